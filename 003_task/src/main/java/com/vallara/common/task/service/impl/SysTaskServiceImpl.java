/*
 * Manages tasks that are sent to receivers: saveInfo creates a task with one sub-task per
 * receiving user or department and writes an initial log row for each, detail marks a sub-task as
 * viewed, and finish completes a sub-task and, once the task's rule is met, the whole task. Every
 * step writes a log row, and fillLogs and findLogByList read these rows back. Callers are
 * identified by an ID card number, which is resolved to a user and that user's first department;
 * that department scopes the list and count queries and fills the audit fields on updates. The
 * statistics methods count tasks by status, by type, and by day or month over rwzdsj, for charts.
 */
package com.vallara.common.task.service.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollectionUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.CollectionUtils;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.vallara.common.base.constant.enums.DeletedEnum;
import com.vallara.common.base.exception.Asserts;
import com.vallara.common.base.util.DateUtils;
import com.vallara.common.base.util.LocalDateTimeUtils;
import com.vallara.common.base.util.StringUtils;
import com.vallara.common.core.business.entity.SysDept;
import com.vallara.common.core.business.entity.SysUser;
import com.vallara.common.core.business.service.SysDeptService;
import com.vallara.common.core.business.service.SysUserService;
import com.vallara.common.core.login.dto.DeptDTO;
import com.vallara.common.task.constant.enums.ExecuteStatusEnum;
import com.vallara.common.task.constant.enums.ExecuteTypeEnum;
import com.vallara.common.task.constant.enums.GroupCountTypeEnum;
import com.vallara.common.task.constant.enums.LineChartTypeEnum;
import com.vallara.common.task.constant.enums.RuleTypeEnum;
import com.vallara.common.task.constant.enums.TaskItemStatusEnum;
import com.vallara.common.task.constant.enums.TaskLogStatusEnum;
import com.vallara.common.task.constant.enums.TaskTypeEnum;
import com.vallara.common.task.entity.SysTask;
import com.vallara.common.task.entity.SysTaskItem;
import com.vallara.common.task.entity.SysTaskLog;
import com.vallara.common.task.entity.vo.AddSysTaskDeptVO;
import com.vallara.common.task.entity.vo.AddSysTaskUserInfoVO;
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
import com.vallara.common.task.mapper.SysTaskMapper;
import com.vallara.common.task.service.SysTaskItemService;
import com.vallara.common.task.service.SysTaskLogService;
import com.vallara.common.task.service.SysTaskService;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * @Description 任务管理接口类
 */
@Service
public class SysTaskServiceImpl extends ServiceImpl<SysTaskMapper, SysTask> implements SysTaskService {

    /**
     * Runs the custom queries findByList, countByUser and countByDept; the inherited this.count
     * and this.list calls go through the base mapper of ServiceImpl instead.
     */
    @Resource
    private SysTaskMapper sysTaskMapper;

    /**
     * Reads and writes the per-receiver sub-task rows that saveItems creates and that detail and
     * finish update.
     */
    @Resource
    private SysTaskItemService sysTaskItemService;

    /**
     * Holds one log row per create, view and finish step.
     */
    @Resource
    private SysTaskLogService sysTaskLogService;

    /**
     * Used to resolve an ID card number to a user row through the id_entity_card column.
     */
    @Resource
    private SysUserService userService;

    /**
     * Supplies a user's department list and looks departments up by org code.
     */
    @Resource
    private SysDeptService sysDeptService;

    /**
     * Pages the sub-tasks visible to the caller. The ID card number is resolved to a user, the
     * user's first department id is written into the query object, and the mapper query runs with
     * that object. Each returned row then gets its type description and its log history. The query
     * object is changed in place, so a caller that reuses it keeps the department id.
     */
    @Override
    public IPage<SysTaskItemVO> findByList(QueryTaskVO queryTaskVO) {
        // 交易发起人身份证号
        String idCardNo = queryTaskVO.getIdCardNo();
        QueryWrapper<SysUser> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("id_entity_card",idCardNo);
        SysUser sysUser = userService.getBaseMapper().selectOne(queryWrapper);
        // Unlike countByQuery, this lookup does not filter on xt_zxbz, so any row with the card
        // number is accepted.
        Asserts.check(sysUser == null,"身份证 %s 对应的用户不存在！",idCardNo);
        List<DeptDTO> deptList = sysDeptService.selectUserDeptList(sysUser.getId());
        Asserts.check(CollectionUtils.isEmpty(deptList),"身份证 %s 没有绑定部门！",idCardNo);
        // Only the first department is used, even when the user belongs to several; the emptiness
        // check above ensures that index 0 exists.
        DeptDTO deptDTO = deptList.get(0);
        if (Objects.nonNull(deptDTO)) {
            queryTaskVO.setDeptId(deptDTO.getDeptId());
        }

        // The mapper is handed this page so that its query can limit the rows to the requested
        // page number and size.
        IPage<SysTaskItemVO> page = new Page(queryTaskVO.getPageNumber(),queryTaskVO.getPageSize());
        IPage<SysTaskItemVO> result = sysTaskMapper.findByList(page,queryTaskVO);

        // This guard means fillLogs never gets an empty id list for its IN condition; an empty
        // page is returned as it is.
        if(CollectionUtils.isNotEmpty(result.getRecords())){
            List<SysTaskItemVO> records = result.getRecords();
            // 任务类型描述填充
            records.forEach(sysTaskItemVO -> sysTaskItemVO.setRwlxDesc(TaskTypeEnum.getEnum(sysTaskItemVO.getRwlx()).desc));
            // 日志填充
            fillLogs(records);
            result.setRecords(records);
        }
        return result;
    }

