// Admin server stand-in: the teacher-made course endpoints (com.nortaro.module_create_lesson APIService) - albums,
// the lessons (topics) in an album, the columns in a lesson and cover templates. The upload (common/upload/ossPublic)
// is CommonApi's.
package com.nortaro.host.admin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Registers album, lesson (topic), column and cover-template routes on the given server, keeping
 * each kind in its own server table, where a topic points to its album by albumId and a column to
 * its topic by userTopicId. Rows are ordered by a numeric sort string: a new row gets one less
 * than the smallest sort among its siblings (0 when none is negative), so it lists first, and the
 * reorder routes overwrite sort with each id's position. Album and topic reads answer a deep copy
 * with the sorted child rows attached. Deleting an album or topic also removes its topics and
 * their columns, and renaming an album rewrites albumName in its topics.
 */
public class CreateLessonApi {

    /** Albums: albumId = id, albumName, ageGroup, remark, coverUrl, sort. */
    public static final String ALBUMS = "courseUserAlbum";
    /** Lessons: userTopicId = id, albumId, albumName, userTopicName, remark, ageGroup, topicCoverUrl, isShare, sort. */
    public static final String TOPICS = "courseUserTopic";
    /** Columns: userColumnId = id, userTopicId, columnName, columnType, columnCoverUrl, columnFileVoList, sort. */
    public static final String COLUMNS = "courseUserColumn";
    /** Cover templates: coverId = id, coverName, coverUrl, sort. */
    public static final String COVERS = "courseCover";

