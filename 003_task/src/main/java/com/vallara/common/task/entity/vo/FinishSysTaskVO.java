/*
 * Request body for marking a dispatched task item as finished, checked by Bean Validation when the
 * caller validates it.
 */
package com.vallara.common.task.entity.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

/**
 * 完成任务
 */
@Data
public class FinishSysTaskVO implements Serializable {

	@ApiModelProperty("下发任务id")
	private Long taskItemId;

	/**
	 * NotBlank rejects null, empty and whitespace-only values, and its message is reported on
	 * failure.
	 */
	@ApiModelProperty(value = "操作人身份证" , required = true)
	@NotBlank(message= "操作人身份证不能为空")
	private String idCardNo;

	@ApiModelProperty(value = "来源任务id" , required = true)
	@NotBlank(message= "来源系统id不能为空")
	private String lyxtId;

	@ApiModelProperty("部门编码")
	private String deptCode;


}
