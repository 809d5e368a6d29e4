/*
 * Exposes REST endpoints that create, edit, soft-delete and page through system version records,
 * stamping each write with audit data about who made it and when. Each write endpoint reads the
 * current user from UserInfoManager and the client IP from IpUtil. It then fills the audit columns
 * and persists through the service's MyBatis-Plus base mapper. The edit and delete endpoints first
 * load the existing row by id, and the delete endpoint changes only the status flag and modifier
 * fields instead of removing the row. Paged reads are handed whole to the service.
 */
package com.vallara.common.config.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.vallara.common.base.constant.enums.DeletedEnum;
import com.vallara.common.base.domain.ResponseResult;
import com.vallara.common.base.entity.log.BusinessType;
import com.vallara.common.base.entity.log.Log;
import com.vallara.common.base.exception.Asserts;
import com.vallara.common.base.util.IpUtil;
import com.vallara.common.config.entity.SysVersionManage;
import com.vallara.common.config.entity.vo.AddVersionManageVO;
import com.vallara.common.config.entity.vo.EditVersionManageVO;
import com.vallara.common.config.entity.vo.VersionManagePage;
import com.vallara.common.config.service.SysVersionManageService;
import com.vallara.common.token.JwtSysUser;
import com.vallara.common.token.UserInfo;
import com.vallara.common.token.UserInfoManager;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.time.LocalDateTime;

import javax.validation.Valid;

import lombok.AllArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * (SysVersionManage)表控制层
 */
@Slf4j
@AllArgsConstructor
@RestController
@RequestMapping("/sys-version-manage")
@Api(tags = "系统版本管理接口")
public class SysVersionManageController {

    /**
     * 服务对象
     */
    private final SysVersionManageService sysVersionManageService;


    /**
     * 添加系统版本管理信息
     *
     * @param addVersionManageVo 版本参数
     * @return 添加结果
     */
    @JwtSysUser
    @PostMapping("addVersionManage")
    @Log(title = "系统版本管理功能", businessType = BusinessType.INSERT)
    @ApiOperation(value = "添加系统版本管理", httpMethod = "POST", response = Boolean.class)
    public ResponseResult<Boolean> addVersionManage(@RequestBody @Valid AddVersionManageVO addVersionManageVo) {
        // Only the five business fields are copied from the request; every audit column below is
        // filled on the server, so clients cannot set creator, timestamps or status.
        SysVersionManage sysVersionManage = new SysVersionManage();
        sysVersionManage.setSysVersion(addVersionManageVo.getSysVersion());
        sysVersionManage.setPublishTime(addVersionManageVo.getPublishTime());
        sysVersionManage.setAddFunction(addVersionManageVo.getAddFunction());
        sysVersionManage.setFixBug(addVersionManageVo.getFixBug());
        sysVersionManage.setBz(addVersionManageVo.getBz());
        // The user id and department id are turned into strings with toString, so both must be
        // non-null in the current user context or this method throws a NullPointerException.
        UserInfo userInfo = UserInfoManager.get();
        // New records start in the NATURE status; the delete endpoint later switches this same
        // column to DELETED.
        sysVersionManage.setXtZxbz(DeletedEnum.NATURE.code);
        // Each LocalDateTime.now() call is separate, so creation, entry and modification times can
        // differ by a few nanoseconds.
        sysVersionManage.setXtCjsj(LocalDateTime.now());
        sysVersionManage.setXtZhxgsj(LocalDateTime.now());
        sysVersionManage.setXtZhxgrid(userInfo.getUserId().toString());
        sysVersionManage.setXtZhxgrxm(userInfo.getUserName());
        sysVersionManage.setXtZhxgrbmid(userInfo.getDeptId().toString());
        sysVersionManage.setXtZhxgrbm(userInfo.getDeptName());
        sysVersionManage.setXtLrsj(LocalDateTime.now());
        sysVersionManage.setXtLrrid(userInfo.getUserId().toString());
        sysVersionManage.setXtLrrxm(userInfo.getUserName());
        sysVersionManage.setXtLrrbmid(userInfo.getDeptId().toString());
        sysVersionManage.setXtLrrbm(userInfo.getDeptName());
        // The IP is looked up once and written as both the entry IP and the last-modified IP, so a
        // new record shows one address for both.
        String ipAddress = IpUtil.getIpAddress();
        sysVersionManage.setXtLrip(ipAddress);
        sysVersionManage.setXtZhxgip(ipAddress);
        // The insert goes straight through the base mapper. The response is TRUE whatever row
        // count the insert reports.
        sysVersionManageService.getBaseMapper().insert(sysVersionManage);
        return ResponseResult.success(Boolean.TRUE);
    }

