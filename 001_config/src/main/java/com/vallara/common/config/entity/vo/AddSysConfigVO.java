/*
 * Request body for adding a system configuration entry. The name, key and value are all required
 * and must be non-empty, and the remark is optional. Bean Validation caps each field's length.
 * Lombok generates the accessors, and its setters return the instance so calls can chain.
 */
package com.vallara.common.config.entity.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.Size;

/**
 * 系统参数配置
 */
@Data
@Accessors(chain = true)
@ApiModel(value = "添加系统配置对象")
public class AddSysConfigVO implements Serializable {
    /**
     * Fixed serialization version for this Serializable class; changing it breaks reading
     * instances serialized earlier.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 配置名称
     */
    @NotEmpty(message = "配置名称不能为空")
    @ApiModelProperty(value = "配置名称")
    @Size(max = 50, message = "配置名称不能超过50")
    private String pzmc;

    /**
     * 配置键
     */
    @NotEmpty(message = "配置键不能为空")
    @ApiModelProperty(value = "配置键")
    @Size(max = 500, message = "配置键长度不能超过500")
    private String pzj;

    /**
     * 配置值
     */
    @NotEmpty(message = "配置值不能为空")
    @ApiModelProperty(value = "配置值")
    @Size(max = 1000, message = "配置键长度不能超过1000")
    private String pzz;

    /**
     * 备注
     */
    @ApiModelProperty(value = "备注")
    @Size(max = 200, message = "备注长度不能超过200")
    private String bz;

}
