// Admin server stand-in: the finance endpoints (com.nortaro.module_caiwu APIcaiwu) - students and their balances,
// student sources, fee options, coupons, orders with their payment, and the income of a month. Students and sources
// are the student group's tables (StudentApi); the course list and the trial fees (course/dept/list,
// fee/feeAudition/list) are the pricing group's (OrderPriceApi), on the same tables.
package com.nortaro.host.admin;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class CaiwuApi {

    /** Students (StudentApi's): studentId = id, studentName, phone, photo, sex, source, deptId (campus), type, balance (a number, 0 when absent). */
    static final String STUDENTS = "student";
    /** Where students come from (StudentApi's dictionary): dictCode, dictLabel, dictValue. */
    static final String SOURCES = "studentSourceDict";
    /** A student's coupons: couponStudentId = id, studentId, couponName, condition (least amount), faceValue, useState ("0" unused, "1" used). */
    static final String COUPONS = "couponStudent";
    /** Orders: orderId = id, type ("0" course, "1" trial, "2" deposit), status ("0" unpaid, "1" paid, "2" cancelled), payType ("0" card, "1" cash). */
    static final String ORDERS = "feeOrder";
    /** The pricing tables: formal packages (type "0" a package, "1" per hour; authDeptId = course id) and trial fees. */
    static final String FORMAL = "feeFormal";
    static final String AUDITION = "feeAudition";

    public void register(AdminServer s) {
        // 学员来源: the dictionary as this bean reads it (code the name shown, value the one sent)
        s.post("api/affairstudentbase/studentlist", r -> {
            List<JsonObject> sources = new ArrayList<>();
            for (JsonObject dict : s.table(SOURCES)) {
                JsonObject source = new JsonObject();
                source.addProperty("id", str(dict, "dictCode"));
                source.addProperty("code", str(dict, "dictLabel"));
                source.addProperty("value", str(dict, "dictValue"));
                source.addProperty("type", str(dict, "dictType"));
                sources.add(source);
            }
            return s.ok(sources);
        });
        // 添加意向学员 (the parameters come in the query): a prospective student of the campus
        s.post("api/affairstudentbase/save", r -> {
            String phone = r.param("phone", ""), campus = r.param("campus", "");
            if (!s.where(STUDENTS, row -> is(row, "phone", phone) && is(row, "deptId", campus) && !is(row, "type", "3")).isEmpty()) {
                return s.fail(500, "该手机号的学员已存在");
            }
            JsonObject student = new JsonObject();
            student.addProperty("studentName", r.param("name", ""));
            student.addProperty("sex", r.param("sex", ""));
            student.addProperty("phone", phone);
            student.addProperty("source", r.param("source", ""));
            student.addProperty("deptId", campus);
            student.addProperty("type", "0");
            student.addProperty("createTime", now());
            s.insert(STUDENTS, student);
            student.addProperty("studentId", student.get("id").getAsString());
            JsonObject data = new JsonObject();
            data.addProperty("id", student.get("id").getAsLong());
            return s.ok(data);
        });

        // 学员列表: the trial and formal students (the ones who sign up, renew and take lessons) of the campus the
        // login works in; name and phone match a part
        s.get("affair/base/baseInfoList", r -> {
            String dept = XiaowuApi.dept(s, r);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject student : s.where(STUDENTS, row -> (is(row, "type", "1") || is(row, "type", "2"))
                    && (dept == null || is(row, "deptId", dept))
                    && str(row, "studentName").contains(r.param("studentName", ""))
                    && str(row, "phone").contains(r.param("phone", "")))) {
                JsonObject row = student.deepCopy();
                row.addProperty("studentId", str(student, "id"));
                row.addProperty("balance", number(str(student, "balance")));
                rows.add(row);
            }
            return s.page(r, rows);
        });

        // 收费类型 of a course, 可用优惠券 for an amount
        s.post("fee/feeFormal/optionselect", r -> s.ok(s.where(FORMAL, row -> is(row, "authDeptId", r.param("categoryId", "")))));
        s.get("fee/order/optionselect", r -> {
            double amount = number(r.param("condition", "0"));
            return s.ok(s.where(COUPONS, row -> is(row, "studentId", r.param("studentId", "")) && is(row, "useState", "0")
                    && number(str(row, "condition")) <= amount));
        });

        // 生成订单 (course or trial) and 定金订单
        s.post("fee/order/add", r -> addOrder(s, r.json()));
        s.get("fee/order/addRecharge", r -> {
            JsonObject student = s.find(STUDENTS, r.param("studentId", ""));
            if (student == null) return s.fail(500, "学员不存在");
            double amount = number(r.param("realIncome", "0"));
            if (amount <= 0) return s.fail(500, "请输入定金金额");
            JsonObject order = newOrder(student, "2", r.param("remark", ""));
            order.addProperty("packageName", "定金");
            order.addProperty("receivable", number(r.param("receivable", "0")));
            order.addProperty("discountAmount", 0);
            order.addProperty("couponAmount", 0);
            order.addProperty("useBalance", 0);
            order.addProperty("realIncome", amount);
            return s.ok(insertOrder(s, order));
        });

        // 支付: cash ("1") is paid at once; a deposit adds to the balance, a course or trial takes what it used.
        // 银联 ("0") answers the code the customer scans; no one pays it here, so the order stays unpaid.
        s.post("fee/order/payOrder/{orderId}/{payType}", r -> {
            JsonObject order = s.find(ORDERS, r.param("orderId"));
            if (order == null) return s.fail(500, "订单不存在");
            if (!is(order, "status", "0")) return s.fail(500, "订单已支付或已取消");
            if ("0".equals(r.param("payType"))) {
                JsonObject data = new JsonObject();
                data.addProperty("codeUrl", "http://admin.school-app.example/admin-run/pay/" + str(order, "orderNumber"));
                data.addProperty("projectUrl", "http://admin.school-app.example/admin-run/");
                return s.ok(data);
            }
            JsonObject student = s.find(STUDENTS, str(order, "studentId"));
            if (student != null) {
                double change = is(order, "type", "2") ? number(str(order, "realIncome")) : -number(str(order, "useBalance"));
                student.addProperty("balance", money(number(str(student, "balance")) + change));
            }
            JsonObject coupon = s.find(COUPONS, str(order, "couponStudentId"));
            if (coupon != null) coupon.addProperty("useState", "1");
            order.addProperty("status", "1");
            order.addProperty("payType", r.param("payType"));
            order.addProperty("payTime", now());
            return s.ok("");
        });

        // 当月实收: the paid orders of the month (payTime yyyy-MM)
        s.get("fee/order/sum", r -> {
            double sum = 0;
            for (JsonObject order : s.where(ORDERS, row -> is(row, "status", "1") && str(row, "payTime").startsWith(r.param("payTime", "")))) {
                sum += number(str(order, "realIncome"));
            }
            JsonObject data = new JsonObject();
            data.addProperty("sum", String.format(java.util.Locale.ROOT, "%.2f", sum));
            return s.ok(data);
        });

        // 订单列表, newest first: status and createTime (yyyy-MM) match the whole value or its start, stuNamePhone a part of the name or phone
        s.get("fee/order/list", r -> {
            String status = r.param("status", ""), month = r.param("createTime", ""), who = r.param("stuNamePhone", "");
            List<JsonObject> rows = new ArrayList<>(s.where(ORDERS, row -> (status.isEmpty() || is(row, "status", status))
                    && str(row, "createTime").startsWith(month)
                    && (str(row, "studentName").contains(who) || str(row, "phone").contains(who))));
            Collections.reverse(rows);
            return s.page(r, rows);
        });
        s.get("fee/order/getInfo/{orderId}", r -> {
            JsonObject order = s.find(ORDERS, r.param("orderId"));
            return order == null ? s.fail(500, "订单不存在") : s.ok(order);
        });
    }

    /**
     * A course or trial order from what the app sent: the amount due is the fee's price (a package's whole price, a
     * per-hour price times the hours bought) less the direct discount and the coupon; the student's balance pays what
     * it can of that, the rest is the income.
     */
    private static Object addOrder(AdminServer s, JsonObject body) {
        JsonObject student = s.find(STUDENTS, str(body, "studentId"));
        if (student == null) return noOrder(s, "学员不存在");
        String type = str(body, "type");
        JsonObject order = newOrder(student, type, str(body, "remark"));
        double receivable;
        if ("1".equals(type)) {
            JsonObject fee = s.find(AUDITION, str(body, "feeId"));
            if (fee == null) return noOrder(s, "收费类型不存在");
            receivable = number(str(fee, "price"));
            order.addProperty("packageName", str(fee, "auditionName"));
            order.addProperty("classHour", str(fee, "classHour"));
            order.addProperty("freeHours", "0");
        } else {
            JsonObject fee = s.find(FORMAL, str(body, "feeId"));
            if (fee == null) return noOrder(s, "收费类型不存在");
            double price = number(str(fee, "price"));
            receivable = is(fee, "type", "0") ? price : price * number(str(body, "classHour"));
            order.addProperty("packageName", str(fee, "formalName"));
            order.addProperty("classHour", str(body, "classHour"));
            order.addProperty("freeHours", str(body, "freeHours"));
        }
        for (String key : new String[]{"categoryId", "categoryName", "classId", "feeId", "couponStudentId"}) {
            order.addProperty(key, str(body, key));
        }
        double discount = number(str(body, "discountAmount"));
        double coupon = 0;
        if (!str(body, "couponStudentId").isEmpty()) {
            JsonObject held = s.find(COUPONS, str(body, "couponStudentId"));
            if (held == null || !is(held, "useState", "0")) return noOrder(s, "优惠券不可用");
            coupon = number(str(held, "faceValue"));
        }
        double due = Math.max(0, receivable - discount - coupon);
        double useBalance = Math.min(due, Math.max(0, number(str(student, "balance"))));
        order.addProperty("receivable", money(receivable));
        order.addProperty("discountAmount", money(discount));
        order.addProperty("couponAmount", money(coupon));
        order.addProperty("useBalance", money(useBalance));
        order.addProperty("realIncome", money(due - useBalance));
        return s.ok(insertOrder(s, order));
    }

    /** generateOrder's bean reads a failure's data as the empty string. */
    private static Object noOrder(AdminServer s, String msg) {
        JsonObject o = s.fail(500, msg);
        o.addProperty("data", "");
        return o;
    }

    private static JsonObject newOrder(JsonObject student, String type, String remark) {
        JsonObject order = new JsonObject();
        order.addProperty("studentId", str(student, "id"));
        order.addProperty("studentName", str(student, "studentName"));
        order.addProperty("phone", str(student, "phone"));
        order.addProperty("type", type);
        order.addProperty("status", "0");
        order.addProperty("remark", remark);
        order.addProperty("createTime", now());
        return order;
    }

    private static JsonObject insertOrder(AdminServer s, JsonObject order) {
        s.insert(ORDERS, order);
        String id = order.get("id").getAsString();
        order.addProperty("orderId", id);
        order.addProperty("orderNumber", new SimpleDateFormat("yyyyMMdd").format(new Date()) + id);
        return order;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static double money(double value) {
        return Math.round(value * 100) / 100.0;
    }

    private static double number(String value) {
        try {
            return value.isEmpty() ? 0 : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String str(JsonObject row, String key) {
        return row.has(key) && !row.get(key).isJsonNull() ? row.get(key).getAsString() : "";
    }

    private static boolean is(JsonObject row, String key, String value) {
        return str(row, key).equals(value);
    }
}
