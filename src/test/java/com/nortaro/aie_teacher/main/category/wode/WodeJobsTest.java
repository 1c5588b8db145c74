package com.nortaro.aie_teacher.main.category.wode;

import static com.nortaro.aie_teacher.main.category.wode.WodeUi.data;
import static com.nortaro.aie_teacher.main.category.wode.WodeUi.row;
import static com.nortaro.aie_teacher.main.category.wode.WodeUi.tap;
import static com.nortaro.aie_teacher.main.category.wode.WodeUi.text;
import static com.nortaro.aie_teacher.main.category.wode.WodeUi.toast;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.google.gson.JsonObject;
import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.login.ui.LoginActivity;
import com.nortaro.aie_teacher.login.ui.ResetPsdActivity;
import com.nortaro.aie_teacher.main.category.wode.ui.MessageDetailsActivity;
import com.nortaro.aie_teacher.main.category.wode.ui.WodeFragment;
import com.nortaro.aie_teacher.main.category.wode.ui.ZhanghuActivity;
import com.nortaro.aie_teacher.main.ui.MainActivity;
import com.nortaro.host.Device;
import com.nortaro.host.Host;
import com.nortaro.host.admin.AdminServer;
import com.nortaro.host.nativehost.NativeHostTestRunner;
import com.selmelor.mybase.user.UserInfoUtil;
import com.selmelor.mybase.util.TokenUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The me tab and what it opens: profile, campus, messages, account, password, log out, share, update, small pages. */
@RunWith(NativeHostTestRunner.class)
public class WodeJobsTest {

    private AdminServer admin;
    private Device phone;

    @Before
    public void setUp() throws Exception {
        admin = WodeUi.signIn();
    }

    @After
    public void tearDown() {
        if (phone != null) phone.close();
    }

    /** The teacher, logged in earlier, starts the app and taps the me tab. */
    private void meTab() {
        phone = new Device();
        phone.launch();
        assertTrue(phone.current() instanceof MainActivity);
        phone.tap("我的");
    }

    @Test
    public void profileShownAndCampusSwitched() {
        meTab();
        String me = phone.screen();
        assertTrue(me, me.contains("\"王老师\"") && me.contains("\"校长\"") && me.contains("阳光美术学校·中心校区"));

        phone.tap("llSwitchCampus");
        phone.tap("阳光美术学校·东城校区");
        // the main screen opens again at the chosen campus, and the server's session moves there
        assertEquals("102", UserInfoUtil.getCampusId());
        assertEquals("13", UserInfoUtil.getXiaoquId());
        assertTrue(phone.current() instanceof MainActivity);
        Host.waitFor(() -> "13".equals(admin.find("session", 1).get("campusId").getAsString()));
    }

    @Test
    public void messagesListedOpenedAndDeleted() {
        Activity list = Host.open("/category/wode/ui/MessageActivity");
        RecyclerView rows = list.findViewById(R.id.rvSwipe);
        Host.waitFor(() -> data(rows).size() == 2);
        // newest first; the unread one has its dot
        assertEquals("暑期排课安排", text(row(rows, 0), R.id.tvName));
        assertEquals(View.VISIBLE, row(rows, 0).findViewById(R.id.ivRead).getVisibility());
        assertEquals(View.GONE, row(rows, 1).findViewById(R.id.ivRead).getVisibility());

        tap(row(rows, 0));
        Activity details = Host.next(list);
        assertTrue(details instanceof MessageDetailsActivity);
        Host.waitFor(() -> "校长办公室".equals(text(details, R.id.tvSender)));
        assertEquals("2024-06-20 10:30:00", text(details, R.id.tvTime));
        WebView web = details.findViewById(R.id.webView);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("暑期班7月8日开课"));

