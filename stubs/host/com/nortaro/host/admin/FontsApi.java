// Admin server stand-in: the calligraphy endpoints under fonts/classify/ (workbook, handwriting whiteboard, the improve
// tab) - classes, article collections and their lessons with extended reading, fonts and grid styles, the stroke videos
// of a character in a font, the user's saved copybooks, and calligraphy recognition of a photo. Font files are OSS
// objects: a font's url names a file under stubs/seed/oss/, put in the bucket when its download address is asked.
package com.nortaro.host.admin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

public class FontsApi {

    /** Classes: id, type ("1" article classes, "0" font classes), name. */
    static final String CLASSIFY = "fontClassify";
    /** Articles: id, fclass (the class of a collection, or the collection of a lesson), name, author, dynasty, body,
     *  abstracts, img, firstsmallimg. chapter is counted: the articles whose fclass is this one. */
    static final String ARTICLE = "fontArticle";
    /** Extended reading of a lesson: id, articleId, name, author, dynasty, body, type. */
    static final String BODY = "fontArticleBody";
    /** Fonts (type "0", classify = a font class; url the .ttf object) and grid styles (type "2"; image the small
     *  picture, url the full one): id, classify, type, name, image, url, source. sum is counted: the font's videos. */
    static final String FONT = "font";
    /** Stroke videos: id, name (one character), classify (a font id), url, image, rotat. */
    static final String VIDEO = "fontVideo";
    /** Saved copybooks: id, userId, name, content, source, img. */
    static final String COPYBOOK = "myCopybook";
    /** Photos the recognizer knows: md5 (of the image bytes), text. */
    static final String OCR = "calligraphyImage";

    private static final String P = "fonts/classify/";
    /** The private bucket the app reads through OSSUtil.getUrl(key). */
    private static final String OSS_HOST = "oss.school-app.example";

