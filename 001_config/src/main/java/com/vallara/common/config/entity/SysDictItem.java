/*
 * Maps one row of the mosty_base.sys_dict_item table through MyBatis-Plus, with Lombok generating
 * getters, chained setters, both constructors, equals/hashCode and toString, and Swagger
 * annotations labelling each field for API docs. The xt-prefixed fields hold audit data for entry,
 * last change and deregistration.
 */
package com.vallara.common.config.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>
 * 字典代码值表
 * </p>
 */
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = false)
@ToString
@NoArgsConstructor
@AllArgsConstructor
@TableName(value = "mosty_base.sys_dict_item")
@ApiModel(value = "SysDictItem对象", description = "字典代码值表")
public class SysDictItem implements Serializable {

    /**
     * A fixed value lets serialized instances stay readable while the class layout is unchanged.
     */
    private static final long serialVersionUID = 1L;
    /**
     * IdType.AUTO leaves the key to the database, so it is normally null before an insert.
     */
    @ApiModelProperty(value = "主键id")
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    @ApiModelProperty(value = "字典上级编号")
    private Long zdId;
    /**
     * The only field given an explicit column name, root_path.
     */
    @TableField("root_path")
    private String rootPath;

    @ApiModelProperty(value = "字典编号")
    private String zdbh;

    @ApiModelProperty(value = "字典名称")
    private String zdmc;

    @ApiModelProperty(value = "字典代码")
    private String dm;

    @ApiModelProperty(value = "字典拼音")
    private String py;

    /**
     * Per its label, larger values sort first, so 100 comes before 1; this class stores the number
     * and applies no ordering itself.
     */
    @ApiModelProperty(value = "排序字典：100在1前面，倒序")
    private Integer px;

    @ApiModelProperty(value = "备注")
    private String bz;

    @ApiModelProperty(value = "采集时间")
    private Date xtCjsj;

    @ApiModelProperty(value = "录入时间")
    private Date xtLrsj;

    @ApiModelProperty(value = "录入人姓名")
    private String xtLrrxm;

    @ApiModelProperty(value = "录入人ID")
    private String xtLrrid;

    @ApiModelProperty(value = "录入人部门")
    private String xtLrrbm;

    @ApiModelProperty(value = "录入人部门ID")
    private String xtLrrbmid;

    @ApiModelProperty(value = "录入IP")
    private String xtLrip;

    @ApiModelProperty(value = "最后修改时间")
    private Date xtZhxgsj;

    @ApiModelProperty(value = "最后修改人姓名")
    private String xtZhxgrxm;

    @ApiModelProperty(value = "最后修改人ID")
    private String xtZhxgrid;

    @ApiModelProperty(value = "最后修改人部门")
    private String xtZhxgrbm;

    @ApiModelProperty(value = "最后修改人部门ID")
    private String xtZhxgrbmid;

    @ApiModelProperty(value = "最后修改IP")
    private String xtZhxgip;

    /**
     * Per its label, 0 is normal and 1 is deregistered; it is a plain Integer with no
     * logical-delete annotation.
     */
    @ApiModelProperty(value = "注销标志0正常 1.注销")
    private Integer xtZxbz;

    @ApiModelProperty(value = "注销原因")
    private String xtZxyy;
}
