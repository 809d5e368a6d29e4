/*
 * Manages system user accounts: creating them with salted passwords, a department link and default
 * roles; editing profiles and department links; checking and changing passwords; paged and
 * keyword-based user queries; and syncing users from an external HTTP user service. Writes go
 * through the inherited MyBatis-Plus service methods, plus the link services for user–department
 * and user–role rows. The current operator comes from UserInfoManager and is used for audit
 * fields, default department codes and role-based data scope. getSsbm turns a department code into
 * the org-code prefix used to limit queries, based on the operator's role level or the
 * department's level.
 */
package com.vallara.common.core.business.service.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.CollectionUtils;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.vallara.common.base.constant.enums.DeletedEnum;
import com.vallara.common.base.exception.Asserts;
import com.vallara.common.base.exception.BusinessException;
import com.vallara.common.base.util.PasswordUtil;
import com.vallara.common.base.util.RandomUtil;
import com.vallara.common.config.config.SystemConfig;
import com.vallara.common.core.business.entity.SysDept;
import com.vallara.common.core.business.entity.SysPosition;
import com.vallara.common.core.business.entity.SysUser;
import com.vallara.common.core.business.entity.SysUserDept;
import com.vallara.common.core.business.entity.SysUserRole;
import com.vallara.common.core.business.entity.request.SysUserEditPasswordRequest;
import com.vallara.common.core.business.entity.vo.AddSysUserVO;
import com.vallara.common.core.business.entity.vo.GetUserPage;
import com.vallara.common.core.business.entity.vo.SysRoleVO;
import com.vallara.common.core.business.entity.vo.SysUserDeptVO;
import com.vallara.common.core.business.entity.vo.SysUserEditVO;
import com.vallara.common.core.business.entity.vo.SysUserVO;
import com.vallara.common.core.business.entity.vo.UserDeptPage;
import com.vallara.common.core.business.entity.vo.UserPage;
import com.vallara.common.core.business.mapper.SysDeptMapper;
import com.vallara.common.core.business.mapper.SysUserDeptMapper;
import com.vallara.common.core.business.mapper.SysUserMapper;
import com.vallara.common.core.business.service.LoginService;
import com.vallara.common.core.business.service.SysDeptService;
import com.vallara.common.core.business.service.SysPositionService;
import com.vallara.common.core.business.service.SysRoleService;
import com.vallara.common.core.business.service.SysUserDeptService;
import com.vallara.common.core.business.service.SysUserRoleService;
import com.vallara.common.core.business.service.SysUserService;
import com.vallara.common.core.config.DefaultRoleConfig;
import com.vallara.common.core.util.BeanUtils;
import com.vallara.common.core.util.http.HttpUtils;
import com.vallara.common.token.UserInfo;
import com.vallara.common.token.UserInfoManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * @Description 用户基础信息接口实现层
 **/
@Service
public class SysUserServiceImpl extends ServiceImpl<SysUserMapper, SysUser> implements SysUserService {

    private static final Logger log = LoggerFactory.getLogger(SysUserServiceImpl.class);
    @Resource
    private SysUserMapper sysUserMapper;
    @Resource
    private SysUserDeptService sysUserDeptService;
    /**
     * Gives the role ids that saveInfo links to every new user; an empty list means new users get
     * no roles.
     */
    @Resource
    private DefaultRoleConfig defaultRoleConfig;
    @Resource
    private SysUserRoleService sysUserRoleService;

    /**
     * Provides the default plain password that getDefaultPassword salts and encodes for new users
     * without a password and for resets.
     */
    @Resource
    private SystemConfig systemConfig;
    @Resource
    private SysDeptService sysDeptService;
    @Resource
    private SysPositionService sysPositionService;
    @Resource
    private SysDeptMapper sysDeptMapper;
    @Resource
    private SysUserDeptMapper sysUserDeptMapper;
    @Resource
    private SysRoleService sysRoleService;
    @Resource
    private LoginService loginService;

    /**
     * Address of the external user service read by userSys, taken from the org.userUrl property.
     */
    @Value("${org.userUrl}")
    public String USER_URL;

