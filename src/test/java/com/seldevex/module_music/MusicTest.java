package com.seldevex.module_music;

import static com.nortaro.module_english.Ui.idle;
import static com.nortaro.module_english.Ui.layout;
import static com.nortaro.module_english.Ui.tap;
import static com.nortaro.module_english.Ui.text;
import static com.nortaro.module_english.Ui.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.nortaro.host.Host;
import com.nortaro.host.nativehost.NativeHostTestRunner;
import com.nortaro.module_english.Ui;
import com.nortaro.module_music.R;
import com.seldevex.module_music.music.service.AudioPlayer;
import com.seldevex.module_music.ui.MusicActivity;
import com.seldevex.module_music.ui.MusicDetailsActivity;

import java.net.ServerSocket;

import okhttp3.OkHttpClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.util.ReflectionHelpers;

/** The music library: the list from the server, play a music, pause, next; a failed list offers a retry. */
@RunWith(NativeHostTestRunner.class)
public class MusicTest {

    @Before
    public void setUp() throws Exception {
        Ui.start();
        // a new process: no player and no listening screens left from an earlier test
        Class<?> holder = Class.forName(AudioPlayer.class.getName() + "$SingletonHolder");
        java.lang.reflect.Constructor<AudioPlayer> player = AudioPlayer.class.getDeclaredConstructor();
        player.setAccessible(true);
        ReflectionHelpers.setStaticField(holder, "instance", player.newInstance());
    }

    @Test
    public void listPlayPauseNext() {
        Activity music = Host.open("/module_music/ui/MusicActivity");
        assertTrue(music instanceof MusicActivity);
        RecyclerView list = music.findViewById(R.id.recycle_view);
        Host.waitFor(() -> list.getAdapter().getItemCount() == 3);
        layout(music.getWindow().getDecorView());
        assertEquals("小星星", text(row(list, 0), R.id.tv_music_title));
        assertEquals("经典儿歌", text(row(list, 0), R.id.tv_album));
        assertEquals(View.GONE, music.findViewById(R.id.ll_music_details).getVisibility());

        // a row opens the music and plays it from the storage
        tap(row(list, 0));
        Activity details = Host.next(music);
        assertTrue(details instanceof MusicDetailsActivity);
        Host.waitFor(() -> AudioPlayer.get().isPlaying());
        assertEquals("小星星", text(details, R.id.tv_music_title));
        assertTrue(source(), source().contains("oss.school-app.example/music/audio/1.wav"));
        assertTrue(details.findViewById(R.id.iv_music_play).isSelected());

        tap(details.findViewById(R.id.iv_music_play));
        assertTrue(AudioPlayer.get().isPausing());
        assertFalse(details.findViewById(R.id.iv_music_play).isSelected());

        tap(details.findViewById(R.id.iv_music_next));
        Host.waitFor(() -> AudioPlayer.get().isPlaying());
        assertEquals("两只老虎", text(details, R.id.tv_music_title));
        assertTrue(source(), source().contains("music/audio/2.wav"));

        // the list's play bar follows the player
        assertEquals(View.VISIBLE, music.findViewById(R.id.ll_music_details).getVisibility());
        assertEquals("两只老虎", text(music, R.id.tv_play_bar_title));
        assertTrue(music.findViewById(R.id.iv_play_bar_play).isSelected());
        tap(music.findViewById(R.id.iv_play_bar_play));
        assertTrue(AudioPlayer.get().isPausing());
    }

    @Test
    public void aFailedListOffersRetry() throws Exception {
        String port = System.getProperty("http.proxyPort");
        ((OkHttpClient) com.selmelor.mybase.net.RetrofitClient.getRetrofit().callFactory()).connectionPool().evictAll();
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
        }
        Activity music;
        try {
            music = Host.open("/module_music/ui/MusicActivity");
            Host.waitFor(() -> music.findViewById(R.id.badNetworkRootView) != null);
        } finally {
            System.setProperty("http.proxyPort", port);
        }
        assertEquals(music.getString(R.string.bad_network), toast());
        RecyclerView list = music.findViewById(R.id.recycle_view);
        assertEquals(0, list.getAdapter().getItemCount());

        tap(music.findViewById(R.id.badNetworkRootView));
        Host.waitFor(() -> list.getAdapter().getItemCount() == 3);
    }

    private static View row(RecyclerView list, int position) {
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Where the player reads from. */
    private static String source() {
        MediaPlayer player = ReflectionHelpers.getField(AudioPlayer.get(), "mediaPlayer");
        return ReflectionHelpers.getField(shadowOf(player).getDataSource(), "dataSource");
    }
}
