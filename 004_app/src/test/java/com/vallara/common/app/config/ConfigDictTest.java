/*
 * Drives the settings, dictionary, dictionary-item and version routes over HTTP as the seeded
 * admin, then checks the results through the page routes, direct SQL and the static DictUtils
 * cache. Helpers create a dictionary with a fresh code and read ids back by SQL, so each test
 * builds its own rows and needs no clean-up. Items are added under either a dictionary id or
 * another item's id, which is how treeDict nests them. Several tests depend on order: the item
 * routes write the cache, so a look-up answers from it until removeDictCache forces a database
 * read.
 */
package com.vallara.common.app.config;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.fasterxml.jackson.databind.JsonNode;
import com.vallara.common.app.AppTestBase;
import com.vallara.common.base.constant.enums.ConfigKeyEnum;
import com.vallara.common.config.ConfigServiceFactory;
import com.vallara.common.config.Excel.DictUtils;
import com.vallara.common.config.service.SysConfigService;
import com.vallara.common.config.service.SysDictItemService;
import com.vallara.common.config.service.SysDictService;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Settings, dictionaries, dictionary items, versions and the dictionary look-ups (J7-J13).
 */
class ConfigDictTest extends AppTestBase {

    @Autowired
    SysConfigService sysConfigService;
    @Autowired
    SysDictService sysDictService;
    @Autowired
    SysDictItemService sysDictItemService;

    /**
     * Fails with the whole answer as the message unless code is 200, then returns the data node so
     * callers can chain JSON pointer reads on it.
     */
    private JsonNode ok(JsonNode answer) {
        assertEquals(200, answer.path("code").asInt(), answer.toString());
        return answer.path("data");
    }

    /**
     * The id is read by zdbh from the database because the add routes' answers are not used for
     * it; queryForObject throws when no row or more than one row matches.
     */
    private long dictId(String code) {
        return jdbc.queryForObject("SELECT id FROM sys_dict WHERE zdbh = ?", Long.class, code);
    }

    /**
     * Matches on dictionary code plus dm; once an item is deleted and added again with the same
     * dm, two rows match and this throws, which is why itemChildrenByCode reads the live D with
     * its own query.
     */
    private long itemId(String code, String dm) {
        return jdbc.queryForObject("SELECT id FROM sys_dict_item WHERE zdbh = ? AND dm = ?", Long.class, code, dm);
    }

    /**
     * zdlx 1 gives a dictionary whose items are read as a flat list, 2 the tree used by treeDict;
     * the code comes from unique so it cannot clash with an earlier run.
     */
    private String addDict(String token, int zdlx) throws Exception {
        String code = unique("d");
        ok(post("/sysDict/addSysDict", Map.of("zdmc", "字典" + code, "zdbh", code, "zdlx", zdlx), token));
        return code;
    }

    /**
     * parentId may be a dictionary id or an item id; for an item directly under a dictionary the
     * stored root_path is dictId_itemId, as the item test checks.
     */
    private void addItem(String token, long parentId, String dm, String zdmc, int px) throws Exception {
        ok(post("/sys-dict-item/addSysDictItem", Map.of("parentId", parentId, "dm", dm, "zdmc", zdmc, "px", px), token));
    }

    /** Tree dictionary: A(px 1) and B(px 5) under it, C under A, D under C; dm = code + letter. */
    private String treeDict(String token) throws Exception {
        // C and D take item ids as parents, so each id must be read after the previous add; this
        // gives three levels below A.
        String code = addDict(token, 2);
        addItem(token, dictId(code), code + "A", "甲", 1);
        addItem(token, dictId(code), code + "B", "乙", 5);
        addItem(token, itemId(code, code + "A"), code + "C", "丙", 1);
        addItem(token, itemId(code, code + "C"), code + "D", "丁", 1);
        return code;
    }

