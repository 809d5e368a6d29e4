/*
 * Holds one row of the mosty_base.sys_role table as a MyBatis-Plus entity. It carries role data
 * (name, code, description, sort order, remark, data permission level) and a block of xt-prefixed
 * audit columns for entry, last change and a cancellation flag with a reason. Each field maps to
 * its snake_case column through @TableField, and the id is a database auto-increment key. equals
 * and hashCode both read the same 22 fields through the getters, so any two equal objects hash
 * alike, and toString prints that hash. Setters store values as given, with no checks or
 * conversion.
 */
package com.vallara.common.core.business.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

/**
 * 角色表
*/
@TableName(value ="mosty_base.sys_role")
public class SysRole implements Serializable {
    /**
     * 角色ID
     */
    @ApiModelProperty(value = "角色ID")
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    /**
     * 角色名称
     */
    @ApiModelProperty(value = "角色名称")
    @TableField(value = "role_name")
    private String roleName;

    /**
     * 角色编码
     */
    @ApiModelProperty(value = "角色编码")
    @TableField(value = "role_code")
    private String roleCode;

    /**
     * 角色描述
     */
    @ApiModelProperty(value = "角色描述")
    @TableField(value = "role_desc")
    private String roleDesc;

    /**
     * 排序号
     */
    @ApiModelProperty(value = "排序号")
    @TableField(value = "order_no")
    private Integer orderNo;

    /**
     * 备注
     */
    @ApiModelProperty(value = "备注")
    @TableField(value = "bz")
    private String bz;

    /**
     * 采集时间
     */
    @ApiModelProperty(value = "采集时间")
    @TableField(value = "xt_cjsj")
    private Date xtCjsj;

    /**
     * 录入时间
     */
    @ApiModelProperty(value = "录入时间")
    @TableField(value = "xt_lrsj")
    private Date xtLrsj;

    /**
     * 录入人姓名
     */
    @ApiModelProperty(value = "录入人姓名")
    @TableField(value = "xt_lrrxm")
    private String xtLrrxm;

    /**
     * 录入人ID
     */
    @ApiModelProperty(value = "录入人ID")
    @TableField(value = "xt_lrrid")
    private String xtLrrid;

    /**
     * 录入人部门
     */
    @ApiModelProperty(value = "录入人部门")
    @TableField(value = "xt_lrrbm")
    private String xtLrrbm;

    /**
     * 录入人部门ID
     */
    @ApiModelProperty(value = "录入人部门ID")
    @TableField(value = "xt_lrrbmid")
    private String xtLrrbmid;

    /**
     * 录入IP
     */
    @ApiModelProperty(value = "录入IP")
    @TableField(value = "xt_lrip")
    private String xtLrip;

    /**
     * 最后修改时间
     */
    @ApiModelProperty(value = "最后修改时间")
    @TableField(value = "xt_zhxgsj")
    private Date xtZhxgsj;

    /**
     * 最后修改人姓名
     */
    @ApiModelProperty(value = "最后修改人姓名")
    @TableField(value = "xt_zhxgrxm")
    private String xtZhxgrxm;

    /**
     * 最后修改人ID
     */
    @ApiModelProperty(value = "最后修改人ID")
    @TableField(value = "xt_zhxgrid")
    private String xtZhxgrid;

    /**
     * 最后修改人部门
     */
    @ApiModelProperty(value = "最后修改人部门")
    @TableField(value = "xt_zhxgrbm")
    private String xtZhxgrbm;

    /**
     * 最后修改人部门ID
     */
    @ApiModelProperty(value = "最后修改人部门ID")
    @TableField(value = "xt_zhxgrbmid")
    private String xtZhxgrbmid;

    /**
     * 最后修改IP
     */
    @ApiModelProperty(value = "最后修改IP")
    @TableField(value = "xt_zhxgip")
    private String xtZhxgip;

