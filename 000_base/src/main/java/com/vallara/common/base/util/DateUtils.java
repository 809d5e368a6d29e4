/*
 * Formats and parses java.util.Date using patterns such as the constants here, and converts
 * LocalDateTime to Date in the system time zone.
 */
package com.vallara.common.base.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Date;

/**
 * 日期格式化与转换
 */
public final class DateUtils {

    public static final String YY_MM = "yyyy-MM";
    public static final String MM_DD = "MM-dd";
    public static final String YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss";

    private DateUtils() {
    }

    public static String parseDateToStr(String format, Date date) {
        // A new SimpleDateFormat is built per call because its instances are not thread-safe.
        return new SimpleDateFormat(format).format(date);
    }

    public static Date dateTime(String format, String ts) {
        try {
            return new SimpleDateFormat(format).parse(ts);
        } catch (ParseException e) {
            // Parse failures are rethrown unchecked, so callers need no try block.
            throw new IllegalArgumentException(e);
        }
    }

    public static Date LocalDateTimeToDate(LocalDateTime time) {
        // Uses the JVM default zone, so the same LocalDateTime maps to different instants on
        // servers set to different zones.
        return Date.from(time.atZone(ZoneId.systemDefault()).toInstant());
    }

    /**
     * 按日期的存储路径，如 2024/01/31
     */
    public static String datePathString() {
        return parseDateToStr("yyyy/MM/dd", new Date());
    }
}
