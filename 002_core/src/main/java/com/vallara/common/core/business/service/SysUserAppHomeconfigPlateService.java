package com.vallara.common.core.business.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.vallara.common.core.business.entity.SysUserAppHomeconfigPlate;
import com.vallara.common.core.business.entity.request.SysUserAppHomeconfigPlatePage;
import com.vallara.common.token.UserInfo;

import java.util.List;

/**
 * <p>
 * 用户首页板块 服务类
 * </p>
 */
public interface SysUserAppHomeconfigPlateService extends IService<SysUserAppHomeconfigPlate> {

    /**
     * 保存数据
     * @param entity
     * @param ipAddress
     */
    Long saveInfo(SysUserAppHomeconfigPlate entity,String ipAddress);
    /**
     * 保存数据
     * @param entities
     * @param ipAddress
     */
    boolean saveInfoBatch(List<SysUserAppHomeconfigPlate> entities,String ipAddress);

    /**
     * 根据主键id更新数据
     * @param entity
     * @param ipAddress
     */
    void updateInfo(SysUserAppHomeconfigPlate entity,String ipAddress);

    /**
     * 根据主键id更新数据
     * @param entities
     * @param ipAddress
     */
    void updateInfoBatch(List<SysUserAppHomeconfigPlate> entities,String ipAddress);

    /**
     * @param ids
     * @param ipAddress
     */
    void delete(List<Long> ids, String ipAddress, UserInfo userInfo);

    /**
     * 分页查询
     * @param entity
     */
    IPage<SysUserAppHomeconfigPlate> selectByPage(SysUserAppHomeconfigPlatePage entity);

}
