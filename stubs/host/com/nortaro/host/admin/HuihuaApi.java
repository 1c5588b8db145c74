// Admin server stand-in: children's colouring (homecolour/*, homecoloureddrawingclass/*) and English drawing
// (englishdrawing/*). Pages are svg files and pictures under stubs/seed/oss/, put in the bucket when an answer names
// them; a saved work's picture is kept in the bucket too.
package com.nortaro.host.admin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

public class HuihuaApi {

    /** Colouring classes: id, pid (the tab a class belongs to), level ("0" the tabs, "1" their classes), name, classimg. */
    static final String CLASS = "homecolourClass";
    /** Colouring pages: id, modelClass, title, smailimg, previewimg (the picture to colour by taps), svg (the page of the
     *  editor; empty for a picture-only page). */
    static final String MODEL = "homecolourModel";
    /** Textures (type "1") and frames (type "2") of the finishing screen: id, type, name, url, showimg. */
    static final String FRAME = "homecolourFrame";
    /** Saved works: id, drawingModel, isfinished, previewimg, createuser, createtime. */
    static final String WORK = "homecolouredDrawing";
    /** English drawing types (dictionary rows): dictCode, dictLabel. */
    static final String DRAW_TYPE = "englishDrawType";
    /** English picture-book classes: id, name, classimg. */
    static final String DRAW_CLASS = "englishDrawClass";
    /** English drawing pages: id, modelClass (a type code, or a picture-book class), isPicb ("1" picture-book pages),
     *  title, smailimg, svg, audioUrl. */
    static final String DRAW_MODEL = "englishDrawModel";

    private static final String OSS_HOST = "oss.school-app.example";

    public void register(AdminServer s) {
        s.get("homecolour/class/classlist", r -> served(s, s.page(r, s.where(CLASS, c -> str(c, "level").equals(r.param("level", ""))
                && (r.param("pid") == null || str(c, "pid").equals(r.param("pid")))))));
        // the pages of a class; total is the number of pages of pageSize rows, which the app compares with pageNum
        s.get("homecolour/class/modellist", r -> {
            List<JsonObject> rows = s.where(MODEL, m -> str(m, "modelClass").equals(r.param("modelClass", "")));
            JsonObject answer = s.page(r, rows);
            int size = Integer.parseInt(r.param("pageSize", "10"));
            answer.addProperty("total", (rows.size() + size - 1) / size);
            return served(s, answer);
        });
        s.get("homecolour/class/framelist", r -> served(s, s.page(r, s.where(FRAME, f -> str(f, "type").equals(r.param("type", ""))))));
        // a finished picture of a page: kept in the bucket, its key comes back as dataMap.previewimg
        s.post("homecoloureddrawingclass/save", r -> {
            String user = userId(s, r);
            if (user == null) return s.fail(401, "登录状态已过期，请重新登录");
            if (s.find(MODEL, r.param("drawingModel", "")) == null) return s.fail(500, "画稿不存在");
            byte[] picture = r.files.get("file");
            if (picture == null || picture.length == 0) return s.fail(500, "作品不能为空");
            String key = "huihua/work/" + s.nextId() + ".png";
            s.objects.put(OSS_HOST + "/" + key, picture);
            JsonObject work = new JsonObject();
            work.addProperty("drawingModel", r.param("drawingModel"));
            work.addProperty("isfinished", r.param("isfinished", "0"));
            work.addProperty("previewimg", key);
            work.addProperty("createuser", user);
            work.addProperty("createtime", System.currentTimeMillis());
            s.insert(WORK, work);
            JsonObject answer = s.ok();
            JsonObject dataMap = new JsonObject();
            dataMap.addProperty("previewimg", key);
            answer.add("dataMap", dataMap);
            return answer;
        });
        // a page as it was before colouring, and the user's last work on it
        s.get("homecoloureddrawingclass/info", r -> {
            JsonObject model = s.find(MODEL, r.param("id", ""));
            if (model == null) return s.fail(500, "画稿不存在");
            String user = userId(s, r);
            JsonObject answer = s.ok();
            answer.add("homeColouredDrawingModel", model);
            List<JsonObject> works = s.where(WORK, w -> str(w, "drawingModel").equals(str(model, "id")) && str(w, "createuser").equals(String.valueOf(user)));
            if (!works.isEmpty()) answer.add("historyEntity", works.get(works.size() - 1));
            return served(s, answer);
        });
        s.post("englishdrawing/model/optionselectList", r -> s.ok(s.table(DRAW_TYPE)));
        s.get("englishdrawing/model/modelList", r -> served(s, s.page(r, s.where(DRAW_MODEL, m -> str(m, "modelClass").equals(r.param("modelClass", ""))
                && str(m, "isPicb").equals(r.param("isPicb", ""))))));
        s.post("englishdrawing/model/classList", r -> served(s, s.page(r, s.table(DRAW_CLASS))));
    }

    private static String userId(AdminServer s, AdminServer.Request r) {
        if (r.token == null) return null;
        List<JsonObject> sessions = s.where("session", x -> str(x, "token").equals(r.token));
        return sessions.isEmpty() ? null : str(sessions.get(0), "userId");
    }

    /** Puts in the bucket every seed file (stubs/seed/oss/) the answer names, so the app can load it. */
    private static JsonObject served(AdminServer s, JsonElement answer) {
        if (answer.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : answer.getAsJsonObject().entrySet()) served(s, e.getValue());
        } else if (answer.isJsonArray()) {
            for (JsonElement e : answer.getAsJsonArray()) served(s, e);
        } else if (answer.isJsonPrimitive() && answer.getAsJsonPrimitive().isString()) {
            String key = answer.getAsString();
            if ((key.endsWith(".svg") || key.endsWith(".png")) && !s.objects.containsKey(OSS_HOST + "/" + key)) {
                try (InputStream in = HuihuaApi.class.getResourceAsStream("/oss/" + key)) {
                    if (in != null) s.objects.put(OSS_HOST + "/" + key, AdminServer.readAll(in));
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return answer.isJsonObject() ? answer.getAsJsonObject() : null;
    }

    private static String str(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }
}
