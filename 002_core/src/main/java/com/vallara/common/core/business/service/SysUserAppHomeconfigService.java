package com.vallara.common.core.business.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.vallara.common.core.business.entity.SysUserAppHomeconfig;
import com.vallara.common.core.business.entity.request.SysUserAppHomeconfigPage;
import com.vallara.common.core.business.entity.request.SysUserAppHomeconfigQuery;
import com.vallara.common.core.business.entity.vo.SysUserAppHomeconfigVo;
import com.vallara.common.core.business.entity.vo.SysUserHomeconfigVo;
import com.vallara.common.token.UserInfo;

import java.util.List;

/**
 * <p>
 * 用户APP首页配置表 服务类
 * </p>
 */
public interface SysUserAppHomeconfigService extends IService<SysUserAppHomeconfig> {

    /**
     * 保存数据
     * @param entity
     * @param ipAddress
     */
    Long saveInfo(SysUserAppHomeconfig entity,String ipAddress);
    /**
     * 保存数据
     * @param entity
     * @param ipAddress
     */
    void saveInfoBatch(List<SysUserAppHomeconfig> entity,String ipAddress);
    /**
     * 根据主键id更新数据
     * @param entity
     * @param ipAddress
     */
    void updateInfo(SysUserAppHomeconfig entity,String ipAddress);

    /**
     * 根据主键id更新数据
     * @param entities
     * @param ipAddress
     */
    void updateInfoBatch(List<SysUserAppHomeconfig> entities,String ipAddress);

    /**
     * @param ids
     * @param ipAddress
     */
    void delete(List<Long> ids, String ipAddress, UserInfo userInfo);

    /**
     * 分页查询
     * @param entity
     */
    IPage<SysUserAppHomeconfig> selectByPage(SysUserAppHomeconfigPage entity);

    /**
     * 查询用户APP首页配置
     * @param entity
     */
    List<SysUserAppHomeconfigVo> queryUserConfig(SysUserAppHomeconfigQuery entity);

    /**
     * 保存默认配置
     * @param entity
     * @param ipAddress
     */
    Long saveDefaultConfig(SysUserHomeconfigVo entity,String ipAddress);

}
