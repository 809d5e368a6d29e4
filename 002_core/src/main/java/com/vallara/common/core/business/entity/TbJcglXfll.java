/*
 * Maps one row of the mosty_base.tb_jcgl_xfll table, a person record with identity, contact, rank
 * and unit fields plus audit columns, to a MyBatis-Plus entity. Lombok generates the accessors,
 * chained setters that return this, equals and hashCode that ignore any superclass, and
 * no-argument and all-argument constructors. MyBatis-Plus assigns the id, fills the audit columns
 * on insert or update, and treats xtScbz as a logical-delete flag. The Swagger annotations only
 * describe fields in the API docs.
 */
package com.vallara.common.core.business.entity;

import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableLogic;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

/**
 * <p>
 * 巡防力量表
 * </p>
 */
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = false)
@AllArgsConstructor
@NoArgsConstructor
@ApiModel(value="巡防力量表", description="")
@TableName("mosty_base.tb_jcgl_xfll")
public class TbJcglXfll implements Serializable,Cloneable {

    /**
     * Fixed value, so previously serialized instances still deserialize after the field list
     * changes.
     */
    private static final long serialVersionUID = 6556387960466677177L;
    /**
     * When id is null on insert, MyBatis-Plus sets it to a UUID string without hyphens.
     */
    @ApiModelProperty(name = "警员管理表标识ID",notes = "", hidden = true)
    @TableId(type = IdType.ASSIGN_UUID)
    private String id;

    /**
     * Per its description, this is null for records whose fl is "02", so callers that join on ryid
     * must handle null.
     */
    @ApiModelProperty(value = "人员ID（民警对应sys_user表中的ID，辅警为null）",notes = "")
    private String ryid;
    @ApiModelProperty(name = "警员分类",notes = "01、民警，02、辅警")
    private String fl;
    @ApiModelProperty(name = "警员类型",notes = "01、社区民警，02、治安民警，03、刑侦民警，04、内勤民警，05、巡逻民警")
    private String lx;
    @ApiModelProperty(name = "姓名",notes = "")
    private String xm;
    @ApiModelProperty(name = "性别代码",notes = "")
    private String xbdm;
    @ApiModelProperty(name = "身份证号",notes = "")
    private String sfzh;
    @ApiModelProperty(name = "警号",notes = "")
    private String jh;
    @ApiModelProperty(name = "警衔",notes = "")
    private String jx;
    @ApiModelProperty(name = "政治面貌",notes = "")
    private String zzmm;
    /**
     * Codes are held as strings such as "1", so compare them as strings and not as numbers.
     */
    @ApiModelProperty(name = "婚姻状况",notes = "0、未婚，1、已婚，2、离异")
    private String hyzk;
    @ApiModelProperty(name = "入职时间",notes = "")
    private Date rzsj;
    @ApiModelProperty(name = "出生日期",notes = "")
    private Date csrq;
    @ApiModelProperty(name = "民族编码",notes = "")
    private String mzdm;
    @ApiModelProperty(name = "文化程度",notes = "")
    private String whcddm;
    @ApiModelProperty(name = "籍贯",notes = "")
    private String jgdm;
    @ApiModelProperty(name = "家庭住址",notes = "")
    private String jtzz;
    @ApiModelProperty(name = "联系电话",notes = "")
    private String lxdh;
    @ApiModelProperty(name = "电子邮箱",notes = "")
    private String dzyx;
    @ApiModelProperty(name = "巡防力量图片")
    private String tp;

    /**
     * The department, county bureau and city bureau each have an id, name and code stored here as
     * copies, so callers must keep each set consistent.
     */
    @ApiModelProperty("所属部门id")
    private String ssbmid;
    @ApiModelProperty("所属部门")
    private String ssbm;
    @ApiModelProperty("所属部门代码")
    private String ssbmdm;
    @ApiModelProperty("所属县公安局")
    private String ssxgaj;
    @ApiModelProperty("所属县公安局id")
    private String ssxgajid;
    @ApiModelProperty("所属县公安局代码")
    private String ssxgajdm;
    @ApiModelProperty("所属市公安局id")
    private String sssgajid;
    @ApiModelProperty("所属市公安局")
    private String sssgaj;
   @ApiModelProperty("所属市公安局代码")
    private String sssgajdm;
    /**
     * This field has no fill rule, so it stays null unless the caller sets it.
     */
    @ApiModelProperty(value = "数据来源：1、PC，2、手机端", name = "xtSjly")
    private  String  xtSjly;

    /**
     * Filled only on insert; later updates do not touch it through the fill mechanism.
     */
    @ApiModelProperty(value = "数据状态：0、注销，1、正常，-1、封存", name = "xtSjzt")
    @TableField(fill = FieldFill.INSERT)
    private  String  xtSjzt;

    /**
     * Deletes through MyBatis-Plus become an update of this column, and its generated queries
     * filter out rows marked deleted.
     */
    @TableLogic
    @ApiModelProperty(value = "删除标识：0、未删除，1、已删除", name = "xtScbz")
    @TableField(fill = FieldFill.INSERT)
    private  String  xtScbz;

    @ApiModelProperty(value = "创建IP", name = "xtCjip")
    @TableField(fill = FieldFill.INSERT)
    private String xtCjip;
    /**
     * Serialized with the given pattern in GMT+8, e.g. "2000-01-02 03:04:05".
     */
    @ApiModelProperty(value = "创建时间", name = "xtCjsj")
    @TableField(fill = FieldFill.INSERT)
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Timestamp xtCjsj;
    @ApiModelProperty(value = "创建人ID", name = "xtCjrId")
    @TableField(fill = FieldFill.INSERT)
    private String xtCjrId;
    @ApiModelProperty(value = "创建人名称", name = "xtCjr")
    @TableField(fill = FieldFill.INSERT)
    private String xtCjr;
    @ApiModelProperty(value = "创建部门代码", name = "xtCjbmdm")
    @TableField(fill = FieldFill.INSERT)
    private String xtCjbmdm;
    @ApiModelProperty(value = "创建部门名称", name = "xtCjbmmc")
    @TableField(fill = FieldFill.INSERT)
    private String xtCjbmmc;
    /**
     * Update-fill columns are filled only on update, so a newly inserted row keeps them null until
     * its first update.
     */
    @ApiModelProperty(value = "最后更新IP", name = "xtZhgxip")
    @TableField(fill = FieldFill.UPDATE)
    private String xtZhgxip;
    @ApiModelProperty(value = "最后更新时间", name = "xtZhgxsj")
    @TableField(fill = FieldFill.UPDATE)
    private Timestamp xtZhgxsj;
    @ApiModelProperty(value = "最后更新人ID", name = "xtZhgxrid")
    @TableField(fill = FieldFill.UPDATE)
    private String xtZhgxrid;
    @ApiModelProperty(value = "最后更新人名称", name = "xtZhgxr")
    @TableField(fill = FieldFill.UPDATE)
    private String xtZhgxr;
    @ApiModelProperty(value = "最后更新部门代码", name = "xtZhgxbmdm")
    @TableField(fill = FieldFill.UPDATE)
    private String xtZhgxbmdm;
    @ApiModelProperty(value = "最后更新部门名称", name = "xtZhgxbm")
    @TableField(fill = FieldFill.UPDATE)
    private String xtZhgxbm;
    /**
     * A free-text note, never auto-filled.
     */
    @ApiModelProperty(value = "备注", name = "bz")
    private String bz;
}
