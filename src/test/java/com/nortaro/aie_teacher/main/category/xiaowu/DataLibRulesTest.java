package com.nortaro.aie_teacher.main.category.xiaowu;

import static com.nortaro.aie_teacher.main.category.wode.WodeUi.data;
import static com.nortaro.aie_teacher.main.category.wode.WodeUi.tap;
import static com.nortaro.aie_teacher.main.category.wode.WodeUi.toast;
import static com.nortaro.aie_teacher.main.category.wode.WodeUi.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SlidingTabLayout;
import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.main.category.wode.WodeUi;
import com.nortaro.aie_teacher.main.category.xiaowu.ui.DataLibActivity;
import com.nortaro.aie_teacher.main.category.xiaowu.ui.DataLibPostEmailActivity;
import com.nortaro.aie_teacher.main.category.xiaowu.ui.SearchDataActivity;
import com.nortaro.host.Host;
import com.nortaro.host.admin.AdminServer;
import com.nortaro.host.nativehost.NativeHostTestRunner;
import com.selmelor.mybase.greendao.PosterSqlUtils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The rules the data library rests on: the e-mail check, a failed load, finding nothing, a zip already unzipped. */
@RunWith(NativeHostTestRunner.class)
public class DataLibRulesTest {

    private AdminServer admin;

    @Before
    public void setUp() throws Exception {
        admin = WodeUi.signIn();
        java.lang.reflect.Field instance = PosterSqlUtils.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void aWrongAddressIsNotSent() {
        // as the entry's page opens it: the zip's name and the entry's id
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DataLibPostEmailActivity.class)
                .putExtra("name", "materials.zip").putExtra("zip_id", "1");
        Activity send = Robolectric.buildActivity(DataLibPostEmailActivity.class, intent).setup().get();
        tap(send, R.id.tvSend);
        assertEquals("请输入正确的邮箱", toast());
        type(send, R.id.etEmail, "teacher.example.com");
        tap(send, R.id.tvSend);
        assertEquals("请输入正确的邮箱", toast());
        assertFalse(send.isFinishing());
        assertTrue(admin.table("dataSendRecord").isEmpty());
    }

    @Test
    public void libraryWithoutTheServerOffersARetry() throws IOException {
        DataLibActivity[] lib = new DataLibActivity[1];
        WodeUi.withoutServer(() -> {
            lib[0] = WodeUi.open(DataLibActivity.class);
            WodeUi.waitToast("网络不给力，请稍后重试");
        });
        View retry = lib[0].findViewById(R.id.badNetworkRootView);
        assertTrue(retry.isShown());
        tap(retry);
        SlidingTabLayout tabs = lib[0].findViewById(R.id.tabLayout);
        Host.waitFor(() -> tabs.getTabCount() == 2);
    }

    @Test
    public void nothingFoundStaysOnTheHistory() {
        SearchDataActivity search = WodeUi.open(SearchDataActivity.class);
        DataLibJobsTest.search(search, "寒假");
        Host.waitFor(() -> "没有搜索到内容".equals(toast()));
        assertEquals(View.VISIBLE, search.findViewById(R.id.llHisTab).getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.recyclerViewAll).getVisibility());
    }

    @Test
    public void anUnzippedEntryShowsItsFilesWithoutDownloading() throws IOException {
        File folder = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "SunData/1materials");
        folder.mkdirs();
        Files.write(new File(folder, "招生简章.txt").toPath(), "春季招生简章\n".getBytes("UTF-8"));
        Activity details = DataLibJobsTest.openEntry(WodeUi.open(DataLibActivity.class));
        RecyclerView files = details.findViewById(R.id.rvAllFile);
        assertEquals(View.GONE, details.findViewById(R.id.llZiliao).getVisibility());
        assertEquals(1, data(files).size());
        assertEquals("招生简章.txt", DataLibJobsTest.names(files).first());
    }
}
