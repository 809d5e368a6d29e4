/*
 * Input for creating a user, mirroring most of SysUser's profile fields but without the id or any
 * audit columns, which the caller must set. None of the fields has a validation constraint, so
 * every one of them may arrive null.
 */
package com.vallara.common.core.business.entity.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

import java.util.Date;

/**
 * 新增用户VO
 */
@Data
@Accessors(chain = true)
public class AddSysUserVO {

    /**
     * The department is identified by a text code here, whereas SysUser stores its managing
     * department by numeric id and name, so a lookup is needed to translate one into the other.
     */
    @ApiModelProperty("所属部门代码")
    private String ssbmdm;

    @ApiModelProperty("岗位ID")
    private Long positionId;

    @ApiModelProperty("岗位名称")
    private String positionName;

    /**
     * Nothing here enforces presence or uniqueness of the login name.
     */
    @ApiModelProperty("登录账号")
    private String loginName;

    @ApiModelProperty("用户昵称")
    private String userName;

    @ApiModelProperty("密码（为空时使用默认密码）")
    private String password;

    @ApiModelProperty("用户邮箱")
    private String email;

    @ApiModelProperty("移动电话")
    private String mobile;

    @ApiModelProperty("电话号码")
    private String telePhone;

    @ApiModelProperty("身份证号")
    private String idEntityCard;

    @ApiModelProperty("行业号码（如：警号）")
    private String inDustRialId;

    @ApiModelProperty("用户类型（00系统用户 01注册用户）")
    private String userType;

    @ApiModelProperty("是否虚拟用户：1、是 2、不是")
    private String isVirtualUser;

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
}
