/*
 * Wraps one shared MediaPlayer with its own state field (idle, PLAYING or PAUSE) plus a prepared
 * flag. Preparation is asynchronous, so the player may not be ready when pause, start or position
 * queries arrive. play sets state to PLAYING, and the prepared callback starts playback only if no
 * pause came in between. The completion callback returns state to idle and notifies the listener
 * given to init.
 */
package com.selmelor.mybase.manager;

import android.content.Context;
import android.media.MediaPlayer;

import java.io.IOException;

/**
 * 全局唯一的音频播放器：播放一个网络或本地音频，暂停、继续、停止
 */
public class AudioManager {

    private static final AudioManager instance = new AudioManager();

    /**
     * state的取值：idle空闲，其余为播放中和暂停
     */
    public final int idle = 0;
    private static final int PLAYING = 1;
    private static final int PAUSE = 2;

    public int state = idle;

    private MediaPlayer media;
    private boolean prepared;
    private OnCompleteListener listener;

    public static AudioManager get() {
        return instance;
    }

    /**
     * 没有播放器时创建一个
     */
    public void initOnce(Context context) {
        if (media == null) {
            init(context, null);
        }
    }

    /**
     * 重新创建播放器，listener在一段音频播完时回调（可为null）
     */
    public void init(Context context, OnCompleteListener listener) {
        release();
        this.listener = listener;
        media = new MediaPlayer();
    }

    public MediaPlayer getMedia() {
        return media;
    }

    /**
     * 从头播放url，准备好后开始
     */
    public void play(String url) {
        if (media == null) {
            // A player created here keeps whatever listener init set earlier.
            media = new MediaPlayer();
        }
        try {
            media.reset();
            prepared = false;
            media.setDataSource(url);
            // 准备期间被暂停的，准备好后不开始
            media.setOnPreparedListener(mp -> {
                prepared = true;
                if (state == PLAYING) {
                    mp.start();
                }
            });
            media.setOnCompletionListener(mp -> {
                state = idle;
                if (listener != null) {
                    listener.onComplete();
                }
            });
            media.prepareAsync();
            // This line is reached only when every call above succeeded, so a failure leaves state
            // idle through the catch.
            state = PLAYING;
        } catch (IOException | IllegalArgumentException | IllegalStateException e) {
            e.printStackTrace();
            state = idle;
        }
    }

    public boolean isPlaying() {
        return media != null && state == PLAYING;
    }

    public boolean isPausing() {
        return state == PAUSE;
    }

    public void pausePlayer() {
        if (media != null && state == PLAYING) {
            // Before preparation, a pause is only recorded; for example, calling play and then
            // pausePlayer before the player is ready leaves state PAUSE, and onPrepared then skips
            // start.
            if (prepared && media.isPlaying()) {
                media.pause();
            }
            state = PAUSE;
        }
    }

    public void startPlayer() {
        if (media != null && state == PAUSE) {
            // If the player is still preparing, marking it PLAYING is enough, because onPrepared
            // will start it.
            if (prepared) {
                media.start();
            }
            state = PLAYING;
        }
    }

    public void stopPlayer() {
        if (media != null && state != idle) {
            media.reset();
            prepared = false;
            state = idle;
        }
    }

    /**
     * 当前播放位置，毫秒
     */
    public int getCurrTime() {
        // Position and duration are read only from a prepared, active player; otherwise 0 is
        // returned.
        return prepared && state != idle ? media.getCurrentPosition() : 0;
    }

    /**
     * 音频总时长，毫秒
     */
    public int getDuration() {
        return prepared && state != idle ? media.getDuration() : 0;
    }

    public void release() {
        if (media != null) {
            media.release();
            media = null;
        }
        // These are cleared even when there is no player, so the next play starts from a clean
        // state.
        prepared = false;
        state = idle;
    }

    public interface OnCompleteListener {
        void onComplete();
    }
}
