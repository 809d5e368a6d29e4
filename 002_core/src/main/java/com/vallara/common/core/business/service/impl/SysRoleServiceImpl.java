package com.vallara.common.core.business.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.CollectionUtils;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.vallara.common.base.constant.enums.DeletedEnum;
import com.vallara.common.base.exception.Asserts;
import com.vallara.common.core.business.entity.SysDept;
import com.vallara.common.core.business.entity.SysMenu;
import com.vallara.common.core.business.entity.SysRole;
import com.vallara.common.core.business.entity.SysRoleDept;
import com.vallara.common.core.business.entity.SysRoleMenu;
import com.vallara.common.core.business.entity.SysUserRole;
import com.vallara.common.core.business.entity.vo.AddRoleDataPartitionVO;
import com.vallara.common.core.business.entity.vo.AddRoleMenuVO;
import com.vallara.common.core.business.entity.vo.AddRoleVO;
import com.vallara.common.core.business.entity.vo.DataPermissionVO;
import com.vallara.common.core.business.entity.vo.GetUserRoleListVo;
import com.vallara.common.core.business.entity.vo.RolePage;
import com.vallara.common.core.business.entity.vo.SysRoleVO;
import com.vallara.common.core.business.entity.vo.SysUserVO;
import com.vallara.common.core.business.mapper.SysDeptMapper;
import com.vallara.common.core.business.mapper.SysMenuMapper;
import com.vallara.common.core.business.mapper.SysRoleDeptMapper;
import com.vallara.common.core.business.mapper.SysRoleMapper;
import com.vallara.common.core.business.mapper.SysUserRoleMapper;
import com.vallara.common.core.business.service.SysRoleMenuService;
import com.vallara.common.core.business.service.SysRoleService;
import com.vallara.common.token.DeptInfo;
import com.vallara.common.token.UserInfo;
import com.vallara.common.token.UserInfoManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 角色服务实现类
 */
@Service
public class SysRoleServiceImpl extends ServiceImpl<SysRoleMapper, SysRole> implements SysRoleService {

    @Resource
    private SysUserRoleMapper sysUserRoleMapper;
    @Resource
    private SysRoleDeptMapper sysRoleDeptMapper;
    @Resource
    private SysDeptMapper sysDeptMapper;
    @Resource
    private SysMenuMapper sysMenuMapper;
    @Resource
    private SysRoleMenuService sysRoleMenuService;

    @Value("${config.orgCode}")
    private String orgCode;

    @Override
    public IPage<SysRole> selectByPage(RolePage rolePage) {
        return page(rolePage, pageWrapper(rolePage));
    }

    @Override
    public List<SysRoleVO> getUserRoleList(Long userId) {
        List<Long> roleIds = sysUserRoleMapper.selectList(new LambdaQueryWrapper<SysUserRole>().eq(SysUserRole::getUserId, userId))
                .stream().map(SysUserRole::getRoleId).collect(Collectors.toList());
        return aliveRoles(roleIds).stream().map(role -> new SysRoleVO().setId(role.getId()).setRoleName(role.getRoleName())
                .setRoleCode(role.getRoleCode()).setRoleDesc(role.getRoleDesc()).setOrderNo(role.getOrderNo())
                .setBz(role.getBz()).setDataPermissionLevel(role.getDataPermissionLevel())).collect(Collectors.toList());
    }

    /**
     * ipAddress 为调用方（SysRoleController）传入的请求 IP
     */
    @Override
    public void insertRole(AddRoleVO vo, String ipAddress) {
        UserInfo userInfo = UserInfoManager.get();
        // 是否已登录
        Asserts.checkAuth(userInfo == null, "用户信息为空，请登陆");
        SysRole role = new SysRole();
        role.setRoleName(vo.getRoleName());
        role.setRoleCode(vo.getRoleCode());
        role.setRoleDesc(vo.getRoleDesc());
        role.setOrderNo(vo.getOrderNo());
        role.setBz(vo.getBz());
        role.setDataPermissionLevel(vo.getDataPermissionLevel());
        Date now = new Date();
        role.setXtZxbz(DeletedEnum.NATURE.code);
        role.setXtCjsj(now);
        role.setXtLrsj(now);
        role.setXtLrrid(userInfo.getUserId().toString());
        role.setXtLrrxm(userInfo.getUserName());
        role.setXtLrrbmid(userInfo.getDeptId().toString());
        role.setXtLrrbm(userInfo.getDeptName());
        role.setXtLrip(ipAddress);
        modified(role, userInfo, ipAddress);
        save(role);
    }