        tap(row(rows, 0).findViewById(R.id.tvDelete));
        Host.waitFor(() -> data(rows).size() == 1);
        assertEquals("删除成功", toast());
        assertEquals("期末教学检查通知", text(row(rows, 0), R.id.tvName));
        assertNull(admin.find("noticeRecord", 52));
    }

    @Test
    public void accountShowsTheUserAndChangesTheAvatar() {
        meTab();
        phone.tap("账号与安全");
        String account = phone.screen();
        assertTrue(account, account.contains("\"王老师\"") && account.contains("\"13800000001\"") && account.contains("阳光美术学校·中心校区"));

        // the gallery asks for the storage, lists the camera roll; the newest photo, cut round
        phone.tap("rlUserHeader");
        phone.tap("btnCheck");
        phone.tap("picture_right");
        phone.tap("menu_crop");
        Host.waitFor(() -> !"avatar/1.png".equals(UserInfoUtil.getPhoto()));
        assertTrue(phone.current() instanceof ZhanghuActivity);
        String key = admin.find("user", 1).get("photo").getAsString();
        assertEquals(key, UserInfoUtil.getPhoto());
        byte[] photo = admin.objects.get("oss.school-app.example/" + key);
        Bitmap stored = BitmapFactory.decodeByteArray(photo, 0, photo.length);
        // the square cut of the photo
        assertEquals(stored.getWidth(), stored.getHeight());
        assertEquals("头像修改成功", toast());
    }

    @Test
    public void passwordChanged() {
        ZhanghuActivity account = WodeUi.open(ZhanghuActivity.class);
        tap(account, R.id.flReset);
        Activity reset = Host.next(account);
        assertTrue(reset instanceof ResetPsdActivity);
        WodeUi.type(reset, R.id.etOldPsd, "123456");
        WodeUi.type(reset, R.id.etNewPsd, "654321");
        WodeUi.type(reset, R.id.etNewPsdSure, "654321");
        tap(reset, R.id.btnSure);
        Host.waitFor(reset::isFinishing);
        assertEquals("修改成功", toast());
        assertEquals("654321", admin.find("user", 1).get("password").getAsString());
    }

    @Test
    public void logOutEndsTheSessionAndOpensLogin() {
        ZhanghuActivity account = WodeUi.open(ZhanghuActivity.class);
        tap(account, R.id.tvExit);
        Host.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(admin.where("session", s -> "seed-token-1".equals(s.get("token").getAsString())).isEmpty());
        assertEquals("", TokenUtil.getToken());
        assertEquals("", UserInfoUtil.getCampusId());
        assertTrue(account.isFinishing());
    }

    @Test
    public void appSharedAsAWebPage() {
        meTab();
        ShareAction.SHARED.clear();
        // this build shows 企业介绍 and 关于我们 in its place (isShowMyApp), so the entry is tapped directly
        View share = wode().findViewById(R.id.llMineShare);
        assertEquals(View.GONE, share.getVisibility());
        share.performClick();
        phone.settle();
        phone.tap("ll_qq");
        assertEquals(1, ShareAction.SHARED.size());
        ShareAction shared = ShareAction.SHARED.get(0);
        assertEquals(SHARE_MEDIA.QQ, shared.getPlatform());
        assertEquals("http://share.example", ((UMWeb) shared.getMedia()).getUrl());
    }

    @Test
    public void newerVersionOfferedAndDownloaded() throws Exception {
        meTab();
        phone.tap("llCheckUpdate");
        Host.waitFor(() -> phone.screen().contains("新增资料库搜索"));
        phone.tap("versionchecklib_version_dialog_commit");
        Host.waitFor(() -> {
            phone.settle();
            return String.valueOf(WodeUi.toast()).startsWith("下载完成");
        });
        File apk = new File(WodeUi.toast().substring("下载完成: ".length()));
        byte[] seed;
        try (java.io.InputStream in = getClass().getResourceAsStream("/oss/app/aie_teacher-2.apk")) {
            seed = in.readAllBytes();
        }
        assertArrayEquals(seed, Files.readAllBytes(apk.toPath()));
    }

    @Test
    public void agreementsHelpClearAboutAndImages() throws Exception {
        meTab();
        phone.tap("llMineAbout");
        phone.tap("tvUserYinsi");
        WebView agreement = webIn(phone.current().findViewById(R.id.webView));
        assertEquals("http://admin.example/studentShare/privacy-teacher.html", shadowOf(agreement).getLastLoadedUrl());
        phone.back();
        phone.back();

        phone.tap("llMineHelp");
        assertFalse(phone.screen().contains("在“我的”页面点击校区"));
        phone.tap("如何切换校区？");
        assertTrue(phone.screen().contains("在“我的”页面点击校区"));
        phone.back();

        File cache = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pictures.tmp");
        Files.write(cache.toPath(), new byte[2048]);
        phone.tap("llMineClear");
        String before = text(phone.current(), R.id.tvSize);
        assertEquals(FileUtils.getSize(cache.getParentFile()), before);
        phone.tap("rlClear");
        assertFalse(cache.exists());
        assertEquals("清除成功", toast());
        assertEquals(FileUtils.getSize(cache.getParentFile()), text(phone.current(), R.id.tvSize));
        assertFalse(before.equals(text(phone.current(), R.id.tvSize)));
        phone.back();

        phone.tap("llOther");
        WebView about = phone.current().findViewById(R.id.webView);
        assertTrue(shadowOf(about).getLastLoadedUrl().startsWith("http://ow365.cn/owview/p/pv.aspx?PowerPointView=ReadingView"));
        phone.back();

        phone.tap("llShengjiMygj");
        assertEquals("升级", text(phone.current(), R.id.tvTitle));
    }

    /** The me tab's view on the main screen. */
    private View wode() {
        for (androidx.fragment.app.Fragment f : ((MainActivity) phone.current()).getSupportFragmentManager().getFragments()) {
            if (f instanceof WodeFragment) return f.getView();
        }
        throw new AssertionError("no me tab");
    }

    private static WebView webIn(View holder) {
        if (holder instanceof WebView) return (WebView) holder;
        if (holder instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) holder).getChildCount(); i++) {
                WebView found = webIn(((android.view.ViewGroup) holder).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
