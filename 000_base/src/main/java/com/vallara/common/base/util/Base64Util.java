/*
 * Decodes standard Base64 bytes with the JDK decoder; invalid input raises
 * IllegalArgumentException.
 */
package com.vallara.common.base.util;

import java.util.Base64;

/**
 * Base64 编解码
 */
public final class Base64Util {

    private Base64Util() {
    }

    public static byte[] decryptBASE64(byte[] data) {
        return Base64.getDecoder().decode(data);
    }
}
