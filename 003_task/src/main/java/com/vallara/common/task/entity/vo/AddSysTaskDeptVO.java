package com.vallara.common.task.entity.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

/**
 * 下发任务 接收部门信息
 */
@Data
public class AddSysTaskDeptVO implements Serializable {

    @ApiModelProperty(value = "部门编码")
    @NotBlank(message = "部门编码不能为空")
    private String deptCode;

    @ApiModelProperty(value = "任务接受人单位id")
    private Long companyId;

    @ApiModelProperty(value = "任务接受人单位名称")
    private String companyName;
}
