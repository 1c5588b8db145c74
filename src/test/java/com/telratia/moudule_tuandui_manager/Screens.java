package com.telratia.moudule_tuandui_manager;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.nortaro.host.Host;
import com.nortaro.host.admin.AdminServer;
import com.selmelor.mybase.user.UserInfoBean;
import com.selmelor.mybase.user.UserInfoUtil;
import com.selmelor.mybase.util.TokenUtil;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** What the team tests do on the screens: sign in, open, lay out, find rows and texts, tap, read toasts. */
final class Screens {

    static final String CAMPUS = "阳光美术学校·中心校区";

    private Screens() {
    }

    /** A fresh store and bus, and the seed's user signed in at the central campus with the given role type. */
    static AdminServer signIn(String roleType) throws ReflectiveOperationException {
        // screens of earlier tests stay registered on the default bus; each test starts with a new one
        java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // ARouter keeps the context it was first given; a phone's one process has one Application, here each
        // test has its own, and the app's context-less navigation() must start screens from this one
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        AdminServer admin = Host.freshAdmin();
        TokenUtil.saveToken("seed-token-1");
        UserInfoBean.DataBean user = new UserInfoBean.DataBean();
        user.userId = "1";
        user.realName = "王老师";
        user.roleType = roleType;
        UserInfoUtil.save(user);
        UserInfoUtil.saveCampusId("101");
        return admin;
    }

    /** A member of the central campus with the given roles (role ids of the seed), as the server keeps one. */
    static JsonObject member(AdminServer admin, String name, String... roleIds) {
        long id = admin.nextId();
        JsonObject user = new JsonObject();
        user.addProperty("id", id);
        user.addProperty("userId", String.valueOf(id));
        user.addProperty("realName", name);
        user.addProperty("mobile", "1390000" + (1000 + id % 9000));
        user.addProperty("sex", "0");
        admin.insert("user", user);
        for (String roleId : roleIds) {
            JsonObject row = new JsonObject();
            row.addProperty("userId", String.valueOf(id));
            row.addProperty("deptId", 101);
            row.addProperty("deptName", CAMPUS);
            row.addProperty("roleId", roleId);
            row.add("roleName", admin.find("role", roleId).get("roleName"));
            row.addProperty("status", "0");
            admin.insert("userDeptRole", row);
        }
        return user;
    }

    /** The team list, opened from the school-affairs tab's route. */
    static Activity openList() {
        return Host.open("/moudule_tuandui_manager/ui/XiaowuGuanliActivity");
    }

    /** Starts the screen asked for last (by any screen or by ARouter), as the phone would. */
    @SuppressWarnings("unchecked")
    static Activity next() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        try {
            return Robolectric.buildActivity((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent)
                    .setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(View view) {
        idle();
        view.performClick();
        idle();
    }

    static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    /** Taps the last view on the screen showing exactly the text (a popup's choice or button). */
    static void tap(Activity a, String text) {
        View view = find(a.getWindow().getDecorView(), text);
        assertNotNull("nothing shows " + text, view);
        tap(view);
    }

    /** Waits until the screen shows the text, then taps it (its list row when it is in one). */
    static void tapWhenShown(Activity a, String text) {
        Host.waitFor(() -> find(a.getWindow().getDecorView(), text) != null);
        View row = row(a, text);
        if (row != null) tap(row);
        else tap(a, text);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The list row (a child of a RecyclerView, the innermost one) showing exactly the text, or null. */
    static View row(Activity a, String text) {
        layout(a);
        return row(a.getWindow().getDecorView(), text);
    }

    private static View row(View view, String text) {
        if (!(view instanceof ViewGroup)) return null;
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            View inner = row(child, text);
            if (inner != null) return inner;
            if (view instanceof RecyclerView && last(child, text) != null) return child;
        }
        return null;
    }

    /** The last shown view under root with exactly the text. */
    static View find(View root, String text) {
        layout(root);
        return last(root, text);
    }

    private static View last(View view, String text) {
        View found = null;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View inner = last(((ViewGroup) view).getChildAt(i), text);
                if (inner != null) found = inner;
            }
        }
        if (found == null && view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().equals(text)) {
            found = view;
        }
        return found;
    }

    /** Runs a layout pass (Robolectric's frames do not come on their own), so lists bind their rows. */
    static void layout(Activity a) {
        layout(a.getWindow().getDecorView());
    }

    private static void layout(View view) {
        View root = view.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
    }

    /** The text of the toast shown last (the app's toasts have a view of their own). */
    static String toast() {
        idle();
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        if (ShadowToast.getTextOfLatestToast() != null) return ShadowToast.getTextOfLatestToast();
        View message = toast.getView().findViewById(android.R.id.message);
        return message == null ? null : ((TextView) message).getText().toString();
    }
}
