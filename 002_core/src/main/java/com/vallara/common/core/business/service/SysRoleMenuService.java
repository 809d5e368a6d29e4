/*
 * Declares SysRoleMenu link queries from either side: rows for a set of role ids, or a set of Long
 * ids for one menu.
 */
package com.vallara.common.core.business.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.vallara.common.core.business.entity.SysRoleMenu;

import java.util.List;
import java.util.Set;

/**
 * <p>
 * 角色菜单关联表 服务类
 * </p>
 */
public interface SysRoleMenuService extends IService<SysRoleMenu> {

    List<SysRoleMenu> listByRoleIds(Set<Long> roleIdSet);
    Set<Long> listByMenuId(Long menuId);

}
