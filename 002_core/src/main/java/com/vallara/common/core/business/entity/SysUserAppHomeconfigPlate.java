/*
 * Maps one row of the mosty_base.sys_user_app_homeconfig_plate table through MyBatis-Plus, with
 * one column per field. Lombok generates the getters, setters, equals, hashCode and toString.
 * Chain mode makes each setter return the object, so calls like new
 * SysUserAppHomeconfigPlate().setBklx("01").setBksx(1) can be strung together.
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
 * @ClassName SysUserAppHomeconfigPlate
 * @Description: 用户app首页配置-板块表
 */

@Data
@Accessors(chain = true)
@TableName("mosty_base.sys_user_app_homeconfig_plate")
@ApiModel(value = "SysUserAppHomeconfigPlate对象", description = "用户app首页配置-板块表")
public class SysUserAppHomeconfigPlate implements Serializable {

    /**
     * Fixed serialization version; changing it breaks deserializing instances written with the old
     * value.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Key mode AUTO leaves the id to the database's auto-increment, so new objects are inserted
     * with id unset.
     */
    @ApiModelProperty("主键id")
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    @ApiModelProperty("配置id")
    private Long pzId;

    @ApiModelProperty("板块id")
    private Long plateId;

    /**
     * Kept as a String so two-digit codes keep their leading zero; "00" stored as a number would
     * become 0.
     */
    @ApiModelProperty("板块类型（00-置顶按钮，01-五情板块，02-工作任务板块，03-概况板块，04-风险板块）")
    private String bklx;

    @ApiModelProperty("板块名称")
    private String bkmc;

    @ApiModelProperty("板块内容数")
    private Integer bknrs;

    @ApiModelProperty("板块顺序")
    private Integer bksx;

    @ApiModelProperty("备注")
    private String bz;

    @ApiModelProperty("采集时间")
    private Date xtCjsj;

    /**
     * These xt-prefixed columns hold audit data for the entry and the last change, and the entity
     * does not fill them itself.
     */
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
