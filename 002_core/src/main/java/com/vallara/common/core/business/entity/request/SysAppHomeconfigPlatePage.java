/*
 * Pairs MyBatis-Plus paging state from Page with a homeid, a bklx code and a bkmc value; Lombok
 * generates the accessors, and chained setters return this so calls can be strung together.
 */
package com.vallara.common.core.business.entity.request;

import com.baomidou.mybatisplus.annotation.TableName;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

/**
 * app首页-板块表
 * <p>
 * @TableName sys_app_homeconfig_plate
 */
@ApiModel(value = "SysAppHomeconfigPlate对象", description = "app首页-板块表")
@TableName(value ="sys_app_homeconfig_plate")
@Data
@Accessors(chain = true)
public class SysAppHomeconfigPlatePage extends Page {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "首页ID")
    private Long homeid;

    /**
     * Held as a String, so codes keep their leading zero, such as "01".
     */
    @ApiModelProperty(value = "板块类型（00-置顶按钮，01-五情板块，02-工作任务板块，03-概况板块，04-风险板块）")
    private String bklx;

    @ApiModelProperty(value = "板块名称")
    private String bkmc;

}