    /**
     * 创建用户信息
     *
     * @param sysUserVo :
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveInfo(AddSysUserVO sysUserVo) {
        // A blank department code makes the call a no-op: no user, link or role row is written.
        if (StringUtils.isBlank(sysUserVo.getSsbmdm())) {
            return;
        }
        // 保存基本信息
        Long userId = this.saveUserInfo(sysUserVo);
        // 保存用户关联单位
        List<SysUserDept> sysUserDeptList = new ArrayList<>();

        // The user row is inserted first because the link rows below need its generated id; if the
        // department check fails, the transaction rolls back that insert.
        SysDept sysDept = sysDeptService.getDeptByOrgCode(sysUserVo.getSsbmdm());
        // Asserts.check is written with the error case as its condition, as its messages show.
        // Here it aborts when no department has the code, or when the department's xtZxbz flag is
        // non-zero, i.e. not the active value 0.
        Asserts.check(sysDept == null || sysDept.getXtZxbz() != 0, "部门 %s 不存在！", sysUserVo.getSsbmdm());
        SysUserDept sysUserDept = new SysUserDept().setUserId(userId).setDeptId(sysDept.getId());
        sysUserDeptList.add(sysUserDept);

        // 保存用户关联部门
        sysUserDeptService.saveBatch(sysUserDeptList);
        // 保存用户关联角色
        List<Long> defaultRoleList = defaultRoleConfig.getDefaultRoleList();
        // Each configured role id becomes one SysUserRole row for the new user; for example, roles
        // [3, 7] give two rows.
        if (CollectionUtils.isNotEmpty(defaultRoleList)) {
            List<SysUserRole> collect = defaultRoleList.stream().map(roleId -> new SysUserRole(userId, roleId)).collect(Collectors.toList());
            sysUserRoleService.saveBatch(collect);
        }
    }

    /**
     * Copies matching properties from the request into a new SysUser, fills the password, salt and
     * audit fields, and inserts it. It returns the id that the insert writes back into the entity.
     */
    private Long saveUserInfo(AddSysUserVO sysUserVo) {
        // 用户默认信息保存
        SysUser sysUser = BeanUtil.copyProperties(sysUserVo, SysUser.class);
        // 密码加密
        String salt = RandomUtil.generateString(8);
        // A non-blank password is encoded with the new 8-character salt; otherwise the configured
        // default password is encoded with the same salt. Either way the salt is stored next to
        // the hash.
        if (StringUtils.isNotBlank(sysUserVo.getPassword())) {
            String encodePassword = PasswordUtil.encode(sysUserVo.getPassword(), salt);
            sysUser.setPassword(encodePassword);
        } else {
            String passwordPzz = getDefaultPassword(salt);
            sysUser.setPassword(passwordPzz);
        }
        sysUser.setSalt(salt);
        // The logged-in operator is recorded as both creator and last modifier, so this method
        // needs a user in UserInfoManager.
        UserInfo userInfo = UserInfoManager.get();
        sysUser.setXtZxbz(DeletedEnum.NATURE.code);
        sysUser.setXtCjsj(new Date());
        sysUser.setXtZhxgsj(new Date());
        sysUser.setXtZhxgid(userInfo.getUserId());
        sysUser.setXtZhxgrxm(userInfo.getUserName());
        sysUser.setXtZhxgrbmid(userInfo.getDeptId());
        sysUser.setXtZhxgrbm(userInfo.getDeptName());
        sysUser.setXtLrsj(new Date());
        sysUser.setXtLrrid(userInfo.getUserId());
        sysUser.setXtLrrxm(userInfo.getUserName());
        sysUser.setXtLrrbmid(userInfo.getDeptId().toString());
        sysUser.setXtLrrbm(userInfo.getDeptName());
        // After save, MyBatis-Plus has set the generated key on sysUser, which is why getId() is
        // read afterwards.
        this.save(sysUser);
        return sysUser.getId();
    }

    /**
     * Encodes the configured default password with the given salt. Both account creation and
     * resetPassword use it, so a reset reuses the user's existing salt.
     */
    private String getDefaultPassword(String salt) {
        String passwordPzz = systemConfig.getDefaultPassword();
        // 默认密码与给定的salt拼接加密
        return PasswordUtil.encode(passwordPzz, salt);
    }

