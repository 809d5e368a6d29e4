/*
 * Manages home-page configurations and assembles a full home page from three tables. These are the
 * config row, its plates linked by homeid, and each plate's content entries linked by plate id.
 * Save, update and delete follow the same stamping and soft-delete pattern as the plate services,
 * with save and update taking a VO that is copied into the entity. queryConfig reads the config,
 * then its live plates ordered by bksx, then all their live entries in one query ordered by nrsx,
 * and groups the entries under their plates in memory.
 */
package com.vallara.common.core.business.service.impl;

import cn.hutool.core.bean.BeanUtil;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.metadata.OrderItem;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.vallara.common.base.constant.enums.DeletedEnum;
import com.vallara.common.base.exception.Asserts;
import com.vallara.common.core.business.entity.SysAppHomeconfig;
import com.vallara.common.core.business.entity.SysAppHomeconfigPlate;
import com.vallara.common.core.business.entity.SysAppHomeconfigPlateList;
import com.vallara.common.core.business.entity.request.SysAppHomeconfigPage;
import com.vallara.common.core.business.entity.request.SysAppHomeconfigQuery;
import com.vallara.common.core.business.entity.vo.SysAppHomeconfigPlateVo;
import com.vallara.common.core.business.entity.vo.SysAppHomeconfigRsVO;
import com.vallara.common.core.business.entity.vo.SysAppHomeconfigVO;
import com.vallara.common.core.business.mapper.SysAppHomeconfigMapper;
import com.vallara.common.core.business.mapper.SysAppHomeconfigPlateListMapper;
import com.vallara.common.core.business.mapper.SysAppHomeconfigPlateMapper;
import com.vallara.common.core.business.service.SysAppHomeconfigService;
import com.vallara.common.token.UserInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * <p>
 * 配置首页 服务实现类
 */
@Service
public class SysAppHomeconfigServiceImpl extends ServiceImpl<SysAppHomeconfigMapper, SysAppHomeconfig> implements SysAppHomeconfigService {

    /**
     * The plate and plate-list mappers are needed only by queryConfig; the other methods use the
     * config mapper or getBaseMapper().
     */
    @Resource
    private SysAppHomeconfigMapper          sysAppHomeconfigMapper;
    @Resource
    private SysAppHomeconfigPlateMapper     sysAppHomeconfigPlateMapper;
    @Resource
    private SysAppHomeconfigPlateListMapper sysAppHomeconfigPlateListMapper;


    @Override
    public Long saveInfo(SysAppHomeconfigVO configVO,String ipAddress) {
        SysAppHomeconfig config = new SysAppHomeconfig();
        // Spring's copy moves every property with a matching name and type. The stamps set
        // afterwards overwrite whatever the VO carried for them.
        BeanUtils.copyProperties(configVO,config);
        config.setXtZhxgsj(new Date());
        config.setXtCjsj(new Date());
        config.setXtLrip(ipAddress);
        config.setBz(configVO.getBz());
        config.setXtLrsj(new Date());
        config.setXtZhxgsj(new Date());
        config.setXtZxbz(DeletedEnum.NATURE.code);
        sysAppHomeconfigMapper.insert(config);
        // The generated id is read from the entity after insert, not from the VO, which this
        // method does not change.
        return  config.getId();
    }

    @Override
    public void updateInfo(SysAppHomeconfigVO configVO,String ipAddress) {
        // Existence is checked through the base class mapper. The entity written is then built
        // from the VO by Hutool's copy rather than merged with the loaded row.
        SysAppHomeconfig oldConfig = getBaseMapper().selectById(configVO.getId());
        Asserts.check(oldConfig == null,"主键为 %s 的应用信息不存在",configVO.getId());
        SysAppHomeconfig config = BeanUtil.copyProperties(configVO, SysAppHomeconfig.class);
        config.setXtZxbz(DeletedEnum.NATURE.code);
        config.setXtZhxgsj(new Date());
        config.setXtZhxgip(ipAddress);
        sysAppHomeconfigMapper.updateById(config);
    }

    /**
     * Only the config rows get the DELETED flag; the plates and entries under them are not touched
     * here.
     */
    @Override
    public void delete(List<Long> list,String ipAddress,UserInfo userInfo) {
        if(!CollectionUtils.isEmpty(list)){
            for (Long id : list) {
                SysAppHomeconfig config = getBaseMapper().selectById(id);
                if(config != null){
                    config.setXtZhxgsj(new Date());
                    config.setXtZxbz(DeletedEnum.DELETED.code);
                    config.setXtZhxgsj(new Date());
                    config.setXtZhxgip(ipAddress);
                    if(userInfo != null){
                        config.setXtZhxgrxm(userInfo.getUserName());
                        config.setXtZhxgrbmid(userInfo.getDeptId()+"");
                        config.setXtZhxgrbm(userInfo.getDeptName());
                    }
                    sysAppHomeconfigMapper.updateById(config);
                }
            }
        }
    }

