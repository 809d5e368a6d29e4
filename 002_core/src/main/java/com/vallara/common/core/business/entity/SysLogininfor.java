/*
 * Holds one login-log row of the table mosty_base.sys_logininfor through MyBatis-Plus annotations:
 * the person and account that logged in, the client's IP address, browser and OS, the login
 * channel and its outcome with a message, the access time, and the department, county bureau and
 * city bureau the account belongs to. Each column is a private field reached through a plain
 * getter and setter. equals, hashCode and toString read all twenty fields through those getters in
 * declaration order. Two instances are equal exactly when every field, the generated id included,
 * matches.
 */
package com.vallara.common.core.business.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.vallara.common.base.entity.log.Excel;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.time.LocalDateTime;

@TableName("mosty_base.sys_logininfor")
public class SysLogininfor implements Serializable {
    /**
     * The serial version is fixed at 1, so a stream written before fields were added or removed
     * still deserializes. Fields absent from the stream are left null and extra ones in the stream
     * are ignored.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 访问ID
     */
    @TableId(value = "info_id", type = IdType.AUTO)
    @ApiModelProperty(value="访问ID")
    private Long infoId;


    /**
     * 人员ID
     */
    @TableField("user_id")
    @ApiModelProperty(value="人员ID")
    private String userId;


    /**
     * 身份证号
     */
    @TableField("sfzh")
    @ApiModelProperty(value="身份证号")
    @Excel(name = "身份证号")
    private String sfzh;


    /**
     * 用户账号
     */
    @TableField("user_name")
    @ApiModelProperty(value="用户账号")
    @Excel(name = "用户账号")
    private String userName;


    /**
     * 登录IP地址
     */
    @TableField("ipaddr")
    @ApiModelProperty(value="登录IP地址")
    @Excel(name = "登录IP地址")
    private String ipaddr;


    /**
     * 登录方式
     * 01.app登录  02.pc端登录
     */
    @TableField("type")
    @ApiModelProperty(value="登录方式 01.app登录  02.pc端登录")
    private String type;


    /**
     * 登录状态（0成功 1失败）
     */
    @TableField("status")
    @ApiModelProperty(value="登录状态（0成功 1失败）")
    private String status;


    /**
     * 提示信息
     */
    @TableField("msg")
    @ApiModelProperty(value="提示信息")
    @Excel(name = "登录状态")
    private String msg;


    /**
     * 浏览器类型
     */
    @TableField("browser")
    @ApiModelProperty(value="浏览器类型")
    @Excel(name = "浏览器类型")
    private String browser;


    /**
     * 操作系统
     */
    @TableField("os")
    @ApiModelProperty(value="操作系统")
    @Excel(name = "操作系统")
    private String os;


    /**
     * 访问时间
     */
    @TableField("access_time")
    @ApiModelProperty(value="访问时间")
    @Excel(name = "访问时间")
    private LocalDateTime accessTime;


    /**
     * 所属部门id
     */
    @ApiModelProperty(value="所属部门id")
    @TableField("ssbmid")
    private String ssbmid;

    /**
     * 所属部门
     */
    @ApiModelProperty(value="所属部门")
    @TableField("ssbm")
    @Excel(name = "所属部门")
    private String ssbm;

    /**
     * 所属部门代码
     */
    @ApiModelProperty(value="所属部门代码")
    @TableField("ssbmdm")
    @Excel(name = "所属部门代码")
    private String ssbmdm;

    /**
     * 所属县公安局
     */
    @ApiModelProperty(value="所属县公安局")
    @TableField("ssxgaj")
    private String ssxgaj;

    /**
     * 所属县公安局id
     */
    @ApiModelProperty(value="所属县公安局id")
    @TableField("ssxgajid")
    private String ssxgajid;

    /**
     * 所属县公安局代码
     */
    @ApiModelProperty(value="所属县公安局代码")
    @TableField("ssxgajdm")
    private String ssxgajdm;

    /**
     * 所属市公安局id
     */
    @ApiModelProperty(value="所属市公安局id")
    @TableField("sssgajid")
    private String sssgajid;

    /**
     * 所属市公安局
     */
    @ApiModelProperty(value="所属市公安局")
    @TableField("sssgaj")
    private String sssgaj;

