/*
 * Checks the guitar screen by reading what PerfectGuitarManager's SoundPool played. Robolectric's
 * ShadowSoundPool keeps each playback with its sample, rate and volume, and a fretted note is
 * heard as its open-string sample played faster by 2^(fret/12). Taps land at percentages of a
 * view's size, so string and at turn a string number or a slider value into such a point. Most
 * tests sign in and open the tile through the module's Ui. The last builds GuitarActivity directly
 * and drives the main looper by hand with tap and later to time the count-in. The pool is cleared
 * before each measured step, so counts cover that step only.
 */
package com.nortaro.aie_teacher.guitar.perfectguitar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.SoundPool;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.guitar.perfectguitar.audio.AudioPlayerFloatingActivity;
import com.nortaro.aie_teacher.guitar.perfectguitar.guitar.GuitarActivity;
import com.nortaro.aie_teacher.guitar.perfectguitar.sound.PerfectGuitarManager;
import com.nortaro.host.Device;
import com.nortaro.host.nativehost.NativeHostTestRunner;
import com.nortaro.module_english.Ui;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The guitar (提升 -> 吉他): chords and strings sound, the settings change how it plays, a recording made, listed, played. */
@RunWith(NativeHostTestRunner.class)
public class GuitarTest {

    private Device phone;

    @Before
    public void setUp() throws Exception {
        Ui.signIn();
    }

    @After
    public void tearDown() {
        if (phone != null) phone.close();
    }

    /** The guitar opened from its tile, nothing played yet. */
    private void guitar() {
        phone = Ui.tile("吉他");
        assertTrue(phone.current() instanceof GuitarActivity);
        // The pool is reached through getInstance and can hold playbacks from earlier screens, so
        // it is cleared to start every count at zero.
        pool().clearPlayed();
    }

    @Test
    public void chordsStrumAndStringsPluck() {
        guitar();
        // G (320003): every string, the low E at the third fret, one after another
        phone.tap("G");
        // The six samples are the open strings from low E to high e; one playback of each shows
        // the strum hit every string once.
        for (int sample : new int[]{R.raw.guitar_e2, R.raw.guitar_a2, R.raw.guitar_d3, R.raw.guitar_g3, R.raw.guitar_b3, R.raw.guitar_e4}) {
            assertEquals(1, pool().getResourcePlaybacks(sample).size());
        }
        // At the third fret the low E plays at 2^(3/12) ≈ 1.189, while the open D stays at rate 1.
        assertEquals(Math.pow(2, 3 / 12.0), last(R.raw.guitar_e2).rate, 0.001);
        assertEquals(1f, last(R.raw.guitar_d3).rate, 0.001);

        // Am (x02210): the low E stays silent, also when a finger touches its string; the B string at the first fret
        phone.tap("Am");
        // After Am and a tap on the low E's row (string 5, 91.7% down), guitar_e2 still counts the
        // single playback from the G strum.
        phone.tapAt("ll_strings", 50, string(5));
        assertEquals(1, pool().getResourcePlaybacks(R.raw.guitar_e2).size());
        // The D string at Am's second fret plays at 2^(2/12) ≈ 1.122.
        assertEquals(Math.pow(2, 2 / 12.0), last(R.raw.guitar_d3).rate, 0.001);
        // Here x = 10% is near the left edge; string 1, the B, sounds a semitone up at Am's first
        // fret.
        phone.tapAt("ll_strings", 10, string(1));
        assertEquals(Math.pow(2, 1 / 12.0), last(R.raw.guitar_b3).rate, 0.001);

        // solo mode: the fret touched sounds, named by its note
        phone.tap("iv_mode_switch");
        assertFalse(Ui.shows(phone, "Am"));
        assertTrue(Ui.shows(phone, "F#"));
        // Touching the high e in the middle of the board plays it two semitones up, at 2^(2/12).
        phone.tapAt("ll_strings", 50, string(0));
        assertEquals(Math.pow(2, 2 / 12.0), last(R.raw.guitar_e4).rate, 0.001);
    }

