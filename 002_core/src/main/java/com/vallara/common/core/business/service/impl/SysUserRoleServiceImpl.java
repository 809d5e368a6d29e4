/*
 * Manages the links between users and roles, building on the MyBatis-Plus ServiceImpl for list,
 * count and saveBatch. Paged listing of a role's users goes to a mapper query, and listByUserId
 * reads one user's links. grantRoleToUser replaces all of one user's links inside a transaction,
 * while grantUserToRole only adds the links one role is missing. Both grant methods load the user
 * and role through SysUserService and SysRoleService and pass each result to Asserts.check before
 * building rows. The rows are written in one batch at the end.
 */
package com.vallara.common.core.business.service.impl;


import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.vallara.common.base.constant.enums.DeletedEnum;
import com.vallara.common.base.exception.Asserts;
import com.vallara.common.core.business.entity.SysRole;
import com.vallara.common.core.business.entity.SysUser;
import com.vallara.common.core.business.entity.SysUserRole;
import com.vallara.common.core.business.entity.vo.RoleUserPage;
import com.vallara.common.core.business.entity.vo.RoleUserVO;
import com.vallara.common.core.business.entity.vo.SysUserVO;
import com.vallara.common.core.business.entity.vo.UserRoleVO;
import com.vallara.common.core.business.mapper.SysUserRoleMapper;
import com.vallara.common.core.business.service.LoginService;
import com.vallara.common.core.business.service.SysRoleService;
import com.vallara.common.core.business.service.SysUserRoleService;
import com.vallara.common.core.business.service.SysUserService;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class SysUserRoleServiceImpl extends ServiceImpl<SysUserRoleMapper, SysUserRole> implements SysUserRoleService {
    private static  final Logger log = LoggerFactory.getLogger(SysUserRoleServiceImpl.class);
    @Resource
    private SysUserRoleMapper sysUserRoleMapper;
    @Resource
    private SysUserService sysUserService;
    @Resource
    private SysRoleService sysRoleService;
    @Resource
    private LoginService loginService;

    @Override
    public IPage<SysUserVO> roleUserList(String rootPath, RoleUserPage roleUserPage) {
        // The paging fills the total of roleUserPage; it is returned with this page's records.
        List<SysUserVO> dataList = sysUserRoleMapper.roleUserList(rootPath, roleUserPage);
        roleUserPage.setRecords(dataList);
        return roleUserPage;
    }

    @Override
    public List<SysUserRole> listByUserId(Long id) {
        // Matches on user id alone, so every role link that user holds comes back.
        return list(new LambdaQueryWrapper<SysUserRole>().eq(SysUserRole::getUserId, id));
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean grantRoleToUser(UserRoleVO userRoleVo) {
        // Deleting first makes the call a full replacement, so roles left out of roleIds lose
        // their links. The delete runs before the user check, so restoring those rows when a later
        // check or save throws depends on the rollbackFor = Exception.class transaction.
        sysUserRoleMapper.delete(new LambdaQueryWrapper<SysUserRole>().eq(SysUserRole::getUserId, userRoleVo.getUserId()));

        SysUser sysUser = sysUserService.getById(userRoleVo.getUserId());
        // The condition is true for a missing user or one whose XtZxbz equals
        // DeletedEnum.DELETED.code.
        Asserts.check(sysUser == null || DeletedEnum.DELETED.code.equals(sysUser.getXtZxbz()), "用户不存在或已删除");

        List<SysUserRole> sysUserRoles = new ArrayList<>();
        List<Long> roleIds = userRoleVo.getRoleIds();
        // getRoleIds() must not be null. Each id gets its own lookup and row, and repeated ids are
        // not filtered, so [3, 3] builds two identical rows.
        roleIds.forEach(roleId -> {
            SysRole sysRole = sysRoleService.getById(roleId);
            Asserts.check(sysRole == null || DeletedEnum.DELETED.code.equals(sysRole.getXtZxbz()), "角色不存在或已删除");
            SysUserRole sysUserRole = new SysUserRole();
            sysUserRole.setRoleId(roleId);
            sysUserRole.setUserId(userRoleVo.getUserId());
            sysUserRoles.add(sysUserRole);
        });
        // An empty roleIds list still runs the delete, which leaves the user with no roles.
        return saveBatch(sysUserRoles);
    }

    /**
     * Adds links without deleting the role's existing ones; a user who already holds the role
     * gets no second link. This method has no transaction, so a check that fails partway through
     * leaves no rows, because all rows are saved in one batch at the end.
     */
    @Override
    public boolean grantUserToRole(RoleUserVO roleUserVO) {
        SysRole role = sysRoleService.getById(roleUserVO.getRoleId());
        Asserts.check(role == null || DeletedEnum.DELETED.code.equals(role.getXtZxbz()), "角色不存在或已删除");

        List<SysUserRole> sysUserRoles = new ArrayList<>();
        List<Long> userIds = roleUserVO.getUserIds();
        userIds.forEach(userId -> {
            SysUser user = sysUserService.getById(userId);
            Asserts.check(user == null || DeletedEnum.DELETED.code.equals(user.getXtZxbz()), "用户不存在或已删除");
            SysUserRole sysUserRole = new SysUserRole();
            sysUserRole.setRoleId(role.getId());
            sysUserRole.setUserId(userId);
            // The existence check looks only at the database, not at rows gathered earlier in this
            // call. For example, userIds [5, 5] with no stored link adds two rows for user 5.
            if (count(new LambdaQueryWrapper<SysUserRole>().eq(SysUserRole::getRoleId, role.getId()).eq(SysUserRole::getUserId, userId)) == 0) {
                sysUserRoles.add(sysUserRole);
            }
        });
        // Returns true without calling saveBatch when userIds is empty or every user already held
        // the role.
        return sysUserRoles.isEmpty() || saveBatch(sysUserRoles);
    }
}