    /**
     * 注销标志0正常 1.注销
     */
    @ApiModelProperty(value = "注销标志0正常 1.注销")
    @TableField(value = "xt_zxbz")
    private Integer xtZxbz;

    /**
     * 注销原因
     */
    @ApiModelProperty(value = "注销原因")
    @TableField(value = "xt_zxyy")
    private String xtZxyy;

    /**
     * 数据权限等级
     */
    @ApiModelProperty(value = "数据权限等级")
    @TableField(value = "data_permission_level")
    private String dataPermissionLevel;

    /**
     * The field is static, and exist = false tells MyBatis-Plus there is no matching column.
     * Changing the value of 1L makes standard Java deserialization reject instances serialized
     * under the old value.
     */
    @TableField(exist = false)
    private static final long serialVersionUID = 1L;

    /**
     * Value equality over every mapped field, audit fields included. Two objects loaded for the
     * same id stop being equal as soon as any audit value differs, for example after xtZhxgsj is
     * updated on one of them.
     */
    @Override
    public boolean equals(Object that) {
        // The identity shortcut returns before any of the 22 field comparisons run.
        if (this == that) {
            return true;
        }
        // This must come before that.getClass(), which would throw a NullPointerException on null.
        if (that == null) {
            return false;
        }
        // An exact class match rather than instanceof, so an instance of a subclass never equals a
        // plain SysRole. Either direction gives the same answer, which keeps equals symmetric.
        if (getClass() != that.getClass()) {
            return false;
        }
        // This cast cannot throw ClassCastException, because the class check above has already
        // passed.
        SysRole other = (SysRole) that;
        // id, roleName, roleCode, roleDesc, orderNo, bz, dataPermissionLevel and the xt audit
        // fields take part here. Each pair is null-tolerant: two nulls match, one null against a
        // value does not.
        return (this.getId() == null ? other.getId() == null : this.getId().equals(other.getId()))
            && (this.getRoleName() == null ? other.getRoleName() == null : this.getRoleName().equals(other.getRoleName()))
            && (this.getRoleCode() == null ? other.getRoleCode() == null : this.getRoleCode().equals(other.getRoleCode()))
            && (this.getDataPermissionLevel() == null ? other.getDataPermissionLevel() == null : this.getDataPermissionLevel().equals(other.getDataPermissionLevel()))
            && (this.getRoleDesc() == null ? other.getRoleDesc() == null : this.getRoleDesc().equals(other.getRoleDesc()))
            && (this.getOrderNo() == null ? other.getOrderNo() == null : this.getOrderNo().equals(other.getOrderNo()))
            && (this.getBz() == null ? other.getBz() == null : this.getBz().equals(other.getBz()))
            && (this.getXtCjsj() == null ? other.getXtCjsj() == null : this.getXtCjsj().equals(other.getXtCjsj()))
            && (this.getXtLrsj() == null ? other.getXtLrsj() == null : this.getXtLrsj().equals(other.getXtLrsj()))
            && (this.getXtLrrxm() == null ? other.getXtLrrxm() == null : this.getXtLrrxm().equals(other.getXtLrrxm()))
            && (this.getXtLrrid() == null ? other.getXtLrrid() == null : this.getXtLrrid().equals(other.getXtLrrid()))
            && (this.getXtLrrbm() == null ? other.getXtLrrbm() == null : this.getXtLrrbm().equals(other.getXtLrrbm()))
            && (this.getXtLrrbmid() == null ? other.getXtLrrbmid() == null : this.getXtLrrbmid().equals(other.getXtLrrbmid()))
            && (this.getXtLrip() == null ? other.getXtLrip() == null : this.getXtLrip().equals(other.getXtLrip()))
            && (this.getXtZhxgsj() == null ? other.getXtZhxgsj() == null : this.getXtZhxgsj().equals(other.getXtZhxgsj()))
            && (this.getXtZhxgrxm() == null ? other.getXtZhxgrxm() == null : this.getXtZhxgrxm().equals(other.getXtZhxgrxm()))
            && (this.getXtZhxgrid() == null ? other.getXtZhxgrid() == null : this.getXtZhxgrid().equals(other.getXtZhxgrid()))
            && (this.getXtZhxgrbm() == null ? other.getXtZhxgrbm() == null : this.getXtZhxgrbm().equals(other.getXtZhxgrbm()))
            && (this.getXtZhxgrbmid() == null ? other.getXtZhxgrbmid() == null : this.getXtZhxgrbmid().equals(other.getXtZhxgrbmid()))
            && (this.getXtZhxgip() == null ? other.getXtZhxgip() == null : this.getXtZhxgip().equals(other.getXtZhxgip()))
            && (this.getXtZxbz() == null ? other.getXtZxbz() == null : this.getXtZxbz().equals(other.getXtZxbz()))
            && (this.getXtZxyy() == null ? other.getXtZxyy() == null : this.getXtZxyy().equals(other.getXtZxyy()));
    }

