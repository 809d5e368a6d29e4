/*
 * Task log entry kinds, issued, viewed and finished, keyed by integer codes starting at 0.
 */
package com.vallara.common.task.constant.enums;

import lombok.AllArgsConstructor;

/**
 * 任务日志类型
 */
@AllArgsConstructor
public enum TaskLogStatusEnum {
    /**
     * 下发
     */
    NOTVIEWED(0, "下发"),
    VIEWED(1, "查看"),
    FINISH(2, "完成");

    public final Integer code;
    public final String desc;

    /**
     * Overloads the built-in valueOf(String). A linear scan returns the matching constant; a null
     * code, or an unknown one such as 5, returns null instead of throwing.
     */
    public static TaskLogStatusEnum valueOf(Integer code) {
        if (code == null) {
            return null;
        }
        for (TaskLogStatusEnum status : TaskLogStatusEnum.values()) {
            if (status.code.equals(code)) {
                return status;
            }
        }
        return null;
    }
}
