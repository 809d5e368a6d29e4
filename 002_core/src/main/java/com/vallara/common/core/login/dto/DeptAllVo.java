/*
 * Holds one organisation record at three levels: the unit itself, its fxj parent and its dsz
 * parent, each with an id, code and name. Lombok supplies accessors, chainable setters, equals and
 * hashCode.
 */
package com.vallara.common.core.login.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;

/**
 * 功能描述：DeptAllVo 对象——机构信息
 */
@ApiModel(value = "DeptAllVo 对象", description = "返回的组织机构对象，包含所属部门 所属分县局 所属地市州")
@Data
@Accessors(chain = true) // 设置链式加载
public class DeptAllVo implements Serializable, Cloneable {
    /**
     * A fixed version id keeps serialized instances readable after recompiling, as long as the
     * fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "所属部门ID")
    private Long deptid;

    @ApiModelProperty(value = "所属部门代码")
    private String deptcode;

    @ApiModelProperty(value = "所属部门名称")
    private String deptname;

    @ApiModelProperty(value = "部门类型")
    private String orgType;

    @ApiModelProperty(value = "部门等级")
    private String orgLevel;

    @ApiModelProperty(value = "部门业务等级")
    private String orgBizType;

    @ApiModelProperty(value = "所属分县局id")
    private Long fxjid;

    @ApiModelProperty(value = "所属分县局代码")
    private String fxjcode;

    @ApiModelProperty(value = "所属分现局名称")
    private String fxjname;

    @ApiModelProperty(value = "所属地市州id")
    private Long dszid;

    @ApiModelProperty(value = "所属地市州代码")
    private String dszcode;

    @ApiModelProperty(value = "所属地市州名称")
    private String dszname;

    @Override
    public String toString() {
        // Writing toString by hand stops Lombok generating one. All twelve fields print in
        // declaration order, and unset fields print as null, e.g. deptid 5 alone gives
        // DeptAllVo(deptid=5, deptcode=null, ...).
        return "DeptAllVo(deptid=" + this.getDeptid() + ", deptcode=" + this.getDeptcode() + ", deptname=" + this.getDeptname() + ", orgType=" + this.getOrgType() + ", orgLevel=" + this.getOrgLevel() + ", orgBizType=" + this.getOrgBizType() + ", fxjid=" + this.getFxjid() + ", fxjcode=" + this.getFxjcode() + ", fxjname=" + this.getFxjname() + ", dszid=" + this.getDszid() + ", dszcode=" + this.getDszcode() + ", dszname=" + this.getDszname() + ")";

    }
}
