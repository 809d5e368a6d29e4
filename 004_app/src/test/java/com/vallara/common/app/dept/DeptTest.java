/*
 * Exercises the department routes over HTTP and the department and user sync from an external org
 * service. The local helpers build a department body with every field the add route is given and
 * read its id back by org_code, so names from unique keep runs apart. Sync tests first PUT
 * department and user lists to the org service, then call the deptSys route or DeptUserSys.run
 * directly and check rows with SQL. An AfterAll hook puts that service's own lists back from its
 * data file, because each PUT sets the list the next sync reads.
 */
package com.vallara.common.app.dept;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.vallara.common.app.AppTestBase;
import com.vallara.common.core.business.timer.DeptUserSys;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.web.client.RestTemplate;

/**
 * Departments, trees, links and the org sync (J14-J17).
 */
class DeptTest extends AppTestBase {

    @Autowired
    private DeptUserSys deptUserSys;

    /**
     * The name fills orgCode, orgName, orgQc and orgJc so lookups by org_code find it; the second
     * putAll is needed because Map.of takes at most ten pairs.
     */
    private Map<String, Object> dept(String name, Long parentId) {
        Map<String, Object> d = new HashMap<>(Map.of("orgCode", name, "orgName", name, "orgType", "1", "orgLevel", "5",
                "orgBizType", "1", "orgQc", name, "address", "a", "linkTel", "1", "orgNo", "1", "orgJc", name));
        d.putAll(Map.of("linkMan", "m", "linkManTel", "1", "xzqh", "511421"));
        // A null parentId is left out of the body, which gives a top-level department.
        if (parentId != null) {
            d.put("parentId", parentId);
        }
        return d;
    }

    private long addDept(String name, Long parentId, String token) throws Exception {
        // The id is read by org_code afterwards, which relies on that code being unique.
        assertTrue(post("/sysDept/addSysDept", dept(name, parentId), token).at("/success").asBoolean());
        return jdbc.queryForObject("SELECT id FROM sys_dept WHERE org_code = ?", Long.class, name);
    }

    @Test
    void departments() throws Exception {
        String token = adminToken();
        String top = unique("top");
        long topId = addDept(top, null, token);
        long childId = addDept(unique("child"), topId, token);
        Map<String, Object> upd = dept(top + "x", topId);
        upd.put("id", childId);
        // The child is renamed to top plus x but stays under topId; updatedIps then checks that
        // xt_zhxgip holds the same IP as xt_lrip.
        assertTrue(post("/sysDept/updateSysDept", upd, token).at("/success").asBoolean());
        updatedIps("sys_dept", "xt_zhxgip", childId);
        // Filtering by the top name returns the top department with its children nested under
        // childDeptList, showing the new name.
        JsonNode page = get("/sysDept/selectPage?current=1&size=10&deptName=" + top, null).at("/data/records/0");
        assertEquals(top + "x", page.at("/childDeptList/0/orgName").asText());
        // selectDept lists direct children of parentid and is called with the token.
        assertEquals(childId, get("/sysDept/selectDept?parentid=" + topId, token).at("/data/0/id").asLong());
        assertTrue(post("/sysDept/deleteSysDept", Map.of("id", childId), token).at("/success").asBoolean());
        assertEquals(0, get("/sysDept/selectDept?parentid=" + topId, token).at("/data").size());
    }

    @Test
    void deleteWithLinkedRoleRefused() throws Exception {
        String token = adminToken();
        long deptId = addDept(unique("linked"), null, token);
        // The role link is written straight to sys_role_dept with role 1; the delete must then
        // fail with a message naming the linked role.
        jdbc.update("INSERT INTO sys_role_dept (dept_id, role_id) VALUES (?, ?)", deptId, 1);
        JsonNode r = post("/sysDept/deleteSysDept", Map.of("id", deptId), token);
        assertFalse(r.at("/success").asBoolean());
        assertTrue(r.at("/message").asText().contains("关联角色"));
    }

    /**
     * Collects one text per array element, the element itself when field is null or else its
     * field, so id lists compare as strings.
     */
    private static List<String> texts(JsonNode array, String field) {
        List<String> list = new java.util.ArrayList<>();
        array.forEach(node -> list.add(field == null ? node.asText() : node.path(field).asText()));
        return list;
    }

