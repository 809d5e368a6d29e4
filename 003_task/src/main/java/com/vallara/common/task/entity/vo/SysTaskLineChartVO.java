package com.vallara.common.task.entity.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 折线图数据
 */
@Data
public class SysTaskLineChartVO implements Serializable {

	@ApiModelProperty("横轴：日期（MM-dd）或月份")
	private String no;

	@ApiModelProperty("任务数量")
	private Long count;
}
