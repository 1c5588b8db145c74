// Admin server stand-in: the school-affairs endpoints of the app's APIService (main.category.xiaowu) - classes and
// their students, classrooms, teachers, scheduled lessons with their students and roll call, make-up lessons and
// the content of a lesson. Classes and their students are the student group's tables (StudentApi: affairClass,
// studentCourse, student); course categories are the pricing group's courseDept (classType "0" a category whose
// courseId the courses of classType "1" name as classId); teachers are the team group's members (userDeptRole).
package com.nortaro.host.admin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Turns the school-affairs tables into JSON answers and changes them in memory through the
 * handlers that register puts on the AdminServer, and a seeding hook first rewrites each seed
 * lesson's dayOffset, timeStart and timeEnd into dates counted from today. A new lesson, or a
 * series that repeat builds day by day for the chosen weekdays and times, is checked by conflict
 * for a shared classroom or teacher at an overlapping time unless isConflict is "1". Lessons that
 * pass are inserted, and join adds their students to managerStudent. Roll call, cancelling it and
 * make-up lessons then change the state fields of those managerStudent rows and of the lesson.
 * Overlap, ordering and the over-or-not test compare the yyyy-MM-dd HH:mm:ss texts as strings, so
 * the start and end values must keep that fixed-width form. Most lists are narrowed to the campus
 * that dept takes from the deptId parameter, or else from the campus of the request's session.
 */
public class XiaowuApi {

    /** Classes (StudentApi's): id = classId (text), className, classesId/classesName (category), categoryId/
     *  categoryName (course), userId/userName (teacher), classroomId/classroomName, peoNum (places), startPlanTime,
     *  endPlanTime (yyyy-MM-dd), status ("0" running, "1" finished), deptId. */
    static final String CLASS = "affairClass";
    /** A student's course (StudentApi's): the class it is taken in is classId/className. */
    static final String STUDENT_COURSE = "studentCourse";
    static final String STUDENT = "student";
    /** Categories (classType "0", courseId) and their courses (classType "1", classId = the category's courseId). */
    static final String COURSES = "courseDept";
    /** Classrooms: classroomId = id, classroomName, deptId. */
    static final String CLASSROOM = "classroom";
    /** Lesson lengths on offer: timeLength (minutes). */
    static final String LENGTH = "courseLength";
    /** Scheduled lessons: managerId = id, classesId, className, categoryId, categoryName, courseId, classroomId,
     *  classroomName, userId, realName, courseDate (yyyy-MM-dd), courseTimeStart, courseTimeEnd (yyyy-MM-dd HH:mm:ss),
     *  courseTimeLength, type ("0" a class, "3" one to one), managerType, workType ("0" once, "1" repeated),
     *  customClassHours, state ("0" waiting, "1" roll called), isDeductCourseHours, deptId. A seed lesson gives its day
     *  as dayOffset (days from today) and its times as timeStart, timeEnd (HH:mm:ss). */
    static final String LESSON = "courseManager";
    /** The students of a lesson: managerStudentId = id, managerId, studentId, studentName, phone, state ("0" not
     *  called, "4" present, "1" leave, "2" absent), customClassHours, isRemedial ("1" a make-up lesson is set),
     *  remedialManagerId. */
    static final String LESSON_STUDENT = "managerStudent";
    /** Levels of a course (categoryId) and the topics of a level (levelId). */
    static final String LEVEL = "courseLevel";
    static final String TOPIC = "courseTopic";
    /** What a lesson teaches: managerId, contentType ("0" from the levels, "1" written), levelId, courseTopic,
     *  courseTopicName, forms, target. */
    static final String CONTENT = "courseContent";

