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
 * 对 @JwtSysUser 接口校验请求头 Authorization 中的令牌（可带 Bearer 前缀），
 * 令牌须有效且其登录未登出，通过后放入 UserInfoManager，请求结束时清除
 */
@Component
@RequiredArgsConstructor
public class JwtSysUserInterceptor implements HandlerInterceptor {

    public static final String HEADER = "Authorization";

    private final JwtTokenUtil jwtTokenUtil;
    private final RedisService redisService;

    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) {
        UserInfoManager.remove();
        if (!(handler instanceof HandlerMethod) || !((HandlerMethod) handler).hasMethodAnnotation(JwtSysUser.class)) {
            return true;
        }
        String token = StringUtils.removeStart(request.getHeader(HEADER), "Bearer ");
        Asserts.checkAuth(StringUtils.isBlank(token), "未登录，请先登录");
        UserInfo userInfo;
        try {
            userInfo = jwtTokenUtil.parse(token.trim());
        } catch (JwtException | IllegalArgumentException e) {
            userInfo = null;
        }
        Asserts.checkAuth(userInfo == null, "登录令牌无效，请重新登录");
        Asserts.checkAuth(!redisService.hasKey(JwtTokenUtil.redisKey(userInfo.getDeptId(), userInfo.getUserId())),
                "登录已失效，请重新登录");
        UserInfoManager.set(userInfo);
        return true;
    }

    @Override
    public void afterCompletion(HttpServletRequest request, HttpServletResponse response, Object handler, Exception ex) {
        UserInfoManager.remove();
    }
}
