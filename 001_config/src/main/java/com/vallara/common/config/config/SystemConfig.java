package com.vallara.common.config.config;

import lombok.Data;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * 系统设置 system.*
 */
@Data
@Component
@ConfigurationProperties(prefix = "system")
public class SystemConfig {

    /**
     * 新用户及重置密码时的默认密码
     */
    private String defaultPassword;
}
