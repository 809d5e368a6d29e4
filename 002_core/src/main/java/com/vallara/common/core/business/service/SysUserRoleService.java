/*
 * Declares SysUserRole link operations: paged users of a role, the links of one user, and grants
 * in both directions.
 */
package com.vallara.common.core.business.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.vallara.common.core.business.entity.SysUserRole;
import com.vallara.common.core.business.entity.vo.RoleUserPage;
import com.vallara.common.core.business.entity.vo.RoleUserVO;
import com.vallara.common.core.business.entity.vo.SysUserVO;
import com.vallara.common.core.business.entity.vo.UserRoleVO;

import io.swagger.annotations.ApiOperation;

import java.util.List;

/**
 * <p>
 * 用户角色关联表 服务类
 * </p>
 */
public interface SysUserRoleService extends IService<SysUserRole> {


    /**
     * Limited to the department at rootPath and the departments below it.
     */
    @ApiOperation("查询角色关联的用户信息")
    IPage<SysUserVO> roleUserList(String rootPath, RoleUserPage roleUserPage);

    /**
     * Returns raw SysUserRole link rows, not SysRole entities.
     */
    @ApiOperation("跟根据用户id查询角色列表")
    List<SysUserRole> listByUserId(Long userId);

    /**
     * Reports its outcome as a boolean. grantUserToRole is the mirror operation, binding users to
     * a role from a RoleUserVO.
     */
    @ApiOperation("为用户授权角色")
    boolean grantRoleToUser(UserRoleVO vo);

    @ApiOperation("为角色授予用户")
    boolean grantUserToRole(RoleUserVO vo);
}
