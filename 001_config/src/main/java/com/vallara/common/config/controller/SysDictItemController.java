/*
 * Serves HTTP endpoints that read and maintain dictionary items, which form a tree through each
 * item's zd_id parent link and its root_path prefix. The read endpoints first resolve a live item
 * by its code through checkAndGetItem. They then return either its direct children or its whole
 * subtree, which wrapChildList assembles recursively from one flat query. The write endpoints
 * stamp audit fields from the logged-in user and the client IP and soft-delete by flipping
 * xt_zxbz. After a successful update they reload every live item of the affected dictionary number
 * and replace that DictUtils cache entry.
 */
package com.vallara.common.config.controller;

import cn.hutool.core.bean.BeanUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.CollectionUtils;
import com.google.common.collect.Lists;
import com.vallara.common.base.constant.enums.DeletedEnum;
import com.vallara.common.base.domain.ResponseResult;
import com.vallara.common.base.entity.log.BusinessType;
import com.vallara.common.base.entity.log.Log;
import com.vallara.common.base.exception.Asserts;
import com.vallara.common.base.util.ChineseCharacterUtil;
import com.vallara.common.base.util.IpUtil;
import com.vallara.common.config.Excel.DictUtils;
import com.vallara.common.config.entity.SysDict;
import com.vallara.common.config.entity.SysDictItem;
import com.vallara.common.config.entity.vo.AddDictItemVO;
import com.vallara.common.config.entity.vo.DeleteVO;
import com.vallara.common.config.entity.vo.EditDictItemVO;
import com.vallara.common.config.entity.vo.SysDictItemVO;
import com.vallara.common.config.entity.vo.SysDictQueryPage;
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
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;
import javax.validation.Valid;

import lombok.AllArgsConstructor;

import org.apache.commons.lang3.StringUtils;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @description: 字典明细接口
 */
@RestController
@RequestMapping("/sys-dict-item")
@AllArgsConstructor
@Api(tags = "字典明细接口")
public class SysDictItemController {

    /**
     * Both services arrive through the Lombok all-args constructor; the dictionary service is used
     * only to tell whether a parent id belongs to a dictionary.
     */
    private final SysDictService sysDictService;
    private final SysDictItemService sysDictItemService;

    /**
     *  根据字典明细编号查询子字典明细
     *
     * @param dictItemCode  字典明细编码
     */
    @GetMapping("getChildItemByCode")
    @ApiOperation(value = "根据字典明细编号查询子字典明细信息", httpMethod = "GET", response = SysDictItemVO.class)
    public ResponseResult<List<SysDictItemVO>> getChildItemByCode(String dictItemCode){
        // 校验并返回字典明细信息
        SysDictItem sysDictItem = checkAndGetItem(dictItemCode);
        // 查询子字典明细
        QueryWrapper<SysDictItem> queryChildWrapper = new QueryWrapper<>();
        // Only live direct children are returned, matched on zd_id. Deeper levels come from
        // getAllChildItemByCode.
        queryChildWrapper.eq("zd_id",sysDictItem.getId()).eq("xt_zxbz",DeletedEnum.NATURE.code);
        // An item with no live children yields an empty list rather than an error, once the item
        // itself has passed the check.
        List<SysDictItem> list = sysDictItemService.list(queryChildWrapper);
        if (CollectionUtils.isEmpty(list)){
            return ResponseResult.success(Lists.newArrayList());
        }
        // Entities are copied into response objects before sorting, so the sort never touches the
        // loaded entities.
        List<SysDictItemVO> sysDictItemVOS = BeanUtil.copyToList(list, SysDictItemVO.class);
        // 将子字典明细列表按照px降序返回
        List<SysDictItemVO> collect = sysDictItemVOS.stream().sorted(Comparator.comparing(SysDictItemVO::getPx).reversed())
                .collect(Collectors.toList());
        // Sorting reverses the natural order of px, so px values 1, 5 and 3 come back as 5, 3, 1.
        return ResponseResult.success(collect);
    }

