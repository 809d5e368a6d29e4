/*
 * One processing record of a task item, holding when it was handled and its status as a code and
 * as text.
 */
package com.vallara.common.task.entity.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

@Data
public class SysTaskLogVO implements Serializable {

	/**
	 * 任务处置时间
	 */
	@ApiModelProperty("任务处置时间")
	private LocalDateTime rwczsj;

	/**
	 * 任务处置状态
	 */
	@ApiModelProperty("rwczzt")
	private Integer rwczzt;

	/**
	 * 任务处置状态
	 */
	@ApiModelProperty("任务处置状态")
	private String rwczztDesc;
}
