/*
 * Serializable data carrier for a user's app home-page settings, tied by MyBatis-Plus @TableName
 * to a table, with Lombok accessors and chained setters.
 */
package com.vallara.common.core.business.entity.vo;

import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;

/**
 * <p>
 * 用户app首页配置表
 * </p>
 *
 */
@Data
@Accessors(chain = true)
@TableName("sys_user_app_homeconfig")
@ApiModel(value="SysUserAppHomeconfig对象", description="用户app首页配置表")
public class SysUserHomeconfigVo implements Serializable {

    /**
     * A fixed id keeps earlier serialized forms readable after compatible field changes.
     */
    private static final long serialVersionUID=1L;

    @ApiModelProperty(value = "首页id")
    private Long homeid;

    @ApiModelProperty(value = "首页名称")
    private String homename;

    @ApiModelProperty(value = "用户id")
    private Long userId;


    @ApiModelProperty(value = "用户身份证号")
    private String userSfzh;

    @ApiModelProperty(value = "用户姓名")
    private String userXm;

    /**
     * The tone is a code string, and no validation limits it to the two listed codes.
     */
    @ApiModelProperty(value = "色调01-蓝色，02-白色")
    private String sd;


}
