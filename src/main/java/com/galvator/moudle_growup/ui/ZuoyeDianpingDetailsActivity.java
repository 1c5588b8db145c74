/*
 * Shows a submitted record passed in as a JSON extra, with the same header fields and thumbnail
 * grid as the details screen, plus the remark attached to it. initView parses the extra, and if
 * parsing gives null it shows a toast and finishes. setViewInfo shows either a text remark or a
 * voice remark. The voice remark uses a MediaPlayer that is prepared asynchronously; the play
 * button waits for mPrepared, and while audio plays a Handler message loop refreshes the current
 * time and seek bar every 500 ms. The share button opens SharePop with the record's assignId, and
 * onDestroy releases the player and stops the loop.
 */
package com.galvator.moudle_growup.ui;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.galvator.moudle_growup.R;
import com.galvator.moudle_growup.R2;
import com.galvator.moudle_growup.bean.PictureScanBean;
import com.galvator.moudle_growup.bean.ZuoyeSubmitBean;
import com.galvator.moudle_growup.util.TimeUtil;
import com.galvator.moudle_growup.weight.SharePop;
import com.lxj.xpopup.XPopup;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.util.OSSUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ZuoyeDianpingDetailsActivity extends MyActivity {

    @BindView(R2.id.tvTitle)
    TextView mTvTitle;
    @BindView(R2.id.tvRight)
    TextView mTvRight;
    @BindView(R2.id.flZuoyeHadDianping)
    FrameLayout mFlZuoyeHadDianping;
    @BindView(R2.id.tvZuoyeBanji)
    TextView mTvZuoyeBanji;
    @BindView(R2.id.tvZuoyeKebie)
    TextView mTvZuoyeKebie;
    @BindView(R2.id.tvZuoyeTeacher)
    TextView mTvZuoyeTeacher;
    @BindView(R2.id.tvZuoyeDate)
    TextView mTvZuoyeDate;
    @BindView(R2.id.tvZuoyeNeirong)
    TextView mTvZuoyeNeirong;
    @BindView(R2.id.rvZuoyePic)
    RecyclerView mRvZuoyePic;
    @BindView(R2.id.flVoice)
    FrameLayout mFlVoice;
    @BindView(R2.id.llZuoyeRemarkText)
    LinearLayout mLlZuoyeRemarkText;
    @BindView(R2.id.llZuoyeRemarkVoice)
    LinearLayout mLlZuoyeRemarkVoice;
    @BindView(R2.id.llDelete)
    LinearLayout mLlDelete;
    @BindView(R2.id.ivPlay)
    ImageView mIvPlay;
    @BindView(4057)
    SeekBar mSeekBar;
    @BindView(R2.id.tvCurrTime)
    TextView mTvCurrTime;
    @BindView(R2.id.tvAllTime)
    TextView mTvAllTime;
    @BindView(R2.id.flBaseTitle)
    FrameLayout mFlBaseTitle;
    @BindView(R2.id.imageBack)
    ImageView mImageBack;
    @BindView(3575)
    TextView mTvZuoyeRemarkText;

    /**
     * Parsed from the "detailsBean" extra; initView finishes the activity when it is null, so
     * setViewInfo and shareAddress can rely on it.
     */
    private ZuoyeSubmitBean.DataBean mDataBean;

    public static void action(Activity activity, String bean) {
        Intent intent = new Intent(activity, ZuoyeDianpingDetailsActivity.class);
        intent.putExtra("detailsBean", bean);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zuoye_dianping_details;
    }

    @Override
    public void initView() {
        String bean = getIntent().getStringExtra("detailsBean");
        mDataBean = GsonUtils.fromJson(bean, ZuoyeSubmitBean.DataBean.class);
        mTvRight.setText("分享");
        // The title is an empty string when the bean is missing or the student name is empty.
        mTvTitle.setText(mDataBean == null || TextUtils.isEmpty(mDataBean.studentName) ? "" : mDataBean.studentName);
        mTvRight.setVisibility(View.VISIBLE);
        setStatusBarWhite();
        // Every remark section and the delete row start hidden; setViewInfo reveals only the
        // sections that match the remark type.
        mFlZuoyeHadDianping.setVisibility(View.GONE);
        mLlZuoyeRemarkText.setVisibility(View.GONE);
        mLlZuoyeRemarkVoice.setVisibility(View.GONE);
        mLlDelete.setVisibility(View.GONE);
        if (mDataBean != null) {
            setViewInfo();
        } else {
            toast("点评详情为空");
            finish();
        }
    }

    private void setViewInfo() {
        mTvZuoyeBanji.setText(getResources().getString(R.string.banji_name, mDataBean.homeworkAssign.className));
        mTvZuoyeKebie.setText(getResources().getString(R.string.kebie_name, mDataBean.homeworkAssign.categoryName));
        mTvZuoyeTeacher.setText(getResources().getString(R.string.zuoye_teacher_name, mDataBean.homeworkAssign.userName));
        mTvZuoyeNeirong.setText(mDataBean.description);
        mTvZuoyeDate.setText(getResources().getString(R.string.date_submit, mDataBean.createTime));

        // Unlike the details screen, this screen builds the grid for any non-null list, including
        // an empty one.
        if (mDataBean.imgVideoList != null) {
            setPictures(mDataBean.imgVideoList, mDataBean.assignId);
        }
        //设置查看点评
        if (mDataBean.homeworkEvaluate != null) {
            mFlZuoyeHadDianping.setVisibility(View.VISIBLE);
            // A text remark needs type "0" and a non-null evaluate; every other case goes to the
            // voice branch.
            if (mDataBean.homeworkEvaluate.type.equals("0") && mDataBean.homeworkEvaluate.evaluate != null) {
                mLlZuoyeRemarkText.setVisibility(View.VISIBLE);
                //文字点评
                mTvZuoyeRemarkText.setText(mDataBean.homeworkEvaluate.evaluate);
            } else {
                mFlVoice.setVisibility(View.VISIBLE);
                mLlZuoyeRemarkVoice.setVisibility(View.VISIBLE);
                //这里播放
                mVideoUrl = mDataBean.homeworkEvaluate.evaluate;
                mAudioTime = mDataBean.homeworkEvaluate.audioTime;
                if (!mAudioTime.isEmpty()) {
                    // audioTime is in milliseconds; "65000" gives 65.0 seconds for the total label
                    // and a seek bar max of 65, in the same whole-second units the handler writes.
                    mTvAllTime.setText(TimeUtil.getTime(Float.valueOf(mAudioTime) / 1000));
                    OSSUtil.getUrl(mVideoUrl);
                    mSeekBar.setMax((int) (Float.valueOf(mAudioTime) / 1000));
                }
                // The player is created even when no duration was given; the labels then keep
                // their layout defaults.
                initMedia();
            }
        }
    }

    private MediaPlayer mMediaPlayer;
    /**
     * Becomes true in onPrepared and is never reset; until then play taps are ignored.
     */
    private boolean mPrepared;
    private String mAudioTime;
    /**
     * The message code for the progress loop, also used to cancel the loop.
     */
    private static final int AUDIO_PLAY = 0x223;
    private String mVideoUrl;

    private void initMedia() {
        try {
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setDataSource(OSSUtil.getUrl(mVideoUrl));
            // prepareAsync returns at once, and readiness is reported later through onPrepared.
            mMediaPlayer.prepareAsync();
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // On completion the button is unselected, the loop is cancelled and the
                    // progress reads zero again.
                    mIvPlay.setSelected(false);
                    mStateHandler.removeMessages(AUDIO_PLAY);
                    mSeekBar.setProgress(0);
                    mTvCurrTime.setText("00:00");
                }
            });
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mPrepared = true;
                }
            });
        } catch (IOException e) {
            // If setDataSource fails, the player exists but never becomes prepared, so the play
            // guard keeps ignoring taps.
            e.printStackTrace();
        }
    }

    /**
     * A Handler created without a looper runs on the thread that creates the activity, which lets
     * it update the views directly.
     */
    private Handler mStateHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case AUDIO_PLAY:
                    mTvCurrTime.setText(TimeUtil.getTime(mMediaPlayer.getCurrentPosition() / 1000));
                    // The position is divided by 1000 so the progress matches the seek bar max,
                    // which is set in seconds.
                    mSeekBar.setProgress(mMediaPlayer.getCurrentPosition() / 1000);
                    // The message reposts itself, so the loop runs until onCompletion or onDestroy
                    // removes it.
                    mStateHandler.sendEmptyMessageDelayed(AUDIO_PLAY, 500);
                    break;
            }
        }
    };

    /**
     * 设置图片
     *
     * @param list
     */
    private void setPictures(final List<ZuoyeSubmitBean.ImgVideoListBean> list, final String id) {
        // The grid has the same three-column layout and click handling as the details screen, but
        // the id is already a string and is passed through unchanged.
        mRvZuoyePic.setLayoutManager(new GridLayoutManager(this, 3));
        BaseQuickAdapter<ZuoyeSubmitBean.ImgVideoListBean, BaseViewHolder> quickAdapter = new BaseQuickAdapter
                <ZuoyeSubmitBean.ImgVideoListBean, BaseViewHolder>(R.layout.adapter_dianpng_details, list) {
            @Override
            protected void convert(BaseViewHolder helper, ZuoyeSubmitBean.ImgVideoListBean item) {
                SimpleDraweeView ivAddPicture = helper.getView(R.id.ivHadDianpingPicture);
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ivAddPicture.getLayoutParams();
                // (screen width - 64dp) / 3 makes three square cells per row, for example 296px
                // each on a 1080px screen at density 3.
                layoutParams.width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(64)) / 3;
                layoutParams.height = ((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(64)) / 3);
                ivAddPicture.setLayoutParams(layoutParams);
                helper.getView(R.id.ivPlayGrow).setVisibility(item.type.equals("1") ? View.GONE : View.VISIBLE);
                ivAddPicture.setImageURI(OSSUtil.getUrl(item.imgUrl));
            }
        };
        quickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                enable(view);
                // The full list is rebuilt from the adapter data so the viewer gets every item and
                // opens at the tapped position.
                List<PictureScanBean.PictureBean> pictureBeanList = new ArrayList<>();
                for (int i = 0; i < quickAdapter.getData().size(); i++) {
                    ZuoyeSubmitBean.ImgVideoListBean imgVideoBean = (ZuoyeSubmitBean.ImgVideoListBean) quickAdapter.getData().get(i);
                    PictureScanBean.PictureBean pictureBean = new PictureScanBean.PictureBean();
                    pictureBean.imgUrl = imgVideoBean.imgUrl;
                    pictureBean.videoUrl = imgVideoBean.videoUrl;
                    pictureBean.type = imgVideoBean.type;
                    pictureBean.id = imgVideoBean.pId;
                    pictureBeanList.add(pictureBean);
                }
                DianpingHadPublishScanActivity.action(ZuoyeDianpingDetailsActivity.this, GsonUtils.toJson(pictureBeanList), position, id, 2);
            }
        });
        mRvZuoyePic.setAdapter(quickAdapter);
    }

    @Override
    public void showLoading() {
        startLoading();
    }

    @Override
    public void hideLoading() {
        finishLoading();
    }

    @Override
    public void onError(Throwable e) {
        toast(getResources().getString(R.string.bad_network));
    }

    @OnClick({R2.id.imageBack, R2.id.tvRight, R2.id.tvZuoyeRemarkChangeText, R2.id.llDelete, R2.id.ivPlay})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.imageBack) {
            //返回
            finish();
        } else if (id == R.id.tvRight) {
            //分享按钮
            shareAddress();
        } else if (id == R.id.ivPlay) {
            //播放
            if (mMediaPlayer != null && !mPrepared) {
                return;
            }
            // The selected state is flipped before the player acts, so a selected button means
            // "playing".
            mIvPlay.setSelected(!mIvPlay.isSelected());
            if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                mMediaPlayer.pause();
            } else if (mMediaPlayer != null) {
                mMediaPlayer.start();
                // Each start schedules the first progress tick, and handleMessage keeps it going
                // from there.
                mStateHandler.sendEmptyMessageDelayed(AUDIO_PLAY, 500);
            }
        }
    }

    private void shareAddress() {
        // SharePop receives the record's assignId; mDataBean is non-null here because initView
        // finished the activity otherwise.
        new XPopup.Builder(this)
                .asCustom(new SharePop(this, mDataBean.assignId))
                .show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
            // Releasing the player and setting the field to null frees the native player and the
            // prepared audio.
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        // Removing pending ticks stops handleMessage from running after the player has been
        // released.
        mStateHandler.removeMessages(AUDIO_PLAY);
    }
}
