// Admin server stand-in: the team-management endpoints (com.telratia.moudule_tuandui_manager APITuanduiManager) -
// the members of the signed-in user's campuses with their roles, the roles on offer, and the courses a member teaches.
package com.nortaro.host.admin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TuanduiApi {

    /** Roles on offer: roleId, roleName, roleTypeId. */
    static final String ROLES = "role";
    /** A member's role in a campus: id, userId, deptId, deptName, roleId, roleName, status ("0" normal, "1" stopped). */
    static final String MEMBER_ROLES = "userDeptRole";
    /** The course tree: id, pid ("0" at the top), label, classType. */
    static final String COURSES = "courseNode";
    /** The courses a member teaches in a campus: userId, deptId, courseId, classType, isAllSelect ("0" all of it). */
    static final String TAUGHT = "userCourse";

    public void register(AdminServer s) {
        s.get("system/role/optionselect", r -> s.ok(s.table(ROLES)));
        // 团队成员: the users with a role in one of the signed-in user's campuses, paged
        s.get("system/user/list", r -> {
            JsonObject me = signedIn(s, r);
            if (me == null) return expired(s);
            Set<String> depts = new LinkedHashSet<>();
            for (JsonObject campus : campuses(s, me)) depts.add(campus.get("deptId").getAsString());
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject user : s.table("user")) {
                List<JsonObject> roles = s.where(MEMBER_ROLES,
                        x -> x.get("userId").getAsString().equals(user.get("userId").getAsString()) && depts.contains(x.get("deptId").getAsString()));
                if (!roles.isEmpty()) rows.add(member(user, roles));
            }
            return s.page(r, rows);
        });
        // a new user, with each role given in each campus chosen
        s.post("system/user/add", r -> {
            JsonObject body = r.json();
            long id = s.nextId();
            JsonObject user = new JsonObject();
            user.addProperty("id", id);
            user.addProperty("userId", String.valueOf(id));
            for (String field : new String[]{"userName", "mobile", "password", "realName", "sex"}) {
                if (body.has(field)) user.add(field, body.get(field));
            }
            user.addProperty("photo", "");
            for (JsonElement e : array(body, "sysUserDeptRoles")) {
                JsonObject role = s.find(ROLES, e.getAsJsonObject().get("roleId").getAsString());
                if (role == null) return s.fail(500, "角色不存在");
                if (!user.has("roleType")) {
                    user.addProperty("roleType", role.get("roleTypeId").getAsString());
                    user.add("roleName", role.get("roleName"));
                }
                for (JsonElement c : array(body, "userCampusVos")) {
                    JsonObject campus = c.getAsJsonObject();
                    JsonObject row = new JsonObject();
                    row.addProperty("userId", String.valueOf(id));
                    row.addProperty("deptId", campus.get("deptId").getAsLong());
                    row.add("deptName", campus.get("deptName"));
                    row.add("roleId", role.get("roleId"));
                    row.add("roleName", role.get("roleName"));
                    row.addProperty("status", "0");
                    s.insert(MEMBER_ROLES, row);
                }
            }
            s.insert("user", user);
            JsonObject data = new JsonObject();
            data.addProperty("userId", id);
            return s.ok(data);
        });
        s.put("system/user/edit/{userId}", r -> {
            JsonObject user = user(s, r.param("userId"));
            if (user == null) return s.fail(500, "用户不存在");
            JsonObject body = r.json();
            for (String field : new String[]{"realName", "sex", "mobile"}) {
                if (body.has(field)) user.add(field, body.get(field));
            }
            return s.ok();
        });
        // 停用/启用 one role of a member: the role row as the list gave it, with the new status
        s.put("system/user/changeStatus", r -> {
            JsonObject body = r.json();
            JsonObject row = s.find(MEMBER_ROLES, body.get("id").getAsString());
            if (row == null) return s.fail(500, "角色不存在");
            row.add("status", body.get("status"));
            return s.ok();
        });
        s.post("system/user/delUserDeptRoleById/{id}", r ->
                s.remove(MEMBER_ROLES, r.param("id")) == 0 ? s.fail(500, "角色不存在") : s.ok());
        // 删除成员: the ids are the member's role rows; a user left without a role goes too
        s.delete("system/user/del/{userIds}", r -> {
            Set<String> users = new LinkedHashSet<>();
            for (String id : r.param("userIds").split(",")) {
                JsonObject row = s.find(MEMBER_ROLES, id.trim());
                if (row == null) return s.fail(500, "用户不存在");
                users.add(row.get("userId").getAsString());
            }
            s.remove(MEMBER_ROLES, r.param("userIds"));
            for (String userId : users) {
                if (s.where(MEMBER_ROLES, x -> x.get("userId").getAsString().equals(userId)).isEmpty()) s.table("user").remove(user(s, userId));
            }
            return s.ok();
        });
        // the whole course tree, and the courses the member teaches in the campus (checkedKeys)
        s.get("system/user/authCourseShow/{deptId}/{userId}", r -> {
            JsonObject data = new JsonObject();
            data.add("courseTree", tree(s, "0"));
            JsonArray keys = new JsonArray();
            for (JsonObject row : taught(s, r.param("userId"), r.param("deptId"))) {
                if ("0".equals(row.get("isAllSelect").getAsString())) keys.add(row.get("courseId"));
            }
            data.add("checkedKeys", keys);
            return s.ok(data);
        });
        // the courses a member teaches: the list sent replaces the member's earlier list in that campus
        s.put("system/user/authCourse", r -> {
            JsonArray list = JsonParser.parseString(new String(r.body, StandardCharsets.UTF_8)).getAsJsonArray();
            Map<String, String> members = new LinkedHashMap<>();
            for (JsonElement e : list) {
                members.put(e.getAsJsonObject().get("userId").getAsString() + "/" + e.getAsJsonObject().get("deptId").getAsString(), "");
            }
            for (String key : members.keySet()) {
                String[] userDept = key.split("/");
                s.table(TAUGHT).removeAll(taught(s, userDept[0], userDept[1]));
            }
            for (JsonElement e : list) s.insert(TAUGHT, e.getAsJsonObject());
            return s.ok();
        });
    }

    private static JsonObject expired(AdminServer s) {
        return s.fail(401, "登录状态已过期，请重新登录");
    }

    /** The user of the request's token (the session table the login fills). */
    private static JsonObject signedIn(AdminServer s, AdminServer.Request r) {
        if (r.token == null) return null;
        for (JsonObject session : s.where("session", x -> x.get("token").getAsString().equals(r.token))) {
            return user(s, session.get("userId").getAsString());
        }
        return null;
    }

    private static JsonObject user(AdminServer s, String userId) {
        for (JsonObject user : s.where("user", u -> u.get("userId").getAsString().equals(userId))) return user;
        return null;
    }

    private static List<JsonObject> campuses(AdminServer s, JsonObject user) {
        return s.where("campus", c -> c.get("userId").getAsString().equals(user.get("userId").getAsString()));
    }

    /** A user as the list shows them: no password, their roles, and the campuses of those roles. */
    private static JsonObject member(JsonObject user, List<JsonObject> roles) {
        JsonObject o = user.deepCopy();
        o.remove("password");
        JsonArray roleArray = new JsonArray();
        Map<String, JsonObject> campuses = new LinkedHashMap<>();
        for (JsonObject role : roles) {
            roleArray.add(role);
            JsonObject campus = new JsonObject();
            campus.add("deptId", role.get("deptId"));
            campus.add("deptName", role.get("deptName"));
            campuses.put(role.get("deptId").getAsString(), campus);
        }
        o.add("sysUserDeptRoles", roleArray);
        List<String> names = new ArrayList<>();
        JsonArray campusArray = new JsonArray();
        for (JsonObject campus : campuses.values()) {
            names.add(campus.get("deptName").getAsString());
            campusArray.add(campus);
        }
        o.addProperty("campusName", String.join("、", names));
        o.add("userCampusVos", campusArray);
        return o;
    }

    private static JsonArray array(JsonObject body, String name) {
        return body.has(name) && body.get(name).isJsonArray() ? body.getAsJsonArray(name) : new JsonArray();
    }

    private static JsonArray tree(AdminServer s, String pid) {
        JsonArray out = new JsonArray();
        for (JsonObject row : s.where(COURSES, c -> c.get("pid").getAsString().equals(pid))) {
            JsonObject o = row.deepCopy();
            o.add("children", tree(s, row.get("id").getAsString()));
            out.add(o);
        }
        return out;
    }

    private static List<JsonObject> taught(AdminServer s, String userId, String deptId) {
        return s.where(TAUGHT, x -> x.get("userId").getAsString().equals(userId) && x.get("deptId").getAsString().equals(deptId));
    }
}
