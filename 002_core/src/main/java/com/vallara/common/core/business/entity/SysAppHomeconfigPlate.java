/*
 * MyBatis-Plus entity for one plate (section) of an app home page configuration, mapped
 * column-for-column onto a database table. It holds the plate's own settings, a link to its home
 * page record, and a block of xt-prefixed audit and cancellation fields. Getters return fields as
 * stored, and setters return this so calls can be chained. equals, hashCode and toString each
 * cover all 23 instance fields in the same declaration order, so two instances compare equal only
 * when every column value matches.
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
 * The table name carries the schema prefix mosty_base, so MyBatis-Plus builds SQL against that
 * schema-qualified table rather than relying on the connection's default schema.
 */
@TableName("mosty_base.sys_app_homeconfig_plate")
@ApiModel(value = "SysAppHomeconfigPlate对象", description = "app首页-板块表")
public class SysAppHomeconfigPlate implements Serializable {

    /**
     * Fixed at 1L, so serialized instances stay readable across field changes only as far as
     * Java's default serialization tolerates added or removed fields.
     */
    private static final long serialVersionUID = 1L;

    /**
     * IdType.AUTO leaves key generation to the database's auto-increment column; an insert is sent
     * with id unset and MyBatis-Plus writes the generated key back into this field afterwards.
     */
    @ApiModelProperty("主键id")
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    /**
     * Plain column holding the owning home page's ID; no relation is mapped here, so loading the
     * parent record is up to the caller.
     */
    @ApiModelProperty("首页ID")
    private Long homeid;

    /**
     * Kept as a String because the codes in the annotation are two-digit with a leading zero, e.g.
     * "01"; storing them as a number would turn "01" into 1 and lose the format.
     */
    @ApiModelProperty("板块类型（00-置顶按钮，01-五情板块，02-工作任务板块，03-概况板块，04-风险板块）")
    private String bklx;

    @ApiModelProperty("板块名称")
    private String bkmc;

    @ApiModelProperty("板块样式")
    private String dyys;

    /**
     * Boxed Integer, so an unset order is null rather than 0; any code sorting plates by this
     * value has to handle null itself.
     */
    @ApiModelProperty("板块顺序")
    private Integer bksx;

    @ApiModelProperty("跳转地址")
    private String tzdz;

    @ApiModelProperty("备注")
    private String bz;

    /**
     * From here on, the xt fields are audit data; nothing in this class fills them, so the code
     * that saves the entity must set them.
     */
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
     * Boxed Integer per the annotation's 0 = normal, 1 = cancelled, so null stays distinct from 0
     * when the flag was never set.
     */
    @ApiModelProperty("注销标志0正常 1.注销")
    private Integer xtZxbz;

    @ApiModelProperty("注销原因")
    private String xtZxyy;


    /**
     * Getters return the stored references directly, so a returned Date is the same object the
     * entity holds and changing it changes the entity.
     */
    public Long getId() {
        return id;
    }

    public Long getHomeid() {
        return homeid;
    }

    public String getBklx() {
        return bklx;
    }

    public String getBkmc() {
        return bkmc;
    }

    public String getDyys() {
        return dyys;
    }

    public Integer getBksx() {
        return bksx;
    }

