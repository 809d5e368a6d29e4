/*
 * Enumerates the system configuration keys; each constant pairs the code string used as the key
 * with a readable description.
 */
package com.vallara.common.base.constant.enums;

/**
 * 系统配置键 sys_config.pzj
 */
public enum ConfigKeyEnum {
    PASSWORD_LEVEL("PASSWORD_LEVEL", "密码等级"),
    MINIO_URL("MINIO_URL", "文件服务地址");

    public final String code;
    public final String desc;

    ConfigKeyEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
