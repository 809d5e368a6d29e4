/*
 * Keeps the list entries of a home-page plate configuration, where the xt_zxbz flag marks each row
 * NATURE or DELETED. Single saves and updates stamp audit times and the client IP, then write
 * through the injected mapper. saveInfoBatch loads the active rows for the first element's pzId
 * and pzPlateId. It revives or inserts each batch element missing from them, and passes active
 * rows absent from the batch to the mapper with DELETED, using isExist for the triple matching
 * both ways. updateInfoBatch instead hands the group to deleteByPzId and inserts every element,
 * and selectByPage pages through active rows.
 */
package com.vallara.common.core.business.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.metadata.OrderItem;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.vallara.common.base.constant.enums.DeletedEnum;
import com.vallara.common.base.exception.Asserts;
import com.vallara.common.core.business.entity.SysUserAppHomeconfigPlateList;
import com.vallara.common.core.business.entity.request.SysUserAppHomeconfigPlateListPage;
import com.vallara.common.core.business.mapper.SysUserAppHomeconfigPlateListMapper;
import com.vallara.common.core.business.service.SysUserAppHomeconfigPlateListService;
import com.vallara.common.token.UserInfo;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class SysUserAppHomeconfigPlateListServiceImpl extends ServiceImpl<SysUserAppHomeconfigPlateListMapper, SysUserAppHomeconfigPlateList> implements SysUserAppHomeconfigPlateListService {

    /**
     * Every database call here goes through this injected mapper rather than the mapper inherited
     * from ServiceImpl.
     */
    @Resource
    private SysUserAppHomeconfigPlateListMapper sysUserAppHomeconfigPlateListMapper;

    /**
     * Each timestamp comes from its own new Date() call, so they can differ slightly. The returned
     * id is read from plate after the insert, so it is whatever the insert left there.
     */
    @Override
    public Long saveInfo(SysUserAppHomeconfigPlateList plate, String ipAddress) {
        plate.setXtCjsj(new Date());
        plate.setXtLrip(ipAddress);
        plate.setXtLrsj(new Date());
        plate.setXtZhxgsj(new Date());
        plate.setXtZxbz(DeletedEnum.NATURE.code);

        sysUserAppHomeconfigPlateListMapper.insert(plate);
        return plate.getId();
    }

    /**
     * The batch is treated as the wanted set of entries for one group. For example, with active
     * rows (1,2,10) and (1,2,11) and a batch of (1,2,11) and (1,2,12), only (1,2,12) reaches the
     * lookup, and (1,2,10) is passed on with DELETED. A null or empty batch changes nothing, and
     * the result is always true.
     */
    @Override
    public boolean saveInfoBatch(List<SysUserAppHomeconfigPlateList> plates, String ipAddress) {
        if (!CollectionUtils.isEmpty(plates)) {
            // Only the first element's ids select the active rows, so an element from another
            // group never matches list and always goes to the lookup.
            Long pzId = plates.get(0).getPzId();
            Long pzPlateId = plates.get(0).getPzPlateId();
            QueryWrapper<SysUserAppHomeconfigPlateList> queryWrapper = new QueryWrapper<>();
            queryWrapper.and(wrapper -> wrapper.eq("pz_id", pzId));
            queryWrapper.and(wrapper -> wrapper.eq("pz_plate_id", pzPlateId));
            queryWrapper.and(wrapper -> wrapper.eq("xt_zxbz", DeletedEnum.NATURE.code));
            List<SysUserAppHomeconfigPlateList> list = sysUserAppHomeconfigPlateListMapper.selectList(queryWrapper);
            for (SysUserAppHomeconfigPlateList plate : plates) {
                boolean exists = this.isExist(list, plate.getPzId(), plate.getPzPlateId(), plate.getPlateListId());
                if (!exists) {
                    QueryWrapper<SysUserAppHomeconfigPlateList> tripleWrapper = new QueryWrapper<>();
                    tripleWrapper.and(wrapper -> wrapper.eq("pz_id", plate.getPzId()));
                    tripleWrapper.and(wrapper -> wrapper.eq("pz_plate_id", plate.getPzPlateId()));
                    tripleWrapper.and(wrapper -> wrapper.eq("plate_list_id", plate.getPlateListId()));
                    // This has no xt_zxbz filter, so a soft-deleted row is found and set back to
                    // NATURE. The triple must match at most one row, because selectOne throws when
                    // several come back. A triple with no row at all is inserted as saveInfo does.
                    SysUserAppHomeconfigPlateList plateList = sysUserAppHomeconfigPlateListMapper.selectOne(tripleWrapper);
                    if (plateList != null) {
                        sysUserAppHomeconfigPlateListMapper.updateById(plateList.getPzId(), plateList.getPzPlateId(), plateList.getPlateListId(), DeletedEnum.NATURE.code);
                    } else {
                        this.saveInfo(plate, ipAddress);
                    }
                }
                // This sits inside the loop over the batch, so the same absent rows are passed
                // with DELETED once per batch element. list is never refreshed, so rows revived or
                // inserted above are not in it.
                if (!CollectionUtils.isEmpty(list)) {
                    for (SysUserAppHomeconfigPlateList plateList : list) {
                        boolean inBatch = this.isExist(plates, plateList.getPzId(), plateList.getPzPlateId(), plateList.getPlateListId());
                        if (!inBatch) {
                            sysUserAppHomeconfigPlateListMapper.updateById(plateList.getPzId(), plateList.getPzPlateId(), plateList.getPlateListId(), DeletedEnum.DELETED.code);
                        }
                    }
                }
            }

        }

        return true;
    }

    /**
     * The scan compares all three ids through longValue(), so a null id in any row or argument
     * throws NullPointerException. A null or empty list gives false.
     */
    public boolean isExist(List<SysUserAppHomeconfigPlateList> list, Long pzid, Long pzPlateId, Long plateListId) {
        if (CollectionUtils.isEmpty(list)) {
            return false;
        }
        for (SysUserAppHomeconfigPlateList plate : list) {
            if (plate.getPzId().longValue() == pzid.longValue()
                    && plate.getPzPlateId().longValue() == pzPlateId.longValue()
                    && plate.getPlateListId().longValue() == plateListId.longValue()) {
                return true;
            }
        }
        return false;

    }


    /**
     * The row is loaded first, and Asserts.check gets the condition that none was found, with the
     * id in the message. Forcing NATURE means updating a soft-deleted row also restores it.
     */
    @Override
    public void updateInfo(SysUserAppHomeconfigPlateList plate, String ipAddress) {
        SysUserAppHomeconfigPlateList oldConfig = sysUserAppHomeconfigPlateListMapper.selectById(plate.getId());
        Asserts.check(oldConfig == null, "主键为 %s 的信息不存在", plate.getId());
        plate.setXtZxbz(DeletedEnum.NATURE.code);
        plate.setXtZhxgsj(new Date());
        plate.setXtZhxgip(ipAddress);
        sysUserAppHomeconfigPlateListMapper.updateById(plate);
    }

    @Override
    public void updateInfoBatch(List<SysUserAppHomeconfigPlateList> plates, String ipAddress) {
        if (!CollectionUtils.isEmpty(plates)) {

            // Group ids come from the first element only, and every element is then inserted with
            // no check against rows that remain.
            sysUserAppHomeconfigPlateListMapper.deleteByPzId(plates.get(0).getPzId(), plates.get(0).getPzPlateId());
            for (SysUserAppHomeconfigPlateList plate : plates) {
                plate.setXtCjsj(new Date());
                plate.setXtLrip(ipAddress);
                plate.setXtLrsj(new Date());
                plate.setXtZhxgsj(new Date());
                plate.setXtZxbz(DeletedEnum.NATURE.code);
                sysUserAppHomeconfigPlateListMapper.insert(plate);
            }
        }
    }

    /**
     * Ids with no row are skipped. Each remaining row costs one select and one update, and user
     * fields are set only when userInfo is given.
     */
    @Override
    public void delete(List<Long> list, String ipAddress, UserInfo userInfo) {
        if (!CollectionUtils.isEmpty(list)) {
            for (Long id : list) {
                SysUserAppHomeconfigPlateList plate = sysUserAppHomeconfigPlateListMapper.selectById(id);
                if (plate != null) {
                    plate.setXtZhxgsj(new Date());
                    plate.setXtZxbz(DeletedEnum.DELETED.code);
                    plate.setXtZhxgsj(new Date());
                    plate.setXtZhxgip(ipAddress);
                    if (userInfo != null) {
                        plate.setXtZhxgrxm(userInfo.getUserName());
                        plate.setXtZhxgrbmid(userInfo.getDeptId() + "");
                        plate.setXtZhxgrbm(userInfo.getDeptName());
                    }

                    sysUserAppHomeconfigPlateListMapper.updateById(plate);
                }
            }
        }
    }


    /**
     * Each non-null id and non-blank name filter is ANDed in. The like on nrmc matches any
     * substring, and non-NATURE rows are always excluded.
     */
    @Override
    public IPage<SysUserAppHomeconfigPlateList> selectByPage(SysUserAppHomeconfigPlateListPage plateListPage) {

        QueryWrapper<SysUserAppHomeconfigPlateList> queryWrapper = new QueryWrapper<>();

        if (plateListPage.getPzId() != null) {
            queryWrapper.and(wrapper -> wrapper.eq("pz_id", plateListPage.getPzId()));
        }
        if (plateListPage.getPzPlateId() != null) {
            queryWrapper.and(wrapper -> wrapper.eq("pz_plate_id", plateListPage.getPzPlateId()));
        }
        if (plateListPage.getPlateListId() != null) {
            queryWrapper.and(wrapper -> wrapper.eq("plate_list_id", plateListPage.getPlateListId()));
        }
        if (StringUtils.isNotBlank(plateListPage.getNrmc())) {
            queryWrapper.and(wrapper -> wrapper.like("nrmc", plateListPage.getNrmc()));
        }

        queryWrapper.and(wrapper -> wrapper.eq("xt_zxbz", DeletedEnum.NATURE.code));

        // This replaces any orders the caller set on the page, so results always come sorted by
        // ascending id.
        List<OrderItem> orderBy = Lists.newArrayList(OrderItem.asc("id"));
        plateListPage.setOrders(orderBy);
        return sysUserAppHomeconfigPlateListMapper.selectPage(plateListPage, queryWrapper);
    }
}
