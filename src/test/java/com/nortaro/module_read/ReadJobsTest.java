/*
 * Exercises the English picture-book feature on a simulated phone: the grade and search lists,
 * paging of search results, a unit's pages with page audio, point reading, recording and sharing,
 * and how the page screen behaves when two pages share one picture, when pictures arrive after the
 * screen is gone, and when a book has no units or a unit is unknown. setUp signs in, clears MMKV
 * and the recorded shares, and replaces AudioPlayer's singleton by reflection so no player state
 * crosses tests. Some tests edit the admin server's tables before opening screens; others build
 * activities directly from Intents. player() and playing() expose the MediaPlayer inside
 * AudioPlayer and the path it plays.
 */
package com.nortaro.module_read;

import static com.nortaro.module_english.Ui.idle;
import static com.nortaro.module_english.Ui.text;
import static com.nortaro.module_english.Ui.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PointF;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.blankj.utilcode.util.PathUtils;
import com.nortaro.host.Device;
import com.nortaro.host.Host;
import com.nortaro.host.nativehost.NativeHostTestRunner;
import com.nortaro.module_english.Ui;
import com.nortaro.module_read.image.MyImageView3;
import com.nortaro.module_read.service.AudioPlayer;
import com.nortaro.module_read.ui.ReadBookActivity;
import com.nortaro.module_read.ui.ReadPageActivity2;
import com.tencent.mmkv.MMKV;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** English picture books (提升 -> 绘本阅读): books by grade and by search, a book read page by page, aloud and recorded. */
@RunWith(NativeHostTestRunner.class)
public class ReadJobsTest {

    private Device phone;

