/*
 * A MyBatis-Plus entity mapped to the sys_position table in the mosty_base schema, with Swagger
 * model annotations that document its fields. It is a plain mutable bean: getters read fields
 * directly, and setters assign and return this so calls can be chained. The toString, equals and
 * hashCode methods all read the same twenty fields through the getters, so two instances with
 * equal field values are equal and hash the same. No validation or defaulting happens here, and
 * any field may be null.
 */
package com.vallara.common.core.business.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

/**
 * The schema-qualified name is what MyBatis-Plus puts into the SQL it generates, so queries
 * address mosty_base explicitly rather than the connection's default schema.
 */
@TableName("mosty_base.sys_position")
@ApiModel(value = "SysPosition对象", description = "岗位表")
public class SysPosition implements Serializable {

    /**
     * Fixed serialization id; Java serialization compares it when reading an instance, so changing
     * it makes previously serialized SysPosition data fail to deserialize.
     */
    private static final long serialVersionUID=1L;

    /**
     * With IdType.AUTO, MyBatis-Plus leaves the id to the database's auto-increment on insert and
     * writes the generated key back into this field afterwards, so callers normally leave it null
     * before inserting.
     */
    @ApiModelProperty(value = "主键id")
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    /**
     * The fields from here on carry no column annotation, so under MyBatis-Plus's default
     * underscore naming each maps to the snake_case form of its name; for example, postCode maps
     * to post_code.
     */
    @ApiModelProperty(value = "岗位编码")
    private String postCode;

    @ApiModelProperty(value = "岗位名称")
    private String postName;

    @ApiModelProperty(value = "岗位描述")
    private String postDesc;

    @ApiModelProperty(value = "备注")
    private String bz;

    /**
     * The Date fields hold mutable java.util.Date objects, and the getters hand back the stored
     * reference itself, so a caller that modifies a returned Date changes this entity, including
     * its hashCode.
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

    /**
     * The annotation documents 0 and 1, but the wrapper type allows null, and nothing in this
     * class checks that the value is in that range.
     */
    @ApiModelProperty(value = "注销标志0正常 1.注销")
    private Integer xtZxbz;

    @ApiModelProperty(value = "注销原因")
    private String xtZxyy;

    /**
     * The getters return fields without copying. Because equals, hashCode and toString go through
     * the getters, a subclass that overrides a getter also changes those three methods.
     */
    public Long getId() {
        return id;
    }

    public String getPostCode() {
        return postCode;
    }

    public String getPostName() {
        return postName;
    }

    public String getPostDesc() {
        return postDesc;
    }

    public String getBz() {
        return bz;
    }

    public Date getXtCjsj() {
        return xtCjsj;
    }

    public Date getXtLrsj() {
        return xtLrsj;
    }

    public String getXtLrrxm() {
        return xtLrrxm;
    }

    public String getXtLrrid() {
        return xtLrrid;
    }

    public String getXtLrrbm() {
        return xtLrrbm;
    }

    public String getXtLrrbmid() {
        return xtLrrbmid;
    }

    public String getXtLrip() {
        return xtLrip;
    }

    public Date getXtZhxgsj() {
        return xtZhxgsj;
    }

    public String getXtZhxgrxm() {
        return xtZhxgrxm;
    }

    public String getXtZhxgrid() {
        return xtZhxgrid;
    }

    public String getXtZhxgrbm() {
        return xtZhxgrbm;
    }

    public String getXtZhxgrbmid() {
        return xtZhxgrbmid;
    }

    public String getXtZhxgip() {
        return xtZhxgip;
    }

    public Integer getXtZxbz() {
        return xtZxbz;
    }

    public String getXtZxyy() {
        return xtZxyy;
    }

    /**
     * Each setter returns this, which allows chaining such as new
     * SysPosition().setPostCode("A").setPostName("B"). Each call simply overwrites the field, and
     * null is accepted.
     */
    public SysPosition setId(Long id) {
        this.id = id;
        return this;
    }

    public SysPosition setPostCode(String postCode) {
        this.postCode = postCode;
        return this;
    }

    public SysPosition setPostName(String postName) {
        this.postName = postName;
        return this;
    }

    public SysPosition setPostDesc(String postDesc) {
        this.postDesc = postDesc;
        return this;
    }

    public SysPosition setBz(String bz) {
        this.bz = bz;
        return this;
    }

