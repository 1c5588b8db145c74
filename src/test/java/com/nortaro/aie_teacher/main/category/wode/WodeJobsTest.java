/*
 * Drives the me tab against the admin server, which setUp seeds through XiaowuUi.loggedIn with a
 * teacher who is already logged in. meTab creates the device only when a test calls it, which is
 * why tearDown checks for null. Each test acts through taps and typing and reads screen dumps,
 * toasts and views. It then checks the side effect either in the server's tables (session,
 * noticeRecord, user) or in local stores (UserInfoUtil, TokenUtil). In the screen dump a quoted
 * string matches a view's whole text, so contains with quotes is stricter than a bare substring.
 */
package com.nortaro.aie_teacher.main.category.wode;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.TextView;
import android.webkit.WebView;

import com.blankj.utilcode.util.FileUtils;
import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.login.ui.LoginActivity;
import com.nortaro.aie_teacher.main.category.wode.ui.MessageDetailsActivity;
import com.nortaro.aie_teacher.main.category.wode.ui.ZhanghuActivity;
import com.nortaro.aie_teacher.main.category.xiaowu.XiaowuUi;
import com.nortaro.aie_teacher.main.ui.MainActivity;
import com.nortaro.host.Device;
import com.nortaro.host.Host;
import com.nortaro.host.admin.AdminServer;
import com.nortaro.host.nativehost.NativeHostTestRunner;
import com.selmelor.mybase.user.UserInfoUtil;
import com.selmelor.mybase.util.TokenUtil;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The me tab and what it opens: profile, campus, messages, account, password, log out, update, small pages. */
@RunWith(NativeHostTestRunner.class)
public class WodeJobsTest {

    private AdminServer admin;
    private Device phone;

    @Before
    public void setUp() {
        admin = XiaowuUi.loggedIn();
    }

    @After
    public void tearDown() {
        // phone stays null if a test fails before meTab, and the guard keeps tearDown from
        // throwing.
        if (phone != null) phone.close();
    }

    private void meTab() {
        phone = new Device();
        WodeUi.meTab(phone);
    }

    @Test
    public void profileShownAndCampusSwitched() {
        meTab();
        String me = phone.screen();
        // Name and role are matched with quotes, as whole texts of views; the campus name is
        // matched anywhere in the dump.
        assertTrue(me, me.contains("\"王老师\"") && me.contains("\"校长\"") && me.contains("阳光美术学校·中心校区"));

        phone.tap("llSwitchCampus");
        phone.tap("阳光美术学校·东城校区");
        // the main screen opens again at the chosen campus, and the server's session moves there
        assertEquals("102", UserInfoUtil.getCampusId());
        assertEquals("13", UserInfoUtil.getXiaoquId());
        assertTrue(phone.current() instanceof MainActivity);
        // The server's session is updated after the screen changes, so the test polls until
        // session row 1 holds campusId 13, the same value as the local xiaoqu id.
        Host.waitFor(() -> "13".equals(admin.find("session", 1).get("campusId").getAsString()));
    }

    @Test
    public void messagesListedOpenedAndDeleted() {
        meTab();
        phone.tap("ivMessage");
        // newest first; only the unread one has its dot
        String list = phone.screen();
        // Positions in the dump follow display order, so the smaller index means the message shown
        // first.
        assertTrue(list, list.indexOf("暑期排课安排") < list.indexOf("期末教学检查通知"));
        // split counts occurrences: one ivRead splits the dump into two parts, so length minus 1
        // is 1.
        assertEquals(list, 1, list.split("ivRead").length - 1);

        phone.tap("暑期排课安排");
        assertTrue(phone.current() instanceof MessageDetailsActivity);
        String message = phone.screen();
        assertTrue(message, message.contains("\"校长办公室\"") && message.contains("\"2024-06-20 10:30:00\""));
        WebView web = phone.current().findViewById(R.id.webView);
        // The body is loaded with loadDataWithBaseURL, so the shadow's last loaded data holds the
        // HTML.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("暑期班7月8日开课"));
        phone.back();

        // a swipe to the left shows the row's 删除
        phone.swipe("left", "暑期排课安排");
        assertTrue(phone.screen().contains("\"删除\""));
        phone.tap("删除");
        assertEquals("删除成功", phone.toast());
        String after = phone.screen();
        assertFalse(after, after.contains("暑期排课安排"));
        assertTrue(after, after.contains("期末教学检查通知"));
        // Deleting removes record 52 from the server, not only the row on the screen.
        assertNull(admin.find("noticeRecord", 52));
    }

    @Test
    public void accountShowsTheUserAndChangesTheAvatar() throws Exception {
        meTab();
        phone.tap("账号与安全");
        String account = phone.screen();
        assertTrue(account, account.contains("\"王老师\"") && account.contains("\"13800000001\"") && account.contains("阳光美术学校·中心校区"));

        // the gallery asks for the storage, lists the camera roll; the newest photo, cut round
        phone.tap("rlUserHeader");
        XiaowuUi.pickPhoto(phone);
        // The upload finishes in the background; the wait ends when the stored photo key no longer
        // equals the seed key avatar/1.png.
        Host.waitFor(() -> !"avatar/1.png".equals(UserInfoUtil.getPhoto()));
        assertTrue(phone.current() instanceof ZhanghuActivity);
        String key = admin.find("user", 1).get("photo").getAsString();
        assertEquals(key, UserInfoUtil.getPhoto());
        // The uploaded bytes are looked up in the server's object map by the storage host prefix
        // plus the key, and decoded to check the crop.
        byte[] photo = admin.objects.get("oss.school-app.example/" + key);
        Bitmap stored = BitmapFactory.decodeByteArray(photo, 0, photo.length);
        // the square cut of the photo
        assertEquals(stored.getWidth(), stored.getHeight());
        assertEquals("头像修改成功", phone.toast());
    }

