package com.vallara.common.core.business.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.vallara.common.core.business.entity.SysAppHomeconfigPlate;
import com.vallara.common.core.business.entity.request.SysAppHomeconfigPlatePage;
import com.vallara.common.token.UserInfo;

import java.util.List;

/**
 * <p>
 * 用户首页板块 服务类
 * </p>
 */
public interface SysAppHomeconfigPlateService extends IService<SysAppHomeconfigPlate> {

    /**
     * 保存数据
     * @param entity
     * @param createUser
     */
    Long saveInfo(SysAppHomeconfigPlate entity,String createUser);
    /**
     * 保存数据
     * @param entities
     * @param createUser
     */
    boolean saveInfoBatch(List<SysAppHomeconfigPlate> entities,String createUser);
    /**
     * 根据主键id更新数据
     * @param entity
     * @param updateUser
     */
    void updateInfo(SysAppHomeconfigPlate entity,String updateUser);

    /**
     * 根据主键id更新数据
     * @param entities
     * @param updateUser
     */
    void updateInfoBatch(List<SysAppHomeconfigPlate> entities,String updateUser);

    /**
     * @param ids
     * @param updateUser
     */
    void delete(List<Long> ids, String updateUser, UserInfo userInfo);
    /**
     * 分页查询
     * @param entity
     */
    IPage<SysAppHomeconfigPlate> selectByPage(SysAppHomeconfigPlatePage entity);

}
