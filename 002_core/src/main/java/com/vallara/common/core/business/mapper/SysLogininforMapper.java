/*
 * Adds two deletes to the generic CRUD methods: one takes an array of ids and one takes no
 * arguments.
 */
package com.vallara.common.core.business.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.vallara.common.core.business.entity.SysLogininfor;

/**
 * 系统访问记录表
 */
public interface SysLogininforMapper extends BaseMapper<SysLogininfor> {
    void deleteOperLogByIds(String[] ids);
    void cleanOperLog();
}