    public void register(AdminServer s) {
        // 专辑
        s.get("courseUser/album/list", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject album : sorted(s.table(ALBUMS))) rows.add(withTopics(s, album));
            return s.page(r, rows);
        });
        s.post("courseUser/album/add", r -> {
            JsonObject album = new JsonObject();
            copy(r.json(), album, "albumName", "ageGroup", "remark", "coverUrl");
            album.addProperty("sort", String.valueOf(topSort(s.table(ALBUMS))));
            s.insert(ALBUMS, album);
            album.addProperty("albumId", album.get("id").getAsString());
            return s.ok(withTopics(s, album));
        });
        s.get("courseUser/album/getInfo/{albumId}", r -> {
            JsonObject album = s.find(ALBUMS, r.param("albumId"));
            return album == null ? s.fail(500, "专辑不存在") : s.ok(withTopics(s, album));
        });
        s.put("courseUser/album/edit/{albumId}", r -> {
            JsonObject album = s.find(ALBUMS, r.param("albumId"));
            if (album == null) return s.fail(500, "专辑不存在");
            copy(r.json(), album, "albumName", "ageGroup", "remark", "coverUrl");
            for (JsonObject topic : s.where(TOPICS, t -> is(t, "albumId", album.get("albumId").getAsString()))) {
                topic.add("albumName", album.get("albumName"));
            }
            return s.ok(withTopics(s, album));
        });
        s.delete("courseUser/album/del/{albumIds}", r -> {
            for (String id : r.param("albumIds").split(",")) {
                for (JsonObject topic : s.where(TOPICS, t -> is(t, "albumId", id.trim()))) deleteTopic(s, topic);
            }
            return s.remove(ALBUMS, r.param("albumIds")) > 0 ? s.ok() : s.fail(500, "专辑不存在");
        });
        // the new order of the albums, as their ids
        s.delete("courseUser/album/updateSort/{albumIds}", r -> {
            String[] ids = r.param("albumIds").split(",");
            for (int i = 0; i < ids.length; i++) {
                JsonObject album = s.find(ALBUMS, ids[i].trim());
                if (album != null) album.addProperty("sort", String.valueOf(i));
            }
            return s.ok();
        });

        // 课程（专题）
        s.get("courseUser/topic/list", r -> {
            String isShare = r.param("isShare", ""), name = r.param("appName", "");
            return s.page(r, sorted(s.where(TOPICS, t -> (isShare.isEmpty() || is(t, "isShare", isShare))
                    && str(t, "userTopicName").contains(name))));
        });
        s.get("courseUser/topic/getInfo/{userTopicId}", r -> {
            JsonObject topic = s.find(TOPICS, r.param("userTopicId"));
            return topic == null ? s.fail(500, "课程不存在") : s.ok(withColumns(s, topic));
        });
        s.put("courseUser/topic/edit/{userTopicId}", r -> {
            JsonObject topic = s.find(TOPICS, r.param("userTopicId"));
            if (topic == null) return s.fail(500, "课程不存在");
            copy(r.json(), topic, "userTopicName", "remark", "topicCoverUrl", "isShare");
            return s.ok(withColumns(s, topic));
        });
        s.post("courseUser/topic/updateSort", r -> sort(s, r, TOPICS, "userTopicId"));
        s.post("courseUser/topic/add", r -> {
            JsonObject body = r.json();
            JsonObject album = s.find(ALBUMS, body.has("albumId") ? body.get("albumId").getAsString() : "");
            if (album == null) return s.fail(500, "专辑不存在");
            JsonObject topic = new JsonObject();
            copy(body, topic, "userTopicName", "remark", "ageGroup", "topicCoverUrl");
            topic.addProperty("albumId", album.get("albumId").getAsString());
            topic.add("albumName", album.get("albumName"));
            topic.addProperty("isShare", "0");
            topic.addProperty("sort", String.valueOf(topSort(s.where(TOPICS, t -> is(t, "albumId", album.get("albumId").getAsString())))));
            s.insert(TOPICS, topic);
            topic.addProperty("userTopicId", topic.get("id").getAsString());
            return s.ok(topic);
        });
        s.delete("courseUser/topic/del/{userTopicIds}", r -> {
            int n = 0;
            for (String id : r.param("userTopicIds").split(",")) {
                JsonObject topic = s.find(TOPICS, id.trim());
                if (topic != null) {
                    deleteTopic(s, topic);
                    n++;
                }
            }
            return n > 0 ? s.ok() : s.fail(500, "课程不存在");
        });

        // 栏目
        s.get("courseUser/column/getInfo/{userColumnId}", r -> {
            JsonObject column = s.find(COLUMNS, r.param("userColumnId"));
            return column == null ? s.fail(500, "栏目不存在") : s.ok(column);
        });
        s.post("courseUser/column/updateSort", r -> sort(s, r, COLUMNS, "userColumnId"));
        s.post("courseUser/column/add", r -> {
            JsonObject body = r.json();
            String topicId = body.has("userTopicId") ? body.get("userTopicId").getAsString() : "";
            if (s.find(TOPICS, topicId) == null) return s.fail(500, "课程不存在");
            JsonObject column = new JsonObject();
            column.addProperty("userTopicId", topicId);
            setColumn(body, column);
            column.addProperty("sort", String.valueOf(topSort(s.where(COLUMNS, c -> is(c, "userTopicId", topicId)))));
            s.insert(COLUMNS, column);
            column.addProperty("userColumnId", column.get("id").getAsString());
            return s.ok(column);
        });
        s.put("courseUser/column/edit/{userColumnId}", r -> {
            JsonObject column = s.find(COLUMNS, r.param("userColumnId"));
            if (column == null) return s.fail(500, "栏目不存在");
            setColumn(r.json(), column);
            return s.ok(column);
        });
        s.delete("courseUser/column/del/{userColumnIds}", r ->
                s.remove(COLUMNS, r.param("userColumnIds")) > 0 ? s.ok() : s.fail(500, "栏目不存在"));

        // 栏目封面模板
        s.get("courseUser/cover/list", r -> s.page(r, sorted(s.table(COVERS))));
    }

    private static boolean is(JsonObject row, String field, String value) {
        return str(row, field).equals(value);
    }

    private static String str(JsonObject row, String field) {
        return row.has(field) && !row.get(field).isJsonNull() ? row.get(field).getAsString() : "";
    }

    private static void copy(JsonObject from, JsonObject to, String... fields) {
        for (String f : fields) if (from.has(f) && !from.get(f).isJsonNull()) to.add(f, from.get(f));
    }

    private static List<JsonObject> sorted(List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>(rows);
        out.sort(Comparator.comparingLong(row -> Long.parseLong(row.get("sort").getAsString())));
        return out;
    }

    /** A new row goes before every row beside it. */
    private static long topSort(List<JsonObject> rows) {
        long min = 0;
        for (JsonObject row : rows) min = Math.min(min, Long.parseLong(row.get("sort").getAsString()) - 1);
        return min;
    }

    private static JsonObject withTopics(AdminServer s, JsonObject album) {
        JsonObject out = album.deepCopy();
        JsonArray topics = new JsonArray();
        for (JsonObject t : sorted(s.where(TOPICS, t -> is(t, "albumId", album.get("albumId").getAsString())))) topics.add(t);
        out.add("topicList", topics);
        return out;
    }

    private static JsonObject withColumns(AdminServer s, JsonObject topic) {
        JsonObject out = topic.deepCopy();
        JsonArray columns = new JsonArray();
        for (JsonObject c : sorted(s.where(COLUMNS, c -> is(c, "userTopicId", topic.get("userTopicId").getAsString())))) columns.add(c);
        out.add("columnList", columns);
        return out;
    }

    private static void setColumn(JsonObject body, JsonObject column) {
        copy(body, column, "columnName", "columnType", "columnCoverUrl", "columnFileVoList");
        JsonArray files = column.has("columnFileVoList") ? column.getAsJsonArray("columnFileVoList") : new JsonArray();
        column.addProperty("fileNum", String.valueOf(files.size()));
    }

    private static void deleteTopic(AdminServer s, JsonObject topic) {
        for (JsonObject c : s.where(COLUMNS, c -> is(c, "userTopicId", topic.get("userTopicId").getAsString()))) s.table(COLUMNS).remove(c);
        s.table(TOPICS).remove(topic);
    }

    /** The body is the list in its new order; each row's position becomes its sort. */
    private static Object sort(AdminServer s, AdminServer.Request r, String table, String idField) {
        JsonArray list = JsonParser.parseString(new String(r.body, StandardCharsets.UTF_8)).getAsJsonArray();
        for (int i = 0; i < list.size(); i++) {
            JsonObject item = list.get(i).getAsJsonObject();
            JsonObject row = item.has(idField) ? s.find(table, item.get(idField).getAsString()) : null;
            if (row != null) row.addProperty("sort", String.valueOf(i));
        }
        return s.ok();
    }
}
