/*
 * Carries the filters of a user search together with the paging state it inherits from
 * Page<SysUser>. Lombok generates the accessors, and chained setters return this so filters can be
 * set in one expression.
 */
package com.vallara.common.core.business.entity.vo;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.vallara.common.core.business.entity.SysUser;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * 用户信息查询分页信息
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class UserPage extends Page<SysUser> {

    @ApiModelProperty("部门id：左边组织机构树选中的部门id")
    private String deptId;

    @ApiModelProperty("登陆名称")
    private String loginName;

    @ApiModelProperty("电话号码")
    private String phone;

    @ApiModelProperty("角色id")
    private Long roleId;

    @ApiModelProperty("orgcode")
    private String orgcode;

    /**
     * Held as a String, not a boolean, so callers pass its value as text.
     */
    @ApiModelProperty("是否包含下级")
    private String isChild;

    @ApiModelProperty("身份证")
    private String idEntityCard;

    @ApiModelProperty("行业号码（如：警号）")
    private String inDustRialId;

}
