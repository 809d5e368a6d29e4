/*
 * Holds one department's fields for API exchange and validation. childDeptList holds instances of
 * the same type, so one object can carry a whole department subtree. The Bean Validation
 * annotations only take effect when a validator is run on the object, for example on a validated
 * request body. Setters return this so calls can be chained. Lombok's @ToString prints every
 * field, including the nested children, and rootPath has a bare @JsonInclude, which by Jackson's
 * default includes it in JSON even when it is null.
 */
package com.vallara.common.core.business.entity.vo;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModelProperty;

import lombok.ToString;

import java.util.List;
import java.util.Objects;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * 部门
 *
 */
@ToString
public class SysDeptVO {


    /**
     * Each child is itself a SysDeptVO that can hold its own children. equals, hashCode and
     * toString all walk this list, so their cost grows with the size of the subtree.
     */
    @ApiModelProperty(value = "子部门集合")
    private List<SysDeptVO> childDeptList;
    @ApiModelProperty(value = "部门id")
    private Long id;

    @NotBlank(message = "部门代码不能为空！")
    @ApiModelProperty(value = "部门代码")
    private String orgCode;

    @NotBlank(message = "部门名称不能为空！")
    @ApiModelProperty(value = "部门名称")
    private String orgName;

    @NotNull(message = "部门类型不能为空！")
    @ApiModelProperty(value = "部门类型")
    private String orgType;

    @NotNull(message = "部门等级不能为空！")
    @ApiModelProperty(value = "部门等级")
    private String orgLevel;

    @NotNull(message = "部门业务类型不能为空！")
    @ApiModelProperty(value = "部门业务类型")
    private String orgBizType;

    @NotNull(message = "部门顺序号不能为空！")
    @ApiModelProperty(value = "部门顺序号")
    private String orgNo;

    /**
     * parentId has no constraint, so null is accepted.
     */
    @ApiModelProperty(value = "上级部门主键")
    private Long parentId;

    @ApiModelProperty(value = "部门名称拼音首字母")
    private String bmpyszm;

    @NotBlank(message = "部门简称不能为空！")
    @ApiModelProperty(value = "部门简称")
    private String orgJc;

    @NotBlank(message = "部门全称不能为空！")
    @ApiModelProperty(value = "部门全称")
    private String orgQc;

    @NotBlank(message = "部门地址不能为空！")
    @ApiModelProperty(value = "部门地址")
    private String address;

    @NotBlank(message = "部门电话不能为空！")
    @ApiModelProperty(value = "部门电话")
    private String linkTel;

    @NotBlank(message = "部门联系人不能为空！")
    @ApiModelProperty(value = "部门联系人")
    private String linkMan;

    @NotBlank(message = "部门联系人电话不能为空！")
    @ApiModelProperty(value = "部门联系人电话")
    private String linkManTel;

    @ApiModelProperty(value = "部门主页")
    private String webUrl;

    @ApiModelProperty(value = "部门邮箱")
    private String email;

    @NotBlank(message = "部门所属行政区划电话不能为空！")
    @ApiModelProperty(value = "部门所属行政区划")
    private String xzqh;

    @ApiModelProperty(value = "备注")
    private String bz;

    /**
     * 根节点路径
     */
    @JsonInclude
    private String rootPath;