    @Test
    public void settingsChangeTheMetronomeAndTheLoudness() {
        guitar();
        phone.tap("iv_menu_setting");
        phone.tap("iv_jiepaiqi");
        // at turns 120 into the tap's x percent, so the tap sets that exact value.
        phone.tapAt("seekbar_bpm", at((SeekBar) phone.find("seekbar_bpm"), 120), 50);
        assertEquals("bpm:120", Ui.text(phone, "tv_jiepaiqi_bpm"));
        assertEquals("4/4", Ui.text(phone, "tv_jiepaiqi_mode"));
        phone.tap("ll_mode");
        // Two taps on ll_mode move the metre from 4/4 to 3/4.
        phone.tap("ll_mode");
        assertEquals("3/4", Ui.text(phone, "tv_jiepaiqi_mode"));
        phone.tapAt("seekbar_lidu", at((SeekBar) phone.find("seekbar_lidu"), 50), 50);
        // Progress 50 on the loudness slider shows as 0.5, a hundredth of the progress.
        assertEquals("按键力度:0.5", Ui.text(phone, "tv_anjian_lidu_zhi"));

        // back on the guitar: clicks at 120 bpm, the first of each bar of three higher; plucks at half loudness
        pool().clearPlayed();
        phone.tap("iv_back");
        assertTrue(phone.current().findViewById(R.id.metronome).isSelected());
        // At 120 bpm a tick comes every 500 ms, and at least four ticks are needed to see a bar of
        // three plus the next downbeat.
        phone.settle();
        List<ShadowSoundPool.Playback> ticks = pool().getResourcePlaybacks(R.raw.metronome);
        assertTrue(ticks.size() >= 4);
        // In 3/4, ticks 0 and 3 open a bar at rate 1.5, and ticks 1 and 2 play at 1.
        assertEquals(1.5f, ticks.get(0).rate, 0.001);
        assertEquals(1f, ticks.get(1).rate, 0.001);
        assertEquals(1f, ticks.get(2).rate, 0.001);
        assertEquals(1.5f, ticks.get(3).rate, 0.001);
        phone.tapAt("ll_strings", 10, string(2));
        // The loudness of 0.5 set above becomes the left volume of the next pluck.
        assertEquals(0.5f, last(R.raw.guitar_g3).leftVolume, 0.001);

        // A second tap stops the metronome: the count after settling equals the count before.
        phone.tap("metronome");
        int clicked = pool().getResourcePlaybacks(R.raw.metronome).size();
        phone.settle();
        assertEquals(clicked, pool().getResourcePlaybacks(R.raw.metronome).size());
    }

    @Test
    public void theSustainSliderOpensAtTheKeptTime() {
        guitar();
        phone.tap("iv_menu_setting");
        // The test compares with the progress the tap actually set, not with 800.
        phone.tapAt("seekbar_yuyin", at((SeekBar) phone.find("seekbar_yuyin"), 800), 50);
        int kept = ((SeekBar) phone.find("seekbar_yuyin")).getProgress();
        assertTrue(kept > 0);
        phone.tap("iv_back");
        phone.tap("iv_menu_setting");
        // Reopening the settings must show the kept value both in the text and on the slider, so
        // it was stored when leaving.
        assertEquals(kept + "ms", Ui.text(phone, "tv_yuyin"));
        assertEquals(kept, ((SeekBar) phone.find("seekbar_yuyin")).getProgress());
    }

    @Test
    public void recordThenListAndPlayTheRecording() throws Exception {
        guitar();
        phone.tap("iv_feature_record");
        // The first tap on record starts and toasts guitar_record_start; the second stops and
        // names the file.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.guitar_record_start), phone.toast());
        phone.tap("C");
        phone.tap("iv_feature_record");
        String saved = phone.toast();
        assertTrue(saved, saved.startsWith("录音已保存："));
        // the microphone wrote the file it was given: AAC frames of silence as long as the recording ran
        File file = new File(DirUtils.getGuitarDir(), saved.substring("录音已保存：".length()) + ".aac");
        byte[] sound = Files.readAllBytes(file.toPath());
        // The first two bytes must read 0xFFF1: the ADTS sync bits, then MPEG-4 with no CRC.
        assertEquals(0xFFF1, (sound[0] & 0xFF) << 8 | sound[1] & 0xFF);
        // length / 11 must exceed 44100 / 1024 = 43 (integer division), the number of 1024-sample
        // AAC frames in one second at 44.1 kHz.
        assertTrue(sound.length / 11 > 44100 / 1024);

        phone.tap("iv_guitar_list");
        // The list names the new file in full, extension included.
        assertEquals(file.getName(), Ui.text(phone, "title"));
        phone.tap(file.getName());
        assertTrue(phone.current() instanceof AudioPlayerFloatingActivity);
        assertEquals(file.getName(), Ui.text(phone, "audio_player_title"));
        assertEquals(file.getPath(), phone.current().getIntent().getStringExtra("FULLNAME"));
        // Playback starts as soon as the player opens, and the play button then pauses it.
        assertTrue(AudioPlayerFloatingActivity.mediaPlayerUtil.isPlaying());
        phone.tap("audio_player_play_btn");
        assertFalse(AudioPlayerFloatingActivity.mediaPlayerUtil.isPlaying());
    }

