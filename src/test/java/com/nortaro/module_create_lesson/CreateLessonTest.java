/*
 * Drives the teacher's course-making screens under Robolectric against an in-process admin store,
 * checking both what each screen shows and the rows the store holds afterwards. Each test seeds
 * albums, lessons (topics) and columns through album, topic and column, opens a screen directly or
 * through the hub, acts on its views, and waits with Host.waitFor until network answers reach the
 * screen. The rows the seeding helpers return are the stored objects themselves, so a test reads
 * them after a save to see what the endpoints wrote. Uploaded files land in admin.objects and are
 * read back through stored and object. Picker, file-select and preview screens are answered by
 * hand from Robolectric's started-for-result records.
 */
package com.nortaro.module_create_lesson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;
import android.webkit.WebView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;
import com.nortaro.host.Device;
import com.nortaro.host.Host;
import com.nortaro.host.admin.AdminServer;
import com.nortaro.host.admin.CreateLessonApi;
import com.nortaro.host.nativehost.NativeHostTestRunner;
import com.nortaro.module_english.Ui;
import com.nortaro.module_create_lesson.ui.CreateAlbumInfoActivity;
import com.nortaro.module_create_lesson.ui.CreateAudioEditActivity;
import com.nortaro.module_create_lesson.ui.CreateCatalogActivity;
import com.nortaro.module_create_lesson.ui.CreateChoiceFileActivity;
import com.nortaro.module_create_lesson.ui.CreateColumnEditActivity;
import com.nortaro.module_create_lesson.ui.CreateColumnImageEditActivity;
import com.nortaro.module_create_lesson.ui.CreateColumnListHorizontalActivity;
import com.nortaro.module_create_lesson.ui.CreateFileSelectActivity;
import com.nortaro.module_create_lesson.ui.CreateImageBigActivity;
import com.nortaro.module_create_lesson.ui.CreateImageUploadPreviewActivity;
import com.nortaro.module_create_lesson.ui.CreateLessonInfoActivity;
import com.nortaro.module_create_lesson.ui.CreateLessonListActivity;
import com.selmelor.mybase.gsy.SmartPickVideo;
import com.selmelor.mybase.user.UserInfoUtil;
import com.selmelor.mybase.util.TokenUtil;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import okhttp3.OkHttpClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowEnvironment;

/** Teacher-made courses: the hub, albums, the lessons of an album, the columns of a lesson and their previews. */
@RunWith(NativeHostTestRunner.class)
public class CreateLessonTest {

    /**
     * Route of the entrance screen, opened through Host.open. Its ViewPager page 0 holds
     * recyclerViewDiscover and page 1 holds recyclerViewAlbum, the two pages the tests reach
     * through page.
     */
    private static final String HUB = "/module_create_lesson/ui/CreateEntranceActivity";
    /**
     * Table names come from CreateLessonApi, so the rows seeded here are the ones its endpoints
     * read and write.
     */
    private static final String ALBUMS = CreateLessonApi.ALBUMS;
    private static final String TOPICS = CreateLessonApi.TOPICS;
    private static final String COLUMNS = CreateLessonApi.COLUMNS;

    /**
     * Replaced before each test; newAlbumHoldsTheLessonAddedToItAndIsRenamed swaps in the store
     * that Ui.signIn returns.
     */
    private AdminServer admin;

    @Before
    public void setUp() {
        // A fresh store per test keeps rows and ids from one test out of the next; the two clears
        // then empty the album and lesson tables so each test starts from only what it inserts.
        admin = Host.freshAdmin();
        // these tests make their own albums and lessons
        admin.table(ALBUMS).clear();
        admin.table(TOPICS).clear();
        // These make the screens' requests run as a signed-in teacher of campus 7; the seeded file
        // paths courseUser/7/... carry the same number.
        TokenUtil.saveToken("teacher-token");
        UserInfoUtil.saveCampusId("7");
    }

    /**
     * Walks the app from the launcher through Device and Ui rather than opening single screens.
     * The albums and lessons it expects are not inserted by this test, since setUp cleared both
     * tables.
     */
    @Test
    public void hubShowsSharedLessonsAlbumsLessonListsAndCatalog() throws Exception {
        Ui.signIn();
        Device phone = new Device();
        // The finally closes the device whether or not an assertion fails halfway.
        try {
            phone.launch();
            phone.tap("校务");
            phone.tap("教研");
            // 发现: only the shared lessons, searched by name
            Ui.waitShows(phone, "认识三原色");
            assertTrue(Ui.shows(phone, "水彩晕染"));
            // 调色练习 exists, since the 课程 step below opens it, but it is not shared, so the 发现 list
            // must leave it out.
            assertFalse(Ui.shows(phone, "调色练习"));
            // Typing "三原" and sending the search key filters the shared lessons by name: 水彩晕染
            // drops out while 认识三原色 stays.
            phone.type("etSearch", "三原");
            phone.key("etSearch", "search");
            assertFalse(Ui.shows(phone, "水彩晕染"));
            assertTrue(Ui.shows(phone, "认识三原色"));

            // 专辑: each album with its lessons
            phone.tap("专辑");
            Ui.waitShows(phone, "tvAlbumNum");
            // tvAlbumNum carries an album's lesson count in the form "N节"; the first album is
            // expected to show 3.
            assertEquals("3节", Ui.text(phone, "tvAlbumNum"));
            assertTrue(Ui.shows(phone, "ivSetting"));

            // 课程: the albums, then an album's lessons, then a lesson's columns
            phone.tap("课程");
            Ui.waitShows(phone, "共3节");
            // Tapping an album on the 课程 page opens its lesson list, where the second row's number
            // is spelled out as 第二节.
            phone.tap("水彩入门");
            assertTrue(phone.current() instanceof CreateLessonListActivity);
            assertEquals("第二节", Ui.text(phone, "tvLessonNum#2"));
            phone.tap("调色练习");
            assertTrue(phone.current() instanceof CreateColumnListHorizontalActivity);
            assertEquals("调色练习", Ui.text(phone, "tvTitle"));
            // Two backs leave the column list and then the lesson list, returning to the hub
            // before ivFunction opens the catalog.
            phone.back();
            phone.back();

            // 目录: every album with its numbered lessons
            phone.tap("ivFunction");
            assertTrue(phone.current() instanceof CreateCatalogActivity);
            // The catalog writes the number as digits, "第2节", unlike the lesson list's "第二节"; both
            // forms are checked as they appear.
            assertEquals("第2节", Ui.text(phone, "tvCatalogLessonNum#2"));
            assertEquals("书法启蒙", Ui.text(phone, "tvCatalogTitleFirst#2"));
            phone.tap("认识三原色");
            assertTrue(phone.current() instanceof CreateColumnListHorizontalActivity);
            assertEquals("认识三原色", Ui.text(phone, "tvTitle"));
        } finally {
            phone.close();
        }
    }