    /**
     * Hashes the same 22 fields that equals compares, and a null field adds 0. The fields are
     * mutable, so changing one after the object is stored in a HashSet or used as a HashMap key
     * makes later lookups miss it.
     */
    @Override
    public int hashCode() {
        // Because each step multiplies the running result by 31, the order of the fields matters.
        // Swapping the values of roleName and roleDesc, for example, normally changes the hash.
        final int prime = 31;
        // Worked example: with id=5 and every other field null, the first step gives 31*1+5=36.
        // Each of the 21 later steps then only multiplies by 31, wrapping on int overflow.
        int result = 1;
        // Long.hashCode is (int)(value ^ (value >>> 32)), so a small positive id such as 5
        // contributes 5.
        result = prime * result + ((getId() == null) ? 0 : getId().hashCode());
        result = prime * result + ((getRoleName() == null) ? 0 : getRoleName().hashCode());
        result = prime * result + ((getRoleCode() == null) ? 0 : getRoleCode().hashCode());
        // dataPermissionLevel is hashed fourth, matching its position in equals. Reordering these
        // lines changes the hash value but not its agreement with equals.
        result = prime * result + ((getDataPermissionLevel() == null) ? 0 : getDataPermissionLevel().hashCode());
        result = prime * result + ((getRoleDesc() == null) ? 0 : getRoleDesc().hashCode());
        result = prime * result + ((getOrderNo() == null) ? 0 : getOrderNo().hashCode());
        result = prime * result + ((getBz() == null) ? 0 : getBz().hashCode());
        // Date.hashCode is derived from the millisecond time, so two Date objects for the same
        // instant hash alike, matching Date.equals.
        result = prime * result + ((getXtCjsj() == null) ? 0 : getXtCjsj().hashCode());
        result = prime * result + ((getXtLrsj() == null) ? 0 : getXtLrsj().hashCode());
        result = prime * result + ((getXtLrrxm() == null) ? 0 : getXtLrrxm().hashCode());
        result = prime * result + ((getXtLrrid() == null) ? 0 : getXtLrrid().hashCode());
        result = prime * result + ((getXtLrrbm() == null) ? 0 : getXtLrrbm().hashCode());
        result = prime * result + ((getXtLrrbmid() == null) ? 0 : getXtLrrbmid().hashCode());
        result = prime * result + ((getXtLrip() == null) ? 0 : getXtLrip().hashCode());
        result = prime * result + ((getXtZhxgsj() == null) ? 0 : getXtZhxgsj().hashCode());
        result = prime * result + ((getXtZhxgrxm() == null) ? 0 : getXtZhxgrxm().hashCode());
        result = prime * result + ((getXtZhxgrid() == null) ? 0 : getXtZhxgrid().hashCode());
        result = prime * result + ((getXtZhxgrbm() == null) ? 0 : getXtZhxgrbm().hashCode());
        result = prime * result + ((getXtZhxgrbmid() == null) ? 0 : getXtZhxgrbmid().hashCode());
        result = prime * result + ((getXtZhxgip() == null) ? 0 : getXtZhxgip().hashCode());
        // Integer.hashCode is the int value itself, so a flag of 0 adds the same 0 as a null flag.
        // equals still tells those two cases apart.
        result = prime * result + ((getXtZxbz() == null) ? 0 : getXtZxbz().hashCode());
        result = prime * result + ((getXtZxyy() == null) ? 0 : getXtZxyy().hashCode());
        // Overflow wraps silently, so the result can be any int, including a negative one.
        return result;
    }

