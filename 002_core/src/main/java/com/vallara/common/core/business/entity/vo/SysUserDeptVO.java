/*
 * Flattened view of one user together with one department.
 */
package com.vallara.common.core.business.entity.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 用户部门信息
 */
@Data
@Accessors(chain = true)
public class SysUserDeptVO {

    /**
     * This is the user's id; the department is identified separately by deptId, and by code and
     * name.
     */
    @ApiModelProperty("用户ID")
    private Long id;

    @ApiModelProperty("登录账号")
    private String loginName;

    @ApiModelProperty("用户昵称")
    private String userName;

    @ApiModelProperty("身份证号")
    private String idEntityCard;

    @ApiModelProperty("行业号码（如：警号）")
    private String inDustRialId;

    @ApiModelProperty("移动电话")
    private String mobile;

    @ApiModelProperty("部门id")
    private Long deptId;

    @ApiModelProperty("部门编码")
    private String deptCode;

    @ApiModelProperty("部门名称")
    private String deptName;
}
