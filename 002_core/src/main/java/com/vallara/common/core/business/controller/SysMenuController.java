/*
 * Exposes REST endpoints under /sysMenu for adding, editing, soft-deleting and reading menu rows,
 * all backed by SysMenuService. Before any write, the input is checked against the database. A
 * menu code must be unique among rows whose xt_zxbz flag equals DeletedEnum.NATURE.code, and a
 * given parent must exist and not be flagged DELETED. Update and delete load the stored row and
 * overwrite selected fields plus the XtZhxg* group, filled from UserInfoManager and IpUtil. They
 * then persist it through updateById, so deletion only changes the flag and never removes the row.
 * The read endpoints hand their query objects straight to the service.
 */
package com.vallara.common.core.business.controller;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.CollectionUtils;
import com.vallara.common.base.constant.enums.DeletedEnum;
import com.vallara.common.base.constant.enums.MenuTypeEnum;
import com.vallara.common.base.domain.ResponseResult;
import com.vallara.common.base.entity.log.BusinessType;
import com.vallara.common.base.entity.log.Log;
import com.vallara.common.base.exception.Asserts;
import com.vallara.common.base.util.IpUtil;
import com.vallara.common.config.entity.vo.DeleteVO;
import com.vallara.common.core.business.entity.SysMenu;
import com.vallara.common.core.business.entity.vo.AddSysMenuVO;
import com.vallara.common.core.business.entity.vo.EditSysMenuVO;
import com.vallara.common.core.business.entity.vo.MenuPage;
import com.vallara.common.core.business.entity.vo.MenuQuery;
import com.vallara.common.core.business.service.SysMenuService;
import com.vallara.common.token.JwtSysUser;
import com.vallara.common.token.UserInfo;
import com.vallara.common.token.UserInfoManager;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.Date;
import java.util.List;

import javax.validation.Valid;

import lombok.AllArgsConstructor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 菜单信息
 */
@RestController
@RequestMapping("/sysMenu")
@AllArgsConstructor
@Api(tags = "菜单信息接口")
public class SysMenuController {

    private static final Logger log = LoggerFactory.getLogger(SysMenuController.class);

    /**
     * Injected through the Lombok-generated constructor; used both for its own query methods and
     * for raw mapper access through getBaseMapper().
     */
    private final SysMenuService sysMenuService;

    /**
     * Validation runs in the order type, code, parent, and each Asserts.check is given the
     * condition that should refuse the request. Only after all three does addSysMenuInfo run with
     * the request and the resolved parent.
     */
    @JwtSysUser
    @PostMapping("addSysMenu")
    @Log(title = "菜单功能", businessType = BusinessType.INSERT)
    @ApiOperation(value = "添加菜单", httpMethod = "POST", response = Boolean.class)
    public ResponseResult<Boolean> addSysMenu(@RequestBody @Valid AddSysMenuVO addSysMenuVo) {

        // 验证菜单类型
        MenuTypeEnum menuTypeEnum = MenuTypeEnum.valueOf(addSysMenuVo.getMenuType());
        Asserts.check(menuTypeEnum == null, "菜单类型有误，请检查");
        // 验证菜单编码
        String menuCode = addSysMenuVo.getMenuCode();
        // The duplicate search counts only rows whose xt_zxbz equals NATURE.code, so a code held
        // by a soft-deleted menu can be reused. For example, code "sys" on a row flagged DELETED
        // does not block a new "sys".
        QueryWrapper<SysMenu> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("menu_code", menuCode);
        queryWrapper.eq("xt_zxbz", DeletedEnum.NATURE.code);
        List<SysMenu> list = sysMenuService.list(queryWrapper);
        Asserts.check(CollectionUtils.isNotEmpty(list), "菜单编码%s已存在，请修改", menuCode);

        SysMenu parentMenu = null;
        // parentId is optional; when it is absent, parentMenu stays null and that null is what
        // addSysMenuInfo receives.
        if (addSysMenuVo.getParentId() != null) {
            parentMenu = sysMenuService.getById(addSysMenuVo.getParentId());
            // A parent row that still exists but carries the DELETED flag is rejected with the
            // same message as a missing one.
            Asserts.check(parentMenu == null || DeletedEnum.DELETED.code.equals(parentMenu.getXtZxbz()), "父菜单不存在或已删除");
        }

        sysMenuService.addSysMenuInfo(addSysMenuVo, parentMenu);
        return ResponseResult.success(Boolean.TRUE);
    }

