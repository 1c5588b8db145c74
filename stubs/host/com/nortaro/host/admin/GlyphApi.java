// Admin server stand-in: the calligraphy glyph dictionary (style tabs, glyphs of a character or a phrase) and the
// character evolution lists (common characters, textbook volumes, search, a character's detail).
package com.nortaro.host.admin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class GlyphApi {

    /** The dictionary of calligraphy styles; the glyph search asks for the dictionary without naming one. */
    static final String FONT_DICT = "improve_word_font";

    public void register(AdminServer s) {
        // dictionary data of one type (table sys_dict_data), in dictSort order
        s.post("system/dict/data/list", r -> {
            String type = r.param("dictType", FONT_DICT);
            List<JsonObject> rows = s.where("sys_dict_data", x -> type.equals(str(x, "dictType")));
            rows.sort((a, b) -> Integer.compare(num(a, "dictSort"), num(b, "dictSort")));
            return s.ok(rows);
        });
        // glyphs in a style (any style when font is empty): wordList those of the text itself, phraseList one glyph
        // for each character of a longer text (only its character when the style has none)
        s.post("improveworddict/list", r -> {
            String hanzi = r.param("hanzi", "");
            String font = r.param("font", "");
            List<JsonObject> inFont = s.where("improveWordDict", x -> font.isEmpty() || font.equals(str(x, "font")));
            JsonArray words = new JsonArray();
            for (JsonObject row : inFont) if (hanzi.equals(str(row, "hanzi"))) words.add(row);
            JsonArray phrase = new JsonArray();
            if (hanzi.codePointCount(0, hanzi.length()) > 1) {
                hanzi.codePoints().forEach(c -> {
                    String one = new String(Character.toChars(c));
                    JsonObject first = null;
                    for (JsonObject row : inFont) {
                        if (one.equals(str(row, "hanzi"))) {
                            first = row;
                            break;
                        }
                    }
                    if (first == null) {
                        first = new JsonObject();
                        first.addProperty("hanzi", one);
                        first.addProperty("font", font);
                    }
                    phrase.add(first);
                });
            }
            JsonObject data = new JsonObject();
            data.add("wordList", words);
            data.add("phraseList", phrase);
            return s.ok(data);
        });
        // the first pageSize common characters
        s.post("evolution/character/commonList", r -> {
            int size = Integer.parseInt(r.param("pageSize", "100"));
            List<JsonObject> common = s.where("evolutionCharacter", x -> "1".equals(str(x, "common")));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : common.subList(0, Math.min(size, common.size()))) out.add(brief(c));
            return s.ok(out);
        });
        // textbook volumes (of one grade when gradeId is given), each with its characters, paged
        s.post("evolution/book/list", r -> {
            String grade = r.param("gradeId", "");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject book : s.where("evolutionBook", x -> grade.isEmpty() || grade.equals(str(x, "gradeId")))) {
                JsonObject row = book.deepCopy();
                row.remove("characterIds");
                JsonArray characters = new JsonArray();
                for (JsonElement id : book.getAsJsonArray("characterIds")) {
                    JsonObject c = s.find("evolutionCharacter", id.getAsString());
                    if (c != null) characters.add(brief(c));
                }
                row.add("characterList", characters);
                rows.add(row);
            }
            return s.page(r, rows);
        });
        // the characters of the text that the dictionary has, in the text's order
        s.post("evolution/character/search", r -> {
            List<JsonObject> out = new ArrayList<>();
            r.param("name", "").codePoints().distinct().forEach(c -> {
                String one = new String(Character.toChars(c));
                for (JsonObject x : s.where("evolutionCharacter", x -> one.equals(str(x, "name")))) out.add(brief(x));
            });
            return s.ok(out);
        });
        // one character: its name and its entry (evolution picture with its size, interpretation, words)
        s.post("evolution/character/info/{characterId}", r -> {
            JsonObject c = s.find("evolutionCharacter", r.param("characterId"));
            if (c == null) return s.fail(500, "没有这个字");
            JsonObject entry = c.deepCopy();
            entry.remove("common");
            JsonArray entries = new JsonArray();
            entries.add(entry);
            JsonObject data = new JsonObject();
            data.addProperty("name", str(c, "name"));
            data.add("characterList", entries);
            return s.ok(data);
        });
    }

    private static JsonObject brief(JsonObject character) {
        JsonObject o = new JsonObject();
        o.addProperty("characterId", str(character, "id"));
        o.addProperty("name", str(character, "name"));
        return o;
    }

    private static String str(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }

    private static int num(JsonObject o, String name) {
        String v = str(o, name);
        return v.isEmpty() ? 0 : Integer.parseInt(v);
    }
}
