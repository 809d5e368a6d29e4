/*
 * Keeps the plates chosen for a home-page configuration as rows keyed by pzId and plateId, with
 * the xt_zxbz flag marking each row NATURE or DELETED. Single saves and updates stamp audit times
 * and the client IP, then write through the injected mapper. saveInfoBatch compares the batch with
 * the active rows of the first element's pzId using isExist. It revives or inserts missing pairs,
 * then passes active pairs absent from the batch to the mapper with DELETED. updateInfoBatch
 * instead hands the pzId to deleteByPzid and inserts every element, while selectByPage pages
 * through active rows with optional filters.
 */
package com.vallara.common.core.business.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.metadata.OrderItem;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.vallara.common.base.constant.enums.DeletedEnum;
import com.vallara.common.base.exception.Asserts;
import com.vallara.common.core.business.entity.SysUserAppHomeconfigPlate;
import com.vallara.common.core.business.entity.request.SysUserAppHomeconfigPlatePage;
import com.vallara.common.core.business.mapper.SysUserAppHomeconfigPlateMapper;
import com.vallara.common.core.business.service.SysUserAppHomeconfigPlateService;
import com.vallara.common.token.UserInfo;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class SysUserAppHomeconfigPlateServiceImpl extends ServiceImpl<SysUserAppHomeconfigPlateMapper, SysUserAppHomeconfigPlate> implements SysUserAppHomeconfigPlateService {

    /**
     * Every database call here uses this injected mapper, not the one inherited from ServiceImpl.
     */
    @Resource
    private SysUserAppHomeconfigPlateMapper sysUserAppHomeconfigPlateMapper;

    /**
     * The times come from separate new Date() calls, and the returned id is read back from plate
     * after the insert.
     */
    @Override
    public Long saveInfo(SysUserAppHomeconfigPlate plate, String ipAddress) {
        plate.setXtCjsj(new Date());
        plate.setXtLrip(ipAddress);
        plate.setXtLrsj(new Date());
        plate.setXtZhxgsj(new Date());
        plate.setXtZxbz(DeletedEnum.NATURE.code);

        sysUserAppHomeconfigPlateMapper.insert(plate);
        return plate.getId();
    }

    /**
     * For example, active rows (5,1) and (5,2) with a batch of (5,2) and (5,3) send only (5,3) to
     * the lookup, and (5,1) goes to updateById with DELETED. Revive and delete calls pass the row
     * id, and a null or empty batch returns true with no writes.
     */
    @Override
    public boolean saveInfoBatch(List<SysUserAppHomeconfigPlate> plates, String ipAddress) {


        if (!CollectionUtils.isEmpty(plates)) {
            // Only this pzId selects the active rows, so an element with another pzId always
            // reaches the lookup, and its group's rows are never compared.
            Long pzId = plates.get(0).getPzId();
            QueryWrapper<SysUserAppHomeconfigPlate> queryWrapper = new QueryWrapper<>();
            queryWrapper.and(wrapper -> wrapper.eq("pz_id", pzId));
            queryWrapper.and(wrapper -> wrapper.eq("xt_zxbz", DeletedEnum.NATURE.code));
            List<SysUserAppHomeconfigPlate> list = sysUserAppHomeconfigPlateMapper.selectList(queryWrapper);

            for (SysUserAppHomeconfigPlate plate : plates) {
                boolean exists = this.isExist(list, plate.getPzId(), plate.getPlateId());
                if (!exists) {
                    QueryWrapper<SysUserAppHomeconfigPlate> pairWrapper = new QueryWrapper<>();
                    pairWrapper.and(wrapper -> wrapper.eq("pz_id", plate.getPzId()));
                    pairWrapper.and(wrapper -> wrapper.eq("plate_id", plate.getPlateId()));
                    // This finds the row for the pair in any deletion state. The pair must match
                    // at most one row, since selectOne throws on several. A pair with no existing
                    // row is inserted as saveInfo does.
                    SysUserAppHomeconfigPlate userPlate = sysUserAppHomeconfigPlateMapper.selectOne(pairWrapper);

                    if (userPlate != null) {
                        sysUserAppHomeconfigPlateMapper.updateById(userPlate.getId(), DeletedEnum.NATURE.code);
                    } else {
                        this.saveInfo(plate, ipAddress);
                    }
                }
            }
            // This runs once after the batch loop. Active rows whose pzId/plateId pair is missing
            // from the batch are passed to updateById with DELETED, where the loop above passes NATURE.
            if (!CollectionUtils.isEmpty(list)) {
                for (SysUserAppHomeconfigPlate plate : list) {
                    boolean inBatch = this.isExist(plates, plate.getPzId(), plate.getPlateId());
                    if (!inBatch) {
                        sysUserAppHomeconfigPlateMapper.updateById(plate.getId(), DeletedEnum.DELETED.code);
                    }
                }
            }
        }

        return true;
    }

    /**
     * The row must be found by id first: Asserts.check gets the not-found condition with the id in
     * its message. Setting NATURE restores a soft-deleted row on update.
     */
    @Override
    public void updateInfo(SysUserAppHomeconfigPlate plate, String ipAddress) {
        SysUserAppHomeconfigPlate oldConfig = sysUserAppHomeconfigPlateMapper.selectById(plate.getId());
        Asserts.check(oldConfig == null, "主键为 %s 的信息不存在", plate.getId());
        plate.setXtZxbz(DeletedEnum.NATURE.code);
        plate.setXtZhxgsj(new Date());
        plate.setXtZhxgip(ipAddress);
        sysUserAppHomeconfigPlateMapper.updateById(plate);
    }

    @Override
    public void updateInfoBatch(List<SysUserAppHomeconfigPlate> plates, String ipAddress) {
        if (!CollectionUtils.isEmpty(plates)) {
            Long pzid = plates.get(0).getPzId();
            // Only the first element's pzId is passed, and each element is then inserted with
            // saveInfo's stamps, whatever rows remain.
            sysUserAppHomeconfigPlateMapper.deleteByPzid(pzid);
            for (SysUserAppHomeconfigPlate plate : plates) {
                plate.setXtCjsj(new Date());
                plate.setXtLrip(ipAddress);
                plate.setXtLrsj(new Date());
                plate.setXtZhxgsj(new Date());
                plate.setXtZxbz(DeletedEnum.NATURE.code);

                sysUserAppHomeconfigPlateMapper.insert(plate);
            }
        }
    }

    /**
     * Missing ids are skipped. Each found row is rewritten with DELETED, the change time and IP,
     * plus user name and department when userInfo is non-null.
     */
    @Override
    public void delete(List<Long> list, String ipAddress, UserInfo userInfo) {
        if (!CollectionUtils.isEmpty(list)) {
            for (Long id : list) {
                SysUserAppHomeconfigPlate plate = sysUserAppHomeconfigPlateMapper.selectById(id);
                if (plate != null) {
                    plate.setXtZhxgsj(new Date());
                    plate.setXtZxbz(DeletedEnum.DELETED.code);
                    plate.setXtZhxgsj(new Date());
                    plate.setXtZhxgip(ipAddress);
                    if (userInfo != null) {
                        plate.setXtZhxgrxm(userInfo.getUserName());
                        // The department id is stored as text by concatenating it with an empty
                        // string.
                        plate.setXtZhxgrbmid(userInfo.getDeptId() + "");
                        plate.setXtZhxgrbm(userInfo.getDeptName());
                    }

                    sysUserAppHomeconfigPlateMapper.updateById(plate);
                }
            }
        }
    }


    /**
     * bklx must match exactly, while bkmc matches any substring through like. Filters that are
     * null or blank are left out, and rows not marked NATURE are always excluded.
     */
    @Override
    public IPage<SysUserAppHomeconfigPlate> selectByPage(SysUserAppHomeconfigPlatePage platePage) {

        QueryWrapper<SysUserAppHomeconfigPlate> queryWrapper = new QueryWrapper<>();

        if (platePage.getPzId() != null) {
            queryWrapper.and(wrapper -> wrapper.eq("pz_id", platePage.getPzId()));
        }
        if (platePage.getPlateId() != null) {
            queryWrapper.and(wrapper -> wrapper.eq("plate_id", platePage.getPlateId()));
        }
        if (StringUtils.isNotBlank(platePage.getBklx())) {
            queryWrapper.and(wrapper -> wrapper.eq("bklx", platePage.getBklx()));
        }
        if (StringUtils.isNotBlank(platePage.getBkmc())) {
            queryWrapper.and(wrapper -> wrapper.like("bkmc", platePage.getBkmc()));
        }

        queryWrapper.and(wrapper -> wrapper.eq("xt_zxbz", DeletedEnum.NATURE.code));

        // This overwrites any orders already on the page object, so paging is always by ascending
        // id.
        List<OrderItem> orderBy = Lists.newArrayList(OrderItem.asc("id"));
        platePage.setOrders(orderBy);
        return sysUserAppHomeconfigPlateMapper.selectPage(platePage, queryWrapper);
    }


    /**
     * A match needs both pzId and plateId to be equal. Comparing through longValue() throws
     * NullPointerException on a null id, and a null or empty list gives false.
     */
    public boolean isExist(List<SysUserAppHomeconfigPlate> list, Long pzid, Long plateId) {
        if (CollectionUtils.isEmpty(list)) {
            return false;
        }
        for (SysUserAppHomeconfigPlate plate : list) {
            if (plate.getPzId().longValue() == pzid.longValue() && plate.getPlateId().longValue() == plateId.longValue()) {
                return true;
            }
        }
        return false;

    }


}
