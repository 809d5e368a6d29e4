/*
 * Page of UserDeptVO rows for one department, narrowed by user name and login name. Equality
 * includes inherited page state.
 */
package com.vallara.common.core.business.entity.vo;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * 部门下用户分页查询条件
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class UserByDeptPage extends Page<UserDeptVO> {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("部门id")
    private Long deptId;

    @ApiModelProperty("用户昵称")
    private String userName;

    @ApiModelProperty("登录账号")
    private String loginName;
}
