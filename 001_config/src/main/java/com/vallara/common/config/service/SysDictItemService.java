package com.vallara.common.config.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.vallara.common.config.entity.SysDictItem;
import com.vallara.common.config.entity.vo.AddDictItemVO;

/**
 * <p>
 * 字典明细 服务类
 * </p>
 *
 */
public interface SysDictItemService extends IService<SysDictItem> {

    /**
     * The root path prefix of the new item and the caller's IP are passed separately from the item
     * data; the acting user is read from UserInfoManager.
     */
    void addSysDictItem(AddDictItemVO addDictItemVo, String rootPath, String ipAddress);
}
