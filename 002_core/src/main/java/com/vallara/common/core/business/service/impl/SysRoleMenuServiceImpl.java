package com.vallara.common.core.business.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.CollectionUtils;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.vallara.common.core.business.entity.SysRoleMenu;
import com.vallara.common.core.business.mapper.SysRoleMenuMapper;
import com.vallara.common.core.business.service.SysRoleMenuService;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;

/**
 * 角色菜单关联表 服务实现类
 */
@Service
public class SysRoleMenuServiceImpl extends ServiceImpl<SysRoleMenuMapper, SysRoleMenu> implements SysRoleMenuService {

    @Override
    public List<SysRoleMenu> listByRoleIds(Set<Long> roleIdSet) {
        // 空集合不查询，避免 IN ()
        if (CollectionUtils.isEmpty(roleIdSet)) {
            return new ArrayList<>();
        }
        return list(new LambdaQueryWrapper<SysRoleMenu>().in(SysRoleMenu::getRoleId, roleIdSet));
    }

    @Override
    public Set<Long> listByMenuId(Long menuId) {
        return list(new LambdaQueryWrapper<SysRoleMenu>().eq(SysRoleMenu::getMenuId, menuId)).stream()
                .map(SysRoleMenu::getRoleId).collect(Collectors.toSet());
    }
}
