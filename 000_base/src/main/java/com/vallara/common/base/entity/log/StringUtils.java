/*
 * Adds a null check and an unchecked generic cast to the Apache Commons Lang string helpers it
 * inherits.
 */
package com.vallara.common.base.entity.log;

/**
 * 字符串与对象工具
 */
public class StringUtils extends org.apache.commons.lang3.StringUtils {

    public static boolean isNotNull(Object object) {
        return object != null;
    }

    @SuppressWarnings("unchecked")
    public static <T> T cast(Object object) {
        // The cast is unchecked, so a wrong target type fails only where the result is first used.
        return (T) object;
    }
}
