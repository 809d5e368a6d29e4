package com.vallara.common.config.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.vallara.common.config.entity.SysVersionManage;
import com.vallara.common.config.entity.vo.VersionManagePage;

/**
 * <p>
 * 版本管理表 服务类
 * </p>
 *
 */
public interface SysVersionManageService extends IService<SysVersionManage> {

    /**
     * 分页查询
     */
    IPage<SysVersionManage> selectByPage(VersionManagePage page);
}
