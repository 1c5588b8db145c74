/*
 * Plays one entry at a time from a list of audio addresses through a single shared MediaPlayer.
 * play stores the list and index in fields that the completion callback set up by init reads
 * later, to choose between reporting the end of the list and reporting the next index. The next
 * entry is never started here: its index goes out through OnPlayNextListener, or through
 * OnUrlEmptyListener when an entry is empty or fails. Only with autoPlay does position itself move
 * on.
 */
package com.selmelor.mybase.manager;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.TextUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 按顺序播放一组音频（如绘本的每一页）。空地址的一条不播放，交给OnUrlEmptyListener处理（最后一条则是OnCompleteListener）
 */
public class AudioListManager {

    private static final AudioListManager instance = new AudioListManager();

    private MediaPlayer media;
    private List<String> list = new ArrayList<>();
    private int position;
    private boolean autoPlay;
    private boolean mute;

    private OnCompleteListener onCompleteListener;
    private OnPlayNextListener onPlayNextListener;
    private OnUrlEmptyListener onUrlEmptyListener;

    public static AudioListManager get() {
        return instance;
    }

    public void init() {
        // Releasing first means that repeated init calls never leave an older player alive.
        release();
        media = new MediaPlayer();
        // Playback starts as soon as asynchronous preparation finishes.
        media.setOnPreparedListener(MediaPlayer::start);
        // 一条播完：最后一条回调结束，否则回调下一条的位置；自动播放时位置跟着后移
        media.setOnCompletionListener(mp -> {
            // With three entries, position 2 reports the end, while position 0 reports next index
            // 1.
            if (position >= list.size() - 1) {
                if (onCompleteListener != null) onCompleteListener.onComplete();
            } else {
                int next = position + 1;
                if (autoPlay) position = next;
                if (onPlayNextListener != null) onPlayNextListener.onPlayNext(next);
            }
        });
    }

    public List<String> getList() {
        return list;
    }

    public int getPosition() {
        return position;
    }

    /**
     * 播放list中index位置的一条，超出范围时不处理
     */
    public void play(List<String> list, int index) {
        if (list == null || index < 0 || index >= list.size()) {
            return;
        }
        // The caller's list object is kept, not copied, and the completion callback reads it
        // later.
        this.list = list;
        this.position = index;
        if (media == null) {
            init();
        }
        // MediaPlayer must be back in its idle state before setDataSource can be called again.
        media.reset();
        String url = list.get(index);
        if (TextUtils.isEmpty(url)) {
            // 没有声音的一条算作播完：最后一条回调结束，否则回调下一条的位置（同OnPlayNextListener）
            if (index >= list.size() - 1) {
                if (onCompleteListener != null) onCompleteListener.onComplete();
            } else if (onUrlEmptyListener != null) {
                onUrlEmptyListener.onUrlEmpty(index + 1);
            }
            return;
        }
        try {
            media.setDataSource(url);
            // Volume is reapplied for each entry so that the mute flag carries over to every new
            // data source.
            applyVolume();
            media.prepareAsync();
        } catch (IOException | IllegalArgumentException | IllegalStateException e) {
            e.printStackTrace();
            // 无法播放的一条同样算作播完：最后一条回调结束，否则回调下一条的位置
            if (index >= list.size() - 1) {
                if (onCompleteListener != null) onCompleteListener.onComplete();
            } else if (onUrlEmptyListener != null) {
                onUrlEmptyListener.onUrlEmpty(index + 1);
            }
        }
    }

    public void pausePlayer() {
        if (media != null && media.isPlaying()) {
            media.pause();
        }
    }

    /**
     * reset returns the player to its idle state but keeps this object, so play can reuse it
     * without calling init.
     */
    public void stopPlayer() {
        if (media != null) {
            media.reset();
        }
    }

    public void release() {
        if (media != null) {
            media.release();
            media = null;
        }
    }

    /**
     * 自动播放时，一条播完位置后移到下一条
     */
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    /**
     * mute为true时静音
     */
    public void setVolume(Context context, boolean mute) {
        // The flag is stored even when there is no player yet, so play applies it to the next
        // entry.
        this.mute = mute;
        applyVolume();
    }

    private void applyVolume() {
        if (media != null) {
            float volume = mute ? 0f : 1f;
            media.setVolume(volume, volume);
        }
    }

    public void setOnCompleteListener(OnCompleteListener listener) {
        onCompleteListener = listener;
    }

    public void setOnPlayNextListener(OnPlayNextListener listener) {
        onPlayNextListener = listener;
    }

    public void setOnUrlEmptyListener(OnUrlEmptyListener listener) {
        onUrlEmptyListener = listener;
    }

    public interface OnCompleteListener {
        void onComplete();
    }

    public interface OnPlayNextListener {
        void onPlayNext(int position);
    }

    public interface OnUrlEmptyListener {
        void onUrlEmpty(int position);
    }
}