    @Test
    public void passwordChanged() {
        meTab();
        phone.tap("账号与安全");
        phone.tap("修改密码");
        phone.type("etOldPsd", "123456");
        phone.type("etNewPsd", "654321");
        phone.type("etNewPsdSure", "654321");
        phone.tap("确定");
        assertEquals("修改成功", phone.toast());
        assertTrue(phone.current() instanceof ZhanghuActivity);
        // The new password must reach the user row on the server.
        assertEquals("654321", admin.find("user", 1).get("password").getAsString());
    }

    @Test
    public void logOutEndsTheSessionAndOpensLogin() {
        meTab();
        phone.tap("账号与安全");
        phone.tap("退出登录");
        assertTrue(phone.current() instanceof LoginActivity);
        // No session row may still hold the seed token after logging out.
        assertTrue(admin.where("session", s -> "seed-token-1".equals(s.get("token").getAsString())).isEmpty());
        assertEquals("", TokenUtil.getToken());
        // Token and campus id are reset to empty strings.
        assertEquals("", UserInfoUtil.getCampusId());
        // nothing of the logged-in app is left under the login
        phone.back();
        // The back stack was cleared on logout, so back from login leaves no activity.
        assertNull(phone.current());
    }

    @Test
    public void newerVersionOfferedAndDownloaded() throws Exception {
        meTab();
        phone.tap("llCheckUpdate");
        Host.waitFor(() -> phone.screen().contains("新增资料库搜索"));
        phone.tap("versionchecklib_version_dialog_commit");
        String done = phone.toast();
        // The download runs in the background; up to 20 settle rounds are tried until a toast
        // starting with 下载完成 appears.
        for (int i = 0; i < 20 && (done == null || !done.startsWith("下载完成")); i++) {
            phone.settle();
            done = phone.toast();
        }
        // The toast's text after the prefix is the path of the downloaded file.
        File apk = new File(done.substring("下载完成: ".length()));
        byte[] seed;
        try (java.io.InputStream in = getClass().getResourceAsStream("/oss/app/aie_teacher-2.apk")) {
            seed = in.readAllBytes();
        }
        // The downloaded file must equal, byte for byte, the apk the server serves from the test
        // resources.
        assertArrayEquals(seed, Files.readAllBytes(apk.toPath()));
    }

    @Test
    public void agreementsHelpClearAboutAndImages() throws Exception {
        meTab();
        phone.tap("llMineAbout");
        phone.tap("用户协议");
        // Each agreement page loads a fixed address, read from the shadow's last loaded URL.
        WebView agreement = phone.webView("webView");
        assertEquals("http://admin.school.example/share/user-teacher.html", shadowOf(agreement).getLastLoadedUrl());
        phone.back();
        phone.tap("隐私政策");
        assertEquals("http://admin.example/studentShare/privacy-teacher.html", shadowOf(phone.webView("webView")).getLastLoadedUrl());
        phone.back();
        phone.back();

        phone.tap("llMineHelp");
        // An answer stays hidden until its question is tapped.
        assertFalse(phone.screen().contains("在“我的”页面点击校区"));
        phone.tap("如何切换校区？");
        assertTrue(phone.screen().contains("在“我的”页面点击校区"));
        phone.back();

        File cache = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pictures.tmp");
        // 2048 zero bytes make the cache folder bigger, so the shown size has to change after
        // clearing.
        Files.write(cache.toPath(), new byte[2048]);
        phone.tap("llMineClear");
        String before = text("tvSize");
        // The shown size must match FileUtils.getSize of the cache folder, both before and after
        // clearing.
        assertEquals(FileUtils.getSize(cache.getParentFile()), before);
        phone.tap("rlClear");
        assertFalse(cache.exists());
        assertEquals("清除成功", phone.toast());
        assertEquals(FileUtils.getSize(cache.getParentFile()), text("tvSize"));
        assertFalse(before.equals(text("tvSize")));
        phone.back();

        phone.tap("llOther");
        WebView about = phone.current().findViewById(R.id.webView);
        // Matched with startsWith because the viewer address carries further parameters after this
        // prefix.
        assertTrue(shadowOf(about).getLastLoadedUrl().startsWith("http://ow365.cn/owview/p/pv.aspx?PowerPointView=ReadingView"));
        phone.back();

        phone.tap("llShengjiMygj");
        // The upgrade page is recognised by its title.
        assertEquals("升级", text("tvTitle"));
    }

    /** The text the view of that name shows. */
    private String text(String name) {
        return ((TextView) phone.find(name)).getText().toString();
    }
}
