package com.nortaro.aie_teacher.main.category.jiaoxue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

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
import com.selmelor.mybase.manager.AudioManager;

import java.io.File;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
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
    public void teachingPlanMaterialsDocumentAndAnnotation() {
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
}
