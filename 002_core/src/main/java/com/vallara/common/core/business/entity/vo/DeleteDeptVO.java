/*
 * Identifies one department to deregister, with an optional reason; only the id is required.
 */
package com.vallara.common.core.business.entity.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

import javax.validation.constraints.NotNull;

/**
 * 删除部门VO
 */
@Data
@Accessors(chain = true)
public class DeleteDeptVO {

    @NotNull(message = "部门id不能为空")
    @ApiModelProperty("部门id")
    private Long id;

    @ApiModelProperty("注销原因")
    private String xtZxyy;
}
