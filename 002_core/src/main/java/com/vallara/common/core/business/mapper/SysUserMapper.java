/*
 * Adds user queries to the MyBatis-Plus CRUD methods: a filtered list and a count driven by
 * UserPage, a paged user-department view, lookups of users by one or several departments, and a
 * delete by id.
 */
package com.vallara.common.core.business.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.vallara.common.core.business.entity.SysUser;
import com.vallara.common.core.business.entity.vo.SysUserDeptVO;
import com.vallara.common.core.business.entity.vo.SysUserVO;
import com.vallara.common.core.business.entity.vo.UserDeptPage;
import com.vallara.common.core.business.entity.vo.UserPage;

import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 用户表 dao
 *
 */
public interface SysUserMapper extends BaseMapper<SysUser> {

    /**
     * UserPage is itself a Page, so one object supplies both the paging state and the filters, and
     * selectByCount takes the same object.
     */
    @ApiOperation("分页查询用户信息")
    List<SysUserVO> selectByPage(@Param("userPage") UserPage page);

    @ApiOperation("查询用户部门分页")
    IPage<SysUserDeptVO> selectUserDeptPage(@Param("userDeptPage") UserDeptPage userDeptPage);

    @ApiOperation("获取部门下的所有的人员数据（包含子部门）")
    List<SysUser> getUserListByDeptId(@Param("deptIds") List<String> deptIds,@Param("keyword") String keyword);

    @ApiOperation("获取部门下的所有人员")
    List<SysUser> getUserListByDeptIdOne(Long deptId);

    @ApiOperation("查询用户数量")
    int selectByCount(@Param("userPage") UserPage page);

    /**
     * This is a separate method from BaseMapper.deleteById because its name differs.
     */
    @ApiOperation("删除用户信息")
    void delById(Long id);
}