    /**
     *  根据字典明细编号查询所有字典明细信息
     *
     * @param dictItemCode 字典明细编码
     *  按照px降序返回
     */
    @GetMapping("getAllChildItemByCode")
    @ApiOperation(value = "根据字典明细编号，查询所有子字典明细信息", httpMethod = "GET", response = SysDictItemVO.class)
    public ResponseResult<List<SysDictItemVO>> getAllChildItemByCode(String dictItemCode){
        // 校验并返回字典明细信息
        SysDictItem sysDictItem = checkAndGetItem(dictItemCode);
        // The requested item acts as the root node; only its item list is returned, so the item
        // itself is not in the response.
        SysDictItemVO sysDictItemVO = BeanUtil.copyProperties(sysDictItem, SysDictItemVO.class);
        // 查询子字典明细
        QueryWrapper<SysDictItem> queryChildWrapper = new QueryWrapper<>();
        // Loads every item whose root path starts with the requested item's root path in one
        // query. The tree is then built in memory from that flat list.
        queryChildWrapper.likeRight("root_path",sysDictItem.getRootPath());
        // The prefix match also returns the requested item itself and deleted rows; both are
        // dropped or ignored below. For example, root path 7_15 matches 7_15_30.
        List<SysDictItem> allDict = sysDictItemService.list(queryChildWrapper);
        List<SysDictItemVO> resultList = Lists.newArrayList();
        if (CollectionUtils.isEmpty(allDict)){
            return ResponseResult.success(resultList);
        }
        // Deleted rows are removed here rather than in the query, so a deleted node and everything
        // under it are never reached by the tree walk.
        List<SysDictItemVO> natureList = allDict.stream().filter(item -> DeletedEnum.NATURE.code.equals(item.getXtZxbz()))
                .map(item -> BeanUtil.copyProperties(item, SysDictItemVO.class))
                .collect(Collectors.toList());
        // When no live row remains, the root's item list is not filled, so the response carries
        // whatever the copied object already held there.
        if (CollectionUtils.isNotEmpty(natureList)) {
            wrapChildList(sysDictItemVO, natureList);
        }

        return ResponseResult.success(sysDictItemVO.getItemList());
    }

    // 递归方法，用于填充子字典明细列表
    public void wrapChildList(SysDictItemVO sysDictItemVO, List<SysDictItemVO> natureList) {
        // Each call rescans the whole flat list for rows whose zd_id equals this node's id, so
        // rows are attached only through parent links from the requested item. A matched row
        // outside that chain stays out of the result.
        Long rootId = sysDictItemVO.getId();
        // Children are sorted by px descending at every level, matching the order of the
        // single-level endpoint.
        List<SysDictItemVO> collect = natureList.stream().filter(item -> rootId.equals(item.getZdId()))
                .sorted(Comparator.comparing(SysDictItemVO::getPx).reversed())
                .collect(Collectors.toList());
        sysDictItemVO.setItemList(collect);
        // 如果 children 列表不为空，则继续递归填充下一级
        // 遍历children列表，为每个子节点递归调用wrapChildList
        if (CollectionUtils.isNotEmpty(collect)) {
            // Recursion depth equals the depth of the tree; each child object becomes the root of
            // its own subtree and gets its own item list set.
            collect.forEach(dictItem -> wrapChildList(dictItem, natureList));
        }

    }

    /**
     *  校验并返回字典明细信息
     *
     * @param dictItemCode 字典明细编码
     * @return 字典明细信息
     */
    private SysDictItem checkAndGetItem(String dictItemCode) {
        // The check trips on null, empty or whitespace-only codes before any query runs.
        Asserts.check(StringUtils.isBlank(dictItemCode), "查询的字典明细编码不能为空！");
        // 查询出本次传入的字典明细的信息
        QueryWrapper<SysDictItem> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("dm",dictItemCode).eq("xt_zxbz",DeletedEnum.NATURE.code);
        // MyBatis-Plus getOne throws by default when more than one row matches, so two live items
        // sharing a code fail here.
        SysDictItem sysDictItem = sysDictItemService.getOne(queryWrapper);
        // Deleted rows are left out, so a code that only a deleted row holds is rejected as missing.
        Asserts.check(sysDictItem == null || DeletedEnum.DELETED.code.equals(sysDictItem.getXtZxbz()), "字典编码对应的字典不存在或已删除");
        return sysDictItem;
    }

