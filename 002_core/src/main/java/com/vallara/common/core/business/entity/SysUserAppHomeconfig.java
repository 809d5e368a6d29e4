/*
 * Holds one user's app home-page configuration as a row of the mosty_base.sys_user_app_homeconfig
 * table, mapped by MyBatis-Plus and described to Swagger for API docs. Lombok generates the
 * getters, setters, equals, hashCode and toString, and its setters return the object so that calls
 * can be chained.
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
 * 用户app首页配置表
 * </p>
 *
 */

@Data
@Accessors(chain = true)
@TableName(("mosty_base.sys_user_app_homeconfig"))
@ApiModel(value="SysUserAppHomeconfig对象", description="用户app首页配置表")
public class SysUserAppHomeconfig implements Serializable {

    /**
     * Serialization version is fixed at 1, and changing it makes instances serialized earlier fail
     * to deserialize.
     */
    private static final long serialVersionUID=1L;
    /**
     * Left null before an insert, because IdType.AUTO lets the database's auto-increment column
     * supply the key.
     */
    @ApiModelProperty(value = "主键id")
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    @ApiModelProperty(value = "首页id")
    private Long homeid;

    @ApiModelProperty(value = "首页名称")
    private String homename;

    @ApiModelProperty(value = "用户id")
    private Long userId;


    @ApiModelProperty(value = "用户身份证号")
    private String userSfzh;

    @ApiModelProperty(value = "用户姓名")
    private String userXm;

    @ApiModelProperty(value = "配置时间")
    private Date pzsj;

    @ApiModelProperty(value = "配置板块数")
    private Integer pzbks;

    /**
     * Stored as a two-character code string rather than an enum, so any other value is accepted
     * unchanged.
     */
    @ApiModelProperty(value = "色调01-蓝色，02-白色")
    private String sd;

    @ApiModelProperty("备注")
    private String bz;

    @ApiModelProperty("采集时间")
    private Date xtCjsj;

    @ApiModelProperty("录入时间")
    private Date xtLrsj;

    @ApiModelProperty(value="录入人姓名")
    private String xtLrrxm;

    @ApiModelProperty(value="录入人ID")
    private String xtLrrid;

    @ApiModelProperty("录入人部门")
    private String xtLrrbm;

    @ApiModelProperty("录入人部门ID")
    private String xtLrrbmid;

    @ApiModelProperty("录入IP")
    private String xtLrip;

    @ApiModelProperty("最后修改时间")
    private Date xtZhxgsj;

    @ApiModelProperty(value="最后修改人姓名")
    private String xtZhxgrxm;

    @ApiModelProperty(value="最后修改人ID")
    private String xtZhxgrid;

    @ApiModelProperty("最后修改人部门")
    private String xtZhxgrbm;

    @ApiModelProperty("最后修改人部门ID")
    private String xtZhxgrbmid;

    @ApiModelProperty("最后修改IP")
    private String xtZhxgip;

    /**
     * A boxed Integer, so it stays null on a new object until it is set explicitly.
     */
    @ApiModelProperty("注销标志0正常 1.注销")
    private Integer xtZxbz;

    @ApiModelProperty("注销原因")
    private String xtZxyy;
}
