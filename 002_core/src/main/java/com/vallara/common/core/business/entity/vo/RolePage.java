/*
 * Page of SysRole rows filtered by name, code and an optional user id. Equality includes the
 * inherited page number and size.
 */
package com.vallara.common.core.business.entity.vo;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.vallara.common.core.business.entity.SysRole;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * 角色分页查询条件
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class RolePage extends Page<SysRole> {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("角色名称")
    private String roleName;

    @ApiModelProperty("角色编码")
    private String roleCode;

    @ApiModelProperty("用户id：查询未绑定该用户的角色")
    private Long userId;
}
