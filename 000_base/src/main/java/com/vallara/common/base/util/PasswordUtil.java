/*
 * Hashes a password into the stored form salt, a dollar sign, then the lowercase hex SHA-256 of
 * salt followed by password, so match can recover the salt from the stored value alone.
 */
package com.vallara.common.base.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 密码加密与校验：存储值为 盐$SHA-256(盐+密码)，校验只需存储值
 */
public final class PasswordUtil {

    private static final String SEPARATOR = "$";

    private PasswordUtil() {
    }

    public static String encode(String password, String salt) {
        return salt + SEPARATOR + sha256(salt + password);
    }

    public static boolean match(String password, String encoded) {
        if (password == null || encoded == null || !encoded.contains(SEPARATOR)) {
            return false;
        }
        // The salt ends at the first dollar sign, so salts must not contain one; RandomUtil's
        // alphabet has none.
        String salt = encoded.substring(0, encoded.indexOf(SEPARATOR));
        // Rebuilds the full stored form from the recovered salt and compares it with
        // MessageDigest.isEqual, which does not stop at the first differing byte.
        return MessageDigest.isEqual(encode(password, salt).getBytes(StandardCharsets.UTF_8),
                encoded.getBytes(StandardCharsets.UTF_8));
    }

    private static String sha256(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Two hex digits per byte turn the 32-byte digest into 64 characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
