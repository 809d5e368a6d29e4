/*
 * Exposes REST endpoints under /sysRole for role administration: creating, editing and
 * soft-deleting roles, paging and listing roles and their users, linking users to roles, and
 * saving role menus and data permissions. Write endpoints first check their input against the
 * database through the injected services, then either stamp audit fields on the loaded SysRole and
 * write it back, or hand the request to a service method. The audit fields come from the caller's
 * IP, read from the servlet request, and from the current user returned by UserInfoManager.get().
 * Read endpoints pass query objects straight to the services and wrap the result in
 * ResponseResult.success.
 */
package com.vallara.common.core.business.controller;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.CollectionUtils;
import com.vallara.common.base.constant.enums.DeletedEnum;
import com.vallara.common.base.domain.ResponseResult;
import com.vallara.common.base.entity.log.BusinessType;
import com.vallara.common.base.entity.log.Log;
import com.vallara.common.base.exception.Asserts;
import com.vallara.common.base.util.IpUtil;
import com.vallara.common.config.entity.vo.DeleteVO;
import com.vallara.common.core.business.entity.SysDept;
import com.vallara.common.core.business.entity.SysRole;
import com.vallara.common.core.business.entity.SysRoleDept;
import com.vallara.common.core.business.entity.SysUserRole;
import com.vallara.common.core.business.entity.vo.AddRoleDataPartitionVO;
import com.vallara.common.core.business.entity.vo.AddRoleMenuVO;
import com.vallara.common.core.business.entity.vo.AddRoleVO;
import com.vallara.common.core.business.entity.vo.DataPermissionVO;
import com.vallara.common.core.business.entity.vo.GetUserRoleListVo;
import com.vallara.common.core.business.entity.vo.RolePage;
import com.vallara.common.core.business.entity.vo.RoleUserPage;
import com.vallara.common.core.business.entity.vo.RoleUserVO;
import com.vallara.common.core.business.entity.vo.SysRoleVO;
import com.vallara.common.core.business.entity.vo.SysUserVO;
import com.vallara.common.core.business.entity.vo.UnboundUserRoleVO;
import com.vallara.common.core.business.entity.vo.UserRoleVO;
import com.vallara.common.core.business.service.LoginService;
import com.vallara.common.core.business.service.SysDeptService;
import com.vallara.common.core.business.service.SysRoleDeptService;
import com.vallara.common.core.business.service.SysRoleService;
import com.vallara.common.core.business.service.SysUserRoleService;
import com.vallara.common.core.business.service.SysUserService;
import com.vallara.common.core.config.DefaultRoleConfig;
import com.vallara.common.token.JwtSysUser;
import com.vallara.common.token.UserInfo;
import com.vallara.common.token.UserInfoManager;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.Date;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.validation.Valid;

import lombok.AllArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 角色信息表 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/sysRole")
@AllArgsConstructor
@Api(tags = "角色信息接口")
@Slf4j
public class SysRoleController {

    private final SysUserService sysUserService;
    private final SysRoleService sysRoleService;
    private final SysDeptService sysDeptService;
    private final SysUserRoleService sysUserRoleService;
    private final SysRoleDeptService sysRoleDeptService;
    private final DefaultRoleConfig defaultRoleConfig;
    private final LoginService loginService;

    /**
     * 添加角色信息
     *
     * @param addRoleVo 角色信息
     * @param servletRequest 请求
     * @return 结果
     */
    @PostMapping("addSysRole")
    @JwtSysUser
    @Log(title = "角色功能--添加角色", businessType = BusinessType.INSERT)
    @ApiOperation(value = "添加角色", httpMethod = "POST", response = Boolean.class)
    public ResponseResult<Boolean> addSysRole(@RequestBody @Valid AddRoleVO addRoleVo, HttpServletRequest servletRequest) {
        // The client IP is read before any check runs, but it is only passed on to insertRole,
        // which is why it is taken from the request here.
        String ip = IpUtil.getIpAddress(servletRequest);
        String roleCode = addRoleVo.getRoleCode();
        QueryWrapper<SysRole> queryWrapper = new QueryWrapper<>();
        // The duplicate check matches only rows whose xt_zxbz flag is NATURE, so a role code that
        // belongs only to soft-deleted roles can be reused by a new role.
        queryWrapper.eq("role_code", roleCode);
        queryWrapper.eq("xt_zxbz", DeletedEnum.NATURE.code);
        List<SysRole> list = sysRoleService.list(queryWrapper);
        // Asserts.check is given the condition that rejects the request, paired with its message:
        // a non-empty list means the code is taken, and the message is formatted with roleCode.
        Asserts.check(CollectionUtils.isNotEmpty(list), "角色编码%s已存在，请修改", roleCode);
        sysRoleService.insertRole(addRoleVo, ip);
        return ResponseResult.success(true);
    }

