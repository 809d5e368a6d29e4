/*
 * Update payload for a position record: id must be non-null, code and name must be non-empty, and
 * description and bz go unchecked.
 */
package com.vallara.common.config.entity.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

/**
 * 修改岗位对象
 */
@Data
@Accessors(chain = true)
public class EditPositionVO {

    @NotNull(message = "岗位id不能为空")
    @ApiModelProperty("主键id")
    private Long id;

    @NotEmpty(message = "岗位编码不能为空")
    @ApiModelProperty("岗位编码")
    private String postCode;

    @NotEmpty(message = "岗位名称不能为空")
    @ApiModelProperty("岗位名称")
    private String postName;

    @ApiModelProperty("岗位描述")
    private String postDesc;

    @ApiModelProperty("备注")
    private String bz;
}
