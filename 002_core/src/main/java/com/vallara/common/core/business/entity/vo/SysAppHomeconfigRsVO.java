/*
 * Holds one app home page configuration row from the sys_app_homeconfig table, with its entry and
 * last-change audit fields and a list of plate entries. Lombok generates getters, chainable
 * setters that return this, equals, hashCode and toString, while MyBatis-Plus maps the class to
 * the table.
 */
package com.vallara.common.core.business.entity.vo;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * app首页表(SysAppHomeconfig)实体类
 */
@Data
@Accessors(chain=true)
@ToString
@EqualsAndHashCode
@TableName("sys_app_homeconfig")
@ApiModel(value = "SysAppHomeconfig对象", description = "app首页表")
public class SysAppHomeconfigRsVO implements Serializable {
    /**
     * Fixed at 1, so serialized copies stay compatible while this value is unchanged.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Left null on insert, the id is filled by the database's auto-increment, as IdType.AUTO
     * directs.
     */
    @ApiModelProperty("主键id")
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    @ApiModelProperty("首页名称，如：领导端")
    private String homename;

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

    /**
     * Only two values are documented: 0 marks an active row, 1 a cancelled one.
     */
    @ApiModelProperty("注销标志0正常 1.注销")
    private Integer xtZxbz;

    @ApiModelProperty("注销原因")
    private String xtZxyy;
    
    @ApiModelProperty("板块集合")
    List<SysAppHomeconfigPlateVo> plateList;
}
