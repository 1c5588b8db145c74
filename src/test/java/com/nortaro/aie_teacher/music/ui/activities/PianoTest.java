package com.nortaro.aie_teacher.music.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;
import android.view.View;
import android.view.ViewGroup;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.music.ui.managers.SoundManager;
import com.nortaro.host.nativehost.NativeHostTestRunner;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

/**
 * The piano: each key plays the sample of its octave at its pitch. The app's route table (Root$$app) still names
 * excluded packages, so the screen is started with the intent the route /music/ui/activities/PianoActivity builds.
 */
@RunWith(NativeHostTestRunner.class)
public class PianoTest {

    @Test
    public void keysPlayTheirNotes() {
        PianoActivity piano = Robolectric.buildActivity(PianoActivity.class).setup().get();
        SoundPool soundPool = ReflectionHelpers.getField(SoundManager.getInstance(piano), "soundPool");
        ShadowSoundPool pool = shadowOf(soundPool);
        pool.clearPlayed();
        ViewGroup white = piano.findViewById(R.id.ll_white_keys);
        ViewGroup black = piano.findViewById(R.id.ll_black_keys);
        assertEquals(14, white.getChildCount());
        assertEquals(10, keys(black).size());

        assertTrue(key(piano, "E4").performClick());
        assertEquals(Math.pow(2, 4 / 12.0), pool.getResourcePlaybacks(R.raw.piano_c4).get(0).rate, 0.001);
        assertTrue(key(piano, "C#5").performClick());
        assertEquals(Math.pow(2, 1 / 12.0), pool.getResourcePlaybacks(R.raw.piano_c5).get(0).rate, 0.001);
        assertTrue(key(piano, "B5").performClick());
        assertEquals(Math.pow(2, 11 / 12.0), pool.getResourcePlaybacks(R.raw.piano_c5).get(1).rate, 0.001);
    }

    private static View key(PianoActivity piano, String note) {
        ArrayList<View> found = new ArrayList<>();
        piano.getWindow().getDecorView().findViewsWithText(found, note, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertEquals(note, 1, found.size());
        return found.get(0);
    }

    /** The black row's keys (its other children are the gaps between them). */
    private static List<View> keys(ViewGroup row) {
        List<View> keys = new ArrayList<>();
        for (int i = 0; i < row.getChildCount(); i++) {
            if (row.getChildAt(i).hasOnClickListeners()) keys.add(row.getChildAt(i));
        }
        return keys;
    }
}
