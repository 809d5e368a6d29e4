/*
 * Pairs each executor completion state with an integer code and a display label.
 */
package com.vallara.common.task.constant.enums;

import lombok.AllArgsConstructor;

/**
 * 执行人状态
 */
@AllArgsConstructor
public enum ExecuteStatusEnum {
    UNFINISH(1, "未完成"),

    FINISH(2, "已完成");

    public final Integer code;
    public final String desc;
}
