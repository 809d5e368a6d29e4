/*
 * Static bean lookup by type that delegates to SpringUtils, so it works only after that class has
 * captured the bean factory.
 */
package com.vallara.common.base.util;

import com.vallara.common.base.entity.log.SpringUtils;

/**
 * 静态取 Spring 容器中的 Bean
 */
public final class SpringIocContext {

    private SpringIocContext() {
    }

    public static <T> T getBean(Class<T> clazz) {
        return SpringUtils.getBean(clazz);
    }
}
