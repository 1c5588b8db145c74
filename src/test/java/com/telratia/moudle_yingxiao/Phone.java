package com.telratia.moudle_yingxiao;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.nortaro.host.Device;
import com.selmelor.mybase.util.TokenUtil;

import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowToast;

/** The phone with the seed's teacher logged in, and what the marketing tests read on it. */
final class Phone {

    private Phone() {
    }

    /** The app's next start with the teacher's session kept: 校务, swiped up to 营销系统. */
    static Device affairs() {
        TokenUtil.saveToken("seed-token-1");
        Device phone = new Device();
        phone.launch();
        phone.tap("校务");
        phone.swipe("up", null);
        return phone;
    }

    /** The tile of 营销系统 tapped. */
    static Device open(String tile) {
        Device phone = affairs();
        phone.tap(tile);
        return phone;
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

    /** The text of the last toast (the app's toasts have a view of their own). */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        View message = toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
        return message instanceof TextView ? ((TextView) message).getText().toString() : ShadowToast.getTextOfLatestToast();
    }
}