    @Before
    public void setUp() throws Exception {
        Ui.signIn();
        // Clearing MMKV drops any stored search history, which booksByGradeAndBySearch reads back.
        MMKV.defaultMMKV().clearAll();
        // SHARED collects each share made; clearing it lets the sharing test expect exactly one.
        ShareAction.SHARED.clear();
        // a new process: no player and no listening screens left from an earlier test
        Class<?> holder = Class.forName(AudioPlayer.class.getName() + "$SingletonHolder");
        java.lang.reflect.Constructor<AudioPlayer> player = AudioPlayer.class.getDeclaredConstructor();
        player.setAccessible(true);
        java.lang.reflect.Field instance = holder.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, player.newInstance());
    }

    @After
    public void tearDown() {
        if (phone != null) phone.close();
        idle();
    }

    @Test
    public void booksByGradeAndBySearch() {
        phone = Ui.tile("绘本阅读");
        Ui.waitShows(phone, "My Family");
        // Choosing 二年级 replaces the list: that grade's book shows and the first grade's book is
        // gone.
        phone.tap("二年级");
        assertTrue(Ui.shows(phone, "At the Zoo"));
        assertFalse(Ui.shows(phone, "My Family"));

        // a part of the name, searched with the keyboard's search key; the term is kept in the history
        phone.tap("ivRight");
        phone.type("et_one", "zoo");
        // key sends the keyboard's search action; the term alone is then kept under read_histroy.
        phone.key("et_one", "search");
        assertEquals("zoo", MMKV.defaultMMKV().getString("read_histroy", ""));
        phone.tap("At the Zoo");
        assertTrue(phone.current() instanceof ReadBookActivity);
        assertEquals("At the Zoo", Ui.text(phone, "tv_name"));
        Ui.waitShows(phone, "Unit 2 Monkeys");
    }

    @Test
    public void aSearchOfMoreThanAPageListsEachBookOnce() {
        // 19 more books with the searched part: 20 found, a page of 15 and one of 5
        java.util.List<com.google.gson.JsonObject> books = Host.freshAdmin().table("readBook");
        for (int i = 1; i <= 19; i++) {
            com.google.gson.JsonObject book = new com.google.gson.JsonObject();
            // Ids 101 to 119, all of grade 2, each with zoo in its name.
            book.addProperty("id", 100 + i);
            book.addProperty("classId", "2");
            book.addProperty("name", "Zoo Animals " + i);
            book.addProperty("image", "englishbook/cover/11.png");
            books.add(book);
        }
        phone = Ui.tile("绘本阅读");
        Ui.waitShows(phone, "My Family");
        phone.tap("ivRight");
        phone.type("et_one", "zoo");
        phone.key("et_one", "search");
        Ui.waitShows(phone, "At the Zoo");
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) phone.find("rv_list");
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter();
        // The first page holds 15 of the 20 matches.
        assertEquals(15, adapter.getData().size());
        // Swipes until the adapter grows past 15, at most 8 times.
        for (int i = 0; i < 8 && adapter.getData().size() == 15; i++) {
            phone.swipe("up", "rv_list");
            phone.settle();
        }
        Ui.waitFor(phone, () -> adapter.getData().size() > 15);
        // One more swipe gives any extra page load a chance; the count must stay 20 with 20
        // distinct ids, so no page was appended twice.
        phone.swipe("up", "rv_list");
        phone.settle();
        assertEquals(20, adapter.getData().size());
        assertEquals(20, adapter.getData().stream().map(b -> ((com.nortaro.module_read.bean.ListBookBean.RowsBean) b).id).distinct().count());
    }

    @Test
    public void aBookIsReadPageByPageAloudAndRecorded() {
        phone = Ui.tile("绘本阅读");
        phone.tap("My Family");
        Ui.waitShows(phone, "Unit 1 Hello");
        // The book's detail screen reports two units.
        assertEquals("共2单元", Ui.text(phone, "tv_unit_num"));
        phone.tap("Unit 1 Hello");
        Ui.waitShows(phone, "1/2");

        // the whole page is read out, then the pages turn
        Ui.waitFor(phone, () -> playing().contains("englishbook/audio/1111.mp3"));
        phone.swipe("left", "viewPager");
        assertEquals("2/2", Ui.text(phone, "tv_page"));
        phone.swipe("right", "viewPager");
        assertEquals("1/2", Ui.text(phone, "tv_page"));

        // point reading: a tap on the second sentence's box plays its part of the page audio
        phone.tap("点读");
        MyImageView3 image = (MyImageView3) phone.find("mview");
        Ui.waitFor(phone, image::isReady);
        // sourceToViewCoord maps image point (440,300) to view pixels; tapAt takes percentages of
        // the view's size, so for example x 220 in a view 440 wide gives 50.
        PointF box = image.sourceToViewCoord(440, 300);
        phone.tapAt("mview", 100f * box.x / image.getWidth(), 100f * box.y / image.getHeight());
        // A position of at least 2300 ms marks the part of the page audio for the sentence at
        // index 1, which rectIndex then confirms.
        Ui.waitFor(phone, () -> AudioPlayer.get().isPlaying() && player().getCurrentPosition() >= 2300);
        assertEquals(1, ((ReadPageActivity2) phone.current()).rectIndex);

        // read aloud: the microphone records to the app's file, scoring is not available; the recording plays back
        phone.tap("iv_record");
        assertEquals("开始测评", phone.toast());
        phone.tap("iv_record");
        // With scoring unavailable, the second tap ends in this error toast but the recording file
        // is still written.
        waitToast(phone, "error:21001,speech service not available");
        File recording = new File(Environment.getExternalStorageDirectory(), "msc/ise.wav");
        // More than 44 bytes means the WAV holds audio beyond the standard 44-byte header.
        assertTrue(recording.length() > 44);
        phone.tap("iv_play");
        // Playback of the recording shows as the player's source ending with the file's absolute
        // path.
        Ui.waitFor(phone, () -> playing().endsWith(recording.getAbsolutePath()));

        // the page shared through the share popup
        phone.tap("iv_more");
        phone.tap("分享");
        phone.tap("微信");
        assertEquals(1, ShareAction.SHARED.size());
        // The shared web link carries page id 1111, the page whose audio played above.
        assertTrue(((UMWeb) ShareAction.SHARED.get(0).getMedia()).getUrl().contains("englishbookshare.html?pageId=1111"));
    }

    @Test
    public void twoPagesOfOnePictureBothShowIt() {
        // the unit's second page has the first page's picture: both pages start loading it at once
        Host.freshAdmin().find("readPage", 1112).addProperty("clickImage", "englishbook/page/1111.png");
        phone = Ui.tile("绘本阅读");
        phone.tap("My Family");
        Ui.waitShows(phone, "Unit 1 Hello");
        phone.tap("Unit 1 Hello");
        Ui.waitShows(phone, "1/2");
        ReadPageActivity2 read = (ReadPageActivity2) phone.current();
        // Both fragments with views must report their images ready, and no loading text may
        // remain.
        Ui.waitFor(phone, () -> read.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getView() != null && ((MyImageView3) f.getView().findViewById(R.id.mview)).isReady()).count() == 2);
        assertFalse(Ui.shows(phone, "加载中.."));
    }

    @Test
    public void aReadingScreenLeftWhileItsPicturesLoadClosesQuietly() throws InterruptedException {
        // Built directly from an Intent for unit 111, without going through the book lists.
        ActivityController<ReadPageActivity2> screen = Robolectric.buildActivity(ReadPageActivity2.class,
                new Intent().putExtra("unitId", "111").putExtra("name", "Unit 1 Hello")).setup();
        Host.waitFor(() -> !screen.get().getSupportFragmentManager().getFragments().isEmpty());
        // The screen is torn down as soon as its page fragments exist, before their pictures
        // finish.
        screen.pause().stop().destroy();
        // the pages' pictures come after the screen has gone
        File pictures = new File(PathUtils.getExternalStoragePath(), "SunFont");
        // Two jpg files in SunFont show the downloads completed after the screen was destroyed.
        Host.waitFor(() -> pictures.exists() && pictures.list((dir, name) -> name.endsWith(".jpg")).length == 2);
        // About three seconds of real and looper time, 30 × 100 ms, let late callbacks run; the
        // test passes if none throws.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @Test
    public void aBookWithoutUnitsAndAnUnknownUnitShowTheCodesMessages() {
        // Removing book 12's units makes its unit list come back empty.
        Host.freshAdmin().table("readUnit").removeIf(u -> u.get("bookId").getAsString().equals("12"));
        // LoadSir's empty page (the third page of the frame around the list, after the list and the loading page)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReadBookActivity.class)
                .putExtra("bookId", "12").putExtra("name", "Colors").putExtra("fenlei", "一年级").putExtra("src", "");
        Activity book = Robolectric.buildActivity(ReadBookActivity.class, intent).setup().get();
        android.view.ViewGroup frame = (android.view.ViewGroup) book.findViewById(R.id.ll_container).getParent();
        // Index 2 visible and index 1 gone means the empty page replaced the loading page; the
        // unit count stays blank.
        Host.waitFor(() -> frame.getChildCount() == 3 && frame.getChildAt(2).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, frame.getChildAt(1).getVisibility());
        assertEquals("", text(book, R.id.tv_unit_num));

        // An unknown unit id 999 makes the page screen show the unit-missing toast.
        Robolectric.buildActivity(ReadPageActivity2.class, new Intent().putExtra("unitId", "999").putExtra("name", "?")).setup();
        waitToast("单元不存在");
    }

    // ---- helpers ----

    /** The player of AudioPlayer and what it plays. */
    private static android.media.MediaPlayer player() {
        // Reads the private mediaPlayer field of the current AudioPlayer; a reflection failure
        // becomes an AssertionError so the test fails plainly.
        try {
            java.lang.reflect.Field field = AudioPlayer.class.getDeclaredField("mediaPlayer");
            field.setAccessible(true);
            return (android.media.MediaPlayer) field.get(AudioPlayer.get());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static String playing() {
        android.media.MediaPlayer player = player();
        // With no player or no data source yet, an empty string lets waits such as
        // playing().contains(...) keep polling.
        if (player == null || shadowOf(player).getDataSource() == null) return "";
        try {
            // The shadow's DataSource keeps the path in a private field named dataSource, read
            // here by reflection.
            java.lang.reflect.Field field = org.robolectric.shadows.util.DataSource.class.getDeclaredField("dataSource");
            field.setAccessible(true);
            return (String) field.get(shadowOf(player).getDataSource());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
