/*
 * Serves HTTP endpoints that create, edit, soft-delete and read dictionaries stored as SysDict
 * rows with their SysDictItem entries. Writes stamp audit fields from the current UserInfo and the
 * client IP, then keep the DictUtils cache for the dictionary code in step: a successful insert
 * caches a null entry, a successful update reloads live items and a delete evicts the entry. Reads
 * look up the dictionary by code and take its items from that cache or, on a miss, from the
 * database. They return the items either as a flat list or, for other dictionary types, as a tree
 * that wrapChildList builds from parent ids.
 */
package com.vallara.common.config.controller;

import cn.hutool.core.bean.BeanUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.CollectionUtils;
import com.google.common.collect.Lists;
import com.vallara.common.base.constant.enums.DeletedEnum;
import com.vallara.common.base.constant.enums.DictTypeEnum;
import com.vallara.common.base.domain.ResponseResult;
import com.vallara.common.base.entity.log.BusinessType;
import com.vallara.common.base.entity.log.Log;
import com.vallara.common.base.exception.Asserts;
import com.vallara.common.base.util.IpUtil;
import com.vallara.common.config.Excel.DictUtils;
import com.vallara.common.config.config.DictElementConfig;
import com.vallara.common.config.constant.enums.DictElementEnum;
import com.vallara.common.config.entity.SysDict;
import com.vallara.common.config.entity.SysDictItem;
import com.vallara.common.config.entity.vo.AddSysDictVO;
import com.vallara.common.config.entity.vo.DeleteVO;
import com.vallara.common.config.entity.vo.DictPage;
import com.vallara.common.config.entity.vo.EditSysDictVO;
import com.vallara.common.config.entity.vo.SysDictItemVO;
import com.vallara.common.config.entity.vo.SysDictQueryVo;
import com.vallara.common.config.entity.vo.SysDictVO;
import com.vallara.common.config.service.SysDictItemService;
import com.vallara.common.config.service.SysDictService;
import com.vallara.common.token.JwtSysUser;
import com.vallara.common.token.UserInfo;
import com.vallara.common.token.UserInfoManager;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;
import javax.validation.Valid;

import lombok.AllArgsConstructor;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/sysDict")
@Api(tags = "字典接口")
@AllArgsConstructor
public class SysDictController {
    private static final Logger log = LoggerFactory.getLogger(SysDictController.class);
    private final SysDictService sysDictService;
    private final SysDictItemService sysDictItemService;
    private final DictElementConfig dictElementConfig;

    /**
     * 添加字典信息
     */
    @JwtSysUser
    @PostMapping("addSysDict")
    @Log(title = "字典功能", businessType = BusinessType.INSERT)
    @ApiOperation(value = "添加字典信息", httpMethod = "POST", response = Boolean.class)
    public ResponseResult<Boolean> addSysDict(@RequestBody @Valid AddSysDictVO addSysDictVO) {
        SysDict sysDict = new SysDict();

        sysDict.setZdmc(addSysDictVO.getZdmc());
        sysDict.setZdywlb(addSysDictVO.getZdywlb());
        sysDict.setZdbh(addSysDictVO.getZdbh());
        sysDict.setYybz(addSysDictVO.getYybz());
        sysDict.setBz(addSysDictVO.getBz());
        sysDict.setZdlx(addSysDictVO.getZdlx());

        // The user checks run before any database access, so a request without a user, department
        // id or user id reads and writes no rows.
        UserInfo userInfo = UserInfoManager.get();
        Asserts.checkAuth(userInfo == null, "用户信息不存在");
        Asserts.checkAuth(userInfo.getDeptId() == null, "用户部门信息不存在");
        Asserts.checkAuth(userInfo.getUserId() == null, "用户id信息不存在");

        // New rows start with the live flag, and the caller is recorded both as creator (Lr
        // fields) and as last modifier (Zhxg fields).
        sysDict.setXtZxbz(DeletedEnum.NATURE.code);
        sysDict.setXtZhxgsj(new Date());
        sysDict.setXtZhxgrid(userInfo.getUserId().toString());
        sysDict.setXtZhxgrxm(userInfo.getUserName());
        sysDict.setXtZhxgrbmid(userInfo.getDeptId().toString());
        sysDict.setXtZhxgrbm(userInfo.getDeptName());
        sysDict.setXtCjsj(new Date());
        sysDict.setXtLrsj(new Date());
        sysDict.setXtLrrid(userInfo.getUserId().toString());
        sysDict.setXtLrrxm(userInfo.getUserName());
        sysDict.setXtLrrbmid(userInfo.getDeptId().toString());
        sysDict.setXtLrrbm(userInfo.getDeptName());

        // The duplicate lookup matches every row with this code, with no filter on the deletion
        // flag, so a code held by a soft-deleted dictionary also counts as taken.
        SysDict one = sysDictService.getOne(new LambdaQueryWrapper<SysDict>().eq(SysDict::getZdbh, sysDict.getZdbh()));
        Asserts.check(Objects.nonNull(one), "当前字典编码已经存在！");

        String ipAddress = IpUtil.getIpAddress();
        sysDict.setXtLrip(ipAddress);
        sysDict.setXtZhxgip(ipAddress);

        int insert = sysDictService.getBaseMapper().insert(sysDict);
        if (insert > 0) {
            // The entry is written only when a row was inserted, and it holds null because a new
            // dictionary has no items yet; readers treat an empty entry as a miss and query the
            // database.
            DictUtils.setDictCache(sysDict.getZdbh(), null);
        }
        return ResponseResult.success(Boolean.TRUE);
    }

