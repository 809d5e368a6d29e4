package com.vallara.common.task.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.vallara.common.task.entity.SysTaskLog;
import com.vallara.common.task.mapper.SysTaskLogMapper;
import com.vallara.common.task.service.SysTaskLogService;

import org.springframework.stereotype.Service;

/**
 * 任务日志表 服务实现类
 */
@Service
public class SysTaskLogServiceImpl extends ServiceImpl<SysTaskLogMapper, SysTaskLog> implements SysTaskLogService {
}
