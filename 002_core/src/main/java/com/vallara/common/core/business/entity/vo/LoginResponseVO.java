package com.vallara.common.core.business.entity.vo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * A VO class. 登陆返回body和cookie
 */
@Api(tags = {"登陆返回body和cookie"})
@Data
public class LoginResponseVO {

    @ApiModelProperty(value = "登陆返回的body")
    private String loginResponseBody;

    // All Set-Cookie key-value pairs are held as one string, not parsed into separate cookies.
    @ApiModelProperty(value = "登陆返回的Set-Cookie键值对")
    private String loginResponseCookie;
}
