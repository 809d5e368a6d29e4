package com.vallara.common.app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Runs the whole program on a random port against the local MariaDB, Redis and stubs. Downloads
 * name the S3 stand-in as localhost, so a URL that does not follow that setting shows.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT,
        properties = "minio.downloadEndpoint=http://localhost:9000")
public abstract class AppTestBase {

    @Autowired
    protected TestRestTemplate rest;

    @Autowired
    protected JdbcTemplate jdbc;

    protected final ObjectMapper mapper = new ObjectMapper();

    /** A name no earlier run has used, so tests need no clean-up. */
    protected static String unique(String prefix) {
        return prefix + System.nanoTime();
    }

    /** Signs in as the seeded admin (password admin123, sent as Base64) and returns the token. */
    protected String adminToken() throws Exception {
        return login("admin", "admin123");
    }

    protected String login(String userName, String password) throws Exception {
        String encoded = java.util.Base64.getEncoder().encodeToString(password.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        return post("/login", java.util.Map.of("userName", userName, "password", encoded), null).at("/data/token").asText();
    }

    /** An update fills the modifier's IP column and keeps the entry IP the insert wrote. */
    protected void updatedIps(String table, String modifierIpColumn, long id) {
        Map<String, Object> ips = jdbc.queryForMap("SELECT xt_lrip, " + modifierIpColumn + " AS modifier_ip FROM " + table + " WHERE id = ?", id);
        assertNotNull(ips.get("xt_lrip"));
        assertEquals(ips.get("xt_lrip"), ips.get("modifier_ip"));
    }

    protected JsonNode get(String url, String token) throws Exception {
        return exchange(HttpMethod.GET, url, null, token);
    }

    protected JsonNode post(String url, Object body, String token) throws Exception {
        return exchange(HttpMethod.POST, url, body, token);
    }

    protected JsonNode exchange(HttpMethod method, String url, Object body, String token) throws Exception {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        if (token != null) {
            headers.set("Authorization", "Bearer " + token);
        }
        String json = body == null ? null : body instanceof String ? (String) body : mapper.writeValueAsString(body);
        String answer = rest.exchange(url, method, new HttpEntity<>(json, headers), String.class).getBody();
        return mapper.readTree(answer);
    }
}
