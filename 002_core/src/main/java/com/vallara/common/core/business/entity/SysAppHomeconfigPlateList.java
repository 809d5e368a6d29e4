/*
 * Maps one row of the mosty_base.sys_app_homeconfig_plate_list table as a MyBatis-Plus entity,
 * with Lombok generating accessors, equals, hashCode and toString, and chained setters that return
 * this. Each row is one content item of a home-page board, while the xt fields carry audit data
 * for entry, last change and cancellation.
 */
package com.vallara.common.core.business.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>
 * app首页配置-板块内容表
 * </p>
 *
 */
@Data
@Accessors(chain = true)
@TableName("mosty_base.sys_app_homeconfig_plate_list")
@ApiModel(value = "SysAppHomeconfigPlateList对象", description = "app首页配置-板块内容表")
public class SysAppHomeconfigPlateList implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The database's auto-increment column assigns the id, so a new object has no id until it is
     * inserted.
     */
    @ApiModelProperty("主键id")
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    /**
     * This is a plain column with no join annotation, so the board row is not loaded with this
     * entity.
     */
    @ApiModelProperty("板块ID")
    private Long plateId;

    @ApiModelProperty("内容名称")
    private String nrmc;

    @ApiModelProperty("内容样式")
    private String nrys;

    @ApiModelProperty("路由跳转地址")
    private String tzdz;

    @ApiModelProperty("内容顺序")
    private Integer nrsx;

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

    @ApiModelProperty("注销标志0正常 1.注销")
    private Integer xtZxbz;

    @ApiModelProperty("注销原因")
    private String xtZxyy;


}
