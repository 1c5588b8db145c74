// Admin server stand-in: the English placement test endpoints (com.nortaro.module_english APIService) - the levels,
// the notes before the test, the questions of a level asked one after another, the answers kept per test, the result
// computed from them, the student saved with a test and the list of saved tests.
package com.nortaro.host.admin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EnglishApi {

    /** Test levels: id, name, content (what a child of the level can do), comment (the result's remark), sort. */
    static final String LEVEL = "englishLevel";
    /** Notes shown before the test: id, dictLabel, dictSort. */
    static final String NOTE = "englishNote";
    /** Scored points: id, name, comment. */
    static final String POINT = "englishPoint";
    /** Questions: id, levelId, sort, type (0 choice, 1 sentence, 2 speaking), optionType, singleChoice, content,
     *  image, audio, answerOptions (the right option ids, comma separated, in order), answerAudio,
     *  answerAudioContent, points (an englishPoint id). */
    static final String SUBJECT = "englishSubject";
    /** Options of a question: id, subjectId, sort, content, image, audio. */
    static final String OPTION = "englishOption";
    /** Tests taken: id, levelId, createTime, answers ({subjectId: isCorrect}), and name, age, phone once saved. */
    static final String TEST = "englishTest";

    /** A part of the questions answered right (isCorrect "0") from which a level or a point counts as reached. */
    private static final double PASS = 0.6;

    public void register(AdminServer s) {
        s.post("englishtest/result/listAllLevel", r -> s.ok(levels(s)));
        s.post("englishtest/result/listNotes", r -> s.ok(sorted(s.table(NOTE), "dictSort")));
        // a new test of the level, answered with its first question
        s.post("englishtest/result/firstSubject", r -> {
            JsonObject level = s.find(LEVEL, r.param("levelId", ""));
            if (level == null) return s.fail(500, "测评阶段不存在");
            List<JsonObject> subjects = subjects(s, str(level, "id"));
            if (subjects.isEmpty()) return s.ok();
            JsonObject test = new JsonObject();
            test.addProperty("levelId", str(level, "id"));
            test.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            test.add("answers", new JsonObject());
            s.insert(TEST, test);
            return s.ok(subject(s, test, subjects, 0));
        });
        // keeps the answer, then the question after it (none after the last)
        s.post("englishtest/result/nextSubject", r -> {
            JsonObject test = s.find(TEST, r.param("testId", ""));
            if (test == null) return s.fail(500, "测评不存在");
            List<JsonObject> subjects = subjects(s, str(test, "levelId"));
            int index = -1;
            for (int i = 0; i < subjects.size(); i++) {
                if (str(subjects.get(i), "id").equals(r.param("subjectId", ""))) index = i;
            }
            if (index < 0) return s.fail(500, "题目不存在");
            test.getAsJsonObject("answers").addProperty(r.param("subjectId"), r.param("isCorrect", "1"));
            return index + 1 < subjects.size() ? s.ok(subject(s, test, subjects, index + 1)) : s.ok();
        });
        s.post("englishtest/result/testDetail", r -> {
            JsonObject test = s.find(TEST, r.param("testId", ""));
            return test == null ? s.fail(500, "测评不存在") : s.ok(result(s, test));
        });
        s.post("englishtest/result/saveStudent", r -> {
            JsonObject test = s.find(TEST, r.param("testId", ""));
            if (test == null) return s.fail(500, "测评不存在");
            for (String field : new String[]{"name", "age", "phone"}) test.addProperty(field, r.param(field, ""));
            return s.ok();
        });
        // the tests with a saved student, newest first; name matches a part
        s.post("englishtest/result/stuTestList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            List<JsonObject> tests = s.where(TEST, t -> t.has("name") && str(t, "name").contains(r.param("name", "")));
            for (int i = tests.size() - 1; i >= 0; i--) {
                JsonObject row = new JsonObject();
                for (String field : new String[]{"id", "name", "phone", "createTime"}) row.addProperty(field, str(tests.get(i), field));
                rows.add(row);
            }
            return s.page(r, rows);
        });
    }

    private static List<JsonObject> levels(AdminServer s) {
        return sorted(s.table(LEVEL), "sort");
    }

    private static List<JsonObject> subjects(AdminServer s, String levelId) {
        return sorted(s.where(SUBJECT, q -> str(q, "levelId").equals(levelId)), "sort");
    }

    /** Question index of the test as the app reads it; ids go as text (the app reads them through an untyped map). */
    private static JsonObject subject(AdminServer s, JsonObject test, List<JsonObject> subjects, int index) {
        JsonObject o = subjects.get(index).deepCopy();
        o.addProperty("id", str(o, "id"));
        o.addProperty("testId", str(test, "id"));
        o.addProperty("isLast", index == subjects.size() - 1 ? "1" : "0");
        o.addProperty("currentCount", index + 1);
        o.addProperty("totalCount", subjects.size());
        JsonObject point = s.find(POINT, str(o, "points"));
        if (point != null) o.addProperty("pointsName", str(point, "name"));
        JsonArray options = new JsonArray();
        for (JsonObject option : sorted(s.where(OPTION, x -> str(x, "subjectId").equals(str(o, "id"))), "sort")) {
            JsonObject copy = option.deepCopy();
            copy.addProperty("id", str(option, "id"));
            copy.addProperty("subjectId", str(option, "subjectId"));
            copy.addProperty("isSelected", false);
            options.add(copy);
        }
        o.add("optionList", options);
        return o;
    }

    /**
     * The level reached: the tested level when at least PASS of its questions were right, else the level below it
     * (the lowest stays). Each point is reached the same way from its own questions; percent is its part right.
     */
    private static JsonObject result(AdminServer s, JsonObject test) {
        List<JsonObject> levels = levels(s);
        int tested = 0;
        for (int i = 0; i < levels.size(); i++) if (str(levels.get(i), "id").equals(str(test, "levelId"))) tested = i;
        JsonObject answers = test.getAsJsonObject("answers");
        Map<String, int[]> points = new LinkedHashMap<>();
        int right = 0, all = 0;
        for (JsonObject subject : subjects(s, str(test, "levelId"))) {
            JsonElement answer = answers.get(str(subject, "id"));
            boolean ok = answer != null && answer.getAsString().equals("0");
            int[] count = points.computeIfAbsent(str(subject, "points"), k -> new int[2]);
            count[0] += ok ? 1 : 0;
            count[1]++;
            right += ok ? 1 : 0;
            all++;
        }
        JsonObject level = levels.get(reached(tested, all == 0 ? 0 : (double) right / all));
        JsonObject o = new JsonObject();
        o.addProperty("testId", str(test, "id"));
        if (test.has("name")) {
            o.addProperty("name", str(test, "name"));
            o.addProperty("age", str(test, "age"));
        }
        o.addProperty("levelId", str(level, "id"));
        o.addProperty("levelName", str(level, "name"));
        o.addProperty("levelComment", str(level, "comment"));
        o.addProperty("sort", level.get("sort").getAsDouble());
        JsonArray levelList = new JsonArray();
        for (JsonObject l : levels) {
            JsonObject copy = l.deepCopy();
            copy.addProperty("id", str(l, "id"));
            levelList.add(copy);
        }
        o.add("levelList", levelList);
        JsonArray percents = new JsonArray();
        for (Map.Entry<String, int[]> e : points.entrySet()) {
            JsonObject point = s.find(POINT, e.getKey());
            double percent = (double) e.getValue()[0] / e.getValue()[1];
            JsonObject p = new JsonObject();
            p.addProperty("testId", str(test, "id"));
            p.addProperty("pointId", e.getKey());
            p.addProperty("pointName", point == null ? "" : str(point, "name"));
            p.addProperty("pointComment", point == null ? "" : str(point, "comment"));
            p.addProperty("percent", percent);
            p.addProperty("levelName", str(levels.get(reached(tested, percent)), "name"));
            percents.add(p);
        }
        o.add("pointPercentList", percents);
        return o;
    }

    private static int reached(int tested, double part) {
        return part >= PASS ? tested : Math.max(0, tested - 1);
    }

    private static List<JsonObject> sorted(List<JsonObject> rows, String field) {
        List<JsonObject> out = new ArrayList<>(rows);
        out.sort(Comparator.comparingDouble(row -> row.has(field) ? row.get(field).getAsDouble() : 0));
        return out;
    }

    private static String str(JsonObject row, String field) {
        return row.has(field) && !row.get(field).isJsonNull() ? row.get(field).getAsString() : "";
    }
}
