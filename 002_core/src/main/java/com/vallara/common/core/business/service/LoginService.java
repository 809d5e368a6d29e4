/*
 * Declares one login-time operation. It builds a list of SysMenu rows for a user within a
 * department, and it also receives the LoginResponseVO being assembled.
 */
package com.vallara.common.core.business.service;

import com.vallara.common.core.business.entity.SysMenu;
import com.vallara.common.core.business.entity.SysUser;
import com.vallara.common.core.business.entity.vo.LoginResponseVO;
import com.vallara.common.core.login.dto.DeptDTO;

import io.swagger.annotations.ApiOperation;

import java.util.List;

public interface LoginService {

    @ApiOperation("获取用户菜单信息")
    List<SysMenu> getMenus(DeptDTO department, SysUser sysUser, LoginResponseVO response);
}
