/*
 * Looks up user-to-department link rows by department, by user, or by both. listByUserId returns
 * only the department ids, and the methods that return lists give an empty list rather than null.
 */
package com.vallara.common.core.business.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.vallara.common.core.business.entity.SysUserDept;
import com.vallara.common.core.business.mapper.SysUserDeptMapper;
import com.vallara.common.core.business.service.SysUserDeptService;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.shiro.util.CollectionUtils;
import org.springframework.stereotype.Service;

/**
 * 用户机构关联 服务实现类
 *
 */
@Service
public class SysUserDeptServiceImpl extends ServiceImpl<SysUserDeptMapper, SysUserDept> implements SysUserDeptService {

    @Override
    public List<SysUserDept> listByDeptId(Long deptId) {
	return list(new LambdaQueryWrapper<SysUserDept>().eq(SysUserDept::getDeptId, deptId));
    }

    @Override
    public SysUserDept getByDeptIdAndUserId(Long deptId, Long userId) {
	// getOne returns null when nothing matches, and MyBatis-Plus raises an error in its default
	// mode when more than one row matches.
	return getOne(new LambdaQueryWrapper<SysUserDept>().eq(SysUserDept::getDeptId, deptId)
		.eq(SysUserDept::getUserId, userId));
    }

    @Override
    public List<Long> listByUserId(Long userId) {
	List<SysUserDept> list = list(new LambdaQueryWrapper<SysUserDept>().eq(SysUserDept::getUserId, userId));
	// When a user has no links, a new empty list is returned.
	if (!CollectionUtils.isEmpty(list)) {
	    return list.stream().map(SysUserDept::getDeptId).collect(Collectors.toList());
	}
	return new ArrayList<Long>();

    }

    @Override
    public List<SysUserDept> listByDeptIds(List<String> ids) {
	if (!CollectionUtils.isEmpty(ids)) {
	    return list(new LambdaQueryWrapper<SysUserDept>().in(SysUserDept::getDeptId, ids));
	}
	return new ArrayList<SysUserDept>();
    }
}