    public void register(AdminServer s) {
        s.post(P + "list", r -> s.page(r, s.where(CLASSIFY, c -> str(c, "type").equals(r.param("type", "")))));
        s.post(P + "articleList", r -> {
            String fclass = r.param("fclass", ""), name = r.param("name", "");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : s.where(ARTICLE, a -> (fclass.isEmpty() || str(a, "fclass").equals(fclass))
                    && (name.isEmpty() || str(a, "name").contains(name)))) {
                JsonObject o = a.deepCopy();
                o.addProperty("chapter", String.valueOf(s.where(ARTICLE, c -> str(c, "fclass").equals(str(a, "id"))).size()));
                rows.add(o);
            }
            return s.page(r, rows);
        });
        s.post(P + "articleInfo/{id}", r -> {
            JsonObject article = s.find(ARTICLE, r.param("id"));
            if (article == null) return s.fail(500, "文章不存在");
            JsonObject data = new JsonObject();
            data.add("info", article);
            data.add("bodyList", array(s.where(BODY, b -> str(b, "articleId").equals(str(article, "id")))));
            return s.ok(data);
        });
        s.post(P + "fontList", r -> {
            String classify = r.param("classify", ""), type = r.param("type", "");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject f : s.where(FONT, f -> str(f, "type").equals(type)
                    && (classify.isEmpty() || str(f, "classify").equals(classify)))) {
                JsonObject o = f.deepCopy();
                o.addProperty("sum", String.valueOf(s.where(VIDEO, v -> str(v, "classify").equals(str(f, "id"))).size()));
                rows.add(o);
            }
            return s.page(r, rows);
        });
        // the download address of a font: its object is put in the bucket from stubs/seed/oss/ when not there yet
        s.post(P + "fontInfo/{id}", r -> {
            JsonObject font = s.find(FONT, r.param("id"));
            if (font == null) return s.fail(500, "字体不存在");
            String url = str(font, "url");
            String key = OSS_HOST + "/" + url;
            if (!s.objects.containsKey(key)) {
                try (InputStream in = FontsApi.class.getResourceAsStream("/oss/" + url)) {
                    if (in != null) s.objects.put(key, AdminServer.readAll(in));
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("id", str(font, "id"));
            data.addProperty("url", url);
            return s.ok(data);
        });
        // each character of the text (blanks left out) with whether it has a stroke video in the font
        s.post(P + "fontCopy", r -> {
            String font = r.param("classify", "");
            JsonArray data = new JsonArray();
            r.param("content", "").codePoints().filter(c -> !Character.isWhitespace(c)).forEach(c -> {
                String name = new String(Character.toChars(c));
                JsonObject o = new JsonObject();
                o.addProperty("name", name);
                o.addProperty("video", video(s, name, font) == null ? "0" : "1");
                data.add(o);
            });
            return s.ok(data);
        });
        s.post(P + "videoInfo", r -> {
            JsonObject video = video(s, r.param("name", ""), r.param("classify", ""));
            return video == null ? s.fail(500, "该字暂无视频") : s.ok(video);
        });
        s.post(P + "myCopybook", r -> {
            String user = userId(s, r);
            if (user == null) return expired(s);
            List<JsonObject> rows = s.where(COPYBOOK, c -> str(c, "userId").equals(user));
            java.util.Collections.reverse(rows);
            return s.page(r, rows);
        });
        s.post(P + "saveMyCopybook", r -> {
            String user = userId(s, r);
            if (user == null) return expired(s);
            JsonObject body = r.json();
            if (str(body, "name").trim().isEmpty()) return s.fail(500, "请输入字帖名称");
            if (str(body, "content").trim().isEmpty()) return s.fail(500, "字帖内容不能为空");
            JsonObject row = new JsonObject();
            row.addProperty("userId", user);
            row.addProperty("name", str(body, "name"));
            row.addProperty("content", str(body, "content"));
            row.addProperty("source", str(body, "source"));
            row.addProperty("img", "");
            s.insert(COPYBOOK, row);
            return message(s.ok(), "保存成功");
        });
        s.post(P + "deleteMyCopybook", r -> {
            String user = userId(s, r);
            if (user == null) return expired(s);
            int n = 0;
            for (String id : r.param("ids", "").split(",")) {
                JsonObject row = s.find(COPYBOOK, id.trim());
                if (row != null && str(row, "userId").equals(user) && s.table(COPYBOOK).remove(row)) n++;
            }
            return n == 0 ? s.fail(500, "字帖不存在") : message(s.ok(), "删除成功");
        });
        // recognition: the text of the known photo with the same bytes
        s.post(P + "calligraphyOCR", r -> {
            if (r.files.isEmpty()) return s.fail(500, "请上传图片");
            String md5 = md5(r.files.values().iterator().next());
            List<JsonObject> known = s.where(OCR, o -> str(o, "md5").equals(md5));
            return known.isEmpty() ? s.fail(500, "未识别到文字") : s.ok(str(known.get(0), "text"));
        });
    }

    /** The user of the request's session (login's "session" table: token, userId), or null. */
    private static String userId(AdminServer s, AdminServer.Request r) {
        if (r.token == null || r.token.isEmpty()) return null;
        List<JsonObject> sessions = s.where("session", x -> str(x, "token").equals(r.token));
        return sessions.isEmpty() ? null : str(sessions.get(0), "userId");
    }

    private static JsonObject video(AdminServer s, String name, String font) {
        List<JsonObject> videos = s.where(VIDEO, v -> str(v, "name").equals(name) && str(v, "classify").equals(font));
        return videos.isEmpty() ? null : videos.get(0);
    }

    private static JsonArray array(List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        rows.forEach(out::add);
        return out;
    }

    private static JsonObject message(JsonObject answer, String msg) {
        answer.addProperty("msg", msg);
        return answer;
    }

    private static JsonObject expired(AdminServer s) {
        return s.fail(401, "登录状态已过期，请重新登录");
    }

    static String md5(byte[] bytes) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }
}
