/*
 * Carries the fields for changing one system version record, with Lombok accessors and chained
 * setters. No field has a validation constraint, so any of them may be null, id included.
 */
package com.vallara.common.config.entity.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * 修改系统版本管理对象
 */
@ApiModel("修改系统版本管理对象")
@Data
@Accessors(chain = true)
public class EditVersionManageVO implements Serializable {
    private static final long serialVersionUID = 4182901351269001103L;

    @ApiModelProperty("系统版本管理id")
    private Long id;

    @ApiModelProperty("版本")
    private String sysVersion;

    /**
     * LocalDateTime stores no zone, so the time means whatever zone the sender assumed.
     */
    @ApiModelProperty("发布时间")
    private LocalDateTime publishTime;

    @ApiModelProperty("新增功能")
    private String addFunction;

    @ApiModelProperty("修复bug")
    private String fixBug;

    @ApiModelProperty("备注")
    private String bz;
}
