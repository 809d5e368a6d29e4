/*
 * Adds department queries to the generic MyBatis-Plus CRUD methods: lookups by user, paged
 * listings of users and roles by department, and child-department searches by parent id or by
 * code, each with a name filter.
 */
package com.vallara.common.core.business.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.vallara.common.core.business.entity.SysDept;
import com.vallara.common.core.business.entity.vo.RoleByDeptPage;
import com.vallara.common.core.business.entity.vo.RoleDeptVO;
import com.vallara.common.core.business.entity.vo.UserByDeptPage;
import com.vallara.common.core.business.entity.vo.UserDeptVO;
import com.vallara.common.core.login.dto.DeptDTO;

import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 部门表 dao
 *
 */
public interface SysDeptMapper extends BaseMapper<SysDept> {

    @ApiOperation("查询用户关联的部门id集合")
    List<DeptDTO> selectUserDeptList(@Param("userId") Long userId);

    /**
     * The page object is bound as param, so the statement reads its fields with that prefix.
     */
    @ApiOperation("分页查询部门下用户信息")
    IPage<UserDeptVO> selectUserPageByDept(@Param("param") UserByDeptPage page);

    @ApiOperation("分页查询部门下角色信息")
    IPage<RoleDeptVO> selectRolePageByDept(@Param("param") RoleByDeptPage page);

    /**
     * With a single unannotated argument, MyBatis lets the statement refer to it by any name.
     */
    @ApiOperation(value = "查询用户的所属部门")
    SysDept getDeptByUserId(Long id);

    @ApiOperation("查询下级部门")
    List<SysDept> getDeptListByParentId(@Param("parentid")Integer parentid, @Param("deptname")String deptname);

    @ApiOperation("查询下级部门")
    List<SysDept> getDeptListByOrgcode(@Param("deptCode")String deptCode, @Param("deptname")String deptname);
}
