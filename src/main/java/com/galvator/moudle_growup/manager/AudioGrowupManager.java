package com.galvator.moudle_growup.manager;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;

/**
 * Process-wide singleton around one MediaPlayer. The state field is the class's own record of
 * where that player is (idle, preparing, prepared, playing, paused), and every guard below checks it rather
 * than the player.
 */
public class AudioGrowupManager {

    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PLAYING = 2;
    private static final int STATE_PAUSE = 3;
    private static final int STATE_PREPARED = 4;

    private Context mContext;
    private MediaPlayer mediaPlayer;
    private int state;

    public static AudioGrowupManager get() {
        return AudioGrowupManager.SingletonHolder.instance;
    }

    private static class SingletonHolder {
        private static AudioGrowupManager instance = new AudioGrowupManager();
    }

    private AudioGrowupManager() {
        state = STATE_IDLE;
    }

    /**
     * Variant that starts playback automatically: once asynchronous preparation finishes,
     * onPrepared calls startPlayer, which succeeds because onPrepared first records the prepared
     * state.
     */
    public void init(Context context, MediaPlayer.OnCompletionListener onCompletionListener) {
        mContext = context;
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnCompletionListener(onCompletionListener);
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                state = STATE_PREPARED;
                startPlayer();
            }
        });
        mediaPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(MediaPlayer mp, int percent) {
            }
        });
    }

    /**
     * 初始化不自动播放
     */
    public void initNotPlay(Context context, MediaPlayer.OnCompletionListener onCompletionListener) {
        mContext = context;
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnCompletionListener(onCompletionListener);
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                state = STATE_PREPARED;
            }
        });
        mediaPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(MediaPlayer mp, int percent) {
            }
        });
    }

    /**
     * Starts only from the prepared or paused state. Calls made while idle, preparing or already
     * playing are ignored.
     */
    public void startPlayer() {
        if (state != STATE_PREPARED && !isPausing()) {
            return;
        }
        mediaPlayer.start();
        state = STATE_PLAYING;
    }

    public void pausePlayer() {
        if (!isPlaying()) {
            return;
        }
        mediaPlayer.pause();
        state = STATE_PAUSE;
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

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    /**
     * 获取歌曲总时长
     */
    public long getDuration() {
        // Returns 0 when there is no player, e.g. after release().
        if (mediaPlayer != null) {
            return mediaPlayer.getDuration();
        }
        return 0;
    }

    /**
     * 获取当前播放时长
     */
    public long getCurrTime() {
        if (mediaPlayer != null) {
            return mediaPlayer.getCurrentPosition();
        }
        return 0;
    }

    /**
     * With type 1, url is passed to the player as given. With any other type, it is treated as a
     * local file path and wrapped in a file Uri. A null or empty url does nothing.
     */
    public void play(String url,int type) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            mediaPlayer.reset();
            if (type == 1) {
                mediaPlayer.setDataSource(url);
            } else {
                mediaPlayer.setDataSource(mContext, Uri.fromFile(new File(url)));
            }
            mediaPlayer.prepareAsync();
            // Set only after prepareAsync returns. If setDataSource throws, the player has been
            // reset and the state goes back to idle.
            state = STATE_PREPARING;
        } catch (IOException e) {
            state = STATE_IDLE;
            e.printStackTrace();
        }
    }

    /**
     * Pauses first only when playing. reset() then takes the player back to its uninitialised
     * state, so play() must be called again.
     */
    public void stopPlayer() {
        if (isIdle()) {
            return;
        }
        pausePlayer();
        mediaPlayer.reset();
        state = STATE_IDLE;
    }

    public boolean isNull() {
        return mediaPlayer == null;
    }


    /**
     * After this, init or initNotPlay must run again before play(). The state field is set back to
     * idle here. The player is stopped first only when prepared, playing or paused, as stop() throws
     * while it is idle or preparing.
     */
    public void release() {
        if (mediaPlayer != null) {
            if (!isIdle() && !isPreparing()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
            state = STATE_IDLE;
        }
    }

}
