/*
 * Paged query for users by department: it extends the MyBatis-Plus Page, which supplies the paging
 * parameters, and adds filters for login name, phone and department.
 */
package com.vallara.common.core.business.entity.vo;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import java.util.List;

/**
 * Because callSuper is true, equals and hashCode include the inherited Page state, so two queries
 * with the same filters but different pages are not equal.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class UserDeptPage extends Page {
    @ApiModelProperty("登陆名称")
    private String loginName;

    @ApiModelProperty("电话号码")
    private String phone;

    @ApiModelProperty("部门名称")
    private String deptName;

    @ApiModelProperty("部门Id")
    private String deptId;

    @ApiModelProperty("orgcode")
    private String orgcode;

    @ApiModelProperty("ssbmdm")
    private String ssbmdm;

    /**
     * 部门id集合
     */
    @ApiModelProperty("部门id集合")
    private List<String> deptList;
}
