/*
 * Serializable value object pairing a department's id, code and name with a level string.
 */
package com.vallara.common.token;

import lombok.Data;

import java.io.Serializable;

/**
 * 部门及其最高角色数据权限等级
 */
@Data
public class DeptInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long deptId;

    private String deptCode;

    private String deptName;

    private String level;
}
