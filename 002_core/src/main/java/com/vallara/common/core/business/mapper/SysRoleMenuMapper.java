package com.vallara.common.core.business.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.vallara.common.core.business.entity.SysRoleMenu;

/**
 * 角色关联菜单表
 */
public interface SysRoleMenuMapper extends BaseMapper<SysRoleMenu> {
}
