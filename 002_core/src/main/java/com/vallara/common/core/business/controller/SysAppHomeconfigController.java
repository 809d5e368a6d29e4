/*
 * Exposes HTTP endpoints under /sysAppHomeconfig for creating, changing, deleting and listing app
 * home-page configuration records, and hands every operation to SysAppHomeconfigService. The three
 * write endpoints are POST methods marked @JwtSysUser and @Log. Each reads the caller's IP address
 * from the servlet request, passes it to the service with the payload, and answers success(true)
 * once the service call returns. The two GET endpoints bind query-string parameters into a page or
 * query object and wrap the service result unchanged.
 */
package com.vallara.common.core.business.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.vallara.common.base.domain.ResponseResult;
import com.vallara.common.base.entity.log.BusinessType;
import com.vallara.common.base.entity.log.Log;
import com.vallara.common.base.util.IpUtil;
import com.vallara.common.core.business.entity.SysAppHomeconfig;
import com.vallara.common.core.business.entity.SysDept;
import com.vallara.common.core.business.entity.request.SysAppHomeconfigPage;
import com.vallara.common.core.business.entity.request.SysAppHomeconfigQuery;
import com.vallara.common.core.business.entity.vo.SysAppHomeconfigRsVO;
import com.vallara.common.core.business.entity.vo.SysAppHomeconfigVO;
import com.vallara.common.core.business.service.SysAppHomeconfigService;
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
 * Lombok generates a constructor from the single service field, and Spring injects the service
 * through it.
 */
@Api(tags = "app首页接口")
@AllArgsConstructor
@RestController
@RequestMapping("/sysAppHomeconfig")
public class SysAppHomeconfigController {

    private SysAppHomeconfigService sysAppHomeconfigService;


    /**
     * 添加首页设置
     * @param configVO 模型体
     * @return
     */
    @PostMapping("addAppHome")
    @JwtSysUser
    @ApiOperation(value = "添加首页应用", httpMethod = "POST", response = Boolean.class)
    @Log(title = "添加首页应用", businessType = BusinessType.INSERT)
    public ResponseResult<Boolean> addApp(@RequestBody @Valid SysAppHomeconfigVO configVO,
                                          HttpServletRequest servletRequest) {
        // @Valid makes Spring reject a body that fails the VO's constraints before this method
        // runs, so saveInfo only receives validated input.
        String ip = IpUtil.getIpAddress(servletRequest);
        sysAppHomeconfigService.saveInfo(configVO, ip);
        return ResponseResult.success(true);
    }

    /**
     * Mirrors addApp but calls updateInfo, with the same VO type and the same validation.
     */
    @PostMapping("updateAppHome")
    @JwtSysUser
    @Log(title = "首页应用", businessType = BusinessType.UPDATE)
    @ApiOperation(value = "修改首页", httpMethod = "POST", response = Boolean.class)
    public ResponseResult<Boolean> updateAppHome(@RequestBody @Valid SysAppHomeconfigVO configVO,
                                    HttpServletRequest servletRequest) {
        String ip = IpUtil.getIpAddress(servletRequest);
        sysAppHomeconfigService.updateInfo(configVO, ip);
        return ResponseResult.success(true);
    }

    /**
     * 删除应用
     * @param list id
     * @return
     */
    @Log(title = "应用功能", businessType = BusinessType.DELETE)
    @PostMapping("deleteApp")
    @JwtSysUser
    @ApiOperation(value = "删除应用信息", httpMethod = "POST", response = Boolean.class)
    public ResponseResult<Boolean> deleteApp(@RequestBody List<Long> list,
                                             HttpServletRequest servletRequest) {
        String ip = IpUtil.getIpAddress(servletRequest);
        // The ids come straight from the JSON array body without validation, so an empty array
        // reaches the service as-is, and this endpoint always passes null as the third argument.
        sysAppHomeconfigService.delete(list, ip, null);
        return ResponseResult.success(true);
    }

    /**
     * 分页查询app信息
     * @param configPage
     * @return
     */
    @GetMapping("selectPage")
    @ApiOperation(value = "分页查询应用信息", httpMethod = "GET", response = SysDept.class)
    public ResponseResult<IPage<SysAppHomeconfig>> selectPage(SysAppHomeconfigPage configPage) {
        // Paging fields arrive as query parameters bound into SysAppHomeconfigPage, and the
        // service's IPage is returned without further processing.
        IPage<SysAppHomeconfig> configIPage = sysAppHomeconfigService.selectByPage(configPage);
        return ResponseResult.success(configIPage);
    }

    /**
     * 查询首页信息
     * @param configQuery
     * @return
     */
    @GetMapping("queryConfig")
    @ApiOperation(value = "查询应用配置", httpMethod = "GET", response = SysDept.class)
    public ResponseResult<SysAppHomeconfigRsVO> queryConfig(SysAppHomeconfigQuery configQuery) {
        // Returns the SysAppHomeconfigRsVO built by the service; no IP is resolved and no @Log
        // entry is declared, unlike the write endpoints.
        SysAppHomeconfigRsVO vo = sysAppHomeconfigService.queryConfig(configQuery);
        return ResponseResult.success(vo);
    }

}
