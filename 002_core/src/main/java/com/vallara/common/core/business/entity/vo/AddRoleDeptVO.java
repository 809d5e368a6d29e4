/*
 * Links one department to several roles. Only deptId is constrained, so a null or empty role list
 * still passes validation.
 */
package com.vallara.common.core.business.entity.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * 添加角色部门关联VO
 */
@Data
@Accessors(chain = true)
public class AddRoleDeptVO {

    @NotNull(message = "部门id不能为空")
    @ApiModelProperty("部门id")
    private Long deptId;

    @ApiModelProperty("角色id集合")
    private List<Long> roleIds;
}
