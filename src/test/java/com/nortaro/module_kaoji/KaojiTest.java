package com.nortaro.module_kaoji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.nortaro.host.Host;
import com.nortaro.host.admin.AdminServer;
import com.nortaro.host.nativehost.NativeHostTestRunner;
import com.selmelor.mybase.net.RetrofitClient;
import com.selmelor.mybase.user.UserInfoUtil;
import com.selmelor.mybase.util.TokenUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.OkHttpClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Grading-exam registration: the form the school-affairs tab opens, what the admin server stored, the records. */
@RunWith(NativeHostTestRunner.class)
public class KaojiTest {

    private AdminServer admin;

    @Before
    public void setUp() {
        admin = Host.freshAdmin();
        // the seed's teacher, logged in at the centre campus
        TokenUtil.saveToken("seed-token-1");
        UserInfoUtil.saveCampusId("101");
    }

    @Test
    public void applyWithATypeAndALogo() throws Exception {
        Activity apply = Host.open("/module_kaoji/ui/KaojiApplyActivity");
        tap(apply.findViewById(R.id.llType));
        Host.waitFor(() -> row(apply, "书法考级") != null);
        tap(row(apply, "书法考级"));
        assertEquals("书法考级", text(apply, R.id.tvType));

        type(apply, R.id.etWangDianName, "启航考级中心");
        type(apply, R.id.etContactsName, "李老师");
        type(apply, R.id.etContactsPhone, "13900000002");
        type(apply, R.id.etStreet, "文化街8号");
        tap(apply.findViewById(R.id.llAddress));
        tap(shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        assertEquals("北京市/北京市/东城区", text(apply, R.id.tvAddress));

        // the logo: the add cell opens the picture selector, the cropped photo goes up at once
        layout(apply);
        tap(((RecyclerView) apply.findViewById(R.id.recyclerViewImg)).getChildAt(0));
        pick(apply, photo());
        Host.waitFor(() -> "选取成功".equals(toast()));
        assertEquals(View.GONE, apply.findViewById(R.id.tvSelectTip).getVisibility());

        tap(apply.findViewById(R.id.tvSummit));
        Host.waitFor(() -> "操作成功".equals(toast()));
        assertNotNull(shown(apply.getWindow().getDecorView(), "申请成功"));
        assertEquals("", text(apply, R.id.etWangDianName));

        JsonObject stored = admin.where("applyFor", a -> a.get("name").getAsString().equals("启航考级中心")).get(0);
        assertEquals("2", stored.get("type").getAsString());
        assertEquals("李老师", stored.get("linkman").getAsString());
        assertEquals("13900000002", stored.get("phone").getAsString());
        assertEquals("北京市/北京市/东城区", stored.get("address").getAsString());
        assertEquals("文化街8号", stored.get("street").getAsString());
        assertEquals("101", stored.get("deptId").getAsString());
        assertEquals("0", stored.get("status").getAsString());
        String logo = stored.get("logo").getAsString();
        assertTrue(logo, logo.startsWith("testCenter/"));
        assertEquals("logo", new String(admin.objects.get("oss.school-app.example/" + logo), "UTF-8"));

        // the new registration heads the records, waiting for review
        Activity records = records(apply);
        Host.waitFor(() -> row(records, "启航考级中心") != null);
        View row = row(records, "启航考级中心");
        assertTrue(shows(row, "待办"));
        assertTrue(shows(row, "申请类型：书法考级"));
        assertEquals(2, ((RecyclerView) records.findViewById(R.id.recyclerViewRecord)).getChildCount());
    }

    @Test
    public void recordsShowTypeAndReviewState() {
        Activity records = records(Host.open("/module_kaoji/ui/KaojiApplyActivity"));
        Host.waitFor(() -> row(records, "阳光美术学校") != null);
        View row = row(records, "阳光美术学校");
        assertTrue(shows(row, "成功"));
        assertTrue(shows(row, "申请类型：美术考级"));
        assertTrue(shows(row, "申请地址：北京市/北京市/东城区人民路1号"));
        assertTrue(shows(row, "联系电话：13800000001"));
    }

    @Test
    public void anEmptyFieldIsRefusedAndNothingSent() {
        Activity apply = Host.open("/module_kaoji/ui/KaojiApplyActivity");
        type(apply, R.id.etWangDianName, "启航考级中心");
        type(apply, R.id.etContactsName, "李老师");
        type(apply, R.id.etContactsPhone, "13900000002");
        type(apply, R.id.etStreet, "文化街8号");
        tap(apply.findViewById(R.id.tvSummit));
        assertEquals("请完善信息", toast());
        assertEquals(1, admin.table("applyFor").size());
    }

    @Test
    public void aUserWithoutRecordsSeesNoContent() {
        JsonObject session = new JsonObject();
        session.addProperty("token", "token-2");
        session.addProperty("userId", "2");
        admin.insert("session", session);
        TokenUtil.saveToken("token-2");
        Activity records = records(Host.open("/module_kaoji/ui/KaojiApplyActivity"));
        Host.waitFor(() -> records.findViewById(R.id.noContentText) != null);
        assertEquals("暂无内容", text(records, R.id.noContentText));
        assertNull(row(records, "阳光美术学校"));
    }

    @Test
    public void typesWithoutTheServerSayTheNetworkFailed() throws Exception {
        String port = System.getProperty("http.proxyPort");
        int closed;
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        System.setProperty("http.proxyPort", String.valueOf(closed));
        ((OkHttpClient) RetrofitClient.getRetrofit().callFactory()).connectionPool().evictAll();
        try {
            Activity apply = Host.open("/module_kaoji/ui/KaojiApplyActivity");
            tap(apply.findViewById(R.id.llType));
            Host.waitFor(() -> "网络不给力，请稍后重试".equals(toast()));
            assertTrue(apply.findViewById(R.id.badNetworkRootView).isShown());
            assertEquals("", text(apply, R.id.tvType));
        } finally {
            System.setProperty("http.proxyPort", port);
        }
    }

    // ---- what a person does on the screens ----

    /** The records, as the apply screen's 申请记录 opens them (after loading the exam types). */
    private static Activity records(Activity apply) {
        tap(apply.findViewById(R.id.llRecordList));
        Host.waitFor(() -> shadowOf(apply).peekNextStartedActivity() != null);
        return Host.next(apply);
    }

    private static File photo() throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "logo.png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write("logo".getBytes("UTF-8"));
        }
        return f;
    }

    /** Answers the picture selector as it does after cropping: the photo with its cropped copy. */
    private static void pick(Activity screen, File photo) {
        idle();
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(188, asked.requestCode);
        assertEquals(asked.intent, shadowOf(screen).getNextStartedActivity());
        LocalMedia m = new LocalMedia();
        m.setPath(photo.getAbsolutePath());
        m.setRealPath(photo.getAbsolutePath());
        m.setCut(true);
        m.setCutPath(photo.getAbsolutePath());
        m.setMimeType("image/png");
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(m))));
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void layout(Activity a) {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
    }

    private static void tap(View view) {
        idle();
        assertTrue(view.performClick());
        idle();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The text of the last toast (the app's toasts show it in a view of their own). */
    private static String toast() {
        idle();
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null || ShadowToast.getTextOfLatestToast() != null) return ShadowToast.getTextOfLatestToast();
        List<TextView> texts = new ArrayList<>();
        texts(toast.getView(), texts);
        return texts.isEmpty() ? null : texts.get(0).getText().toString();
    }

    private static void texts(View view, List<TextView> found) {
        if (view instanceof TextView) found.add((TextView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), found);
        }
    }

    /** The last view under root showing exactly the text, or the clickable view holding it. */
    private static View shown(View root, String text) {
        List<TextView> found = new ArrayList<>();
        texts(root, found);
        View view = null;
        for (TextView t : found) if (t.isShown() && t.getText().toString().equals(text)) view = t;
        while (view != null && !view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        return view;
    }

    /** The list row (a direct child of a list) showing the text, or null. */
    private static View row(Activity a, String text) {
        layout(a);
        return row(a.getWindow().getDecorView(), text);
    }

    private static View row(View root, String text) {
        if (root instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) root;
            for (int i = 0; i < list.getChildCount(); i++) if (shows(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = row(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static boolean shows(View view, String text) {
        List<TextView> found = new ArrayList<>();
        texts(view, found);
        for (TextView t : found) if (t.isShown() && t.getText().toString().contains(text)) return true;
        return false;
    }
}