    /**
     * 修改角色信息
     *
     * @param sysRoleVO 角色信息
     * @param servletRequest 请求
     * @return 结果
     */
    @PostMapping("updateSysRole")
    @JwtSysUser
    @Log(title = "角色功能--修改角色信息", businessType = BusinessType.UPDATE)
    @ApiOperation(value = "修改角色信息", httpMethod = "POST", response = Boolean.class)
    public ResponseResult<Boolean> updateSysRole(@RequestBody @Valid SysRoleVO sysRoleVO,
                                                HttpServletRequest servletRequest) {
        // 必须要有id
        Asserts.check(sysRoleVO.getId() == null, "主键id不能为空！");
        // The id is checked for null first, so this lookup always runs with a real key, and the
        // next check stops the request when no row has that id.
        SysRole oldSysRole = sysRoleService.getBaseMapper().selectById(sysRoleVO.getId());
        Asserts.check(oldSysRole == null, "主键为 %s 的角色信息不存在", sysRoleVO.getId());

        String roleCode = sysRoleVO.getRoleCode();
        QueryWrapper<SysRole> queryWrapper = new QueryWrapper<>();
        // Excluding the role's own id lets an edit keep its current code. For example, updating
        // role 5 whose code is already "ADMIN" with "ADMIN" finds no other live row and passes,
        // while choosing a code held by live role 7 is rejected.
        queryWrapper.ne("id", sysRoleVO.getId());
        queryWrapper.eq("role_code", roleCode);
        queryWrapper.eq("xt_zxbz", DeletedEnum.NATURE.code);
        List<SysRole> list = sysRoleService.list(queryWrapper);
        Asserts.check(CollectionUtils.isNotEmpty(list), "角色编码%s已存在，请修改", roleCode);

        String ip = IpUtil.getIpAddress(servletRequest);
        // The current user supplies the last-modifier fields, and the dept id and user id are
        // turned into strings to fill the text columns.
        UserInfo userInfo = UserInfoManager.get();
        // 修改人
        oldSysRole.setXtZhxgsj(new Date());
        oldSysRole.setXtZhxgrid(userInfo.getUserId().toString());
        oldSysRole.setXtZhxgrxm(userInfo.getUserName());
        oldSysRole.setXtZhxgrbmid(userInfo.getDeptId().toString());
        oldSysRole.setXtZhxgrbm(userInfo.getDeptName());
        oldSysRole.setXtZhxgip(ip);
        // Only these six business fields are copied from the request, so every other column of the
        // loaded row, including the deleted flag and the creation data, keeps its stored value
        // when updateById writes the whole entity.
        oldSysRole.setRoleName(sysRoleVO.getRoleName());
        oldSysRole.setRoleCode(sysRoleVO.getRoleCode());
        oldSysRole.setRoleDesc(sysRoleVO.getRoleDesc());
        oldSysRole.setBz(sysRoleVO.getBz());
        oldSysRole.setOrderNo(sysRoleVO.getOrderNo());
        oldSysRole.setDataPermissionLevel(sysRoleVO.getDataPermissionLevel());
        sysRoleService.getBaseMapper().updateById(oldSysRole);
        return ResponseResult.success(true);
    }

