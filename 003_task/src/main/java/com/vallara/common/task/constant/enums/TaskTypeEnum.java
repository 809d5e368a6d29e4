/*
 * Task type codes are stored as strings, unlike the integer codes of the other enums.
 */
package com.vallara.common.task.constant.enums;

import lombok.AllArgsConstructor;

/**
 * 任务类型
 */
@AllArgsConstructor
public enum TaskTypeEnum {
    /**
     * 核实
     */
    VERIFY("1", "核实任务"),
    EARLY("2", "预警指令"),
    OTHER("3", "其他");
    public final String code;
    public final String desc;

    /**
     * A null or unknown code falls back to OTHER rather than null; for example, "4" yields OTHER.
     */
    public static TaskTypeEnum getEnum(String code) {
        for (TaskTypeEnum taskTypeEnum : TaskTypeEnum.values()) {
            if (taskTypeEnum.code.equals(code)) {
                return taskTypeEnum;
            }
        }
        return OTHER;
    }
}
