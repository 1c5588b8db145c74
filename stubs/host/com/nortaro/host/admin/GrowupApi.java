// Admin server stand-in: the growth record and homework endpoints (com.galvator.moudle_growup APIGrowup) - the
// lessons of a day with their students' records, publishing and commenting a record, replies, reminders, and
// homework assigned to a class with the students' submissions and the teacher's comments. Classes and their
// students are the student group's tables (StudentApi: affairClass, studentCourse, student); uploads go to the
// private bucket as ossPublic's do.
package com.nortaro.host.admin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GrowupApi {

    /** Lessons: id (courseManagerId), courseDate (yyyy-MM-dd; or dayOffset, days from today), courseTime, className,
     *  courseName, courseMotif, teacher (a userId), teacherName, rollCall ("1" the roll is taken). */
    static final String COURSE = "growupCourse";
    /** A student's record of a lesson: id, courseManagerId, studentName, studentPhoto, className, courseName,
     *  isEvaluate ("0" nothing published, "1" published without a comment, "2" commented), recordImgvideo
     *  [{id, recordImg, recordVideo, type ("1" image, "2" video)}], teacherEvaluate (text, or the audio's object
     *  name), performanceImgVideo ("0" voice, "1" text), audioTime (ms), teacherName, updateTime, replyList. */
    static final String RECORD = "studentRecord";
    /** Homework: id (= assignId), classId, className, categoryName, title, content, deptId, userId, userName,
     *  createTime, imgVideoList [{pId, imgUrl, videoUrl, type}]. */
    static final String ASSIGN = "homeworkAssign";
    /** A student's homework: id (= studentWorkId), assignId, studentId, studentName, status ("0" not submitted,
     *  "1" submitted), description, imgVideoList, createTime, updateTime, isEvaluate, homeworkEvaluate
     *  {evaluateId, studentWorkId, type ("0" text, "1" voice), evaluate, audioTime, userId}. */
    static final String WORK = "studentWork";
    /** Reminders sent: type ("record" to a teacher, "homework" to a student), the lesson or work, createTime. */
    static final String NOTICE = "growupNotice";
    /** Background music of the record slideshow: url (an object name). */
    static final String BGM = "growupBgm";

    /** Where uploads go (the bucket host the app reads through OSSUtil.getUrl, as ossPublic keeps them). */
    static final String OSS_HOST = "oss.school-app.example";

    private AdminServer s;

    public void register(AdminServer server) {
        s = server;
        // 课程表: the days of a month with lessons (isEvaluate 0 while a lesson there waits), then a day's lessons
        s.get("affair/studentRecord/calendarDisplay/{yearAndMonth}", r -> {
            String ym = r.param("yearAndMonth");
            String month = ym.length() == 6 ? ym.substring(0, 4) + "-" + ym.substring(4) : ym;
            JsonArray days = new JsonArray();
            for (int day = 1; day <= 31; day++) {
                String date = month + "-" + (day < 10 ? "0" + day : "" + day);
                List<JsonObject> lessons = lessons(date);
                if (lessons.isEmpty()) continue;
                boolean waiting = lessons.stream().anyMatch(c -> waiting(c) != 0);
                JsonObject o = new JsonObject();
                o.addProperty("day", day);
                o.addProperty("isEvaluate", waiting ? 0 : 1);
                days.add(o);
            }
            return s.ok(days);
        });
        s.get("affair/studentRecord/couresMangerList/{courseDate}", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : lessons(r.param("courseDate"))) {
                JsonObject o = c.deepCopy();
                o.remove("dayOffset");
                o.addProperty("courseDate", date(c));
                o.addProperty("waitEvaluationNum", waiting(c));
                out.add(o);
            }
            return s.ok(out);
        });
        // 督促点评: one lesson's teacher, or every lesson of a day that still waits
        s.post("affair/studentRecord/urge/{courseManagerId}", r -> {
            JsonObject course = s.find(COURSE, r.param("courseManagerId"));
            if (course == null) return s.fail(500, "课程不存在");
            urge(course);
            return done("提醒成功");
        });
        s.post("affair/studentRecord/batchUrge/{courseDate}", r -> {
            int n = 0;
            for (JsonObject course : lessons(r.param("courseDate"))) {
                if (waiting(course) != 0) {
                    urge(course);
                    n++;
                }
            }
            return n == 0 ? s.fail(500, "没有需要提醒的课程") : done("已提醒" + n + "节课的老师");
        });

        // 课程点评: the records of a lesson's students; publishing and commenting one
        s.post("affair/studentRecord/stuList/{courseManagerId}", r -> {
            if (s.find(COURSE, r.param("courseManagerId")) == null) return s.fail(500, "课程不存在");
            return s.ok(records(s.where(RECORD, row -> str(row, "courseManagerId").equals(r.param("courseManagerId")))));
        });
        s.post("affair/studentRecord/updateRecord", r -> {
            JsonObject record = s.find(RECORD, r.param("id", ""));
            if (record == null) return s.fail(500, "记录不存在");
            JsonArray media = new JsonArray();
            for (Object[] part : parts(r)) {
                if (!"files".equals(part[0])) continue;
                JsonObject image = new JsonObject();
                image.addProperty("id", s.nextId());
                image.addProperty("recordImg", upload("growImg", (String) part[1], (byte[]) part[2]));
                image.addProperty("type", "1");
                media.add(image);
            }
            if (!r.param("recordImgvideo[0].recordVideo", "").isEmpty()) {
                JsonObject video = new JsonObject();
                video.addProperty("id", s.nextId());
                video.addProperty("recordVideo", r.param("recordImgvideo[0].recordVideo"));
                video.addProperty("recordImg", r.param("recordImgvideo[0].recordImg", ""));
                video.addProperty("type", r.param("recordImgvideo[0].type", "2"));
                media.add(video);
            }
            if (media.size() > 0) record.add("recordImgvideo", media);
            if (!record.has("recordImgvideo") || record.getAsJsonArray("recordImgvideo").size() == 0) {
                return s.fail(500, "请上传图片或视频");
            }
            Object[] audio = part(r, "file");
            if (audio != null) {
                record.addProperty("teacherEvaluate", upload("growVideo", (String) audio[1], (byte[]) audio[2]));
                record.addProperty("performanceImgVideo", "0");
                record.addProperty("audioTime", r.param("audioTime", ""));
            } else if (!r.param("teacherEvaluate", "").isEmpty()) {
                record.addProperty("teacherEvaluate", r.param("teacherEvaluate"));
                record.addProperty("performanceImgVideo", "1");
                record.addProperty("audioTime", "");
            }
            JsonObject teacher = user(r);
            if (teacher != null && record.has("teacherEvaluate")) record.addProperty("teacherName", str(teacher, "realName"));
            record.addProperty("isEvaluate", record.has("teacherEvaluate") ? "2" : "1");
            record.addProperty("updateTime", now());
            return done("发布成功");
        });
        // 以往动态: published records, newest first, the student's name matching a part
        s.get("affair/studentRecord/teacherList", r -> {
            List<JsonObject> rows = s.where(RECORD, row -> !str(row, "isEvaluate").equals("0")
                    && str(row, "studentName").contains(r.param("studentName", "")));
            rows.sort(Comparator.comparing((JsonObject row) -> str(row, "updateTime")).reversed());
            return s.page(r, records(rows));
        });
        s.get("affair/studentRecord/getInfo/{id}", r -> {
            JsonObject record = s.find(RECORD, r.param("id"));
            return record == null ? s.fail(500, "记录不存在") : s.ok(records(List.of(record)).get(0));
        });
        s.post("affair/studentRecord/addReply", r -> {
            JsonObject sent = r.json();
            JsonObject record = s.find(RECORD, str(sent, "recordId"));
            if (record == null) return s.fail(500, "记录不存在");
            if (str(sent, "content").isEmpty()) return s.fail(500, "回复内容不能为空");
            JsonObject reply = sent.deepCopy();
            reply.addProperty("replyId", s.nextId());
            reply.addProperty("createName", str(sent, "talkerName"));
            reply.addProperty("createTime", now());
            if (!record.has("replyList")) record.add("replyList", new JsonArray());
            record.getAsJsonArray("replyList").add(reply);
            return done("回复成功");
        });
        s.get("affair/studentRecord/getBgm", r -> {
            List<JsonObject> music = s.table(BGM);
            JsonObject o = s.ok();
            if (!music.isEmpty()) o.addProperty("data", str(music.get(0), "url"));
            return o;
        });

        // 作业: assign to a class (each of its students gets a work), list, details, withdraw
        s.post("homeWork/assign/add", r -> {
            JsonObject banji = s.find("affairClass", r.param("classId", ""));
            if (banji == null) return s.fail(500, "请选择班级");
            JsonObject assign = new JsonObject();
            for (String name : new String[]{"classId", "title", "content", "deptId", "userId"}) {
                assign.addProperty(name, r.param(name, ""));
            }
            assign.addProperty("className", str(banji, "className"));
            assign.addProperty("categoryName", str(banji, "categoryName"));
            List<JsonObject> users = s.where("user", u -> str(u, "userId").equals(r.param("userId", "")));
            assign.addProperty("userName", users.isEmpty() ? "" : str(users.get(0), "realName"));
            assign.addProperty("createTime", now());
            JsonArray media = new JsonArray();
            for (Object[] part : parts(r)) {
                if (!"files".equals(part[0])) continue;
                JsonObject image = new JsonObject();
                image.addProperty("pId", s.nextId());
                image.addProperty("imgUrl", upload("homeWork", (String) part[1], (byte[]) part[2]));
                image.addProperty("type", "1");
                media.add(image);
            }
            if (!r.param("imgVideoList[0].videoUrl", "").isEmpty()) {
                JsonObject video = new JsonObject();
                video.addProperty("pId", s.nextId());
                video.addProperty("videoUrl", r.param("imgVideoList[0].videoUrl"));
                video.addProperty("imgUrl", r.param("imgVideoList[0].imgUrl", ""));
                video.addProperty("type", r.param("imgVideoList[0].type", "2"));
                media.add(video);
            }
            assign.add("imgVideoList", media);
            s.insert(ASSIGN, assign);
            String assignId = str(assign, "id");
            for (JsonObject course : s.where("studentCourse", c -> str(c, "classId").equals(str(banji, "id")))) {
                JsonObject student = s.find("student", str(course, "studentId"));
                JsonObject work = new JsonObject();
                work.addProperty("assignId", assignId);
                work.addProperty("studentId", str(course, "studentId"));
                work.addProperty("studentName", student == null ? "" : str(student, "studentName"));
                work.addProperty("status", "0");
                work.addProperty("isEvaluate", "0");
                work.addProperty("createTime", now());
                s.insert(WORK, work);
            }
            return done("布置成功");
        });
        s.get("homeWork/assign/list", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject assign : s.table(ASSIGN)) rows.add(assignRow(assign));
            rows.sort(Comparator.comparing((JsonObject row) -> str(row, "createTime")).reversed());
            return s.page(r, rows);
        });
        s.get("homeWork/assign/getInfo/{assignId}", r -> {
            JsonObject assign = s.find(ASSIGN, r.param("assignId"));
            return assign == null ? s.fail(500, "作业不存在") : s.ok(assignRow(assign));
        });
        s.delete("homeWork/assign/del/{assignIds}", r -> {
            String ids = r.param("assignIds");
            for (String id : ids.split(",")) {
                if (!s.where(WORK, w -> str(w, "assignId").equals(id.trim()) && str(w, "status").equals("1")).isEmpty()) {
                    return s.fail(500, "已经有学生提交作业,无法撤回");
                }
            }
            if (s.remove(ASSIGN, ids) == 0) return s.fail(500, "作业不存在");
            for (String id : ids.split(",")) s.table(WORK).removeIf(w -> str(w, "assignId").equals(id.trim()));
            return done("撤回成功");
        });

        // 学生作业: the works of an assignment by status; reminding, commenting and taking a comment back
        s.get("homeWork/assign/workStudentList", r -> {
            JsonObject assign = s.find(ASSIGN, r.param("assignId", ""));
            JsonArray out = new JsonArray();
            for (JsonObject work : s.where(WORK, w -> str(w, "assignId").equals(r.param("assignId", ""))
                    && (r.param("status") == null || str(w, "status").equals(r.param("status"))))) {
                JsonObject o = work.deepCopy();
                o.addProperty("studentWorkId", str(work, "id"));
                if (assign != null) o.add("homeworkAssign", assign);
                out.add(o);
            }
            return s.ok(out);
        });
        s.get("homeWork/assign/alertMsg/{studentWorkId}", r -> {
            JsonObject work = s.find(WORK, r.param("studentWorkId"));
            if (work == null) return s.fail(500, "作业不存在");
            if (str(work, "status").equals("1")) return s.fail(500, "该学生已提交作业");
            JsonObject notice = new JsonObject();
            notice.addProperty("type", "homework");
            notice.addProperty("studentWorkId", str(work, "id"));
            notice.addProperty("studentId", str(work, "studentId"));
            notice.addProperty("createTime", now());
            s.insert(NOTICE, notice);
            return done("提醒成功");
        });
        s.post("homeWork/assign/evaluate", r -> {
            JsonObject work = s.find(WORK, r.param("studentWorkId", ""));
            if (work == null) return s.fail(500, "作业不存在");
            if (!str(work, "status").equals("1")) return s.fail(500, "学生还未提交作业");
            JsonObject evaluate = new JsonObject();
            evaluate.addProperty("evaluateId", s.nextId());
            evaluate.addProperty("studentWorkId", str(work, "id"));
            evaluate.addProperty("type", r.param("type", "0"));
            Object[] audio = part(r, "file");
            if (audio != null) {
                evaluate.addProperty("evaluate", upload("homeWork", (String) audio[1], (byte[]) audio[2]));
                evaluate.addProperty("audioTime", r.param("audioTime", ""));
            } else {
                if (r.param("evaluate", "").isEmpty()) return s.fail(500, "请输入点评内容");
                evaluate.addProperty("evaluate", r.param("evaluate"));
                evaluate.addProperty("audioTime", "");
            }
            JsonObject teacher = user(r);
            evaluate.addProperty("userId", teacher == null ? "" : str(teacher, "userId"));
            work.add("homeworkEvaluate", evaluate);
            work.addProperty("isEvaluate", "1");
            return done("点评成功");
        });
        s.get("homeWork/assign/deleteEvaluate", r -> {
            String id = r.param("evaluateId", "");
            for (JsonObject work : s.table(WORK)) {
                if (work.has("homeworkEvaluate") && str(work.getAsJsonObject("homeworkEvaluate"), "evaluateId").equals(id)) {
                    work.remove("homeworkEvaluate");
                    work.addProperty("isEvaluate", "0");
                    return done("撤销成功");
                }
            }
            return s.fail(500, "点评不存在");
        });
    }

    // ---- lessons ----

    /** The lesson's day: courseDate, or today moved by dayOffset days. */
    private static String date(JsonObject course) {
        if (course.has("courseDate")) return str(course, "courseDate");
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, course.has("dayOffset") ? course.get("dayOffset").getAsInt() : 0);
        return new SimpleDateFormat("yyyy-MM-dd").format(day.getTime());
    }

    private List<JsonObject> lessons(String date) {
        List<JsonObject> out = s.where(COURSE, c -> date(c).equals(date));
        out.sort(Comparator.comparing(c -> str(c, "courseTime")));
        return out;
    }

    /** Records of the lesson still waiting for a comment; -1 while the roll is not taken. */
    private int waiting(JsonObject course) {
        if (!str(course, "rollCall").equals("1")) return -1;
        return s.where(RECORD, row -> str(row, "courseManagerId").equals(str(course, "id"))
                && !str(row, "isEvaluate").equals("2")).size();
    }

    private void urge(JsonObject course) {
        JsonObject notice = new JsonObject();
        notice.addProperty("type", "record");
        notice.addProperty("courseManagerId", str(course, "id"));
        notice.addProperty("userId", str(course, "teacher"));
        notice.addProperty("createTime", now());
        s.insert(NOTICE, notice);
    }

    /** Records as the screens read them: every field there, empty where nothing was published (a record without a
     *  comment has no kind of comment: performanceImgVideo ""). */
    private static List<JsonObject> records(List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows) {
            JsonObject o = row.deepCopy();
            for (String name : new String[]{"performanceImgVideo", "teacherEvaluate", "audioTime", "teacherName", "className",
                    "courseName", "studentName", "studentPhoto", "updateTime", "isEvaluate"}) {
                if (!o.has(name) || o.get(name).isJsonNull()) o.addProperty(name, "");
            }
            for (String name : new String[]{"recordImgvideo", "replyList"}) if (!o.has(name)) o.add(name, new JsonArray());
            out.add(o);
        }
        return out;
    }

    // ---- homework ----

    /** The assignment as the list reads it: assignId and submitNum ("submitted/all"). */
    private JsonObject assignRow(JsonObject assign) {
        JsonObject o = assign.deepCopy();
        String id = str(assign, "id");
        List<JsonObject> works = s.where(WORK, w -> str(w, "assignId").equals(id));
        long submitted = works.stream().filter(w -> str(w, "status").equals("1")).count();
        o.addProperty("assignId", id);
        o.addProperty("submitNum", submitted + "/" + works.size());
        return o;
    }

    // ---- uploads ----

    /** Puts the file in the private bucket under folder/ and answers its object name. */
    private String upload(String folder, String fileName, byte[] bytes) {
        String key = folder + "/" + s.nextId() + "-" + fileName;
        s.objects.put(OSS_HOST + "/" + key, bytes);
        return key;
    }

    private static Object[] part(AdminServer.Request r, String name) {
        for (Object[] part : parts(r)) if (name.equals(part[0])) return part;
        return null;
    }

    /** Every file part of a multipart body as {name, filename, bytes}, in order (several may share a name). */
    private static List<Object[]> parts(AdminServer.Request r) {
        List<Object[]> out = new ArrayList<>();
        String text = new String(r.body, StandardCharsets.ISO_8859_1);
        if (!text.startsWith("--")) return out;
        String boundary = text.substring(0, text.indexOf("\r\n"));
        Pattern head = Pattern.compile("name=\"([^\"]*)\"; filename=\"([^\"]*)\"");
        for (String part : text.split(Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            Matcher m = head.matcher(part.substring(0, split));
            if (!m.find()) continue;
            String value = part.substring(split + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            out.add(new Object[]{m.group(1), new String(m.group(2).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8),
                    value.getBytes(StandardCharsets.ISO_8859_1)});
        }
        return out;
    }

    /** The signed-in user (session of the request's token), or null. */
    private JsonObject user(AdminServer.Request r) {
        if (r.token == null) return null;
        for (JsonObject session : s.where("session", x -> str(x, "token").equals(r.token))) {
            for (JsonObject user : s.where("user", u -> str(u, "userId").equals(str(session, "userId")))) return user;
        }
        return null;
    }

    // ---- answers ----

    private JsonObject done(String msg) {
        JsonObject o = s.ok();
        o.addProperty("msg", msg);
        return o;
    }

    private static String str(JsonObject row, String name) {
        JsonElement e = row.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
