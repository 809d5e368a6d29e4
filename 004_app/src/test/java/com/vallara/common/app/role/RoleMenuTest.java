/*
 * Covers the menu and role routes: menu trees, role edits, granting and unbinding members, role
 * menus and data-permission levels. menu and role post through the admin routes and read the new
 * id back from mosty_base by code among rows with xt_zxbz 0. user inserts a sign-in-ready user in
 * department 1 through JDBC. Codes come from unique, so each lookup finds one row. roleService is
 * called directly for a department-level check no route covers.
 */
package com.vallara.common.app.role;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.vallara.common.app.AppTestBase;
import com.vallara.common.base.util.PasswordUtil;
import com.vallara.common.core.business.service.SysRoleService;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Menus (J20), roles (J21), role members (J22), role menus and data permissions (J23).
 */
class RoleMenuTest extends AppTestBase {

    @Autowired
    private SysRoleService roleService;

    private long menu(String token, String code, Long parentId) throws Exception {
        // A mutable copy, because parentId is added only when given.
        Map<String, Object> body = new java.util.HashMap<>(Map.of("menuName", code, "menuCode", code, "menuType", 1, "orderNo", 1));
        if (parentId != null) {
            body.put("parentId", parentId);
        }
        assertTrue(post("/sysMenu/addSysMenu", body, token).path("success").asBoolean());
        // The id is read back by code among rows with xt_zxbz 0, so codes must be unique.
        return jdbc.queryForObject("select id from mosty_base.sys_menu where menu_code = ? and xt_zxbz = 0", Long.class, code);
    }

    private long role(String token, String code, String level) throws Exception {
        assertTrue(post("/sysRole/addSysRole", Map.of("roleName", code, "roleCode", code, "orderNo", 1,
                "dataPermissionLevel", level), token).path("success").asBoolean());
        return jdbc.queryForObject("select id from mosty_base.sys_role where role_code = ? and xt_zxbz = 0", Long.class, code);
    }

    /** A user in the seeded dept 1 signing in with its ID card number {@code name} and password pw. */
    private long user(String name) {
        jdbc.update("insert into mosty_base.sys_user (login_name, user_name, id_entity_card, password, xt_zxbz) values (?, ?, ?, ?, 0)",
                name, name, name, PasswordUtil.encode("pw", "salt1234"));
        long id = jdbc.queryForObject("select id from mosty_base.sys_user where login_name = ?", Long.class, name);
        jdbc.update("insert into mosty_base.sys_user_dept (user_id, dept_id) values (?, 1)", id);
        return id;
    }

    @Test
    void j20MenuTreeFoundEditedDeleted() throws Exception {
        String token = adminToken();
        String code = unique("m");
        long id = menu(token, code, null);
        long child = menu(token, code + "c", id);
        // A top-level parent gives its child the path "0," followed by the parent id.
        assertEquals("0," + id, jdbc.queryForObject("select parent_path from mosty_base.sys_menu where id = ?", String.class, child));
        assertEquals(child, get("/sysMenu/getMenuChild/" + id, token).at("/data/sysMenuList/0/id").asLong());
        // The name search returns one tree: the parent at the root with the child nested under
        // sysMenuList.
        JsonNode tree = get("/sysMenu/selectList?menuName=" + code, token).path("data");
        assertEquals(1, tree.size());
        assertEquals(child, tree.at("/0/sysMenuList/0/id").asLong());

        assertTrue(post("/sysMenu/updateSysMenu", Map.of("id", id, "menuName", code + "x", "menuCode", code, "orderNo", 2), token)
                .path("success").asBoolean());
        assertEquals(id, get("/sysMenu/selectPage?menuName=" + code + "x", token).at("/data/records/0/id").asLong());
        // Deletion takes a reason in zxyy.
        assertTrue(post("/sysMenu/deleteSysMenu", Map.of("id", id, "zxyy", "t"), token).path("success").asBoolean());
        assertEquals(0, get("/sysMenu/selectPage?menuName=" + code + "x", token).at("/data/total").asInt());
    }

    @Test
    void duplicateMenuCodeRefused() throws Exception {
        String token = adminToken();
        String code = unique("m");
        menu(token, code, null);
        JsonNode answer = post("/sysMenu/addSysMenu", Map.of("menuName", "n", "menuCode", code, "menuType", 1, "orderNo", 1), token);
        assertFalse(answer.path("success").asBoolean());
    }

