package com.nortaro.aie_teacher.main.category.jiaoxue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.main.category.jiaoxue.ui.JiaoxueLessonDetailsListActivity;
import com.nortaro.aie_teacher.main.category.jiaoxue.ui.JiaoxueLessonDetailsRollListActivity;
import com.nortaro.aie_teacher.main.category.jiaoxue.ui.JiaoxueLessonListActivity;
import com.nortaro.aie_teacher.main.greendao.jiaoxue.lesson.LessonDownloadUtils;
import com.nortaro.aie_teacher.view.SimplePlayer;
import com.nortaro.host.Device;
import com.nortaro.host.Host;
import com.nortaro.host.admin.AdminServer;
import com.nortaro.host.nativehost.NativeHostTestRunner;
import com.selmelor.mybase.gsy.SmartPickVideo;
import com.selmelor.mybase.manager.AudioManager;

import java.io.File;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Lessons: the lessons of a course level, a lesson's columns, teaching it page by page, and keeping it on the phone. */
@RunWith(NativeHostTestRunner.class)
public class JiaoxueLessonTest {

    private AdminServer admin;
    private Device phone;

    @Before
    public void start() {
        admin = Host.freshAdmin();
        phone = new Device();
        // the lesson's sounds last a minute
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        Ui.openMain(phone);
    }

    @After
    public void end() {
        phone.close();
        AudioManager.get().release();
    }

    @Test
    public void levelToLessonToItsPages() {
        Ui.waitShows(phone, "创意美术 一级");
        phone.tap("创意美术 一级");
        assertTrue(phone.current() instanceof JiaoxueLessonListActivity);
        Ui.waitShows(phone, "第二课 线条");

        // the lesson: its columns, its background music, and a use record opened for this visit
        phone.tap("第一课 认识颜色");
        assertTrue(phone.current() instanceof JiaoxueLessonDetailsListActivity);
        Ui.waitShows(phone, "看一看");
        Host.waitFor(() -> AudioManager.get().isPlaying());
        List<JsonObject> records = admin.table("topicUseRecord");
        assertEquals(1, records.size());
        assertEquals("111", records.get(0).get("topic").getAsString());
        assertEquals("1", records.get(0).get("userId").getAsString());

        // teaching: the text page, then the next page, the pictures with their text
        phone.tap("颜色歌");
        assertTrue(phone.current() instanceof JiaoxueLessonDetailsRollListActivity);
        Ui.waitShows(phone, "红黄蓝，三原色");
        phone.tap("ivXiayige");
        assertTrue(Ui.shows(phone, "看一看这些颜色"));
        assertFalse(Ui.shows(phone, "红黄蓝，三原色"));

        // leaving the lesson closes its use record
        phone.back();
        assertTrue(phone.current() instanceof JiaoxueLessonDetailsListActivity);
        phone.back();
        Host.waitFor(() -> records.get(0).has("recordEndTime"));
        assertTrue(phone.current() instanceof JiaoxueLessonListActivity);
        assertFalse(AudioManager.get().isPlaying());
    }

    @Test
    public void lessonVideoStopsForItsQuizAndGoesOnOnceAnswered() {
        Ui.lesson(phone, "第一课 认识颜色");
        phone.tap("颜色视频");
        SimplePlayer player = phone.current().findViewById(R.id.videoPlayer);

        // the first stop only pauses; the second asks its question
        Ui.waitShows(phone, "继续播放");
        phone.tap("继续播放");
        Ui.waitShows(phone, "哪个是红色？");
        assertTrue(player.getCurrentState() != SimplePlayer.CURRENT_STATE_PLAYING);

        // a wrong answer is marked and said so; the right one brings the cup
        phone.tap("蓝色");
        assertEquals("该选项是错误的", phone.toast());
        phone.tap("红色");
        phone.tap("ivCup");

        // the question is gone and the video plays on
        assertFalse(Ui.shows(phone, "哪个是红色？"));
        assertEquals(SimplePlayer.CURRENT_STATE_PLAYING, player.getCurrentState());
    }

