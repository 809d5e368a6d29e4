/*
 * Manages a user's app home configuration, stored as three levels of rows: a configuration row,
 * its plates linked by pzId, and each plate's content items linked by pzPlateId. Writes stamp
 * audit times and the caller's IP and mark rows as not deleted, while delete only switches xtZxbz
 * to the deleted code. queryUserConfig reads the three levels with one query each through
 * getConfigs, getPlates and getPlateList, then nests them in memory with getList. When the user
 * has no usable configuration, saveDefaultConfig copies a template from SysAppHomeconfigService
 * into all three levels.
 */
package com.vallara.common.core.business.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.metadata.OrderItem;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.vallara.common.base.constant.enums.DeletedEnum;
import com.vallara.common.base.exception.Asserts;
import com.vallara.common.core.business.entity.SysAppHomeconfigPlateList;
import com.vallara.common.core.business.entity.SysUserAppHomeconfig;
import com.vallara.common.core.business.entity.SysUserAppHomeconfigPlate;
import com.vallara.common.core.business.entity.SysUserAppHomeconfigPlateList;
import com.vallara.common.core.business.entity.request.SysAppHomeconfigQuery;
import com.vallara.common.core.business.entity.request.SysUserAppHomeconfigPage;
import com.vallara.common.core.business.entity.request.SysUserAppHomeconfigQuery;
import com.vallara.common.core.business.entity.vo.SysAppHomeconfigPlateVo;
import com.vallara.common.core.business.entity.vo.SysAppHomeconfigRsVO;
import com.vallara.common.core.business.entity.vo.SysUserAppHomeconfigPlateVo;
import com.vallara.common.core.business.entity.vo.SysUserAppHomeconfigVo;
import com.vallara.common.core.business.entity.vo.SysUserHomeconfigVo;
import com.vallara.common.core.business.mapper.SysUserAppHomeconfigMapper;
import com.vallara.common.core.business.mapper.SysUserAppHomeconfigPlateListMapper;
import com.vallara.common.core.business.mapper.SysUserAppHomeconfigPlateMapper;
import com.vallara.common.core.business.service.SysAppHomeconfigService;
import com.vallara.common.core.business.service.SysUserAppHomeconfigPlateListService;
import com.vallara.common.core.business.service.SysUserAppHomeconfigPlateService;
import com.vallara.common.core.business.service.SysUserAppHomeconfigService;
import com.vallara.common.token.UserInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * <p>
 * 用户APP配置表 服务实现类
 * </p>
 *
 */
@Service
public class SysUserAppHomeconfigServiceImpl extends ServiceImpl<SysUserAppHomeconfigMapper, SysUserAppHomeconfig> implements SysUserAppHomeconfigService {
    private static final Logger log = LoggerFactory.getLogger(SysUserAppHomeconfigServiceImpl.class);

    /**
     * Mapper for the top-level configuration rows; every method here reads and writes them through
     * it.
     */
    @Resource
    private SysUserAppHomeconfigMapper sysUserAppHomeconfigMapper;

    @Resource
    private SysUserAppHomeconfigPlateMapper sysUserAppHomeconfigPlateMapper;

    @Resource
    private SysUserAppHomeconfigPlateListMapper sysUserAppHomeconfigPlateListMapper;

    /**
     * Supplies the template configuration, with its plates and items, that saveDefaultConfig
     * copies for a user.
     */
    @Resource
    private SysAppHomeconfigService sysAppHomeconfigService;

    /**
     * Persists the copied plates; its saveInfo returns the new plate id that the item rows then
     * point to.
     */
    @Resource
    private SysUserAppHomeconfigPlateService sysUserAppHomeconfigPlateService;

    @Resource
    private SysUserAppHomeconfigPlateListService sysUserAppHomeconfigPlateListService;

    @Override
    public Long saveInfo(SysUserAppHomeconfig config, String ipAddress) {
	config.setXtCjsj(new Date());
	config.setXtLrip(ipAddress);
	config.setXtLrsj(new Date());
	config.setXtZhxgsj(new Date());
	config.setXtZxbz(DeletedEnum.NATURE.code);
	sysUserAppHomeconfigMapper.insert(config);
	return config.getId();
    }

    @Override
    public void saveInfoBatch(List<SysUserAppHomeconfig> configs, String ipAddress) {
	// A null or empty list inserts nothing.
	if (CollectionUtils.isEmpty(configs)) {
	    return;
	}
	for (SysUserAppHomeconfig config : configs) {
	    config.setXtCjsj(new Date());
	    config.setXtLrip(ipAddress);
	    config.setXtLrsj(new Date());
	    config.setXtZhxgsj(new Date());
	    config.setXtZxbz(DeletedEnum.NATURE.code);
	    sysUserAppHomeconfigMapper.insert(config);
	}
    }

