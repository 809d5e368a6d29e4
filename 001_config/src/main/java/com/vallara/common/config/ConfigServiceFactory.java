/*
 * Copies the SysDictService and SysDictItemService beans into public static fields so that code
 * outside injection can reach them.
 */
package com.vallara.common.config;

import com.vallara.common.base.entity.log.SpringUtils;
import com.vallara.common.config.service.SysDictItemService;
import com.vallara.common.config.service.SysDictService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.stereotype.Component;

@Component
public class ConfigServiceFactory implements InitializingBean {

    private static final Logger log = LoggerFactory.getLogger(ConfigServiceFactory.class);

    public static SysDictService sysDictService;

    public static SysDictItemService sysDictItemService;

    @Override
    public void afterPropertiesSet() throws Exception {
        // Both fields stay null until Spring has built this component and called
        // afterPropertiesSet, so static callers must not run before that.
        sysDictService = SpringUtils.getBean(SysDictService.class);
        sysDictItemService = SpringUtils.getBean(SysDictItemService.class);
    }
}
