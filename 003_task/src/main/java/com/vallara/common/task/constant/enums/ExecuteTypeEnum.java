/*
 * Tells whether an executor is a user or a department, by integer code.
 */
package com.vallara.common.task.constant.enums;

import lombok.AllArgsConstructor;

/**
 * 执行类型
 */
@AllArgsConstructor
public enum ExecuteTypeEnum {
    USER(1, "用户"),

    DEPT(2, "部门");

    public final Integer code;
    public final String desc;
}
