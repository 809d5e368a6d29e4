/*
 * Builds random strings of the requested length from 62 letters and digits, drawing each character
 * with SecureRandom.
 */
package com.vallara.common.base.util;

import java.security.SecureRandom;

/**
 * 随机字符串（用作密码盐）
 */
public final class RandomUtil {

    private static final String CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    private RandomUtil() {
    }

    /**
     * A length of zero returns an empty string; a negative length makes the StringBuilder
     * constructor throw.
     */
    public static String generateString(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return sb.toString();
    }
}