    /**
     * 删除角色信息
     *
     * @param deleteVO 删除信息
     * @param servletRequest 请求
     * @return 结果
     */
    @PostMapping("deleteSysRole")
    @JwtSysUser
    @Log(title = "角色功能--删除角色信息", businessType = BusinessType.DELETE)
    @ApiOperation(value = "删除角色信息", httpMethod = "POST", response = Boolean.class)
    public ResponseResult<Boolean> deleteSysRole(@RequestBody DeleteVO deleteVO,
                                                 HttpServletRequest servletRequest) {

        // The role is loaded without filtering on the deleted flag, so this existence check also
        // finds a role that was already soft-deleted.
        SysRole oldSysRole = sysRoleService.getBaseMapper().selectById(deleteVO.getId());
        Asserts.check(oldSysRole == null, "主键为 %s 的角色信息不存在", deleteVO.getId());

        // 判断是否有用户引用
        QueryWrapper<SysUserRole> countUserWrapper = new QueryWrapper<>();
        // Counting SysUserRole rows by role_id blocks the delete while any user is still linked to
        // the role; the links must be removed first, for example through batchUnboundUserRole.
        countUserWrapper.eq("role_id", oldSysRole.getId());
        Integer countUser = sysUserRoleService.getBaseMapper().selectCount(countUserWrapper);
        Asserts.check(countUser > 0, "存在用户角色，请先删除！");
        // 判断是否有部门引用
        QueryWrapper<SysRoleDept> countDeptWrapper = new QueryWrapper<>();
        // In the same way, any SysRoleDept row that points to this role blocks the delete.
        countDeptWrapper.eq("role_id", oldSysRole.getId());
        Integer countDept = sysRoleDeptService.getBaseMapper().selectCount(countDeptWrapper);
        Asserts.check(countDept > 0, "存在部门角色，请先删除！");
        // 禁止删除默认角色
        defaultRoleConfig.getDefaultRoleList().forEach(roleId -> Asserts.check(oldSysRole.getId().equals(roleId), "默认角色不能进行删除！"));

        // 设置删除标识、删除原因
        oldSysRole.setXtZxbz(DeletedEnum.DELETED.code);
        // The delete is a soft delete: the row stays, xt_zxbz becomes DELETED and the reason from
        // the request is stored, which is why the duplicate checks above filter on NATURE.
        oldSysRole.setXtZxyy(deleteVO.getZxyy());

        // 记录修改
        String ip = IpUtil.getIpAddress(servletRequest);
        UserInfo userInfo = UserInfoManager.get();
        // 修改人
        oldSysRole.setXtZhxgsj(new Date());
        oldSysRole.setXtZhxgrid(userInfo.getUserId().toString());
        oldSysRole.setXtZhxgrxm(userInfo.getUserName());
        oldSysRole.setXtZhxgrbmid(userInfo.getDeptId().toString());
        oldSysRole.setXtZhxgrbm(userInfo.getDeptName());
        oldSysRole.setXtZhxgip(ip);
        // A single updateById saves the deleted flag, the reason and the audit fields together.
        sysRoleService.getBaseMapper().updateById(oldSysRole);

        return ResponseResult.success(true);
    }


    /**
     * 分页查询未绑定当前用户的角色
     * @param rolePage 条件
     * @return 结果
     */
    @GetMapping("selectUnAccreditPage")
    @ApiOperation(value = "分页查询未绑定当前用户的角色", httpMethod = "GET", response = SysRole.class)
    public ResponseResult<IPage<SysRole>> selectUnAccreditPage(RolePage rolePage) {
        // Delegates to the service, which builds and runs the paged query from the given
        // conditions. This endpoint and its callers carry no @JwtSysUser.
        IPage<SysRole> roleIPage = sysRoleService.selectUnAccreditPage(rolePage);
        return ResponseResult.success(roleIPage);
    }

    /**
     * 分页查询角色信息
     * @param rolePage 条件
     * @return 结果
     */
    @JwtSysUser
    @GetMapping("selectPage")
    @ApiOperation(value = "分页查询角色信息", httpMethod = "GET", response = SysRole.class)
    public ResponseResult<IPage<SysRole>> selectPage(RolePage rolePage) {
        // The service pages the roles from the given conditions, and the page object is returned
        // as is.
        IPage<SysRole> roleIPage = sysRoleService.selectByPage(rolePage);
        return ResponseResult.success(roleIPage);
    }

