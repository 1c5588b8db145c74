package com.nortaro.module_art_exam;

import static com.nortaro.module_art_image.ArtScreens.routed;
import static com.nortaro.module_art_image.ArtScreens.row;
import static com.nortaro.module_art_image.ArtScreens.tapRow;
import static com.nortaro.module_art_image.ArtScreens.text;
import static com.nortaro.module_art_image.ArtScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nortaro.host.Host;
import com.nortaro.host.nativehost.NativeHostTestRunner;
import com.nortaro.module_art_image.ArtScreens;
import com.nortaro.module_art_video.ui.ArtVideoDetailsVerticalActivity;
import com.selmelor.mybase.util.TokenUtil;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Art exam books and micro-lessons: category, folder, then a book page by page or a lesson in the video feed. */
@RunWith(NativeHostTestRunner.class)
public class ArtExamTest {

    @Before
    public void setUp() throws Exception {
        ArtScreens.freshEventBus();
        Host.freshAdmin();
        TokenUtil.saveToken("seed-token-1");
    }

    @Test
    public void aFoldersBooksOpenPageByPage() {
        // as TishengIntentUtil (yksk) opens it
        Activity books = Host.open("/module_art_exam/ui/ArtBookFirstActivity");
        Host.waitFor(() -> withText(books, "素描静物") != null);
        assertEquals("艺考书库", text(books, R.id.tvTitle));
        // the first category's folders; its micro-lesson is not a book
        assertTrue(withText(books, "色彩") != null && withText(books, "书法联考") != null);
        assertNull(withText(books, "静物明暗微课"));
        tapRow(books, "素描静物");
        Activity viewer = routed();
        assertEquals("1/2", ((TextView) viewer.findViewById(com.nortaro.module_art_image.R.id.tvIndex)).getText().toString());
        tapRow(books, "色彩");
        Host.waitFor(() -> withText(books, "色彩风景") != null);
        // a category with neither folders nor books lists nothing
        tapRow(books, "书法联考");
        Host.waitFor(() -> ((RecyclerView) books.findViewById(R.id.rvFolderFile)).getAdapter().getItemCount() == 0);
    }

    @Test
    public void aMicroLessonPlaysInTheVideoFeed() {
        Activity lessons = Host.open("/module_art_exam/ui/ArtVideoFirstActivity");
        Host.waitFor(() -> withText(lessons, "静物明暗微课") != null);
        assertEquals("艺考视频", text(lessons, R.id.tvTitle));
        assertNull(withText(lessons, "素描静物"));
        tapRow(lessons, "静物明暗微课");
        Activity feed = Host.next(lessons);
        assertTrue(feed instanceof ArtVideoDetailsVerticalActivity);
        RecyclerView videos = feed.findViewById(com.nortaro.module_art_video.R.id.recyclerView);
        StandardGSYVideoPlayer player = row(videos, 0).findViewById(com.nortaro.module_art_video.R.id.videoPlayer);
        assertTrue(player.getUrl(), player.getUrl().contains("exam/502.mp4"));
        Host.waitFor(() -> player.getCurrentState() == StandardGSYVideoPlayer.CURRENT_STATE_PLAYING);
    }
}
