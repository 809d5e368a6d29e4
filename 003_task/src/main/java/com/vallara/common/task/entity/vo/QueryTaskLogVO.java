/*
 * Filters for querying task logs; chained setters return the object, so a query can be built in
 * one expression.
 */
package com.vallara.common.task.entity.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;

@Data
@Accessors(chain = true)
public class QueryTaskLogVO implements Serializable {

	/**
	 * Required is only stated in the API docs; no constraint enforces it.
	 */
	@ApiModelProperty(value = "用户id" , required = true)
	private Long userId;

	@ApiModelProperty("任务id")
	private Long rwId;

	@ApiModelProperty("下发任务id")
	private Long taskItemId;
}