    @Override
    public void updateInfo(SysUserAppHomeconfig config, String ipAddress) {
	SysUserAppHomeconfig oldConfig = sysUserAppHomeconfigMapper.selectById(config.getId());
	Asserts.check(oldConfig == null, "主键为 %s 的信息不存在", config.getId());
	config.setXtZxbz(DeletedEnum.NATURE.code);
	config.setXtZhxgsj(new Date());
	config.setXtZhxgip(ipAddress);
	sysUserAppHomeconfigMapper.updateById(config);
    }

    /**
     * Replaces rows rather than updating them: every row with the first element's userSfzh is
     * deleted, then each element is inserted as new. Elements with a different userSfzh are
     * inserted without their earlier rows being removed.
     */
    @Override
    public void updateInfoBatch(List<SysUserAppHomeconfig> configs, String ipAddress) {
	if (CollectionUtils.isEmpty(configs)) {
	    return;
	}
	String sfzh = configs.get(0).getUserSfzh();
	sysUserAppHomeconfigMapper.deleteBySfzh(sfzh);
	for (SysUserAppHomeconfig config : configs) {
	    config.setXtZhxgsj(new Date());
	    config.setXtCjsj(new Date());
	    config.setXtLrip(ipAddress);
	    config.setXtLrsj(new Date());
	    config.setXtZhxgsj(new Date());
	    config.setXtZxbz(DeletedEnum.NATURE.code);
	    sysUserAppHomeconfigMapper.insert(config);
	}

    }

    @Override
    public void delete(List<Long> list, String ipAddress, UserInfo userInfo) {
	if (CollectionUtils.isEmpty(list)) {
	    return;
	}
	for (Long id : list) {
	    SysUserAppHomeconfig config = sysUserAppHomeconfigMapper.selectById(id);
	    if (config != null) {
		config.setXtZhxgsj(new Date());
		config.setXtZxbz(DeletedEnum.DELETED.code);
		config.setXtZhxgsj(new Date());
		config.setXtZhxgip(ipAddress);
		if (userInfo != null) {
		    config.setXtZhxgrxm(userInfo.getUserName());
		    // Concatenation turns the department id into a string for the text column.
		    config.setXtZhxgrbmid(userInfo.getDeptId()+"");
		    config.setXtZhxgrbm(userInfo.getDeptName());
		}
		sysUserAppHomeconfigMapper.updateById(config);
	    }
	}
    }

    @Override
    public IPage<SysUserAppHomeconfig> selectByPage(SysUserAppHomeconfigPage configPage) {
	QueryWrapper<SysUserAppHomeconfig> queryWrapper = new QueryWrapper<>();
	if (StringUtils.isNotBlank(configPage.getHomename())) {
	    // 条件拼接()
	    queryWrapper.and(wrapper -> {
		wrapper.like("homename", configPage.getHomename());
	    });
	}
	if (configPage.getHomeid() != null) {
	    queryWrapper.and(wrapper -> {
		wrapper.eq("homeid", configPage.getHomeid());
	    });
	}
	if (configPage.getUserId() != null) {
	    queryWrapper.and(wrapper -> {
		wrapper.eq("user_id", configPage.getUserId());
	    });
	}
	if (StringUtils.isNotBlank(configPage.getUserSfzh())) {
	    queryWrapper.and(wrapper -> {
		wrapper.eq("user_sfzh", configPage.getUserSfzh());
	    });
	}

	queryWrapper.and(wrapper -> {
	    wrapper.eq("xt_zxbz", DeletedEnum.NATURE.code);
	});

	List<OrderItem> orderBy = Lists.newArrayList(OrderItem.asc("id"));
	// Replaces any ordering the caller set on the page object with id ascending.
	configPage.setOrders(orderBy);
	return sysUserAppHomeconfigMapper.selectPage(configPage, queryWrapper);
    }

    @Override
    public List<SysUserAppHomeconfigVo> queryUserConfig(SysUserAppHomeconfigQuery configQuery) {
	List<SysUserAppHomeconfigVo> homeconfigVos = new ArrayList<>();
	List<SysUserAppHomeconfig> configs = getConfigs(configQuery);
	List<SysUserAppHomeconfigPlate> plates = getPlates(configs);
	List<SysUserAppHomeconfigPlateList> plateList = getPlateList(plates);
	if (!CollectionUtils.isEmpty(configs)) {
	    for (SysUserAppHomeconfig config : configs) {
		SysUserAppHomeconfigVo vo = new SysUserAppHomeconfigVo();
		BeanUtils.copyProperties(config, vo);
		if (!CollectionUtils.isEmpty(plates)) {
		    List<SysUserAppHomeconfigPlate> list = plates.parallelStream()
			    .filter(item -> item.getPzId().longValue() == config.getId().longValue())
			    .collect(Collectors.toList());
		    if (!CollectionUtils.isEmpty(list)) {
			List<SysUserAppHomeconfigPlateVo> voList = new ArrayList<>();
			for (SysUserAppHomeconfigPlate plate : list) {
			    SysUserAppHomeconfigPlateVo plateVo = new SysUserAppHomeconfigPlateVo();
			    BeanUtils.copyProperties(plate, plateVo);
			    if (!CollectionUtils.isEmpty(plateList)) {
				List<SysUserAppHomeconfigPlateList> platesArray = getList(plateList, plate.getId());
				plateVo.setPlateList(platesArray);
			    }
			    voList.add(plateVo);
			}

			vo.setPlates(voList);
		    }
		}

		homeconfigVos.add(vo);
	    }
	}

	return homeconfigVos;
    }

