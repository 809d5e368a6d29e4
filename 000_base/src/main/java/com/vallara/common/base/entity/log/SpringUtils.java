/*
 * Captures the bean factory while the container starts so that static code outside the container
 * can look beans up by type, either directly or through SpringIocContext.
 */
package com.vallara.common.base.entity.log;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.config.BeanFactoryPostProcessor;
import org.springframework.beans.factory.config.ConfigurableListableBeanFactory;
import org.springframework.stereotype.Component;

/**
 * 在非 Spring 管理的类中取 Bean
 */
@Component
public final class SpringUtils implements BeanFactoryPostProcessor {

    private static ConfigurableListableBeanFactory beanFactory;

    @Override
    public void postProcessBeanFactory(ConfigurableListableBeanFactory factory) throws BeansException {
        // Runs as a BeanFactoryPostProcessor, before ordinary beans are created; getBean must not
        // be called before this has run, since the static field starts null.
        SpringUtils.beanFactory = factory;
    }

    public static <T> T getBean(Class<T> clazz) throws BeansException {
        return beanFactory.getBean(clazz);
    }
}
