package com.nortaro.module_zijian;

import static com.selmelor.calligraphy.Ui.shows;
import static com.selmelor.calligraphy.Ui.text;
import static com.selmelor.calligraphy.Ui.waitShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.nortaro.host.Device;
import com.nortaro.host.admin.AdminServer;
import com.nortaro.host.nativehost.NativeHostTestRunner;
import com.nortaro.module_zijian.ui.ResultActivity;
import com.nortaro.module_zijian.ui.ResultToZiActivity;
import com.selmelor.calligraphy.Ui;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMImage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Character recognition from its tile (书法字鉴): a picture of the phone's album cropped and sent to the recognition
 *  service, the matches, a match's glyphs, the result shared as a poster. */
@RunWith(NativeHostTestRunner.class)
public class RecognitionTest {

    private AdminServer admin;
    private Device phone;

    @Before
    public void setUp() {
        admin = Ui.start();
        phone = Ui.tile("书法字鉴");
    }

    @After
    public void tearDown() {
        phone.close();
    }

    /** Picks the album's picture, keeps it as cropped and waits for the matches. */
    private void recogniseAnAlbumPicture() {
        phone.tap("相册选图");
        phone.tap("btnCheck");
        phone.tap("完成");
        phone.tap("menu_crop");
        Ui.waitWithClock(() -> phone.current() instanceof ResultActivity);
        waitShows(phone, "87.46%");
    }

    @Test
    public void anAlbumPictureIsRecognisedAndAMatchShowsItsGlyphs() {
        recogniseAnAlbumPicture();
        assertEquals("永", text(phone, "tv_word"));
        assertEquals("水", text(phone, "tv_word_top_one"));
        assertEquals("承", text(phone, "tv_bottom_two_word"));
        assertEquals("1.24%", text(phone, "tv_bottom_two_percent"));
        // the service kept the upload of the teacher
        assertEquals(1, admin.table("recognitionUpload").size());

        phone.tap("ll_one");
        assertTrue(phone.current() instanceof ResultToZiActivity);
        assertEquals("永", text(phone, "tv_word"));
        // every style's glyphs of 永
        waitShows(phone, "楷 柳公权");
        assertTrue(shows(phone, "行 王羲之") && shows(phone, "隶书 曹全碑"));
        phone.back();

        int shared = ShareAction.SHARED.size();
        phone.tap("分享");
        phone.tap("QQ");
        assertEquals(shared + 1, ShareAction.SHARED.size());
        Bitmap poster = (Bitmap) ((UMImage) ShareAction.SHARED.get(shared).getMedia()).getSource();
        assertTrue(poster.getWidth() > 1);
    }

    /** Three matches only: the empty places of the result take a tap and stay on it. */
    @Test
    public void fewerThanFiveMatchesLeaveTheEmptyPlacesInert() {
        admin.table("recognitionCandidate").removeIf(c -> c.get("score").getAsDouble() < 3);
        recogniseAnAlbumPicture();
        assertEquals("水", text(phone, "tv_word_top_one"));
        phone.tap("bottom_right_two");
        assertTrue(phone.current() instanceof ResultActivity);
    }
}
