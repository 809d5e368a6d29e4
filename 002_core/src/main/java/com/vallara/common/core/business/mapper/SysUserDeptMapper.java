package com.vallara.common.core.business.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.vallara.common.core.business.entity.SysUserDept;

/**
 * 用户关联部门表
 */
public interface SysUserDeptMapper extends BaseMapper<SysUserDept> {
}
