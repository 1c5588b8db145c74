// Admin server stand-in: the endpoints of the fitness and posture assessment package (com.nortaro.module_sports):
// test types and levels, test targets, remark templates, posture recognition of a photo, report generation and
// editing, bookings and published reports, and the OSS key of a file the app uploads itself (the public upload is
// CommonApi's).
package com.nortaro.host.admin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Serves the fitness and posture assessment endpoints over the AdminServer tables; register keeps
 * the server in the field s, so it must run before any handler or helper that reads s. A generated
 * or edited report is rated by score: each target's entered value becomes a 0..1 ratio against its
 * definition's range or option list, the scores add up to a grade, and its share of the full marks
 * gives A (0.85 or more), B (0.7), C (0.6) or D, while targets with a qualityName feed the radar
 * and health lists. Publishing copies the child's details into a reservation row keyed by the
 * report id, and deleting reservations only sets delFlag to "2". Posture recognition takes pixels
 * with luminance under 128 as the figure, measures a deviation as a share of its height, and rates
 * it normal below 0.02, mild below 0.05, else severe.
 */
public class SportsApi {

    static final String SETTING = "sport_setting_info";
    static final String TARGET = "sport_target";
    static final String TEMPLATE = "sport_comment_template";
    static final String RESERVATION = "sport_reservation";
    static final String REPORT = "sport_report";

    private AdminServer s;

