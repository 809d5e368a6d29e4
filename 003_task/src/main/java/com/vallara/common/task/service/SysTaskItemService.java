package com.vallara.common.task.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.vallara.common.task.entity.SysTaskItem;

/**
 * <p>
 * 下发任务表 服务类
 * </p>
 */
public interface SysTaskItemService extends IService<SysTaskItem> {
}
