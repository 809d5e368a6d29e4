/*
 * Adds one bulk delete of rows keyed by plate id to the MyBatis-Plus CRUD methods.
 */
package com.vallara.common.core.business.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.vallara.common.core.business.entity.SysAppHomeconfigPlateList;

import org.apache.ibatis.annotations.Param;

/**
 * 首页plate_list模块配置表
 */
public interface SysAppHomeconfigPlateListMapper extends BaseMapper<SysAppHomeconfigPlateList> {
    /**
     * The argument is bound under the name plateId.
     */
    void deleteByPlateId(@Param("plateId") Long plateId);
}
