/*
 * Stores and pages the content entries of a home-page plate, each row tied to its plate by a plate
 * id. Inserts stamp the creation, entry and modification times, the entry IP and the not-deleted
 * flag. Single updates stamp only the modification time and the modifier IP. Delete is soft: it
 * sets the flag to DELETED and records who made the change. The paged query returns only rows
 * still flagged not deleted, so soft-deleted entries drop out of every page.
 */
package com.vallara.common.core.business.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.metadata.OrderItem;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.vallara.common.base.constant.enums.DeletedEnum;
import com.vallara.common.base.exception.Asserts;
import com.vallara.common.core.business.entity.SysAppHomeconfigPlateList;
import com.vallara.common.core.business.entity.request.SysAppHomeconfigPlateListPage;
import com.vallara.common.core.business.mapper.SysAppHomeconfigPlateListMapper;
import com.vallara.common.core.business.service.SysAppHomeconfigPlateListService;
import com.vallara.common.token.UserInfo;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * <p>
 * 首页板块内容配置 服务实现类
 * </p>
 */
@Service
public class SysAppHomeconfigPlateListServiceImpl extends ServiceImpl<SysAppHomeconfigPlateListMapper, SysAppHomeconfigPlateList> implements SysAppHomeconfigPlateListService {

    /**
     * Injected by type; the methods below call it directly instead of going through
     * getBaseMapper().
     */
    @Resource
    private SysAppHomeconfigPlateListMapper sysAppHomeconfigPlateListMapper;

    /**
     * Returns the id that MyBatis-Plus writes back into the entity after insert, so the caller
     * gets the generated key. The passed object is modified in place.
     */
    @Override
    public Long saveInfo(SysAppHomeconfigPlateList plate,String ipAddress) {
        plate.setXtZhxgsj(new Date());
        plate.setXtCjsj(new Date());
        plate.setXtLrip(ipAddress);
        plate.setXtLrsj(new Date());
        plate.setXtZhxgsj(new Date());
        plate.setXtZxbz(DeletedEnum.NATURE.code);
        sysAppHomeconfigPlateListMapper.insert(plate);
        return  plate.getId();
    }

    /**
     * Each element is inserted by its own statement. The result is true in every case, including a
     * null or empty list, which inserts nothing.
     */
    @Override
    public boolean saveInfoBatch(List<SysAppHomeconfigPlateList> plates, String ipAddress) {
        if(!CollectionUtils.isEmpty(plates)){
            for (SysAppHomeconfigPlateList plate : plates) {
                plate.setXtZhxgsj(new Date());
                plate.setXtCjsj(new Date());
                plate.setXtLrip(ipAddress);
                plate.setXtLrsj(new Date());
                plate.setXtZhxgsj(new Date());
                plate.setXtZxbz(DeletedEnum.NATURE.code);
                sysAppHomeconfigPlateListMapper.insert(plate);
            }
        }
        return true;
    }

    /**
     * The update also sets the not-deleted flag, so a soft-deleted row becomes active again. The
     * modifier's IP is written; the entry IP is kept.
     */
    @Override
    public void updateInfo(SysAppHomeconfigPlateList plate,String ipAddress) {
        // The loaded row is used only for the existence check. Its values are not merged, so the
        // row is written from the fields set on the passed plate.
        SysAppHomeconfigPlateList oldConfig = sysAppHomeconfigPlateListMapper.selectById(plate.getId());
        Asserts.check(oldConfig == null,"主键为 %s 的信息不存在",plate.getId());
        plate.setXtZxbz(DeletedEnum.NATURE.code);
        plate.setXtZhxgsj(new Date());
        plate.setXtZhxgip(ipAddress);
        sysAppHomeconfigPlateListMapper.updateById(plate);
    }

    /**
     * Replaces a plate's entries as a whole. Rows for the plate id of the first element are
     * removed through deleteByPlateId, then every element is inserted as a new row. Only the first
     * element's plate id is read, so the list should hold entries of one plate. A null or empty
     * list leaves existing rows untouched.
     */
    @Override
    public void updateInfoBatch(List<SysAppHomeconfigPlateList> plates,String ipAddress) {
        if(!CollectionUtils.isEmpty(plates)){
            Long plateId = plates.get(0).getPlateId();
            sysAppHomeconfigPlateListMapper.deleteByPlateId(plateId);
            for (SysAppHomeconfigPlateList plate : plates) {
                plate.setXtZhxgsj(new Date());
                plate.setXtCjsj(new Date());
                // Reinserted rows get fresh creation and entry stamps and the current IP, because
                // they are written as new rows rather than updated.
                plate.setXtLrip(ipAddress);
                plate.setXtLrsj(new Date());
                plate.setXtZhxgsj(new Date());
                plate.setXtZxbz(DeletedEnum.NATURE.code);
                sysAppHomeconfigPlateListMapper.insert(plate);
            }
        }
    }

    /**
     * Ids with no row are skipped without error; each found row is loaded and updated separately.
     */
    @Override
    public void delete(List<Long> list,String ipAddress,UserInfo userInfo) {
        if(!CollectionUtils.isEmpty(list)){
            for (Long id : list) {
                SysAppHomeconfigPlateList plate= sysAppHomeconfigPlateListMapper.selectById(id);
                if(plate != null){
                    plate.setXtZhxgsj(new Date());
                    plate.setXtZxbz(DeletedEnum.DELETED.code);
                    plate.setXtZhxgsj(new Date());
                    plate.setXtZhxgip(ipAddress);
                    // Modifier name and department are filled only when a user is given. A null
                    // dept id becomes the text "null" through the string concatenation.
                    if(userInfo != null){
                        plate.setXtZhxgrxm(userInfo.getUserName());
                        plate.setXtZhxgrbmid(userInfo.getDeptId()+"");
                        plate.setXtZhxgrbm(userInfo.getDeptName());
                    }
                    sysAppHomeconfigPlateListMapper.updateById(plate);
                }
            }
        }
    }

    @Override
    public IPage<SysAppHomeconfigPlateList> selectByPage(SysAppHomeconfigPlateListPage platePage) {
        QueryWrapper<SysAppHomeconfigPlateList> queryWrapper = new QueryWrapper<>();
        if(StringUtils.isNotBlank(platePage.getNrmc())){
            queryWrapper.and(wrapper -> wrapper.like("nrmc",platePage.getNrmc()));
        }
        if(platePage.getPlateId()!=null){
            queryWrapper.and(wrapper -> wrapper.eq("plate_id",platePage.getPlateId()));
        }
        queryWrapper.and(wrapper -> wrapper.eq("xt_zxbz", DeletedEnum.NATURE.code));
        List<OrderItem> orderBy = Lists.newArrayList(OrderItem.asc("id"));//按主键升序
        // Overwrites any ordering already on the request page, so the caller cannot choose the
        // sort.
        platePage.setOrders(orderBy);
        return sysAppHomeconfigPlateListMapper.selectPage(platePage, queryWrapper);
    }
}
