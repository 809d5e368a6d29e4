/*
 * Handles REST requests under /sysUserAppHomeconfigPlateList that add, update, delete and page
 * SysUserAppHomeconfigPlateList records. Each handler delegates to the injected
 * SysUserAppHomeconfigPlateListService. For writes, the client IP is resolved from the servlet
 * request first and passed to the service with the body, and the response is a fixed
 * success(true). Only the write endpoints carry @JwtSysUser and @Log; selectPage has neither.
 */
package com.vallara.common.core.business.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.vallara.common.base.domain.ResponseResult;
import com.vallara.common.base.entity.log.BusinessType;
import com.vallara.common.base.entity.log.Log;
import com.vallara.common.base.util.IpUtil;
import com.vallara.common.core.business.entity.SysDept;
import com.vallara.common.core.business.entity.SysUserAppHomeconfigPlateList;
import com.vallara.common.core.business.entity.request.SysUserAppHomeconfigPlateListPage;
import com.vallara.common.core.business.service.SysUserAppHomeconfigPlateListService;
import com.vallara.common.token.JwtSysUser;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.validation.Valid;

import lombok.AllArgsConstructor;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * app用户首页板块内容配置
 *
 */
@Api(tags = "app用户首页板块内容接口")
@RestController
@RequestMapping("/sysUserAppHomeconfigPlateList")
@AllArgsConstructor
public class SysUserAppHomeconfigPlateListController {
    /**
     * Supplied by Spring through the Lombok-generated constructor and shared by every handler; the
     * controller keeps no other state.
     */
    private SysUserAppHomeconfigPlateListService sysUserAppHomeconfigPlateListService;

    /**
     * 添加用户首页板块内容
     */
    @PostMapping("add")
    @JwtSysUser
    @ApiOperation(value = "添加用户首页应用板块内容",httpMethod = "POST",response = Boolean.class)
    @Log(title = "添加首页应用板块内容",businessType = BusinessType.INSERT)
    public ResponseResult<Boolean> add(@RequestBody @Valid SysUserAppHomeconfigPlateList plate, HttpServletRequest servletRequest){
        // The parameter is named plate but holds a SysUserAppHomeconfigPlateList. @Valid rejects
        // it before this line if its bean constraints fail.
        String ipAddress = IpUtil.getIpAddress(servletRequest);
        sysUserAppHomeconfigPlateListService.saveInfo(plate,ipAddress);
        return ResponseResult.success(true);
    }

    /**
     * 批量添加用户首页应用板块内容
     */
    @PostMapping("addBatch")
    @JwtSysUser
    @ApiOperation(value = "批量添加用户首页应用板块内容",httpMethod = "POST",response = Boolean.class)
    @Log(title = "批量添加首页应用板块内容",businessType = BusinessType.INSERT)
    public ResponseResult<Boolean> addBatch(@RequestBody List<SysUserAppHomeconfigPlateList> plates, HttpServletRequest servletRequest){
        // Unlike add, no @Valid is applied, so list elements reach saveInfoBatch without bean
        // validation; an empty JSON array becomes an empty list.
        String ipAddress = IpUtil.getIpAddress(servletRequest);
        sysUserAppHomeconfigPlateListService.saveInfoBatch(plates,ipAddress);
        return ResponseResult.success(true);
    }

    /**
     * 更新用户应用板块内容信息
     */
    @PostMapping("update")
    @JwtSysUser
    @Log(title = "首页应用板块内容", businessType = BusinessType.UPDATE)
    @ApiOperation(value = "修改用户首页应用板块内容",httpMethod = "POST",response = Boolean.class)
    public ResponseResult<Boolean> update(@RequestBody @Valid SysUserAppHomeconfigPlateList plate, HttpServletRequest servletRequest){
        String ipAddress = IpUtil.getIpAddress(servletRequest);
        // The entity goes to updateInfo as received; this handler performs no existence check and
        // does not compare it with stored data.
        sysUserAppHomeconfigPlateListService.updateInfo(plate,ipAddress);
        return ResponseResult.success(true);
    }
    /**
     * 批量更新用户应用板块内容
     */
    @PostMapping("updateBatch")
    @JwtSysUser
    @Log(title = "批量修改用户首页应用板块内容", businessType = BusinessType.UPDATE)
    @ApiOperation(value = "批量修改用户首页应用板块内容",httpMethod = "POST",response = Boolean.class)
    public ResponseResult<Boolean> updateBatch(@RequestBody List<SysUserAppHomeconfigPlateList> plates, HttpServletRequest servletRequest){
        String ipAddress = IpUtil.getIpAddress(servletRequest);
        sysUserAppHomeconfigPlateListService.updateInfoBatch(plates,ipAddress);
        return ResponseResult.success(true);
    }
    /**
     * 删除用户应用板块内容
     */
    @Log(title = "删除用户应用板块内容功能", businessType = BusinessType.DELETE)
    @PostMapping("deletePlate")
    @JwtSysUser
    @ApiOperation(value = "删除用户应用板块内容信息", httpMethod = "POST",response = Boolean.class)
    public ResponseResult<Boolean> deletePlate(@RequestBody List<Long> list, HttpServletRequest servletRequest){
        String ipAddress = IpUtil.getIpAddress(servletRequest);
        // Whatever Long values the body holds, including duplicates or none, are forwarded
        // unchanged, with null always as the third argument from this endpoint.
        sysUserAppHomeconfigPlateListService.delete(list, ipAddress,null);
        return ResponseResult.success(true);
    }

    /**
     * 分页查询用户应用板块内容信息
     */
    @GetMapping("selectPage")
    @ApiOperation(value = "分页查询应用板块内容信息",httpMethod = "GET",response = SysDept.class)
    public ResponseResult<IPage<SysUserAppHomeconfigPlateList>> selectPage(SysUserAppHomeconfigPlateListPage plateListPage){
        // plateListPage is filled from query-string parameters, and the returned MyBatis-Plus
        // IPage carries both the current records and the totals the client needs for paging.
        IPage<SysUserAppHomeconfigPlateList> plateListIPage = sysUserAppHomeconfigPlateListService.selectByPage(plateListPage);
        return ResponseResult.success(plateListIPage);
    }

}
