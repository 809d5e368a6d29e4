package com.vallara.common.task.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.vallara.common.task.entity.SysTaskLog;

/**
 * <p>
 * 任务日志表 服务类
 * </p>
 */
public interface SysTaskLogService extends IService<SysTaskLog> {
}
