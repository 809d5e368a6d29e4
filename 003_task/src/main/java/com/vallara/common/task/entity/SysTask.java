/*
 * Holds one row of the sys_task table as a mutable, serializable bean that MyBatis-Plus reads and
 * writes through the column names declared on its fields. Thirty-nine instance fields carry the
 * row's values. Each field has one getter and one setter that pass values straight through with no
 * checks, so any value, null included, is accepted and returned as stored. equals, hashCode and
 * toString all walk the same thirty-nine getters in declaration order, and equals defers to
 * canEqual on the other object so a subclass can narrow who compares equal. Every field, id
 * included, feeds equality and the hash, so two instances are equal only when their whole current
 * content matches.
 */
package com.vallara.common.task.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * Binds the class to the sys_task table. Each field's column comes from its own TableField value
 * rather than from the Java field name. Renaming a Java field leaves its SQL column alone, but
 * editing a value string points that field at a different column.
 */
@TableName("sys_task")
public class SysTask implements Serializable {

    /**
     * With IdType.AUTO the key comes from the database's auto-increment column. A new SysTask is
     * inserted with id null, and MyBatis-Plus writes the generated key back into this field after
     * the insert, so id is set only once the row exists.
     */
    @TableId(value = "id",type = IdType.AUTO)
    private Long id;

    /**
     * 任务类型
     */
    @TableField(value = "rwlx")
    private String rwlx;

    /**
     * 执行类型
     */
    @TableField(value = "zxlx")
    private Integer zxlx;
    /**
     * 紧急程度
     */
    @TableField(value="rwjjcd")
    private String rwjjcd;
    /**
     * 任务名称
     */
    @TableField(value="rwmc")
    private String rwmc;
    /**
     * 任务内容
     */
    @TableField(value="rwnr")
    private String rwnr;
    /**
     * 任务指定时间
     */
    @TableField(value="rwzdsj")
    private LocalDateTime rwzdsj;
    /**
     * 任务完成时间
     */
    @TableField(value="rwwcsj")
    private LocalDateTime rwwcsj;
    /**
     * 要求完成时间
     */
    @TableField(value="rwyqwcsj")
    private LocalDateTime rwyqwcsj;
    /**
     * 任务创建人身份证号
     */
    @TableField(value="rwcjrsfzh")
    private String rwcjrsfzh;
    /**
     * 任务创建人姓名
     */
    @TableField(value="rwcjrxm")
    private String rwcjrxm;
    /**
     * 任务创建人单位
     */
    @TableField(value="rwcjrdw")
    private String rwcjrdw;
    /**
     * 任务创建人部门id
     */
    @TableField(value="rwcjrbm_id")
    private Long rwcjrbmId;
    /**
     * 任务创建人部门名称
     */
    @TableField(value="rwcjrbmmc")
    private String rwcjrbmmc;
    /**
     * 任务创建人单位id
     */
    @TableField(value="rwcjrdw_id")
    private Long rwcjrdwId;
    /**
     * 任务创建人电话
     */
    @TableField(value="rwcjrdh")
    private String rwcjrdh;
    /**
     * 任务创建人岗位
     */
    @TableField(value="rwcjrgz")
    private Integer rwcjrgz;
    /**
     * 任务执行状态
     */
    @TableField(value="rwzxzt")
    private Integer rwzxzt;
    /**
     * 任务来源系统
     */
    @TableField(value="rwlyxt")
    private String rwlyxt;
    /**
     * 任务来源ID
     */
    @TableField(value="rwly_id")
    private String rwlyId;
    /**
     * 任务URL
     */
    @TableField(value="rw_url")
    private String rwUrl;
    /**
     * 指定用户
     */
    @TableField(value="rwzd")
    private String rwzd;
    /**
     * 应用id
     */
    @TableField(value="yy_id")
    private Long yyId;
    /**
     * 备注
     */
    @TableField(value="bz")
    private String bz;
    /**
     * 系统注销标志
     */
    @TableField(value="xt_zxbz")
    private Integer xtZxbz;
    /**
     * 系统注销原因
     */
    @TableField(value="xt_zxyy")
    private String xtZxyy;

    /**
     * 系统创建时间
     */
    @TableField(value="xt_cjsj")
    private LocalDateTime xtCjsj;