    /**
     * 修改字典信息
     */
    @JwtSysUser
    @PostMapping("updateSysDict")
    @Log(title = "字典功能", businessType = BusinessType.UPDATE)
    @ApiOperation(value = "修改字典信息", httpMethod = "POST", response = Boolean.class)
    public ResponseResult<Boolean> updateSysDict(@RequestBody @Valid EditSysDictVO editSysDictVo, HttpServletRequest servletRequest) {
        //检查
        Asserts.check(editSysDictVo.getId() == null, "主键id不能为空！");
        // The stored row is changed in place: the business fields and the modifier audit fields
        // are overwritten, while the creator fields keep their stored values.
        SysDict oldSysDict = sysDictService.getBaseMapper().selectById(editSysDictVo.getId());
        Asserts.check(oldSysDict == null, "主键为 %s 的字典信息不存在", editSysDictVo.getId());

        // Unlike the insert, the IP is read from this request object.
        String ipAddress = IpUtil.getIpAddress(servletRequest);
        oldSysDict.setXtZhxgip(ipAddress);

        oldSysDict.setZdmc(editSysDictVo.getZdmc());
        oldSysDict.setZdywlb(editSysDictVo.getZdywlb());
        // The code can change here, and the cache below is reloaded under the new code. As on
        // insert, a code that another dictionary uses is refused.
        int sameCode = sysDictService.count(new LambdaQueryWrapper<SysDict>().eq(SysDict::getZdbh, editSysDictVo.getZdbh()).ne(SysDict::getId, editSysDictVo.getId()));
        Asserts.check(sameCode > 0, "当前字典编码已经存在！");
        oldSysDict.setZdbh(editSysDictVo.getZdbh());
        oldSysDict.setYybz(editSysDictVo.getYybz());
        oldSysDict.setBz(editSysDictVo.getBz());
        oldSysDict.setZdlx(editSysDictVo.getZdlx());
        // The live or deleted flag comes from the request, so an update can also retire or revive
        // a dictionary.
        oldSysDict.setXtZxbz(editSysDictVo.getXtZxbz());

        UserInfo userInfo = UserInfoManager.get();
        Asserts.checkAuth(userInfo == null, "用户信息不存在");
        Asserts.checkAuth(userInfo.getDeptId() == null, "用户部门信息不存在");
        Asserts.checkAuth(userInfo.getUserId() == null, "用户id信息不存在");

        oldSysDict.setXtZhxgsj(new Date());
        oldSysDict.setXtZhxgrid(userInfo.getUserId().toString());
        oldSysDict.setXtZhxgrxm(userInfo.getUserName());
        oldSysDict.setXtZhxgrbmid(userInfo.getDeptId().toString());
        oldSysDict.setXtZhxgrbm(userInfo.getDeptName());

        int i = sysDictService.getBaseMapper().updateById(oldSysDict);
        if (i > 0) {
            // 修改成功，重新加载该字典的缓存
            List<SysDictItem> dictDatas = sysDictItemService.getBaseMapper().selectList(new LambdaQueryWrapper<SysDictItem>()
                    .eq(SysDictItem::getXtZxbz, DeletedEnum.NATURE.code)
                    .eq(SysDictItem::getZdbh, oldSysDict.getZdbh()));
            DictUtils.setDictCache(oldSysDict.getZdbh(), dictDatas);
        }
        return ResponseResult.success(Boolean.TRUE);
    }

