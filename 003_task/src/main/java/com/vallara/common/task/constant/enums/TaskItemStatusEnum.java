/*
 * Task item status codes run from 0 for not viewed, through 1 for viewed, to 2 for finished.
 */
package com.vallara.common.task.constant.enums;

import lombok.AllArgsConstructor;

/**
 * 任务状态
 */
@AllArgsConstructor
public enum TaskItemStatusEnum {
    /**
     * 0 未查看 1 已查看 2完成
     */
    NOTVIEWED(0, "未查看"),
    VIEWED(1, "已查看"),
    FINISH(2, "完成");

    public final Integer code;
    public final String desc;
}
