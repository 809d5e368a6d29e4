/*
 * Exposes REST endpoints under /sys-config to add, edit, soft-delete and page through system
 * configuration records. The write endpoints copy only the key, value, name and remark from the
 * request body. They then stamp audit columns from the current user in UserInfoManager and the
 * address from IpUtil, and save through the service's MyBatis-Plus base mapper. Edit and delete
 * first load the stored row by id, so only the changed columns and the modification stamps are
 * overwritten. Deletion marks the row with the deleted flag and a reason instead of removing it.
 */
package com.vallara.common.config.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.vallara.common.base.constant.enums.DeletedEnum;
import com.vallara.common.base.domain.ResponseResult;
import com.vallara.common.base.entity.log.BusinessType;
import com.vallara.common.base.entity.log.Log;
import com.vallara.common.base.exception.Asserts;
import com.vallara.common.base.util.IpUtil;
import com.vallara.common.config.entity.SysConfig;
import com.vallara.common.config.entity.vo.AddSysConfigVO;
import com.vallara.common.config.entity.vo.ConfigPage;
import com.vallara.common.config.entity.vo.DeleteVO;
import com.vallara.common.config.entity.vo.EditSysConfigVO;
import com.vallara.common.config.service.SysConfigService;
import com.vallara.common.token.JwtSysUser;
import com.vallara.common.token.UserInfo;
import com.vallara.common.token.UserInfoManager;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.Date;

import javax.validation.Valid;

import lombok.AllArgsConstructor;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 系统配置接口
 */
@RestController
@RequestMapping(value = "/sys-config")
@AllArgsConstructor
@Api(tags = "系统配置接口")
public class SysConfigController {
    /**
     * Used for its own paged query and, through getBaseMapper, for the plain insert, select and
     * update calls.
     */
    private final SysConfigService sysConfigService;

    /**
     * 添加系统配置
     */
    @PostMapping("addSysConfig")
    @JwtSysUser
    @Log(title = "系统配置功能", businessType = BusinessType.INSERT)
    @ApiOperation(value = "添加系统配置", httpMethod = "POST", response = Boolean.class)
    public ResponseResult<Boolean> addSysConfig(@RequestBody @Valid AddSysConfigVO addSysConfigVO) {
        // Only the four business fields come from the request; every audit column is filled here
        // on the server side.
        SysConfig sysConfig = new SysConfig();
        sysConfig.setPzj(addSysConfigVO.getPzj());
        sysConfig.setPzz(addSysConfigVO.getPzz());
        sysConfig.setPzmc(addSysConfigVO.getPzmc());
        sysConfig.setBz(addSysConfigVO.getBz());
        final UserInfo userInfo = UserInfoManager.get();
        // New rows start with the not-deleted flag; deleteSysConfig later sets the same column to
        // the deleted code.
        sysConfig.setXtZxbz(DeletedEnum.NATURE.code);
        // Each new Date() is a separate call, so the creation and modification times can differ by
        // a few milliseconds.
        sysConfig.setXtCjsj(new Date());
        sysConfig.setXtZhxgsj(new Date());
        // User and department ids are stored as strings; on insert the modifier and creator
        // columns get the same user.
        sysConfig.setXtZhxgrid(userInfo.getUserId().toString());
        sysConfig.setXtZhxgrxm(userInfo.getUserName());
        sysConfig.setXtZhxgrbmid(userInfo.getDeptId().toString());
        sysConfig.setXtZhxgrbm(userInfo.getDeptName());
        sysConfig.setXtLrsj(new Date());
        sysConfig.setXtLrrid(userInfo.getUserId().toString());
        sysConfig.setXtLrrxm(userInfo.getUserName());
        sysConfig.setXtLrrbmid(userInfo.getDeptId().toString());
        sysConfig.setXtLrrbm(userInfo.getDeptName());
        // One lookup feeds both the creation and the modification IP columns, so they match on a
        // new row.
        final String ipAddress = IpUtil.getIpAddress();
        sysConfig.setXtLrip(ipAddress);
        sysConfig.setXtZhxgip(ipAddress);

        // Inserted directly through the mapper, and the endpoint returns TRUE once insert returns.
        sysConfigService.getBaseMapper().insert(sysConfig);
        return ResponseResult.success(Boolean.TRUE);
    }


