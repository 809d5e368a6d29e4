/*
 * Holds one user's app home-page configuration as a Lombok data object mapped by MyBatis-Plus to
 * the table sys_user_app_homeconfig, with Swagger descriptions on each field. Lombok generates
 * getters, setters, equals, hashCode and toString, and chained accessors make every setter return
 * the same object so calls can be strung together. Besides owner and layout fields, it carries
 * xt-prefixed record-keeping fields and a list of plate objects.
 */
package com.vallara.common.core.business.entity.vo;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * <p>
 * 用户app首页配置表
 * </p>
 */
@Data
@Accessors(chain = true)
@TableName("sys_user_app_homeconfig")
@ApiModel(value = "SysUserAppHomeconfig对象", description = "用户app首页配置表")
public class SysUserAppHomeconfigVo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * IdType.AUTO leaves the key to the database's auto-increment, so id is normally null before
     * insert and filled from the generated key afterwards.
     */
    @TableId(value = "id", type = IdType.AUTO)
    @ApiModelProperty(value = "主键id")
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

    /**
     * Stored as its own value; nothing in this class ties it to the size of plates.
     */
    @ApiModelProperty(value = "配置板块数")
    private Integer pzbks;

    @ApiModelProperty(value = "色调01-蓝色，02-白色")
    private String sd;

    @ApiModelProperty(value = "备注")
    private String bz;

    @ApiModelProperty(value = "采集时间")
    private Date xtCjsj;

    @ApiModelProperty(value = "录入时间")
    private Date xtLrsj;

    @ApiModelProperty(value = "录入人姓名")
    private String xtLrrxm;

    @ApiModelProperty(value = "录入人ID")
    private String xtLrrid;

    @ApiModelProperty(value = "录入人部门")
    private String xtLrrbm;

    @ApiModelProperty(value = "录入人部门ID")
    private String xtLrrbmid;

    @ApiModelProperty(value = "录入IP")
    private String xtLrip;

    @ApiModelProperty(value = "最后修改时间")
    private Date xtZhxgsj;

    @ApiModelProperty(value = "最后修改人姓名")
    private String xtZhxgrxm;

    @ApiModelProperty(value = "最后修改人ID")
    private String xtZhxgrid;

    @ApiModelProperty(value = "最后修改人部门")
    private String xtZhxgrbm;

    @ApiModelProperty(value = "最后修改人部门ID")
    private String xtZhxgrbmid;

    @ApiModelProperty(value = "最后修改IP")
    private String xtZhxgip;

    /**
     * Kept as an Integer, so it may also be null when unset, besides 0 and 1.
     */
    @ApiModelProperty(value = "注销标志0正常 1.注销")
    private Integer xtZxbz;

    @ApiModelProperty(value = "注销原因")
    private String xtZxyy;

    @ApiModelProperty(value = "用户板块集合")
    List<SysUserAppHomeconfigPlateVo> plates;

}
