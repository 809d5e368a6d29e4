/*
 * Adds two deletes and one update, keyed by pzId, pzPlateId and plateListId, to the MyBatis-Plus
 * CRUD methods.
 */
package com.vallara.common.core.business.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.vallara.common.core.business.entity.SysUserAppHomeconfigPlateList;

import org.apache.ibatis.annotations.Param;

/**
 * 用户首页plate_list配置信息
 */
public interface SysUserAppHomeconfigPlateListMapper extends BaseMapper<SysUserAppHomeconfigPlateList> {

    void deleteByPzId(@Param("pzId") Long pzId, @Param("pzPlateId") Long pzPlateId);

    void delByPzId(@Param("pzId") Long pzId);

    /**
     * Overloads BaseMapper.updateById(entity) rather than overriding it, so a call with one entity
     * still goes to the generic version.
     */
    void updateById(@Param("pzId") Long pzId,@Param("pzPlateId") Long pzPlateId, @Param("plateListId") Long plateListId,@Param("zxbz") Integer zxbz);
}