    /**
     * 查询角色管理的用户，限定在当前人所属部门范围内
     *
     * @param roleUserPage 条件
     * @return 结果
     */
    @JwtSysUser
    @GetMapping(value = "roleUserList")
    @Log(title = "角色功能", businessType = BusinessType.GRANT)
    @ApiOperation(value = "查询角色管理的用户【需要控制当前人的权限】", httpMethod = "GET", response = SysUserVO.class)
    public ResponseResult<IPage<SysUserVO>> roleUserList(RoleUserPage roleUserPage) {
        UserInfo userInfo = UserInfoManager.get();
        // The current user's department is loaded so that its rootPath can bound the search to
        // that part of the department tree.
        SysDept sysDept = sysDeptService.getById(userInfo.getDeptId());

        // The service receives the rootPath together with the page conditions and returns the
        // matching users as SysUserVO rows.
        IPage<SysUserVO> userPage = sysUserRoleService.roleUserList(sysDept.getRootPath(), roleUserPage);
        return ResponseResult.success(userPage);
    }

    /**
     * 为用户授予角色
     * @param userRoleVo  用户角色
     * @return 结果
     */
    @JwtSysUser
    @PostMapping("grantRoleToUser")
    @Log(title = "角色功能--为用户授予角色", businessType = BusinessType.GRANT)
    @ApiOperation(value = "为用户授予角色", httpMethod = "POST",
            response = Boolean.class)
    public ResponseResult<Boolean> grantRoleToUser(@RequestBody UserRoleVO userRoleVo) {
        UserInfoManager.get();
        // The service saves the user's role links and reports success as a boolean, which is
        // returned unchanged.
        boolean save = sysUserRoleService.grantRoleToUser(userRoleVo);
        return ResponseResult.success(save);
    }

    /**
     * 为角色授予用户
     * @param roleUserVO 角色用户
     * @return 结果
     */
    @JwtSysUser
    @PostMapping("grantUserToRole")
    @Log(title = "角色功能--为角色授予用户", businessType = BusinessType.GRANT)
    @ApiOperation(value = "为角色授予用户", httpMethod = "POST",
            response = Boolean.class)
    public ResponseResult<Boolean> grantUserToRole(@RequestBody RoleUserVO roleUserVO) {

        // This is the reverse of grantRoleToUser: the request names one role and the users to add
        // to it, and the service's boolean is returned unchanged.
        boolean save = sysUserRoleService.grantUserToRole(roleUserVO);
        return ResponseResult.success(save);
    }


    /**
     * 批量解绑用户角色
     * @param unboundUserRoleVo  用户角色
     * @return 结果
     */
    @JwtSysUser
    @PostMapping("batchUnboundUserRole")
    @Log(title = "角色功能--批量解绑用户角色", businessType = BusinessType.OTHER)
    @ApiOperation(value = "批量解绑用户角色", httpMethod = "POST", response = Boolean.class)
    public ResponseResult<Boolean> batchUnboundUserRole(@RequestBody UnboundUserRoleVO unboundUserRoleVo) {

        QueryWrapper<SysUserRole> queryWrapper = new QueryWrapper<>();
        // The ids are primary keys of the user-role link rows, not user or role ids, so only the
        // listed links are removed. The in clause is nested inside and().
        queryWrapper.and(wrapper-> wrapper.in("id", unboundUserRoleVo.getIds()));
        // The response carries the remove result rather than a fixed true, so the caller can see
        // whether the remove reported success.
        boolean removed = sysUserRoleService.remove(queryWrapper);
        return ResponseResult.success(removed);
    }

    /**
     * 查询用户角色列表
     * @param userId  用户ID
     * @return 结果
     */
    @GetMapping(value = "getUserRoleList/{userId}")
    @ApiOperation(value = "查询用户角色列表", httpMethod = "GET", response = SysRoleVO.class)
    public ResponseResult<List<SysRoleVO>> getUserRoleList(@PathVariable Long userId) {

        // Returns the roles linked to the given user id as SysRoleVO objects, built by the
        // service.
        List<SysRoleVO> userRoleList = sysRoleService.getUserRoleList(userId);
        return ResponseResult.success(userRoleList);
    }

