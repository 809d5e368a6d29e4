/*
 * Grants several roles to one user. Only userId is constrained, so a null or empty list still
 * passes validation.
 */
package com.vallara.common.core.business.entity.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * 为用户授予角色VO
 */
@Data
@Accessors(chain = true)
public class UserRoleVO {

    @NotNull(message = "用户id不能为空")
    @ApiModelProperty("用户id")
    private Long userId;

    @ApiModelProperty("角色id集合")
    private List<Long> roleIds;
}