    /**
     * 所属市公安局代码
     */
    @ApiModelProperty(value="所属市公安局代码")
    @TableField("sssgajdm")
    private String sssgajdm;

    /**
     * Getters hand back the stored value with no defaulting, so any of them may return null. That
     * includes getInfoId before the database has assigned the auto-increment id declared by
     * IdType.AUTO.
     */
    public Long getInfoId() {
        return infoId;
    }

    public String getUserId() {
        return userId;
    }

    public String getSfzh() {
        return sfzh;
    }

    public String getUserName() {
        return userName;
    }

    public String getIpaddr() {
        return ipaddr;
    }

    /**
     * type and status hold codes as strings, so callers must compare them with equals against the
     * exact text, such as "01" or "0". For example "1" and "01" are different values here.
     */
    public String getType() {
        return type;
    }

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getBrowser() {
        return browser;
    }

    public String getOs() {
        return os;
    }

    /**
     * LocalDateTime carries no zone or offset, so accessTime round-trips as the wall-clock value
     * that was written, with no conversion between zones.
     */
    public LocalDateTime getAccessTime() {
        return accessTime;
    }

    public String getSsbmid() {
        return ssbmid;
    }

    public String getSsbm() {
        return ssbm;
    }

    public String getSsbmdm() {
        return ssbmdm;
    }

    public String getSsxgaj() {
        return ssxgaj;
    }

    public String getSsxgajid() {
        return ssxgajid;
    }

    public String getSsxgajdm() {
        return ssxgajdm;
    }

    public String getSssgajid() {
        return sssgajid;
    }

    public String getSssgaj() {
        return sssgaj;
    }

    public String getSssgajdm() {
        return sssgajdm;
    }

