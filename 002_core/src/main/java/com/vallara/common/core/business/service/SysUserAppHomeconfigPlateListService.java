package com.vallara.common.core.business.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.vallara.common.core.business.entity.SysUserAppHomeconfigPlateList;
import com.vallara.common.core.business.entity.request.SysUserAppHomeconfigPlateListPage;
import com.vallara.common.token.UserInfo;

import java.util.List;

/**
 * <p>
 * 用户首页应用列表 服务类
 * </p>
 */
public interface SysUserAppHomeconfigPlateListService extends IService<SysUserAppHomeconfigPlateList> {

    /**
     * 保存数据
     * @param entity
     * @param createUser
     */
    Long saveInfo(SysUserAppHomeconfigPlateList entity,String createUser);
    /**
     * 保存数据
     * @param entities
     * @param createUser
     */
    boolean saveInfoBatch(List<SysUserAppHomeconfigPlateList> entities,String createUser);

    /**
     * 根据主键id更新数据
     * @param entity
     * @param updateUser
     */
    void updateInfo(SysUserAppHomeconfigPlateList entity,String updateUser);

    /**
     * 根据主键id更新数据
     * @param entities
     * @param updateUser
     */
    void updateInfoBatch(List<SysUserAppHomeconfigPlateList> entities,String updateUser);

    /**
     * @param ids
     * @param updateUser
     */
    void delete(List<Long> ids, String updateUser, UserInfo userInfo);

    /**
     * 分页查询
     * @param entity
     */
    IPage<SysUserAppHomeconfigPlateList> selectByPage(SysUserAppHomeconfigPlateListPage entity);

}
