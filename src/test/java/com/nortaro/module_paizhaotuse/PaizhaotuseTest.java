/*
 * Opens photo colouring from the main screen before each test and checks two things: a gallery
 * photo turned into a line drawing that is then saved as one PNG, and the music toggle stopping
 * and restarting SoundPlayer together with its animation. hasLine samples the drawing for pure
 * black pixels to show it has lines.
 */
package com.nortaro.module_paizhaotuse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.ImageView;

import com.nortaro.aie_teacher.main.category.jiaoxue.Ui;
import com.nortaro.aie_teacher.main.category.tisheng.drawingboard.BoardUi;
import com.nortaro.aie_teacher.main.category.tisheng.zhuangbiao.tool.SoundPlayer;
import com.nortaro.host.Device;
import com.nortaro.host.Host;
import com.nortaro.host.nativehost.NativeHostTestRunner;
import com.nortaro.module_paizhaotuse.create.GenerateActivity;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Photo colouring (拍照涂色): a photo of the phone's gallery made into a line drawing and saved; its music. */
@RunWith(NativeHostTestRunner.class)
public class PaizhaotuseTest {

    private Device phone;

    @Before
    public void start() {
        Host.freshAdmin();
        phone = new Device();
        Ui.openMain(phone);
        Ui.tile(phone, "拍照涂色");
        // Each test starts on PaizhaotuseActivity; the check fails at once if the tile led
        // elsewhere.
        assertTrue(phone.current() instanceof PaizhaotuseActivity);
    }

    @After
    public void end() {
        phone.close();
    }

    @Test
    public void photoBecomesALineDrawingAndIsSaved() {
        phone.tap("相册");
        phone.tap("btnCheck");
        phone.tap("完成");
        assertTrue(phone.current() instanceof GenerateActivity);
        ImageView result = (ImageView) phone.find("iv_result");
        // The drawing arrives after the generate screen opens, so the test waits until the image
        // view has a drawable.
        Host.waitFor(() -> result.getDrawable() != null);
        // the gallery's first photo, a plain shape on white: lines only where the shape meets the white
        Bitmap lines = ((BitmapDrawable) result.getDrawable()).getBitmap();
        // The drawing is expected 480 pixels wide; pixel (10,10) stays white where the photo has
        // no edge.
        assertEquals(480, lines.getWidth());
        assertEquals(Color.WHITE, lines.getPixel(10, 10));
        assertTrue(hasLine(lines));

        phone.tap("保存");
        assertEquals("保存成功", phone.toast());
        File dir = new File(phone.current().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "paizhaotuse");
        // Exactly one PNG in the paizhaotuse folder under the app's pictures directory shows the
        // save wrote one file.
        assertEquals(1, BoardUi.files(dir, ".png").size());
    }

    @Test
    public void musicSwitchesOffAndOn() {
        assertTrue(SoundPlayer.isPlaying());
        ImageView onOff = (ImageView) phone.find("iv_on_off");
        // The toggle's animation is present only while the music plays.
        assertNotNull(onOff.getAnimation());
        phone.tap("iv_on_off");
        assertFalse(SoundPlayer.isPlaying());
        assertNull(onOff.getAnimation());
        phone.tap("iv_on_off");
        assertTrue(SoundPlayer.isPlaying());
        assertNotNull(onOff.getAnimation());
    }

    private static boolean hasLine(Bitmap picture) {
        // Stepping by 2 both ways samples a quarter of the pixels; any exactly black sample counts
        // as a line.
        for (int x = 0; x < picture.getWidth(); x += 2) {
            for (int y = 0; y < picture.getHeight(); y += 2) if (picture.getPixel(x, y) == Color.BLACK) return true;
        }
        return false;
    }
}
