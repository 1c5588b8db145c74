package com.nortaro.aie_teacher.main.category.xiaowu;

import static com.nortaro.aie_teacher.main.category.wode.WodeUi.data;
import static com.nortaro.aie_teacher.main.category.wode.WodeUi.row;
import static com.nortaro.aie_teacher.main.category.wode.WodeUi.tap;
import static com.nortaro.aie_teacher.main.category.wode.WodeUi.text;
import static com.nortaro.aie_teacher.main.category.wode.WodeUi.toast;
import static com.nortaro.aie_teacher.main.category.wode.WodeUi.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.JsonObject;
import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.main.category.wode.WodeUi;
import com.nortaro.aie_teacher.main.category.xiaowu.bean.FileBean;
import com.nortaro.aie_teacher.main.category.xiaowu.frag.DataLibFragment;
import com.nortaro.aie_teacher.main.category.xiaowu.ui.DataLibActivity;
import com.nortaro.aie_teacher.main.category.xiaowu.ui.DataLibDetailsActivity;
import com.nortaro.aie_teacher.main.category.xiaowu.ui.DataLibPostEmailActivity;
import com.nortaro.aie_teacher.main.category.xiaowu.ui.SearchDataActivity;
import com.nortaro.host.Host;
import com.nortaro.host.admin.AdminServer;
import com.nortaro.host.nativehost.NativeHostTestRunner;
import com.selmelor.mybase.greendao.PosterHistoryEntity;
import com.selmelor.mybase.greendao.PosterSqlUtils;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

/** The marketing data library: entries by year, an entry's page and zip, sending it by e-mail, search with history. */
@RunWith(NativeHostTestRunner.class)
public class DataLibJobsTest {

    private AdminServer admin;

