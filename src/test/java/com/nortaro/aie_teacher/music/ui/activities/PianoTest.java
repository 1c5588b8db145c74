/*
 * Checks that each piano key plays its octave's sample at a rate of 2^(n/12), where n is the key's
 * semitones above that octave's C. The test signs in, opens the piano tile, and reads the private
 * SoundPool out of the SoundManager singleton by reflection. A Robolectric shadow of that pool
 * then reports every playback by resource, so the rates can be compared. tearDown closes the
 * device.
 */
package com.nortaro.aie_teacher.music.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.music.ui.managers.SoundManager;
import com.nortaro.host.Device;
import com.nortaro.host.nativehost.NativeHostTestRunner;
import com.nortaro.module_english.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

/** The piano (提升 -> 钢琴): each key plays the sample of its octave at its pitch. */
@RunWith(NativeHostTestRunner.class)
public class PianoTest {

    private Device phone;

    @After
    public void tearDown() {
        // phone stays null when sign-in or opening the tile throws before the assignment.
        if (phone != null) phone.close();
    }

    @Test
    public void keysPlayTheirNotes() throws Exception {
        Ui.signIn();
        phone = Ui.tile("钢琴");
        assertTrue(phone.current() instanceof PianoActivity);
        // The singleton is looked up with the application context, so the activity's playbacks
        // land in this same pool.
        SoundPool soundPool = ReflectionHelpers.getField(SoundManager.getInstance(RuntimeEnvironment.getApplication()), "soundPool");
        ShadowSoundPool pool = shadowOf(soundPool);
        // Clearing here keeps the get(0) and get(1) indices below counting only the taps of this
        // test.
        pool.clearPlayed();

        phone.tap("E4");
        // E4 is four semitones above C4, so the C4 sample plays at 2^(4/12), about 1.26.
        assertEquals(Math.pow(2, 4 / 12.0), pool.getResourcePlaybacks(R.raw.piano_c4).get(0).rate, 0.001);
        // C#5, the black key between the eighth and the ninth of the fourteen white keys
        phone.tapAt("ll_black_keys", 100f * 8 / 14, 50);
        // The tap lands 8/14 of the way across the black-key row, about 57%.
        assertEquals(Math.pow(2, 1 / 12.0), pool.getResourcePlaybacks(R.raw.piano_c5).get(0).rate, 0.001);
        phone.tap("B5");
        // This is the second playback of the C5 sample, after C#5. B5 is eleven semitones up, so
        // the rate is about 1.888.
        assertEquals(Math.pow(2, 11 / 12.0), pool.getResourcePlaybacks(R.raw.piano_c5).get(1).rate, 0.001);
    }
}
