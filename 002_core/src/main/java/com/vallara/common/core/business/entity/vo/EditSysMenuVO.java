/*
 * Holds the fields sent to edit one menu entry, with Bean Validation constraints that take effect
 * when a caller validates it; Lombok's chained setters return the object itself.
 */
package com.vallara.common.core.business.entity.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

/**
 * A VO class.编辑菜单表.
 */
@Data
@Accessors(chain = true)
public class EditSysMenuVO {
    @NotNull(message = "菜单id不能为空")
    @ApiModelProperty("菜单id")
    private Long id;
    /**
     * NotEmpty rejects null or a zero-length string, but a string of only spaces still passes.
     */
    @NotEmpty(message = "菜单名称不能为空")
    @ApiModelProperty("菜单名称")
    private String menuName;
    @NotEmpty(message = "菜单编码不能为空")
    @ApiModelProperty("菜单编码")
    private String menuCode;
    @ApiModelProperty("菜单地址")
    private String menuUrl;
    @NotNull(message = "排序号不能为空")
    @ApiModelProperty("排序号")
    private Integer orderNo;
    /**
     * Has no constraint, so null is accepted.
     */
    @ApiModelProperty("是否展示：1、展示 2、不展示")
    private Integer showMode;
    @ApiModelProperty("备注")
    private String bz;
    @ApiModelProperty("按钮标识")
    private String buttonResource;
}
