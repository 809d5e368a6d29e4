package com.vallara.common.core.business.entity.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

import javax.validation.constraints.NotNull;

/**
 * 添加用户部门关联VO
 */
@Data
@Accessors(chain = true)
public class AddUserDeptVO {

    /**
     * Request to link one user to one department; both ids are required once validation runs.
     */
    @NotNull(message = "用户id不能为空")
    @ApiModelProperty("用户id")
    private Long userId;

    @NotNull(message = "部门id不能为空")
    @ApiModelProperty("部门id")
    private Long deptId;
}
