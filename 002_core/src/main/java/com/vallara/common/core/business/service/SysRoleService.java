/*
 * Declares SysRole operations on top of IService CRUD. These cover paged role queries, role
 * creation, role-menu links, data permissions and the users bound to a role. insertRole and
 * saveDataPermission take the caller's IP address, while saveRoleMenuInfo does not.
 */
package com.vallara.common.core.business.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.vallara.common.core.business.entity.SysRole;
import com.vallara.common.core.business.entity.vo.AddRoleDataPartitionVO;
import com.vallara.common.core.business.entity.vo.AddRoleMenuVO;
import com.vallara.common.core.business.entity.vo.AddRoleVO;
import com.vallara.common.core.business.entity.vo.DataPermissionVO;
import com.vallara.common.core.business.entity.vo.GetUserRoleListVo;
import com.vallara.common.core.business.entity.vo.RolePage;
import com.vallara.common.core.business.entity.vo.SysRoleVO;
import com.vallara.common.core.business.entity.vo.SysUserVO;
import com.vallara.common.token.DeptInfo;

import io.swagger.annotations.ApiOperation;

import java.util.List;

/**
 * <p>
 * 角色服务类
 * </p>
 */
public interface SysRoleService extends IService<SysRole> {

    @ApiOperation("查询角色分页信息")
    IPage<SysRole> selectByPage(RolePage rolePage);

    @ApiOperation("查询用户角色列表")
    List<SysRoleVO> getUserRoleList(Long userId);

    /**
     * Besides the role data, the request IP is passed as ipAddress.
     */
    @ApiOperation("添加角色信息")
    void insertRole(AddRoleVO vo, String ipAddress);

    @ApiOperation("添加角色和菜单关联关系")
    void saveRoleMenuInfo(AddRoleMenuVO vo);

    @ApiOperation("分配数据权限")
    void saveDataPermission(AddRoleDataPartitionVO vo, String ipAddress);

    /**
     * Looks up by a String menuCode rather than a numeric menu id and returns one
     * DataPermissionVO.
     */
    @ApiOperation("根据菜单标识获取数据权限")
    DataPermissionVO getDataPermission(String menuCode);

    /**
     * Uses the same RolePage request type as selectByPage, so both pages take the same paging and
     * filter fields.
     */
    @ApiOperation("分页查询未绑定当前用户的角色")
    IPage<SysRole> selectUnAccreditPage(RolePage rolePage);

    @ApiOperation("分页查询当前角色下用户")
    IPage<SysUserVO> getRoleUserList(GetUserRoleListVo vo);

    /**
     * Keyed by role id.
     */
    @ApiOperation("查询用户绑定的菜单ids")
    List<Long> getRoleMenuIds(Long roleId);

    /**
     * Takes an orgCode, the same key that SysDeptService.getDeptByOrgCode uses, and returns a
     * DeptInfo from the token package.
     */
    @ApiOperation("获取部门最高角色等级权限")
    DeptInfo getSysDeptLevel(String orgCode);
}
