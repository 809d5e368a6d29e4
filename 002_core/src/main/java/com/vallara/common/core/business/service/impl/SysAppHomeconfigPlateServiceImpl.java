/*
 * Stores and pages the plates of a home page, each plate row tied to its home configuration by
 * homeid. Inserts stamp the creation, entry and modification times, the entry IP and the
 * not-deleted flag. Updates stamp the modification time and IP. Delete only sets the flag to
 * DELETED and records the modifier. Paging filters by name, type and homeid and always leaves out
 * soft-deleted plates.
 */
package com.vallara.common.core.business.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.metadata.OrderItem;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.vallara.common.base.constant.enums.DeletedEnum;
import com.vallara.common.base.exception.Asserts;
import com.vallara.common.core.business.entity.SysAppHomeconfigPlate;
import com.vallara.common.core.business.entity.request.SysAppHomeconfigPlatePage;
import com.vallara.common.core.business.mapper.SysAppHomeconfigPlateMapper;
import com.vallara.common.core.business.service.SysAppHomeconfigPlateService;
import com.vallara.common.token.UserInfo;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * <p>
 * 首页大版块配置 服务实现类
 * </p>
 */
@Service
public class SysAppHomeconfigPlateServiceImpl extends ServiceImpl<SysAppHomeconfigPlateMapper, SysAppHomeconfigPlate> implements SysAppHomeconfigPlateService {

    /**
     * Injected by type and used directly by every method in place of the base class mapper.
     */
    @Resource
    private SysAppHomeconfigPlateMapper sysAppHomeconfigPlateMapper;

    /**
     * The caller's entity is stamped in place, and the id that MyBatis-Plus fills in after insert
     * is returned.
     */
    @Override
    public Long saveInfo(SysAppHomeconfigPlate plate,String ipAddress) {
        plate.setXtZhxgsj(new Date());
        plate.setXtCjsj(new Date());
        plate.setXtLrip(ipAddress);
        plate.setXtLrsj(new Date());
        plate.setXtZhxgsj(new Date());
        plate.setXtZxbz(DeletedEnum.NATURE.code);
        sysAppHomeconfigPlateMapper.insert(plate);
        return  plate.getId();
    }

    /**
     * Inserts row by row and reports true in every case, including when the list is null or empty
     * and nothing is written.
     */
    @Override
    public boolean saveInfoBatch(List<SysAppHomeconfigPlate> plates, String ipAddress) {
        if(!CollectionUtils.isEmpty(plates)){
            for (SysAppHomeconfigPlate plate : plates) {
                plate.setXtZhxgsj(new Date());
                plate.setXtCjsj(new Date());
                plate.setXtLrip(ipAddress);
                plate.setXtLrsj(new Date());
                plate.setXtZhxgsj(new Date());
                plate.setXtZxbz(DeletedEnum.NATURE.code);
                sysAppHomeconfigPlateMapper.insert(plate);
            }
        }
        return true;
    }

    /**
     * The update also sets the not-deleted flag, so a soft-deleted plate becomes active again. The
     * modifier's IP is written; the entry IP is kept.
     */
    @Override
    public void updateInfo(SysAppHomeconfigPlate plate,String ipAddress) {
        // The existing row is read only to check that the id exists. The update is built from the
        // passed plate, not merged with the stored one.
        SysAppHomeconfigPlate oldConfig = sysAppHomeconfigPlateMapper.selectById(plate.getId());
        Asserts.check(oldConfig == null,"主键为 %s 的信息不存在",plate.getId());
        plate.setXtZxbz(DeletedEnum.NATURE.code);
        plate.setXtZhxgsj(new Date());
        plate.setXtZhxgip(ipAddress);
        sysAppHomeconfigPlateMapper.updateById(plate);
    }

    /**
     * Replaces all plates of one home page. Rows for the homeid of the first element are removed
     * through deleteByHomeid, then every element is inserted fresh. Only the first element's
     * homeid is used, so all elements should share it. A null or empty list removes nothing.
     */
    @Override
    public void updateInfoBatch(List<SysAppHomeconfigPlate> plates,String ipAddress) {
        if(!CollectionUtils.isEmpty(plates)){
            Long homeId = plates.get(0).getHomeid();
            sysAppHomeconfigPlateMapper.deleteByHomeid(homeId);
            for (SysAppHomeconfigPlate plate : plates) {
                plate.setXtZhxgsj(new Date());
                plate.setXtCjsj(new Date());
                // As new rows, the reinserted plates take fresh creation and entry stamps and the
                // current IP.
                plate.setXtLrip(ipAddress);
                plate.setXtLrsj(new Date());
                plate.setXtZhxgsj(new Date());
                plate.setXtZxbz(DeletedEnum.NATURE.code);
                sysAppHomeconfigPlateMapper.insert(plate);
            }
        }
    }

    /**
     * Missing ids are passed over without error, and each plate found is written back with its own
     * update.
     */
    @Override
    public void delete(List<Long> list,String ipAddress,UserInfo userInfo) {
        if(!CollectionUtils.isEmpty(list)){
            for (Long id : list) {
                SysAppHomeconfigPlate plate= sysAppHomeconfigPlateMapper.selectById(id);
                if(plate != null){
                    plate.setXtZhxgsj(new Date());
                    plate.setXtZxbz(DeletedEnum.DELETED.code);
                    plate.setXtZhxgsj(new Date());
                    plate.setXtZhxgip(ipAddress);
                    // Without a user, only the time, flag and IP change. With a user, a null dept
                    // id is stored as the text "null" because of the concatenation.
                    if(userInfo != null){
                        plate.setXtZhxgrxm(userInfo.getUserName());
                        plate.setXtZhxgrbmid(userInfo.getDeptId()+"");
                        plate.setXtZhxgrbm(userInfo.getDeptName());
                    }
                    sysAppHomeconfigPlateMapper.updateById(plate);
                }
            }
        }
    }

    @Override
    public IPage<SysAppHomeconfigPlate> selectByPage(SysAppHomeconfigPlatePage platePage) {
        QueryWrapper<SysAppHomeconfigPlate> queryWrapper = new QueryWrapper<>();
        if(StringUtils.isNotBlank(platePage.getBkmc())){
            queryWrapper.and(wrapper -> wrapper.like("bkmc",platePage.getBkmc()));
        }
        if(StringUtils.isNotBlank(platePage.getBklx())){
            queryWrapper.and(wrapper -> wrapper.eq("bklx",platePage.getBklx()));
        }
        if(platePage.getHomeid()!=null){
            queryWrapper.and(wrapper -> wrapper.eq("homeid",platePage.getHomeid()));
        }
        queryWrapper.and(wrapper -> wrapper.eq("xt_zxbz", DeletedEnum.NATURE.code));
        List<OrderItem> orderBy = Lists.newArrayList(OrderItem.asc("id"));//按主键升序
        // Replaces whatever ordering the request page carried with ascending id.
        platePage.setOrders(orderBy);
        return sysAppHomeconfigPlateMapper.selectPage(platePage, queryWrapper);
    }
}