    /**
     * Builds the log filter from whichever of sub-task id, task id and receiver user id are
     * non-null. The conditions are ANDed, and when all three are null every log row is returned.
     * Each row is copied to a VO, and its status code is mapped to a description.
     */
    @Override
    public List<SysTaskLogVO> findLogByList(QueryTaskLogVO queryTaskLogVO) {
        LambdaQueryWrapper<SysTaskLog> logQueryWrapper = new LambdaQueryWrapper<>();
        if (Objects.nonNull(queryTaskLogVO.getTaskItemId())) {
            logQueryWrapper.eq(SysTaskLog::getTaskItemId,queryTaskLogVO.getTaskItemId());
        }
        if (Objects.nonNull(queryTaskLogVO.getRwId())) {
            logQueryWrapper.eq(SysTaskLog::getRwId,queryTaskLogVO.getRwId());
        }
        if (Objects.nonNull(queryTaskLogVO.getUserId())) {
            // 任务执行人userId
            logQueryWrapper.eq(SysTaskLog::getRwjsrId,queryTaskLogVO.getUserId());
        }
        List<SysTaskLog> list = sysTaskLogService.list(logQueryWrapper);
        List<SysTaskLogVO> sysTaskLogVOS = BeanUtil.copyToList(list,SysTaskLogVO.class);
        // The code is resolved through TaskLogStatusEnum, while detail, finish and saveItems write
        // TaskItemStatusEnum codes into this column, so both enums must agree on those codes.
        sysTaskLogVOS.forEach(log -> log.setRwczztDesc(TaskLogStatusEnum.valueOf(log.getRwczzt()).desc));
        return sysTaskLogVOS;
    }

    /**
     * Counts the caller's tasks as the sum of countByUser and countByDept. Both queries run after
     * the user's first department id has been set on the query object.
     */
    @Override
    public Long countByQuery(QueryTaskVO queryTaskVO) {
         // 交易发起人身份证号
         String idCardNo = queryTaskVO.getIdCardNo();
         QueryWrapper<SysUser> queryWrapper = new QueryWrapper<>();
         queryWrapper.eq("id_entity_card",idCardNo);
         // Only user rows whose xt_zxbz equals DeletedEnum.NATURE are matched here.
         queryWrapper.eq("xt_zxbz", DeletedEnum.NATURE.code);
         SysUser sysUser = userService.getBaseMapper().selectOne(queryWrapper);
         Asserts.check(sysUser == null,"身份证 %s 对应的用户不存在！",idCardNo);
         List<DeptDTO> deptList = sysDeptService.selectUserDeptList(sysUser.getId());
         Asserts.check(CollectionUtils.isEmpty(deptList),"身份证 %s 没有绑定部门！",idCardNo);
         DeptDTO deptDTO = deptList.get(0);
         if (Objects.nonNull(deptDTO)) {
             queryTaskVO.setDeptId(deptDTO.getDeptId());
         }

         Long count = sysTaskMapper.countByUser(queryTaskVO);

         Long deptCount = sysTaskMapper.countByDept(queryTaskVO);

         // Example: countByUser 3 and countByDept 2 give 5.
         return deptCount + count;
    }

    /**
     * Counts tasks whose rwzdsj falls between today's start and today's end, split by rwzxzt into
     * unfinished and finished with two separate queries. Tasks with any other rwzxzt value are in
     * neither count.
     */
    @Override
    public SysTaskCountToday todayCount() {
        long unFinish = this.count(new LambdaQueryWrapper<SysTask>().eq(SysTask::getRwzxzt,ExecuteStatusEnum.UNFINISH.code)
                .between(SysTask::getRwzdsj,LocalDateTimeUtils.todayStart(),LocalDateTimeUtils.todayEnd()));
        long finish = this.count(new LambdaQueryWrapper<SysTask>().eq(SysTask::getRwzxzt,ExecuteStatusEnum.FINISH.code)
                .between(SysTask::getRwzdsj,LocalDateTimeUtils.todayStart(),LocalDateTimeUtils.todayEnd()));
        SysTaskCountToday today = new SysTaskCountToday();
        today.setFinishCount(finish);
        today.setUnFinishCount(unFinish);
        return today;

    }

