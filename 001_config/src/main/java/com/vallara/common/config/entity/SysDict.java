/*
 * Maps one row of the mosty_base.sys_dict table through MyBatis-Plus: a dictionary category's
 * name, list-or-tree type, business category, number, standard and remark, plus entry, last-change
 * and cancellation audit fields; the ApiModel annotations describe it in Swagger API docs.
 */
package com.vallara.common.config.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.Date;

/**
 * Lombok generates accessors, equals, hashCode, toString and both constructors; chain = true makes
 * every setter return this, so calls chain, e.g. new SysDict().setZdmc(name).setZdlx(1).
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Accessors(chain = true)
@TableName("mosty_base.sys_dict")
@ApiModel(value = "SysDict对象", description = "字典类别配置表")
public class SysDict implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * IdType.AUTO leaves the key to the database's auto-increment, so it stays null until
     * MyBatis-Plus inserts the row and reads the generated key back.
     */
    @ApiModelProperty("主键id")
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    /**
     * Fields without an explicit column name use MyBatis-Plus's default camel-to-underscore
     * mapping, e.g. xtCjsj to xt_cjsj.
     */
    @ApiModelProperty("字典名称")
    private String zdmc;

    @ApiModelProperty("是否树形字典：1、不是（列表） 2、树形")
    private Integer zdlx;

    @ApiModelProperty("字典业务类别")
    private String zdywlb;

    @ApiModelProperty("字典编号")
    private String zdbh;

    @ApiModelProperty("引用标准")
    private String yybz;

    @ApiModelProperty("备注")
    private String bz;

    @ApiModelProperty("采集时间")
    private Date xtCjsj;

    @ApiModelProperty("录入时间")
    private Date xtLrsj;

    @ApiModelProperty("录入人姓名")
    private String xtLrrxm;

    @ApiModelProperty("录入人ID")
    private String xtLrrid;

    @ApiModelProperty("录入人部门")
    private String xtLrrbm;

    @ApiModelProperty("录入人部门ID")
    private String xtLrrbmid;

    @ApiModelProperty("录入IP")
    private String xtLrip;

    @ApiModelProperty("最后修改时间")
    private Date xtZhxgsj;

    @ApiModelProperty("最后修改人姓名")
    private String xtZhxgrxm;

    @ApiModelProperty("最后修改人ID")
    private String xtZhxgrid;

    @ApiModelProperty("最后修改人部门")
    private String xtZhxgrbm;

    @ApiModelProperty("最后修改人部门ID")
    private String xtZhxgrbmid;

    @ApiModelProperty("最后修改IP")
    private String xtZhxgip;

    /**
     * Boxed Integer, so an unset flag stays null rather than defaulting to 0.
     */
    @ApiModelProperty("注销标志0正常 1.注销")
    private Integer xtZxbz;

    @ApiModelProperty("注销原因")
    private String xtZxyy;

}
