package com.telratia.module_zhengshi_student;

import android.widget.TextView;

import com.nortaro.host.Device;
import com.selmelor.mybase.util.TokenUtil;

/** What the student tests do on the phone: start at the school-affairs tab, read a view's text. */
final class Screens {

    private Screens() {
    }

    /** The teacher, logged in earlier, starts the app and taps 校务 (正式学员 is in its first group). */
    static Device affairsTab() {
        TokenUtil.saveToken("seed-token-1");
        Device phone = new Device();
        phone.launch();
        phone.tap("校务");
        return phone;
    }

    /** The same, swiped up to the marketing group's student tiles (试听学员, 流失学员, 意向学员). */
    static Device studentTiles() {
        Device phone = affairsTab();
        phone.swipe("up", null);
        return phone;
    }

    /** The text of the first view of that id on the screen in front. */
    static String text(Device phone, String id) {
        return ((TextView) phone.find(id)).getText().toString();
    }
}