    /**
     * Reads the fields directly rather than through the getters. A null field is printed as the
     * text null, and Date values print through Date.toString in the JVM's default time zone.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The runtime class name is used, so a subclass instance prints its own simple name rather
        // than SysRole.
        sb.append(getClass().getSimpleName());
        sb.append(" [");
        // Prints hashCode first. roleCode and dataPermissionLevel are hashed but not listed below.
        sb.append("Hash = ").append(hashCode());
        // Example start of the output: SysRole [Hash = 36..., id=5, roleName=null, where the hash
        // here is whatever hashCode returned at the moment of the call.
        sb.append(", id=").append(id);
        sb.append(", roleName=").append(roleName);
        sb.append(", roleDesc=").append(roleDesc);
        sb.append(", orderNo=").append(orderNo);
        sb.append(", bz=").append(bz);
        sb.append(", xtCjsj=").append(xtCjsj);
        sb.append(", xtLrsj=").append(xtLrsj);
        sb.append(", xtLrrxm=").append(xtLrrxm);
        sb.append(", xtLrrid=").append(xtLrrid);
        sb.append(", xtLrrbm=").append(xtLrrbm);
        sb.append(", xtLrrbmid=").append(xtLrrbmid);
        sb.append(", xtLrip=").append(xtLrip);
        sb.append(", xtZhxgsj=").append(xtZhxgsj);
        sb.append(", xtZhxgrxm=").append(xtZhxgrxm);
        sb.append(", xtZhxgrid=").append(xtZhxgrid);
        sb.append(", xtZhxgrbm=").append(xtZhxgrbm);
        sb.append(", xtZhxgrbmid=").append(xtZhxgrbmid);
        sb.append(", xtZhxgip=").append(xtZhxgip);
        sb.append(", xtZxbz=").append(xtZxbz);
        sb.append(", xtZxyy=").append(xtZxyy);
        // The static constant is appended as well, so every instance prints serialVersionUID=1 at
        // the end.
        sb.append(", serialVersionUID=").append(serialVersionUID);
        sb.append("]");
        // Because the hash is computed from all fields, two prints of the same instance differ
        // whenever any field changed in between.
        return sb.toString();
    }

    /**
     * 获取 角色ID
     *
     * @return 角色ID
     */
    public Long getId() {
        // With IdType.AUTO the key comes from the database, so this returns null until a value has
        // been set.
        return id;
    }

    /**
     * 获取 角色名称
     *
     * @return 角色名称
     */
    public String getRoleName() {
        return roleName;
    }

    /**
     * 获取 角色编码
     *
     * @return 角色编码
     */
    public String getRoleCode() {
        return roleCode;
    }

    /**
     * 获取 角色描述
     *
     * @return 角色描述
     */
    public String getRoleDesc() {
        return roleDesc;
    }

    /**
     * 获取 排序号
     *
     * @return 排序号
     */
    public Integer getOrderNo() {
        return orderNo;
    }

    /**
     * 获取 备注
     *
     * @return 备注
     */
    public String getBz() {
        return bz;
    }

    /**
     * 获取 采集时间
     *
     * @return 采集时间
     */
    public Date getXtCjsj() {
        // Returns the stored Date object itself. Calling setTime on it changes this entity, along
        // with its equals and hashCode results.
        return xtCjsj;
    }

    /**
     * 获取 录入时间
     *
     * @return 录入时间
     */
    public Date getXtLrsj() {
        // Shares the stored Date in the same way, so changing the returned object changes the
        // entity's entry time.
        return xtLrsj;
    }

