/*
 * Handles REST requests under /sysUserAppHomeconfig to create, update, delete and query per-user
 * app home page entries held as SysUserAppHomeconfig records. Each handler passes its work to the
 * single injected SysUserAppHomeconfigService. Write handlers first read the caller's IP from the
 * servlet request, pass it to the service along with the body, and then answer success(true). Read
 * handlers forward a bound query object and wrap the service result. Write handlers carry
 * @JwtSysUser and @Log; the two GET handlers carry neither.
 */
package com.vallara.common.core.business.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.vallara.common.base.domain.ResponseResult;
import com.vallara.common.base.entity.log.BusinessType;
import com.vallara.common.base.entity.log.Log;
import com.vallara.common.base.util.IpUtil;
import com.vallara.common.core.business.entity.SysDept;
import com.vallara.common.core.business.entity.SysUserAppHomeconfig;
import com.vallara.common.core.business.entity.request.SysUserAppHomeconfigPage;
import com.vallara.common.core.business.entity.request.SysUserAppHomeconfigQuery;
import com.vallara.common.core.business.entity.vo.SysUserAppHomeconfigVo;
import com.vallara.common.core.business.entity.vo.SysUserHomeconfigVo;
import com.vallara.common.core.business.service.SysUserAppHomeconfigService;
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
 * app用户首页配置
 *
 */
@Api(tags = "app用户首页接口")
@RestController
@RequestMapping("/sysUserAppHomeconfig")
@AllArgsConstructor
public class SysUserAppHomeconfigController {
    /**
     * Set once through the Lombok-generated constructor, which Spring uses for injection because
     * it is the only constructor; every handler shares this instance.
     */
    private SysUserAppHomeconfigService sysUserAppHomeconfigService;

    /**
     * 添加首页应用板块
     */
    @PostMapping("add")
    @JwtSysUser
    @ApiOperation(value = "添加首页应用",httpMethod = "POST",response = Boolean.class)
    @Log(title = "添加首页应用板块",businessType = BusinessType.INSERT)
    public ResponseResult<Boolean> add(@RequestBody @Valid SysUserAppHomeconfig config, HttpServletRequest servletRequest){
        // @Valid has already run bean validation on the body, so an entity that breaks a
        // constraint fails the request before the IP lookup or the service call.
        String ipAddress = IpUtil.getIpAddress(servletRequest);
        sysUserAppHomeconfigService.saveInfo(config,ipAddress);
        // This line is reached only when saveInfo returns normally; an exception from the service
        // propagates rather than producing a false result.
        return ResponseResult.success(true);
    }

    /**
     * 批量添加首页应用板块
     */
    @PostMapping("addBatch")
    @JwtSysUser
    @ApiOperation(value = "批量添加首页应用板块",httpMethod = "POST",response = Boolean.class)
    @Log(title = "批量添加首页应用板块",businessType = BusinessType.INSERT)
    public ResponseResult<Boolean> addBatch(@RequestBody List<SysUserAppHomeconfig> configs, HttpServletRequest servletRequest){
        // The list body has no @Valid, so Spring runs no bean validation on its elements before
        // saveInfoBatch; an empty JSON array is passed on as an empty list.
        String ipAddress = IpUtil.getIpAddress(servletRequest);
        sysUserAppHomeconfigService.saveInfoBatch(configs,ipAddress);
        return ResponseResult.success(true);
    }

    /**
     * 更新用户应用信息
     */
    @PostMapping("update")
    @JwtSysUser
    @Log(title = "用户首页应用", businessType = BusinessType.UPDATE)
    @ApiOperation(value = "修改用户首页应用",httpMethod = "POST",response = Boolean.class)
    public ResponseResult<Boolean> update(@RequestBody @Valid SysUserAppHomeconfig config, HttpServletRequest servletRequest){
        String ipAddress = IpUtil.getIpAddress(servletRequest);
        // The handler does not look up or check the target record itself; it hands the validated
        // entity and IP straight to updateInfo.
        sysUserAppHomeconfigService.updateInfo(config,ipAddress);
        return ResponseResult.success(true);
    }
    /**
     * 批量更新用户应用
     */
    @PostMapping("updateBatch")
    @JwtSysUser
    @Log(title = "批量修改用户首页应用", businessType = BusinessType.UPDATE)
    @ApiOperation(value = "批量修改用户首页应用",httpMethod = "POST",response = Boolean.class)
    public ResponseResult<Boolean> updateBatch(@RequestBody List<SysUserAppHomeconfig> configs, HttpServletRequest servletRequest){
        String ipAddress = IpUtil.getIpAddress(servletRequest);
        sysUserAppHomeconfigService.updateInfoBatch(configs,ipAddress);
        return ResponseResult.success(true);
    }
    /**
     * 删除用户应用
     */
    @Log(title = "删除用户应用功能", businessType = BusinessType.DELETE)
    @PostMapping("deletePlate")
    @JwtSysUser
    @ApiOperation(value = "删除用户应用信息", httpMethod = "POST",response = Boolean.class)
    public ResponseResult<Boolean> deletePlate(@RequestBody List<Long> list, HttpServletRequest servletRequest){
        String ipAddress = IpUtil.getIpAddress(servletRequest);
        // The Long values from the body go to the service unchanged, so duplicates or an empty
        // list are the service's to handle. The third argument is always null from this endpoint.
        sysUserAppHomeconfigService.delete(list, ipAddress,null);
        return ResponseResult.success(true);
    }

    /**
     * 分页查询应用信息
     */
    @GetMapping("selectPage")
    @ApiOperation(value = "分页查询应用信息",httpMethod = "GET",response = SysDept.class)
    public ResponseResult<IPage<SysUserAppHomeconfig>> selectPage(SysUserAppHomeconfigPage configPage){
        // configPage has no @RequestBody, so Spring binds its fields from query-string parameters;
        // the MyBatis-Plus IPage returned carries both the records and the paging totals.
        IPage<SysUserAppHomeconfig> configIPage = sysUserAppHomeconfigService.selectByPage(configPage);
        return ResponseResult.success(configIPage);
    }

    /**
     * 查询用户首页配置
     */
    @GetMapping("queryUserConfig")
    @ApiOperation(value = "查询用户配置",httpMethod = "GET",response = SysDept.class)
    public ResponseResult<List<SysUserAppHomeconfigVo>> queryUserConfig(SysUserAppHomeconfigQuery query){
        // Also bound from query parameters. The service's list is returned as is, so no matches
        // yield a success response with an empty array.
        List<SysUserAppHomeconfigVo> vos = sysUserAppHomeconfigService.queryUserConfig(query);
        return ResponseResult.success(vos);
    }

    /**
     * 添加用户默认配置
     */
    @PostMapping("addDefaultConfig")
    @JwtSysUser
    @ApiOperation(value = "添加用户默认配置",httpMethod = "POST",response = Boolean.class)
    @Log(title = "添加用户默认配置",businessType = BusinessType.INSERT)
    public ResponseResult<Boolean> addDefaultConfig(@RequestBody @Valid SysUserHomeconfigVo config, HttpServletRequest servletRequest){
        String ipAddress = IpUtil.getIpAddress(servletRequest);
        // Unlike add, the body is a SysUserHomeconfigVo rather than the entity. @Valid checks it
        // before it reaches saveDefaultConfig with the caller's IP.
        sysUserAppHomeconfigService.saveDefaultConfig(config,ipAddress);
        return ResponseResult.success(true);
    }



}
