/*
 * Holds today's finished and unfinished task counts as boxed Longs, so either may be null.
 */
package com.vallara.common.task.entity.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
public class SysTaskCountToday implements Serializable {

	@ApiModelProperty("完成数量")
	private Long finishCount;

	@ApiModelProperty("未完成数量")
	private Long unFinishCount;
}
