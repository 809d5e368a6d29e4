package com.vallara.common.core.business.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.vallara.common.core.business.entity.SysRole;

/**
 * 角色表 dao
 *
 */
public interface SysRoleMapper extends BaseMapper<SysRole> {
}
