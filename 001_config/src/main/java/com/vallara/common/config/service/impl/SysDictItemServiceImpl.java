/*
 * Adds one dictionary item and keeps the in-memory dictionary cache for that item's dictionary
 * number in step with the database. addSysDictItem first looks for an undeleted item with the same
 * number and code, then inserts the new row with audit fields taken from the current user. It next
 * writes the row's tree path, which needs the generated id, and last reloads every undeleted item
 * of that number into DictUtils. The database steps run in one transaction that rolls back on any
 * exception.
 */
package com.vallara.common.config.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.vallara.common.base.constant.enums.DeletedEnum;
import com.vallara.common.base.exception.Asserts;
import com.vallara.common.config.Excel.DictUtils;
import com.vallara.common.config.entity.SysDictItem;
import com.vallara.common.config.entity.vo.AddDictItemVO;
import com.vallara.common.config.mapper.SysDictItemMapper;
import com.vallara.common.config.service.SysDictItemService;
import com.vallara.common.token.UserInfo;
import com.vallara.common.token.UserInfoManager;

import java.util.Date;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 服务实现类
 * </p>
 *
 */
@Slf4j
@Service
@AllArgsConstructor
public class SysDictItemServiceImpl extends ServiceImpl<SysDictItemMapper, SysDictItem> implements SysDictItemService {

    private final SysDictItemMapper sysDictItemMapper;

    /**
     * 添加字典数据
     *
     * @param addDictItemVo 字典数据信息
     * @param rootPath 根路径
     * @param ipAddress 操作IP
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void addSysDictItem(AddDictItemVO addDictItemVo, String rootPath, String ipAddress) {
        // 检查是否存在相同字段信息
        SysDictItem one = sysDictItemMapper.selectOne(new LambdaQueryWrapper<SysDictItem>()
                .eq(SysDictItem::getZdbh, addDictItemVo.getZdbh())
                .eq(SysDictItem::getDm, addDictItemVo.getDm())
                .eq(SysDictItem::getXtZxbz, "0"));
        // Asserts.check gets the duplicate condition and a message naming the number and code; the
        // lookup matches both together, so the same code under another dictionary number does not
        // clash, and selectOne itself throws if more than one row matches.
        Asserts.check(one != null, "当前字典编码 %s 下的字典代码 %s 已经存在！", addDictItemVo.getZdbh(), addDictItemVo.getDm());

        // 组装数据
        SysDictItem sysDictItem = new SysDictItem();
        // The caller's rootPath is only a prefix here; the item's own id is appended after the
        // insert, once the id exists.
        sysDictItem.setRootPath(rootPath);
        sysDictItem.setZdId(addDictItemVo.getParentId());
        sysDictItem.setZdmc(addDictItemVo.getZdmc());
        sysDictItem.setPy(addDictItemVo.getPy());
        sysDictItem.setPx(addDictItemVo.getPx());
        sysDictItem.setBz(addDictItemVo.getBz());
        sysDictItem.setDm(addDictItemVo.getDm());
        sysDictItem.setZdbh(addDictItemVo.getZdbh());

        //获取当前用户信息
        UserInfo userInfo = UserInfoManager.get();
        // 系统私有部分
        sysDictItem.setXtZxbz(DeletedEnum.NATURE.code);
        // Each new Date() is taken separately, so XtCjsj, XtZhxgsj and XtLrsj can differ by a few
        // milliseconds.
        sysDictItem.setXtCjsj(new Date());
        sysDictItem.setXtZhxgsj(new Date());
        // The same user id, name, department id, department name and IP fill both the XtZhxg*
        // group and the XtLr* group of fields.
        sysDictItem.setXtZhxgrid(userInfo.getUserId().toString());
        sysDictItem.setXtZhxgrxm(userInfo.getUserName());
        sysDictItem.setXtZhxgrbmid(userInfo.getDeptId().toString());
        sysDictItem.setXtZhxgrbm(userInfo.getDeptName());
        sysDictItem.setXtLrsj(new Date());
        sysDictItem.setXtLrrid(userInfo.getUserId().toString());
        sysDictItem.setXtLrrxm(userInfo.getUserName());
        sysDictItem.setXtLrrbmid(userInfo.getDeptId().toString());
        sysDictItem.setXtLrrbm(userInfo.getDeptName());
        sysDictItem.setXtLrip(ipAddress);
        sysDictItem.setXtZhxgip(ipAddress);

        // 插入数据并设置路径
        sysDictItemMapper.insert(sysDictItem);
        // Only id and rootPath are set on this fresh entity, so updateById, under MyBatis-Plus's
        // default of skipping null fields, writes just the path and leaves the audit values as
        // inserted.
        SysDictItem updateEntity = new SysDictItem();
        // This relies on insert having filled the generated id back into sysDictItem; plain
        // concatenation turns a rootPath of "1,5," and id 42 into "1,5,42", so any separator must
        // already end the prefix.
        updateEntity.setRootPath(sysDictItem.getRootPath() + sysDictItem.getId());
        updateEntity.setId(sysDictItem.getId());
        // The cache is refreshed only when this update touched a row; the list query runs in the
        // same transaction, so it sees the item just inserted, and the whole list for the number
        // is reloaded rather than the new item being added alone.
        int row = sysDictItemMapper.updateById(updateEntity);

        // 成功时，刷新缓存
        if (row > 0) {
            // 查询当前字典编码下的字典数据列表
            List<SysDictItem> dictDatas = sysDictItemMapper.selectList(new LambdaQueryWrapper<SysDictItem>()
                    .eq(SysDictItem::getXtZxbz, DeletedEnum.NATURE.code)
                    .eq(SysDictItem::getZdbh, sysDictItem.getZdbh()));
            // 替换缓存
            DictUtils.setDictCache(sysDictItem.getZdbh(), dictDatas);
        }
    }
}
