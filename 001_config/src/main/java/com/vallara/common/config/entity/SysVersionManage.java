/*
 * MyBatis-Plus entity for the system version table, one row per published version with its new
 * functions, fixed bugs and remark. It also carries the audit fields shared with other tables:
 * capture and entry times, who entered and who last changed the row and from which IP, and the
 * deletion flag with its reason. Setters return this, so a row can be built in one chained
 * expression. Field names map to underscore column names under MyBatis-Plus defaults, for example
 * xtLrsj to xt_lrsj.
 */
package com.vallara.common.config.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * 系统版本管理表
 */
@ApiModel(value = "SysVersionManage对象", description = "系统版本管理表")
@Data
@Accessors(chain = true)
@TableName("mosty_base.sys_version_manage")
public class SysVersionManage implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "主键")
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    @ApiModelProperty("版本")
    private String sysVersion;

    @ApiModelProperty("发布时间")
    private LocalDateTime publishTime;

    @ApiModelProperty("新增功能")
    private String addFunction;

    @ApiModelProperty("修复bug")
    private String fixBug;

    @ApiModelProperty("备注")
    private String bz;

    @ApiModelProperty(value = "采集时间")
    private LocalDateTime xtCjsj;

    @ApiModelProperty(value = "录入时间")
    private LocalDateTime xtLrsj;

    @ApiModelProperty(value = "录入人姓名")
    private String xtLrrxm;

    /**
     * Unlike SysDept, the person and department ids here are stored as strings.
     */
    @ApiModelProperty(value = "录入人ID")
    private String xtLrrid;

    @ApiModelProperty(value = "录入人部门")
    private String xtLrrbm;

    @ApiModelProperty(value = "录入人部门ID")
    private String xtLrrbmid;

    @ApiModelProperty(value = "录入IP")
    private String xtLrip;

    @ApiModelProperty(value = "最后修改时间")
    private LocalDateTime xtZhxgsj;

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
     * Values follow the DeletedEnum codes.
     */
    @ApiModelProperty(value = "注销标志0正常1注销")
    private Integer xtZxbz;

    @ApiModelProperty(value = "注销原因")
    private String xtZxyy;
}
