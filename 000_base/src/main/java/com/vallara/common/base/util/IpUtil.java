/*
 * Finds the client address of an HTTP request, checking proxy headers in a fixed order and falling
 * back to the socket peer address.
 */
package com.vallara.common.base.util;

import javax.servlet.http.HttpServletRequest;

import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * 取调用方 IP：先看代理头，再取连接地址
 */
public final class IpUtil {

    private static final String UNKNOWN = "unknown";

    private IpUtil() {
    }

    /**
     * 当前请求的调用方 IP，不在请求中时返回 null
     */
    public static String getIpAddress() {
        ServletRequestAttributes attributes = (ServletRequestAttributes) RequestContextHolder.getRequestAttributes();
        // Outside a request thread RequestContextHolder holds no attributes, which is why null is
        // returned.
        return attributes == null ? null : getIpAddress(attributes.getRequest());
    }

    public static String getIpAddress(HttpServletRequest request) {
        for (String header : new String[]{"X-Forwarded-For", "Proxy-Client-IP", "WL-Proxy-Client-IP", "X-Real-IP"}) {
            String ip = request.getHeader(header);
            // A blank header or the literal unknown, in any case, is skipped and the next header
            // tried.
            if (StringUtils.isNotBlank(ip) && !UNKNOWN.equalsIgnoreCase(ip)) {
                return ip.split(",")[0].trim();
            }
        }
        return request.getRemoteAddr();
    }
}
