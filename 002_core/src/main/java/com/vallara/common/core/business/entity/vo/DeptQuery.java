/*
 * Non-paged department list filter by parent and name.
 */
package com.vallara.common.core.business.entity.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 部门列表查询条件
 */
@Data
@Accessors(chain = true)
public class DeptQuery {

    /**
     * This id is an Integer, unlike the Long ids used elsewhere.
     */
    @ApiModelProperty("上级部门id")
    private Integer parentid;

    @ApiModelProperty("部门名称")
    private String deptname;
}
