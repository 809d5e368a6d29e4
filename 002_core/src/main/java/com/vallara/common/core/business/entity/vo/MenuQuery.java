/*
 * Holds the menu name used as a query condition; setters chain.
 */
package com.vallara.common.core.business.entity.vo;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 菜单查询条件
 */
@Data
@Accessors(chain = true)
public class MenuQuery {
    private String menuName;
}
