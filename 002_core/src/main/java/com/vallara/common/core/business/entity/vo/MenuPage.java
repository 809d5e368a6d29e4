/*
 * Page of SysMenu rows with name and code filters; SysMenuServiceImpl.selectByPage applies each
 * filter as a substring match only when it is non-blank.
 */
package com.vallara.common.core.business.entity.vo;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.vallara.common.core.business.entity.SysMenu;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * 菜单分页查询条件
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class MenuPage extends Page<SysMenu> {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("菜单名称")
    private String menuName;

    @ApiModelProperty("菜单编码")
    private String menuCode;
}
