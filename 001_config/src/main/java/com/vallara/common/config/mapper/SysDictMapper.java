package com.vallara.common.config.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.vallara.common.config.entity.SysDict;

/**
 * <p>
 * 字典主表 Mapper 接口
 * </p>
 *
 */
public interface SysDictMapper extends BaseMapper<SysDict> {

}
