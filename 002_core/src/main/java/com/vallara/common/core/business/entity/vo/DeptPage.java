/*
 * MyBatis-Plus page of SysDept rows combined with name, code and id filters, usable directly as a
 * page argument. Equality includes the inherited page state.
 */
package com.vallara.common.core.business.entity.vo;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.vallara.common.core.business.entity.SysDept;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * 部门分页查询条件
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class DeptPage extends Page<SysDept> {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("部门名称")
    private String deptName;

    @ApiModelProperty("部门代码")
    private String orgCode;

    /**
     * This is a single String, not a list, e.g. "3,7,9"; callers must split it themselves.
     */
    @ApiModelProperty("部门id，逗号间隔")
    private String ids;
}
