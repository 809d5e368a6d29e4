/*
 * Caches dictionary item lists in Redis under keys of the form sys_dict:<type>, and translates
 * between an item's code (getDm) and its label (getZdmc) by scanning the cached list for a type.
 * Nothing here loads items from a database, so lookups return the caller's default until
 * setDictCache has stored that type's list.
 */
package com.vallara.common.config.Excel;

import com.vallara.common.base.entity.log.SpringUtils;
import com.vallara.common.base.entity.log.StringUtils;
import com.vallara.common.config.entity.SysDictItem;
import com.vallara.common.redis.service.RedisService;

import java.util.Collection;
import java.util.List;

public class DictUtils
{
    /**
     * 设置字典缓存
     *
     * @param key 参数键
     * @param dictDatas 字典数据列表
     */
    public static void setDictCache(String key, List<SysDictItem> dictDatas)
    {
        SpringUtils.getBean(RedisService.class).setCacheObject(getCacheKey(key), dictDatas);
    }

    /**
     * 获取字典缓存
     *
     * @param key 参数键
     * @return dictDatas 字典数据列表
     */
    public static List<SysDictItem> getDictCache(String key)
    {
        Object cacheObj = SpringUtils.getBean(RedisService.class).getCacheObject(getCacheKey(key));
        // A missing key yields null rather than an empty list, and the lookup methods below treat
        // that as a cache miss and answer with their default.
        if (StringUtils.isNotNull(cacheObj))
        {
            return StringUtils.cast(cacheObj);
        }
        return null;
    }

    /**
     * 清空字典缓存
     */
    public static void clearDictCache()
    {
        // The pattern matches every key under the sys_dict: prefix, so this drops the cached lists
        // of all dictionary types at once, unlike removeDictCache.
        Collection<String> keys = SpringUtils.getBean(RedisService.class).keys("sys_dict:*");
        SpringUtils.getBean(RedisService.class).deleteObject(keys);
    }

    /**
     * 设置cache key
     *
     * @param configKey 参数键
     * @return 缓存键key
     */
    public static String getCacheKey(String configKey)
    {
        return "sys_dict:" + configKey;
    }

    /**
     * 根据字典类型和字典值获取字典标签
     *
     * @param value 字典值
     * @param type 字典类型
     * @param defaultLabel 默认值
     * @return 字典标签
     */
    public static String getDictLabelByTypeAndValue(String value, String type, String defaultLabel)
    {
        // A blank type or value skips the lookup and returns defaultLabel; otherwise the first
        // item whose getZdbh equals type and whose getDm equals value wins, e.g. value "1" in type
        // "gender" returns that item's getZdmc.
        if (StringUtils.isNotBlank(type) && StringUtils.isNotBlank(value))
        {
            List<SysDictItem> items = getDictCache(type);
            if (items == null)
            {
                return defaultLabel;
            }
            for (SysDictItem dict : items)
            {
                if (type.equals(dict.getZdbh()) && value.equals(dict.getDm()))
                {
                    return dict.getZdmc();
                }
            }
        }
        return defaultLabel;
    }

    /**
     * 根据字典类型和字典标签获取字典值
     *
     * @param label 字典标签
     * @param type 字典类型
     * @param defaultValue 默认值
     * @return 字典值
     */
    public static String getDictValueByTypeAndLabel(String label, String type, String defaultValue)
    {
        if (StringUtils.isNotBlank(type) && StringUtils.isNotBlank(label))
        {
            List<SysDictItem> items = getDictCache(type);
            if (items == null)
            {
                return defaultValue;
            }
            for (SysDictItem dict : items)
            {
                // This is the reverse of the label lookup; matching on getZdmc is exact and
                // case-sensitive, so a label with extra spaces returns defaultValue.
                if (type.equals(dict.getZdbh()) && label.equals(dict.getZdmc()))
                {
                    return dict.getDm();
                }
            }
        }
        return defaultValue;
    }

    //获取某一个type的字典的所有标签
    public static String[] getLabelArr(String type) {
        // A blank or uncached type gives a zero-length array rather than null, so callers can
        // iterate the result directly.
        String[] emptyLabels = new String[0];
        if(StringUtils.isNotBlank(type)){
            List<SysDictItem> dictList = DictUtils.getDictCache(type);
            if(dictList == null){
                return emptyLabels;
            }
            // There is one label per cached item, in the list's order, and no item's getZdbh is
            // checked against type.
            String[] labels = new String[dictList.size()];
            for(int i = 0;i<dictList.size();i++){
                labels[i] = dictList.get(i).getZdmc();
            }
            return labels;
        }
        return emptyLabels;
    }

    /**
     * 移除某一个key的缓存(刷新缓存)
     *
     * @param key 参数键
     */
    public static void removeDictCache(String key) {
        SpringUtils.getBean(RedisService.class).deleteObject(getCacheKey(key));
    }
}
