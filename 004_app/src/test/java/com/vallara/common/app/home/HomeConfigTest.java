/*
 * Drives the app home-page template routes and the per-user copy routes over HTTP, checking the
 * JSON answers and, where a route could hide rows, the tables through JDBC. signIn runs before
 * each test and fetches an admin token, which every call passes. ok asserts the success flag and
 * unwraps data, and page unwraps the paged records. home builds a three-level template of a home,
 * its plates and their entries, which j24 and j27 read back. Names from unique and ids from
 * System.nanoTime keep each test's filters from matching other tests' rows.
 */
package com.vallara.common.app.home;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.vallara.common.app.AppTestBase;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * App home page templates (J24-J26) and the users' copies of them (J27-J29).
 */
class HomeConfigTest extends AppTestBase {

    /**
     * Refilled before every test by signIn, so no test reuses another's token.
     */
    private String token;

    @BeforeEach
    void signIn() throws Exception {
        token = adminToken();
    }

    /**
     * Fails with the whole answer as the message when success is not true, then returns the data
     * node, which is a missing node if the answer has none.
     */
    private JsonNode ok(JsonNode answer) {
        assertTrue(answer.path("success").asBoolean(), answer.toString());
        return answer.path("data");
    }

    /**
     * Unwraps one more level, to the records array of a paged answer.
     */
    private JsonNode page(String url) throws Exception {
        return ok(get(url, token)).path("records");
    }

    /** A home page with plates p1 (bksx 2, one entry) and p2 (bksx 1, two entries); returns its id. */
    private long home(String name) throws Exception {
        ok(post("/sysAppHomeconfig/addAppHome", Map.of("homename", name, "bz", "b"), token));
        // Takes the first record, so the home name must be unique for the right id to come back.
        long id = page("/sysAppHomeconfig/selectPage?homename=" + name).get(0).path("id").asLong();
        ok(post("/sysAppHomeconfigPlate/addBatch", List.of(Map.of("homeid", id, "bkmc", "p1", "bksx", 2),
                Map.of("homeid", id, "bkmc", "p2", "bksx", 1)), token));
        JsonNode plates = page("/sysAppHomeconfigPlate/selectPage?homeid=" + id);
        // Takes record 0 as p1 and record 1 as p2, so the page must list plates in insertion order
        // or the entries below land on the wrong plate.
        long p1 = plates.get(0).path("id").asLong(), p2 = plates.get(1).path("id").asLong();
        // p1 gets one entry through the single add, and p2 gets two through the batch in reverse
        // nrsx order, so the sorting in queryConfig can be seen.
        ok(post("/sysAppHomeconfigPlatelList/addPlate", Map.of("plateId", p1, "nrmc", "e1", "nrsx", 1), token));
        ok(post("/sysAppHomeconfigPlatelList/addBatch", List.of(Map.of("plateId", p2, "nrmc", "e3", "nrsx", 2),
                Map.of("plateId", p2, "nrmc", "e2", "nrsx", 1)), token));
        return id;
    }

    @Test
    void j24HomeConfigComesBackWholeAndIsDeleted() throws Exception {
        String name = unique("home");
        long id = home(name);
        // The config comes back sorted: p2 (bksx 1) comes first with e2 (nrsx 1) before e3 (nrsx
        // 2), and p1 (bksx 2) comes second holding e1.
        JsonNode config = ok(get("/sysAppHomeconfig/queryConfig?id=" + id, token));
        assertEquals(name, config.path("homename").asText());
        assertEquals("p2", config.at("/plateList/0/bkmc").asText());
        assertEquals("e2", config.at("/plateList/0/plateList/0/nrmc").asText());
        assertEquals("e3", config.at("/plateList/0/plateList/1/nrmc").asText());
        assertEquals("e1", config.at("/plateList/1/plateList/0/nrmc").asText());
        // An id with no home still answers success, but without a textual homename.
        assertFalse(ok(get("/sysAppHomeconfig/queryConfig?id=" + System.nanoTime(), token)).path("homename").isTextual());

        ok(post("/sysAppHomeconfig/updateAppHome", Map.of("id", id, "homename", name + "u"), token));
        // The rename keeps the same row id.
        assertEquals(id, page("/sysAppHomeconfig/selectPage?homename=" + name + "u").get(0).path("id").asLong());
        updatedIps("sys_app_homeconfig", "xt_zhxgip", id);
        ok(post("/sysAppHomeconfig/deleteApp", List.of(id), token));
        assertEquals(0, page("/sysAppHomeconfig/selectPage?homename=" + name).size());
    }

