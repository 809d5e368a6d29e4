/*
 * Links one role to several menus. Only roleId is constrained, so a null or empty menu list still
 * passes validation.
 */
package com.vallara.common.core.business.entity.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * 添加角色菜单关联VO
 */
@Data
@Accessors(chain = true)
public class AddRoleMenuVO {

    @NotNull(message = "角色id不能为空")
    @ApiModelProperty("角色id")
    private Long roleId;

    @ApiModelProperty("菜单id集合")
    private List<Long> menuIds;
}
