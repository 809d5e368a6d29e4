/*
 * Execution mode codes: 1 means a single person and 2 means several people.
 */
package com.vallara.common.task.constant.enums;

import lombok.AllArgsConstructor;

/**
 * 执行方式
 */
@AllArgsConstructor
public enum RuleTypeEnum {
    /**
     * 1 单人 2 多人
     */
    ONE(1, "单人"),
    MORE(2, "多人");
    public final Integer code;
    public final String desc;
}
