/*
 * Integration tests for user management and positions. User cases call SysUserService and
 * SysUserMapper directly, under a current user placed in UserInfoManager, and check the results
 * through JDBC queries and logins. Position cases go through the HTTP routes with an admin token
 * and read the JSON replies. Each test builds its own names with unique(...), so rows left by
 * earlier tests don't change its counts.
 */
package com.vallara.common.app.user;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.vallara.common.app.AppTestBase;
import com.vallara.common.base.exception.BusinessException;
import com.vallara.common.config.config.SystemConfig;
import com.vallara.common.core.business.entity.SysUser;
import com.vallara.common.core.business.entity.request.SysUserEditPasswordRequest;
import com.vallara.common.core.business.entity.vo.AddSysUserVO;
import com.vallara.common.core.business.entity.vo.GetUserPage;
import com.vallara.common.core.business.entity.vo.SysUserEditVO;
import com.vallara.common.core.business.entity.vo.UserDeptPage;
import com.vallara.common.core.business.entity.vo.UserPage;
import com.vallara.common.core.business.mapper.SysUserMapper;
import com.vallara.common.core.business.service.SysUserService;
import com.vallara.common.core.config.DefaultRoleConfig;
import com.vallara.common.token.UserInfo;
import com.vallara.common.token.UserInfoManager;

import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Users through SysUserService as host code calls it (J18), positions through their routes (J19).
 */
class UserTest extends AppTestBase {

    /**
     * The signed-in user's department code, and also the department each saved user is placed in;
     * saving with a code absent from sys_dept is refused, as the unknown-dept test shows.
     */
    private static final String DEPT = "511421000000";

    @Autowired
    private SysUserService users;
    @Autowired
    private SysUserMapper userMapper;
    @Autowired
    private SystemConfig systemConfig;
    @Autowired
    private DefaultRoleConfig defaultRoleConfig;

    /**
     * Clears the current user after every test, so an identity such as signIn(id) of a
     * just-created user does not carry into the next test.
     */
    @AfterEach
    void signOut() {
        UserInfoManager.remove();
    }

    /** Host code runs inside a signed-in request: the seeded admin in dept 1. */
    private void signIn(Long userId) {
        // Only the user id varies; department id 1 and code DEPT are fixed, so every call acts
        // from department 1.
        UserInfo user = new UserInfo();
        user.setUserId(userId);
        user.setUserName("管理员");
        user.setDeptId(1L);
        user.setDeptCode(DEPT);
        user.setDeptName("测试部门");
        UserInfoManager.set(user);
    }

    private Long saveUser(String name, String password) {
        // Saving needs a signed-in user, so this always signs in as user 1; callers that need
        // another identity call signIn again afterwards.
        signIn(1L);
        users.saveInfo(new AddSysUserVO().setSsbmdm(DEPT).setLoginName(name).setUserName(name)
                .setIdEntityCard(name).setPassword(password).setIsVirtualUser("02"));
        // The new id is read back by login name, which is distinct per test because it comes from
        // unique("u").
        return jdbc.queryForObject("select id from mosty_base.sys_user where login_name = ?", Long.class, name);
    }

