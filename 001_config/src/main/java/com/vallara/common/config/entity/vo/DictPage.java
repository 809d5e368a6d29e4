/*
 * Paging query object that extends MyBatis-Plus Page, so page number and size travel with three
 * optional filter fields, and equals compares the inherited paging state.
 */
package com.vallara.common.config.entity.vo;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * 字典分页条件对象
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class DictPage extends Page {
    private String dictName;
    private String dictCode;
    private Integer xtZxbz;
}
