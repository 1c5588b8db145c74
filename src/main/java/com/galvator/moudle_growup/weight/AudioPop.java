/*
 * Bottom popup that records a voice clip of about 60 seconds at most, plays it back and hands it
 * off. A mic tap prepares the recorder, and its prepared callback posts to mStateHandler, which
 * starts a background thread. Every 100 ms that thread adds 0.1 s to mTime and posts a level
 * update, or posts a stop once mTime passes the limit. A tap or the limit ends a recording through
 * recordEnd, which shows the cancel, confirm and play controls. Playback runs through
 * AudioGrowupManager, with AUDIO_PLAY messages refreshing the time label. Confirm posts the file
 * path and duration on EventBus, and dismiss tears everything down.
 */
package com.galvator.moudle_growup.weight;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.galvator.moudle_growup.R;
import com.galvator.moudle_growup.bean.EventGrowupBean;
import com.galvator.moudle_growup.manager.AudioGrowupManager;
import com.galvator.moudle_growup.manager.AudioRecordManager;
import com.galvator.moudle_growup.util.TimeUtil;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AudioPop extends BottomPopupView implements AudioRecordManager.AudioStageListener, View.OnClickListener, MediaPlayer.OnCompletionListener {
    private ImageView mIvPlayOrPause;
    private ImageView mIvAudioHuatong;
    //        录音时话筒
    private FrameLayout mFlRightDrawable;
    private FrameLayout mFlLeftDrawable;
    //    录音时长
    private TextView mTvAudioTime;
    //    录音中的状态
    private LinearLayout mLlTopTime;
    //    录音后的状态
    private LinearLayout mLlAudioBottom;
    private TextView mTvTip;
    private AnimationDrawable mAnimLeft;
    private AnimationDrawable mAnimRight;
    /**
     * AudioRecordManager calls this once prepareAudio is done. It only posts a message, so the
     * polling thread is started from the handler's thread.
     */
    @Override
    public void wellPrepared() {
        mStateHandler.sendEmptyMessage(MSG_AUDIO_PREPARED);
    }
    private AudioRecordManager mAudioRecordManager;
    /**
     * Read by the polling thread. Setting it false ends that thread's loop at its next check.
     */
    private volatile boolean isRecording = false;
    /**
     * The current polling thread. A thread that finds it no longer matches this field exits, which
     * dismiss relies on when it nulls the field.
     */
    private volatile Thread mVoiceThread;
    /**
     * Elapsed recording seconds. The polling thread advances it in 0.1 steps and the main thread
     * reads it, and each new recording resets it to 0.
     */
    private float mTime = 0;
    /**
     * Set when the time limit ended a recording. Only cancel clears it.
     */
    private boolean isOverTime = false;
    private static final int MSG_AUDIO_PREPARED = 0x110;
    private static final int MSG_VOICE_CHANGE = 0x111;
    private static final int MSG_VOICE_STOP = 0X4;
    private static final int MSG_DIALOG_DIMISS = 0X112;
    private static final int AUDIO_PLAY = 0X113;
    private int mMaxRecordTime = 60;
    private String mTimeInit = "00:00";
    /**
     * SPUtils key for the last formatted recording time. updateVoiceLevel writes it and recordEnd
     * reads it back.
     */
    private String AUDIO_TIME = "audio_time";

    /**
     * Built without a Looper argument, so messages run on the thread that constructs the popup.
     * Every view change from recording and playback passes through here.
     */
    private final Handler mStateHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_AUDIO_PREPARED:
                    isRecording = true;
                    // Each prepare starts a new polling thread. The thread ends when isRecording
                    // turns false, a newer thread replaces it, or the time limit is reached.
                    mVoiceThread = new Thread(mGetVoiceLevelRunnable);
                    mVoiceThread.start();
                    break;
                case MSG_VOICE_CHANGE:
                    updateVoiceLevel(mAudioRecordManager.getVoiceLevel(8));
                    break;
                case MSG_DIALOG_DIMISS:
                    mLlAudioBottom.setVisibility(VISIBLE);
                    break;
                case AUDIO_PLAY:
                    // Shows the playback position divided by 1000, then re-posts itself every 500
                    // ms until onCompletion, cancel or dismiss removes AUDIO_PLAY.
                    mTvAudioTime.setText(TimeUtil.getTime(AudioGrowupManager.get().getCurrTime() / 1000));
                    mStateHandler.sendEmptyMessageDelayed(AUDIO_PLAY, 500);
                    break;
                case MSG_VOICE_STOP:
                    ToastUtils.showShort("录制时间结束");
                    // Limit reached: vibrate, return the mic to unselected and end the take the
                    // same way a manual stop does.
                    doShock();
                    mIvAudioHuatong.setSelected(false);
                    isOverTime = true;
                    recordEnd();
                    mStateHandler.removeCallbacksAndMessages(this);
                    break;

            }
        }
    };
    private Runnable mGetVoiceLevelRunnable = new Runnable() {
        @Override
        public void run() {
            while (isRecording) {
                try {
                    // The check comes before the sleep, so with a 60 s limit the stop is posted
                    // once mTime has crept just past 60.
                    if (mTime > mMaxRecordTime) {
                        mStateHandler.sendEmptyMessage(MSG_VOICE_STOP);
                        break;
                    }
                    Thread.sleep(100);
                    // A replaced or cleared thread exits after its sleep without touching mTime.
                    if (Thread.currentThread() != mVoiceThread) {
                        break;
                    }
                    mTime += 0.1f;
                    mStateHandler.sendEmptyMessage(MSG_VOICE_CHANGE);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

            }

        }
    };
    /**
     * Every distinct AnimationDrawable the play button has produced, kept so each can be reset to
     * frame 0 and stopped before the next play or pause.
     */
    private List<AnimationDrawable> mDrawablesLeft = new ArrayList<>();
    private List<AnimationDrawable> mDrawablesRight = new ArrayList<>();

    public AudioPop(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_audio_record;
    }

    @Override
    protected void onCreate() {
        // Recordings go under a record folder in the external cache directory. The popup passes
        // itself to AudioGrowupManager.init and registers as the recorder's stage listener.
        mAudioRecordManager = AudioRecordManager.getInstance(getContext().getExternalCacheDir().getAbsolutePath() + "/record");
        AudioGrowupManager.get().init(getContext(), this);
        mAudioRecordManager.setOnAudioStageListener(this);

        mLlTopTime = findViewById(R.id.llTopTime);
        mLlAudioBottom = findViewById(R.id.llAudioBottom);
        mTvAudioTime = findViewById(R.id.tvAudioTime);
        mFlLeftDrawable = findViewById(R.id.flLeftDrawable);
        mFlRightDrawable = findViewById(R.id.flRightDrawable);
        mIvAudioHuatong = findViewById(R.id.ivAudioHuadong);
        mTvTip = findViewById(R.id.tvTip);
        mIvPlayOrPause = findViewById(R.id.ivPlayOrPause);

        final TextView tvAudioCancel = findViewById(R.id.tvAudioCancel);
        final TextView tvAudioSure = findViewById(R.id.tvAudioSure);

        //初始隐藏
        mLlAudioBottom.setVisibility(GONE);
        mIvPlayOrPause.setVisibility(GONE);
        mLlTopTime.setVisibility(GONE);

        // Cancel returns to the idle mic layout and resets the time to 00:00. It also stops
        // playback and its ticks, and clears isOverTime so recording can start again.
        tvAudioCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLlAudioBottom.setVisibility(GONE);

                mIvAudioHuatong.setVisibility(VISIBLE);
                mTvTip.setVisibility(VISIBLE);

                mLlTopTime.setVisibility(GONE);
                mIvPlayOrPause.setVisibility(GONE);
                mFlLeftDrawable.setBackgroundResource(R.drawable.voice_left_1);
                mFlRightDrawable.setBackgroundResource(R.drawable.voice_right_1);
                mTvAudioTime.setText(mTimeInit);
                mStateHandler.removeMessages(AUDIO_PLAY);
                isOverTime = false;
                AudioGrowupManager.get().stopPlayer();
            }
        });

        // Confirm dismisses first, which releases recorder and player. It then posts the file path
        // and the duration built as mTime * 1000 turned into a float string.
        tvAudioSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (!AudioGrowupManager.get().isNull()) {
                    AudioGrowupManager.get().stopPlayer();
                }
                EventBus.getDefault().post(new EventGrowupBean(mAudioRecordManager.getCurrentFilePath(), mTime * 1000 + ""));
            }
        });

        // A selected mic means recording is on. Every tap that gets past the isOverTime check
        // flips it.
        mIvAudioHuatong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.e(mTime);
                // Once the time limit has ended a recording, mic clicks do nothing until cancel.
                if (isOverTime) {
                    return;
                } else if (!mIvAudioHuatong.isSelected()) {
                    mTvTip.setVisibility(GONE);
                    mLlTopTime.setVisibility(VISIBLE);
                    mTime = 0;
                    mAudioRecordManager.prepareAudio();
                    mFlLeftDrawable.setBackgroundResource(R.drawable.voice_left_1);
                    mFlRightDrawable.setBackgroundResource(R.drawable.voice_right_1);
                } else {
                    // A stop before prepare finished, or under 0.8 s, discards the take. For
                    // example, a stop at mTime 0.5 cancels the recorder and shows a too-short
                    // toast.
                    if (!isRecording || mTime < 0.8f) {
                        mTvAudioTime.setText(mTimeInit);
                        mAudioRecordManager.cancel();
                        ToastUtils.showShort("录制时间太短");
                    } else {
                        recordEnd();
                    }
                    isRecording = false;
                }
                mIvAudioHuatong.setSelected(!mIvAudioHuatong.isSelected());
            }
        });

        mIvPlayOrPause.setOnClickListener(this);
    }

    /**
     * Shared by manual stop and the time limit. It releases the recorder and switches to the
     * review layout with play shown idle. It shows the last time stored by updateVoiceLevel, then
     * overwrites that key.
     */
    private void recordEnd() {
        mAudioRecordManager.release();
        mLlAudioBottom.setVisibility(VISIBLE);
        mIvAudioHuatong.setVisibility(GONE);
        mTvTip.setVisibility(GONE);

        mLlTopTime.setVisibility(VISIBLE);
        mIvPlayOrPause.setVisibility(VISIBLE);
        mIvPlayOrPause.setSelected(false);

        mFlLeftDrawable.setBackgroundResource(R.drawable.voice_left_1);
        mFlRightDrawable.setBackgroundResource(R.drawable.voice_right_1);
        mTvAudioTime.setText(SPUtils.getInstance().getString(AUDIO_TIME));

        SPUtils.getInstance().put(AUDIO_TIME, 0);
    }


    public void updateVoiceLevel(int level) {
        // Out-of-range levels, including 0, are drawn as 8. After this, the level is always
        // between 1 and 8.
        if (level <= 0 || level > 8) {
            level = 8;
        }
        // Drawables are found by name, so level 3 picks voice_left_3 and voice_right_3.
        int leftId = getContext().getResources().getIdentifier
                ("voice_left_" + level, "drawable", getContext().getPackageName());
        int rightId = getContext().getResources().getIdentifier
                ("voice_right_" + level, "drawable", getContext().getPackageName());
        mFlLeftDrawable.setBackgroundResource(leftId);
        mFlRightDrawable.setBackgroundResource(rightId);
        mTvAudioTime.setText(TimeUtil.getTime(mTime));
        SPUtils.getInstance().put(AUDIO_TIME, TimeUtil.getTime(mTime));
    }

    private void doShock() {
        Vibrator vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
        // Waits 100 ms, then vibrates for 200 ms. It runs once because the repeat index is -1.
        vibrator.vibrate(new long[]{100, 200}, -1);
    }


    /**
     * Play/pause button: switches both meters to animation backgrounds and resets every animation
     * seen so far. It then pauses if playing, resumes if paused, or otherwise plays the recorded
     * file and starts the AUDIO_PLAY ticks.
     */
    @Override
    public void onClick(View v) {
        mFlLeftDrawable.setBackgroundResource(R.drawable.anim_voice_left);
        mFlRightDrawable.setBackgroundResource(R.drawable.anim_voice_right);

        mAnimLeft = (AnimationDrawable) mFlLeftDrawable.getBackground();
        mAnimRight = (AnimationDrawable) mFlRightDrawable.getBackground();
        if (!mDrawablesLeft.contains(mAnimLeft)) {
            mDrawablesLeft.add(mAnimLeft);
        }
        if (!mDrawablesRight.contains(mAnimRight)) {
            mDrawablesRight.add(mAnimRight);
        }
        for (AnimationDrawable drawable :
                mDrawablesLeft) {
            drawable.selectDrawable(0);
            drawable.stop();
        }
        for (AnimationDrawable drawable :
                mDrawablesRight) {
            drawable.selectDrawable(0);
            drawable.stop();
        }
        if (AudioGrowupManager.get().isPlaying()) {//正在播放
            AudioGrowupManager.get().pausePlayer();
            //停止语音播放的动画状态显示
            mAnimLeft.stop();
            mAnimLeft.selectDrawable(0);
            mAnimRight.stop();
            mAnimRight.selectDrawable(0);

        } else if (AudioGrowupManager.get().isPausing()) {//暂停
            mAnimLeft.start();
            mAnimRight.start();
            AudioGrowupManager.get().startPlayer();
        } else {
            //播放语音动画
            mAnimLeft.start();
            mAnimRight.start();
            String currentFilePath = mAudioRecordManager.getCurrentFilePath();
            AudioGrowupManager.get().play(currentFilePath, 2);
            mStateHandler.sendEmptyMessageDelayed(AUDIO_PLAY, 500);
        }
        mIvPlayOrPause.setSelected(!mIvPlayOrPause.isSelected());
    }

    /**
     * Playback finished: meters go back to frame 0, play shows idle, and the player and its ticks
     * stop. This is skipped if no play tap has created the animations yet.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        if (mAnimLeft == null || mAnimRight == null) {
            return;
        }
        mAnimLeft.selectDrawable(0);
        mAnimLeft.stop();
        mAnimRight.selectDrawable(0);
        mAnimRight.stop();
        mIvPlayOrPause.setSelected(false);
        AudioGrowupManager.get().stopPlayer();
        mStateHandler.removeMessages(AUDIO_PLAY);
    }

    /**
     * Clearing isRecording and mVoiceThread both stop the polling loop. A null token removes every
     * pending message, including AUDIO_PLAY and any queued stop.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        isRecording = false;
        mVoiceThread = null;
        mStateHandler.removeCallbacksAndMessages(null);
        mAudioRecordManager.release();
        AudioGrowupManager.get().release();
    }
}