    @Test
    void settingsAddEditDeleteAndPage() throws Exception {
        String token = adminToken();
        String key = unique("k");
        ok(post("/sys-config/addSysConfig", Map.of("pzmc", "名" + key, "pzj", key, "pzz", "v1"), token));
        // The row is found by its key; xtLrrid 1 is expected because the request carried the
        // admin's token.
        JsonNode row = ok(get("/sys-config/selectPage?configKey=" + key, null)).at("/records/0");
        assertEquals("1", row.path("xtLrrid").asText());
        ok(post("/sys-config/updateSysConfig", Map.of("id", row.path("id").asLong(), "pzmc", "n" + key, "pzj", key, "pzz", "v2"), token));
        assertEquals("v2", ok(get("/sys-config/selectPage?configName=n" + key, null)).at("/records/0/pzz").asText());
        ok(post("/sys-config/deleteSysConfig", Map.of("id", row.path("id").asLong(), "zxyy", "gone"), token));
        // Delete takes a zxyy reason, and afterwards the default page no longer counts the row.
        assertEquals(0, ok(get("/sys-config/selectPage?configKey=" + key, null)).path("total").asInt());
    }

    @Test
    void dictionariesAddEditDeleteAndPage() throws Exception {
        String token = adminToken();
        String code = addDict(token, 1);
        long id = dictId(code);
        ok(post("/sysDict/updateSysDict", Map.of("id", id, "zdmc", "改" + code, "zdbh", code, "zdlx", 1), token));
        assertEquals("改" + code, ok(get("/sysDict/selectPage?dictCode=" + code, null)).at("/records/0/zdmc").asText());
        ok(post("/sysDict/deleteSysDict", Map.of("id", id, "zxyy", "gone"), token));
        // Delete keeps the row with xt_zxbz set to 1, so it is counted only when the page asks for
        // xtZxbz=1.
        assertEquals(1, ok(get("/sysDict/selectPage?xtZxbz=1&dictCode=" + code, null)).path("total").asInt());
        assertEquals(0, ok(get("/sysDict/selectPage?xtZxbz=0&dictCode=" + code, null)).path("total").asInt());
        // Deleting the dictionary also leaves no cache entry for its code.
        assertNull(DictUtils.getDictCache(code));
    }

    @Test
    void duplicateDictionaryCodeRefused() throws Exception {
        String token = adminToken();
        String code = addDict(token, 1);
        JsonNode again = post("/sysDict/addSysDict", Map.of("zdmc", "x", "zdbh", code, "zdlx", 1), token);
        assertEquals("当前字典编码已经存在！", again.path("message").asText());
        // The uniqueness check also runs on edit: a second dictionary renamed to an existing zdbh
        // gets the same refusal.
        JsonNode edit = post("/sysDict/updateSysDict", Map.of("id", dictId(addDict(token, 1)), "zdmc", "x", "zdbh", code, "zdlx", 1), token);
        assertEquals("当前字典编码已经存在！", edit.path("message").asText());
    }

    @Test
    void blankDictionaryCodeRefused() throws Exception {
        // A code of one space counts as blank and is refused before any look-up.
        JsonNode answer = get("/sysDict/getSysDictByCode?dictCode= ", null);
        assertFalse(answer.path("success").asBoolean());
        assertEquals("查询的字典编号不能为空！", answer.path("message").asText());
    }

    @Test
    void lookupGivesTreeFromRedisThenDatabase() throws Exception {
        String code = treeDict(adminToken());
        JsonNode tree = ok(get("/sysDict/getSysDictByCode?dictCode=" + code, null));
        // B comes first although its px is 5 and A's is 1, so items are ordered by px descending.
        assertEquals(code + "B", tree.at("/itemList/0/dm").asText());
        // itemList/1 is A, and the two nested itemList/0 steps walk C then D.
        assertEquals(code + "D", tree.at("/itemList/1/itemList/0/itemList/0/dm").asText());
        // the cache written by the item routes answers, not the changed row
        jdbc.update("UPDATE sys_dict_item SET zdmc = 'db' WHERE zdbh = ? AND dm = ?", code, code + "B");
        assertEquals("乙", ok(get("/sysDict/getSysDictByCode?dictCode=" + code, null)).at("/itemList/0/zdmc").asText());
        // Removing the entry makes the next look-up read the database, which the changed label db
        // proves.
        DictUtils.removeDictCache(code);
        assertEquals("db", ok(get("/sysDict/getSysDictByCode?dictCode=" + code, null)).at("/itemList/0/zdmc").asText());

        // The gender dictionary is added only if missing, because zdbh must be unique and an
        // earlier run may have made it; the GENDER enum must resolve to zdbh gender.
        if (jdbc.queryForObject("SELECT COUNT(*) FROM sys_dict WHERE zdbh = 'gender'", Integer.class) == 0) {
            ok(post("/sysDict/addSysDict", Map.of("zdmc", "性别", "zdbh", "gender", "zdlx", 1), adminToken()));
        }
        assertEquals("gender", ok(get("/sysDict/getElementSysDict?dictElementEnum=GENDER", null)).path("zdbh").asText());
    }

