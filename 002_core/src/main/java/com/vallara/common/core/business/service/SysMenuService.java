/*
 * Declares SysMenu operations on top of IService CRUD, including listByType, a login-time filter
 * that narrows a set of menu ids by MenuTypeEnum.
 */
package com.vallara.common.core.business.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.vallara.common.base.constant.enums.MenuTypeEnum;
import com.vallara.common.core.business.entity.SysMenu;
import com.vallara.common.core.business.entity.vo.AddSysMenuVO;
import com.vallara.common.core.business.entity.vo.MenuPage;
import com.vallara.common.core.business.entity.vo.MenuQuery;
import com.vallara.common.core.business.entity.vo.LoginResponseVO;

import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Set;

/**
 * <p>
 * 菜单表 服务类
 * </p>
 */
public interface SysMenuService extends IService<SysMenu> {


    @ApiOperation("分页查询菜单信息")
    IPage<SysMenu> selectByPage(MenuPage entity);

    @ApiOperation("添加菜单信息")
    void addSysMenuInfo(AddSysMenuVO vo, SysMenu sysMenu);

    /**
     * menuSet is a Set, so each menu id appears at most once in the input; the LoginResponseVO is
     * the same type that LoginService.getMenus receives.
     */
    @ApiOperation("登录返回权限")
    List<SysMenu> listByType(Set<Long> menuSet, MenuTypeEnum typeEnum, LoginResponseVO response);

    @ApiOperation("根据菜单id查询子集")
    SysMenu getMenuChild(Long menuId);

    @ApiOperation("查询树形结构")
    List<SysMenu> selectList(MenuQuery query);
}
