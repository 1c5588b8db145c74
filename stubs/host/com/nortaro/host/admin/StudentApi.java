// Admin server stand-in: the student endpoints (com.telratia.module_zhengshi_student APIStudent) - prospective,
// trial and formal students, their courses and classes, lessons, communication records and campus transfers.
package com.nortaro.host.admin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class StudentApi {

    /**
     * Students: studentId (= id), studentName, phone, sex, source (a studentSource dictValue), deptId (campus),
     * createTime, type ("0" prospective, "1" trial, "2" formal, "3" left school), state (prospective: intention
     * score; formal: "0" normal, "1" suspended, "2" stopped, "3" on leave), trialHours.
     */
    static final String STUDENT = "student";
    /** A student's courses: studentId, categoryId, categoryName, type ("2" trial, "3" formal), hours, isvip,
     *  classId, className, flag ("1" stopped), finished. */
    static final String COURSE = "studentCourse";
    /** Course categories of a campus (deptId): top level (pid 0) with its courses (pid = top level id). */
    static final String CATEGORY = "courseCategory";
    /** Classes: classId (= id; both text, as the app reads them through an untyped data), className, categoryId,
     *  categoryName, userName (teacher), deptId. */
    static final String CLASS = "affairClass";
    /** Scheduled lessons: studentId, categoryId, courseDate (yyyy-MM-dd; the seed gives dayOffset, days from today),
     *  courseTime, courseType ("1" taken). */
    static final String LESSON = "studentLesson";
    /** Communication records: communicationId (= id), studentId, type, method, createTime (the day of the talk),
     *  methodSecond (next follow-up day), content, intentionDegree, remainingFraction, userName, delFlag. */
    static final String TALK = "communication";
    /** Suspensions (type "1") and stops (type "2") as the app sent them. */
    static final String CHANGE = "studentChange";
    static final String SOURCE = "studentSourceDict";
    /** The shared campus seed: one row per user and campus, the campus being deptId. */
    static final String CAMPUS = "campus";

    public void register(AdminServer s) {
        s.seeded(() -> {
            for (JsonObject l : s.table(LESSON)) {
                if (!l.has("dayOffset")) continue;
                Calendar day = Calendar.getInstance();
                day.add(Calendar.DAY_OF_MONTH, l.remove("dayOffset").getAsInt());
                l.addProperty("courseDate", new SimpleDateFormat("yyyy-MM-dd").format(day.getTime()));
            }
        });
        // the literal paths first: affair/base/{studentId} would take them too
        s.get("affair/base/list", r -> s.page(r, students(s, r)));
        s.get("affair/base/optionselectSource", r -> s.ok(s.table(SOURCE)));
        s.post("affair/base/add", r -> add(s, r));
        s.get("affair/base/haveCorseList", r -> {
            JsonObject student = s.find(STUDENT, r.param("studentId"));
            if (student == null) return s.fail(500, "学员不存在");
            JsonArray out = new JsonArray();
            if ("2".equals(r.param("type"))) {
                // a trial student can be placed in any course of the campus
                for (JsonObject c : courses(s, str(student, "deptId"))) out.add(kebie(str(c, "id"), str(c, "name"), "0"));
            } else {
                for (JsonObject c : courseRows(s, student, "3")) out.add(kebie(c));
            }
            return s.ok(out);
        });
        s.get("affair/base/courseList", r -> {
            JsonObject student = s.find(STUDENT, r.param("studentId"));
            if (student == null) return s.fail(500, "学员不存在");
            JsonArray out = new JsonArray();
            for (JsonObject c : courseRows(s, student, r.param("type"))) out.add(kebie(c));
            return s.ok(out);
        });
        s.get("affair/base/swicthCategory/{studentId}/{categoryId}", r -> {
            JsonObject course = course(s, r.param("studentId"), r.param("categoryId"));
            if (course == null) return s.fail(500, "未找到该课程");
            int used = taken(s, r.param("studentId"), r.param("categoryId")).size();
            JsonObject data = new JsonObject();
            data.addProperty("categoryId", str(course, "categoryId"));
            data.addProperty("categoryName", str(course, "categoryName"));
            data.addProperty("className", str(course, "className"));
            data.addProperty("isVip", str(course, "isvip"));
            data.addProperty("type", "1");
            data.addProperty("usedHours", String.valueOf(used));
            data.addProperty("hours", String.valueOf((long) num(course, "hours") - used));
            data.addProperty("surplusMoney", course.has("surplusMoney") ? course.get("surplusMoney").getAsDouble() : 0);
            return s.ok(data);
        });
        s.get("affair/base/leaveSchool", r -> {
            JsonObject student = s.find(STUDENT, r.param("studentId"));
            if (student == null) return s.fail(500, "学员不存在");
            student.addProperty("type", "3");
            return s.ok();
        });
        s.get("affair/base/resumeClass", r -> {
            JsonObject student = s.find(STUDENT, r.param("studentId"));
            if (student == null) return s.fail(500, "学员不存在");
            String categoryId = r.param("categoryId");
            for (JsonObject c : courseRows(s, student, "3")) {
                if (categoryId == null || categoryId.equals(str(c, "categoryId"))) c.addProperty("flag", "0");
            }
            // a whole-student resume also ends a suspension; a resumed course ends the all-stopped state
            if (categoryId == null || "2".equals(str(student, "state"))) student.addProperty("state", "0");
            return s.ok();
        });
        s.get("affair/base/conclusionCourse", r -> {
            JsonObject course = course(s, r.param("studentId"), r.param("categoryId"));
            if (course == null) return s.fail(500, "未找到该课程");
            course.addProperty("finished", true);
            return s.ok();
        });
        s.post("affair/base/stopClass", r -> change(s, r, true));
        s.post("affair/base/suspendSchool", r -> change(s, r, false));
        // the student's classes, and placing a student in a class (a class change moves the course to the new class)
        s.post("affair/base/selectStuClassList/{studentId}", r -> {
            JsonObject student = s.find(STUDENT, r.param("studentId"));
            if (student == null) return s.fail(500, "学员不存在");
            JsonArray out = new JsonArray();
            for (JsonObject c : courseRows(s, student, null)) {
                JsonObject cls = str(c, "classId").isEmpty() ? null : s.find(CLASS, str(c, "classId"));
                if (cls == null) continue;
                JsonObject o = cls.deepCopy();
                o.addProperty("classesId", str(cls, "id"));
                o.addProperty("studentId", str(student, "id"));
                out.add(o);
            }
            return s.ok(out);
        });
        s.post("affair/base/intoClass", r -> {
            JsonObject student = s.find(STUDENT, r.param("studentId"));
            JsonObject cls = s.find(CLASS, r.param("destination", ""));
            if (student == null || cls == null) return s.fail(500, "学员或班级不存在");
            JsonObject course = course(s, str(student, "id"), str(cls, "categoryId"));
            if (course == null) {
                course = new JsonObject();
                course.addProperty("studentId", str(student, "id"));
                course.addProperty("categoryId", str(cls, "categoryId"));
                course.addProperty("categoryName", str(cls, "categoryName"));
                course.addProperty("type", "2".equals(str(student, "type")) ? "3" : "2");
                course.addProperty("hours", "2".equals(str(student, "type")) ? "0" : str(student, "trialHours"));
                course.addProperty("flag", "0");
                s.insert(COURSE, course);
            }
            course.addProperty("classId", str(cls, "id"));
            course.addProperty("className", str(cls, "className"));
            return s.ok();
        });
        s.post("affair/base/changeCourse", r -> {
            JsonObject body = r.json();
            JsonObject course = course(s, r.param("studentId"), str(body, "oldCategoryId"));
            if (course == null || r.param("categoryId") == null) return s.fail(500, "请选择需要转的课程");
            course.addProperty("categoryId", r.param("categoryId"));
            course.addProperty("categoryName", str(body, "newCategoryName"));
            course.addProperty("classId", "");
            course.addProperty("className", "");
            return s.ok();
        });
        s.get("affair/class/optionselect", r -> s.ok(s.where(CLASS, c -> str(c, "deptId").equals(XiaowuApi.dept(s, r))
                && (r.param("categoryId") == null || str(c, "categoryId").equals(r.param("categoryId"))))));
        s.get("affair/base/{studentId}", r -> {
            JsonObject student = s.find(STUDENT, r.param("studentId"));
            return student == null ? s.fail(500, "学员不存在") : s.ok(row(s, student));
        });

        // lessons: the marked days of a month, the lessons of a day, the lessons taken
        s.get("affair/student/calendarDisplay/{yearAndMonth}/{managerType}", r -> {
            List<Integer> days = new ArrayList<>();
            for (JsonObject l : lessons(s, r, r.param("yearAndMonth"))) {
                int day = Integer.parseInt(str(l, "courseDate").substring(8, 10));
                if (!days.contains(day)) days.add(day);
            }
            Collections.sort(days);
            JsonObject o = s.ok(days);
            o.addProperty("state", 2);
            return o;
        });
        s.get("affair/student/calendarDisplay/{day}", r -> s.ok(lessons(s, r, r.param("day"))));
        s.get("affair/student/haveCouresScheduling", r -> {
            String categoryId = r.param("categoryId", "");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject l : taken(s, r.param("studentId", ""), categoryId.isEmpty() ? null : categoryId)) out.add(l);
            return s.ok(out);
        });

        // communication records
        s.get("affair/communication/list", r -> s.page(r, s.where(TALK, t -> str(t, "studentId").equals(r.param("studentId", ""))
                && str(t, "type").equals(r.param("type", "")) && !"2".equals(str(t, "delFlag")))));
        s.post("affair/communication/add", r -> {
            JsonObject body = r.json();
            JsonObject student = s.find(STUDENT, str(body, "studentId"));
            if (student == null) return s.fail(500, "学员不存在");
            List<JsonObject> before = s.where(TALK, t -> str(t, "studentId").equals(str(student, "id")) && !"2".equals(str(t, "delFlag")));
            int score = before.isEmpty() ? 5 : (int) num(before.get(before.size() - 1), "remainingFraction");
            // intention A, B, C: one point up, the same, one point down
            String degree = str(body, "intentionDegree");
            score = Math.max(0, score + ("0".equals(degree) ? 1 : "2".equals(degree) ? -1 : 0));
            JsonObject talk = new JsonObject();
            talk.addProperty("studentId", Integer.parseInt(str(student, "id")));
            talk.addProperty("studentName", str(student, "studentName"));
            talk.addProperty("studentPhone", str(student, "phone"));
            talk.addProperty("type", str(body, "type"));
            talk.addProperty("method", str(body, "method"));
            talk.addProperty("createTime", str(body, "methodSecond"));
            talk.addProperty("methodSecond", str(body, "timeSecondName"));
            talk.addProperty("content", str(body, "content"));
            talk.addProperty("intentionDegree", degree);
            talk.addProperty("remainingFraction", String.valueOf(score));
            talk.addProperty("userName", userName(s, r));
            talk.addProperty("delFlag", "0");
            s.insert(TALK, talk);
            talk.addProperty("communicationId", talk.get("id").getAsLong());
            if ("0".equals(str(student, "type"))) student.addProperty("state", String.valueOf(score));
            return s.ok();
        });
        s.get("affair/communication/{communicationId}", r -> {
            JsonObject talk = s.find(TALK, r.param("communicationId"));
            return talk == null || "2".equals(str(talk, "delFlag")) ? s.fail(500, "记录不存在") : s.ok(talk);
        });
        s.put("affair/communication/edit/{communicationId}", r -> {
            JsonObject talk = s.find(TALK, r.param("communicationId"));
            if (talk == null) return s.fail(500, "记录不存在");
            JsonObject body = r.json();
            talk.addProperty("createTime", str(body, "communicationTime"));
            talk.addProperty("methodSecond", str(body, "methodSecond"));
            talk.addProperty("content", str(body, "content"));
            talk.addProperty("method", str(body, "method"));
            return s.ok();
        });
        s.delete("affair/communication/logicDel/{communicationIds}", r -> {
            List<JsonObject> talks = new ArrayList<>();
            for (String id : r.param("communicationIds").split(",")) {
                JsonObject talk = s.find(TALK, id.trim());
                if (talk == null || "2".equals(str(talk, "delFlag"))) return s.fail(500, "记录不存在");
                talks.add(talk);
            }
            for (JsonObject talk : talks) talk.addProperty("delFlag", "2");
            return s.ok();
        });

        // the older api/affairstudentbase endpoints
        s.post("api/affairstudentbase/getCategory", r -> {
            JsonArray tree = new JsonArray();
            for (JsonObject top : s.where(CATEGORY, c -> str(c, "deptId").equals(r.param("campusid", "")) && "0".equals(str(c, "pid")))) {
                JsonObject o = top.deepCopy();
                JsonArray children = new JsonArray();
                for (JsonObject c : s.where(CATEGORY, c -> str(c, "pid").equals(str(top, "id")))) children.add(c);
                o.add("ourseClasss", children);
                tree.add(o);
            }
            JsonObject o = s.ok();
            o.add("Category", tree);
            return o;
        });
        s.post("api/affairstudentbase/become", r -> {
            JsonObject student = s.find(STUDENT, r.param("id"));
            if (student == null) return s.fail(500, "学员不存在");
            JsonArray courses = JsonParser.parseString(r.param("courses", "[]")).getAsJsonArray();
            if (courses.size() == 0) return s.fail(500, "请选择课程");
            for (JsonElement e : courses) {
                JsonObject want = e.getAsJsonObject();
                JsonObject category = s.find(CATEGORY, str(want, "course"));
                if (category == null) return s.fail(500, "课程不存在");
                JsonObject course = course(s, str(student, "id"), str(category, "id"));
                if (course == null) {
                    course = new JsonObject();
                    course.addProperty("studentId", str(student, "id"));
                    course.addProperty("categoryId", str(category, "id"));
                    course.addProperty("categoryName", str(category, "name"));
                    course.addProperty("classId", "");
                    course.addProperty("className", "");
                    course.addProperty("flag", "0");
                    s.insert(COURSE, course);
                }
                course.addProperty("type", "3");
                course.addProperty("hours", str(want, "hours"));
                course.addProperty("isvip", str(want, "isvip"));
            }
            student.addProperty("type", "2");
            student.addProperty("state", "0");
            return s.ok();
        });
        // trial hours: a prospective student becomes a trial student
        s.post("api/affairstudentbase/update", r -> {
            JsonObject student = s.find(STUDENT, r.param("id"));
            if (student == null) return s.fail(500, "学员不存在");
            student.addProperty("trialHours", String.valueOf((long) num(student, "trialHours") + Long.parseLong(r.param("hours"))));
            if ("0".equals(str(student, "type"))) student.addProperty("type", "1");
            return s.ok();
        });
        s.get("api/affairstudentbase/changeCampusList", r -> {
            List<JsonObject> out = new ArrayList<>();
            List<String> seen = new ArrayList<>();
            for (JsonObject c : s.table(CAMPUS)) {
                if (seen.contains(str(c, "deptId"))) continue;
                seen.add(str(c, "deptId"));
                JsonObject o = new JsonObject();
                o.addProperty("id", Integer.parseInt(str(c, "deptId")));
                o.addProperty("dept", Integer.parseInt(str(c, "deptId")));
                o.addProperty("name", str(c, "name"));
                o.addProperty("address", str(c, "address"));
                out.add(o);
            }
            return s.ok(out);
        });
        // this older endpoint answers code 0 on success, as CampusOfAllActivity reads it
        s.post("api/affairstudentbase/transitionSchool", r -> {
            JsonObject student = s.find(STUDENT, r.param("id"));
            String dept = r.param("campus", "");
            if (student == null || s.where(CAMPUS, c -> str(c, "deptId").equals(dept)).isEmpty()) return s.fail(500, "学员或校区不存在");
            if (dept.equals(str(student, "deptId"))) return s.fail(500, "学员已在该校区");
            student.addProperty("deptId", dept);
            JsonObject o = s.ok();
            o.addProperty("code", 0);
            o.addProperty("msg", "转校成功");
            return o;
        });
    }

    // ---- students ----

    /** affair/base/list: one type, the current campus, newest first; phone or name, added between two days,
     *  state, placed in a class ("1") or not ("2"). */
    private static List<JsonObject> students(AdminServer s, AdminServer.Request r) {
        String dept = currentDept(s, r);
        String search = r.param("studentPhone", ""), begin = r.param("beginTime", ""), end = r.param("endTime", "");
        String state = r.param("state", ""), fenban = r.param("isFenBan", "");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject st : s.table(STUDENT)) {
            if (!str(st, "type").equals(r.param("type", ""))) continue;
            if (dept != null && !dept.equals(str(st, "deptId"))) continue;
            if (!search.isEmpty() && !str(st, "phone").contains(search) && !str(st, "studentName").contains(search)) continue;
            String day = str(st, "createTime").length() >= 10 ? str(st, "createTime").substring(0, 10) : "";
            if (!begin.isEmpty() && day.compareTo(begin) < 0 || !end.isEmpty() && day.compareTo(end) > 0) continue;
            if (!state.isEmpty() && !state.equals(str(st, "state"))) continue;
            if (!fenban.isEmpty()) {
                boolean placed = false, unplaced = false;
                for (JsonObject c : courseRows(s, st, "3")) {
                    if (str(c, "classId").isEmpty()) unplaced = true; else placed = true;
                }
                if ("1".equals(fenban) ? !placed : !unplaced) continue;
            }
            out.add(row(s, st));
        }
        Collections.reverse(out);
        return out;
    }

    /** A student as the list and detail beans read it. */
    private static JsonObject row(AdminServer s, JsonObject st) {
        JsonObject o = st.deepCopy();
        o.addProperty("studentId", str(st, "id"));
        JsonArray info = new JsonArray();
        boolean scheduled = false;
        for (JsonObject c : courseRows(s, st, null)) {
            JsonObject i = new JsonObject();
            i.addProperty("categoryId", str(c, "categoryId"));
            i.addProperty("couresName", str(c, "categoryName"));
            i.addProperty("classId", str(c, "classId"));
            i.addProperty("className", str(c, "className"));
            i.addProperty("isStopCourse", str(c, "flag"));
            JsonObject cls = str(c, "classId").isEmpty() ? null : s.find(CLASS, str(c, "classId"));
            if (cls != null) i.addProperty("teacherName", str(cls, "userName"));
            scheduled |= !str(c, "classId").isEmpty();
            info.add(i);
        }
        o.add("couresHoursClassInfo", info);
        o.addProperty("isCourse", scheduled ? "1" : "0");
        for (JsonObject c : s.table(CAMPUS)) if (str(c, "deptId").equals(str(st, "deptId"))) o.addProperty("campusName", str(c, "name"));
        for (JsonObject d : s.table(SOURCE)) if (str(d, "dictValue").equals(str(st, "source"))) o.addProperty("sourceName", str(d, "dictLabel"));
        return o;
    }

    private static Object add(AdminServer s, AdminServer.Request r) {
        JsonObject body = r.json();
        if (str(body, "studentName").isEmpty() || str(body, "phone").isEmpty()) return s.fail(500, "姓名和手机号不能为空");
        if (!s.where(STUDENT, st -> str(st, "phone").equals(str(body, "phone")) && str(st, "deptId").equals(str(body, "deptId"))
                && !"3".equals(str(st, "type"))).isEmpty()) {
            return s.fail(500, "该手机号的学员已存在");
        }
        JsonObject st = new JsonObject();
        for (String key : new String[]{"studentName", "phone", "sex", "source", "deptId"}) st.addProperty(key, str(body, key));
        st.addProperty("type", "0");
        st.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        s.insert(STUDENT, st);
        st.addProperty("studentId", st.get("id").getAsString());
        JsonObject o = s.ok();
        o.addProperty("data", st.get("id").getAsString());
        return o;
    }

    /** Stop one course (停课) or suspend the student (休学). */
    private static Object change(AdminServer s, AdminServer.Request r, boolean stop) {
        JsonObject body = r.json();
        JsonObject student = s.find(STUDENT, str(body, "studentId"));
        if (student == null) return s.fail(500, "学员不存在");
        if (str(body, "startTime").isEmpty() || str(body, "expireTime").isEmpty()) return s.fail(500, "请选择时间");
        if (stop) {
            JsonObject course = course(s, str(student, "id"), str(body, "coures"));
            if (course == null) return s.fail(500, "未找到该课程");
            course.addProperty("flag", "1");
            // the student is stopped (停课) once every course is
            boolean all = true;
            for (JsonObject c : courseRows(s, student, "3")) all &= "1".equals(str(c, "flag"));
            if (all) student.addProperty("state", "2");
        } else {
            student.addProperty("state", "1");
        }
        s.insert(CHANGE, body);
        return s.ok();
    }

    /** The campus (deptId) the request's login works in, when it has switched to one. */
    private static String currentDept(AdminServer s, AdminServer.Request r) {
        if (r.token == null) return null;
        for (JsonObject session : s.where("session", x -> r.token.equals(str(x, "token")))) {
            JsonObject campus = s.find(CAMPUS, str(session, "campusId"));
            if (campus != null) return str(campus, "deptId");
        }
        return null;
    }

    private static String userName(AdminServer s, AdminServer.Request r) {
        if (r.token == null) return "";
        for (JsonObject session : s.where("session", x -> r.token.equals(str(x, "token")))) {
            for (JsonObject user : s.where("user", u -> str(u, "userId").equals(str(session, "userId")))) return str(user, "realName");
        }
        return "";
    }

    // ---- courses and lessons ----

    /** A student's unfinished courses of one type ("2" trial, "3" formal; null for both). */
    private static List<JsonObject> courseRows(AdminServer s, JsonObject student, String type) {
        return s.where(COURSE, c -> str(c, "studentId").equals(str(student, "id"))
                && (type == null || type.equals(str(c, "type"))) && !(c.has("finished") && c.get("finished").getAsBoolean()));
    }

    private static JsonObject course(AdminServer s, String studentId, String categoryId) {
        JsonObject student = s.find(STUDENT, studentId);
        if (student == null) return null;
        for (JsonObject c : courseRows(s, student, null)) if (str(c, "categoryId").equals(categoryId)) return c;
        return null;
    }

    /** The courses (second level) of a campus. */
    private static List<JsonObject> courses(AdminServer s, String deptId) {
        return s.where(CATEGORY, c -> str(c, "deptId").equals(deptId) && !"0".equals(str(c, "pid")));
    }

    /** A student's course as a course entry of the lists. */
    private static JsonObject kebie(JsonObject course) {
        return kebie(str(course, "categoryId"), str(course, "categoryName"), str(course, "flag"));
    }

    private static JsonObject kebie(String id, String name, String flag) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", name);
        o.addProperty("flag", flag);
        return o;
    }

    /** Lessons of a student on the days starting with yyyyMM or yyyyMMdd, of one course when one is given. */
    private static List<JsonObject> lessons(AdminServer s, AdminServer.Request r, String period) {
        String categoryId = r.param("categoryId", "");
        List<JsonObject> out = s.where(LESSON, l -> str(l, "studentId").equals(r.param("studentId", ""))
                && (categoryId.isEmpty() || str(l, "categoryId").equals(categoryId))
                && str(l, "courseDate").replace("-", "").startsWith(period));
        out.sort((a, b) -> (str(a, "courseDate") + str(a, "courseTime")).compareTo(str(b, "courseDate") + str(b, "courseTime")));
        return out;
    }

    private static List<JsonObject> taken(AdminServer s, String studentId, String categoryId) {
        return s.where(LESSON, l -> str(l, "studentId").equals(studentId) && "1".equals(str(l, "courseType"))
                && (categoryId == null || str(l, "categoryId").equals(categoryId)));
    }

    // ---- fields ----

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static double num(JsonObject o, String key) {
        String v = str(o, key);
        return v.isEmpty() ? 0 : Double.parseDouble(v);
    }
}
