package com.vallara.common.core.login;

import com.vallara.common.core.business.entity.SysUser;
import com.vallara.common.core.login.dto.DeptAllVo;
import com.vallara.common.redis.service.RedisService;
import com.vallara.common.token.JwtTokenUtil;
import com.vallara.common.token.UserInfo;

import lombok.RequiredArgsConstructor;

import org.springframework.stereotype.Component;

/**
 * 为登录用户签发令牌；令牌携带用户及其部门、分县局、地市州，登出后令牌不再有效
 */
@Component
@RequiredArgsConstructor
public class JwtTokenGenerator {

    private final JwtTokenUtil jwtTokenUtil;
    private final RedisService redisService;

    public String generateToken(SysUser sysUser, DeptAllVo dept) {
        UserInfo userInfo = new UserInfo();
        userInfo.setUserId(sysUser.getId());
        userInfo.setUserName(sysUser.getUserName());
        userInfo.setIdEntityCard(sysUser.getIdEntityCard());
        userInfo.setDeptId(dept.getDeptid());
        userInfo.setDeptCode(dept.getDeptcode());
        userInfo.setDeptName(dept.getDeptname());
        userInfo.setLevel(dept.getOrgLevel());
        userInfo.setFxjDeptCode(dept.getFxjcode());
        userInfo.setDszDeptCode(dept.getDszcode());
        return jwtTokenUtil.create(userInfo);
    }

    /**
     * 登出：删除该用户在该部门的登录标记，其令牌随之失效
     */
    public void removeToken(SysUser sysUser, DeptAllVo dept) {
        redisService.deleteObject(JwtTokenUtil.redisKey(dept.getDeptid(), sysUser.getId()));
    }
}
