/*
 * Drives the marketing-video screens through a Device and checks what each action leaves behind:
 * the AdminServer records for video 41 (pageviews, downloads, sharequantity), the clipboard, the
 * downloaded file and its MediaStore row, the SPUtils share choice, and the search history read
 * through YingxiaoVideoUtils. setUp takes the admin from Host.freshAdmin and empties
 * ShareAction.SHARED. Each test then opens its own phone, and tearDown closes whichever phone was
 * opened. The search tests go through search(), which initialises DbManager before the screen
 * starts.
 */
package com.telratia.moudle_yingxiao;

import static com.telratia.moudle_yingxiao.Phone.shows;
import static com.telratia.moudle_yingxiao.Phone.text;
import static com.telratia.moudle_yingxiao.Phone.toast;
import static com.telratia.moudle_yingxiao.Phone.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.provider.MediaStore;
import android.widget.RadioButton;

import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.SPUtils;
import com.nortaro.host.Device;
import com.nortaro.host.Host;
import com.nortaro.host.admin.AdminServer;
import com.nortaro.host.nativehost.NativeHostTestRunner;
import com.selmelor.mybase.greendao.DbManager;
import com.selmelor.mybase.greendao.YingxiaoVideoUtils;
import com.selmelor.mybase.gsy.SmartPickVideo;
import com.telratia.moudle_yingxiao.ui.YingxiaoVideoDetailsActivity;
import com.telratia.moudle_yingxiao.ui.YingxiaoVideoSearchActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** Marketing videos on the phone: categories and lists, details (caption, download, share), the help screen, search. */
@RunWith(NativeHostTestRunner.class)
public class YingxiaoVideoTest {

    /**
     * Read for the records the app's requests leave (find by table and id) and for objects, the
     * stored files keyed by host and path that downloads are compared against.
     */
    private AdminServer admin;
    /**
     * Stays null until a test opens the phone, which tearDown checks for.
     */
    private Device phone;

    @Before
    public void setUp() {
        admin = Host.freshAdmin();
        // Emptied so that SHARED.get(0) in the share test is that test's own share and not one
        // kept from an earlier test.
        ShareAction.SHARED.clear();
    }

    @After
    public void tearDown() {
        // A test that fails before Phone.open leaves phone null; closing an opened one ends all
        // its screens.
        if (phone != null) phone.close();
    }

    @Test
    public void categoriesListTheirVideos() {
        phone = Phone.open("营销视频");
        assertEquals("营销视频", text(phone, "tvTitle"));
        // Waited for rather than asserted at once, since the rows appear only after the phone has
        // run; both titles belong to the category shown first.
        until(phone, () -> shows(phone, "开学季活动方案") && shows(phone, "暑期班活动方案"));
        assertEquals("01:20", text(phone, "tvVideoTime"));
        phone.tap("视频通知");
        until(phone, () -> shows(phone, "放假通知"));
        // The old category's rows must be gone, so switching replaces the list instead of adding
        // to it.
        assertFalse(shows(phone, "开学季活动方案"));
    }

    @Test
    public void detailsCaptionDownloadAndShare() {
        phone = Phone.open("营销视频");
        phone.tap("开学季活动方案");
        // the details ask for the settings permission as they open; a person allows it
        assertTrue(phone.current() instanceof YingxiaoVideoDetailsActivity);
        // Holds because the phone answers a permission request by allowing it, granting the names
        // to the application, unless deny() was called first.
        assertEquals(PackageManager.PERMISSION_GRANTED, RuntimeEnvironment.getApplication().checkSelfPermission(Manifest.permission.WRITE_SETTINGS));
        SmartPickVideo player = (SmartPickVideo) phone.find("videoGsy");
        // Only the start is fixed; whatever query follows the ? is not compared.
        assertTrue(player.getUrl().startsWith("http://oss.school-app.example/video/41.mp4?"));
        // Waited for because the count reaches 1 only through a request made as the details open.
        until(phone, () -> admin.find("video", 41).get("pageviews").getAsInt() == 1);

        // the caption, to copy
        phone.tap("配文");
        // trim drops whitespace around the field's text; the clipboard must hold exactly these
        // words.
        assertEquals("开学季，报名送画材", text(phone, "etContent").trim());
        phone.tap("tvCopy");
        assertEquals("已复制", toast());
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("开学季，报名送画材", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        phone.back();

        // download: counted, saved to the phone's video folder
        phone.tap("下载");
        // The download runs in the background, so the test waits for its toast before reading the
        // file.
        until(phone, () -> "下载完成".equals(toast()));
        File video = new File(PathUtils.getExternalStoragePath(), "videofile/41.mp4");
        // Equal lengths show the whole stored object was written to videofile/41.mp4 under
        // external storage.
        assertEquals(admin.objects.get("oss.school-app.example/video/41.mp4").length, video.length());
        assertEquals(1, admin.find("video", 41).get("downloads").getAsInt());

        // share: a link to the video page for this user and campus, with the help screen's choice (2 when unset)
        phone.tap("分享");
        // ll_wx is the WeChat choice, after which SHARED holds the share with its platform and
        // media.
        phone.tap("ll_wx");
        UMWeb web = (UMWeb) ShareAction.SHARED.get(0).getMedia();
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.SHARED.get(0).getPlatform());
        assertEquals("http://share.example/admin-run/api/videoShare.html?userId=1&campusId=101&sign=2&videoId=41", web.getUrl());
        // The shared page's title is the tapped video's title.
        assertEquals("开学季活动方案", web.getTitle());
        until(phone, () -> admin.find("video", 41).get("sharequantity").getAsInt() == 1);
    }

