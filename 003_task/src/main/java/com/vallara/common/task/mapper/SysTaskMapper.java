package com.vallara.common.task.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.vallara.common.task.entity.SysTask;
import com.vallara.common.task.entity.vo.QueryTaskVO;
import com.vallara.common.task.entity.vo.SysTaskItemVO;

import io.swagger.annotations.ApiOperation;

import org.apache.ibatis.annotations.Param;

/**
 * 任务表 dao
 */
public interface SysTaskMapper extends BaseMapper<SysTask> {

    @ApiOperation("分页查询下发给用户（按身份证号）或用户所属部门的任务")
    IPage<SysTaskItemVO> findByList(IPage<SysTaskItemVO> page, @Param("query") QueryTaskVO queryTaskVO);

    @ApiOperation("查询下发给用户（按身份证号）的任务数量")
    Long countByUser(@Param("query") QueryTaskVO queryTaskVO);

    @ApiOperation("查询下发给用户所属部门的任务数量")
    Long countByDept(@Param("query") QueryTaskVO queryTaskVO);
}
