/*
 * Extends MyBatis-Plus Page, so one object carries the page number and size along with the
 * login-log filters, and SysLogininforServiceImpl.selectByPage passes it straight to selectPage.
 * Equality includes the inherited Page state.
 */
package com.vallara.common.core.business.entity.request;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.vallara.common.core.business.entity.SysLogininfor;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * 登录日志分页查询条件
 */
@ApiModel(value = "LoginLogPage对象", description = "登录日志分页查询")
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class LoginLogPage extends Page<SysLogininfor> {

    private static final long serialVersionUID = 1L;

    /**
     * Matched as a substring, and only when it is not blank.
     */
    @ApiModelProperty(value = "用户名称")
    private String userName;

    @ApiModelProperty(value = "登录IP地址")
    private String ipaddr;

    /**
     * Matched exactly; the stored values are "0" for success and "1" otherwise.
     */
    @ApiModelProperty(value = "登录状态")
    private String status;
}
