/*
 * Shows one finished evaluation record fetched by id: a student header, a three-column grid of
 * images and videos, the teacher's feedback as either text or a playable voice clip, and a reply
 * thread. initView wires the click handlers and then starts a single request. A 200 response is
 * stored in dataBean and passed, in order, to setRemarkInfo, setImageView and setReplyData. The
 * voice clip plays through smartPickVideo, whose prepare, progress and completion callbacks drive
 * the play button, the time labels and a 0–100 seek bar. Share and reply clicks read dataBean, so
 * they do nothing until the request has succeeded.
 */
package com.galvator.moudle_growup.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galvator.moudle_growup.R;
import com.galvator.moudle_growup.RetrofitClient;
import com.galvator.moudle_growup.adapter.DianpingDetailsAdapter;
import com.galvator.moudle_growup.adapter.ReplayHistoryAdapter;
import com.galvator.moudle_growup.bean.DianpingBean;
import com.galvator.moudle_growup.bean.DianpingDetailsBean;
import com.galvator.moudle_growup.bean.PictureScanBean;
import com.galvator.moudle_growup.weight.ReplyPopup;
import com.galvator.moudle_growup.weight.ShareGrowupPop;
import com.lxj.xpopup.XPopup;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.gsy.AudioSampleVideo;
import com.selmelor.mybase.util.GlideUtil;
import com.selmelor.mybase.util.OSSUtil;
import com.selmelor.mybase.util.TimeUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class DianpingHistoryDetailsDoneActivity extends MyActivity implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * Id of the record to show; initView overwrites it from the intent, and getDetailsData passes
     * it to getHistoryDetails.
     */
    private String mId = "";
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivFinish)
    ImageView ivFinish;
    @BindView(R.id.ivUserPhoto)
    ImageView ivUserPhoto;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.rvDetails)
    RecyclerView rvDetails;
    @BindView(R.id.tvCourseName)
    TextView tvCourseName;
    @BindView(R.id.ivShare)
    ImageView ivShare;
    @BindView(R.id.llHadDianpingTextInfo)
    LinearLayout llHadDianpingTextInfo;
    @BindView(R.id.llRemark)
    LinearLayout llRemark;
    @BindView(R.id.tvRemark)
    TextView tvRemark;
    @BindView(R.id.tvDianpingTeacher)
    TextView tvDianpingTeacher;
    @BindView(R.id.recyclerViewReply)
    RecyclerView recyclerViewReply;
    @BindView(R.id.tvReplyMore)
    TextView tvReplyMore;
    @BindView(R.id.ivPlay_dianping)
    ImageView ivPlay_dianping;
    @BindView(R.id.tvTaacherDianping)
    TextView tvTaacherDianping;
    @BindView(R.id.tvCurrTime_dianping)
    TextView tvCurrTime_dianping;
    @BindView(R.id.seekBar_dianping)
    SeekBar seekBar_dianping;
    @BindView(R.id.tvAllTime_dianping)
    TextView tvAllTime_dianping;
    @BindView(R.id.flVoice_dianping)
    FrameLayout flVoice_dianping;
    @BindView(R.id.smartPickVideo)
    AudioSampleVideo smartPickVideo;

    /**
     * Shared by setReplyData, which replaces its list, and onSuccessReply, which appends to that
     * list.
     */
    private ReplayHistoryAdapter replyAdapter;
    /**
     * Kept so onDestroy can dispose a request that is still pending.
     */
    private Disposable detailsDisposable;
    /**
     * Null until a 200 response arrives; onClick checks it before sharing or replying.
     */
    private DianpingBean.DataBean dataBean;

    /**
     * The id travels under the "id" extra, which initView reads back into mId.
     */
    public static void action(Activity activity, String Id) {
        activity.startActivity(new Intent(activity, DianpingHistoryDetailsDoneActivity.class)
                .putExtra("id", Id));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dianping_history_details_done;
    }

    @Override
    public void initView() {
        mId = getIntent().getStringExtra("id");
        // The voice panel, text panel and reply list start hidden, and the response decides which
        // of them become visible.
        flVoice_dianping.setVisibility(View.GONE);
        llHadDianpingTextInfo.setVisibility(View.GONE);
        ivFinish.setOnClickListener(this);
        ivPlay_dianping.setOnClickListener(this);
        seekBar_dianping.setOnSeekBarChangeListener(seekBarChange);
        ivShare.setOnClickListener(this);
        llRemark.setOnClickListener(this);
        recyclerViewReply.setVisibility(View.GONE);
        recyclerViewReply.setLayoutManager(new LinearLayoutManager(this));
        // Built with no data; setReplyData supplies the list once the response arrives.
        replyAdapter = new ReplayHistoryAdapter(null);
        recyclerViewReply.setAdapter(replyAdapter);
        replyAdapter.setOnItemClickListener(this);
        // Called last, after every listener and adapter is in place, because the response
        // callbacks use them.
        getDetailsData();
    }

    /**
     * The request runs on the io scheduler and its results are delivered on the main thread, so
     * both callbacks may touch views; either callback hides the loading indicator. A non-200 code
     * only hides the loader, which leaves the panels hidden and dataBean null.
     */
    private void getDetailsData() {
        showLoading();
        detailsDisposable = RetrofitClient.getInstance().getApi().getHistoryDetails(mId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<DianpingDetailsBean>() {
                    @Override
                    public void accept(DianpingDetailsBean bean) throws Exception {
                        hideLoading();
                        if (bean.code == 200) {
                            dataBean = bean.data;
                            setRemarkInfo(bean.data);
                            setImageView(bean.data);
                            setReplyData(bean.data);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        hideLoading();
                        onError(throwable);
                    }
                });
    }

    /**
     * Null or empty replyList leaves the list hidden and sets no listener on tvReplyMore. With
     * three replies and showAll false, only the first is shown and the label reports all 3;
     * tapping the label sets showAll, shows all 3 and hides the label. A single reply never shows
     * the label. showAll lives on the data bean, so rerunning this method keeps the expanded
     * state.
     */
    private void setReplyData(DianpingBean.DataBean data) {
        if (data.replyList != null && data.replyList.size() > 0) {
            recyclerViewReply.setVisibility(View.VISIBLE);
            tvReplyMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    data.showAll = true;
                    replyAdapter.setNewData(data.replyList);
                    tvReplyMore.setVisibility(View.GONE);
                }
            });
            List<DianpingBean.ReplyItemBean> simpleList = new ArrayList<>();
            simpleList.add(data.replyList.get(0));
            if (data.replyList.size() > 1) {
                if (data.showAll) {
                    tvReplyMore.setVisibility(View.GONE);
                    replyAdapter.setNewData(data.replyList);
                } else {
                    tvReplyMore.setVisibility(View.VISIBLE);
                    tvReplyMore.setText("展开 " + data.replyList.size() + " 条回复");
                    replyAdapter.setNewData(simpleList);
                }
            } else {
                tvReplyMore.setVisibility(View.GONE);
                replyAdapter.setNewData(simpleList);
            }
        }
    }

    private void setRemarkInfo(DianpingBean.DataBean data) {
        // A value of "0" selects the voice branch, and any other value shows teacherEvaluate as
        // plain text. The voice panel appears only when teacherEvaluate is non-empty, because that
        // value is the clip path turned into a URL.
        if (data.performanceImgVideo.equals("0")) {
            //语音
            if (!TextUtils.isEmpty(data.teacherEvaluate)) {
                flVoice_dianping.setVisibility(View.VISIBLE);
                tvTaacherDianping.setText(data.teacherName+"点评");
                String url = OSSUtil.getUrl(data.teacherEvaluate);
                // This only configures smartPickVideo and attaches the shared callbacks without
                // caching; playback starts later when changeStatus calls clickStartIcon.
                new GSYVideoOptionBuilder()
                        .setIsTouchWiget(true)
                        .setRotateViewAuto(false)
                        .setLockLand(false)
                        .setAutoFullWithSize(false)
                        .setShowFullAnimation(false)
                        .setNeedLockFull(true)
                        .setUrl(OSSUtil.getUrl(url))
                        .setCacheWithPlay(false)
                        .setVideoAllCallBack(gsyCallBack)
                        .setGSYVideoProgressListener(gsyProgressListener)
                        .build(smartPickVideo);
            }
        } else {
            //文字
            llHadDianpingTextInfo.setVisibility(View.VISIBLE);
            tvDianpingTeacher.setText(data.teacherName+"点评");
            tvRemark.setText(data.teacherEvaluate);
        }
    }

    private void setImageView(DianpingBean.DataBean data) {
        tvUserName.setText(data.studentName);
        tvTitle.setText(data.studentName);
        // A null class name yields an empty label; any other value is shown with a "# " prefix.
        tvCourseName.setText(data.className == null ? "" : "# " + data.className);
        tvTime.setText(data.updateTime);
        GlideUtil.loadImageRound(this, OSSUtil.getUrl(data.studentPhoto), ivUserPhoto);
        rvDetails.setLayoutManager(new GridLayoutManager(this, 3));
        List<DianpingBean.RecordImgvideoBean> imgVideoBeans = data.recordImgvideo;
        DianpingDetailsAdapter adapter = new DianpingDetailsAdapter(R.layout.adapter_dianpng_details, imgVideoBeans);
        rvDetails.setAdapter(adapter);
        // A tap rebuilds the whole grid list as preview items and opens the preview at the tapped
        // position, with the record id as a string.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                enable(view);
                List<PictureScanBean.PictureBean> pictureBeans = new ArrayList<>();
                for (DianpingBean.RecordImgvideoBean recordImgvideoBean : imgVideoBeans) {
                    PictureScanBean.PictureBean pictureBean = new PictureScanBean.PictureBean();
                    pictureBean.imgUrl = recordImgvideoBean.recordImg;
                    // A null video or type becomes "", so every preview item carries non-null
                    // strings in those two fields.
                    pictureBean.videoUrl = recordImgvideoBean.recordVideo != null ? recordImgvideoBean.recordVideo : "";
                    pictureBean.type = recordImgvideoBean.type != null ? recordImgvideoBean.type : "";
                    pictureBean.id = recordImgvideoBean.id;
                    pictureBeans.add(pictureBean);
                }
                DianpingHadPublishScanActivity.action(DianpingHistoryDetailsDoneActivity.this,
                        GsonUtils.toJson(pictureBeans),
                        position,
                        data.id + "",1);
            }
        });
    }

    /**
     * Only releasing the thumb seeks the clip, so dragging changes the bar without moving
     * playback.
     */
    private SeekBar.OnSeekBarChangeListener seekBarChange = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            int progress = seekBar.getProgress();
            // The bar is a percentage, converted to milliseconds with multiplication first so that
            // integer division does not truncate to zero. A duration of 80000 ms at progress 25
            // gives 20000 ms.
            int msec = (smartPickVideo.getDuration() * progress) / 100;
            smartPickVideo.getGSYVideoManager().seekTo(msec);
        }
    };
    /**
     * Set once the clip has been prepared; onDestroy releases the player only in that case.
     */
    private boolean isPlay = false;

    /**
     * onPrepared resets the current time to 0 and shows the total length. onAutoComplete pins the
     * bar at 100 and the current time at the full duration.
     */
    private VideoAllCallBack gsyCallBack = new GSYSampleCallBack() {
        @Override
        public void onPrepared(String url, Object... objects) {
            super.onPrepared(url, objects);
            isPlay = true;
            tvCurrTime_dianping.setText(TimeUtil.getTime(0));
            tvAllTime_dianping.setText(TimeUtil.getTime(smartPickVideo.getDuration()));
            ivPlay_dianping.setSelected(true);
        }

        @Override
        public void onAutoComplete(String url, Object... objects) {
            super.onAutoComplete(url, objects);
            ivPlay_dianping.setSelected(false);
            seekBar_dianping.setProgress(100);
            tvCurrTime_dianping.setText(TimeUtil.getTime(smartPickVideo.getDuration()));
        }
    };

    /**
     * Playing pauses and paused resumes. Any other state, such as not started or completed, starts
     * playback through clickStartIcon. The selected state of ivPlay_dianping tracks whether the
     * clip should be playing.
     */
    private void changeStatus() {
        if (smartPickVideo.getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING) {
            ivPlay_dianping.setSelected(false);
            smartPickVideo.onVideoPause();
        } else if (smartPickVideo.getCurrentState() == GSYVideoView.CURRENT_STATE_PAUSE) {
            ivPlay_dianping.setSelected(true);
            smartPickVideo.onVideoResume();
        } else {
            ivPlay_dianping.setSelected(true);
            smartPickVideo.clickStartIcon();
        }

    }

    private GSYVideoProgressListener gsyProgressListener = new GSYVideoProgressListener() {
        @Override
        public void onProgress(int progress, int secProgress, int currentPosition, int duration) {
            tvCurrTime_dianping.setText(TimeUtil.getTime(currentPosition));
            int currentInt = smartPickVideo.getCurrentPositionWhenPlaying();
            int all = smartPickVideo.getDuration();
            // A zero duration is replaced by 1, which gives 0 instead of a division error. At
            // 30000 ms of 120000 ms the bar is set to 25.
            int schedule = currentInt * 100 / (all == 0 ? 1 : all);
            seekBar_dianping.setProgress(schedule);
        }
    };

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivPlay_dianping) {
            changeStatus();
        } else if (v.getId() == R.id.ivShare) {
            if (this.dataBean!=null){
                // The popup receives the first item's image and whether that item has a non-empty
                // video, along with all items as JSON and the record id.
                DianpingBean.RecordImgvideoBean recordImgvideoBean =  dataBean.recordImgvideo.get(0);
                String imgArr = GsonUtils.toJson(this.dataBean.recordImgvideo);
                new XPopup.Builder(this).asCustom(new ShareGrowupPop(this, dataBean.id + "", recordImgvideoBean.recordImg, recordImgvideoBean.recordVideo != null && !TextUtils.isEmpty(recordImgvideoBean.recordVideo), imgArr,1)).show();
            }
        }else if(v.getId()==R.id.ivFinish){
            finish();
        }else if(v.getId()==R.id.llRemark){
            if (this.dataBean!=null){
                // A reply to the record itself is addressed to the teacher's name.
                showReplyPopup(this.dataBean.id,this.dataBean.teacherName);
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A reply to an existing reply reuses that item's recordId and addresses its creator.
        DianpingBean.ReplyItemBean replyItemBean = replyAdapter.getData().get(position);
        showReplyPopup(replyItemBean.recordId,replyItemBean.createName);
    }

    private void showReplyPopup(String recordId,String preName) {
        ReplyPopup replyPopup = new ReplyPopup(this,recordId,preName);
        new XPopup.Builder(this)
                .autoOpenSoftInput(true)
                .hasShadowBg(false)
                .asCustom(replyPopup)
                .show();
        // The listener is registered after show; on success the list is made visible if needed and
        // the item is appended. With 2 items and no header, the list grows to 3 and position 2 is
        // notified, because the adapter position is offset by the header count.
        replyPopup.setOnSuccessReplyListener(new ReplyPopup.OnSuccessReplyListener() {
            @Override
            public void onSuccessReply(DianpingBean.ReplyItemBean item) {
                if(recyclerViewReply.getVisibility() == View.GONE){
                    recyclerViewReply.setVisibility(View.VISIBLE);
                }
                replyAdapter.getData().add(replyAdapter.getData().size(), item);
                replyAdapter.notifyItemInserted(replyAdapter.getData().size() - 1 + replyAdapter.getHeaderLayoutCount());
            }
        });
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
        toast(getString(R.string.bad_network));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the voice clip so it does not keep playing while the screen is not in front.
        smartPickVideo.onVideoPause();
    }

    /**
     * Playback paused in onPause is not resumed here; the play button resumes it through
     * changeStatus.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops a late response from touching the views of a destroyed screen.
        if (detailsDisposable != null) {
            detailsDisposable.dispose();
        }
        if (isPlay) {
            smartPickVideo.release();
        }
    }
}
