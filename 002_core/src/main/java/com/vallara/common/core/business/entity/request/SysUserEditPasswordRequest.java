/*
 * Request body for changing the logged-in user's password; both fields are mandatory once Bean
 * Validation runs on it.
 */
package com.vallara.common.core.business.entity.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

import javax.validation.constraints.NotBlank;

/**
 * 修改当前登录用户密码请求
 */
@ApiModel(value = "SysUserEditPasswordRequest对象", description = "修改密码请求")
@Data
@Accessors(chain = true)
public class SysUserEditPasswordRequest {

    @NotBlank(message = "旧密码不能为空")
    @ApiModelProperty(value = "旧密码", required = true)
    private String oldPassword;

    @NotBlank(message = "新密码不能为空")
    @ApiModelProperty(value = "新密码", required = true)
    private String password;
}
