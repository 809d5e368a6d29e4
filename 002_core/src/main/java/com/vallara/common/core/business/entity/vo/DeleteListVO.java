/*
 * Generic batch-delete request; @NotEmpty rejects both a null list and an empty one.
 */
package com.vallara.common.core.business.entity.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

import java.util.List;

import javax.validation.constraints.NotEmpty;

/**
 * 批量删除VO
 */
@Data
@Accessors(chain = true)
public class DeleteListVO {

    @NotEmpty(message = "主键id集合不能为空")
    @ApiModelProperty("主键id集合")
    private List<Long> ids;
}
