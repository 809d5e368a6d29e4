/*
 * Keeps the current user in a ThreadLocal, so the value is visible only to the thread handling
 * that request.
 */
package com.vallara.common.token;

/**
 * 当前请求的登录用户，由令牌拦截器在请求开始时放入、结束时清除
 */
public final class UserInfoManager {

    private static final ThreadLocal<UserInfo> HOLDER = new ThreadLocal<>();

    private UserInfoManager() {
    }

    public static UserInfo get() {
        return HOLDER.get();
    }

    /**
     * Same lookup as get; both return null when no valid login was found.
     */
    public static UserInfo getUser() {
        return HOLDER.get();
    }

    public static void set(UserInfo userInfo) {
        HOLDER.set(userInfo);
    }

    public static void remove() {
        HOLDER.remove();
    }
}
