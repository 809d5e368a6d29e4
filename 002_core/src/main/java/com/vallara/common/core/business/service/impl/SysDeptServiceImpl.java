/*
 * Manages a department tree stored as flat rows, each carrying a parent id, a live-or-deleted flag
 * and an underscore-separated root path of ancestor ids ending in its own id. Read methods rebuild
 * the tree in one of two ways: by following parent ids with one query per node, or by loading a
 * subtree once through a root-path prefix and linking the rows in memory. Writes create, edit and
 * soft-delete departments, and set links between departments and users or roles. deptSys pulls
 * departments from an external HTTP source and inserts or updates them by org code. getOrgByDeptId
 * and getSsbm resolve levels of the hierarchy from the root path or the current user's role.
 */
package com.vallara.common.core.business.service.impl;

import cn.hutool.core.bean.BeanUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.metadata.OrderItem;
import com.baomidou.mybatisplus.core.toolkit.CollectionUtils;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.vallara.common.base.constant.enums.DeletedEnum;
import com.vallara.common.base.exception.Asserts;
import com.vallara.common.base.exception.BusinessException;
import com.vallara.common.base.util.ChineseCharacterUtil;
import com.vallara.common.base.util.DateUtils;
import com.vallara.common.core.business.entity.SysDept;
import com.vallara.common.core.business.entity.SysRole;
import com.vallara.common.core.business.entity.SysRoleDept;
import com.vallara.common.core.business.entity.SysUser;
import com.vallara.common.core.business.entity.SysUserDept;
import com.vallara.common.core.business.entity.vo.AddDeptVO;
import com.vallara.common.core.business.entity.vo.AddRoleDeptVO;
import com.vallara.common.core.business.entity.vo.AddUserDeptVO;
import com.vallara.common.core.business.entity.vo.DeleteDeptVO;
import com.vallara.common.core.business.entity.vo.DeleteUserDeptVO;
import com.vallara.common.core.business.entity.vo.DeptPage;
import com.vallara.common.core.business.entity.vo.DeptQuery;
import com.vallara.common.core.business.entity.vo.DeptTreeVO;
import com.vallara.common.core.business.entity.vo.RoleByDeptPage;
import com.vallara.common.core.business.entity.vo.RoleDeptVO;
import com.vallara.common.core.business.entity.vo.SysDeptVO;
import com.vallara.common.core.business.entity.vo.SysRoleVO;
import com.vallara.common.core.business.entity.vo.UserByDeptPage;
import com.vallara.common.core.business.entity.vo.UserDeptVO;
import com.vallara.common.core.business.mapper.SysDeptMapper;
import com.vallara.common.core.business.service.SysDeptService;
import com.vallara.common.core.business.service.SysRoleDeptService;
import com.vallara.common.core.business.service.SysRoleService;
import com.vallara.common.core.business.service.SysUserDeptService;
import com.vallara.common.core.business.service.SysUserService;
import com.vallara.common.core.login.dto.DeptAllVo;
import com.vallara.common.core.login.dto.DeptDTO;
import com.vallara.common.core.util.http.HttpUtils;
import com.vallara.common.token.JwtSysUser;
import com.vallara.common.token.UserInfo;
import com.vallara.common.token.UserInfoManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 部门表 Service实现类
 */
@Service
public class SysDeptServiceImpl extends ServiceImpl<SysDeptMapper, SysDept> implements SysDeptService {

    @Resource
    private SysDeptMapper sysDeptMapper;

    @Resource
    private SysUserDeptService sysUserDeptService;

    @Resource
    private SysRoleDeptService sysRoleDeptService;

    @Resource
    private SysRoleService sysRoleService;

    @Resource
    private SysUserService sysUserService;

    /**
     * Address of the external department source read by deptSys; it is called with an empty
     * parameter map.
     */
    @Value("${org.deptUrl}")
    public String DEPT_URL;

    /**
     * Code returned by getSsbm for roles at permission level 1 or 2.
     */
    @Value("${config.orgCode}")
    private String orgCode;