    public void register(AdminServer s) {
        this.s = s;
        // types ("0"), levels under a type ("1", pid) and ages ("2")
        s.get("sportSettingInfo/list", r -> s.ok(s.where(SETTING, row ->
                str(row, "type").equals(r.param("type", "0"))
                        && matches(row, "deptId", r.param("deptId"))
                        && (r.param("pid") == null || str(row, "pid").equals(r.param("pid"))))));
        // fitness targets of a level; posture targets of a level and a step ("0" measures, "1" posture items)
        s.get("sportSettingInfo/scanTemplateTarget/{deptId}/{stageId}", r -> s.ok(targets(r.param("stageId"), null)));
        s.get("sportSettingInfo/scanTemplateTarget/{deptId}/{stageId}/{type}",
                r -> s.ok(targets(r.param("stageId"), r.param("type"))));
        s.get("sport/commentTemplate/list", r -> s.ok(s.where(TEMPLATE, row ->
                str(row, "contentType").equals(r.param("contentType"))
                        && matches(row, "sportType", r.param("sportType"))
                        && matches(row, "sportCategory", r.param("sportCategory"))
                        && matches(row, "level", r.param("level")))));
        s.post("sport/evaluationReport/imagePoilt/{type}", this::recognise);
        s.post("sport/evaluationReport/generReport", r -> {
            JsonObject sent = r.json();
            JsonObject report = new JsonObject();
            report.addProperty("id", String.valueOf(s.nextId()));
            report.addProperty("createTime", now());
            copy(sent, report, "sex", "age");
            // the teacher who ran the test
            JsonObject teacher = CommonApi.user(s, r);
            if (teacher != null) report.add("teacherName", teacher.get("realName"));
            report.add("targetInfos", sent.has("sportTargetInfos") ? sent.get("sportTargetInfos") : new JsonArray());
            JsonObject level = levelOf(report.getAsJsonArray("targetInfos"));
            report.addProperty("pageCode", level == null ? "" : str(level, "sign"));
            report.addProperty("evaluationTypeName", level == null ? "" : str(level, "name"));
            score(report);
            s.table(REPORT).add(report);
            return s.ok(answer(report));
        });
        s.put("sport/evaluationReport/edit/{id}", r -> {
            JsonObject report = s.find(REPORT, r.param("id"));
            if (report == null) return s.fail(500, "报告不存在");
            JsonObject sent = r.json();
            copy(sent, report, "sex", "age", "coachMessage", "sportsAdvice", "sportsPerformance", "targetInfos",
                    "evaluationImageList", "remardImageList");
            score(report);
            return s.ok(answer(report));
        });
        s.get("sport/evaluationReport/getInfo/{id}", r -> {
            JsonObject report = s.find(REPORT, r.param("id"));
            if (report == null) return s.fail(500, "报告不存在");
            if (!report.has("grade")) score(report);
            return s.ok(details(report));
        });
        s.get("sport/reservation/list", r -> {
            String name = r.param("name");
            List<JsonObject> rows = s.where(RESERVATION, row -> !"2".equals(str(row, "delFlag"))
                    && matches(row, "deptId", r.param("deptId"))
                    && str(row, "isEvaluation").equals(r.param("isEvaluation", "1"))
                    && (name == null || name.isEmpty() || str(row, "name").contains(name)));
            Collections.reverse(rows);
            return s.page(r, rows);
        });
        s.get("sport/reservation/logicDel/{ids}", r -> {
            int n = 0;
            for (String id : r.param("ids").split(",")) {
                JsonObject row = s.find(RESERVATION, id.trim());
                if (row != null && !"2".equals(str(row, "delFlag"))) {
                    row.addProperty("delFlag", "2");
                    n++;
                }
            }
            return n == 0 ? s.fail(500, "没有可删除的数据") : message("删除成功");
        });
        // publishing a report: the child's name and phone make it a record of the campus
        s.post("sport/reservation/add", r -> {
            JsonObject sent = r.json();
            JsonObject report = s.find(REPORT, str(sent, "id"));
            if (report == null) return failWithData("报告不存在");
            if (str(sent, "name").isEmpty()) return failWithData("请填写宝宝姓名");
            JsonObject row = s.find(RESERVATION, str(report, "id"));
            if (row == null) {
                row = new JsonObject();
                row.addProperty("id", str(report, "id"));
                row.addProperty("type", "-1");
                s.table(RESERVATION).add(row);
            }
            copy(sent, row, "deptId", "name", "phone");
            copy(report, row, "sex", "age", "height", "personWeight");
            row.addProperty("isEvaluation", "1");
            row.addProperty("delFlag", "0");
            row.addProperty("evaluationTime", now());
            copy(sent, report, "name", "phone");
            JsonObject o = s.ok(row);
            o.addProperty("msg", "发布成功");
            return o;
        });
        s.post("common/upload/ossKey", r -> {
            JsonObject o = s.ok();
            o.addProperty("data", r.param("contentType", "file") + "/" + r.param("deptId", "0") + "/" + s.nextId()
                    + "_" + r.param("fileName", "file"));
            return o;
        });
    }

    // ---- targets and scores ----

