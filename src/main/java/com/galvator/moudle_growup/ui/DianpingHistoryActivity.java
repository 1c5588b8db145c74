/*
 * Shows a paged, searchable list of past evaluation records and plays each record's audio inline.
 * getData requests one page for the current search text and page number. onSuccess replaces or
 * appends the rows and moves mPageNum forward only when more pages remain; pull-to-refresh, the
 * search key and back-while-searching all reset to page 1 first. Tapping a row's audio child
 * drives one shared MediaPlayer, while mHandler polls it every 500 ms to move that row's seek bar
 * and time label. Lifecycle callbacks pause and resume playback, and onDestroy drops pending polls
 * and releases the player.
 */
package com.galvator.moudle_growup.ui;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galvator.moudle_growup.R;
import com.galvator.moudle_growup.RetrofitClient;
import com.galvator.moudle_growup.adapter.HistoryAdapter;
import com.galvator.moudle_growup.bean.DianpingBean;
import com.galvator.moudle_growup.bean.DianpingHistoryBean;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.util.LoadMoreUtil;
import com.selmelor.mybase.util.OSSUtil;
import com.selmelor.mybase.util.TimeUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

public class DianpingHistoryActivity extends MyActivity implements BaseQuickAdapter.OnItemChildClickListener {

    private SwipeRefreshLayout mRefreshLayout;
    /**
     * Set from the last successful response and used to choose between loadMoreComplete and
     * loadMoreEnd.
     */
    private boolean mHadMore = false;
    private RecyclerView mRvHistory;
    private HistoryAdapter historyAdapter;
    private EditText mEtHistorySearch;
    /**
     * Passed unchanged to getHistoryList on every request, including refresh and load more, so
     * paging stays within the current search; onBackPressed clears it.
     */
    private String mSearchContent = "";
    /**
     * True while a search result is shown, so back clears the search instead of closing the
     * screen.
     */
    private boolean mHadSearch = false;

    /**
     * Taken from the last tapped row in onItemChildClick; the completion listener and mHandler
     * write to these.
     */
    private TextView mTvCurrTime;
    private SeekBar mSeekBar;
    /**
     * Index of the last tapped row, compared with the next tap to tell a repeat tap from a switch
     * to another row.
     */
    private int mClickPosition = 0;
    private MediaPlayer mMediaPlayer;

    /**
     * False until the first tap, so that tap never rebinds row 0 as if it were a previous
     * selection.
     */
    private boolean mClicked = false;
    /**
     * Set only in onPrepared and cleared for each new player, so a tap while the player is still
     * preparing builds a new player instead of calling start early.
     */
    private boolean mPrepared = false;
    /**
     * Records that onPause interrupted playback, so onStart resumes only audio that was actually
     * playing.
     */
    private boolean mResumeOnStart = false;
    private int mPageNum = 1;
    private int mPageSize = 15;

