/*
 * Runs before every handler. It clears the thread's user, strips a Bearer prefix from the
 * Authorization header, parses the token with JwtTokenUtil and stores the user only when Redis
 * still holds the matching login key. Requests are refused only when the handler method itself
 * carries JwtSysUser, and then with the 401 reason of the first failed step; other handlers go on
 * with or without a user.
 */
package com.vallara.common.token;

import com.vallara.common.base.exception.Asserts;
import com.vallara.common.redis.service.RedisService;

import io.jsonwebtoken.JwtException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import lombok.RequiredArgsConstructor;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;
import org.springframework.web.method.HandlerMethod;
import org.springframework.web.servlet.HandlerInterceptor;

/**
 * 请求头 Authorization 中的令牌（可带 Bearer 前缀）有效且其登录未登出时，将登录用户放入
 * UserInfoManager，请求结束时清除；@JwtSysUser 接口无此登录用户时拒绝
 */
@Component
@RequiredArgsConstructor
public class JwtSysUserInterceptor implements HandlerInterceptor {

    public static final String HEADER = "Authorization";

    private final JwtTokenUtil jwtTokenUtil;
    private final RedisService redisService;

    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) {
        // Clearing first keeps a user left on a pooled thread from carrying over into this
        // request.
        UserInfoManager.remove();
        String token = StringUtils.removeStart(request.getHeader(HEADER), "Bearer ");
        UserInfo userInfo = StringUtils.isBlank(token) ? null : parse(token.trim());
        // A token proves only its signature; the Redis key lets a logout take effect, because
        // deleting it rejects a token that still verifies.
        boolean signedIn = userInfo != null
                && redisService.hasKey(JwtTokenUtil.redisKey(userInfo.getDeptId(), userInfo.getUserId()));
        if (signedIn) {
            UserInfoManager.set(userInfo);
        }
        if (!(handler instanceof HandlerMethod) || !((HandlerMethod) handler).hasMethodAnnotation(JwtSysUser.class)) {
            return true;
        }
        // The checks run in order, so the message names the first failing step: no token, an
        // unreadable token, then no login in Redis.
        Asserts.checkAuth(StringUtils.isBlank(token), "未登录，请先登录");
        Asserts.checkAuth(userInfo == null, "登录令牌无效，请重新登录");
        Asserts.checkAuth(!signedIn, "登录已失效，请重新登录");
        return true;
    }

    private UserInfo parse(String token) {
        try {
            return jwtTokenUtil.parse(token);
        } catch (JwtException | IllegalArgumentException e) {
            return null;
        }
    }

    @Override
    public void afterCompletion(HttpServletRequest request, HttpServletResponse response, Object handler, Exception ex) {
        // Runs after the handler, including one that threw, so the thread-local is cleared once
        // the request ends.
        UserInfoManager.remove();
    }
}