    @Test
    public void newAlbumHoldsTheLessonAddedToItAndIsRenamed() throws Exception {
        // Ui.signIn returns its own store, so the clears are repeated on that one; with both
        // tables empty the new album and the new lesson are row 0 of their tables, which the
        // get(0) reads rely on.
        admin = Ui.signIn();
        admin.table(ALBUMS).clear();
        admin.table(TOPICS).clear();
        Device phone = new Device();
        try {
            phone.launch();
            phone.tap("校务");
            phone.tap("教研");
            phone.tap("专辑");
            Ui.waitShows(phone, "clCreateNew");
            phone.tap("clCreateNew");
            phone.type("etName", "书法启蒙");
            phone.tap("tvSure");
            Ui.waitShows(phone, "书法启蒙");
            // The album's id is taken from the store so the lesson added next can be checked to be
            // filed under it.
            String albumId = admin.table(ALBUMS).get(0).get("albumId").getAsString();

            // the album's last tile adds a lesson to it
            phone.tap("添加课程");
            phone.type("etName", "握笔姿势");
            phone.tap("tvSure");
            // Waits on the screen's count text rather than on the store, so the album tile has
            // refreshed before the lesson row is checked.
            Ui.waitFor(phone, () -> "1节".equals(Ui.text(phone, "tvAlbumNum")));
            assertEquals(albumId, admin.table(TOPICS).get(0).get("albumId").getAsString());

            // the album's title opens its information, where it is renamed
            phone.tap("书法启蒙");
            assertTrue(phone.current() instanceof CreateAlbumInfoActivity);
            Ui.waitShows(phone, "共1节");
            assertTrue(Ui.shows(phone, "握笔姿势"));
            phone.tap("ivSetting");
            phone.tap("llEdit");
            phone.type("etAlbumName", "书法进阶");
            phone.tap("tvSave");
            // After tvSave the editor closes and the info screen is current again; its title, the
            // stored albumName and, after one back, the album tile must all carry the new name.
            Ui.waitFor(phone, () -> phone.current() instanceof CreateAlbumInfoActivity);
            assertEquals("书法进阶", Ui.text(phone, "tvTitle"));
            assertEquals("书法进阶", admin.table(ALBUMS).get(0).get("albumName").getAsString());
            phone.back();
            assertEquals("书法进阶", Ui.text(phone, "tvAlbumTitle"));
        } finally {
            phone.close();
        }
    }

    @Test
    public void albumEditUploadsTheCoverAndSaves() throws IOException {
        JsonObject album = album("书法启蒙", 0);
        topic(album, "握笔", 0, "0");
        Activity info = albumInfo(album);
        // Waits for the album's detail request to fill the title before opening the settings menu,
        // whose popup is read through popup.
        Host.waitFor(() -> "书法启蒙".equals(text(info, R.id.tvTitle)));
        info.findViewById(R.id.ivSetting).performClick();
        popup(info).findViewById(R.id.llEdit).performClick();
        // Host.next gives the screen the info screen started, here the album editor, which must
        // come prefilled with the current name.
        Activity edit = Host.next(info);
        assertEquals("书法启蒙", text(edit, R.id.etAlbumName));

        // Clears the picker's click guard so tapping the cover opens the selector even if an
        // earlier step opened one moments ago.
        pickerIdle();
        edit.findViewById(R.id.clAlbumThumb).performClick();
        // The editor must have asked for the cover with request code 188; the answered file
        // cover.png holds the text "png-bytes".
        pick(edit, 188, media(file("cover.png", "png-bytes"), false));
        // The upload is done once an object ending in cover.png is stored; settle then lets the
        // upload's answer reach the editor before tvSave, so the save can carry the cover url.
        Host.waitFor(() -> stored("cover.png") != null);
        settle();

        ((EditText) edit.findViewById(R.id.etAlbumName)).setText("书法进阶");
        ((EditText) edit.findViewById(R.id.etAlbumIntro)).setText("从握笔开始");
        ((EditText) edit.findViewById(R.id.etAgeGroup)).setText("6-8岁");
        edit.findViewById(R.id.tvSave).performClick();
        Host.waitFor(edit::isFinishing);
        // The held album row is the stored object, so the name, remark and ageGroup the save wrote
        // show on it directly.
        assertEquals("书法进阶", album.get("albumName").getAsString());
        assertEquals("从握笔开始", album.get("remark").getAsString());
        assertEquals("6-8岁", album.get("ageGroup").getAsString());
        String cover = album.get("coverUrl").getAsString();
        // coverUrl must equal the stored object's name without its host part, and that object's
        // bytes, decoded as UTF-8, must give back "png-bytes".
        assertEquals(stored("cover.png"), cover);
        assertEquals("png-bytes", new String(object(cover), StandardCharsets.UTF_8));
        // The info screen behind the editor must refresh its title once the editor finishes.
        assertEquals("书法进阶", text(info, R.id.tvTitle));
    }

    @Test
    public void albumsSortAndDelete() {
        // Sorts 0, 1 and 2 give the starting order 甲, 乙, 丙.
        album("甲", 0);
        album("乙", 1);
        album("丙", 2);
        Activity hub = Host.open(HUB);
        ViewPager pager = hub.findViewById(R.id.viewPager);
        pager.setCurrentItem(1);
        // The album page's list is reached through the pager adapter's fragment view for page 1.
        RecyclerView albums = page(pager, 1).findViewById(R.id.recyclerViewAlbum);
        // A holder at position 2 means all three rows are laid out before the menu is used.
        Host.waitFor(() -> albums.findViewHolderForAdapterPosition(2) != null);

        hub.findViewById(R.id.ivSetting).performClick();
        popup(hub).findViewById(R.id.llChangeSort).performClick();
        // llChangeSort puts the page into drag mode, which shows flDrag.
        assertEquals(View.VISIBLE, hub.findViewById(R.id.flDrag).getVisibility());
        // Moving row 2 to the top turns 甲, 乙, 丙 into 丙, 甲, 乙; tvSure sends that order, so 丙 must
        // get sort "0".
        drag(albums, 2, 0);
        hub.findViewById(R.id.tvSure).performClick();
        Host.waitFor(() -> "0".equals(albumNamed("丙").get("sort").getAsString()));
        // A fresh catalog screen lists the albums in the stored order, which shows the new order
        // reached the store and not only the adapter.
        Activity catalog = Robolectric.buildActivity(CreateCatalogActivity.class).setup().get();
        RecyclerView listed = catalog.findViewById(R.id.recyclerViewCatalog);
        Host.waitFor(() -> listed.findViewHolderForAdapterPosition(2) != null);
        assertEquals("丙", text(row(listed, 0), R.id.tvCatalogTitleFirst));
        assertEquals("甲", text(row(listed, 1), R.id.tvCatalogTitleFirst));
        assertEquals("乙", text(row(listed, 2), R.id.tvCatalogTitleFirst));

        hub.findViewById(R.id.ivSetting).performClick();
        // In delete mode row 2 is now 乙; deleting it must leave two rows on screen and two in the
        // store, with no row named 乙.
        popup(hub).findViewById(R.id.llDelete).performClick();
        albums.scrollToPosition(2);
        // Waits until row 2 exists and its ivSelect is shown before tapping it.
        Host.waitFor(() -> albums.findViewHolderForAdapterPosition(2) != null && row(albums, 2).findViewById(R.id.ivSelect).isShown());
        row(albums, 2).findViewById(R.id.ivSelect).performClick();
        hub.findViewById(R.id.flDeleteBottom).performClick();
        Host.waitFor(() -> data(albums).size() == 2);
        assertEquals(2, admin.table(ALBUMS).size());
        assertNull(albumNamed("乙"));
    }

