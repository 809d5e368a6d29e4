/*
 * Runtime field annotation naming the spreadsheet column a field is exported under, with an empty
 * string as the default name.
 */
package com.vallara.common.base.entity.log;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 导出 Excel 的列标记：name 为列名
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Excel {

    String name() default "";
}
