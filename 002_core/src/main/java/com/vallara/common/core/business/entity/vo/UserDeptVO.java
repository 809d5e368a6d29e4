/*
 * One row of a department's user list, joining a link record with user details.
 */
package com.vallara.common.core.business.entity.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 部门下用户信息
 */
@Data
@Accessors(chain = true)
public class UserDeptVO {

    /**
     * This is the link id, unlike SysUserDeptVO where id is the user id; the user here is
     * identified by userId.
     */
    @ApiModelProperty("用户部门关联id")
    private Long id;

    @ApiModelProperty("部门id")
    private Long deptId;

    @ApiModelProperty("用户id")
    private Long userId;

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
}
