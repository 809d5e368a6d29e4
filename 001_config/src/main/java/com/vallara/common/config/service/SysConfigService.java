/*
 * Declares the system configuration service: IService supplies MyBatis-Plus CRUD, and the service
 * adds paged listing and lookup of one record by configuration key enum.
 */
package com.vallara.common.config.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.vallara.common.base.constant.enums.ConfigKeyEnum;
import com.vallara.common.config.entity.SysConfig;
import com.vallara.common.config.entity.vo.ConfigPage;

/**
 * <p>
 * 系统配置表 服务类
 * </p>
 *
 */
public interface SysConfigService extends IService<SysConfig> {

    /**
     * 分页查询
     */
    IPage<SysConfig> selectByPage(ConfigPage page);

    SysConfig getOneByKey(ConfigKeyEnum configKey);
}
