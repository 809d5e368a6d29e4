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
     * @param createUser
     */
    Long saveInfo(SysUserAppHomeconfigPlate entity,String createUser);
    /**
     * 保存数据
     * @param entities
     * @param createUser
     */
    boolean saveInfoBatch(List<SysUserAppHomeconfigPlate> entities,String createUser);

    /**
     * 根据主键id更新数据
     * @param entity
     * @param updateUser
     */
    void updateInfo(SysUserAppHomeconfigPlate entity,String updateUser);

    /**
     * 根据主键id更新数据
     * @param entities
     * @param updateUser
     */
    void updateInfoBatch(List<SysUserAppHomeconfigPlate> entities,String updateUser);

    /**
     * @param ids
     * @param updateUser
     */
    void delete(List<Long> ids, String updateUser, UserInfo userInfo);

    /**
     * 分页查询
     * @param entity
     */
    IPage<SysUserAppHomeconfigPlate> selectByPage(SysUserAppHomeconfigPlatePage entity);

}
