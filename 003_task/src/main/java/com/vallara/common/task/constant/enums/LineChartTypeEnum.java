/*
 * Line-chart granularity: code 1 means by day and code 2 means by month.
 */
package com.vallara.common.task.constant.enums;

import lombok.AllArgsConstructor;

/**
 * 折线图 类型
 */
@AllArgsConstructor
public enum LineChartTypeEnum {
    /**
     * 1 日 2 月
     */
    DAY(1, "日"),
    MONTH(2, "月");
    public final Integer code;
    public final String desc;
}
