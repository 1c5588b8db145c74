package com.selmelor.calligraphy;

import static com.selmelor.calligraphy.Ui.list;
import static com.selmelor.calligraphy.Ui.next;
import static com.selmelor.calligraphy.Ui.row;
import static com.selmelor.calligraphy.Ui.tap;
import static com.selmelor.calligraphy.Ui.text;
import static com.selmelor.calligraphy.Ui.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.nortaro.host.Host;
import com.nortaro.host.admin.AdminServer;
import com.nortaro.host.nativehost.NativeHostTestRunner;
import com.selmelor.calligraphy.workbook.ui.WordActivity;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** What the workbook's jobs rest on: required input, the voice recognizer that cannot start here, recognition and
 *  saving refused by the server, the edit rules of my copybooks, characters without a video, a failed request. */
@RunWith(NativeHostTestRunner.class)
public class WorkbookRulesTest {

    private AdminServer admin;

    @Before
    public void setUp() throws ReflectiveOperationException {
        admin = Ui.start();
        SPUtils.getInstance().put("font_save_name", WorkbookJobsTest.KAISHU);
    }

    @After
    public void tearDown() {
        Ui.idle();
    }

    @Test
    public void emptyTextIsRefusedAndVoiceCannotStartHere() {
        Activity input = Ui.open("/workbook/ui/InputActivity");
        tap(input, R.id.ivGo);
        assertEquals("请输入内容", toast());
        assertNull(shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity());

        View talk = input.findViewById(R.id.llYuyin);
        long now = SystemClock.uptimeMillis();
        talk.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertEquals("启动语音识别失败", toast());
        assertEquals("松开停止说话", text(input, R.id.tvYuyin));
        talk.dispatchTouchEvent(MotionEvent.obtain(now, now + 500, MotionEvent.ACTION_UP, 10, 10, 0));
        assertEquals("按住开始说", text(input, R.id.tvYuyin));
    }

    @Test
    public void unknownPhotoShowsTheServersMessage() throws Exception {
        Activity input = Ui.open("/workbook/ui/InputActivity");
        ((android.widget.EditText) input.findViewById(R.id.etContent)).setText("原文");
        File photo = new File(input.getCacheDir(), "blank.jpg");
        java.nio.file.Files.write(photo.toPath(), new byte[]{1, 2, 3});
        tap(input, R.id.ivRight);
        Ui.pickPhoto(input, photo);
        Host.waitFor(() -> "未识别到文字".equals(toast()));
        assertEquals("原文", text(input, R.id.etContent));
    }

    @Test
    public void copybookWithoutANameIsNotSaved() {
        Activity zitie = copybook();
        tap(zitie, R.id.tvRight);
        Dialog save = ShadowDialog.getLatestDialog();
        tap(save.findViewById(R.id.tvSure));
        Host.waitFor(() -> "请输入字帖名称".equals(toast()));
        assertEquals(1, admin.table("myCopybook").size());
    }

    @Test
    public void deletingNeedsASelectionAndEditingNeedsCopybooks() {
        Activity mine = mine();
        RecyclerView rows = list(mine.getWindow().getDecorView(), R.id.recyclerView, 1);
        tap(mine, R.id.tvRight);
        tap(mine, R.id.tvDelete);
        assertEquals("请选择", toast());
        assertEquals(1, admin.table("myCopybook").size());
        tap(mine, R.id.tvCancel);
        assertEquals(View.GONE, mine.findViewById(R.id.llBianji).getVisibility());
        assertEquals(View.GONE, row(rows, 0).findViewById(R.id.ivSelect).getVisibility());

        admin.table("myCopybook").clear();
        Activity empty = mine();
        Host.waitFor(() -> empty.findViewById(R.id.noContentText) != null);
        assertEquals("您还没有添加字帖～", text(empty, R.id.noContentText));
        tap(empty, R.id.tvRight);
        assertEquals("没有可编辑选项", toast());
    }

    @Test
    public void characterWithoutAVideoOpensTheCharacterItself() {
        Activity zitie = copybook();
        RecyclerView grid = list(zitie.getWindow().getDecorView(), R.id.recyclerView, 10);
        tap(row(grid, 1));
        Activity word = next();
        assertTrue(word instanceof WordActivity);
        assertEquals("眠", text(word, R.id.tvWord));
        assertEquals("mián", text(word, R.id.tvPinyin));
    }

    @Test
    public void missingVideoClosesTheVideoScreen() {
        ARouter.getInstance().build("/workbook/ui/WordVideoActivity")
                .withString("json_data", "[{\"name\":\"眠\",\"video\":\"0\"}]")
                .withInt("word_position", 0)
                .navigation(RuntimeEnvironment.getApplication());
        Activity video = next();
        Host.waitFor(video::isFinishing);
        assertEquals("该字暂无视频", toast());
    }

    @Test
    public void failedRequestOffersARetry() {
        // the network drops: the kept connections go and nothing answers
        ((okhttp3.OkHttpClient) com.selmelor.mybase.net.RetrofitClient.getRetrofit().callFactory()).connectionPool().evictAll();
        String port = System.getProperty("http.proxyPort");
        System.setProperty("http.proxyPort", "1");
        Activity mine = null;
        try {
            Activity screen = mine();
            Host.waitFor(() -> screen.findViewById(R.id.badNetworkRootView) != null
                    && screen.findViewById(R.id.badNetworkRootView).isShown());
            mine = screen;
        } finally {
            System.setProperty("http.proxyPort", port);
        }
        tap(mine, R.id.badNetworkRootView);
        RecyclerView rows = list(mine.getWindow().getDecorView(), R.id.recyclerView, 1);
        assertEquals("春晓", text(row(rows, 0), R.id.tvTitle));
    }

    private static Activity mine() {
        Activity entrance = Ui.open("/workbook/ui/EntranceActivity");
        tap(entrance, R.id.llMyZitie);
        return next();
    }

    private static Activity copybook() {
        Activity mine = mine();
        tap(row(list(mine.getWindow().getDecorView(), R.id.recyclerView, 1), 0));
        return next();
    }
}