    /**
     * Returns a page of live rows whose parent_id equals DeletedEnum.NATURE.code, ordered by id.
     * It then fills each record's child list through the query-per-node wrapChildList, so the cost
     * grows with the size of each subtree. The name filter is a LIKE on org_name and is used only
     * when the name is not blank.
     */
    @Override
    public IPage<SysDept> selectByPage(DeptPage deptPage) {
        QueryWrapper<SysDept> queryWrapper = new QueryWrapper<>();
        if (StringUtils.isNotBlank(deptPage.getDeptName())) {
            queryWrapper.and(wrapper -> wrapper.like("org_name", deptPage.getDeptName()));
        }
        queryWrapper.and(wrapper -> wrapper.eq("xt_zxbz", DeletedEnum.NATURE.code));
        queryWrapper.and(wrapper -> wrapper.eq("parent_id", DeletedEnum.NATURE.code));
        List<OrderItem> orderBy = Lists.newArrayList(OrderItem.asc("id"));
        deptPage.setOrders(orderBy);
        IPage<SysDept> iPage = baseMapper.selectPage(deptPage, queryWrapper);
        if (CollectionUtils.isNotEmpty(iPage.getRecords())) {
            List<SysDept> records = iPage.getRecords();
            records.forEach(this::wrapChildList);
            iPage.setRecords(records);
        }
        return iPage;
    }

    /**
     * With a parent id, returns that parent's children filtered by name. Without one, the org code
     * comes from getSsbm for the logged-in user.
     */
    @Override
    public List<SysDept> selectDept(DeptQuery dto) {
         if(dto.getParentid()!=null) {
             return baseMapper.getDeptListByParentId(dto.getParentid(),dto.getDeptname());
         }else {
             //获取登录用户部门
             UserInfo user = UserInfoManager.get();
             String  orgcode=getSsbm(user);

             return baseMapper.getDeptListByOrgcode(orgcode,dto.getDeptname());
         }
    }

    /**
     * Takes the user's role with the lowest numeric dataPermissionLevel and maps that level to one
     * of the user's codes. On ties the earlier role wins. For roles at levels "4", "2" and "3",
     * level 2 is picked and orgCode is returned. A level that is not a number makes
     * Integer.parseInt throw. A user with no roles gets their own dept code.
     */
    public String getSsbm(UserInfo user){
        //多角色登陆的情况取最高角色的所属部门
        SysRoleVO role=null;
        //取用户角色最高权限的所属部门
        List<SysRoleVO> userRoles = sysRoleService.getUserRoleList(user.getUserId());
        if(!CollectionUtils.isEmpty(userRoles)){

            int level=Integer.parseInt(userRoles.get(0).getDataPermissionLevel());
            role=userRoles.get(0);
            for (SysRoleVO  item:userRoles) {
               if(level>Integer.parseInt(item.getDataPermissionLevel())){
                   level=Integer.parseInt(item.getDataPermissionLevel());
                   role=item;
               }
            }
        }
        //默认部门
        if(role!=null){
            String level=role.getDataPermissionLevel();
            //部局级
            if("1".equals(level)||"2".equals(level)){
                return orgCode;
            }else if("3".equals(level)){//地市州
                return user.getDszDeptCode();
            }else if("4".equals(level)){//分县级
                return user.getFxjDeptCode();
            }else{//所里级或其他
                return user.getDeptCode();
            }
        }else{
            return user.getDeptCode();
        }
    }
    /**
     * Builds the tree in memory. Each call scans the whole list for rows whose parent id equals
     * item's id, sets them as children and recurses into each. Rows with a null parent id are
     * never picked.
     */
    private void wrapChildList(SysDept item,List<SysDept> allList) {
        List<SysDept> list = allList.stream().filter(it -> !Objects.isNull(it.getParentId()) && it.getParentId().equals(item.getId()))
                .collect(Collectors.toList());
        if (CollectionUtils.isNotEmpty(list)) {
            item.setChildDeptList(list);
            list.forEach(it -> this.wrapChildList(it,allList));
        }
    }
    /**
     * Builds the tree from the database. Each visited node runs one query for its live children,
     * so a subtree of n nodes costs n queries.
     */
    private void wrapChildList(SysDept item) {
        List<SysDept> list = this.list(new LambdaQueryWrapper<SysDept>().eq(SysDept::getParentId, item.getId()).eq(SysDept::getXtZxbz, DeletedEnum.NATURE.code));
        if (CollectionUtils.isNotEmpty(list)) {
            item.setChildDeptList(list);
            list.forEach(this::wrapChildList);
        }
    }
    /**
     * When deptName is blank, the query is anchored on orgCode if one is given, or else on
     * top-level rows with a null parent_id. When deptName is set, neither anchor applies and the
     * name LIKE matches rows anywhere in the tree. Ids, when given, arrive as a comma-separated
     * string and are split without trimming.
     */
    public IPage<SysDept> getDept(DeptPage deptPage) {

        QueryWrapper<SysDept> queryWrapper = new QueryWrapper<>();
        queryWrapper.and(wrapper -> wrapper.eq("xt_zxbz", DeletedEnum.NATURE.code));
        //部门名称为空
        if (StringUtils.isBlank(deptPage.getDeptName())) {
            //需要部门编码为基准
            if(StringUtils.isNotBlank(deptPage.getOrgCode())){
                queryWrapper.and(wrapper -> wrapper.eq("org_code", deptPage.getOrgCode()));
            }else{
                //查询最上级
                queryWrapper.and(wrapper -> wrapper.isNull("parent_id"));
            }
        }
        //ids
        if (StringUtils.isNotBlank(deptPage.getIds())) {
            List<String> list = Arrays.asList(deptPage.getIds().split(","));
            queryWrapper.in("id", list);
        }
        queryWrapper.like(StringUtils.isNotBlank(deptPage.getDeptName()), "org_name", deptPage.getDeptName());

        List<OrderItem> orderBy = Lists.newArrayList(OrderItem.asc("id"));
        deptPage.setOrders(orderBy);
        return getBaseMapper().selectPage(deptPage, queryWrapper);
    }

