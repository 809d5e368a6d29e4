/*
 * Registers the token interceptor with Spring MVC without path patterns, so it runs for every
 * handled request and the current user is available throughout the application.
 */
package com.vallara.common.token;

import lombok.RequiredArgsConstructor;

import org.springframework.context.annotation.Configuration;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

/**
 * 注册令牌拦截器
 */
@Configuration
@RequiredArgsConstructor
public class TokenWebConfig implements WebMvcConfigurer {

    private final JwtSysUserInterceptor jwtSysUserInterceptor;

    @Override
    public void addInterceptors(InterceptorRegistry registry) {
        // The interceptor is taken from the container so that its JwtTokenUtil and RedisService
        // are injected.
        registry.addInterceptor(jwtSysUserInterceptor);
    }
}