    @Test
    void itemsAddEditDeleteKeepCacheInStep() throws Exception {
        String token = adminToken();
        String code = addDict(token, 1);
        long dict = dictId(code);
        // dm 2 gets px 1 and dm 1 gets px 2, so a read sorted by px descending lists dm 1 first.
        addItem(token, dict, "2", "女性", 1);
        addItem(token, dict, "1", "男性", 2);
        long item = itemId(code, "1");
        // py is expected as the upper-case pinyin initials of the label 男性, giving NX; root_path
        // is dictId_itemId.
        assertEquals(Map.of("py", "NX", "root_path", dict + "_" + item),
                jdbc.queryForMap("SELECT py, root_path FROM sys_dict_item WHERE id = ?", item));
        assertEquals(2, ok(get("/sys-dict-item/selectPage?dictCode=" + code, null)).path("total").asInt());
        // The cache is cleared so the look-up reads both rows from the database in sorted order.
        DictUtils.removeDictCache(code);
        JsonNode flat = ok(get("/sysDict/getSysDictByCode?dictCode=" + code, null)).path("itemList");
        assertEquals(List.of("1", "2"), List.of(flat.at("/0/dm").asText(), flat.at("/1/dm").asText()));

        ok(post("/sys-dict-item/updateSysDictItem", Map.of("id", item, "zdbh", code, "dm", "1", "zdmc", "男", "px", 2), token));
        // The update route rewrites the cached label, seen here without calling a look-up route
        // first.
        assertEquals("男", DictUtils.getDictLabelByTypeAndValue("1", code, null));
        ok(post("/sys-dict-item/deleteSysDictItem", Map.of("id", item, "zxyy", "gone"), token));
        // Single delete removes the item from the cache, leaving one; the batch route takes a bare
        // JSON array of ids and empties it.
        assertEquals(1, DictUtils.getDictCache(code).size());
        ok(post("/sys-dict-item/deleteSysDictItemBatch", List.of(itemId(code, "2")), token));
        assertEquals(0, DictUtils.getDictCache(code).size());
    }

    @Test
    void itemChildrenByCode() throws Exception {
        String token = adminToken();
        String code = treeDict(token);
        addItem(token, itemId(code, code + "A"), code + "E", "戊", 1);
        // E is added and deleted so the child routes must skip deleted items: only C is found
        // under A.
        ok(post("/sys-dict-item/deleteSysDictItem", Map.of("id", itemId(code, code + "E"), "zxyy", "gone"), token));
        JsonNode children = ok(get("/sys-dict-item/getChildItemByCode?dictItemCode=" + code + "A", null));
        assertEquals(1, children.size());
        assertEquals(code + "C", children.at("/0/dm").asText());
        // The all-children route nests each level under itemList, so D sits under C.
        JsonNode all = ok(get("/sys-dict-item/getAllChildItemByCode?dictItemCode=" + code + "A", null));
        assertEquals(code + "C", all.at("/0/dm").asText());
        assertEquals(code + "D", all.at("/0/itemList/0/dm").asText());
        // D deleted and added again: the live D is found, with its own child F.
        ok(post("/sys-dict-item/deleteSysDictItem", Map.of("id", itemId(code, code + "D"), "zxyy", "gone"), token));
        addItem(token, itemId(code, code + "C"), code + "D", "丁", 1);
        // Only the row with xt_zxbz 0 is the re-added D; the deleted one keeps the same dm.
        long liveD = jdbc.queryForObject("SELECT id FROM sys_dict_item WHERE dm = ? AND xt_zxbz = 0", Long.class, code + "D");
        addItem(token, liveD, code + "F", "己", 1);
        assertEquals(code + "F", ok(get("/sys-dict-item/getChildItemByCode?dictItemCode=" + code + "D", null)).at("/0/dm").asText());
        assertEquals(code + "F", ok(get("/sys-dict-item/getAllChildItemByCode?dictItemCode=" + code + "D", null)).at("/0/dm").asText());
    }

