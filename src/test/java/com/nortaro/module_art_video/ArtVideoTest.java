package com.nortaro.module_art_video;

import static com.nortaro.module_art_image.ArtScreens.row;
import static com.nortaro.module_art_image.ArtScreens.tap;
import static com.nortaro.module_art_image.ArtScreens.tapRow;
import static com.nortaro.module_art_image.ArtScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BasePopupView;
import com.nortaro.host.Host;
import com.nortaro.host.nativehost.NativeHostTestRunner;
import com.nortaro.module_art_image.ArtScreens;
import com.nortaro.module_art_video.ui.ArtVideoDetailsVerticalActivity;
import com.nortaro.module_art_video.ui.ArtVideoSearchActivity;
import com.selmelor.mybase.util.TokenUtil;
import com.selmelor.mybase.weight.SharePopUtil;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Art videos: the home's categories and videos, the search within a category, and the vertical feed. */
@RunWith(NativeHostTestRunner.class)
public class ArtVideoTest {

    private Activity home;

    @Before
    public void setUp() throws Exception {
        ArtScreens.freshEventBus();
        Host.freshAdmin();
        TokenUtil.saveToken("seed-token-1");
        // as TishengIntentUtil (ysws) opens it
        home = Host.open("/module_art_video/ui/ArtVideoHomeActivity");
        Host.waitFor(() -> withText(home, "画一只虾") != null);
    }

    @Test
    public void categoriesListTheirVideosOnShelf() {
        assertNotNull(withText(home, "画牡丹"));
        // a video taken off the shelf is not listed
        assertNull(withText(home, "下架的国画课"));
        tapRow(home, "素描");
        Host.waitFor(() -> withText(home, "石膏几何体") != null);
        assertNull(withText(home, "画牡丹"));
    }

    @Test
    public void aVideoPlaysInTheFeedWithItsCaption() {
        tapRow(home, "画牡丹");
        Activity feed = Host.next(home);
        assertTrue(feed instanceof ArtVideoDetailsVerticalActivity);
        RecyclerView videos = feed.findViewById(R.id.recyclerView);
        assertEquals(2, videos.getAdapter().getItemCount());
        StandardGSYVideoPlayer player = row(videos, 1).findViewById(R.id.videoPlayer);
        assertTrue(player.getUrl(), player.getUrl().contains("artvideo/202.mp4"));
        // the tapped video starts
        Host.waitFor(() -> player.getCurrentState() == StandardGSYVideoPlayer.CURRENT_STATE_PLAYING);
        tap(row(videos, 1).findViewById(R.id.llPeiwen));
        Host.waitFor(() -> popupShows(feed, "牡丹的画法"));
        // sharing hands the video's share link to the share popup
        tap(row(videos, 1).findViewById(R.id.llShare));
        Host.waitFor(() -> shown(feed, SharePopUtil.class) != null);
        assertTrue(shown(feed, SharePopUtil.class).getUrl().endsWith("artVideoShare.html?userId=" + com.selmelor.mybase.user.UserInfoUtil.getUserId() + "&campusId=" + com.selmelor.mybase.user.UserInfoUtil.getCampusId() + "&sign=2&videoId=202"));
    }

    @Test
    public void searchFindsVideosOfTheCategoryByTitle() {
        tap(home, R.id.ivSearch);
        Activity search = Host.next(home);
        assertTrue(search instanceof ArtVideoSearchActivity);
        EditText field = search.findViewById(R.id.etSearchContent);
        field.setText("牡丹");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Host.waitFor(() -> withText(search, "画牡丹") != null);
        assertNull(withText(search, "画一只虾"));
        // the category is kept: a sketch video is not found among the Chinese painting ones
        field.setText("石膏");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Host.waitFor(() -> withText(search, "暂无内容") != null);
    }

    private static <T> T shown(Activity a, Class<T> type) {
        android.view.ViewGroup content = a.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (type.isInstance(content.getChildAt(i))) return type.cast(content.getChildAt(i));
        }
        return null;
    }

    private static boolean popupShows(Activity a, String text) {
        android.view.ViewGroup content = a.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof BasePopupView) {
                EditText caption = content.getChildAt(i).findViewById(R.id.etContent);
                if (caption != null && caption.getText().toString().contains(text)) return true;
            }
        }
        return false;
    }
}
