// Admin server stand-in: the teaching tab's endpoints (com.nortaro.aie_teacher APIService) - the lessons (topics) of a
// course level, a lesson's columns with a use record opened on each visit and closed on leaving, the teacher's own
// materials for a lesson, the frequently-used tools, and the picture books (com.nortaro.module_picture_book) a column
// names. Campus, profile, course categories and the function tree are CommonApi's.
package com.nortaro.host.admin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

public class JiaoxueApi {

    /** Lessons: id, levelId (a course level of classification), name, coverimage, filePackage (zip, OSS key),
     *  versionNumber, and for the lesson page backgroundimage, backgroundmusic, teachingplan (markdown). */
    static final String TOPIC = "topic";
    /** Columns of a lesson: id, topic, sortcode, type (0 video, 1 sound, 2 pictures, 3 text, 4 materials, 5 picture
     *  groups, 6 document, 7 picture book), name, coverimage, content (the column's content as JSON text),
     *  pointList (video pause points). */
    static final String COLUMN = "topicColumn";
    /** Lesson visits: id, topic, topicName, userId, deptId, lnglat, mobileModel, createTime, recordEndTime. */
    static final String RECORD = "topicUseRecord";
    /** A teacher's materials for a lesson: id, topic, user, campus, name, type (1 image, 2 video, 3 sound, 4 file,
     *  5 PDF), url (OSS key). */
    static final String MATERIAL = "personalMaterial";
    /** Frequently-used tools: id, userId, type, functionId (a row of CommonApi's function table). */
    static final String USED = "commonlyUse";
    /** Picture books: id, code (what a column's uploadContent names), name, isContinuityByDefault ("1" auto-play). */
    static final String BOOK = "pictureBook";
    /** Pages of a picture book: id, bookId, sort, imageUrl, hdImageUrl, audioUrl (OSS keys). */
    static final String PAGE = "pictureBookPage";

