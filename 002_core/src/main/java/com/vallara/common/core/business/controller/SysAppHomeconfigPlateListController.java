/*
 * Exposes HTTP endpoints under /sysAppHomeconfigPlatelList for adding, updating, deleting and
 * paging the content entries of home-page plates, each handed to SysAppHomeconfigPlateListService.
 * The write endpoints are POST methods marked @JwtSysUser and @Log. Each first reads the client IP
 * from the request, then passes the body and that IP to the service, and answers success(true)
 * once the service returns. Of the writes, only updatePlate checks its body with @Valid. The
 * single GET endpoint binds paging fields from the query string and returns the service's page
 * unchanged.
 */
package com.vallara.common.core.business.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.vallara.common.base.domain.ResponseResult;
import com.vallara.common.base.entity.log.BusinessType;
import com.vallara.common.base.entity.log.Log;
import com.vallara.common.base.util.IpUtil;
import com.vallara.common.core.business.entity.SysAppHomeconfigPlateList;
import com.vallara.common.core.business.entity.SysDept;
import com.vallara.common.core.business.entity.request.SysAppHomeconfigPlateListPage;
import com.vallara.common.core.business.service.SysAppHomeconfigPlateListService;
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
 * Spring injects the service through the Lombok-generated constructor, and the controller holds no
 * other state.
 */
@Api(tags = "app板块内容接口")
@AllArgsConstructor
@RestController
@RequestMapping("/sysAppHomeconfigPlatelList")
public class SysAppHomeconfigPlateListController {

    private SysAppHomeconfigPlateListService sysAppHomeconfigPlateListService;


    /**
     * 添加首页板块
     * @param plate 模型体
     * @return
     */
    @PostMapping("addPlate")
    @JwtSysUser
    @ApiOperation(value = "添加首页应用板块内容", httpMethod = "POST", response = Boolean.class)
    @Log(title = "添加首页应用板块", businessType = BusinessType.INSERT)
    public ResponseResult<Boolean> addPlate(@RequestBody SysAppHomeconfigPlateList plate,
                                            HttpServletRequest servletRequest) {
        // This add takes its body without @Valid, so no bean-validation constraints on
        // SysAppHomeconfigPlateList are checked before saveInfo runs, unlike updatePlate below.
        String ip = IpUtil.getIpAddress(servletRequest);
        sysAppHomeconfigPlateListService.saveInfo(plate, ip);
        return ResponseResult.success(true);
    }

    @PostMapping("addBatch")
    @JwtSysUser
    @ApiOperation(value = "批量添加首页应用板块内容", httpMethod = "POST", response = Boolean.class)
    @Log(title = "批量添加首页应用板块内容", businessType = BusinessType.INSERT)
    public ResponseResult<Boolean> addPlateBatch(@RequestBody List<SysAppHomeconfigPlateList> plates,
                                            HttpServletRequest servletRequest) {
        // The whole list and one IP go to saveInfoBatch in a single call, and an empty array is
        // passed through rather than rejected here.
        String ip = IpUtil.getIpAddress(servletRequest);
        sysAppHomeconfigPlateListService.saveInfoBatch(plates, ip);
        return ResponseResult.success(true);
    }


    @PostMapping("updatePlate")
    @JwtSysUser
    @Log(title = "首页应用板块内容", businessType = BusinessType.UPDATE)
    @ApiOperation(value = "修改首页应用板块内容", httpMethod = "POST", response = Boolean.class)
    public ResponseResult<Boolean> updatePlate(@RequestBody @Valid SysAppHomeconfigPlateList plate,
                                               HttpServletRequest servletRequest) {
        String ip = IpUtil.getIpAddress(servletRequest);
        // @Valid has already been applied to the body, so an entry that fails its constraints
        // never reaches updateInfo.
        sysAppHomeconfigPlateListService.updateInfo(plate, ip);
        return ResponseResult.success(true);
    }

    @PostMapping("updateBatch")
    @JwtSysUser
    @Log(title = "批量修改首页应用板块内容", businessType = BusinessType.UPDATE)
    @ApiOperation(value = "批量修改首页应用板块内容", httpMethod = "POST", response = Boolean.class)
    public ResponseResult<Boolean> updateBatch(@RequestBody List<SysAppHomeconfigPlateList> plates,
                                               HttpServletRequest servletRequest) {
        String ip = IpUtil.getIpAddress(servletRequest);
        // Batch update works like addBatch: one service call for the whole list, the same IP for
        // every entry, and no per-element validation at this layer.
        sysAppHomeconfigPlateListService.updateInfoBatch(plates, ip);
        return ResponseResult.success(true);
    }

    /**
     * 删除应用
     * @param list id
     * @return
     */
    @Log(title = "删除应用板块内容功能", businessType = BusinessType.DELETE)
    @PostMapping("deletePlate")
    @JwtSysUser
    @ApiOperation(value = "删除应用板块内容功能", httpMethod = "POST", response = Boolean.class)
    public ResponseResult<Boolean> deletePlate(@RequestBody List<Long> list,
                                               HttpServletRequest servletRequest) {
        String ip = IpUtil.getIpAddress(servletRequest);
        // The id list from the body is forwarded with null as the third argument, the same as in
        // the delete endpoints of the other two controllers.
        sysAppHomeconfigPlateListService.delete(list, ip, null);
        return ResponseResult.success(true);
    }

    /**
     * 分页查询app信息
     * @param plateListPage
     * @return
     */
    @GetMapping("selectPage")
    @ApiOperation(value = "分页查询应用信息", httpMethod = "GET", response = SysDept.class)
    public ResponseResult<IPage<SysAppHomeconfigPlateList>> selectPage(SysAppHomeconfigPlateListPage plateListPage) {
        // Paging fields arrive as query parameters bound into SysAppHomeconfigPlateListPage, and
        // no IP is resolved because nothing is written.
        IPage<SysAppHomeconfigPlateList> plateListIPage = sysAppHomeconfigPlateListService.selectByPage(plateListPage);
        return ResponseResult.success(plateListIPage);
    }

}