    /**
     * 向下级新增字典明细信息
     * @param addDictItemVo 字典明细信息
     * @param servletRequest 请求，用于获取IP
     * @return 是否成功
     */
    @JwtSysUser
    @PostMapping("addSysDictItem")
    @Log(title = "字典明细功能", businessType = BusinessType.INSERT)
    @ApiOperation(value = "添加字典明细信息", httpMethod = "POST", response = Boolean.class)
    public ResponseResult<Boolean> addSysDictItem(@RequestBody @Valid AddDictItemVO addDictItemVo, HttpServletRequest servletRequest){
        // The parent id may name either a dictionary or a dictionary item; the dictionary table is
        // tried first, so an id present in both tables is treated as a dictionary.
        Long parentId = addDictItemVo.getParentId();
        // 判断传入的父id是字典明细ID还是父字典ID
        SysDict sysDict = sysDictService.getById(parentId);
        String rootPath = null;
        // 若父字典为空，则说明传入的父id是字典明细的id
        if (sysDict == null){
            SysDictItem sysDictItem = sysDictItemService.getById(parentId);
            Asserts.check(sysDictItem == null, "传入的父id对应的字典信息不存在");

            // Root path grows from the parent's: a child of an item with path 7_15 is given 7_15_,
            // and a direct child of dictionary 7 is given 7_.
            rootPath = sysDictItem.getRootPath()+"_";
            // A new item always inherits the dictionary number of its parent, whatever the request
            // sent.
            addDictItemVo.setZdbh(sysDictItem.getZdbh());
        }else {
            rootPath = sysDict.getId()+ "_";
            // 设置字典编号
            addDictItemVo.setZdbh(sysDict.getZdbh());
        }
        // py is always derived from the item name, overriding any value in the request.
        addDictItemVo.setPy(ChineseCharacterUtil.getUpperCase(addDictItemVo.getZdmc(),false));
        // 获取IP
        String ipAddress = IpUtil.getIpAddress(servletRequest);
        // The service receives the prepared object with the parent-derived root path and the
        // caller's IP.
        sysDictItemService.addSysDictItem(addDictItemVo, rootPath, ipAddress);

        return ResponseResult.success(true);
    }

    /**
     * @describe: 字典明细分页，不使用rootPath等属性
     * @return: ResponseResult<IPage<SysDictItem>>
     */
    @GetMapping("selectPage")
    @ApiOperation(value = "", httpMethod = "GET", response = SysDictVO.class)
    public ResponseResult<IPage<SysDictItem>> selectPageDict(SysDictQueryPage vo) {
        // Because a blank dictionary code is rejected here, the conditional code filter below is
        // always applied.
        Asserts.check( StringUtils.isBlank(vo.getDictCode()), "查询的字典编号不能为空！");
        // The name filter is a contains match and is skipped when the name is blank.
        LambdaQueryWrapper<SysDictItem> wrapper = new LambdaQueryWrapper<SysDictItem>()
                .like(StringUtils.isNotBlank(vo.getZdmc()), SysDictItem::getZdmc, vo.getZdmc())
                .eq(StringUtils.isNotBlank(vo.getDictCode()), SysDictItem::getZdbh, vo.getDictCode())
                // 不查询已删除的信息
                .eq(SysDictItem::getXtZxbz, "0")
                ;
        // The query object itself serves as the page request, so its paging fields decide the
        // slice returned.
        return ResponseResult.success(sysDictItemService.page(vo, wrapper));
    }

