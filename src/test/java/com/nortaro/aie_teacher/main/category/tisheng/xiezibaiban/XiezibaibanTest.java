/*
 * Drives the writing-practice screens of the calligraphy tile through a device handle and checks
 * their views, toasts and stored settings. setUp starts the app, opens the tile and waits until
 * the text editor ev_content exists, so each test begins with the FontWordActivity editor in
 * front; tearDown closes the device. The first test works on the editor itself: empty text, font
 * choice and a lesson from the collections. The second follows the text into the template screen,
 * where it is coloured and saved, and then into the tracing screen.
 */
package com.nortaro.aie_teacher.main.category.tisheng.xiezibaiban;

import static com.selmelor.calligraphy.Ui.text;
import static com.selmelor.calligraphy.Ui.waitShows;
import static com.selmelor.calligraphy.Ui.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Environment;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.galvator.module_xiezibaiban.weight.CanvasView;
import com.nortaro.aie_teacher.main.category.tisheng.xiezibaiban.ui.FontLinmoActivity;
import com.nortaro.aie_teacher.main.category.tisheng.xiezibaiban.ui.FontMobanActivity;
import com.nortaro.aie_teacher.main.category.tisheng.xiezibaiban.ui.FontWordActivity;
import com.nortaro.host.Device;
import com.nortaro.host.nativehost.NativeHostTestRunner;
import com.selmelor.calligraphy.Ui;

import java.io.File;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Writing practice from its tile (书法创作): an empty text composes nothing, a font picked, a lesson from the
 *  collections tab fills the text; the text composed into a template that is coloured and saved, a character of it
 *  traced. */
@RunWith(NativeHostTestRunner.class)
public class XiezibaibanTest {

    /**
     * The whole text the lesson is expected to put into the editor: title, author and four lines,
     * with newlines between the parts, compared as one string with ev_content.
     */
    private static final String POEM = "静夜思\n李白\n床前明月光，疑是地上霜。举头望明月，低头思故乡。";

    private Device phone;

    @Before
    public void setUp() {
        Ui.start();
        // Ui.start must run before Ui.tile, which returns the device every test then uses.
        phone = Ui.tile("书法创作");
        waitShows(phone, "ev_content");
    }

    @After
    public void tearDown() {
        phone.close();
    }

    @Test
    public void lessonFromTheCollectionsTabFillsTheTextInThePickedFont() {
        // the text cleared: nothing to compose
        phone.tap("tv_clear");
        // With the editor emptied by tv_clear, composing is refused with a toast and the editor
        // stays in front.
        phone.tap("动态创作");
        waitToast("请先编辑内容!");
        assertTrue(phone.current() instanceof FontWordActivity);

        phone.tap("选择字体");
        phone.tap("标准楷书");
        // Picking a font passes through another screen; the clock-driven wait lets it return to
        // the editor before the label and typeface are read.
        Ui.waitWithClock(() -> phone.current() instanceof FontWordActivity);
        assertEquals("标准楷书", text(phone, "tv_font_name"));
        // Only checks that some typeface other than the default was applied, not which one.
        assertNotEquals(Typeface.DEFAULT, ((EditText) Ui.view(phone, "ev_content")).getTypeface());

        phone.tap("文集");
        phone.tap("唐诗选读");
        phone.tap("李白");
        assertTrue(phone.current() instanceof FontWordActivity);
        assertEquals(POEM, text(phone, "ev_content"));
        // The count includes the two newlines: 3 title characters plus 2 author characters plus 24
        // in the poem's line is 29, and the two line breaks make 31.
        assertEquals("31字", text(phone, "tv_count"));
    }

    @Test
    public void textIsComposedSavedAndTracedCharacterByCharacter() {
        phone.tap("动态创作");
        assertTrue(phone.current() instanceof FontMobanActivity);
        phone.tap("配色");
        phone.tap("红袖柿蒂");
        // The second colour option is kept as index 1 under font_change_color, so the choice
        // outlives the screen.
        assertEquals(1, SPUtils.getInstance().getInt("font_change_color"));
        // The template's character views are looked up by their shown text, here 眠.
        assertEquals(Color.parseColor("#ffd700"), ((TextView) Ui.view(phone, "眠")).getCurrentTextColor());
        phone.tap("ivRight");
        phone.tap("保存");
        waitToast("保存成功");
        File[] saved = new File(phone.current().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "shu_pic").listFiles();
        // Saving writes exactly one file into shu_pic under the app's external pictures directory,
        // and a length above zero means it is not empty.
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);

        phone.tap("春");
        assertTrue(phone.current() instanceof FontLinmoActivity);
        assertEquals("春", text(phone, "tv_big"));
        CanvasView ink = Ui.view(phone, "ink_view");
        // The later size checks read this same reference, so they pass only if the view keeps
        // changing this list rather than replacing it.
        List<List<CanvasView.AgainD>> strokes = ink.getAgainAllPathList();
        phone.draw("ink_view");
        phone.draw("ink_view");
        assertEquals(2, strokes.size());
        phone.tap("iv_font_chexiao");
        // Undo drops the last of the two strokes, leaving one.
        assertEquals(1, strokes.size());
        phone.tap("iv_font_previous");
        // The first character has no previous one, so the previous button only shows a toast.
        waitToast("没有了");
        phone.tap("iv_font_next");
        assertEquals("眠", text(phone, "tv_big"));
        // Moving on to the next character leaves the stroke list empty.
        assertEquals(0, strokes.size());
    }
}
