/*
 * Integer codes 1 to 4 choose the time window, from today through all time, for grouped counts.
 */
package com.vallara.common.task.constant.enums;

import lombok.AllArgsConstructor;

/**
 * 分组统计 类型
 */
@AllArgsConstructor
public enum GroupCountTypeEnum {
    /**
     * 1.今日. 2。7日 3。 30天. 4。 全部。
     */
    TODAY(1, "今天"),
    WEEK(2, "七天"),
    MONTH(3, "30天"),
    ALL(4, "全部");
    public final Integer code;
    public final String desc;
}
