package com.vallara.common.config;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.context.annotation.Configuration;

/**
 * Registers the MyBatis mapper interfaces under com.vallara.common.config.mapper as Spring beans.
 */
@Configuration
@MapperScan("com.vallara.common.config.mapper")
public class CommonConfigAutoConfiguration {
}
