package com.vallara.common.core.business.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.vallara.common.config.entity.vo.EditPositionVO;
import com.vallara.common.core.business.entity.SysPosition;
import com.vallara.common.core.business.entity.vo.PositionPage;

/**
 * <p>
 * 岗位服务类
 * </p>
 */
public interface SysPositionService extends IService<SysPosition> {


    /**
     * 分页查询
     * @param position
     */
    IPage<SysPosition> selectByPage(PositionPage position);

    /**
     * 编辑岗位信息
     * @param position
     */
    void updateSysPost(SysPosition position, EditPositionVO editPositionVO);

}
