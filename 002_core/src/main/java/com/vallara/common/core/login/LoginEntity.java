package com.vallara.common.core.login;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@ApiModel("登陆请求（账号密码或单点登陆token）")
@Accessors(chain = true)
public class LoginEntity {

    @ApiModelProperty(value = "用户名：身份证号或行业号码（如：警号）")
    private String userName;

    @ApiModelProperty(value = "密码（Base64编码）")
    private String password;

    @ApiModelProperty(value = "单点登陆token（Base64编码的身份证号）")
    private String token;
}
