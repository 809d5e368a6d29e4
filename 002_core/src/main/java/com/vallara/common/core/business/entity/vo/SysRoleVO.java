package com.vallara.common.core.business.entity.vo;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;

import javax.validation.constraints.NotEmpty;

/**
 * @description 角色实体类
 */
@Data
@Accessors(chain = true)
public class SysRoleVO implements Serializable {


    /**
     * 角色id
     */
    @ApiModelProperty("角色id")
    private Long id;

    /**
     * 角色名称
     */
    @ApiModelProperty("角色名称")
    private String roleName;

    /**
     * 角色编码
     */
    @NotEmpty(message = "角色编码不能为空")
    @ApiModelProperty("角色编码")
    private String roleCode;

    /**
     * 角色描述
     */
    @ApiModelProperty("角色描述")
    private String roleDesc;

    /**
     * 排序号
     */
    @ApiModelProperty("排序号")
    private Integer orderNo;

    /**
     * 备注
     */
    @ApiModelProperty("备注")
    private String bz;


    /**
     * 数据权限-》生效等级
     */
    @ApiModelProperty("数据权限等级")
    private String dataPermissionLevel;
}
