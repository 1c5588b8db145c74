package com.telratia.moudle_yingxiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bytedance.sdk.open.aweme.TikTokOpenApiFactory;
import com.bytedance.sdk.open.aweme.base.TikTokVideoObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.flexbox.FlexboxLayout;
import com.nortaro.host.Host;
import com.nortaro.host.admin.AdminServer;
import com.nortaro.host.nativehost.NativeHostTestRunner;
import com.selmelor.mybase.greendao.DbManager;
import com.selmelor.mybase.greendao.YingxiaoVideoUtils;
import com.selmelor.mybase.gsy.SmartPickVideo;
import com.telratia.moudle_yingxiao.bean.YingxiaoVideoListBean;
import com.telratia.moudle_yingxiao.ui.TikTokEntryActivity;
import com.telratia.moudle_yingxiao.ui.YingxiaoVideoDetailsActivity;
import com.telratia.moudle_yingxiao.ui.YingxiaoVideoSearchActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** Marketing videos: categories and lists, search with history, details (caption, download, share), the help screen. */
@RunWith(NativeHostTestRunner.class)
public class YingxiaoVideoTest {

    private AdminServer admin;

    @Before
    public void setUp() throws Exception {
        admin = Host.freshAdmin();
        Phone.loggedIn();
        ShareAction.SHARED.clear();
        TikTokOpenApiFactory.SHARED.clear();
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void categoriesListTheirVideos() {
        Activity videos = Host.open("/moudle_yingxiao/ui/YingxiaoVideoActivity");
        SlidingTabLayout tabs = videos.findViewById(R.id.tabLayout);
        Host.waitFor(() -> tabs.getTabCount() == 2);
        assertEquals("营销视频", text(videos, R.id.tvTitle));
        assertEquals("活动方案", tabs.getTitleView(0).getText().toString());
        assertEquals("视频通知", tabs.getTitleView(1).getText().toString());

        RecyclerView first = page(videos, 0);
        Host.waitFor(() -> data(first).size() == 2);
        assertEquals("开学季活动方案", text(row(first, 0), R.id.tvVideoTitle));
        assertEquals("01:20", text(row(first, 0), R.id.tvVideoTime));
        tabs.setCurrentTab(1);
        RecyclerView second = page(videos, 1);
        Host.waitFor(() -> data(second).size() == 1);
        assertEquals("放假通知", data(second).get(0).title);

        // a video opens its details, which count the view
        click(row(first, 0));
        Activity details = Host.next(videos);
        assertTrue(details instanceof YingxiaoVideoDetailsActivity);
        SmartPickVideo player = details.findViewById(R.id.videoGsy);
        assertTrue(player.getUrl().startsWith("http://oss.school-app.example/video/41.mp4?"));
        Host.waitFor(() -> admin.find("video", 41).get("pageviews").getAsInt() == 1);
    }

    @Test
    public void searchKeepsItsHistory() {
        Activity search = openSearch();
        FlexboxLayout hot = search.findViewById(R.id.flexHotSearch);
        Host.waitFor(() -> hot.getChildCount() == 2);
        assertEquals("开学", text(hot.getChildAt(0), R.id.tvItem));

        ((EditText) search.findViewById(R.id.etSearchContent)).setText("活动");
        click(search.findViewById(R.id.tvSearch));
        RecyclerView results = search.findViewById(R.id.recyclerViewSearch);
        Host.waitFor(() -> results.getVisibility() == View.VISIBLE && data(results).size() == 2);
        assertEquals("开学季活动方案", data(results).get(0).title);
        // the list asks for a next page while total exceeds the page number; let that answer come first
        Host.waitFor(() -> results.getAdapter().getItemCount() == 2);

        // a hot word searches too; both searches are kept, the newest first
        search.onBackPressed();
        click(hot.getChildAt(1).findViewById(R.id.tvItem));
        Host.waitFor(() -> data(results).size() == 1);
        assertEquals("放假通知", data(results).get(0).title);
        search.onBackPressed();
        FlexboxLayout records = search.findViewById(R.id.flexRecordSearch);
        assertEquals(View.VISIBLE, search.findViewById(R.id.scrollViewSearch).getVisibility());
        assertEquals(2, records.getChildCount());
        assertEquals("放假", text(records.getChildAt(0), R.id.tvItem));
        assertEquals("活动", text(records.getChildAt(1), R.id.tvItem));

        click(search.findViewById(R.id.ivDeleteAll));
        assertEquals(0, records.getChildCount());
        assertEquals(0, YingxiaoVideoUtils.instance().queryAll().size());
    }

    @Test
    public void detailsCaptionDownloadAndShare() throws Exception {
        Activity details = openFirstVideo();

        // the caption, to copy
        click(details.findViewById(R.id.llPeiwen));
        View popup = details.getWindow().getDecorView();
        assertEquals("开学季，报名送画材", text(popup, R.id.etContent).trim());
        click(popup.findViewById(R.id.tvCopy));
        assertEquals("已复制", toast());
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("开学季，报名送画材", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // download: counted, saved to the phone's video folder
        click(details.findViewById(R.id.llDownload));
        Phone.waitWithClock(() -> "下载完成".equals(toast()));
        File video = new File(PathUtils.getExternalStoragePath(), "videofile/41.mp4");
        assertEquals(admin.objects.get("oss.school-app.example/video/41.mp4").length, video.length());
        assertEquals(1, admin.find("video", 41).get("downloads").getAsInt());

        // share: a link to the video page for this user and campus, with the help screen's choice (2 when unset)
        click(details.findViewById(R.id.llShare));
        click(details.getWindow().getDecorView().findViewById(R.id.ll_wx));
        UMWeb web = (UMWeb) ShareAction.SHARED.get(0).getMedia();
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.SHARED.get(0).getPlatform());
        assertEquals("http://share.example/admin-run/api/videoShare.html?userId=1&campusId=101&sign=2&videoId=41", web.getUrl());
        assertEquals("开学季活动方案", web.getTitle());
        Host.waitFor(() -> admin.find("video", 41).get("sharequantity").getAsInt() == 1);

        // Douyin: the screen hands the downloaded file over when the storage permission answer (request 100) comes;
        // nothing on the screen asks for it (only a download with mDownloadSign 2 would), so the answer is given here
        details.onRequestPermissionsResult(100,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        TikTokVideoObject shared = (TikTokVideoObject) TikTokOpenApiFactory.SHARED.get(0).mMediaContent.mMediaObject;
        assertEquals(video.getAbsolutePath(), shared.mVideoPaths.get(0));
        Activity answer = Host.next(details);
        assertTrue(answer instanceof TikTokEntryActivity);
        assertEquals(" code：0 文案：", toast());
    }

    @Test
    public void helpScreenKeepsTheShareChoice() {
        SPUtils.getInstance().remove("video_share_sign");
        Activity videos = Host.open("/moudle_yingxiao/ui/YingxiaoVideoActivity");
        click(videos.findViewById(R.id.ivRight));
        Activity help = Host.next(videos);
        assertEquals("如何使用营销视频", text(help, R.id.tvTitle));
        assertTrue(((RadioButton) help.findViewById(R.id.radioButton1)).isChecked());
        help.findViewById(R.id.radioButton2).performClick();
        assertEquals(1, SPUtils.getInstance().getInt("video_share_sign"));

        help.finish();
        click(videos.findViewById(R.id.ivRight));
        Activity again = Host.next(videos);
        assertTrue(((RadioButton) again.findViewById(R.id.radioButton2)).isChecked());
        assertFalse(((RadioButton) again.findViewById(R.id.radioButton1)).isChecked());
    }

    @Test
    public void emptySearchIsRefused() {
        Activity search = openSearch();
        ((EditText) search.findViewById(R.id.etSearchContent)).setText("  ");
        click(search.findViewById(R.id.tvSearch));
        assertEquals("请输入内容", toast());
        assertEquals(View.GONE, search.findViewById(R.id.recyclerViewSearch).getVisibility());
        assertEquals(0, YingxiaoVideoUtils.instance().queryAll().size());
    }

    // ---- helpers ----

    /**
     * The video search screen, opened by its own entry from the videos screen (whose search icon the screen hides),
     * with the database the poster library opens (DbManager.get().init, the only init in the app).
     */
    private static Activity openSearch() {
        DbManager.get().init(RuntimeEnvironment.getApplication());
        Activity videos = Host.open("/moudle_yingxiao/ui/YingxiaoVideoActivity");
        YingxiaoVideoSearchActivity.action(videos);
        return Host.next(videos);
    }

    private static Activity openFirstVideo() {
        Activity videos = Host.open("/moudle_yingxiao/ui/YingxiaoVideoActivity");
        RecyclerView first = page(videos, 0);
        Host.waitFor(() -> data(first).size() == 2);
        click(row(first, 0));
        return Host.next(videos);
    }

    private static RecyclerView page(Activity videos, int index) {
        ViewPager pager = videos.findViewById(R.id.viewPager);
        Host.waitFor(() -> pager.getChildCount() > index && pager.getChildAt(index).findViewById(R.id.recyclerView) != null);
        return pager.getChildAt(index).findViewById(R.id.recyclerView);
    }

    @SuppressWarnings("unchecked")
    private static List<YingxiaoVideoListBean.RowsBean> data(RecyclerView rv) {
        return ((BaseQuickAdapter<YingxiaoVideoListBean.RowsBean, ?>) rv.getAdapter()).getData();
    }

    private static View row(RecyclerView rv, int position) {
        Host.waitFor(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) return null;
        TextView message = toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
        return message != null ? message.getText().toString() : org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void click(View v) {
        assertTrue(v.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
