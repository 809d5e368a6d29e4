/*
 * Exposes REST endpoints under /sysPosition to create, edit, soft-delete and page through position
 * rows via SysPositionService. Create builds a new SysPosition from the request, stamps both the
 * XtLr* and XtZhxg* audit groups with the current user and IP, and inserts it directly through the
 * mapper. Edit only loads the row and records the caller's IP, leaving the rest of the update to
 * updateSysPost. Delete sets the DELETED flag and reason, refreshes the XtZhxg* fields and writes
 * the row back, so rows stay in the table.
 */
package com.vallara.common.core.business.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.vallara.common.base.constant.enums.DeletedEnum;
import com.vallara.common.base.domain.ResponseResult;
import com.vallara.common.base.entity.log.BusinessType;
import com.vallara.common.base.entity.log.Log;
import com.vallara.common.base.exception.Asserts;
import com.vallara.common.base.util.IpUtil;
import com.vallara.common.config.entity.vo.AddPositionVO;
import com.vallara.common.config.entity.vo.DeleteVO;
import com.vallara.common.config.entity.vo.EditPositionVO;
import com.vallara.common.core.business.entity.SysPosition;
import com.vallara.common.core.business.entity.vo.PositionPage;
import com.vallara.common.core.business.service.SysPositionService;
import com.vallara.common.token.JwtSysUser;
import com.vallara.common.token.UserInfo;
import com.vallara.common.token.UserInfoManager;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.Date;

import javax.validation.Valid;

import lombok.AllArgsConstructor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 岗位信息
 */
@RestController
@RequestMapping("/sysPosition")
@AllArgsConstructor
@Api(tags = "岗位信息接口")
public class SysPositionController {

    private static final Logger log = LoggerFactory.getLogger(SysPositionController.class);

    /**
     * Injected via the Lombok-generated constructor and used for both service methods and direct
     * mapper calls.
     */
    private final SysPositionService sysPositionService;

    /**
     * The new row starts with the NATURE flag, the value that the live-row filters in this module
     * match. XtCjsj, XtZhxgsj and XtLrsj each get their own new Date(), so they can differ by a
     * few milliseconds.
     */
    @JwtSysUser
    @PostMapping("addSysPosition")
    @Log(title = "岗位功能", businessType = BusinessType.INSERT)
    @ApiOperation(value = "添加岗位", httpMethod = "POST", response = Boolean.class)
    public ResponseResult<Boolean> addSysPosition(@RequestBody @Valid AddPositionVO addPositionVO) {

        SysPosition position = new SysPosition();
        position.setPostDesc(addPositionVO.getPostDesc());
        position.setPostCode(addPositionVO.getPostCode());
        position.setPostName(addPositionVO.getPostName());
        position.setBz(addPositionVO.getBz());

        // Precondition: a current user must be set, since the setters below call getUserId() and
        // getDeptId() on it with no null check in this method.
        UserInfo userInfo = UserInfoManager.get();

        position.setXtZxbz(DeletedEnum.NATURE.code);
        position.setXtCjsj(new Date());
        position.setXtZhxgsj(new Date());
        position.setXtZhxgrid(userInfo.getUserId().toString());
        position.setXtZhxgrxm(userInfo.getUserName());
        position.setXtZhxgrbmid(userInfo.getDeptId().toString());
        position.setXtZhxgrbm(userInfo.getDeptName());
        position.setXtLrsj(new Date());
        position.setXtLrrid(userInfo.getUserId().toString());
        position.setXtLrrxm(userInfo.getUserName());
        position.setXtLrrbmid(userInfo.getDeptId().toString());
        position.setXtLrrbm(userInfo.getDeptName());
        // One IP lookup feeds both XtLrip and XtZhxgip, so the two always match on a freshly
        // inserted row.
        String ipAddress = IpUtil.getIpAddress();
        position.setXtLrip(ipAddress);
        position.setXtZhxgip(ipAddress);

        sysPositionService.getBaseMapper().insert(position);
        return ResponseResult.success(Boolean.TRUE);
    }

    /**
     * Apart from the IP, this controller changes nothing on the entity. Copying the request fields
     * and any further audit values is left to updateSysPost, which receives the loaded row and the
     * request.
     */
    @JwtSysUser
    @PostMapping("updateSysPosition")
    @Log(title = "岗位功能", businessType = BusinessType.UPDATE)
    @ApiOperation(value = "修改岗位", httpMethod = "POST", response = Boolean.class)
    public ResponseResult<Boolean> updateSysPosition(@RequestBody @Valid EditPositionVO editPositionVO) {

        Asserts.check(editPositionVO.getId() == null, "主键id不能为空！");

        SysPosition oldSysPosition = sysPositionService.getBaseMapper().selectById(editPositionVO.getId());
        Asserts.check(oldSysPosition == null, "主键为 %s 的岗位信息不存在", editPositionVO.getId());

        String ipAddress = IpUtil.getIpAddress();
        // Set before the service call so the IP is already on the entity that updateSysPost
        // receives.
        oldSysPosition.setXtZhxgip(ipAddress);

        // 更新岗位操作
        sysPositionService.updateSysPost(oldSysPosition, editPositionVO);

        return ResponseResult.success(Boolean.TRUE);
    }

    /**
     * Soft delete in the same shape as the menu one: the flag, the reason and the XtZhxg* fields
     * change, then updateById writes the row back.
     */
    @PostMapping("deleteSysPosition")
    @JwtSysUser
    @Log(title = "岗位功能", businessType = BusinessType.DELETE)
    @ApiOperation(value = "删除岗位信息", httpMethod = "POST", response = Boolean.class)
    public ResponseResult<Boolean> deleteSysPosition(@RequestBody DeleteVO deleteVO) {

        SysPosition oldSysPosition = sysPositionService.getBaseMapper().selectById(deleteVO.getId());
        Asserts.check(oldSysPosition == null, "主键为 %s 的岗位信息不存在", deleteVO.getId());

        // These two setters run before the login check. If that check refuses the call, the
        // changes exist only on the in-memory object and are never written.
        oldSysPosition.setXtZxbz(DeletedEnum.DELETED.code);
        oldSysPosition.setXtZxyy(deleteVO.getZxyy());

        String ipAddress = IpUtil.getIpAddress();
        UserInfo userInfo = UserInfoManager.get();

        // 是否已登录
        Asserts.checkAuth(userInfo == null, "用户信息为空，请登陆");

        oldSysPosition.setXtZhxgsj(new Date());
        oldSysPosition.setXtZhxgrid(userInfo.getUserId().toString());
        oldSysPosition.setXtZhxgrxm(userInfo.getUserName());
        oldSysPosition.setXtZhxgrbmid(userInfo.getDeptId().toString());
        oldSysPosition.setXtZhxgrbm(userInfo.getDeptName());
        oldSysPosition.setXtZhxgip(ipAddress);
        sysPositionService.getBaseMapper().updateById(oldSysPosition);
        return ResponseResult.success(Boolean.TRUE);
    }

    @GetMapping("selectPage")
    @ApiOperation(value = "分页查询岗位信息", httpMethod = "GET", response = SysPosition.class)
    public ResponseResult<IPage<SysPosition>> selectPage(PositionPage positionPage) {
        IPage<SysPosition> positionIPage = sysPositionService.selectByPage(positionPage);
        return ResponseResult.success(positionIPage);
    }

}
