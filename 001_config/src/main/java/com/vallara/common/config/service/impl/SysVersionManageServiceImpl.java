/*
 * Pages through version records, filtering by a partial version name and an optional publish-time
 * window, and sorts them newest publish time first. The VersionManagePage argument carries both
 * the filters and the page request, and the wrapper built here goes straight to the mapper's
 * selectPage.
 */
package com.vallara.common.config.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.vallara.common.base.constant.enums.DeletedEnum;
import com.vallara.common.config.entity.SysVersionManage;
import com.vallara.common.config.entity.vo.VersionManagePage;
import com.vallara.common.config.mapper.SysVersionManageMapper;
import com.vallara.common.config.service.SysVersionManageService;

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
public class SysVersionManageServiceImpl extends ServiceImpl<SysVersionManageMapper, SysVersionManage> implements SysVersionManageService {

    private final SysVersionManageMapper sysVersionManageMapper;

    @Override
    public IPage<SysVersionManage> selectByPage(VersionManagePage versionManagePage) {
        QueryWrapper<SysVersionManage> queryWrapper = new QueryWrapper<>();
        //版本名称查询
        if (StringUtils.isNotBlank(versionManagePage.getSysVersion())) {
            // Matched as a substring, so "2.1" finds any sys_version containing it.
            queryWrapper.and(i -> i.like("sys_version", versionManagePage.getSysVersion()));
        }
        //发布时间 开始时间
        if (StringUtils.isNotBlank(versionManagePage.getStartPublishTime())) {
            // Both bounds are inclusive. Both are passed as strings and compared by the
            // database.
            queryWrapper.and(i -> i.ge("publish_time", versionManagePage.getStartPublishTime()));
        }

        //发布时间 结束时间
        if (StringUtils.isNotBlank(versionManagePage.getEndPublishTime())) {
            // Either bound may be given alone, which leaves that side of the window open.
            queryWrapper.and(i -> i.le("publish_time", versionManagePage.getEndPublishTime()));
        }

        queryWrapper.and(i -> i.le("xt_zxbz", DeletedEnum.NATURE.code));

        // Ordering is part of the query before paging, so page 1 holds the most recent releases;
        // rows sharing a publish_time have no set order between them.
        queryWrapper.orderByDesc("publish_time");
        // selectPage adds the count and the limit for the page's current number and size to this
        // query.
        return getBaseMapper().selectPage(versionManagePage, queryWrapper);
    }
}
