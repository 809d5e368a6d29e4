/*
 * Maps stored menu type integers to constants and offers a reverse lookup from a code to its
 * constant.
 */
package com.vallara.common.base.constant.enums;

/**
 * 菜单类型 menu_type：1 菜单，2 资源
 */
public enum MenuTypeEnum {
    MENU_GROUP(1, "菜单"),
    RESOURCE(2, "资源");

    public final Integer code;
    public final String desc;

    MenuTypeEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * 按编码取类型，编码不存在时返回 null
     */
    public static MenuTypeEnum valueOf(Integer code) {
        for (MenuTypeEnum type : values()) {
            // The constant's code is the receiver, so a null argument matches nothing and yields
            // null; this overload takes Integer and sits beside the built-in valueOf(String).
            if (type.code.equals(code)) {
                return type;
            }
        }
        return null;
    }
}
