/*
 * Declares persistence for SysOss records, adding saveSysOss to the generic MyBatis-Plus IService
 * methods.
 */
package com.vallara.common.core.business.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.vallara.common.core.business.entity.SysOss;

/* *
 * 文件存储 服务类
 *
 */

public interface SysOssService extends IService<SysOss> {

    void saveSysOss(SysOss sysOss);

}