    public static void action(Activity activity) {
        activity.startActivity(new Intent(activity, DianpingHistoryActivity.class));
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
                onBackPressed();
            }
        });
        mRefreshLayout = findViewById(R.id.refreshLayout);
        mRvHistory = findViewById(R.id.rvHistory);
        mEtHistorySearch = findViewById(R.id.etHistorySearch);
        ((TextView) findViewById(R.id.tvTitle)).setText("以往动态");

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts from page 1 so onSuccess replaces the list rather than
                // appending to it.
                mPageNum = 1;
                getData();
            }
        });

        mEtHistorySearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Read and trimmed on any editor action; blank input is consumed with a toast and
                // sends no request.
                mSearchContent = mEtHistorySearch.getText().toString().trim();
                if (TextUtils.isEmpty(mSearchContent)) {
                    toast("请输入搜索内容");
                    return true;
                }
                KeyboardUtils.hideSoftInput(mEtHistorySearch);
                // Only the search key starts a new query from page 1; other actions return false
                // so their default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mHadSearch = true;
                    mPageNum = 1;
                    getData();
                    return true;
                }
                return false;
            }
        });


        mRvHistory.setLayoutManager(new LinearLayoutManager(this));
        historyAdapter = new HistoryAdapter(null);
        mRvHistory.setAdapter(historyAdapter);
        // Load more reuses getData, relying on mPageNum having been advanced by the previous
        // onSuccess.
        historyAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getData();
            }
        }, mRvHistory);
        historyAdapter.setOnRemarkListener(remarkListener);
        historyAdapter.setOnItemChildClickListener(this);
        historyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                toDetails(position);
            }
        });
        getData();
    }

    private void getData() {
        showLoading();
        // Network work runs on the io scheduler and results arrive on the main thread, where both
        // callbacks hide the loading indicator before touching the adapter.
        RetrofitClient.getInstance().getApi().getHistoryList(mSearchContent, mPageNum, mPageSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<DianpingHistoryBean>() {
            @Override
            public void accept(DianpingHistoryBean bean) throws Exception {
                hideLoading();
                LogUtils.e(GsonUtils.toJson(bean));
                onSuccess(bean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                hideLoading();
                onError(throwable);

            }
        });
    }

    private void onSuccess(DianpingHistoryBean bean) {
        // A page counts only with code 200 and non-null rows; otherwise the server message is
        // toasted and the paging state stays as it is.
        if (bean.code == 200 && bean.rows != null) {
            mHadMore = LoadMoreUtil.hadMore(bean.total, mPageNum, mPageSize);
            if (mPageNum == 1) {//刷新，重新设置数据
                historyAdapter.setNewData(bean.rows);
            } else {//加载更多
                historyAdapter.addData(bean.rows);
            }
            // mPageNum advances only when more rows remain, so the next load-more fetches the
            // following page; otherwise the end footer is shown.
            if (mHadMore) {
                mPageNum++;
                historyAdapter.loadMoreComplete();
            } else {
                historyAdapter.loadMoreEnd(true);
            }
        } else {
            toast(bean.msg);
        }
        // Runs after either branch, so an empty first page and a rejected response with no rows
        // both show the empty view.
        if (historyAdapter.getData().size() <= 0) {
            showNoContentView(getResources().getString(R.string.no_growup), R.mipmap.no_thing);
        }
    }

    private HistoryAdapter.OnRemarkListener remarkListener = new HistoryAdapter.OnRemarkListener() {
        @Override
        public void onReply(int position) {
            toDetails(position);
        }
    };

    @Override
    public void showLoading() {
        startLoading();
    }

    @Override
    public void hideLoading() {
        // Also stops the pull-to-refresh spinner, since a refresh ends through this same path.
        if (mRefreshLayout != null)
            mRefreshLayout.setRefreshing(false);
        finishLoading();
    }

    @Override
    public void onError(Throwable e) {
        toast("网络异常");
        // Only a failed load-more marks the footer as failed; a failed first page leaves the
        // footer alone.
        if (mPageNum > 1) {
            historyAdapter.loadMoreFail();
        }
        if (historyAdapter.getData().size() <= 0) {
            // With nothing on screen, the retry view calls getData again with the same page and
            // search text.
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
        // Back first leaves search mode and reloads the unfiltered first page; a second back
        // closes the screen.
        if (mHadSearch) {
            mHadSearch = false;
            mSearchContent = "";
            mEtHistorySearch.setText("");
            mPageNum = 1;
            getData();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Message id for the 500 ms progress poll handled by mHandler.
     */
    private static final int AUDIO_PLAY = 0x233;

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
        mTvCurrTime = (TextView) historyAdapter.getViewByPosition(mRvHistory, i, R.id.tvCurrTime_dianping);
        mSeekBar = (SeekBar) historyAdapter.getViewByPosition(mRvHistory, i, R.id.seekBar_dianping);
        DianpingBean.DataBean bean = historyAdapter.getData().get(i);
        bean.isPlayed = true;
        // Leaves isPlayed true only on the tapped row and false on every other row.
        for (int j = 0; j < historyAdapter.getData().size(); j++) {
            historyAdapter.getData().get(j).isPlayed = i == j;
        }
        if (mClicked) {
            if (mClickPosition != i) {//点击不同条目，上一条状态重置
                historyAdapter.notifyItemChanged(mClickPosition);
            }
        }
        //播放当前条目
        int time = 0;
        // audioTime is milliseconds as text, optionally with a fraction; the digits before the dot
        // are divided by 1000 in integer arithmetic, so "65432.7" gives 65 seconds and an empty
        // value gives 0.
        if (!TextUtils.isEmpty(bean.audioTime)) {
            if (!bean.audioTime.contains(".")) {//不包含小数点
                time = Math.round(Integer.valueOf(bean.audioTime) / 1000);
            } else { //包含小数点，截取小数点之前数字
                time = Math.round(Integer.valueOf(bean.audioTime.substring(0, bean.audioTime.indexOf("."))) / 1000);
            }
        }
        // The seek bar range is whole seconds, matching the position divided by 1000 that mHandler
        // writes as progress.
        mSeekBar.setMax(time);
        // Switching rows discards the old player, so the branch below builds a fresh one for the
        // new row.
        if (mClickPosition != i) {//点击不同item重置mediaPlayer
            if (mMediaPlayer != null) {
                mMediaPlayer.release();
                mMediaPlayer = null;
            }
        }
        // Tapping the entry that is playing pauses it, and tapping it again resumes it. Any other
        // state builds a fresh player.
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {//正在播放
            mMediaPlayer.pause();
        } else if (mMediaPlayer != null && mPrepared) {
            mMediaPlayer.start();
        } else {//创建播放器并播放
            try {
                if (mMediaPlayer != null) {
                    mMediaPlayer.release();
                }
                // A new player starts unprepared; prepareAsync returns at once and onPrepared
                // starts playback later.
                mMediaPlayer = new MediaPlayer();
                mPrepared = false;
                mMediaPlayer.setDataSource(OSSUtil.getUrl(bean.teacherEvaluate));
                mMediaPlayer.prepareAsync();
                // On completion the player is released and nulled, so the next tap on this row
                // builds a new one; the row's selection, seek bar and label are reset.
                mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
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
                // If the source cannot be set, polling is cancelled, the player is dropped and the
                // method returns before toggling selection or recording the tap.
                e.printStackTrace();
                mHandler.removeMessages(AUDIO_PLAY);
                mMediaPlayer.release();
                mMediaPlayer = null;
                return;
            }
            // Any earlier poll is removed first so that only one 500 ms poll chain runs.
            mHandler.removeMessages(AUDIO_PLAY);
            mHandler.sendEmptyMessageDelayed(AUDIO_PLAY, 500);
        }
        // Flips on every tap that gets this far; the completion listener clears it.
        view.setSelected(!view.isSelected());
        mClickPosition = i;
        mClicked = true;
    }

    /**
     * Each AUDIO_PLAY message copies the player position to the label and seek bar and schedules
     * the next one, so polling continues until its messages are removed; a position of 12345 ms
     * gives progress 12.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == AUDIO_PLAY) {
                mTvCurrTime.setText(TimeUtil.getTime(mMediaPlayer.getCurrentPosition()));
                mSeekBar.setProgress(mMediaPlayer.getCurrentPosition() / 1000);
                mHandler.sendEmptyMessageDelayed(AUDIO_PLAY, 500);
                LogUtils.e(mMediaPlayer.getCurrentPosition() / 1000);
            }
        }
    };

    private void toDetails(int position) {
        // Opens the details screen for the row's id; row clicks and the adapter's reply callback
        // both come here.
        DianpingHistoryDetailsDoneActivity.action(this, historyAdapter.getData().get(position).id);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only audio that is actually playing gets paused and flagged; a paused or preparing
        // player is left as it is.
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            mResumeOnStart = true;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mMediaPlayer != null && mResumeOnStart) {
            mMediaPlayer.start();
        }
        // Cleared on every start, so the flag covers only one pause and start cycle.
        mResumeOnStart = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending polls are removed before the player is released, so none run after destroy.
        mHandler.removeCallbacksAndMessages(null);
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }
}