    @Test
    public void lessonsOfAnAlbumAddSortDeleteAndReportBack() {
        JsonObject album = album("水彩入门", 0);
        JsonObject first = topic(album, "第一课", 0, "0");
        topic(album, "第二课", 1, "0");
        Activity info = albumInfo(album);
        RecyclerView rv = info.findViewById(R.id.recyclerViewAlbum);
        // Both seeded lessons must be laid out before the new one is added.
        Host.waitFor(() -> rv.findViewHolderForAdapterPosition(1) != null);

        // clCreateNew opens a naming popup; the lesson it makes must carry this album's albumId.
        info.findViewById(R.id.clCreateNew).performClick();
        ((EditText) popup(info).findViewById(R.id.etName)).setText("第三课");
        popup(info).findViewById(R.id.tvSure).performClick();
        Host.waitFor(() -> data(rv).size() == 3);
        assertEquals(album.get("albumId").getAsString(), topicNamed("第三课").get("albumId").getAsString());

        info.findViewById(R.id.ivSetting).performClick();
        popup(info).findViewById(R.id.llChangeOrdinal).performClick();
        Host.waitFor(() -> rv.findViewHolderForAdapterPosition(2) != null);
        // The sorts asserted below show the new lesson is listed first: 第三课, 第一课, 第二课 becomes 第二课,
        // 第三课, 第一课 when row 2 moves to the top, giving sorts 0, 1 and 2.
        drag(rv, 2, 0);
        info.findViewById(R.id.tvSure).performClick();
        Host.waitFor(() -> "0".equals(topicNamed("第二课").get("sort").getAsString()));
        assertEquals("1", topicNamed("第三课").get("sort").getAsString());
        assertEquals("2", topicNamed("第一课").get("sort").getAsString());

        info.findViewById(R.id.ivSetting).performClick();
        popup(info).findViewById(R.id.llDelete).performClick();
        // After the sort, row 2 is 第一课, the lesson held in first, so its store row must be gone
        // after the delete.
        click(rv, 2);
        info.findViewById(R.id.flDeleteBottom).performClick();
        Host.waitFor(() -> data(rv).size() == 2);
        assertNull(admin.find(TOPICS, first.get("id").getAsString()));

        // back on the album list, the caller learns what was added and deleted
        info.onBackPressed();
        Intent result = shadowOf(info).getResultIntent();
        assertTrue(result.getStringExtra("dataAdd").contains("第三课"));
        assertTrue(result.getStringExtra("dataDelete").contains("第一课"));
    }

    @Test
    public void lessonEditSavesAndShares() {
        JsonObject topic = topic(album("水彩入门", 0), "调色", 0, "0");
        Activity info = lessonInfo(topic);
        // The lesson's detail request must fill the title before the settings menu is opened.
        Host.waitFor(() -> "调色".equals(text(info, R.id.tvTitle)));
        info.findViewById(R.id.ivSetting).performClick();
        popup(info).findViewById(R.id.llEdit).performClick();
        Activity edit = Host.next(info);

        ((EditText) edit.findViewById(R.id.etLessonName)).setText("调色进阶");
        ((EditText) edit.findViewById(R.id.etLessonIntro)).setText("冷色与暖色");
        ((Switch) edit.findViewById(R.id.switchToFound)).setChecked(true);
        edit.findViewById(R.id.tvSave).performClick();
        Host.waitFor(edit::isFinishing);
        assertEquals("调色进阶", topic.get("userTopicName").getAsString());
        assertEquals("冷色与暖色", topic.get("remark").getAsString());
        assertEquals("1", topic.get("isShare").getAsString());
        assertEquals("调色进阶", text(info, R.id.tvTitle));
    }

    @Test
    public void audioAndImageColumnsAreCreated() throws IOException {
        JsonObject topic = topic(album("水彩入门", 0), "调色", 0, "0");
        Activity info = lessonInfo(topic);
        RecyclerView rv = info.findViewById(R.id.recyclerViewColumn);
        // Waiting for noContentText to exist marks the empty column list as loaded before a column
        // is added.
        Host.waitFor(() -> info.findViewById(R.id.noContentText) != null);

        // audio: picked, uploaded, named and saved
        pickerIdle();
        info.findViewById(R.id.clCreateNew).performClick();
        // The new-column popup chooses the kind: tvAudio, tvImage, tvVideo and tvFile each start
        // their own editor.
        popup(info).findViewById(R.id.tvAudio).performClick();
        Activity audio = Host.next(info);
        assertTrue(audio instanceof CreateAudioEditActivity);
        LocalMedia song = media(file("song.mp3", "mp3-bytes"), false);
        // 65000 ms is 65 s, one minute and five seconds, so tvTotal must read "01:05"; the same
        // 65000 is saved as the file's audioTime.
        song.setDuration(65000);
        pick(audio, 1883, song);
        // Besides the stored song, the wait needs the editor's loadingMy view hidden, so the
        // upload's answer has been handled before saving.
        Host.waitFor(() -> stored("song.mp3") != null && gone(audio, R.id.loadingMy));
        assertEquals("01:05", text(audio, R.id.tvTotal));
        ((EditText) audio.findViewById(R.id.etColumnName)).setText("儿歌");
        audio.findViewById(R.id.tvSave).performClick();
        Host.waitFor(() -> audio.isFinishing() && data(rv).size() == 1);
        JsonObject sung = columnNamed("儿歌");
        // columnType codes as these tests use them: "0" video, "1" audio, "2" images and "3" file.
        assertEquals("1", sung.get("columnType").getAsString());
        JsonObject sungFile = sung.getAsJsonArray("columnFileVoList").get(0).getAsJsonObject();
        assertEquals("65000", sungFile.get("audioTime").getAsString());
        assertEquals(stored("song.mp3"), sungFile.get("fileUrl").getAsString());

        // images: picked in two rounds (a new one goes first), the older made the cover, the newer deleted in the preview
        pickerIdle();
        info.findViewById(R.id.clCreateNew).performClick();
        popup(info).findViewById(R.id.tvImage).performClick();
        Activity images = Host.next(info);
        assertTrue(images instanceof CreateColumnImageEditActivity);
        // Images are answered as cropped media, cut path equal to path. After one image the grid
        // holds two entries, and row 1 is the tile that opens the picker again, as the next tap
        // shows.
        pick(images, 1882, media(file("a.jpg", "a-bytes"), true));
        RecyclerView grid = images.findViewById(R.id.recyclerViewImage);
        Host.waitFor(() -> data(grid).size() == 2 && grid.findViewHolderForAdapterPosition(1) != null);
        pickerIdle();
        row(grid, 1).performClick();
        // The second image, b.jpg, lands at position 0 before a.jpg, and the grid grows to three
        // entries.
        pick(images, 1882, media(file("b.jpg", "b-bytes"), true));
        Host.waitFor(() -> data(grid).size() == 3 && grid.findViewHolderForAdapterPosition(0) != null);
        row(grid, 0).performClick();
        // Tapping an image starts the upload preview for a result; the test builds that screen
        // from the recorded intent and later hands its result back with receiveResult.
        ShadowActivity.IntentForResult open = shadowOf(images).getNextStartedActivityForResult();
        Activity preview = Robolectric.buildActivity(CreateImageUploadPreviewActivity.class, open.intent).setup().get();
        // "1/2" is page one of two images, b.jpg being first.
        assertEquals("1/2", text(preview, R.id.tvNum));
        ViewPager pages = preview.findViewById(R.id.viewPagerImage);
        pages.setCurrentItem(1);
        // Page 1 is a.jpg; tvSetThumb makes it the cover and confirms with the 设置完成 toast, then
        // page 0, b.jpg, is deleted, leaving "1/1".
        preview.findViewById(R.id.tvSetThumb).performClick();
        Host.waitFor(() -> "设置完成".equals(toast()));
        pages.setCurrentItem(0);
        preview.findViewById(R.id.ivDelete).performClick();
        assertEquals("1/1", text(preview, R.id.tvNum));
        preview.findViewById(R.id.tvDone).performClick();
        shadowOf(images).receiveResult(open.intent, Activity.RESULT_OK, shadowOf(preview).getResultIntent());
        // Back in the editor the grid is one image plus the picker tile; the saved column must
        // hold only a.jpg, which is also its cover.
        assertEquals(2, data(grid).size());
        ((EditText) images.findViewById(R.id.etColumnName)).setText("作品");
        images.findViewById(R.id.tvSave).performClick();
        Host.waitFor(() -> images.isFinishing() && data(rv).size() == 2);
        JsonObject drawn = columnNamed("作品");
        assertEquals("2", drawn.get("columnType").getAsString());
        JsonArray files = drawn.getAsJsonArray("columnFileVoList");
        assertEquals(1, files.size());
        assertEquals(stored("a.jpg"), files.get(0).getAsJsonObject().get("fileUrl").getAsString());
        assertEquals(stored("a.jpg"), drawn.get("columnCoverUrl").getAsString());
    }