    /**
     * 查询角色下用户列表
     * @param vo  查询条件
     * @return 结果
     */
    @GetMapping("getRoleUserList")
    @ApiOperation(value = "查询角色下用户列表", httpMethod = "GET", response = SysRoleVO.class)
    public ResponseResult<IPage<SysUserVO>> getRoleUserList(GetUserRoleListVo vo) {

        // The service pages the users of a role from the query object and returns them as
        // SysUserVO rows.
        IPage<SysUserVO> userIPage = sysRoleService.getRoleUserList(vo);
        return ResponseResult.success(userIPage);
    }
    /**
     * 添加角色菜单关联关系
     *
     * @param roleMenuVO roleMenuVO
     * @return 结果
     */
    @PostMapping("saveRoleMenuInfo")
    @JwtSysUser
    @Log(title = "角色功能--添加角色菜单关联关系", businessType = BusinessType.GRANT)
    @ApiOperation(value = "添加角色菜单关联关系", httpMethod = "POST", response = Boolean.class)
    public ResponseResult<Boolean> saveRoleMenuInfo(@RequestBody AddRoleMenuVO roleMenuVO) {
        // The whole request is logged as JSON before validation, so rejected requests also leave a
        // record.
        log.info("添加角色菜单关联关系 roleMenuVO={}", JSON.toJSONString(roleMenuVO));
        SysRole sysRole = sysRoleService.getById(roleMenuVO.getRoleId());
        // This check, unlike the ones in update and delete, also rejects roles whose xt_zxbz flag
        // is DELETED, so menus cannot be attached to a soft-deleted role.
        Asserts.check(sysRole == null || DeletedEnum.DELETED.code.equals(sysRole.getXtZxbz()), "角色id不存在或已删除");

        // Storing the role-menu links is left entirely to the service.
        sysRoleService.saveRoleMenuInfo(roleMenuVO);
        return ResponseResult.success(true);
    }

    /**
     * 添加数据权限
     * @param addRoleDataPartitionVO 数据权限信息
     * @param servletRequest 请求
     * @return 结果
     */
    @PostMapping("saveDataPermission")
    @JwtSysUser
    @Log(title = "角色功能", businessType = BusinessType.GRANT)
    @ApiOperation(value = "添加数据权限", httpMethod = "POST", response = Boolean.class)
    public ResponseResult<Boolean> saveDataPermission(@RequestBody AddRoleDataPartitionVO addRoleDataPartitionVO,
                                                      HttpServletRequest servletRequest) {
        String ip = IpUtil.getIpAddress(servletRequest);
        // The IP is passed along with the permission data for the service's records; no existence
        // check is made on the role here.
        sysRoleService.saveDataPermission(addRoleDataPartitionVO, ip);
        return ResponseResult.success(true);
    }

    /**
     * 根据菜单标识查询数据权限
     *
     * @param menuUrl 菜单标识
     * @return 数据权限
     */
    @PostMapping("getDataPermission/{menuUrl}")
    @ApiOperation(value = "根据菜单标识查询数据权限", httpMethod = "GET", response = Boolean.class)
    public ResponseResult<DataPermissionVO> getDataPermission(@PathVariable("menuUrl") String menuUrl) {
        // The menu identifier comes from the URL path, and the service returns the
        // DataPermissionVO that matches it.
        DataPermissionVO dataPermissionVO = sysRoleService.getDataPermission(menuUrl);
        return ResponseResult.success(dataPermissionVO);
    }

    /**
     * 查询角色绑定的菜单ids
     * @param roleId  角色ID
     * @return 结果
     */
    @GetMapping(value = "getRoleMenuIds/{roleId}")
    @ApiOperation(value = "查询用户绑定的菜单ids", httpMethod = "GET", response = SysRoleVO.class)
    public ResponseResult<List<Long>> getRoleMenuIds(@PathVariable Long roleId) {

        // Returns the ids of the menus linked to the role, as collected by the service.
        List<Long> menuIds = sysRoleService.getRoleMenuIds(roleId);
        return ResponseResult.success(menuIds);
    }
}
