// Admin server stand-in: the campus home page's shortcut grid of com.nortaro.module_home (sys/jingangPosition),
// computed from the store. Its banners (sys/advertisement/optionselect) are CommonApi's.
package com.nortaro.host.admin;

import com.google.gson.JsonObject;

import java.util.List;

public class HomeApi {

    public void register(AdminServer s) {
        // a campus's shortcuts of one status, in their order
        s.get("sys/jingangPosition/optionselect", r -> {
            List<JsonObject> rows = s.where("jingangPosition", j -> j.get("deptId").getAsString().equals(r.param("deptId", ""))
                    && j.get("status").getAsString().equals(r.param("status", "")));
            rows.sort((a, b) -> Integer.compare(a.get("sort").getAsInt(), b.get("sort").getAsInt()));
            return s.ok(rows);
        });
    }
}