    /**
     * Uses the same status split as todayCount but with no time window, over all task rows.
     */
    @Override
    public SysTaskCountToday allCount() {
        long unFinish = this.count(new LambdaQueryWrapper<SysTask>().eq(SysTask::getRwzxzt,ExecuteStatusEnum.UNFINISH.code));
        long finish = this.count(new LambdaQueryWrapper<SysTask>().eq(SysTask::getRwzxzt,ExecuteStatusEnum.FINISH.code));
        SysTaskCountToday counts = new SysTaskCountToday();
        counts.setFinishCount(finish);
        counts.setUnFinishCount(unFinish);
        return counts;
    }

    /**
     * Counts tasks per type over the window chosen by countType: all tasks, today, from
     * daysStart(7) until now, or from daysStart(30) until now. The result lists every TaskTypeEnum
     * value in declaration order, with 0 for types that have no task. A countType that matches no
     * code returns all zeros. Tasks are loaded in full and grouped in memory, with one list query
     * per window.
     */
    @Override
    public List<SysTaskCountGroup> groupCount(Integer countType) {
        List<SysTaskCountGroup> groupList = new ArrayList<>();

        // Seeding first keeps types that have no tasks in the result; the branches below only
        // overwrite counts.
        initGroupList(groupList);

        if(GroupCountTypeEnum.ALL.code.equals(countType)){
            List<SysTask> list = this.list(new LambdaQueryWrapper<>());
            // Tasks whose rwlx matches no enum code are grouped but never read back, so they drop
            // out of the result. Every rwlx must be non-null, because groupingBy rejects null
            // keys.
            Map<String, List<SysTask>> typeMap = list.stream().collect(Collectors.groupingBy(SysTask::getRwlx));
            groupList.forEach(item -> {
                if(typeMap.containsKey(item.getRwlx())){
                    item.setCount((long) typeMap.get(item.getRwlx()).size());
                }
            });
        }
        if(GroupCountTypeEnum.TODAY.code.equals(countType)){
            List<SysTask> list = this.list(new LambdaQueryWrapper<SysTask>().between(SysTask::getRwzdsj,LocalDateTimeUtils.todayStart(),LocalDateTimeUtils.todayEnd()));
            Map<String, List<SysTask>> typeMap = list.stream().collect(Collectors.groupingBy(SysTask::getRwlx));
            groupList.forEach(item -> {
                if(typeMap.containsKey(item.getRwlx())){
                    item.setCount((long) typeMap.get(item.getRwlx()).size());
                }
            });
        }
        if(GroupCountTypeEnum.WEEK.code.equals(countType)){
            // This window ends at the current moment rather than at today's end, so tasks whose
            // rwzdsj is later today are not counted.
            List<SysTask> list = this.list(new LambdaQueryWrapper<SysTask>().between(SysTask::getRwzdsj,LocalDateTimeUtils.daysStart(7),LocalDateTime.now()));
            Map<String, List<SysTask>> typeMap = list.stream().collect(Collectors.groupingBy(SysTask::getRwlx));
            groupList.forEach(item -> {
                if(typeMap.containsKey(item.getRwlx())){
                    item.setCount((long) typeMap.get(item.getRwlx()).size());
                }
            });
        }
        if(GroupCountTypeEnum.MONTH.code.equals(countType)){
            // Same shape as the week branch, but using daysStart(30).
            List<SysTask> list = this.list(new LambdaQueryWrapper<SysTask>().between(SysTask::getRwzdsj, LocalDateTimeUtils.daysStart(30),LocalDateTime.now()));
            Map<String, List<SysTask>> typeMap = list.stream().collect(Collectors.groupingBy(SysTask::getRwlx));
            groupList.forEach(item -> {
                if(typeMap.containsKey(item.getRwlx())){
                    item.setCount((long) typeMap.get(item.getRwlx()).size());
                }
            });
        }
        return groupList;
    }

    /**
     * Appends one group per TaskTypeEnum value to the caller's list, keyed by the value's code,
     * with a count of 0.
     */
    private void initGroupList(List<SysTaskCountGroup> groupList) {
        TaskTypeEnum[] values = TaskTypeEnum.values();
        for (TaskTypeEnum value : values) {
            SysTaskCountGroup group = new SysTaskCountGroup();
            group.setCount(0L);
            group.setRwlx(value.code);
            groupList.add(group);
        }

    }

