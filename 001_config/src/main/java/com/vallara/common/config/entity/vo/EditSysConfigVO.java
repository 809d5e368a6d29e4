/*
 * Update payload for a system configuration entry located by id, carrying pzmc, pzj, pzz and bz,
 * with Lombok-generated accessors and chainable setters.
 */
package com.vallara.common.config.entity.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

@ApiModel("添加系统配置对象")
@Data
@Accessors(chain = true)
public class EditSysConfigVO implements Serializable {
    /**
     * Explicit serialization id; changing it breaks reading instances serialized before.
     */
    private static final long serialVersionUID = -3185962159720155709L;


    /**
     * Only id, pzmc, pzj and pzz are constrained; bz stays optional.
     */
    @NotNull(message = "系统配置id不能为空")
    @ApiModelProperty("id")
    private Long id;

    @NotEmpty(message = "配置名称不能为空")
    @ApiModelProperty("配置名称")
    private String pzmc;

    @NotEmpty(message = "配置键不能为空")
    @ApiModelProperty("配置键")
    private String pzj;

    /**
     * An empty pzz is rejected, so a configuration value cannot be set to "" through this object.
     */
    @NotEmpty(message = "配置值不能为空")
    @ApiModelProperty("配置值")
    private String pzz;

    @ApiModelProperty("备注")
    private String bz;
}
