/*
 * Maps one row of the sys_task_item table to a plain mutable object that MyBatis-Plus reads and
 * writes, using the column name given on each field. The database generates the id key. Every
 * other field is a nullable boxed or reference value, filled either by its setter or by the
 * mapper, and each getter returns the stored reference unchanged. Equality, hashing and the text
 * form all walk the same 29 fields in declaration order, so two instances match only when every
 * column value matches, id included. Because hashCode reads every field, any setter call can
 * change it, which matters once an instance sits in a hash-based collection.
 */
package com.vallara.common.task.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * The table name here and the column string on each field must match the schema exactly, because
 * MyBatis-Plus builds its SQL from these strings rather than from the Java field names.
 */
@TableName("sys_task_item")
public class SysTaskItem implements Serializable {
    /**
     * IdType.AUTO leaves key generation to the database's auto-increment column, so a freshly
     * constructed object has a null id until a row exists for it.
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    /**
     * Each TableField value names the column this field is read from and written to. Renaming the
     * Java field leaves the column mapping intact, while editing the string points the field at a
     * different column.
     */
    @TableField("rw_id")
    private Long rwId;

    @TableField("rwjsr_id")
    private Long rwjsrId;

    @TableField("rwjsrsfzh")
    private String rwjsrsfzh;

    @TableField("rwjsrxm")
    private String rwjsrxm;

    @TableField("rwjsrdw_id")
    private Long rwjsrdwId;

    @TableField("rwjsrdw")
    private String rwjsrdw;

    @TableField("rwjsrbm_id")
    private Long rwjsrbmId;

    @TableField("rwjsrbmmc")
    private String rwjsrbmmc;

    /**
     * Boxed Integer rather than int, so an unset value stays null. Under MyBatis-Plus's default
     * field strategy a null field is left out of updateById, so leaving it null keeps the stored
     * column value as it is.
     */
    @TableField("rwzt")
    private Integer rwzt;

    /**
     * LocalDateTime carries no time zone, so this value is stored and compared as a bare
     * wall-clock date and time. Any zone conversion has to happen before it is set.
     */
    @TableField("rwzdsj")
    private LocalDateTime rwzdsj;

    @TableField("rwcksj")
    private LocalDateTime rwcksj;

    @TableField("rwwcsj")
    private LocalDateTime rwwcsj;

    @TableField("bz")
    private String bz;

    @TableField("xt_zxbz")
    private Integer xtZxbz;

    @TableField("xt_zxyy")
    private String xtZxyy;

    @TableField("xt_cjsj")
    private LocalDateTime xtCjsj;

    @TableField("xt_lrsj")
    private LocalDateTime xtLrsj;

    @TableField("xt_lrrxm")
    private String xtLrrxm;

    /**
     * The getter and setter for this field keep the underscore (getXt_lrrid and setXt_lrrid), so
     * code that reaches it by bean property name must use xt_lrrid, not a camel-case form.
     */
    @TableField("xt_lrrid")
    private Long xt_lrrid;

    @TableField("xt_lrrbm")
    private String xtLrrbm;

    @TableField("xt_lrrbmid")
    private String xtLrrbmid;

    @TableField("xt_lrip")
    private String xtLrip;

    @TableField("xt_zhxgsj")
    private LocalDateTime xtZhxgsj;

    @TableField("xt_zhxgrxm")
    private String xtZhxgrxm;

    @TableField("xt_zhxgid")
    private Long xtZhxgid;

    @TableField("xt_zhxgrbm")
    private String xtZhxgrbm;

    @TableField("xt_zhxgrbmid")
    private Long xtZhxgrbmid;

    @TableField("xt_zhxgrip")
    private String xtZhxgrip;

    /**
     * exist = false tells MyBatis-Plus there is no column for this field. The fixed
     * serialVersionUID keeps the Java serialization version stable, so serialized instances stay
     * readable as long as the value is unchanged.
     */
    @TableField(exist = false)
    private static final long serialVersionUID = 1L;

