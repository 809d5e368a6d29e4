/*
 * Exposes the HTTP login and logout endpoints. Password logins look up an active user (xt_zxbz
 * "0") by identity card or industrial ID, Base64-decode the submitted password and match it
 * against the stored one. The identity-card and SSO logins skip the password check. Every
 * successful login takes the user's first department, resolves its organisation, issues a JWT and
 * stores the login time in Redis under "token:<deptId>:<userId>", which logout deletes. A finally
 * block writes a login-log record using the status and message set along the way.
 */
package com.vallara.common.core.login;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.CollectionUtils;
import com.google.code.kaptcha.Producer;
import com.vallara.common.base.domain.ResponseResult;
import com.vallara.common.base.exception.BusinessException;
import com.vallara.common.base.util.Base64Util;
import com.vallara.common.base.util.PasswordUtil;
import com.vallara.common.base.util.StringUtils;
import com.vallara.common.core.business.entity.SysDept;
import com.vallara.common.core.business.entity.SysUser;
import com.vallara.common.core.business.entity.vo.LoginResponseVO;
import com.vallara.common.core.business.entity.vo.SysUserVO;
import com.vallara.common.core.business.service.LoginService;
import com.vallara.common.core.business.service.SysDeptService;
import com.vallara.common.core.business.service.SysLogininforService;
import com.vallara.common.core.business.service.SysRoleService;
import com.vallara.common.core.business.service.SysUserRoleService;
import com.vallara.common.core.business.service.SysUserService;
import com.vallara.common.core.config.CaptchaConfig;
import com.vallara.common.core.login.dto.DeptAllVo;
import com.vallara.common.core.login.dto.DeptDTO;
import com.vallara.common.redis.service.RedisService;
import com.vallara.common.token.JwtSysUser;
import com.vallara.common.token.UserInfo;
import com.vallara.common.token.UserInfoManager;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.validation.Valid;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description : 登录服务
 */
@RestController
@RequestMapping("/")
@Api(tags = "登陆服务")
@RequiredArgsConstructor
@Slf4j
public class LoginServiceController {

    private final SysUserService sysUserService;
    private final SysDeptService sysDeptService;
    private final Producer captchaProducer;
    private final RedisService redisService;
    /**
     * Issues tokens on every login and removes them on logout, both times keyed by the user and
     * the organisation from getOrgByDeptId.
     */
    private final JwtTokenGenerator jwtTokenGenerator;
    private final SysUserRoleService sysUserRoleService;
    private final SysRoleService sysRoleService;
    private final SysLogininforService sysLogininforService;
    private final CaptchaConfig captchaConfig;
    private final LoginService loginService;

