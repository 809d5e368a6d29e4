/*
 * MyBatis-Plus entity for a department row. It links into a tree through parentId and also through
 * rootPath, which lists ids joined by underscores. childDeptList is not a column and holds only
 * children placed there in memory. The remaining fields describe the department and carry the
 * shared audit columns.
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
 * 部门表/实体
 */
@Data
@Accessors(chain = true)
@TableName("mosty_base.sys_dept")
@ApiModel(value = "SysDept对象", description = "部门表")
public class SysDept implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("部门id")
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    @ApiModelProperty("上级部门主键")
    private Long parentId;

    @ApiModelProperty("部门代码")
    private String orgCode;

    @ApiModelProperty("部门名称")
    private String orgName;

    @ApiModelProperty("部门类型")
    private String orgType;

    @ApiModelProperty("部门等级")
    private String orgLevel;

    @ApiModelProperty("部门业务类型")
    private String orgBizType;

    @ApiModelProperty("部门顺序号")
    private String orgNo;

    @ApiModelProperty("部门名称拼音首字母")
    private String bmpyszm;

    @ApiModelProperty("部门简称")
    private String orgJc;

    @ApiModelProperty("部门全称")
    private String orgQc;

    @ApiModelProperty("部门地址")
    private String address;

    @ApiModelProperty("部门电话")
    private String linkTel;

    @ApiModelProperty("部门联系人")
    private String linkMan;

    @ApiModelProperty("部门联系人电话")
    private String linkManTel;

    @ApiModelProperty("部门主页")
    private String webUrl;

    @ApiModelProperty("部门邮箱")
    private String email;

    @ApiModelProperty("部门所属行政区划")
    private String xzqh;

    /**
     * Holding ids in one string lets a single value describe a department's position, for example
     * 1_3_9, without a separate walk up parentId.
     */
    @ApiModelProperty("根节点路径，id以下划线间隔")
    private String rootPath;

    @ApiModelProperty("备注")
    private String bz;

    /**
     * Audit times use java.util.Date here, while SysVersionManage uses LocalDateTime.
     */
    @ApiModelProperty("采集时间")
    private Date xtCjsj;

    @ApiModelProperty("录入时间")
    private Date xtLrsj;

    @ApiModelProperty("录入人姓名")
    private String xtLrrxm;

    /**
     * The person ids and xtZhxgrbmid are Long here, while xtLrrbmid stays a String.
     */
    @ApiModelProperty("录入人ID")
    private Long xtLrrid;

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
    private Long xtZhxgid;

    @ApiModelProperty("最后修改人部门")
    private String xtZhxgrbm;

    @ApiModelProperty("最后修改人部门ID")
    private Long xtZhxgrbmid;

    @ApiModelProperty("最后修改IP")
    private String xtZhxgip;

    /**
     * Values follow the DeletedEnum codes.
     */
    @ApiModelProperty("注销标志0正常 1.注销")
    private Integer xtZxbz;

    @ApiModelProperty("注销原因")
    private String xtZxyy;

    @ApiModelProperty("子部门集合")
    @TableField(exist = false)
    private List<SysDept> childDeptList;
}
