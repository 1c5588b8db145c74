/*
 * Walks the two art-exam tiles from the main screen against freshly seeded admin data. The book
 * library lists a category's folders, opens a folder in the image viewer, and swaps its list when
 * another category is tapped. The video library lists only micro-lessons and plays one in the
 * vertical video feed. start gives every test a fresh admin and a new Device on the main screen,
 * and end closes that device.
 */
package com.nortaro.module_art_exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.nortaro.aie_teacher.main.category.jiaoxue.Ui;
import com.nortaro.host.Device;
import com.nortaro.host.Host;
import com.nortaro.host.nativehost.NativeHostTestRunner;
import com.nortaro.module_art_exam.ui.ArtBookFirstActivity;
import com.nortaro.module_art_exam.ui.ArtVideoFirstActivity;
import com.nortaro.module_art_image.ui.ImageDetailsActivity;
import com.nortaro.module_art_video.ui.ArtVideoDetailsVerticalActivity;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Art exam books (艺考书库) and micro-lessons (艺考视频): category, folder, then a book page by page or a lesson in the
 *  video feed. */
@RunWith(NativeHostTestRunner.class)
public class ArtExamTest {

    private Device phone;

    @Before
    public void start() {
        Host.freshAdmin();
        phone = new Device();
        Ui.openMain(phone);
    }

    @After
    public void end() {
        phone.close();
    }

    private String text(String name) {
        // This throws ClassCastException if the named view is not a TextView.
        return ((TextView) phone.find(name)).getText().toString();
    }

    @Test
    public void aFoldersBooksOpenPageByPage() {
        Ui.tile(phone, "艺考书库");
        assertTrue(phone.current() instanceof ArtBookFirstActivity);
        Ui.waitShows(phone, "素描静物");
        assertEquals("艺考书库", text("tvTitle"));
        // the first category's folders; its micro-lesson is not a book
        assertTrue(Ui.shows(phone, "色彩") && Ui.shows(phone, "书法联考"));
        // The micro-lesson is in the same category, but the book library leaves videos out.
        assertFalse(Ui.shows(phone, "静物明暗微课"));
        phone.tap("素描静物");
        assertTrue(phone.current() instanceof ImageDetailsActivity);
        // "1/2" means the viewer opened on the first of the folder's two pages.
        assertEquals("1/2", text("tvIndex"));
        phone.back();
        phone.tap("色彩");
        // waitShows polls until the asynchronously loaded folders of the new category appear.
        Ui.waitShows(phone, "色彩风景");
        // another category: its folder's books
        phone.tap("书法联考");
        Ui.waitShows(phone, "颜体楷书");
        assertTrue(Ui.shows(phone, "欧体楷书"));
        // The earlier category's folder is gone, so the list is replaced rather than appended to.
        assertFalse(Ui.shows(phone, "色彩风景"));
    }

    @Test
    public void aMicroLessonPlaysInTheVideoFeed() {
        Ui.tile(phone, "艺考视频");
        assertTrue(phone.current() instanceof ArtVideoFirstActivity);
        Ui.waitShows(phone, "静物明暗微课");
        assertEquals("艺考视频", text("tvTitle"));
        // This is the reverse of the book-library check: books are left out of the video list.
        assertFalse(Ui.shows(phone, "素描静物"));
        phone.tap("静物明暗微课");
        assertTrue(phone.current() instanceof ArtVideoDetailsVerticalActivity);
        StandardGSYVideoPlayer player = (StandardGSYVideoPlayer) phone.find("videoPlayer");
        // The URL is passed as the failure message, so a wrong stream shows what was loaded.
        assertTrue(player.getUrl(), player.getUrl().contains("exam/502.mp4"));
        // Playback starts asynchronously, so the test polls the player's state rather than
        // checking it once.
        Host.waitFor(() -> player.getCurrentState() == StandardGSYVideoPlayer.CURRENT_STATE_PLAYING);
    }
}
