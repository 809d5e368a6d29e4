/*
 * Holds the fields for changing a dictionary definition, checked by bean validation: id and zdlx
 * must be non-null, while zdmc and zdbh must be neither null nor empty. Setters here are not
 * chained.
 */
package com.vallara.common.config.entity.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

/**
 * 字典修改对象
 */
@Data
public class EditSysDictVO {
    /**
     * id
     */
    @ApiModelProperty("字典id")
    @NotNull(message = "字典id不能为空")
    private Long id;

    @ApiModelProperty("字典名称")
    @NotEmpty(message = "字典名称不能为空")
    private String zdmc;

    /**
     * Documented as 1 for a list and 2 for a tree, but only non-null is enforced, so other numbers
     * pass validation.
     */
    @ApiModelProperty("是否树形字典：1、不是（列表） 2、树形")
    @NotNull(message = "字典类型不能为空")
    private Integer zdlx;

    @ApiModelProperty("字典业务类别")
    private String zdywlb;

    @ApiModelProperty("字典编号")
    @NotEmpty(message = "字典编号不能为空")
    private String zdbh;

    @ApiModelProperty("引用标准")
    private String yybz;

    @ApiModelProperty("备注")
    private String bz;

    /**
     * Documented as 0 normal and 1 cancelled; with no constraint, null is accepted.
     */
    @ApiModelProperty("注销标志0正常 1.注销")
    private Integer xtZxbz;

}
