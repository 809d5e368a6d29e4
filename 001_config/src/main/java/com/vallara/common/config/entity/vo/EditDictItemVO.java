/*
 * Edit payload for one dictionary item, located by id; only id is validated, so every other field
 * may arrive null.
 */
package com.vallara.common.config.entity.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

import javax.validation.constraints.NotNull;

/**
 * 字典项编辑对象参数
 */
@Data
@Accessors(chain = true)
public class EditDictItemVO {

    @NotNull(message = "主键id不能为空")
    @ApiModelProperty("主键id")
    private Long id;

    @ApiModelProperty("字典编号")
    private String zdbh;

    @ApiModelProperty("字典名称")
    private String zdmc;

    @ApiModelProperty("字典代码")
    private String dm;

    @ApiModelProperty("字典拼音")
    private String py;

    @ApiModelProperty("排序字典：100在1前面，倒序")
    private Integer px;

    @ApiModelProperty("备注")
    private String bz;
}
