/*
 * Reads the default.role property, which falls back to a built-in value, and turns its
 * comma-separated text into a list of role ids.
 */
package com.vallara.common.core.config;

import com.google.common.collect.Lists;

import java.util.List;

import lombok.Data;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Configuration;

@Configuration
@Data
public class DefaultRoleConfig {

    private static final Logger log = LoggerFactory.getLogger(DefaultRoleConfig.class);

    @Value("${default.role:12345}")
    private String defaultRole;

    /**
     * Builds a new list on each call. A null or empty property gives an empty list.
     */
    public List<Long> getDefaultRoleList(){
        List<Long> defaultRoleList = Lists.newArrayList();
        if (StringUtils.isEmpty(defaultRole)){
            return defaultRoleList;
        }
        String[] split = defaultRole.split(",");
        for (String roleId : split) {
            try {
                // Pieces are not trimmed, so one that fails to parse is logged and skipped. For
                // example, "1, 2,,3" gives [1, 3], because " 2" and "" both throw
                // NumberFormatException.
                defaultRoleList.add(Long.parseLong(roleId));
            }catch (Exception e){
                log.error("解析角色id异常",e);
            }

        }
        return defaultRoleList;
    }
}
