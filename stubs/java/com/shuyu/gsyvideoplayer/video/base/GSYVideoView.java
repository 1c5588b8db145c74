// Stand-in for GSYVideoPlayer's GSYVideoView (not served): a view that keeps the URL, title, play state, speed
// and position, and runs start, pause, resume, seek and release as called. No video is decoded: the duration is
// unknown (0) and the position runs on the clock while playing.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import java.io.File;
import java.util.Map;

/**
 * Starting moves the state from NORMAL to PREPAREING, then to PLAYING on the next main-looper
 * turn; after that it switches between PLAYING and PAUSE. GSYVideoManager keeps the one active
 * view and resets the previous one. No code here sets AUTO_COMPLETE or calls onAutoComplete,
 * unlike the library, where the decoder reports the end.
 */
public abstract class GSYVideoView extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    private static final long PROGRESS_INTERVAL = 300;

    protected int mCurrentState = -1;
    protected Context mContext;
    protected String mUrl;
    protected String mTitle;
    protected boolean mCache;
    protected float mSpeed = 1;
    protected boolean mIfCurrentIsFullscreen;
    protected boolean mNeedLockFull;
    protected boolean mReleaseWhenLossAudio = true;
    protected int mPlayPosition = -22;
    protected VideoAllCallBack mVideoAllCallBack;
    protected GSYVideoProgressListener mGSYVideoProgressListener;

    private long mPosition;
    private long mPlayingSince;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mPrepareTask = new Runnable() {
        @Override
        public void run() {
            onPrepared();
        }
    };
    private final Runnable mProgressTask = new Runnable() {
        @Override
        public void run() {
            if (mCurrentState != CURRENT_STATE_PLAYING) return;
            int position = getCurrentPositionWhenPlaying();
            int duration = getDuration();
            int progress = duration > 0 ? (int) (position * 100L / duration) : 0;
            setProgressAndTime(progress, position, duration);
            if (mGSYVideoProgressListener != null) {
                mGSYVideoProgressListener.onProgress(progress, 0, position, duration);
            }
            mHandler.postDelayed(this, PROGRESS_INTERVAL);
        }
    };

    public GSYVideoView(Context context) {
        super(context);
        init(context);
    }

    public GSYVideoView(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag;
        init(context);
    }

    public GSYVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    protected void init(Context context) {
        mContext = context;
    }

    /** The layout the player inflates into itself; 0 builds the standard views in code. */
    public abstract int getLayoutId();

    /** Shows the state in the player's views. */
    protected abstract void setStateAndUi(int state);

    /** Shows position and duration in the player's views. */
    protected abstract void setProgressAndTime(int progress, int position, int duration);

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        return setUp(url, cacheWithPlay, null, null, title);
    }

    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        mUrl = url;
        mCache = cacheWithPlay;
        mTitle = title;
        mPosition = 0;
        if (GSYVideoManager.instance().listener() == this) GSYVideoManager.releaseAllVideos();
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    public boolean setUpLazy(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        // Here this is the same as setUp. The library's lazy variant defers the real setup until
        // play starts.
        return setUp(url, cacheWithPlay, cachePath, mapHeadData, title);
    }

    /** Starts from the beginning: preparing, then playing once the main looper runs. */
    public void startPlayLogic() {
        if (TextUtils.isEmpty(mUrl)) {
            setStateAndUi(CURRENT_STATE_ERROR);
            return;
        }
        GSYVideoManager.instance().setListener(this);
        mPosition = 0;
        setStateAndUi(CURRENT_STATE_PREPAREING);
        mHandler.post(mPrepareTask);
    }

    public void onPrepared() {
        if (mCurrentState != CURRENT_STATE_PREPAREING) return;
        mPlayingSince = SystemClock.uptimeMillis();
        setStateAndUi(CURRENT_STATE_PLAYING);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onPrepared(mUrl, mTitle, this);
        mHandler.post(mProgressTask);
    }

    /** The start button: start, pause or resume, by state. */
    public void clickStartIcon() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            onVideoPause();
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            onVideoResume();
        } else if (mCurrentState != CURRENT_STATE_PREPAREING) {
            startPlayLogic();
        }
    }

    public void onVideoPause() {
        if (mCurrentState != CURRENT_STATE_PLAYING) return;
        mPosition = getCurrentPositionWhenPlaying();
        mHandler.removeCallbacks(mProgressTask);
        setStateAndUi(CURRENT_STATE_PAUSE);
    }

    public void onVideoResume() {
        onVideoResume(true);
    }

    /**
     * The seek argument is ignored, so resuming always continues from the stored position.
     */
    public void onVideoResume(boolean seek) {
        if (mCurrentState != CURRENT_STATE_PAUSE) return;
        mPlayingSince = SystemClock.uptimeMillis();
        setStateAndUi(CURRENT_STATE_PLAYING);
        mHandler.post(mProgressTask);
    }

    /** Back to the state before start; called by GSYVideoManager when another view plays or all are released. */
    public void onVideoReset() {
        mHandler.removeCallbacks(mProgressTask);
        mHandler.removeCallbacks(mPrepareTask);
        mPosition = 0;
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    public void release() {
        if (GSYVideoManager.instance().listener() == this) {
            GSYVideoManager.releaseAllVideos();
        } else if (mCurrentState != CURRENT_STATE_NORMAL) {
            onVideoReset();
        }
    }

    public void seekTo(long position) {
        mPosition = Math.max(0, position);
        mPlayingSince = SystemClock.uptimeMillis();
    }

    public int getCurrentPositionWhenPlaying() {
        if (mCurrentState != CURRENT_STATE_PLAYING) return (int) mPosition;
        // With mPosition 1000, speed 2 and 1500 ms since mPlayingSince, this returns 1000 + 1500 *
        // 2 = 4000. The library reads the position from the decoder instead.
        return (int) (mPosition + (SystemClock.uptimeMillis() - mPlayingSince) * mSpeed);
    }

    /** Unknown without a decoder. */
    public int getDuration() {
        return 0;
    }

    public int getCurrentState() { return mCurrentState; }

    public String getUrl() { return mUrl; }

    public String getTitle() { return mTitle; }

    public GSYVideoManager getGSYVideoManager() { return GSYVideoManager.instance(); }

    public float getSpeed() { return mSpeed; }

    public void setSpeed(float speed) {
        mPosition = getCurrentPositionWhenPlaying();
        mPlayingSince = SystemClock.uptimeMillis();
        mSpeed = speed;
    }

    public void setSpeedPlaying(float speed, boolean soundTouch) {
        // soundTouch is ignored; only the rate of the clock-based position changes.
        setSpeed(speed);
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) { mVideoAllCallBack = callBack; }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) { mGSYVideoProgressListener = listener; }

    public void setIfCurrentIsFullscreen(boolean ifCurrentIsFullscreen) { mIfCurrentIsFullscreen = ifCurrentIsFullscreen; }

    public boolean isIfCurrentIsFullscreen() { return mIfCurrentIsFullscreen; }

    public void setNeedLockFull(boolean needLockFull) { mNeedLockFull = needLockFull; }

    public void setPlayPosition(int playPosition) { mPlayPosition = playPosition; }

    public int getPlayPosition() { return mPlayPosition; }

    public void setReleaseWhenLossAudio(boolean releaseWhenLossAudio) { mReleaseWhenLossAudio = releaseWhenLossAudio; }
}
