/*
 * Carries the fields a client sends to change one dictionary item, with Lombok-generated
 * accessors, equals, hashCode and toString, and setters that return the object so calls can be
 * chained.
 */
package com.vallara.common.config.entity.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

/**
 * 字典明细修改对象
 */
@ApiModel("字典明细信息")
@Data
@Accessors(chain = true)
public class EditSysDictItemVO implements Serializable {
    /**
     * Fixed serial version, so serialized instances stay compatible while this value is unchanged.
     */
    private static final long serialVersionUID = -3202056339726922311L;
    /**
     * id
     */
    @ApiModelProperty("主键id")
    @NotNull(message = "主键id不能为空")
    private Long id;

    /**
     * Unlike id, these fields have no constraint, so null values pass validation.
     */
    @ApiModelProperty("字典编号")
    private String zdbh;

    @ApiModelProperty("字典名称")
    private String zdmc;

    @ApiModelProperty("字典代码")
    private String dm;

    @ApiModelProperty("字典拼音")
    private String py;

    @ApiModelProperty("备注")
    private String bz;
}