    public void register(AdminServer s) {
        s.seeded(() -> {
            for (JsonObject l : s.table(LESSON)) {
                if (!l.has("dayOffset")) continue;
                Calendar day = Calendar.getInstance();
                day.add(Calendar.DAY_OF_MONTH, l.remove("dayOffset").getAsInt());
                String date = new SimpleDateFormat("yyyy-MM-dd").format(day.getTime());
                l.addProperty("courseDate", date);
                l.addProperty("courseTimeStart", date + " " + l.remove("timeStart").getAsString());
                l.addProperty("courseTimeEnd", date + " " + l.remove("timeEnd").getAsString());
            }
        });
        // ---- classes (the literal paths before affair/class/{classId}) ----
        s.get("affair/class/list", r -> {
            String dept = dept(s, r);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : s.table(CLASS)) {
                if (dept != null && !dept.equals(str(c, "deptId"))) continue;
                if (!matches(c, r, "classesId") || !matches(c, r, "categoryId")) continue;
                if (!str(c, "className").contains(r.param("className", ""))) continue;
                rows.add(banji(s, c));
            }
            return s.page(r, rows);
        });
        s.post("affair/class/add", r -> {
            JsonObject body = r.json();
            if (str(body, "className").isEmpty()) return s.fail(500, "班级名称不能为空");
            JsonObject c = new JsonObject();
            c.addProperty("id", String.valueOf(s.nextId()));
            c.addProperty("classId", str(c, "id"));
            c.addProperty("status", "0");
            fill(s, c, body);
            s.insert(CLASS, c);
            return s.ok();
        });
        s.put("affair/class/edit/{classId}", r -> {
            JsonObject c = s.find(CLASS, r.param("classId"));
            if (c == null) return s.fail(500, "班级不存在");
            fill(s, c, r.json());
            return s.ok();
        });
        s.delete("affair/class/logicDel/{classIds}", r -> {
            for (String id : r.param("classIds").split(",")) {
                JsonObject c = s.find(CLASS, id.trim());
                if (c == null) return s.fail(500, "班级不存在");
                s.table(CLASS).remove(c);
                for (JsonObject course : s.where(STUDENT_COURSE, x -> str(x, "classId").equals(str(c, "id")))) leaveClass(course);
            }
            return s.ok();
        });
        s.get("affair/class/selectClassStudentList/{classId}", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject course : s.where(STUDENT_COURSE, x -> str(x, "classId").equals(r.param("classId")))) {
                JsonObject student = s.find(STUDENT, str(course, "studentId"));
                if (student == null) continue;
                JsonObject o = new JsonObject();
                o.addProperty("id", str(course, "id"));
                o.addProperty("studentId", str(student, "id"));
                o.addProperty("studentName", str(student, "studentName"));
                o.addProperty("phone", str(student, "phone"));
                o.addProperty("classesId", str(course, "classId"));
                o.addProperty("className", str(course, "className"));
                o.addProperty("categoryId", str(course, "categoryId"));
                o.addProperty("categoryName", str(course, "categoryName"));
                out.add(o);
            }
            return s.ok(out);
        });
        s.get("affair/class/removeStudent/{classId}/{studentId}", r -> {
            int n = 0;
            for (String id : r.param("studentId").split(",")) {
                for (JsonObject course : s.where(STUDENT_COURSE, x -> str(x, "classId").equals(r.param("classId"))
                        && str(x, "studentId").equals(id.trim()))) {
                    leaveClass(course);
                    n++;
                }
            }
            return n == 0 ? s.fail(500, "学员不在该班级") : s.ok();
        });
        s.get("affair/class/{classId}", r -> {
            JsonObject c = s.find(CLASS, r.param("classId"));
            return c == null ? s.fail(500, "班级不存在") : s.ok(banji(s, c));
        });

        // ---- what a class or a lesson is made of ----
        // the categories ("0"), or the courses of the category classId ("1"), of the campus
        s.get("course/dept/optionselect", r -> {
            String dept = dept(s, r);
            return s.ok(s.where(COURSES, c -> (dept == null || dept.equals(str(c, "deptId"))) && ("0".equals(r.param("classType"))
                    ? "0".equals(str(c, "classType"))
                    : "1".equals(str(c, "classType")) && str(c, "classId").equals(r.param("classId", "")))));
        });
        s.get("affair/classroom/optionselect", r -> s.ok(s.where(CLASSROOM, c -> str(c, "deptId").equals(r.param("deptId", "")))));
        // the teachers of a campus: its members whose role there is not stopped
        s.get("system/user/optionselect", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject user : s.table("user")) {
                if (s.where("userDeptRole", x -> str(x, "userId").equals(str(user, "userId"))
                        && str(x, "deptId").equals(r.param("deptId", "")) && !"1".equals(str(x, "status"))).isEmpty()) continue;
                JsonObject o = new JsonObject();
                for (String key : new String[]{"userId", "userName", "realName", "mobile", "photo", "sex"}) o.addProperty(key, str(user, key));
                out.add(o);
            }
            return s.ok(out);
        });
        s.get("affairCourseManager/length/droplist", r -> s.ok(s.table(LENGTH)));

        // ---- lessons (the literal paths before affairCourseManage/manager/{managerId}) ----
        s.get("affairCourseManage/manager/list", r -> s.page(r, lessons(s, r)));
        s.get("affairCourseManage/manager/willAddStudentList", r -> {
            String dept = dept(s, r), phone = r.param("phone", ""), type = r.param("type", "");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject st : s.table(STUDENT)) {
                // trial ("1") and formal ("2") students can take a lesson
                if (!(type.isEmpty() ? "1".equals(str(st, "type")) || "2".equals(str(st, "type")) : type.equals(str(st, "type")))) continue;
                if (dept != null && !dept.equals(str(st, "deptId"))) continue;
                if (!str(st, "phone").contains(phone) && !str(st, "studentName").contains(phone)) continue;
                JsonObject o = new JsonObject();
                o.addProperty("studentId", str(st, "id"));
                o.addProperty("studentName", str(st, "studentName"));
                o.addProperty("phone", str(st, "phone"));
                rows.add(o);
            }
            return s.page(r, rows);
        });
        s.get("affairCourseManage/manager/remedialList", r -> {
            String search = r.param("nameOrPhone", "");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject ms : s.table(LESSON_STUDENT)) {
                JsonObject lesson = s.find(LESSON, str(ms, "managerId"));
                // the students on leave or absent from a roll-called lesson, with or without a make-up lesson set
                if (lesson == null || !"1".equals(str(lesson, "state")) || !("1".equals(str(ms, "state")) || "2".equals(str(ms, "state")))) continue;
                if (!r.param("isRemedial", "0").equals("1".equals(str(ms, "isRemedial")) ? "1" : "0")) continue;
                if (!str(ms, "studentName").contains(search) && !str(ms, "phone").contains(search)) continue;
                JsonObject o = new JsonObject();
                o.addProperty("id", str(ms, "id"));
                o.addProperty("studentId", str(ms, "studentId"));
                o.addProperty("studentName", str(ms, "studentName"));
                o.addProperty("phone", str(ms, "phone"));
                o.addProperty("managerId", str(lesson, "id"));
                o.addProperty("classId", str(lesson, "classesId"));
                o.addProperty("className", str(lesson, "className"));
                o.addProperty("categoryId", str(lesson, "categoryId"));
                o.addProperty("categoryName", str(lesson, "categoryName"));
                o.addProperty("teacherName", str(lesson, "realName"));
                o.addProperty("courseTime", str(lesson, "courseTimeStart"));
                o.addProperty("courseTimeLength", str(lesson, "courseTimeLength"));
                o.addProperty("managerState", str(ms, "state"));
                o.addProperty("remedialState", str(ms, "isRemedial"));
                rows.add(o);
            }
            return s.page(r, rows);
        });
        s.post("affairCourseManage/manager/add", r -> {
            JsonObject body = r.json();
            List<JsonObject> made = new ArrayList<>();
            if ("1".equals(str(body, "workType"))) {
                repeat(s, r, body, made);
            } else {
                made.add(lesson(s, r, body, str(body, "courseDate"), str(body, "courseTimeStart"), str(body, "courseTimeEnd"),
                        str(body, "courseTimeLength")));
            }
            if (made.isEmpty()) return s.fail(500, "所选日期内没有可排的课");
            if (!"1".equals(str(body, "isConflict"))) {
                for (JsonObject l : made) {
                    String conflict = conflict(s, l);
                    if (conflict != null) return s.fail(500, conflict);
                }
            }
            for (JsonObject l : made) {
                s.insert(LESSON, l);
                for (JsonElement id : l.getAsJsonArray("stuIds")) join(s, l, id.getAsString());
                l.remove("stuIds");
            }
            return s.ok();
        });
        s.put("affairCourseManage/manager/edit/{managerId}", r -> {
            JsonObject l = s.find(LESSON, r.param("managerId"));
            if (l == null) return s.fail(500, "排课不存在");
            JsonObject body = r.json();
            JsonObject changed = l.deepCopy();
            for (String key : new String[]{"courseDate", "courseTimeStart", "courseTimeEnd", "courseTimeLength", "classroomId",
                    "userId", "customClassHours"}) {
                if (body.has(key)) changed.add(key, body.get(key));
            }
            names(s, changed);
            if (!"1".equals(str(body, "isConflict"))) {
                String conflict = conflict(s, changed);
                if (conflict != null) return s.fail(500, conflict);
            }
            for (Map.Entry<String, JsonElement> e : changed.entrySet()) l.add(e.getKey(), e.getValue());
            return s.ok(lessonView(s, l));
        });
        s.delete("affairCourseManage/manager/del/{managerIds}", r -> {
            for (String id : r.param("managerIds").split(",")) {
                JsonObject l = s.find(LESSON, id.trim());
                if (l == null) return s.fail(500, "排课不存在");
                s.table(LESSON).remove(l);
                s.table(LESSON_STUDENT).removeIf(x -> str(x, "managerId").equals(str(l, "id")));
                s.table(CONTENT).removeIf(x -> str(x, "managerId").equals(str(l, "id")));
            }
            return s.ok();
        });
        s.post("affairCourseManage/manager/justForThisClass", r -> {
            JsonObject body = r.json();
            JsonObject l = s.find(LESSON, str(body, "managerId"));
            if (l == null) return s.fail(500, "排课不存在");
            if (!body.has("students") || body.getAsJsonArray("students").size() == 0) return s.fail(500, "请选择学员");
            for (JsonElement id : body.getAsJsonArray("students")) join(s, l, id.getAsString());
            return s.ok();
        });
        s.get("affairCourseManage/manager/getCourseLevelList/{managerId}", r -> {
            JsonObject l = s.find(LESSON, r.param("managerId"));
            if (l == null) return s.fail(500, "排课不存在");
            return s.ok(s.where(LEVEL, x -> str(x, "categoryId").equals(str(l, "categoryId"))));
        });
        s.get("affairCourseManage/manager/getCourseTopicList/{levelId}", r -> s.ok(s.where(TOPIC, x -> str(x, "levelId").equals(r.param("levelId")))));
        // roll call: each student's state and hours as the teacher set them; the lesson is then called
        s.post("affairCourseManage/manager/rollCall/{managerId}/{isDeductCourseHours}", r -> {
            JsonObject l = s.find(LESSON, r.param("managerId"));
            if (l == null) return s.fail(500, "排课不存在");
            JsonElement sent = JsonParser.parseString(new String(r.body, StandardCharsets.UTF_8));
            if (!sent.isJsonArray() || sent.getAsJsonArray().size() == 0) return s.fail(500, "没有学员");
            int present = 0;
            for (JsonElement e : sent.getAsJsonArray()) {
                JsonObject call = e.getAsJsonObject();
                JsonObject ms = s.find(LESSON_STUDENT, str(call, "id"));
                if (ms == null || !str(ms, "managerId").equals(str(l, "id"))) return s.fail(500, "学员不在该排课");
                ms.addProperty("state", str(call, "state"));
                ms.addProperty("customClassHours", str(call, "customClassHours"));
                if ("4".equals(str(call, "state"))) present++;
            }
            l.addProperty("state", "1");
            l.addProperty("actualNum", present);
            l.addProperty("isDeductCourseHours", Integer.parseInt(r.param("isDeductCourseHours")));
            return s.ok();
        });
        s.post("affairCourseManage/manager/cancelRollCall/{managerId}", r -> {
            JsonObject l = s.find(LESSON, r.param("managerId"));
            if (l == null) return s.fail(500, "排课不存在");
            if (!"1".equals(str(l, "state"))) return s.fail(500, "该课程还未点名");
            l.addProperty("state", "0");
            l.addProperty("actualNum", 0);
            for (JsonObject ms : s.where(LESSON_STUDENT, x -> str(x, "managerId").equals(str(l, "id")))) ms.addProperty("state", "0");
            return s.ok();
        });
        // a make-up lesson: the student joins the chosen lesson, and the missed one counts as made up
        s.post("affairCourseManage/manager/remedialAdd", r -> {
            JsonObject body = r.json();
            JsonObject ms = s.find(LESSON_STUDENT, str(body, "id"));
            JsonObject target = s.find(LESSON, str(body, "remedialManagerId"));
            if (ms == null || target == null) return s.fail(500, "补课信息不存在");
            if (str(ms, "managerId").equals(str(target, "id"))) return s.fail(500, "不能补在同一节课");
            join(s, target, str(ms, "studentId"));
            ms.addProperty("isRemedial", "1");
            ms.addProperty("remedialManagerId", str(target, "id"));
            return s.ok();
        });
        s.get("affairCourseManage/manager/{managerId}", r -> {
            JsonObject l = s.find(LESSON, r.param("managerId"));
            return l == null ? s.fail(500, "排课不存在") : s.ok(lessonView(s, l));
        });

        // ---- the students of a lesson ----
        s.post("affair/student/listStudentByclassId", r -> {
            String id = str(r.json(), "managerId");
            JsonArray out = new JsonArray();
            for (JsonObject ms : s.where(LESSON_STUDENT, x -> str(x, "managerId").equals(id))) {
                JsonObject o = ms.deepCopy();
                o.addProperty("managerStudentId", str(ms, "id"));
                o.addProperty("name", str(ms, "studentName"));
                out.add(o);
            }
            return s.ok(out);
        });
        s.delete("affair/student/logicDel/{managerStudentIds}", r -> {
            for (String id : r.param("managerStudentIds").split(",")) {
                if (s.find(LESSON_STUDENT, id.trim()) == null) return s.fail(500, "学员不在该排课");
            }
            s.remove(LESSON_STUDENT, r.param("managerStudentIds"));
            return s.ok();
        });

        // ---- the content of a lesson ----
        s.get("courseContent/courseContent/getInfo/{managerId}", r -> {
            List<JsonObject> found = s.where(CONTENT, x -> str(x, "managerId").equals(r.param("managerId")));
            if (found.isEmpty()) {
                // the screen reads data even when there is none: an empty record with the failure
                JsonObject o = s.fail(500, "暂无授课内容");
                o.add("data", new JsonObject());
                return o;
            }
            return s.ok(found.get(0));
        });
        s.post("courseContent/courseContent/add", r -> {
            JsonObject body = r.json();
            if (s.find(LESSON, str(body, "managerId")) == null) return s.fail(500, "排课不存在");
            if (!s.where(CONTENT, x -> str(x, "managerId").equals(str(body, "managerId"))).isEmpty()) return s.fail(500, "授课内容已存在");
            JsonObject c = new JsonObject();
            content(s, c, body);
            s.insert(CONTENT, c);
            return s.ok();
        });
        s.put("courseContent/courseContent/edit/{managerId}", r -> {
            List<JsonObject> found = s.where(CONTENT, x -> str(x, "managerId").equals(r.param("managerId")));
            if (found.isEmpty()) return s.fail(500, "暂无授课内容");
            content(s, found.get(0), r.json());
            return s.ok();
        });
    }

    // ---- classes ----

    /** A class as the list and detail beans read it: its students counted (peo). */
    private static JsonObject banji(AdminServer s, JsonObject c) {
        JsonObject o = c.deepCopy();
        o.addProperty("classId", str(c, "id"));
        if (str(c, "status").isEmpty()) o.addProperty("status", "0");
        o.addProperty("peo", String.valueOf(s.where(STUDENT_COURSE, x -> str(x, "classId").equals(str(c, "id"))).size()));
        if (!c.has("peoNum")) o.addProperty("peoNum", 0);
        return o;
    }

    /** Takes what the form sent (the fields it left out stay) and names the category, course, room and teacher. */
    private static void fill(AdminServer s, JsonObject c, JsonObject body) {
        for (String key : new String[]{"className", "classesId", "categoryId", "userId", "userName", "classroomId", "peoNum",
                "startPlanTime", "endPlanTime", "status", "deptId"}) {
            if (body.has(key) && !body.get(key).isJsonNull() && !str(body, key).isEmpty()) c.add(key, body.get(key));
        }
        JsonObject category = first(s, COURSES, x -> "0".equals(str(x, "classType")) && str(x, "courseId").equals(str(c, "classesId")));
        if (category != null) c.addProperty("classesName", str(category, "categoryName"));
        JsonObject course = first(s, COURSES, x -> "1".equals(str(x, "classType")) && str(x, "courseId").equals(str(c, "categoryId")));
        if (course != null) c.addProperty("categoryName", str(course, "categoryName"));
        JsonObject room = s.find(CLASSROOM, str(c, "classroomId"));
        if (room != null) c.addProperty("classroomName", str(room, "classroomName"));
        JsonObject teacher = first(s, "user", x -> str(x, "userId").equals(str(c, "userId")));
        if (teacher != null) c.addProperty("userName", str(teacher, "realName"));
    }

    private static void leaveClass(JsonObject course) {
        course.addProperty("classId", "");
        course.addProperty("className", "");
    }

    // ---- lessons ----

    /** The lessons asked for: courseType "0" not over yet, "1" over; between two days; of a kind, course, class name,
     *  student; starting after a time (make-up lessons). Soonest first. */
    private static List<JsonObject> lessons(AdminServer s, AdminServer.Request r) {
        String dept = dept(s, r), now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        String from = r.param("courseTimeStart", ""), to = r.param("courseTimeEnd", ""), after = r.param("minCourseTimeStart", "");
        String courseType = r.param("courseType", ""), studentId = r.param("studentId", "");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject l : s.table(LESSON)) {
            if (dept != null && !dept.equals(str(l, "deptId"))) continue;
            boolean over = str(l, "courseTimeEnd").compareTo(now) < 0;
            if ("0".equals(courseType) && over || "1".equals(courseType) && !over) continue;
            if (!from.isEmpty() && str(l, "courseDate").compareTo(from) < 0 || !to.isEmpty() && str(l, "courseDate").compareTo(to) > 0) continue;
            if (!after.isEmpty() && str(l, "courseTimeStart").compareTo(after) <= 0) continue;
            if (!matches(l, r, "type") || !matches(l, r, "managerType") || !str(l, "className").contains(r.param("className", ""))) continue;
            if (!r.param("courseId", "").isEmpty() && !r.param("courseId").equals(str(l, "categoryId"))) continue;
            if (!studentId.isEmpty() && s.where(LESSON_STUDENT, x -> str(x, "managerId").equals(str(l, "id"))
                    && str(x, "studentId").equals(studentId)).isEmpty()) continue;
            rows.add(lessonView(s, l));
        }
        rows.sort((a, b) -> str(a, "courseTimeStart").compareTo(str(b, "courseTimeStart")));
        return rows;
    }

    /** A lesson as the beans read it: its students counted and listed. */
    private static JsonObject lessonView(AdminServer s, JsonObject l) {
        JsonObject o = l.deepCopy();
        o.addProperty("managerId", str(l, "id"));
        JsonArray ids = new JsonArray();
        for (JsonObject ms : s.where(LESSON_STUDENT, x -> str(x, "managerId").equals(str(l, "id")))) ids.add(str(ms, "studentId"));
        o.add("stuIds", ids);
        o.addProperty("shouldNum", ids.size());
        return o;
    }

    /** One lesson from the form: the class's course and students, or the one-to-one student, at the given time. */
    private static JsonObject lesson(AdminServer s, AdminServer.Request r, JsonObject body, String date, String start, String end, String length) {
        JsonObject l = new JsonObject();
        l.addProperty("id", s.nextId());
        for (String key : new String[]{"classesId", "categoryId", "categoryName", "courseId", "classroomId", "userId", "type",
                "managerType", "workType", "customClassHours"}) {
            if (body.has(key) && !body.get(key).isJsonNull()) l.add(key, body.get(key));
        }
        String dept = str(body, "deptId").isEmpty() ? dept(s, r) : str(body, "deptId");
        l.addProperty("deptId", dept == null ? "" : dept);
        l.addProperty("courseDate", date);
        l.addProperty("courseTimeStart", start);
        l.addProperty("courseTimeEnd", end);
        l.addProperty("courseTimeLength", length);
        l.addProperty("state", "0");
        if (str(l, "type").isEmpty()) l.addProperty("type", "0");
        JsonArray students = new JsonArray();
        JsonObject c = s.find(CLASS, str(l, "classesId"));
        if (c != null) {
            if (str(l, "categoryId").isEmpty()) l.addProperty("categoryId", str(c, "categoryId"));
            if (str(l, "categoryName").isEmpty()) l.addProperty("categoryName", str(c, "categoryName"));
            for (JsonObject course : s.where(STUDENT_COURSE, x -> str(x, "classId").equals(str(c, "id")))) students.add(str(course, "studentId"));
        }
        // a class's lesson is of the class's course
        if (str(l, "courseId").isEmpty()) l.addProperty("courseId", str(l, "categoryId"));
        if (body.has("stuIds")) {
            for (JsonElement id : body.getAsJsonArray("stuIds")) if (!id.isJsonNull() && !id.getAsString().isEmpty()) students.add(id.getAsString());
        }
        l.add("stuIds", students);
        names(s, l);
        return l;
    }

    /** Repeated lessons: each day between the two dates on a chosen weekday (0 Sunday .. 6 Saturday), at each of the
     *  chosen times; num lessons at most when it is given. */
    private static void repeat(AdminServer s, AdminServer.Request r, JsonObject body, List<JsonObject> made) throws ParseException {
        JsonArray dates = body.getAsJsonArray("repeatDates");
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        c.setTime(day.parse(dates.get(0).getAsString()));
        Date last = day.parse(dates.get(1).getAsString());
        List<Integer> weekdays = new ArrayList<>();
        for (JsonElement e : body.getAsJsonArray("ruleString")) weekdays.add(e.getAsInt());
        int num = str(body, "num").isEmpty() ? 0 : Integer.parseInt(str(body, "num"));
        for (; !c.getTime().after(last); c.add(Calendar.DAY_OF_MONTH, 1)) {
            if (!weekdays.contains(c.get(Calendar.DAY_OF_WEEK) - 1)) continue;
            String date = day.format(c.getTime());
            for (JsonElement e : body.getAsJsonArray("repeatTimes")) {
                if (num > 0 && made.size() >= num) return;
                JsonObject time = e.getAsJsonObject();
                made.add(lesson(s, r, body, date, date + str(time, "timeStart").substring(10), date + str(time, "timeEnd").substring(10),
                        str(time, "timeLength")));
            }
        }
    }

    /** The names the lists show: class (a one-to-one lesson: its student), classroom, teacher. */
    private static void names(AdminServer s, JsonObject l) {
        JsonObject c = s.find(CLASS, str(l, "classesId"));
        List<String> students = new ArrayList<>();
        if (c == null && l.has("stuIds")) {
            for (JsonElement id : l.getAsJsonArray("stuIds")) {
                JsonObject student = s.find(STUDENT, id.getAsString());
                if (student != null) students.add(str(student, "studentName"));
            }
        } else if (c == null) {
            for (JsonObject ms : s.where(LESSON_STUDENT, x -> str(x, "managerId").equals(str(l, "id")))) students.add(str(ms, "studentName"));
        }
        l.addProperty("className", c == null ? String.join("、", students) : str(c, "className"));
        JsonObject room = s.find(CLASSROOM, str(l, "classroomId"));
        l.addProperty("classroomName", room == null ? "" : str(room, "classroomName"));
        JsonObject teacher = first(s, "user", x -> str(x, "userId").equals(str(l, "userId")));
        l.addProperty("realName", teacher == null ? "" : str(teacher, "realName"));
    }

    /** Another lesson in the same classroom or with the same teacher at an overlapping time, as the message says it. */
    private static String conflict(AdminServer s, JsonObject l) {
        for (JsonObject other : s.table(LESSON)) {
            if (str(other, "id").equals(str(l, "id"))) continue;
            if (str(other, "courseTimeStart").compareTo(str(l, "courseTimeEnd")) >= 0
                    || str(l, "courseTimeStart").compareTo(str(other, "courseTimeEnd")) >= 0) continue;
            if (str(other, "classroomId").equals(str(l, "classroomId"))) return "排课冲突：" + str(other, "classroomName") + " " + str(other, "courseTimeStart") + " 已有课";
            if (str(other, "userId").equals(str(l, "userId"))) return "排课冲突：" + str(other, "realName") + " " + str(other, "courseTimeStart") + " 已有课";
        }
        return null;
    }

    /** The student takes the lesson (once). */
    private static void join(AdminServer s, JsonObject l, String studentId) {
        if (!s.where(LESSON_STUDENT, x -> str(x, "managerId").equals(str(l, "id")) && str(x, "studentId").equals(studentId)).isEmpty()) return;
        JsonObject student = s.find(STUDENT, studentId);
        JsonObject ms = new JsonObject();
        ms.addProperty("managerId", str(l, "id"));
        ms.addProperty("studentId", studentId);
        ms.addProperty("studentName", student == null ? "" : str(student, "studentName"));
        ms.addProperty("phone", student == null ? "" : str(student, "phone"));
        ms.addProperty("state", "0");
        ms.addProperty("customClassHours", str(l, "customClassHours").isEmpty() ? "1" : str(l, "customClassHours"));
        s.insert(LESSON_STUDENT, ms);
    }

    private static void content(AdminServer s, JsonObject c, JsonObject body) {
        for (String key : new String[]{"contentType", "courseTopic", "courseTopicName", "forms", "target"}) {
            if (body.has(key) && !body.get(key).isJsonNull()) c.add(key, body.get(key));
        }
        // managerId as text: the bean reads it untyped and the screen parses it back as a whole number
        c.addProperty("managerId", str(body, "managerId"));
        JsonObject topic = s.find(TOPIC, str(c, "courseTopic"));
        if (topic != null) c.addProperty("levelId", str(topic, "levelId"));
    }

    // ---- fields ----

    /** The campus asked for, else the one the request's login switched to (null: any). */
    static String dept(AdminServer s, AdminServer.Request r) {
        if (!r.param("deptId", "").isEmpty()) return r.param("deptId");
        if (r.token == null) return null;
        for (JsonObject session : s.where("session", x -> r.token.equals(str(x, "token")))) {
            JsonObject campus = s.find("campus", str(session, "campusId"));
            if (campus != null) return str(campus, "deptId");
        }
        return null;
    }

    /** The row has the value the request gives for the key (or the request gives none). */
    private static boolean matches(JsonObject row, AdminServer.Request r, String key) {
        String want = r.param(key, "");
        return want.isEmpty() || want.equals(str(row, key));
    }

    private static JsonObject first(AdminServer s, String table, java.util.function.Predicate<JsonObject> filter) {
        List<JsonObject> found = s.where(table, filter);
        return found.isEmpty() ? null : found.get(0);
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }
}
