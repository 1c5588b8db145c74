package com.nortaro.aie_teacher.main.category.jiaoxue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nortaro.host.Device;
import com.nortaro.host.Host;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** What the teaching screens show, read off their views. */
public final class Ui {

    private Ui() {
    }

    /**
     * The seed teacher logged in at the central campus, as login and the teaching tab leave it: the token, the user,
     * the campus ids, and the campus the server switched the session to.
     */
    public static void loggedIn(com.nortaro.host.admin.AdminServer admin) {
        com.selmelor.mybase.util.TokenUtil.saveToken("seed-token-1");
        com.selmelor.mybase.user.UserInfoBean.DataBean user = new com.selmelor.mybase.user.UserInfoBean.DataBean();
        user.userId = "1";
        user.realName = "王老师";
        user.roleName = "校长";
        user.mobile = "13800000001";
        com.selmelor.mybase.user.UserInfoUtil.save(user);
        com.selmelor.mybase.user.UserInfoUtil.saveCampusId("101");
        com.selmelor.mybase.user.UserInfoUtil.saveXiaoquId("11");
        admin.find("session", 1).addProperty("campusId", "11");
    }

    /** Opens a screen with the intent its caller builds, on the phone. */
    public static void open(Device phone, Intent intent) {
        RuntimeEnvironment.getApplication().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        phone.settle();
    }

    /** The lesson page of the seed's first lesson, as the lesson list opens it (online, no package). */
    public static Intent lesson(String topicId) {
        return new Intent(RuntimeEnvironment.getApplication(),
                com.nortaro.aie_teacher.main.category.jiaoxue.ui.JiaoxueLessonDetailsListActivity.class)
                .putExtra("topicid", topicId).putExtra("filename", "").putExtra("readnative", false);
    }

    /** Every text in the view and its children, shown or not (pages a pager keeps off the screen too). */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view instanceof TextView) out.append('"').append(((TextView) view).getText()).append("\" ");
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** The text of the latest toast (the app's toasts show it in a view of their own). */
    static String toast() {
        if (ShadowToast.getLatestToast() == null) return null;
        return texts(ShadowToast.getLatestToast().getView()).replace("\"", "").trim();
    }

    /** Waits until the latest toast says the text. */
    static void waitToast(String text) {
        waitWithClock(() -> text.equals(toast()));
    }

    /** Host.waitFor with the phone's clock running (downloads, players and delayed hand-overs post with a delay). */
    public static void waitWithClock(java.util.function.BooleanSupplier condition) {
        Host.waitFor(() -> {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }
}
