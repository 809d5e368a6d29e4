package com.vallara.common.core.business.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.vallara.common.core.business.entity.SysOss;
import com.vallara.common.core.business.mapper.SysOssMapper;
import com.vallara.common.core.business.service.SysOssService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 文件存储 服务实现类
 * </p>
 */
@Service
public class SysOssServiceImpl extends ServiceImpl<SysOssMapper, SysOss> implements SysOssService {

    @Override
    public void saveSysOss(SysOss sysOss) {
        save(sysOss);
    }

}
