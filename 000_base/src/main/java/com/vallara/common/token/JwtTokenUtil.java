/*
 * Issues and verifies signed tokens that carry a UserInfo as claims. create writes the user id as
 * the subject and the other fields as named claims; parse checks the signature with the same key
 * and rebuilds the object field by field. Both must use the same claim names, or a field set at
 * login is lost on the next request. The token does not record logout; JwtSysUserInterceptor pairs
 * it with the Redis key built by redisKey.
 */
package com.vallara.common.token;

import io.jsonwebtoken.Claims;
import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.security.Keys;

import java.nio.charset.StandardCharsets;
import java.security.Key;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * 签发与解析登录令牌（HS256），令牌中携带 UserInfo；登录状态另由 Redis 键 token:部门id:用户id 标记
 */
@Component
public class JwtTokenUtil {

    private final Key key;

    public JwtTokenUtil(@Value("${jwt.secret}") String secret) {
        // Keys.hmacShaKeyFor rejects keys shorter than 256 bits, so start-up fails when jwt.secret
        // encodes to fewer than 32 UTF-8 bytes.
        this.key = Keys.hmacShaKeyFor(secret.getBytes(StandardCharsets.UTF_8));
    }

    public static String redisKey(Long deptId, Long userId) {
        // For department 5 and user 12 the key is token:5:12; a null id is printed as null.
        return "token:" + deptId + ":" + userId;
    }

    public String create(UserInfo userInfo) {
        // No expiration claim is set, so how long a login lasts depends on the Redis key alone.
        return Jwts.builder()
                .setSubject(String.valueOf(userInfo.getUserId()))
                .claim("userName", userInfo.getUserName())
                .claim("idEntityCard", userInfo.getIdEntityCard())
                .claim("deptId", userInfo.getDeptId())
                .claim("deptCode", userInfo.getDeptCode())
                .claim("deptName", userInfo.getDeptName())
                .claim("level", userInfo.getLevel())
                .claim("fxjDeptCode", userInfo.getFxjDeptCode())
                .claim("dszDeptCode", userInfo.getDszDeptCode())
                .signWith(key)
                .compact();
    }

    /**
     * 解析令牌，签名不符或格式错误时抛出 JwtException
     */
    public UserInfo parse(String token) {
        Claims claims = Jwts.parserBuilder().setSigningKey(key).build().parseClaimsJws(token).getBody();
        UserInfo userInfo = new UserInfo();
        // The subject is required; when it is missing Long.valueOf throws NumberFormatException,
        // which the interceptor treats as an invalid token.
        userInfo.setUserId(Long.valueOf(claims.getSubject()));
        userInfo.setUserName(claims.get("userName", String.class));
        userInfo.setIdEntityCard(claims.get("idEntityCard", String.class));
        // deptId is read as Number because a JSON number may come back as Integer or Long
        // depending on its size; longValue covers both.
        Number deptId = claims.get("deptId", Number.class);
        userInfo.setDeptId(deptId == null ? null : deptId.longValue());
        userInfo.setDeptCode(claims.get("deptCode", String.class));
        userInfo.setDeptName(claims.get("deptName", String.class));
        userInfo.setLevel(claims.get("level", String.class));
        userInfo.setFxjDeptCode(claims.get("fxjDeptCode", String.class));
        userInfo.setDszDeptCode(claims.get("dszDeptCode", String.class));
        return userInfo;
    }
}
