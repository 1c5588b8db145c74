package com.nortaro.aie_teacher.main.category.wode;

import static org.junit.Assert.assertTrue;

import com.nortaro.aie_teacher.main.ui.MainActivity;
import com.nortaro.host.Device;

/** What the me-tab tests do on the phone: start it logged in and open the me tab. */
final class WodeUi {

    private WodeUi() {
    }

    /** The teacher, logged in earlier, starts the app and taps the me tab. */
    static void meTab(Device phone) {
        phone.launch();
        assertTrue(phone.current() instanceof MainActivity);
        phone.tap("我的");
    }
}
