/*
 * Combines the paging state inherited from MyBatis-Plus Page, such as current page and page size,
 * with a plateId and an nrmc value, so one object carries both.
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
public class SysAppHomeconfigPlateListPage extends Page {

    /**
     * Page is Serializable through IPage, so this pins the stream version.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "板块ID")
    private Long plateId;

    @ApiModelProperty(value = "内容名称")
    private String nrmc;

}