    /**
     * 系统录入时间
     */
    @TableField(value="xt_lrsj")
    private LocalDateTime xtLrsj;
    /**
     * 系统录入人姓名
     */
    @TableField(value="xt_lrrxm")
    private String xtLrrxm;
    /**
     * 系统录入人id
     */
    @TableField(value="xt_lrrid")
    private Long xtLrrid;

    /**
     * 系统录入人部门
     */
    @TableField(value="xt_lrrbm")
    private String xtLrrbm;

    /**
     * 系统录入人部门id
     */
    @TableField(value="xt_lrrbmid")
    private Long xtLrrbmid;
    /**
     * 系统录入人ip
     */
    @TableField(value="xt_lrip")
    private String xtLrip;

    /**
     * 系统最后修改时间
     */
    @TableField(value="xt_zhxgsj")
    private LocalDateTime xtZhxgsj;
    /**
     * 系统最后修改人姓名
     */
    @TableField(value="xt_zhxgrxm")
    private String xtZhxgrxm;
    /**
     * 系统最后修改人id
     */
    @TableField(value="xt_zhxgid")
    private Long xtZhxgid;

    /**
     * 系统最后修改人部门
     */
    @TableField(value="xt_zhxgrbm")
    private String xtZhxgrbm;

    /**
     * 系统最后修改人部门id
     */
    @TableField(value="xt_zhxgrbmid")
    private Long xtZhxgrbmid;
    /**
     * 系统最后修改人ip
     */
    @TableField(value="xt_zhxgrip")
    private String xtZhxgrip;
    /**
     * exist = false tells the mapper this field has no column. Changing the value 1L makes
     * instances serialized under the old value fail to deserialize with an InvalidClassException.
     */
    @TableField(exist = false)
    private static final long serialVersionUID = 1L;


    /**
     * Returns null until the object is loaded from a row or inserted under the AUTO id scheme.
     * Like every getter here, it hands back the stored reference without copying or defaulting.
     */
    public Long getId() {
        return id;
    }

    /**
     * String getters return exactly what the column or setter supplied, with no trimming, and null
     * when nothing was set. Callers that chain String methods on the result must handle null
     * themselves.
     */
    public String getRwlx() {
        return rwlx;
    }

    /**
     * Integer and Long getters return boxed values. Code that assigns the result to an int or long
     * throws a NullPointerException when the column was null.
     */
    public Integer getZxlx() {
        return zxlx;
    }

    public String getRwjjcd() {
        return rwjjcd;
    }

    public String getRwmc() {
        return rwmc;
    }

    public String getRwnr() {
        return rwnr;
    }

    /**
     * LocalDateTime values carry no time zone and are immutable, so handing out the stored
     * reference cannot let a caller alter this object. The same holds for every other time getter
     * in the class.
     */
    public LocalDateTime getRwzdsj() {
        return rwzdsj;
    }

    public LocalDateTime getRwwcsj() {
        return rwwcsj;
    }

    public LocalDateTime getRwyqwcsj() {
        return rwyqwcsj;
    }

    public String getRwcjrsfzh() {
        return rwcjrsfzh;
    }

    public String getRwcjrxm() {
        return rwcjrxm;
    }

    public String getRwcjrdw() {
        return rwcjrdw;
    }

    public Long getRwcjrbmId() {
        return rwcjrbmId;
    }

    public String getRwcjrbmmc() {
        return rwcjrbmmc;
    }

    public Long getRwcjrdwId() {
        return rwcjrdwId;
    }

    public String getRwcjrdh() {
        return rwcjrdh;
    }

    public Integer getRwcjrgz() {
        return rwcjrgz;
    }

    public Integer getRwzxzt() {
        return rwzxzt;
    }

    public String getRwlyxt() {
        return rwlyxt;
    }

    public String getRwlyId() {
        return rwlyId;
    }

    public String getRwUrl() {
        return rwUrl;
    }

    public String getRwzd() {
        return rwzd;
    }

    public Long getYyId() {
        return yyId;
    }

    public String getBz() {
        return bz;
    }

    public Integer getXtZxbz() {
        return xtZxbz;
    }

    public String getXtZxyy() {
        return xtZxyy;
    }

    public LocalDateTime getXtCjsj() {
        return xtCjsj;
    }

    public LocalDateTime getXtLrsj() {
        return xtLrsj;
    }

    public String getXtLrrxm() {
        return xtLrrxm;
    }

