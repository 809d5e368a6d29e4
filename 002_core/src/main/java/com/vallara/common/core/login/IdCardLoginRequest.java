package com.vallara.common.core.login;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotBlank;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@ApiModel("身份证号登陆请求")
@Accessors(chain = true)
public class IdCardLoginRequest {

    @NotBlank(message = "身份证号不能为空！")
    @ApiModelProperty(value = "身份证号", required = true)
    private String idCardNo;
}
