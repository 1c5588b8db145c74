// Admin server stand-in: the improve tab's character collections (improvewordcharset/*, jizi/create) - a teacher's
// collections of characters with the way of writing chosen for each, and the ways of writing each character known
// (writer, style, picture). The pictures are OSS objects drawn here when a way of writing is handed out.
package com.nortaro.host.admin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

public class JiziApi {

    /** Collections: id, consumerId (the teacher), word (the text), title, jsonWord (the chosen ways of writing), type. */
    static final String CHARSET = "improveWordCharset";
    /** Ways of writing a character: id, hanzi, author, font, imgUrl, frame (width, height). */
    static final String GLYPH = "jiziGlyph";

    private static final String P = "improvewordcharset/";
    private static final String OSS_HOST = "oss.school-app.example";

    public void register(AdminServer s) {
        // the teacher's collections, newest first
        s.get(P + "list", r -> {
            String user = userId(s, r);
            if (user == null) return expired(s);
            List<JsonObject> rows = s.where(CHARSET, c -> str(c, "consumerId").equals(user));
            Collections.reverse(rows);
            return s.page(r, rows);
        });
        // one way of writing for each character of words (the writer's and style's when given), in order
        s.post(P + "automatchNew", r -> {
            if (userId(s, r) == null) return expired(s);
            String words = r.param("words", "").trim();
            if (words.isEmpty()) return s.fail(500, "没有要匹配的字");
            JsonArray data = new JsonArray();
            words.codePoints().filter(c -> !Character.isWhitespace(c)).forEach(c -> {
                String hanzi = new String(Character.toChars(c));
                List<JsonObject> glyphs = glyphs(s, hanzi, r.param("author", ""), r.param("font", ""));
                if (glyphs.isEmpty()) {
                    JsonObject none = new JsonObject();
                    none.addProperty("hanzi", hanzi);
                    data.add(none);
                } else {
                    data.add(handOut(s, glyphs.get(0)));
                }
            });
            return s.ok(data);
        });
        s.post(P + "save", r -> {
            String user = userId(s, r);
            if (user == null) return expired(s);
            if (r.param("word", "").trim().isEmpty()) return s.fail(500, "请输入集字内容");
            JsonObject row = new JsonObject();
            row.addProperty("consumerId", user);
            row.addProperty("word", r.param("word").trim());
            row.addProperty("title", "");
            row.addProperty("jsonWord", r.param("jsonWord", ""));
            row.addProperty("type", "0");
            s.insert(CHARSET, row);
            return message(s.ok(row), "保存成功");
        });
        // word (the text), jsonWord and text (the title): whichever were sent
        s.post(P + "updateWord", r -> {
            JsonObject row = own(s, r, r.param("id", ""));
            if (row == null) return userId(s, r) == null ? expired(s) : s.fail(500, "集字不存在");
            if (r.param("text") != null) {
                if (r.param("text").trim().isEmpty()) return s.fail(500, "请输入标题");
                row.addProperty("title", r.param("text").trim());
            }
            if (r.param("word") != null) row.addProperty("word", r.param("word"));
            if (r.param("jsonWord") != null) row.addProperty("jsonWord", r.param("jsonWord"));
            return message(s.ok(row), "保存成功");
        });
        s.post(P + "deleteWord", r -> {
            JsonObject row = own(s, r, r.param("id", ""));
            if (row == null) return userId(s, r) == null ? expired(s) : s.fail(500, "集字不存在");
            s.table(CHARSET).remove(row);
            return message(s.ok(), "删除成功");
        });
        // the ways of writing one character (by writer and style when given), a page at a time
        s.post(P + "selelctHanZiNew", r -> {
            if (userId(s, r) == null) return expired(s);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject g : glyphs(s, r.param("hanzi", ""), r.param("author", ""), r.param("font", ""))) rows.add(handOut(s, g));
            return s.page(r, rows);
        });
        // a new collection of the text (no id) or a new title for one
        s.post("jizi/create", r -> {
            String user = userId(s, r);
            if (user == null) return expired(s);
            String text = r.param("text", "").trim();
            if (text.isEmpty()) return s.fail(500, "请输入集字内容");
            if (r.param("id", "").isEmpty()) {
                JsonObject row = new JsonObject();
                row.addProperty("consumerId", user);
                row.addProperty("word", text);
                row.addProperty("title", "");
                row.addProperty("jsonWord", "");
                row.addProperty("type", "0");
                s.insert(CHARSET, row);
                return message(s.ok(), "保存成功");
            }
            JsonObject row = own(s, r, r.param("id"));
            if (row == null) return s.fail(500, "集字不存在");
            row.addProperty("title", text);
            return message(s.ok(), "保存成功");
        });
    }

    private static List<JsonObject> glyphs(AdminServer s, String hanzi, String author, String font) {
        return s.where(GLYPH, g -> str(g, "hanzi").equals(hanzi)
                && (author.isEmpty() || str(g, "author").equals(author)) && (font.isEmpty() || str(g, "font").equals(font)));
    }

    /** The way of writing as the app reads it, its picture put in the bucket. */
    private static JsonObject handOut(AdminServer s, JsonObject glyph) {
        String key = OSS_HOST + "/" + str(glyph, "imgUrl");
        if (!s.objects.containsKey(key)) s.objects.put(key, picture(str(glyph, "id")));
        return glyph.deepCopy();
    }

    /** A square picture of one way of writing: a dark stroke block on paper, its shade from the glyph's id. */
    private static byte[] picture(String id) {
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0xF5F5DC));
        g.fillRect(0, 0, 96, 96);
        g.setColor(new Color(Math.abs(id.hashCode()) % 0x80, 0x20, 0x20));
        g.fillRect(24, 16, 48, 64);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** The collection with the id when it is the requesting teacher's, else null. */
    private static JsonObject own(AdminServer s, AdminServer.Request r, String id) {
        String user = userId(s, r);
        JsonObject row = s.find(CHARSET, id);
        return user == null || row == null || !str(row, "consumerId").equals(user) ? null : row;
    }

    /** The user of the request's session (login's "session" table: token, userId), or null. */
    private static String userId(AdminServer s, AdminServer.Request r) {
        if (r.token == null || r.token.isEmpty()) return null;
        List<JsonObject> sessions = s.where("session", x -> str(x, "token").equals(r.token));
        return sessions.isEmpty() ? null : str(sessions.get(0), "userId");
    }

    private static JsonObject message(JsonObject answer, String msg) {
        answer.addProperty("msg", msg);
        return answer;
    }

    private static JsonObject expired(AdminServer s) {
        return s.fail(401, "登录状态已过期，请重新登录");
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }
}