    public void register(AdminServer s) {
        s.get("course/topic/list/{levelId}", r -> {
            if (CommonApi.session(s, r) == null) return expired(s);
            List<JsonObject> topics = sorted(s.where(TOPIC, t -> str(t, "levelId").equals(r.param("levelId"))), "id");
            for (JsonObject topic : topics) packageOf(s, topic);
            return s.ok(topics);
        });
        // a lesson with its columns; each visit opens a use record whose id comes back as topicUseRecord
        s.get("course/topic/catTopic/{topicId}/{lnglat}/{mobileModel}", r -> {
            JsonObject session = CommonApi.session(s, r);
            if (session == null) return expired(s);
            JsonObject topic = s.find(TOPIC, r.param("topicId"));
            if (topic == null) return s.fail(500, "课题不存在");
            JsonObject record = new JsonObject();
            record.addProperty("topic", str(topic, "id"));
            record.addProperty("topicName", str(topic, "name"));
            record.addProperty("userId", str(session, "userId"));
            record.addProperty("deptId", campusDept(s, session));
            record.addProperty("lnglat", r.param("lnglat"));
            record.addProperty("mobileModel", r.param("mobileModel"));
            record.addProperty("createTime", now());
            s.insert(RECORD, record);
            JsonObject data = topic.deepCopy();
            JsonArray columns = new JsonArray();
            sorted(s.where(COLUMN, c -> str(c, "topic").equals(str(topic, "id"))), "sortcode").forEach(columns::add);
            data.add("columnList", columns);
            data.addProperty("topicUseRecord", record.get("id").getAsString());
            return s.ok(data);
        });
        // leaving the lesson closes its use record
        s.post("course/topic/updateTopicUseRecord/{topicUseRecord}", r -> {
            if (CommonApi.session(s, r) == null) return expired(s);
            JsonObject record = s.find(RECORD, r.param("topicUseRecord"));
            if (record == null) return s.fail(500, "记录不存在");
            record.addProperty("recordEndTime", now());
            return s.ok(record);
        });
        // the lesson's material column: the teacher's own materials for it at the current campus
        s.get("course/perSonCourse/getInfo/{topicId}", r -> {
            JsonObject session = CommonApi.session(s, r);
            if (session == null) return expired(s);
            String dept = campusDept(s, session);
            JsonObject o = s.ok();
            JsonArray list = new JsonArray();
            for (JsonObject m : s.where(MATERIAL, m -> str(m, "topic").equals(r.param("topicId"))
                    && str(m, "user").equals(str(session, "userId")) && str(m, "campus").equals(dept))) list.add(m);
            o.add("personalMaterialLibrary", list);
            return o;
        });
        s.get("sys/function/commonlyUseList", r -> {
            if (CommonApi.session(s, r) == null) return expired(s);
            JsonArray out = new JsonArray();
            for (JsonObject used : s.where(USED, u -> str(u, "userId").equals(r.param("userId", ""))
                    && str(u, "type").equals(r.param("type", "")))) {
                JsonObject function = s.find("function", str(used, "functionId"));
                if (function != null) out.add(function);
            }
            return s.ok(out);
        });
        // the chosen tools replace the user's list
        s.post("sys/function/addCommonlyUse", r -> {
            if (CommonApi.session(s, r) == null) return expired(s);
            JsonObject body = r.json();
            String userId = str(body, "userId"), type = str(body, "type");
            JsonArray ids = body.has("ids") ? body.getAsJsonArray("ids") : new JsonArray();
            for (var id : ids) if (s.find("function", id.getAsString()) == null) return s.fail(500, "功能不存在");
            s.table(USED).removeIf(u -> str(u, "userId").equals(userId) && str(u, "type").equals(type));
            for (var id : ids) {
                JsonObject used = new JsonObject();
                used.addProperty("userId", userId);
                used.addProperty("type", type);
                used.addProperty("functionId", id.getAsString());
                s.insert(USED, used);
            }
            return s.ok();
        });
        // a picture book by what the column names; an unknown one answers an empty data
        s.get("picturebook/book/getBookInfo/{uploadContent}", r -> {
            List<JsonObject> books = s.where(BOOK, b -> str(b, "code").equals(r.param("uploadContent")));
            return s.ok(books.isEmpty() ? "" : books.get(0));
        });
        s.get("picturebook/content/getBookContent/{bookId}", r -> {
            if (s.find(BOOK, r.param("bookId")) == null) return s.ok("");
            JsonArray pages = new JsonArray();
            for (JsonObject p : sorted(s.where(PAGE, p -> str(p, "bookId").equals(r.param("bookId"))), "sort")) {
                JsonObject page = new JsonObject();
                page.addProperty("imageUrl", str(p, "imageUrl"));
                page.addProperty("hdImageUrl", str(p, "hdImageUrl"));
                JsonArray audios = new JsonArray();
                if (!str(p, "audioUrl").isEmpty()) {
                    JsonObject audio = new JsonObject();
                    audio.addProperty("audioUrl", str(p, "audioUrl"));
                    audios.add(audio);
                }
                page.add("bookContentAudioList", audios);
                pages.add(page);
            }
            return s.ok(pages);
        });
    }

    /**
     * A lesson's package in the storage: a zip of the pictures the lesson page and its columns show, under the same
     * keys, made when the lesson is first listed and the storage does not hold it yet.
     */
    private static void packageOf(AdminServer s, JsonObject topic) throws IOException {
        String key = str(topic, "filePackage");
        if (!key.toLowerCase().endsWith(".zip") || s.objects.containsKey(CommonApi.OSS_HOST + "/" + key)) return;
        List<String> files = new ArrayList<>();
        files.add(str(topic, "backgroundimage"));
        for (JsonObject c : s.where(COLUMN, c -> str(c, "topic").equals(str(topic, "id")))) files.add(str(c, "coverimage"));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (String file : files) {
                if (file.isEmpty()) continue;
                zip.putNextEntry(new ZipEntry(file));
                zip.write(picture());
                zip.closeEntry();
            }
        }
        s.objects.put(CommonApi.OSS_HOST + "/" + key, bytes.toByteArray());
    }

    /** A small plain picture. */
    private static byte[] picture() throws IOException {
        BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static JsonObject expired(AdminServer s) {
        return s.fail(401, "登录状态已过期，请重新登录");
    }

    /** The campus (deptId) the session switched to. */
    private static String campusDept(AdminServer s, JsonObject session) {
        JsonObject campus = session.has("campusId") ? s.find("campus", str(session, "campusId")) : null;
        return campus == null ? "" : str(campus, "deptId");
    }

    private static String str(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }

    private static List<JsonObject> sorted(List<JsonObject> rows, String field) {
        List<JsonObject> out = new ArrayList<>(rows);
        out.sort(Comparator.comparingLong(o -> Long.parseLong(str(o, field).isEmpty() ? "0" : str(o, field))));
        return out;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
