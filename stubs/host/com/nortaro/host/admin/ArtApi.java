// Admin server stand-in: the art gallery (art/class, art/picture), the picture atlas (atlas/*), the calligraphy
// steles (beitieauthor/*), the art videos (art/video/*) and the art exam books and micro-lessons (art/exam/*).
package com.nortaro.host.admin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class ArtApi {

    /** Gallery categories: id, group (the title the app asks for: 书法字帖, 名师画集, 博物馆藏), title. */
    static final String PIC_TYPE = "artPicType";
    /** Albums of a category: id, pid (an artPicType id), title, icon, subheading, presentation (HTML),
     *  coverStories, audio. */
    static final String ALBUM = "artPicAlbum";
    /** Pictures of an album: id, classId (an artPicAlbum id), title, small, big. */
    static final String PICTURE = "artPicture";
    /** An album's timeline of works: id, albumId, title, subheading, content (HTML), coverUrl, creationTime,
     *  collectionAddress, recommendRate. */
    static final String RECOMMEND = "artRecommend";
    /** Atlas categories: id, pid (0 for the first level), type (the material type: 0 art, 2 calligraphy, 1 the
     *  handcraft kinds, whose atlases have types of their own), name. */
    static final String ATLAS_CATEGORY = "atlasCategory";
    /** Atlas materials: id, pid (a second-level atlasCategory id), type, name, thumb, image, width, height. */
    static final String MATERIAL = "atlasMaterial";
    /** Stele home columns: id, name. */
    static final String COLUMN = "beitieColumn";
    /** Dynasties: id, dictValue, dictSort. */
    static final String DYNASTY = "beitieDynasty";
    /** Stele authors: id, name, dynasty, famous ("1" famous), hi ("0": no profile), profileUrl (HTML), baike. */
    static final String AUTHOR = "beitieAuthor";
    /** Stele works: id, name, author (an author's name), columnId, coverUrl. */
    static final String ZUOPIN = "beitieZuopin";
    /** Copybooks of a work: id, zuopinId, name, coverUrl, picList [{url, hdurl}]. */
    static final String ZITIE = "beitieZitie";
    /** Art video categories: id, name. */
    static final String VIDEO_TYPE = "artVideoType";
    /** Art videos: id, type (an artVideoType id), state ("0" on shelf), title, timelength, videourl, coverimg,
     *  allocation (the caption). */
    static final String VIDEO = "artVideo";
    /** Art exam categories: id, pid ("0" for the first level, else the category of this folder), name. */
    static final String EXAM_CLASSIFY = "artExamClassify";
    /** Art exam books and micro-lessons: id, classifyId, topClassifyId, weikeFlag ("1" micro-lesson), title,
     *  authorName, cover, remark, bookDetailList [{id, url, hdurl}]. */
    static final String EXAM_BOOK = "artExamBook";

    public void register(AdminServer s) {
        // ---- art gallery ----
        s.post("art/class/getTeacherPicType", r -> s.ok(s.where(PIC_TYPE, x -> str(x, "group").equals(r.param("title", "")))));
        s.post("art/class/getTeacherPicList", r -> s.ok(s.where(ALBUM, x -> str(x, "pid").equals(r.param("pid", ""))
                && str(x, "title").contains(r.param("title", "")))));
        s.get("art/picture/pictureListPage", r -> s.page(r, s.where(PICTURE, x -> str(x, "classId").equals(r.param("classId", "")))));
        // the album with its timeline of works
        s.get("art/picture/pictureRecommend", r -> {
            JsonObject album = s.find(ALBUM, r.param("id", ""));
            if (album == null) return s.fail(500, "画集不存在");
            JsonObject data = album.deepCopy();
            JsonArray works = new JsonArray();
            for (JsonObject w : s.where(RECOMMEND, x -> str(x, "albumId").equals(str(album, "id")))) works.add(w);
            data.add("artRecommendList", works);
            return s.ok(data);
        });
        // pictures of the category's albums whose title holds the words, paged by limit / page
        s.get("art/picture/pictureSearch", r -> {
            List<String> albums = new ArrayList<>();
            for (JsonObject a : s.where(ALBUM, x -> str(x, "pid").equals(r.param("cid", "")))) albums.add(str(a, "id"));
            List<JsonObject> found = s.where(PICTURE, x -> albums.contains(str(x, "classId"))
                    && str(x, "title").contains(r.param("content", "")));
            return slice(s, found, num(r.param("page", "1")), num(r.param("limit", "20")), found.size());
        });

        // ---- picture atlas ----
        s.post("atlas/firstCategorylist", r -> s.ok(s.where(ATLAS_CATEGORY, x -> str(x, "pid").equals("0")
                && str(x, "type").equals(r.param("type", "")))));
        s.post("atlas/secondCategorylist", r -> s.ok(s.where(ATLAS_CATEGORY, x -> str(x, "pid").equals(r.param("pid", "")))));
        // total is the number of pages (the app compares it with the page number)
        s.get("atlas/materiallist", r -> {
            List<JsonObject> found = s.where(MATERIAL, x -> matches(x, "type", r.param("type"))
                    && matches(x, "pid", r.param("pid")) && str(x, "name").contains(r.param("name", "")));
            int size = num(r.param("pageSize", "100"));
            return slice(s, found, num(r.param("pageNum", "1")), size, (found.size() + size - 1) / size);
        });

        // ---- steles ----
        // the home columns, each with its works
        s.get("beitieauthor/columnList", r -> {
            List<JsonObject> columns = new ArrayList<>();
            for (JsonObject c : s.table(COLUMN)) {
                JsonObject column = c.deepCopy();
                JsonArray works = new JsonArray();
                for (JsonObject w : s.where(ZUOPIN, x -> str(x, "columnId").equals(str(c, "id")))) works.add(zuopin(w));
                column.add("zuopinList", works);
                columns.add(column);
            }
            return s.page(r, columns);
        });
        s.post("beitieauthor/dylist", r -> {
            List<JsonObject> rows = new ArrayList<>(s.table(DYNASTY));
            rows.sort((a, b) -> Integer.compare(num(str(a, "dictSort")), num(str(b, "dictSort"))));
            return s.ok(rows);
        });
        // authors of a dynasty and/or whose name holds the words; famous "1" keeps the famous ones
        s.get("beitieauthor/list", r -> s.page(r, s.where(AUTHOR, x -> matches(x, "dynasty", r.param("dynasty"))
                && str(x, "name").contains(r.param("name", ""))
                && (!"1".equals(r.param("famous")) || "1".equals(str(x, "famous"))))));
        s.get("beitieauthor/authorInfo", r -> {
            JsonObject author = s.find(AUTHOR, r.param("id", ""));
            return author == null ? s.fail(500, "作者不存在") : s.ok(author);
        });
        // an author's works, or the works whose name holds the words
        s.get("beitieauthor/zuopinList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject w : s.where(ZUOPIN, x -> matches(x, "author", r.param("author"))
                    && str(x, "name").contains(r.param("name", "")))) rows.add(zuopin(w));
            return s.page(r, rows);
        });
        s.get("beitieauthor/zitieList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject z : s.where(ZITIE, x -> str(x, "zuopinId").equals(r.param("zuopinId", "")))) {
                JsonObject row = z.deepCopy();
                row.remove("picList");
                rows.add(row);
            }
            return s.page(r, rows);
        });
        s.get("beitieauthor/zitieInfo/{zitieId}", r -> {
            JsonObject zitie = s.find(ZITIE, r.param("zitieId"));
            return zitie == null ? s.fail(500, "字帖不存在") : s.ok(zitie);
        });

        // ---- art videos ----
        s.get("art/video/typeList", r -> s.ok(s.table(VIDEO_TYPE)));
        s.get("art/video/list", r -> s.page(r, s.where(VIDEO, x -> matches(x, "state", r.param("state"))
                && matches(x, "type", r.param("type")) && str(x, "title").contains(r.param("title", "")))));

        // ---- art exam ----
        s.get("art/exam/classifyList", r -> s.ok(s.table(EXAM_CLASSIFY)));
        s.get("art/exam/bookList", r -> {
            String classify = r.param("classifyId", "");
            return s.page(r, s.where(EXAM_BOOK, x -> (str(x, "classifyId").equals(classify) || str(x, "topClassifyId").equals(classify))
                    && matches(x, "weikeFlag", r.param("weikeFlag"))));
        });
    }

    /** A work as the lists show it. */
    private static JsonObject zuopin(JsonObject work) {
        JsonObject o = new JsonObject();
        o.addProperty("zuopinId", str(work, "id"));
        o.addProperty("name", str(work, "name"));
        o.addProperty("author", str(work, "author"));
        o.addProperty("coverUrl", str(work, "coverUrl"));
        return o;
    }

    /** One page (1-based) of the rows, with the given total. */
    private static JsonObject slice(AdminServer s, List<JsonObject> rows, int page, int size, int total) {
        int from = Math.min(Math.max(0, (page - 1) * size), rows.size());
        JsonObject o = s.ok();
        JsonArray array = new JsonArray();
        for (JsonElement row : rows.subList(from, Math.min(rows.size(), from + size))) array.add(row);
        o.add("rows", array);
        o.addProperty("total", total);
        return o;
    }

    /** An empty or missing filter matches every row. */
    private static boolean matches(JsonObject row, String name, String value) {
        return value == null || value.isEmpty() || value.equals(str(row, name));
    }

    private static String str(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }

    private static int num(String v) {
        return v == null || v.isEmpty() ? 0 : Integer.parseInt(v);
    }
}
