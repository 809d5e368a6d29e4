/*
 * Declares SysUser operations on top of IService CRUD. These cover creating, editing and deleting
 * users, changing and resetting passwords, lookups, and paged listings, including users not bound
 * to a role and user-department pairs.
 */
package com.vallara.common.core.business.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.vallara.common.core.business.entity.SysUser;
import com.vallara.common.core.business.entity.request.SysUserEditPasswordRequest;
import com.vallara.common.core.business.entity.vo.AddSysUserVO;
import com.vallara.common.core.business.entity.vo.GetUserPage;
import com.vallara.common.core.business.entity.vo.SysUserDeptVO;
import com.vallara.common.core.business.entity.vo.SysUserEditVO;
import com.vallara.common.core.business.entity.vo.SysUserVO;
import com.vallara.common.core.business.entity.vo.UserDeptPage;
import com.vallara.common.core.business.entity.vo.UserPage;

import io.swagger.annotations.ApiOperation;

import java.util.List;

/**
 * <p>
 * 用户表 服务类
 * </p>
 */
public interface SysUserService extends IService<SysUser> {


    @ApiOperation("添加用户信息")
    void saveInfo(AddSysUserVO vo);

    @ApiOperation("编辑用户信息")
    void editInfo(SysUserEditVO vo, SysUser sysUser);

    @ApiOperation("编辑密码")
    void editPassword (SysUserEditPasswordRequest sysUserEditPassword);

    @ApiOperation("查询用户信息")
    SysUser getUserInfo(Long userId);

    /**
     * Takes a SysUser as the query itself, unlike getUserInfo, which looks up by id; both return a
     * single SysUser.
     */
    @ApiOperation("查询用户信息")
    SysUser checkUserInfo(SysUser query);

    @ApiOperation("分页查询用户信息")
    IPage<SysUserVO> selectByPage(UserPage userPage);

    @ApiOperation("重置密码")
    void resetPassword(SysUser sysUser);

    /**
     * Shares the UserPage request type with selectByPage.
     */
    @ApiOperation("查询未绑定当前角色的用户")
    IPage<SysUserVO> selectUnAccreditPage(UserPage userPage);
    @ApiOperation("查询用户部门信息")
    IPage<SysUserDeptVO> selectUserDeptPage(UserDeptPage userDeptPage);
    /**
     * Returns a boxed Boolean, so a caller that unboxes it must handle null.
     */
    @ApiOperation("用户数据同步")
    Boolean userSys();
    /**
     * Returns a plain list rather than a page, even though its request type is GetUserPage.
     */
    @ApiOperation("根据条件查询用户信息")
    List<SysUserVO> getUserList (GetUserPage query);
    @ApiOperation("删除用户信息")
    void delById(Long userId);
}
