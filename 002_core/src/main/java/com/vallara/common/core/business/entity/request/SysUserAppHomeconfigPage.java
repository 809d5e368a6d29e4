/*
 * Adds home and user fields to MyBatis-Plus paging state; Lombok's @Data equals and hashCode
 * compare only these four fields, not the inherited page number or size.
 */
package com.vallara.common.core.business.entity.request;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 用户app首页配置表
 */
@ApiModel(value = "SysUserAppHomeconfig对象", description = "用户app首页配置表")
@Data
@Accessors(chain = true)
public class SysUserAppHomeconfigPage extends Page {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "首页id")
    private Long homeid;

    @ApiModelProperty(value = "首页名称")
    private String homename;

    /**
     * Both userId and userSfzh identify the user, and nothing here requires either one to be set.
     */
    @ApiModelProperty(value = "用户id")
    private Long userId;

    @ApiModelProperty(value = "用户身份证号")
    private String userSfzh;

}
