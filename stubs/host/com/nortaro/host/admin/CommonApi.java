// Admin server stand-in: the endpoints the start chain calls (login, forgot password, profile, campus, function lists,
// banners, upload).
package com.nortaro.host.admin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class CommonApi {

    /** Where ossPublic puts files: the OSS endpoint the app signs its URLs for (OSSUtil.getUrl(key) gives http://oss.school-app.example/key). */
    static final String OSS_HOST = "oss.school-app.example";

    public void register(AdminServer s) {
        // phone + password -> a new session; the token comes back in data and at the top level
        s.post("login", r -> {
            List<JsonObject> users = s.where("user", u -> u.get("mobile").getAsString().equals(r.param("userName", "")));
            if (users.isEmpty()) return s.fail(500, "用户不存在");
            JsonObject user = users.get(0);
            if (!user.get("password").getAsString().equals(r.param("password", ""))) return s.fail(500, "用户名或密码错误");
            JsonObject session = new JsonObject();
            session.addProperty("token", UUID.randomUUID().toString());
            session.addProperty("userId", user.get("userId").getAsString());
            session.addProperty("device", r.param("device", ""));
            s.insert("session", session);
            JsonObject answer = s.ok(data("token", session.get("token").getAsString()));
            answer.addProperty("token", session.get("token").getAsString());
            answer.add("user", loginUser(user, session.get("token").getAsString()));
            return answer;
        });
        // forgot password: a code sent to a known phone (the text message is kept and shown on the console,
        // as the phone would receive it), then the code sets a new password
        s.post("common/sendSMS", r -> {
            String mobile = r.param("mobile", "");
            if (s.where("user", u -> u.get("mobile").getAsString().equals(mobile)).isEmpty()) return s.fail(500, "该手机号未注册");
            String code = String.format("%06d", new java.util.Random().nextInt(1_000_000));
            s.table("sms").removeIf(m -> m.get("mobile").getAsString().equals(mobile));
            JsonObject sms = new JsonObject();
            sms.addProperty("mobile", mobile);
            sms.addProperty("code", code);
            sms.addProperty("content", "您的验证码是" + code + "，用于重置密码，5分钟内有效");
            s.insert("sms", sms);
            System.out.println("(短信 " + mobile + ": " + sms.get("content").getAsString() + ")");
            JsonObject answer = s.ok();
            answer.addProperty("msg", "验证码已发送");
            return answer;
        });
        s.get("common/resetPwd", r -> {
            String mobile = r.param("mobile", ""), password = r.param("password", "");
            List<JsonObject> users = s.where("user", u -> u.get("mobile").getAsString().equals(mobile));
            if (users.isEmpty()) return s.fail(500, "该手机号未注册");
            List<JsonObject> sent = s.where("sms", m -> m.get("mobile").getAsString().equals(mobile));
            if (sent.isEmpty() || !sent.get(0).get("code").getAsString().equals(r.param("code", ""))) return s.fail(500, "验证码错误");
            if (password.length() < 6) return s.fail(500, "密码不能少于6位");
            users.get(0).addProperty("password", password);
            s.table("sms").removeAll(sent);
            JsonObject answer = s.ok();
            answer.addProperty("msg", "密码重置成功，请重新登录");
            return answer;
        });
        s.post("common/onLogoutSuccess", r -> {
            JsonObject session = session(s, r);
            if (session != null) s.table("session").remove(session);
            return s.ok();
        });
        s.get("system/user/profile/profile", r -> {
            JsonObject user = user(s, r);
            return user == null ? expired(s) : s.ok(profile(user));
        });
        // the campuses the user works in; id is the user's place in the campus, deptId the campus
        s.get("system/dept/campusList", r -> {
            JsonObject user = user(s, r);
            if (user == null) return expired(s);
            String userId = user.get("userId").getAsString();
            return s.ok(s.where("campus", c -> c.get("userId").getAsString().equals(userId)));
        });
        s.get("system/dept/switchCampus", r -> {
            JsonObject session = session(s, r);
            if (session == null) return expired(s);
            JsonObject campus = s.find("campus", r.param("id"));
            if (campus == null || !campus.get("userId").getAsString().equals(session.get("userId").getAsString())) {
                return s.fail(500, "校区不存在");
            }
            session.addProperty("campusId", campus.get("id").getAsString());
            JsonObject data = new JsonObject();
            data.add("dept", campus);
            return s.ok(data);
        });
        // function tree of one level type under pid; isHave says whether the campus has it
        s.get("sys/function/list/{levelType}/{pid}/{deptId}", r -> {
            if (session(s, r) == null) return expired(s);
            return s.ok(functions(s, r.param("levelType"), r.param("pid"), r.param("deptId")));
        });
        s.post("sys/advertisement/optionselect", r -> s.ok(s.where("advertisement",
                a -> matches(a, r, "deptId") && matches(a, r, "showPosition") && matches(a, r, "type"))));
        // course categories: the top level of a class type, or the children of one category
        s.get("classification/list/{classType}", r -> s.ok(categories(s, r.param("classType"), "0")));
        s.get("classification/list/{classType}/{pid}", r -> s.ok(categories(s, r.param("classType"), r.param("pid"))));
        // a public upload: each file becomes an OSS object under contentType/; data is its key (one file
        // under "fileResource") or the list of keys
        s.post("common/upload/ossPublic", r -> {
            List<String> keys = new ArrayList<>();
            for (AdminServer.Part part : r.parts) {
                String key = r.param("contentType", "common") + "/" + s.nextId() + "-" + part.filename;
                s.objects.put(OSS_HOST + "/" + key, part.bytes);
                keys.add(key);
            }
            if (keys.isEmpty()) return s.fail(500, "上传文件不能为空");
            return keys.size() == 1 && "fileResource".equals(r.parts.get(0).name) ? s.ok(keys.get(0)) : s.ok(keys);
        });
    }

    private static JsonObject data(String name, String value) {
        JsonObject o = new JsonObject();
        o.addProperty(name, value);
        return o;
    }

    private static JsonObject expired(AdminServer s) {
        return s.fail(401, "登录状态已过期，请重新登录");
    }

    static JsonObject session(AdminServer s, AdminServer.Request r) {
        if (r.token == null || r.token.isEmpty()) return null;
        List<JsonObject> found = s.where("session", x -> x.get("token").getAsString().equals(r.token));
        return found.isEmpty() ? null : found.get(0);
    }

    static JsonObject user(AdminServer s, AdminServer.Request r) {
        JsonObject session = session(s, r);
        if (session == null) return null;
        List<JsonObject> users = s.where("user", u -> u.get("userId").getAsString().equals(session.get("userId").getAsString()));
        return users.isEmpty() ? null : users.get(0);
    }

    /** The user as the profile answer shows it: every field but the password. */
    private static JsonObject profile(JsonObject user) {
        JsonObject o = user.deepCopy();
        o.remove("password");
        return o;
    }

    /** The user as the login answer names the fields (LoginBean.UserBean). */
    private static JsonObject loginUser(JsonObject user, String token) {
        JsonObject o = new JsonObject();
        o.addProperty("userId", user.get("userId").getAsInt());
        o.addProperty("username", user.get("userName").getAsString());
        o.addProperty("realname", user.get("realName").getAsString());
        o.addProperty("photo", user.get("photo").getAsString());
        o.addProperty("mobile", user.get("mobile").getAsString());
        o.addProperty("sex", user.get("sex").getAsString());
        o.addProperty("roleName", user.get("roleName").getAsString());
        o.addProperty("token", token);
        return o;
    }

    private static JsonArray functions(AdminServer s, String levelType, String pid, String deptId) {
        JsonArray out = new JsonArray();
        for (JsonObject row : s.where("function", f -> f.get("levelType").getAsString().equals(levelType)
                && f.get("pid").getAsString().equals(pid))) {
            JsonObject o = row.deepCopy();
            o.remove("deptIds");
            o.addProperty("isHave", granted(row, deptId) ? "1" : "0");
            o.add("children", functions(s, levelType, row.get("id").getAsString(), deptId));
            out.add(o);
        }
        return out;
    }

    /** A function without deptIds is open to every campus. */
    private static boolean granted(JsonObject function, String deptId) {
        if (!function.has("deptIds")) return true;
        for (var id : function.getAsJsonArray("deptIds")) if (id.getAsString().equals(deptId)) return true;
        return false;
    }

    private static JsonArray categories(AdminServer s, String classType, String pid) {
        JsonArray out = new JsonArray();
        for (JsonObject row : s.where("classification", c -> c.get("classType").getAsString().equals(classType)
                && c.get("pid").getAsString().equals(pid))) {
            JsonObject o = row.deepCopy();
            o.add("children", categories(s, classType, row.get("id").getAsString()));
            out.add(o);
        }
        return out;
    }

    /** A filter the request leaves out matches every row. */
    private static boolean matches(JsonObject row, AdminServer.Request r, String field) {
        String v = r.param(field);
        return v == null || row.has(field) && row.get(field).getAsString().equals(v);
    }
}
