/*
 * Saves the last played song id in a private "music" SharedPreferences file through static
 * methods. init must run before any other call, because preferences() reads the stored context.
 */
package com.seldevex.module_music.music;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 播放器的设置：上次播放的音乐，下次打开时播放条先显示它
 */
public class Preferences {
    private static final String MUSIC_ID = "music_id";
    private static Context sContext;

    public static void init(Context context) {
        // Keeps the application context, so this static field never holds on to an activity.
        sContext = context.getApplicationContext();
    }

    private static SharedPreferences preferences() {
        return sContext.getSharedPreferences("music", Context.MODE_PRIVATE);
    }

    public static String getCurrentSongId() {
        // Returns "" when nothing has been saved. AudioPlayer.add compares songId against this
        // value, and a null songId never matches.
        return preferences().getString(MUSIC_ID, "");
    }

    public static void saveCurrentSongId(String id) {
        preferences().edit().putString(MUSIC_ID, id).apply();
    }
}