    @PostMapping("/login")
    @ApiOperation(value = "根据账号和密码登录", httpMethod = "POST", response = LoginResponseVO.class)
    public ResponseResult<LoginResponseVO> login(@Valid @RequestBody LoginRequest dto, HttpServletRequest httpServletRequest) throws Exception {
        // Both start empty and are only set on some paths; the finally block logs whatever they
        // hold when the method leaves.
        String status = "";
        String message = "";
        QueryWrapper<SysUser> queryWrapper = new QueryWrapper<>();
        // Only rows whose xt_zxbz is "0" can log in.
        queryWrapper.eq("xt_zxbz", "0");
        // The nested and() puts the OR in parentheses, so the xt_zxbz filter applies to both the
        // identity-card and industrial-ID matches.
        queryWrapper.and(query -> query
                .eq("id_entity_card", dto.getUserName())
                .or()
                .eq("in_dust_rial_id", dto.getUserName()));
        // Caps the result at one row, so selectOne still gets a single user when several rows
        // match the name.
        queryWrapper.last(" limit 1");
        SysUser sysUser = sysUserService.getBaseMapper().selectOne(queryWrapper);
        // This return happens before the try, so an unknown user name leaves no login-log record.
        if (sysUser == null) {
            return ResponseResult.fail(String.format("用户名或密码错误!"));
        }
        try {
            //解码前端传的密码
            String password = new String(Base64Util.decryptBASE64(dto.getPassword().getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
            // The password arrives Base64-encoded and is decoded as UTF-8 before matching, e.g.
            // "MTIz" becomes "123".
            boolean match = PasswordUtil.match(password, sysUser.getPassword());
            // Status and message are set before returning so the finally block logs this as an
            // Error.
            if (!match) {
                status = "Error";
                message = "用户名或密码错误！";
                return ResponseResult.fail(message);
            }
            // The first department in the list is treated as the login department for the token,
            // the menus and the Redis key.
            List<DeptDTO> deptList = sysDeptService.selectUserDeptList(sysUser.getId());
            DeptDTO dept = CollectionUtils.isNotEmpty(deptList) ? deptList.get(0) : null;
            // The BusinessException is caught below and rethrown as a plain Exception that carries
            // the same message.
            if (dept == null) {
                throw new BusinessException("用户未绑定任何部门！");
            }
            DeptAllVo allVo = sysDeptService.getOrgByDeptId(String.valueOf(dept.getDeptId()));
            String jwtToken = jwtTokenGenerator.generateToken(sysUser, allVo);
            // The response carries the full department list, even though only its first entry
            // drives the token.
            LoginResponseVO loginResponseVO = new LoginResponseVO(jwtToken, sysUser.getId(), sysUser.getUserName(), deptList, sysUser.getIdEntityCard(), sysUser.getSfrh(), sysUser.getMk());
            // getMenus fills the menu data into loginResponseVO in place.
            loginService.getMenus(dept, sysUser, loginResponseVO);
            status = "Success";
            message = "登录成功";
            loginResponseVO.setUserName(sysUser.getUserName());
            // The value is the login time in epoch milliseconds. loginOut deletes this key, so
            // both sides must build it the same way.
            redisService.setCacheObject("token:" + dept.getDeptId() + ":" + sysUser.getId(), System.currentTimeMillis());
            return ResponseResult.success(loginResponseVO);
        } catch (Exception e) {
            e.printStackTrace();
            status = "Error";
            message = "登录失败" + e.getMessage();
            // Callers receive a plain Exception that holds only the original message.
            throw new Exception(e.getMessage());
        } finally {
            // Runs on success, on a password mismatch and on failure. Errors from logging are
            // caught, so they never replace the method's return value or exception. "02" is the
            // type passed for this login.
            try {
                sysLogininforService.recordLogininfor(sysUser, status, message, httpServletRequest, "02");
            } catch (Exception e) {
                log.warn("记录日志失败，message={}", e.getMessage());
                e.printStackTrace();
            }
        }
    }

    /**
     * Follows the same steps as login, but a BusinessException keeps its own type when it reaches
     * the caller.
     */
    @PostMapping("/loginOauth")
    @ApiOperation(value = "根据账号和密码登录(无需权限信息和token)", httpMethod = "POST", response = SysUserVO.class)
    public ResponseResult<LoginResponseVO> loginOauth(@Valid @RequestBody LoginEntity loginEntity, HttpServletRequest request) throws Exception {
        String status = "";
        String message = "";
        SysUserVO sysUserVO = new SysUserVO();
        SysUser sysUser = sysUserService.getBaseMapper().selectOne(new LambdaQueryWrapper<SysUser>()
                .eq(SysUser::getXtZxbz, "0")
                .and(query -> query
                        .eq(SysUser::getInDustRialId, loginEntity.getUserName())
                        .or()
                        .eq(SysUser::getIdEntityCard, loginEntity.getUserName())
                )
                .last(" limit 1")
        );
        if (sysUser == null) {
            return ResponseResult.fail("用户名或密码错误");
        }
        //解码前端传的密码
        try {
            String password = new String(Base64Util.decryptBASE64(loginEntity.getPassword().getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
            boolean match = PasswordUtil.match(password, sysUser.getPassword());
            if (!match) {
                status = "Error";
                message = "用户名或密码错误！";
                return ResponseResult.fail(message);
            }
            List<DeptDTO> deptList = sysDeptService.selectUserDeptList(sysUser.getId());
            DeptDTO dept = CollectionUtils.isNotEmpty(deptList) ? deptList.get(0) : null;
            if (dept == null) {
                throw new BusinessException("用户未绑定任何部门！");
            }
            DeptAllVo allVo = sysDeptService.getOrgByDeptId(String.valueOf(dept.getDeptId()));
            String jwtToken = jwtTokenGenerator.generateToken(sysUser, allVo);
            LoginResponseVO loginResponseVO = new LoginResponseVO(jwtToken, sysUser.getId(), sysUser.getUserName(), deptList, sysUser.getIdEntityCard(), sysUser.getSfrh(), sysUser.getMk());
            loginService.getMenus(dept, sysUser, loginResponseVO);
            status = "Success";
            message = "登录成功";
            loginResponseVO.setUserName(sysUser.getUserName());
            redisService.setCacheObject("token:" + dept.getDeptId() + ":" + sysUser.getId(), System.currentTimeMillis());
            return ResponseResult.success(loginResponseVO);
        } catch (BusinessException e) {
            // This path never sets status or message, so a user with no department is logged with
            // both left empty.
            throw e;
        } catch (Exception e) {
            e.printStackTrace();
            status = "Error";
            message = "登录失败" + e.getMessage();
            throw new Exception(e.getMessage());
        } finally {
            try {
                // The record is written even when sysUser came from a successful lookup but the
                // login failed later.
                sysLogininforService.recordLogininfor(sysUser, status, message, request, "02");
            } catch (Exception e) {
                log.warn("记录日志失败，message={}", e.getMessage());
                e.printStackTrace();
            }
        }
    }

    /**
     * Picks a department ID out of the underscore-separated path and loads that department. A path
     * of "1_5" gives 5; "1_5_9" gives 9; "1_5_9_12" still gives 9, the third segment; a path
     * without "_" such as "7" is used whole.
     */
    public SysDept getFxjDept(DeptDTO currentDept) {
        if (currentDept == null) {
            return null;
        }
        Long id = null;
        String path = currentDept.getPath();
        // A non-numeric segment makes Long.valueOf throw NumberFormatException.
        if (path.contains("_")) {
            //多级path
            String[] paths = path.split("_");
            log.info("paths length--->" + paths.length);
            if (paths.length == 2) {
                id = Long.valueOf(paths[1]);
            } else if (paths.length == 3) {
                id = Long.valueOf(paths[2]);
            } else if (paths.length >= 4) {
                id = Long.valueOf(paths[2]);
            }
        } else {
            //单级path
            id = Long.valueOf(path);
        }
        return sysDeptService.getById(id);
    }

    /**
     * Always takes the second path segment, so "1_5_9" loads department 5; a single-level path
     * such as "7" is used as the ID itself.
     */
    public SysDept getDszDept(DeptDTO currentDept) {
        if (currentDept == null) {
            return null;
        }
        long id;
        String path = currentDept.getPath();
        if (path.contains("_")) {
            //多级path
            String[] paths = path.split("_");
            id = Long.parseLong(paths[1]);
        } else {
            //单级path
            id = Long.parseLong(path);
        }
        return sysDeptService.getById(id);
    }

    /**
     * Logs in by identity card number alone, with no password check. It issues a token and writes
     * the Redis key but does not load menus.
     */
    @PostMapping("/idCardNoLogin")
    @ApiOperation(value = "APP--身份证号登陆", httpMethod = "POST", response = LoginResponseVO.class)
    public ResponseResult<LoginResponseVO> idCardNoLogin(@Valid @RequestBody IdCardLoginRequest idCardLoginRequest,
                                                         HttpServletRequest httpServletRequest) throws Exception {
        String status = "";
        String message = "";
        SysUser sysUser = null;
        try {
            QueryWrapper<SysUser> queryWrapper = new QueryWrapper<>();
            // No limit 1 is applied here, so selectOne expects at most one matching active row;
            // more would raise an exception that the catch below handles.
            queryWrapper.eq("xt_zxbz", "0").eq("id_entity_card", idCardLoginRequest.getIdCardNo());
            sysUser = sysUserService.getBaseMapper().selectOne(queryWrapper);
            // The user lookup is inside the try, so returning here passes through the finally
            // block, which skips logging because sysUser is null.
            if (sysUser == null) {
                return ResponseResult.fail("用户不存在！！");
            }
            List<DeptDTO> deptList = sysDeptService.selectUserDeptList(sysUser.getId());
            DeptDTO dept = CollectionUtils.isNotEmpty(deptList) ? deptList.get(0) : null;
            // Returning here leaves status and message empty, and the finally block logs them that
            // way with type "01".
            if (dept == null) {
                return ResponseResult.fail("用户未分配任何部门！！");
            }
            DeptAllVo allVo = sysDeptService.getOrgByDeptId(String.valueOf(dept.getDeptId()));
            String jwtToken = jwtTokenGenerator.generateToken(sysUser, allVo);
            LoginResponseVO loginResponseVO = new LoginResponseVO(jwtToken, sysUser.getId(), sysUser.getUserName(), deptList, sysUser.getIdEntityCard(), sysUser.getSfrh(), sysUser.getMk());
            status = "Success";
            message = "登录成功";
            redisService.setCacheObject("token:" + dept.getDeptId() + ":" + sysUser.getId(), System.currentTimeMillis());
            return ResponseResult.success(loginResponseVO);
        } catch (Exception e) {
            e.printStackTrace();
            status = "Error";
            message = "登录失败" + e.getMessage();
            throw new Exception(e.getMessage());
        } finally {
            // Only a found user can be logged, because recordLogininfor takes the user entity.
            if (sysUser != null) {
                try {
                    sysLogininforService.recordLogininfor(sysUser, status, message, httpServletRequest, "01");
                } catch (Exception e) {
                    log.warn("记录日志失败，message={}", e.getMessage());
                }
            }
        }
    }


    /**
     * Logs in with a Base64-encoded identity card number in the token field and no password.
     * Otherwise it follows the same steps as login, including menus, and logs with type "01".
     */
    @PostMapping("/ssoLogin")
    @ApiOperation(value = "APP--身份证号登陆", httpMethod = "POST", response = LoginResponseVO.class)
    public ResponseResult<LoginResponseVO> ssoLogin(@RequestBody LoginEntity loginEntity,
                                                    HttpServletRequest httpServletRequest) throws Exception {
        // Rejects a null or blank token before decoding it.
        if (StringUtils.isBlank(loginEntity.getToken())) {
            return ResponseResult.fail("用户名不能为空");
        }
        String status = "";
        String message = "";
        SysUser sysUser = null;
        // Decoding happens outside the try, so malformed Base64 reaches the caller without a
        // login-log record.
        String userName = new String(Base64Util.decryptBASE64(loginEntity.getToken().getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        try {
            QueryWrapper<SysUser> queryWrapper = new QueryWrapper<>();
            queryWrapper.eq("xt_zxbz", "0").eq("id_entity_card", userName);
            sysUser = sysUserService.getBaseMapper().selectOne(queryWrapper);
            if (sysUser == null) {
                return ResponseResult.fail("用户不存在！！");
            }
            List<DeptDTO> deptList = sysDeptService.selectUserDeptList(sysUser.getId());
            DeptDTO dept = CollectionUtils.isNotEmpty(deptList) ? deptList.get(0) : null;
            // As in login, this is rethrown below as a plain Exception with the same message.
            if (dept == null) {
                throw new BusinessException("用户未绑定任何部门！");
            }
            DeptAllVo allVo = sysDeptService.getOrgByDeptId(String.valueOf(dept.getDeptId()));
            String jwtToken = jwtTokenGenerator.generateToken(sysUser, allVo);
            LoginResponseVO loginResponseVO = new LoginResponseVO(jwtToken, sysUser.getId(), sysUser.getUserName(), deptList, sysUser.getIdEntityCard(), sysUser.getSfrh(), sysUser.getMk());
            loginService.getMenus(dept, sysUser, loginResponseVO);
            status = "Success";
            message = "登录成功";
            loginResponseVO.setUserName(sysUser.getUserName());
            redisService.setCacheObject("token:" + dept.getDeptId() + ":" + sysUser.getId(), System.currentTimeMillis());
            return ResponseResult.success(loginResponseVO);
        } catch (Exception e) {
            e.printStackTrace();
            status = "Error";
            message = "登录失败" + e.getMessage();
            throw new Exception(e.getMessage());
        } finally {
            if (sysUser != null) {
                try {
                    sysLogininforService.recordLogininfor(sysUser, status, message, httpServletRequest, "01");
                } catch (Exception e) {
                    log.warn("记录日志失败，message={}", e.getMessage());
                }
            }
        }
    }
    /**
     * Reads the current user from UserInfoManager. When there is none, nothing is removed or
     * logged, yet the call still returns TRUE.
     */
    @JwtSysUser
    @PostMapping("/loginOut")
    @ApiOperation(value="登出",httpMethod = "POST",response = LoginResponseVO.class)
    public ResponseResult<Boolean> loginOut(HttpServletRequest httpServletRequest) throws Exception {
        try {
            UserInfo userInfo = UserInfoManager.getUser();
            if (userInfo != null) {
                SysUser sysUser = sysUserService.getUserInfo(userInfo.getUserId());
                // Uses the department ID stored for the user, so the token and Redis key match the
                // ones the login created for that department.
                SysDept sysDept = sysDeptService.getById(userInfo.getDeptId());
                // If the department no longer exists, sysDept is null, and the resulting exception
                // is rethrown by the catch below.
                DeptAllVo allVo = sysDeptService.getOrgByDeptId(String.valueOf(sysDept.getId()));
                jwtTokenGenerator.removeToken(sysUser, allVo);
                // Deletes the same "token:<deptId>:<userId>" entry that the login methods write.
                redisService.deleteObject("token:" + userInfo.getDeptId() + ":" + sysUser.getId());
                sysLogininforService.recordLogininfor(sysUser, "Logout", "用户登出",httpServletRequest, "02");
            }
        } catch (Exception e) {
            log.error("登出错误：", e);
            e.printStackTrace();
            throw new Exception(e.getMessage());
        }
        return ResponseResult.success(Boolean.TRUE);
    }




}
