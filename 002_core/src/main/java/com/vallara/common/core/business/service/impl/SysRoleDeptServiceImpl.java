package com.vallara.common.core.business.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.vallara.common.core.business.entity.SysRoleDept;
import com.vallara.common.core.business.mapper.SysRoleDeptMapper;
import com.vallara.common.core.business.service.SysRoleDeptService;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 角色和部门关联表 服务实现类
 * </p>
 */
@Service
public class SysRoleDeptServiceImpl extends ServiceImpl<SysRoleDeptMapper, SysRoleDept> implements SysRoleDeptService {

    @Override
    public List<SysRoleDept> listByDeptId(Long deptId) {
        return list(new LambdaQueryWrapper<SysRoleDept>().eq(SysRoleDept::getDeptId, deptId));
    }

    @Override
    public SysRoleDept getByDeptIdAndRoleId(Long deptId, Long roleId) {
        return getOne(new LambdaQueryWrapper<SysRoleDept>().eq(SysRoleDept::getDeptId, deptId)
                .eq(SysRoleDept::getRoleId, roleId).last("limit 1"));
    }
}
