package com.nortaro.aie_teacher.guitar.perfectguitar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.SoundPool;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.guitar.perfectguitar.audio.AudioPlayerFloatingActivity;
import com.nortaro.aie_teacher.guitar.perfectguitar.guitar.GuitarActivity;
import com.nortaro.aie_teacher.guitar.perfectguitar.sound.PerfectGuitarManager;
import com.nortaro.host.Host;
import com.nortaro.host.nativehost.NativeHostTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * The guitar: chords and strings sound, the settings change how it plays, a recording is made, listed and played.
 * The app's route table (Root$$app) still names excluded packages, so the screen is started with the intent the route
 * /guitar/perfectguitar/guitar/GuitarActivity builds (the improve tab passes guitar_mode false).
 */
@RunWith(NativeHostTestRunner.class)
public class GuitarTest {

    private ActivityController<GuitarActivity> controller;
    private GuitarActivity guitar;

    @Before
    public void setUp() {
        Intent route = new Intent(RuntimeEnvironment.getApplication(), GuitarActivity.class).putExtra("guitar_mode", false);
        controller = Robolectric.buildActivity(GuitarActivity.class, route).setup();
        guitar = controller.get();
        pool().clearPlayed();
    }

    @Test
    public void chordsStrumAndStringsPluck() {
        assertEquals(PerfectGuitarManager.SOUND_GUITAR, SharePreferenceUtils.getLastKeyBordsOUNDS1(guitar));
        // G (320003): every string, the low E at the third fret, one after another
        tap(chord("G"));
        later(200);
        for (int sample : new int[]{R.raw.guitar_e2, R.raw.guitar_a2, R.raw.guitar_d3, R.raw.guitar_g3, R.raw.guitar_b3, R.raw.guitar_e4}) {
            assertEquals(1, pool().getResourcePlaybacks(sample).size());
        }
        assertEquals(Math.pow(2, 3 / 12.0), last(R.raw.guitar_e2).rate, 0.001);
        assertEquals(1f, last(R.raw.guitar_d3).rate, 0.001);

        // Am (x02210): the low E stays silent, also when its string is touched
        tap(chord("Am"));
        later(200);
        tap(cell(5, 2));
        assertEquals(1, pool().getResourcePlaybacks(R.raw.guitar_e2).size());
        assertEquals(Math.pow(2, 2 / 12.0), last(R.raw.guitar_d3).rate, 0.001);
        tap(cell(1, 0));
        assertEquals(Math.pow(2, 1 / 12.0), last(R.raw.guitar_b3).rate, 0.001);

        // solo mode: the fret touched sounds, named by its note
        tap(guitar.findViewById(R.id.iv_mode_switch));
        assertEquals(View.GONE, guitar.findViewById(R.id.ll_chords).getVisibility());
        assertEquals("F#", ((TextView) cell(0, 2)).getText().toString());
        tap(cell(0, 2));
        assertEquals(Math.pow(2, 2 / 12.0), last(R.raw.guitar_e4).rate, 0.001);
    }

    @Test
    public void settingsChangeTheMetronomeAndTheLoudness() {
        tap(guitar.findViewById(R.id.iv_menu_setting));
        controller.pause();
        Activity settings = Host.next(guitar);
        assertTrue(settings instanceof GuitarSettingActivity);
        tap(settings.findViewById(R.id.iv_jiepaiqi));
        ((SeekBar) settings.findViewById(R.id.seekbar_bpm)).setProgress(120);
        assertEquals("bpm:120", text(settings, R.id.tv_jiepaiqi_bpm));
        assertEquals("4/4", text(settings, R.id.tv_jiepaiqi_mode));
        tap(settings.findViewById(R.id.ll_mode));
        tap(settings.findViewById(R.id.ll_mode));
        assertEquals("3/4", text(settings, R.id.tv_jiepaiqi_mode));
        ((SeekBar) settings.findViewById(R.id.seekbar_lidu)).setProgress(50);
        tap(settings.findViewById(R.id.iv_back));
        assertTrue(settings.isFinishing());

        // back on the guitar: clicks at 120 bpm, every third one higher, plucks at half loudness
        controller.resume();
        assertTrue(guitar.findViewById(R.id.metronome).isSelected());
        later(1700);
        List<ShadowSoundPool.Playback> ticks = pool().getResourcePlaybacks(R.raw.metronome);
        assertEquals(4, ticks.size());
        assertEquals(1.5f, ticks.get(0).rate, 0.001);
        assertEquals(1f, ticks.get(1).rate, 0.001);
        assertEquals(1.5f, ticks.get(3).rate, 0.001);
        tap(cell(2, 0));
        assertEquals(0.5f, last(R.raw.guitar_g3).leftVolume, 0.001);

        tap(guitar.findViewById(R.id.metronome));
        later(1000);
        assertEquals(4, pool().getResourcePlaybacks(R.raw.metronome).size());
    }

