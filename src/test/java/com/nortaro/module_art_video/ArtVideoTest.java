/*
 * Tests the art-video module from its home screen. start seeds a fresh admin, opens the 艺术微课 tile,
 * and waits for the first category's videos, so every test begins on a loaded list. The tests
 * cover shelf filtering and category switching, and one video in the feed with its caption, share
 * popup and download. The search is checked to stay within the current category. admin is kept so
 * the downloaded file can be compared with the stored object. shown finds a popup that has been
 * attached over the current screen.
 */
package com.nortaro.module_art_video;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.PathUtils;
import com.nortaro.aie_teacher.main.category.jiaoxue.Ui;
import com.nortaro.host.Device;
import com.nortaro.host.Host;
import com.nortaro.host.admin.AdminServer;
import com.nortaro.host.nativehost.NativeHostTestRunner;
import com.nortaro.module_art_video.ui.ArtVideoDetailsVerticalActivity;
import com.nortaro.module_art_video.ui.ArtVideoHomeActivity;
import com.nortaro.module_art_video.ui.ArtVideoSearchActivity;
import com.selmelor.mybase.user.UserInfoUtil;
import com.selmelor.mybase.weight.SharePopUtil;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.io.File;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Art videos (艺术微课): the categories and their videos, a video in the feed (caption, share, download), the search. */
@RunWith(NativeHostTestRunner.class)
public class ArtVideoTest {

    private AdminServer admin;
    private Device phone;

    @Before
    public void start() {
        // The returned server is kept for its stored objects, which the download check reads.
        admin = Host.freshAdmin();
        phone = new Device();
        Ui.openMain(phone);
        Ui.tile(phone, "艺术微课");
        assertTrue(phone.current() instanceof ArtVideoHomeActivity);
        // Waiting for a known title makes sure the list has loaded before any test taps a row.
        Ui.waitShows(phone, "画一只虾");
    }

    @After
    public void end() {
        phone.close();
    }

    @Test
    public void categoriesListTheirVideosOnShelf() {
        assertTrue(Ui.shows(phone, "画牡丹"));
        // a video taken off the shelf is not listed
        assertFalse(Ui.shows(phone, "下架的国画课"));
        phone.tap("素描");
        Ui.waitShows(phone, "石膏几何体");
        // The Chinese-painting videos are gone after switching, so the list is replaced.
        assertFalse(Ui.shows(phone, "画牡丹"));
    }

    @Test
    public void aVideoPlaysWithItsCaptionIsSharedAndDownloaded() throws Exception {
        phone.tap("画牡丹");
        assertTrue(phone.current() instanceof ArtVideoDetailsVerticalActivity);
        StandardGSYVideoPlayer player = (StandardGSYVideoPlayer) phone.find("videoPlayer");
        assertTrue(player.getUrl(), player.getUrl().contains("artvideo/202.mp4"));
        // the tapped video starts
        Host.waitFor(() -> player.getCurrentState() == StandardGSYVideoPlayer.CURRENT_STATE_PLAYING);
        phone.tap("配文");
        // The caption screen shows the video's text in etContent.
        assertTrue(((TextView) phone.find("etContent")).getText().toString().contains("牡丹的画法"));
        phone.back();
        // sharing hands the video's share link to the share popup
        phone.tap("分享");
        // The share popup is added as a child of the content view, which is where shown looks for
        // it.
        SharePopUtil share = shown(SharePopUtil.class);
        // The link carries the signed-in user's id, the campus id, sign=2 and the tapped video's
        // id, 202.
        assertTrue(share.getUrl().endsWith("artVideoShare.html?userId=" + UserInfoUtil.getUserId()
                + "&campusId=" + UserInfoUtil.getCampusId() + "&sign=2&videoId=202"));
        phone.back();
        // the video is kept on the phone
        phone.tap("下载");
        // Waiting for the completion toast means the file is fully written before it is read.
        Ui.waitToast("视频下载完成");
        File video = new File(new File(PathUtils.getExternalStoragePath(), "videofile"), "202.mp4");
        // The file must equal, byte for byte, the object the admin server holds under the video's
        // storage key.
        assertTrue(Arrays.equals(admin.objects.get("oss.school-app.example/artvideo/202.mp4"),
                java.nio.file.Files.readAllBytes(video.toPath())));
    }

    @Test
    public void searchFindsVideosOfTheCategoryByTitle() {
        phone.tap("ivSearch");
        assertTrue(phone.current() instanceof ArtVideoSearchActivity);
        phone.type("etSearchContent", "牡丹");
        phone.key("etSearchContent", "search");
        Ui.waitShows(phone, "画牡丹");
        assertFalse(Ui.shows(phone, "画一只虾"));
        // the category is kept: a sketch video is not found among the Chinese painting ones
        phone.type("etSearchContent", "石膏");
        phone.key("etSearchContent", "search");
        // 暂无内容 is the empty result: 石膏 matches a sketch video, which the painting category leaves
        // out.
        Ui.waitShows(phone, "暂无内容");
    }

    /** The popup of that kind over the screen. */
    private <T> T shown(Class<T> type) {
        // Only the direct children of android.R.id.content are scanned, and the first instance of
        // the type wins.
        ViewGroup content = phone.current().findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (type.isInstance(content.getChildAt(i))) return type.cast(content.getChildAt(i));
        }
        // If no child matches, the test fails with the type's simple name.
        throw new AssertionError("no " + type.getSimpleName() + " shows");
    }
}
