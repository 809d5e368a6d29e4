/*
 * Writes and queries login records. recordLogininfor builds one SysLogininfor from a user and a
 * request, adds the user's first department and its upper organisation levels when the user has a
 * department, and saves it. The other methods delete rows by id, clear the log through the mapper,
 * or page through records with optional filters, newest first. The two injected collaborators are
 * read-only helpers used during recording.
 */
package com.vallara.common.core.business.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.CollectionUtils;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.vallara.common.base.util.IpUtil;
import com.vallara.common.core.business.entity.SysLogininfor;
import com.vallara.common.core.business.entity.SysUser;
import com.vallara.common.core.business.entity.request.LoginLogPage;
import com.vallara.common.core.business.mapper.SysDeptMapper;
import com.vallara.common.core.business.mapper.SysLogininforMapper;
import com.vallara.common.core.business.service.SysDeptService;
import com.vallara.common.core.business.service.SysLogininforService;
import com.vallara.common.core.login.dto.DeptAllVo;
import com.vallara.common.core.login.dto.DeptDTO;

import java.time.LocalDateTime;
import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * 系统访问日志表 服务实现类
 */
@Service
public class SysLogininforServiceImpl extends ServiceImpl<SysLogininforMapper, SysLogininfor> implements SysLogininforService {

    /**
     * recordLogininfor uses the mapper to list the user's departments, then passes the first
     * department's id to sysDeptService to resolve the higher organisation levels.
     */
    @Resource
    private SysDeptMapper sysDeptMapper;

    @Resource
    private SysDeptService sysDeptService;

    /**
     * 记录登录信息：调用方依次传入 用户、状态(Success/Error/Logout)、消息、请求、登录方式(01 app / 02 pc)
     */
    @Override
    public void recordLogininfor(SysUser sysUser, String status, String message, HttpServletRequest request, String type) {
        // A null user produces no log row at all, so callers that pass null record nothing.
        if (sysUser == null) {
            return;
        }
        SysLogininfor info = new SysLogininfor();
        info.setUserId(String.valueOf(sysUser.getId()));
        info.setSfzh(sysUser.getIdEntityCard());
        info.setUserName(sysUser.getUserName());
        // Without a request, the IP falls back to the no-argument IpUtil overload.
        info.setIpaddr(request == null ? IpUtil.getIpAddress() : IpUtil.getIpAddress(request));
        info.setType(type);
        // 登录状态（0成功 1失败）
        info.setStatus("Success".equals(status) || "Logout".equals(status) ? "0" : "1");
        // A blank message becomes the default failure text even when the status is Success.
        info.setMsg(StringUtils.isBlank(message) ? "登录失败" : message);
        info.setAccessTime(LocalDateTime.now());
        // Only the first department returned is recorded; a user with no department gets none of
        // the department or organisation columns.
        List<DeptDTO> deptList = sysDeptMapper.selectUserDeptList(sysUser.getId());
        if (CollectionUtils.isNotEmpty(deptList)) {
            DeptDTO dept = deptList.get(0);
            info.setSsbmid(String.valueOf(dept.getDeptId()));
            info.setSsbm(dept.getDeptName());
            info.setSsbmdm(dept.getDeptCode());
            // The two organisation levels are filled independently, each only when its id is
            // non-null, so a record can carry one level without the other.
            DeptAllVo org = sysDeptService.getOrgByDeptId(String.valueOf(dept.getDeptId()));
            if (org.getFxjid() != null) {
                info.setSsxgajid(String.valueOf(org.getFxjid()));
                info.setSsxgaj(org.getFxjname());
                info.setSsxgajdm(org.getFxjcode());
            }
            if (org.getDszid() != null) {
                info.setSssgajid(String.valueOf(org.getDszid()));
                info.setSssgaj(org.getDszname());
                info.setSssgajdm(org.getDszcode());
            }
        }
        // The save runs only after every column has been set; nothing is written earlier.
        save(info);
    }

    @Override
    public void deleteOperLogByIds(List<Long> ids) {
        if (CollectionUtils.isEmpty(ids)) {
            return;
        }
        // A null or empty list returns early without calling the mapper. Otherwise the ids go to
        // the mapper as strings, e.g. [3, 7] becomes {"3", "7"}.
        baseMapper.deleteOperLogByIds(ids.stream().map(String::valueOf).toArray(String[]::new));
    }

    @Override
    public void cleanOperLog() {
        // Delegates entirely to the mapper, passing no condition.
        baseMapper.cleanOperLog();
    }

    @Override
    public IPage<SysLogininfor> selectByPage(LoginLogPage page) {
        // Name and IP are substring matches and status is an exact match, each applied only when
        // its filter is non-blank; with all three blank the query returns every record. Ordering
        // by infoId descending puts the newest records first.
        LambdaQueryWrapper<SysLogininfor> wrapper = new LambdaQueryWrapper<SysLogininfor>()
                .like(StringUtils.isNotBlank(page.getUserName()), SysLogininfor::getUserName, page.getUserName())
                .like(StringUtils.isNotBlank(page.getIpaddr()), SysLogininfor::getIpaddr, page.getIpaddr())
                .eq(StringUtils.isNotBlank(page.getStatus()), SysLogininfor::getStatus, page.getStatus())
                .orderByDesc(SysLogininfor::getInfoId);
        return baseMapper.selectPage(page, wrapper);
    }
}
