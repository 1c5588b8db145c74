// Admin server stand-in: the course pricing endpoints (com.nortaro.module_order_price APIService) - course
// categories with their formal and trial unit prices, and the formal and trial packages of each category.
package com.nortaro.host.admin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

public class OrderPriceApi {

    /** Course categories: id, categoryName, classId, classType, price (formal unit price), auditionPrice. */
    static final String COURSES = "courseDept";
    /** Formal packages (formalFeeId = id) and trial packages (auditionFeeId = id), authDeptId = course id. */
    static final String FORMAL = "feeFormal";
    static final String AUDITION = "feeAudition";

    public void register(AdminServer s) {
        // 课程列表: the filters the callers send (categoryName matches a part, the others the whole value)
        s.get("course/dept/list", r -> s.page(r, s.where(COURSES, row -> {
            for (Map.Entry<String, String> p : r.params.entrySet()) {
                String key = p.getKey(), want = p.getValue();
                if (key.equals("pageNum") || key.equals("pageSize") || want.isEmpty()) continue;
                String have = row.has(key) && !row.get(key).isJsonNull() ? row.get(key).getAsString() : "";
                if (key.equals("categoryName") ? !have.contains(want) : !have.equals(want)) return false;
            }
            return true;
        })));
        s.get("course/dept/getInfo/{id}", r -> {
            JsonObject course = s.find(COURSES, r.param("id"));
            return course == null ? s.fail(500, "课程不存在") : s.ok(course);
        });

        // 单价: formal as a form post, trial as a query
        s.post("fee/feeFormal/eidtUnitPrice", r -> unitPrice(s, r, "price"));
        s.get("fee/feeAudition/eidtUnitPrice", r -> unitPrice(s, r, "auditionPrice"));

        packages(s, "fee/feeFormal/", FORMAL, "formalFeeId");
        packages(s, "fee/feeAudition/", AUDITION, "auditionFeeId");
    }

    private static Object unitPrice(AdminServer s, AdminServer.Request r, String field) {
        JsonObject course = s.find(COURSES, r.param("id"));
        if (course == null) return s.fail(500, "课程不存在");
        course.addProperty(field, r.param("price"));
        return s.ok();
    }

    /** list (by authDeptId, paged), add (JSON body), edit (id in the body or the query), logicDel/{ids}. */
    private static void packages(AdminServer s, String base, String table, String idField) {
        s.get(base + "list", r -> s.page(r, s.where(table,
                row -> row.has("authDeptId") && row.get("authDeptId").getAsString().equals(r.param("authDeptId", "")))));
        s.post(base + "add", r -> {
            JsonObject row = r.json();
            row.remove("id");
            s.insert(table, row);
            row.addProperty(idField, row.get("id").getAsLong());
            return s.ok();
        });
        s.put(base + "edit", r -> {
            JsonObject body = r.json();
            String id = r.param(idField, body.has(idField) ? body.get(idField).getAsString() : "");
            JsonObject row = s.find(table, id);
            if (row == null) return s.fail(500, "套餐不存在");
            for (Map.Entry<String, JsonElement> e : body.entrySet()) {
                if (!e.getKey().equals("id") && !e.getKey().equals(idField)) row.add(e.getKey(), e.getValue());
            }
            return s.ok();
        });
        s.delete(base + "logicDel/{ids}", r -> {
            for (String id : r.param("ids").split(",")) if (s.find(table, id.trim()) == null) return s.fail(500, "套餐不存在");
            s.remove(table, r.param("ids"));
            return s.ok();
        });
    }
}