    @Test
    public void videoAndFileColumnsAreCreated() throws IOException {
        JsonObject topic = topic(album("水彩入门", 0), "调色", 0, "0");
        Activity info = lessonInfo(topic);
        RecyclerView rv = info.findViewById(R.id.recyclerViewColumn);
        Host.waitFor(() -> info.findViewById(R.id.noContentText) != null);

        // video: the file and its first frame as the cover
        pickerIdle();
        info.findViewById(R.id.clCreateNew).performClick();
        popup(info).findViewById(R.id.tvVideo).performClick();
        Activity video = Host.next(info);
        assertTrue(video instanceof CreateColumnEditActivity);
        File clip = file("clip.mp4", "mp4-bytes");
        // Registering a 4×4 frame at time 0 for the clip's path gives the media retriever a first
        // frame, which the editor uploads as a .jpeg cover next to the clip.
        ShadowMediaMetadataRetriever.addFrame(clip.getAbsolutePath(), 0, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        pick(video, 1881, media(clip, false));
        // Done means the clip and a .jpeg are both stored and the editor's loading view is hidden.
        Host.waitFor(() -> stored("clip.mp4") != null && stored(".jpeg") != null && gone(video, R.id.loadingMy));
        ((EditText) video.findViewById(R.id.etColumnName)).setText("示范");
        video.findViewById(R.id.tvSave).performClick();
        Host.waitFor(() -> video.isFinishing() && data(rv).size() == 1);
        JsonObject shown = columnNamed("示范");
        assertEquals("0", shown.get("columnType").getAsString());
        assertEquals(stored("clip.mp4"), shown.getAsJsonArray("columnFileVoList").get(0).getAsJsonObject().get("fileUrl").getAsString());
        assertEquals(stored(".jpeg"), shown.get("columnCoverUrl").getAsString());

        // file: a Word document found on the phone
        File doc = new File(Environment.getExternalStorageDirectory(), "Documents/lesson-plan.docx");
        doc.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(doc)) {
            out.write("docx-bytes".getBytes(StandardCharsets.UTF_8));
        }
        // the phone: a shared storage volume, and storage access granted
        ShadowEnvironment.addExternalDir("storage");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        info.findViewById(R.id.clCreateNew).performClick();
        popup(info).findViewById(R.id.tvFile).performClick();
        Activity edit = Host.next(info);
        // The file editor starts the file-select screen for a result at once, with request code
        // 1885; that screen is built from the recorded intent.
        ShadowActivity.IntentForResult choose = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(1885, choose.requestCode);
        Activity select = Robolectric.buildActivity(CreateFileSelectActivity.class, choose.intent).setup().get();
        RecyclerView found = select.findViewById(R.id.recyclerViewFile);
        Host.waitFor(() -> found.findViewHolderForAdapterPosition(0) != null);
        // The one found row must show the file's name; selecting it, pressing tvSure and passing
        // the select screen's result back to the editor starts the upload.
        assertEquals("lesson-plan.docx", text(row(found, 0), R.id.tvColumnFileName));
        row(found, 0).performClick();
        select.findViewById(R.id.tvSure).performClick();
        shadowOf(edit).receiveResult(choose.intent, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        Host.waitFor(() -> stored("lesson-plan.docx") != null && gone(edit, R.id.loadingMy));
        ((EditText) edit.findViewById(R.id.etColumnName)).setText("教案");
        edit.findViewById(R.id.tvSave).performClick();
        Host.waitFor(() -> edit.isFinishing() && data(rv).size() == 2);
        JsonObject written = columnNamed("教案");
        assertEquals("3", written.get("columnType").getAsString());
        // The saved file column keeps the stored object name of the uploaded document as its
        // fileUrl.
        assertEquals(stored("lesson-plan.docx"), written.getAsJsonArray("columnFileVoList").get(0).getAsJsonObject().get("fileUrl").getAsString());
    }

    /** Nothing in the app opens this older picker; its tab bar alone moves its five pages. */
    @Test
    public void choiceScreenMovesPagesByItsTabs() {
        Activity choice = Robolectric.buildActivity(CreateChoiceFileActivity.class).setup().get();
        CommonTabLayout tabs = choice.findViewById(R.id.tabLayout);
        // The screen opens on tab 2, titled 相册.
        assertEquals(2, tabs.getCurrentTab());
        assertEquals("相册", tabs.getTitleView(2).getText().toString());
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(4).performClick();
        assertEquals(4, ((ViewPager2) choice.findViewById(R.id.viewPager)).getCurrentItem());
    }

    @Test
    public void columnsEditSortAndDelete() {
        JsonObject topic = topic(album("水彩入门", 0), "调色", 0, "0");
        // Seeded in sort order: 教案 (file), 儿歌 (audio), 作品 (images), each with a stored-looking
        // file path.
        JsonObject doc = column(topic, "教案", "3", 0, "courseUser/7/1-plan.docx");
        JsonObject song = column(topic, "儿歌", "1", 1, "courseUser/7/2-song.mp3");
        JsonObject pics = column(topic, "作品", "2", 2, "courseUser/7/3-a.jpg");
        Activity info = lessonInfo(topic);
        RecyclerView rv = info.findViewById(R.id.recyclerViewColumn);
        Host.waitFor(() -> rv.findViewHolderForAdapterPosition(2) != null);

        // Tapping the file column opens CreateColumnEditActivity, filled from the stored column
        // before its name is changed.
        row(rv, 0).performClick();
        Activity edit = Host.next(info);
        assertTrue(edit instanceof CreateColumnEditActivity);
        Host.waitFor(() -> "教案".equals(text(edit, R.id.etColumnName)));
        ((EditText) edit.findViewById(R.id.etColumnName)).setText("教案二");
        // a cover from the school's templates
        edit.findViewById(R.id.clColumnThumb).performClick();
        // The cover popup loads its templates by request, so both its list and its row 1 are
        // waited for; the template picked there must end up as columnCoverUrl
        // courseUser/cover/sketch.png.
        Host.waitFor(() -> popup(edit).findViewById(R.id.recyclerViewNet) != null);
        RecyclerView templates = popup(edit).findViewById(R.id.recyclerViewNet);
        Host.waitFor(() -> templates.findViewHolderForAdapterPosition(1) != null);
        row(templates, 1).performClick();
        popup(edit).findViewById(R.id.tvSure).performClick();
        edit.findViewById(R.id.tvSave).performClick();
        // Waits for both the editor to finish and row 0 of the list to show the new name.
        Host.waitFor(() -> edit.isFinishing() && "教案二".equals(textAt(rv, 0, R.id.tvColumnNameItem)));
        assertEquals("教案二", doc.get("columnName").getAsString());
        // Renaming and changing the cover must leave the column's file url as seeded.
        assertEquals("courseUser/7/1-plan.docx", doc.getAsJsonArray("columnFileVoList").get(0).getAsJsonObject().get("fileUrl").getAsString());
        assertEquals("courseUser/cover/sketch.png", doc.get("columnCoverUrl").getAsString());

        info.findViewById(R.id.ivSetting).performClick();
        popup(info).findViewById(R.id.llChangeOrdinal).performClick();
        // Moving 作品 from 2 to 0 gives 作品, 教案, 儿歌 with sorts 0, 1 and 2.
        drag(rv, 2, 0);
        info.findViewById(R.id.tvSure).performClick();
        Host.waitFor(() -> "0".equals(pics.get("sort").getAsString()));
        assertEquals("1", doc.get("sort").getAsString());
        assertEquals("2", song.get("sort").getAsString());

        info.findViewById(R.id.ivSetting).performClick();
        popup(info).findViewById(R.id.llDelete).performClick();
        // Row 2 is now 儿歌, which must vanish from the store; a freshly opened info screen must
        // list two columns.
        click(rv, 2);
        info.findViewById(R.id.flDeleteBottom).performClick();
        Host.waitFor(() -> data(rv).size() == 2);
        assertNull(admin.find(COLUMNS, song.get("id").getAsString()));
        // listed again, the lesson no longer holds it
        Activity again = lessonInfo(topic);
        RecyclerView listed = again.findViewById(R.id.recyclerViewColumn);
        Host.waitFor(() -> data(listed).size() == 2);
    }

    @Test
    public void previewOpensEachKindOfColumn() {
        JsonObject topic = topic(album("水彩入门", 0), "调色", 0, "1");
        column(topic, "示范", "0", 0, "courseUser/7/4-clip.mp4");
        column(topic, "儿歌", "1", 1, "courseUser/7/2-song.mp3");
        // The image column holds two files, so the big viewer opened from the second must show
        // "2/2".
        column(topic, "作品", "2", 2, "courseUser/7/3-a.jpg", "courseUser/7/5-b.jpg");
        column(topic, "教案", "3", 3, "courseUser/7/1-plan.docx");
        // The horizontal list is opened with the lessonId extra only, as its callers open it.
        Activity list = Robolectric.buildActivity(CreateColumnListHorizontalActivity.class,
                new Intent().putExtra("lessonId", topic.get("userTopicId").getAsString())).setup().get();
        RecyclerView rv = list.findViewById(R.id.recyclerViewColumn);
        // All four columns must be loaded and row 0 laid out before any tap.
        Host.waitFor(() -> data(rv).size() == 4 && rv.findViewHolderForAdapterPosition(0) != null);
        assertEquals("调色", text(list, R.id.tvTitle));

        // tvColumnIntro opens a popup whose title repeats the lesson name.
        list.findViewById(R.id.tvColumnIntro).performClick();
        assertEquals("调色", text(popup(list), R.id.tvTitleIntro));

        // Rows 0 to 3 follow the sorts: video, audio, images, file; each tap opens that kind's
        // screen, taken through Host.next.
        click(rv, 0);
        Activity video = Host.next(list);
        SmartPickVideo player = video.findViewById(R.id.videoCreateLesson);
        // The video player's url is set only after the column loads, so it is waited for; it must
        // contain the column's object name.
        Host.waitFor(() -> player.getUrl() != null);
        assertTrue(player.getUrl().contains("courseUser/7/4-clip.mp4"));

        click(rv, 1);
        Activity audio = Host.next(list);
        Host.waitFor(() -> "儿歌".equals(text(audio, R.id.tvTitle)));
        GSYVideoView audioPlayer = audio.findViewById(R.id.audioPlayer);
        assertTrue(audioPlayer.getUrl().contains("courseUser/7/2-song.mp3"));

        click(rv, 2);
        Activity images = Host.next(list);
        RecyclerView grid = images.findViewById(R.id.recyclerViewImage);
        Host.waitFor(() -> grid.findViewHolderForAdapterPosition(1) != null);
        row(grid, 1).performClick();
        Activity big = Host.next(images);
        assertTrue(big instanceof CreateImageBigActivity);
        assertEquals("2/2", text(big, R.id.tvPage));

        click(rv, 3);
        Activity file = Host.next(list);
        // The file screen loads a WebView somewhere inside flWeb; firstOf finds it, and the last
        // loaded url must start with the fixed viewer prefix and carry the document's object name.
        String loaded = shadowOf(firstOf(file.findViewById(R.id.flWeb), WebView.class)).getLastLoadedUrl();
        assertTrue(loaded.startsWith("http://ow365.cn/?i=OW365_APP_ID&n=5&furl="));
        assertTrue(loaded.contains("courseUser/7/1-plan.docx"));
    }

    @Test
    public void requiredInputAndGuardsSendNothing() throws IOException {
        JsonObject album = album("书法启蒙", 0);
        JsonObject topic = topic(album, "握笔", 0, "0");
        Activity info = albumInfo(album);
        Host.waitFor(() -> "书法启蒙".equals(text(info, R.id.tvTitle)));
        info.findViewById(R.id.clCreateNew).performClick();
        ((EditText) popup(info).findViewById(R.id.etName)).setText("  ");
        popup(info).findViewById(R.id.tvSure).performClick();
        Host.waitFor(() -> "请输入名称".equals(toast()));

        info.findViewById(R.id.ivSetting).performClick();
        popup(info).findViewById(R.id.llEdit).performClick();
        Activity albumEdit = Host.next(info);
        ((EditText) albumEdit.findViewById(R.id.etAlbumName)).setText(" ");
        albumEdit.findViewById(R.id.tvSave).performClick();
        // The album editor likewise refuses a blank name, with 请填写名称.
        Host.waitFor(() -> "请填写名称".equals(toast()));
        // an album that still holds lessons is not deleted
        albumEdit.findViewById(R.id.tvDeleteAlbum).performClick();
        Dialog notice = ShadowDialog.getLatestDialog();
        assertEquals("该专辑下已有内容，请先清空后删除", text(notice.findViewById(R.id.tvCommonContent)));
        notice.findViewById(R.id.tvCommonSure).performClick();
        // settle lets any request sent by the confirm finish before the store is checked.
        settle();
        assertEquals("书法启蒙", admin.find(ALBUMS, album.get("id").getAsString()).get("albumName").getAsString());
        assertEquals(1, admin.table(TOPICS).size());

        // a column needs its name, then its file
        pickerIdle();
        // Each editor is started through its own static action with the lesson's id and an empty
        // column id; pickerIdle before each clears the selector's click guard in case the editor
        // opens a picker.
        CreateColumnEditActivity.action(info, "3", topic.get("userTopicId").getAsString(), "");
        Activity column = Host.next(info);
        // The file editor refuses first a missing name, then, once named, a missing file.
        column.findViewById(R.id.tvSave).performClick();
        Host.waitFor(() -> "请填写名称".equals(toast()));
        ((EditText) column.findViewById(R.id.etColumnName)).setText("教案");
        column.findViewById(R.id.tvSave).performClick();
        Host.waitFor(() -> "没有选取文件".equals(toast()));
        pickerIdle();
        CreateAudioEditActivity.action(info, topic.get("userTopicId").getAsString(), "");
        Activity audio = Host.next(info);
        ((EditText) audio.findViewById(R.id.etColumnName)).setText("儿歌");
        audio.findViewById(R.id.tvSave).performClick();
        // The audio and image editors refuse a save with no file picked, each with its own toast.
        Host.waitFor(() -> "无音频文件，请重新选择".equals(toast()));
        pickerIdle();
        CreateColumnImageEditActivity.action(info, topic.get("userTopicId").getAsString(), "");
        Activity images = Host.next(info);
        ((EditText) images.findViewById(R.id.etColumnName)).setText("作品");
        images.findViewById(R.id.tvSave).performClick();
        Host.waitFor(() -> "请选择图片".equals(toast()));
        // A file-select screen of type "3" with nothing selected refuses tvSure.
        Activity select = Robolectric.buildActivity(CreateFileSelectActivity.class, new Intent().putExtra("type", "3")).setup().get();
        select.findViewById(R.id.tvSure).performClick();
        Host.waitFor(() -> "请选择文件".equals(toast()));
        // After settle, none of these refusals may have created a column.
        settle();
        assertTrue(admin.table(COLUMNS).isEmpty());

        // sorting needs two albums
        Activity hub = Host.open(HUB);
        ViewPager pager = hub.findViewById(R.id.viewPager);
        pager.setCurrentItem(1);
        RecyclerView albums = page(pager, 1).findViewById(R.id.recyclerViewAlbum);
        // Only the one seeded album is listed.
        Host.waitFor(() -> data(albums).size() == 1);
        hub.findViewById(R.id.ivSetting).performClick();
        popup(hub).findViewById(R.id.llChangeSort).performClick();
        // With a single album the sort action shows a notice, and flDrag must stay hidden.
        assertEquals("没有栏目可排序", text(ShadowDialog.getLatestDialog().findViewById(R.id.tvCommonContent)));
        assertEquals(View.GONE, hub.findViewById(R.id.flDrag).getVisibility());
    }

    @Test
    public void refusedAndFailedRequestsKeepTheScreen() throws IOException {
        JsonObject album = album("水彩入门", 0);
        JsonObject gone = topic(album, "第一课", 0, "0");
        Activity info = albumInfo(album);
        RecyclerView rv = info.findViewById(R.id.recyclerViewAlbum);
        Host.waitFor(() -> rv.findViewHolderForAdapterPosition(0) != null);
        // someone else removed the lesson meanwhile: the server refuses and the row stays
        admin.remove(TOPICS, gone.get("id").getAsString());
        info.findViewById(R.id.ivSetting).performClick();
        popup(info).findViewById(R.id.llDelete).performClick();
        row(rv, 0).performClick();
        info.findViewById(R.id.flDeleteBottom).performClick();
        Host.waitFor(() -> "课程不存在".equals(toast()));
        assertEquals(1, data(rv).size());

        // the server cannot be reached: a new album is not made
        String port = System.getProperty("http.proxyPort");
        // Port 0 lets the system choose a free port; the try closes the socket at once, so
        // pointing http.proxyPort at that port makes new connections through the proxy refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
        }
        // Evicting pooled connections makes the next requests open new connections, which then
        // pick up the changed port.
        client().connectionPool().evictAll();
        try {
            Activity hub = Host.open(HUB);
            ViewPager pager = hub.findViewById(R.id.viewPager);
            pager.setCurrentItem(1);
            // The album page's load fails first with the network toast; creating an album then
            // fails with 创建失败 and the naming popup must stay shown.
            Host.waitFor(() -> "网络不给力，请稍后重试".equals(toast()));
            page(pager, 1).findViewById(R.id.clCreateNew).performClick();
            ((EditText) popup(hub).findViewById(R.id.etName)).setText("书法启蒙");
            popup(hub).findViewById(R.id.tvSure).performClick();
            Host.waitFor(() -> "创建失败".equals(toast()));
            assertTrue(popup(hub).findViewById(R.id.etName).isShown());
        } finally {
            System.setProperty("http.proxyPort", port);
        }
        // The store must still hold only the album seeded at the start.
        assertEquals(1, admin.table(ALBUMS).size());
    }

