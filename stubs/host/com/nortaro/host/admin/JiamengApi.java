// Admin server stand-in: the franchise CRM endpoints of com.selmelor.module_jiameng (join/clue, join/linkman, join/record,
// join/source, affair/relation/add and the dictionary), each answer computed from the store. The upload
// (common/upload/ossPublic) is CommonApi's.
package com.nortaro.host.admin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Serves a franchise-lead CRM over the AdminServer store: register binds each route, and every
 * route except the dictionary lookup goes through auth, which maps the request token to a session
 * and then to a join_user or user row, answering 401 when none is found. Clues, contacts and
 * follow-up records sit in separate tables joined by join_relation rows; a logical delete sets
 * delFlag "2", which the lookup helpers skip, while a plain delete drops the rows. Taking or
 * assigning a clue goes through own, which clears isAllot and sets backDate from the rule table's
 * backDays (30 when none is set). Release and allot also log a change as a record with
 * isCommunication "1", kept apart from real follow-ups ("0"). The list helpers return rows in the
 * reverse of the store's order, and amounts are copied in as numbers, with 0 for blank or
 * unreadable input.
 */
public class JiamengApi {

    static final String CLUE = "join_clue", LINKMAN = "join_linkman", RELATION = "join_relation", RECORD = "join_record",
            SOURCE = "join_source", STAFF = "join_user", RULE = "join_rule", DICT = "sys_dict_data";
    static final long DAY = 86_400_000L;
    /** Clues whose reclaim date is this close count as "back" (the list's recycle tag uses the same 15 days). */
    static final long BACK_WINDOW = 15 * DAY;
    static final List<String> NUMBERS = Arrays.asList("amount", "budgetAmount", "campusAmount", "teacherAmount", "studentAmount");
    static final List<String> CLUE_FIELDS = Arrays.asList("clueName", "type", "importanceDegree", "clueSource", "province", "city",
            "area", "district", "address", "scale", "remark", "signContract", "signTime", "terminateTime", "longMonth", "brandName",
            "amount", "budgetAmount", "campusAmount", "teacherAmount", "studentAmount");
    static final List<String> LINKMAN_FIELDS = Arrays.asList("linkmanName", "linkmanMobile", "sex", "linkmanPost", "decisionMaker",
            "wechat", "qq", "linkmanEmail", "remark", "birthday", "birthDate");
    static final List<String> RECORD_STRINGS = Arrays.asList("brandName", "campusName", "clueId", "clueName", "communicationRecordId",
            "communicationTime", "content", "createBy", "createDate", "createName", "createTime", "dateTime", "delFlag", "deptId",
            "intentionDegree", "isCommunication", "linkmanId", "linkmanName", "method", "methodName", "methodSecond",
            "organizationName", "remainingFraction", "remark", "searchValue", "timeSecond", "updateName", "updateTime", "userName");
    static final List<String> FILE_STRINGS = Arrays.asList("brandName", "campusName", "communicationRecordId", "createBy", "createName",
            "createTime", "delFlag", "imgvideoId", "organizationName", "recordImg", "recordVideo", "remark", "searchValue", "type",
            "updateName", "updateTime");
    static final List<String> CONTACT_STRINGS = Arrays.asList("birthDate", "birthday", "brandName", "campusName", "clueId", "clueIds",
            "clueName", "createBy", "createName", "createTime", "decisionMaker", "delFlag", "deptId", "linkmanEmail", "linkmanId",
            "linkmanMobile", "linkmanName", "linkmanPost", "organizationName", "qq", "remark", "searchValue", "sex", "updateName",
            "updateTime", "wechat");

    private AdminServer s;

