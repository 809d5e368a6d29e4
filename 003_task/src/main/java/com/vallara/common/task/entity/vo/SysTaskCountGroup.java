package com.vallara.common.task.entity.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 按任务类型分组统计
 */
@Data
public class SysTaskCountGroup implements Serializable {

	@ApiModelProperty("任务类型")
	private String rwlx;

	@ApiModelProperty("数量")
	private Long count;
}