    @Test
    public void settingsOfALessonThatDidNotLoadOpenNothing() {
        // lessonId "404" names no stored lesson, so nothing loads.
        Activity info = Robolectric.buildActivity(CreateLessonInfoActivity.class,
                new Intent().putExtra("lessonId", "404")).setup().get();
        settle();
        info.findViewById(R.id.ivSetting).performClick();
        popup(info).findViewById(R.id.llEdit).performClick();
        info.findViewById(R.id.ivSetting).performClick();
        popup(info).findViewById(R.id.llPreview).performClick();
        // With nothing loaded, both llEdit and llPreview must start no activity.
        assertNull(shadowOf(info).getNextStartedActivity());
    }

    @Test
    public void previewDeletingPastTheLastImageKeepsTheScreen() {
        // One image, opened at position 0; the data extra has the shape of a column with its
        // columnFileVoList.
        Intent open = new Intent().putExtra("position", 0)
                .putExtra("data", "{\"columnFileVoList\":[{\"fileUrl\":\"courseUser/7/3-a.jpg\"}]}");
        Activity preview = Robolectric.buildActivity(CreateImageUploadPreviewActivity.class, open).setup().get();
        // Two deletes on a single image, then set-cover and done: the screen must go on working,
        // returning the image once and an empty thumbUrl.
        preview.findViewById(R.id.ivDelete).performClick();
        preview.findViewById(R.id.ivDelete).performClick();
        preview.findViewById(R.id.tvSetThumb).performClick();
        preview.findViewById(R.id.tvDone).performClick();
        Intent result = shadowOf(preview).getResultIntent();
        // split with limit -1 keeps a trailing empty piece, so pieces minus one counts
        // occurrences: one occurrence gives two pieces.
        assertEquals(1, result.getStringExtra("data").split("3-a.jpg", -1).length - 1);
        assertEquals("", result.getStringExtra("thumbUrl"));
    }

