/*
 * Adds a delete by pzId and an update of zxbz by row id to the MyBatis-Plus CRUD methods.
 */
package com.vallara.common.core.business.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.vallara.common.core.business.entity.SysUserAppHomeconfigPlate;

import org.apache.ibatis.annotations.Param;

/**
 * 用户首页plate配置信息
 */
public interface SysUserAppHomeconfigPlateMapper extends BaseMapper<SysUserAppHomeconfigPlate> {
    void deleteByPzid(@Param("pzId") Long pzId);

    /**
     * Overloads BaseMapper.updateById(entity) rather than replacing it.
     */
    void updateById(@Param("id") Long id, @Param("zxbz") Integer zxbz);
}
