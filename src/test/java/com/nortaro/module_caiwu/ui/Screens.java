package com.nortaro.module_caiwu.ui;

import android.widget.TextView;

import com.google.gson.JsonObject;
import com.nortaro.host.Device;
import com.nortaro.host.admin.AdminServer;
import com.selmelor.mybase.util.TokenUtil;

import java.util.List;

/** What the finance tests do on the phone: start at the finance tiles, read a view's text, the order stored last. */
final class Screens {

    private Screens() {
    }

    /** The teacher, logged in earlier, starts the app, taps 校务 and swipes up to the finance tiles. */
    static Device financeTiles() {
        TokenUtil.saveToken("seed-token-1");
        Device phone = new Device();
        phone.launch();
        phone.tap("校务");
        phone.swipe("up", null);
        return phone;
    }

    /** The text of the first view of that id on the screen in front. */
    static String text(Device phone, String id) {
        return ((TextView) phone.find(id)).getText().toString();
    }

    static JsonObject lastOrder(AdminServer admin) {
        List<JsonObject> orders = admin.table("feeOrder");
        return orders.get(orders.size() - 1);
    }
}
