/*
 * Maps one row of the mosty_base.sys_oss table through MyBatis-Plus, recording a stored file: its
 * name, suffix, URL, md5 and storage service, plus the business record it belongs to through
 * sjlybm and ywid, and its position through tjsx. Lombok's @Data generates getters, setters,
 * equals, hashCode and toString, and @Accessors(chain = true) makes each setter return this, so a
 * record can be filled in one chained expression. Because id uses IdType.ASSIGN_ID, MyBatis-Plus
 * fills in a generated id on insert when the field is still null, so callers need not set it. The
 * xt-prefixed fields hold entry, last-change and cancellation audit data; xtZxbz and tplx keep
 * their codes as strings, not numbers.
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
 * OSS云存储实体类
 */
@TableName("mosty_base.sys_oss")
@ApiModel(value = "SysOss对象", description = "OSS云存储表")
@Data
@Accessors(chain = true)
public class SysOss implements Serializable {

    /**
     * Fixed at 1L so serialized copies keep matching this class; changing it makes Java
     * serialization reject previously written instances with an InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 云存储主键
     */
    @ApiModelProperty(value = "云存储主键")
    @TableId(value = "id", type = IdType.ASSIGN_ID)
    private String id;

    /**
     * md5标识
     */
    private String md5;


    /**
     * 文件名
     */
    @ApiModelProperty(value = "文件名")
    private String fileName;

    /**
     * 原名
     */
    @ApiModelProperty(value = "原名")
    private String originalName;

    /**
     * 文件后缀名
     */
    @ApiModelProperty(value = "文件后缀名")
    private String fileSuffix;

    /**
     * URL地址
     */
    @ApiModelProperty(value = "URL地址")
    private String url;

    /**
     * 数据来源(业务表名)
     */
    @ApiModelProperty(value = "数据来源(业务表名)")
    private String sjlybm;

    /**
     * 业务ID
     */
    @ApiModelProperty(value = "业务ID")
    private String ywid;

    /**
     * 添加顺序
     */
    @ApiModelProperty(value = "添加顺序")
    private Integer tjsx;

    /**
     * 图片类型：0-缩略图，1-大图
     */
    @ApiModelProperty(value = "图片类型：0-缩略图，1-大图")
    private String tplx;

    /**
     * 服务商
     */
    @ApiModelProperty(value = "服务商")
    private String service;

    /**
     * 备注
     */
    @ApiModelProperty(value = "备注")
    private String bz;

    /**
     * 采集时间
     */
    @ApiModelProperty(value = "采集时间")
    private Date xtCjsj;

    /**
     * 录入时间
     */
    @ApiModelProperty(value = "录入时间")
    private Date xtLrsj;

    /**
     * 录入人姓名
     */
    @ApiModelProperty(value = "录入人姓名")
    private String xtLrrxm;

    /**
     * 录入人ID
     */
    @ApiModelProperty(value = "录入人ID")
    private String xtLrrid;

    /**
     * 录入人部门
     */
    @ApiModelProperty(value = "录入人部门")
    private String xtLrrbm;

    /**
     * 录入人部门ID
     */
    @ApiModelProperty(value = "录入人部门ID")
    private String xtLrrbmid;

    /**
     * 录入IP
     */
    @ApiModelProperty(value = "录入IP")
    private String xtLrip;

    /**
     * 最后修改时间
     */
    @ApiModelProperty(value = "最后修改时间")
    private Date xtZhxgsj;

    /**
     * 最后修改人姓名
     */
    @ApiModelProperty(value = "最后修改人姓名")
    private String xtZhxgrxm;

    /**
     * 最后修改人ID
     */
    @ApiModelProperty(value = "最后修改人ID")
    private String xtZhxgrid;

    /**
     * 最后修改人部门
     */
    @ApiModelProperty(value = "最后修改人部门")
    private String xtZhxgrbm;

    /**
     * 最后修改人部门ID
     */
    @ApiModelProperty(value = "最后修改人部门ID")
    private String xtZhxgrbmid;

    /**
     * 最后修改IP
     */
    @ApiModelProperty(value = "最后修改IP")
    private String xtZhxgip;

    /**
     * 注销标志0正常 1.注销
     */
    @ApiModelProperty(value = "注销标志0正常 1.注销")
    private String xtZxbz;

    /**
     * 注销原因
     */
    @ApiModelProperty(value = "注销原因")
    private String xtZxyy;

}
