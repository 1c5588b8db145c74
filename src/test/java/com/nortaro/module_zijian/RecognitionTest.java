package com.nortaro.module_zijian;

import static com.selmelor.lesson.Screens.answerPicture;
import static com.selmelor.lesson.Screens.photo;
import static com.selmelor.lesson.Screens.tap;
import static com.selmelor.lesson.Screens.text;
import static com.selmelor.lesson.Screens.toast;
import static com.selmelor.lesson.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

import com.google.gson.JsonObject;
import com.nortaro.host.Host;
import com.nortaro.host.admin.AdminServer;
import com.nortaro.host.nativehost.NativeHostTestRunner;
import com.nortaro.module_zijian.ui.ResultActivity;
import com.nortaro.module_zijian.ui.ResultToZiActivity;
import com.selmelor.mybase.util.TokenUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMImage;

import java.io.File;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Character recognition: a photo to the recognition service, the matches, a match's glyphs, sharing. */
@RunWith(NativeHostTestRunner.class)
public class RecognitionTest {

    private AdminServer admin;

    @Before
    public void setUp() {
        admin = Host.freshAdmin();
        TokenUtil.saveToken("seed-token-1");
    }

    /** Whether the screen has asked for the result screen (the latest screen it started). */
    private static boolean resultAsked(Activity entrance) {
        android.content.Intent next = shadowOf(entrance).peekNextStartedActivity();
        return next != null && next.getComponent() != null && ResultActivity.class.getName().equals(next.getComponent().getClassName());
    }

    private static String md5(byte[] bytes) throws Exception {
        return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
    }

    @Test
    public void aPhotoIsRecognisedAndAMatchShowsItsGlyphs() throws Exception {
        Activity entrance = Host.open("/module_zijian/ui/EntranceActivity2");
        tap(entrance, R.id.fl_one);
        File shot = photo("yong.png", new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        answerPicture(entrance, shot);
        Host.waitFor(() -> resultAsked(entrance));
        // the service kept the upload, signed with the file's md5
        List<JsonObject> uploads = admin.table("recognitionUpload");
        assertEquals(md5(Files.readAllBytes(shot.toPath())), uploads.get(uploads.size() - 1).get("md5").getAsString());

        ResultActivity result = (ResultActivity) Host.next(entrance);
        View screen = result.getWindow().getDecorView();
        assertEquals("永", text(screen, R.id.tv_word));
        assertEquals(String.format("%.2f", 87.456) + "%", text(screen, R.id.tv_percent));
        assertEquals("水", text(screen, R.id.tv_word_top_one));
        assertEquals("承", text(screen, R.id.tv_bottom_two_word));
        assertEquals(String.format("%.2f", 1.244) + "%", text(screen, R.id.tv_bottom_two_percent));

        tap(result, R.id.ll_one);
        ResultToZiActivity glyphs = (ResultToZiActivity) Host.next(result);
        assertEquals("永", text(glyphs.getWindow().getDecorView(), R.id.tv_word));
        // every style's glyphs of 永
        Host.waitFor(() -> withText(glyphs, "楷 柳公权") != null);
        assertNotNull(withText(glyphs, "行 王羲之"));
        assertNotNull(withText(glyphs, "隶书 曹全碑"));
    }

    @Test
    public void theResultIsSharedAsAPosterWithTheQrCode() throws Exception {
        Activity entrance = Host.open("/module_zijian/ui/EntranceActivity2");
        tap(entrance, R.id.fl_two);
        answerPicture(entrance, photo("he.png", new byte[]{(byte) 0x89, 'P', 'N', 'G', 4, 5}));
        Host.waitFor(() -> resultAsked(entrance));
        ResultActivity result = (ResultActivity) Host.next(entrance);

        int shared = ShareAction.SHARED.size();
        tap(result, R.id.tv_share);
        Host.waitFor(() -> result.findViewById(R.id.ll_qq) != null);
        tap(result, R.id.ll_qq);
        assertEquals(shared + 1, ShareAction.SHARED.size());
        Bitmap poster = (Bitmap) ((UMImage) ShareAction.SHARED.get(shared).getMedia()).getSource();
        assertTrue(poster.getWidth() > 1);
    }

    @Test
    public void anEmptyPhotoIsRefusedWithTheServiceMessage() throws Exception {
        Activity entrance = Host.open("/module_zijian/ui/EntranceActivity2");
        tap(entrance, R.id.fl_one);
        answerPicture(entrance, photo("empty.png", new byte[0]));
        Host.waitFor(() -> "图片不能为空".equals(toast()));
        assertFalse(resultAsked(entrance));
        assertEquals(0, admin.table("recognitionUpload").size());
    }
}
