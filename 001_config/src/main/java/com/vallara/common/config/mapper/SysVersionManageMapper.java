package com.vallara.common.config.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.vallara.common.config.entity.SysVersionManage;

/**
 * <p>
 * 版本管理表 Mapper 接口
 * </p>
 *
 */
public interface SysVersionManageMapper extends BaseMapper<SysVersionManage> {

}