    /** Tree a -> b, c, (d deleted); b -> r. */
    @Test
    void treesAndLookups() throws Exception {
        String token = adminToken();
        String a = unique("a");
        String b = unique("b");
        String c = unique("c");
        String r = unique("r");
        String d = unique("d");
        // a is placed under department 1, which getRootDept later returns, so rootPath and the
        // full tree start at 1.
        long aId = addDept(a, 1L, token);
        long bId = addDept(b, aId, token);
        long cId = addDept(c, aId, token);
        long rId = addDept(r, bId, token);
        // d is added and deleted at once, so every child route must skip deleted departments.
        assertTrue(post("/sysDept/deleteSysDept", Map.of("id", addDept(d, aId, token)), token).at("/success").asBoolean());
        // By deptId this route gives only direct children, b then c; it is sent as a POST with
        // query parameters and no body.
        assertEquals(List.of("" + bId, "" + cId), texts(post("/sysDept/getChildDeptList?deptId=" + aId, null, null).at("/data"), "id"));
        // This route returns a and everything below it, depth first: a, b, r, c.
        assertEquals(List.of("" + aId, "" + bId, "" + rId, "" + cId), texts(get("/sysDept/getChildDept/" + aId, null).at("/data"), null));
        assertEquals(List.of(a, b, r, c), texts(get("/sysDept/getChildDeptByOrgCode/" + a, null).at("/data"), null));
        // By orgCode the same route returns the department itself; b's rootPath is 1_aId_bId.
        assertEquals("1_" + aId + "_" + bId, get("/sysDept/getChildDeptList?orgCode=" + b, null).at("/data/rootPath").asText());
        assertEquals(1, post("/sysDept/getRootDept", null, token).at("/data/id").asLong());
        // The keyword search returns the tree from root 1 down to the match, so b sits under a,
        // two levels below the root.
        JsonNode tree = post("/sysDept/getAllChildDeptList", Map.of("keyword", b), token).at("/data");
        assertEquals(1, tree.at("/id").asLong());
        assertEquals(bId, tree.at("/childDeptList/0/childDeptList/0/id").asLong());
        assertEquals(bId, get("/sysDept/getDeptList?orgCode=" + a, null).at("/data/records/0/childDeptList/0/id").asLong());
    }

    @Test
    void links() throws Exception {
        String token = adminToken();
        long deptId = addDept(unique("link"), 1L, token);
        String name = unique("u");
        // User and role rows are inserted by SQL with the name in each identifying column, so
        // their ids can be read back.
        jdbc.update("INSERT INTO sys_user (login_name, user_name, id_entity_card, xt_zxbz) VALUES (?, ?, ?, 0)", name, name, name);
        long userId = jdbc.queryForObject("SELECT id FROM sys_user WHERE id_entity_card = ?", Long.class, name);
        jdbc.update("INSERT INTO sys_role (role_name, role_code, data_permission_level, xt_zxbz) VALUES (?, ?, '5', 0)", name, name);
        long roleId = jdbc.queryForObject("SELECT id FROM sys_role WHERE role_code = ?", Long.class, name);
        // The answer of this link call is not checked; the page by department shows the link took
        // effect.
        post("/sysDept/saveUserDeptInfo", Map.of("userId", userId, "deptId", deptId), token);
        assertEquals(userId, get("/sysDept/selectUserPageByDept?current=1&size=10&deptId=" + deptId, null).at("/data/records/0/userId").asLong());
        assertTrue(post("/sysDept/saveRoleDeptInfo", Map.of("deptId", deptId, "roleIds", List.of(roleId)), token).at("/success").asBoolean());
        assertEquals(name, get("/sysDept/selectRolePageByDept?current=1&size=10&deptId=" + deptId, null).at("/data/records/0/roleName").asText());
        // Removing the link leaves the department's user page empty.
        post("/sysDept/deleteUserDeptInfo", Map.of("deptId", deptId, "userIds", List.of(userId)), token);
        assertEquals(0, get("/sysDept/selectUserPageByDept?current=1&size=10&deptId=" + deptId, null).at("/data/total").asInt());
    }

    // ---- sync from the org stub ----

    private static void stub(String list, Object body) throws Exception {
        // A new RestTemplate is used because this method is static and runs from AfterAll, where
        // the injected client is not available.
        HttpHeaders h = new HttpHeaders();
        h.setContentType(MediaType.APPLICATION_JSON);
        new RestTemplate().put("http://127.0.0.1:8090/stub/" + list, new HttpEntity<>(new com.fasterxml.jackson.databind.ObjectMapper().writeValueAsString(body), h));
    }

    /** Puts the stub's own lists (stubs/org/data.json) back. */
    @AfterAll
    static void restoreStub() throws Exception {
        // The file path is resolved against the working directory, so the tests must run from a
        // folder next to stubs.
        JsonNode data = new com.fasterxml.jackson.databind.ObjectMapper().readTree(new java.io.File("../stubs/org/data.json"));
        stub("depts", data.get("depts"));
        stub("users", data.get("users"));
    }

