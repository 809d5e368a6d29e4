/*
 * On the cron expression from the org.syncCron property, runs the department sync and then the
 * user sync, both within one @Transactional method call.
 */
package com.vallara.common.core.business.timer;

import com.vallara.common.core.business.service.SysDeptService;
import com.vallara.common.core.business.service.SysUserService;

import lombok.AllArgsConstructor;

import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component
@AllArgsConstructor
public class DeptUserSys {
    /**
     * Both services arrive through the Lombok all-args constructor, which is why the fields carry
     * no injection annotations.
     */
    private SysDeptService sysDeptService;
    private SysUserService sysUserService;

    @Transactional
    @Scheduled(cron = "${org.syncCron}")
    public void run() {
        // 部门同步
        sysDeptService.deptSys();
        // 用户同步
        sysUserService.userSys();
    }
}
