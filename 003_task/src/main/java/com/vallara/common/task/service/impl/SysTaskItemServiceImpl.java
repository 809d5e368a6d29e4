package com.vallara.common.task.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.vallara.common.task.entity.SysTaskItem;
import com.vallara.common.task.mapper.SysTaskItemMapper;
import com.vallara.common.task.service.SysTaskItemService;

import org.springframework.stereotype.Service;

/**
 * 下发任务表 服务实现类
 */
@Service
public class SysTaskItemServiceImpl extends ServiceImpl<SysTaskItemMapper, SysTaskItem> implements SysTaskItemService {
}
