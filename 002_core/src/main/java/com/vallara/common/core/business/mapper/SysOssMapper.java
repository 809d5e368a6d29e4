package com.vallara.common.core.business.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.vallara.common.core.business.entity.SysOss;

/**
 * 文件上传 数据层
 *
 */
public interface SysOssMapper extends BaseMapper<SysOss> {
}
