/*
 * Reads and creates menus, and arranges flat menu rows into parent-child trees. Every read keeps
 * only rows whose xtZxbz equals DeletedEnum.NATURE.code and sorts them by orderNo and then id, so
 * siblings come out in that order. buildTree links the children into each entity's sysMenuList and
 * returns the roots. It changes the entities it is given, which is why getMenuChild and selectList
 * can call it and then search the flat list. addSysMenuInfo needs a logged-in user in
 * UserInfoManager, whose details fill the audit columns.
 */
package com.vallara.common.core.business.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.vallara.common.base.constant.enums.DeletedEnum;
import com.vallara.common.base.constant.enums.MenuTypeEnum;
import com.vallara.common.base.exception.Asserts;
import com.vallara.common.base.util.IpUtil;
import com.vallara.common.core.business.entity.SysMenu;
import com.vallara.common.core.business.entity.vo.AddSysMenuVO;
import com.vallara.common.core.business.entity.vo.LoginResponseVO;
import com.vallara.common.core.business.entity.vo.MenuPage;
import com.vallara.common.core.business.entity.vo.MenuQuery;
import com.vallara.common.core.business.mapper.SysMenuMapper;
import com.vallara.common.core.business.service.SysMenuService;
import com.vallara.common.token.UserInfo;
import com.vallara.common.token.UserInfoManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * 菜单表 服务实现类
 */
@Service
public class SysMenuServiceImpl extends ServiceImpl<SysMenuMapper, SysMenu> implements SysMenuService {

    @Override
    public IPage<SysMenu> selectByPage(MenuPage entity) {
        // Substring filters apply only when non-blank, and deregistered menus are always excluded;
        // the MenuPage object carries both the paging and the criteria.
        LambdaQueryWrapper<SysMenu> wrapper = new LambdaQueryWrapper<SysMenu>()
                .like(StringUtils.isNotBlank(entity.getMenuName()), SysMenu::getMenuName, entity.getMenuName())
                .like(StringUtils.isNotBlank(entity.getMenuCode()), SysMenu::getMenuCode, entity.getMenuCode())
                .eq(SysMenu::getXtZxbz, DeletedEnum.NATURE.code)
                .orderByAsc(SysMenu::getOrderNo).orderByAsc(SysMenu::getId);
        return page(entity, wrapper);
    }

    @Override
    public void addSysMenuInfo(AddSysMenuVO vo, SysMenu parentMenu) {
        // userInfo is dereferenced for the audit columns below, so this check must stay ahead of
        // them.
        UserInfo userInfo = UserInfoManager.get();
        // 是否已登录
        Asserts.checkAuth(userInfo == null, "用户信息为空，请登陆");
        SysMenu menu = new SysMenu();
        menu.setMenuName(vo.getMenuName());
        menu.setMenuCode(vo.getMenuCode());
        menu.setMenuUrl(vo.getMenuUrl());
        menu.setMenuType(vo.getMenuType());
        menu.setOrderNo(vo.getOrderNo());
        menu.setShowMode(vo.getShowMode());
        menu.setBz(vo.getBz());
        // 顶级菜单父id为0；父菜单路径为父菜单的路径加父菜单id，逗号间隔
        if (parentMenu == null) {
            // A top-level menu gets parentId 0 and path "0", so buildTree treats it as a root
            // whenever no menu with id 0 is in the list.
            menu.setParentId(0L);
            menu.setParentPath("0");
        } else {
            menu.setParentId(parentMenu.getId());
            // The path extends the parent's own path; for example, a parent with id 12 and path
            // "0,5" gives "0,5,12", and a parent with a blank path and id 5 gives "5".
            menu.setParentPath(StringUtils.isBlank(parentMenu.getParentPath()) ? String.valueOf(parentMenu.getId())
                    : parentMenu.getParentPath() + "," + parentMenu.getId());
        }
        String ip = IpUtil.getIpAddress();
        Date now = new Date();
        // The creation, entry and last-change timestamps share one Date, and the creator doubles
        // as the last modifier.
        menu.setXtZxbz(DeletedEnum.NATURE.code);
        menu.setXtCjsj(now);
        menu.setXtLrsj(now);
        // The user and department ids are stored as text through toString.
        menu.setXtLrrid(userInfo.getUserId().toString());
        menu.setXtLrrxm(userInfo.getUserName());
        menu.setXtLrrbmid(userInfo.getDeptId().toString());
        menu.setXtLrrbm(userInfo.getDeptName());
        menu.setXtLrip(ip);
        menu.setXtZhxgsj(now);
        menu.setXtZhxgrid(userInfo.getUserId().toString());
        menu.setXtZhxgrxm(userInfo.getUserName());
        menu.setXtZhxgrbmid(userInfo.getDeptId().toString());
        menu.setXtZhxgrbm(userInfo.getDeptName());
        menu.setXtZhxgip(ip);
        save(menu);
    }

