/*
 * Looks up a single app home-page configuration by id. It holds no paging state, unlike
 * SysAppHomeconfigPage.
 */
package com.vallara.common.core.business.entity.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

/**
 * app首页配置查询条件
 */
@ApiModel(value = "SysAppHomeconfigQuery对象", description = "app首页配置查询")
@Data
@Accessors(chain = true)
public class SysAppHomeconfigQuery {

    @ApiModelProperty(value = "首页id")
    private Long id;
}