    /**
     * Equality uses only eight fields: the child list, id, orgCode, orgName, orgLevel, parentId,
     * bmpyszm and rootPath. Two departments that differ only in orgType, address or contact
     * details are therefore equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        // The getClass comparison, rather than instanceof, means an instance of a subclass never
        // equals a plain SysDeptVO.
        if (o == null || getClass() != o.getClass()) return false;

        SysDeptVO sysDeptVO = (SysDeptVO) o;
        // Objects.equals counts two nulls as equal. Comparing the lists calls equals on each child
        // in order, so the whole subtrees must match, including the order of the children.
        return Objects.equals(childDeptList, sysDeptVO.childDeptList) &&
                Objects.equals(id, sysDeptVO.id) &&
                Objects.equals(orgCode, sysDeptVO.orgCode) &&
                Objects.equals(orgName, sysDeptVO.orgName) &&
                Objects.equals(orgLevel, sysDeptVO.orgLevel) &&
                Objects.equals(parentId, sysDeptVO.parentId) &&
                Objects.equals(bmpyszm, sysDeptVO.bmpyszm) &&
                Objects.equals(rootPath, sysDeptVO.rootPath);
    }

    @Override
    public int hashCode() {
        // The fields hashed here must stay exactly the same as those compared in equals, so that
        // equal objects get equal hashes. A field added to one method must be added to the other.
        return Objects.hash(childDeptList, id, orgCode, orgName, orgLevel, parentId, bmpyszm, rootPath);
    }

    public List<SysDeptVO> getChildDeptList() {
        return childDeptList;
    }

    public Long getId() {
        return id;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getOrgType() {
        return orgType;
    }

    public String getOrgLevel() {
        return orgLevel;
    }

    public String getOrgBizType() {
        return orgBizType;
    }

    public String getOrgNo() {
        return orgNo;
    }

    public Long getParentId() {
        return parentId;
    }

    public String getBmpyszm() {
        return bmpyszm;
    }

    public String getOrgJc() {
        return orgJc;
    }

    public String getOrgQc() {
        return orgQc;
    }

    public String getAddress() {
        return address;
    }

    public String getLinkTel() {
        return linkTel;
    }

    public String getLinkMan() {
        return linkMan;
    }

    public String getLinkManTel() {
        return linkManTel;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public String getEmail() {
        return email;
    }

    public String getXzqh() {
        return xzqh;
    }

    public String getBz() {
        return bz;
    }

    public String getRootPath() {
        return rootPath;
    }

    /**
     * The caller's list reference is stored as given. Changes made to that list afterwards show
     * through getChildDeptList and change the results of equals and hashCode, which matters if
     * this object is kept in a hash-based collection.
     */
    public SysDeptVO setChildDeptList(List<SysDeptVO> childDeptList) {
        this.childDeptList = childDeptList;
        return this;
    }

    /**
     * Returning this allows chains such as new
     * SysDeptVO().setId(1L).setOrgCode("A").setParentId(null). The same pattern holds for every
     * setter below.
     */
    public SysDeptVO setId(Long id) {
        this.id = id;
        return this;
    }

    public SysDeptVO setOrgCode(String orgCode) {
        this.orgCode = orgCode;
        return this;
    }

    public SysDeptVO setOrgName(String orgName) {
        this.orgName = orgName;
        return this;
    }

    public SysDeptVO setOrgType(String orgType) {
        this.orgType = orgType;
        return this;
    }

    public SysDeptVO setOrgLevel(String orgLevel) {
        this.orgLevel = orgLevel;
        return this;
    }

    public SysDeptVO setOrgBizType(String orgBizType) {
        this.orgBizType = orgBizType;
        return this;
    }

    public SysDeptVO setOrgNo(String orgNo) {
        this.orgNo = orgNo;
        return this;
    }

    public SysDeptVO setParentId(Long parentId) {
        this.parentId = parentId;
        return this;
    }

    public SysDeptVO setBmpyszm(String bmpyszm) {
        this.bmpyszm = bmpyszm;
        return this;
    }

    public SysDeptVO setOrgJc(String orgJc) {
        this.orgJc = orgJc;
        return this;
    }

    public SysDeptVO setOrgQc(String orgQc) {
        this.orgQc = orgQc;
        return this;
    }

    public SysDeptVO setAddress(String address) {
        this.address = address;
        return this;
    }

    public SysDeptVO setLinkTel(String linkTel) {
        this.linkTel = linkTel;
        return this;
    }

    public SysDeptVO setLinkMan(String linkMan) {
        this.linkMan = linkMan;
        return this;
    }

    public SysDeptVO setLinkManTel(String linkManTel) {
        this.linkManTel = linkManTel;
        return this;
    }

    public SysDeptVO setWebUrl(String webUrl) {
        this.webUrl = webUrl;
        return this;
    }

    public SysDeptVO setEmail(String email) {
        this.email = email;
        return this;
    }

    public SysDeptVO setXzqh(String xzqh) {
        this.xzqh = xzqh;
        return this;
    }

    public SysDeptVO setBz(String bz) {
        this.bz = bz;
        return this;
    }

    public SysDeptVO setRootPath(String rootPath) {
        this.rootPath = rootPath;
        return this;
    }
}