    @Override
    public IPage<SysAppHomeconfig> selectByPage(SysAppHomeconfigPage configPage) {
        QueryWrapper<SysAppHomeconfig> queryWrapper = new QueryWrapper<>();
        if(StringUtils.isNotBlank(configPage.getHomename())){
            queryWrapper.and(wrapper -> wrapper.like("homename",configPage.getHomename()));
        }
        queryWrapper.and(wrapper -> wrapper.eq("xt_zxbz", DeletedEnum.NATURE.code));
        List<OrderItem> orderBy = Lists.newArrayList(OrderItem.asc("id"));//按主键升序
        configPage.setOrders(orderBy);
        return sysAppHomeconfigMapper.selectPage(configPage, queryWrapper);
    }

    /**
     * Assembles a home page with its plates and each plate's content entries. A null id returns an
     * empty VO without any query, and an id with no row an empty VO.
     */
    @Override
    public SysAppHomeconfigRsVO queryConfig(SysAppHomeconfigQuery configQuery) {
        // Stays an empty list when there are no plates, so the grouping step below is not reached.
        List<SysAppHomeconfigPlateList> plateList = new ArrayList<>();
        SysAppHomeconfigRsVO vo = new SysAppHomeconfigRsVO();
        if(configQuery.getId() == null){
            return vo;
        }
        SysAppHomeconfig config = sysAppHomeconfigMapper.selectById(configQuery.getId());
        if(config == null){
            return vo;
        }
        BeanUtils.copyProperties(config,vo);
        QueryWrapper<SysAppHomeconfigPlate> plateWrapper=new QueryWrapper<>();
        // Takes only this config's plates that are not deleted, in ascending bksx order; that
        // order becomes the order of the returned plate VOs.
        plateWrapper.lambda().eq(SysAppHomeconfigPlate::getHomeid,config.getId());
        plateWrapper.lambda().eq(SysAppHomeconfigPlate::getXtZxbz,DeletedEnum.NATURE.code);
        plateWrapper.orderByAsc("bksx");
        List<SysAppHomeconfigPlate> plates = sysAppHomeconfigPlateMapper.selectList(plateWrapper);
        if(!CollectionUtils.isEmpty(plates)){
            List<Long> plateIds = plates.stream().map(item -> item.getId()).collect(Collectors.toList());
            if(!CollectionUtils.isEmpty(plateIds)){
                QueryWrapper<SysAppHomeconfigPlateList> plateListWrapper=new QueryWrapper<>();
                // A single IN query fetches entries for all the plates at once instead of one
                // query per plate.
                plateListWrapper.lambda().in(SysAppHomeconfigPlateList::getPlateId,plateIds);
                plateListWrapper.lambda().eq(SysAppHomeconfigPlateList::getXtZxbz,DeletedEnum.NATURE.code);
                plateListWrapper.orderByAsc("nrsx");
                plateList = sysAppHomeconfigPlateListMapper.selectList(plateListWrapper);
            }
            List<SysAppHomeconfigPlateVo> plateVos = new ArrayList<>();
            for (SysAppHomeconfigPlate plate : plates) {
                SysAppHomeconfigPlateVo plateVo = new SysAppHomeconfigPlateVo();
                BeanUtils.copyProperties(plate,plateVo);
                if(!CollectionUtils.isEmpty(plateList)){
                    // Entries are matched by comparing long values, which avoids comparing Long
                    // objects by identity. Worked example: plates 10 and 11 with entries for plate
                    // ids 10, 11 and 10 in nrsx order give plate 10 two entries and plate 11 one.
                    // Each list keeps nrsx order because collecting to a list keeps encounter
                    // order. A plate with no entries gets an empty list.
                    List<SysAppHomeconfigPlateList> list = plateList.parallelStream().filter(item -> item.getPlateId().longValue() == plate.getId().longValue()).collect(Collectors.toList());
                    // When no entries exist at all, this line is never run and each plate VO's
                    // list is left at its default.
                    plateVo.setPlateList(list);
                }
                plateVos.add(plateVo);
            }
            // Set only when the config has at least one live plate; otherwise the VO's plate list
            // keeps its default.
            vo.setPlateList(plateVos);
        }
        return vo;
    }


}