    @Test
    void j25PlatesUpdateBatchReplacesTheHomesPlates() throws Exception {
        // A nanoTime home id keeps this test's plates apart; no home row is created for it.
        long homeId = System.nanoTime();
        ok(post("/sysAppHomeconfigPlate/addPlate", Map.of("homeid", homeId, "bkmc", "a", "bklx", "1"), token));
        long a = page("/sysAppHomeconfigPlate/selectPage?homeid=" + homeId).get(0).path("id").asLong();
        ok(post("/sysAppHomeconfigPlate/updatePlate", Map.of("id", a, "homeid", homeId, "bkmc", "a2"), token));
        // The filter on bklx and homeid together still finds the renamed plate.
        assertEquals("a2", page("/sysAppHomeconfigPlate/selectPage?bklx=1&homeid=" + homeId).get(0).path("bkmc").asText());
        updatedIps("sys_app_homeconfig_plate", "xt_zhxgip", a);

        // Plates without ids go in through updateBatch; afterwards the home holds exactly these
        // two.
        ok(post("/sysAppHomeconfigPlate/updateBatch", List.of(Map.of("homeid", homeId, "bkmc", "b"),
                Map.of("homeid", homeId, "bkmc", "c")), token));
        JsonNode plates = page("/sysAppHomeconfigPlate/selectPage?homeid=" + homeId);
        assertEquals(2, plates.size());
        // Counts by id straight in the table, so the old plate a is gone from storage, not only
        // from the page.
        assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM sys_app_homeconfig_plate WHERE id = ?", Integer.class, a));

        // Deletes record 0, which must be b for the lookup of c below to succeed.
        ok(post("/sysAppHomeconfigPlate/deletePlate", List.of(plates.get(0).path("id").asLong()), token));
        assertEquals("c", page("/sysAppHomeconfigPlate/selectPage?bkmc=c&homeid=" + homeId).get(0).path("bkmc").asText());
        assertEquals(1, page("/sysAppHomeconfigPlate/selectPage?homeid=" + homeId).size());
    }

    @Test
    void j26EntriesUpdateBatchReplacesThePlatesEntries() throws Exception {
        // A nanoTime plate id isolates the entries; no plate row backs it.
        long plateId = System.nanoTime();
        String url = "/sysAppHomeconfigPlatelList/selectPage?plateId=" + plateId;
        ok(post("/sysAppHomeconfigPlatelList/addBatch", List.of(Map.of("plateId", plateId, "nrmc", "a"),
                Map.of("plateId", plateId, "nrmc", "b")), token));
        // Takes record 0 as a, relying on insertion order.
        long a = page(url).get(0).path("id").asLong();
        ok(post("/sysAppHomeconfigPlatelList/updatePlate", Map.of("id", a, "plateId", plateId, "nrmc", "a2"), token));
        assertEquals("a2", page(url + "&nrmc=a2").get(0).path("nrmc").asText());
        updatedIps("sys_app_homeconfig_plate_list", "xt_zhxgip", a);

        // One entry in the batch replaces both earlier entries of the plate.
        ok(post("/sysAppHomeconfigPlatelList/updateBatch", List.of(Map.of("plateId", plateId, "nrmc", "c")), token));
        JsonNode entries = page(url);
        assertEquals(1, entries.size());
        assertEquals("c", entries.get(0).path("nrmc").asText());

        ok(post("/sysAppHomeconfigPlatelList/deletePlate", List.of(entries.get(0).path("id").asLong()), token));
        assertEquals(0, page(url).size());
    }

