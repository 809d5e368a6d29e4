/*
 * Checks that the config and dictionary page routes read rows straight from MariaDB and split them
 * into pages. It inserts three rows of each through JdbcTemplate under one unique name, then asks
 * for pages of size 2.
 */
package com.vallara.common.app;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.jupiter.api.Test;

/**
 * Rows written to MariaDB come back from the page routes, a page at a time.
 */
class PagingTest extends AppTestBase {

    @Test
    void configAndDictPagesReadTheDatabase() throws Exception {
        String name = unique("page");
        for (int i = 0; i < 3; i++) {
            jdbc.update("INSERT INTO sys_config (pzmc, pzj, pzz, xt_zxbz) VALUES (?, ?, ?, 0)", name, name + i, "v" + i);
            jdbc.update("INSERT INTO sys_dict (zdmc, zdbh, zdlx, xt_zxbz) VALUES (?, ?, 1, 0)", name, name + i);
        }
        JsonNode configs = get("/sys-config/selectPage?current=1&size=2&configName=" + name, null);
        assertEquals(3, configs.at("/data/total").asInt());
        assertEquals(2, configs.at("/data/records").size());
        // With three matches and size 2, page 2 holds only the third row, so total is 3 while
        // records has 1 entry.
        JsonNode dicts = get("/sysDict/selectPage?current=2&size=2&dictName=" + name, null);
        assertEquals(3, dicts.at("/data/total").asInt());
        assertEquals(1, dicts.at("/data/records").size());
    }
}
