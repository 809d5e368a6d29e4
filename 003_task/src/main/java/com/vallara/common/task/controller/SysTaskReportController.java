/*
 * Serves task-count report data as POST endpoints under /sysTaskReport: today's totals, all-time
 * totals, counts grouped by time window, and line-chart series. Each handler forwards to
 * SysTaskService and wraps the result in ResponseResult.success. The grouped and line-chart
 * endpoints take their selector from the URL path rather than from a request body.
 */
package com.vallara.common.task.controller;

import com.vallara.common.base.domain.ResponseResult;
import com.vallara.common.task.entity.vo.SysTaskCountGroup;
import com.vallara.common.task.entity.vo.SysTaskCountToday;
import com.vallara.common.task.entity.vo.SysTaskLineChartVO;
import com.vallara.common.task.service.SysTaskService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;

import lombok.AllArgsConstructor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 任务数量报表 前端控制器
 * </p>
 */
@RestController
@CrossOrigin
@RequestMapping(value = "/sysTaskReport")
@AllArgsConstructor
@Api(tags = "任务数量报表接口")
public class SysTaskReportController {

    private static final Logger log = LoggerFactory.getLogger(SysTaskReportController.class);

    /**
     * 服务对象
     */
    @Resource
    private SysTaskService sysTaskService;

    /**
     * 查询今天数据
     * @return 结果
     */
    @PostMapping("todayCount")
    @ApiOperation(value = "查询今日统计数据", httpMethod = "POST", response = SysTaskCountToday.class)
    public ResponseResult<SysTaskCountToday> todayCount() {
        // todayCount and allCount both return SysTaskCountToday, one result shape used for two
        // different time spans.
        SysTaskCountToday today = sysTaskService.todayCount();
        return ResponseResult.success(today);
    }

    /**
     * 查询全部数据
     * @return 查询结果
     */
    @PostMapping("allCount")
    @ApiOperation(value = "查询全部统计数据", httpMethod = "POST", response = SysTaskCountToday.class)
    public ResponseResult<SysTaskCountToday> allCount() {
        SysTaskCountToday counts = sysTaskService.allCount();
        return ResponseResult.success(counts);
    }

    /**
     * 分组查询
     * @param countType 统计类型
     * @return 结果
     */
    @PostMapping("groupCount/{countType}")
    @ApiOperation(value = "查询全部统计数据 1.今日 2.七日 3。 30天 4。 全部。", httpMethod = "POST", response = SysTaskCountGroup.class)
    public ResponseResult<List<SysTaskCountGroup>> groupCount(@PathVariable("countType") Integer countType) {
        // countType comes from the URL path. Per the operation text, 1 means today, 2 seven days,
        // 3 thirty days and 4 all, matching the codes of GroupCountTypeEnum.
        List<SysTaskCountGroup> groups = sysTaskService.groupCount(countType);
        return ResponseResult.success(groups);
    }

    @PostMapping("lineChart/{lineChartType}")
    @ApiOperation(value = "查询折线图数据 1 按日统计 2 按月统计", httpMethod = "POST", response = SysTaskLineChartVO.class)
    public ResponseResult<List<SysTaskLineChartVO>> lineChart(@PathVariable("lineChartType") Integer lineChartType) {
        // Per the operation text, lineChartType 1 asks for daily and 2 for monthly series,
        // matching the codes of LineChartTypeEnum.
        List<SysTaskLineChartVO> lineCharts = sysTaskService.lineChart(lineChartType);
        return ResponseResult.success(lineCharts);
    }
}
