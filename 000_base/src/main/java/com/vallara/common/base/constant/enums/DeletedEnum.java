/*
 * Maps the stored deletion flag values to constants, with code as the integer in the column and
 * desc as its label.
 */
package com.vallara.common.base.constant.enums;

/**
 * 注销标志 xt_zxbz：0 正常，1 已注销
 */
public enum DeletedEnum {
    NATURE(0, "正常"),
    DELETED(1, "注销");

    public final Integer code;
    public final String desc;

    DeletedEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
