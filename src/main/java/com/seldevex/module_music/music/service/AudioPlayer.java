/*
 * Owns one process-wide MediaPlayer and an ordered list of MusicBean, and moves between IDLE,
 * PREPARING, PLAYING and PAUSE. play resets the player, sets the track's URL and prepares it
 * asynchronously; the prepared callback then starts it. Pause, resume, stop and errors move the
 * state between the others. Listeners hear about track changes, start, pause and progress;
 * progress comes from a runnable on the main-thread handler that reposts itself while playing.
 * Indices wrap around the list, and the current song id goes to Preferences so that add can
 * restore the position later.
 */
package com.seldevex.module_music.music.service;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import com.selmelor.mybase.util.OSSUtil;
import com.seldevex.module_music.bean.MusicBean;
import com.seldevex.module_music.music.Preferences;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 全局唯一的音乐播放器：播放列表里的音乐（OSS上的音频），暂停、继续、下一首、上一首，
 * 播完自动下一首，播放中每0.3秒把进度发给监听者
 */
public class AudioPlayer {
    /**
     * Only PREPARING lets the prepared callback start playback, and only PLAYING keeps the
     * progress loop alive. getDuration and seekTo touch the player only in PLAYING or PAUSE.
     */
    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PLAYING = 2;
    private static final int STATE_PAUSE = 3;

    private static final long TIME_UPDATE = 300L;

    private MediaPlayer mediaPlayer;
    /**
     * Bound to the main looper, so the progress runnable always runs on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<MusicBean> musicList = new ArrayList<>();
    private final List<OnPlayerEventListener> listeners = new ArrayList<>();
    private int state = STATE_IDLE;
    //当前音乐在列表里的位置，-1为没有
    private int position = -1;

    /**
     * Holder idiom: the instance is created on the first get(), and the JVM initializes the holder
     * class only once, even under concurrent calls.
     */
    public static AudioPlayer get() {
        return SingletonHolder.instance;
    }

    private static class SingletonHolder {
        private static AudioPlayer instance = new AudioPlayer();
    }

    private AudioPlayer() {
    }

