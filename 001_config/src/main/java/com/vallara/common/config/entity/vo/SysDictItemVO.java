/*
 * Describes one dictionary item that can hold child items of the same type through itemList, so a
 * single object can carry a whole tree. zdId refers to the parent entry. Items with a higher px
 * are ordered first, so 100 comes before 1.
 */
package com.vallara.common.config.entity.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.List;

@Data
@ApiModel(value = "字典信息", description = "字典代码值表")
@Accessors(chain = true)
public class SysDictItemVO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Stays null until set. A cycle in this list would make the Lombok toString, equals and
     * hashCode recurse without end.
     */
    @ApiModelProperty("字典明细信息")
    private List<SysDictItemVO> itemList;

    /**
     * 主键
     */
    @ApiModelProperty("主键id")
    private Long id;

    /**
     * 字典上级编号
     */
    @ApiModelProperty("字典上级编号")
    private Long zdId;

    /**
     * 字典编号
     */
    @ApiModelProperty("字典编号")
    private String zdbh;

    /**
     * 字典名称
     */
    @ApiModelProperty("字典名称")
    private String zdmc;

    /**
     * 字典代码
     */
    @ApiModelProperty("字典代码")
    private String dm;

    /**
     * 字典拼音
     */
    @ApiModelProperty("字典拼音")
    private String py;

    /**
     * 排序字典：100在1前面，倒序
     */
    @ApiModelProperty("排序字典：100在1前面，倒序")
    private Integer px;

    /**
     * 备注
     */
    @ApiModelProperty("备注")
    private String bz;

}
