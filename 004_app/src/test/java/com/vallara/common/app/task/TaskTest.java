/*
 * Issues tasks through /sysTask/addSysTask to users by ID card or to departments by code, then
 * lists, views, finishes, counts and reports them. Each test builds fresh departments and users
 * through JDBC, so a department's or user's task list holds only its own items. A task is found
 * again by its source id, rwlyId, which finish sends as lyxtId and which taskState and finishedAt
 * query. Every call signs in as admin and names the acting user by card in the body.
 */
package com.vallara.common.app.task;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.vallara.common.app.AppTestBase;
import com.vallara.common.base.util.PasswordUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * Tasks issued to users or departments, worked, listed and counted through the /sysTask routes.
 */
class TaskTest extends AppTestBase {

    /** A department of its own, so its task list holds only this test's items. */
    private String[] newDept() {
        // The code is both org_code and org_name; the id and code come back as strings, dept[0]
        // and dept[1].
        String code = unique("T");
        jdbc.update("INSERT INTO sys_dept (parent_id, org_code, org_name, xt_zxbz) VALUES (1, ?, ?, 0)", code, code);
        Long id = jdbc.queryForObject("SELECT id FROM sys_dept WHERE org_code = ?", Long.class, code);
        return new String[] {String.valueOf(id), code};
    }

    /** A user in the given department; returns the ID card number. */
    private String newUser(String deptId) {
        String card = unique("card");
        // The salt s1 is stored and also used to hash the password.
        jdbc.update("INSERT INTO sys_user (login_name, user_name, id_entity_card, password, salt, xt_zxbz) VALUES (?, ?, ?, ?, 's1', 0)",
                card, card, card, PasswordUtil.encode("pw123456", "s1"));
        Long id = jdbc.queryForObject("SELECT id FROM sys_user WHERE id_entity_card = ?", Long.class, card);
        jdbc.update("INSERT INTO sys_user_dept (user_id, dept_id) VALUES (?, ?)", id, Long.valueOf(deptId));
        return card;
    }

    /** Issues a task to users (zxlx 1, ID card numbers) or departments (zxlx 2, codes); returns the answer. */
    private JsonNode issue(String source, int zxlx, Integer rule, String... targets) throws Exception {
        // A mutable map, because rwcjrgz is added only when a rule is given.
        Map<String, Object> task = new HashMap<>(Map.of("appId", 1, "rwlx", "1", "zxlx", zxlx, "rwjjcd", "1",
                "rwmc", "task " + source, "rwnr", "check it", "rwlyxt", "1", "rwlyId", source, "rwzd", "1"));
        if (rule != null) {
            task.put("rwcjrgz", rule);
        }
        List<Map<String, Object>> to = new ArrayList<>();
        for (String t : targets) {
            // Each target carries companyId 7 and companyName "c", keyed by card or by department
            // code to match zxlx.
            to.add(Map.of(zxlx == 1 ? "idCardNo" : "deptCode", t, "companyId", 7, "companyName", "c"));
        }
        // With no targets, an empty list is sent under the key for the zxlx.
        task.put(zxlx == 1 ? "userInfos" : "deptVOS", to);
        return post("/sysTask/addSysTask", task, adminToken());
    }

    private JsonNode list(String card) throws Exception {
        return post("/sysTask/findByList", Map.of("idCardNo", card), adminToken());
    }

    private JsonNode finish(String source, String card, String deptCode) throws Exception {
        // deptCode is added only for a department item; user items are found by card alone.
        Map<String, Object> body = new HashMap<>(Map.of("lyxtId", source, "idCardNo", card));
        if (deptCode != null) {
            body.put("deptCode", deptCode);
        }
        return post("/sysTask/finish", body, adminToken());
    }

    private int taskState(String source) {
        // queryForObject needs exactly one task row per source, which the unique source ids give.
        return jdbc.queryForObject("SELECT rwzxzt FROM sys_task WHERE rwly_id = ?", Integer.class, source);
    }

