package com.nortaro.aie_teacher.main.category.xiaowu;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.nortaro.host.Host;
import com.nortaro.host.admin.AdminServer;
import com.selmelor.mybase.user.UserInfoBean;
import com.selmelor.mybase.user.UserInfoUtil;
import com.selmelor.mybase.util.TokenUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** What the school-affairs tests do on the screens: sign in, open, find rows and texts, tap, pick, read toasts. */
final class XiaowuUi {

    private XiaowuUi() {
    }

    /** A fresh store and bus, and the seed's user (校长) signed in at the central campus. */
    static AdminServer signIn() throws ReflectiveOperationException {
        // screens of earlier tests stay registered on the default bus; each test starts with a new one
        java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        AdminServer admin = Host.freshAdmin();
        // the login has switched to the campus, as logging in does
        admin.find("session", 1).addProperty("campusId", "11");
        TokenUtil.saveToken("seed-token-1");
        UserInfoBean.DataBean user = new UserInfoBean.DataBean();
        user.userId = "1";
        user.realName = "王老师";
        user.roleType = "3";
        UserInfoUtil.save(user);
        UserInfoUtil.saveCampusId("101");
        return admin;
    }

    /** The student's place in the lesson. */
    static JsonObject seat(AdminServer admin, JsonObject lesson, String studentId) {
        return admin.where("managerStudent", m -> m.get("managerId").getAsString().equals(lesson.get("id").getAsString())
                && m.get("studentId").getAsString().equals(studentId)).get(0);
    }

    /** A day from today as the pickers and the server write it (yyyy-MM-dd), and its parts. */
    static String day(int fromToday) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd").format(dayOf(fromToday).getTime());
    }

    static java.util.Calendar dayOf(int fromToday) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.add(java.util.Calendar.DAY_OF_MONTH, fromToday);
        return c;
    }

    static void pickDay(int fromToday) {
        java.util.Calendar c = dayOf(fromToday);
        pickDate(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1, c.get(java.util.Calendar.DAY_OF_MONTH));
    }

    /** Starts a screen with the intent its caller builds. */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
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

    /** Taps the last shown view with exactly the text (in the screen or a popup on it), or its list row. */
    static void tap(Activity a, String text) {
        View row = row(a, text);
        View view = row != null ? row : find(a.getWindow().getDecorView(), text);
        assertNotNull("nothing shows " + text, view);
        tap(view);
    }

    /** Waits until the last shown dialog (a picker or confirmation) shows the text, then taps it. */
    static void tapInDialog(String text) {
        Host.waitFor(() -> dialog() != null && find(dialog().getWindow().getDecorView(), text) != null);
        tap(find(dialog().getWindow().getDecorView(), text));
    }

    static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    /** Sets the date picker's year, month and day wheels, then confirms. */
    static void pickDate(int year, int month, int day) {
        Host.waitFor(() -> dialog() != null);
        List<NumberPicker> wheels = new ArrayList<>();
        collect(dialog().getWindow().getDecorView(), wheels);
        wheels.get(0).setValue(year);
        wheels.get(1).setValue(month);
        wheels.get(2).setValue(day);
        tapInDialog("确定");
    }

    /** Sets the time picker's hour and minute wheels, then confirms. */
    static void pickTime(int hour, int minute) {
        Host.waitFor(() -> dialog() != null);
        List<NumberPicker> wheels = new ArrayList<>();
        collect(dialog().getWindow().getDecorView(), wheels);
        wheels.get(3).setValue(hour);
        wheels.get(4).setValue(minute);
        tapInDialog("确定");
    }

    private static void collect(View view, List<NumberPicker> out) {
        if (view instanceof NumberPicker) out.add((NumberPicker) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** The last view with the id (a popup's, when the screen under it has one with the same id). */
    static View last(Activity a, int id) {
        List<View> found = new ArrayList<>();
        byId(a.getWindow().getDecorView(), id, found);
        return found.isEmpty() ? null : found.get(found.size() - 1);
    }

    private static void byId(View view, int id, List<View> out) {
        if (view.getId() == id) out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) byId(((ViewGroup) view).getChildAt(i), id, out);
        }
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The list row (a child of a RecyclerView, the innermost one) showing exactly the text, or null. */
    static View row(Activity a, String text) {
        layout(a.getWindow().getDecorView());
        return row(a.getWindow().getDecorView(), text);
    }

    /** Waits until a list row shows the text and returns it. */
    static View waitRow(Activity a, String text) {
        Host.waitFor(() -> row(a, text) != null);
        return row(a, text);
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

    /** Runs layout passes (Robolectric's frames do not come on their own), so lists bind their rows. */
    static void layout(View view) {
        View root = view.getRootView();
        // twice: lists inside list rows get their adapters in the first pass and show their rows in the second
        for (int i = 0; i < 2; i++) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 4000);
        }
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
