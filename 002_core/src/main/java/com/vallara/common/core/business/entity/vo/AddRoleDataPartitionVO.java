/*
 * Request body that sets one role's data permission level; validation rejects a missing role id
 * and a blank level.
 */
package com.vallara.common.core.business.entity.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * 分配角色数据权限VO
 */
@Data
@Accessors(chain = true)
public class AddRoleDataPartitionVO {

    @NotNull(message = "角色id不能为空")
    @ApiModelProperty("角色id")
    private Long roleId;

    @NotBlank(message = "数据权限等级不能为空")
    @ApiModelProperty("数据权限等级")
    private String dataPermissionLevel;
}