    @Test
    void j18UserSavedFoundEditedSignsInAndIsDeleted() throws Exception {
        String name = unique("u");
        Long id = saveUser(name, "Pw-1");
        // Saving also grants each configured default role, so the user gets one sys_user_role row
        // per entry in that list.
        assertEquals(defaultRoleConfig.getDefaultRoleList().size(),
                jdbc.queryForObject("select count(*) from mosty_base.sys_user_role where user_id = ?", Integer.class, id));
        assertFalse(login(name, "Pw-1").isEmpty());
        assertEquals(id, users.checkUserInfo(new SysUser().setLoginName(name).setPassword("Pw-1")).getId());

        // The same page query is reused after the delete, where it must find nothing, and at the
        // end with isChild set.
        UserPage page = new UserPage().setDeptId("1").setLoginName(name);
        assertEquals(1, users.selectByPage(page).getRecords().size());
        assertEquals(1, userMapper.selectByCount(page));
        assertEquals(DEPT, users.selectUserDeptPage(new UserDeptPage().setLoginName(name)).getRecords().get(0).getDeptCode());
        assertEquals(1, users.getUserList(new GetUserPage().setType("1").setKeyword(name)).size());
        assertEquals(1, users.selectUnAccreditPage(new UserPage().setRoleId(-1L).setLoginName(name)).getRecords().size());

        // editInfo takes the new values together with the currently stored user.
        users.editInfo(new SysUserEditVO().setId(id).setSsbmdm(DEPT).setLoginName(name).setIdEntityCard(name)
                .setUserName(name + "x"), users.getUserInfo(id));
        assertEquals(name + "x", users.getUserInfo(id).getUserName());

        // editPassword acts on whoever is signed in, so the test switches from the admin to the
        // new user before changing its password.
        signIn(id);
        users.editPassword(new SysUserEditPasswordRequest().setOldPassword("Pw-1").setPassword("Pw-2"));
        assertFalse(login(name, "Pw-2").isEmpty());
        // After the reset, the configured default password signs in, which shows the stored
        // password was replaced.
        users.resetPassword(users.getUserInfo(id));
        assertFalse(login(name, systemConfig.getDefaultPassword()).isEmpty());

        // After the delete, login with the last valid password fails and the page no longer lists
        // the user.
        users.delById(id);
        assertTrue(login(name, systemConfig.getDefaultPassword()).isEmpty());
        assertEquals(0, users.selectByPage(page).getRecords().size());

        // The page of dept 1 also lists the users of a department below it.
        String childCode = unique(DEPT);
        // A child of department 1 is inserted with JDBC, given a code built by unique(DEPT).
        jdbc.update("insert into mosty_base.sys_dept (parent_id, org_code, org_name, xt_zxbz) values (1, ?, 'c', 0)", childCode);
        // The session still belongs to the deleted user, so the admin signs in again before
        // saving.
        signIn(1L);
        users.saveInfo(new AddSysUserVO().setSsbmdm(childCode).setLoginName("c" + name).setUserName(name)
                .setIdEntityCard("c" + name).setPassword("Pw-1").setIsVirtualUser("02"));
        // With isChild "1" the dept-1 page also covers the child department; the first user is
        // deleted, so the first record is the child user.
        assertEquals("c" + name, users.selectByPage(page.setIsChild("1")).getRecords().get(0).getLoginName());
    }

    @Test
    void editPasswordRefusesWrongOldPassword() {
        String name = unique("u");
        Long id = saveUser(name, "Pw-1");
        signIn(id);
        assertThrows(BusinessException.class,
                () -> users.editPassword(new SysUserEditPasswordRequest().setOldPassword("wrong").setPassword("Pw-2")));
        // The refused change leaves the password as it was: Pw-1 still matches.
        assertTrue(users.checkUserInfo(new SysUser().setLoginName(name).setPassword("Pw-1")) != null);
    }

    @Test
    void userUnderUnknownDeptCodeRefusedAndNotSaved() {
        String name = unique("u");
        signIn(1L);
        // No department matches this code, so the save throws, and the count below shows no row
        // was written.
        assertThrows(BusinessException.class, () -> users.saveInfo(new AddSysUserVO().setSsbmdm("no-such-dept")
                .setLoginName(name).setIdEntityCard(name).setPassword("Pw-1")));
        assertEquals(0, jdbc.queryForObject("select count(*) from mosty_base.sys_user where login_name = ?", Integer.class, name));
    }

    @Test
    void j19PositionAddedEditedDeleted() throws Exception {
        String token = adminToken();
        String code = unique("p");
        assertTrue(post("/sysPosition/addSysPosition", Map.of("postCode", code, "postName", "岗位", "postDesc", "d"), token)
                .path("success").asBoolean());
        // The new row is found by its unique code to learn the id that update and delete need.
        JsonNode row = get("/sysPosition/selectPage?postCode=" + code, token).at("/data/records/0");
        long id = row.path("id").asLong();
        assertTrue(post("/sysPosition/updateSysPosition", Map.of("id", id, "postCode", code, "postName", "岗位2"), token)
                .path("success").asBoolean());
        assertEquals("岗位2", get("/sysPosition/selectPage?postCode=" + code, token).at("/data/records/0/postName").asText());
        // Delete takes a zxyy value along with the id; afterwards the code's page total is 0.
        assertTrue(post("/sysPosition/deleteSysPosition", Map.of("id", id, "zxyy", "test"), token).path("success").asBoolean());
        assertEquals(0, get("/sysPosition/selectPage?postCode=" + code, token).at("/data/total").asInt());
    }

    @Test
    void positionPageFilteredByName() throws Exception {
        String token = adminToken();
        String name = unique("岗");
        // Codes "a" and "b" repeat across runs, so the test filters on the unique name prefix; the
        // full name of the second position must match exactly one row.
        post("/sysPosition/addSysPosition", Map.of("postCode", "a", "postName", name + "甲"), token);
        post("/sysPosition/addSysPosition", Map.of("postCode", "b", "postName", name + "乙"), token);
        JsonNode data = get("/sysPosition/selectPage?postName=" + name + "乙", token).path("data");
        assertEquals(1, data.path("total").asInt());
        assertEquals(name + "乙", data.at("/records/0/postName").asText());
    }
}