    private List<JsonObject> targets(String stageId, String scanType) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : s.where(TARGET, row -> str(row, "stageId").equals(stageId)
                && (scanType == null || str(row, "scanType").equals(scanType)))) {
            out.add(withDefaults(row.deepCopy()));
        }
        return out;
    }

    /** The fields the app's target bean reads as never null. */
    private static JsonObject withDefaults(JsonObject t) {
        String[][] texts = {{"evaluationVideo", ""}, {"videoCover", ""}, {"isSelect", "0"}, {"scorelevel", ""},
                {"dataMax", "0"}, {"dataMin", "0"}};
        for (String[] f : texts) if (!t.has(f[0]) || t.get(f[0]).isJsonNull()) t.addProperty(f[0], f[1]);
        for (String f : new String[]{"moveEvaluationMoment", "moveDisplay", "itemData"}) {
            if (!t.has(f) || t.get(f).isJsonNull()) t.add(f, new JsonArray());
        }
        return t;
    }

    private JsonObject levelOf(JsonArray targets) {
        for (JsonElement e : targets) {
            JsonObject def = s.find(TARGET, str(e.getAsJsonObject(), "id"));
            if (def != null) return s.find(SETTING, str(def, "stageId"));
        }
        return null;
    }

    /**
     * Scores every target from the value entered against the target's own range (numbers) or option list
     * (choices), then the whole report: grade out of gradeFull, a level A-D, height and weight from the
     * measures, a radar value and a health standard per quality.
     */
    private void score(JsonObject report) {
        double grade = 0, full = 0;
        Map<String, List<JsonObject>> qualities = new LinkedHashMap<>();
        JsonArray scored = new JsonArray();
        for (JsonElement e : report.getAsJsonArray("targetInfos")) {
            JsonObject t = withDefaults(e.getAsJsonObject());
            JsonObject def = s.find(TARGET, str(t, "id"));
            if (def == null) def = t;
            String value = str(t, "inputValue");
            if (str(def, "name").equals("身高")) report.addProperty("height", value);
            if (str(def, "name").equals("体重")) report.addProperty("personWeight", value);
            double max = number(str(def, "scoreFull"));
            Double ratio = ratio(def, value);
            if (max > 0 && ratio != null) {
                if ("low".equals(str(def, "better"))) ratio = 1 - ratio;
                double score = Math.round(ratio * max * 10) / 10.0;
                t.addProperty("score", String.valueOf(score));
                t.addProperty("scoreFull", str(def, "scoreFull"));
                String[] stand = str(def, "stand").split(",");
                if (!str(def, "stand").isEmpty()) {
                    t.addProperty("scorelevel", stand[Math.min(stand.length - 1, (int) (ratio * stand.length))]);
                }
                grade += score;
                full += max;
                if (!str(def, "qualityName").isEmpty()) {
                    t.addProperty("ratio", ratio);
                    qualities.computeIfAbsent(str(def, "qualityName"), k -> new ArrayList<>()).add(t);
                }
            }
            scored.add(t);
        }
        report.add("targetInfos", scored);
        double pct = full > 0 ? grade / full : 0;
        report.addProperty("grade", Math.round(grade * 10) / 10.0);
        report.addProperty("gradeFull", full);
        report.addProperty("gradeLevel", full <= 0 ? "" : pct >= 0.85 ? "A" : pct >= 0.7 ? "B" : pct >= 0.6 ? "C" : "D");
        report.addProperty("scoreType", "0");
        JsonArray radar = new JsonArray(), health = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> q : qualities.entrySet()) {
            double sum = 0;
            JsonArray names = new JsonArray();
            for (JsonObject t : q.getValue()) {
                sum += t.get("ratio").getAsDouble();
                names.add(str(t, "name"));
                t.remove("ratio");
            }
            JsonObject point = new JsonObject();
            point.addProperty("qualityName", q.getKey());
            point.addProperty("avgScore", String.valueOf(Math.round(sum / q.getValue().size() * 100)));
            point.addProperty("standard", "100");
            radar.add(point);
            JsonObject standard = new JsonObject();
            standard.addProperty("qualityName", q.getKey());
            standard.addProperty("qualityRemark", str(s.find(TARGET, str(q.getValue().get(0), "id")), "qualityRemark"));
            standard.add("targetInfoList", names);
            health.add(standard);
        }
        report.add("radarChartData", radar.size() == 0 ? null : radar);
        report.add("heathStandard", health.size() == 0 ? null : health);
    }

    /** Where the value lies in the target's range (0..1); for a choice, the option's place in the list. */
    private static Double ratio(JsonObject def, String value) {
        if (value.isEmpty()) return null;
        if ("5".equals(str(def, "dataType"))) {
            String[] options = str(def, "remark").split(",");
            for (int i = 0; i < options.length; i++) {
                if (options[i].split("-")[0].equals(value.split("-")[0])) {
                    return options.length < 2 ? 1.0 : (double) i / (options.length - 1);
                }
            }
            return null;
        }
        double min = number(str(def, "dataMin")), max = number(str(def, "dataMax"));
        if (max <= min) return null;
        try {
            return Math.max(0, Math.min(1, (Double.parseDouble(value) - min) / (max - min)));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** What generating or saving a report answers: its id and the grade. */
    private static JsonObject answer(JsonObject report) {
        JsonObject o = new JsonObject();
        copy(report, o, "id", "grade", "gradeFull", "gradeLevel", "scoreType", "sex", "age");
        o.add("targetInfos", report.get("targetInfos"));
        return o;
    }

    /** A report as its preview reads it. */
    private JsonObject details(JsonObject report) {
        JsonObject o = report.deepCopy();
        for (String f : new String[]{"age", "gradeLevel", "taekwondoTevel", "taekwondo", "height", "personWeight",
                "sex", "sportsAdvice", "sportsPerformance", "coachMessage", "name", "logo", "teacherName"}) {
            if (!o.has(f) || o.get(f).isJsonNull()) o.addProperty(f, "");
        }
        if (str(o, "logo").isEmpty()) o.addProperty("logo", "sport/logo.png");
        JsonArray targets = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("targetInfos")) {
            JsonObject t = e.getAsJsonObject();
            JsonObject def = s.find(TARGET, str(t, "id"));
            // a chosen option shows as "value-label"
            if (def != null && "5".equals(str(def, "dataType")) && !str(t, "inputValue").contains("-")) {
                for (String option : str(def, "remark").split(",")) {
                    if (option.split("-")[0].equals(str(t, "inputValue"))) t.addProperty("inputValue", option);
                }
            }
            targets.add(t);
        }
        o.add("targetInfos", targets);
        return o;
    }

    // ---- posture recognition ----

    /**
     * Finds the figure in the photo (its dark pixels) and measures it: from the front, the height of the two
     * shoulders; from the side, how far the head is ahead of the trunk; from the back, how far the spine
     * (the middle of the figure) strays from the line through the neck and the hips.
     */
    private Object recognise(AdminServer.Request r) throws Exception {
        byte[] photo = r.files.get("fileResource");
        BufferedImage image = photo == null ? null : ImageIO.read(new ByteArrayInputStream(photo));
        if (image == null) return s.fail(500, "图片无法识别");
        int w = image.getWidth(), h = image.getHeight();
        int top = -1, bottom = -1, left = w, right = -1;
        boolean[][] body = new boolean[h][w];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int rgb = image.getRGB(x, y);
                int lum = (((rgb >> 16) & 255) * 3 + ((rgb >> 8) & 255) * 6 + (rgb & 255)) / 10;
                if (lum < 128) {
                    body[y][x] = true;
                    if (top < 0) top = y;
                    bottom = y;
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                }
            }
        }
        if (top < 0 || bottom - top < 10) return s.fail(500, "未检测到人体");
        double height = bottom - top + 1;
        String type = r.param("type", "0");
        String name;
        double deviation;
        JsonArray nodes = new JsonArray();
        if ("0".equals(type)) {
            // shoulders: the highest point of the figure in its outer quarters, below the head
            int mid = (left + right) / 2, quarter = (right - left) / 4;
            int leftShoulder = firstRow(body, top, bottom, left, left + quarter);
            int rightShoulder = firstRow(body, top, bottom, right - quarter, right);
            name = "高低肩";
            deviation = Math.abs(leftShoulder - rightShoulder) / height;
            nodes.add(node("左肩", left + quarter / 2, leftShoulder));
            nodes.add(node("右肩", right - quarter / 2, rightShoulder));
            nodes.add(node("颈部", mid, top));
        } else if ("1".equals(type)) {
            double head = centre(body, top, top + (int) (height * 0.15));
            double trunk = centre(body, top + (int) (height * 0.4), top + (int) (height * 0.6));
            name = "头前引";
            deviation = Math.abs(head - trunk) / height;
            nodes.add(node("头部", head, top + height * 0.08));
            nodes.add(node("躯干", trunk, top + height * 0.5));
        } else {
            double neck = centre(body, top + (int) (height * 0.15), top + (int) (height * 0.2));
            double hips = centre(body, top + (int) (height * 0.55), top + (int) (height * 0.6));
            double spine = centre(body, top + (int) (height * 0.35), top + (int) (height * 0.4));
            name = "脊柱侧弯";
            deviation = Math.abs(spine - (neck + hips) / 2) / height;
            nodes.add(node("颈椎", neck, top + height * 0.17));
            nodes.add(node("胸椎", spine, top + height * 0.37));
            nodes.add(node("骶椎", hips, top + height * 0.57));
        }
        String value = deviation < 0.02 ? "正常" : deviation < 0.05 ? "轻度" : "重度";
        JsonObject info = new JsonObject();
        info.addProperty("人体体态检测指标", name);
        info.addProperty("人体体态检测指标数值", value);
        JsonArray range = new JsonArray();
        range.add("正常");
        range.add("轻度");
        range.add("重度");
        info.add("人体体态检测指标数值范围", range);
        info.addProperty("人体体态检测指标状态", "正常".equals(value) ? "0" : "1");
        info.addProperty("人体体态检测指标说明", String.format(Locale.ROOT, "偏差%.1f%%", deviation * 100));
        info.addProperty("人体体态检测指标危害", "正常".equals(value) ? "" : "长期" + name + "会影响骨骼发育");
        JsonObject result = new JsonObject();
        JsonArray infos = new JsonArray();
        infos.add(info);
        result.add("人体体态检测实体信息", infos);
        JsonArray params = new JsonArray();
        params.add(name);
        result.add("人体体态检测实体参数", params);
        result.addProperty("人体体态检测状态", "成功");
        result.add("人体体态肢体关键节点实体信息", nodes);
        JsonObject o = s.ok();
        o.addProperty("data", result.toString());
        return o;
    }

    private static int firstRow(boolean[][] body, int top, int bottom, int from, int to) {
        for (int y = top; y <= bottom; y++) {
            for (int x = Math.max(0, from); x <= to && x < body[y].length; x++) if (body[y][x]) return y;
        }
        return bottom;
    }

    /** The mean column of the figure's pixels in the given rows. */
    private static double centre(boolean[][] body, int from, int to) {
        long sum = 0, n = 0;
        for (int y = from; y <= to && y < body.length; y++) {
            for (int x = 0; x < body[y].length; x++) {
                if (body[y][x]) {
                    sum += x;
                    n++;
                }
            }
        }
        return n == 0 ? 0 : (double) sum / n;
    }

    private static JsonObject node(String name, double x, double y) {
        JsonObject point = new JsonObject();
        point.addProperty("横坐标", String.valueOf(Math.round(x)));
        point.addProperty("纵坐标", String.valueOf(Math.round(y)));
        JsonObject o = new JsonObject();
        o.addProperty("肢体节点名称", name);
        o.add("肢体节点坐标", point);
        return o;
    }

    // ---- helpers ----

    private JsonObject message(String msg) {
        JsonObject o = s.ok();
        o.addProperty("msg", msg);
        return o;
    }

    /** A refusal that also carries the message as data (the publish answer reads it there). */
    private JsonObject failWithData(String msg) {
        JsonObject o = s.fail(500, msg);
        o.addProperty("data", msg);
        return o;
    }

    /** A row matches a filter when the filter is not given, or the row is shared (has no such field), or equal. */
    private static boolean matches(JsonObject row, String field, String value) {
        return value == null || value.isEmpty() || str(row, field).isEmpty() || str(row, field).equals(value);
    }

    static String str(JsonObject o, String field) {
        if (o == null || !o.has(field) || o.get(field).isJsonNull()) return "";
        JsonElement e = o.get(field);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static void copy(JsonObject from, JsonObject to, String... fields) {
        for (String f : fields) {
            if (from.has(f) && !from.get(f).isJsonNull()) to.add(f, from.get(f).deepCopy());
        }
    }

    private static double number(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date());
    }
}
