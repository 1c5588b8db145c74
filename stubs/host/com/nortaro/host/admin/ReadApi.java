// Admin server stand-in: the English picture book endpoints (com.nortaro.module_read APIService) - the book classes,
// the books of a class or found by name, the units of a book, the pages of a unit with their sentence boxes, and the
// reading recordings uploaded for a page or a sentence. Page pictures and audio are OSS objects; a seed page whose
// picture or audio the storage does not hold yet gets a plain one drawn from its sentence boxes and a silent WAV of its
// audioTime when it is first listed.
package com.nortaro.host.admin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.imageio.ImageIO;

public class ReadApi {

    /** Book classes (the tabs): id, name, sort. */
    static final String CLASS = "readClass";
    /** Books: id, classId, name, image (cover, OSS key). */
    static final String BOOK = "readBook";
    /** Units of a book: id, bookId, name, sort. */
    static final String UNIT = "readUnit";
    /** Pages of a unit: id, unitId, sort, content (the page's text), clickImage (picture, OSS key), audio (OSS key),
     *  audioTime (seconds), and width, height of the picture. */
    static final String PAGE = "readPage";
    /** Sentence boxes of a page: id, pageId, sort, content, isWord ("0" a word), start, end (seconds in the page
     *  audio), x, y, width, height (pixels of the picture). */
    static final String RECT = "readRect";
    /** Recordings uploaded: id, pageId, rectId, type (0 the page, 1 a sentence), time (seconds), audio (OSS key). */
    static final String RECORD = "readRecord";

    /** The app's OSS endpoint host: the private bucket the app reads through OSSUtil.getUrl(key). */
    static final String OSS_HOST = "oss.school-app.example";

    public void register(AdminServer s) {
        s.get("englishbook/book/listClass", r -> s.ok(sorted(s.table(CLASS))));
        // a class's books, or the books whose name has the searched part
        s.get("englishbook/book/list", r -> s.page(r, s.where(BOOK, b ->
                (r.param("classId") == null || str(b, "classId").equals(r.param("classId")))
                        && str(b, "name").toLowerCase().contains(r.param("name", "").toLowerCase()))));
        s.get("englishbook/unit/list", r -> {
            if (s.find(BOOK, r.param("bookId", "")) == null) return s.fail(500, "绘本不存在");
            return s.ok(sorted(s.where(UNIT, u -> str(u, "bookId").equals(r.param("bookId")))));
        });
        s.get("englishbook/page/listNew", r -> {
            if (s.find(UNIT, r.param("unitId", "")) == null) return s.fail(500, "单元不存在");
            JsonArray pages = new JsonArray();
            for (JsonObject page : sorted(s.where(PAGE, p -> str(p, "unitId").equals(r.param("unitId"))))) {
                List<JsonObject> rects = sorted(s.where(RECT, x -> str(x, "pageId").equals(str(page, "id"))));
                String key = OSS_HOST + "/" + str(page, "clickImage");
                if (!s.objects.containsKey(key)) s.objects.put(key, picture(page, rects));
                if (!str(page, "audio").isEmpty()) {
                    s.objects.putIfAbsent(OSS_HOST + "/" + str(page, "audio"), MusicApi.silence(Double.parseDouble(str(page, "audioTime"))));
                }
                JsonObject o = page.deepCopy();
                JsonArray rectList = new JsonArray();
                rects.forEach(rectList::add);
                o.add("rectList", rectList);
                pages.add(o);
            }
            return s.ok(pages);
        });
        s.post("englishbook/record/uploadSaveAudio", r -> {
            if (s.find(PAGE, r.param("pageId", "")) == null) return s.fail(500, "绘本页不存在");
            byte[] audio = r.files.get("file");
            if (audio == null) return s.fail(500, "录音不能为空");
            JsonObject record = new JsonObject();
            record.addProperty("id", s.nextId());
            for (String field : new String[]{"pageId", "rectId", "type", "time"}) {
                if (r.param(field) != null) record.addProperty(field, r.param(field));
            }
            String key = "englishbook/record/" + record.get("id").getAsString() + ".wav";
            s.objects.put(OSS_HOST + "/" + key, audio);
            record.addProperty("audio", key);
            s.insert(RECORD, record);
            return s.ok();
        });
    }

    /** A plain page picture: light green, each sentence box a lighter block. */
    private static byte[] picture(JsonObject page, List<JsonObject> rects) throws IOException {
        BufferedImage image = new BufferedImage(page.get("width").getAsInt(), page.get("height").getAsInt(), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0xdcefc4));
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.setColor(new Color(0xfffbe6));
        for (JsonObject rect : rects) {
            g.fillRect(rect.get("x").getAsInt(), rect.get("y").getAsInt(), rect.get("width").getAsInt(), rect.get("height").getAsInt());
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static List<JsonObject> sorted(List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>(rows);
        out.sort(Comparator.comparingDouble(row -> row.has("sort") ? row.get("sort").getAsDouble() : 0));
        return out;
    }

    private static String str(JsonObject row, String field) {
        return row.has(field) && !row.get(field).isJsonNull() ? row.get(field).getAsString() : "";
    }
}
