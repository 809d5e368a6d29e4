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
     * The acting user's id and name are passed separately from the item data.
     */
    void addSysDictItem(AddDictItemVO todo, String sessionUserId, String currentUserName);
}