    public Long getXtLrrid() {
        return xtLrrid;
    }

    public String getXtLrrbm() {
        return xtLrrbm;
    }

    public Long getXtLrrbmid() {
        return xtLrrbmid;
    }

    public String getXtLrip() {
        return xtLrip;
    }

    public LocalDateTime getXtZhxgsj() {
        return xtZhxgsj;
    }

    public String getXtZhxgrxm() {
        return xtZhxgrxm;
    }

    public Long getXtZhxgid() {
        return xtZhxgid;
    }

    public String getXtZhxgrbm() {
        return xtZhxgrbm;
    }

    public Long getXtZhxgrbmid() {
        return xtZhxgrbmid;
    }

    public String getXtZhxgrip() {
        return xtZhxgrip;
    }

    /**
     * Setters store the argument as given, with no validation, trimming or copying, and null
     * simply clears the field. Changing id, or any other field, also changes the results of equals
     * and hashCode for this instance.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public void setRwlx(String rwlx) {
        this.rwlx = rwlx;
    }

    public void setZxlx(Integer zxlx) {
        this.zxlx = zxlx;
    }

    public void setRwjjcd(String rwjjcd) {
        this.rwjjcd = rwjjcd;
    }

    public void setRwmc(String rwmc) {
        this.rwmc = rwmc;
    }

    public void setRwnr(String rwnr) {
        this.rwnr = rwnr;
    }

    /**
     * Any LocalDateTime is stored here. Nothing in this class checks how rwzdsj, rwwcsj and
     * rwyqwcsj relate to each other, so any ordering among them is accepted.
     */
    public void setRwzdsj(LocalDateTime rwzdsj) {
        this.rwzdsj = rwzdsj;
    }

    public void setRwwcsj(LocalDateTime rwwcsj) {
        this.rwwcsj = rwwcsj;
    }

    public void setRwyqwcsj(LocalDateTime rwyqwcsj) {
        this.rwyqwcsj = rwyqwcsj;
    }

    public void setRwcjrsfzh(String rwcjrsfzh) {
        this.rwcjrsfzh = rwcjrsfzh;
    }

    public void setRwcjrxm(String rwcjrxm) {
        this.rwcjrxm = rwcjrxm;
    }

    public void setRwcjrdw(String rwcjrdw) {
        this.rwcjrdw = rwcjrdw;
    }

    public void setRwcjrbmId(Long rwcjrbmId) {
        this.rwcjrbmId = rwcjrbmId;
    }

    public void setRwcjrbmmc(String rwcjrbmmc) {
        this.rwcjrbmmc = rwcjrbmmc;
    }

    public void setRwcjrdwId(Long rwcjrdwId) {
        this.rwcjrdwId = rwcjrdwId;
    }

    public void setRwcjrdh(String rwcjrdh) {
        this.rwcjrdh = rwcjrdh;
    }

    public void setRwcjrgz(Integer rwcjrgz) {
        this.rwcjrgz = rwcjrgz;
    }

    /**
     * No range or set of allowed values is enforced for rwzxzt; any Integer, or null, is kept as
     * passed. The same applies to zxlx, rwcjrgz and xtZxbz.
     */
    public void setRwzxzt(Integer rwzxzt) {
        this.rwzxzt = rwzxzt;
    }

    public void setRwlyxt(String rwlyxt) {
        this.rwlyxt = rwlyxt;
    }

    public void setRwlyId(String rwlyId) {
        this.rwlyId = rwlyId;
    }

    public void setRwUrl(String rwUrl) {
        this.rwUrl = rwUrl;
    }

    public void setRwzd(String rwzd) {
        this.rwzd = rwzd;
    }