    @Test
    public void teachingPlanMaterialsDocumentAndAnnotation() throws Exception {
        material("课堂视频", "2", "material/2.mp4");
        material("教案", "4", "material/lesson-plan.doc");
        material("练习单", "4", "material/worksheet.xls");
        Ui.lesson(phone, "第一课 认识颜色");

        // the teaching plan: markdown shown over the columns, closed by a second tap
        phone.tap("ivDes");
        WebView plan = phone.webView("flWebView");
        assertTrue(shadowOf(plan).getLastLoadDataWithBaseURL().data.contains("<h2>教学目标</h2>"));
        phone.tap("ivDes");
        assertFalse(Ui.shows(phone, "flText"));

        // the teacher's materials of this lesson; a picture opens full screen (the phone asks for storage first)
        phone.tap("我的素材");
        assertTrue(phone.current() instanceof JiaoxueLessonDetailsRollListActivity);
        Ui.waitShows(phone, "色轮图");
        phone.tap("色轮图");
        assertTrue(phone.screen(), Ui.shows(phone, "ivBackDialog"));
        phone.tap("ivBackDialog");
        assertFalse(Ui.shows(phone, "ivBackDialog"));

        // a video plays until its dialog closes, by the back key as well
        phone.tap("课堂视频");
        SmartPickVideo video = ShadowDialog.getLatestDialog().findViewById(R.id.videoSucai);
        assertEquals(SmartPickVideo.CURRENT_STATE_PLAYING, video.getCurrentState());
        phone.back();
        assertNotEquals(SmartPickVideo.CURRENT_STATE_PLAYING, video.getCurrentState());

        // a document kept from before (named by the end of its link's path) is handed to another app as what it
        // is, and its dialog closes
        File kept = new File(Environment.getExternalStorageDirectory(), "ygzmk/lesson-plan.doc");
        kept.getParentFile().mkdirs();
        kept.createNewFile();
        phone.tap("教案");
        Dialog document = ShadowDialog.getLatestDialog();
        phone.until(() -> !document.isShowing());
        String handed = phone.screen();
        assertTrue(handed, handed.contains("typ=application/msword"));

        // a file the storage does not hold is not handed to another app: the dialog says so and closes
        phone.tap("练习单");
        Dialog file = ShadowDialog.getLatestDialog();
        phone.until(() -> !file.isShowing());
        assertEquals("下载失败，请重试！", phone.toast());
        String seen = phone.screen();
        assertFalse(seen, seen.contains("android.intent.action.VIEW"));

        // the annotation layer: the pen opens a drawing view over the page, a second tap takes it away
        ViewGroup layer = phone.current().findViewById(R.id.container);
        phone.tap("iv_tag_2");
        assertEquals(1, layer.getChildCount());
        phone.tap("iv_tag_2");
        assertEquals(0, layer.getChildCount());

        // the document page: the slides through the office viewer
        phone.tap("ivXiayige");
        phone.tap("ivXiayige");
        assertEquals(4, ((ViewPager) phone.current().findViewById(R.id.viewPager)).getCurrentItem());
        Host.waitFor(() -> phone.webView("flFilePpt") != null);
        String slides = shadowOf(phone.webView("flFilePpt")).getLastLoadedUrl();
        assertTrue(slides, slides.startsWith("http://ow365.cn/") && slides.contains("topic/111/slides.pptx"));
    }

    @Test
    public void lessonPackageDownloadedAndTaughtFromThePhone() {
        Ui.waitShows(phone, "创意美术 一级");
        phone.tap("创意美术 一级");
        Ui.waitShows(phone, "第三课 拼贴");

        // only a zip package can be kept on the phone: the third lesson's is a rar
        phone.tap("llDownload#2");
        assertEquals("该课题不支持缓存,请联系工作人员", phone.toast());

        // the first lesson's package: downloaded from the storage, unpacked, remembered
        phone.tap("llDownload");
        Ui.waitToast("第一课 认识颜色 -- 缓存完成");
        Ui.waitShows(phone, "已缓存");
        assertEquals(1, LessonDownloadUtils.getInstance().select(111).get(0).getVersionCode());

        // the lesson then opens from the phone's copy
        phone.tap("第一课 认识颜色");
        Intent opened = phone.current().getIntent();
        assertTrue(opened.getBooleanExtra("readnative", false));
        assertTrue(new File(opened.getStringExtra("filename"), "topic/111/bg.png").isFile());
    }

    @Test
    public void downloadShowsOnItsOwnLessonWhileTheListScrolls() {
        for (int i = 1; i <= 15; i++) {
            JsonObject lesson = admin.find("topic", "112").deepCopy();
            lesson.addProperty("id", String.valueOf(120 + i));
            lesson.addProperty("name", "练习课 " + i);
            lesson.addProperty("filePackage", "topic/" + (120 + i) + ".zip");
            admin.insert("topic", lesson);
        }
        Ui.waitShows(phone, "创意美术 一级");
        phone.tap("创意美术 一级");
        Ui.waitShows(phone, "第一课 认识颜色");

        // the first lesson's download starts, and the list is scrolled on before it reports
        phone.find("llDownload").performClick();
        phone.swipe("up", "recyclerView");
        Ui.waitToast("第一课 认识颜色 -- 缓存完成");

        // no other lesson's row shows it
        RecyclerView list = phone.current().findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView title = row.findViewById(R.id.tvTitle);
            if (title == null || title.getText().toString().equals("第一课 认识颜色")) continue;
            assertEquals(title.getText().toString(), "缓存课题", ((TextView) row.findViewById(R.id.tvDownload)).getText().toString());
        }
    }

    @Test
    public void nextButtonGoesOnFromThePageSwipedTo() {
        Ui.lesson(phone, "第一课 认识颜色");
        phone.tap("颜色歌");
        Ui.waitShows(phone, "红黄蓝，三原色");
        ViewPager pager = phone.current().findViewById(R.id.viewPager);
        phone.swipe("left", null);
        assertEquals(1, pager.getCurrentItem());
        phone.tap("ivXiayige");
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void quizWithoutAnswersYetStillShowsItsQuestion() {
        admin.find("topicColumn", "1104").getAsJsonArray("pointList").get(1).getAsJsonObject().remove("answerList");
        Ui.lesson(phone, "第一课 认识颜色");
        phone.tap("颜色视频");
        Ui.waitShows(phone, "继续播放");
        phone.tap("继续播放");
        Ui.waitShows(phone, "哪个是红色？");
    }

    /** A material of the seed teacher for the first lesson. */
    private void material(String name, String type, String url) {
        JsonObject row = admin.find("personalMaterial", "1").deepCopy();
        row.remove("id");
        row.addProperty("name", name);
        row.addProperty("type", type);
        row.addProperty("url", url);
        admin.insert("personalMaterial", row);
    }
}
