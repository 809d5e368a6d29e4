/*
 * REST endpoints under /sysDept for departments: creating, editing and deleting them, paged and
 * tree lookups, and linking users and roles to a department. Each handler unpacks its request,
 * hands the work to SysDeptService and wraps the outcome in ResponseResult.success, so the service
 * layer decides every result and failure. Write handlers read the client IP from the servlet
 * request and pass it along with the data. Handlers that need the caller's own department read the
 * current UserInfo from UserInfoManager.
 */
package com.vallara.common.core.business.controller;

import cn.hutool.core.bean.BeanUtil;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.CollectionUtils;
import com.google.common.collect.Lists;
import com.vallara.common.base.constant.enums.DeletedEnum;
import com.vallara.common.base.domain.ResponseResult;
import com.vallara.common.base.entity.log.BusinessType;
import com.vallara.common.base.entity.log.Log;
import com.vallara.common.base.exception.Asserts;
import com.vallara.common.base.util.IpUtil;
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
import com.vallara.common.core.business.service.SysDeptService;
import com.vallara.common.token.JwtSysUser;
import com.vallara.common.token.UserInfo;
import com.vallara.common.token.UserInfoManager;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.validation.Valid;

import lombok.AllArgsConstructor;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 部门表 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/sysDept")
@Api(tags = "部门信息接口")
@AllArgsConstructor
public class SysDeptController {


    private static final Logger log = LoggerFactory.getLogger(SysDeptController.class);
    private final SysDeptService sysDeptService;


    @PostMapping("addSysDept")
    @JwtSysUser
    @ApiOperation(value = "添加部门", httpMethod = "POST", response = Boolean.class)
    @Log(title = "部门功能-添加部门", businessType = BusinessType.INSERT)
    public ResponseResult<Boolean> addSysDept(@RequestBody
                                        @Valid
                                            AddDeptVO addDeptVO, HttpServletRequest servletRequest) {
        // The IP is resolved here because the service receives no servlet request; it is passed
        // alongside the validated form.
        String ipAddress = IpUtil.getIpAddress(servletRequest);
        sysDeptService.saveInfo(addDeptVO,ipAddress);
        return ResponseResult.success(Boolean.TRUE);
    }

    @PostMapping("updateSysDept")
    @JwtSysUser
    @Log(title = "部门功能-修改部门", businessType = BusinessType.UPDATE)
    @ApiOperation(value = "修改部门", httpMethod = "POST", response = Boolean.class)
    public ResponseResult<Boolean> updateSysDept(@RequestBody @Valid SysDeptVO sysDept,HttpServletRequest servletRequest) {
        // This passes the IP through the same way as the insert. @Valid has already checked the
        // body before this line runs.
        String ipAddress = IpUtil.getIpAddress(servletRequest);
        sysDeptService.updateInfo(sysDept,ipAddress);
        return ResponseResult.success(Boolean.TRUE);
    }

    @Log(title = "部门功能-删除部门信息", businessType = BusinessType.DELETE)
    @PostMapping("deleteSysDept")
    @JwtSysUser
    @ApiOperation(value = "删除部门信息", httpMethod = "POST", response = Boolean.class)
    public ResponseResult<Boolean> deleteSysDept(@RequestBody DeleteDeptVO deleteDeptVO, HttpServletRequest servletRequest) {
        String ipAddress = IpUtil.getIpAddress(servletRequest);
        // The identity of the current user is handed to the service together with the delete
        // request and the IP.
        UserInfo userInfo = UserInfoManager.get();
        sysDeptService.delete(deleteDeptVO, ipAddress, userInfo);
        return ResponseResult.success(Boolean.TRUE);
    }

    @GetMapping("selectPage")
    @ApiOperation(value = "分页查询部门信息", httpMethod = "GET",response = SysDept.class)
    public ResponseResult<IPage<SysDept>> selectPage(DeptPage deptPage){
        // Without @RequestBody, the DeptPage fields bind from query parameters, so paging and
        // filter values come from the URL.
        IPage<SysDept> deptIPage = sysDeptService.selectByPage(deptPage);
        return ResponseResult.success(deptIPage);
    }

