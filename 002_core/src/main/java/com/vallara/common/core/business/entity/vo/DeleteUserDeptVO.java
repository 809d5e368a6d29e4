/*
 * Removes users from one department. Only deptId is constrained, so a null or empty user list
 * still passes validation.
 */
package com.vallara.common.core.business.entity.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * 删除用户部门关联VO
 */
@Data
@Accessors(chain = true)
public class DeleteUserDeptVO {

    @NotNull(message = "部门id不能为空")
    @ApiModelProperty("部门id")
    private Long deptId;

    @ApiModelProperty("用户id集合")
    private List<Long> userIds;
}
