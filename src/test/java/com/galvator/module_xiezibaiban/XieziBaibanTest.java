/*
 * Tests the handwriting whiteboard opened from its tile. Each test starts the UI, opens the tile
 * and waits for chūn to show, and the device is closed afterwards. One test draws, replays, clears
 * and recolours strokes and steps between words. One loads a lesson and then typed text as the
 * words, and one picks a shorter lesson after moving twelve words on.
 */
package com.galvator.module_xiezibaiban;

import static com.selmelor.calligraphy.Ui.text;
import static com.selmelor.calligraphy.Ui.waitShows;
import static com.selmelor.calligraphy.Ui.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.galvator.module_xiezibaiban.ui.XieziBaibanActivity;
import com.galvator.module_xiezibaiban.weight.CanvasView;
import com.nortaro.host.Device;
import com.nortaro.host.Host;
import com.nortaro.host.nativehost.NativeHostTestRunner;
import com.selmelor.calligraphy.Ui;
import com.selmelor.calligraphy.workbook.ui.InputActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The handwriting whiteboard from its tile (写字白板): writing, replaying and clearing strokes word by word with the
 *  chosen pen; a lesson of the collections or a typed text as the words to write. */
@RunWith(NativeHostTestRunner.class)
public class XieziBaibanTest {

    private Device phone;

    @Before
    public void setUp() {
        Ui.start();
        phone = Ui.tile("写字白板");
        // Waiting for this text makes sure the first word has loaded before any test acts.
        waitShows(phone, "chūn");
    }

    @After
    public void tearDown() {
        phone.close();
    }

    @Test
    public void strokesAreWrittenReplayedAndClearedWordByWord() {
        assertEquals("春", text(phone, "tvBig"));
        CanvasView canvas = Ui.view(phone, "canvasView");
        // strokes is read again after each action below, so every check sees the canvas's current
        // strokes.
        List<List<CanvasView.AgainD>> strokes = canvas.getAgainAllPathList();
        phone.draw("canvasView");
        assertEquals(1, strokes.size());
        // One drag gives one stroke, and that stroke holds more than two entries.
        assertTrue(strokes.get(0).size() > 2);

        // the replay draws the kept strokes again; clearing waits until it has ended
        phone.tap("回放");
        // ll_4 becoming clickable again is the sign that the replay has finished; clearing before
        // that point would race the replay.
        Host.waitFor(() -> Ui.view(phone, "ll_4").isClickable());
        assertEquals(1, strokes.size());
        phone.tap("清空");
        assertEquals(0, strokes.size());

        // the first pen colour (red) goes to the next stroke
        phone.tap("画笔");
        phone.tap("画笔颜色");
        phone.tap("rl_color");
        phone.tap("确定");
        phone.draw("canvasView");
        // The board was cleared above, so get(0) is the stroke just drawn, and its first entry
        // carries the chosen colour.
        assertEquals(Color.parseColor("#FFFF0000"), strokes.get(0).get(0).color);

        phone.tap("ivXiayige");
        assertEquals("眠", text(phone, "tvBig"));
        // Moving to the next word empties the strokes.
        assertEquals(0, strokes.size());
        phone.tap("ivShangyige");
        phone.tap("ivShangyige");
        // From 眠, the first tap back returns to 春. The second tap finds no earlier word, shows 没有了
        // and stays on 春.
        waitToast("没有了");
        assertEquals("春", text(phone, "tvBig"));
    }

    @Test
    public void aLessonOfTheCollectionsOrATypedTextBecomesTheBoardsWords() {
        phone.tap("文集");
        phone.tap("唐诗选读");
        phone.tap("李白");
        assertTrue(phone.current() instanceof XieziBaibanActivity);
        assertEquals("床", text(phone, "tvBig"));
        // The whole lesson text is stored under word_content, and the board starts on its first
        // character.
        assertEquals("床前明月光，疑是地上霜。举头望明月，低头思故乡。", SPUtils.getInstance().getString("word_content"));

        phone.tap("ivAddWord");
        assertTrue(phone.current() instanceof InputActivity);
        // The input screen opens filled with the stored text.
        assertEquals("床前明月光，疑是地上霜。举头望明月，低头思故乡。", text(phone, "etContent"));
        phone.type("etContent", "永和九年");
        phone.tap("ivGo");
        assertEquals("永", text(phone, "tvBig"));
        // Four typed characters give four items in the word list.
        assertEquals(4, ((RecyclerView) Ui.view(phone, "rvAllWord")).getAdapter().getItemCount());
    }

    @Test
    public void aShorterLessonChosenAtALaterWordStartsAtItsFirstWord() {
        // Moves twelve words on first. The shorter lesson then starts at its first word, 茅, not at
        // that position, and next goes on to 檐.
        for (int i = 0; i < 12; i++) phone.tap("ivXiayige");
        phone.tap("文集");
        phone.tap("宋词选读");
        phone.tap("辛弃疾");
        assertEquals("茅", text(phone, "tvBig"));
        phone.tap("ivXiayige");
        assertEquals("檐", text(phone, "tvBig"));
    }
}