    /**
     * Returns task counts per bucket for a chart: seven daily buckets for the DAY code, otherwise
     * twelve monthly buckets. Both helpers build their buckets from a HashMap, whose iteration
     * order is arbitrary, so the list is sorted before it is returned.
     */
    @Override
    public List<SysTaskLineChartVO> lineChart(Integer lineChartType) {
        // 按天统计
        if(LineChartTypeEnum.DAY.code.equals(lineChartType)){
            List<SysTaskLineChartVO> sysTaskLineChartVOS = getDay();
            // "MM-dd" labels after today's belong to last year, so they come first.
            String today = DateUtils.parseDateToStr(DateUtils.MM_DD, new Date());
            // Example: if today is labelled 01-02, the labels 12-27 to 12-31 are greater and get
            // the keys 012-27 to 012-31, while 01-01 and 01-02 get 101-01 and 101-02, so the
            // December days sort first. When all seven days fall in the current month, every key
            // starts with 1 and plain label order results.
            sysTaskLineChartVOS.sort(Comparator.comparing((SysTaskLineChartVO vo) -> (vo.getNo().compareTo(today) > 0 ? "0" : "1") + vo.getNo()));
            return sysTaskLineChartVOS;
        }else{
            // 按月统计
            List<SysTaskLineChartVO> sysTaskLineChartVOS = getMonth();
            // Month labels are compared as plain strings, with no wrap-around handling like the
            // day case.
            sysTaskLineChartVOS.sort(Comparator.comparing(SysTaskLineChartVO::getNo));
            return sysTaskLineChartVOS;
        }
    }

    /**
     * Builds twelve monthly buckets ending with the current month and loads every task whose
     * rwzdsj lies between today's start one year back and today's end. The tasks are grouped by
     * the same YY_MM label, and one chart row is emitted per bucket, with 0 when the month has no
     * tasks.
     */
    private List<SysTaskLineChartVO> getMonth() {
        List<SysTaskLineChartVO> sysTaskLineChartVOS = new ArrayList<>();
        Map<String,Long> monthGroup = getMonthGroup(12);

        // The window reaches back a full year, but the buckets cover only the current month and
        // the eleven before it. Tasks in the month twelve months back are therefore grouped under
        // a label that has no bucket and are not counted.
        LocalDateTime begin = LocalDateTimeUtils.todayStart().minusYears(1);
        LocalDateTime after = LocalDateTimeUtils.todayEnd();

        List<SysTask> list = this.list(new LambdaQueryWrapper<SysTask>().between(SysTask::getRwzdsj, begin, after));

        Map<String, List<SysTask>> taskMap = list.stream()
                .collect(Collectors.groupingBy(item -> DateUtils.parseDateToStr(DateUtils.YY_MM,DateUtils.LocalDateTimeToDate(item.getRwzdsj()))));
        // Iterating the buckets rather than the task groups is what drops labels outside the
        // twelve buckets and fills the gaps with 0.
        monthGroup.entrySet().forEach(item -> {
            SysTaskLineChartVO chartVO = new SysTaskLineChartVO();
            if(taskMap.containsKey(item.getKey())){
                List<SysTask> sysTasks = taskMap.get(item.getKey());
                chartVO.setNo(item.getKey());
                chartVO.setCount((long) sysTasks.size());
            }else{
                chartVO.setNo(item.getKey());
                chartVO.setCount(0L);
            }
            sysTaskLineChartVOS.add(chartVO);
        });
        return sysTaskLineChartVOS;
    }
    /**
     * Day counterpart of getMonth: seven MM_DD buckets for today and the six days before it,
     * filled from tasks whose rwzdsj lies between today's start minus seven days and today's end.
     */
    private List<SysTaskLineChartVO> getDay() {
        //   定义了个7分组
        List<SysTaskLineChartVO> sysTaskLineChartVOS = new ArrayList<>();
        Map<String,Long> dayMap = getDayGroup(7);

        // Seven days back from today's start spans eight calendar days, one more than the buckets.
        // Tasks on the oldest day get a label with no bucket, and the loop below drops them.
        LocalDateTime begin = LocalDateTimeUtils.todayStart().minusDays(7);
        LocalDateTime after = LocalDateTimeUtils.todayEnd();

        List<SysTask> list = this.list(new LambdaQueryWrapper<SysTask>().between(SysTask::getRwzdsj,begin,after));

        Map<String, List<SysTask>> taskMap = list.stream()
                .collect(Collectors.groupingBy(item -> DateUtils.parseDateToStr(DateUtils.MM_DD,DateUtils.LocalDateTimeToDate(item.getRwzdsj()))));
        dayMap.entrySet().forEach(item -> {
            SysTaskLineChartVO chartVO = new SysTaskLineChartVO();
            if(taskMap.containsKey(item.getKey())){
                List<SysTask> sysTasks = taskMap.get(item.getKey());
                chartVO.setNo(item.getKey());
                chartVO.setCount((long) sysTasks.size());
            }else{
                chartVO.setNo(item.getKey());
                chartVO.setCount(0L);
            }
            sysTaskLineChartVOS.add(chartVO);
        });
        return sysTaskLineChartVOS;
    }

