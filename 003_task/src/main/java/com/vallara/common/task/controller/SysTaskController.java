/*
 * Exposes task operations as POST endpoints under /sysTask: creating and dispatching a task,
 * recording a view, recording completion, and listing or counting tasks and task logs. The three
 * write endpoints (addSysTask, detail, finish) first resolve the caller's IP address from the
 * servlet request and pass it to the service together with the request body. The three read
 * endpoints forward only the body. Every handler delegates to SysTaskService and wraps what comes
 * back in ResponseResult.success, so a failure reaches the client only if the service throws. Only
 * the write endpoints carry @Log annotations.
 */
package com.vallara.common.task.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.vallara.common.base.domain.ResponseResult;
import com.vallara.common.base.entity.log.BusinessType;
import com.vallara.common.base.entity.log.Log;
import com.vallara.common.base.util.IpUtil;
import com.vallara.common.task.entity.SysTask;
import com.vallara.common.task.entity.vo.AddSysTaskVO;
import com.vallara.common.task.entity.vo.DetailSysTaskVO;
import com.vallara.common.task.entity.vo.FinishSysTaskVO;
import com.vallara.common.task.entity.vo.QueryTaskLogVO;
import com.vallara.common.task.entity.vo.QueryTaskVO;
import com.vallara.common.task.entity.vo.SysTaskItemVO;
import com.vallara.common.task.entity.vo.SysTaskLogVO;
import com.vallara.common.task.service.SysTaskService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.validation.Valid;

import lombok.AllArgsConstructor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 任务表 前端控制器
 * </p>
 */
@RestController
@CrossOrigin
@RequestMapping(value = "/sysTask")
@AllArgsConstructor
@Api(tags = "任务接口")
public class SysTaskController {

    private static final Logger log = LoggerFactory.getLogger(SysTaskController.class);

    /**
     * 服务对象
     */
    @Resource
    private SysTaskService sysTaskService;

    /**
     * 新增任务信息
     * @param addSysTaskVO 任务信息
     * @param servletRequest 请求对象
     * @return 新增结果
     */
    @PostMapping("addSysTask")
    @ApiOperation(value = "添加任务并下发", httpMethod = "POST", response = Boolean.class)
    @Log(title = "添加任务并下发", businessType = BusinessType.INSERT)
    public ResponseResult<Boolean> addSysTask(@RequestBody @Valid AddSysTaskVO addSysTaskVO, HttpServletRequest servletRequest) {
        // The address is resolved before the service call so that saveInfo receives it alongside
        // the task data.
        String ipAddress = IpUtil.getIpAddress(servletRequest);
        // @Valid means the body passes bean validation before this method runs. The service's
        // return value is not used, so success is returned whenever saveInfo finishes without
        // throwing.
        sysTaskService.saveInfo(addSysTaskVO, ipAddress);
        return ResponseResult.success(Boolean.TRUE);
    }

    /**
     * 查看回调
     * @param detailSysTaskVO 任务信息
     * @param servletRequest 请求对象
     * @return 查询结果
     */
    @PostMapping("detail")
    @ApiOperation(value = "查看回调", httpMethod = "POST", response = SysTask.class)
    @Log(title = "查看回调", businessType = BusinessType.UPDATE)
    public ResponseResult<SysTask> detail(@RequestBody DetailSysTaskVO detailSysTaskVO, HttpServletRequest servletRequest) {
        String ipAddress = IpUtil.getIpAddress(servletRequest);
        // Unlike the other two write endpoints, detail returns data: the SysTask handed back by
        // the service, which can be null if the service returns null.
        SysTask task = sysTaskService.detail(detailSysTaskVO, ipAddress);
        return ResponseResult.success(task);
    }

    /**
     * 完成处理
     * @param finishSysTaskVO 任务信息
     * @param servletRequest 请求对象
     * @return 更新结果
     */
    @PostMapping("finish")
    @ApiOperation(value = "完成回调", httpMethod = "POST", response = Boolean.class)
    @Log(title = "完成回调", businessType = BusinessType.UPDATE)
    public ResponseResult<Boolean> finish(@RequestBody FinishSysTaskVO finishSysTaskVO, HttpServletRequest servletRequest) {
        String ipAddress = IpUtil.getIpAddress(servletRequest);
        // This body is not annotated @Valid, so no bean validation runs before the service sees
        // it. The method returns true whenever finish completes without throwing.
        sysTaskService.finish(finishSysTaskVO, ipAddress);
        return ResponseResult.success(true);
    }

    @PostMapping("findByList")
    @ApiOperation(value = "查询当前登陆用户的任务", httpMethod = "POST", response = SysTaskItemVO.class)
    public ResponseResult<IPage<SysTaskItemVO>> findByList(@RequestBody QueryTaskVO queryTaskVO, HttpServletRequest servletRequest) {
        IPage<SysTaskItemVO> page  = sysTaskService.findByList(queryTaskVO);
        return ResponseResult.success(page);
    }

    /**
     * Returns a plain List rather than an IPage, so the whole matching set of log entries comes
     * back in one response.
     */
    @PostMapping("findLogByList")
    @ApiOperation(value = "查询当前登陆用户的任务日志", httpMethod = "POST", response = SysTaskLogVO.class)
    public ResponseResult<List<SysTaskLogVO>> findLogByList(@RequestBody QueryTaskLogVO queryTaskLogVO, HttpServletRequest servletRequest) {
        List<SysTaskLogVO> logs  = sysTaskService.findLogByList(queryTaskLogVO);
        return ResponseResult.success(logs);
    }


    /**
     * Takes the same QueryTaskVO type as findByList, so a count and a listing can be built from
     * the same filter object.
     */
    @PostMapping("countByQuery")
    @ApiOperation(value = "查询任务数量", httpMethod = "POST", response = Long.class)
    public ResponseResult<Long> countByQuery(@RequestBody QueryTaskVO queryTaskVO, HttpServletRequest servletRequest) {
        Long  count  = sysTaskService.countByQuery(queryTaskVO);
        return ResponseResult.success(count);
    }

}