    /**
     * Getters return the stored reference without copying. Long, Integer, String and LocalDateTime
     * are all immutable, so no caller can alter this object through a returned value.
     */
    public Long getId() {
        return this.id;
    }

    public Long getRwId() {
        return this.rwId;
    }

    public Long getRwjsrId() {
        return this.rwjsrId;
    }

    public String getRwjsrsfzh() {
        return this.rwjsrsfzh;
    }

    public String getRwjsrxm() {
        return this.rwjsrxm;
    }

    public Long getRwjsrdwId() {
        return this.rwjsrdwId;
    }

    public String getRwjsrdw() {
        return this.rwjsrdw;
    }

    public Long getRwjsrbmId() {
        return this.rwjsrbmId;
    }

    public String getRwjsrbmmc() {
        return this.rwjsrbmmc;
    }

    public Integer getRwzt() {
        return this.rwzt;
    }

    public LocalDateTime getRwzdsj() {
        return this.rwzdsj;
    }

    public LocalDateTime getRwcksj() {
        return this.rwcksj;
    }

    public LocalDateTime getRwwcsj() {
        return this.rwwcsj;
    }

    public String getBz() {
        return this.bz;
    }

    public Integer getXtZxbz() {
        return this.xtZxbz;
    }

    public String getXtZxyy() {
        return this.xtZxyy;
    }

    public LocalDateTime getXtCjsj() {
        return this.xtCjsj;
    }

    public LocalDateTime getXtLrsj() {
        return this.xtLrsj;
    }

    public String getXtLrrxm() {
        return this.xtLrrxm;
    }

    public Long getXt_lrrid() {
        return this.xt_lrrid;
    }

    public String getXtLrrbm() {
        return this.xtLrrbm;
    }

    public String getXtLrrbmid() {
        return this.xtLrrbmid;
    }

    public String getXtLrip() {
        return this.xtLrip;
    }

    public LocalDateTime getXtZhxgsj() {
        return this.xtZhxgsj;
    }

    public String getXtZhxgrxm() {
        return this.xtZhxgrxm;
    }

    public Long getXtZhxgid() {
        return this.xtZhxgid;
    }

    public String getXtZhxgrbm() {
        return this.xtZhxgrbm;
    }

    public Long getXtZhxgrbmid() {
        return this.xtZhxgrbmid;
    }

    public String getXtZhxgrip() {
        return this.xtZhxgrip;
    }

    /**
     * Setters store the argument exactly as given, with no null check, trimming or range
     * validation. Whatever is set, null included, is what the next insert or update that covers
     * this field writes.
     */
    public void setId(final Long id) {
        this.id = id;
    }

    public void setRwId(final Long rwId) {
        this.rwId = rwId;
    }

    public void setRwjsrId(final Long rwjsrId) {
        this.rwjsrId = rwjsrId;
    }

    public void setRwjsrsfzh(final String rwjsrsfzh) {
        this.rwjsrsfzh = rwjsrsfzh;
    }

    public void setRwjsrxm(final String rwjsrxm) {
        this.rwjsrxm = rwjsrxm;
    }

    public void setRwjsrdwId(final Long rwjsrdwId) {
        this.rwjsrdwId = rwjsrdwId;
    }

    public void setRwjsrdw(final String rwjsrdw) {
        this.rwjsrdw = rwjsrdw;
    }

    public void setRwjsrbmId(final Long rwjsrbmId) {
        this.rwjsrbmId = rwjsrbmId;
    }

    public void setRwjsrbmmc(final String rwjsrbmmc) {
        this.rwjsrbmmc = rwjsrbmmc;
    }

    public void setRwzt(final Integer rwzt) {
        this.rwzt = rwzt;
    }

    public void setRwzdsj(final LocalDateTime rwzdsj) {
        this.rwzdsj = rwzdsj;
    }

    public void setRwcksj(final LocalDateTime rwcksj) {
        this.rwcksj = rwcksj;
    }

    public void setRwwcsj(final LocalDateTime rwwcsj) {
        this.rwwcsj = rwwcsj;
    }

    public void setBz(final String bz) {
        this.bz = bz;
    }

