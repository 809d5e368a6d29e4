package com.vallara.common.config.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.vallara.common.config.entity.SysConfig;

/**
 * <p>
 * 系统配置表 Mapper 接口
 * </p>
 *
 */
public interface SysConfigMapper extends BaseMapper<SysConfig> {

}
