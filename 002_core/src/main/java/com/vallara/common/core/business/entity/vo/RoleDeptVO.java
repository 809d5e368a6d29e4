/*
 * One row of a department's role list, combining the link id with role details.
 */
package com.vallara.common.core.business.entity.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 部门下角色信息
 */
@Data
@Accessors(chain = true)
public class RoleDeptVO {

    /**
     * This is the id of the role-department link, not of the role; the role is identified by
     * roleId.
     */
    @ApiModelProperty("角色部门关联id")
    private Long id;

    @ApiModelProperty("部门id")
    private Long deptId;

    @ApiModelProperty("角色id")
    private Long roleId;

    @ApiModelProperty("角色名称")
    private String roleName;

    @ApiModelProperty("角色编码")
    private String roleCode;

    @ApiModelProperty("数据权限等级")
    private String dataPermissionLevel;
}