    @Override
    public Long saveDefaultConfig(SysUserHomeconfigVo configVo, String ipAddress) {
	QueryWrapper<SysUserAppHomeconfig> queryWrapper = new QueryWrapper<>();
	queryWrapper.and(wrapper -> {
	    wrapper.eq("user_id", configVo.getUserId());
	});
	queryWrapper.and(wrapper -> {
	    wrapper.eq("homeid", configVo.getHomeid());
	});
	queryWrapper.and(wrapper -> {
	    wrapper.eq("xt_zxbz", DeletedEnum.NATURE.code);
	});
	List<SysUserAppHomeconfig> configs = sysUserAppHomeconfigMapper.selectList(queryWrapper);
	System.out.println(configs);
	if (configs != null && configs.size() > 0 && configs.get(0).getPzbks() != null
		&& configs.get(0).getPzbks() != 0) {
	    System.out.println("configs------->" + configs.size());
	    log.info(JSONObject.toJSONString(configs));
	    return configs.get(0).getId();
	} else {
	    // 如果没有的话，填充默认的配置
	    SysAppHomeconfigQuery query = new SysAppHomeconfigQuery();
	    query.setId(configVo.getHomeid());
	    SysAppHomeconfigRsVO vo = sysAppHomeconfigService.queryConfig(query);
	    SysUserAppHomeconfig config = new SysUserAppHomeconfig();
	    config.setHomeid(configVo.getHomeid());
	    // vo comes from queryConfig and is dereferenced here without a null check.
	    config.setHomename(vo.getHomename());
	    config.setUserId(configVo.getUserId());
	    config.setUserXm(configVo.getUserXm());
	    config.setUserSfzh(configVo.getUserSfzh());
	    if (!CollectionUtils.isEmpty(vo.getPlateList())) {
		// pzbks is set only when the template has plates, so a template without plates leaves it
		// null, and a later call for the same user and home inserts another copy.
		config.setPzbks(vo.getPlateList().size());
	    }
	    config.setPzsj(new Date());
	    config.setSd(configVo.getSd());
	    // 添加到数据库
	    Long homeConfigId = saveInfo(config, ipAddress);
	    // 遍历板块配置
	    if (!CollectionUtils.isEmpty(vo.getPlateList())) {
		// bksx numbers the plates from 1 in template order, and each plate's item counter restarts
		// at 1. For example, a template with two plates, the first holding three items, gives
		// plates 1 and 2, and items 1, 2, 3 under plate 1.
		int i = 0;
		for (SysAppHomeconfigPlateVo plate : vo.getPlateList()) {
		    i++;
		    SysUserAppHomeconfigPlate userPlate = new SysUserAppHomeconfigPlate();
		    userPlate.setPzId(homeConfigId);
		    userPlate.setPlateId(plate.getId());
		    userPlate.setBklx(plate.getBklx());
		    userPlate.setBkmc(plate.getBkmc());
		    userPlate.setBksx(i);
		    if (!CollectionUtils.isEmpty(plate.getPlateList())) {
			userPlate.setBknrs(plate.getPlateList().size());
		    }
		    // 添加到数据库
		    Long userPlateId = sysUserAppHomeconfigPlateService.saveInfo(userPlate, ipAddress);
		    // 遍历板块包含的内容
		    if (!CollectionUtils.isEmpty(plate.getPlateList())) {
			int j = 0;
			for (SysAppHomeconfigPlateList plateVo : plate.getPlateList()) {
			    j++;
			    SysUserAppHomeconfigPlateList userList = new SysUserAppHomeconfigPlateList();
			    // Each item stores both the configuration id and the plate id, and getList matches
			    // items to plates by pzPlateId.
			    userList.setPzId(homeConfigId);
			    userList.setPzPlateId(userPlateId);
			    userList.setPlateListId(plateVo.getId());
			    userList.setNrmc(plateVo.getNrmc());
			    userList.setBksx(j);
			    userList.setTzdz(plateVo.getTzdz());
			    userList.setBz(plateVo.getBz());
			    // 添加到数据库
			    sysUserAppHomeconfigPlateListService.saveInfo(userList, ipAddress);
			}
		    }

		}

	    }
	    return homeConfigId;
	}

    }

