package com.vallara.common.config.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.vallara.common.config.entity.SysDictItem;

/**
 * <p>
 * 字典明细 Mapper 接口
 * </p>
 *
 */
public interface SysDictItemMapper extends BaseMapper<SysDictItem> {

}