    @Test
    public void anImageColumnEditedKeepsItsCover() {
        JsonObject topic = topic(album("水彩入门", 0), "调色", 0, "0");
        JsonObject pics = column(topic, "作品", "2", 0, "courseUser/7/3-a.jpg", "courseUser/7/5-b.jpg");
        // The seeded cover is the second image, b.jpg, not the first.
        pics.addProperty("columnCoverUrl", "courseUser/7/5-b.jpg");
        Activity images = Robolectric.buildActivity(CreateColumnImageEditActivity.class, new Intent()
                .putExtra("lessonId", topic.get("userTopicId").getAsString())
                .putExtra("columnId", pics.get("userColumnId").getAsString())).setup().get();
        Host.waitFor(() -> "作品".equals(text(images, R.id.etColumnName)));
        RecyclerView grid = images.findViewById(R.id.recyclerViewImage);
        Host.waitFor(() -> grid.findViewHolderForAdapterPosition(0) != null);
        // a look at the pictures, left with 完成 and nothing changed
        row(grid, 0).performClick();
        ShadowActivity.IntentForResult open = shadowOf(images).getNextStartedActivityForResult();
        Activity preview = Robolectric.buildActivity(CreateImageUploadPreviewActivity.class, open.intent).setup().get();
        preview.findViewById(R.id.tvDone).performClick();
        shadowOf(images).receiveResult(open.intent, Activity.RESULT_OK, shadowOf(preview).getResultIntent());
        ((EditText) images.findViewById(R.id.etColumnName)).setText("作品二");
        images.findViewById(R.id.tvSave).performClick();
        Host.waitFor(images::isFinishing);
        assertEquals("作品二", pics.get("columnName").getAsString());
        assertEquals("courseUser/7/5-b.jpg", pics.get("columnCoverUrl").getAsString());
    }

