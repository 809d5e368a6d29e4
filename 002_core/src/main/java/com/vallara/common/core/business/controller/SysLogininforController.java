/*
 * REST endpoints under /sysLoginLog for login records: a paged list, lookup by id, deleting chosen
 * ids and clearing all records. Each one delegates to SysLogininforService and wraps the result in
 * ResponseResult.success.
 */
package com.vallara.common.core.business.controller;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.vallara.common.base.domain.ResponseResult;
import com.vallara.common.base.entity.log.BusinessType;
import com.vallara.common.base.entity.log.Log;
import com.vallara.common.core.business.entity.SysLogininfor;
import com.vallara.common.core.business.entity.request.LoginLogPage;
import com.vallara.common.core.business.entity.vo.DeleteListVO;
import com.vallara.common.core.business.service.SysLogininforService;
import com.vallara.common.token.JwtSysUser;

import io.swagger.annotations.Api;

import lombok.AllArgsConstructor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 登录日志 前端控制器
 * </p>
 */
@RestController
@RequestMapping("/sysLoginLog")
@AllArgsConstructor
@Api(tags="登录日志")
public class SysLogininforController {

    private static final Logger log = LoggerFactory.getLogger(SysLogininforController.class);

    /**
     * This field is filled through the Lombok constructor; the static logger is not a constructor
     * argument.
     */
    private final SysLogininforService sysLogininforService;

    @PostMapping("/list")
    @JwtSysUser
    @Log(title = "查询登录日志列表",businessType = BusinessType.OTHER)
    public ResponseResult<IPage<SysLogininfor>> list(@RequestBody LoginLogPage loginLogPage) {
        // The page request arrives as a JSON body, which is why the listing is a POST.
        IPage<SysLogininfor> loginLogIPage =  sysLogininforService.selectByPage(loginLogPage);
        return ResponseResult.success(loginLogIPage);
    }

    @Log(title = "登录日志删除", businessType = BusinessType.DELETE)
    @PostMapping("/remove")
    public ResponseResult<Boolean> remove(@RequestBody DeleteListVO vo) {
        // Only the ids from the body are used, and the service deletes the records they name.
        sysLogininforService.deleteOperLogByIds(vo.getIds());
        return ResponseResult.success(Boolean.TRUE);
    }

    @GetMapping("/detail/{id}")
    public ResponseResult<SysLogininfor> detail(@PathVariable("id") Long id) {
        // Inside this method the local named log hides the static logger. getOne matches on infoId
        // and yields null when no row matches, which is returned as empty data.
        SysLogininfor log = sysLogininforService.getOne(new LambdaQueryWrapper<SysLogininfor>()
                .eq(SysLogininfor::getInfoId,id));
        return ResponseResult.success(log);
    }

    /**
     * 清空登录日志
     */
    @Log(title = "登录日志", businessType = BusinessType.CLEAN)
    @PostMapping("/clean")
    @ResponseBody
    public ResponseResult<Boolean> clean()
    {
        // This takes no ids; the service clears the login log as a whole.
        sysLogininforService.cleanOperLog();
        return ResponseResult.success(Boolean.TRUE);
    }
}
