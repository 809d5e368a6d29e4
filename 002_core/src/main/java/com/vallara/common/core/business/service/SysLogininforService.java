/*
 * Declares storage for SysLogininfor records. recordLogininfor writes an entry from a SysUser, a
 * status, a message, a type and the servlet request. The other methods page through entries with
 * LoginLogPage, delete by an id list, or clear them.
 */
package com.vallara.common.core.business.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.vallara.common.core.business.entity.SysLogininfor;
import com.vallara.common.core.business.entity.SysUser;
import com.vallara.common.core.business.entity.request.LoginLogPage;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

/* *
 * 系统访问日志表 服务类
 *
 */
public interface SysLogininforService extends IService<SysLogininfor> {
    /**
     * 记录登录信息
     * @param sysUser,status,message,request,type
     */
    void recordLogininfor(SysUser sysUser, String status, String message, HttpServletRequest request,String type);

    void deleteOperLogByIds(List<Long> ids);

    void cleanOperLog();
    IPage<SysLogininfor> selectByPage(LoginLogPage entity);

}
