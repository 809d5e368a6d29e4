/*
 * Carries a logged-in user's permission filter settings as five strings; Lombok generates
 * accessors, chainable setters returning this, equals, hashCode, toString and empty and all-fields
 * constructors.
 */
package com.vallara.common.core.login;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

/**
 * <pre>
 * 功能描述：
 *  用于登录用户权限数据对象
 * </pre>
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Accessors(chain = true) // 设置链式加载
public class UserPermissionsInfo {

    /**
     * The all-arguments constructor takes its values in field declaration order, starting with
     * ids.
     */
    @ApiModelProperty("权限过滤条件ids")
    private String ids;

    @ApiModelProperty("权限过滤条件orgcodes")
    private String orgcodes;

    @ApiModelProperty("权限等级（D_ZDY_SJQX）")
    private String permissionsLevel;

    @ApiModelProperty("权限SQL(ssbmid)")
    private String permissionsSql;

    @ApiModelProperty("权限SQL(ssbmdm)")
    private String permissionsSqlCode;
}