    @Test
    public void recordingNeedsStorageAndCountsInWhenAsked() {
        // Built without the Device, with guitar_mode false, so the main looper runs only when tap
        // and later drive it.
        GuitarActivity guitar = Robolectric.buildActivity(GuitarActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GuitarActivity.class).putExtra("guitar_mode", false)).setup().get();
        pool().clearPlayed();
        // With storage removed, record only toasts sdcard_not_exist and stays unselected.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        tap(guitar.findViewById(R.id.iv_feature_record));
        assertEquals(guitar.getString(R.string.sdcard_not_exist), ShadowToast.getTextOfLatestToast());
        assertFalse(guitar.findViewById(R.id.iv_feature_record).isSelected());

        // one bar (4/4 at 90 bpm) of clicks before the recording starts
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The count-in is turned on through SharePreferenceUtils before record is tapped.
        SharePreferenceUtils.setRECORD_COUNT_DOWN(guitar, true);
        tap(guitar.findViewById(R.id.iv_feature_record));
        // At 90 bpm a beat lasts 666.7 ms, so the four clicks fall at 0, 667, 1333 and 2000 ms; at
        // 2500 ms all four have played and recording has not begun.
        later(2500);
        assertEquals(4, pool().getResourcePlaybacks(R.raw.metronome).size());
        assertFalse(guitar.findViewById(R.id.iv_feature_record).isSelected());
        // By 2800 ms the bar has ended (4 × 666.7 = 2667 ms), and recording has started.
        later(300);
        assertTrue(guitar.findViewById(R.id.iv_feature_record).isSelected());
        assertEquals(guitar.getString(R.string.guitar_record_start), ShadowToast.getTextOfLatestToast());
    }

    // ---- helpers ----

    private static ShadowSoundPool pool() {
        // soundPool is read by reflection from the manager returned by getInstance.
        SoundPool pool = ReflectionHelpers.getField(PerfectGuitarManager.getInstance(RuntimeEnvironment.getApplication()), "soundPool");
        return shadowOf(pool);
    }

    private static ShadowSoundPool.Playback last(int sample) {
        List<ShadowSoundPool.Playback> played = pool().getResourcePlaybacks(sample);
        // Fails with an index error if the sample was never played.
        return played.get(played.size() - 1);
    }

    /** Where string s (0 the high e, 5 the low E) runs across the fretboard, in percent of its height. */
    private static float string(int s) {
        // Six equal rows, each 16.7% high; s + 0.5 picks the row's middle, so string(0) = 8.3 and
        // string(5) = 91.7.
        return (s + 0.5f) * 100 / 6;
    }

    /** Where on the bar (in percent of its width) a finger sets the value. */
    private static float at(SeekBar bar, int value) {
        // The thumb travels over the width minus both paddings; value/max gives the fraction of
        // that track, the left padding is added, and the sum becomes a percent. For example, width
        // 1000, padding 50 each, max 200 and value 120 give (50 + 900 × 0.6) × 100 / 1000 = 59%.
        int track = bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight();
        return (bar.getPaddingLeft() + track * (float) value / bar.getMax()) * 100 / bar.getWidth();
    }

    private static void tap(View view) {
        // Idling first runs pending work so the view is ready, and idling afterwards runs what the
        // click posted.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void later(long ms) {
        // idleFor moves the paused looper's clock forward and runs everything due, so timed clicks
        // fire in order.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
