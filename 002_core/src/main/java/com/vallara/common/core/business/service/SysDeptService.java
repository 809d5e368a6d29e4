/*
 * Declares department operations on SysDept rows on top of the generic MyBatis-Plus IService CRUD
 * methods. These cover paged and full queries, walks down the tree below a department, create,
 * update and delete, and the links between departments and users or roles. Department ids appear
 * in two forms. They are Long in methods such as getChildDeptList and getAllChildDeptIds, and
 * String in getChildDept, getChildDeptByOrgCode and getOrgByDeptId. saveInfo, updateInfo and
 * delete take the caller's IP address, and delete also takes the token UserInfo.
 */
package com.vallara.common.core.business.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.vallara.common.core.business.entity.SysDept;
import com.vallara.common.core.business.entity.vo.AddDeptVO;
import com.vallara.common.core.business.entity.vo.AddRoleDeptVO;
import com.vallara.common.core.business.entity.vo.AddUserDeptVO;
import com.vallara.common.core.business.entity.vo.DeleteDeptVO;
import com.vallara.common.core.business.entity.vo.DeleteUserDeptVO;
import com.vallara.common.core.business.entity.vo.DeptPage;
import com.vallara.common.core.business.entity.vo.DeptQuery;
import com.vallara.common.core.business.entity.vo.DeptTreeVO;
import com.vallara.common.core.business.entity.vo.RoleByDeptPage;
import com.vallara.common.core.business.entity.vo.RoleDeptVO;
import com.vallara.common.core.business.entity.vo.SysDeptVO;
import com.vallara.common.core.business.entity.vo.UserByDeptPage;
import com.vallara.common.core.business.entity.vo.UserDeptVO;
import com.vallara.common.core.login.dto.DeptAllVo;
import com.vallara.common.core.login.dto.DeptDTO;
import com.vallara.common.token.UserInfo;

import java.util.List;

/**
 * <p>
 * 组织部门服务类
 * </p>
 */
public interface SysDeptService extends IService<SysDept> {


    /**
     * 分页查询
     * @param entity
     */
    IPage<SysDept> selectByPage(DeptPage entity);


    /**
     * 查询所有部门
     * @param entity
     */
    List<SysDept> selectDept(DeptQuery entity);

    /**
     * 根据用户id 查询关联的部门信息
     * @param userId
     */
    List<DeptDTO> selectUserDeptList(Long userId);

    /**
     * 根据部门id查询下级部门信息
     * @param deptId
     */
    List<SysDept> getChildDeptList(Long deptId);

    /**
     * 根据部门id查询下下级部门信息
     * @param sysDept
     */
    SysDeptVO getAllChildDeptList(SysDept sysDept, DeptTreeVO deptTreeVO);


    /**
     * 保存部门信息
     * @param vo,ipAddress
     */
    Long saveInfo(AddDeptVO vo,String ipAddress);
    /**
     * 根据主键id更新部门数据
     * @param vo,ipAddress
     */
    void updateInfo(SysDeptVO vo,String ipAddress);

    /**
     * 删除部门信息
     * @param vo,ipAddress
     */
    void delete(DeleteDeptVO vo,String ipAddress,UserInfo userInfo);
    /**
     * 分页查询
     * @param entity
     */
    IPage<UserDeptVO> selectUserPageByDept(UserByDeptPage entity);

    /**
     * 分页查询当前部门下的角色
     * @param entity
     */
    IPage<RoleDeptVO> selectRolePageByDept(RoleByDeptPage entity);

    /**
     * 添加部门和角色关联
     * @param vo
     */
    void saveRoleDeptInfo(AddRoleDeptVO vo);

    /**
     * 添加用户和部门关联
     * @param vo
     */
    void saveUserDeptInfo(AddUserDeptVO vo);
    /**
     * 删除部门和用户关联
     * @param vo
     */
    void deleteUserDeptInfo(DeleteUserDeptVO vo);

    /**
     * 根据部门id查询所有下属部门及子部门
     * @param deptId
     */
    List<Long> getAllChildDeptIds(Long deptId);

    /**
     * 根据部门orgCode查询该部门信息
     * @param orgCode
     */
    SysDept getDeptByOrgCode(String orgCode);

    /**
     * Takes no input and reports its outcome as a boxed Boolean, so a caller that unboxes the
     * result must handle null.
     */
    Boolean deptSys();
    /**
     * Takes the same DeptPage request and returns the same page type as selectByPage, so either
     * can back a paged department listing.
     */
    IPage<SysDept> getDeptList(DeptPage deptPage);

    /**
     * Works on a String department id and returns String ids, which match the List<String>
     * parameter of SysUserDeptService.listByDeptIds.
     */
    List<String> getChildDept(String deptId);

    /**
     * Works like getChildDept but starts from an orgCode, the same key that getDeptByOrgCode looks
     * up by.
     */
    List<String> getChildDeptByOrgCode(String orgCode);

    /**
     * Takes the String form of a department id, unlike most methods here, and returns a single
     * DeptAllVo.
     */
    DeptAllVo getOrgByDeptId(String deptId);
}