    /**
     * Keys are formatted from now minus 0 up to dayNum - 1 days; for dayNum 7 that is today and
     * the six previous days. The same MM_DD format is used by getDay's grouping, so the labels
     * match.
     */
    private Map<String, Long> getDayGroup(Integer dayNum) {
        Map<String,Long> map = new HashMap<>();
        for (int i = 0; i < dayNum; i++) {
            map.put(DateUtils.parseDateToStr(DateUtils.MM_DD,DateUtils.LocalDateTimeToDate(LocalDateTime.now().minusDays(i))),0L);
        }
        return map;
    }
    /**
     * Month version of getDayGroup: now minus 0 up to monthNum - 1 months, formatted with YY_MM to
     * match the grouping in getMonth.
     */
    private Map<String, Long> getMonthGroup(Integer monthNum) {
        Map<String,Long> map = new HashMap<>();
        for (int i = 0; i < monthNum; i++) {
            map.put(DateUtils.parseDateToStr(DateUtils.YY_MM,DateUtils.LocalDateTimeToDate(LocalDateTime.now().minusMonths(i))),0L);
        }
        return map;
    }

    /**
     * Loads the logs of all the given sub-tasks in one query, newest rwczsj first, and groups them
     * by sub-task id. groupingBy keeps encounter order, so each item's list stays newest first.
     * When no log exists for any of the items, no item's logs field is set.
     */
    private void fillLogs(List<SysTaskItemVO> records) {
        List<Long> taskItemIds = records.stream().map(SysTaskItemVO::getId).collect(Collectors.toList());
        List<SysTaskLog> list = sysTaskLogService.list(new LambdaQueryWrapper<SysTaskLog>().in(SysTaskLog::getTaskItemId,taskItemIds).orderByDesc(SysTaskLog::getRwczsj));
        if(CollectionUtils.isNotEmpty(list)){
            Map<Long, List<SysTaskLog>> itemMap = list.stream().collect(Collectors.groupingBy(SysTaskLog::getTaskItemId));

            records.forEach(item -> {
                List<SysTaskLog> sysTaskLogs = itemMap.get(item.getId());
                List<SysTaskLogVO> sysTaskLogVOS = BeanUtil.copyToList(sysTaskLogs,SysTaskLogVO.class);
                sysTaskLogVOS.forEach(log -> log.setRwczztDesc(TaskLogStatusEnum.valueOf(log.getRwczzt()).desc));
                item.setLogs(sysTaskLogVOS);
            });
        }


    }

