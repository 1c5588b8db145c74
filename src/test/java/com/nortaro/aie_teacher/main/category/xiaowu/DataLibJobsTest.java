/*
 * Tests the data library against the seeded admin server. The tests cover entries grouped by year;
 * an entry's page, with its zip downloaded and unzipped into the downloads folder; sending an
 * entry by e-mail; and search, whose words are kept through PosterSqlUtils. start resets the
 * static instance of PosterSqlUtils by reflection, so each test begins with no helper left from an
 * earlier one. openEntry is static so that other tests can use it with their own device. Screens
 * are identified by their class's simple name.
 */
package com.nortaro.aie_teacher.main.category.xiaowu;

import static com.nortaro.aie_teacher.main.category.xiaowu.XiaowuUi.openTile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.nortaro.aie_teacher.R;
import com.nortaro.host.Device;
import com.nortaro.host.admin.AdminServer;
import com.nortaro.host.nativehost.NativeHostTestRunner;
import com.selmelor.mybase.greendao.PosterHistoryEntity;
import com.selmelor.mybase.greendao.PosterSqlUtils;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The marketing data library: entries by year, an entry's page and zip, sending it by e-mail, search with history. */
@RunWith(NativeHostTestRunner.class)
public class DataLibJobsTest {

    private AdminServer admin;
    private Device phone;

    @Before
    public void start() throws Exception {
        admin = XiaowuUi.loggedIn();
        phone = new Device();
        // a new process: the history helper opens the database at its first use
        java.lang.reflect.Field instance = PosterSqlUtils.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @After
    public void end() {
        phone.close();
    }

    /** The data library's tile, then the first entry of 2024. */
    static void openEntry(Device phone) {
        openTile(phone, "资料库");
        phone.tap("春季招生物料");
        // The class is compared by simple name, so no import of the activity is needed.
        assertEquals("DataLibDetailsActivity", phone.current().getClass().getSimpleName());
    }

    @Test
    public void entriesListedByYear() {
        openTile(phone, "资料库");
        String y2024 = phone.screen();
        // Both year tabs are shown, and the entries of the first one are listed at start.
        assertTrue(y2024, y2024.contains("\"2024年\"") && y2024.contains("\"2023年\""));
        assertTrue(y2024, y2024.contains("\"春季招生物料\"") && y2024.contains("\"招生\"") && y2024.contains("\"暑期书法班宣传\""));
        phone.tap("2023年");
        String y2023 = phone.screen();
        assertTrue(y2023, y2023.contains("\"秋季招生物料\""));
        // After the tap only the entries of that year remain.
        assertFalse(y2023, y2023.contains("\"春季招生物料\""));
    }

    @Test
    public void entryShownAndItsZipDownloadedAndUnzipped() throws Exception {
        openEntry(phone);
        String entry = phone.screen();
        assertTrue(entry, entry.contains("\"materials.zip\"") && entry.contains("\"0.01MB\"") && entry.contains("\"下载资料\""));
        // the description's pictures are read from the storage's signed addresses, sized to the screen
        WebView web = phone.current().findViewById(R.id.web_view);
        String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("春季招生的海报") && html.contains("width=\"100%\"") && html.contains("oss.school-app.example"));

        phone.tap("下载资料");
        // Download and unzip run in the background; the test waits for the toast saying unzipping
        // is done.
        XiaowuUi.waitToast(phone, "解压完成");
        String files = phone.screen();
        assertTrue(files, files.contains("\"招生简章.txt\"") && files.contains("\"海报\""));
        // Once the zip is unzipped, its file list replaces the download button.
        assertFalse(files, files.contains("下载资料"));
        // The folder under SunData is named from the entry id 1 and the zip name without its
        // extension, giving 1materials.
        File folder = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "SunData/1materials");
        assertEquals("春季招生简章\n", new String(Files.readAllBytes(new File(folder, "招生简章.txt").toPath()), StandardCharsets.UTF_8));
        // The zip itself is gone after unzipping.
        assertFalse(new File(folder.getParentFile(), "1materials.zip").exists());

        // a folder opens in place; back goes up to the unzipped folder
        phone.tap("海报");
        String inner = phone.screen();
        // Only the folder's own files are shown, not those of the level above.
        assertTrue(inner, inner.contains("\"文案.txt\"") && !inner.contains("招生简章.txt"));
        phone.back();
        assertTrue(phone.screen().contains("\"招生简章.txt\""));
        assertEquals("DataLibDetailsActivity", phone.current().getClass().getSimpleName());
    }

    @Test
    public void entrySentByEmail() {
        openEntry(phone);
        phone.tap("发送到邮箱");
        assertTrue(phone.screen().contains("\"materials.zip\""));
        // The address is typed with spaces around it, and the stored record holds it trimmed.
        phone.type("etEmail", " teacher@example.com ");
        phone.tap("发送");
        assertEquals("发送成功，请查收邮件", phone.toast());
        assertEquals("DataLibDetailsActivity", phone.current().getClass().getSimpleName());
        List<JsonObject> sent = admin.table("dataSendRecord");
        assertEquals(1, sent.size());
        // One record joins entry id 1, the trimmed address and campus id 101, separated by spaces.
        assertEquals("1 teacher@example.com 101", sent.get(0).get("infoId").getAsString() + " " + sent.get(0).get("email").getAsString()
                + " " + sent.get(0).get("campusId").getAsString());
        // The entry's send counter on the server becomes 1.
        assertEquals("1", admin.find("dataInfo", 1).get("sendAmount").getAsString());
    }

    @Test
    public void searchWithTheKeyboardKeepsItsHistory() {
        openTile(phone, "资料库");
        phone.tap("ivRight");
        phone.type("etSearch", "招生");
        // The keyboard's search key runs the search without any button.
        phone.key("etSearch", "search");
        String found = phone.screen();
        assertTrue(found, found.contains("\"春季招生物料\"") && found.contains("\"秋季招生物料\""));
        assertFalse(found, found.contains("暑期书法班宣传"));
        // History rows are read with the argument 2, and the one word searched is stored once.
        List<PosterHistoryEntity> saved = PosterSqlUtils.getInstance().selectAllContacts(2);
        assertEquals(1, saved.size());
        assertEquals("招生", saved.get(0).getHisName());
        phone.tap("秋季招生物料");
        assertEquals("DataLibDetailsActivity", phone.current().getClass().getSimpleName());

        // back goes to the results, then to the history, then out; the next visit shows the history and a word of it
        // searches again
        phone.back();
        phone.back();
        phone.back();
        // After the three backs the library list is in front again.
        assertEquals("DataLibActivity", phone.current().getClass().getSimpleName());
        phone.tap("ivRight");
        // The saved word shows as a tvFlexItem text view, and tapping it searches again.
        assertTrue(phone.screen().contains("tvFlexItem AppCompatTextView \"招生\""));
        phone.tap("招生");
        assertTrue(phone.screen().contains("\"秋季招生物料\""));

        // cancel goes back to the history, which can be deleted
        phone.tap("取消");
        assertTrue(phone.screen().contains("历史记录"));
        phone.tap("delete");
        phone.tap("确定");
        assertEquals("删除成功", phone.toast());
        assertFalse(phone.screen().contains("tvFlexItem"));
        // Deleting empties both the shown history and the stored rows.
        assertEquals(0, PosterSqlUtils.getInstance().selectAllContacts(2).size());
    }
}