    /**
     * Setters assign the argument directly, with no validation, trimming or range check. Any field
     * can therefore be set to null or to a code outside the documented values.
     */
    public void setInfoId(Long infoId) {
        this.infoId = infoId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setSfzh(String sfzh) {
        this.sfzh = sfzh;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setIpaddr(String ipaddr) {
        this.ipaddr = ipaddr;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setBrowser(String browser) {
        this.browser = browser;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setAccessTime(LocalDateTime accessTime) {
        this.accessTime = accessTime;
    }

    public void setSsbmid(String ssbmid) {
        this.ssbmid = ssbmid;
    }

    public void setSsbm(String ssbm) {
        this.ssbm = ssbm;
    }

    public void setSsbmdm(String ssbmdm) {
        this.ssbmdm = ssbmdm;
    }

    public void setSsxgaj(String ssxgaj) {
        this.ssxgaj = ssxgaj;
    }

    public void setSsxgajid(String ssxgajid) {
        this.ssxgajid = ssxgajid;
    }

    public void setSsxgajdm(String ssxgajdm) {
        this.ssxgajdm = ssxgajdm;
    }

    public void setSssgajid(String sssgajid) {
        this.sssgajid = sssgajid;
    }

    public void setSssgaj(String sssgaj) {
        this.sssgaj = sssgaj;
    }

    public void setSssgajdm(String sssgajdm) {
        this.sssgajdm = sssgajdm;
    }

    /**
     * Compares the fields one pair at a time in declaration order and returns false at the first
     * mismatch. Each comparison is null-safe: two nulls count as equal, and a null against a
     * non-null counts as different.
     */
    @Override
    public boolean equals(Object o) {
        // A reference to the same object returns true before any getter is called.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false instead of throwing.
        if (!(o instanceof SysLogininfor)) return false;
        final SysLogininfor other = (SysLogininfor) o;
        // Asks the other object whether it accepts this one. A subclass that overrides canEqual to
        // demand its own type makes a parent-versus-subclass comparison false from both sides,
        // which keeps equals symmetric.
        if (!other.canEqual(this)) return false;
        // infoId is compared like every other field, so a record whose id is still null never
        // equals an otherwise identical record whose id has been set.
        final Object this$infoId = this.getInfoId();
        final Object other$infoId = other.getInfoId();
        if (this$infoId == null ? other$infoId != null : !this$infoId.equals(other$infoId)) return false;
        final Object this$userId = this.getUserId();
        final Object other$userId = other.getUserId();
        if (this$userId == null ? other$userId != null : !this$userId.equals(other$userId)) return false;
        final Object this$sfzh = this.getSfzh();
        final Object other$sfzh = other.getSfzh();
        if (this$sfzh == null ? other$sfzh != null : !this$sfzh.equals(other$sfzh)) return false;
        final Object this$userName = this.getUserName();
        final Object other$userName = other.getUserName();
        if (this$userName == null ? other$userName != null : !this$userName.equals(other$userName)) return false;
        final Object this$ipaddr = this.getIpaddr();
        final Object other$ipaddr = other.getIpaddr();
        if (this$ipaddr == null ? other$ipaddr != null : !this$ipaddr.equals(other$ipaddr)) return false;
        final Object this$type = this.getType();
        final Object other$type = other.getType();
        if (this$type == null ? other$type != null : !this$type.equals(other$type)) return false;
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        final Object this$msg = this.getMsg();
        final Object other$msg = other.getMsg();
        if (this$msg == null ? other$msg != null : !this$msg.equals(other$msg)) return false;
        final Object this$browser = this.getBrowser();
        final Object other$browser = other.getBrowser();
        if (this$browser == null ? other$browser != null : !this$browser.equals(other$browser)) return false;
        final Object this$os = this.getOs();
        final Object other$os = other.getOs();
        if (this$os == null ? other$os != null : !this$os.equals(other$os)) return false;
        final Object this$accessTime = this.getAccessTime();
        final Object other$accessTime = other.getAccessTime();
        // LocalDateTime.equals compares down to the nanosecond. Two times that differ only in a
        // fraction of a second, for example one truncated by storage, compare unequal.
        if (this$accessTime == null ? other$accessTime != null : !this$accessTime.equals(other$accessTime))
            return false;
        final Object this$ssbmid = this.getSsbmid();
        final Object other$ssbmid = other.getSsbmid();
        if (this$ssbmid == null ? other$ssbmid != null : !this$ssbmid.equals(other$ssbmid)) return false;
        final Object this$ssbm = this.getSsbm();
        final Object other$ssbm = other.getSsbm();
        if (this$ssbm == null ? other$ssbm != null : !this$ssbm.equals(other$ssbm)) return false;
        final Object this$ssbmdm = this.getSsbmdm();
        final Object other$ssbmdm = other.getSsbmdm();
        if (this$ssbmdm == null ? other$ssbmdm != null : !this$ssbmdm.equals(other$ssbmdm)) return false;
        final Object this$ssxgaj = this.getSsxgaj();
        final Object other$ssxgaj = other.getSsxgaj();
        if (this$ssxgaj == null ? other$ssxgaj != null : !this$ssxgaj.equals(other$ssxgaj)) return false;
        final Object this$ssxgajid = this.getSsxgajid();
        final Object other$ssxgajid = other.getSsxgajid();
        if (this$ssxgajid == null ? other$ssxgajid != null : !this$ssxgajid.equals(other$ssxgajid)) return false;
        final Object this$ssxgajdm = this.getSsxgajdm();
        final Object other$ssxgajdm = other.getSsxgajdm();
        if (this$ssxgajdm == null ? other$ssxgajdm != null : !this$ssxgajdm.equals(other$ssxgajdm)) return false;
        final Object this$sssgajid = this.getSssgajid();
        final Object other$sssgajid = other.getSssgajid();
        if (this$sssgajid == null ? other$sssgajid != null : !this$sssgajid.equals(other$sssgajid)) return false;
        final Object this$sssgaj = this.getSssgaj();
        final Object other$sssgaj = other.getSssgaj();
        if (this$sssgaj == null ? other$sssgaj != null : !this$sssgaj.equals(other$sssgaj)) return false;
        final Object this$sssgajdm = this.getSssgajdm();
        final Object other$sssgajdm = other.getSssgajdm();
        if (this$sssgajdm == null ? other$sssgajdm != null : !this$sssgajdm.equals(other$sssgajdm)) return false;
        return true;
    }

    /**
     * Hook consulted by equals. It accepts this class and any subclass unless a subclass overrides
     * it to be stricter.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SysLogininfor;
    }

    @Override
    public int hashCode() {
        // The hash is folded as result = result * 59 + fieldHash over all twenty fields in the
        // same order equals uses, and 43 is added for a null field. int overflow wraps silently,
        // which only changes the number, not the contract with equals.
        final int PRIME = 59;
        int result = 1;
        final Object $infoId = this.getInfoId();
        // Worked start: with infoId null the result becomes 1 * 59 + 43 = 102. With infoId 5L,
        // whose Long hash is 5, it becomes 1 * 59 + 5 = 64, and each later field multiplies that
        // by 59 again.
        result = result * PRIME + ($infoId == null ? 43 : $infoId.hashCode());
        final Object $userId = this.getUserId();
        result = result * PRIME + ($userId == null ? 43 : $userId.hashCode());
        final Object $sfzh = this.getSfzh();
        result = result * PRIME + ($sfzh == null ? 43 : $sfzh.hashCode());
        final Object $userName = this.getUserName();
        result = result * PRIME + ($userName == null ? 43 : $userName.hashCode());
        final Object $ipaddr = this.getIpaddr();
        result = result * PRIME + ($ipaddr == null ? 43 : $ipaddr.hashCode());
        final Object $type = this.getType();
        result = result * PRIME + ($type == null ? 43 : $type.hashCode());
        final Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        final Object $msg = this.getMsg();
        result = result * PRIME + ($msg == null ? 43 : $msg.hashCode());
        final Object $browser = this.getBrowser();
        result = result * PRIME + ($browser == null ? 43 : $browser.hashCode());
        final Object $os = this.getOs();
        result = result * PRIME + ($os == null ? 43 : $os.hashCode());
        final Object $accessTime = this.getAccessTime();
        result = result * PRIME + ($accessTime == null ? 43 : $accessTime.hashCode());
        final Object $ssbmid = this.getSsbmid();
        result = result * PRIME + ($ssbmid == null ? 43 : $ssbmid.hashCode());
        final Object $ssbm = this.getSsbm();
        result = result * PRIME + ($ssbm == null ? 43 : $ssbm.hashCode());
        final Object $ssbmdm = this.getSsbmdm();
        result = result * PRIME + ($ssbmdm == null ? 43 : $ssbmdm.hashCode());
        final Object $ssxgaj = this.getSsxgaj();
        result = result * PRIME + ($ssxgaj == null ? 43 : $ssxgaj.hashCode());
        final Object $ssxgajid = this.getSsxgajid();
        result = result * PRIME + ($ssxgajid == null ? 43 : $ssxgajid.hashCode());
        final Object $ssxgajdm = this.getSsxgajdm();
        result = result * PRIME + ($ssxgajdm == null ? 43 : $ssxgajdm.hashCode());
        final Object $sssgajid = this.getSssgajid();
        result = result * PRIME + ($sssgajid == null ? 43 : $sssgajid.hashCode());
        final Object $sssgaj = this.getSssgaj();
        result = result * PRIME + ($sssgaj == null ? 43 : $sssgaj.hashCode());
        final Object $sssgajdm = this.getSssgajdm();
        result = result * PRIME + ($sssgajdm == null ? 43 : $sssgajdm.hashCode());
        // Every field feeds this value and every setter mutates freely. Changing any field of an
        // instance already held in a HashSet, or used as a HashMap key, leaves it filed under its
        // old hash, so lookups no longer find it.
        return result;
    }

    /**
     * Joins all twenty fields in declaration order through their getters. Null fields print as the
     * text null and LocalDateTime prints in its ISO form, e.g. 2000-01-02T03:04:05.
     */
    @Override
    public String toString() {
        // Every value appears unmasked, sfzh and ipaddr among them, so any log line built from
        // this string carries them in full.
        return "SysLogininfor(infoId=" + this.getInfoId() + ", userId=" + this.getUserId() + ", sfzh=" + this.getSfzh() + ", userName=" + this.getUserName() + ", ipaddr=" + this.getIpaddr() + ", type=" + this.getType() + ", status=" + this.getStatus() + ", msg=" + this.getMsg() + ", browser=" + this.getBrowser() + ", os=" + this.getOs() + ", accessTime=" + this.getAccessTime() + ", ssbmid=" + this.getSsbmid() + ", ssbm=" + this.getSsbm() + ", ssbmdm=" + this.getSsbmdm() + ", ssxgaj=" + this.getSsxgaj() + ", ssxgajid=" + this.getSsxgajid() + ", ssxgajdm=" + this.getSsxgajdm() + ", sssgajid=" + this.getSssgajid() + ", sssgaj=" + this.getSssgaj() + ", sssgajdm=" + this.getSssgajdm() + ")";
    }
}
