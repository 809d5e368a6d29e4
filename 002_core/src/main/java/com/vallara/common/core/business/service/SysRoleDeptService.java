/*
 * Declares lookups for SysRoleDept links: every link of one department, or the single record for a
 * department and role pair.
 */
package com.vallara.common.core.business.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.vallara.common.core.business.entity.SysRoleDept;

import java.util.List;

/**
 * <p>
 * 角色和部门关联表 服务类
 * </p>
 */
public interface SysRoleDeptService extends IService<SysRoleDept> {

    List<SysRoleDept> listByDeptId(Long deptId);
    SysRoleDept getByDeptIdAndRoleId(Long deptId, Long roleId);
    }
