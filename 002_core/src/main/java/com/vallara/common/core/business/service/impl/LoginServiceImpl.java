/*
 * Works out which menu groups a logged-in user may see. A user whose login name is exactly "admin"
 * goes straight to the menu service with no id filter. A null login name counts as not admin,
 * since the literal is the receiver of equals. Every other user has role ids gathered from the
 * current login department and from their own user-role links. A default role is stored when none
 * are found. The menu ids bound to those roles are then passed to the menu service with the
 * MENU_GROUP type.
 */
package com.vallara.common.core.business.service.impl;

import com.baomidou.mybatisplus.core.toolkit.CollectionUtils;
import com.vallara.common.base.constant.enums.MenuTypeEnum;
import com.vallara.common.core.business.entity.SysMenu;
import com.vallara.common.core.business.entity.SysRoleDept;
import com.vallara.common.core.business.entity.SysRoleMenu;
import com.vallara.common.core.business.entity.SysUser;
import com.vallara.common.core.business.entity.SysUserRole;
import com.vallara.common.core.business.service.LoginService;
import com.vallara.common.core.business.service.SysMenuService;
import com.vallara.common.core.business.service.SysRoleDeptService;
import com.vallara.common.core.business.service.SysRoleMenuService;
import com.vallara.common.core.business.service.SysUserRoleService;
import com.vallara.common.core.business.entity.vo.LoginResponseVO;
import com.vallara.common.core.login.dto.DeptDTO;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 登录验证相关
 * <li>获取当前登录用户可见菜单组列表
 *
 */
@RequiredArgsConstructor(onConstructor = @__(@Autowired))
@Service
public class LoginServiceImpl implements LoginService {

    /**
     * All four collaborators are final and are injected through the Lombok-generated constructor.
     */
    private final SysRoleDeptService sysRoleDeptService;
    private final SysUserRoleService  sysUserRoleService;
    private final SysRoleMenuService  sysRoleMenuService;
    private final SysMenuService      sysMenuService;

    /**
     * 查询当前用户角色对应的菜单组信息
     */
    @Override
    public List<SysMenu> getMenus(DeptDTO currentLoginDept, SysUser sysUser, LoginResponseVO loginResponseVO) {

        // 是否为超级管理员
        if(!"admin".equals(sysUser.getLoginName())) {
            // Department roles are looked up by the dept id of the department passed in as the
            // current login department.
            List<SysRoleDept> roleDepts      = sysRoleDeptService.listByDeptId(currentLoginDept.getDeptId());
            List<SysUserRole> userRoles      = sysUserRoleService.listByUserId(sysUser.getId());
            // Both sources are appended to one list; any duplicates between them are removed later
            // by the set.
            List<Long>        roleIds        = new ArrayList<>();
            if (!roleDepts.isEmpty()) {
                List<Long> deptRoleIds = roleDepts.stream().map(SysRoleDept::getRoleId).collect(Collectors.toList());
                roleIds.addAll(deptRoleIds);
            }

            if (!userRoles.isEmpty()) {
                List<Long> userRoleIds = userRoles.stream().map(SysUserRole::getRoleId).collect(Collectors.toList());
                roleIds.addAll(userRoleIds);
            }

            // Reached only when neither the department nor the user has any role. This path writes
            // a user-role row, so reading menus also changes data. On the next call the user has
            // that role and this branch is skipped.
            if (CollectionUtils.isEmpty(roleIds)) {
                // 无任何角色时默认授予角色 136 并保存
                SysUserRole role = new SysUserRole();
                role.setUserId(sysUser.getId());
                role.setRoleId(136L);
                sysUserRoleService.save(role);
                roleIds.add(136L);

            }

            // Worked example: department roles [3, 5] and user roles [5, 7] give the list [3, 5,
            // 5, 7] and the set {3, 5, 7}, so each role is queried once.
            Set<Long>         rolesSet       = new HashSet<>(roleIds);
            List<SysRoleMenu> roleMenus      = sysRoleMenuService.listByRoleIds(rolesSet);
            // Roles that carry no menu bindings give an empty list without calling the menu
            // service at all.
            if (roleMenus.isEmpty()) {
                return  new ArrayList<>();
            }

            // A menu linked to several roles appears once because the ids are collected into a
            // set. loginResponseVO is handed on to listByType without being touched here.
            Set<Long> menuIds = roleMenus.stream().map(SysRoleMenu::getMenuId).collect(Collectors.toSet());
            // 查询角色可见的菜单组
             return sysMenuService.listByType(menuIds, MenuTypeEnum.MENU_GROUP, loginResponseVO);
        } else {
            // 超管不限菜单范围
            return sysMenuService.listByType(null, MenuTypeEnum.MENU_GROUP, loginResponseVO);
        }

    }

}
