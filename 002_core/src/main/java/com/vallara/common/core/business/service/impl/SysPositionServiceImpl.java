package com.vallara.common.core.business.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.vallara.common.base.constant.enums.DeletedEnum;
import com.vallara.common.base.exception.Asserts;
import com.vallara.common.config.entity.vo.EditPositionVO;
import com.vallara.common.core.business.entity.SysPosition;
import com.vallara.common.core.business.entity.vo.PositionPage;
import com.vallara.common.core.business.mapper.SysPositionMapper;
import com.vallara.common.core.business.service.SysPositionService;
import com.vallara.common.token.UserInfo;
import com.vallara.common.token.UserInfoManager;

import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * 岗位服务实现类
 */
@Service
public class SysPositionServiceImpl extends ServiceImpl<SysPositionMapper, SysPosition> implements SysPositionService {

    @Override
    public IPage<SysPosition> selectByPage(PositionPage position) {
        LambdaQueryWrapper<SysPosition> wrapper = new LambdaQueryWrapper<SysPosition>()
                .like(StringUtils.isNotBlank(position.getPostName()), SysPosition::getPostName, position.getPostName())
                .like(StringUtils.isNotBlank(position.getPostCode()), SysPosition::getPostCode, position.getPostCode())
                .eq(SysPosition::getXtZxbz, DeletedEnum.NATURE.code)
                .orderByDesc(SysPosition::getId);
        return page(position, wrapper);
    }

    @Override
    public void updateSysPost(SysPosition position, EditPositionVO editPositionVO) {
        UserInfo userInfo = UserInfoManager.get();
        // 是否已登录
        Asserts.checkAuth(userInfo == null, "用户信息为空，请登陆");
        position.setPostCode(editPositionVO.getPostCode());
        position.setPostName(editPositionVO.getPostName());
        position.setPostDesc(editPositionVO.getPostDesc());
        position.setBz(editPositionVO.getBz());
        position.setXtZhxgsj(new Date());
        position.setXtZhxgrid(userInfo.getUserId().toString());
        position.setXtZhxgrxm(userInfo.getUserName());
        position.setXtZhxgrbmid(userInfo.getDeptId().toString());
        position.setXtZhxgrbm(userInfo.getDeptName());
        updateById(position);
    }
}
