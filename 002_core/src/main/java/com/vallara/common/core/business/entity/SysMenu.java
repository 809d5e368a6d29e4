/*
 * Maps one row of the mosty_base.sys_menu table through MyBatis-Plus, with Swagger annotations
 * documenting each field for the API. Lombok generates getters, setters, equals, hashCode and
 * toString, and its setters return the instance so calls can be chained.
 */
package com.vallara.common.core.business.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 菜单表/实体
**/
@Data
@Accessors(chain = true)
@TableName("mosty_base.sys_menu")
@ApiModel(value="SysMenu对象", description="菜单表")
public class SysMenu implements Serializable {
    /**
     * Fixed serialization version; changing it makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The database assigns this key by auto-increment, so leave it null on insert; MyBatis-Plus
     * writes the generated value back afterwards.
     */
    @ApiModelProperty("主键id")
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    @ApiModelProperty("父菜单id")
    private Long parentId;

    @ApiModelProperty("父菜单路径，使用逗号间隔")
    private String parentPath;

    @ApiModelProperty("菜单名称")
    private String menuName;

    @ApiModelProperty("菜单编码")
    private String menuCode;

    @ApiModelProperty("菜单地址")
    private String menuUrl;

    @ApiModelProperty("菜单类型：1、菜单 2、资源")
    private Integer menuType;

    @ApiModelProperty("排序号")
    private Integer orderNo;

    @ApiModelProperty("是否展示：1、展示 2、不展示")
    private Integer showMode;

    @ApiModelProperty("备注")
    private String bz;

    @ApiModelProperty("采集时间")
    private Date xtCjsj;

    @ApiModelProperty("录入时间")
    private Date xtLrsj;

    @ApiModelProperty("录入人姓名")
    private String xtLrrxm;

    @ApiModelProperty("录入人ID")
    private String xtLrrid;

    @ApiModelProperty("录入人部门")
    private String xtLrrbm;

    @ApiModelProperty("录入人部门ID")
    private String xtLrrbmid;

    @ApiModelProperty("录入IP")
    private String xtLrip;

    @ApiModelProperty("最后修改时间")
    private Date xtZhxgsj;

    @ApiModelProperty("最后修改人姓名")
    private String xtZhxgrxm;

    @ApiModelProperty("最后修改人ID")
    private String xtZhxgrid;

    @ApiModelProperty("最后修改人部门")
    private String xtZhxgrbm;

    @ApiModelProperty("最后修改人部门ID")
    private String xtZhxgrbmid;

    @ApiModelProperty("最后修改IP")
    private String xtZhxgip;

    @ApiModelProperty("注销标志0正常 1.注销")
    private Integer xtZxbz;

    @ApiModelProperty("注销原因")
    private String xtZxyy;

    /**
     * This field is not a column, so MyBatis-Plus never selects or writes it and it stays null
     * after a query until code fills it. Lombok's equals, hashCode and toString include it, so
     * they walk the whole child tree.
     */
    @ApiModelProperty("子菜单集合")
    @TableField(exist = false)
    private List<SysMenu> sysMenuList;

}
