package com.vallara.common.task.entity.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;

/**
 * 查询任务
 */
@Data
@Accessors(chain = true)
public class QueryTaskVO implements Serializable {

	@ApiModelProperty(value = "操作人身份证", required = true)
	private String idCardNo;

	/**
	 * Filled by the service from the user's first department; not read from the request.
	 */
	@ApiModelProperty(value = "部门id", hidden = true)
	private Long deptId;

	@ApiModelProperty("页码，默认 1")
	private Long pageNumber = 1L;

	@ApiModelProperty("每页条数，默认 10")
	private Long pageSize = 10L;
}
