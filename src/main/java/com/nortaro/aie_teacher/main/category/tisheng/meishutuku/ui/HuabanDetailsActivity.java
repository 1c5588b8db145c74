/*
 * Shows the detail page for one art-library entry, fetched by the id passed to action(), and plays
 * its narration audio. getInfo() loads the entry on an IO thread and hands it to onSuccess() on
 * the main thread. onSuccess() fills the header, builds a pinyin line for the title, starts the
 * audio through the shared AudioManager singleton, and feeds the timeline list to
 * HistoryTimeAdapter. A self-repeating main-thread Runnable keeps the time label and seek bar in
 * step with playback. The lifecycle overrides use mClickItem so that audio keeps playing while a
 * timeline item's page is open, and stop it when this screen is destroyed.
 */
package com.nortaro.aie_teacher.main.category.tisheng.meishutuku.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.main.category.tisheng.meishutuku.bean.ArtRecommandBean;
import com.nortaro.aie_teacher.main.category.tisheng.meishutuku.weight.TimeLineDecoration;
import com.selmelor.mybase.manager.AudioManager;
import com.nortaro.aie_teacher.network.api.RetrofitClient2;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.selmelor.calligraphy.workbook.util.HanyuPinyinHelper;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.util.OSSUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class HuabanDetailsActivity extends MyActivity {

    @BindView(R.id.tvTitle)
    TextView mTvTitle;
    @BindView(R.id.flBaseTitle)
    FrameLayout mFlBaseTitle;
    @BindView(R.id.ivThumb)
    SimpleDraweeView mIvThumb;
    @BindView(R.id.ivPlay)
    ImageView mIvPlay;
    @BindView(R.id.seekBar)
    SeekBar mSeekBar;
    @BindView(R.id.tvTime)
    TextView mTvTime;
    @BindView(R.id.tvName)
    TextView mTvName;
    @BindView(R.id.tvPinyin)
    TextView mTvPinyin;
    @BindView(R.id.tvSubHeader)
    TextView mTvSubHeader;
    @BindView(R.id.tvDes)
    TextView mTvDes;
    @BindView(R.id.ivAllDes)
    ImageView mIvAllDes;
    @BindView(R.id.tvHistory)
    TextView mTvHistory;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Entry id read from the "id" extra in initView(); getInfo() sends it with every request,
     * including retries.
     */
    private String mId;
    private HistoryTimeAdapter mTimeAdapter;
    /**
     * Kept so onDestroy() can cancel a request that is still running.
     */
    private Disposable mInfoDisposable;

    /**
     * Row backgrounds for the timeline, chosen by adapter position modulo the array length; they
     * pair index for index with mColorTvItem.
     */
    private int[] mColorItem = {R.drawable.r_10_aa8dd6, R.drawable.r_10_6e3f75, R.drawable.r_10_a88f95,
            R.drawable.r_10_bacf95, R.drawable.r_10_cacccc};

    private int[] mColorTvItem = {R.drawable.r_5_aa8dd6, R.drawable.r_5_6e3f75, R.drawable.r_5_a88f95,
            R.drawable.r_5_bacf95, R.drawable.r_5_cacccc};


    /**
     * Starts this screen; the id travels as the "id" extra that initView() reads back.
     */
    public static void action(Activity activity, String id) {
        Intent intent = new Intent(activity, HuabanDetailsActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_huaban_details;
    }

    @Override
    public void initView() {
        setStatusBarWhite();
        mTvTitle.setText("简介");
        mId = getIntent().getStringExtra("id");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; onSuccess() fills it through setNewData().
        mTimeAdapter = new HistoryTimeAdapter(null);
        mRecyclerView.addItemDecoration(new TimeLineDecoration());
        mRecyclerView.setAdapter(mTimeAdapter);
        // A child click (the details button registered in convert()) and a whole-row click both
        // lead to the same detail page.
        mTimeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                itemAction(position);
            }
        });

        mTimeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                itemAction(position);
            }
        });
        // The audio player is set up before getInfo(), so setAudio() can play as soon as the data
        // arrives.
        AudioManager.get().init(this, () -> {

        });
        getInfo();
    }

    /**
     * True while a timeline item's page is being opened. It tells onPause() not to pause the
     * audio, and onStart() clears it again.
     */
    private boolean mClickItem = false;

    /**
     * Sets the flag before the new activity starts, so the onPause() that follows leaves playback
     * running. The item's title and content are passed on to HuabanDetailsItemActivity.
     */
    private void itemAction(int position) {
        mClickItem = true;
        ArtRecommandBean.DataBean.ArtRecommendListBean itemData = mTimeAdapter.getData().get(position);
        HuabanDetailsItemActivity.action(this, itemData.title, itemData.content);
    }

    /**
     * A non-null data block fills the page. A null one counts as a server-side failure: its msg is
     * toasted and a retry view is shown.
     */
    private void onSuccess(ArtRecommandBean artRecommandBean) {
        if (artRecommandBean.data != null) {
            ArtRecommandBean.DataBean dataBean = artRecommandBean.data;
            mTvName.setText(dataBean.title);
            if (dataBean.subheading != null) {
                mTvSubHeader.setVisibility(View.VISIBLE);
                mTvSubHeader.setText(dataBean.subheading);
            } else {
                mTvSubHeader.setVisibility(View.GONE);
            }
            // Builds the bracketed pinyin line one title character at a time. For a two-character
            // title, the loop yields "[p1·p2·". The last "·" is then deleted and "]" is appended,
            // giving "[p1·p2]".
            StringBuilder stringBuffer = new StringBuilder();
            stringBuffer.append("[");
            for (int i = 0; i < dataBean.title.length(); i++) {
                stringBuffer.append(HanyuPinyinHelper.getPinyinString(dataBean.title.charAt(i) + ""));
                // Inside the loop, i is always less than the length, so this test always passes
                // and every syllable, including the last, is followed by "·".
                if (i != dataBean.title.length()) {
                    stringBuffer.append("·");
                }
            }
            // drop the trailing separator
            stringBuffer.deleteCharAt(stringBuffer.length() - 1);
            stringBuffer.append("]");
            mTvPinyin.setText(stringBuffer.toString());
            mIvThumb.setImageURI(OSSUtil.getUrl(dataBean.coverStories));
            setAudio(dataBean);
            // A null presentation is shown as empty text instead of being passed to Html.fromHtml.
            mTvDes.setText(Html.fromHtml(artRecommandBean.data.presentation == null ? "" : artRecommandBean.data.presentation));
            mTvHistory.setText(dataBean.title + "时间简史");
            // Replaces the list's contents with the timeline entries.
            mTimeAdapter.setNewData(dataBean.artRecommendList);
        } else {
            toast(artRecommandBean.msg);
            // The retry view calls getInfo() again with the same mId.
            showBadNetworkView(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getInfo();
                }
            });
        }

    }

    /**
     * Runs on the main looper and posts itself again every 500 ms for as long as the activity
     * lives. It refreshes the time only while audio is playing, so a paused player leaves the
     * label frozen. onDestroy() removes it.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            if (AudioManager.get().isPlaying()) {
                setVideoTime(AudioManager.get().getCurrTime());
            }
            mHandler.postDelayed(mRunnable, 500);
        }
    };
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Does nothing when the entry has no audio. Otherwise it resolves the URL through OSSUtil,
     * starts playback, marks the play button as playing, shows the start time and begins the 500
     * ms refresh loop.
     */
    private void setAudio(ArtRecommandBean.DataBean dataBean) {
        if (TextUtils.isEmpty(dataBean.audio)) {
            return;
        }
        String audioUrl = OSSUtil.getUrl(dataBean.audio);
        AudioManager.get().play(audioUrl);
        mIvPlay.setSelected(true);
        setVideoTime(AudioManager.get().getCurrTime());
        mHandler.post(mRunnable);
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
    public void onError(Throwable th) {
        toast("网络异常");
    }

    @OnClick({R.id.imageBack, R.id.ivPlay, R.id.ivAllDes})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageBack:
                finish();
                break;
            case R.id.ivPlay:
                // Play and pause share one button; its selected state mirrors what the player is
                // doing after the click.
                if (AudioManager.get().isPlaying()) {
                    mIvPlay.setSelected(false);
                    AudioManager.get().pausePlayer();
                } else {
                    mIvPlay.setSelected(true);
                    AudioManager.get().startPlayer();
                }
                break;
            case R.id.ivAllDes:
                // Lifts the line limit on the description and hides the expand icon, so expanding
                // works only once.
                mTvDes.setMaxLines(Integer.MAX_VALUE);
                mIvAllDes.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * Shows the loading indicator, then runs the request on an IO thread and delivers the result
     * on the main thread. Both the success path and the error path hide the indicator before going
     * on.
     */
    private void getInfo() {
        showLoading();
        mInfoDisposable = RetrofitClient2.getInstance().getApi().getPictureRecommend(mId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ArtRecommandBean>() {
                    @Override
                    public void accept(ArtRecommandBean artRecommandBean) throws Exception {
                        hideLoading();
                        onSuccess(artRecommandBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        hideLoading();
                        onError(throwable);
                    }
                });
    }

    class HistoryTimeAdapter extends BaseQuickAdapter<ArtRecommandBean.DataBean.ArtRecommendListBean, BaseViewHolder> {


        public HistoryTimeAdapter(List<ArtRecommandBean.DataBean.ArtRecommendListBean> data) {
            super(R.layout.adapter_history_time, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ArtRecommandBean.DataBean.ArtRecommendListBean item) {
            helper.setText(R.id.tvHistoryYear, item.creationTime + "创作")
                    .setText(R.id.tvHistoryCountry, item.collectionAddress)
                    .setText(R.id.tvHistoryProName, item.title);

            // Routes taps on the details button to the adapter's child-click listener, which calls
            // itemAction().
            helper.addOnClickListener(R.id.tvHistoryDetails);
            TextView tvHistoryDes = helper.getView(R.id.tvHistoryDes);
            TextView tvHistoryDetails = helper.getView(R.id.tvHistoryDetails);
            LinearLayout llHistoryStar = helper.getView(R.id.llHistoryStar);
            LinearLayout llBackItem = helper.getView(R.id.llBackItem);
            // For example, position 6 uses index 6 % 5 = 1 for both the row background and the
            // button background.
            llBackItem.setBackgroundResource(mColorItem[helper.getAdapterPosition() % mColorItem.length]);
            tvHistoryDetails.setBackgroundResource(mColorTvItem[helper.getAdapterPosition() % mColorTvItem.length]);
            String coverUrl = OSSUtil.getUrl(item.coverUrl);
            SimpleDraweeView ivHistoryThumb = helper.getView(R.id.ivHistoryThumb);
            ivHistoryThumb.setImageURI(coverUrl);

            // Rows are recycled, so both optional areas are hidden first and then only the branch
            // chosen below is shown again.
            tvHistoryDes.setVisibility(View.GONE);
            llHistoryStar.setVisibility(View.GONE);
            // When the "projiect_tuku" preference is "1", each row shows its subheading text; any
            // other value shows the star row instead.
            if (SPUtils.getInstance().getString("projiect_tuku").equals("1")) {
                tvHistoryDes.setVisibility(View.VISIBLE);
                helper.setText(R.id.tvHistoryDes, item.subheading);
            } else {
                llHistoryStar.setVisibility(View.VISIBLE);
                RecyclerView rvRatingBar = helper.getView(R.id.rvRatingBar);
                rvRatingBar.setLayoutManager(new LinearLayoutManager(HuabanDetailsActivity.this, RecyclerView.HORIZONTAL, false));
                // Each bind builds a fresh star adapter. A null recommendRate leaves it empty, so
                // no stars appear.
                RatingBarAdatepr ratingBarAdatepr = new RatingBarAdatepr(R.layout.adapter_ratingbar, null);
                rvRatingBar.setAdapter(ratingBarAdatepr);
                if (item.recommendRate != null) {
                    List<Integer> ratingBarList = new ArrayList<>();
                    // Parses recommendRate into a star count and adds one list item per star; for
                    // example, "3" gives [0, 1, 2], which is three stars.
                    for (int i = 0; i < Integer.parseInt(item.recommendRate); i++) {
                        ratingBarList.add(i);
                    }
                    ratingBarAdatepr.setNewData(ratingBarList);

                }


            }
        }
    }

    /**
     * The item layout draws a star by itself, so convert() has nothing to bind and only the number
     * of items matters.
     */
    class RatingBarAdatepr extends BaseQuickAdapter<Integer, BaseViewHolder> {


        public RatingBarAdatepr(int layoutResId, List<Integer> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Integer item) {

        }
    }


    /**
     * Pauses audio whenever the screen leaves the foreground, except when it is opening a timeline
     * item's page.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (!mClickItem) {
            AudioManager.get().pausePlayer();
        }
    }

    /**
     * Clears the item-click flag. If the player is paused, it stays paused and the button shows
     * so. Otherwise playback is started and the button shows playing.
     */
    @Override
    protected void onStart() {
        super.onStart();
        mClickItem = false;
        if (AudioManager.get().isPausing()) {
            AudioManager.get().pausePlayer();
            mIvPlay.setSelected(false);
        } else {
            AudioManager.get().startPlayer();
            mIvPlay.setSelected(true);
        }
    }

    /**
     * Turns milliseconds into whole seconds and formats both times as mm:ss. For example, 125000
     * ms becomes 125 s, shown as "02:05". The seek bar uses seconds for both its maximum and its
     * progress.
     */
    private void setVideoTime(long currTime) {

        currTime = currTime / 1000;
        String curr = String.format("%02d:%02d", + currTime / 60, currTime % 60);

        long total = AudioManager.get().getDuration() / 1000;

        String totals = String.format("%02d:%02d", +total / 60, total % 60);

        String time = curr + "/" + totals;
        mTvTime.setText(time);
        mSeekBar.setMax((int) total);
        mSeekBar.setProgress((int) currTime);
    }

    /**
     * Stops the refresh loop, cancels any request still running and stops the shared player, so
     * audio does not outlive the screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacks(mRunnable);
        if (mInfoDisposable != null) {
            mInfoDisposable.dispose();
        }
        AudioManager.get().stopPlayer();
    }
}