    private Object finishedAt(String source) {
        return jdbc.queryForObject("SELECT rwwcsj FROM sys_task WHERE rwly_id = ?", Object.class, source);
    }

    @Test
    void issueToTwoUsersAndToADepartment() throws Exception {
        String[] dept = newDept();
        String a = newUser(dept[0]);
        String b = newUser(newDept()[0]);
        String source = unique("src");
        // With rule 2, each of the two users, in different departments, sees one record whose
        // first log has rwczzt 0.
        assertTrue(issue(source, 1, 2, a, b).at("/data").asBoolean());
        for (String card : new String[] {a, b}) {
            JsonNode records = list(card).at("/data/records");
            assertEquals(1, records.size());
            assertEquals(source, records.at("/0/rwlyId").asText());
            assertEquals("核实任务", records.at("/0/rwlxDesc").asText());
            assertEquals(0, records.at("/0/logs/0/rwczzt").asInt());
        }
        String deptSource = unique("src");
        // A department task to user a's department gives a two tasks; the task itself starts in
        // state 1.
        assertTrue(issue(deptSource, 2, null, dept[1]).at("/data").asBoolean());
        assertEquals(2, list(a).at("/data/total").asInt());
        assertEquals(1, taskState(deptSource));
    }

    @Test
    void taskForUsersWithoutUserInfosIsRefused() throws Exception {
        // A user task with no targets is refused with this exact message.
        JsonNode answer = issue(unique("src"), 1, 1);
        assertFalse(answer.at("/success").asBoolean());
        assertEquals("执行类型为用户用户信息为不能为空", answer.at("/message").asText());
    }

    @Test
    void departmentTaskIsViewedAndFinished() throws Exception {
        String[] dept = newDept();
        String card = newUser(dept[0]);
        String source = unique("src");
        issue(source, 2, null, dept[1]);
        long item = list(card).at("/data/records/0/id").asLong();

        // Viewing the item sets its rwzt to 1 and fills xt_zhxgrip.
        JsonNode detail = post("/sysTask/detail", Map.of("taskItemId", item, "idCardNo", card), adminToken());
        assertEquals("task " + source, detail.at("/data/rwmc").asText());
        assertEquals(1, jdbc.queryForObject("SELECT rwzt FROM sys_task_item WHERE id = ?", Integer.class, item));
        assertNotNull(jdbc.queryForObject("SELECT xt_zhxgrip FROM sys_task_item WHERE id = ?", String.class, item));

        // Finishing sets the item's rwzt and the task's rwzxzt to 2, records a finish time, and
        // leaves three logs on the item: issue, view and finish.
        assertTrue(finish(source, card, dept[1]).at("/data").asBoolean());
        assertEquals(2, jdbc.queryForObject("SELECT rwzt FROM sys_task_item WHERE id = ?", Integer.class, item));
        assertEquals(2, taskState(source));
        assertNotNull(finishedAt(source));
        updatedIps("sys_task", "xt_zhxgrip", jdbc.queryForObject("SELECT id FROM sys_task WHERE rwly_id = ?", Long.class, source));
        assertEquals(3, list(card).at("/data/records/0/logs").size());
    }

    @Test
    void finishingAnItemTwiceIsRefused() throws Exception {
        String card = newUser(newDept()[0]);
        String source = unique("src");
        issue(source, 1, 1, card);
        assertTrue(finish(source, card, null).at("/success").asBoolean());
        JsonNode again = finish(source, card, null);
        assertFalse(again.at("/success").asBoolean());
        // A second finish of the same item fails with this exact message.
        assertEquals("该任务已经完成，请勿重复完成", again.at("/message").asText());
    }

