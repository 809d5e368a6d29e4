/*
 * Grants several users to one role. Only roleId is constrained, so a null or empty list still
 * passes validation.
 */
package com.vallara.common.core.business.entity.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * 为角色授予用户VO
 */
@Data
@Accessors(chain = true)
public class RoleUserVO {

    @NotNull(message = "角色id不能为空")
    @ApiModelProperty("角色id")
    private Long roleId;

    @ApiModelProperty("用户id集合")
    private List<Long> userIds;
}
