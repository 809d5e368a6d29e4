/*
 * Serializable user context written into the token and read back out by JwtTokenUtil, then held
 * for each request by UserInfoManager.
 */
package com.vallara.common.token;

import lombok.Data;

import java.io.Serializable;

/**
 * 令牌中携带的登录用户及其部门
 */
@Data
public class UserInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long userId;

    private String userName;

    private String idEntityCard;

    private Long deptId;

    private String deptCode;

    private String deptName;

    /**
     * 部门等级
     */
    private String level;

    private String fxjDeptCode;

    private String dszDeptCode;
}
