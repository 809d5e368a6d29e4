package com.vallara.common.task;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.context.annotation.Configuration;

/**
 * 任务模块自动配置类，扫描任务 Mapper
 */
@Configuration
@MapperScan("com.vallara.common.task.mapper")
public class TaskAutoConfiguration {
}