    /**
     * 编辑用户
     *
     * @param sysUserEditVo :
     * @param userInfo :
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void editInfo(SysUserEditVO sysUserEditVo, SysUser userInfo) {
        //更新前,先删除用户和单位之间的关联关系;更新后，重新保存
        if (StringUtils.isBlank(sysUserEditVo.getSsbmdm())) {
            // The early return also skips every profile field below, so a request without a
            // department code changes nothing.
            return;
        }
        // 删除原有的用户部门关联
        QueryWrapper<SysUserDept> wrapper = new QueryWrapper<>();
        // All existing department links of the user are removed, so after the save below the user
        // has exactly one link.
        wrapper.eq("user_id", userInfo.getId());
        sysUserDeptService.remove(wrapper);

        // 保存用户关联单位
        List<SysUserDept> sysUserDeptList = new ArrayList<>();

        SysDept sysDept = sysDeptService.getDeptByOrgCode(sysUserEditVo.getSsbmdm());
        // Same check as in saveInfo: aborts if the code is unknown or the department's xtZxbz is
        // not 0, and the transaction rolls back the link removal above.
        Asserts.check(sysDept == null || sysDept.getXtZxbz() != 0, "部门 %s 不存在！", sysUserEditVo.getSsbmdm());
        SysUserDept sysUserDept = new SysUserDept().setUserId(sysUserEditVo.getId()).setDeptId(sysDept.getId());
        sysUserDeptList.add(sysUserDept);

        // 保存用户关联部门
        sysUserDeptService.saveBatch(sysUserDeptList);
        // The position name is stored with the user. An unknown positionId still keeps the id but
        // leaves the name as an empty string.
        SysPosition position = sysPositionService.getById(sysUserEditVo.getPositionId());
        userInfo.setPositionId(sysUserEditVo.getPositionId());
        userInfo.setPositionName(position != null ? position.getPostName() : "");
        userInfo.setUserName(sysUserEditVo.getUserName());
        userInfo.setEmail(sysUserEditVo.getEmail());
        userInfo.setMobile(sysUserEditVo.getMobile());
        userInfo.setTelePhone(sysUserEditVo.getTelePhone());
        userInfo.setPolitic(sysUserEditVo.getPolitic());
        userInfo.setMarital(sysUserEditVo.getMarital());
        userInfo.setType(sysUserEditVo.getType());
        userInfo.setBz(sysUserEditVo.getBz());
        userInfo.setIsVirtualUser(sysUserEditVo.getIsVirtualUser());
        userInfo.setSex(sysUserEditVo.getSex());
        userInfo.setUserType(sysUserEditVo.getUserType());
        userInfo.setInDustRialId(sysUserEditVo.getInDustRialId());
        userInfo.setBeginTime(sysUserEditVo.getBeginTime());
        userInfo.setEndTime(sysUserEditVo.getEndTime());
        userInfo.setBirthday(sysUserEditVo.getBirthday());
        userInfo.setIdEntityCard(sysUserEditVo.getIdEntityCard());

        userInfo.setWhcd(sysUserEditVo.getWhcd());
        userInfo.setNation(sysUserEditVo.getNation());
        userInfo.setLoginName(sysUserEditVo.getLoginName());
        userInfo.setSfrh(sysUserEditVo.getSfrh());
        userInfo.setMk(sysUserEditVo.getMk());
        // Only the fields copied above come from the request; all other columns keep the values
        // already loaded into userInfo.
        super.updateById(userInfo);
    }

    /**
     * 修改当前登录用户密码
     *
     * @param sysUserEditPasswordRequest :
     */
    @Override
    public void editPassword(SysUserEditPasswordRequest sysUserEditPasswordRequest) {
        // Works only on the logged-in user; the target account is never taken from the request.
        UserInfo userInfo = UserInfoManager.get();
        SysUser sysUser = this.getById(userInfo.getUserId());
        // 判断旧密码对不对
        boolean match = PasswordUtil.match(sysUserEditPasswordRequest.getOldPassword(), sysUser.getPassword());
        // Aborts when the old password does not match the stored hash, so the new password is only
        // written after a correct old one.
        Asserts.check(!match, "账号 %s 的密码错误", sysUser.getLoginName());
        // Each change gets a fresh 8-character salt that is saved next to the new hash.
        String salt = RandomUtil.generateString(8);
        String password = PasswordUtil.encode(sysUserEditPasswordRequest.getPassword(), salt);
        sysUser.setPassword(password);
        sysUser.setSalt(salt);
        this.updateById(sysUser);

    }


