/*
 * Reads system configuration rows through MyBatis-Plus, either as a filtered page or as a single
 * row looked up by a ConfigKeyEnum code. Both queries keep only rows whose xt_zxbz equals
 * DeletedEnum.NATURE.code, the value the dictionary item service writes on new rows.
 */
package com.vallara.common.config.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.vallara.common.base.constant.enums.ConfigKeyEnum;
import com.vallara.common.base.constant.enums.DeletedEnum;
import com.vallara.common.config.entity.SysConfig;
import com.vallara.common.config.entity.vo.ConfigPage;
import com.vallara.common.config.mapper.SysConfigMapper;
import com.vallara.common.config.service.SysConfigService;

import lombok.AllArgsConstructor;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * <p>
 *  服务实现类
 * </p>
 *
 */
@Service
@AllArgsConstructor
public class SysConfigServiceImpl extends ServiceImpl<SysConfigMapper, SysConfig> implements SysConfigService {

    private final SysConfigMapper sysConfigMapper;

    @Override
    public IPage<SysConfig> selectByPage(ConfigPage page) {
        // Each filter is joined with and(...), so the given conditions must all hold; a null or
        // blank name or key adds no condition at all.
        QueryWrapper<SysConfig> queryWrapper = new QueryWrapper<>();
        //配置名称查询
        if (StringUtils.isNotBlank(page.getConfigName())) {
            // MyBatis-Plus like wraps the value in % on both sides, so a name of "mail" matches
            // any pzmc containing it.
            queryWrapper.and(i -> i.like("pzmc", page.getConfigName()));
        }

        //配置key查询
        if (StringUtils.isNotBlank(page.getConfigKey())) {
            // The key must equal pzj exactly, unlike the partial match used for the name.
            queryWrapper.and(i -> i.eq("pzj", page.getConfigKey()));
        }

        //未删除
        queryWrapper.and(i -> i.eq("xt_zxbz", DeletedEnum.NATURE.code));

        // ConfigPage is passed as the page itself, so its current number and size set the limit,
        // and selectPage fills the records and total into that page.
        return getBaseMapper().selectPage(page, queryWrapper);
    }

    @Override
    public SysConfig getOneByKey(ConfigKeyEnum configKey) {
        // Any ConfigKeyEnum is looked up by its code. Returns null when no undeleted row has that
        // key; getOne throws when more than one row matches.
        return getOne(new LambdaQueryWrapper<SysConfig>()
                .eq(SysConfig::getPzj, configKey.code)
                .eq(SysConfig::getXtZxbz, DeletedEnum.NATURE.code));
    }
}
