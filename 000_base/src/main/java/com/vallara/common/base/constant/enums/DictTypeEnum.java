/*
 * Maps the stored dictionary type values to constants, with code as the integer kept in the column
 * and desc as its label.
 */
package com.vallara.common.base.constant.enums;

/**
 * 字典类型 zdlx：1 列表，2 树
 */
public enum DictTypeEnum {
    NATURE(1, "列表"),
    TREE(2, "树");

    public final Integer code;
    public final String desc;

    DictTypeEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
