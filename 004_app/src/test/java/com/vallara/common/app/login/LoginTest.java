/*
 * Covers the sign-in routes (password, ID card and single sign-on), signed-in calls, logout and
 * the login log. Users are inserted straight into sys_user through JDBC and linked to the seeded
 * department 1, so a successful sign-in reports dept 1. The password routes take the password
 * Base64-encoded, and the single sign-on route takes the card Base64-encoded as its token. Sign-in
 * calls pass a null token.
 */
package com.vallara.common.app.login;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.vallara.common.app.AppTestBase;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * Sign-in, tokens, logout and the login log (J1-J6).
 */
class LoginTest extends AppTestBase {

    /**
     * Base64 of the UTF-8 bytes, the form the sign-in routes are given here.
     */
    private static String b64(String s) {
        return Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8));
    }

    /** A user bound to the seeded department; returns its id card number. */
    private String newUser() {
        return addUser(unique("card"), 0);
    }

    /**
     * login_name, user_name and id_entity_card all hold the card; xtZxbz is stored as given.
     */
    private String addUser(String card, int xtZxbz) {
        jdbc.update("INSERT INTO sys_user (login_name, user_name, id_entity_card, xt_zxbz) VALUES (?, ?, ?, ?)", card, card, card, xtZxbz);
        // MAX(id) picks the newest row with this card, so when a twin shares the card the dept
        // link goes to the row just inserted.
        Long id = jdbc.queryForObject("SELECT MAX(id) FROM sys_user WHERE id_entity_card = ?", Long.class, card);
        jdbc.update("INSERT INTO sys_user_dept (user_id, dept_id) VALUES (?, 1)", id);
        return card;
    }

    /** A live user with a deleted twin of the same card, and a user that is only deleted. */
    private void idCardRouteSkipsDeletedUsers(String route, java.util.function.Function<String, Object> body) throws Exception {
        // newUser makes a row with flag 0, then addUser adds a row with the same card and flag 1;
        // the route must still sign in and report dept 1.
        String card = addUser(newUser(), 1);
        JsonNode r = post(route, body.apply(card), null);
        assertEquals(1, r.at("/data/deptList/0/deptId").asLong(), r.toString());
        assertTrue(r.at("/data/token").asText().length() > 20);
        // A card whose only row has flag 1 must fail and carry no token.
        JsonNode gone = post(route, body.apply(addUser(unique("gone"), 1)), null);
        assertFalse(gone.at("/success").asBoolean());
        assertTrue(gone.at("/data/token").isMissingNode() || gone.at("/data/token").isNull());
    }

    @Test
    void passwordLogin() throws Exception {
        // Both routes take the same body and must answer alike.
        for (String route : List.of("/login", "/loginOauth")) {
            JsonNode r = post(route, Map.of("userName", "admin", "password", b64("admin123")), null);
            assertTrue(r.at("/data/token").asText().length() > 20, route);
            assertEquals(1, r.at("/data/deptList/0/deptId").asLong());
            assertTrue(r.at("/data/menus").isArray(), route);
        }
    }

    @Test
    void wrongPasswordAndUnknownUserFail() throws Exception {
        assertFalse(post("/login", Map.of("userName", "admin", "password", b64("bad")), null).at("/success").asBoolean());
        assertFalse(post("/login", Map.of("userName", unique("nobody"), "password", b64("x")), null).at("/success").asBoolean());
    }

    @Test
    void idCardLogin() throws Exception {
        idCardRouteSkipsDeletedUsers("/idCardNoLogin", card -> Map.of("idCardNo", card));
    }

    @Test
    void ssoLogin() throws Exception {
        idCardRouteSkipsDeletedUsers("/ssoLogin", card -> Map.of("token", b64(card)));
    }

    @Test
    void signedInCallSeesCallerAndLogoutRefusesToken() throws Exception {
        // The token from an ID card sign-in works on a signed-in route until loginOut, after which
        // the same call answers code 401.
        String token = post("/idCardNoLogin", Map.of("idCardNo", newUser()), null).at("/data/token").asText();
        assertEquals(1, post("/sysDept/getRootDept", null, token).at("/data/id").asLong());
        assertTrue(post("/loginOut", null, token).at("/success").asBoolean());
        assertEquals(401, post("/sysDept/getRootDept", null, token).at("/code").asInt());
    }

    @Test
    void signedInRouteWithoutTokenRefused() throws Exception {
        JsonNode r = post("/sysDept/getRootDept", null, null);
        assertEquals(401, r.at("/code").asInt());
        assertFalse(r.at("/success").asBoolean());
    }

    @Test
    void loginLog() throws Exception {
        String card = newUser();
        post("/idCardNoLogin", Map.of("idCardNo", card), null);
        String token = adminToken();
        // The log is searched by userName, which holds the card used to sign in.
        JsonNode row = post("/sysLoginLog/list", Map.of("userName", card), token).at("/data/records/0");
        // The row holds the type and status values the route writes, department 1 as ssbmid, and a
        // non-empty address.
        assertEquals("01", row.at("/type").asText());
        assertEquals("0", row.at("/status").asText());
        assertEquals("1", row.at("/ssbmid").asText());
        assertFalse(row.at("/ipaddr").asText().isEmpty());
        long id = row.at("/infoId").asLong();
        // detail and remove are called without a token.
        assertEquals(card, get("/sysLoginLog/detail/" + id, null).at("/data/sfzh").asText());
        post("/sysLoginLog/remove", Map.of("ids", List.of(id)), null);
        assertTrue(get("/sysLoginLog/detail/" + id, null).at("/data").isNull());
        // clean empties sys_logininfor completely, which is why the check counts every row and not
        // only this test's.
        post("/sysLoginLog/clean", null, null);
        assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM sys_logininfor", Integer.class));
    }
}