    public void setXtZxbz(final Integer xtZxbz) {
        this.xtZxbz = xtZxbz;
    }

    public void setXtZxyy(final String xtZxyy) {
        this.xtZxyy = xtZxyy;
    }

    public void setXtCjsj(final LocalDateTime xtCjsj) {
        this.xtCjsj = xtCjsj;
    }

    public void setXtLrsj(final LocalDateTime xtLrsj) {
        this.xtLrsj = xtLrsj;
    }

    public void setXtLrrxm(final String xtLrrxm) {
        this.xtLrrxm = xtLrrxm;
    }

    public void setXt_lrrid(final Long xt_lrrid) {
        this.xt_lrrid = xt_lrrid;
    }

    public void setXtLrrbm(final String xtLrrbm) {
        this.xtLrrbm = xtLrrbm;
    }

    public void setXtLrrbmid(final String xtLrrbmid) {
        this.xtLrrbmid = xtLrrbmid;
    }

    public void setXtLrip(final String xtLrip) {
        this.xtLrip = xtLrip;
    }

    public void setXtZhxgsj(final LocalDateTime xtZhxgsj) {
        this.xtZhxgsj = xtZhxgsj;
    }

    public void setXtZhxgrxm(final String xtZhxgrxm) {
        this.xtZhxgrxm = xtZhxgrxm;
    }

    public void setXtZhxgid(final Long xtZhxgid) {
        this.xtZhxgid = xtZhxgid;
    }

    public void setXtZhxgrbm(final String xtZhxgrbm) {
        this.xtZhxgrbm = xtZhxgrbm;
    }

    public void setXtZhxgrbmid(final Long xtZhxgrbmid) {
        this.xtZhxgrbmid = xtZhxgrbmid;
    }

    public void setXtZhxgrip(final String xtZhxgrip) {
        this.xtZhxgrip = xtZhxgrip;
    }