    /**
     * 获取 录入人姓名
     *
     * @return 录入人姓名
     */
    public String getXtLrrxm() {
        return xtLrrxm;
    }

    /**
     * 获取 录入人ID
     *
     * @return 录入人ID
     */
    public String getXtLrrid() {
        return xtLrrid;
    }

    /**
     * 获取 录入人部门
     *
     * @return 录入人部门
     */
    public String getXtLrrbm() {
        return xtLrrbm;
    }

    /**
     * 获取 录入人部门ID
     *
     * @return 录入人部门ID
     */
    public String getXtLrrbmid() {
        return xtLrrbmid;
    }

    /**
     * 获取 录入IP
     *
     * @return 录入IP
     */
    public String getXtLrip() {
        return xtLrip;
    }

    /**
     * 获取 最后修改时间
     *
     * @return 最后修改时间
     */
    public Date getXtZhxgsj() {
        // Shares the stored last-change Date in the same way, so changing the returned object
        // alters this entity's state.
        return xtZhxgsj;
    }

    /**
     * 获取 最后修改人姓名
     *
     * @return 最后修改人姓名
     */
    public String getXtZhxgrxm() {
        return xtZhxgrxm;
    }

    /**
     * 获取 最后修改人ID
     *
     * @return 最后修改人ID
     */
    public String getXtZhxgrid() {
        return xtZhxgrid;
    }

    /**
     * 获取 最后修改人部门
     *
     * @return 最后修改人部门
     */
    public String getXtZhxgrbm() {
        return xtZhxgrbm;
    }

    /**
     * 获取 最后修改人部门ID
     *
     * @return 最后修改人部门ID
     */
    public String getXtZhxgrbmid() {
        return xtZhxgrbmid;
    }

    /**
     * 获取 最后修改IP
     *
     * @return 最后修改IP
     */
    public String getXtZhxgip() {
        return xtZhxgip;
    }

    /**
     * 获取 注销标志0正常 1.注销
     *
     * @return 注销标志0正常 1.注销
     */
    public Integer getXtZxbz() {
        // Returns whatever Integer was stored. Nothing in this class limits the value to the 0 and
        // 1 named in the field comment.
        return xtZxbz;
    }

    /**
     * 获取 注销原因
     *
     * @return 注销原因
     */
    public String getXtZxyy() {
        return xtZxyy;
    }

    /**
     * 获取 数据权限等级
     *
     * @return 数据权限等级
     */
    public String getDataPermissionLevel() {
        // equals compares this value by exact String equality, so strings that differ only in case
        // or spacing count as different levels.
        return dataPermissionLevel;
    }

    /**
     * 设置 角色ID
     *
     * @param id 角色ID
     */
    public void setId(Long id) {
        // Changing the id changes hashCode, so set it before the object goes into any hashed
        // collection.
        this.id = id;
    }

    /**
     * 设置 角色名称
     *
     * @param roleName 角色名称
     */
    public void setRoleName(String roleName) {
        // Stored as given. A null name is allowed and compares equal to another null name.
        this.roleName = roleName;
    }

