/*
 * Adds pzId, plateId, bklx and bkmc to MyBatis-Plus paging state; SysAppHomeconfigPlatePage holds
 * the same bklx and bkmc, but this class keys on pzId and plateId instead of homeid.
 */
package com.vallara.common.core.business.entity.request;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

/**
 * app首页-板块表
 */
@ApiModel(value = "SysAppHomeconfigPlate对象", description = "app首页-板块表")
@Data
@Accessors(chain = true)
public class SysUserAppHomeconfigPlatePage extends Page {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "配置id")
    private Long pzId;

    @ApiModelProperty(value = "板块id")
    private Long plateId;

    /**
     * bklx is a String code such as "00", so comparisons must use equals rather than ==.
     */
    @ApiModelProperty(value = "板块类型（00-置顶按钮，01-五情板块，02-工作任务板块，03-概况板块，04-风险板块）")
    private String bklx;

    @ApiModelProperty(value = "板块名称")
    private String bkmc;

}
