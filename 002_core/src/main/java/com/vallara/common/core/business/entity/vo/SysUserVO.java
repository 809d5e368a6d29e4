/*
 * Carries one user's account, contact, position and department details as a flat set of fields.
 * Lombok generates its getters, setters, equals, hashCode and toString, and the Swagger
 * annotations give each field its description in the generated API docs.
 */
package com.vallara.common.core.business.entity.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

import java.util.Date;

/**
 * Chained accessors make each setter return this, so a caller can fill the object in one
 * expression, for example new SysUserVO().setId(1L).setDeptId(2L).
 */
@Data
@Accessors(chain = true)
public class SysUserVO {

    //id
    @ApiModelProperty("用户ID")
    private Long id;

    //岗位id
    @ApiModelProperty("岗位ID")
    private Long positionId;

    //岗位名称
    @ApiModelProperty("岗位名称")
    private String positionName;

    //登录账号
    @ApiModelProperty("登录账号")
    private String loginName;

    //用户昵称
    @ApiModelProperty("用户昵称")
    private String userName;

    //移动电话
    @ApiModelProperty("移动电话")
    private String mobile;

    //电话号码
    @ApiModelProperty("电话号码")
    private String telePhone;

    //用户性别（0男 1女 2未知）
    @ApiModelProperty("用户性别（0男 1女 2未知）")
    private String sex;

    //录入时间
    @ApiModelProperty("录入时间")
    private Date xtLrsj;

    //行业类别id
    @ApiModelProperty("行业类别")
    private String inDustRialId;

    //身份证号码
    @ApiModelProperty("身份证号")
    private String idEntityCard;

    //部门id
    @ApiModelProperty("部门id")
    private Long deptId;

    //部门编码
    @ApiModelProperty("部门编码")
    private String deptCode;

    //部门名称
    @ApiModelProperty("部门名称")
    private String deptName;

    //部门简称
    @ApiModelProperty("部门简称称")
    private String deptJc;

    //是否融合
    @ApiModelProperty("是否融合")
    private String sfrh;

    @ApiModelProperty("是否融合")
    private String mk;

}