    @Test
    void j21RoleFoundEditedDeleted() throws Exception {
        String token = adminToken();
        String code = unique("r");
        long id = role(token, code, "3");
        long userId = user(unique("u"));
        // A new user holds no roles, so the new role appears among those not yet granted to it.
        assertEquals(id, get("/sysRole/selectUnAccreditPage?userId=" + userId + "&roleCode=" + code, token)
                .at("/data/records/0/id").asLong());
        assertTrue(post("/sysRole/updateSysRole", Map.of("id", id, "roleName", code + "x", "roleCode", code, "orderNo", 2,
                "dataPermissionLevel", "4"), token).path("success").asBoolean());
        JsonNode page = get("/sysRole/selectPage?roleName=" + code + "x", token).path("data");
        assertEquals("4", page.at("/records/0/dataPermissionLevel").asText());
        assertTrue(post("/sysRole/deleteSysRole", Map.of("id", id, "zxyy", "t"), token).path("success").asBoolean());
        assertEquals(0, get("/sysRole/selectPage?roleCode=" + code, token).at("/data/total").asInt());
    }

    @Test
    void duplicateRoleCodeRefused() throws Exception {
        String token = adminToken();
        String code = unique("r");
        role(token, code, "3");
        assertFalse(post("/sysRole/addSysRole", Map.of("roleName", "n", "roleCode", code, "orderNo", 1), token)
                .path("success").asBoolean());
    }

    @Test
    void j22RoleMembersGrantedListedUnbound() throws Exception {
        String token = adminToken();
        long roleA = role(token, unique("r"), "3");
        long roleB = role(token, unique("r"), "3");
        String name = unique("u");
        long userId = user(name);
        assertTrue(post("/sysRole/grantRoleToUser", Map.of("userId", userId, "roleIds", List.of(roleA)), token)
                .path("success").asBoolean());
        assertEquals(roleA, get("/sysRole/getUserRoleList/" + userId, token).at("/data/0/id").asLong());
        assertEquals(name, get("/sysRole/getRoleUserList?roleId=" + roleA, token).at("/data/records/0/loginName").asText());
        // A second member in admin's tree counts; one in a tree whose root path "1<id>_" only looks alike does not.
        post("/sysRole/grantUserToRole", Map.of("roleId", roleA, "userIds", List.of(user(unique("u")))), token);
        String other = unique("");
        jdbc.update("insert into mosty_base.sys_dept (parent_id, org_code, org_name, xt_zxbz) values (0, ?, 'o', 0)", other);
        jdbc.update("update mosty_base.sys_dept set root_path = concat('1', id, '_') where org_code = ?", other);
        long outsider = user(unique("u"));
        jdbc.update("update mosty_base.sys_user_dept set dept_id = (select id from mosty_base.sys_dept where org_code = ?) where user_id = ?", other, outsider);
        post("/sysRole/grantUserToRole", Map.of("roleId", roleA, "userIds", List.of(outsider)), token);
        // With size=1 only one record comes back, but total counts both members in admin's tree
        // and leaves out the outsider: 2.
        JsonNode members = get("/sysRole/roleUserList?size=1&roleId=" + roleA, token).path("data");
        assertEquals(name, members.at("/records/0/loginName").asText());
        assertEquals(1, members.path("records").size());
        assertEquals(2, members.path("total").asInt());

        // Without a token the grant answers 401 and grants nothing.
        assertEquals(401, post("/sysRole/grantUserToRole", Map.of("roleId", roleB, "userIds", List.of(userId)), null).path("code").asInt());
        assertTrue(post("/sysRole/grantUserToRole", Map.of("roleId", roleB, "userIds", List.of(userId)), token)
                .path("success").asBoolean());
        // The record id here is the user-role link, which batchUnboundUserRole removes.
        long link = get("/sysRole/getRoleUserList?roleId=" + roleB, token).at("/data/records/0/id").asLong();
        assertTrue(post("/sysRole/batchUnboundUserRole", Map.of("ids", List.of(link)), token).path("success").asBoolean());
        assertEquals(0, get("/sysRole/getRoleUserList?roleId=" + roleB, token).at("/data/total").asInt());
        // Only roleB was unbound, so the user still holds roleA.
        assertEquals(1, get("/sysRole/getUserRoleList/" + userId, token).path("data").size());
    }

