package com.telratia.moudule_tuandui_manager;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.nortaro.host.Device;
import com.selmelor.mybase.util.TokenUtil;

import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowToast;

/** What the team tests do on the phone: open 团队管理, the add screen, wait for and read what is shown. */
final class Screens {

    static final String CAMPUS = "阳光美术学校·中心校区";

    private Screens() {
    }

    /** The app's next start with the seed teacher's session kept, 校务 -> 团队管理, its members listed. */
    static Device team() {
        TokenUtil.saveToken("seed-token-1");
        Device phone = new Device();
        phone.launch();
        phone.tap("校务");
        phone.tap("团队管理");
        until(phone, () -> shows(phone, "刘芳"));
        return phone;
    }

    /**
     * The add screen, started as the team list's add button does: the list hides that button
     * (TuanduiManagerliActivity.initView), so no tap reaches it.
     */
    static void add(Device phone) {
        ARouter.getInstance().build("/xiaowu/ui/PersonAddActivity").navigation();
        phone.settle();
    }

    /** Lets the phone run until the condition holds (about 20 s at most). */
    static void until(Device phone, BooleanSupplier condition) {
        phone.until(condition);
    }

    /** Whether a view with that id or text is on the screen. */
    static boolean shows(Device phone, String name) {
        return phone.shows(name);
    }

    static String text(Device phone, String name) {
        return ((TextView) phone.find(name)).getText().toString();
    }

    /** The text of the toast shown last (the app's toasts have a view of their own). */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        if (ShadowToast.getTextOfLatestToast() != null) return ShadowToast.getTextOfLatestToast();
        View message = toast.getView().findViewById(android.R.id.message);
        return message == null ? null : ((TextView) message).getText().toString();
    }
}
