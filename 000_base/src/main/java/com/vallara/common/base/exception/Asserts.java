/*
 * Turns a true condition into a BusinessException, formatting the message only when arguments are
 * given so a message containing % stays literal without them.
 */
package com.vallara.common.base.exception;

/**
 * 断言：条件为 true 时抛出业务异常，消息可带 String.format 参数
 */
public final class Asserts {

    private Asserts() {
    }

    public static void check(boolean condition, String message, Object... args) {
        if (condition) {
            throw new BusinessException(format(message, args));
        }
    }

    /**
     * 用户认证类校验，失败时返回 401
     */
    public static void checkAuth(boolean condition, String message, Object... args) {
        if (condition) {
            // Code 401 is carried through GlobalExceptionHandler into the failed ResponseResult.
            throw new BusinessException(401, format(message, args));
        }
    }

    private static String format(String message, Object... args) {
        return args == null || args.length == 0 ? message : String.format(message, args);
    }
}