    @Test
    public void recordThenListAndPlayTheRecording() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        tap(guitar.findViewById(R.id.iv_feature_record));
        assertEquals(guitar.getString(R.string.guitar_record_start), ShadowToast.getTextOfLatestToast());
        assertTrue(guitar.findViewById(R.id.iv_feature_record).isSelected());
        tap(chord("C"));
        later(1000);
        tap(guitar.findViewById(R.id.iv_feature_record));
        String saved = ShadowToast.getTextOfLatestToast().toString();
        assertTrue(saved, saved.startsWith("录音已保存："));
        assertFalse(guitar.findViewById(R.id.iv_feature_record).isSelected());
        // the microphone wrote the file it was given: a second of AAC, frames of 1024 samples at 44.1 kHz
        File file = new File(DirUtils.getGuitarDir(), saved.substring("录音已保存：".length()) + ".aac");
        byte[] sound = Files.readAllBytes(file.toPath());
        assertEquals(0xFFF1, (sound[0] & 0xFF) << 8 | sound[1] & 0xFF);
        assertEquals(44100 / 1024 + 1, sound.length / 11);

        tap(guitar.findViewById(R.id.iv_guitar_list));
        Activity list = Host.next(guitar);
        ListView rows = (ListView) ((ViewGroup) list.findViewById(R.id.ll_container)).getChildAt(0);
        layout(list);
        assertEquals(1, rows.getCount());
        assertEquals(file.getName(), ((TextView) rows.getChildAt(0).findViewById(R.id.title)).getText().toString());

        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(4000, 0));
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        AudioPlayerFloatingActivity player = (AudioPlayerFloatingActivity) Host.next(list);
        assertEquals(file.getName(), text(player, R.id.audio_player_title));
        assertEquals(file.getPath(), player.getIntent().getStringExtra("FULLNAME"));
        idle();
        assertTrue(AudioPlayerFloatingActivity.mediaPlayerUtil.isPlaying());
        tap(player.findViewById(R.id.audio_player_play_btn));
        assertEquals(2, player.playStatus);
        assertFalse(AudioPlayerFloatingActivity.mediaPlayerUtil.isPlaying());
    }

    @Test
    public void recordingNeedsStorageAndCountsInWhenAsked() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        tap(guitar.findViewById(R.id.iv_feature_record));
        assertEquals(guitar.getString(R.string.sdcard_not_exist), ShadowToast.getTextOfLatestToast());
        assertFalse(guitar.findViewById(R.id.iv_feature_record).isSelected());

        // one bar (4/4 at 90 bpm) of clicks before the recording starts
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        SharePreferenceUtils.setRECORD_COUNT_DOWN(guitar, true);
        tap(guitar.findViewById(R.id.iv_feature_record));
        later(2500);
        assertEquals(4, pool().getResourcePlaybacks(R.raw.metronome).size());
        assertFalse(guitar.findViewById(R.id.iv_feature_record).isSelected());
        later(300);
        assertTrue(guitar.findViewById(R.id.iv_feature_record).isSelected());
        assertEquals(guitar.getString(R.string.guitar_record_start), ShadowToast.getTextOfLatestToast());
    }

    // ---- helpers ----

    private static ShadowSoundPool pool() {
        SoundPool pool = ReflectionHelpers.getField(PerfectGuitarManager.getInstance(RuntimeEnvironment.getApplication()), "soundPool");
        return shadowOf(pool);
    }

    private static ShadowSoundPool.Playback last(int sample) {
        List<ShadowSoundPool.Playback> played = pool().getResourcePlaybacks(sample);
        return played.get(played.size() - 1);
    }

    private View chord(String name) {
        ViewGroup chords = guitar.findViewById(R.id.ll_chords);
        for (int i = 0; i < chords.getChildCount(); i++) {
            if (name.equals(((TextView) chords.getChildAt(i)).getText().toString())) return chords.getChildAt(i);
        }
        throw new AssertionError("no chord " + name);
    }

    /** Fret f of string s (string 0 the high e). */
    private View cell(int s, int f) {
        return ((ViewGroup) ((ViewGroup) guitar.findViewById(R.id.ll_strings)).getChildAt(s)).getChildAt(f);
    }

    private static void tap(View view) {
        idle();
        assertTrue(view.performClick());
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void later(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void layout(Activity a) {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }
}
