/*
 * Shows one student's submitted homework, its text and a three-column grid of images or videos, so
 * a teacher can send back a remark as typed text or as a recorded audio file. The work arrives as
 * JSON in the "beanStr" extra and is parsed in initView. The recording comes back from the
 * AudioPop through the EventBus subscriber onDianpingResult, which loads it into a MediaPlayer.
 * mFileUrl is the shared switch: while it is set, submitRemark uploads the audio as multipart,
 * otherwise it sends the trimmed text. A Handler loop refreshes the playback time and seek bar
 * every 500 ms while audio plays, and onDestroy stops that loop before releasing the player.
 */
package com.galvator.moudle_growup.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.reflect.TypeToken;
import com.galvator.moudle_growup.R;
import com.galvator.moudle_growup.R2;
import com.galvator.moudle_growup.RetrofitClient;
import com.galvator.moudle_growup.bean.BaseGrowupBean;
import com.galvator.moudle_growup.bean.EventGrowupBean;
import com.galvator.moudle_growup.bean.EventUploadRecordBean;
import com.galvator.moudle_growup.bean.PictureScanBean;
import com.galvator.moudle_growup.bean.ZuoyeSubmitBean;
import com.galvator.moudle_growup.util.TimeUtil;
import com.galvator.moudle_growup.weight.AudioPop;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.util.OSSUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 点评作业
 */
public class ZuoyeDianpingTeacherActivity extends MyActivity {
    /**
     * Message code for the playback progress tick; only its identity matters, since the same code
     * is used to send the tick and to remove it.
     */
    private static final int AUDIO_PLAY = 547;
    @BindView(R2.id.imageBack)
    ImageView mImageBack;
    @BindView(R2.id.ivChangeVoice)
    ImageView mIvChangeVoice;
    @BindView(R2.id.tvTitle)
    TextView mTvTitle;
    @BindView(R2.id.flBaseTitle)
    FrameLayout mFlBaseTitle;
    @BindView(R2.id.tvZuoyeNeirong)
    TextView mTvZuoyeNeirong;
    @BindView(R2.id.rvZuoyePic)
    RecyclerView mRvZuoyePic;
    @BindView(R2.id.etDianping)
    EditText mEtDianping;
    @BindView(R2.id.llHuatong)
    LinearLayout mLlHuatong;
    @BindView(R2.id.tvTaacherDianping)
    TextView mTvTaacherDianping;
    @BindView(R2.id.tvCurrTime)
    TextView mTvCurrTime;
    @BindView(R2.id.seekBar)
    SeekBar mSeekBar;
    @BindView(R2.id.tvAllTime)
    TextView mTvAllTime;
    @BindView(R2.id.tvSubmit)
    TextView mTvSubmit;
    @BindView(R2.id.llDelete)
    LinearLayout mLlDelete;
    @BindView(R2.id.flVoice)
    FrameLayout mFlVoice;
    /**
     * Parsed homework record; null when the extra is missing or cannot be parsed, in which case
     * initView shows the empty view and stops.
     */
    private ZuoyeSubmitBean.DataBean mDataBean;
    @BindView(R2.id.ivPlay)
    ImageView mIvPlay;
    @BindView(R2.id.llAllDianping)
    LinearLayout mLlAllDianping;
    /**
     * Local path of the recorded remark; it is non-empty only between a successful load in
     * onDianpingResult and a delete, and it decides whether submitRemark sends audio or text.
     */
    private String mFileUrl;
    /**
     * Recording length in milliseconds as a string, e.g. "65400" for a 65.4 s clip, sent along
     * with the audio upload.
     */
    private String mFileDuration;
    private String mStudentWorkId;
    /**
     * Player for the recorded remark; it is null until a recording loads and again after delete or
     * destroy, which is why the play and delete paths check for null.
     */
    private MediaPlayer mediaPlayer;

    /**
     * 跳转
     */
    public static void action(Activity activity, String beanStr) {

        // The homework record travels as a JSON string under "beanStr"; initView reads the same
        // key, so the two must stay in sync.
        Intent intent = new Intent(activity, ZuoyeDianpingTeacherActivity.class);
        intent.putExtra("beanStr", beanStr);
        activity.startActivity(intent);
    }

