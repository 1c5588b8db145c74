package com.nortaro.module_paizhaotuse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.ImageView;

import com.nortaro.aie_teacher.main.category.tisheng.drawingboard.BoardUi;
import com.nortaro.aie_teacher.main.category.tisheng.zhuangbiao.tool.SoundPlayer;
import com.nortaro.host.Host;
import com.nortaro.host.nativehost.NativeHostTestRunner;
import com.nortaro.module_paizhaotuse.create.GenerateActivity;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Photo colouring: the entry the improve tab opens, a photo made into a line drawing and saved. */
@RunWith(NativeHostTestRunner.class)
public class PaizhaotuseTest {

    @Before
    public void setUp() {
        Host.freshAdmin();
        BoardUi.phone();
    }

    @Test
    public void photoBecomesALineDrawingAndIsSaved() throws Exception {
        Activity entry = Host.open("/module_paizhaotuse/PaizhaotuseActivity");
        BoardUi.tap(entry.findViewById(R.id.scan));
        // a photo half black, half white: the only line is where the halves meet
        BoardUi.pick(entry, BoardUi.photo("halves.png", 200, 100, 0x000000, 0xFFFFFF));
        Activity generate = BoardUi.next(entry);
        assertTrue(generate instanceof GenerateActivity);
        ImageView result = generate.findViewById(R.id.iv_result);
        Host.waitFor(() -> result.getDrawable() != null);
        Bitmap lines = ((BitmapDrawable) result.getDrawable()).getBitmap();
        assertEquals(200, lines.getWidth());
        assertEquals(Color.BLACK, lines.getPixel(100, 50));
        assertEquals(Color.WHITE, lines.getPixel(20, 50));
        assertEquals(Color.WHITE, lines.getPixel(180, 50));

        BoardUi.tap(generate.findViewById(R.id.tv_save));
        assertEquals("保存成功", BoardUi.toast());
        File dir = new File(generate.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "paizhaotuse");
        assertEquals(1, BoardUi.files(dir, ".png").size());
    }

    @Test
    public void musicSwitchesOffAndOn() {
        Activity entry = Host.open("/module_paizhaotuse/PaizhaotuseActivity");
        assertTrue(SoundPlayer.isPlaying());
        ImageView onOff = entry.findViewById(R.id.iv_on_off);
        assertNotNull(onOff.getAnimation());
        BoardUi.tap(onOff);
        assertFalse(SoundPlayer.isPlaying());
        assertEquals(null, onOff.getAnimation());
        BoardUi.tap(onOff);
        assertTrue(SoundPlayer.isPlaying());
        assertNotNull(onOff.getAnimation());
    }
}
