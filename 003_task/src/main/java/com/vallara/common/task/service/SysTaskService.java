package com.vallara.common.task.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.vallara.common.task.entity.SysTask;
import com.vallara.common.task.entity.vo.AddSysTaskVO;
import com.vallara.common.task.entity.vo.DetailSysTaskVO;
import com.vallara.common.task.entity.vo.FinishSysTaskVO;
import com.vallara.common.task.entity.vo.QueryTaskLogVO;
import com.vallara.common.task.entity.vo.QueryTaskVO;
import com.vallara.common.task.entity.vo.SysTaskCountGroup;
import com.vallara.common.task.entity.vo.SysTaskCountToday;
import com.vallara.common.task.entity.vo.SysTaskItemVO;
import com.vallara.common.task.entity.vo.SysTaskLineChartVO;
import com.vallara.common.task.entity.vo.SysTaskLogVO;

import java.util.List;

/**
 * <p>
 * 任务表 服务类
 * </p>
 */
public interface SysTaskService extends IService<SysTask> {

    /**
     * 分页查询用户（及其所属部门）收到的任务
     */
    IPage<SysTaskItemVO> findByList(QueryTaskVO queryTaskVO);

    /**
     * 查询任务日志
     */
    List<SysTaskLogVO> findLogByList(QueryTaskLogVO queryTaskLogVO);

    /**
     * 查询用户（及其所属部门）收到的任务数量
     */
    Long countByQuery(QueryTaskVO queryTaskVO);

    /**
     * 今日任务完成/未完成数量
     */
    SysTaskCountToday todayCount();

    /**
     * 全部任务完成/未完成数量
     */
    SysTaskCountToday allCount();

    /**
     * 按任务类型分组统计 1.今日 2.七日 3.30天 4.全部
     */
    List<SysTaskCountGroup> groupCount(Integer countType);

    /**
     * 折线图数据 1 按日统计 2 按月统计
     */
    List<SysTaskLineChartVO> lineChart(Integer lineChartType);

    /**
     * 新增任务并下发
     */
    void saveInfo(AddSysTaskVO addSysTaskVO, String ipAddress);

    /**
     * 查看任务
     */
    SysTask detail(DetailSysTaskVO detailSysTaskVO, String ipAddress);

    /**
     * 完成任务
     */
    void finish(FinishSysTaskVO finishSysTaskVO, String ipAddress);
}
