/*
 * Plays one looping background track and keeps a sound-effect pool, all through static state
 * shared by every caller. init must run first: it stores the context, rebuilds the MediaPlayer
 * from a raw resource and replaces the SoundPool, releasing any earlier instances. The start,
 * pause and stop methods then act on that single player, and a cached flag records whether music
 * was last started.
 */
package com.nortaro.aie_teacher.main.category.tisheng.zhuangbiao.tool;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

public class SoundPlayer {

    private static MediaPlayer music;
    private static SoundPool soundPool;
    private static Context context;
    //背景音乐是否打开
    private static boolean musicSt = true;
    /**
     * Set by startMusic and cleared by pauseMusic and stopMusic; isPlaying() returns this flag without
     * asking the MediaPlayer.
     */
    private static boolean isPlaying = false;

    /**
     * 初始化背景音乐
     *
     * @param resId 背景音乐的资源id
     */
    public static void init(Context context, int resId) {
        SoundPlayer.context = context;
        initMusic(resId);
        initSound();
    }

    /**
     * 初始化音效
     */
    private static void initSound() {
        if (null != soundPool) {
            soundPool.release();
        }
        // Allows up to 10 simultaneous streams on the music audio stream; the third argument is
        // the sample-rate quality value.
        soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 100);
    }

    /**
     * 初始化背景音乐
     */
    private static void initMusic(int resId) {
        if (null != music) {
            music.release();
        }
        // MediaPlayer.create returns a player that is already prepared, so startMusic can call
        // start() on it directly.
        music = MediaPlayer.create(context, resId);
        music.setLooping(true);
    }


    /**
     * 暂停背景音乐
     */
    public static void pauseMusic() {
        if (null != music && music.isPlaying()) {
            isPlaying = false;
            music.pause();
        }
    }

    /**
     * 停止背景音乐
     */
    public static void stopMusic() {
        if (null != music && music.isPlaying()) {
            isPlaying = false;
            music.stop();
            try {
                // After stop() a MediaPlayer must be prepared again before start() can work, so
                // this readies it for the next startMusic call.
                music.prepare();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 开始背景音乐
     */
    public static void startMusic() {
        // Start requests are ignored before init has created the player and while musicSt is
        // false.
        if (null != music && musicSt) {
            isPlaying = true;
            music.start();
        }
    }



    /**
     * 音乐是否正在播放
     */
    public static boolean isPlaying() {
        return isPlaying;
    }
}
