package com.vallara.common.core.util;

import cn.hutool.core.bean.BeanUtil;

/**
 * 对象属性复制工具
 */
public final class BeanUtils {

    private BeanUtils() {
    }

    /**
     * 将源对象中同名属性的值复制到目标对象，类型不同时按hutool规则转换
     *
     * @param source 源对象
     * @param target 目标对象
     */
    public static void copyProperties(Object source, Object target) {
        BeanUtil.copyProperties(source, target);
    }
}