    /**
     * 创建播放器（PlayService启动时，或第一次播放时）
     */
    public void init() {
        // Repeated calls keep the existing player. After release() sets it to null, the next init
        // or play builds a new one.
        if (mediaPlayer != null) {
            return;
        }
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(mp -> {
            // Starts only while the state is still PREPARING; in any other state the prepared
            // player is left unstarted.
            if (isPreparing()) {
                startPlayer();
            }
        });
        // Completion calls next, which wraps from the last track to the first, so the list loops.
        mediaPlayer.setOnCompletionListener(mp -> next());
        // Returning true marks the error as handled, so MediaPlayer does not also call the
        // completion listener and next() is not triggered.
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            handler.removeCallbacks(mPublishRunnable);
            state = STATE_IDLE;
            return true;
        });
    }

    public void addOnPlayEventListener(OnPlayerEventListener listener) {
        // Registering the same listener twice is ignored, so it is never notified twice per event.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeOnPlayEventListener(OnPlayerEventListener listener) {
        listeners.remove(listener);
    }

    /**
     * 加到播放列表末尾，同一首（songId相同）只换成新的；上次播放的那首成为当前音乐
     */
    public void add(MusicBean music) {
        // A matching songId is replaced in place, keeping its index; any other song is appended.
        int index = indexOf(music.songId);
        if (index >= 0) {
            musicList.set(index, music);
        } else {
            musicList.add(music);
            index = musicList.size() - 1;
        }
        // Sets position only while no song is current, so the first match of the saved id wins.
        // For example, with position -1 and saved id B, adding A, B and C sets position to 1.
        if (position < 0 && music.songId != null && music.songId.equals(Preferences.getCurrentSongId())) {
            position = index;
        }
    }

    private int indexOf(String songId) {
        for (int i = 0; i < musicList.size(); i++) {
            // Entries with a null songId are skipped, so indexOf(null) returns -1.
            if (musicList.get(i).songId != null && musicList.get(i).songId.equals(songId)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 从头播放列表里songId那首，不在列表里时不播
     */
    public void play(String songId) {
        int index = indexOf(songId);
        if (index >= 0) {
            play(index);
        }
    }

    public void play(int index) {
        if (musicList.isEmpty()) {
            return;
        }
        init();
        // Wraps indices one step past either end, which prev and next rely on. With 3 songs, -1
        // becomes 2 and 3 becomes 0.
        position = (index + musicList.size()) % musicList.size();
        MusicBean music = musicList.get(position);
        // Saved before preparing, so the choice is remembered even if setting up the player fails
        // below.
        Preferences.saveCurrentSongId(music.songId);
        // Iterates over a copy, so a listener may add or remove listeners inside its callback
        // without a ConcurrentModificationException.
        for (OnPlayerEventListener listener : new ArrayList<>(listeners)) {
            listener.onChange(music);
        }
        try {
            // Stops the old track's progress loop before the player is reset for the new track.
            handler.removeCallbacks(mPublishRunnable);
            mediaPlayer.reset();
            mediaPlayer.setDataSource(OSSUtil.getUrl(music.voiceurl));
            mediaPlayer.prepareAsync();
            state = STATE_PREPARING;
        } catch (IOException | IllegalArgumentException | IllegalStateException | SecurityException e) {
            e.printStackTrace();
            state = STATE_IDLE;
        }
    }

    /**
     * 播放中则暂停，暂停中则继续，准备中则停止，没在播则从当前音乐开始
     */
    public void playPause() {
        if (isPreparing()) {
            stopPlayer();
        } else if (isPlaying()) {
            pausePlayer();
        } else if (isPausing()) {
            startPlayer();
        } else {
            // With no current song (position -1), playback starts at index 0; an empty list makes
            // play return without doing anything.
            play(Math.max(position, 0));
        }
    }

    public void next() {
        play(position + 1);
    }

    public void prev() {
        play(position - 1);
    }

    public void startPlayer() {
        // Resumes only from PREPARING (through the prepared callback) or from PAUSE.
        if (!isPreparing() && !isPausing()) {
            return;
        }
        mediaPlayer.start();
        state = STATE_PLAYING;
        // Posting starts the progress loop at once; the runnable then reposts itself every
        // TIME_UPDATE milliseconds.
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
        // Every non-IDLE state is reached only after init, so mediaPlayer is non-null past this
        // check.
        if (isIdle()) {
            return;
        }
        handler.removeCallbacks(mPublishRunnable);
        // Uses reset rather than release, so the next play can reuse the same player.
        mediaPlayer.reset();
        state = STATE_IDLE;
    }

    /**
     * 跳到msec毫秒处（播放或暂停中）
     */
    public void seekTo(int msec) {
        if (isPlaying() || isPausing()) {
            // Also publishes msec at once, so progress bars jump to the new place without waiting
            // for the next tick.
            mediaPlayer.seekTo(msec);
            for (OnPlayerEventListener listener : new ArrayList<>(listeners)) {
                listener.onPublish(msec);
            }
        }
    }

    private final Runnable mPublishRunnable = new Runnable() {
        @Override
        public void run() {
            // The loop ends on its own once the state leaves PLAYING; pause, stop and errors also
            // remove it.
            if (isPlaying()) {
                for (OnPlayerEventListener listener : new ArrayList<>(listeners)) {
                    listener.onPublish(mediaPlayer.getCurrentPosition());
                }
                handler.postDelayed(this, TIME_UPDATE);
            }
        }
    };

    /**
     * 当前音乐，没有时为null
     */
    public MusicBean getPlayMusic() {
        // The bounds check covers both -1 and a position beyond the list's end.
        return position < 0 || position >= musicList.size() ? null : musicList.get(position);
    }

    /**
     * 当前音乐的时长，毫秒；还没准备好时为0
     */
    public int getDuration() {
        // Duration is read only in PLAYING or PAUSE, where the player has been prepared; otherwise
        // it is 0, and progress bars would get a max of 0.
        return isPlaying() || isPausing() ? mediaPlayer.getDuration() : 0;
    }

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
        // The list and position are kept; a later play calls init again, which builds a new
        // player.
        handler.removeCallbacks(mPublishRunnable);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        state = STATE_IDLE;
    }
}
