/*
 * Wraps a RedisTemplate built inside this class for string keys and JDK-serialized values, so
 * cached objects must be Serializable. The constructor wires the connection factory and
 * serializers and then initialises the template; the other methods turn the nullable Boolean and
 * Long replies from Redis into primitives.
 */
package com.vallara.common.redis.service;

import java.util.Collection;

import org.springframework.data.redis.connection.RedisConnectionFactory;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.serializer.JdkSerializationRedisSerializer;
import org.springframework.data.redis.serializer.StringRedisSerializer;
import org.springframework.stereotype.Component;

/**
 * Redis 缓存操作：键为字符串，值以 JDK 序列化保存
 */
@Component
public class RedisService {

    private final RedisTemplate<String, Object> redisTemplate = new RedisTemplate<>();

    public RedisService(RedisConnectionFactory connectionFactory) {
        redisTemplate.setConnectionFactory(connectionFactory);
        redisTemplate.setKeySerializer(new StringRedisSerializer());
        redisTemplate.setValueSerializer(new JdkSerializationRedisSerializer());
        // afterPropertiesSet is called by hand because this template is not a container bean and
        // would otherwise stay uninitialised.
        redisTemplate.afterPropertiesSet();
    }

    public <T> void setCacheObject(String key, T value) {
        redisTemplate.opsForValue().set(key, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T getCacheObject(String key) {
        return (T) redisTemplate.opsForValue().get(key);
    }

    public boolean hasKey(String key) {
        // A null reply, as returned inside a pipeline or transaction, is treated as false.
        return Boolean.TRUE.equals(redisTemplate.hasKey(key));
    }

    public boolean deleteObject(String key) {
        return Boolean.TRUE.equals(redisTemplate.delete(key));
    }

    public long deleteObject(Collection<String> keys) {
        Long count = redisTemplate.delete(keys);
        return count == null ? 0 : count;
    }

    public Collection<String> keys(String pattern) {
        // The pattern uses Redis glob syntax, so token:5:* matches every login key that
        // JwtTokenUtil.redisKey builds for department 5.
        return redisTemplate.keys(pattern);
    }
}