    /**
     * 通过id获取详情
     *
     * @param id :
     * @return SysUser
     */
    @Override
    public SysUser getUserInfo(Long id) {
        return getById(id);
    }

    /**
     * 校验用户信息
     */
    @Override
    public SysUser checkUserInfo(SysUser user) {

        // Finds the login name among users whose xtZxbz is "0". A matching row with any other flag
        // value is treated as not found.
        SysUser sysUser = getOne(new LambdaQueryWrapper<SysUser>().eq(SysUser::getLoginName, user.getLoginName())
                .eq(SysUser::getXtZxbz, "0"));
        // Aborts when no active user has this login name, then again when the password does not
        // match; the entity is returned only when both pass.
        Asserts.check(sysUser == null, "账号 %s 的用户不存在", user.getLoginName());
        boolean match = PasswordUtil.match(user.getPassword(), sysUser.getPassword());
        Asserts.check(!match, "账号 %s 的密码错误", sysUser.getLoginName());
        return sysUser;
    }

    /**
     * 用户管理查询
     *
     * @param userPage :
     * @return 用户分页数据
     */
    @Override
    public IPage<SysUserVO> selectByPage(UserPage userPage) {

        // Without a deptId, the org-code scope comes from the operator's own department and role
        // via getSsbm; with one, it comes from that department's code.
        if (StringUtils.isBlank(userPage.getDeptId())) {
            userPage.setOrgcode(getSsbm("", userPage.getIsChild()));
        } else {
            SysDept dept = sysDeptMapper.selectById(userPage.getDeptId());
            if (dept != null) {
                userPage.setOrgcode(getSsbm(dept.getOrgCode(), userPage.getIsChild()));
            } else {
                // An unknown deptId returns null instead of an empty page, so callers must handle
                // null.
                return null;
            }
        }
        List<SysUserVO> list = sysUserMapper.selectByPage(userPage);
        // Paging fields are copied from the request into a new Page, and the mapper's list becomes
        // its records.
        Page<SysUserVO> page = BeanUtil.copyProperties(userPage, Page.class);
        page.setRecords(list);
        return page;
    }


    /**
     * 系统管理员重置用户密码
     *
     * @param user :
     */
    @Override
    public void resetPassword(SysUser user) {

        // The user's stored salt is reused with the default password, so the salt column stays as
        // it was.
        String defaultPassword = getDefaultPassword(user.getSalt());
        user.setPassword(defaultPassword);
        sysUserMapper.updateById(user);
    }

