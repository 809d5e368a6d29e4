/*
 * Adds a delete of a user's home configuration keyed by sfzh to the generic CRUD methods.
 */
package com.vallara.common.core.business.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.vallara.common.core.business.entity.SysUserAppHomeconfig;

import org.apache.ibatis.annotations.Param;

/**
 * 首页模块用户配置信息
 */
public interface SysUserAppHomeconfigMapper extends BaseMapper<SysUserAppHomeconfig> {

    void deleteBySfzh(@Param("sfzh") String sfzh);
}