    @Test
    void manyPersonTaskWaitsForAllItemsOnePersonTaskDoesNot() throws Exception {
        String a = newUser(newDept()[0]);
        String b = newUser(newDept()[0]);
        String many = unique("src");
        String one = unique("src");
        // The same two users get a task with rule 2 and one with rule 1.
        issue(many, 1, 2, a, b);
        issue(one, 1, 1, a, b);

        // Under rule 2, a's finish leaves the task in state 1 with no finish time; only b's finish
        // moves it to 2.
        finish(many, a, null);
        assertEquals(1, taskState(many));
        assertNull(finishedAt(many));
        finish(many, b, null);
        assertEquals(2, taskState(many));
        assertNotNull(finishedAt(many));

        // Under rule 1, one finish is enough.
        finish(one, a, null);
        assertEquals(2, taskState(one));
    }

    @Test
    void myTasksCountsAndLogs() throws Exception {
        String[] dept = newDept();
        String card = newUser(dept[0]);
        issue(unique("src"), 1, 1, card);
        issue(unique("src"), 2, null, dept[1]);
        // The user task and the department task both count: 2 in the list and 2 from countByQuery.
        assertEquals(2, list(card).at("/data/total").asInt());
        assertEquals(2, post("/sysTask/countByQuery", Map.of("idCardNo", card), adminToken()).at("/data").asLong());

        long item = list(card).at("/data/records/0/id").asLong();
        post("/sysTask/detail", Map.of("taskItemId", item, "idCardNo", card), adminToken());
        // After the detail call the item has two logs, in order of issue then view.
        JsonNode logs = post("/sysTask/findLogByList", Map.of("taskItemId", item), adminToken()).at("/data");
        assertEquals(2, logs.size());
        assertEquals(List.of("下发", "查看"), logs.findValuesAsText("rwczztDesc"));
    }

    /** Today's point of a line chart: MM-dd (1) or yyyy-MM (2). */
    private long chartToday(int type) throws Exception {
        // Today as MM-dd for type 1 (a 7-point chart) or yyyy-MM for type 2 (a 12-point chart),
        // matched against each point's no field.
        String no = java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern(type == 1 ? "MM-dd" : "yyyy-MM"));
        JsonNode chart = post("/sysTaskReport/lineChart/" + type, null, adminToken()).at("/data");
        assertEquals(type == 1 ? 7 : 12, chart.size());
        for (JsonNode point : chart) {
            if (no.equals(point.at("/no").asText())) {
                return point.at("/count").asLong();
            }
        }
        // Fails if today has no point on the chart.
        throw new AssertionError("no point " + no);
    }

    @Test
    void reportsCountANewTask() throws Exception {
        String token = adminToken();
        // Slots: 0 today's count, 1 the overall count, 2 to 5 the first group of groupCount types
        // 1 to 4 (at type + 1), 6 the daily point, 7 the monthly point.
        long[] before = new long[8];
        before[0] = post("/sysTaskReport/todayCount", null, token).at("/data/unFinishCount").asLong();
        before[1] = post("/sysTaskReport/allCount", null, token).at("/data/unFinishCount").asLong();
        for (int type = 1; type <= 4; type++) {
            before[type + 1] = post("/sysTaskReport/groupCount/" + type, null, token).at("/data/0/count").asLong();
        }
        before[6] = chartToday(1);
        before[7] = chartToday(2);

        // One new user task must raise every counter by exactly one, so no other task may be
        // issued while this test runs.
        issue(unique("src"), 1, 1, newUser(newDept()[0]));

        assertEquals(before[0] + 1, post("/sysTaskReport/todayCount", null, token).at("/data/unFinishCount").asLong());
        assertEquals(before[1] + 1, post("/sysTaskReport/allCount", null, token).at("/data/unFinishCount").asLong());
        for (int type = 1; type <= 4; type++) {
            assertEquals(before[type + 1] + 1, post("/sysTaskReport/groupCount/" + type, null, token).at("/data/0/count").asLong());
        }
        assertEquals(before[6] + 1, chartToday(1));
        assertEquals(before[7] + 1, chartToday(2));
    }
}
