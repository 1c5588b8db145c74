/*
 * Shows a paged list of past student growth records for a search string passed in by the launching
 * screen, and plays a teacher's voice review attached to a row. getData requests the page held in
 * mPageNum, then onSuccess or onError update the list and paging state. Pull-to-refresh and
 * scrolling to the end both call getData again. Each row shows either a voice review with a play
 * button or a text review, plus a three-column media grid and a share button. One MediaPlayer
 * serves all rows: onItemChildClick creates, resumes or pauses it, and mHandler ticks copy its
 * position to the tapped row's time label and seek bar until playback stops.
 */
package com.galvator.moudle_growup.ui;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galvator.moudle_growup.R;
import com.galvator.moudle_growup.RetrofitClient;
import com.galvator.moudle_growup.adapter.DianpingDetailsAdapter;
import com.galvator.moudle_growup.bean.DianpingBean;
import com.galvator.moudle_growup.bean.DianpingHistoryBean;
import com.galvator.moudle_growup.bean.PictureScanBean;
import com.galvator.moudle_growup.util.TimeUtil;
import com.galvator.moudle_growup.weight.ShareGrowupPop;
import com.lxj.xpopup.XPopup;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.util.GlideUtil;
import com.selmelor.mybase.util.LoadMoreUtil;
import com.selmelor.mybase.util.OSSUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class DianpingHistorySearchActivity extends MyActivity implements BaseQuickAdapter.OnItemChildClickListener {
    private HistoryAdapter mHistoryAdapter;
    private EditText mEtHistorySearch;
    private RecyclerView mRvHistory;
    /**
     * Set from each successful page; true means another page exists and mPageNum has already been
     * advanced to it.
     */
    private boolean mHadMore = false;
    /**
     * Search string read from the "content" extra and sent unchanged with every page request.
     */
    private String mSearchContent = "";
    private SwipeRefreshLayout mRefreshLayout;
    private MediaPlayer mMediaPlayer;
    //当前播放的条目位置
    private int mClickPosition = 0;
    //是否播放过
    private boolean mClicked = false;
    /**
     * True once the current player has finished async preparation; only then is a paused player
     * resumed with start().
     */
    private boolean mPrepared = false;
    /**
     * Set only when onPause stopped a playing clip, so onStart resumes that clip but not one the
     * user paused.
     */
    private boolean mPausedByLifecycle = false;
    /**
     * Seek bar and time label of the row tapped last; the ticker and completion listener write to
     * these, so each play-button tap replaces them.
     */
    private SeekBar mSeekBar;
    private TextView mTvCurrTime;
    /**
     * Next page to request, starting at 1; refresh resets it and onSuccess advances it only when
     * more rows exist.
     */
    private int mPageNum = 1;
    private int mPageSize = 15;

    /**
     * Posted every 500 ms while a clip plays. Each tick reads the player position in whole
     * seconds, updates the row's time label and seek bar, then posts itself again. It stops only
     * when removeMessages is called on pause, on completion or in onDestroy.
     */
    private static final int AUDIO_PLAY = 0x233;
    /**
     * Built with the no-argument constructor, so it uses the looper of the thread that creates the
     * activity, the main thread, and may touch views directly.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case AUDIO_PLAY:
                    // Position is in milliseconds and integer division drops the fraction, e.g.
                    // 12750 ms shows as 12 seconds, the same unit as the seek bar max.
                    mTvCurrTime.setText(TimeUtil.getTime(mMediaPlayer.getCurrentPosition() / 1000));
                    mSeekBar.setProgress(mMediaPlayer.getCurrentPosition() / 1000);
                    mHandler.sendEmptyMessageDelayed(AUDIO_PLAY, 500);
                    LogUtils.e(mMediaPlayer.getCurrentPosition() / 1000);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Passes the search text under the "content" key, which initView reads back into
     * mSearchContent.
     */
    public static void action(Activity activity, String content) {
        Intent intent = new Intent(activity, DianpingHistorySearchActivity.class);
        intent.putExtra("content", content);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dianping_history;
    }

    @Override
    public void initView() {
        setStatusBarWhite();
        findViewById(R.id.imageBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mSearchContent = getIntent().getStringExtra("content");
        mRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.refreshLayout);
        mRvHistory = (RecyclerView) findViewById(R.id.rvHistory);
        mEtHistorySearch = (EditText) findViewById(R.id.etHistorySearch);
        TextView tvTitle = (TextView) findViewById(R.id.tvTitle);
        tvTitle.setText("以往动态");

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reset before loading so onSuccess replaces the list instead of appending to it.
                mPageNum = 1;
                getData();
            }
        });

        mEtHistorySearch.setVisibility(View.GONE);

        mRvHistory.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty; the first page arrives through setNewData.
        mHistoryAdapter = new HistoryAdapter(R.layout.layout_details_top_had, null);
        mRvHistory.setAdapter(mHistoryAdapter);
        mHistoryAdapter.setOnItemChildClickListener(this);
        // Load-more reuses getData, which requests whatever page onSuccess last stored in
        // mPageNum.
        mHistoryAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getData();
            }
        }, mRvHistory);

        getData();
    }

    private void getData() {
        showLoading();
        // The request runs on the IO scheduler and both callbacks run on the main thread, so they
        // may update the adapter; each first hides the loading state.
        RetrofitClient.getInstance().getApi().getHistoryList(mSearchContent, mPageNum, mPageSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<DianpingHistoryBean>() {
            @Override
            public void accept(DianpingHistoryBean mAllInfoBean) throws Exception {
                hideLoading();
                onSuccess(mAllInfoBean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                hideLoading();
                onError(throwable);
            }
        });
    }

    private void onSuccess(DianpingHistoryBean mAllInfoBean) {
        LogUtils.e(GsonUtils.toJson(mAllInfoBean));
        // A non-200 code or missing rows counts as failure: the server message is shown and
        // load-more is marked failed without changing the page number.
        if (mAllInfoBean.code == 200 && mAllInfoBean.rows != null) {
            mHadMore = LoadMoreUtil.hadMore(mAllInfoBean.total, mPageNum, mPageSize);
            // Page 1 replaces existing rows, which also covers a pull-to-refresh; later pages are
            // appended.
            if (mPageNum == 1) {
                mHistoryAdapter.setNewData(mAllInfoBean.rows);
            } else {
                mHistoryAdapter.addData(mAllInfoBean.rows);
            }
            if (mHadMore) {
                //加一后
                this.mPageNum++;
                mHistoryAdapter.loadMoreComplete();
            } else {
                mHistoryAdapter.loadMoreEnd(true);
            }
        } else {
            toast(mAllInfoBean.msg);
            mHistoryAdapter.loadMoreFail();
        }
        // Checked after both branches, so an empty first page or a failed first load shows the
        // empty view.
        List<DianpingBean.DataBean> data = mHistoryAdapter.getData();
        if (data.size() <= 0) {
            showNoContentView(getResources().getString(R.string.no_growup), R.mipmap.no_thing);
        }
    }

    @Override
    public void showLoading() {
        startLoading();
    }

    @Override
    public void hideLoading() {
        // Also stops the swipe-refresh spinner; the null check covers a call made before initView
        // has found the layout.
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(false);
        }
        finishLoading();
    }

    @Override
    public void onError(Throwable throwable) {
        toast("网络异常");
        // mPageNum is left unchanged, so a retry asks for the same page again.
        mHistoryAdapter.loadMoreFail();
        List<DianpingBean.DataBean> data = mHistoryAdapter.getData();
        if (data.size() <= 0) {
            // The full-screen retry view appears only when nothing is listed yet; otherwise the
            // toast and the failed load-more state stand alone.
            showBadNetworkView(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getData();
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Binds one DataBean per row; performanceImgVideo chooses between the voice block and the text
     * block.
     */
    class HistoryAdapter extends BaseQuickAdapter<DianpingBean.DataBean, BaseViewHolder> {

        public HistoryAdapter(int layoutResId, List<DianpingBean.DataBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DianpingBean.DataBean mDataBean) {
            FrameLayout fl_had_dianping_voice = helper.getView(R.id.flVoice_dianping);
            LinearLayout ll_had_dianping_textInfo = helper.getView(R.id.llHadDianpingTextInfo);

            ImageView ivPlay = helper.getView(R.id.ivPlay_dianping);
            TextView tvAllTime = helper.getView(R.id.tvAllTime_dianping);
            SeekBar seekBar = helper.getView(R.id.seekBar_dianping);

            // A missing course name leaves the label blank instead of printing "# null".
            helper.setText(R.id.tvUserName, mDataBean.studentName)
                    .setText(R.id.tvCourseName, mDataBean.courseName == null ? "" : "# " + mDataBean.courseName)
                    .setText(R.id.tvTime, mDataBean.updateTime);
            GlideUtil.loadImageRound(mContext, OSSUtil.getUrl(mDataBean.studentPhoto), helper.getView(R.id.ivUserPhoto));

            RecyclerView rvGrowup = helper.getView(R.id.rvGrowup);
            // A new layout manager and inner adapter are set on each bind, so a recycled row
            // always shows this record's recordImgvideo.
            rvGrowup.setLayoutManager(new GridLayoutManager(getBaseContext(), 3));

            DianpingDetailsAdapter mInnnerAdapter = new DianpingDetailsAdapter(R.layout.adapter_dianpng_details, mDataBean.recordImgvideo);
            rvGrowup.setAdapter(mInnnerAdapter);

            mInnnerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    enable(view);
                    // Every media item of the record, not only the tapped one, becomes a
                    // PictureBean, so the scan screen gets the whole list and opens at the tapped
                    // position.
                    List<PictureScanBean.PictureBean> mScanInfoList = new ArrayList<>();
                    for (int index = 0; index < mDataBean.recordImgvideo.size(); index++) {
                        DianpingBean.RecordImgvideoBean subBean = mDataBean.recordImgvideo.get(index);
                        PictureScanBean.PictureBean mInnerScanInfo = new PictureScanBean.PictureBean();
                        mInnerScanInfo.imgUrl = subBean.recordImg;
                        mInnerScanInfo.videoUrl = subBean.recordVideo;
                        mInnerScanInfo.type = subBean.type;
                        mInnerScanInfo.id = subBean.id;
                        mScanInfoList.add(mInnerScanInfo);
                    }
                    DianpingHadPublishScanActivity.action(DianpingHistorySearchActivity.this, GsonUtils.toJson(mScanInfoList), position, mDataBean.id + "", 1);
                }
            });

            // Both review blocks are hidden first because row views are recycled; without this a
            // row could keep the block of a record bound earlier.
            fl_had_dianping_voice.setVisibility(View.GONE);

            ll_had_dianping_textInfo.setVisibility(View.GONE);

            boolean isVoice = TextUtils.isEmpty(mDataBean.audioTime) ? false : true;
            //"0" 语音点评，"1" 文字点评
            if (isVoice && mDataBean.teacherEvaluate != null && mDataBean.performanceImgVideo != null && mDataBean.performanceImgVideo.equals("0")) {
                // The icon's selected state comes from isPlayed, which onItemChildClick leaves
                // true on the tapped row only.
                ivPlay.setSelected(mDataBean.isPlayed);
                fl_had_dianping_voice.setVisibility(View.VISIBLE);
                //         姓名点评
                helper.setText(R.id.tvTaacherDianping, mDataBean.teacherName + "点评");
                // The play button is registered for child clicks only in voice rows, so
                // onItemChildClick only runs for them.
                helper.addOnClickListener(R.id.ivPlay_dianping);
                int voiceLength = 0;
                String audioTime = mDataBean.audioTime;
                // audioTime is read as milliseconds, possibly with a fraction: "65432.7" keeps
                // "65432" and becomes 65 seconds, and "9000" becomes 9.
                if (audioTime.isEmpty() || mDataBean.audioTime.contains(".")) {
                    if (!audioTime.isEmpty()) {
                        String substring = audioTime.substring(0, audioTime.indexOf("."));
                        voiceLength = Math.round(Integer.valueOf(substring) / 1000);
                    }
                } else {
                    voiceLength = Math.round(Integer.valueOf(mDataBean.audioTime) / 1000);
                }
                tvAllTime.setText(TimeUtil.getTime(voiceLength));
            } else

            if (mDataBean.performanceImgVideo != null && mDataBean.performanceImgVideo.equals("1")) {
                ll_had_dianping_textInfo.setVisibility(View.VISIBLE);
                helper.setText(R.id.tvDianpingTeacher, mDataBean.teacherName + "点评")
                        .setText(R.id.tvDes, mDataBean.teacherEvaluate);
            }

            helper.getView(R.id.ivShare).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The first media item supplies the share image and decides hasVideo; the full
                    // list goes along as JSON.
                    DianpingBean.RecordImgvideoBean recordImgvideoBean = mDataBean.recordImgvideo.get(0);
                    String imgvideoStr = GsonUtils.toJson(mDataBean.recordImgvideo);
                    boolean hasVideo = recordImgvideoBean.recordVideo != null && !TextUtils.isEmpty(recordImgvideoBean.recordVideo);
                    new XPopup.Builder(DianpingHistorySearchActivity.this).asCustom(new ShareGrowupPop(DianpingHistorySearchActivity.this, mDataBean.id + "", recordImgvideoBean.recordImg, hasVideo, imgvideoStr, 1)).show();
                }
            });
        }
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // These fields now point at this row's views, so the ticker and completion listener update
        // the row being played.
        mTvCurrTime = (TextView) mHistoryAdapter.getViewByPosition(mRvHistory, position, R.id.tvCurrTime_dianping);
        mSeekBar = (SeekBar) mHistoryAdapter.getViewByPosition(mRvHistory, position, R.id.seekBar_dianping);

        DianpingBean.DataBean dataBean = mHistoryAdapter.getData().get(position);
        dataBean.isPlayed = true;

        // Leaves isPlayed true on the tapped row only and clears it on all others.
        for (int index = 0; index < mHistoryAdapter.getData().size(); index++) {
            mHistoryAdapter.getData().get(index).isPlayed = position == index;
        }

        //第一次点击不做处理
        if (mClicked) {
            // Rebinds the row tapped before so its play icon drops the selected state now that its
            // isPlayed is false.
            int mDohterPosition = mClickPosition;
            if (mDohterPosition != position) {
                mHistoryAdapter.notifyItemChanged(mDohterPosition);
            }
        }

        int voiceLength = 0;
        String audioTime = dataBean.audioTime;
        if (!TextUtils.isEmpty(audioTime)) {
            if (!audioTime.contains(".")) {
                voiceLength = Math.round(Integer.valueOf(dataBean.audioTime) / 1000);
            } else {
                String substring = audioTime.substring(0, audioTime.indexOf("."));
                voiceLength = Math.round(Integer.valueOf(substring) / 1000);
            }
        }
        // Max is in whole seconds, parsed from audioTime as in convert, matching the ticker's
        // progress unit.
        mSeekBar.setMax(voiceLength);

        // Switching rows discards the old player; the branch below then builds a new one for this
        // row.
        if (mClickPosition != position) {
            if (mMediaPlayer != null) {
                //当前播放的跟上次点击的不是同一条,要进行销毁，释放
                mMediaPlayer.release();
                mMediaPlayer = null;
            }
        }

        // A paused player is resumed. A new player is built when none exists or the current one
        // is still preparing. A tap on the row that is playing pauses it instead.
        if (mMediaPlayer != null && mPrepared && !mMediaPlayer.isPlaying()) {
            mMediaPlayer.start();
            mHandler.removeMessages(AUDIO_PLAY);
            mHandler.sendEmptyMessageDelayed(AUDIO_PLAY, 500);
        } else if (mMediaPlayer == null || !mMediaPlayer.isPlaying()) {
            try {
                if (mMediaPlayer != null) {
                    mMediaPlayer.release();
                }
                mPrepared = false;
                mMediaPlayer = new MediaPlayer();
                mMediaPlayer.setDataSource(OSSUtil.getUrl(dataBean.teacherEvaluate));
                // prepareAsync returns at once and playback starts in onPrepared; until then
                // mPrepared stays false, so another tap lands in this branch and builds a fresh
                // player.
                mMediaPlayer.prepareAsync();
                mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        // Resets this row's button and progress; releasing and nulling the player
                        // makes the next tap on any row build a new one.
                        view.setSelected(false);
                        mHandler.removeMessages(AUDIO_PLAY);
                        mMediaPlayer.release();
                        mMediaPlayer = null;
                        mSeekBar.setProgress(0);
                        mTvCurrTime.setText("00:00");
                    }
                });

                mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mPrepared = true;
                        mMediaPlayer.start();
                    }
                });

            } catch (IOException e) {
                e.printStackTrace();
            }
            // The ticker starts at once, before onPrepared begins playback.
            mHandler.removeMessages(AUDIO_PLAY);
            mHandler.sendEmptyMessageDelayed(AUDIO_PLAY, 500);
        } else if (mMediaPlayer.isPlaying()) {
            // Pausing keeps the player and mPrepared, so the next tap on the same row resumes from
            // the same position through the first branch.
            mMediaPlayer.pause();
            mHandler.removeMessages(AUDIO_PLAY);
        }

        // Flips the tapped button's icon each tap, so it follows the play or pause just done.
        view.setSelected(!view.isSelected());
        // Remembered so the next tap can tell a tap on the same row, which resumes or pauses, from
        // a switch to another row.
        mClickPosition = position;
        //已经播放过了
        mClicked = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses only a clip that is actually playing, and records that the lifecycle did it.
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            mPausedByLifecycle = true;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Resumes only a clip that onPause stopped; a clip the user paused stays paused.
        if (mMediaPlayer != null && mPausedByLifecycle) {
            mMediaPlayer.start();
            mPausedByLifecycle = false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending ticks are removed before release so no queued message reads a released player.
        mHandler.removeMessages(AUDIO_PLAY);
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }
}
