/*
 * Returns a random UUID with its hyphens removed, giving 32 lowercase hex characters.
 */
package com.vallara.common.util;

import java.util.UUID;

/**
 * 不含连字符的 UUID
 */
public final class UUIDGenerator {

    private UUIDGenerator() {
    }

    public static String getUUID() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
