package com.selmelor.calligraphy;

import static com.selmelor.calligraphy.Ui.shows;
import static com.selmelor.calligraphy.Ui.text;
import static com.selmelor.calligraphy.Ui.waitShows;
import static com.selmelor.calligraphy.Ui.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.liulishuo.filedownloader.MessageSnapshotGate;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;
import com.nortaro.host.Device;
import com.nortaro.host.Host;
import com.nortaro.host.admin.AdminServer;
import com.nortaro.host.nativehost.NativeHostTestRunner;
import com.selmelor.calligraphy.workbook.base.BaseFragmentAiLazy;
import com.selmelor.calligraphy.workbook.ui.EntranceActivity;
import com.selmelor.calligraphy.workbook.ui.InputActivity;
import com.selmelor.calligraphy.workbook.ui.TuozhanActivity;
import com.selmelor.calligraphy.workbook.ui.WordActivity;
import com.selmelor.calligraphy.workbook.ui.WordVideoActivity;
import com.selmelor.calligraphy.workbook.ui.ZitiActivity;
import com.selmelor.calligraphy.workbook.ui.ZitieActivity;
import com.selmelor.mybase.gsy.SmartPickVideo;

import java.io.File;
import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.util.ReflectionHelpers;

/** The copybook workbook from its tile (书法字库): a typed text (none, or spoken, is refused) made a copybook and saved
 *  to mine, a font of the running style picked from its tab, and a lesson of the collections made a copybook to
 *  practise. */
@RunWith(NativeHostTestRunner.class)
public class WorkbookJobsTest {

    private AdminServer admin;
    private Device phone;

    @Before
    public void setUp() {
        admin = Ui.start();
        phone = Ui.tile("书法字库");
    }

    @After
    public void tearDown() {
        phone.close();
    }

    @Test
    public void typedTextBecomesACopybookSavedToMine() {
        phone.tap("输入文字");
        assertTrue(phone.current() instanceof InputActivity);
        // nothing typed is refused; hold to talk: the recognizer stand-in does not start
        phone.tap("ivGo");
        waitToast("请输入内容");
        phone.longPress("llYuyin");
        waitToast("启动语音识别失败");
        assertEquals("按住开始说", text(phone, "tvYuyin"));
        phone.type("etContent", "床前 明月光");
        phone.tap("ivGo");
        waitShows(phone, "光");
        assertTrue(phone.current() instanceof ZitieActivity);
        // 床 and 月 have stroke videos in the chosen font
        assertTrue(shows(phone, "ivVideo#2"));
        assertFalse(shows(phone, "ivVideo#3"));

        phone.tap("保存");
        phone.tap("tvSure");
        waitToast("请输入字帖名称");
        phone.tap("保存");
        phone.type("etName", "静夜思一句");
        phone.tap("tvSure");
        waitToast("保存成功");
        JsonObject saved = admin.where("myCopybook", c -> c.get("name").getAsString().equals("静夜思一句")).get(0);
        assertEquals("床前 明月光", saved.get("content").getAsString());
        assertEquals("1", saved.get("userId").getAsString());
    }

    @Test
    public void fontOfTheRunningStyleIsDownloadedAndChosen() {
        phone.tap("字体");
        assertEquals("标准楷书", text(phone, "tvTitle#2"));
        phone.tap("行书");
        assertEquals("行书", text(phone, "tvTitle#2"));
        phone.tap("tvTitle#2");
        Ui.waitWithClock(() -> !(phone.current() instanceof ZitiActivity));
        assertEquals("下载完成", Ui.toast());
        String xingshu = "5f0e2c7a9b4d4e1f8a6c3b2d1e0f9a8b";
        assertEquals(xingshu, SPUtils.getInstance().getString("font_save_name"));
        File font = new File(phone.current().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "SunFont/" + xingshu + ".ttf");
        assertTrue(font.length() > 0);
    }

    /** The fonts closed while the chosen font still downloads: it is chosen once it arrives and the app goes on. */
    @Test
    public void fontLeftWhileItDownloadsIsStillChosen() {
        phone.tap("字体");
        phone.tap("行书");
        // a slow download: what the download service reports reaches the app only once the fonts are closed
        CountDownLatch left = new CountDownLatch(1);
        MessageSnapshotGate gate = new MessageSnapshotGate();
        MessageSnapshotFlow.getImpl().setReceiver(snapshot -> {
            try {
                left.await();
            } catch (InterruptedException ignored) {
            }
            gate.receive(snapshot);
        });
        try {
            phone.tap("tvTitle#2");
            phone.back();
            left.countDown();
            Ui.waitWithClock(() -> "5f0e2c7a9b4d4e1f8a6c3b2d1e0f9a8b".equals(SPUtils.getInstance().getString("font_save_name")));
            phone.settle();
        } finally {
            left.countDown();
            MessageSnapshotFlow.getImpl().setReceiver(gate);
        }
        assertTrue(phone.current() instanceof EntranceActivity);
    }

    @Test
    public void lessonOfACollectionBecomesACopybookToPractise() {
        phone.tap("文集");
        phone.tap("唐诗选读");
        phone.tap("李白");
        assertEquals("静夜思", text(phone, "tvTitle"));
        assertTrue(shows(phone, "乡"));
        phone.tap("宫格");
        phone.tap("米字格");
        assertEquals("gongge/mi_small.png", SPUtils.getInstance().getString("zitie_gongge_small_url"));

        phone.tap("拓展");
        assertTrue(phone.current() instanceof TuozhanActivity);
        waitShows(phone, "静夜思（宋本）");
        assertEquals("[唐] 李白", text(phone, "tvAuthor"));
        assertEquals("床前明月光，疑是地上霜。举头望明月，低头思故乡。", text(phone, "tvBody"));
        phone.back();

        // a character with a stroke video plays it, one without shows the character itself
        phone.tap("床");
        assertTrue(phone.current() instanceof WordVideoActivity);
        SmartPickVideo player = Ui.view(phone, "videoPlayer");
        Host.waitFor(() -> player.getUrl() != null);
        assertTrue(player.getUrl().contains("video/chuang.mp4"));
        // the page's progress bar shows over the screen while it is up
        for (Fragment page : ((FragmentActivity) phone.current()).getSupportFragmentManager().getFragments()) {
            ((BaseFragmentAiLazy) page).showProgress();
            assertTrue(((View) ReflectionHelpers.getField(page, "mProgressBar")).isShown());
            ((BaseFragmentAiLazy) page).hideProgress();
        }
        phone.back();
        phone.tap("前");
        assertTrue(phone.current() instanceof WordActivity);
        assertEquals("qián", text(phone, "tvPinyin"));
    }
}