    @Test
    void j27UserConfigsAndDefaultCopy() throws Exception {
        // A unique sfzh scopes every page call below to this test's rows.
        String sfzh = unique("sfzh");
        String url = "/sysUserAppHomeconfig/selectPage?userSfzh=" + sfzh;
        ok(post("/sysUserAppHomeconfig/add", Map.of("homeid", 1, "homename", "a", "userSfzh", sfzh), token));
        ok(post("/sysUserAppHomeconfig/addBatch", List.of(Map.of("homeid", 2, "homename", "b", "userSfzh", sfzh)), token));
        assertEquals(2, page(url).size());
        // Narrowing by homeid 1 picks the row made by the single add.
        long a = page(url + "&homeid=1").get(0).path("id").asLong();
        ok(post("/sysUserAppHomeconfig/update", Map.of("id", a, "homename", "a2"), token));
        assertEquals("a2", page(url + "&homename=a2").get(0).path("homename").asText());
        updatedIps("sys_user_app_homeconfig", "xt_zhxgip", a);

        // updateBatch swaps both of the user's rows for the one given.
        ok(post("/sysUserAppHomeconfig/updateBatch", List.of(Map.of("homeid", 3, "homename", "c", "userSfzh", sfzh)), token));
        JsonNode rows = page(url);
        assertEquals(1, rows.size());
        assertEquals("c", rows.get(0).path("homename").asText());
        ok(post("/sysUserAppHomeconfig/deletePlate", List.of(rows.get(0).path("id").asLong()), token));
        assertEquals(0, page(url).size());

        String name = unique("tpl");
        long homeId = home(name);
        long userId = System.nanoTime();
        // Copies the template built by home into a config for the new user id.
        ok(post("/sysUserAppHomeconfig/addDefaultConfig",
                Map.of("homeid", homeId, "userId", userId, "userSfzh", sfzh, "userXm", "x"), token));
        JsonNode mine = ok(get("/sysUserAppHomeconfig/queryUserConfig?userId=" + userId, token));
        // One config comes back; pzbks is its plate count (2), the plates keep the template order
        // with p2 first, and bknrs counts each plate's entries: 2 for p2, 1 for p1.
        assertEquals(1, mine.size());
        assertEquals(name, mine.at("/0/homename").asText());
        assertEquals(2, mine.at("/0/pzbks").asInt());
        assertEquals("p2", mine.at("/0/plates/0/bkmc").asText());
        assertEquals(2, mine.at("/0/plates/0/bknrs").asInt());
        assertEquals(1, mine.at("/0/plates/1/bknrs").asInt());
        assertEquals(2, mine.at("/0/plates/0/plateList").size());
        assertEquals("e1", mine.at("/0/plates/1/plateList/0/nrmc").asText());
    }