    /**
     * Validates the request, copies it onto a new task and fills the creation and last-modified
     * audit fields from the request's creator fields and the given IP. It then saves the task and
     * creates its sub-tasks and initial logs. rollbackFor = Exception makes checked exceptions
     * roll back too, so a failed lookup in saveItems also undoes the task row and any sub-tasks
     * already saved.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveInfo(AddSysTaskVO addSysTaskVO,String ipAddress) {
        // 校验参数
        this.validInfo(addSysTaskVO);

        // Properties are copied by name; the audit fields set below overwrite whatever was copied
        // into them.
        SysTask sysTask = BeanUtil.copyProperties(addSysTaskVO, SysTask.class);
        sysTask.setXtZhxgsj(LocalDateTime.now());
        sysTask.setXtCjsj(LocalDateTime.now());
        sysTask.setXtLrip(ipAddress);
        // 看当前用户的 更新人
        sysTask.setXtZhxgid(addSysTaskVO.getRwcjrId());
        sysTask.setXtZhxgrxm(addSysTaskVO.getRwcjrxm());
        sysTask.setXtZhxgrbmid(addSysTaskVO.getRwcjrbmId());
        sysTask.setXtZhxgrbm(addSysTaskVO.getRwcjrbmmc());

        sysTask.setXtLrsj(LocalDateTime.now());
        sysTask.setXtLrrid(addSysTaskVO.getRwcjrId());
        sysTask.setXtLrrxm(addSysTaskVO.getRwcjrxm());
        sysTask.setXtLrrbmid(addSysTaskVO.getRwcjrbmId());
        sysTask.setXtLrrbm(addSysTaskVO.getRwcjrbmmc());
        // appId and yyId have different names, so this value is set by hand.
        sysTask.setYyId(addSysTaskVO.getAppId());
        // save fills the generated id into sysTask, and saveItems reads that id for every sub-task
        // and log, so this order must stay.
        this.save(sysTask);

        // 保存 用户信息  和部门信息
        this.saveItems(addSysTaskVO,sysTask);
    }

    @Override
    @Transactional
    public SysTask detail(DetailSysTaskVO detailSysTaskVO,String ipAddress) {

        // 交易发起人身份证号
        String idCardNo = detailSysTaskVO.getIdCardNo();
        QueryWrapper<SysUser> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("id_entity_card",idCardNo);
        SysUser sysUser = userService.getBaseMapper().selectOne(queryWrapper);
        Asserts.check(sysUser == null,"身份证 %s 对应的用户不存在！",idCardNo);
        // 拿到所属部门信息
        List<DeptDTO> deptList = sysDeptService.selectUserDeptList(sysUser.getId());
        Asserts.check(CollectionUtils.isEmpty(deptList),"身份证 %s 没有绑定部门！",idCardNo);
        DeptDTO deptDTO = deptList.get(0);


        // 修改任务状态
        SysTaskItem taskItem = sysTaskItemService.getById(detailSysTaskVO.getTaskItemId());
        Asserts.check(taskItem == null,"子任务 %s 不存在！",detailSysTaskVO.getTaskItemId());
        // Only the first view changes the sub-task; an item that is already VIEWED or FINISH keeps
        // its state, so viewing a finished item does not reopen it.
        if(TaskItemStatusEnum.NOTVIEWED.code.equals(taskItem.getRwzt())){
            taskItem.setRwcksj(LocalDateTime.now());
            taskItem.setRwzt(TaskItemStatusEnum.VIEWED.code);
            taskItem.setXtZxbz(DeletedEnum.NATURE.code);
            taskItem.setXtZhxgsj(LocalDateTime.now());
            taskItem.setXtZhxgrip(ipAddress);
            taskItem.setXtZhxgid(sysUser.getId());
            taskItem.setXtZhxgrxm(sysUser.getUserName());
            taskItem.setXtZhxgrbmid(deptDTO.getDeptId());
            taskItem.setXtZhxgrbm(deptDTO.getDeptName());

            sysTaskItemService.updateById(taskItem);
        }
        // 保存日志
        SysTaskLog log = new SysTaskLog();
        log.setRwId(taskItem.getRwId());
        log.setRwjsrId(sysUser.getId());
        log.setTaskItemId(taskItem.getId());
        log.setRwczsj(LocalDateTime.now());
        log.setRwczzt(TaskItemStatusEnum.VIEWED.code);
        sysTaskLogService.save(log);

        // 返回任务标题、内容，id 换成子任务 id
        SysTask task = this.getById(taskItem.getRwId());
        // The id swap is made only on the returned object, after all writes; nothing is saved
        // afterwards, so the stored task keeps its own id.
        task.setId(detailSysTaskVO.getTaskItemId());
        return task;
    }

    /**
     * Completes one sub-task for the caller and, when the task's rule allows, the whole task. The
     * task is found by source id. The sub-task is found by the receiver's ID card number for USER
     * tasks, or by department org code otherwise. A sub-task that is already FINISH is rejected;
     * otherwise the item is updated and logged, and then the parent's completion is decided.
     */
    @Override
    @Transactional
    public void finish(FinishSysTaskVO finishSysTaskVO,String ipAddress) {


        // 根据来源 id 查询到唯一任务
        List<SysTask> list = this.list(new LambdaQueryWrapper<SysTask>().eq(SysTask::getRwlyId,finishSysTaskVO.getLyxtId()));
        if (CollectionUtils.isEmpty(list)) {
            Asserts.check(true,"没有查到对应任务",finishSysTaskVO.getLyxtId());
        }
        // When several tasks share this source id, only the first one returned is used.
        SysTask sourceTask = list.get(0);


        // 交易发起人身份证号
        String idCardNo = finishSysTaskVO.getIdCardNo();
        QueryWrapper<SysUser> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("id_entity_card",idCardNo);
        SysUser sysUser = userService.getBaseMapper().selectOne(queryWrapper);
        Asserts.check(sysUser == null,"身份证 %s 对应的用户不存在！",idCardNo);
        // 拿到所属部门信息
        List<DeptDTO> deptList = sysDeptService.selectUserDeptList(sysUser.getId());
        Asserts.check(CollectionUtils.isEmpty(deptList),"身份证 %s 没有绑定部门！",idCardNo);
        DeptDTO deptDTO = deptList.get(0);

        SysTaskItem taskItem = null;
        if(ExecuteTypeEnum.USER.code.equals(sourceTask.getZxlx())){
            // Matches rwjsrsfzh, which saveItems filled from the user's stored card number. getOne
            // must find at most one row, because a second match makes it throw.
            taskItem = sysTaskItemService.getOne(new LambdaQueryWrapper<SysTaskItem>().eq(SysTaskItem::getRwId,sourceTask.getId()).eq(SysTaskItem::getRwjsrsfzh,idCardNo));
        }else{
            // 先校验部门编码
            Asserts.check(StringUtils.isBlank(finishSysTaskVO.getDeptCode()),"任务类型为部门时部门编码不能为空",finishSysTaskVO.getDeptCode());
            // The department must be active (xt_zxbz NATURE). Its id is the rwjsrbmId that
            // saveItems stored for department sub-tasks.
            SysDept sysDept = sysDeptService.getOne(new LambdaQueryWrapper<SysDept>().eq(SysDept::getOrgCode, finishSysTaskVO.getDeptCode())
                    .eq(SysDept::getXtZxbz, DeletedEnum.NATURE.code));
            Asserts.check(sysDept == null,"部门编码 %s 对应的部门不存在！",finishSysTaskVO.getDeptCode());
            taskItem = sysTaskItemService.getOne(new LambdaQueryWrapper<SysTaskItem>().eq(SysTaskItem::getRwId,sourceTask.getId()).eq(SysTaskItem::getRwjsrbmId,sysDept.getId()));
        }

        Asserts.check(taskItem == null,"没有查到对应子任务");
        // Without this check, a second call would overwrite the finish time and write another
        // FINISH log.
        Asserts.check(TaskItemStatusEnum.FINISH.code.equals(taskItem.getRwzt()),"该任务已经完成，请勿重复完成");
        taskItem.setRwwcsj(LocalDateTime.now());
        taskItem.setRwzt(TaskItemStatusEnum.FINISH.code);
        taskItem.setXtZhxgsj(LocalDateTime.now());
        taskItem.setXtZhxgrip(ipAddress);
        taskItem.setXtZhxgid(sysUser.getId());
        taskItem.setXtZhxgrxm(sysUser.getUserName());
        taskItem.setXtZhxgrbmid(deptDTO.getDeptId());
        taskItem.setXtZhxgrbm(deptDTO.getDeptName());
        sysTaskItemService.updateById(taskItem);
        // 保存日志
        SysTaskLog log = new SysTaskLog();
        log.setRwId(taskItem.getRwId());
        log.setRwjsrId(sysUser.getId());
        log.setTaskItemId(taskItem.getId());
        log.setRwczsj(LocalDateTime.now());
        log.setRwczzt(TaskItemStatusEnum.FINISH.code);
        sysTaskLogService.save(log);

        // 完成判定 根据其他子任务是否已经完成
        SysTask task = this.getById(taskItem.getRwId());
        // 看所有子任务是否都已经完成,整体任务完成 修改sysTask状态
        if(ExecuteTypeEnum.DEPT.code.equals(task.getZxlx()) || RuleTypeEnum.ONE.code.equals(task.getRwcjrgz())){
            // 无需关注 直接更改状态为完成
            task.setRwzxzt(ExecuteStatusEnum.FINISH.code);
            // Reached for DEPT tasks or for rule ONE: one finished sub-task is enough to mark the
            // task FINISH, whatever the state of the others.
            task.setRwwcsj(LocalDateTime.now());
            // 更新人 时间
            task.setXtZhxgsj(LocalDateTime.now());
            task.setXtZhxgrip(ipAddress);
            task.setXtZhxgid(sysUser.getId());
            task.setXtZhxgrxm(sysUser.getUserName());
            task.setXtZhxgrbmid(deptDTO.getDeptId());
            task.setXtZhxgrbm(deptDTO.getDeptName());

            this.updateById(task);

        }else{
            // Counts the sibling sub-tasks that are not yet FINISH, also excluding the current
            // item by id. Example: a task has three user sub-tasks and two were finished earlier;
            // finishing the third gives 0, so the task is finished. If one sibling is still
            // VIEWED, the count is 1 and the task stays open. Rows whose rwzt is NULL fail the SQL
            // <> test and are not counted.
            int count = sysTaskItemService.count(new LambdaQueryWrapper<SysTaskItem>().eq(SysTaskItem::getRwId,task.getId()).ne(SysTaskItem::getId,taskItem.getId()).ne(SysTaskItem::getRwzt,TaskItemStatusEnum.FINISH.code));
            // 执行类型是用户 并且 规则是非仅子任务完成即可 然后关注 其他子任务是否全部完成 则 sysTask 任务才完成
            if (count == 0) {
                // 更改
                task.setRwzxzt(ExecuteStatusEnum.FINISH.code);
                task.setRwwcsj(LocalDateTime.now());
                // 更新人 时间
                task.setXtZhxgsj(LocalDateTime.now());
                task.setXtZhxgrip(ipAddress);
                task.setXtZhxgid(sysUser.getId());
                task.setXtZhxgrxm(sysUser.getUserName());
                task.setXtZhxgrbmid(deptDTO.getDeptId());
                task.setXtZhxgrbm(deptDTO.getDeptName());

                this.updateById(task);

            }
        }
    }