    @Test
    public void catalogListsTheAlbumsPastTheFirstPage() {
        // Twenty-five albums with sorts 0 to 24.
        for (int i = 0; i < 25; i++) album("专辑" + i, i);
        Activity catalog = Robolectric.buildActivity(CreateCatalogActivity.class).setup().get();
        RecyclerView listed = catalog.findViewById(R.id.recyclerViewCatalog);
        // At least 20 must arrive first; then each scroll to the last row may load more, up to ten
        // tries, until all 25 are listed.
        Host.waitFor(() -> data(listed).size() >= 20);
        for (int i = 0; i < 10 && data(listed).size() < 25; i++) {
            listed.scrollToPosition(listed.getAdapter().getItemCount() - 1);
            settle();
        }
        assertEquals(25, data(listed).size());
    }

    @Test
    public void discoverListsTheSharedLessonsPastTheSecondPage() {
        JsonObject album = album("水彩入门", 0);
        // Forty-one shared lessons are more than two loads of 20, so listing all of them takes a
        // third.
        for (int i = 0; i < 41; i++) topic(album, "课" + i, i, "1");
        Activity hub = Host.open(HUB);
        RecyclerView listed = page(hub.findViewById(R.id.viewPager), 0).findViewById(R.id.recyclerViewDiscover);
        Host.waitFor(() -> data(listed).size() >= 20);
        // Each round scrolls to the current last row and settles, stopping early once all 41 are
        // in the adapter.
        for (int i = 0; i < 10 && data(listed).size() < 41; i++) {
            listed.scrollToPosition(listed.getAdapter().getItemCount() - 1);
            settle();
        }
        assertEquals(41, data(listed).size());
    }

    @Test
    public void anAudioTimeWithAFractionIsShownInMinutesAndSeconds() {
        JsonObject topic = topic(album("水彩入门", 0), "调色", 0, "1");
        column(topic, "儿歌", "1", 0, "courseUser/7/2-song.mp3").getAsJsonArray("columnFileVoList")
                .get(0).getAsJsonObject().addProperty("audioTime", "65000.5");
        Activity list = Robolectric.buildActivity(CreateColumnListHorizontalActivity.class,
                new Intent().putExtra("lessonId", topic.get("userTopicId").getAsString())).setup().get();
        RecyclerView rv = list.findViewById(R.id.recyclerViewColumn);
        // textAt gives null until row 0 is laid out, so it serves as the wait condition.
        Host.waitFor(() -> textAt(rv, 0, R.id.tvFileDuration) != null);
        assertEquals("01:05", textAt(rv, 0, R.id.tvFileDuration));
    }

    @Test
    public void aLessonDeletedSinceItWasListedSaysSoWhenOpened() {
        JsonObject topic = topic(album("水彩入门", 0), "调色", 0, "1");
        // The lesson is removed before the list opens, so loading by its id must bring the 课程不存在
        // toast.
        admin.remove(TOPICS, topic.get("id").getAsString());
        Robolectric.buildActivity(CreateColumnListHorizontalActivity.class,
                new Intent().putExtra("lessonId", topic.get("userTopicId").getAsString())).setup();
        Host.waitFor(() -> "课程不存在".equals(toast()));
    }

    @Test
    public void cancelledSortPutsTheLessonsBack() {
        JsonObject album = album("水彩入门", 0);
        topic(album, "第一课", 0, "0");
        topic(album, "第二课", 1, "0");
        Activity info = albumInfo(album);
        RecyclerView rv = info.findViewById(R.id.recyclerViewAlbum);
        Host.waitFor(() -> rv.findViewHolderForAdapterPosition(1) != null);
        info.findViewById(R.id.ivSetting).performClick();
        popup(info).findViewById(R.id.llChangeOrdinal).performClick();
        // Dragging row 1 to 0 swaps the two lessons in the adapter; tvCancel must put 第一课 and 第二课
        // back in their first order.
        drag(rv, 1, 0);
        info.findViewById(R.id.tvCancel).performClick();
        settle();
        assertEquals("第一课", textAt(rv, 0, R.id.tvLessonInnerTitle));
        assertEquals("第二课", textAt(rv, 1, R.id.tvLessonInnerTitle));
    }

    private static OkHttpClient client() {
        // The Retrofit client's call factory is cast to OkHttpClient so tests can watch its
        // dispatcher and clear its connection pool.
        return (OkHttpClient) com.selmelor.mybase.net.RetrofitClient.getRetrofit().callFactory();
    }

    /** Lets the answers in flight reach the screen. */
    private static void settle() {
        // Waits until the dispatcher has no running call, sleeps 50 ms so finished answers can be
        // handed on, then runs one more wait whose condition already holds.
        Host.waitFor(() -> client().dispatcher().runningCallsCount() == 0);
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        Host.waitFor(() -> true);
    }

    private static boolean gone(Activity a, int id) {
        // True only for GONE; a view that is INVISIBLE does not count.
        return a.findViewById(id).getVisibility() == View.GONE;
    }

    /** The text of the latest toast (the app's toasts show it in their own view). */
    private static String toast() {
        Toast t = ShadowToast.getLatestToast();
        // Null when no toast has been shown; when the shadow has no text, the first TextView in
        // the toast's own view is read instead.
        if (t == null) return null;
        String text = ShadowToast.getTextOfLatestToast();
        if (text != null && !text.isEmpty()) return text;
        TextView shown = firstOf(t.getView(), TextView.class);
        return shown == null ? text : shown.getText().toString();
    }

