/*
 * Checks the data library's edge cases on the phone against a fresh AdminServer: a refused e-mail
 * address, a load that fails without the server, a search with no hits, and an entry whose files
 * are already on disk. start logs the seed teacher in and clears PosterSqlUtils' static instance
 * before each test, and end closes the phone.
 */
package com.nortaro.aie_teacher.main.category.xiaowu;

import static com.nortaro.aie_teacher.main.category.xiaowu.XiaowuUi.openTile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import com.nortaro.host.Device;
import com.nortaro.host.admin.AdminServer;
import com.nortaro.host.nativehost.NativeHostTestRunner;
import com.selmelor.mybase.greendao.PosterSqlUtils;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The rules the data library rests on: the e-mail check, a failed load, finding nothing, a zip already unzipped. */
@RunWith(NativeHostTestRunner.class)
public class DataLibRulesTest {

    private AdminServer admin;
    private Device phone;

    @Before
    public void start() throws Exception {
        admin = XiaowuUi.loggedIn();
        phone = new Device();
        // Reflection sets the private static field named instance to null, so no object an earlier
        // test left there is reused in this one.
        java.lang.reflect.Field instance = PosterSqlUtils.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @After
    public void end() {
        phone.close();
    }

    @Test
    public void aWrongAddressIsNotSent() {
        // An empty field and an address without an @ both give the same toast, the screen stays on
        // the e-mail form, and dataSendRecord stays empty, so nothing was sent.
        DataLibJobsTest.openEntry(phone);
        phone.tap("发送到邮箱");
        phone.tap("发送");
        assertEquals("请输入正确的邮箱", phone.toast());
        phone.type("etEmail", "teacher.example.com");
        phone.tap("发送");
        assertEquals("请输入正确的邮箱", phone.toast());
        assertEquals("DataLibPostEmailActivity", phone.current().getClass().getSimpleName());
        assertTrue(admin.table("dataSendRecord").isEmpty());
    }

    @Test
    public void libraryWithoutTheServerOffersARetry() throws Exception {
        phone.launch();
        phone.tap("校务");
        // Inside withoutServer the requests go to a port nothing listens on, so opening 资料库 fails
        // with the toast; once it returns, tapping badNetworkRootView reaches the server again and
        // the library loads.
        XiaowuUi.withoutServer(() -> {
            XiaowuUi.tapTile(phone, "资料库");
            assertEquals("网络不给力，请稍后重试", phone.toast());
        });
        phone.tap("badNetworkRootView");
        String lib = phone.screen();
        assertTrue(lib, lib.contains("\"2024年\"") && lib.contains("\"春季招生物料\""));
    }

    @Test
    public void nothingFoundStaysOnTheHistory() {
        openTile(phone, "资料库");
        phone.tap("ivRight");
        phone.type("etSearch", "寒假");
        // The search key on etSearch runs the query; with no hit the toast shows and the screen
        // keeps the history list instead of recyclerViewAll.
        phone.key("etSearch", "search");
        assertEquals("没有搜索到内容", phone.toast());
        String shown = phone.screen();
        assertTrue(shown, shown.contains("历史记录"));
        assertFalse(shown, shown.contains("recyclerViewAll"));
    }

    @Test
    public void anUnzippedEntryShowsItsFilesWithoutDownloading() throws Exception {
        // A file placed in the app's download folder under SunData/1materials before the entry
        // opens makes it count as unzipped, so the entry lists the file and offers neither 下载资料
        // nor 海报.
        File folder = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "SunData/1materials");
        folder.mkdirs();
        Files.write(new File(folder, "招生简章.txt").toPath(), "春季招生简章\n".getBytes("UTF-8"));
        DataLibJobsTest.openEntry(phone);
        String entry = phone.screen();
        assertTrue(entry, entry.contains("\"招生简章.txt\""));
        assertFalse(entry, entry.contains("下载资料") || entry.contains("\"海报\""));
    }
}