    /**
     * 获取子部门集合
     */
    @PostMapping("getChildDeptList")
    @ApiOperation(value = "查询子部门集合",httpMethod = "POST",response = SysDeptVO.class)
    public ResponseResult<List<SysDeptVO>> getChildDeptList(Long deptId){

        // deptId is a plain request parameter, not a body field, even though the mapping is POST.
        List<SysDept> list = sysDeptService.getChildDeptList(deptId);

        // Starting from an empty list means a null or empty service result reaches the client as
        // [] rather than null. Only a non-empty list is copied field by field into SysDeptVO.
        List<SysDeptVO> resultList = Lists.newArrayList();
        if(CollectionUtils.isNotEmpty(list)){
            resultList = BeanUtil.copyToList(list, SysDeptVO.class);
        }
        return ResponseResult.success(resultList);
    }

    /**
     * 根据组织机构编码获取部门信息
     */
    @GetMapping("getChildDeptList")
    @ApiOperation(value = "查询子部门集合", httpMethod = "POST", response = SysDeptVO.class)
    public ResponseResult<SysDeptVO> getDeptByOrgCode(@RequestParam("orgCode") String orgCode) {
        // This shares the path getChildDeptList with the POST handler above, and Spring tells the
        // two apart by HTTP method, so a GET with orgCode lands here. Asserts.check is given the
        // failing case: here a blank code, and below, no department for that code.
        Asserts.check(StringUtils.isBlank(orgCode), "查询的组织机构编码不能为空！");
        SysDept sysDept = sysDeptService.getDeptByOrgCode(orgCode);
        Asserts.check(sysDept == null, "组织机构编码对应的部门不存在！");
        // This copies the entity into the VO by matching property names, so only fields present in
        // both types reach the client.
        SysDeptVO sysDeptVO = BeanUtil.copyProperties(sysDept, SysDeptVO.class);
        return ResponseResult.success(sysDeptVO);
    }

    /**
     * 获取当前所在的部门信息
     */

    @JwtSysUser
    @PostMapping("getRootDept")
    @ApiOperation(value = "获取当前token对应的部门信息", httpMethod = "POST", response = SysDeptVO.class)
    public ResponseResult<SysDeptVO> getRootDept(){
        // The department comes from the logged-in user in the token, not from any request
        // parameter.
        UserInfo userInfo = UserInfoManager.get();
        SysDept sysDept = sysDeptService.getById(userInfo.getDeptId());
        // A department flagged deleted in XtZxbz is treated the same as a missing one. Because
        // equals is called on the enum code, a null flag simply counts as not deleted.
        Asserts.check(sysDept == null || DeletedEnum.DELETED.code.equals(sysDept.getXtZxbz()), "部门不存在，请重新登陆");
        SysDeptVO sysDeptVO = BeanUtil.copyProperties(sysDept, SysDeptVO.class);
        return ResponseResult.success(sysDeptVO);
    }

    /**
     * 查询当前部门下的部门树
     */

    @JwtSysUser
    @PostMapping("getAllChildDeptList")
    @ApiOperation(value = "查询所有子部门树" ,httpMethod = "POST",response = SysDeptVO.class)
    public ResponseResult<SysDeptVO> getAllChildDeptList(@RequestBody DeptTreeVO deptTreeVO){
        UserInfo userInfo = UserInfoManager.get();
        // This repeats the lookup and deleted check from getRootDept, so the tree is always rooted
        // at the caller's own department.
        SysDept sysDept = sysDeptService.getById(userInfo.getDeptId());
        Asserts.check(sysDept == null || DeletedEnum.DELETED.code.equals(sysDept.getXtZxbz()), "部门不存在，请求重新登陆");
        // The service builds the subtree under that root using the options in deptTreeVO and
        // returns the root VO as the response.
        SysDeptVO rootSysDeptVo = sysDeptService.getAllChildDeptList(sysDept,deptTreeVO);
        return ResponseResult.success(rootSysDeptVo);
    }

    @GetMapping("selectUserPageByDept")
    @ApiOperation(value = "分页查询部门下用户信息", httpMethod = "GET", response = SysDept.class)
    public ResponseResult<IPage<UserDeptVO>> selectUserPageByDept(UserByDeptPage userByDeptPage) {
        // Users linked to the department are returned one page at a time. The paging and filter
        // fields bind from the query string.
        IPage<UserDeptVO> deptIPage = sysDeptService.selectUserPageByDept(userByDeptPage);
        return ResponseResult.success(deptIPage);
    }

