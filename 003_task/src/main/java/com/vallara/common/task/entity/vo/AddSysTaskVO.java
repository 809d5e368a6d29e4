/*
 * Carries a request to issue a task. The Bean Validation annotations mark which fields must be
 * present, and the swagger descriptions document the accepted codes. Lombok generates getters,
 * equals/hashCode and setters that return this, so setters can be chained. Which recipient list is
 * needed depends on zxlx: the descriptions ask for UserInfos for user execution and deptVOS for
 * department execution, but no annotation enforces that pairing.
 */
package com.vallara.common.task.entity.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * 下发任务实体
 **/
@Data
@Accessors(chain = true)
public class AddSysTaskVO implements Serializable {

    @ApiModelProperty("应用id")
    @NotNull(message = "应用id不能为空")
    private Long appId;

    @ApiModelProperty("任务类型 1， 核实任务 2。预警指令")
    @NotNull(message = "任务类型不能为空")
    private String rwlx;

    @ApiModelProperty("执行类型 1用户 2部门")
    @NotNull(message = "执行类型不能为空")
    private Integer zxlx;

    @ApiModelProperty("任务紧急程度")
    @NotNull(message = "任务紧急程度不能为空")
    private String rwjjcd;

    @ApiModelProperty("任务名称")
    @NotBlank(message = "任务名称不能为空")
    private String rwmc;

    @ApiModelProperty("任务内容")
    @NotBlank(message = "任务内容不能为空")
    private String rwnr;

    /**
     * The timestamps and creator fields from here on carry no constraints, so validation accepts
     * them as null.
     */
    @ApiModelProperty("任务制定时间")
    private LocalDateTime rwzdsj;

    @ApiModelProperty("任务要求完成时间")
    private LocalDateTime rwyqwcsj;

    @ApiModelProperty("任务创建人ID")
    private Long rwcjrId;

    @ApiModelProperty("任务创建人身份证号")
    private String rwcjrsfzh;

    @ApiModelProperty("任务创建人姓名")
    private String rwcjrxm;

    @ApiModelProperty("任务创建人单位")
    private String rwcjrdw;

    @ApiModelProperty("任务创建人部门id")
    private Long rwcjrbmId;

    @ApiModelProperty("任务创建人部门名称")
    private String rwcjrbmmc;

    @ApiModelProperty("任务创建人单位id")
    private Long rwcjrdwId;

    @ApiModelProperty("任务创建人电话")
    private String rwcjrdh;

    @ApiModelProperty("任务创建规则 1.单人任务 2.多人任务")
    private Integer rwcjrgz;

    @ApiModelProperty("任务来源系统  1 智能安防，2。公共安全监管 3。三级指挥")
    @NotNull(message = "任务来源系统不能为空 1 智能安防，2。公共安全监管 3。三级指挥")
    private String rwlyxt;

    @ApiModelProperty("任务来源id  ")
    private String rwlyId;

    @ApiModelProperty("任务url")
    private String rwUrl;

    @ApiModelProperty("任务终端 1,安卓 2 H5 ")
    @NotNull(message = "任务终端不能为空 1")
    private String rwzd;

    private String bz;

    @ApiModelProperty("执行类型为用户时 必传  任务接受人信息")
    private List<AddSysTaskUserInfoVO> UserInfos;

    @ApiModelProperty("执行类型为部门时 必传  任务接受部门信息")
    private List<AddSysTaskDeptVO> deptVOS;
}
