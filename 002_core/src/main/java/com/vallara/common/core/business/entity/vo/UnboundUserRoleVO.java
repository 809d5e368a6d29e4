/*
 * Input carrying the ids of user-role relation records to unlink; when the object is validated,
 * @NotEmpty rejects a null or empty list.
 */
package com.vallara.common.core.business.entity.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotEmpty;

/**
 * <p>
 * 解除关联入参
 * </p>
 */
@Data
@Accessors(chain = true)
public class UnboundUserRoleVO implements Serializable {

    /**
     * A fixed id keeps serialized forms compatible after recompiling.
     */
    private static final long serialVersionUID = 3289683012945300862L;

    /**关联关系ids*/
    @NotEmpty(message = "关联关系ids")
    @ApiModelProperty("关联关系ids")
    private List<Long> ids;
}
