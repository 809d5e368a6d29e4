/*
 * Builds day boundaries in the system default zone: midnight and the last nanosecond of today, and
 * midnight a given number of days back.
 */
package com.vallara.common.base.util;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;

/**
 * LocalDateTime 的日界
 */
public final class LocalDateTimeUtils {

    private LocalDateTimeUtils() {
    }

    public static LocalDateTime todayStart() {
        return LocalDate.now().atStartOfDay();
    }

    public static LocalDateTime todayEnd() {
        return LocalDate.now().atTime(LocalTime.MAX);
    }

    /**
     * days 天前的零点
     */
    public static LocalDateTime daysStart(int days) {
        // daysStart(0) equals todayStart(), and daysStart(7) is midnight seven days before today.
        return LocalDate.now().minusDays(days).atStartOfDay();
    }
}
