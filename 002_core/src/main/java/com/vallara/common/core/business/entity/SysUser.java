/*
 * Maps one row of the mosty_base.sys_user table through MyBatis-Plus, with Lombok generating
 * getters, setters, equals, hashCode and toString, and the setters return the object so calls can
 * chain. Besides login and profile data, each row carries a managing department and position by
 * both id and name, a validity window, and audit columns for entry, last change and
 * deregistration.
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
 * 用户表/实体
 */
@Data
@Accessors(chain = true)
@TableName("mosty_base.sys_user")
@ApiModel(value = "SysUser对象", description = "用户表")
public class SysUser implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * IdType.AUTO leaves the value to the database's auto-increment, so it stays null on a new
     * object until the insert; recordLogininfor copies it into login records as text.
     */
    @ApiModelProperty("用户ID")
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    @ApiModelProperty("管理部门ID")
    private Long managerOrgId;

    @ApiModelProperty("管理部门名称")
    private String managerOrgName;

    @ApiModelProperty("岗位ID")
    private Long positionId;

    @ApiModelProperty("岗位名称")
    private String positionName;

    /**
     * The flag is a string code rather than a boolean, so comparisons must use "1" and "2".
     */
    @ApiModelProperty("是否虚拟用户：1、是 2、不是")
    private String isVirtualUser;

    @ApiModelProperty("登录账号")
    private String loginName;

    @ApiModelProperty("用户昵称")
    private String userName;

    @ApiModelProperty("密码")
    private String password;

    @ApiModelProperty("盐加密")
    private String salt;

    /**
     * Kept as a two-character string so the leading zero survives; compare with "00" or "01",
     * never as numbers.
     */
    @ApiModelProperty("用户类型（00系统用户 01注册用户）")
    private String userType;

    @ApiModelProperty("用户邮箱")
    private String email;

    @ApiModelProperty("移动电话")
    private String mobile;

    @ApiModelProperty("电话号码")
    private String telePhone;

    /**
     * recordLogininfor copies this value into the login record's sfzh column.
     */
    @ApiModelProperty("身份证号")
    private String idEntityCard;

    @ApiModelProperty("行业号码（如：警号）")
    private String inDustRialId;

    @ApiModelProperty("用户性别（0男 1女 2未知）")
    private String sex;

    @ApiModelProperty("民族")
    private String nation;

    @ApiModelProperty("政治面貌")
    private String politic;

    @ApiModelProperty("婚姻状态")
    private String marital;

    @ApiModelProperty("人员类别")
    private String type;

    @ApiModelProperty("文化程度")
    private String whcd;

    /**
     * Stored as a String, unlike beginTime and endTime, so its format is whatever callers write.
     */
    @ApiModelProperty("出生日期")
    private String birthday;

    @ApiModelProperty("用户有效开始时间")
    private Date beginTime;

    @ApiModelProperty("用户有效结束时间")
    private Date endTime;

    @ApiModelProperty("备注")
    private String bz;

    @ApiModelProperty("是否融合 0否 1是")
    private String sfrh;

    @ApiModelProperty("模块")
    private String mk;

    @ApiModelProperty("采集时间")
    private Date xtCjsj;

    @ApiModelProperty("录入时间")
    private Date xtLrsj;

    @ApiModelProperty("录入人姓名")
    private String xtLrrxm;

    @ApiModelProperty("录入人ID")
    private Long xtLrrid;

    @ApiModelProperty("录入人部门")
    private String xtLrrbm;

    /**
     * This is a String while xtZhxgrbmid is a Long, so moving a department id between the two
     * needs a conversion.
     */
    @ApiModelProperty("录入人部门ID")
    private String xtLrrbmid;

    @ApiModelProperty("录入IP")
    private String xtLrip;

    @ApiModelProperty("最后修改时间")
    private Date xtZhxgsj;

    @ApiModelProperty("最后修改人姓名")
    private String xtZhxgrxm;

    @ApiModelProperty("最后修改人ID")
    private Long xtZhxgid;

    @ApiModelProperty("最后修改人部门")
    private String xtZhxgrbm;

    @ApiModelProperty("最后修改人部门ID")
    private Long xtZhxgrbmid;

    @ApiModelProperty("最后修改IP")
    private String xtZhxgip;

    /**
     * An Integer flag, unlike the string codes above; 0 marks a live row.
     */
    @ApiModelProperty("注销标志0正常 1.注销")
    private Integer xtZxbz;

    @ApiModelProperty("注销原因")
    private String xtZxyy;
}
