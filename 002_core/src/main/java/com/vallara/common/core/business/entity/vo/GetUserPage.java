/*
 * User list filter holding a scope code and keyword; despite its name it has no paging fields.
 */
package com.vallara.common.core.business.entity.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 用户列表查询条件
 */
@Data
@Accessors(chain = true)
public class GetUserPage {

    @ApiModelProperty("查询范围：1、本部门及下级部门 其他、全部")
    private String type;

    @ApiModelProperty("关键字：姓名或登录账号")
    private String keyword;
}