    /**
     * 设置 角色编码
     *
     * @param roleCode 角色编码
     */
    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }

    /**
     * 设置 角色描述
     *
     * @param roleDesc 角色描述
     */
    public void setRoleDesc(String roleDesc) {
        this.roleDesc = roleDesc;
    }

    /**
     * 设置 排序号
     *
     * @param orderNo 排序号
     */
    public void setOrderNo(Integer orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * 设置 备注
     *
     * @param bz 备注
     */
    public void setBz(String bz) {
        this.bz = bz;
    }

    /**
     * 设置 采集时间
     *
     * @param xtCjsj 采集时间
     */
    public void setXtCjsj(Date xtCjsj) {
        // Stores the caller's Date reference without copying it. If the caller changes that Date
        // later, the change shows up in this entity.
        this.xtCjsj = xtCjsj;
    }

    /**
     * 设置 录入时间
     *
     * @param xtLrsj 录入时间
     */
    public void setXtLrsj(Date xtLrsj) {
        // Keeps the caller's Date reference in the same way, so changes the caller makes
        // afterwards change this entity.
        this.xtLrsj = xtLrsj;
    }

    /**
     * 设置 录入人姓名
     *
     * @param xtLrrxm 录入人姓名
     */
    public void setXtLrrxm(String xtLrrxm) {
        this.xtLrrxm = xtLrrxm;
    }

    /**
     * 设置 录入人ID
     *
     * @param xtLrrid 录入人ID
     */
    public void setXtLrrid(String xtLrrid) {
        this.xtLrrid = xtLrrid;
    }

    /**
     * 设置 录入人部门
     *
     * @param xtLrrbm 录入人部门
     */
    public void setXtLrrbm(String xtLrrbm) {
        this.xtLrrbm = xtLrrbm;
    }

    /**
     * 设置 录入人部门ID
     *
     * @param xtLrrbmid 录入人部门ID
     */
    public void setXtLrrbmid(String xtLrrbmid) {
        this.xtLrrbmid = xtLrrbmid;
    }

    /**
     * 设置 录入IP
     *
     * @param xtLrip 录入IP
     */
    public void setXtLrip(String xtLrip) {
        this.xtLrip = xtLrip;
    }

    /**
     * 设置 最后修改时间
     *
     * @param xtZhxgsj 最后修改时间
     */
    public void setXtZhxgsj(Date xtZhxgsj) {
        // Keeps the reference as well. Updating the last-change time makes this instance unequal
        // to a copy loaded before the update.
        this.xtZhxgsj = xtZhxgsj;
    }

    /**
     * 设置 最后修改人姓名
     *
     * @param xtZhxgrxm 最后修改人姓名
     */
    public void setXtZhxgrxm(String xtZhxgrxm) {
        this.xtZhxgrxm = xtZhxgrxm;
    }

    /**
     * 设置 最后修改人ID
     *
     * @param xtZhxgrid 最后修改人ID
     */
    public void setXtZhxgrid(String xtZhxgrid) {
        this.xtZhxgrid = xtZhxgrid;
    }

    /**
     * 设置 最后修改人部门
     *
     * @param xtZhxgrbm 最后修改人部门
     */
    public void setXtZhxgrbm(String xtZhxgrbm) {
        this.xtZhxgrbm = xtZhxgrbm;
    }

    /**
     * 设置 最后修改人部门ID
     *
     * @param xtZhxgrbmid 最后修改人部门ID
     */
    public void setXtZhxgrbmid(String xtZhxgrbmid) {
        this.xtZhxgrbmid = xtZhxgrbmid;
    }

    /**
     * 设置 最后修改IP
     *
     * @param xtZhxgip 最后修改IP
     */
    public void setXtZhxgip(String xtZhxgip) {
        this.xtZhxgip = xtZhxgip;
    }

    /**
     * 设置 注销标志0正常 1.注销
     *
     * @param xtZxbz 注销标志0正常 1.注销
     */
    public void setXtZxbz(Integer xtZxbz) {
        // Accepts any Integer, including null, without a range check. null and 0 are kept distinct
        // by equals.
        this.xtZxbz = xtZxbz;
    }

    /**
     * 设置 注销原因
     *
     * @param xtZxyy 注销原因
     */
    public void setXtZxyy(String xtZxyy) {
        // Stored as given, whatever the cancellation flag holds. Nothing here links the reason to
        // xtZxbz.
        this.xtZxyy = xtZxyy;
    }

    /**
     * 设置 数据权限等级
     *
     * @param dataPermissionLevel 数据权限等级
     */
    public void setDataPermissionLevel(String dataPermissionLevel) {
        // Changing this value affects equals and hashCode, but toString prints it only through the
        // hash.
        this.dataPermissionLevel = dataPermissionLevel;
    }
}
