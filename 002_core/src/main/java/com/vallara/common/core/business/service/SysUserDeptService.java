/*
 * Declares SysUserDept link queries by department, by department and user pair, or by user.
 * listByUserId returns bare Long ids, while listByDeptIds takes String ids.
 */
package com.vallara.common.core.business.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.vallara.common.core.business.entity.SysUserDept;

import java.util.List;

/**
 * <p>
 * 用户和部门关联表 服务类
 * </p>
 */
public interface SysUserDeptService extends IService<SysUserDept> {

    List<SysUserDept> listByDeptId(Long deptId);
    SysUserDept getByDeptIdAndUserId(Long deptId, Long userId);
    List<Long> listByUserId(Long userId);
    List<SysUserDept> listByDeptIds(List<String> deptIds);
}
