/*
 * Serializable request body naming the row to mark deleted by its id, together with a free-text
 * reason.
 */
package com.vallara.common.config.entity.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 删除对象
 */
@ApiModel("删除对象")
@Data
public class DeleteVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("主键id")
    private Long id;

    @ApiModelProperty("注销原因")
    private String zxyy;
}
