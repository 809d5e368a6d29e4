/*
 * Carries the data for editing a user. Lombok's @Data generates the getters, setters, equals,
 * hashCode and toString, and @Accessors(chain = true) makes each setter return the object so that
 * calls can be chained. When the object is validated, Bean Validation requires a non-empty deptIds
 * list and a non-null id. Every other field is optional and unchecked.
 */
package com.vallara.common.core.business.entity.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

/**
 * 用户表
 */
@Data
@Accessors(chain = true)
public class SysUserEditVO {

    @NotEmpty(message = "用户绑定的部门不能为空")
    @ApiModelProperty("用户绑定的部门id集合")
    private List<Long> deptIds;

    @ApiModelProperty("所属部门代码")
    private String ssbmdm;
    /**
     * The only check is non-null, so zero or negative ids still pass validation.
     */
    @NotNull(message = "用户id不能为空")
    @ApiModelProperty("用户ID")
    private Long id;

    @ApiModelProperty("岗位ID")
    private Long positionId;

    @ApiModelProperty("登录账号")
    private String loginName;

    @ApiModelProperty("岗位名称")
    private String positionName;

    @ApiModelProperty("用户昵称")
    private String userName;

    @ApiModelProperty("用户邮箱")
    private String email;

    @ApiModelProperty("移动电话")
    private String mobile;

    @ApiModelProperty("行业号码（如：警号）")
    private String inDustRialId;

    /**
     * The type is kept as a two-character code string, and nothing here restricts it to the listed
     * values.
     */
    @ApiModelProperty("用户类型（00系统用户 01注册用户）")
    private String userType;

    @ApiModelProperty("电话号码")
    private String telePhone;

    @ApiModelProperty("是否虚拟用户：1、是 2、不是")
    private String isVirtualUser;

    @ApiModelProperty("用户性别（0男 1女 2未知）")
    private String sex;

    @ApiModelProperty("民族")
    private String nation;

    @ApiModelProperty("政治面貌")
    private String politic;

    @ApiModelProperty("婚姻状态")
    private String marital;

    @ApiModelProperty("人员类别")
    private String type;

    @ApiModelProperty("文化程度")
    private String whcd;

    @ApiModelProperty("身份证号")
    private String idEntityCard;

    /**
     * The birthday is a plain String rather than a Date, so its format is not checked here.
     */
    @ApiModelProperty("出生日期")
    private String birthday;

    @ApiModelProperty("用户有效开始时间，默认为当前日期（用户可改）")
    private Date beginTime;

    @ApiModelProperty("用户有效结束时间，默认空")
    private Date endTime;

    @ApiModelProperty("备注")
    private String bz;

    @ApiModelProperty("是否融合 0否 1是")
    private String sfrh;

    @ApiModelProperty("模块")
    private String mk;
}