    /**
     * Builds one department as the org service sends it: jurisdictionCode is the key, zt 1 keeps
     * it open, and parent is a nested object holding only the parent's code.
     */
    private static Map<String, Object> org(String code, String parent) {
        Map<String, Object> d = new HashMap<>(Map.of("jurisdictionCode", code, "jurisdictionName", "同步部门" + code, "zt", "1",
                "createTime", "2023-01-01T08:00:00", "lastModifiedTime", "2023-01-02T08:00:00"));
        if (parent != null) {
            d.put("parent", Map.of("jurisdictionCode", parent));
        }
        return d;
    }

    private static Map<String, Object> user(String idNum, String name, String code) {
        // idNum serves as both username and ID number, and jurisdictionCode links the user to a
        // synced department.
        return Map.of("username", idNum, "nickName", name, "mobilePhone", "138", "idNum", idNum, "jurisdictionCode", code);
    }

    @Test
    void syncDepartmentsThenUsers() throws Exception {
        String p = unique("511421");
        String idNum = unique("id");
        stub("depts", List.of(org(p, null), org(p + "1", p), org(p + "2", p)));
        stub("users", List.of(user(idNum, "同步用户", p + "1")));
        assertTrue(get("/sysDept/deptSys", null).at("/success").asBoolean());
        Map<String, Object> parent = jdbc.queryForMap("SELECT id, parent_id, root_path, bmpyszm FROM sys_dept WHERE org_code = ?", p);
        Map<String, Object> child = jdbc.queryForMap("SELECT id, parent_id, root_path FROM sys_dept WHERE org_code = ?", p + "1");
        // A department without a parent gets parent_id 0 and a root_path of its own id plus a
        // trailing underscore.
        assertEquals(0L, ((Number) parent.get("parent_id")).longValue());
        assertEquals(parent.get("id") + "_", parent.get("root_path"));
        // bmpyszm starts with the lower-case pinyin initials of the name; 同步部门 gives tbbm.
        assertEquals("tbbm", ((String) parent.get("bmpyszm")).substring(0, 4));
        // A child's root_path is parentId_childId, with no trailing underscore.
        assertEquals(parent.get("id") + "_" + child.get("id"), child.get("root_path"));
        // run() also syncs users, linking the user to p1 by jurisdictionCode; idCardNoLogin then
        // lists that department.
        deptUserSys.run();
        assertEquals(child.get("id"), jdbc.queryForObject("SELECT ud.dept_id FROM sys_user u JOIN sys_user_dept ud ON ud.user_id = u.id WHERE u.id_entity_card = ?", Long.class, idNum));
        assertEquals(((Number) child.get("id")).longValue(), post("/idCardNoLogin", Map.of("idCardNo", idNum), null).at("/data/deptList/0/deptId").asLong());

        // The org system closes p2: after two more syncs it stands deleted, in one row.
        Map<String, Object> closed = org(p + "2", p);
        closed.put("zt", "0");
        stub("depts", List.of(org(p, null), org(p + "1", p), closed));
        get("/sysDept/deptSys", null);
        get("/sysDept/deptSys", null);
        // Matching a one-element list proves the repeated sync neither duplicated the row nor left
        // it live.
        assertEquals(List.of(1), jdbc.queryForList("SELECT xt_zxbz FROM sys_dept WHERE org_code = ?", Integer.class, p + "2"));

        // A department under a parent outside the synced codes is stored with no parent; its users sign in.
        String q = unique("511421");
        String outsideUser = unique("id");
        stub("depts", List.of(org(q, "500000")));
        stub("users", List.of(user(outsideUser, "外部用户", q)));
        deptUserSys.run();
        // A token longer than 20 characters counts as a successful sign-in.
        assertTrue(post("/idCardNoLogin", Map.of("idCardNo", outsideUser), null).at("/data/token").asText().length() > 20);
    }

    @Test
    void syncWithChildBeforeParentRefused() throws Exception {
        String p = unique("511421");
        // The child is listed before its parent, so the sync fails and no row whose code starts
        // with p is written.
        stub("depts", List.of(org(p + "1", p), org(p, null)));
        assertFalse(get("/sysDept/deptSys", null).at("/success").asBoolean());
        assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM sys_dept WHERE org_code LIKE ?", Integer.class, p + "%"));
    }

    @Test
    void secondSyncUpdatesUserRow() throws Exception {
        String p = unique("511421");
        String idNum = unique("id");
        stub("depts", List.of(org(p, null)));
        stub("users", List.of(user(idNum, "旧名", p)));
        deptUserSys.run();
        stub("users", List.of(user(idNum, "新名", p)));
        deptUserSys.run();
        // One row with the new name shows the second run updated the user found by ID number
        // instead of adding another.
        assertEquals(List.of("新名"), jdbc.queryForList("SELECT user_name FROM sys_user WHERE id_entity_card = ?", String.class, idNum));
    }
}
