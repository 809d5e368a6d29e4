/*
 * MyBatis-Plus entity for the mosty_base.ybmj table, labelled 一标民警 in its class comment, holding
 * name, 警号, phone, department code and name, and ID card number. Lombok @Data supplies the
 * accessors, equals/hashCode and toString.
 */
package com.vallara.common.core.business.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;

/**
 * @ClassName Ybmj
 * @Description 一标民警
 **/
@TableName("mosty_base.ybmj")
@Data
public class Ybmj implements Serializable {

    @TableId(value = "id", type = IdType.AUTO)
    @ApiModelProperty(value = "用户ID")
    private String id;
    /**
     * 姓名
     */
    @ApiModelProperty(value = "姓名")
    @TableField("xm")
    private String xm;
    /**
     * 警号
     */
    @ApiModelProperty(value = "警号")
    @TableField("jh")
    private String jh;
    /**
     * 电话
     */
    @ApiModelProperty(value = "电话")
    @TableField("dh")
    private String dh;
    /**
     * 所属部门代码
     */
    @ApiModelProperty(value = "所属部门代码")
    @TableField("ssbmdm")
    private String ssbmdm;
    /**
     * 所属部门
     */
    @ApiModelProperty(value = "所属部门")
    @TableField("ssbm")
    private String ssbm;
    /**
     * 身份证
     */
    @ApiModelProperty(value = "身份证")
    @TableField("sfzh")
    private String sfzh;
}
