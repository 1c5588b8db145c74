package com.galvator.moudle_growup;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.nortaro.host.Device;
import com.selmelor.mybase.util.TokenUtil;

import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowToast;

/** What the growth record and homework tests do on the phone: open a tile of 校务, wait for and read what is shown. */
final class Screens {

    private Screens() {
    }

    /** The app's next start with the seed teacher's session kept, on the 校务 tab. */
    static Device affairs() {
        TokenUtil.saveToken("seed-token-1");
        Device phone = new Device();
        phone.launch();
        phone.tap("校务");
        return phone;
    }

    /** A tile of 校务 tapped. */
    static Device open(String tile) {
        Device phone = affairs();
        phone.tap(tile);
        return phone;
    }

    /** Picks the first photo of the gallery in the picture picker, and keeps it as the crop screen shows it. */
    static void pickPhoto(Device phone) {
        phone.tap("btnCheck#1");
        phone.tap("picture_tv_ok");
        phone.tap("menu_crop");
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

    /** The text of the toast shown last (ToastUtils shows it in a view of its own). */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || ShadowToast.getTextOfLatestToast() != null) return ShadowToast.getTextOfLatestToast();
        return firstText(toast.getView());
    }

    private static String firstText(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String found = firstText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