    /**
     * @description 修改字典明细功能
     * @param editDictItemVO 字典明细VO对象
     * @return 是否成功
     */
    @JwtSysUser
    @PostMapping("updateSysDictItem")
    @Log(title = "字典明细功能", businessType = BusinessType.UPDATE)
    @ApiOperation(value = "修改字典明细信息", httpMethod = "POST", response = Boolean.class)
    public ResponseResult<Boolean>updateSysDictItem(@RequestBody @Valid EditDictItemVO editDictItemVO, HttpServletRequest servletRequest){
        Asserts.check(editDictItemVO.getId() == null, "主键id不能为空！");
        // The row is loaded by id alone, so a soft-deleted item can still be edited.
        SysDictItem oldSysDictItem = sysDictItemService.getBaseMapper().selectById(editDictItemVO.getId());
        Asserts.check(oldSysDictItem == null, "主键为 %s 的字典明细信息不存在", editDictItemVO.getId());

        // 获取IP
        String ipAddress = IpUtil.getIpAddress(servletRequest);
        // 获取登录用户信息
        UserInfo userInfo = UserInfoManager.get();
        // The audit stamps below dereference the user's id and department, so this login check
        // must come before them.
        Asserts.checkAuth(userInfo==null, "用户信息为空，请登陆");

        oldSysDictItem.setXtZhxgsj(new Date());
        oldSysDictItem.setXtZhxgrid(userInfo.getUserId().toString());
        oldSysDictItem.setXtZhxgrxm(userInfo.getUserName());
        oldSysDictItem.setXtZhxgrbmid(userInfo.getDeptId().toString());
        oldSysDictItem.setXtZhxgrbm(userInfo.getDeptName());
        oldSysDictItem.setXtZhxgip(ipAddress);

        oldSysDictItem.setBz(editDictItemVO.getBz());
        oldSysDictItem.setDm(editDictItemVO.getDm());
        // This value does not last: py is recomputed from the new name a few lines down.
        oldSysDictItem.setPy(editDictItemVO.getPy());
        oldSysDictItem.setPx(editDictItemVO.getPx());
        // The cache refresh below is keyed by this new dictionary code; a former code's cache is
        // dropped.
        String oldZdbh = oldSysDictItem.getZdbh();
        oldSysDictItem.setZdbh(editDictItemVO.getZdbh());
        oldSysDictItem.setZdmc(editDictItemVO.getZdmc());
        // The stored py always follows zdmc, whatever py the request sent.
        oldSysDictItem.setPy(ChineseCharacterUtil.getUpperCase(oldSysDictItem.getZdmc(),false));
        // updateById returns the affected row count; zero leaves every cache untouched.
        int i = sysDictItemService.getBaseMapper().updateById(oldSysDictItem);
        // 更新缓存
        if (i > 0) {
            // The cache is rebuilt from all live items of the dictionary number rather than
            // patched with the edited row.
            List<SysDictItem> dictDatas = this.sysDictItemService.getBaseMapper().selectList(
                    new LambdaQueryWrapper<SysDictItem>()
                            .eq(SysDictItem::getXtZxbz, DeletedEnum.NATURE.code)
                            .eq(SysDictItem::getZdbh, oldSysDictItem.getZdbh()));
            DictUtils.setDictCache(oldSysDictItem.getZdbh(), dictDatas);
            if (!StringUtils.equals(oldZdbh, oldSysDictItem.getZdbh())) {
                DictUtils.removeDictCache(oldZdbh);
            }
        }

        return ResponseResult.success(true);
    }

    /**
     * @description 删除字典明细功能
     */
    @JwtSysUser
    @PostMapping("deleteSysDictItem")
    @Log(title = "字典明细功能", businessType = BusinessType.DELETE)
    @ApiOperation(value = "删除字典明细信息", httpMethod = "POST", response = Boolean.class)
    public ResponseResult<Boolean>deleteSysDictItem(@RequestBody DeleteVO deleteVO, HttpServletRequest servletRequest){

        // A missing id in the body makes the lookup find nothing and the check reject the request.
        SysDictItem sysDictItem = sysDictItemService.getBaseMapper().selectById(deleteVO.getId());
        Asserts.check(sysDictItem == null, "主键为 %s 的字典明细信息不存在", deleteVO.getId());

        // 判断是否有子节点
        QueryWrapper<SysDictItem> childQuery = new QueryWrapper<>();
        // Only live direct children block deletion; children already soft-deleted do not.
        childQuery.and(wrapper -> wrapper.eq("zd_id", sysDictItem.getId()));
        childQuery.and(wrapper -> wrapper.eq("xt_zxbz", DeletedEnum.NATURE.code));
        List<SysDictItem> list = sysDictItemService.list(childQuery);
        // 如果有子节点，则不能删除
        Asserts.check(CollectionUtils.isNotEmpty(list), "当前节点下有子节点，请先删除子节点！");

        // Deletion is soft: the row keeps its data, gains the deleted flag and the given reason,
        // and is written back with updateById below.
        sysDictItem.setXtZxbz(DeletedEnum.DELETED.code);
        sysDictItem.setXtZxyy(deleteVO.getZxyy());

        // 获取IP
        String ipAddress = IpUtil.getIpAddress(servletRequest);
        // 获取登录用户信息
        UserInfo userInfo = UserInfoManager.get();
        Asserts.checkAuth(userInfo==null, "用户信息为空，请登陆");

        sysDictItem.setXtZhxgsj(new Date());
        sysDictItem.setXtZhxgrid(userInfo.getUserId().toString());
        sysDictItem.setXtZhxgrxm(userInfo.getUserName());
        sysDictItem.setXtZhxgrbmid(userInfo.getDeptId().toString());
        sysDictItem.setXtZhxgrbm(userInfo.getDeptName());
        sysDictItem.setXtZhxgip(ipAddress);

        // The row is marked deleted before the user check, but nothing is written until
        // updateById, so a failed login check saves nothing.
        int i = sysDictItemService.getBaseMapper().updateById(sysDictItem);

        // 更新缓存
        if (i > 0) {
            List<SysDictItem> dictDatas = this.sysDictItemService.getBaseMapper().selectList(
                    new LambdaQueryWrapper<SysDictItem>()
                            .eq(SysDictItem::getXtZxbz, DeletedEnum.NATURE.code)
                            .eq(SysDictItem::getZdbh, sysDictItem.getZdbh()));
            // The reload filters on live rows, so the deleted item drops out of its dictionary's
            // cache.
            DictUtils.setDictCache(sysDictItem.getZdbh(), dictDatas);
        }

        return ResponseResult.success(true);
    }