    public void register(AdminServer server) {
        s = server;
        // clues
        s.get("join/clue/myClue/count", auth((r, me) -> s.ok(counts(me))));
        s.get("join/clue/count", auth((r, me) -> s.ok(clues(c -> owner(c).equals(id(me)) && "2".equals(str(c, "type"))).size())));
        s.get("join/clue/backCount", auth((r, me) -> s.ok(clues(c -> owner(c).equals(id(me)) && back(c)).size())));
        s.get("join/clue/list", auth(this::clueList));
        s.post("join/clue/optionselect", auth((r, me) -> s.ok(out(clues(c -> owner(c).equals(id(me)))))));
        s.get("join/clue/checkClueName/{clueName}", auth((r, me) -> clueNamed(r.param("clueName"), "") != null
                ? s.fail(500, "线索名称已存在") : s.ok()));
        s.post("join/clue/add", auth(this::addClue));
        s.put("join/clue/edit/{clueId}", auth(this::editClue));
        s.get("join/clue/getInfo/{clueId}", auth((r, me) -> {
            JsonObject clue = clue(r.param("clueId"));
            return clue == null ? s.fail(500, "线索不存在") : s.ok(details(clue));
        }));
        s.delete("join/clue/del/{clueIds}", auth((r, me) -> {
            for (String id : ids(r.param("clueIds"))) s.table(RELATION).removeIf(x -> str(x, "clueId").equals(id));
            s.remove(CLUE, r.param("clueIds"));
            return s.ok();
        }));
        s.delete("join/clue/logicDel/{clueIds}", auth((r, me) -> logicDel(CLUE, r.param("clueIds"))));
        s.get("join/clue/release/{clueIds}", auth(this::release));
        s.get("join/clue/allot/{clueIds}/{userId}", auth(this::allot));
        s.get("join/clue/getCountAndRule", auth((r, me) -> s.ok(rule(me))));
        s.get("join/clue/pullDown/{number}", auth(this::pullDown));
        s.get("join/clue/userList", auth((r, me) -> s.ok(staffTree())));
        s.post("join/source/optionselect", auth((r, me) -> s.ok(s.where(SOURCE, x -> !"1".equals(str(x, "status"))))));
        // contacts
        s.get("join/linkman/list", auth(this::linkmanList));
        s.post("join/linkman/optionselect", auth((r, me) -> s.page(r, contactRows(linkmen(x -> str(x, "userId").equals(id(me)))))));
        s.post("join/linkman/add", auth(this::addLinkman));
        s.put("join/linkman/edit/{linkmanId}", auth(this::editLinkman));
        s.get("join/linkman/getInfo/{linkmanId}", auth((r, me) -> {
            JsonObject linkman = linkman(r.param("linkmanId"));
            return linkman == null ? s.fail(500, "联系人不存在") : s.ok(contact(linkman));
        }));
        s.delete("join/linkman/del/{linkmanIds}", auth((r, me) -> {
            for (String id : ids(r.param("linkmanIds"))) s.table(RELATION).removeIf(x -> str(x, "linkmanId").equals(id));
            s.remove(LINKMAN, r.param("linkmanIds"));
            return s.ok();
        }));
        s.delete("join/linkman/logicDel/{linkmanIds}", auth((r, me) -> logicDel(LINKMAN, r.param("linkmanIds"))));
        s.get("join/linkman/correlationClue/{linkmanName}/{linkmanMobile}", auth((r, me) -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject l : linkmen(x -> str(x, "linkmanName").equals(r.param("linkmanName"))
                    && str(x, "linkmanMobile").equals(r.param("linkmanMobile")))) {
                for (JsonObject c : cluesOf(str(l, "linkmanId"))) if (!found.contains(c)) found.add(c);
            }
            List<JsonObject> data = new ArrayList<>();
            for (JsonObject c : found) data.add(details(c));
            return s.ok(data);
        }));
        s.post("affair/relation/add", auth(this::relate));
        // follow-up records
        s.get("join/record/list", auth(this::recordList));
        s.post("join/record/add", auth(this::addRecord));
        s.put("join/record/edit/{communicationRecordId}", auth(this::editRecord));
        s.get("join/record/getInfo/{communicationRecordId}", auth((r, me) -> {
            JsonObject record = record(r.param("communicationRecordId"));
            return record == null ? s.fail(500, "跟进记录不存在") : s.ok(record);
        }));
        s.delete("join/record/del/{communicationRecordIds}", auth((r, me) -> {
            s.remove(RECORD, r.param("communicationRecordIds"));
            return s.ok();
        }));
        s.delete("join/record/logicDel/{communicationRecordIds}", auth((r, me) -> logicDel(RECORD, r.param("communicationRecordIds"))));
        s.get("join/record/clue/reocrdAndChange", auth(this::recordAndChange));
        // dictionary (shared with other modules)
        s.get("system/dict/data/dictType/{dictType}", r -> {
            List<JsonObject> rows = s.where(DICT, x -> str(x, "dictType").equals(r.param("dictType")));
            rows.sort((a, b) -> Integer.compare(num(a, "dictSort"), num(b, "dictSort")));
            return s.ok(rows);
        });
    }

    // ---- signed-in user ----

    interface UserHandler {
        Object handle(AdminServer.Request r, JsonObject me) throws Exception;
    }

    /** The signed-in user (the login's session, as this module's staff where listed); no session answers 401. */
    AdminServer.Handler auth(UserHandler h) {
        return r -> {
            JsonObject me = null;
            for (JsonObject session : s.table("session")) {
                if (r.token == null || !r.token.equals(str(session, "token"))) continue;
                me = staff(str(session, "userId"));
                if (me == null) me = find("user", "userId", str(session, "userId"));
            }
            if (me == null) return s.fail(401, "登录状态已过期，请重新登录");
            return h.handle(r, me);
        };
    }

    static String id(JsonObject user) {
        return str(user, "userId");
    }

    JsonObject staff(String userId) {
        for (JsonObject u : s.table(STAFF)) if (str(u, "userId").equals(userId)) return u;
        return null;
    }

    /** Staff whose leader is the user. */
    List<String> subordinates(JsonObject me) {
        List<String> out = new ArrayList<>();
        for (JsonObject u : s.table(STAFF)) if (str(u, "leaderId").equals(id(me))) out.add(str(u, "userId"));
        return out;
    }

    // ---- clues ----

    List<JsonObject> clues(Predicate<JsonObject> filter) {
        List<JsonObject> out = s.where(CLUE, c -> !"2".equals(str(c, "delFlag")) && filter.test(c));
        Collections.reverse(out);
        return out;
    }

    JsonObject clue(String clueId) {
        for (JsonObject c : s.table(CLUE)) if (str(c, "clueId").equals(clueId) && !"2".equals(str(c, "delFlag"))) return c;
        return null;
    }

    JsonObject clueNamed(String name, String except) {
        for (JsonObject c : clues(c -> true)) if (str(c, "clueName").equals(name) && !str(c, "clueId").equals(except)) return c;
        return null;
    }

    static String owner(JsonObject clue) {
        return str(clue, "userId");
    }

    static boolean back(JsonObject clue) {
        Date date = parse(str(clue, "backDate"));
        return date != null && date.getTime() - System.currentTimeMillis() < BACK_WINDOW;
    }

    /** A clue is followed up once it has a follow-up record. */
    boolean followed(JsonObject clue) {
        return !s.where(RECORD, x -> str(x, "clueId").equals(str(clue, "clueId")) && "0".equals(str(x, "isCommunication"))
                && !"2".equals(str(x, "delFlag"))).isEmpty();
    }

    Map<String, Integer> counts(JsonObject me) {
        List<JsonObject> mine = clues(c -> owner(c).equals(id(me)));
        int followed = 0, back = 0;
        for (JsonObject c : mine) {
            if (followed(c)) followed++;
            if (back(c)) back++;
        }
        Map<String, Integer> data = new LinkedHashMap<>();
        data.put("backCount", back);
        data.put("clueCount", mine.size());
        data.put("followNowCount", followed);
        return data;
    }

    Object clueList(AdminServer.Request r, JsonObject me) {
        String types = r.param("type", "");
        String allot = r.param("isAllot", "");
        String name = r.param("clueNameApp", "");
        String begin = r.param("beginTime", ""), end = r.param("endTime", "");
        List<String> subordinates = subordinates(me);
        return s.page(r, out(clues(c -> {
            // a clue's isAllot "1": in the pool, waiting for an owner; every list of the app asks with isAllot "1",
            // which lets the pool's clues in beside the owned ones (the other filters narrow by owner)
            if (!"1".equals(allot) && "1".equals(str(c, "isAllot"))) return false;
            if (!types.isEmpty() && !Arrays.asList(types.split(",")).contains(str(c, "type"))) return false;
            if ("1".equals(r.param("myClue")) && !owner(c).equals(id(me))) return false;
            if ("1".equals(r.param("subordinate")) && !subordinates.contains(owner(c))) return false;
            if ("1".equals(r.param("followNow")) && !followed(c)) return false;
            if ("1".equals(r.param("back")) && !back(c)) return false;
            if (!name.isEmpty() && !str(c, "clueName").contains(name)) return false;
            return inDays(str(c, "createTime"), begin, end);
        })));
    }

    Object addClue(AdminServer.Request r, JsonObject me) {
        JsonObject body = r.json();
        String name = str(body, "clueName").trim();
        if (name.isEmpty()) return s.fail(500, "线索名称不能为空");
        if (clueNamed(name, "") != null) return s.fail(500, "线索名称已存在");
        JsonObject clue = new JsonObject();
        long id = s.nextId();
        clue.addProperty("id", id);
        clue.addProperty("clueId", String.valueOf(id));
        copy(body, clue, CLUE_FIELDS);
        if (str(clue, "type").isEmpty()) clue.addProperty("type", "0");
        String owner = str(body, "userId").isEmpty() ? id(me) : str(body, "userId");
        own(clue, owner);
        clue.addProperty("createBy", id(me));
        clue.addProperty("createName", str(me, "realName"));
        clue.addProperty("createTime", now());
        clue.addProperty("updateTime", now());
        s.insert(CLUE, clue);
        linkmans(clue, body, me);
        return s.ok();
    }

    Object editClue(AdminServer.Request r, JsonObject me) {
        JsonObject clue = clue(r.param("clueId"));
        if (clue == null) return s.fail(500, "线索不存在");
        JsonObject body = r.json();
        String name = str(body, "clueName").trim();
        if (name.isEmpty()) return s.fail(500, "线索名称不能为空");
        if (clueNamed(name, str(clue, "clueId")) != null) return s.fail(500, "线索名称已存在");
        copy(body, clue, CLUE_FIELDS);
        if (!str(body, "userId").isEmpty() && !str(body, "userId").equals(owner(clue))) own(clue, str(body, "userId"));
        clue.addProperty("updateTime", now());
        clue.addProperty("updateName", str(me, "realName"));
        if (body.has("linkmans") && body.get("linkmans").isJsonArray()) {
            s.table(RELATION).removeIf(x -> str(x, "clueId").equals(str(clue, "clueId")));
            linkmans(clue, body, me);
        }
        return s.ok();
    }

    /** The clue's contacts from the body: known ids are updated, the others created; each is tied to the clue. */
    void linkmans(JsonObject clue, JsonObject body, JsonObject me) {
        if (!body.has("linkmans") || !body.get("linkmans").isJsonArray()) return;
        for (JsonElement e : body.getAsJsonArray("linkmans")) {
            JsonObject in = e.getAsJsonObject();
            if (str(in, "linkmanName").isEmpty() && str(in, "linkmanMobile").isEmpty()) continue;
            JsonObject linkman = linkman(str(in, "linkmanId"));
            if (linkman == null) linkman = newLinkman(me);
            copy(in, linkman, LINKMAN_FIELDS);
            tie(str(clue, "clueId"), str(linkman, "linkmanId"));
        }
    }

    void own(JsonObject clue, String userId) {
        JsonObject staff = staff(userId);
        clue.addProperty("userId", userId);
        clue.addProperty("userName", staff == null ? "" : str(staff, "realName"));
        clue.addProperty("isAllot", "0");
        clue.addProperty("backDate", day(System.currentTimeMillis() + backDays() * DAY));
    }

    long backDays() {
        for (JsonObject rule : s.table(RULE)) if (rule.has("backDays")) return rule.get("backDays").getAsLong();
        return 30;
    }

    Object release(AdminServer.Request r, JsonObject me) {
        List<JsonObject> found = new ArrayList<>();
        for (String id : ids(r.param("clueIds"))) {
            JsonObject clue = clue(id);
            if (clue == null) return s.fail(500, "线索不存在");
            found.add(clue);
        }
        for (JsonObject clue : found) {
            clue.addProperty("userId", "");
            clue.addProperty("userName", "");
            clue.addProperty("isAllot", "1");
            clue.addProperty("backDate", "");
            change(clue, me, "", "释放了线索");
        }
        return done("释放成功");
    }

    Object allot(AdminServer.Request r, JsonObject me) {
        if (staff(r.param("userId")) == null) return s.fail(500, "负责人不存在");
        List<JsonObject> found = new ArrayList<>();
        for (String id : ids(r.param("clueIds"))) {
            JsonObject clue = clue(id);
            if (clue == null) return s.fail(500, "线索不存在");
            found.add(clue);
        }
        for (JsonObject clue : found) {
            own(clue, r.param("userId"));
            change(clue, me, id(me), "更换负责人：" + str(clue, "userName"));
        }
        return done("转移成功");
    }

    /** A change entry in the clue's record log: createBy empty for a release, the operator for a new owner. */
    void change(JsonObject clue, JsonObject me, String createBy, String content) {
        JsonObject entry = newRecord(me);
        entry.addProperty("isCommunication", "1");
        entry.addProperty("createBy", createBy);
        entry.addProperty("clueId", str(clue, "clueId"));
        entry.addProperty("clueName", str(clue, "clueName"));
        entry.addProperty("content", content);
        s.insert(RECORD, entry);
    }

    Map<String, Integer> rule(JsonObject me) {
        Map<String, Integer> data = new LinkedHashMap<>();
        Integer max = null;
        for (JsonObject rule : s.table(RULE)) if (rule.has("clueCount")) max = rule.get("clueCount").getAsInt();
        data.put("clueCount", max == null ? 0 : max);
        data.put("haveNumber", max == null ? -1 : clues(c -> owner(c).equals(id(me))).size());
        data.put("surplusCount", clues(c -> owner(c).isEmpty()).size());
        return data;
    }

    Object pullDown(AdminServer.Request r, JsonObject me) {
        int number = Integer.parseInt(r.param("number"));
        Map<String, Integer> rule = rule(me);
        if (number <= 0) return s.fail(500, "领取数量必须大于0");
        if (number > rule.get("surplusCount")) return s.fail(500, "公海线索不足，剩余" + rule.get("surplusCount") + "条");
        if (rule.get("haveNumber") >= 0 && rule.get("haveNumber") + number > rule.get("clueCount")) {
            return s.fail(500, "超过最大可领取数" + rule.get("clueCount") + "条");
        }
        List<JsonObject> pool = clues(c -> owner(c).isEmpty());
        Collections.reverse(pool);
        for (JsonObject clue : pool.subList(0, number)) own(clue, id(me));
        return done("成功领取" + number + "条线索");
    }

    /** Departments with their staff, as the responsible-person tree reads them. */
    List<JsonObject> staffTree() {
        Map<String, JsonObject> depts = new LinkedHashMap<>();
        for (JsonObject u : s.table(STAFF)) {
            JsonObject dept = depts.computeIfAbsent(str(u, "deptId"), k -> {
                JsonObject d = new JsonObject();
                d.addProperty("deptId", k);
                d.addProperty("deptName", str(u, "deptName"));
                d.addProperty("userId", "");
                d.addProperty("realName", "");
                d.add("children", new JsonArray());
                d.add("userList", new JsonArray());
                return d;
            });
            JsonObject person = new JsonObject();
            for (String k : new String[]{"userId", "realName", "deptId", "deptName"}) person.addProperty(k, str(u, k));
            person.add("children", new JsonArray());
            person.add("userList", new JsonArray());
            dept.getAsJsonArray("userList").add(person);
        }
        return new ArrayList<>(depts.values());
    }

    /** Clue rows as the list beans read them: the first contact, the record count, amounts as numbers. */
    List<JsonObject> out(List<JsonObject> clues) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : clues) {
            JsonObject o = c.deepCopy();
            List<JsonObject> linkmen = linkmenOf(str(c, "clueId"));
            o.addProperty("linkmanName", linkmen.isEmpty() ? "" : str(linkmen.get(0), "linkmanName"));
            o.addProperty("linkmanMobile", linkmen.isEmpty() ? "" : str(linkmen.get(0), "linkmanMobile"));
            if (!linkmen.isEmpty()) o.addProperty("linkmanId", str(linkmen.get(0), "linkmanId"));
            o.addProperty("communicationCount", s.where(RECORD, x -> str(x, "clueId").equals(str(c, "clueId"))
                    && "0".equals(str(x, "isCommunication"))).size());
            JsonObject source = find(SOURCE, "sourceId", str(c, "clueSource"));
            o.addProperty("sourceName", source == null ? "" : str(source, "sourceName"));
            for (String k : NUMBERS) if (!o.has(k) || !o.get(k).isJsonPrimitive() || !o.get(k).getAsJsonPrimitive().isNumber()) {
                o.addProperty(k, 0);
            }
            out.add(o);
        }
        return out;
    }

    JsonObject details(JsonObject clue) {
        JsonObject o = out(Collections.singletonList(clue)).get(0);
        JsonArray linkmans = new JsonArray();
        for (JsonObject l : linkmenOf(str(clue, "clueId"))) linkmans.add(l);
        o.add("linkmans", linkmans);
        return o;
    }

    // ---- contacts ----

    List<JsonObject> linkmen(Predicate<JsonObject> filter) {
        List<JsonObject> out = s.where(LINKMAN, x -> !"2".equals(str(x, "delFlag")) && filter.test(x));
        Collections.reverse(out);
        return out;
    }

    JsonObject linkman(String linkmanId) {
        if (linkmanId.isEmpty()) return null;
        for (JsonObject l : s.table(LINKMAN)) if (str(l, "linkmanId").equals(linkmanId) && !"2".equals(str(l, "delFlag"))) return l;
        return null;
    }

    JsonObject newLinkman(JsonObject me) {
        JsonObject linkman = new JsonObject();
        long id = s.nextId();
        linkman.addProperty("id", id);
        linkman.addProperty("linkmanId", String.valueOf(id));
        linkman.addProperty("userId", id(me));
        linkman.addProperty("createBy", id(me));
        linkman.addProperty("createName", str(me, "realName"));
        linkman.addProperty("createTime", now());
        return s.insert(LINKMAN, linkman);
    }

    List<JsonObject> linkmenOf(String clueId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject rel : s.where(RELATION, x -> str(x, "clueId").equals(clueId))) {
            JsonObject l = linkman(str(rel, "linkmanId"));
            if (l != null) out.add(l);
        }
        return out;
    }

    List<JsonObject> cluesOf(String linkmanId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject rel : s.where(RELATION, x -> str(x, "linkmanId").equals(linkmanId))) {
            JsonObject c = clue(str(rel, "clueId"));
            if (c != null) out.add(c);
        }
        return out;
    }

    void tie(String clueId, String linkmanId) {
        if (!s.where(RELATION, x -> str(x, "clueId").equals(clueId) && str(x, "linkmanId").equals(linkmanId)).isEmpty()) return;
        JsonObject rel = new JsonObject();
        rel.addProperty("clueId", clueId);
        rel.addProperty("linkmanId", linkmanId);
        s.insert(RELATION, rel);
    }

    /** A contact with its clues (clueList, and the first clue as clueId/clueName), every text field present. */
    JsonObject contact(JsonObject linkman) {
        JsonObject o = new JsonObject();
        for (String k : CONTACT_STRINGS) o.addProperty(k, str(linkman, k));
        List<JsonObject> clues = cluesOf(str(linkman, "linkmanId"));
        JsonArray list = new JsonArray();
        List<String> ids = new ArrayList<>(), names = new ArrayList<>();
        for (JsonObject c : out(clues)) {
            list.add(c);
            ids.add(str(c, "clueId"));
            names.add(str(c, "clueName"));
        }
        o.add("clueList", list);
        o.addProperty("clueId", ids.isEmpty() ? "" : ids.get(0));
        o.addProperty("clueIds", String.join(",", ids));
        o.addProperty("clueName", String.join(",", names));
        return o;
    }

    List<JsonObject> contactRows(List<JsonObject> linkmen) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : linkmen) out.add(contact(l));
        return out;
    }

    Object linkmanList(AdminServer.Request r, JsonObject me) {
        String search = r.param("searchValue", "");
        String userId = r.param("userId", "");
        String begin = r.param("beginTime", ""), end = r.param("endTime", "");
        List<String> subordinates = subordinates(me);
        return s.page(r, contactRows(linkmen(l -> {
            if (!userId.isEmpty() && !str(l, "userId").equals(userId)) return false;
            if ("1".equals(r.param("subordinate")) && !subordinates.contains(str(l, "userId"))) return false;
            if (!search.isEmpty() && !str(l, "linkmanName").contains(search) && !str(l, "linkmanMobile").contains(search)) return false;
            return inDays(str(l, "createTime"), begin, end);
        })));
    }

    Object addLinkman(AdminServer.Request r, JsonObject me) {
        JsonObject body = r.json();
        if (str(body, "linkmanName").trim().isEmpty() || str(body, "linkmanMobile").trim().isEmpty()) {
            return s.fail(500, "联系人姓名和电话不能为空");
        }
        JsonObject linkman = newLinkman(me);
        copy(body, linkman, LINKMAN_FIELDS);
        tieClues(linkman, body);
        return s.ok();
    }

    Object editLinkman(AdminServer.Request r, JsonObject me) {
        JsonObject linkman = linkman(r.param("linkmanId"));
        if (linkman == null) return s.fail(500, "联系人不存在");
        JsonObject body = r.json();
        if (str(body, "linkmanName").trim().isEmpty() || str(body, "linkmanMobile").trim().isEmpty()) {
            return s.fail(500, "联系人姓名和电话不能为空");
        }
        copy(body, linkman, LINKMAN_FIELDS);
        linkman.addProperty("updateTime", now());
        if (body.has("clueList") && body.get("clueList").isJsonArray()) {
            s.table(RELATION).removeIf(x -> str(x, "linkmanId").equals(str(linkman, "linkmanId")));
            tieClues(linkman, body);
        }
        return s.ok();
    }

    void tieClues(JsonObject linkman, JsonObject body) {
        if (!body.has("clueList") || !body.get("clueList").isJsonArray()) return;
        for (JsonElement e : body.getAsJsonArray("clueList")) {
            JsonObject c = clue(str(e.getAsJsonObject(), "clueId"));
            if (c != null) tie(str(c, "clueId"), str(linkman, "linkmanId"));
        }
    }

    /** Attaches an existing contact to a clue. */
    Object relate(AdminServer.Request r, JsonObject me) {
        JsonObject body = r.json();
        JsonObject clue = clue(str(body, "clueId"));
        JsonObject linkman = linkman(str(body, "linkmanId"));
        if (clue == null || linkman == null) return s.fail(500, "线索或联系人不存在");
        if (!s.where(RELATION, x -> str(x, "clueId").equals(str(clue, "clueId"))
                && str(x, "linkmanId").equals(str(linkman, "linkmanId"))).isEmpty()) {
            return s.fail(500, "该联系人已关联此线索");
        }
        tie(str(clue, "clueId"), str(linkman, "linkmanId"));
        return done("关联成功");
    }

    // ---- follow-up records ----

    JsonObject newRecord(JsonObject me) {
        JsonObject record = new JsonObject();
        long id = s.nextId();
        for (String k : RECORD_STRINGS) record.addProperty(k, "");
        record.addProperty("id", id);
        record.addProperty("communicationRecordId", String.valueOf(id));
        record.addProperty("createBy", id(me));
        record.addProperty("createName", str(me, "realName"));
        record.addProperty("userName", str(me, "realName"));
        record.addProperty("createTime", now());
        record.addProperty("updateTime", now());
        record.addProperty("dateTime", now());
        record.addProperty("createDate", now().substring(0, 10));
        record.addProperty("linkmanEntity", "");
        record.add("recordImgvideos", new JsonArray());
        return record;
    }

    JsonObject record(String id) {
        for (JsonObject x : s.table(RECORD)) if (str(x, "communicationRecordId").equals(id) && !"2".equals(str(x, "delFlag"))) return x;
        return null;
    }

    Object addRecord(AdminServer.Request r, JsonObject me) {
        JsonObject body = r.json();
        JsonObject clue = clue(str(body, "clueId"));
        if (clue == null) return s.fail(500, "线索不存在");
        JsonObject record = newRecord(me);
        record.addProperty("isCommunication", "0");
        record.addProperty("clueId", str(clue, "clueId"));
        record.addProperty("clueName", str(clue, "clueName"));
        fill(record, body);
        s.insert(RECORD, record);
        return s.ok();
    }

    Object editRecord(AdminServer.Request r, JsonObject me) {
        JsonObject record = record(r.param("communicationRecordId"));
        if (record == null) return s.fail(500, "跟进记录不存在");
        fill(record, r.json());
        record.addProperty("updateTime", now());
        record.addProperty("updateName", str(me, "realName"));
        return s.ok();
    }

    /** Content, way, next date, contact and attachments from the app's record body. */
    void fill(JsonObject record, JsonObject body) {
        for (String k : new String[]{"content", "method", "timeSecond"}) if (body.has(k)) record.addProperty(k, str(body, k));
        JsonObject way = null;
        for (JsonObject d : s.where(DICT, x -> "communication_mode".equals(str(x, "dictType")))) {
            if (str(d, "dictValue").equals(str(record, "method"))) way = d;
        }
        record.addProperty("methodName", way == null ? "" : str(way, "dictLabel"));
        JsonObject linkman = linkman(str(body, "linkmanId"));
        if (linkman != null) {
            record.addProperty("linkmanId", str(linkman, "linkmanId"));
            record.addProperty("linkmanName", str(linkman, "linkmanName"));
            record.add("linkmanEntity", linkman.deepCopy());
        }
        if (body.has("recordImgvideos") && body.get("recordImgvideos").isJsonArray()) {
            JsonArray files = new JsonArray();
            for (JsonElement e : body.getAsJsonArray("recordImgvideos")) {
                JsonObject in = e.getAsJsonObject(), file = new JsonObject();
                for (String k : FILE_STRINGS) file.addProperty(k, str(in, k));
                file.addProperty("imgvideoId", String.valueOf(s.nextId()));
                file.addProperty("communicationRecordId", str(record, "communicationRecordId"));
                files.add(file);
            }
            record.add("recordImgvideos", files);
        }
    }

    Object recordList(AdminServer.Request r, JsonObject me) {
        String userId = r.param("userId", "");
        String search = r.param("searchValue", "");
        String begin = r.param("beginTime", ""), end = r.param("endTime", "");
        List<String> subordinates = subordinates(me);
        List<JsonObject> rows = s.where(RECORD, x -> {
            if (!"0".equals(str(x, "isCommunication")) || "2".equals(str(x, "delFlag"))) return false;
            if (!userId.isEmpty() && !str(x, "createBy").equals(userId)) return false;
            if ("1".equals(r.param("subordinate")) && !subordinates.contains(str(x, "createBy"))) return false;
            if (!search.isEmpty() && !str(x, "content").contains(search) && !str(x, "clueName").contains(search)
                    && !str(x, "linkmanName").contains(search)) return false;
            return inDays(str(x, "createTime"), begin, end);
        });
        Collections.reverse(rows);
        return s.page(r, rows);
    }

    /** A clue's (or a contact's) records and changes, one entry per day, newest day first; pageTotal counts days. */
    Object recordAndChange(AdminServer.Request r, JsonObject me) {
        String clueId = r.param("clueId", ""), linkmanId = r.param("linkmanId", "");
        List<JsonObject> rows = s.where(RECORD, x -> !"2".equals(str(x, "delFlag"))
                && (clueId.isEmpty() || str(x, "clueId").equals(clueId))
                && (linkmanId.isEmpty() || str(x, "linkmanId").equals(linkmanId)));
        Collections.reverse(rows);
        Map<String, JsonObject> days = new LinkedHashMap<>();
        for (JsonObject x : rows) {
            JsonObject day = days.computeIfAbsent(str(x, "createDate"), k -> {
                JsonObject d = new JsonObject();
                for (String f : new String[]{"brandName", "campusName", "createBy", "createName", "createTime", "organizationName",
                        "remark", "searchValue", "updateName", "updateTime"}) d.addProperty(f, "");
                d.addProperty("createDate", k);
                d.add("recordList", new JsonArray());
                return d;
            });
            day.getAsJsonArray("recordList").add(x);
        }
        List<JsonObject> list = new ArrayList<>(days.values());
        int num = Integer.parseInt(r.param("pageNum", "1")), size = Integer.parseInt(r.param("pageSize", "20"));
        int from = Math.min(Math.max(0, (num - 1) * size), list.size());
        JsonObject data = new JsonObject();
        JsonArray page = new JsonArray();
        list.subList(from, Math.min(list.size(), from + size)).forEach(page::add);
        data.add("data", page);
        data.addProperty("pageTotal", list.size());
        return s.ok(data);
    }

    // ---- helpers ----

    JsonObject done(String msg) {
        JsonObject o = s.ok();
        o.addProperty("msg", msg);
        return o;
    }

    Object logicDel(String table, String ids) {
        for (String id : ids(ids)) {
            for (JsonObject x : s.table(table)) {
                for (String k : new String[]{"clueId", "linkmanId", "communicationRecordId"}) {
                    if (str(x, k).equals(id)) x.addProperty("delFlag", "2");
                }
            }
        }
        return s.ok();
    }

    JsonObject find(String table, String key, String value) {
        for (JsonObject x : s.table(table)) if (str(x, key).equals(value)) return x;
        return null;
    }

    /** Copies the listed fields that the body has; amounts become numbers. */
    static void copy(JsonObject from, JsonObject to, List<String> keys) {
        for (String k : keys) {
            if (!from.has(k) || from.get(k).isJsonNull()) continue;
            if (NUMBERS.contains(k)) {
                String v = str(from, k).trim();
                try {
                    to.add(k, new JsonPrimitive(new BigDecimal(v.isEmpty() ? "0" : v)));
                } catch (NumberFormatException e) {
                    to.addProperty(k, 0);
                }
            } else {
                to.addProperty(k, str(from, k));
            }
        }
    }

    static List<String> ids(String ids) {
        List<String> out = new ArrayList<>();
        for (String id : ids.split(",")) if (!id.trim().isEmpty()) out.add(id.trim());
        return out;
    }

    static String str(JsonObject o, String k) {
        if (o == null || !o.has(k) || !o.get(k).isJsonPrimitive()) return "";
        return o.get(k).getAsString();
    }

    static int num(JsonObject o, String k) {
        try {
            return Integer.parseInt(str(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean inDays(String time, String begin, String end) {
        String day = time.length() >= 10 ? time.substring(0, 10) : time;
        return (begin.isEmpty() || day.compareTo(begin) >= 0) && (end.isEmpty() || day.compareTo(end) <= 0);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String day(long time) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(time));
    }

    static Date parse(String day) {
        try {
            return day.isEmpty() ? null : new SimpleDateFormat("yyyy-MM-dd").parse(day);
        } catch (java.text.ParseException e) {
            return null;
        }
    }
}