    public SysPosition setXtCjsj(Date xtCjsj) {
        this.xtCjsj = xtCjsj;
        return this;
    }

    public SysPosition setXtLrsj(Date xtLrsj) {
        this.xtLrsj = xtLrsj;
        return this;
    }

    public SysPosition setXtLrrxm(String xtLrrxm) {
        this.xtLrrxm = xtLrrxm;
        return this;
    }

    public SysPosition setXtLrrid(String xtLrrid) {
        this.xtLrrid = xtLrrid;
        return this;
    }

    public SysPosition setXtLrrbm(String xtLrrbm) {
        this.xtLrrbm = xtLrrbm;
        return this;
    }

    public SysPosition setXtLrrbmid(String xtLrrbmid) {
        this.xtLrrbmid = xtLrrbmid;
        return this;
    }

    public SysPosition setXtLrip(String xtLrip) {
        this.xtLrip = xtLrip;
        return this;
    }

    public SysPosition setXtZhxgsj(Date xtZhxgsj) {
        this.xtZhxgsj = xtZhxgsj;
        return this;
    }

    public SysPosition setXtZhxgrxm(String xtZhxgrxm) {
        this.xtZhxgrxm = xtZhxgrxm;
        return this;
    }

    public SysPosition setXtZhxgrid(String xtZhxgrid) {
        this.xtZhxgrid = xtZhxgrid;
        return this;
    }

    public SysPosition setXtZhxgrbm(String xtZhxgrbm) {
        this.xtZhxgrbm = xtZhxgrbm;
        return this;
    }

    public SysPosition setXtZhxgrbmid(String xtZhxgrbmid) {
        this.xtZhxgrbmid = xtZhxgrbmid;
        return this;
    }

    public SysPosition setXtZhxgip(String xtZhxgip) {
        this.xtZhxgip = xtZhxgip;
        return this;
    }

    /**
     * Any Integer, including null, is stored as given; whatever 0 and 1 are meant to signal is
     * left to the code that reads the field.
     */
    public SysPosition setXtZxbz(Integer xtZxbz) {
        this.xtZxbz = xtZxbz;
        return this;
    }

    public SysPosition setXtZxyy(String xtZxyy) {
        this.xtZxyy = xtZxyy;
        return this;
    }

    @Override
    public String toString() {
        // Every field is concatenated in declaration order. Null fields appear as the text null,
        // and Date values use Date.toString, which renders them in the JVM's default time zone.
        return "SysPosition(id=" + this.getId() + ", postCode=" + this.getPostCode() + ", postName=" + this.getPostName() + ", postDesc=" + this.getPostDesc() + ", bz=" + this.getBz() + ", xtCjsj=" + this.getXtCjsj() + ", xtLrsj=" + this.getXtLrsj() + ", xtLrrxm=" + this.getXtLrrxm() + ", xtLrrid=" + this.getXtLrrid() + ", xtLrrbm=" + this.getXtLrrbm() + ", xtLrrbmid=" + this.getXtLrrbmid() + ", xtLrip=" + this.getXtLrip() + ", xtZhxgsj=" + this.getXtZhxgsj() + ", xtZhxgrxm=" + this.getXtZhxgrxm() + ", xtZhxgrid=" + this.getXtZhxgrid() + ", xtZhxgrbm=" + this.getXtZhxgrbm() + ", xtZhxgrbmid=" + this.getXtZhxgrbmid() + ", xtZhxgip=" + this.getXtZhxgip() + ", xtZxbz=" + this.getXtZxbz() + ", xtZxyy=" + this.getXtZxyy() + ")";
    }

