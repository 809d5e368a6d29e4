package com.vallara.common.core.business.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.vallara.common.core.business.entity.SysAppHomeconfig;

/**
 * 首页模块配置
 */
public interface SysAppHomeconfigMapper extends BaseMapper<SysAppHomeconfig> {
}