    public String getTzdz() {
        return tzdz;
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
     * Each setter returns this, allowing chains such as new
     * SysAppHomeconfigPlate().setHomeid(5L).setBksx(1).setBklx("01").
     */
    public SysAppHomeconfigPlate setId(Long id) {
        this.id = id;
        return this;
    }

    public SysAppHomeconfigPlate setHomeid(Long homeid) {
        this.homeid = homeid;
        return this;
    }

    public SysAppHomeconfigPlate setBklx(String bklx) {
        this.bklx = bklx;
        return this;
    }

    public SysAppHomeconfigPlate setBkmc(String bkmc) {
        this.bkmc = bkmc;
        return this;
    }

    public SysAppHomeconfigPlate setDyys(String dyys) {
        this.dyys = dyys;
        return this;
    }

    public SysAppHomeconfigPlate setBksx(Integer bksx) {
        this.bksx = bksx;
        return this;
    }

    public SysAppHomeconfigPlate setTzdz(String tzdz) {
        this.tzdz = tzdz;
        return this;
    }

    public SysAppHomeconfigPlate setBz(String bz) {
        this.bz = bz;
        return this;
    }

    public SysAppHomeconfigPlate setXtCjsj(Date xtCjsj) {
        this.xtCjsj = xtCjsj;
        return this;
    }

    public SysAppHomeconfigPlate setXtLrsj(Date xtLrsj) {
        this.xtLrsj = xtLrsj;
        return this;
    }

    public SysAppHomeconfigPlate setXtLrrxm(String xtLrrxm) {
        this.xtLrrxm = xtLrrxm;
        return this;
    }

    public SysAppHomeconfigPlate setXtLrrid(String xtLrrid) {
        this.xtLrrid = xtLrrid;
        return this;
    }

    public SysAppHomeconfigPlate setXtLrrbm(String xtLrrbm) {
        this.xtLrrbm = xtLrrbm;
        return this;
    }

    public SysAppHomeconfigPlate setXtLrrbmid(String xtLrrbmid) {
        this.xtLrrbmid = xtLrrbmid;
        return this;
    }

    public SysAppHomeconfigPlate setXtLrip(String xtLrip) {
        this.xtLrip = xtLrip;
        return this;
    }

    public SysAppHomeconfigPlate setXtZhxgsj(Date xtZhxgsj) {
        this.xtZhxgsj = xtZhxgsj;
        return this;
    }

    public SysAppHomeconfigPlate setXtZhxgrxm(String xtZhxgrxm) {
        this.xtZhxgrxm = xtZhxgrxm;
        return this;
    }

    public SysAppHomeconfigPlate setXtZhxgrid(String xtZhxgrid) {
        this.xtZhxgrid = xtZhxgrid;
        return this;
    }

    public SysAppHomeconfigPlate setXtZhxgrbm(String xtZhxgrbm) {
        this.xtZhxgrbm = xtZhxgrbm;
        return this;
    }

    public SysAppHomeconfigPlate setXtZhxgrbmid(String xtZhxgrbmid) {
        this.xtZhxgrbmid = xtZhxgrbmid;
        return this;
    }

    public SysAppHomeconfigPlate setXtZhxgip(String xtZhxgip) {
        this.xtZhxgip = xtZhxgip;
        return this;
    }

    /**
     * Accepts any Integer, including null or values outside 0 and 1; nothing here checks the
     * range.
     */
    public SysAppHomeconfigPlate setXtZxbz(Integer xtZxbz) {
        this.xtZxbz = xtZxbz;
        return this;
    }

    public SysAppHomeconfigPlate setXtZxyy(String xtZxyy) {
        this.xtZxyy = xtZxyy;
        return this;
    }

    /**
     * Builds the string through the getters in field order; a null field is printed as the text
     * "null" by string concatenation.
     */
    @Override
    public String toString() {
        return "SysAppHomeconfigPlate(id=" + this.getId() + ", homeid=" + this.getHomeid() + ", bklx=" + this.getBklx() + ", bkmc=" + this.getBkmc() + ", dyys=" + this.getDyys() + ", bksx=" + this.getBksx() + ", tzdz=" + this.getTzdz() + ", bz=" + this.getBz() + ", xtCjsj=" + this.getXtCjsj() + ", xtLrsj=" + this.getXtLrsj() + ", xtLrrxm=" + this.getXtLrrxm() + ", xtLrrid=" + this.getXtLrrid() + ", xtLrrbm=" + this.getXtLrrbm() + ", xtLrrbmid=" + this.getXtLrrbmid() + ", xtLrip=" + this.getXtLrip() + ", xtZhxgsj=" + this.getXtZhxgsj() + ", xtZhxgrxm=" + this.getXtZhxgrxm() + ", xtZhxgrid=" + this.getXtZhxgrid() + ", xtZhxgrbm=" + this.getXtZhxgrbm() + ", xtZhxgrbmid=" + this.getXtZhxgrbmid() + ", xtZhxgip=" + this.getXtZhxgip() + ", xtZxbz=" + this.getXtZxbz() + ", xtZxyy=" + this.getXtZxyy() + ")";
    }

    /**
     * Compares all 23 fields, id and audit fields included, so the same plate read at two moments
     * with different xtZhxgsj values is unequal, and two unsaved instances can be equal only if
     * both ids are null.
     */
    @Override
    public boolean equals(final Object o) {
        // Same-reference shortcut, so comparing an instance with itself skips the field walk.
        if (o == this) return true;
        // instanceof also rejects null, so equals(null) returns false without an exception.
        if (!(o instanceof SysAppHomeconfigPlate)) return false;
        final SysAppHomeconfigPlate other = (SysAppHomeconfigPlate) o;
        // Asking the other object's canEqual keeps equality symmetric: a subclass that overrides
        // canEqual can decline, and then neither side reports the two as equal.
        if (!other.canEqual(this)) return false;
        final Object this$id = this.getId(), other$id = other.getId();
        // Null-safe check repeated for each field: two nulls count as equal, a null and a non-null
        // do not, otherwise the field's own equals decides.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$homeid = this.getHomeid(), other$homeid = other.getHomeid();
        if (this$homeid == null ? other$homeid != null : !this$homeid.equals(other$homeid)) return false;
        final Object this$bklx = this.getBklx(), other$bklx = other.getBklx();
        if (this$bklx == null ? other$bklx != null : !this$bklx.equals(other$bklx)) return false;
        final Object this$bkmc = this.getBkmc(), other$bkmc = other.getBkmc();
        if (this$bkmc == null ? other$bkmc != null : !this$bkmc.equals(other$bkmc)) return false;
        final Object this$dyys = this.getDyys(), other$dyys = other.getDyys();
        if (this$dyys == null ? other$dyys != null : !this$dyys.equals(other$dyys)) return false;
        final Object this$bksx = this.getBksx(), other$bksx = other.getBksx();
        if (this$bksx == null ? other$bksx != null : !this$bksx.equals(other$bksx)) return false;
        final Object this$tzdz = this.getTzdz(), other$tzdz = other.getTzdz();
        if (this$tzdz == null ? other$tzdz != null : !this$tzdz.equals(other$tzdz)) return false;
        final Object this$bz = this.getBz(), other$bz = other.getBz();
        if (this$bz == null ? other$bz != null : !this$bz.equals(other$bz)) return false;
        final Object this$xtCjsj = this.getXtCjsj(), other$xtCjsj = other.getXtCjsj();
        // Date.equals compares the millisecond instant, so two dates differing by one millisecond
        // make the entities unequal.
        if (this$xtCjsj == null ? other$xtCjsj != null : !this$xtCjsj.equals(other$xtCjsj)) return false;
        final Object this$xtLrsj = this.getXtLrsj(), other$xtLrsj = other.getXtLrsj();
        if (this$xtLrsj == null ? other$xtLrsj != null : !this$xtLrsj.equals(other$xtLrsj)) return false;
        final Object this$xtLrrxm = this.getXtLrrxm(), other$xtLrrxm = other.getXtLrrxm();
        if (this$xtLrrxm == null ? other$xtLrrxm != null : !this$xtLrrxm.equals(other$xtLrrxm)) return false;
        final Object this$xtLrrid = this.getXtLrrid(), other$xtLrrid = other.getXtLrrid();
        if (this$xtLrrid == null ? other$xtLrrid != null : !this$xtLrrid.equals(other$xtLrrid)) return false;
        final Object this$xtLrrbm = this.getXtLrrbm(), other$xtLrrbm = other.getXtLrrbm();
        if (this$xtLrrbm == null ? other$xtLrrbm != null : !this$xtLrrbm.equals(other$xtLrrbm)) return false;
        final Object this$xtLrrbmid = this.getXtLrrbmid(), other$xtLrrbmid = other.getXtLrrbmid();
        if (this$xtLrrbmid == null ? other$xtLrrbmid != null : !this$xtLrrbmid.equals(other$xtLrrbmid)) return false;
        final Object this$xtLrip = this.getXtLrip(), other$xtLrip = other.getXtLrip();
        if (this$xtLrip == null ? other$xtLrip != null : !this$xtLrip.equals(other$xtLrip)) return false;
        final Object this$xtZhxgsj = this.getXtZhxgsj(), other$xtZhxgsj = other.getXtZhxgsj();
        if (this$xtZhxgsj == null ? other$xtZhxgsj != null : !this$xtZhxgsj.equals(other$xtZhxgsj)) return false;
        final Object this$xtZhxgrxm = this.getXtZhxgrxm(), other$xtZhxgrxm = other.getXtZhxgrxm();
        if (this$xtZhxgrxm == null ? other$xtZhxgrxm != null : !this$xtZhxgrxm.equals(other$xtZhxgrxm)) return false;
        final Object this$xtZhxgrid = this.getXtZhxgrid(), other$xtZhxgrid = other.getXtZhxgrid();
        if (this$xtZhxgrid == null ? other$xtZhxgrid != null : !this$xtZhxgrid.equals(other$xtZhxgrid)) return false;
        final Object this$xtZhxgrbm = this.getXtZhxgrbm(), other$xtZhxgrbm = other.getXtZhxgrbm();
        if (this$xtZhxgrbm == null ? other$xtZhxgrbm != null : !this$xtZhxgrbm.equals(other$xtZhxgrbm)) return false;
        final Object this$xtZhxgrbmid = this.getXtZhxgrbmid(), other$xtZhxgrbmid = other.getXtZhxgrbmid();
        if (this$xtZhxgrbmid == null ? other$xtZhxgrbmid != null : !this$xtZhxgrbmid.equals(other$xtZhxgrbmid))
            return false;
        final Object this$xtZhxgip = this.getXtZhxgip(), other$xtZhxgip = other.getXtZhxgip();
        if (this$xtZhxgip == null ? other$xtZhxgip != null : !this$xtZhxgip.equals(other$xtZhxgip)) return false;
        final Object this$xtZxbz = this.getXtZxbz(), other$xtZxbz = other.getXtZxbz();
        if (this$xtZxbz == null ? other$xtZxbz != null : !this$xtZxbz.equals(other$xtZxbz)) return false;
        final Object this$xtZxyy = this.getXtZxyy(), other$xtZxyy = other.getXtZxyy();
        // Reaching this point means all 23 field checks passed.
        if (this$xtZxyy == null ? other$xtZxyy != null : !this$xtZxyy.equals(other$xtZxyy)) return false;
        return true;
    }

    /**
     * A subclass overrides this to return false for plain instances of this class, which in turn
     * makes equals above fail in both directions.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SysAppHomeconfigPlate;
    }

    /**
     * Hashes the same 23 fields that equals compares, so equal objects always produce equal hash
     * codes, as hash-based collections require.
     */
    @Override
    public int hashCode() {
        // The multiplier 59 mixes each field into the running result, and 43 is added for a null
        // field so that a null still changes the hash.
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        // Worked start with all fields null: result begins at 1, then 1*59+43 = 102 after id, then
        // 102*59+43 = 6061 after homeid; later steps overflow int and wrap, which Java defines and
        // which is harmless for a hash.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $homeid = this.getHomeid();
        result = result * PRIME + ($homeid == null ? 43 : $homeid.hashCode());
        final Object $bklx = this.getBklx();
        result = result * PRIME + ($bklx == null ? 43 : $bklx.hashCode());
        final Object $bkmc = this.getBkmc();
        result = result * PRIME + ($bkmc == null ? 43 : $bkmc.hashCode());
        final Object $dyys = this.getDyys();
        result = result * PRIME + ($dyys == null ? 43 : $dyys.hashCode());
        final Object $bksx = this.getBksx();
        result = result * PRIME + ($bksx == null ? 43 : $bksx.hashCode());
        final Object $tzdz = this.getTzdz();
        result = result * PRIME + ($tzdz == null ? 43 : $tzdz.hashCode());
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
        // The value changes whenever any field changes, so an instance mutated while stored in a
        // HashSet or used as a HashMap key can no longer be found there.
        return result;
    }
}