    /**
     * Only name, code, URL, order number, show mode and bz are copied from the request; menu type
     * and parent keep their loaded values.
     */
    @JwtSysUser
    @Log(title = "菜单功能", businessType = BusinessType.UPDATE)
    @PostMapping("updateSysMenu")
    @ApiOperation(value = "修改菜单", httpMethod = "POST", response = Boolean.class)
    public ResponseResult<Boolean> updateSysMenu(@RequestBody @Valid EditSysMenuVO editSysMenuVo) {

        Asserts.check(editSysMenuVo.getId() == null, "主键id不能为空！");

        SysMenu oldSysMenu = sysMenuService.getBaseMapper().selectById(editSysMenuVo.getId());
        Asserts.check(oldSysMenu == null, "主键为 %s 的菜单信息不存在", editSysMenuVo.getId());

        // 验证菜单编码
        String menuCode = editSysMenuVo.getMenuCode();
        QueryWrapper<SysMenu> queryWrapper = new QueryWrapper<>();
        // Excluding the row's own id lets an edit keep its current code; only another live row
        // with the same code counts as a clash.
        queryWrapper.ne("id", editSysMenuVo.getId());
        queryWrapper.eq("menu_code", menuCode);
        queryWrapper.eq("xt_zxbz", DeletedEnum.NATURE.code);
        List<SysMenu> list = sysMenuService.list(queryWrapper);
        Asserts.check(CollectionUtils.isNotEmpty(list), "菜单编码%s已存在，请修改", menuCode);

        oldSysMenu.setMenuName(editSysMenuVo.getMenuName());
        oldSysMenu.setMenuCode(editSysMenuVo.getMenuCode());
        oldSysMenu.setMenuUrl(editSysMenuVo.getMenuUrl());
        oldSysMenu.setOrderNo(editSysMenuVo.getOrderNo());
        oldSysMenu.setShowMode(editSysMenuVo.getShowMode());
        oldSysMenu.setBz(editSysMenuVo.getBz());

        // The IP and current user are read only after all validation. The login check must come
        // before the audit setters, because they dereference userInfo and its user and dept ids.
        String ipAddress = IpUtil.getIpAddress();
        UserInfo userInfo = UserInfoManager.get();

        // 是否已登录
        Asserts.checkAuth(userInfo == null, "用户信息为空，请登陆");

        oldSysMenu.setXtZhxgsj(new Date());
        oldSysMenu.setXtZhxgrid(userInfo.getUserId().toString());
        oldSysMenu.setXtZhxgrxm(userInfo.getUserName());
        oldSysMenu.setXtZhxgrbmid(userInfo.getDeptId().toString());
        oldSysMenu.setXtZhxgrbm(userInfo.getDeptName());
        oldSysMenu.setXtZhxgip(ipAddress);

        // Writes the loaded entity back by id, so fields not overwritten above go back with the
        // values that were just read.
        sysMenuService.getBaseMapper().updateById(oldSysMenu);

        return ResponseResult.success(Boolean.TRUE);
    }

    /**
     * Soft delete: the row keeps its data and only gains the DELETED flag, the reason from
     * deleteVO.getZxyy() and fresh XtZhxg* audit fields. Only this one row is updated, so menus
     * that point to it as parent are left as they are.
     */
    @PostMapping("deleteSysMenu")
    @JwtSysUser
    @Log(title = "菜单功能", businessType = BusinessType.DELETE)
    @ApiOperation(value = "删除菜单信息", httpMethod = "POST", response = Boolean.class)
    public ResponseResult<Boolean> deleteSysMenu(@RequestBody DeleteVO deleteVO) {

        SysMenu oldSysMenu = sysMenuService.getBaseMapper().selectById(deleteVO.getId());
        Asserts.check(oldSysMenu == null, "主键为 %s 的岗位信息不存在", deleteVO.getId());

        String ipAddress = IpUtil.getIpAddress();
        UserInfo userInfo = UserInfoManager.get();

        // 是否已登录
        Asserts.checkAuth(userInfo == null, "用户信息为空，请登陆");

        oldSysMenu.setXtZhxgsj(new Date());
        oldSysMenu.setXtZhxgrid(userInfo.getUserId().toString());
        oldSysMenu.setXtZhxgrxm(userInfo.getUserName());
        oldSysMenu.setXtZhxgrbmid(userInfo.getDeptId().toString());
        oldSysMenu.setXtZhxgrbm(userInfo.getDeptName());
        oldSysMenu.setXtZhxgip(ipAddress);
        // Because both duplicate-code queries filter on NATURE, setting DELETED here frees this
        // menu's code for reuse.
        oldSysMenu.setXtZxbz(DeletedEnum.DELETED.code);
        oldSysMenu.setXtZxyy(deleteVO.getZxyy());

        sysMenuService.getBaseMapper().updateById(oldSysMenu);
        return ResponseResult.success(Boolean.TRUE);
    }

    @GetMapping("selectPage")
    @ApiOperation(value = "分页查询菜单信息", httpMethod = "GET", response = SysMenu.class)
    public ResponseResult<IPage<SysMenu>> selectPage(MenuPage menuPage) {
        IPage<SysMenu> menuIPage = sysMenuService.selectByPage(menuPage);
        return ResponseResult.success(menuIPage);
    }

    /**
     * menuId comes from the URL path, and the service alone decides what comes back for it,
     * including for an id with no row.
     */
    @GetMapping("getMenuChild/{menuId}")
    @ApiOperation(value = "根据菜单id查询菜单和子页面信息", httpMethod = "GET", response = SysMenu.class)
    public ResponseResult<SysMenu> getMenuChild(@PathVariable("menuId") Long menuId) {
        SysMenu menus = sysMenuService.getMenuChild(menuId);
        return ResponseResult.success(menus);
    }

    @GetMapping("selectList")
    @ApiOperation(value = "查询菜单信息树形", httpMethod = "GET", response = SysMenu.class)
    public ResponseResult<List<SysMenu>> selectList(MenuQuery menuQuery) {
        List<SysMenu> menus = sysMenuService.selectList(menuQuery);
        return ResponseResult.success(menus);
    }
}