    /**
     * 以提交的菜单替换角色原有的菜单
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveRoleMenuInfo(AddRoleMenuVO vo) {
        sysRoleMenuService.remove(new LambdaQueryWrapper<SysRoleMenu>().eq(SysRoleMenu::getRoleId, vo.getRoleId()));
        if (CollectionUtils.isEmpty(vo.getMenuIds())) {
            return;
        }
        List<SysRoleMenu> roleMenus = vo.getMenuIds().stream().distinct()
                .map(menuId -> new SysRoleMenu().setRoleId(vo.getRoleId()).setMenuId(menuId)).collect(Collectors.toList());
        sysRoleMenuService.saveBatch(roleMenus);
    }

    /**
     * ipAddress 为调用方（SysRoleController）传入的请求 IP
     */
    @Override
    public void saveDataPermission(AddRoleDataPartitionVO vo, String ipAddress) {
        Asserts.check(vo.getRoleId() == null || StringUtils.isBlank(vo.getDataPermissionLevel()), "角色id和数据权限等级不能为空");
        SysRole role = getById(vo.getRoleId());
        Asserts.check(role == null || DeletedEnum.DELETED.code.equals(role.getXtZxbz()), "角色id不存在或已删除");
        role.setDataPermissionLevel(vo.getDataPermissionLevel());
        UserInfo userInfo = UserInfoManager.get();
        if (userInfo != null) {
            modified(role, userInfo, ipAddress);
        }
        updateById(role);
    }

    /**
     * 菜单（按菜单编码或地址）所关联角色中的最高数据权限（等级数值最小）；已登录时只看当前用户的角色，
     * 并按等级给出数据权限部门代码
     */
    @Override
    public DataPermissionVO getDataPermission(String menuCode) {
        DataPermissionVO result = new DataPermissionVO().setMenuUrl(menuCode);
        List<SysMenu> menus = sysMenuMapper.selectList(new LambdaQueryWrapper<SysMenu>()
                .eq(SysMenu::getXtZxbz, DeletedEnum.NATURE.code)
                .and(w -> w.eq(SysMenu::getMenuCode, menuCode).or().eq(SysMenu::getMenuUrl, menuCode)));
        Set<Long> roleIds = menus.stream().flatMap(m -> sysRoleMenuService.listByMenuId(m.getId()).stream()).collect(Collectors.toSet());
        UserInfo userInfo = UserInfoManager.get();
        if (userInfo != null) {
            Set<Long> userRoleIds = sysUserRoleMapper.selectList(new LambdaQueryWrapper<SysUserRole>()
                    .eq(SysUserRole::getUserId, userInfo.getUserId())).stream().map(SysUserRole::getRoleId).collect(Collectors.toSet());
            roleIds.retainAll(userRoleIds);
        }
        String level = highestLevel(aliveRoles(roleIds));
        result.setDataPermissionLevel(level);
        if (userInfo != null && level != null) {
            if ("1".equals(level) || "2".equals(level)) {
                result.setOrgCode(orgCode);
            } else if ("3".equals(level)) {
                result.setOrgCode(userInfo.getDszDeptCode());
            } else if ("4".equals(level)) {
                result.setOrgCode(userInfo.getFxjDeptCode());
            } else {
                result.setOrgCode(userInfo.getDeptCode());
            }
        }
        return result;
    }