    /**
     * 修改系统配置信息
     */
    @PostMapping("updateSysConfig")
    @JwtSysUser
    @Log(title = "系统配置功能", businessType = BusinessType.UPDATE)
    @ApiOperation(value = "修改系统配置信息", httpMethod = "POST", response = Boolean.class)
    public ResponseResult<Boolean> updateSysConfig(@RequestBody @Valid EditSysConfigVO editSysConfigVo) {
        // Asserts.check is given the failure condition itself, here a null id, together with the
        // message to report.
        Asserts.check(editSysConfigVo.getId() == null, "主键id不能为空！");
        // The stored row is changed in place, so columns not set below keep their stored values
        // when it is written back, such as the creation stamps and the deleted flag.
        final SysConfig oldSysConfig = sysConfigService.getBaseMapper().selectById(editSysConfigVo.getId());
        // The %s in the message is filled with the requested id.
        Asserts.check(oldSysConfig == null, "主键为 %s 的系统配置不存在", editSysConfigVo.getId());
        final String ipAddress = IpUtil.getIpAddress();
        oldSysConfig.setXtZhxgip(ipAddress);
        //只修改配置键  配置值  配置名称  备注
        oldSysConfig.setPzj(editSysConfigVo.getPzj());
        oldSysConfig.setPzz(editSysConfigVo.getPzz());
        oldSysConfig.setPzmc(editSysConfigVo.getPzmc());
        oldSysConfig.setBz(editSysConfigVo.getBz());
        //维护修改信息
        final UserInfo userInfo = UserInfoManager.get();
        oldSysConfig.setXtZhxgsj(new Date());
        oldSysConfig.setXtZhxgrid(userInfo.getUserId().toString());
        oldSysConfig.setXtZhxgrxm(userInfo.getUserName());
        oldSysConfig.setXtZhxgrbmid(userInfo.getDeptId().toString());
        oldSysConfig.setXtZhxgrbm(userInfo.getDeptName());

        // updateById writes the loaded row back, matched by its own id.
        sysConfigService.getBaseMapper().updateById(oldSysConfig);
        return ResponseResult.success(Boolean.TRUE);
    }


    /**
     * 删除系统配置信息
     */
    @PostMapping("deleteSysConfig")
    @JwtSysUser
    @Log(title = "系统配置功能", businessType = BusinessType.DELETE)
    @ApiOperation(value = "删除系统配置信息", httpMethod = "POST", response = Boolean.class)
    public ResponseResult<Boolean> deleteSysConfig(@RequestBody DeleteVO deleteVO) {
        // Loads by the id in the body; unlike the other write endpoints, this body is not
        // annotated @Valid.
        final SysConfig oldSysConfig = sysConfigService.getBaseMapper().selectById(deleteVO.getId());
        Asserts.check(oldSysConfig == null, "主键为 %s 的系统配置信息不存在", deleteVO.getId());
        final String ipAddress = IpUtil.getIpAddress();
        oldSysConfig.setXtZhxgip(ipAddress);
        final UserInfo userInfo = UserInfoManager.get();
        oldSysConfig.setXtZhxgsj(new Date());
        oldSysConfig.setXtZhxgrid(userInfo.getUserId().toString());
        oldSysConfig.setXtZhxgrxm(userInfo.getUserName());
        oldSysConfig.setXtZhxgrbmid(userInfo.getDeptId().toString());
        oldSysConfig.setXtZhxgrbm(userInfo.getDeptName());
        // This is a soft delete: the row stays, and only its deleted flag, the reason from Zxyy
        // and the modification stamps change.
        oldSysConfig.setXtZxbz(DeletedEnum.DELETED.code);
        oldSysConfig.setXtZxyy(deleteVO.getZxyy());
        sysConfigService.getBaseMapper().updateById(oldSysConfig);
        return ResponseResult.success(Boolean.TRUE);
    }

    /**
     * 分页查询系统配置信息
     */
    @GetMapping("selectPage")
    @ApiOperation(value = "分页查询系统配置信息", httpMethod = "GET", response = SysConfig.class)
    public ResponseResult<IPage<SysConfig>> selectPage(ConfigPage configPage) {
        // Filtering and paging come from SysConfigService.selectByPage, and the resulting page is
        // returned unchanged inside the success wrapper.
        IPage<SysConfig> configIPage = sysConfigService.selectByPage(configPage);
        return ResponseResult.success(configIPage);
    }
}
