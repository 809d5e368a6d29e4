/*
 * Carries a single keyword for searching the department tree.
 */
package com.vallara.common.core.business.entity.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 部门树查询条件
 */
@Data
@Accessors(chain = true)
public class DeptTreeVO {

    @ApiModelProperty("关键字：部门名称或拼音首字母")
    private String keyword;
}
