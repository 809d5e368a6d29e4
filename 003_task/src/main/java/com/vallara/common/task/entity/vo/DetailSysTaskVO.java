/*
 * Identifies an issued task item and the operator's ID card number; required = true only flags
 * them in the swagger docs and is not validated.
 */
package com.vallara.common.task.entity.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 任务信息
 **/
@Data
public class DetailSysTaskVO implements Serializable {

    @ApiModelProperty(value = "下发任务id", required = true)
    private Long taskItemId;

    @ApiModelProperty(value = "操作人身份证", required = true)
    private String idCardNo;

}