    @Test
    void roleHeldByUserNotDeleted() throws Exception {
        String token = adminToken();
        long id = role(token, unique("r"), "3");
        post("/sysRole/grantUserToRole", Map.of("roleId", id, "userIds", List.of(user(unique("u")))), token);
        // Deleting a role that a user holds fails, and its xt_zxbz stays 0.
        assertFalse(post("/sysRole/deleteSysRole", Map.of("id", id, "zxyy", "t"), token).path("success").asBoolean());
        assertEquals(0, jdbc.queryForObject("select xt_zxbz from mosty_base.sys_role where id = ?", Integer.class, id));
    }

    @Test
    void j23RoleMenusAndDataPermission() throws Exception {
        String token = adminToken();
        String code = unique("m");
        long menu = menu(token, code, null);
        long role = role(token, unique("r"), "3");
        assertTrue(post("/sysRole/saveRoleMenuInfo", Map.of("roleId", role, "menuIds", List.of(menu)), token).path("success").asBoolean());
        assertEquals(menu, get("/sysRole/getRoleMenuIds/" + role, token).at("/data/0").asLong());
        assertTrue(post("/sysRole/saveDataPermission", Map.of("roleId", role, "dataPermissionLevel", "4"), token).path("success").asBoolean());
        // Without a token, the menu code resolves to level 4, the level saved on the role granted
        // that menu.
        assertEquals("4", post("/sysRole/getDataPermission/" + code, null, null).at("/data/dataPermissionLevel").asText());
        // A signed-in caller gets the level of the roles it holds, and the org code that level names.
        long held = role(token, unique("r"), "5");
        post("/sysRole/saveRoleMenuInfo", Map.of("roleId", held, "menuIds", List.of(menu)), token);
        String name = unique("u");
        post("/sysRole/grantUserToRole", Map.of("roleId", held, "userIds", List.of(user(name))), token);
        String userToken = post("/idCardNoLogin", Map.of("idCardNo", name), null).at("/data/token").asText();
        JsonNode permission = post("/sysRole/getDataPermission/" + code, null, userToken).path("data");
        // The signed-in user holds only the level-5 role, so its level is returned together with
        // the org code below.
        assertEquals("5", permission.path("dataPermissionLevel").asText());
        assertEquals("511421000000", permission.path("orgCode").asText());

        // A department under dept 1 is linked to the level-4 role through sys_role_dept, so its
        // org code resolves to level 4.
        String orgCode = unique("");
        jdbc.update("insert into mosty_base.sys_dept (parent_id, org_code, org_name, xt_zxbz) values (1, ?, 'd', 0)", orgCode);
        long dept = jdbc.queryForObject("select id from mosty_base.sys_dept where org_code = ?", Long.class, orgCode);
        jdbc.update("insert into mosty_base.sys_role_dept (role_id, dept_id) values (?, ?)", role, dept);
        assertEquals("4", roleService.getSysDeptLevel(orgCode).getLevel());
    }

    @Test
    void nonAdminSignInGetsOnlyItsRolesMenus() throws Exception {
        String token = adminToken();
        String code = unique("m");
        long granted = menu(token, code + "a", null);
        menu(token, code + "b", null);
        long role = role(token, unique("r"), "3");
        post("/sysRole/saveRoleMenuInfo", Map.of("roleId", role, "menuIds", List.of(granted)), token);
        String name = unique("u");
        post("/sysRole/grantUserToRole", Map.of("roleId", role, "userIds", List.of(user(name))), token);

        // Base64 of "pw", matching the hash stored by user.
        String pw = java.util.Base64.getEncoder().encodeToString("pw".getBytes());
        JsonNode menus = post("/login", Map.of("userName", name, "password", pw), null).at("/data/menus");
        // findValuesAsText gathers menuCode at any depth of the menu tree, so a nested menu would
        // count too.
        String codes = menus.findValuesAsText("menuCode").toString();
        assertTrue(codes.contains(code + "a"), codes);
        assertFalse(codes.contains(code + "b"), codes);
    }
}
