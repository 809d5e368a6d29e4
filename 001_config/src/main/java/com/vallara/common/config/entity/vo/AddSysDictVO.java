/*
 * Request body for adding a dictionary. Name, type and number are required, and the type is 1 for
 * a flat list or 2 for a tree. Business category, referenced standard and remark are optional.
 * Bean Validation enforces the length limits, and the business category accepts at most 2
 * characters.
 */
package com.vallara.common.config.entity.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * Lombok generates getters, setters, equals, hashCode and toString; unlike AddSysConfigVO, these
 * setters return void and do not chain.
 */
@Data
public class AddSysDictVO {

    /**
     * 字典名称
     */
    @ApiModelProperty(value = "字典名称")
    @NotEmpty(message = "字典名称不能为空")
    @Size(max = 50, message = "字典名称长度不能超过50")
    private String zdmc;

    /**
     * 是否树形字典：1、不是（列表） 2、树形
     */
    @NotNull(message = "字典类型不能为空")
    @ApiModelProperty(value = "是否树形字典：1、不是（列表） 2、树形")
    private Integer zdlx;

    /**
     * 字典业务类别
     */
    @ApiModelProperty(value = "字典业务类别")
    @Size(max = 2, message = "字典业务类别长度不能超过50")
    private String zdywlb;

    /**
     * 字典编号
     */
    @ApiModelProperty(value = "字典编号")
    @NotEmpty(message = "字典编号不能为空")
    @Size(max = 50, message = "字典编号长度不能超过50")
    private String zdbh;

    /**
     * 引用标准
     */
    @ApiModelProperty(value = "引用标准")
    private String yybz;

    /**
     * 备注
     */
    @ApiModelProperty(value = "备注")
    @Size(max = 200, message = "备注长度不能超过200")
    private String bz;
}
