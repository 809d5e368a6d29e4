/*
 * Input for creating a menu; the service copies its fields onto a new SysMenu and adds the
 * hierarchy path and audit columns itself.
 */
package com.vallara.common.core.business.entity.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

/**
 * 新增菜单VO
 */
@Data
@Accessors(chain = true)
public class AddSysMenuVO {

    /**
     * addSysMenuInfo does not copy this field; it takes the parent as a separate SysMenu argument
     * and derives parentId and parentPath from that.
     */
    @ApiModelProperty("父菜单id")
    private Long parentId;

    @NotEmpty(message = "菜单名称不能为空")
    @ApiModelProperty("菜单名称")
    private String menuName;

    @NotEmpty(message = "菜单编码不能为空")
    @ApiModelProperty("菜单编码")
    private String menuCode;

    @ApiModelProperty("菜单地址")
    private String menuUrl;

    @NotNull(message = "菜单类型不能为空")
    @ApiModelProperty("菜单类型：1、菜单 2、资源")
    private Integer menuType;

    @NotNull(message = "排序号不能为空")
    @ApiModelProperty("排序号")
    private Integer orderNo;

    @ApiModelProperty("是否展示：1、展示 2、不展示")
    private Integer showMode;

    @ApiModelProperty("备注")
    private String bz;
}