    @Test
    public void failedDownloadClosesItsPopupAndSaysSo() {
        // Without the stored object the download has nothing to fetch, which drives the failure
        // path.
        admin.objects.remove("oss.school-app.example/video/41.mp4");
        phone = Phone.open("营销视频");
        phone.tap("开学季活动方案");
        phone.tap("下载");
        until(phone, () -> "视频下载失败".equals(toast()));
        // tvDownloadTip gone means the download popup closed along with the failure.
        assertFalse(shows(phone, "tvDownloadTip"));
    }

    @Test
    public void downloadedVideoIsTheOneInTheGallery() {
        phone = Phone.open("营销视频");
        phone.tap("开学季活动方案");
        phone.tap("下载");
        until(phone, () -> "下载完成".equals(toast()));
        File video = new File(PathUtils.getExternalStoragePath(), "videofile/41.mp4");
        // Looks the file up by display name 41.mp4 in the external video collection and reads its
        // DATA column, the stored path.
        try (Cursor row = RuntimeEnvironment.getApplication().getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Video.Media.DATA}, MediaStore.Video.Media.DISPLAY_NAME + " = ?", new String[]{"41.mp4"}, null)) {
            // moveToFirst is false when no row matches, that is, when the download was never added
            // to the gallery.
            assertTrue(row.moveToFirst());
            assertEquals(video.getAbsolutePath(), row.getString(0));
        }
    }

    @Test
    public void helpScreenKeepsTheShareChoice() {
        // Removed so the help screen starts from the unset choice and shows its default.
        SPUtils.getInstance().remove("video_share_sign");
        phone = Phone.open("营销视频");
        phone.tap("ivRight");
        assertEquals("如何使用营销视频", text(phone, "tvTitle"));
        assertTrue(((RadioButton) phone.find("radioButton1")).isChecked());
        phone.tap("radioButton2");
        // Choosing radioButton2 stores 1 at once, before the screen is left.
        assertEquals(1, SPUtils.getInstance().getInt("video_share_sign"));

        // Leaving and reopening the help screen must show the stored choice, not the default.
        phone.back();
        phone.tap("ivRight");
        assertTrue(((RadioButton) phone.find("radioButton2")).isChecked());
        assertFalse(((RadioButton) phone.find("radioButton1")).isChecked());
    }

    /**
     * The search screen has no entry (the videos screen hides its search icon): it is started as that icon would,
     * with the database the poster library opens (DbManager.get().init, the only init in the app).
     */
    private Device search() {
        // Runs before the screen opens so that the history the search screen reads and writes has
        // its database.
        DbManager.get().init(RuntimeEnvironment.getApplication());
        Device at = Phone.open("营销视频");
        // action starts the search screen from the activity in front; settle lets the phone run so
        // it follows that start and the new screen is current.
        YingxiaoVideoSearchActivity.action(at.current());
        at.settle();
        return at;
    }

    @Test
    public void searchKeepsItsHistory() {
        phone = search();
        // 开学 and 放假 are hot words, shown before anything is typed.
        until(phone, () -> shows(phone, "开学") && shows(phone, "放假"));
        phone.type("etSearchContent", "活动");
        phone.tap("tvSearch");
        // 活动 matches both 活动方案 titles, and the search runs only on tvSearch.
        until(phone, () -> shows(phone, "开学季活动方案") && shows(phone, "暑期班活动方案"));

        // a hot word searches too; both searches are kept, the newest first
        phone.back();
        // Tapping a hot word searches with it, as typing it would.
        phone.tap("放假");
        until(phone, () -> shows(phone, "放假通知"));
        phone.back();
        android.view.ViewGroup records = (android.view.ViewGroup) phone.find("flexRecordSearch");
        // flexRecordSearch's first child is the newest record, so 放假, searched after 活动, heads it.
        assertEquals("放假", ((android.widget.TextView) records.getChildAt(0).findViewById(R.id.tvItem)).getText().toString());
        // Two history rows: 活动 and 放假.
        assertEquals(2, YingxiaoVideoUtils.instance().queryAll().size());

        phone.tap("ivDeleteAll");
        // ivDeleteAll empties the stored history, not only the shown list.
        assertEquals(0, YingxiaoVideoUtils.instance().queryAll().size());
    }

    @Test
    public void emptySearchIsRefused() {
        phone = search();
        phone.type("etSearchContent", "  ");
        phone.tap("tvSearch");
        assertEquals("请输入内容", toast());
        // Spaces alone count as empty: no result list appears and nothing is added to the history.
        assertFalse(shows(phone, "recyclerViewSearch"));
        assertEquals(0, YingxiaoVideoUtils.instance().queryAll().size());
    }
}
