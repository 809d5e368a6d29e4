/*
 * Pages through dictionary definitions, using the DictPage argument both as the filter holder and
 * as the page request. Any given name, number and xt_zxbz conditions are combined with AND.
 */
package com.vallara.common.config.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.vallara.common.config.entity.SysDict;
import com.vallara.common.config.entity.vo.DictPage;
import com.vallara.common.config.mapper.SysDictMapper;
import com.vallara.common.config.service.SysDictService;

import lombok.AllArgsConstructor;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 服务实现类
 * </p>
 *
 */
@Service
@AllArgsConstructor
public class SysDictServiceImpl extends ServiceImpl<SysDictMapper, SysDict> implements SysDictService {

    private final SysDictMapper sysDictMapper;

    @Override
    public IPage<SysDict> selectByPage(DictPage page) {
        QueryWrapper<SysDict> queryWrapper = new QueryWrapper<>();
        //字典名称查询
        if (StringUtils.isNotBlank(page.getDictName())) {
            queryWrapper.and(i -> i.like("zdmc", page.getDictName()));
        }

        //字典编码查询
        if (StringUtils.isNotBlank(page.getDictCode())) {
            // The dictionary number is matched partially, just like the name, so a code of "sex"
            // also finds rows whose zdbh merely contains it.
            queryWrapper.and(i -> i.like("zdbh", page.getDictCode()));
        }

        // Here the deletion flag is filtered only when the caller sets it; a null XtZxbz returns
        // rows with any flag value.
        if (page.getXtZxbz() != null) {
            queryWrapper.and(i -> i.eq("xt_zxbz", page.getXtZxbz()));
        }

        return getBaseMapper().selectPage(page, queryWrapper);
    }
}
