// Admin server stand-in: the marketing endpoints (com.telratia.moudle_yingxiao APIYingxiao) - poster labels and
// templates, posters saved by the user with the people they brought in, and the marketing videos.
package com.nortaro.host.admin;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class YingxiaoApi {

    /** Poster labels (the library's tabs): id, name, value (the tab text), orderNum. */
    static final String LABEL = "posterLabel";
    /** Poster templates: id, title, scene, label (a posterLabel id), content (caption HTML), thumb, photourl,
     *  showColumn, showColumnColor. */
    static final String TEMPLETE = "posterTemplete";
    /** Posters the users saved: the save's fields, createBy (user id), createName, createTime, photourl (OSS key). */
    static final String HISTORY = "posterHistory";
    /** People a saved poster brought in: idRelevant (the poster id), createByName, phone, type, createTime. */
    static final String SOURCE = "posterSource";
    /** Video categories: id, value (the tab text), name. */
    static final String VIDEO_TYPE = "videoType";
    /** Videos: id, type (a videoType id), title, timelength, videourl, coverimg, allocation (the caption),
     *  pageviews, sharequantity, downloads. */
    static final String VIDEO = "video";
    /** Hot search words for the videos: id, value. */
    static final String HOT_WORD = "videoHotWord";

    /** The app's OSS endpoint host (App.OSS_ENDPOINT): saved poster images are objects there. */
    static final String OSS_HOST = "oss.school-app.example";

    public void register(AdminServer s) {
        s.post("marketing/poster/posterlabel", r -> s.ok(s.table(LABEL)));
        // the library tab sends its label id as scene, the search screen a part of the title
        s.get("marketing/poster/templeteList", r -> s.page(r, s.where(TEMPLETE, row ->
                matches(row, "label", r.param("label")) && matches(row, "label", r.param("scene"))
                        && str(row, "title").contains(r.param("title", "")))));
        s.get("marketing/poster/getInfo/{id}", r -> {
            JsonObject row = s.find(TEMPLETE, r.param("id"));
            return row == null ? s.fail(500, "海报模板不存在") : s.ok(row);
        });
        // the image as an OSS object, the fields as the history row of the user
        s.post("marketing/poster/save", r -> {
            JsonObject user = user(s, r);
            if (user == null) return s.fail(401, "登录状态已过期，请重新登录");
            byte[] image = r.files.get("file");
            if (image == null) return s.fail(500, "海报图片不能为空");
            JsonObject row = new JsonObject();
            for (Map.Entry<String, String> p : r.params.entrySet()) row.addProperty(p.getKey(), p.getValue());
            row.addProperty("id", s.nextId());
            String key = "poster/" + row.get("id").getAsString() + ".png";
            s.objects.put(OSS_HOST + "/" + key, image);
            row.addProperty("photourl", key);
            row.addProperty("thumb", key);
            row.addProperty("createBy", str(user, "userId"));
            row.addProperty("createName", str(user, "realName"));
            row.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            s.insert(HISTORY, row);
            JsonObject answer = s.ok();
            answer.addProperty("photo", key);
            return answer;
        });
        // the user's own posters, newest first
        s.post("marketing/poster/historylist", r -> {
            JsonObject user = user(s, r);
            if (user == null) return s.fail(401, "登录状态已过期，请重新登录");
            List<JsonObject> rows = new ArrayList<>(s.where(HISTORY, row -> str(row, "createBy").equals(str(user, "userId"))));
            Collections.reverse(rows);
            return s.page(r, rows);
        });
        s.get("marketing/poster/historyinfo/{id}", r -> {
            JsonObject row = s.find(HISTORY, r.param("id"));
            return row == null ? s.fail(500, "海报不存在") : s.ok(row);
        });
        s.post("marketing/poster/sourcelist", r -> s.page(r, s.where(SOURCE,
                row -> str(row, "idRelevant").equals(r.param("idRelevant", "")))));

        s.post("marketing/video/videoTypeList", r -> s.ok(s.table(VIDEO_TYPE)));
        s.get("marketing/video/list", r -> s.page(r, s.where(VIDEO, row ->
                matches(row, "type", r.param("type")) && str(row, "title").contains(r.param("title", "")))));
        s.post("api/marketingvideo/hotWord", r -> s.ok(s.table(HOT_WORD)));
        // 0 played, 1 shared, 2 downloaded
        s.post("marketing/video/videoStatistics", r -> {
            JsonObject video = s.find(VIDEO, r.param("video"));
            if (video == null) return s.fail(500, "视频不存在");
            String field;
            switch (r.param("type", "")) {
                case "0": field = "pageviews"; break;
                case "1": field = "sharequantity"; break;
                case "2": field = "downloads"; break;
                default: return s.fail(500, "统计类型错误");
            }
            video.addProperty(field, video.has(field) ? video.get(field).getAsInt() + 1 : 1);
            return s.ok();
        });
    }

    /** The user whose session token the request carries, or null. */
    private static JsonObject user(AdminServer s, AdminServer.Request r) {
        for (JsonObject session : s.where("session", x -> str(x, "token").equals(r.token))) {
            for (JsonObject user : s.where("user", u -> str(u, "userId").equals(str(session, "userId")))) return user;
        }
        return null;
    }

    /** An empty or missing filter lets every row through. */
    private static boolean matches(JsonObject row, String field, String want) {
        return want == null || want.isEmpty() || str(row, field).equals(want);
    }

    private static String str(JsonObject row, String field) {
        return row.has(field) && !row.get(field).isJsonNull() ? row.get(field).getAsString() : "";
    }
}
