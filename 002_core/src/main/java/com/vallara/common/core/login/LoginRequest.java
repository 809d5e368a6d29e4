package com.vallara.common.core.login;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotBlank;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@ApiModel("账号密码登陆请求")
@Accessors(chain = true)
public class LoginRequest {

    @NotBlank(message = "用户名不能为空！")
    @ApiModelProperty(value = "用户名：身份证号或行业号码（如：警号）", required = true)
    private String userName;

    @NotBlank(message = "密码不能为空！")
    @ApiModelProperty(value = "密码（Base64编码）", required = true)
    private String password;
}
