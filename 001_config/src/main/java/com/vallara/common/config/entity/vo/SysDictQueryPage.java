/*
 * Paging query: page number, size and result records come from the MyBatis-Plus Page, plus two
 * filter fields.
 */
package com.vallara.common.config.entity.vo;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;

/**
 * 字典分页查询条件
 */
@Data
@Accessors(chain = true)
public class SysDictQueryPage extends Page implements Serializable {

    private String dictCode;
    private String zdmc;

}
