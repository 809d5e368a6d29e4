package com.vallara.common.core.business.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.vallara.common.core.business.entity.SysPosition;

/**
 * 岗位表
*/
public interface SysPositionMapper extends BaseMapper<SysPosition> {
}
