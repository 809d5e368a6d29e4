package com.vallara.common.core.business.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.vallara.common.core.business.entity.SysAppHomeconfigPlateList;
import com.vallara.common.core.business.entity.request.SysAppHomeconfigPlateListPage;
import com.vallara.common.token.UserInfo;

import java.util.List;

/**
 * <p>
 * 用户首页应用列表 服务类
 * </p>
 */
public interface SysAppHomeconfigPlateListService extends IService<SysAppHomeconfigPlateList> {

    /**
     * 保存数据
     * @param entity
     * @param ipAddress
     */
    Long saveInfo(SysAppHomeconfigPlateList entity,String ipAddress);
    /**
     * 保存数据
     * @param entities
     * @param ipAddress
     */
    boolean saveInfoBatch(List<SysAppHomeconfigPlateList> entities,String ipAddress);
    /**
     * 根据主键id更新数据
     * @param entity
     * @param ipAddress
     */
    void updateInfo(SysAppHomeconfigPlateList entity,String ipAddress);

    /**
     * 根据主键id更新数据
     * @param entities
     * @param ipAddress
     */
    void updateInfoBatch(List<SysAppHomeconfigPlateList> entities,String ipAddress);

    /**
     * Same delete shape as the other home-config services: an id list, the request IP as
     * ipAddress, and the token UserInfo.
     */
    void delete(List<Long> ids, String ipAddress, UserInfo userInfo);
    /**
     * 分页查询
     * @param entity
     */
    IPage<SysAppHomeconfigPlateList> selectByPage(SysAppHomeconfigPlateListPage entity);

}
