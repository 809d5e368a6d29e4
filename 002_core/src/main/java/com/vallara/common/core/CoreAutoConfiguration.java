package com.vallara.common.core;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.context.annotation.Configuration;

/**
 * Registers every MyBatis mapper interface in the business mapper package as a bean.
 */
@Configuration
@MapperScan("com.vallara.common.core.business.mapper")
public class CoreAutoConfiguration {

}
