package com.vallara.common.core.business.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.vallara.common.core.business.entity.SysRoleDept;

/**
 * 角色关联部门表
 */
public interface SysRoleDeptMapper extends BaseMapper<SysRoleDept> {

}
