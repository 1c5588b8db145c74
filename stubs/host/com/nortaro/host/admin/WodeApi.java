// Admin server stand-in: the endpoints of the marketing data library (marketing/datainfo/*), the notices (record/*,
// notice/*, business/del/*), the me tab's profile changes (avatar, password) and the app's newest version. Zip files
// of the library and app packages are objects in the bucket, put there from stubs/seed/oss/ when an answer names them.
package com.nortaro.host.admin;

import com.google.gson.JsonObject;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class WodeApi {

    /** Years of the data library (the tabs): id, value (what the list filters on), name (the tab text). */
    static final String YEAR = "dataYear";
    /** Library entries: id, title, year (a dataYear value), label, labelName, content (HTML), banner, covermap, file
     *  (OSS key of the zip), filesize (MB), sendAmount. */
    static final String INFO = "dataInfo";
    /** Entries sent by e-mail: infoId, email, campusId, userId, createTime. */
    static final String SENT = "dataSendRecord";
    /** Notices: id, noticeTitle, subhead, noticeContent (HTML), createName, createTime, campusName. */
    static final String NOTICE = "notice";
    /** A notice as one user received it: id (noticeRecordId), noticeId, receiverId (user id), isRead. */
    static final String RECORD = "noticeRecord";
    /** Released app packages: id, deviceType (1 phone, 4 TV), appType, version (a version code), isAlertUpdate,
     *  isForceUpdate, downloadUrl (OSS key), updateContent. */
    static final String VERSION = "appVersion";

    public void register(AdminServer s) {
        s.post("marketing/datainfo/yearlist", r -> s.ok(s.table(YEAR)));
        // the year tab sends its year, the search screen a part of the title
        s.get("marketing/datainfo/list", r -> s.page(r, s.where(INFO, row ->
                matches(row, "year", r.param("year")) && str(row, "title").contains(r.param("title", "")))));
        s.get("marketing/datainfo/getInfo/{id}", r -> {
            JsonObject row = s.find(INFO, r.param("id"));
            if (row == null) return s.fail(500, "资料不存在");
            fromSeed(s, str(row, "file"));
            return s.ok(row);
        });
        // the server mails the entry's zip to the address: kept as a record, and counted on the entry
        s.post("marketing/datainfo/downloadRecord", r -> {
            JsonObject user = CommonApi.user(s, r);
            if (user == null) return expired(s);
            JsonObject info = s.find(INFO, r.param("id"));
            if (info == null) return s.fail(500, "资料不存在");
            if (!r.param("email", "").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return s.fail(500, "邮箱格式不正确");
            JsonObject sent = new JsonObject();
            sent.addProperty("infoId", str(info, "id"));
            sent.addProperty("email", r.param("email"));
            sent.addProperty("campusId", r.param("campusId", ""));
            sent.addProperty("userId", str(user, "userId"));
            sent.addProperty("createTime", now());
            s.insert(SENT, sent);
            info.addProperty("sendAmount", String.valueOf(s.where(SENT, x -> str(x, "infoId").equals(str(info, "id"))).size()));
            JsonObject answer = s.ok();
            answer.addProperty("msg", "发送成功，请查收邮件");
            return answer;
        });

        // the user's notices, newest first, with what the notice says
        s.get("record/list", r -> {
            JsonObject user = CommonApi.user(s, r);
            if (user == null) return expired(s);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject record : s.where(RECORD, x -> str(x, "receiverId").equals(str(user, "userId")))) {
                JsonObject notice = s.find(NOTICE, str(record, "noticeId"));
                if (notice == null) continue;
                JsonObject row = record.deepCopy();
                row.addProperty("noticeRecordId", str(record, "id"));
                for (String field : Arrays.asList("noticeTitle", "subhead", "createTime", "campusName")) {
                    row.addProperty(field, str(notice, field));
                }
                rows.add(0, row);
            }
            return s.page(r, rows);
        });
        s.get("notice/{id}", r -> {
            JsonObject notice = s.find(NOTICE, r.param("id"));
            return notice == null ? s.fail(500, "通知不存在") : s.ok(notice);
        });
        // the app sends the notice ids of the rows (MessageAdapter): the user's records of those notices go
        s.delete("business/del/{noticeRecordIds}", r -> {
            JsonObject user = CommonApi.user(s, r);
            if (user == null) return expired(s);
            List<String> ids = Arrays.asList(r.param("noticeRecordIds").split(","));
            List<JsonObject> gone = s.where(RECORD, x -> str(x, "receiverId").equals(str(user, "userId"))
                    && ids.contains(str(x, "noticeId")));
            if (gone.isEmpty()) return s.fail(500, "消息不存在");
            s.table(RECORD).removeAll(gone);
            JsonObject answer = s.ok();
            answer.addProperty("msg", "删除成功");
            return answer;
        });

        // the new avatar becomes an OSS object and the user's photo
        s.post("system/user/profile/photo", r -> {
            JsonObject user = CommonApi.user(s, r);
            if (user == null) return expired(s);
            if (r.parts.isEmpty()) return s.fail(500, "上传图片不能为空");
            AdminServer.Part part = r.parts.get(0);
            String key = "avatar/" + s.nextId() + "-" + part.filename;
            s.objects.put(CommonApi.OSS_HOST + "/" + key, part.bytes);
            user.addProperty("photo", key);
            JsonObject data = new JsonObject();
            data.addProperty("photo", key);
            JsonObject answer = s.ok(data);
            answer.addProperty("msg", "头像修改成功");
            return answer;
        });
        s.put("system/user/profile/updatePwd", r -> {
            JsonObject user = CommonApi.user(s, r);
            if (user == null) return expired(s);
            if (!str(user, "password").equals(r.param("oldPassword", ""))) return s.fail(500, "修改密码失败，旧密码错误");
            if (r.param("newPassword", "").isEmpty()) return s.fail(500, "新密码不能为空");
            user.addProperty("password", r.param("newPassword"));
            JsonObject answer = s.ok();
            answer.addProperty("msg", "修改成功");
            return answer;
        });

        // the highest version released for the device and app type
        s.get("app/version/newest", r -> {
            JsonObject newest = null;
            for (JsonObject row : s.where(VERSION, x -> str(x, "deviceType").equals(r.param("deviceType", ""))
                    && str(x, "appType").equals(r.param("appType", "")))) {
                if (newest == null || Integer.parseInt(str(row, "version")) > Integer.parseInt(str(newest, "version"))) newest = row;
            }
            if (newest == null) return s.fail(500, "暂无版本信息");
            fromSeed(s, str(newest, "downloadUrl"));
            return s.ok(newest);
        });
    }

    /** Puts the seed file (stubs/seed/oss/) the answer names in the bucket when it is not there yet. */
    private static void fromSeed(AdminServer s, String key) throws java.io.IOException {
        if (key.isEmpty() || s.objects.containsKey(CommonApi.OSS_HOST + "/" + key)) return;
        try (InputStream in = WodeApi.class.getResourceAsStream("/oss/" + key)) {
            if (in != null) s.objects.put(CommonApi.OSS_HOST + "/" + key, AdminServer.readAll(in));
        }
    }

    private static JsonObject expired(AdminServer s) {
        return s.fail(401, "登录状态已过期，请重新登录");
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** An empty or missing filter lets every row through. */
    private static boolean matches(JsonObject row, String field, String want) {
        return want == null || want.isEmpty() || str(row, field).equals(want);
    }

    private static String str(JsonObject row, String field) {
        return row.has(field) && !row.get(field).isJsonNull() ? row.get(field).getAsString() : "";
    }
}
