package com.vallara.common.task.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.vallara.common.task.entity.SysTaskItem;

/**
 * 下发任务表 dao
 */
public interface SysTaskItemMapper extends BaseMapper<SysTaskItem> {
}