    /**
     * 删除字典信息
     */
    @JwtSysUser
    @PostMapping("deleteSysDict")
    @Log(title = "字典功能", businessType = BusinessType.DELETE)
    @ApiOperation(value = "删除字典信息", httpMethod = "POST", response = Boolean.class)
    public ResponseResult<Boolean> deleteSysDict(@RequestBody DeleteVO deleteVO,
                                                 HttpServletRequest servletRequest) {
        SysDict oldSysDict = sysDictService.getBaseMapper().selectById(deleteVO.getId());
        Asserts.check(oldSysDict == null, "主键为 %s 的字典信息不存在", deleteVO.getId());
        // Children are matched on zd_id, the parent-id column, against this dictionary's id, and
        // only live ones count, so soft-deleted children do not block the delete.
        QueryWrapper<SysDictItem> childQuery = new QueryWrapper<>();
        childQuery.and(wrapper -> wrapper.eq("zd_id", oldSysDict.getId()));
        childQuery.and(wrapper -> wrapper.eq("xt_zxbz", DeletedEnum.NATURE.code));
        List<SysDictItem> list = sysDictItemService.list(childQuery);

        Asserts.check(CollectionUtils.isNotEmpty(list), "当前节点下有子节点，请先删除子节点！");
        String ipAddress = IpUtil.getIpAddress(servletRequest);
        oldSysDict.setXtZhxgip(ipAddress);
        UserInfo userInfo = UserInfoManager.get();
        Asserts.checkAuth(userInfo == null, "用户信息不存在");
        Asserts.checkAuth(userInfo.getDeptId() == null, "用户部门信息不存在");
        Asserts.checkAuth(userInfo.getUserId() == null, "用户id信息不存在");
        oldSysDict.setXtZhxgsj(new Date());
        oldSysDict.setXtZhxgrid(userInfo.getUserId().toString());
        oldSysDict.setXtZhxgrxm(userInfo.getUserName());
        oldSysDict.setXtZhxgrbmid(userInfo.getDeptId().toString());
        oldSysDict.setXtZhxgrbm(userInfo.getDeptName());

        // Deletion is soft: the row stays, with the deleted flag and the reason from the request.
        oldSysDict.setXtZxbz(DeletedEnum.DELETED.code);
        oldSysDict.setXtZxyy(deleteVO.getZxyy());
        sysDictService.getBaseMapper().updateById(oldSysDict);
        // The eviction runs whatever updateById returned, so the next read for this code goes to
        // the database.
        DictUtils.removeDictCache(oldSysDict.getZdbh());
        return ResponseResult.success(Boolean.TRUE);
    }


    @GetMapping("getSysDictByCode")
    @ApiOperation(value = "根据字典编号查询字典信息", httpMethod = "GET", response = SysDictVO.class)
    public ResponseResult<SysDictVO> getSysDictByCode(SysDictQueryVo vo) {
        // A blank code is refused before any lookup; the optional zdmc in the query narrows the
        // items by name.
        Asserts.check(StringUtils.isBlank(vo.getDictCode()), "查询的字典编号不能为空！");
        return getSysDictVOResponseResult(vo);
    }

    @GetMapping("getElementSysDict")
    @ApiOperation(value = "根据字典组件枚举，查询字典信息", httpMethod = "GET", response = SysDictVO.class)
    public ResponseResult<SysDictVO> getElementSysDict(DictElementEnum dictElementEnum) {
        // The enum is mapped to a code through the static DictElementConfig lookup, and the code
        // is then read through the same helper that getSysDictByCode uses.
        String dictCode = DictElementConfig.getDictCode(dictElementEnum);
        SysDictQueryVo vo = new SysDictQueryVo();
        vo.setDictCode(dictCode);
        return getSysDictVOResponseResult(vo);
    }

