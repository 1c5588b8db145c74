/*
 * Keeps one lazily created MediaPlayer behind a process-wide singleton and tracks playback in its
 * own state field. play resets the player and prepares it asynchronously, and the prepared
 * callback starts playback only if the state is still PREPARING. While playing, a main-looper
 * runnable reports the position every 300 ms; pause, stop, completion and a new play remove it.
 * Listeners are copied before each notification, so one may add or remove itself inside a
 * callback.
 */
package com.nortaro.module_read.service;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.nortaro.module_read.bean.MusicBean;
import com.selmelor.mybase.util.OSSUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 全局唯一的绘本音频播放器：播放OSS上的音频或本地录音，暂停、继续、停止、跳转，
 * 播放中每0.3秒把进度发给监听者
 */
public class AudioPlayer {
    /**
     * Allowed calls are decided by this state field alone; the MediaPlayer is never asked whether
     * it is playing.
     */
    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PLAYING = 2;
    private static final int STATE_PAUSE = 3;

    private static final long TIME_UPDATE = 300L;

    private MediaPlayer mediaPlayer;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<OnPlayerEventListener> listeners = new ArrayList<>();
    private int state = STATE_IDLE;

    public static AudioPlayer get() {
        return SingletonHolder.instance;
    }

    /**
     * The holder class creates the instance on the first get(), and JVM class initialisation makes
     * that thread-safe.
     */
    private static class SingletonHolder {
        private static AudioPlayer instance = new AudioPlayer();
    }

    private AudioPlayer() {
    }

    /**
     * 创建播放器（PlayService启动时，或第一次播放时）
     */
    public void init() {
        if (mediaPlayer != null) {
            return;
        }
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(mp -> {
            // If stopPlayer ran during preparation, the state is no longer PREPARING and nothing
            // starts.
            if (state == STATE_PREPARING) {
                startPlayer();
            }
        });
        mediaPlayer.setOnBufferingUpdateListener((mp, percent) -> {
            for (OnPlayerEventListener listener : new ArrayList<>(listeners)) {
                listener.onBufferingUpdate(percent);
            }
        });
        mediaPlayer.setOnCompletionListener(mp -> {
            // Completion stops progress reports, returns to IDLE and is reported as a pause. A
            // finished track must therefore be played again with play, because playPause does
            // nothing in IDLE.
            handler.removeCallbacks(mPublishRunnable);
            state = STATE_IDLE;
            for (OnPlayerEventListener listener : new ArrayList<>(listeners)) {
                listener.onPlayerPause();
            }
        });
    }

    public void addOnPlayEventListener(OnPlayerEventListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeOnPlayEventListener(OnPlayerEventListener listener) {
        listeners.remove(listener);
    }

    /**
     * 从头播放music：isPath为true时voiceurl是本地文件，否则是OSS上的路径
     */
    public void play(MusicBean music, boolean isPath, Context context) {
        init();
        try {
            // Stops reports from the previous track and resets the player, so setDataSource is
            // valid whatever state the player was in.
            handler.removeCallbacks(mPublishRunnable);
            mediaPlayer.reset();
            Uri uri = isPath ? Uri.fromFile(new File(music.voiceurl)) : Uri.parse(OSSUtil.getUrl(music.voiceurl));
            mediaPlayer.setDataSource(context, uri);
            mediaPlayer.prepareAsync();
            state = STATE_PREPARING;
            // Listeners hear onChange as soon as preparation begins, before any audio starts.
            for (OnPlayerEventListener listener : new ArrayList<>(listeners)) {
                listener.onChange(music);
            }
        } catch (IOException | IllegalArgumentException | IllegalStateException | SecurityException e) {
            e.printStackTrace();
            // On failure the state returns to IDLE and no listener is called, so play can simply
            // be called again.
            state = STATE_IDLE;
        }
    }

    /**
     * 播放中则暂停，暂停中则继续，准备中则停止
     */
    public void playPause() {
        if (isPreparing()) {
            stopPlayer();
        } else if (isPlaying()) {
            pausePlayer();
        } else if (isPausing()) {
            startPlayer();
        }
    }

    public void startPlayer() {
        // Only PREPARING or PAUSE can start. The first progress report is posted at once and later
        // ones every 300 ms.
        if (!isPreparing() && !isPausing()) {
            return;
        }
        mediaPlayer.start();
        state = STATE_PLAYING;
        handler.post(mPublishRunnable);
        for (OnPlayerEventListener listener : new ArrayList<>(listeners)) {
            listener.onPlayerStart();
        }
    }

    public void pausePlayer() {
        if (!isPlaying()) {
            return;
        }
        mediaPlayer.pause();
        state = STATE_PAUSE;
        handler.removeCallbacks(mPublishRunnable);
        for (OnPlayerEventListener listener : new ArrayList<>(listeners)) {
            listener.onPlayerPause();
        }
    }

    public void stopPlayer() {
        if (isIdle()) {
            return;
        }
        // Unlike pause, stop sends no listener callback.
        handler.removeCallbacks(mPublishRunnable);
        mediaPlayer.reset();
        state = STATE_IDLE;
    }

    /**
     * 跳到msec毫秒处（播放或暂停中）
     */
    public void seekTo(int msec) {
        // Ignored in IDLE and PREPARING. The requested position is published at once, so
        // seekTo(5000) reports 5000 without waiting for the next periodic report.
        if (isPlaying() || isPausing()) {
            mediaPlayer.seekTo(msec);
            for (OnPlayerEventListener listener : new ArrayList<>(listeners)) {
                listener.onPublish(msec);
            }
        }
    }

    private final Runnable mPublishRunnable = new Runnable() {
        @Override
        public void run() {
            if (isPlaying()) {
                for (OnPlayerEventListener listener : new ArrayList<>(listeners)) {
                    listener.onPublish(mediaPlayer.getCurrentPosition());
                }
                // 监听者可能已经停止了播放
                if (isPlaying()) {
                    handler.postDelayed(this, TIME_UPDATE);
                }
            }
        }
    };

    public boolean isPlaying() {
        return state == STATE_PLAYING;
    }

    public boolean isPausing() {
        return state == STATE_PAUSE;
    }

    public boolean isPreparing() {
        return state == STATE_PREPARING;
    }

    public boolean isIdle() {
        return state == STATE_IDLE;
    }

    /**
     * 释放播放器（PlayService结束时）
     */
    public void release() {
        // Clears reports and releases the player; a later play or init builds a fresh MediaPlayer.
        handler.removeCallbacks(mPublishRunnable);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        state = STATE_IDLE;
    }
}