    /**
     * Compares this object with o field by field, in declaration order, and returns false at the
     * first field that differs.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // This check also rejects null, because instanceof is false for null.
        if (!(o instanceof SysPosition)) return false;
        final SysPosition other = (SysPosition) o;
        // Asking the other object as well keeps equality symmetric. If a subclass overrides
        // canEqual to accept only its own type, a base instance and a subclass instance compare
        // unequal in both directions.
        if (!other.canEqual(this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // This null-safe test repeats for every field: two nulls count as equal, and a null never
        // equals a non-null value.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$postCode = this.getPostCode();
        final Object other$postCode = other.getPostCode();
        if (this$postCode == null ? other$postCode != null : !this$postCode.equals(other$postCode)) return false;
        final Object this$postName = this.getPostName();
        final Object other$postName = other.getPostName();
        if (this$postName == null ? other$postName != null : !this$postName.equals(other$postName)) return false;
        final Object this$postDesc = this.getPostDesc();
        final Object other$postDesc = other.getPostDesc();
        if (this$postDesc == null ? other$postDesc != null : !this$postDesc.equals(other$postDesc)) return false;
        final Object this$bz = this.getBz();
        final Object other$bz = other.getBz();
        if (this$bz == null ? other$bz != null : !this$bz.equals(other$bz)) return false;
        final Object this$xtCjsj = this.getXtCjsj();
        final Object other$xtCjsj = other.getXtCjsj();
        // Date.equals compares the millisecond instant, so two distinct Date objects for the same
        // moment count as equal here.
        if (this$xtCjsj == null ? other$xtCjsj != null : !this$xtCjsj.equals(other$xtCjsj)) return false;
        final Object this$xtLrsj = this.getXtLrsj();
        final Object other$xtLrsj = other.getXtLrsj();
        if (this$xtLrsj == null ? other$xtLrsj != null : !this$xtLrsj.equals(other$xtLrsj)) return false;
        final Object this$xtLrrxm = this.getXtLrrxm();
        final Object other$xtLrrxm = other.getXtLrrxm();
        if (this$xtLrrxm == null ? other$xtLrrxm != null : !this$xtLrrxm.equals(other$xtLrrxm)) return false;
        final Object this$xtLrrid = this.getXtLrrid();
        final Object other$xtLrrid = other.getXtLrrid();
        if (this$xtLrrid == null ? other$xtLrrid != null : !this$xtLrrid.equals(other$xtLrrid)) return false;
        final Object this$xtLrrbm = this.getXtLrrbm();
        final Object other$xtLrrbm = other.getXtLrrbm();
        if (this$xtLrrbm == null ? other$xtLrrbm != null : !this$xtLrrbm.equals(other$xtLrrbm)) return false;
        final Object this$xtLrrbmid = this.getXtLrrbmid();
        final Object other$xtLrrbmid = other.getXtLrrbmid();
        if (this$xtLrrbmid == null ? other$xtLrrbmid != null : !this$xtLrrbmid.equals(other$xtLrrbmid)) return false;
        final Object this$xtLrip = this.getXtLrip();
        final Object other$xtLrip = other.getXtLrip();
        if (this$xtLrip == null ? other$xtLrip != null : !this$xtLrip.equals(other$xtLrip)) return false;
        final Object this$xtZhxgsj = this.getXtZhxgsj();
        final Object other$xtZhxgsj = other.getXtZhxgsj();
        if (this$xtZhxgsj == null ? other$xtZhxgsj != null : !this$xtZhxgsj.equals(other$xtZhxgsj)) return false;
        final Object this$xtZhxgrxm = this.getXtZhxgrxm();
        final Object other$xtZhxgrxm = other.getXtZhxgrxm();
        if (this$xtZhxgrxm == null ? other$xtZhxgrxm != null : !this$xtZhxgrxm.equals(other$xtZhxgrxm)) return false;
        final Object this$xtZhxgrid = this.getXtZhxgrid();
        final Object other$xtZhxgrid = other.getXtZhxgrid();
        if (this$xtZhxgrid == null ? other$xtZhxgrid != null : !this$xtZhxgrid.equals(other$xtZhxgrid)) return false;
        final Object this$xtZhxgrbm = this.getXtZhxgrbm();
        final Object other$xtZhxgrbm = other.getXtZhxgrbm();
        if (this$xtZhxgrbm == null ? other$xtZhxgrbm != null : !this$xtZhxgrbm.equals(other$xtZhxgrbm)) return false;
        final Object this$xtZhxgrbmid = this.getXtZhxgrbmid();
        final Object other$xtZhxgrbmid = other.getXtZhxgrbmid();
        // The same null-safe rule applies here; the statement is only split across two lines.
        if (this$xtZhxgrbmid == null ? other$xtZhxgrbmid != null : !this$xtZhxgrbmid.equals(other$xtZhxgrbmid))
            return false;
        final Object this$xtZhxgip = this.getXtZhxgip();
        final Object other$xtZhxgip = other.getXtZhxgip();
        if (this$xtZhxgip == null ? other$xtZhxgip != null : !this$xtZhxgip.equals(other$xtZhxgip)) return false;
        final Object this$xtZxbz = this.getXtZxbz();
        final Object other$xtZxbz = other.getXtZxbz();
        if (this$xtZxbz == null ? other$xtZxbz != null : !this$xtZxbz.equals(other$xtZxbz)) return false;
        final Object this$xtZxyy = this.getXtZxyy();
        final Object other$xtZxyy = other.getXtZxyy();
        if (this$xtZxyy == null ? other$xtZxyy != null : !this$xtZxyy.equals(other$xtZxyy)) return false;
        // This is reached only when all twenty fields matched.
        return true;
    }

    /**
     * The hook used at the canEqual check in equals. The base version accepts any SysPosition,
     * including subclasses, and subclasses can narrow it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SysPosition;
    }

    @Override
    public int hashCode() {
        // Builds the hash with the running formula result = result * 59 + fieldHash over the same
        // twenty fields equals compares, so equal objects always get equal hashes. Because the
        // fields are mutable, changing one after the object is placed in a HashSet or used as a
        // HashMap key leaves it stored under its old hash.
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        // A null field contributes 43. Long.hashCode of 1 is 1, so id = 1 gives 1 * 59 + 1 = 60,
        // and if postCode is null the next step gives 60 * 59 + 43 = 3583.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $postCode = this.getPostCode();
        result = result * PRIME + ($postCode == null ? 43 : $postCode.hashCode());
        final Object $postName = this.getPostName();
        result = result * PRIME + ($postName == null ? 43 : $postName.hashCode());
        final Object $postDesc = this.getPostDesc();
        result = result * PRIME + ($postDesc == null ? 43 : $postDesc.hashCode());
        final Object $bz = this.getBz();
        result = result * PRIME + ($bz == null ? 43 : $bz.hashCode());
        final Object $xtCjsj = this.getXtCjsj();
        result = result * PRIME + ($xtCjsj == null ? 43 : $xtCjsj.hashCode());
        final Object $xtLrsj = this.getXtLrsj();
        result = result * PRIME + ($xtLrsj == null ? 43 : $xtLrsj.hashCode());
        final Object $xtLrrxm = this.getXtLrrxm();
        result = result * PRIME + ($xtLrrxm == null ? 43 : $xtLrrxm.hashCode());
        final Object $xtLrrid = this.getXtLrrid();
        result = result * PRIME + ($xtLrrid == null ? 43 : $xtLrrid.hashCode());
        final Object $xtLrrbm = this.getXtLrrbm();
        result = result * PRIME + ($xtLrrbm == null ? 43 : $xtLrrbm.hashCode());
        final Object $xtLrrbmid = this.getXtLrrbmid();
        result = result * PRIME + ($xtLrrbmid == null ? 43 : $xtLrrbmid.hashCode());
        final Object $xtLrip = this.getXtLrip();
        result = result * PRIME + ($xtLrip == null ? 43 : $xtLrip.hashCode());
        final Object $xtZhxgsj = this.getXtZhxgsj();
        result = result * PRIME + ($xtZhxgsj == null ? 43 : $xtZhxgsj.hashCode());
        final Object $xtZhxgrxm = this.getXtZhxgrxm();
        result = result * PRIME + ($xtZhxgrxm == null ? 43 : $xtZhxgrxm.hashCode());
        final Object $xtZhxgrid = this.getXtZhxgrid();
        result = result * PRIME + ($xtZhxgrid == null ? 43 : $xtZhxgrid.hashCode());
        final Object $xtZhxgrbm = this.getXtZhxgrbm();
        result = result * PRIME + ($xtZhxgrbm == null ? 43 : $xtZhxgrbm.hashCode());
        final Object $xtZhxgrbmid = this.getXtZhxgrbmid();
        result = result * PRIME + ($xtZhxgrbmid == null ? 43 : $xtZhxgrbmid.hashCode());
        final Object $xtZhxgip = this.getXtZhxgip();
        result = result * PRIME + ($xtZhxgip == null ? 43 : $xtZhxgip.hashCode());
        final Object $xtZxbz = this.getXtZxbz();
        result = result * PRIME + ($xtZxbz == null ? 43 : $xtZxbz.hashCode());
        final Object $xtZxyy = this.getXtZxyy();
        result = result * PRIME + ($xtZxyy == null ? 43 : $xtZxyy.hashCode());
        // The int arithmetic wraps on overflow without any error after a few fields, so the result
        // can be any int, including a negative one.
        return result;
    }

}
