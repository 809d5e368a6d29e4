/*
 * MyBatis-Plus entity for the mosty_base.sys_user_app_homeconfig_plate_list table; each row is one
 * content entry inside a plate of a user's app home configuration. pzId and pzPlateId link the
 * entry to its configuration and plate, and plateListId names the content itself. Lombok @Data
 * generates accessors, equals/hashCode and toString, and the xt-prefixed fields hold entry,
 * last-change and cancellation audit data.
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
 * With chain = true the generated setters return this, so calls can be chained.
 */
@Data
@Accessors(chain = true)
@TableName("mosty_base.sys_user_app_homeconfig_plate_list")
@ApiModel(value="SysUserAppHomeconfigPlateList对象", description="用户app首页配置-板块内容表")
public class SysUserAppHomeconfigPlateList implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * IdType.AUTO leaves the key to the database on insert, so id stays null until the row is
     * saved.
     */
    @ApiModelProperty("主键id")
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    @ApiModelProperty("配置id")
    private Long pzId;

    @ApiModelProperty("配置板块ID")
    private Long pzPlateId;

    @ApiModelProperty("内容ID")
    private Long plateListId;

    @ApiModelProperty("内容名称")
    private String nrmc;

    /**
     * bksx is the ordering value the Swagger label describes as plate order.
     */
    @ApiModelProperty("板块顺序")
    private Integer bksx;

    @ApiModelProperty("路由跳转地址")
    private String tzdz;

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
     * Per its label, 0 marks a normal row and 1 a cancelled one, with the reason held in xtZxyy.
     */
    @ApiModelProperty("注销标志0正常 1.注销")
    private Integer xtZxbz;

    @ApiModelProperty("注销原因")
    private String xtZxyy;

}