    /**
     * Linear scan that returns the items whose pzPlateId equals id, in input order. A null or
     * empty input returns a new empty list.
     */
    public List<SysUserAppHomeconfigPlateList> getList(List<SysUserAppHomeconfigPlateList> platesArray, Long id) {
	List<SysUserAppHomeconfigPlateList> array = new ArrayList<>();
	if (CollectionUtils.isEmpty(platesArray)) {
	    return array;
	}
	log.info("platesArray:" + platesArray.size() + ",id:" + id);
	for (SysUserAppHomeconfigPlateList plate : platesArray) {
	    if (plate.getPzPlateId().longValue() == id.longValue()) {
		array.add(plate);
	    }
	}
	return array;
    }

    // 先通过homename，homeid，userId，userSfzh通过条件查询配置表，然后通过配置表的id查询插件配置表，然后通过插件配置id查询插件内容表，依次组装数据返回
    public List<SysUserAppHomeconfig> getConfigs(SysUserAppHomeconfigQuery configQuery) {
	// Applies the same filters as selectByPage, unpaged, so that queryUserConfig returns every
	// matching configuration in ID order.
	QueryWrapper<SysUserAppHomeconfig> queryWrapper = new QueryWrapper<>();
	if (StringUtils.isNotBlank(configQuery.getHomename())) {
	    // 条件拼接()
	    queryWrapper.and(wrapper -> {
		wrapper.like("homename", configQuery.getHomename());
	    });
	}
	if (configQuery.getHomeid() != null) {
	    queryWrapper.and(wrapper -> {
		wrapper.eq("homeid", configQuery.getHomeid());
	    });
	}
	if (configQuery.getUserId() != null) {
	    queryWrapper.and(wrapper -> {
		wrapper.eq("user_id", configQuery.getUserId());
	    });
	}
	if (StringUtils.isNotBlank(configQuery.getUserSfzh())) {
	    queryWrapper.and(wrapper -> {
		wrapper.eq("user_sfzh", configQuery.getUserSfzh());
	    });
	}

//                需要过滤掉已删除的数据
	queryWrapper.and(wrapper -> {
	    wrapper.eq("xt_zxbz", DeletedEnum.NATURE.code);
	});
	queryWrapper.orderByAsc("ID");
	return sysUserAppHomeconfigMapper.selectList(queryWrapper);
    }

    /**
     * A single IN query loads the not-deleted plates of all the given configurations, in bksx
     * order. An empty input returns an empty list without querying, because an IN condition needs
     * at least one value.
     */
    public List<SysUserAppHomeconfigPlate> getPlates(List<SysUserAppHomeconfig> configs) {
	List<SysUserAppHomeconfigPlate> plates = new ArrayList<>();
	if (!CollectionUtils.isEmpty(configs)) {
	    List<Long> configIds = configs.stream().map(item -> item.getId()).collect(Collectors.toList());
	    if (!CollectionUtils.isEmpty(configIds)) {
		QueryWrapper<SysUserAppHomeconfigPlate> plateListWrapper = new QueryWrapper<>();
		plateListWrapper.lambda().in(SysUserAppHomeconfigPlate::getPzId, configIds);
		plateListWrapper.lambda().eq(SysUserAppHomeconfigPlate::getXtZxbz, DeletedEnum.NATURE.code);
		plateListWrapper.orderByAsc("bksx");
		plates = sysUserAppHomeconfigPlateMapper.selectList(plateListWrapper);
	    }
	}
	return plates;
    }

    /**
     * Same pattern one level down: a single IN query loads the not-deleted items of all the given
     * plates, in bksx order. The caller then groups them by plate with getList.
     */
    public List<SysUserAppHomeconfigPlateList> getPlateList(List<SysUserAppHomeconfigPlate> plates) {
	List<SysUserAppHomeconfigPlateList> plateList = new ArrayList<>();
	if (!CollectionUtils.isEmpty(plates)) {
	    List<Long> plateIds = plates.stream().map(item -> item.getId()).collect(Collectors.toList());
	    if (!CollectionUtils.isEmpty(plateIds)) {
		QueryWrapper<SysUserAppHomeconfigPlateList> plateListWrapper = new QueryWrapper<>();
		plateListWrapper.lambda().in(SysUserAppHomeconfigPlateList::getPzPlateId, plateIds);
		plateListWrapper.lambda()
			.eq(SysUserAppHomeconfigPlateList::getXtZxbz, DeletedEnum.NATURE.code);
		plateListWrapper.orderByAsc("bksx");
		plateList = sysUserAppHomeconfigPlateListMapper.selectList(plateListWrapper);
	    }
	}
	return plateList;
    }

}
