/*
 * Spring configuration that turns on scheduled-task processing and registers the MyBatis mapper
 * interfaces in the business mapper package.
 */
package com.vallara.common.core;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.scheduling.annotation.EnableScheduling;

@Configuration
@EnableScheduling
@MapperScan("com.vallara.common.core.business.mapper")
public class CoreAutoConfiguration {

}
