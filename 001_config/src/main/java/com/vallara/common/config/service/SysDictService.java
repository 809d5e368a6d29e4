package com.vallara.common.config.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.vallara.common.config.entity.SysDict;
import com.vallara.common.config.entity.vo.DictPage;

/**
 * <p>
 * 字典主表 服务类
 * </p>
 *
 */
public interface SysDictService extends IService<SysDict> {

    /**
     * 分页查询
     */
    IPage<SysDict> selectByPage(DictPage page);
}