    /**
     * Pages active users who do not yet hold the role in userPage.roleId, with optional login-name
     * and mobile filters, and maps each SysUser to a SysUserVO.
     */
    @Override
    public IPage<SysUserVO> selectUnAccreditPage(UserPage userPage) {
        QueryWrapper<SysUser> queryWrapper = new QueryWrapper<>();
        if (StringUtils.isNotBlank(userPage.getLoginName())) {
            queryWrapper.and(wrapper -> wrapper.like("login_name", userPage.getLoginName()));
        }

        if (StringUtils.isNotBlank(userPage.getPhone())) {
            queryWrapper.and(wrapper -> wrapper.like("mobile", userPage.getPhone()));
        }

        // Each condition is added with and(), so all filters must match together.
        queryWrapper.and(wrapper -> wrapper.eq("xt_zxbz", DeletedEnum.NATURE.code));

        QueryWrapper<SysUserRole> sysUserRoleQueryWrapper = new QueryWrapper<>();
        sysUserRoleQueryWrapper.and((wrapper) -> {
            wrapper.eq("role_id", userPage.getRoleId());
        });

        // Loads every user-role row for the requested role; their user ids become a NOT IN filter.
        List<SysUserRole> list = sysUserRoleService.list(sysUserRoleQueryWrapper);
        if (CollectionUtil.isNotEmpty(list)) {
            List<Long> userIds = list.stream().map(SysUserRole::getUserId).collect(Collectors.toList());
            // When nobody holds the role yet, no NOT IN clause is added and all matching active
            // users are returned.
            queryWrapper.and(wrapper -> wrapper.notIn("id", userIds));
        }
        UserPage page = baseMapper.selectPage(userPage, queryWrapper);
        // A new result page keeps the request's current and size values and copies the total from
        // the query page.
        IPage<SysUserVO> resPage = new Page<>(userPage.getCurrent(), userPage.getSize());
        List<SysUserVO> voList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(page.getRecords())) {
            page.getRecords().forEach(item -> {
                SysUserVO userVO = new SysUserVO();
                BeanUtils.copyProperties(item, userVO);
                voList.add(userVO);
            });
        }
        resPage.setRecords(voList);
        resPage.setTotal(page.getTotal());
        return resPage;
    }

    /**
     * Pages users by department code prefix; without a code, the operator's own department code is
     * used.
     */
    @Override
    public IPage<SysUserDeptVO> selectUserDeptPage(UserDeptPage userDeptPage) {
        UserInfo user = UserInfoManager.get();
        if (StringUtils.isEmpty(userDeptPage.getSsbmdm())) {
            userDeptPage.setSsbmdm(String.valueOf(user.getDeptCode()));
        }
        //去掉部门代码末尾成对的0
        userDeptPage.setOrgcode(userDeptPage.getSsbmdm().replaceAll("(00)+$", ""));
        // Worked example: ssbmdm "12000" gives orgcode "120", since only the final pair of zeros
        // is removed; "110100000000" gives "1101".
        return sysUserMapper.selectUserDeptPage(userDeptPage);
    }

    /**
     * 同步统一用户资源
     *
     * @return true
     */
    @Override
    public Boolean userSys() {
        // Sends a GET with no parameters to USER_URL and expects JSON with a boolean success and a
        // data array of user records.
        Map<String, Object> params = new HashMap<>();
        String rs = HttpUtils.executeGet(USER_URL, params);
        JSONObject json = JSONObject.parseObject(rs);
        // Nothing is changed unless success is exactly true; the method still returns true then.
        if (Boolean.TRUE.equals(json.getBoolean("success"))) {
            JSONArray array = json.getJSONArray("data");
            if (CollectionUtils.isNotEmpty(array)) {
                for (int i = 0; i < array.size(); i++) {
                    JSONObject userJson = array.getJSONObject(i);

                    //更新用户信息
                    String orgCode = userJson.getString("jurisdictionCode");
                    // jurisdictionCode selects the department; the check aborts the whole sync at
                    // the first record whose code has no department.
                    SysDept sysDept = sysDeptService.getDeptByOrgCode(orgCode);
                    Asserts.check(sysDept == null, "用户code对应的部门信息不存在");

                    String idNum = userJson.getString("idNum");
                    //查询用户
                    QueryWrapper<SysUser> queryWrapper = new QueryWrapper<>();
                    queryWrapper.eq("id_entity_card", idNum);
                    // Users are matched by ID card number (idNum), so each record updates the user
                    // with that number or creates a new one.
                    SysUser sysUser = sysUserMapper.selectOne(queryWrapper);
                    if (sysUser == null) {
                        sysUser = new SysUser();
                    }

                    // nickName fills both the login name and the display name; username goes into
                    // the inDustRialId field.
                    sysUser.setInDustRialId(userJson.getString("username"));
                    sysUser.setLoginName(userJson.getString("nickName"));
                    sysUser.setUserName(userJson.getString("nickName"));
                    sysUser.setMobile(userJson.getString("mobilePhone"));
                    sysUser.setIdEntityCard(userJson.getString("idNum"));
                    sysUser.setManagerOrgId(sysDept.getId());
                    sysUser.setManagerOrgName(sysDept.getOrgJc());

                    sysUser.setXtZxbz(DeletedEnum.NATURE.code);
                    sysUser.setXtZhxgsj(new Date());

                    // A missing id means a new user: it is inserted first so its generated id can
                    // be used for its single department link.
                    if (sysUser.getId() == null) {
                        sysUser.setXtCjsj(new Date());
                        sysUser.setXtLrsj(new Date());
                        this.save(sysUser);

                        SysUserDept userDept = new SysUserDept();
                        userDept.setUserId(sysUser.getId());
                        userDept.setDeptId(sysDept.getId());
                        sysUserDeptService.save(userDept);
                    } else {
                        this.updateById(sysUser);
                        // For an existing user, links change only when there is no link to this
                        // department yet; all old links are then replaced by one link to it.
                        SysUserDept oldUserDept = sysUserDeptService.getByDeptIdAndUserId(sysDept.getId(), sysUser.getId());
                        if (oldUserDept == null) {
                            // 删除原来的用户组织关联信息
                            sysUserDeptService.remove(new LambdaQueryWrapper<SysUserDept>().eq(SysUserDept::getUserId, sysUser.getId()));

                            SysUserDept userDept = new SysUserDept();
                            userDept.setUserId(sysUser.getId());
                            userDept.setDeptId(sysDept.getId());
                            sysUserDeptService.save(userDept);
                        }
                    }

                }
            }
        }
        // Returns true on every path that ends without an exception, including an unsuccessful
        // response or an empty data array.
        return true;
    }

    @Override
    public void delById(Long id) {
        baseMapper.delById(id);
    }

    /**
     * Type "1" lists users in the operator's department and its sub-departments; any other type,
     * or null, searches all users.
     */
    @Override
    public List<SysUserVO> getUserList(GetUserPage dto) {
        UserInfo user = UserInfoManager.get();
        if ("1".equals(dto.getType())) {
            return getUserListByDept(dto.getKeyword(), String.valueOf(user.getDeptId()));
        }
        return getUserListByAll(dto.getKeyword());
    }

    /**
     * Builds the list in two passes that are appended, not merged: users of departments whose name
     * matches the keyword, then users whose login or display name matches. A user found by both
     * passes appears twice.
     */
    private List<SysUserVO> getUserListByAll(String keyword) {
        List<SysUserVO> userVOList = new ArrayList<>();
        if (StringUtils.isNotBlank(keyword)) {
            // 1.以组织获取人员
            List<SysDept> list = sysDeptMapper.selectList(new LambdaQueryWrapper<SysDept>().like(SysDept::getOrgName, keyword)
                    .eq(SysDept::getXtZxbz, "0"));
            // This pass runs only for a non-blank keyword and only over departments whose xtZxbz
            // is "0".
            if (list != null && list.size() > 0) {
                List<String> deptIds = list.stream().map(d -> String.valueOf(d.getId())).collect(Collectors.toList());
                //根据部门查询到人
                List<SysUser> userList = baseMapper.getUserListByDeptId(deptIds, null);
                userList.forEach(user -> {
                    SysUserVO userVO = new SysUserVO();
                    BeanUtils.copyProperties(user, userVO);
                    //还需拼接部门信息
                    SysDept dept = sysDeptMapper.getDeptByUserId(user.getId());
                    // Each user's department fields come from getDeptByUserId, one lookup per
                    // user.
                    userVO.setDeptId(dept.getId());
                    userVO.setDeptCode(dept.getOrgCode());
                    userVO.setDeptJc(dept.getOrgJc());
                    userVO.setDeptName(dept.getOrgName());
                    userVOList.add(userVO);
                });
            }
        }
        //获取全部人员
        List<SysUser> userList = baseMapper.selectList(new LambdaQueryWrapper<SysUser>()
                .eq(SysUser::getIsVirtualUser, "02").eq(SysUser::getXtZxbz, "0")
                .and(StringUtils.isNotBlank(keyword), it -> it.like(SysUser::getLoginName, keyword).or()
                        .like(SysUser::getUserName, keyword)));

        //为人员补充所属部门信息
        userList.forEach(item -> {
            // This pass covers only users with isVirtualUser "02" and xtZxbz "0"; the name filter
            // is added only for a non-blank keyword, so a blank keyword returns all such users.
            SysUserVO userVO = new SysUserVO();
            BeanUtils.copyProperties(item, userVO);
            //还需拼接部门信息
            SysUserDept sysUserDept = sysUserDeptMapper.selectOne(new QueryWrapper<SysUserDept>()
                    .eq("user_id", String.valueOf(item.getId())).last(" limit 1"));
            // Only the first link row is used (limit 1); users with no department link keep empty
            // department fields.
            if (sysUserDept != null) {
                SysDept sysDept = sysDeptMapper.selectById(sysUserDept.getDeptId());
                userVO.setDeptId(sysDept.getId());
                userVO.setDeptCode(sysDept.getOrgCode());
                userVO.setDeptJc(sysDept.getOrgJc());
                userVO.setDeptName(sysDept.getOrgName());
            }
            userVOList.add(userVO);
        });
        // The returned list is never null; it can be empty.
        return userVOList;
    }

    //获取本单位和本单位所有子单位下的人
    private List<SysUserVO> getUserListByDept(String keyword, String deptid) {
        // deptid comes from the operator's deptId; the department is loaded and expanded to itself
        // plus all of its descendants.
        SysDept dept = sysDeptMapper.selectById(deptid);
        // 获取本单位和所有的子单位
        List<String> deptIds = new ArrayList<>();
        // The tree walk fills deptIds, and the mapper then selects users in any of those
        // departments, filtered by keyword.
        getChildList(dept, deptIds);
        //根据部门查询到人
        List<SysUser> userList = baseMapper.getUserListByDeptId(deptIds, keyword);
        List<SysUserVO> userVOList = new ArrayList<>();
        userList.forEach(item -> {
            SysUserVO userVO = new SysUserVO();
            BeanUtils.copyProperties(item, userVO);
            // Each user is labelled with their own department, which may be below dept.
            SysDept userDept = sysDeptMapper.getDeptByUserId(item.getId());
            // When the user has no own department, the root department passed in is used as the
            // label.
            SysDept labelDept = userDept != null ? userDept : dept;
            userVO.setDeptId(labelDept.getId());
            userVO.setDeptCode(labelDept.getOrgCode());
            userVO.setDeptJc(labelDept.getOrgJc());
            userVO.setDeptName(labelDept.getOrgName());
            userVOList.add(userVO);
        });
        return userVOList;
    }

    /**
     * Depth-first walk over parentId links that adds the ids of the given department and its
     * children. Each child id is added twice, once by the parent's addAll and once at the start of
     * its own call: for A with child B the list is [A, B, B]. Repeated ids do not change an IN
     * filter.
     */
    private void getChildList(SysDept dept, List<String> deptIds) {
        deptIds.add(String.valueOf(dept.getId()));
        List<SysDept> children = sysDeptMapper.selectList(new LambdaQueryWrapper<SysDept>().eq(SysDept::getParentId, dept.getId()));
        if (children.size() > 0) {
            deptIds.addAll(children.stream().map(item -> String.valueOf(item.getId())).collect(Collectors.toList()));
            children.forEach(item -> {
                getChildList(item, deptIds);
            });
        }
    }


    /**
     * Returns the org-code prefix that scopes queries: the full code, or its first 2, 4, 6, 8 or
     * 10 characters. A blank code uses the operator's department and lowest-numbered role level; a
     * given code uses the department's orgLevel.
     */
    public String getSsbm(String ssbmdm, String isChild) {
        // isChild defaults to "1", which means include sub-departments by cutting the code to a
        // shorter prefix; any other value keeps the full code.
        isChild = StringUtils.isNotBlank(isChild) ? isChild : "1";
        // getUser may return null; then no role is found and only the department-level branch can
        // apply.
        UserInfo user = UserInfoManager.getUser();
        SysRoleVO role = null;
        if (StringUtils.isBlank(ssbmdm)) {
            if (user != null) {
                ssbmdm = user.getDeptCode();
                List<SysRoleVO> userRoles = sysRoleService.getUserRoleList(user.getUserId());
                if (!CollectionUtils.isEmpty(userRoles)) {
                    // Picks the role with the smallest numeric dataPermissionLevel, keeping the
                    // first one on ties. For levels ["4","2","3"] it picks "2". A non-numeric
                    // level throws NumberFormatException.
                    int level = Integer.parseInt(userRoles.get(0).getDataPermissionLevel());//取数据权限级别最小的角色
                    role = userRoles.get(0);
                    for (SysRoleVO item : userRoles) {
                        if (level > Integer.parseInt(item.getDataPermissionLevel())) {
                            level = Integer.parseInt(item.getDataPermissionLevel());
                            role = item;
                        }
                    }
                }

            }

            // Role levels decide the prefix. Level 1 or 2 gives 2 characters, 3 gives 4 and 4
            // gives 6; level 6 gives the full code. Other levels fall through to the final return
            // of the full code. Example: "110105000000" at level 3 with isChild "1" gives "1101".
            if (role != null && !"5".equals(role.getDataPermissionLevel())) {
                String level = role.getDataPermissionLevel();
                if ("1".equals(level) || "2".equals(level)) {
                    return "1".equals(isChild) ? ssbmdm.substring(0, 2) : ssbmdm;
                } else if ("3".equals(level)) {
                    return "1".equals(isChild) ? ssbmdm.substring(0, 4) : ssbmdm;
                } else if ("4".equals(level)) {
                    return "1".equals(isChild) ? ssbmdm.substring(0, 6) : ssbmdm;
                } else if ("6".equals(level)) {
                    return ssbmdm;
                }
            } else if ("1".equals(isChild)) {//自定义权限或无角色
                // Level 5 or no role falls back to the department's orgLevel, and only when
                // isChild is "1"; an unknown or inactive code throws BusinessException.
                SysDept dept = sysDeptMapper.selectOne(new LambdaQueryWrapper<SysDept>().eq(SysDept::getXtZxbz, "0").eq(SysDept::getOrgCode, ssbmdm));
                if (dept == null) {
                    throw new BusinessException("部门信息不存在！");
                }
                if (StringUtils.isBlank(dept.getOrgLevel())) {
                    return ssbmdm;
                }
                // orgLevel sets the prefix length. 10 or 11 gives 2, 20 gives 4 and 30 gives 6. 21
                // or 31 gives 8, 12, 22 or 32 gives 10, and any other value keeps the full code.
                switch (dept.getOrgLevel()) {
                    case "10":
                    case "11":
                        return ssbmdm.substring(0, 2);
                    case "21":
                    case "31":
                        return ssbmdm.substring(0, 8);
                    case "12":
                    case "32":
                    case "22":
                        return ssbmdm.substring(0, 10);
                    case "20":
                        return ssbmdm.substring(0, 4);
                    case "30":
                        return ssbmdm.substring(0, 6);
                    default:
                        return ssbmdm;
                }
            }
        } else {
            // An explicit code ignores the operator's roles and uses only the department's
            // orgLevel mapping, the same one as above.
            if ("1".equals(isChild)) {
                SysDept dept = sysDeptMapper.selectOne(new LambdaQueryWrapper<SysDept>().eq(SysDept::getXtZxbz, "0").eq(SysDept::getOrgCode, ssbmdm));
                if (dept == null) {
                    throw new BusinessException("部门信息不存在！");
                }
                if (StringUtils.isBlank(dept.getOrgLevel())) {
                    return ssbmdm;
                }
                switch (dept.getOrgLevel()) {
                    case "10":
                    case "11":
                        return ssbmdm.substring(0, 2);
                    case "21":
                    case "31":
                        return ssbmdm.substring(0, 8);
                    case "12":
                    case "32":
                    case "22":
                        return ssbmdm.substring(0, 10);
                    case "20":
                        return ssbmdm.substring(0, 4);
                    case "30":
                        return ssbmdm.substring(0, 6);
                    default:
                        return ssbmdm;
                }
            }
        }
        // Reached when isChild is not "1" or the role level has no case above; the code is
        // returned unchanged.
        return ssbmdm;
    }
}
