package com.vallara.common.core.business.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.vallara.common.core.business.entity.SysAppHomeconfig;
import com.vallara.common.core.business.entity.request.SysAppHomeconfigPage;
import com.vallara.common.core.business.entity.request.SysAppHomeconfigQuery;
import com.vallara.common.core.business.entity.vo.SysAppHomeconfigRsVO;
import com.vallara.common.core.business.entity.vo.SysAppHomeconfigVO;
import com.vallara.common.token.UserInfo;

import java.util.List;

/**
 * <p>
 * 用户APP首页配置表 服务类
 * </p>
 */
public interface SysAppHomeconfigService extends IService<SysAppHomeconfig> {

    /**
     * 保存数据
     * @param entity
     * @param ipAddress
     */
    Long saveInfo(SysAppHomeconfigVO entity,String ipAddress);

    /**
     * 根据主键id更新数据
     * @param entity
     * @param ipAddress
     */
    void updateInfo(SysAppHomeconfigVO entity,String ipAddress);
    /**
     * 根据主键id删除
     * @param ids
     * @param ipAddress
     */
    void delete(List<Long> ids, String ipAddress, UserInfo userInfo);
    /**
     * 分页查询
     * @param entity
     */
    IPage<SysAppHomeconfig> selectByPage(SysAppHomeconfigPage entity);

    /**
     * 查询默认配置
     * @param entity
     */
    SysAppHomeconfigRsVO queryConfig(SysAppHomeconfigQuery entity);
}