    @Override
    public List<DeptDTO> selectUserDeptList(Long userId) {
        return sysDeptMapper.selectUserDeptList(userId);
    }

    @Override
    public List<SysDept> getChildDeptList(Long deptId) {

        // deptId is not checked here; a null id is passed straight to the query.
        QueryWrapper<SysDept> queryWrapper = new QueryWrapper<>();
        // Live direct children only.
        queryWrapper.and(wrapper -> wrapper.eq("parent_id", deptId).eq("xt_zxbz", DeletedEnum.NATURE.code));

        return getBaseMapper().selectList(queryWrapper);
    }

    @Override
    public SysDeptVO getAllChildDeptList(SysDept sysDept, DeptTreeVO deptTreeVO) {
        // The returned VO is a copy of sysDept, and the nested children hang from that copy.
        SysDeptVO sysDeptVO = BeanUtil.copyProperties(sysDept, SysDeptVO.class);
        // An empty keyword is turned into null, so both "" and null skip the keyword filter.
        String keyword = StringUtils.isEmpty(deptTreeVO.getKeyword()) ? null : deptTreeVO.getKeyword();
        QueryWrapper<SysDept> queryWrapper = new QueryWrapper<>();
        UserInfo userInfo = UserInfoManager.get();
        String level = userInfo.getLevel();
        // Levels 3, 4, 5 and 99 only see the given department and the departments below it; any
        // other level loads every department row.
        if ("3".equals(level) || "4".equals(level) || "5".equals(level) || "99".equals(level)) {
            // A path such as "12_" already ends in the separator and is used as it is, while
            // "12_34" becomes "12_34_". Adding the separator stops a prefix "12_3" from also
            // matching a sibling path such as "12_345".
            String childPrefix = sysDept.getRootPath().endsWith("_") ? sysDept.getRootPath() : sysDept.getRootPath() + "_";
            queryWrapper.and(wrapper -> wrapper.eq("root_path", sysDept.getRootPath()).or().apply("LEFT(root_path, CHAR_LENGTH({0})) = {0}", childPrefix));
        }
        // The query has no live-flag condition, so deleted rows are loaded here and filtered out
        // in memory next.
        List<SysDept> allDept = getBaseMapper().selectList(queryWrapper);
        if (CollectionUtils.isEmpty(allDept)) {
            return sysDeptVO;
        }
        List<SysDeptVO> natureList = allDept.stream().filter(dept -> DeletedEnum.NATURE.code.equals(dept.getXtZxbz()))
                .map(dept -> BeanUtil.copyProperties(dept, SysDeptVO.class)).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(natureList)) {
            return sysDeptVO;
        }
        // Rows matching the keyword keep every ancestor on their root path that is in the loaded
        // set, so the subtree still connects down from the root to each match. The pinyin initials
        // are lowercased before the match, but the keyword is not.
        if (keyword != null) {
            // Collectors.toMap throws if two rows share an id.
            Map<Long, SysDeptVO> idMap = natureList.stream().collect(Collectors.toMap(SysDeptVO::getId, vo -> vo));
            Set<SysDeptVO> containSet = Sets.newHashSet();
            natureList.stream().filter(dept -> StringUtils.contains(dept.getOrgName(), keyword) || StringUtils.contains(StringUtils.lowerCase(dept.getBmpyszm()), keyword))
                    .forEach(dept -> {
                        // Any row whose root path holds a segment that is not a number is logged
                        // and left out, along with its ancestors unless another match adds them.
                        try {
                            String[] ids = dept.getRootPath().split("_");
                            for (String id : ids) {
                                SysDeptVO pathDept = idMap.get(Long.parseLong(id));
                                if (pathDept != null) {
                                    containSet.add(pathDept);
                                }
                            }
                        } catch (Exception e) {
                            log.error("解析跟目录地址异常：dept={}" + JSON.toJSONString(dept));
                        }
                    });
            // The set is unordered, so the order of children in the result may differ between
            // calls.
            natureList = Lists.newArrayList(containSet);
        }
        wrapChildList(sysDeptVO, natureList);
        return sysDeptVO;
    }

    @Override
    @JwtSysUser
    public Long saveInfo(AddDeptVO addDeptVO, String ipAddress) {
        // The pinyin initials of the name are stored in bmpyszm for the search in
        // getAllChildDeptList.
        SysDept sysDept = BeanUtil.copyProperties(addDeptVO, SysDept.class);
        String lowerCase = ChineseCharacterUtil.getLowerCase(addDeptVO.getOrgName(), false);
        sysDept.setBmpyszm(lowerCase);
        UserInfo userInfo = UserInfoManager.get();
        sysDept.setXtZxbz(DeletedEnum.NATURE.code);
        sysDept.setXtZhxgsj(new Date());
        sysDept.setXtCjsj(new Date());
        sysDept.setXtLrip(ipAddress);
        sysDept.setXtZhxgid(userInfo.getUserId());
        sysDept.setXtZhxgrxm(userInfo.getUserName());
        sysDept.setXtZhxgrbmid(userInfo.getDeptId());
        sysDept.setXtZhxgrbm(userInfo.getDeptName());
        sysDept.setBz(addDeptVO.getBz());
        sysDept.setXtLrsj(new Date());
        sysDept.setXtLrrid(userInfo.getUserId());
        sysDept.setXtLrrxm(userInfo.getUserName());
        sysDept.setXtLrrbmid(userInfo.getDeptId().toString());
        sysDept.setXtLrrbm(userInfo.getDeptName());
        // The row is inserted before its root path is built, because the path ends in the
        // generated id. A second write stores the path.
        this.save(sysDept);
        String rootPath ;
        // The path is the parent's path plus the new id, with one separator between them. Parent
        // "5_" and new id 9 give "5_9". Parent "5_9" and new id 12 give "5_9_12". With no parent,
        // id 12 gives "12_" and the parent id is set to 0.
        if (Objects.nonNull(sysDept.getParentId())) {
            SysDept dept = this.getById(addDeptVO.getParentId());
            Asserts.check(dept == null, "传入的父id对应的部门信息不存在");
            if (dept.getRootPath().endsWith("_")) {
                rootPath = dept.getRootPath() + sysDept.getId();
            } else {
                rootPath = dept.getRootPath() + "_" + sysDept.getId();
            }
        } else {
            rootPath = sysDept.getId() + "_";
            sysDept.setParentId(0L);
        }
        sysDept.setRootPath(rootPath);
        sysDeptMapper.updateById(sysDept);
        return sysDept.getId();
    }


    @Override
    @JwtSysUser
    public void updateInfo(SysDeptVO sysDept, String ipAddress) {
        // Reads the old row only to check that it exists.
        SysDept oldSysDept = getBaseMapper().selectById(sysDept.getId());
        Asserts.check(oldSysDept == null, "主键为 %s 的部门信息不存在", sysDept.getId());
        // All fields come from the VO, and the pinyin initials are recomputed from the new name.
        // The parent id and root path are taken as sent and are not rebuilt, so moving a
        // department here does not change its descendants' paths.
        SysDept sysDeptEntity = BeanUtil.copyProperties(sysDept, SysDept.class);
        String lowerCase = ChineseCharacterUtil.getLowerCase(sysDept.getOrgName(), false);
        sysDeptEntity.setBmpyszm(lowerCase);
        UserInfo userInfo = UserInfoManager.get();
        sysDeptEntity.setXtZxbz(DeletedEnum.NATURE.code);
        sysDeptEntity.setXtZhxgsj(new Date());
        sysDeptEntity.setXtZhxgip(ipAddress);
        sysDeptEntity.setXtZhxgid(userInfo.getUserId());
        sysDeptEntity.setXtZhxgrxm(userInfo.getUserName());
        sysDeptEntity.setXtZhxgrbmid(userInfo.getDeptId());
        sysDeptEntity.setXtZhxgrbm(userInfo.getDeptName());
        this.updateById(sysDeptEntity);
    }


    @Override
    @JwtSysUser
    public void delete(DeleteDeptVO deleteDeptVO, String ipAddress,UserInfo userInfo) {
        SysDept oldSysDept = getBaseMapper().selectById(deleteDeptVO.getId());
        Asserts.check(oldSysDept == null, "主键为 %s 的部门信息不存在", deleteDeptVO.getId());
        List<SysUserDept> userDepts = sysUserDeptService.listByDeptId(deleteDeptVO.getId());
        Asserts.check(!CollectionUtils.isEmpty(userDepts), "主键为 %s 的部门含有关联用户，请解绑", deleteDeptVO.getId());
        List<SysRoleDept> roleDepts = sysRoleDeptService.listByDeptId(deleteDeptVO.getId());
        Asserts.check(!CollectionUtils.isEmpty(roleDepts), "主键为 %s 的部门含有关联角色，请解绑", deleteDeptVO.getId());
        oldSysDept.setXtZxbz(DeletedEnum.NATURE.code);
        oldSysDept.setXtZhxgsj(new Date());
        oldSysDept.setXtZhxgip(ipAddress);
        oldSysDept.setXtZhxgid(userInfo.getUserId());
        oldSysDept.setXtZhxgrxm(userInfo.getUserName());
        oldSysDept.setXtZhxgrbmid(userInfo.getDeptId());
        oldSysDept.setXtZhxgrbm(userInfo.getDeptName());
        oldSysDept.setXtZxbz(DeletedEnum.DELETED.code);
        oldSysDept.setXtZxyy(deleteDeptVO.getXtZxyy());
        this.updateById(oldSysDept);
    }

    @Override
    public IPage<UserDeptVO> selectUserPageByDept(UserByDeptPage userByDeptPage) {
        return sysDeptMapper.selectUserPageByDept(userByDeptPage);
    }

    @Override
    public IPage<RoleDeptVO> selectRolePageByDept(RoleByDeptPage roleByDeptPage) {
        return sysDeptMapper.selectRolePageByDept(roleByDeptPage);
    }

    @Override
    public void saveRoleDeptInfo(AddRoleDeptVO roleDeptVO) {
        SysDept dept = this.getById(roleDeptVO.getDeptId());
        Asserts.check(dept == null, "主键为 %s 的部门信息不存在", roleDeptVO.getDeptId());
        List<SysRoleDept> sysRoleDeptList = new ArrayList<>();
        List<Long> roleIds = roleDeptVO.getRoleIds();
        roleIds.forEach(roleId -> {
            SysRole role = sysRoleService.getById(roleId);
            Asserts.check(role == null, "主键为 %s 的角色信息不存在", roleId);
            SysRoleDept sysRoleDept = new SysRoleDept();
            sysRoleDept.setDeptId(roleDeptVO.getDeptId());
            sysRoleDept.setRoleId(roleId);
            sysRoleDeptList.add(sysRoleDept);
        });
        sysRoleDeptService.remove(new LambdaQueryWrapper<SysRoleDept>().eq(SysRoleDept::getDeptId, roleDeptVO.getDeptId()));
        sysRoleDeptService.saveBatch(sysRoleDeptList);
    }

    @Override
    public void saveUserDeptInfo(AddUserDeptVO addUserDeptVO) {
        SysUser user = sysUserService.getById(addUserDeptVO.getUserId());
        Asserts.check(user == null, "主键为 %s 的用户信息不存在", addUserDeptVO.getUserId());
        SysDept dept = this.getById(addUserDeptVO.getDeptId());
        Asserts.check(dept == null, "主键为 %s 的部门信息不存在", addUserDeptVO.getDeptId());
        SysUserDept userDept = sysUserDeptService.getByDeptIdAndUserId(addUserDeptVO.getDeptId(), addUserDeptVO.getUserId());
        Asserts.check(userDept != null, "该部门已经含有当前用户");
        SysUserDept sysUserDept = BeanUtil.copyProperties(addUserDeptVO, SysUserDept.class);
        sysUserDeptService.save(sysUserDept);
    }

    @Override
    public void deleteUserDeptInfo(DeleteUserDeptVO deleteUserDeptVO) {
        sysUserDeptService.remove(new LambdaQueryWrapper<SysUserDept>().eq(SysUserDept::getDeptId, deleteUserDeptVO.getDeptId())
                .in(SysUserDept::getUserId, deleteUserDeptVO.getUserIds()));
    }

    @Override
    public List<Long> getAllChildDeptIds(Long deptId) {
        List<Long> ids = new ArrayList<>();
        this.wrapChildIdList(deptId,ids);
        return ids;
    }

    private void wrapChildIdList(Long id,List<Long> ids) {
        List<SysDept> list = this.list(new LambdaQueryWrapper<SysDept>().eq(SysDept::getParentId, id).eq(SysDept::getXtZxbz, DeletedEnum.NATURE.code));
        if (CollectionUtils.isNotEmpty(list)){
            List<Long> deptIds = list.stream().map(SysDept::getId).collect(Collectors.toList());
            ids.addAll(deptIds);
            list.forEach(dept -> wrapChildIdList(dept.getId(),ids));
        }
    }

    /**
     * Links the VOs by parent id, starting from sysDeptVO. A null id on the root VO throws on
     * rootId.equals. Rows whose ancestors are not in the list never become part of the tree.
     */
    private void wrapChildList(SysDeptVO sysDeptVO, List<SysDeptVO> natureList) {
        Long rootId = sysDeptVO.getId();
        List<SysDeptVO> collect = natureList.stream().filter(dept -> rootId.equals(dept.getParentId())).collect(Collectors.toList());
        if (CollectionUtils.isNotEmpty(collect)) {
            sysDeptVO.setChildDeptList(collect);
        }
        if (CollectionUtils.isNotEmpty(collect)) {
            collect.forEach(dept -> this.wrapChildList(dept, natureList));
        }
    }

    @Override
    public SysDept getDeptByOrgCode(String orgCode) {
        LambdaQueryWrapper<SysDept> lambdaQueryWrapper = new LambdaQueryWrapper<>();
        lambdaQueryWrapper.eq(SysDept::getOrgCode, orgCode).eq(SysDept::getXtZxbz, DeletedEnum.NATURE.code);
        return sysDeptMapper.selectOne(lambdaQueryWrapper);
    }

    @Override
    @Transactional
    public Boolean deptSys() {
        Map<String,Object> params=new HashMap<>();
        String rs=HttpUtils.executeGet(DEPT_URL,params);
        JSONObject json=JSONObject.parseObject(rs);
        // A response whose success flag is false or missing changes nothing, and the method still
        // returns true.
        if(Boolean.TRUE.equals(json.getBoolean("success"))){
            JSONArray array= json.getJSONArray("data");
            if(CollectionUtils.isNotEmpty(array)){
                for (int i=0;i<array.size();i++){
                    JSONObject deptJson=array.getJSONObject(i);
                    // This local orgCode hides the injected field for the rest of the loop body. A
                    // missing code makes startsWith throw.
                    String orgCode=deptJson.getString("jurisdictionCode");
                    //只同步编码以511421开头的部门
                    if(orgCode.startsWith("511421")){
                        String xtLrsj=deptJson.getString("createTime");
                        // The "T" between date and time is replaced by a space so the text fits
                        // DateUtils.YYYY_MM_DD_HH_MM_SS; "2021-03-04T05:06:07" becomes "2021-03-04
                        // 05:06:07".
                        xtLrsj=xtLrsj.replace("T" ," ");
                        String xtZhxgsj=deptJson.getString("lastModifiedTime");
                        xtZhxgsj=xtZhxgsj.replace("T" ," ");

                        Integer xtZxbz=DeletedEnum.NATURE.code;
                        // Only zt "1" keeps a row live; any other value, or no value, marks it
                        // deleted.
                        if(!"1".equals(deptJson.getString("zt"))){
                            xtZxbz=DeletedEnum.DELETED.code;
                        }

                        // A stored row is found by its code whether deleted or not.
                        SysDept sysDept= this.getOne(new LambdaQueryWrapper<SysDept>().eq(SysDept::getOrgCode, orgCode), false);
                        if (sysDept == null) {
                            sysDept = new SysDept();
                        }

                        sysDept.setOrgCode(deptJson.getString("jurisdictionCode"));
                        sysDept.setOrgName(deptJson.getString("jurisdictionName"));

                        sysDept.setXtLrsj(DateUtils.dateTime(DateUtils.YYYY_MM_DD_HH_MM_SS,xtLrsj));
                        sysDept.setXtZhxgsj(DateUtils.dateTime(DateUtils.YYYY_MM_DD_HH_MM_SS,xtZhxgsj));
                        sysDept.setXzqh("511421");
                        sysDept.setXtZxbz(xtZxbz);
                        // Only new rows get a parent, a root path and pinyin initials. Existing
                        // rows keep these, even if the source moved or renamed them.
                        if (sysDept.getId()==null) {
                            sysDept.setXtCjsj(new Date());
                            String rootPath = "";
                            //新部门：设置部门名称拼音首字母
                            String lowerCase = ChineseCharacterUtil.getLowerCase(sysDept.getOrgName(), false);
                            sysDept.setBmpyszm(lowerCase);
                            // Saved first for the id used in the path, as in saveInfo.
                            this.save(sysDept);
                            JSONObject parent=deptJson.getJSONObject("parent");
                            if(Objects.nonNull(parent)){
                                String  parentOrgCode=parent.getString("jurisdictionCode");
                                if(parentOrgCode.startsWith("511421")){
                                    // The parent must already be stored and live, either from an
                                    // earlier run or earlier in this array; otherwise the check
                                    // fails and the run rolls back. A parent code without the
                                    // prefix leaves the parent unset and the root path as "".
                                    SysDept dept = this.getDeptByOrgCode(parentOrgCode);
                                    Asserts.check(dept == null, "传入的父CODE对应的部门信息不存在");
                                    sysDept.setParentId(dept.getId());
                                    if (dept.getRootPath().endsWith("_")) {
                                        rootPath = dept.getRootPath() + sysDept.getId();
                                    } else {
                                        rootPath = dept.getRootPath() + "_" + sysDept.getId();
                                    }
                                }
                            }else{
                                rootPath = sysDept.getId() + "_";
                                sysDept.setParentId(0L);
                            }
                            sysDept.setRootPath(rootPath);
                            sysDeptMapper.updateById(sysDept);
                        } else {
                            sysDeptMapper.updateById(sysDept);
                        }
                    }
                }
            }
        }
        return true;
    }

    @Override
    public IPage<SysDept> getDeptList(DeptPage deptPage) {
        //orgcode 不能为空
        if(StringUtils.isBlank(deptPage.getOrgCode())){
            throw new BusinessException("orgCode不能为null");
        }
        deptPage.setOrgCode(deptPage.getOrgCode());
        IPage<SysDept> iPage = this.getDept(deptPage);

        if (CollectionUtils.isNotEmpty(iPage.getRecords())) {
            List<SysDept> records = iPage.getRecords();
            records.forEach(this::wrapChildList);
            iPage.setRecords(records);
        }
        return iPage;
    }

    @Override
    public List<String> getChildDept(String deptid) {

        SysDept dept= baseMapper.selectById(deptid);

        List<String> deptIds=new ArrayList<>();
        // The starting department's own id comes first, then its live descendants, each once.
        if (dept != null) {
            getChildList(dept,deptIds);
        }
        return deptIds;
    }

    @Override
    public List<String> getChildDeptByOrgCode(String orgcode) {
        // The root and its descendants must not be deleted.
        SysDept dept= baseMapper.selectOne(new LambdaQueryWrapper<SysDept>().eq(SysDept::getXtZxbz,"0").eq(SysDept::getOrgCode,orgcode));

        List<String> orgcodes=new ArrayList<>();
        if (dept != null) {
            getChildListByOrgcode(dept,orgcodes);
        }
        return orgcodes;
    }

    @Override
    public DeptAllVo getOrgByDeptId(String deptid) {

        DeptAllVo vo=new DeptAllVo();

        SysDept dept= baseMapper.selectById(deptid);

        if(dept!=null) {
            vo.setOrgType(dept.getOrgType());
            vo.setOrgLevel(dept.getOrgLevel());
            vo.setOrgBizType(dept.getOrgBizType());

            String rootPath=dept.getRootPath();

            // A parent id of 0, or none, marks a top-level department, which is filled in as the
            // department only.
            if(dept.getParentId()==null||dept.getParentId()==0) {
                setDept(vo,dept);
                return vo;
            }else {
                if (rootPath != null) {
                    String[] paths = rootPath.split("_");
                    setDept(vo, dept);
                    // A path with a single segment leaves the dsz and fxj fields unset.
                    SysDept dszDept = paths.length > 1 ? baseMapper.selectById(paths[1]) : null;
                    setDsz(vo, dszDept);
                    if (paths.length == 2 || paths.length == 3) {
                        setFxj(vo, dept);
                    } else if (paths.length >= 4) {
                        SysDept fxjDept = baseMapper.selectById(paths[2]);
                        setFxj(vo, fxjDept);
                    }
                }
            }
        }

        return vo;
    }

    /**
     * setFxj, setDsz and setDept all ignore a null row, so a failed lookup leaves those fields
     * unset.
     */
    private void setFxj(DeptAllVo vo, SysDept dept) {
        if(dept!=null) {
            vo.setFxjid(dept.getId());
            vo.setFxjcode(dept.getOrgCode());
            vo.setFxjname(dept.getOrgName());
        }
    }

    private void setDsz(DeptAllVo vo, SysDept dept) {
        if(dept!=null) {
            vo.setDszid(dept.getId());
            vo.setDszcode(dept.getOrgCode());
            vo.setDszname(dept.getOrgName());
        }
    }

    private void setDept(DeptAllVo vo, SysDept dept) {
        if(dept!=null) {
            vo.setDeptid(dept.getId());
            vo.setDeptcode(dept.getOrgCode());
            vo.setDeptname(dept.getOrgName());
        }
    }

    /**
     * Adds codes in pre-order starting with the given row, and runs one query per visited node.
     */
    private void getChildListByOrgcode(SysDept dept,List<String> orgcodes){
        orgcodes.add(String.valueOf(dept.getOrgCode()));

        List<SysDept> children=baseMapper.selectList(new LambdaQueryWrapper<SysDept>().eq(SysDept::getParentId,dept.getId()).eq(SysDept::getXtZxbz, DeletedEnum.NATURE.code));
        if(children.size()>0){

            children.forEach((item)->{getChildListByOrgcode(item,orgcodes);});
        }
    }
    /**
     * Adds ids in pre-order, as getChildDept describes, and runs one query per visited node.
     */
    private void getChildList(SysDept dept,List<String> deptIds){
        deptIds.add(String.valueOf(dept.getId()));

        List<SysDept> children=baseMapper.selectList(new LambdaQueryWrapper<SysDept>().eq(SysDept::getParentId,dept.getId()).eq(SysDept::getXtZxbz, DeletedEnum.NATURE.code));
        if(children.size()>0){

            children.forEach((item)->{getChildList(item,deptIds);});
        }
    }
    /**
     * Collects the user ids linked to the department and any of its live descendants. A user
     * linked to several of these departments appears once per link.
     */
    public List<Long> getDeptUser(Long deptId){
        List<Long> userIds=new ArrayList<>();

        List<String> childDepts=getChildDept(String.valueOf(deptId));
        System.out.println("childDepts--->"+JSONArray.toJSONString(childDepts));
        List<SysUserDept> deptUsers=sysUserDeptService.listByDeptIds(childDepts);
        System.out.println("deptUsers---->"+JSONArray.toJSONString(deptUsers));
        if(CollectionUtils.isNotEmpty(deptUsers)){
            deptUsers.forEach(item->{
                        userIds.add(item.getUserId());
            });
        }
        return userIds;
    }
}