    @Test
    void j28UserPlatesAddBatchKeepsOnlyTheGivenPlates() throws Exception {
        // A nanoTime pzId isolates this test's user plates.
        long pzId = System.nanoTime();
        String url = "/sysuserAppHomeconfigPlate/selectPage?pzId=" + pzId;
        ok(post("/sysuserAppHomeconfigPlate/add", Map.of("pzId", pzId, "plateId", 1, "bkmc", "a"), token));
        ok(post("/sysuserAppHomeconfigPlate/add", Map.of("pzId", pzId, "plateId", 2, "bkmc", "b"), token));
        // A batch naming only plate 1 leaves one row, and that row keeps its earlier bkmc "a".
        ok(post("/sysuserAppHomeconfigPlate/addBatch", List.of(Map.of("pzId", pzId, "plateId", 1)), token));
        assertEquals("a", page(url).get(0).path("bkmc").asText());
        assertEquals(1, page(url).size());
        // 2 comes back, 3 (never held) is added.
        ok(post("/sysuserAppHomeconfigPlate/addBatch", List.of(Map.of("pzId", pzId, "plateId", 1),
                Map.of("pzId", pzId, "plateId", 2), Map.of("pzId", pzId, "plateId", 3)), token));
        assertEquals(3, page(url).size());

        // plateId 1 narrows to the row that kept "a".
        long a = page(url + "&plateId=1").get(0).path("id").asLong();
        ok(post("/sysuserAppHomeconfigPlate/update", Map.of("id", a, "bkmc", "a2"), token));
        assertEquals("a2", page(url + "&bkmc=a2").get(0).path("bkmc").asText());
        updatedIps("sys_user_app_homeconfig_plate", "xt_zhxgip", a);
        ok(post("/sysuserAppHomeconfigPlate/deletePlate", List.of(a), token));
        // Two of the three rows remain.
        assertEquals(2, page(url).size());

        ok(post("/sysuserAppHomeconfigPlate/updateBatch", List.of(Map.of("pzId", pzId, "plateId", 3, "bkmc", "c")), token));
        // Counts in the table any rows of this pzId with a plate other than 3, which updateBatch
        // must have removed.
        assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM sys_user_app_homeconfig_plate WHERE pz_id = ? AND plate_id <> 3",
                Integer.class, pzId));
        assertEquals("c", page(url).get(0).path("bkmc").asText());
    }

    @Test
    void j29UserEntriesAddBatchKeepsOnlyTheGivenEntries() throws Exception {
        long pzId = System.nanoTime();
        // Every call here uses pzPlateId 7, so the url filters on it as well as on pzId.
        String url = "/sysUserAppHomeconfigPlateList/selectPage?pzPlateId=7&pzId=" + pzId;
        ok(post("/sysUserAppHomeconfigPlateList/add", Map.of("pzId", pzId, "pzPlateId", 7, "plateListId", 1, "nrmc", "a"), token));
        ok(post("/sysUserAppHomeconfigPlateList/add", Map.of("pzId", pzId, "pzPlateId", 7, "plateListId", 2, "nrmc", "b"), token));
        // A batch naming only entry 2 leaves that one row, with its bkmc "b" kept.
        ok(post("/sysUserAppHomeconfigPlateList/addBatch", List.of(Map.of("pzId", pzId, "pzPlateId", 7, "plateListId", 2)), token));
        assertEquals("b", page(url).get(0).path("nrmc").asText());
        assertEquals(1, page(url).size());
        // 1 comes back, 3 (never held) is added.
        ok(post("/sysUserAppHomeconfigPlateList/addBatch", List.of(Map.of("pzId", pzId, "pzPlateId", 7, "plateListId", 1),
                Map.of("pzId", pzId, "pzPlateId", 7, "plateListId", 2), Map.of("pzId", pzId, "pzPlateId", 7, "plateListId", 3)), token));
        assertEquals(3, page(url).size());

        // plateListId 2 picks the row that kept "b".
        long b = page(url + "&plateListId=2").get(0).path("id").asLong();
        ok(post("/sysUserAppHomeconfigPlateList/update", Map.of("id", b, "nrmc", "b2"), token));
        assertEquals("b2", page(url + "&nrmc=b2").get(0).path("nrmc").asText());
        updatedIps("sys_user_app_homeconfig_plate_list", "xt_zhxgip", b);
        ok(post("/sysUserAppHomeconfigPlateList/deletePlate", List.of(b), token));
        assertEquals(2, page(url).size());

        ok(post("/sysUserAppHomeconfigPlateList/updateBatch", List.of(Map.of("pzId", pzId, "pzPlateId", 7, "plateListId", 3, "nrmc", "c")), token));
        // Counts every row of the pzId in the table, so only the entry from updateBatch remains.
        assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM sys_user_app_homeconfig_plate_list WHERE pz_id = ?", Integer.class, pzId));
        assertEquals("c", page(url).get(0).path("nrmc").asText());
    }
}
