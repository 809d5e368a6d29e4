package com.vallara.common.core.business.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.vallara.common.core.business.entity.SysMenu;

/**
 * 菜单表 dao
 *
 */
public interface SysMenuMapper extends BaseMapper<SysMenu> {
}
