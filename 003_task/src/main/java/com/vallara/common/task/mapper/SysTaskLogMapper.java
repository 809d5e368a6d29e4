package com.vallara.common.task.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.vallara.common.task.entity.SysTaskLog;

/**
 * 任务日志表 dao
 */
public interface SysTaskLogMapper extends BaseMapper<SysTaskLog> {
}
