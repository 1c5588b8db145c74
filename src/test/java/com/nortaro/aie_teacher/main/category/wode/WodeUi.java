package com.nortaro.aie_teacher.main.category.wode;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nortaro.host.Host;
import com.nortaro.host.admin.AdminServer;
import com.selmelor.mybase.net.RetrofitClient;
import com.selmelor.mybase.user.UserInfoBean;
import com.selmelor.mybase.user.UserInfoUtil;
import com.selmelor.mybase.util.TokenUtil;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.Collections;
import java.util.List;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** What the me-tab and data-library tests do on the screens: sign in, open, tap, read texts, rows and toasts. */
public final class WodeUi {

    private WodeUi() {
    }

    /** A fresh store and event bus, and the seed's teacher (王老师, 校长) signed in at the central campus, as login leaves it. */
    public static AdminServer signIn() throws ReflectiveOperationException {
        // screens of earlier tests stay registered on the default bus; a new process has a new one
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        AdminServer admin = Host.freshAdmin();
        admin.find("session", 1).addProperty("campusId", "11");
        TokenUtil.saveToken("seed-token-1");
        UserInfoBean.DataBean user = new UserInfoBean.DataBean();
        user.userId = "1";
        user.realName = "王老师";
        user.roleName = "校长";
        user.mobile = "13800000001";
        user.photo = "avatar/1.png";
        UserInfoUtil.save(user);
        UserInfoUtil.saveCampusId("101");
        UserInfoUtil.saveXiaoquId("11");
        UserInfoUtil.saveCampusName("阳光美术学校·中心校区");
        return admin;
    }

    /** Starts a screen with the intent its caller builds. */
    public static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type, new Intent(org.robolectric.RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void tap(View view) {
        view.performClick();
        idle();
    }

    public static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    public static String text(View root, int id) {
        View v = root.findViewById(id);
        return v == null ? null : ((TextView) v).getText().toString();
    }

    public static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** The row views the list shows now. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** The items the list's adapter holds (without its load-more row). */
    public static List<?> data(RecyclerView list) {
        return list.getAdapter() == null ? Collections.emptyList() : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
        idle();
    }

    /** Every text in the view and its children. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('|');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    /** The text of the latest toast (the app's toasts show it in a view of their own). */
    public static String toast() {
        idle();
        if (ShadowToast.getLatestToast() == null) return null;
        if (ShadowToast.getTextOfLatestToast() != null) return ShadowToast.getTextOfLatestToast().toString();
        return texts(ShadowToast.getLatestToast().getView()).replace("|", "").trim();
    }

    public static void waitToast(String text) {
        Host.waitFor(() -> text.equals(toast()));
    }

    /** Runs the action with the admin server out of reach: nothing listens where the requests go. */
    public static void withoutServer(Runnable action) throws IOException {
        String port = System.getProperty("http.proxyPort");
        int closed;
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        System.setProperty("http.proxyPort", String.valueOf(closed));
        ((OkHttpClient) RetrofitClient.getRetrofit().callFactory()).connectionPool().evictAll();
        try {
            action.run();
        } finally {
            System.setProperty("http.proxyPort", port);
        }
    }
}