    @Override
    public IPage<SysRole> selectUnAccreditPage(RolePage rolePage) {
        LambdaQueryWrapper<SysRole> wrapper = pageWrapper(rolePage);
        if (rolePage.getUserId() != null) {
            List<Long> roleIds = sysUserRoleMapper.selectList(new LambdaQueryWrapper<SysUserRole>()
                    .eq(SysUserRole::getUserId, rolePage.getUserId())).stream().map(SysUserRole::getRoleId).collect(Collectors.toList());
            wrapper.notIn(!roleIds.isEmpty(), SysRole::getId, roleIds);
        }
        return page(rolePage, wrapper);
    }

    @Override
    public IPage<SysUserVO> getRoleUserList(GetUserRoleListVo vo) {
        // 参数本身即分页对象，分页插件据此分页并写入总数
        List<SysUserVO> list = sysUserRoleMapper.getRoleUserList(vo);
        vo.setRecords(list);
        return vo;
    }

    /**
     * 参数为角色id（SysRoleController.getRoleMenuIds 传入）
     */
    @Override
    public List<Long> getRoleMenuIds(Long roleId) {
        return sysRoleMenuService.list(new LambdaQueryWrapper<SysRoleMenu>().eq(SysRoleMenu::getRoleId, roleId))
                .stream().map(SysRoleMenu::getMenuId).distinct().collect(Collectors.toList());
    }

    @Override
    public DeptInfo getSysDeptLevel(String orgCode) {
        List<SysDept> depts = sysDeptMapper.selectList(new LambdaQueryWrapper<SysDept>().eq(SysDept::getOrgCode, orgCode)
                .eq(SysDept::getXtZxbz, DeletedEnum.NATURE.code));
        Asserts.check(depts.isEmpty(), "部门 %s 不存在！", orgCode);
        SysDept dept = depts.get(0);
        List<Long> roleIds = sysRoleDeptMapper.selectList(new LambdaQueryWrapper<SysRoleDept>().eq(SysRoleDept::getDeptId, dept.getId()))
                .stream().map(SysRoleDept::getRoleId).collect(Collectors.toList());
        DeptInfo deptInfo = new DeptInfo();
        deptInfo.setDeptId(dept.getId());
        deptInfo.setDeptCode(dept.getOrgCode());
        deptInfo.setDeptName(dept.getOrgName());
        deptInfo.setLevel(highestLevel(aliveRoles(roleIds)));
        return deptInfo;
    }

    private LambdaQueryWrapper<SysRole> pageWrapper(RolePage rolePage) {
        return new LambdaQueryWrapper<SysRole>()
                .like(StringUtils.isNotBlank(rolePage.getRoleName()), SysRole::getRoleName, rolePage.getRoleName())
                .like(StringUtils.isNotBlank(rolePage.getRoleCode()), SysRole::getRoleCode, rolePage.getRoleCode())
                .eq(SysRole::getXtZxbz, DeletedEnum.NATURE.code)
                .orderByAsc(SysRole::getOrderNo).orderByAsc(SysRole::getId);
    }

    private List<SysRole> aliveRoles(Collection<Long> roleIds) {
        if (CollectionUtils.isEmpty(roleIds)) {
            return new ArrayList<>();
        }
        return list(new LambdaQueryWrapper<SysRole>().in(SysRole::getId, roleIds).eq(SysRole::getXtZxbz, DeletedEnum.NATURE.code)
                .orderByAsc(SysRole::getOrderNo).orderByAsc(SysRole::getId));
    }

    /**
     * 等级数值越小范围越大，取最小的数字等级；没有时为 null
     */
    private String highestLevel(List<SysRole> roles) {
        return roles.stream().map(SysRole::getDataPermissionLevel).filter(l -> l != null && l.matches("\\d+"))
                .min((a, b) -> Integer.compare(Integer.parseInt(a), Integer.parseInt(b))).orElse(null);
    }

    private void modified(SysRole role, UserInfo userInfo, String ip) {
        role.setXtZhxgsj(new Date());
        role.setXtZhxgrid(userInfo.getUserId().toString());
        role.setXtZhxgrxm(userInfo.getUserName());
        role.setXtZhxgrbmid(userInfo.getDeptId().toString());
        role.setXtZhxgrbm(userInfo.getDeptName());
        role.setXtZhxgip(ip);
    }
}
