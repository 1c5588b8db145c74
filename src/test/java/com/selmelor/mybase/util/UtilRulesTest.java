package com.selmelor.mybase.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.nortaro.host.nativehost.NativeHostTestRunner;
import com.selmelor.mybase.manager.AudioListManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The rules the list, money and player screens rest on: paging, decimal input, lesson numbers, play time. */
@RunWith(NativeHostTestRunner.class)
public class UtilRulesTest {

    @Test
    public void anotherPageOnlyWhileRowsRemain() {
        // 45 rows, 20 a page: pages 1 and 2 leave rows, page 3 is the last.
        assertTrue(LoadMoreUtil.hadMore(45, 1, 20));
        assertTrue(LoadMoreUtil.hadMore(45, 2, 20));
        assertFalse(LoadMoreUtil.hadMore(45, 3, 20));
        // A total that fills the last page exactly, and an empty list.
        assertFalse(LoadMoreUtil.hadMore(40, 2, 20));
        assertFalse(LoadMoreUtil.hadMore(0, 1, 20));
    }

    @Test
    public void decimalInputKeepsTwoDigitsAndOnePoint() {
        EditText money = new EditText(RuntimeEnvironment.getApplication());
        money.addTextChangedListener(new DecimalInputTextWatcher(DecimalInputTextWatcher.Type.decimal, 2));
        assertEquals("12.34", typed(money, "12.345"));
        assertEquals("0.5", typed(money, ".5"));
        assertEquals("5", typed(money, "05"));
        assertEquals("0.05", typed(money, "0.05"));
        assertEquals("1.23", typed(money, "1.2.3"));
        assertEquals("100", typed(money, "100"));
    }

    private static String typed(EditText editText, String text) {
        editText.setText(text);
        return editText.getText().toString();
    }

    @Test
    public void lessonNumbersInChineseNumerals() {
        // zeros drop their unit, and a fifth digit takes 万
        assertEquals("十", NumberUtil.numToUpperCase("10"));
        assertEquals("二十", NumberUtil.numToUpperCase("20"));
        assertEquals("一千二百零五", NumberUtil.numToUpperCase("1205"));
        assertEquals("一万二千三百四十五", NumberUtil.numToUpperCase("12345"));
    }

    @Test
    public void playTimeIsMinutesAndSeconds() {
        assertEquals("00:00", TimeUtil.getTime(0));
        assertEquals("00:00", TimeUtil.getTime(999));
        assertEquals("01:05", TimeUtil.getTime(65000));
        assertEquals("100:00", TimeUtil.getTime(6000000));
    }

    @Test
    public void unplayableSoundHandsOnToTheNext() {
        // A page's sound the player cannot open counts as played: the list goes on to the next.
        String missing = "http://oss.school-app.example/book/none.mp3";
        ShadowMediaPlayer.addException(DataSource.toDataSource(missing), new IOException("no such sound"));
        List<Integer> next = new ArrayList<>();
        AudioListManager audio = AudioListManager.get();
        audio.setOnUrlEmptyListener(next::add);
        try {
            audio.init();
            audio.play(Arrays.asList(missing, ""), 0);
            assertEquals(Arrays.asList(1), next);
        } finally {
            audio.setOnUrlEmptyListener(null);
            audio.release();
        }
    }
}
