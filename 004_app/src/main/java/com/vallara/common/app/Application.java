/*
 * Starts the whole program with Spring Boot, scanning every package under com.vallara.common so
 * beans from each module are picked up. It also registers one MyBatis-Plus interceptor whose
 * pagination step turns selectPage calls into paged SQL.
 */
package com.vallara.common.app;

import com.baomidou.mybatisplus.annotation.DbType;
import com.baomidou.mybatisplus.extension.plugins.MybatisPlusInterceptor;
import com.baomidou.mybatisplus.extension.plugins.inner.PaginationInnerInterceptor;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;

/**
 * 启动类：把 base、config、core、task 各部分作为一个程序启动
 */
@SpringBootApplication(scanBasePackages = "com.vallara.common")
public class Application {

    public static void main(String[] args) {
        SpringApplication.run(Application.class, args);
    }

    /**
     * 分页插件，使各 selectPage 按页查询
     */
    @Bean
    public MybatisPlusInterceptor mybatisPlusInterceptor() {
        MybatisPlusInterceptor interceptor = new MybatisPlusInterceptor();
        // The dialect is set to MariaDB so the interceptor writes that database's LIMIT form and
        // count query; without this interceptor selectPage ignores the page and returns every row.
        interceptor.addInnerInterceptor(new PaginationInnerInterceptor(DbType.MARIADB));
        return interceptor;
    }
}