    /**
     * menuSet 为 null 时（超级管理员）不限菜单范围；结果为树形，并放入登录返回体
     */
    @Override
    public List<SysMenu> listByType(Set<Long> menuSet, MenuTypeEnum typeEnum, LoginResponseVO response) {
        List<SysMenu> menus = new ArrayList<>();
        // A null set means no id restriction. An empty set skips the query, so an empty tree is
        // returned and placed in the response. A non-empty set limits the query to those ids.
        if (menuSet == null || !menuSet.isEmpty()) {
            // The ternary keeps typeEnum.code from being evaluated when typeEnum is null; in that
            // case the type condition is simply left out.
            menus = list(new LambdaQueryWrapper<SysMenu>()
                    .in(menuSet != null, SysMenu::getId, menuSet)
                    .eq(typeEnum != null, SysMenu::getMenuType, typeEnum == null ? null : typeEnum.code)
                    .eq(SysMenu::getXtZxbz, DeletedEnum.NATURE.code)
                    .orderByAsc(SysMenu::getOrderNo).orderByAsc(SysMenu::getId));
        }
        // With a restricted set, a menu whose parent was not selected becomes a root of the
        // returned tree.
        List<SysMenu> tree = buildTree(menus);
        if (response != null) {
            response.setMenus(tree);
        }
        return tree;
    }

    @Override
    public SysMenu getMenuChild(Long menuId) {
        // 菜单连同其下所有未删除的子菜单；菜单不存在或已删除时为 null
        List<SysMenu> all = listAlive();
        // The return value is ignored; the call is there to link each entity's children, so
        // whichever menu the next line finds already carries its whole subtree, even when it is
        // not a root.
        buildTree(all);
        // A null menuId matches nothing, so the result is null.
        return all.stream().filter(m -> m.getId().equals(menuId)).findFirst().orElse(null);
    }

    @Override
    public List<SysMenu> selectList(MenuQuery query) {
        List<SysMenu> all = listAlive();
        // A null query or a blank name returns the full tree of live menus.
        if (query == null || StringUtils.isBlank(query.getMenuName())) {
            return buildTree(all);
        }
        // 按名称过滤：命中的菜单连同其下级返回，上级也命中的不重复作为根
        buildTree(all);
        // The match is a case-sensitive substring test; the menus that match keep all their
        // children, whether or not those children match.
        List<SysMenu> hits = all.stream().filter(m -> m.getMenuName() != null && m.getMenuName().contains(query.getMenuName()))
                .collect(Collectors.toList());
        Set<Long> hitIds = hits.stream().map(SysMenu::getId).collect(Collectors.toSet());
        // Skips a hit whose parent also matched, since it already sits inside that parent's
        // children; for example, hits 3 and 8 where 8's parent is 3 return only menu 3.
        return hits.stream().filter(m -> !hitIds.contains(m.getParentId())).collect(Collectors.toList());
    }

    /**
     * Loads every live menu in display order, with no id or type restriction.
     */
    private List<SysMenu> listAlive() {
        return list(new LambdaQueryWrapper<SysMenu>().eq(SysMenu::getXtZxbz, DeletedEnum.NATURE.code)
                .orderByAsc(SysMenu::getOrderNo).orderByAsc(SysMenu::getId));
    }

    /**
     * 把 menus 的子菜单挂到 sysMenuList 上，返回父菜单不在 menus 中的根菜单
     */
    private List<SysMenu> buildTree(List<SysMenu> menus) {
        // This set of ids decides the roots below: a menu counts as a root when its parent is not
        // in the list.
        Set<Long> ids = menus.stream().map(SysMenu::getId).collect(Collectors.toSet());
        for (SysMenu menu : menus) {
            // Scans the whole list for each menu, so the cost grows with the square of the menu
            // count. The self-id check stops a row whose parentId equals its own id from becoming
            // its own child.
            List<SysMenu> children = menus.stream()
                    .filter(c -> menu.getId().equals(c.getParentId()) && !c.getId().equals(menu.getId()))
                    .collect(Collectors.toList());
            // A menu with no children gets null rather than an empty list.
            menu.setSysMenuList(children.isEmpty() ? null : children);
        }
        // A null parentId, or a parent missing from the list (such as 0 for top-level menus),
        // makes the menu a root; the filter keeps the query's orderNo and id order.
        return menus.stream().filter(m -> m.getParentId() == null || !ids.contains(m.getParentId()))
                .collect(Collectors.toList());
    }
}
