/*
 * Combines MyBatis-Plus paging for SysAppHomeconfig rows with a home-page name filter, so one
 * object serves as both the page and the criteria. Equality includes the inherited page number and
 * size.
 */
package com.vallara.common.core.business.entity.request;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.vallara.common.core.business.entity.SysAppHomeconfig;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * app首页配置分页查询条件
 */
@ApiModel(value = "SysAppHomeconfigPage对象", description = "app首页配置分页查询")
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class SysAppHomeconfigPage extends Page<SysAppHomeconfig> {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "首页名称")
    private String homename;
}