    @Test
    void itemOrDictionaryWithLiveChildrenNotDeleted() throws Exception {
        String token = adminToken();
        String code = treeDict(token);
        String refused = "当前节点下有子节点，请先删除子节点！";
        // A has live child C and the dictionary has live items, so both deletes are refused and no
        // item of the dictionary is marked deleted.
        assertEquals(refused, post("/sys-dict-item/deleteSysDictItem", Map.of("id", itemId(code, code + "A")), token).path("message").asText());
        assertEquals(refused, post("/sysDict/deleteSysDict", Map.of("id", dictId(code)), token).path("message").asText());
        assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM sys_dict_item WHERE zdbh = ? AND xt_zxbz = 1", Integer.class, code));
    }

    @Test
    void versionsAddEditDeleteAndPage() throws Exception {
        String token = adminToken();
        String v = unique("v");
        // publishTime is sent in ISO form, while the page filters take space-separated times.
        ok(post("/sys-version-manage/addVersionManage", Map.of("sysVersion", v, "publishTime", "2031-05-06T07:08:09", "fixBug", "b1"), token));
        String page = "/sys-version-manage/selectPage?sysVersion=" + v;
        long id = ok(get(page, null)).at("/records/0/id").asLong();
        ok(post("/sys-version-manage/updateVersionManage", Map.of("id", id, "sysVersion", v, "publishTime", "2031-05-06T07:08:09", "fixBug", "b2"), token));
        // A start equal to the publish time still finds the row, so the lower bound is inclusive.
        assertEquals("b2", ok(get(page + "&startPublishTime=2031-05-06 07:08:09&endPublishTime=2031-05-07 00:00:00", null)).at("/records/0/fixBug").asText());
        // A start after the publish time leaves the row out.
        assertEquals(0, ok(get(page + "&startPublishTime=2031-05-07 00:00:00", null)).path("total").asInt());
        // This delete is a GET with the id in the query, unlike the other delete routes, which
        // POST a body.
        ok(get("/sys-version-manage/deleteVersionManage?id=" + id, token));
        assertEquals(0, ok(get(page, null)).path("total").asInt());
    }

    @Test
    void hostCallsReturnStoredValues() throws Exception {
        String token = adminToken();
        String code = addDict(token, 1);
        addItem(token, dictId(code), "1", "男", 2);
        addItem(token, dictId(code), "2", "女", 1);
        // These answers come from the cache the add routes filled; getLabelArr follows the sorted
        // order, so 男 (px 2) comes before 女 (px 1).
        assertEquals("男", DictUtils.getDictLabelByTypeAndValue("1", code, "?"));
        assertEquals("2", DictUtils.getDictValueByTypeAndLabel("女", code, "?"));
        assertArrayEquals(new String[]{"男", "女"}, DictUtils.getLabelArr(code));
        DictUtils.removeDictCache(code);
        // After removal the default ? comes back, so these helpers do not fall back to the
        // database.
        assertEquals("?", DictUtils.getDictLabelByTypeAndValue("1", code, "?"));
        DictUtils.setDictCache(code, List.of());
        // clearDictCache drops every code, including one just set to an empty list.
        DictUtils.clearDictCache();
        assertNull(DictUtils.getDictCache(code));

        // The static fields must hold the very beans Spring injected into this test.
        assertSame(sysDictService, ConfigServiceFactory.sysDictService);
        assertSame(sysDictItemService, ConfigServiceFactory.sysDictItemService);
        // PASSWORD_LEVEL is added only if no live row exists; getOneByKey must then return the
        // same pzz as that row.
        if (jdbc.queryForObject("SELECT COUNT(*) FROM sys_config WHERE pzj = 'PASSWORD_LEVEL' AND xt_zxbz = 0", Integer.class) == 0) {
            ok(post("/sys-config/addSysConfig", Map.of("pzmc", "密码等级", "pzj", "PASSWORD_LEVEL", "pzz", "2"), token));
        }
        assertEquals(jdbc.queryForObject("SELECT pzz FROM sys_config WHERE pzj = 'PASSWORD_LEVEL' AND xt_zxbz = 0", String.class),
                sysConfigService.getOneByKey(ConfigKeyEnum.PASSWORD_LEVEL).getPzz());
    }
}
