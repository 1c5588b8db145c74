package com.selmelor.module_jiameng;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nortaro.host.Device;
import com.selmelor.mybase.util.TokenUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowToast;

/** What the franchise tests do on the phone: open 加盟管理 from the school-affairs tab, claim clues, read and wait. */
final class Screens {

    private Screens() {
    }

    /** The app's next start with the seed teacher's session kept, 校务 swiped up to 营销系统. */
    static Device affairs() {
        TokenUtil.saveToken("seed-token-1");
        Device phone = new Device();
        phone.launch();
        phone.tap("校务");
        phone.swipe("up", null);
        return phone;
    }

    /** The 加盟管理 tile tapped. */
    static Device jiameng() {
        Device phone = affairs();
        phone.tap("加盟管理");
        return phone;
    }

    /** Claims that many clues from the pool (领取线索 on the 加盟管理 screen). */
    static void claim(Device phone, int count) {
        phone.tap("ivRight");
        phone.tap("tvGetClue");
        phone.type("etInputResource", String.valueOf(count));
        phone.tap("确定");
        until(phone, () -> ("成功领取" + count + "条线索").equals(toast()));
    }

    /** Picks the first photo of the gallery in the picture picker, and keeps it as the crop screen shows it. */
    static void pickPhoto(Device phone) {
        phone.tap("btnCheck#1");
        phone.tap("picture_right");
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

    /** The text of the last toast (ToastUtils shows it in a view of its own). */
    static String toast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null || ShadowToast.getTextOfLatestToast() != null) return ShadowToast.getTextOfLatestToast();
        List<TextView> texts = new ArrayList<>();
        collect(toast.getView(), texts);
        return texts.isEmpty() ? null : texts.get(0).getText().toString();
    }

    private static void collect(View view, List<TextView> out) {
        if (view instanceof TextView) out.add((TextView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
