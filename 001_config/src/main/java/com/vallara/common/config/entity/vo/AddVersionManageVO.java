/*
 * Request payload for one system version record: a version string, its publish time and free-text
 * fields, with Lombok generating getters, equals, hashCode, toString and setters that return this
 * for chaining.
 */
package com.vallara.common.config.entity.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * 添加系统版本管理对象
 */
@ApiModel("添加系统版本管理对象")
@Data
@Accessors(chain = true)
public class AddVersionManageVO implements Serializable {
    /**
     * Fixed serialization id that keeps serialized instances readable across builds.
     */
    private static final long serialVersionUID = 8136954123595145099L;


    @ApiModelProperty("系统版本管理id")
    private Long id;

    @ApiModelProperty("版本")
    private String sysVersion;

    @ApiModelProperty("发布时间")
    private LocalDateTime publishTime;

    @ApiModelProperty("新增功能")
    private String addFunction;

    @ApiModelProperty("修复bug")
    private String fixBug;

    /**
     * None of the fields carry validation constraints, so any of them, id included, may arrive
     * null.
     */
    @ApiModelProperty("备注")
    private String bz;
}