    /**
     * Creates one sub-task per receiver, each with a NOTVIEWED log. USER tasks resolve each ID
     * card number to a user and that user's first department; other tasks resolve each org code to
     * an active department. Each sub-task is saved on its own so that its generated id can go into
     * its log. The logs are then saved together in one batch at the end.
     */
    private void saveItems(AddSysTaskVO addSysTaskVO,SysTask sysTask) {
        // 执行类型被定义好了，可以 要么是个人 要么是部门
        List<SysTaskLog> logs = new ArrayList<>();
        if(ExecuteTypeEnum.USER.code.equals(addSysTaskVO.getZxlx())){
            List<AddSysTaskUserInfoVO> userInfos = addSysTaskVO.getUserInfos();
            userInfos.forEach(item -> {
                SysTaskItem taskItem = new SysTaskItem();
                taskItem.setRwId(sysTask.getId());
                // 根据身份证号查询用户id
                QueryWrapper<SysUser> queryWrapper = new QueryWrapper<>();
                queryWrapper.eq("id_entity_card",item.getIdCardNo());
                SysUser sysUser = userService.getBaseMapper().selectOne(queryWrapper);
                // A failing check inside forEach stops the loop; under saveInfo's transaction, the
                // sub-tasks saved so far roll back with it.
                Asserts.check(sysUser == null,"身份证 %s 对应的用户不存在！",item.getIdCardNo());
                taskItem.setRwjsrId(sysUser.getId());
                // 拿到所属部门信息
                List<DeptDTO> deptList = sysDeptService.selectUserDeptList(sysUser.getId());
                Asserts.check(CollectionUtils.isEmpty(deptList),"身份证 %s 没有绑定部门！",item.getIdCardNo());
                DeptDTO deptDTO = deptList.get(0);
                // 任务接收人部门信息
                taskItem.setRwjsrbmId(deptDTO.getDeptId());
                taskItem.setRwjsrbmmc(deptDTO.getDeptName());
                // 传入的 企业信息
                taskItem.setRwjsrdw(item.getCompanyName());
                taskItem.setRwjsrdwId(item.getCompanyId());

                taskItem.setRwjsrxm(sysUser.getUserName());
                // The stored card number comes from the user row, and finish matches on it later.
                taskItem.setRwjsrsfzh(sysUser.getIdEntityCard());

                // 保存子任务
                sysTaskItemService.save(taskItem);
                // 保存任务日志
                SysTaskLog log = new SysTaskLog();
                log.setRwId(sysTask.getId());
                log.setRwjsrId(sysUser.getId());
                log.setTaskItemId(taskItem.getId());
                log.setRwczsj(LocalDateTime.now());
                log.setRwczzt(TaskItemStatusEnum.NOTVIEWED.code);
                logs.add(log);
            });
        }else{
            // 部门类型
            List<AddSysTaskDeptVO> deptVOS = addSysTaskVO.getDeptVOS();
            deptVOS.forEach(item -> {
                // 保存子任务
                SysTaskItem taskItem = new SysTaskItem();
                taskItem.setRwId(sysTask.getId());

                // 任务 接取人接收信息
                SysDept sysDept = sysDeptService.getOne(new LambdaQueryWrapper<SysDept>().eq(SysDept::getOrgCode, item.getDeptCode()).eq(SysDept::getXtZxbz, DeletedEnum.NATURE.code));
                Asserts.check(sysDept == null,"部门编码 %s 对应的部门不存在！",item.getDeptCode());
                // Department sub-tasks store only the department id and company fields; the
                // receiver user and department name stay unset, and the log below has no rwjsrId.
                taskItem.setRwjsrbmId(sysDept.getId());
                // 传入的企业信息
                taskItem.setRwjsrdw(item.getCompanyName());
                taskItem.setRwjsrdwId(item.getCompanyId());

                // 保存子任务
                sysTaskItemService.save(taskItem);
                // 保存任务日志
                SysTaskLog log = new SysTaskLog();
                log.setRwId(sysTask.getId());
                log.setTaskItemId(taskItem.getId());
                log.setRwczsj(LocalDateTime.now());
                log.setRwczzt(TaskItemStatusEnum.NOTVIEWED.code);
                logs.add(log);
            });
        }

        // 保存日志
        sysTaskLogService.saveBatch(logs);
    }

    /**
     * Rejects a USER task that has no user infos and a DEPT task that has no department entries. A
     * zxlx that matches neither code passes both checks, and saveItems then takes its department
     * branch.
     */
    private void validInfo(AddSysTaskVO addSysTaskVO) {

        Asserts.check(ExecuteTypeEnum.USER.code.equals(addSysTaskVO.getZxlx())&& CollectionUtil.isEmpty(addSysTaskVO.getUserInfos()),"执行类型为用户用户信息为不能为空");
        Asserts.check(ExecuteTypeEnum.DEPT.code.equals(addSysTaskVO.getZxlx())&& CollectionUtil.isEmpty(addSysTaskVO.getDeptVOS()),"执行类型为部门，部门信息为不能为空");
    }

}
