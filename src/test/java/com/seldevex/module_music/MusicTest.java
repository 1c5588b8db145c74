package com.seldevex.module_music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;

import com.nortaro.host.Device;
import com.nortaro.host.nativehost.NativeHostTestRunner;
import com.nortaro.module_english.Ui;
import com.nortaro.module_music.R;
import com.seldevex.module_music.music.service.AudioPlayer;
import com.seldevex.module_music.ui.MusicDetailsActivity;

import java.net.ServerSocket;
import java.util.List;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.util.ReflectionHelpers;

/** The music library (提升 -> 艺听就慧): the list from the server, a music played, paused, the next one; a failed list. */
@RunWith(NativeHostTestRunner.class)
public class MusicTest {

    private Device phone;

    @Before
    public void setUp() throws Exception {
        Ui.signIn();
        // a new process: no player and no listening screens left from an earlier test
        Class<?> holder = Class.forName(AudioPlayer.class.getName() + "$SingletonHolder");
        java.lang.reflect.Constructor<AudioPlayer> player = AudioPlayer.class.getDeclaredConstructor();
        player.setAccessible(true);
        ReflectionHelpers.setStaticField(holder, "instance", player.newInstance());
    }

    @After
    public void tearDown() {
        if (phone != null) phone.close();
    }

    @Test
    public void musicPlayedPausedAndTheNextOne() {
        phone = Ui.tile("艺听就慧");
        Ui.waitShows(phone, "小星星");
        assertTrue(Ui.shows(phone, "经典儿歌"));
        assertFalse(Ui.shows(phone, "ll_music_details"));

        // a row opens the music and plays it from the storage (3 s of sound)
        phone.tap("小星星");
        assertTrue(phone.current() instanceof MusicDetailsActivity);
        assertEquals("小星星", Ui.text(phone, "tv_music_title"));
        assertTrue(AudioPlayer.get().isPlaying());
        assertTrue(source(), source().contains("oss.school-app.example/music/audio/1.wav"));
        assertEquals("00:03", Ui.text(phone, "tv_music_time").substring(8));

        phone.tap("iv_music_play");
        assertTrue(AudioPlayer.get().isPausing());
        phone.tap("iv_music_next");
        assertEquals("两只老虎", Ui.text(phone, "tv_music_title"));
        assertTrue(AudioPlayer.get().isPlaying());
        assertTrue(source(), source().contains("music/audio/2.wav"));

        // back on the list, its play bar follows the player
        phone.back();
        assertEquals("两只老虎", Ui.text(phone, "tv_play_bar_title"));
        phone.tap("iv_play_bar_play");
        assertTrue(AudioPlayer.get().isPausing());

        // the closed list's play bar no longer listens to the player
        phone.back();
        assertTrue(ReflectionHelpers.<List<?>>getField(AudioPlayer.get(), "listeners").isEmpty());
    }

    @Test
    public void aMusicThatBreaksOffStopsAndTheNextOneDoesNotStart() {
        phone = Ui.tile("艺听就慧");
        Ui.waitShows(phone, "小星星");
        phone.tap("小星星");
        assertTrue(AudioPlayer.get().isPlaying());

        // the sound cannot be read any further
        MediaPlayer player = ReflectionHelpers.getField(AudioPlayer.get(), "mediaPlayer");
        shadowOf(player).invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        phone.settle();
        assertEquals("小星星", Ui.text(phone, "tv_music_title"));
        assertFalse(AudioPlayer.get().isPlaying());
        assertTrue(source(), source().contains("music/audio/1.wav"));
    }

    @Test
    public void aFailedListOffersRetry() throws Exception {
        phone = Ui.improve("艺听就慧");
        // the server cannot be reached while the list loads
        String port = System.getProperty("http.proxyPort");
        ((OkHttpClient) com.selmelor.mybase.net.RetrofitClient.getRetrofit().callFactory()).connectionPool().evictAll();
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
        }
        try {
            phone.tap("艺听就慧");
            Ui.waitShows(phone, "badNetworkRootView");
        } finally {
            System.setProperty("http.proxyPort", port);
        }
        assertEquals(phone.current().getString(R.string.bad_network), phone.toast());
        assertFalse(Ui.shows(phone, "小星星"));

        phone.tap("badNetworkRootView");
        Ui.waitShows(phone, "小星星");
        assertTrue(Ui.shows(phone, "两只老虎"));
    }

    /** Where the player reads from. */
    private static String source() {
        MediaPlayer player = ReflectionHelpers.getField(AudioPlayer.get(), "mediaPlayer");
        return ReflectionHelpers.getField(shadowOf(player).getDataSource(), "dataSource");
    }
}