    private ResponseResult<SysDictVO> getSysDictVOResponseResult(SysDictQueryVo vo) {
        QueryWrapper<SysDict> dictWrapper = new QueryWrapper<>();
        dictWrapper.and(wrapper -> wrapper.eq("zdbh", vo.getDictCode()));
        // The lookup has no deletion-flag filter, so a soft-deleted dictionary is still found by
        // its code.
        SysDict sysDict = sysDictService.getOne(dictWrapper);
        Asserts.check(sysDict == null, "字典编号 %s 对应的字典不存在", vo.getDictCode());

        SysDictVO sysDictVO = new SysDictVO();
        BeanUtil.copyProperties(sysDict, sysDictVO, true);
        // A null or empty cache entry counts as a miss.
        List<SysDictItem> list = DictUtils.getDictCache(vo.getDictCode());
        if (!CollectionUtils.isEmpty(list)) {
            // On a cache hit the name filter is an in-memory, case-sensitive substring match. If
            // it leaves nothing, the result is empty and the database is not consulted.
            if (StringUtils.isNotBlank(vo.getZdmc())) {
                list = list.stream()
                        .filter(v -> v.getZdmc().contains(vo.getZdmc()))
                        .collect(Collectors.toList());
            }
        } else {
            // On a miss the items come from the database: live items only, with an optional SQL
            // LIKE on zdmc, ordered by dm ascending.
            QueryWrapper<SysDictItem> dictItemWrapper = new QueryWrapper<>();
            dictItemWrapper.and(wrapper -> wrapper.eq("zdbh", vo.getDictCode()));
            dictItemWrapper.and(wrapper -> wrapper.eq("xt_zxbz", DeletedEnum.NATURE.code)
                    .like(StringUtils.isNotBlank(vo.getZdmc()), "zdmc", vo.getZdmc())
            );
            dictItemWrapper.orderByAsc("dm");
            list = sysDictItemService.list(dictItemWrapper);
        }

        // This dictionary type returns the items as a flat list; any other type returns them as a
        // tree.
        if (DictTypeEnum.NATURE.code.equals(sysDict.getZdlx())) {
            // The size is only a capacity hint. When items exist, the pre-sized list is replaced
            // by the copied list, so an empty result still yields an empty list, not null.
            int expectedSize = CollectionUtils.isEmpty(list) ? 2 : list.size();
            List<SysDictItemVO> itemList = Lists.newArrayListWithExpectedSize(expectedSize);
            if (CollectionUtils.isNotEmpty(list)) {
                itemList = BeanUtil.copyToList(list, SysDictItemVO.class);
            }
            sysDictVO.setItemList(itemList);
        } else {
            if (CollectionUtils.isNotEmpty(list)) {
                // Only live items take part in the tree, each copied into a SysDictItemVO.
                List<SysDictItemVO> natureList = list.stream().filter(item -> DeletedEnum.NATURE.code.equals(item.getXtZxbz()))
                        .map(item -> BeanUtil.copyProperties(item, SysDictItemVO.class))
                        .collect(Collectors.toList());
                // When no live items remain, setItemList is not called here, so itemList keeps
                // whatever the property copy left in it.
                if (CollectionUtils.isNotEmpty(natureList)) {
                    wrapChildList(sysDictVO, null, natureList);
                }
            }
        }
        return ResponseResult.success(sysDictVO);
    }

    @GetMapping("selectPage")
    @ApiOperation(value = "分页查询字典信息", httpMethod = "GET", response = SysDict.class)
    public ResponseResult<IPage<SysDict>> selectPage(DictPage dictPage) {
        // Paging and filtering are left to selectByPage; the page is returned as is.
        IPage<SysDict> dictIPage = sysDictService.selectByPage(dictPage);
        return ResponseResult.success(dictIPage);
    }


    /**
     * 递归组装字典项的子节点，按 px 倒序排列
     */
    public void wrapChildList(SysDictVO sysDictVO, SysDictItemVO sysDictItemVO, List<SysDictItemVO> natureList) {
        // Exactly one of sysDictVO and sysDictItemVO must be non-null. The root call passes the
        // dictionary and the recursive calls pass an item, so zdId holds either the dictionary id
        // or a parent item id.
        Long rootId = sysDictVO != null ? sysDictVO.getId() : sysDictItemVO.getId();
        // Each call scans the whole natureList for the children of rootId and sorts them by px,
        // highest first; every px among siblings must be non-null, because Comparator.comparing
        // without a null handler throws NullPointerException.
        List<SysDictItemVO> collect = natureList.stream()
                .filter(item -> rootId.equals(item.getZdId()))
                .sorted(Comparator.comparing(SysDictItemVO::getPx).reversed())
                .collect(Collectors.toList());

        if (sysDictVO != null) {
            sysDictVO.setItemList(collect);
        } else {
            sysDictItemVO.setItemList(collect);
        }

        // Example: dictionary 10 with A(id 1, zdId 10, px 1), B(id 2, zdId 10, px 5) and C(id 3,
        // zdId 2, px 0) gives [B, A] at the top and [C] under B, while A and C get empty lists.
        // Parent links must not form a cycle, or the recursion never ends.
        if (CollectionUtils.isNotEmpty(collect)) {
            collect.forEach(dictItem -> {
                wrapChildList(null, dictItem, natureList);
            });
        }
    }
}