    public void setYyId(Long yyId) {
        this.yyId = yyId;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public void setXtZxbz(Integer xtZxbz) {
        this.xtZxbz = xtZxbz;
    }

    public void setXtZxyy(String xtZxyy) {
        this.xtZxyy = xtZxyy;
    }

    public void setXtCjsj(LocalDateTime xtCjsj) {
        this.xtCjsj = xtCjsj;
    }

    public void setXtLrsj(LocalDateTime xtLrsj) {
        this.xtLrsj = xtLrsj;
    }

    public void setXtLrrxm(String xtLrrxm) {
        this.xtLrrxm = xtLrrxm;
    }

    public void setXtLrrid(Long xtLrrid) {
        this.xtLrrid = xtLrrid;
    }

    public void setXtLrrbm(String xtLrrbm) {
        this.xtLrrbm = xtLrrbm;
    }

    public void setXtLrrbmid(Long xtLrrbmid) {
        this.xtLrrbmid = xtLrrbmid;
    }

    public void setXtLrip(String xtLrip) {
        this.xtLrip = xtLrip;
    }

    public void setXtZhxgsj(LocalDateTime xtZhxgsj) {
        this.xtZhxgsj = xtZhxgsj;
    }

    public void setXtZhxgrxm(String xtZhxgrxm) {
        this.xtZhxgrxm = xtZhxgrxm;
    }

    public void setXtZhxgid(Long xtZhxgid) {
        this.xtZhxgid = xtZhxgid;
    }

    public void setXtZhxgrbm(String xtZhxgrbm) {
        this.xtZhxgrbm = xtZhxgrbm;
    }

    public void setXtZhxgrbmid(Long xtZhxgrbmid) {
        this.xtZhxgrbmid = xtZhxgrbmid;
    }

    public void setXtZhxgrip(String xtZhxgrip) {
        this.xtZhxgrip = xtZhxgrip;
    }

    /**
     * Compares all thirty-nine fields through their getters, in declaration order, and returns
     * false at the first mismatch. A copy that shares the same id but differs in any audit or
     * timestamp field is therefore not equal to this one.
     */
    @Override
    public boolean equals(Object o) {
        // The same reference returns true before any getter is read, so x.equals(x) holds even
        // when every field is null.
        if (o == this) return true;
        // instanceof is false for null and for every non-SysTask type, so equals(null) returns
        // false instead of throwing.
        if (!(o instanceof SysTask)) return false;
        SysTask other = (SysTask) o;
        // Calling canEqual on the other object, not on this one, keeps equality symmetric. If a
        // subclass narrows canEqual to its own type, both base.equals(sub) and sub.equals(base)
        // come out false.
        if (!other.canEqual(this)) return false;
        Object this$id = getId(), other$id = other.getId();
        // The null-safe test counts two nulls as equal and null against non-null as unequal.
        // equals is called only when this side is non-null, which avoids a NullPointerException.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        Object this$rwlx = getRwlx(), other$rwlx = other.getRwlx();
        if (this$rwlx == null ? other$rwlx != null : !this$rwlx.equals(other$rwlx)) return false;
        Object this$zxlx = getZxlx(), other$zxlx = other.getZxlx();
        if (this$zxlx == null ? other$zxlx != null : !this$zxlx.equals(other$zxlx)) return false;
        Object this$rwjjcd = getRwjjcd(), other$rwjjcd = other.getRwjjcd();
        if (this$rwjjcd == null ? other$rwjjcd != null : !this$rwjjcd.equals(other$rwjjcd)) return false;
        Object this$rwmc = getRwmc(), other$rwmc = other.getRwmc();
        if (this$rwmc == null ? other$rwmc != null : !this$rwmc.equals(other$rwmc)) return false;
        Object this$rwnr = getRwnr(), other$rwnr = other.getRwnr();
        if (this$rwnr == null ? other$rwnr != null : !this$rwnr.equals(other$rwnr)) return false;
        Object this$rwzdsj = getRwzdsj(), other$rwzdsj = other.getRwzdsj();
        // LocalDateTime.equals compares date and time down to the nanosecond. Two timestamps that
        // differ only in fractions of a second still make the objects unequal.
        if (this$rwzdsj == null ? other$rwzdsj != null : !this$rwzdsj.equals(other$rwzdsj)) return false;
        Object this$rwwcsj = getRwwcsj(), other$rwwcsj = other.getRwwcsj();
        if (this$rwwcsj == null ? other$rwwcsj != null : !this$rwwcsj.equals(other$rwwcsj)) return false;
        Object this$rwyqwcsj = getRwyqwcsj(), other$rwyqwcsj = other.getRwyqwcsj();
        if (this$rwyqwcsj == null ? other$rwyqwcsj != null : !this$rwyqwcsj.equals(other$rwyqwcsj)) return false;
        Object this$rwcjrsfzh = getRwcjrsfzh(), other$rwcjrsfzh = other.getRwcjrsfzh();
        if (this$rwcjrsfzh == null ? other$rwcjrsfzh != null : !this$rwcjrsfzh.equals(other$rwcjrsfzh)) return false;
        Object this$rwcjrxm = getRwcjrxm(), other$rwcjrxm = other.getRwcjrxm();
        if (this$rwcjrxm == null ? other$rwcjrxm != null : !this$rwcjrxm.equals(other$rwcjrxm)) return false;
        Object this$rwcjrdw = getRwcjrdw(), other$rwcjrdw = other.getRwcjrdw();
        if (this$rwcjrdw == null ? other$rwcjrdw != null : !this$rwcjrdw.equals(other$rwcjrdw)) return false;
        Object this$rwcjrbmId = getRwcjrbmId(), other$rwcjrbmId = other.getRwcjrbmId();
        // Long and Integer fields are compared by value through equals, not by reference. Two
        // distinct Long objects both holding 7 therefore match.
        if (this$rwcjrbmId == null ? other$rwcjrbmId != null : !this$rwcjrbmId.equals(other$rwcjrbmId)) return false;
        Object this$rwcjrbmmc = getRwcjrbmmc(), other$rwcjrbmmc = other.getRwcjrbmmc();
        if (this$rwcjrbmmc == null ? other$rwcjrbmmc != null : !this$rwcjrbmmc.equals(other$rwcjrbmmc)) return false;
        Object this$rwcjrdwId = getRwcjrdwId(), other$rwcjrdwId = other.getRwcjrdwId();
        if (this$rwcjrdwId == null ? other$rwcjrdwId != null : !this$rwcjrdwId.equals(other$rwcjrdwId)) return false;
        Object this$rwcjrdh = getRwcjrdh(), other$rwcjrdh = other.getRwcjrdh();
        if (this$rwcjrdh == null ? other$rwcjrdh != null : !this$rwcjrdh.equals(other$rwcjrdh)) return false;
        Object this$rwcjrgz = getRwcjrgz(), other$rwcjrgz = other.getRwcjrgz();
        if (this$rwcjrgz == null ? other$rwcjrgz != null : !this$rwcjrgz.equals(other$rwcjrgz)) return false;
        Object this$rwzxzt = getRwzxzt(), other$rwzxzt = other.getRwzxzt();
        if (this$rwzxzt == null ? other$rwzxzt != null : !this$rwzxzt.equals(other$rwzxzt)) return false;
        Object this$rwlyxt = getRwlyxt(), other$rwlyxt = other.getRwlyxt();
        if (this$rwlyxt == null ? other$rwlyxt != null : !this$rwlyxt.equals(other$rwlyxt)) return false;
        Object this$rwlyId = getRwlyId(), other$rwlyId = other.getRwlyId();
        if (this$rwlyId == null ? other$rwlyId != null : !this$rwlyId.equals(other$rwlyId)) return false;
        Object this$rwUrl = getRwUrl(), other$rwUrl = other.getRwUrl();
        if (this$rwUrl == null ? other$rwUrl != null : !this$rwUrl.equals(other$rwUrl)) return false;
        Object this$rwzd = getRwzd(), other$rwzd = other.getRwzd();
        if (this$rwzd == null ? other$rwzd != null : !this$rwzd.equals(other$rwzd)) return false;
        Object this$yyId = getYyId(), other$yyId = other.getYyId();
        if (this$yyId == null ? other$yyId != null : !this$yyId.equals(other$yyId)) return false;
        Object this$bz = getBz(), other$bz = other.getBz();
        if (this$bz == null ? other$bz != null : !this$bz.equals(other$bz)) return false;
        Object this$xtZxbz = getXtZxbz(), other$xtZxbz = other.getXtZxbz();
        if (this$xtZxbz == null ? other$xtZxbz != null : !this$xtZxbz.equals(other$xtZxbz)) return false;
        Object this$xtZxyy = getXtZxyy(), other$xtZxyy = other.getXtZxyy();
        if (this$xtZxyy == null ? other$xtZxyy != null : !this$xtZxyy.equals(other$xtZxyy)) return false;
        Object this$xtCjsj = getXtCjsj(), other$xtCjsj = other.getXtCjsj();
        if (this$xtCjsj == null ? other$xtCjsj != null : !this$xtCjsj.equals(other$xtCjsj)) return false;
        Object this$xtLrsj = getXtLrsj(), other$xtLrsj = other.getXtLrsj();
        if (this$xtLrsj == null ? other$xtLrsj != null : !this$xtLrsj.equals(other$xtLrsj)) return false;
        Object this$xtLrrxm = getXtLrrxm(), other$xtLrrxm = other.getXtLrrxm();
        if (this$xtLrrxm == null ? other$xtLrrxm != null : !this$xtLrrxm.equals(other$xtLrrxm)) return false;
        Object this$xtLrrid = getXtLrrid(), other$xtLrrid = other.getXtLrrid();
        if (this$xtLrrid == null ? other$xtLrrid != null : !this$xtLrrid.equals(other$xtLrrid)) return false;
        Object this$xtLrrbm = getXtLrrbm(), other$xtLrrbm = other.getXtLrrbm();
        if (this$xtLrrbm == null ? other$xtLrrbm != null : !this$xtLrrbm.equals(other$xtLrrbm)) return false;
        Object this$xtLrrbmid = getXtLrrbmid(), other$xtLrrbmid = other.getXtLrrbmid();
        if (this$xtLrrbmid == null ? other$xtLrrbmid != null : !this$xtLrrbmid.equals(other$xtLrrbmid)) return false;
        Object this$xtLrip = getXtLrip(), other$xtLrip = other.getXtLrip();
        if (this$xtLrip == null ? other$xtLrip != null : !this$xtLrip.equals(other$xtLrip)) return false;
        Object this$xtZhxgsj = getXtZhxgsj(), other$xtZhxgsj = other.getXtZhxgsj();
        if (this$xtZhxgsj == null ? other$xtZhxgsj != null : !this$xtZhxgsj.equals(other$xtZhxgsj)) return false;
        Object this$xtZhxgrxm = getXtZhxgrxm(), other$xtZhxgrxm = other.getXtZhxgrxm();
        if (this$xtZhxgrxm == null ? other$xtZhxgrxm != null : !this$xtZhxgrxm.equals(other$xtZhxgrxm)) return false;
        Object this$xtZhxgid = getXtZhxgid(), other$xtZhxgid = other.getXtZhxgid();
        if (this$xtZhxgid == null ? other$xtZhxgid != null : !this$xtZhxgid.equals(other$xtZhxgid)) return false;
        Object this$xtZhxgrbm = getXtZhxgrbm(), other$xtZhxgrbm = other.getXtZhxgrbm();
        if (this$xtZhxgrbm == null ? other$xtZhxgrbm != null : !this$xtZhxgrbm.equals(other$xtZhxgrbm)) return false;
        Object this$xtZhxgrbmid = getXtZhxgrbmid(), other$xtZhxgrbmid = other.getXtZhxgrbmid();
        // The check is the same as for the other fields. It only wraps onto two lines, and the
        // behaviour is unchanged.
        if (this$xtZhxgrbmid == null ? other$xtZhxgrbmid != null : !this$xtZhxgrbmid.equals(other$xtZhxgrbmid))
            return false;
        Object this$xtZhxgrip = getXtZhxgrip(), other$xtZhxgrip = other.getXtZhxgrip();
        // The final field returns its comparison directly. Reaching this line means the previous
        // thirty-eight fields all matched, so this comparison alone decides the result.
        return this$xtZhxgrip == null ? other$xtZhxgrip == null : this$xtZhxgrip.equals(other$xtZhxgrip);
    }

    /**
     * Accepts any SysTask, including subclasses. It is protected so a subclass can override it and
     * narrow equality, and equals invokes it on the argument.
     */
    protected boolean canEqual(Object other) {
        return other instanceof SysTask;
    }

    /**
     * Folds the same thirty-nine fields that equals compares, in the same order, so objects that
     * are equal always get equal hashes. Because every field takes part, changing a field through
     * a setter while the object is a HashMap key or HashSet element leaves it filed under its old
     * hash, and lookups stop finding it.
     */
    @Override
    public int hashCode() {
        // The running result is multiplied by 59 before each field is added, so field order
        // affects the hash. Swapping two values between fields usually yields a different result.
        int PRIME = 59;
        // For example, with id = 5 and rwlx null, the first two steps give 1*59 + 5 = 64
        // (Long.hashCode of 5 is 5), then 64*59 + 43 = 3819.
        int result = 1;
        Object $id = getId();
        // A null field contributes the constant 43 in place of a hash. A null and a non-null value
        // whose own hash is 43 therefore add the same amount at that position.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        Object $rwlx = getRwlx();
        result = result * PRIME + ($rwlx == null ? 43 : $rwlx.hashCode());
        Object $zxlx = getZxlx();
        result = result * PRIME + ($zxlx == null ? 43 : $zxlx.hashCode());
        Object $rwjjcd = getRwjjcd();
        result = result * PRIME + ($rwjjcd == null ? 43 : $rwjjcd.hashCode());
        Object $rwmc = getRwmc();
        result = result * PRIME + ($rwmc == null ? 43 : $rwmc.hashCode());
        Object $rwnr = getRwnr();
        result = result * PRIME + ($rwnr == null ? 43 : $rwnr.hashCode());
        Object $rwzdsj = getRwzdsj();
        // LocalDateTime.hashCode is consistent with its equals. Two time fields that compare equal
        // there contribute the same amount here.
        result = result * PRIME + ($rwzdsj == null ? 43 : $rwzdsj.hashCode());
        Object $rwwcsj = getRwwcsj();
        result = result * PRIME + ($rwwcsj == null ? 43 : $rwwcsj.hashCode());
        Object $rwyqwcsj = getRwyqwcsj();
        result = result * PRIME + ($rwyqwcsj == null ? 43 : $rwyqwcsj.hashCode());
        Object $rwcjrsfzh = getRwcjrsfzh();
        result = result * PRIME + ($rwcjrsfzh == null ? 43 : $rwcjrsfzh.hashCode());
        Object $rwcjrxm = getRwcjrxm();
        result = result * PRIME + ($rwcjrxm == null ? 43 : $rwcjrxm.hashCode());
        Object $rwcjrdw = getRwcjrdw();
        result = result * PRIME + ($rwcjrdw == null ? 43 : $rwcjrdw.hashCode());
        Object $rwcjrbmId = getRwcjrbmId();
        result = result * PRIME + ($rwcjrbmId == null ? 43 : $rwcjrbmId.hashCode());
        Object $rwcjrbmmc = getRwcjrbmmc();
        result = result * PRIME + ($rwcjrbmmc == null ? 43 : $rwcjrbmmc.hashCode());
        Object $rwcjrdwId = getRwcjrdwId();
        result = result * PRIME + ($rwcjrdwId == null ? 43 : $rwcjrdwId.hashCode());
        Object $rwcjrdh = getRwcjrdh();
        result = result * PRIME + ($rwcjrdh == null ? 43 : $rwcjrdh.hashCode());
        Object $rwcjrgz = getRwcjrgz();
        result = result * PRIME + ($rwcjrgz == null ? 43 : $rwcjrgz.hashCode());
        Object $rwzxzt = getRwzxzt();
        result = result * PRIME + ($rwzxzt == null ? 43 : $rwzxzt.hashCode());
        Object $rwlyxt = getRwlyxt();
        result = result * PRIME + ($rwlyxt == null ? 43 : $rwlyxt.hashCode());
        Object $rwlyId = getRwlyId();
        result = result * PRIME + ($rwlyId == null ? 43 : $rwlyId.hashCode());
        Object $rwUrl = getRwUrl();
        result = result * PRIME + ($rwUrl == null ? 43 : $rwUrl.hashCode());
        Object $rwzd = getRwzd();
        result = result * PRIME + ($rwzd == null ? 43 : $rwzd.hashCode());
        Object $yyId = getYyId();
        result = result * PRIME + ($yyId == null ? 43 : $yyId.hashCode());
        Object $bz = getBz();
        result = result * PRIME + ($bz == null ? 43 : $bz.hashCode());
        Object $xtZxbz = getXtZxbz();
        result = result * PRIME + ($xtZxbz == null ? 43 : $xtZxbz.hashCode());
        Object $xtZxyy = getXtZxyy();
        result = result * PRIME + ($xtZxyy == null ? 43 : $xtZxyy.hashCode());
        Object $xtCjsj = getXtCjsj();
        result = result * PRIME + ($xtCjsj == null ? 43 : $xtCjsj.hashCode());
        Object $xtLrsj = getXtLrsj();
        result = result * PRIME + ($xtLrsj == null ? 43 : $xtLrsj.hashCode());
        Object $xtLrrxm = getXtLrrxm();
        result = result * PRIME + ($xtLrrxm == null ? 43 : $xtLrrxm.hashCode());
        Object $xtLrrid = getXtLrrid();
        result = result * PRIME + ($xtLrrid == null ? 43 : $xtLrrid.hashCode());
        Object $xtLrrbm = getXtLrrbm();
        result = result * PRIME + ($xtLrrbm == null ? 43 : $xtLrrbm.hashCode());
        Object $xtLrrbmid = getXtLrrbmid();
        result = result * PRIME + ($xtLrrbmid == null ? 43 : $xtLrrbmid.hashCode());
        Object $xtLrip = getXtLrip();
        result = result * PRIME + ($xtLrip == null ? 43 : $xtLrip.hashCode());
        Object $xtZhxgsj = getXtZhxgsj();
        result = result * PRIME + ($xtZhxgsj == null ? 43 : $xtZhxgsj.hashCode());
        Object $xtZhxgrxm = getXtZhxgrxm();
        result = result * PRIME + ($xtZhxgrxm == null ? 43 : $xtZhxgrxm.hashCode());
        Object $xtZhxgid = getXtZhxgid();
        result = result * PRIME + ($xtZhxgid == null ? 43 : $xtZhxgid.hashCode());
        Object $xtZhxgrbm = getXtZhxgrbm();
        result = result * PRIME + ($xtZhxgrbm == null ? 43 : $xtZhxgrbm.hashCode());
        Object $xtZhxgrbmid = getXtZhxgrbmid();
        result = result * PRIME + ($xtZhxgrbmid == null ? 43 : $xtZhxgrbmid.hashCode());
        Object $xtZhxgrip = getXtZhxgrip();
        result = result * PRIME + ($xtZhxgrip == null ? 43 : $xtZhxgrip.hashCode());
        // The int arithmetic overflows and wraps silently after a few fields, so the returned hash
        // can be any int, negative values included.
        return result;
    }

    /**
     * Builds the text from the getters rather than the fields, so a subclass that overrides a
     * getter changes what is printed here.
     */
    @Override
    public String toString() {
        // Writes SysTask( followed by every field as name=value in declaration order, separated by
        // a comma and a space, then a closing parenthesis. Null fields print as null, time fields
        // use LocalDateTime's ISO-style text, and strings appear without quotes or escaping.
        return "SysTask(id=" + getId() + ", rwlx=" + getRwlx() + ", zxlx=" + getZxlx() + ", rwjjcd=" + getRwjjcd() + ", rwmc=" + getRwmc() + ", rwnr=" + getRwnr() + ", rwzdsj=" + getRwzdsj() + ", rwwcsj=" + getRwwcsj() + ", rwyqwcsj=" + getRwyqwcsj() + ", rwcjrsfzh=" + getRwcjrsfzh() + ", rwcjrxm=" + getRwcjrxm() + ", rwcjrdw=" + getRwcjrdw() + ", rwcjrbmId=" + getRwcjrbmId() + ", rwcjrbmmc=" + getRwcjrbmmc() + ", rwcjrdwId=" + getRwcjrdwId() + ", rwcjrdh=" + getRwcjrdh() + ", rwcjrgz=" + getRwcjrgz() + ", rwzxzt=" + getRwzxzt() + ", rwlyxt=" + getRwlyxt() + ", rwlyId=" + getRwlyId() + ", rwUrl=" + getRwUrl() + ", rwzd=" + getRwzd() + ", yyId=" + getYyId() + ", bz=" + getBz() + ", xtZxbz=" + getXtZxbz() + ", xtZxyy=" + getXtZxyy() + ", xtCjsj=" + getXtCjsj() + ", xtLrsj=" + getXtLrsj() + ", xtLrrxm=" + getXtLrrxm() + ", xtLrrid=" + getXtLrrid() + ", xtLrrbm=" + getXtLrrbm() + ", xtLrrbmid=" + getXtLrrbmid() + ", xtLrip=" + getXtLrip() + ", xtZhxgsj=" + getXtZhxgsj() + ", xtZhxgrxm=" + getXtZhxgrxm() + ", xtZhxgid=" + getXtZhxgid() + ", xtZhxgrbm=" + getXtZhxgrbm() + ", xtZhxgrbmid=" + getXtZhxgrbmid() + ", xtZhxgrip=" + getXtZhxgrip() + ")";
    }
}