    /**
     * PictureSelector ignores a second open within 800 ms of the last (its time is static, so it also outlives a
     * test): clear it, as the pause between two taps would.
     */
    private static void pickerIdle() {
        try {
            // lastClickTime is a static field, so setLong takes null for the object; a missing
            // field or refused access fails the test as an AssertionError.
            Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    // ---- the store, as the endpoints keep it ----

    private JsonObject album(String name, int sort) {
        JsonObject row = new JsonObject();
        row.addProperty("albumName", name);
        row.addProperty("sort", String.valueOf(sort));
        // insert gives the row its id; albumId copies it because the screens' extras and the tests
        // use albumId, while admin.find and admin.remove take id.
        admin.insert(ALBUMS, row);
        row.addProperty("albumId", row.get("id").getAsString());
        return row;
    }

    private JsonObject topic(JsonObject album, String name, int sort, String isShare) {
        JsonObject row = new JsonObject();
        row.addProperty("userTopicName", name);
        // The lesson row carries its album's albumId and albumName; isShare "1" marks the lessons
        // the 发现 list shows.
        row.addProperty("albumId", album.get("albumId").getAsString());
        row.add("albumName", album.get("albumName"));
        row.addProperty("isShare", isShare);
        row.addProperty("sort", String.valueOf(sort));
        admin.insert(TOPICS, row);
        // userTopicId copies the id the store assigned, as albumId does for albums.
        row.addProperty("userTopicId", row.get("id").getAsString());
        return row;
    }

    private JsonObject column(JsonObject topic, String name, String type, int sort, String... fileUrls) {
        JsonObject row = new JsonObject();
        row.addProperty("userTopicId", topic.get("userTopicId").getAsString());
        row.addProperty("columnName", name);
        row.addProperty("columnType", type);
        // A column starts with an empty cover; each of its files gets audioTime "65000", 65 s,
        // whatever its kind.
        row.addProperty("columnCoverUrl", "");
        JsonArray files = new JsonArray();
        for (String url : fileUrls) {
            JsonObject f = new JsonObject();
            f.addProperty("fileUrl", url);
            f.addProperty("audioTime", "65000");
            files.add(f);
        }
        row.add("columnFileVoList", files);
        row.addProperty("sort", String.valueOf(sort));
        admin.insert(COLUMNS, row);
        // userColumnId copies the stored id; the image editor is opened by it.
        row.addProperty("userColumnId", row.get("id").getAsString());
        return row;
    }

    private JsonObject albumNamed(String name) {
        return named(ALBUMS, "albumName", name);
    }

    private JsonObject topicNamed(String name) {
        return named(TOPICS, "userTopicName", name);
    }

    private JsonObject columnNamed(String name) {
        return named(COLUMNS, "columnName", name);
    }

    private JsonObject named(String table, String field, String name) {
        // First row whose field equals name, or null; rows without the field are skipped rather
        // than failing getAsString.
        List<JsonObject> rows = admin.where(table, r -> r.has(field) && r.get(field).getAsString().equals(name));
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** The object name (without the storage host) of the stored upload whose name ends so, or null. */
    private String stored(String ending) {
        // Returns the key after its first '/': a key "host/courseUser/7/1-song.mp3" gives
        // "courseUser/7/1-song.mp3". With several matches, the first in key-set order wins.
        for (String key : admin.objects.keySet()) {
            if (key.endsWith(ending)) return key.substring(key.indexOf('/') + 1);
        }
        return null;
    }

    private byte[] object(String name) {
        for (String key : admin.objects.keySet()) {
            // The match needs the '/' before name, so "x.png" does not match a key ending in
            // "/ax.png"; null when nothing matches.
            if (key.endsWith("/" + name)) return admin.objects.get(key);
        }
        return null;
    }

    // ---- the screens, opened as their callers open them ----

    private static Activity albumInfo(JsonObject album) {
        // Opened with the albumId extra, as the album list opens it.
        return Robolectric.buildActivity(CreateAlbumInfoActivity.class,
                new Intent().putExtra("albumId", album.get("albumId").getAsString())).setup().get();
    }

    private static Activity lessonInfo(JsonObject topic) {
        // Opened with the lessonId extra; lessonId carries the lesson's userTopicId.
        return Robolectric.buildActivity(CreateLessonInfoActivity.class,
                new Intent().putExtra("lessonId", topic.get("userTopicId").getAsString())).setup().get();
    }

    private static File file(String name, String content) throws IOException {
        // Files go to the app's cache directory, written as UTF-8 so object can compare the stored
        // bytes back to the text.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        }
        return f;
    }

    private static LocalMedia media(File f, boolean cut) {
        LocalMedia m = new LocalMedia();
        m.setPath(f.getAbsolutePath());
        m.setRealPath(f.getAbsolutePath());
        // A cut item is marked as cropped, with a cut path equal to its path.
        if (cut) {
            m.setCut(true);
            m.setCutPath(f.getAbsolutePath());
        }
        return m;
    }

    /** Answers the picture selector the screen opened, as the selector does. */
    private static void pick(Activity screen, int requestCode, LocalMedia... picked) {
        // Takes the next started-for-result intent, checks its request code, and answers RESULT_OK
        // with the picked items packed by PictureSelector.putIntentResult; if nothing was started,
        // asked is null and the test fails.
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(requestCode, asked.requestCode);
        List<LocalMedia> list = new ArrayList<>();
        for (LocalMedia m : picked) list.add(m);
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(list));
    }

    /** Moves a row as a long-press drag does: past one neighbour at a time, the list scrolling along. */
    private static void drag(RecyclerView rv, int from, int to) {
        // Integer.signum gives the step: from 2 to 0 it is -1, so row 2 passes row 1 and then row
        // 0, each onMove moving one neighbour.
        ItemDragAndSwipeCallback callback = new ItemDragAndSwipeCallback((BaseItemDraggableAdapter<?, ?>) rv.getAdapter());
        for (int at = from; at != to; at += Integer.signum(to - from)) {
            int source = at, target = at + Integer.signum(to - from);
            ((LinearLayoutManager) rv.getLayoutManager()).scrollToPositionWithOffset(Math.min(source, target), 0);
            Host.waitFor(() -> rv.findViewHolderForAdapterPosition(source) != null && rv.findViewHolderForAdapterPosition(target) != null);
            callback.onMove(rv, rv.findViewHolderForAdapterPosition(source), rv.findViewHolderForAdapterPosition(target));
        }
    }

    private static void click(RecyclerView rv, int position) {
        // Scrolls first because findViewHolderForAdapterPosition gives null for rows not laid out.
        rv.scrollToPosition(position);
        Host.waitFor(() -> rv.findViewHolderForAdapterPosition(position) != null);
        row(rv, position).performClick();
    }

    private static View page(ViewPager pager, int index) {
        // The fragment for the index comes from the pager's FragmentPagerAdapter, and its root
        // view is where the page's lists live.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView();
    }

    /** The popup on top of the screen. */
    private static View popup(Activity a) {
        // The last child of the content frame is taken as the popup, since a popup added there
        // sits above the screen's layout.
        ViewGroup content = a.findViewById(android.R.id.content);
        return content.getChildAt(content.getChildCount() - 1);
    }

    private static List<?> data(RecyclerView rv) {
        // The adapter's data may include a non-item tile, as the image grid's counts show.
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
    }

    private static View row(RecyclerView rv, int position) {
        // Throws on a row not laid out; callers wait for its holder first.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static <T extends View> T firstOf(View v, Class<T> type) {
        // Depth-first, parent before children, returning the first view of the type or null.
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = firstOf(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The text in a row, or null while the row is not laid out. */
    private static String textAt(RecyclerView rv, int position, int id) {
        // A null holder means the row is not laid out yet.
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        return holder == null ? null : text(holder.itemView, id);
    }

    private static String text(Activity a, int id) {
        return text(a.findViewById(id));
    }

    private static String text(View root, int id) {
        return text(root.findViewById(id));
    }

    private static String text(View v) {
        // Any TextView works here, EditText included, since it extends TextView.
        return ((TextView) v).getText().toString();
    }
}
