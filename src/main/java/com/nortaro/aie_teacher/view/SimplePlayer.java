/*
 * Adds knowledge points to the GSY standard player. setPaintData supplies the points and
 * onPrepared draws each one as a tick on the progress bar. onProgress pauses playback when the
 * play head enters the first second after a point, then shows a pause or answer popup, or starts a
 * TV activity. mPaintClick holds one flag per point so the same point does not fire twice;
 * clickStartIcon, onStopTrackingTouch and onProgress set and clear it. Resume and replay requests
 * come back through popup callbacks or EventBus events, so the view registers in init and must be
 * released to unregister; it also adds a speed popup, a cover frame loader and a surface
 * background image.
 */
package com.nortaro.aie_teacher.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.main.category.jiaoxue.bean.EventVideoBean;
import com.nortaro.aie_teacher.main.category.jiaoxue.bean.JiaoxueDetailsListBean;
import com.nortaro.aie_teacher.main.category.jiaoxue.ui.JiaoxueVideoPauseAnswerTVActivity;
import com.nortaro.aie_teacher.main.category.jiaoxue.ui.JiaoxueVideoPauseTVActivity;
import com.nortaro.aie_teacher.weight.VideoPauseAnswerPop;
import com.nortaro.aie_teacher.weight.VideoPausePop;
import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.AttachPopupView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.view.TickSeekBar;
import com.selmelor.mybase.cons.ConsNormal;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SimplePlayer extends StandardGSYVideoPlayer implements GSYVideoProgressListener {
    private ImageView mCoverImage;
    private TextView mSpeedChange;
    private FrameLayout mFrameBg;
    /**
     * Points to watch for, in the same order as mPaintClick; setPaintData rebuilds the flags from
     * this list, so index i means the same point in both.
     */
    private List<JiaoxueDetailsListBean.PaintListBean> mPaintBeans;
    //点过的知识点
    protected List<Boolean> mPaintClick;
    public TickSeekBar tickSeekBar;
    private RelativeLayout mRlThumb;

    private VideoPausePop mVideoPausePop;//两个暂停的弹窗
    private VideoPauseAnswerPop mVideoPauseAnswerPop;

    /**
     * Speeds offered by SpeedPop, in the order of its five buttons from 2x down to 0.3x; the
     * selected button is found by exact float comparison with getSpeed, so a speed set elsewhere
     * to another value selects none of them.
     */
    private float[] mSpeedArr = {2f, 1.5f, 1.0f, 0.5f, 0.3f};


    public SimplePlayer(Context context) {
        super(context);
    }

    public SimplePlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public SimplePlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ai_gsy_sample_video_pick;
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        initView();
    }

    /**
     * Runs from init, so every constructor goes through it; the isRegistered check keeps a
     * repeated call from registering twice, which EventBus rejects with an exception.
     */
    private void initView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        mRlThumb = findViewById(R.id.thumb);
        mCoverImage = (ImageView) findViewById(R.id.thumbImage);
        mSpeedChange = (TextView) findViewById(R.id.speed_change);
        mFrameBg = (FrameLayout) findViewById(R.id.surface_container);
        tickSeekBar = (TickSeekBar) findViewById(R.id.progress);

        if (mThumbImageViewLayout != null &&
                (mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }

        mSpeedChange.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(mContext).hasShadowBg(false)
                        .atView(v)
                        .asCustom(new SpeedPop(mContext))
                        .show();
            }
        });

        //开启精确seek
        VideoOptionModel videoOptionModel =
                new VideoOptionModel(4, "enable-accurate-seek", 1);
        List<VideoOptionModel> list = new ArrayList<>();
        list.add(videoOptionModel);
        // The accurate-seek option is set on the shared GSYVideoManager instance, not on this
        // view.
        GSYVideoManager.instance().setOptionModelList(list);

        // Without this, onProgress below receives no position updates and no point can pause the
        // video.
        setGSYVideoProgressListener(this);
    }

    @Override
    public void onPrepared() {
        super.onPrepared();

        //增加知识点标签
        if (mPaintBeans != null) {
            List<TickSeekBar.TickData> mTicks = new ArrayList<>();
            for (int i = 0; i < mPaintBeans.size(); i++) {
                if (mPaintBeans.get(i).pointTime > 0) {
                    // Tick positions are percentages of the duration: a point at 30000 ms in a
                    // 120000 ms video gives 30000 * 100 / 120000 = 25. Points at 0 or below get no
                    // tick, yet onProgress still checks them.
                    float num = mPaintBeans.get(i).pointTime * 100.0F / getDuration();
                    TickSeekBar.TickData tickData = new TickSeekBar.TickData(num,
                            R.color.color_fff);
                    mTicks.add(tickData);
                }
            }
            // Ticks need getDuration, so they are drawn only here; points given by setPaintData
            // after preparation appear at the next onPrepared.
            tickSeekBar.setTicks(mTicks);
        }
    }

    public void showSpeed(boolean show) {
        mSpeedChange.setVisibility(show ? VISIBLE : INVISIBLE);
    }

    /**
     * frame(1000000) asks Glide for the video frame at 1,000,000 microseconds, one second in, when
     * url points to a video; res serves as both placeholder and error image.
     */
    public void loadCoverImage(String url, int res) {
        Glide.with(getContext().getApplicationContext())
                .setDefaultRequestOptions(
                        new RequestOptions()
                                .frame(1000000)
                                .centerCrop()
                                .error(res)
                                .placeholder(res))
                .load(url)
                .into(mCoverImage);
    }

    /**
     * Must run before clickStartIcon or onProgress see a non-null point list, because both index
     * mPaintClick by point index; the flags are rebuilt as one false per point, so both lists keep
     * the same size.
     */
    public void setPaintData(List<JiaoxueDetailsListBean.PaintListBean> list) {
        this.mPaintBeans = list;

        if (mPaintClick == null) {
            mPaintClick = new ArrayList<>();
        } else {
            mPaintClick.clear();
        }
        for (int i = 0; i < mPaintBeans.size(); i++) {
            mPaintClick.add(i, false);
        }
    }

    /**
     * After a drag every flag is cleared, so any point, including one just behind the new
     * position, may pause the video again.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        super.onStopTrackingTouch(seekBar);

        //拖动进度条，重置该变量
        if (mPaintClick != null) {
            for (int i = 0; i < mPaintClick.size(); i++) {
                mPaintClick.set(i, false);
            }
        }
    }

    /**
     * Runs before the superclass toggles play or pause. Points within one second on either side of
     * the play head are marked so that resuming at a point does not pause again at once; all
     * others are cleared. With the head at 10000 ms, points at 9500 and 10400 are marked, while
     * points at 11200 and exactly 10000 are not.
     */
    @Override
    public void clickStartIcon() {
        if (mPaintBeans != null) {
            long time = getGSYVideoManager().getCurrentPosition();
            for (int i = 0; i < mPaintBeans.size(); i++) {
                long pointTime = mPaintBeans.get(i).pointTime;
                if ((pointTime > time - 1000 && pointTime < time) ||
                        (pointTime < time + 1000 && pointTime > time)) {
                    mPaintClick.set(i, true);//再次播放或拖动进度条时，不接受回调
                } else {
                    mPaintClick.set(i, false);
                }
            }
        }

        super.clickStartIcon();
    }

    //弹出暂停弹窗时的知识点
    private JiaoxueDetailsListBean.PaintListBean paintListBeanCurr;

    /**
     * For each unmarked point a hit pauses the video and marks the point. For pointType "0" or "1"
     * the hit also stores the point in paintListBeanCurr, which onVideoStateChangeEvent uses to
     * replay from beforTime + 500; other pointType values pause without any popup.
     */
    @Override
    public void onProgress(int progress, int secProgress, int currentPosition, int duration) {
        if (mPaintBeans != null) {
            //当前到达的知识点
            for (int i = 0; i < mPaintBeans.size(); i++) {
                JiaoxueDetailsListBean.PaintListBean paintListBean = mPaintBeans.get(i);
                float paintTime = paintListBean.pointTime;
                float current = (float) currentPosition;
                // The point was marked by clickStartIcon when playback resumed, or when it paused here.
                if (mPaintClick.get(i)) {
                    continue;
                }
                // Taken together the four tests match any position strictly between pointTime and
                // pointTime + 1000 ms; for a point at 5000 ms, positions 5001 to 5999 hit.
                if ((current < paintTime + 200 && current > paintTime) ||
                        (current < paintTime + 500 && current > paintTime) ||
                        (current < paintTime + 700 && current > paintTime) ||
                        (current < paintTime + 1000 && current > paintTime)
                ) {
                    //暂停
                    onVideoPause();

                    // All other flags are cleared here and this point is marked. The next
                    // clickStartIcon marks the point next to the play head again.
                    for (int j = 0; j < mPaintClick.size(); j++) {
                        mPaintClick.set(j, false);
                    }
                    mPaintClick.set(i, true);

                    // pointType "0" gets the plain pause popup, whose first callback resumes and
                    // whose second seeks to beforTime + 500 and resumes. The TV activity gets no
                    // point data, so a replay there relies on paintListBeanCurr.
                    if (!paintListBean.pointType.isEmpty() &&
                            paintListBean.pointType.equals("0")) {
                        paintListBeanCurr = paintListBean;

                        if (ConsNormal.isTvApp()) {
                            getContext().startActivity(new Intent(getContext(),
                                    JiaoxueVideoPauseTVActivity.class));
                        } else {
                            mVideoPausePop = new VideoPausePop(mContext, () -> {
                                clickStartIcon();
                            }, () -> {
                                seekTo(paintListBean.beforTime + 500);
                                clickStartIcon();
                            });

                            new XPopup.Builder(mContext)
                                    .dismissOnTouchOutside(false)
                                    .asCustom(mVideoPausePop).show();
                        }
                    } else if (!paintListBean.pointType.isEmpty() &&
                            paintListBean.pointType.equals("1")) {
                        // pointType "1" passes the point as Gson JSON, to the TV activity under
                        // the extra "pointData" or to the answer popup, whose single callback
                        // resumes playback.
                        paintListBeanCurr = paintListBean;

                        if (ConsNormal.isTvApp()) {
                            getContext().startActivity(new Intent(getContext(),
                                    JiaoxueVideoPauseAnswerTVActivity.class)
                                    .putExtra("pointData", GsonUtils.toJson(paintListBeanCurr)));
                        } else {
                            mVideoPauseAnswerPop = new VideoPauseAnswerPop(mContext, GsonUtils.toJson(paintListBean)
                                    , () -> {
                                clickStartIcon();
                            });

                            new XPopup.Builder(mContext)
                                    .dismissOnTouchOutside(false)
                                    .asCustom(mVideoPauseAnswerPop).show();
                        }
                    }
                }
            }
        }
    }

    /**
     * Popup attached to the speed label; it opens with the button for the current speed selected,
     * and a tap applies that speed and closes the popup.
     */
    class SpeedPop extends AttachPopupView {
        public SpeedPop(Context context) {
            super(context);
        }

        @Override
        public Drawable getBackground() {
            return getResources().getDrawable(R.drawable.r_10_fff);
        }

        @Override
        protected void onCreate() {
            findViewById(R.id.speed_2).setSelected(getSpeed() == mSpeedArr[0]);
            findViewById(R.id.speed_1_5).setSelected(getSpeed() == mSpeedArr[1]);
            findViewById(R.id.speed_1).setSelected(getSpeed() == mSpeedArr[2]);
            findViewById(R.id.speed_half).setSelected(getSpeed() == mSpeedArr[3]);
            findViewById(R.id.speed_quarter).setSelected(getSpeed() == mSpeedArr[4]);

            findViewById(R.id.speed_2).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSpeed(mSpeedArr[0]);
                }
            });
            findViewById(R.id.speed_1_5).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSpeed(mSpeedArr[1]);
                }
            });
            findViewById(R.id.speed_1).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSpeed(mSpeedArr[2]);
                }
            });
            findViewById(R.id.speed_half).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSpeed(mSpeedArr[3]);
                }
            });
            findViewById(R.id.speed_quarter).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSpeed(mSpeedArr[4]);
                }
            });
        }

        private void setSpeed(float speed) {
            setSpeedPlaying(speed, true);
            dismiss();
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.pop_speed;
        }
    }

    /**
     * Delivered on the main thread. Code 1 replays the last paused point from beforTime + 500 if
     * one was stored; codes 2 to 4 resume through clickStartIcon, which also re-marks points near
     * the play head; other codes do nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoStateChangeEvent(EventVideoBean eventBean) {
        if (eventBean.getCode() == 1) {
            if (paintListBeanCurr != null) {
                seekTo(paintListBeanCurr.beforTime + 500);
                clickStartIcon();
            }
        } else if (eventBean.getCode() == 2) {
            clickStartIcon();
        } else if (eventBean.getCode() == 3) {
            clickStartIcon();
        } else if (eventBean.getCode() == 4) {
            clickStartIcon();
        }
    }

    //关闭暂停弹窗
    public void hidePopup() {
        // Either popup may never have been built, hence the null checks; a dismissed popup stays
        // referenced until the next point builds a new one.
        if (mVideoPausePop != null) {
            mVideoPausePop.dismiss();
        }
        if (mVideoPauseAnswerPop != null) {
            mVideoPauseAnswerPop.dismiss();
        }
    }

    //结束时释放
    @Override
    public void release() {
        // Undoes the register call in initView before the superclass release; a player that is
        // never released stays registered and keeps receiving events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        super.release();
    }

    /**
     * 加载图片作为背景，路径为空时清空背景
     */
    public void setSoundThumb(String path) {
        // TextUtils.isEmpty covers both null and empty; a ColorDrawable built with no color is
        // transparent, which clears any earlier image.
        if (TextUtils.isEmpty(path)) {
            mFrameBg.setBackground(new ColorDrawable());
        } else {
            Context context = mContext;
            // The SimpleTarget puts the loaded drawable on the surface container's background
            // instead of into an ImageView.
            Glide.with(context).load(path).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    mFrameBg.setBackground(resource);
                }
            });
        }
    }
}
