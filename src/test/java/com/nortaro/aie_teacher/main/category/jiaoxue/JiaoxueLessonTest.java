package com.nortaro.aie_teacher.main.category.jiaoxue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.main.category.jiaoxue.ui.JiaoxueLessonDetailsListActivity;
import com.nortaro.aie_teacher.main.greendao.jiaoxue.lesson.LessonDownloadUtils;
import com.nortaro.aie_teacher.main.category.jiaoxue.ui.JiaoxueLessonDetailsRollListActivity;
import com.nortaro.aie_teacher.main.category.jiaoxue.ui.JiaoxueLessonListActivity;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Lessons: the lessons of a course level, a lesson's columns, and teaching it page by page. */
@RunWith(NativeHostTestRunner.class)
public class JiaoxueLessonTest {

    private AdminServer admin;
    private Device phone;

    @Before
    public void start() {
        admin = Host.freshAdmin();
        phone = new Device();
        playable();
    }

    @After
    public void end() {
        phone.close();
        AudioManager.get().release();
    }

    /** Sounds the phone can play: the player knows their length. */
    static void playable() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
    }

    @Test
    public void levelToLessonToItsPages() {
        JiaoxueCampusTest.openMain(phone);
        Host.waitFor(() -> phone.screen().contains("创意美术 一级"));
        phone.tap("创意美术 一级");
        assertTrue(phone.current() instanceof JiaoxueLessonListActivity);
        Host.waitFor(() -> phone.screen().contains("第一课 认识颜色") && phone.screen().contains("第二课 线条"));

        // the lesson: its columns, its background music, and a use record opened for this visit
        phone.tap("第一课 认识颜色");
        assertTrue(phone.current() instanceof JiaoxueLessonDetailsListActivity);
        Host.waitFor(() -> phone.screen().contains("颜色歌") && phone.screen().contains("看一看"));
        Host.waitFor(() -> AudioManager.get().isPlaying());
        List<JsonObject> records = admin.table("topicUseRecord");
        assertEquals(1, records.size());
        assertEquals("111", records.get(0).get("topic").getAsString());
        assertEquals("1", records.get(0).get("userId").getAsString());

        // teaching: the text page, then the next page, the pictures with their text
        phone.tap("颜色歌");
        assertTrue(phone.current() instanceof JiaoxueLessonDetailsRollListActivity);
        Host.waitFor(() -> phone.screen().contains("红黄蓝，三原色"));
        phone.tap("ivXiayige");
        ViewPager pages = phone.current().findViewById(R.id.viewPager);
        assertEquals(1, pages.getCurrentItem());
        assertTrue(Ui.texts(pages).contains("看一看这些颜色"));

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
        JiaoxueCampusTest.openMain(phone);
        Host.waitFor(() -> phone.screen().contains("创意美术 一级"));
        phone.tap("创意美术 一级");
        Host.waitFor(() -> phone.screen().contains("第一课 认识颜色"));
        phone.tap("第一课 认识颜色");
        Host.waitFor(() -> phone.screen().contains("颜色视频"));
        phone.tap("颜色视频");
        SimplePlayer player = phone.current().findViewById(R.id.videoPlayer);

        // the first stop only pauses; the second asks its question
        Ui.waitWithClock(() -> phone.screen().contains("继续播放"));
        phone.tap("继续播放");
        Ui.waitWithClock(() -> phone.screen().contains("哪个是红色？"));
        assertTrue(player.getCurrentState() != SimplePlayer.CURRENT_STATE_PLAYING);

        // a wrong answer is marked and said so; the right one brings the cup
        phone.tap("蓝色");
        assertEquals("该选项是错误的", Ui.toast());
        phone.tap("红色");
        phone.tap("ivCup");

        // the question is gone and the video plays on
        assertFalse(phone.screen().contains("哪个是红色？"));
        assertEquals(SimplePlayer.CURRENT_STATE_PLAYING, player.getCurrentState());
    }

    @Test
    public void teachingPlanMaterialsDocumentAndAnnotation() {
        Ui.loggedIn(admin);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Ui.open(phone, Ui.lesson("111"));
        Host.waitFor(() -> phone.screen().contains("我的素材"));

        // the teaching plan: markdown shown over the columns, closed by a second tap
        phone.tap("ivDes");
        FrameLayout plan = phone.current().findViewById(R.id.flWebView);
        WebView planView = webView(plan);
        assertTrue(shadowOf(planView).getLastLoadDataWithBaseURL().data.contains("<h2>教学目标</h2>"));
        assertEquals(View.VISIBLE, phone.current().findViewById(R.id.flText).getVisibility());
        phone.tap("ivDes");
        assertEquals(View.GONE, phone.current().findViewById(R.id.flText).getVisibility());

        // the teacher's materials of this lesson; a picture opens full screen
        phone.tap("我的素材");
        assertTrue(phone.current() instanceof JiaoxueLessonDetailsRollListActivity);
        Host.waitFor(() -> phone.screen().contains("色轮图"));
        phone.tap("色轮图");
        Dialog material = ShadowDialog.getLatestDialog();
        assertTrue(material.isShowing());
        assertEquals(View.VISIBLE, material.findViewById(R.id.ivSucai).getVisibility());
        material.findViewById(R.id.ivBackDialog).performClick();
        assertFalse(material.isShowing());

        // the annotation layer: the pen opens a drawing view over the page and its bar
        phone.tap("iv_tag_2");
        ViewGroup layer = phone.current().findViewById(R.id.container);
        assertEquals(1, layer.getChildCount());
        assertEquals(View.VISIBLE, phone.current().findViewById(R.id.ll_bar).getVisibility());
        phone.tap("iv_tag_2");
        assertEquals(0, layer.getChildCount());

        // the document page: the slides through the office viewer
        phone.tap("ivXiayige");
        phone.tap("ivXiayige");
        ViewPager pages = phone.current().findViewById(R.id.viewPager);
        assertEquals(4, pages.getCurrentItem());
        View page = ((FragmentPagerAdapter) pages.getAdapter()).getItem(4).getView();
        Host.waitFor(() -> webView(page.findViewById(R.id.flFilePpt)) != null);
        WebView slides = webView(page.findViewById(R.id.flFilePpt));
        assertTrue(shadowOf(slides).getLastLoadedUrl(), shadowOf(slides).getLastLoadedUrl().startsWith("http://ow365.cn/")
                && shadowOf(slides).getLastLoadedUrl().contains("topic/111/slides.pptx"));
    }

    @Test
    public void lessonPackageDownloadedAndTaughtFromThePhone() {
        Ui.loggedIn(admin);
        JsonObject rar = new JsonObject();
        rar.addProperty("id", "113");
        rar.addProperty("levelId", "11");
        rar.addProperty("name", "第三课 拼贴");
        rar.addProperty("filePackage", "topic/113.rar");
        admin.insert("topic", rar);
        Ui.open(phone, new Intent(RuntimeEnvironment.getApplication(), JiaoxueLessonListActivity.class)
                .putExtra("lessonid", "11").putExtra("lessonname", "创意美术 一级"));
        Host.waitFor(() -> phone.screen().contains("第三课 拼贴"));

        // only a zip package can be kept on the phone
        RecyclerView list = phone.current().findViewById(R.id.recyclerView);
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.llDownload).performClick();
        assertEquals("该课题不支持缓存,请联系工作人员", Ui.toast());

        // the first lesson's package: downloaded from the storage, unpacked, remembered
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llDownload).performClick();
        Ui.waitToast("第一课 认识颜色 -- 缓存完成");
        assertTrue(Ui.texts(list.findViewHolderForAdapterPosition(0).itemView).contains("已缓存"));
        assertEquals(1, LessonDownloadUtils.getInstance().select(111).get(0).getVersionCode());

        // the lesson then opens from the phone's copy
        phone.tap("第一课 认识颜色");
        Intent opened = phone.current().getIntent();
        assertTrue(opened.getBooleanExtra("readnative", false));
        assertTrue(new File(opened.getStringExtra("filename"), "topic/111/bg.png").isFile());
    }

    /** The web view a container holds. */
    private static WebView webView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
