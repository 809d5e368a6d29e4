/*
 * Carries the identity number and company of a task recipient being added, as a request object
 * whose fields are documented for Swagger and checked by Bean Validation. Setters return the
 * object itself so a caller can chain them. equals, hashCode and toString cover all three fields.
 */
package com.vallara.common.task.entity.vo;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

public class AddSysTaskUserInfoVO implements Serializable {


    @ApiModelProperty(value = "身份证号")
    @NotNull(message = "身份证号")
    private String idCardNo;

    @ApiModelProperty(value = "任务接受人单位id")
    @NotNull(message = "任务接受人单位id")
    private Long companyId;

    /**
     * Has no constraint, so companyName may be null even when validation runs.
     */
    @ApiModelProperty(value = "任务接受人单位名称")
    private String companyName;

    public String getIdCardNo() {
        return this.idCardNo;
    }

    public Long getCompanyId() {
        return this.companyId;
    }

    public String getCompanyName() {
        return this.companyName;
    }

    /**
     * Returns this instead of void so calls chain, e.g. new
     * AddSysTaskUserInfoVO().setIdCardNo(x).setCompanyId(1L).
     */
    public AddSysTaskUserInfoVO setIdCardNo(final String idCardNo) {
        this.idCardNo = idCardNo;
        return this;
    }

    public AddSysTaskUserInfoVO setCompanyId(final Long companyId) {
        this.companyId = companyId;
        return this;
    }

    public AddSysTaskUserInfoVO setCompanyName(final String companyName) {
        this.companyName = companyName;
        return this;
    }

    /**
     * Compares all three fields null-safely. canEqual is called on the other object so a subclass
     * can opt out of equality with this type.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof AddSysTaskUserInfoVO)) return false;
        final AddSysTaskUserInfoVO other = (AddSysTaskUserInfoVO) o;
        if (!other.canEqual(this)) return false;
        final Object this$idCardNo = this.getIdCardNo();
        final Object other$idCardNo = other.getIdCardNo();
        if (this$idCardNo == null ? other$idCardNo != null : !this$idCardNo.equals(other$idCardNo)) return false;
        final Object this$companyId = this.getCompanyId();
        final Object other$companyId = other.getCompanyId();
        if (this$companyId == null ? other$companyId != null : !this$companyId.equals(other$companyId)) return false;
        final Object this$companyName = this.getCompanyName();
        final Object other$companyName = other.getCompanyName();
        if (this$companyName == null ? other$companyName != null : !this$companyName.equals(other$companyName))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof AddSysTaskUserInfoVO;
    }

    /**
     * With all three fields null the result is 1*59+43=102, then 102*59+43=6061, then
     * 6061*59+43=357642; any non-null field replaces its 43 with that value's own hash.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $idCardNo = this.getIdCardNo();
        result = result * PRIME + ($idCardNo == null ? 43 : $idCardNo.hashCode());
        final Object $companyId = this.getCompanyId();
        result = result * PRIME + ($companyId == null ? 43 : $companyId.hashCode());
        final Object $companyName = this.getCompanyName();
        result = result * PRIME + ($companyName == null ? 43 : $companyName.hashCode());
        return result;
    }

    public String toString() {
        return "AddSysTaskUserInfoVO(idCardNo=" + this.getIdCardNo() + ", companyId=" + this.getCompanyId() + ", companyName=" + this.getCompanyName() + ")";
    }
}