    /**
     * @description 批量删除字典明细功能
     */
    @JwtSysUser
    @PostMapping("deleteSysDictItemBatch")
    @Log(title = "字典明细功能", businessType = BusinessType.DELETE)
    @ApiOperation(value = "删除字典明细信息", httpMethod = "POST", response = Boolean.class)
    public ResponseResult<Boolean>deleteSysDictItemBatch(@RequestBody List<Long> ids, HttpServletRequest servletRequest){
        // A null or empty id list does nothing and still reports success.
        if (!CollectionUtils.isEmpty(ids)) {
            // Ids are processed one at a time with their checks inside the loop, so a failing id
            // stops the loop after the updates for earlier ids have been issued.
            for (Long id : ids) {
                SysDictItem sysDictItem = sysDictItemService.getBaseMapper().selectById(id);
                Asserts.check(sysDictItem == null, "主键为 %s 的字典明细信息不存在", id);

                QueryWrapper<SysDictItem> childQuery = new QueryWrapper<>();
                childQuery.and(wrapper -> wrapper.eq("zd_id", sysDictItem.getId()));
                childQuery.and(wrapper -> wrapper.eq("xt_zxbz", DeletedEnum.NATURE.code));
                // Order in the list matters: with item 11 a child of item 10, ids [10, 11] fail on
                // 10, while [11, 10] delete both.
                List<SysDictItem> list = sysDictItemService.list(childQuery);
                // 如果有子节点，则不能删除
                Asserts.check(CollectionUtils.isNotEmpty(list), "当前节点下有子节点，请先删除子节点！");

                sysDictItem.setXtZxbz(DeletedEnum.DELETED.code);
                // Batch deletion records no reason and clears any reason already stored.
                sysDictItem.setXtZxyy(null);

                // 获取IP
                String ipAddress = IpUtil.getIpAddress(servletRequest);
                // 获取登录用户信息
                UserInfo userInfo = UserInfoManager.get();
                Asserts.checkAuth(userInfo==null, "用户信息为空，请登陆");

                sysDictItem.setXtZhxgsj(new Date());
                sysDictItem.setXtZhxgrid(userInfo.getUserId().toString());
                sysDictItem.setXtZhxgrxm(userInfo.getUserName());
                sysDictItem.setXtZhxgrbmid(userInfo.getDeptId().toString());
                sysDictItem.setXtZhxgrbm(userInfo.getDeptName());
                sysDictItem.setXtZhxgip(ipAddress);

                int i = sysDictItemService.getBaseMapper().updateById(sysDictItem);
                // 更新缓存
                if (i > 0) {
                    // The cache for a dictionary number is rebuilt once per deleted id, so several
                    // ids from one dictionary reload it several times.
                    List<SysDictItem> dictDatas = this.sysDictItemService.getBaseMapper().selectList(
                            new LambdaQueryWrapper<SysDictItem>()
                                    .eq(SysDictItem::getXtZxbz, DeletedEnum.NATURE.code)
                                    .eq(SysDictItem::getZdbh, sysDictItem.getZdbh()));
                    DictUtils.setDictCache(sysDictItem.getZdbh(), dictDatas);
                }
            }
        }

        // Success is returned only after every id has passed its checks.
        return ResponseResult.success(true);
    }

}