    /**
     * 修改系统版本管理信息
     *
     * @param editVersionManageVo 版本参数
     * @return 修改结果
     */
    @JwtSysUser
    @PostMapping("updateVersionManage")
    @Log(title = "系统版本管理功能", businessType = BusinessType.UPDATE)
    @ApiOperation(value = "修改系统版本管理", httpMethod = "POST", response = Boolean.class)
    public ResponseResult<Boolean> updateVersionManage(@RequestBody @Valid EditVersionManageVO editVersionManageVo) {
        // The id is checked before selectById, and the message states it must not be empty; the
        // lookup below needs a real key.
        Asserts.check(editVersionManageVo.getId() == null, "主键id不能为空！");
        // The stored row is loaded and changed in place, so its entry fields (entry time, user and
        // IP) and status keep their stored values. Only the business fields and the last-modified
        // fields are overwritten.
        SysVersionManage sysVersionManage = sysVersionManageService.getBaseMapper().selectById(editVersionManageVo.getId());
        Asserts.check(sysVersionManage == null, "主键为 %s 的系统版本管理信息不存在", editVersionManageVo.getId());

        // Only the last-modified IP is refreshed here; the entry IP set at creation stays as it
        // was.
        String ipAddress = IpUtil.getIpAddress();
        sysVersionManage.setXtZhxgip(ipAddress);
        sysVersionManage.setSysVersion(editVersionManageVo.getSysVersion());
        sysVersionManage.setPublishTime(editVersionManageVo.getPublishTime());
        sysVersionManage.setAddFunction(editVersionManageVo.getAddFunction());
        sysVersionManage.setFixBug(editVersionManageVo.getFixBug());
        sysVersionManage.setBz(editVersionManageVo.getBz());
        UserInfo userInfo = UserInfoManager.get();
        sysVersionManage.setXtZhxgsj(LocalDateTime.now());
        sysVersionManage.setXtZhxgrid(userInfo.getUserId().toString());
        sysVersionManage.setXtZhxgrxm(userInfo.getUserName());
        sysVersionManage.setXtZhxgrbmid(userInfo.getDeptId().toString());
        sysVersionManage.setXtZhxgrbm(userInfo.getDeptName());

        sysVersionManageService.getBaseMapper().updateById(sysVersionManage);
        return ResponseResult.success(Boolean.TRUE);
    }

    /**
     * 删除系统版本管理信息
     *
     * @param id 版本id
     * @return 删除结果
     */
    @JwtSysUser
    @GetMapping("deleteVersionManage")
    @Log(title = "系统版本管理功能", businessType = BusinessType.DELETE)
    @ApiOperation(value = "删除系统版本管理信息", httpMethod = "POST", response = Boolean.class)
    public ResponseResult<Boolean> deleteVersionManage(@RequestParam("id") Long id) {
        // The row is fetched first so the check can report an unknown id, and the update below can
        // write the modifier details and the new status onto the existing record.
        SysVersionManage sysVersionManage = sysVersionManageService.getBaseMapper().selectById(id);
        Asserts.check(sysVersionManage == null, "主键为 %s 的系统版本管理信息不存在", id);

        String ipAddress = IpUtil.getIpAddress();
        sysVersionManage.setXtZhxgip(ipAddress);
        UserInfo userInfo = UserInfoManager.get();
        sysVersionManage.setXtZhxgsj(LocalDateTime.now());
        sysVersionManage.setXtZhxgrid(userInfo.getUserId().toString());
        sysVersionManage.setXtZhxgrxm(userInfo.getUserName());
        sysVersionManage.setXtZhxgrbmid(userInfo.getDeptId().toString());
        sysVersionManage.setXtZhxgrbm(userInfo.getDeptName());
        // The delete is logical: the row stays in the table with its status set to DELETED, and
        // updateById writes the change instead of a physical delete.
        sysVersionManage.setXtZxbz(DeletedEnum.DELETED.code);
        sysVersionManage.setXtZxyy("");

        sysVersionManageService.getBaseMapper().updateById(sysVersionManage);
        return ResponseResult.success(Boolean.TRUE);
    }

    /**
     * 分页查询系统版本管理信息
     *
     * @param versionManagePage 分页信息
     * @return 查询结果
     */
    @GetMapping("selectPage")
    @ApiOperation(value = "分页查询字典信息", httpMethod = "GET", response = SysVersionManage.class)
    public ResponseResult<IPage<SysVersionManage>> selectPage(VersionManagePage versionManagePage) {
        // Paging and filtering come entirely from the service; this endpoint wraps its page in a
        // success response. Unlike the write endpoints, it carries no @JwtSysUser or @Log
        // annotation.
        IPage<SysVersionManage> versionManageIPage = sysVersionManageService.selectByPage(versionManagePage);
        return ResponseResult.success(versionManageIPage);
    }
}
