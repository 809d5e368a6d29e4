/*
 * Carries, for one menu identified by its URL, the data permission level and the department code
 * that the level applies to.
 */
package com.vallara.common.core.business.entity.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 菜单数据权限VO
 */
@Data
@Accessors(chain = true)
public class DataPermissionVO {

    @ApiModelProperty("菜单标识")
    private String menuUrl;

    @ApiModelProperty("数据权限等级")
    private String dataPermissionLevel;

    @ApiModelProperty("数据权限部门代码")
    private String orgCode;
}
