/*
 * Request body carrying a login token and a system ID. Lombok generates accessors whose setters
 * return this for chaining, and @NotEmpty rejects null or empty values during validation.
 */
package com.vallara.common.core.login;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotEmpty;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * @description 用户登陆
 **/

@Data
@ApiModel("用户登陆请求")
@Accessors(chain = true)
public class UnifiedLoginRequest {

    @NotEmpty(message = "登陆token！")
    @ApiModelProperty(value = "登陆token", required = true)
    private String token;
    @NotEmpty(message = "系统ID！")
    @ApiModelProperty(value = "系统ID", required = false)
    private String systemId;


}
