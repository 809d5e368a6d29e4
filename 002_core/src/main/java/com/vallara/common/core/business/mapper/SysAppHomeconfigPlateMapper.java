/*
 * Adds a delete of plate rows by home id to the MyBatis-Plus CRUD methods.
 */
package com.vallara.common.core.business.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.vallara.common.core.business.entity.SysAppHomeconfigPlate;

import org.apache.ibatis.annotations.Param;

/**
 * 首页模块配置
 */
public interface SysAppHomeconfigPlateMapper extends BaseMapper<SysAppHomeconfigPlate> {

    /**
     * The argument is bound under the name homeid.
     */
    void deleteByHomeid(@Param("homeid") Long homeid);
}
