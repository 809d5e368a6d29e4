/*
 * Holds one section of a user's app home-screen configuration, mapped by MyBatis-Plus to the
 * sys_user_app_homeconfig_plate table, with a database-generated id. Lombok's @Data generates the
 * getters, setters, equals, hashCode and toString, and @Accessors(chain = true) makes each setter
 * return this so calls can be chained. Besides the section's own columns and the audit fields for
 * entry, last change and cancellation, it carries plateList, the section's content items nested
 * under it for the response. Swagger reads the field annotations to describe the object in the API
 * docs.
 */
package com.vallara.common.core.business.entity.vo;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.vallara.common.core.business.entity.SysUserAppHomeconfigPlateList;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * <p>
 * 用户app首页配置-板块表
 * </p>
 *
 */
@Data
@Accessors(chain = true)
@TableName("sys_user_app_homeconfig_plate")
@ApiModel(value = "SysUserAppHomeconfigPlate对象", description = "用户app首页配置-板块表")
public class SysUserAppHomeconfigPlateVo implements Serializable {

    /**
     * A fixed version number lets Java serialization read back instances written by other builds
     * of this class as long as the value stays 1. Changing it makes earlier serialized data fail
     * with InvalidClassException. Serializing an instance also writes plateList, so that list and
     * each of its items must be serializable, or writeObject throws NotSerializableException.
     */
    private static final long serialVersionUID=1L;

    /**
     * 主键id
     */
    @ApiModelProperty(value = "主键id")
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    /**
     * 配置id
     */
    @ApiModelProperty(value = "配置id")
    private Long pzId;

    /**
     * 板块id
     */
    @ApiModelProperty(value = "板块id")
    private Long plateId;

    /**
     * 板块类型（00-置顶按钮，01-五情板块，02-工作任务板块，03-概况板块，04-风险板块）
     */
    @ApiModelProperty(value = "板块类型（00-置顶按钮，01-五情板块，02-工作任务板块，03-概况板块，04-风险板块）")
    private String bklx;

    /**
     * 板块名称
     */
    @ApiModelProperty(value = "板块名称")
    private String bkmc;

    /**
     * 板块内容数
     */
    @ApiModelProperty(value = "板块内容数")
    private Integer bknrs;

    /**
     * 板块顺序
     */
    @ApiModelProperty(value = "板块顺序")
    private Integer bksx;

    /**
     * 备注
     */
    @ApiModelProperty(value = "备注")
    private String bz;

    /**
     * 采集时间
     */
    @ApiModelProperty(value = "采集时间")
    private Date xtCjsj;

    /**
     * 录入时间
     */
    @ApiModelProperty(value = "录入时间")
    private Date xtLrsj;

    /**
     * 录入人姓名
     */
    @ApiModelProperty(value = "录入人姓名")
    private String xtLrrxm;

    /**
     * 录入人ID
     */
    @ApiModelProperty(value = "录入人ID")
    private String xtLrrid;

    /**
     * 录入人部门
     */
    @ApiModelProperty(value = "录入人部门")
    private String xtLrrbm;

    /**
     * 录入人部门ID
     */
    @ApiModelProperty(value = "录入人部门ID")
    private String xtLrrbmid;

    /**
     * 录入IP
     */
    @ApiModelProperty(value = "录入IP")
    private String xtLrip;

    /**
     * 最后修改时间
     */
    @ApiModelProperty(value = "最后修改时间")
    private Date xtZhxgsj;

    /**
     * 最后修改人姓名
     */
    @ApiModelProperty(value = "最后修改人姓名")
    private String xtZhxgrxm;

    /**
     * 最后修改人ID
     */
    @ApiModelProperty(value = "最后修改人ID")
    private String xtZhxgrid;

    /**
     * 最后修改人部门
     */
    @ApiModelProperty(value = "最后修改人部门")
    private String xtZhxgrbm;

    /**
     * 最后修改人部门ID
     */
    @ApiModelProperty(value = "最后修改人部门ID")
    private String xtZhxgrbmid;

    /**
     * 最后修改IP
     */
    @ApiModelProperty(value = "最后修改IP")
    private String xtZhxgip;

    /**
     * 注销标志0正常 1.注销
     */
    @ApiModelProperty(value = "注销标志0正常 1.注销")
    private Integer xtZxbz;

    /**
     * 注销原因
     */
    @ApiModelProperty(value = "注销原因")
    private String xtZxyy;

    /**
     * 用户板块内容集合
     */
    @ApiModelProperty(value = "用户板块内容集合")
    List<SysUserAppHomeconfigPlateList> plateList;
}
