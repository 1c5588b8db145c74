// Admin server stand-in: the grading-exam registration endpoints of com.nortaro.module_kaoji (testCenter/applyFor),
// each answer computed from the store. The exam types are JiamengApi's dictionary (sys_dict_data, dictType
// apply_type); the logo upload (common/upload/ossPublic) is CommonApi's.
package com.nortaro.host.admin;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class KaojiApi {

    static final String APPLY = "applyFor";
    static final String[] FIELDS = {"name", "type", "linkman", "phone", "address", "street", "logo", "deptId"};

    public void register(AdminServer s) {
        // a registration of the signed-in user: waits for review (status 0)
        s.post("testCenter/applyFor/add", r -> {
            JsonObject session = CommonApi.session(s, r);
            if (session == null) return s.fail(401, "登录状态已过期，请重新登录");
            JsonObject body = r.fields();
            JsonObject row = new JsonObject();
            for (String field : FIELDS) row.addProperty(field, body.has(field) ? body.get(field).getAsString() : "");
            row.addProperty("status", "0");
            row.addProperty("createBy", session.get("userId").getAsString());
            row.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            s.insert(APPLY, row);
            return s.ok();
        });
        // the signed-in user's registrations, newest first
        s.get("testCenter/applyFor/list", r -> {
            JsonObject session = CommonApi.session(s, r);
            if (session == null) return s.fail(401, "登录状态已过期，请重新登录");
            String userId = session.get("userId").getAsString();
            List<JsonObject> rows = new ArrayList<>(s.where(APPLY, a -> a.get("createBy").getAsString().equals(userId)));
            Collections.reverse(rows);
            return s.page(r, rows);
        });
    }
}
