/*
 * Exposes HTTP endpoints under /sysAppHomeconfigPlate for managing home-page plate records one at
 * a time or in batches, plus a paged listing, all delegated to SysAppHomeconfigPlateService. Every
 * write endpoint is a POST marked @JwtSysUser and @Log. It reads the client IP from the request,
 * passes the entity or list with that IP to the service, and answers success(true) after the call
 * returns. Only the single-record add and update carry @Valid, while the batch and delete bodies
 * are bound without it. The paged GET reads no IP and returns the service's page as-is.
 */
package com.vallara.common.core.business.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.vallara.common.base.domain.ResponseResult;
import com.vallara.common.base.entity.log.BusinessType;
import com.vallara.common.base.entity.log.Log;
import com.vallara.common.base.util.IpUtil;
import com.vallara.common.core.business.entity.SysAppHomeconfigPlate;
import com.vallara.common.core.business.entity.SysDept;
import com.vallara.common.core.business.entity.request.SysAppHomeconfigPlatePage;
import com.vallara.common.core.business.service.SysAppHomeconfigPlateService;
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
 * Lombok generates the constructor that Spring uses to inject the service from the single field.
 */
@Api(tags = "app首页板块接口")
@AllArgsConstructor
@RestController
@RequestMapping("/sysAppHomeconfigPlate")
public class SysAppHomeconfigPlateController {

    private SysAppHomeconfigPlateService sysAppHomeconfigPlateService;


    /**
     * 添加首页板块
     * @param plate 模型体
     * @return
     */
    @PostMapping("addPlate")
    @JwtSysUser
    @ApiOperation(value = "添加首页应用板块", httpMethod = "POST", response = Boolean.class)
    @Log(title = "添加首页应用板块", businessType = BusinessType.INSERT)
    public ResponseResult<Boolean> addPlate(@RequestBody @Valid SysAppHomeconfigPlate plate,
                                          HttpServletRequest servletRequest) {
        // The plate entity itself is the request body and is checked by @Valid, whereas the
        // home-config controller takes a separate VO.
        String ip = IpUtil.getIpAddress(servletRequest);
        sysAppHomeconfigPlateService.saveInfo(plate, ip);
        return ResponseResult.success(true);
    }

    @PostMapping("addBatch")
    @JwtSysUser
    @ApiOperation(value = "批量添加首页应用板块", httpMethod = "POST", response = Boolean.class)
    @Log(title = "批量添加首页应用板块", businessType = BusinessType.INSERT)
    public ResponseResult<Boolean> addPlateBatch(@RequestBody List<SysAppHomeconfigPlate> plates,
                                            HttpServletRequest servletRequest) {
        // The whole list goes to saveInfoBatch in one call with one shared IP, and an empty JSON
        // array is passed through rather than rejected here.
        String ip = IpUtil.getIpAddress(servletRequest);
        sysAppHomeconfigPlateService.saveInfoBatch(plates, ip);
        return ResponseResult.success(true);
    }


    @PostMapping("updatePlate")
    @JwtSysUser
    @Log(title = "首页应用板块", businessType = BusinessType.UPDATE)
    @ApiOperation(value = "修改首页应用板块", httpMethod = "POST", response = Boolean.class)
    public ResponseResult<Boolean> updatePlate(@RequestBody @Valid SysAppHomeconfigPlate plate,
                                    HttpServletRequest servletRequest) {
        String ip = IpUtil.getIpAddress(servletRequest);
        // The single-record update uses the same entity type and validation as addPlate and
        // differs only in the service method it calls.
        sysAppHomeconfigPlateService.updateInfo(plate, ip);
        return ResponseResult.success(true);
    }

    @PostMapping("updateBatch")
    @JwtSysUser
    @Log(title = "批量修改首页应用板块", businessType = BusinessType.UPDATE)
    @ApiOperation(value = "批量修改首页应用板块", httpMethod = "POST", response = Boolean.class)
    public ResponseResult<Boolean> updateBatch(@RequestBody List<SysAppHomeconfigPlate> plates,
                                                   HttpServletRequest servletRequest) {
        String ip = IpUtil.getIpAddress(servletRequest);
        // Like addBatch, the list reaches the service in a single call, so how a bad element is
        // handled is decided inside updateInfoBatch, not by this method.
        sysAppHomeconfigPlateService.updateInfoBatch(plates, ip);
        return ResponseResult.success(true);
    }

    /**
     * 删除应用
     * @param list id
     * @return
     */
    @Log(title = "删除应用板块功能", businessType = BusinessType.DELETE)
    @PostMapping("deletePlate")
    @JwtSysUser
    @ApiOperation(value = "删除应用信息", httpMethod = "POST", response = Boolean.class)
    public ResponseResult<Boolean> deletePlate(@RequestBody List<Long> list,
                                             HttpServletRequest servletRequest) {
        String ip = IpUtil.getIpAddress(servletRequest);
        // Ids from the JSON array body go straight to delete, and this endpoint always supplies
        // null as the third argument.
        sysAppHomeconfigPlateService.delete(list, ip, null);
        return ResponseResult.success(true);
    }

    /**
     * 分页查询app信息
     * @param platePage
     * @return
     */
    @GetMapping("selectPage")
    @ApiOperation(value = "分页查询应用信息", httpMethod = "GET", response = SysDept.class)
    public ResponseResult<IPage<SysAppHomeconfigPlate>> selectPage(SysAppHomeconfigPlatePage platePage) {
        // Spring binds the query-string parameters into SysAppHomeconfigPlatePage, and the
        // resulting IPage is wrapped without further processing.
        IPage<SysAppHomeconfigPlate> plateIPage = sysAppHomeconfigPlateService.selectByPage(platePage);
        return ResponseResult.success(plateIPage);
    }



}