    @GetMapping("selectRolePageByDept")
    @ApiOperation(value = "分页查询部门下角色信息", httpMethod = "GET", response = SysDept.class)
    public ResponseResult<IPage<RoleDeptVO>> selectRolePageByDept(RoleByDeptPage roleByDeptPage) {
        // This is the same paged pattern as the user query, returning the roles linked to the
        // department.
        IPage<RoleDeptVO> deptIPage = sysDeptService.selectRolePageByDept(roleByDeptPage);
        return ResponseResult.success(deptIPage);
    }

    @PostMapping("saveUserDeptInfo")
    @JwtSysUser
    @Log(title = "部门功能", businessType = BusinessType.GRANT)
    @ApiOperation(value = "添加用户部门关联关系", httpMethod = "POST", response = Boolean.class)
    public ResponseResult<Boolean> saveUserDeptInfo(@RequestBody AddUserDeptVO addUserDeptVO) {
        // Unlike the department writes, association writes pass no client IP to the service.
        sysDeptService.saveUserDeptInfo(addUserDeptVO);
        return ResponseResult.success(Boolean.TRUE);
    }

    @PostMapping("saveRoleDeptInfo")
    @JwtSysUser
    @Log(title = "部门功能", businessType = BusinessType.GRANT)
    @ApiOperation(value = "添加角色部门关联关系", httpMethod = "POST", response = Boolean.class)
    public ResponseResult<Boolean> saveRoleDeptInfo(@RequestBody AddRoleDeptVO roleDeptVO) {
        // The whole role-department body goes to the service, which decides how the links are
        // stored.
        sysDeptService.saveRoleDeptInfo(roleDeptVO);
        return ResponseResult.success(Boolean.TRUE);
    }

    @PostMapping("deleteUserDeptInfo")
    @JwtSysUser
    @Log(title = "部门功能", businessType = BusinessType.OTHER)
    @ApiOperation(value = "删除用户部门关联关系", httpMethod = "POST", response = Boolean.class)
    public ResponseResult<Boolean> deleteUserDeptInfo(@RequestBody DeleteUserDeptVO deleteUserDeptVO) {
        // This removes user-department links described by the body; no IP or user identity is
        // forwarded.
        sysDeptService.deleteUserDeptInfo(deleteUserDeptVO);
        return ResponseResult.success(Boolean.TRUE);
    }

    @JwtSysUser
    @GetMapping("selectDept")
    @ApiOperation(value = "查询部门列表信息", httpMethod = "GET", response = SysDept.class)
    public ResponseResult<List<SysDept>> selectDept(DeptQuery dto) {
        // Unlike selectPage, this returns a plain list, not an IPage, for the filters in
        // DeptQuery.
        return ResponseResult.success(sysDeptService.selectDept(dto));
    }

    @GetMapping("getDeptList")
    @ApiOperation(value = "根据部门编码分页查询当前及下级部门信息--第三方接口", httpMethod = "GET", response = SysDept.class)
    public ResponseResult<IPage<SysDept>> getDeptList(DeptPage deptPage) {
        // The same DeptPage binding as selectPage is used, but the query goes through getDeptList,
        // where the service decides which levels are included.
        IPage<SysDept> deptIPage = sysDeptService.getDeptList(deptPage);
        return ResponseResult.success(deptIPage);
    }

    @GetMapping("deptSys")
    @ApiOperation(value = "部门信息同步", httpMethod = "GET", response = Boolean.class)
    public ResponseResult<Boolean> deptSys() {
        // The service's Boolean is returned as the data, so a sync that reports false still
        // arrives inside a success response rather than as an error.
        Boolean bool = sysDeptService.deptSys();
        return ResponseResult.success(bool);
    }

    @ApiOperation("查询部门下的所有子部门信息")
    @GetMapping("/getChildDept/{deptid}")
    public ResponseResult<List<String>> getChildDept(@PathVariable(value = "deptid") String deptid) {
        // deptid is taken from the path, and the department identifiers come back as strings.
        return ResponseResult.success(sysDeptService.getChildDept(deptid));
    }

    @ApiOperation("查询部门下的所有子部门信息")
    @GetMapping("/getChildDeptByOrgCode/{orgcode}")
    public ResponseResult<List<String>> getChildDeptByOrgCode(@PathVariable(value = "orgcode") String orgcode) {
        // This gives the same result shape as getChildDept, keyed by organisation code from the
        // path instead of an id.
        return ResponseResult.success(sysDeptService.getChildDeptByOrgCode(orgcode));
    }
}
