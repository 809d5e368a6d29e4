/*
 * Handles REST requests to add, update, delete and page SysUserAppHomeconfigPlate records by
 * forwarding each one to the injected SysUserAppHomeconfigPlateService. Write handlers resolve the
 * client IP, pass it to the service with the body and reply success(true); the paging handler
 * wraps the service's IPage. The base path begins with lowercase "sysuser", unlike the sibling
 * controllers. Spring matches paths case-sensitively by default, so clients must use this exact
 * casing.
 */
package com.vallara.common.core.business.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.vallara.common.base.domain.ResponseResult;
import com.vallara.common.base.entity.log.BusinessType;
import com.vallara.common.base.entity.log.Log;
import com.vallara.common.base.util.IpUtil;
import com.vallara.common.core.business.entity.SysDept;
import com.vallara.common.core.business.entity.SysUserAppHomeconfigPlate;
import com.vallara.common.core.business.entity.request.SysUserAppHomeconfigPlatePage;
import com.vallara.common.core.business.service.SysUserAppHomeconfigPlateService;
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
 * app用户首页板块配置
 *
 */
@Api(tags = "app用户首页板块接口")
@RestController
@RequestMapping("/sysuserAppHomeconfigPlate")
@AllArgsConstructor
public class SysUserAppHomeconfigPlateController {
    /**
     * Injected through the Lombok all-args constructor; it is the only collaborator, and every
     * endpoint delegates to it.
     */
    private SysUserAppHomeconfigPlateService sysUserAppHomeconfigPlateService;

    /**
     * 添加首页应用板块
     */
    @PostMapping("add")
    @JwtSysUser
    @ApiOperation(value = "添加用户首页应用板块",httpMethod = "POST",response = Boolean.class)
    @Log(title = "添加首页应用板块",businessType = BusinessType.INSERT)
    public ResponseResult<Boolean> add(@RequestBody @Valid SysUserAppHomeconfigPlate plate, HttpServletRequest servletRequest){
        // The body has passed @Valid before this point, so only entities that meet their bean
        // constraints reach saveInfo together with the resolved IP.
        String ipAddress = IpUtil.getIpAddress(servletRequest);
        sysUserAppHomeconfigPlateService.saveInfo(plate,ipAddress);
        return ResponseResult.success(true);
    }

    /**
     * 批量添加首页应用板块
     */
    @PostMapping("addBatch")
    @JwtSysUser
    @ApiOperation(value = "批量添加用户首页应用板块",httpMethod = "POST",response = Boolean.class)
    @Log(title = "批量添加首页应用板块",businessType = BusinessType.INSERT)
    public ResponseResult<Boolean> addBatch(@RequestBody List<SysUserAppHomeconfigPlate> plates, HttpServletRequest servletRequest){
        // No @Valid is placed on this list, so its elements are not bean-validated here, and an
        // empty array is forwarded as an empty list.
        String ipAddress = IpUtil.getIpAddress(servletRequest);
        sysUserAppHomeconfigPlateService.saveInfoBatch(plates,ipAddress);
        return ResponseResult.success(true);
    }

    /**
     * 更新用户应用板块信息
     */
    @PostMapping("update")
    @JwtSysUser
    @Log(title = "首页应用板块", businessType = BusinessType.UPDATE)
    @ApiOperation(value = "修改用户首页应用板块",httpMethod = "POST",response = Boolean.class)
    public ResponseResult<Boolean> update(@RequestBody @Valid SysUserAppHomeconfigPlate plate, HttpServletRequest servletRequest){
        String ipAddress = IpUtil.getIpAddress(servletRequest);
        sysUserAppHomeconfigPlateService.updateInfo(plate,ipAddress);
        return ResponseResult.success(true);
    }
    /**
     * 批量更新用户应用板块
     */
    @PostMapping("updateBatch")
    @JwtSysUser
    @Log(title = "批量修改用户首页应用板块", businessType = BusinessType.UPDATE)
    @ApiOperation(value = "批量修改用户首页应用板块",httpMethod = "POST",response = Boolean.class)
    public ResponseResult<Boolean> updateBatch(@RequestBody List<SysUserAppHomeconfigPlate> plates, HttpServletRequest servletRequest){
        String ipAddress = IpUtil.getIpAddress(servletRequest);
        // success(true) follows only a normal return from updateInfoBatch; a thrown exception
        // propagates out of the handler instead.
        sysUserAppHomeconfigPlateService.updateInfoBatch(plates,ipAddress);
        return ResponseResult.success(true);
    }
    /**
     * 删除用户应用板块
     */
    @Log(title = "删除用户应用板块功能", businessType = BusinessType.DELETE)
    @PostMapping("deletePlate")
    @JwtSysUser
    @ApiOperation(value = "删除用户应用板块信息", httpMethod = "POST",response = Boolean.class)
    public ResponseResult<Boolean> deletePlate(@RequestBody List<Long> list, HttpServletRequest servletRequest){
        String ipAddress = IpUtil.getIpAddress(servletRequest);
        // The third argument is always null from this endpoint. The Long list from the body is
        // passed on without de-duplication or an emptiness check.
        sysUserAppHomeconfigPlateService.delete(list, ipAddress,null);
        return ResponseResult.success(true);
    }

    /**
     * 分页查询应用板块信息
     */
    @GetMapping("selectPage")
    @ApiOperation(value = "分页查询应用板块信息",httpMethod = "GET",response = SysDept.class)
    public ResponseResult<IPage<SysUserAppHomeconfigPlate>> selectPage(SysUserAppHomeconfigPlatePage platePage){
        // platePage is bound from query parameters because it has no @RequestBody; the page, size
        // and any filter fields come from the URL.
        IPage<SysUserAppHomeconfigPlate> plateIPage = sysUserAppHomeconfigPlateService.selectByPage(platePage);
        return ResponseResult.success(plateIPage);
    }

}
