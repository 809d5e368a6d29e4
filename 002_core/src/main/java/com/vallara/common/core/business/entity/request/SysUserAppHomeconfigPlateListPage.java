/*
 * Pairs MyBatis-Plus paging state with three IDs, pzId, pzPlateId and plateListId, plus an nrmc
 * value; all are boxed Long or String, so an unset field stays null rather than zero.
 */
package com.vallara.common.core.business.entity.request;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 板块内容
 */
@ApiModel(value = "app首页配置-板块内容", description = "app首页配置-板块内容")
@Data
@Accessors(chain = true)
public class SysUserAppHomeconfigPlateListPage extends Page {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "配置id")
    private Long pzId;

    @ApiModelProperty(value = "配置板块ID")
    private Long pzPlateId;

    @ApiModelProperty(value = "内容ID")
    private Long plateListId;

    @ApiModelProperty(value = "内容名称")
    private String nrmc;

}
