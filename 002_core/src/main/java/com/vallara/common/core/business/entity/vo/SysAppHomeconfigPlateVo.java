/*
 * Carries one app home-page plate row from the sys_app_homeconfig_plate table, plus the list of
 * content entries under that plate. Lombok's @Data generates getters, setters, equals, hashCode
 * and toString, and @Accessors(chain = true) makes each setter return this so calls can be
 * chained. The MyBatis-Plus annotations bind the class to the table and its id column.
 */
package com.vallara.common.core.business.entity.vo;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.vallara.common.core.business.entity.SysAppHomeconfigPlateList;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * <p>
 * app首页-板块表
 * </p>
 */
@Data
@Accessors(chain = true)
@TableName("sys_app_homeconfig_plate")
@ApiModel(value = "SysAppHomeconfigPlate对象", description = "app首页-板块表")
public class SysAppHomeconfigPlateVo implements Serializable {

    /**
     * Fixed serialization version, so instances serialized under this value stay readable while
     * the field layout is compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * With IdType.AUTO the database generates the key on insert, so id can be left null when
     * building a new row.
     */
    @ApiModelProperty(value = "主键id")
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    @ApiModelProperty(value = "首页ID")
    private Long homeid;

    /**
     * The plate type is kept as a two-character code string, such as "02" for the work-task plate,
     * not as a number.
     */
    @ApiModelProperty(value = "板块类型（00-置顶按钮，01-五情板块，02-工作任务板块，03-概况板块，04-风险板块）")
    private String bklx;

    @ApiModelProperty(value = "板块名称")
    private String bkmc;

    @ApiModelProperty(value = "板块样式")
    private String dyys;

    @ApiModelProperty(value = "备注")
    private String bz;

    @ApiModelProperty(value = "板块顺序")
    private Integer bksx;

    @ApiModelProperty(value = "跳转地址")
    private String tzdz;

    /**
     * The xt-prefixed fields hold system audit data: when and by whom a row was collected, entered
     * and last modified, and its cancellation state.
     */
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

    @ApiModelProperty(value = "注销标志0正常 1.注销")
    private Integer xtZxbz;

    @ApiModelProperty(value = "注销原因")
    private String xtZxyy;

    @ApiModelProperty(value = "板块内容集合")
    List<SysAppHomeconfigPlateList> plateList;
}