    @Override
    public boolean equals(final Object o) {
        // An identity match returns true at once, skipping the 29 field comparisons.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here, as does any object
        // that is not a SysTaskItem or subclass.
        if (!(o instanceof SysTaskItem)) return false;
        final SysTaskItem other = (SysTaskItem) o;
        // Asking the other object whether it accepts this one keeps equality symmetric. A subclass
        // that overrides canEqual to accept only its own type will refuse a plain SysTaskItem from
        // either side.
        if (!other.canEqual(this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Each field uses the same null-safe rule: both null counts as equal, exactly one null as
        // unequal, otherwise the value's own equals decides. Boxed Longs are compared by value, so
        // two separately boxed 1000L values still match.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$rwId = this.getRwId();
        final Object other$rwId = other.getRwId();
        if (this$rwId == null ? other$rwId != null : !this$rwId.equals(other$rwId)) return false;
        final Object this$rwjsrId = this.getRwjsrId();
        final Object other$rwjsrId = other.getRwjsrId();
        if (this$rwjsrId == null ? other$rwjsrId != null : !this$rwjsrId.equals(other$rwjsrId)) return false;
        final Object this$rwjsrsfzh = this.getRwjsrsfzh();
        final Object other$rwjsrsfzh = other.getRwjsrsfzh();
        if (this$rwjsrsfzh == null ? other$rwjsrsfzh != null : !this$rwjsrsfzh.equals(other$rwjsrsfzh)) return false;
        final Object this$rwjsrxm = this.getRwjsrxm();
        final Object other$rwjsrxm = other.getRwjsrxm();
        if (this$rwjsrxm == null ? other$rwjsrxm != null : !this$rwjsrxm.equals(other$rwjsrxm)) return false;
        final Object this$rwjsrdwId = this.getRwjsrdwId();
        final Object other$rwjsrdwId = other.getRwjsrdwId();
        if (this$rwjsrdwId == null ? other$rwjsrdwId != null : !this$rwjsrdwId.equals(other$rwjsrdwId)) return false;
        final Object this$rwjsrdw = this.getRwjsrdw();
        final Object other$rwjsrdw = other.getRwjsrdw();
        if (this$rwjsrdw == null ? other$rwjsrdw != null : !this$rwjsrdw.equals(other$rwjsrdw)) return false;
        final Object this$rwjsrbmId = this.getRwjsrbmId();
        final Object other$rwjsrbmId = other.getRwjsrbmId();
        if (this$rwjsrbmId == null ? other$rwjsrbmId != null : !this$rwjsrbmId.equals(other$rwjsrbmId)) return false;
        final Object this$rwjsrbmmc = this.getRwjsrbmmc();
        final Object other$rwjsrbmmc = other.getRwjsrbmmc();
        if (this$rwjsrbmmc == null ? other$rwjsrbmmc != null : !this$rwjsrbmmc.equals(other$rwjsrbmmc)) return false;
        final Object this$rwzt = this.getRwzt();
        final Object other$rwzt = other.getRwzt();
        if (this$rwzt == null ? other$rwzt != null : !this$rwzt.equals(other$rwzt)) return false;
        final Object this$rwzdsj = this.getRwzdsj();
        final Object other$rwzdsj = other.getRwzdsj();
        // LocalDateTime.equals compares the full date and time down to the nanosecond, so two
        // items whose timestamps differ only by a fraction of a second are unequal.
        if (this$rwzdsj == null ? other$rwzdsj != null : !this$rwzdsj.equals(other$rwzdsj)) return false;
        final Object this$rwcksj = this.getRwcksj();
        final Object other$rwcksj = other.getRwcksj();
        if (this$rwcksj == null ? other$rwcksj != null : !this$rwcksj.equals(other$rwcksj)) return false;
        final Object this$rwwcsj = this.getRwwcsj();
        final Object other$rwwcsj = other.getRwwcsj();
        if (this$rwwcsj == null ? other$rwwcsj != null : !this$rwwcsj.equals(other$rwwcsj)) return false;
        final Object this$bz = this.getBz();
        final Object other$bz = other.getBz();
        // String.equals is exact and case-sensitive, so a trailing space or a different letter
        // case in a text column makes the items differ.
        if (this$bz == null ? other$bz != null : !this$bz.equals(other$bz)) return false;
        final Object this$xtZxbz = this.getXtZxbz();
        final Object other$xtZxbz = other.getXtZxbz();
        if (this$xtZxbz == null ? other$xtZxbz != null : !this$xtZxbz.equals(other$xtZxbz)) return false;
        final Object this$xtZxyy = this.getXtZxyy();
        final Object other$xtZxyy = other.getXtZxyy();
        if (this$xtZxyy == null ? other$xtZxyy != null : !this$xtZxyy.equals(other$xtZxyy)) return false;
        final Object this$xtCjsj = this.getXtCjsj();
        final Object other$xtCjsj = other.getXtCjsj();
        if (this$xtCjsj == null ? other$xtCjsj != null : !this$xtCjsj.equals(other$xtCjsj)) return false;
        final Object this$xtLrsj = this.getXtLrsj();
        final Object other$xtLrsj = other.getXtLrsj();
        if (this$xtLrsj == null ? other$xtLrsj != null : !this$xtLrsj.equals(other$xtLrsj)) return false;
        final Object this$xtLrrxm = this.getXtLrrxm();
        final Object other$xtLrrxm = other.getXtLrrxm();
        if (this$xtLrrxm == null ? other$xtLrrxm != null : !this$xtLrrxm.equals(other$xtLrrxm)) return false;
        final Object this$xt_lrrid = this.getXt_lrrid();
        final Object other$xt_lrrid = other.getXt_lrrid();
        if (this$xt_lrrid == null ? other$xt_lrrid != null : !this$xt_lrrid.equals(other$xt_lrrid)) return false;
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
        final Object this$xtZhxgid = this.getXtZhxgid();
        final Object other$xtZhxgid = other.getXtZhxgid();
        if (this$xtZhxgid == null ? other$xtZhxgid != null : !this$xtZhxgid.equals(other$xtZhxgid)) return false;
        final Object this$xtZhxgrbm = this.getXtZhxgrbm();
        final Object other$xtZhxgrbm = other.getXtZhxgrbm();
        if (this$xtZhxgrbm == null ? other$xtZhxgrbm != null : !this$xtZhxgrbm.equals(other$xtZhxgrbm)) return false;
        final Object this$xtZhxgrbmid = this.getXtZhxgrbmid();
        final Object other$xtZhxgrbmid = other.getXtZhxgrbmid();
        if (this$xtZhxgrbmid == null ? other$xtZhxgrbmid != null : !this$xtZhxgrbmid.equals(other$xtZhxgrbmid))
            return false;
        final Object this$xtZhxgrip = this.getXtZhxgrip();
        final Object other$xtZhxgrip = other.getXtZhxgrip();
        if (this$xtZhxgrip == null ? other$xtZhxgrip != null : !this$xtZhxgrip.equals(other$xtZhxgrip)) return false;
        // Reaching this line means all 29 fields matched. Two newly constructed objects with every
        // field still null are therefore equal to each other.
        return true;
    }

    /**
     * Returns true for any SysTaskItem or subclass instance. A subclass that adds state can
     * override this to narrow the match, and equals above calls it on the other object for that
     * reason.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SysTaskItem;
    }

    @Override
    public int hashCode() {
        // PRIME multiplies the running result before each field is added, and 43 stands in for a
        // null field. This keeps the hash consistent with equals, since equal objects have the
        // same values in the same order and so produce the same sum.
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        // Worked example for the first step: with id = 5L, Long.hashCode gives 5, so the result
        // becomes 1 * 59 + 5 = 64. With id null it becomes 1 * 59 + 43 = 102. If rwId is also
        // null, the next step gives 102 * 59 + 43 = 6061.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $rwId = this.getRwId();
        result = result * PRIME + ($rwId == null ? 43 : $rwId.hashCode());
        final Object $rwjsrId = this.getRwjsrId();
        result = result * PRIME + ($rwjsrId == null ? 43 : $rwjsrId.hashCode());
        final Object $rwjsrsfzh = this.getRwjsrsfzh();
        result = result * PRIME + ($rwjsrsfzh == null ? 43 : $rwjsrsfzh.hashCode());
        final Object $rwjsrxm = this.getRwjsrxm();
        result = result * PRIME + ($rwjsrxm == null ? 43 : $rwjsrxm.hashCode());
        final Object $rwjsrdwId = this.getRwjsrdwId();
        result = result * PRIME + ($rwjsrdwId == null ? 43 : $rwjsrdwId.hashCode());
        final Object $rwjsrdw = this.getRwjsrdw();
        result = result * PRIME + ($rwjsrdw == null ? 43 : $rwjsrdw.hashCode());
        final Object $rwjsrbmId = this.getRwjsrbmId();
        result = result * PRIME + ($rwjsrbmId == null ? 43 : $rwjsrbmId.hashCode());
        final Object $rwjsrbmmc = this.getRwjsrbmmc();
        result = result * PRIME + ($rwjsrbmmc == null ? 43 : $rwjsrbmmc.hashCode());
        final Object $rwzt = this.getRwzt();
        result = result * PRIME + ($rwzt == null ? 43 : $rwzt.hashCode());
        final Object $rwzdsj = this.getRwzdsj();
        result = result * PRIME + ($rwzdsj == null ? 43 : $rwzdsj.hashCode());
        final Object $rwcksj = this.getRwcksj();
        result = result * PRIME + ($rwcksj == null ? 43 : $rwcksj.hashCode());
        final Object $rwwcsj = this.getRwwcsj();
        result = result * PRIME + ($rwwcsj == null ? 43 : $rwwcsj.hashCode());
        final Object $bz = this.getBz();
        result = result * PRIME + ($bz == null ? 43 : $bz.hashCode());
        final Object $xtZxbz = this.getXtZxbz();
        // Boxed Integer fields hash to their int value, so rwzt and xtZxbz feed their number
        // directly into the running result.
        result = result * PRIME + ($xtZxbz == null ? 43 : $xtZxbz.hashCode());
        final Object $xtZxyy = this.getXtZxyy();
        result = result * PRIME + ($xtZxyy == null ? 43 : $xtZxyy.hashCode());
        final Object $xtCjsj = this.getXtCjsj();
        // LocalDateTime's hash covers both date and time, so changing either one usually changes
        // the final result.
        result = result * PRIME + ($xtCjsj == null ? 43 : $xtCjsj.hashCode());
        final Object $xtLrsj = this.getXtLrsj();
        result = result * PRIME + ($xtLrsj == null ? 43 : $xtLrsj.hashCode());
        final Object $xtLrrxm = this.getXtLrrxm();
        result = result * PRIME + ($xtLrrxm == null ? 43 : $xtLrrxm.hashCode());
        final Object $xt_lrrid = this.getXt_lrrid();
        result = result * PRIME + ($xt_lrrid == null ? 43 : $xt_lrrid.hashCode());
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
        final Object $xtZhxgid = this.getXtZhxgid();
        result = result * PRIME + ($xtZhxgid == null ? 43 : $xtZhxgid.hashCode());
        final Object $xtZhxgrbm = this.getXtZhxgrbm();
        result = result * PRIME + ($xtZhxgrbm == null ? 43 : $xtZhxgrbm.hashCode());
        final Object $xtZhxgrbmid = this.getXtZhxgrbmid();
        result = result * PRIME + ($xtZhxgrbmid == null ? 43 : $xtZhxgrbmid.hashCode());
        final Object $xtZhxgrip = this.getXtZhxgrip();
        // The int arithmetic wraps silently on overflow, which is expected after many
        // multiplications by 59. The result only has to be deterministic, not unique. Distinct
        // items can share a hash, and equals settles those collisions.
        result = result * PRIME + ($xtZhxgrip == null ? 43 : $xtZhxgrip.hashCode());
        // Since every field takes part, calling any setter on an instance already stored as a
        // HashMap key or in a HashSet moves it to a different bucket, and lookups for it then fail
        // until it is removed and re-added.
        return result;
    }

    @Override
    public String toString() {
        // Concatenates every field through its getter in declaration order. A null field prints as
        // the text null, and LocalDateTime prints in its ISO-style form, so the output shows the
        // whole row, including every text column, wherever the object is logged.
        return "SysTaskItem(id=" + this.getId() + ", rwId=" + this.getRwId() + ", rwjsrId=" + this.getRwjsrId() + ", rwjsrsfzh=" + this.getRwjsrsfzh() + ", rwjsrxm=" + this.getRwjsrxm() + ", rwjsrdwId=" + this.getRwjsrdwId() + ", rwjsrdw=" + this.getRwjsrdw() + ", rwjsrbmId=" + this.getRwjsrbmId() + ", rwjsrbmmc=" + this.getRwjsrbmmc() + ", rwzt=" + this.getRwzt() + ", rwzdsj=" + this.getRwzdsj() + ", rwcksj=" + this.getRwcksj() + ", rwwcsj=" + this.getRwwcsj() + ", bz=" + this.getBz() + ", xtZxbz=" + this.getXtZxbz() + ", xtZxyy=" + this.getXtZxyy() + ", xtCjsj=" + this.getXtCjsj() + ", xtLrsj=" + this.getXtLrsj() + ", xtLrrxm=" + this.getXtLrrxm() + ", xt_lrrid=" + this.getXt_lrrid() + ", xtLrrbm=" + this.getXtLrrbm() + ", xtLrrbmid=" + this.getXtLrrbmid() + ", xtLrip=" + this.getXtLrip() + ", xtZhxgsj=" + this.getXtZhxgsj() + ", xtZhxgrxm=" + this.getXtZhxgrxm() + ", xtZhxgid=" + this.getXtZhxgid() + ", xtZhxgrbm=" + this.getXtZhxgrbm() + ", xtZhxgrbmid=" + this.getXtZhxgrbmid() + ", xtZhxgrip=" + this.getXtZhxgrip() + ")";
    }
}