    /**
     * Each AUDIO_PLAY tick reposts itself after 500 ms, so the loop keeps running until AUDIO_PLAY
     * messages are removed, which happens on completion, on delete or on destroy.
     */
    private Handler mStateHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case AUDIO_PLAY:
                    // Position is read in whole seconds so it matches the seek bar maximum set in
                    // onDianpingResult, e.g. 12800 ms shows as 12.
                    mTvCurrTime.setText(TimeUtil.getTime(mediaPlayer.getCurrentPosition() / 1000));
                    mSeekBar.setProgress(mediaPlayer.getCurrentPosition() / 1000);
                    mStateHandler.sendEmptyMessageDelayed(AUDIO_PLAY, 500);
            }
        }
    };


    @Override
    public int getLayoutId() {
        return R.layout.activity_zuoye_teacher_remark;
    }

    @Override
    public void initView() {
        setStatusBarWhite();
        // Registered early so the recording result can reach onDianpingResult; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);

        String beanStr = getIntent().getStringExtra("beanStr");
        mDataBean = GsonUtils.fromJson(beanStr, new TypeToken<ZuoyeSubmitBean.DataBean>() {
        }.getType());

        setStatusBarWhite();

        // Returns before the fields below are set, so mStudentWorkId stays null and the picture
        // grid is never built.
        if (mDataBean == null) {
            showNoContentView(getResources().getString(R.string.non),R.mipmap.no_thing);
            return;
        }

        mStudentWorkId = mDataBean.studentWorkId;
        mTvTitle.setText(mDataBean.studentName);
        // Selected means the text box is showing; onViewClicked reads this flag to switch between
        // text and voice input.
        mIvChangeVoice.setSelected(true);
        mEtDianping.setVisibility(View.VISIBLE);

        setDataView();
    }

    private void setDataView() {
        //作业内容
        mTvZuoyeNeirong.setText(TextUtils.isEmpty(mDataBean.description) ? "" : mDataBean.description);

        //作业图片
        if (mDataBean.imgVideoList != null) {
            setPictures(mDataBean.imgVideoList, mDataBean.studentWorkId);
        }
    }

    /**
     * Builds a three-column grid of square thumbnails; pId is the student work id, which is handed
     * on to the preview screen.
     */
    private void setPictures(List<ZuoyeSubmitBean.ImgVideoListBean> imgVideoList, String pId) {
        mRvZuoyePic.setLayoutManager(new GridLayoutManager(this, 3));
        BaseQuickAdapter<ZuoyeSubmitBean.ImgVideoListBean, BaseViewHolder> quickAdapter = new BaseQuickAdapter<ZuoyeSubmitBean.ImgVideoListBean, BaseViewHolder>(R.layout.adapter_dianpng_details, imgVideoList) {
            @Override
            protected void convert(BaseViewHolder helper, ZuoyeSubmitBean.ImgVideoListBean item) {
                SimpleDraweeView sdwHadDianpingList = helper.getView(R.id.ivHadDianpingPicture);
                FrameLayout.LayoutParams layoutParamsV = (FrameLayout.LayoutParams) sdwHadDianpingList.getLayoutParams();

                //宽度是屏幕宽度-dp2px(64)dp的1/3
                layoutParamsV.width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(64)) / 3;

                //高度是屏幕宽度-dp2px(64)dp的1/3
                layoutParamsV.height = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(64)) / 3;

                // Each cell ends up square, e.g. a 1080 px wide screen at density 3 gives (1080 -
                // 192) / 3 = 296 px per side.
                sdwHadDianpingList.setLayoutParams(layoutParamsV);
                // The play overlay is hidden for type "1" items and shown for every other type.
                helper.getView(R.id.ivPlayGrow).setVisibility(item.type.equals("1") ? View.GONE : View.VISIBLE);
                sdwHadDianpingList.setImageURI(OSSUtil.getUrl(item.imgUrl));
            }
        };

        quickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                enable(view);
                // The whole list is copied into preview beans, not only the tapped item, so the
                // preview receives all of them together with the tapped position.
                List<PictureScanBean.PictureBean> pictures = new ArrayList<>();
                for (int i = 0; i < quickAdapter.getData().size(); i++) {
                    ZuoyeSubmitBean.ImgVideoListBean imgVideoListBean = quickAdapter.getData().get(i);
                    PictureScanBean.PictureBean pictureBean = new PictureScanBean.PictureBean();
                    pictureBean.imgUrl = imgVideoListBean.imgUrl;
                    pictureBean.videoUrl = imgVideoListBean.videoUrl;
                    pictureBean.type = imgVideoListBean.type;
                    pictureBean.id = imgVideoListBean.pId;
                    pictures.add(pictureBean);
                }
                //跳转到图片预览界面
                DianpingHadPublishScanActivity.action(ZuoyeDianpingTeacherActivity.this, GsonUtils.toJson(pictures),
                        position, pId + "", 2);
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
    public void onError(Throwable throwable) {
        toast(getResources().getString(R.string.bad_network));
    }


    @OnClick({R2.id.imageBack, R2.id.ivChangeVoice, R2.id.ivPlay, R2.id.llDelete, R2.id.llHuatong, R2.id.tvSubmit})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.imageBack) {
            finish();
        } else if (view.getId() == R.id.ivChangeVoice) {
            if (mIvChangeVoice.isSelected()) {

            } else {

            }
            // Visibility is set from the flag before it is flipped: starting selected, a tap shows
            // the microphone button and hides the text box, then clears the flag so the next tap
            // reverses it.
            mLlHuatong.setVisibility(mIvChangeVoice.isSelected() ? View.VISIBLE : View.GONE);
            mEtDianping.setVisibility(mIvChangeVoice.isSelected() ? View.GONE : View.VISIBLE);
            mIvChangeVoice.setSelected(!mIvChangeVoice.isSelected());
        } else if (view.getId() == R.id.ivPlay) {
            // mIvPlay's selected state mirrors whether the player is running; starting playback
            // also schedules the first progress tick.
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mIvPlay.setSelected(false);
                mediaPlayer.pause();
            } else if (mediaPlayer != null) {
                mIvPlay.setSelected(true);
                mediaPlayer.start();
                mStateHandler.sendEmptyMessageDelayed(AUDIO_PLAY, 500);
            }
        } else if (view.getId() == R.id.llDelete) {
            deleteVoice();
        } else if (view.getId() == R.id.llHuatong) {
            // Both permissions must already be held to open the recorder; otherwise they are only
            // requested, and the teacher has to tap again.
            boolean granted = PermissionUtils.isGranted(Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (granted) {
                AudioPop audioPop = new AudioPop(this);
                new XPopup.Builder(this).asCustom(audioPop).show();
            } else {
                PermissionUtils.permission(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE).request();
            }
        } else if (view.getId() == R.id.tvSubmit) {
            // Disabled here and re-enabled on each exit of submitRemark (validation failure,
            // server reply, network error), so a second tap cannot start a duplicate request.
            mTvSubmit.setEnabled(false);
            submitRemark();
        }
    }

    /**
     * A recording takes priority over text: when mFileUrl is set, the audio path is chosen even if
     * text was typed before switching to voice.
     */
    private void submitRemark() {
        // A submission needs either a recorded file or non-blank text in the visible text box.
        if (TextUtils.isEmpty(mFileUrl) && (mEtDianping.getVisibility() != View.VISIBLE
                || TextUtils.isEmpty(mEtDianping.getText().toString().trim()))) {
            toast("请输入文本或录入语音");
            mTvSubmit.setEnabled(true);
            return;
        }

        Observable<BaseGrowupBean> observable = null;
        // The audio path sends type "1", the duration in ms and an empty text field, with the file
        // under the "file" form name.
        if (!TextUtils.isEmpty(mFileUrl)) {
            File file = new File(mFileUrl);
            MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(),
                    RequestBody.create(MediaType.parse("multipart/form-data"), file));
            observable = RetrofitClient.getInstance().getApi().zuoyeDianping("" + mStudentWorkId, "1", mFileDuration, "", filePart);
        } else {
            // Reached only with the text box visible and non-blank, because the check above
            // returns in every other case.
            String s = "";
            if (mEtDianping.getVisibility() == View.VISIBLE) {
                s = mEtDianping.getText().toString().trim();
            }
            // The text path sends type "0" with the trimmed text.
            observable = RetrofitClient.getInstance().getApi().zuoyeDianping("" + mStudentWorkId, "0", s);
        }

        startLoading("作业点评中...");
        // The request runs on the io scheduler and its results are handled on the main thread,
        // because both callbacks touch views.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseGrowupBean>() {
            @Override
            public void accept(BaseGrowupBean growupBean) throws Exception {
                mTvSubmit.setEnabled(true);
                hideLoading();
                toast(growupBean.msg);
                // Only code 200 counts as success: it posts an EventUploadRecordBean on the
                // default bus and closes the screen, while any other code just shows the server
                // message and leaves the form open for another try.
                if (growupBean.code == 200) {
                    EventBus.getDefault().post(new EventUploadRecordBean("sb"));
                    finish();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                mTvSubmit.setEnabled(true);
                hideLoading();
                toast(getResources().getString(R.string.bad_network));
            }
        });
    }

    //删除录音
    private void deleteVoice() {
        // Nothing is removed until the teacher confirms in the dialog; cancelling leaves the
        // recording untouched.
        XPopup.Builder builder = new XPopup.Builder(this);
        builder.asConfirm("", "确定删除该音频?", "取消", "删除", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                // The player is stopped, reset and released, then nulled so the play button and
                // onDestroy skip it.
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                    mediaPlayer.reset();
                    mediaPlayer.release();
                    mediaPlayer = null;
                }

                mTvCurrTime.setText("00:00");
                mSeekBar.setProgress(0);
                mTvAllTime.setText("00:00");
                // Pending ticks are removed so the loop no longer reads a player that has been
                // released.
                mStateHandler.removeMessages(AUDIO_PLAY);
                File file = new File(mFileUrl);
                if (file.exists()) {
                    file.delete();
                }
                // Clearing the path makes submitRemark fall back to text, and the microphone
                // button is shown again for a new recording; the text box stays hidden.
                mFileUrl = null;
                mFlVoice.setVisibility(View.GONE);
                mLlHuatong.setVisibility(View.VISIBLE);
            }
        }, null, false).show();
    }

    /**
     * Runs on the main thread because it builds the player and changes views; a null fileUrl only
     * shows a toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDianpingResult(EventGrowupBean bean) {
        if (bean.fileUrl != null) {
            mFileUrl = bean.fileUrl;
            mediaPlayer = new MediaPlayer();
            try {
                mediaPlayer.setDataSource(this, Uri.fromFile(new File(mFileUrl)));
                // prepare is synchronous, so the duration is known right after it; the completion
                // listener resets the play icon and stops the tick loop.
                mediaPlayer.prepare();
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        mIvPlay.setSelected(false);
                        mStateHandler.removeMessages(AUDIO_PLAY);
                    }
                });

                int duration = mediaPlayer.getDuration();
                LogUtils.e(duration);
                // Math.round on an int keeps the millisecond value, e.g. 65400 ms is sent as
                // "65400", while the seek bar and the total label use whole seconds, 65.
                mFileDuration = String.valueOf(Math.round(duration));
                mSeekBar.setMax(duration / 1000);
                mTvAllTime.setText(TimeUtil.getTime(duration / 1000));
            } catch (IOException e) {
                e.printStackTrace();
                // On a load failure the player and path are cleared and the method returns before
                // the voice panel is shown, so the screen stays in its previous input mode.
                mediaPlayer.release();
                mediaPlayer = null;
                mFileUrl = null;
                toast("该音频已不存在");
                return;
            }

            mLlHuatong.setVisibility(View.GONE);
            mEtDianping.setVisibility(View.GONE);
            mFlVoice.setVisibility(View.VISIBLE);
        } else {
            toast("该音频已不存在");
        }
    }

    @Override
    protected void onDestroy() {
        // Messages are removed before the player is released so a queued tick cannot read a
        // released player.
        mStateHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
