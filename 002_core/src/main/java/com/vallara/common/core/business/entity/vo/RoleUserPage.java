/*
 * Page of SysUserVO results for one role, optionally narrowed by user name and login name.
 * Equality includes inherited page state.
 */
package com.vallara.common.core.business.entity.vo;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * 角色下用户分页查询条件
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class RoleUserPage extends Page<SysUserVO> {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("角色id")
    private Long roleId;

    @ApiModelProperty("用户昵称")
    private String userName;

    @ApiModelProperty("登录账号")
    private String loginName;
}