    @Before
    public void setUp() throws Exception {
        admin = WodeUi.signIn();
        // a new process: the history helper opens the database at its first use
        java.lang.reflect.Field instance = PosterSqlUtils.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** The page list of a year tab. */
    static RecyclerView yearList(FragmentActivity lib, String year) {
        for (Fragment f : lib.getSupportFragmentManager().getFragments()) {
            if (f instanceof DataLibFragment && year.equals(f.getArguments().getString("year")) && f.getView() != null) {
                return f.getView().findViewById(R.id.recyclerView);
            }
        }
        return null;
    }

    /** Host.waitFor with the phone's clock running: FileDownloader hands its callbacks over with a short delay. */
    static void waitWithClock(BooleanSupplier condition) {
        Host.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    static Activity openEntry(DataLibActivity lib) {
        Host.waitFor(() -> yearList(lib, "2024") != null && data(yearList(lib, "2024")).size() == 2);
        tap(row(yearList(lib, "2024"), 0));
        Activity details = Host.next(lib);
        Host.waitFor(() -> "春季招生物料".equals(text(details, R.id.tvEventTitle)));
        return details;
    }

    @Test
    public void entriesListedByYear() {
        DataLibActivity lib = WodeUi.open(DataLibActivity.class);
        SlidingTabLayout tabs = lib.findViewById(R.id.tabLayout);
        Host.waitFor(() -> tabs.getTabCount() == 2);
        assertEquals("资料库", text(lib, R.id.tvTitle));
        assertEquals("2024年", tabs.getTitleView(0).getText().toString());
        assertEquals("2023年", tabs.getTitleView(1).getText().toString());
        RecyclerView y2024 = yearList(lib, "2024");
        Host.waitFor(() -> data(y2024).size() == 2);
        assertEquals("春季招生物料", text(row(y2024, 0), R.id.tvTitle));
        assertEquals("招生", text(row(y2024, 0), R.id.tvDes));
        assertEquals("暑期书法班宣传", text(row(y2024, 1), R.id.tvTitle));
        Host.waitFor(() -> yearList(lib, "2023") != null && data(yearList(lib, "2023")).size() == 1);
        assertEquals("秋季招生物料", text(row(yearList(lib, "2023"), 0), R.id.tvTitle));
    }

    @Test
    public void entryShownAndItsZipDownloadedAndUnzipped() throws Exception {
        Activity details = openEntry(WodeUi.open(DataLibActivity.class));
        assertEquals("materials.zip", text(details, R.id.tvZipName));
        assertEquals("0.01MB", text(details, R.id.tvZipSize));
        // the description's pictures are read from the storage's signed addresses, sized to the screen
        WebView web = details.findViewById(R.id.web_view);
        String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
        assertEquals("http://webhost.net", shadowOf(web).getLastLoadDataWithBaseURL().baseUrl);
        assertTrue(html, html.contains("春季招生的海报") && html.contains("width=\"100%\"") && html.contains("oss.school-app.example"));

        tap(details, R.id.tvZip);
        RecyclerView files = details.findViewById(R.id.rvAllFile);
        waitWithClock(() -> data(files).size() == 2);
        assertEquals(View.GONE, details.findViewById(R.id.llZiliao).getVisibility());
        assertEquals(new TreeSet<>(Arrays.asList("招生简章.txt", "海报")), names(files));
        File folder = new File(details.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "SunData/1materials");
        assertEquals("春季招生简章\n", new String(Files.readAllBytes(new File(folder, "招生简章.txt").toPath()), StandardCharsets.UTF_8));
        assertTrue(!new File(folder.getParentFile(), "1materials.zip").exists());

        // a folder opens in place; back goes up to the unzipped folder
        tap(row(files, position(files, "海报")));
        assertEquals(new TreeSet<>(Collections.singletonList("文案.txt")), names(files));
        details.onBackPressed();
        assertEquals(2, data(files).size());
        assertTrue(!details.isFinishing());
    }

    @Test
    public void entrySentByEmail() {
        Activity details = openEntry(WodeUi.open(DataLibActivity.class));
        tap(details, R.id.tvSendEmail);
        Activity send = Host.next(details);
        assertTrue(send instanceof DataLibPostEmailActivity);
        assertEquals("materials.zip", text(send, R.id.tvZipName));
        type(send, R.id.etEmail, " teacher@example.com ");
        tap(send, R.id.tvSend);
        Host.waitFor(send::isFinishing);
        assertEquals("发送成功，请查收邮件", toast());
        List<JsonObject> sent = admin.table("dataSendRecord");
        assertEquals(1, sent.size());
        assertEquals("1", sent.get(0).get("infoId").getAsString());
        assertEquals("teacher@example.com", sent.get(0).get("email").getAsString());
        assertEquals("101", sent.get(0).get("campusId").getAsString());
        assertEquals("1", admin.find("dataInfo", 1).get("sendAmount").getAsString());
    }

    @Test
    public void searchKeepsItsHistory() {
        DataLibActivity lib = WodeUi.open(DataLibActivity.class);
        tap(lib, R.id.ivRight);
        Activity search = Host.next(lib);
        assertTrue(search instanceof SearchDataActivity);
        search(search, "招生");
        RecyclerView results = search.findViewById(R.id.recyclerViewAll);
        Host.waitFor(() -> results.getVisibility() == View.VISIBLE && data(results).size() == 2);
        assertEquals("春季招生物料", text(row(results, 0), R.id.tvTitle));
        assertEquals("秋季招生物料", text(row(results, 1), R.id.tvTitle));
        List<PosterHistoryEntity> saved = PosterSqlUtils.getInstance().selectAllContacts(2);
        assertEquals(1, saved.size());
        assertEquals("招生", saved.get(0).getHisName());
        tap(row(results, 1));
        assertTrue(Host.next(search) instanceof DataLibDetailsActivity);

        // the next visit shows the history; a tag searches again
        search.finish();
        tap(lib, R.id.ivRight);
        Activity again = Host.next(lib);
        FlexboxLayout tags = again.findViewById(R.id.flexLayout);
        assertEquals(1, tags.getChildCount());
        assertEquals("招生", text(tags.getChildAt(0), R.id.tvFlexItem));
        tap(tags.getChildAt(0).findViewById(R.id.flFlexItem));
        RecyclerView againResults = again.findViewById(R.id.recyclerViewAll);
        Host.waitFor(() -> data(againResults).size() == 2);

        // cancel goes back to the history, which can be deleted
        tap(again, R.id.tvRight);
        assertEquals(View.VISIBLE, again.findViewById(R.id.llHisTab).getVisibility());
        tap(again, R.id.delete);
        tap(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
        assertEquals("删除成功", toast());
        assertEquals(0, tags.getChildCount());
        assertEquals(0, PosterSqlUtils.getInstance().selectAllContacts(2).size());
    }

    static TreeSet<String> names(RecyclerView files) {
        TreeSet<String> out = new TreeSet<>();
        for (Object f : data(files)) out.add(((FileBean) f).name);
        return out;
    }

    static int position(RecyclerView files, String name) {
        for (int i = 0; i < data(files).size(); i++) if (name.equals(((FileBean) data(files).get(i)).name)) return i;
        return -1;
    }

    /** Types the words and presses the keyboard's search key. */
    static void search(Activity screen, String words) {
        EditText box = screen.findViewById(R.id.etSearch);
        box.setText(words);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        WodeUi.idle();
    }
}
