/*
 * Shows a video search screen with two modes: a panel of server hot words and locally stored past
 * searches, and a two-column grid of paged search results. Tapping a word chip, pressing the
 * search button or using the keyboard search key stores the term, switches to result mode and
 * requests page one. Scrolling near the end of the grid requests the next page through the same
 * request method. mPage, mSearchContent and mIsShowResult are shared by the request, response,
 * retry and back handlers, so load-more uses the term and page of the last search, not the live
 * text. Back from result mode returns to the panel instead of closing.
 */
package com.telratia.moudle_yingxiao.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;
import com.telratia.moudle_yingxiao.R;
import com.telratia.moudle_yingxiao.R2;
import com.telratia.moudle_yingxiao.RetrofitClient;
import com.telratia.moudle_yingxiao.bean.YingxiaoVideoHotBean;
import com.telratia.moudle_yingxiao.bean.YingxiaoVideoListBean;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.greendao.YingxiaoVideoEntity;
import com.selmelor.mybase.greendao.YingxiaoVideoUtils;
import com.selmelor.mybase.util.OSSUtil;
import com.selmelor.mybase.util.ReloginUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class YingxiaoVideoSearchActivity extends MyActivity implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Starts the screen from the given activity with no extras, and nothing is read from the
     * intent.
     */
    public static void action(Activity mc) {
        mc.startActivity(new Intent(mc, YingxiaoVideoSearchActivity.class));
    }

    @BindView(R2.id.etSearchContent)
    EditText mEtSearchContent;
    @BindView(R2.id.flexHotSearch)
    FlexboxLayout mFlexHotSearch;
    @BindView(R2.id.llHotSearch)
    LinearLayout mLlHotSearch;

    @BindView(R2.id.flexRecordSearch)
    FlexboxLayout mFlexRecordSearch;
    @BindView(R2.id.llRecordSearch)
    LinearLayout mLlRecordSearch;

    @BindView(R2.id.scrollViewSearch)
    NestedScrollView mScrollViewSearch;

    @BindView(R2.id.recyclerViewSearch)
    RecyclerView mRecyclerViewSearch;
    private SearchResultAdapter mResultAdapter;
    private View mHeaderView;

    /**
     * Selects the visible mode: false shows the hot word and record panel, true shows the result
     * grid. onError and onBackPressed branch on it.
     */
    private boolean mIsShowResult = false;
    /**
     * Next page number to request. It is reset per new search and advanced only after a response
     * that reports more rows.
     */
    private int mPage = 1;
    private boolean mHadMore = false;
    /**
     * Term sent with every page request. It is copied from the trimmed edit text when a search
     * starts, so later pages keep the same term.
     */
    private String mSearchContent = "";
    /**
     * Holds every request subscription so that onDestroy can cancel them all.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    public int getLayoutId() {
        return R.layout.activity_yingxiao_video_search;
    }

    @Override
    public void initView() {
        BarUtils.setStatusBarColor(this, Color.parseColor("#FFE70F"));

        // Must be set before getAllRecord below, which reads the stored searches through it.
        mInstance = YingxiaoVideoUtils.instance();

        //搜索结果
        mRecyclerViewSearch.setLayoutManager(new GridLayoutManager(this, 2));
        // Starts with no rows; rows arrive only through onSuccessSearchResult.
        mResultAdapter = new SearchResultAdapter(R.layout.adapter_yingxiao_video, null);
        // Inflated once and reused; it is shown above the results only when a response carries
        // code 201.
        mHeaderView = getLayoutInflater().inflate(R.layout.header_yingxiao_view, null);
        mRecyclerViewSearch.setAdapter(mResultAdapter);
        // Fires when the grid scrolls near its end. mPage was already advanced by the previous
        // response, so this fetches the following page.
        mResultAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getSearchResult();
            }
        }, mRecyclerViewSearch);

        mResultAdapter.setOnItemClickListener(this);

        // Order matters: stored searches fill the panel, the panel mode is shown, the keyboard
        // search key is wired, and then hot words are fetched.
        getAllRecord();
        setSearchOrResult(mIsShowResult);
        setSearchAction();
        getSearchFiled();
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
        toast("网络错误");
        showBadNetworkView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry re-runs whichever request belongs to the current mode: the current page of
                // results, or the hot word list.
                if (mIsShowResult) {
                    getSearchResult();
                } else {
                    getSearchFiled();
                }
            }
        });
    }

    /**
     * Builds one tappable chip. Type 1 gets the hot-word background and any other value gets the
     * record background. Tapping a chip fills the box with its text and runs a search for it.
     */
    private View createHotItemView(String itemTitle, int type) {
        View itemView = getLayoutInflater().inflate(R.layout.item_hot_view, null);
        FrameLayout flLayout = itemView.findViewById(R.id.flItem);
        if (type == 1) {
            flLayout.setBackgroundResource(R.drawable.r_25_fff);
        } else {
            flLayout.setBackgroundResource(R.drawable.r_5_eee);
        }
        TextView tvItem = itemView.findViewById(R.id.tvItem);
        tvItem.setText(itemTitle);

        tvItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIsShowResult = true;
                mEtSearchContent.setText(itemTitle);
                mSearchContent = getEtcontent();
                setSearchOrResult(true);
                setSearchActionEvent();
                getSearchResult();
            }
        });
        return itemView;
    }

    private YingxiaoVideoUtils mInstance;

    private void getAllRecord() {
        // Only a non-empty result replaces the chips, so with no stored searches the existing
        // chips stay. Each chip is inserted at index 0, which reverses the order: stored A, B, C
        // read C, B, A.
        List<YingxiaoVideoEntity> contacts = mInstance.queryAll();
        if (contacts != null && contacts.size() > 0) {
            mFlexRecordSearch.removeAllViews();
            for (int i = 0; i < contacts.size(); i++) {
                mFlexRecordSearch.addView(createHotItemView(contacts.get(i).getName(), 2), 0);
            }
        }
    }

    /*搜索建议*/
    private void onSuccessSearchFiled(YingxiaoVideoHotBean yingxiaoVideoHotBean) {
        // Chips are rebuilt in server order; a null list leaves the current hot words in place.
        if (yingxiaoVideoHotBean.data != null) {
            mFlexHotSearch.removeAllViews();
            for (int i = 0; i < yingxiaoVideoHotBean.data.size(); i++) {
                mFlexHotSearch.addView(createHotItemView(yingxiaoVideoHotBean.data.get(i).value, 1));
            }
        }
    }

    /*搜索结果*/
    private void onSuccessSearchResult(YingxiaoVideoListBean videoListBean) {
        // Runs first so that a response whose code calls for login can trigger it. The listener
        // repeats the same page request after login.
        ReloginUtil.reLoginWithCode(videoListBean.code, videoListBean.msg, new ReloginUtil.OnReLoginListener() {
            @Override
            public void reLogin() {
                getSearchResult();
            }
        });
        if (videoListBean.rows != null) {
            // Code 201 puts the header above the rows. Otherwise the header is dropped only on
            // page 1, so later pages keep whatever page 1 set.
            if (videoListBean.code == 201) {
                mResultAdapter.removeAllHeaderView();
                mResultAdapter.addHeaderView(mHeaderView);
            } else if (mPage == 1) {
                mResultAdapter.removeAllHeaderView();
            }
            // A new page is requested only while total exceeds the items of the pages loaded so
            // far. With total 15 and mPage 1 (10 items), more follow and mPage moves to 2; at mPage 2
            // loading ends.
            mHadMore = videoListBean.total > mPage * 10;

            // Page 1 replaces the grid so an earlier search's rows vanish; later pages append.
            if (mPage == 1) {
                mResultAdapter.setNewData(videoListBean.rows);
            } else {
                mResultAdapter.addData(videoListBean.rows);
            }

            // loadMoreComplete lets the adapter ask again at the bottom, while loadMoreEnd(true)
            // stops further requests.
            if (mHadMore) {
                mPage++;
                mResultAdapter.loadMoreComplete();
            } else {
                mResultAdapter.loadMoreEnd(true);
            }
        }

        // Checked even when rows is null, so an empty first page ends on the empty-state view.
        if (mResultAdapter.getData().size() <= 0) {
            showNoContentView(getResources().getString(R.string.non), R.mipmap.no_thing);
        }
    }

    /**
     * Delete-all clears stored searches in the database and on screen. Finish acts like back, so
     * in result mode it returns to the panel. Search needs non-blank text.
     */
    @OnClick({R2.id.ivDeleteAll, R2.id.ivFinish, R2.id.tvSearch})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ivDeleteAll) {
            mInstance.clear();
            mFlexRecordSearch.removeAllViews();
        } else if (id == R.id.ivFinish) {
            onBackPressed();
        } else if (id == R.id.tvSearch) {
            if (TextUtils.isEmpty(getEtcontent())) {
                toast("请输入内容");
                return;
            }
            mIsShowResult = true;
            setSearchActionEvent();
        }
    }

    private void setSearchAction() {
        mEtSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes the key only when a search ran. With blank text or
                // another action, false leaves the key to the editor's default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) { // 修改回车键功能
                    if (!TextUtils.isEmpty(getEtcontent())) {
                        mIsShowResult = true;
                        setSearchActionEvent();
                        return true;
                    }
                    toast("请输入内容");
                }
                return false;
            }
        });
    }

    private void setSearchActionEvent() {
        // Each search is stored as a record before the request, so it appears among the record
        // chips when back shows the panel again.
        KeyboardUtils.hideSoftInput(mEtSearchContent);
        YingxiaoVideoEntity entity = new YingxiaoVideoEntity();
        entity.setName(getEtcontent());
        mInstance.addContacts(entity);
        mSearchContent = getEtcontent();
        // a new search starts again from the first page
        mPage = 1;
        setSearchOrResult(true);
        getSearchResult();
    }

    /**
     * Sends the stored term, or null when blank, with mPage and a page size of 10. That 10 must
     * match the size used in the more-pages check in onSuccessSearchResult.
     */
    private void getSearchResult() {
        showLoading();
        mDisposables.add(RetrofitClient.getInstance().getApi()
                .videoList(null,
                        TextUtils.isEmpty(mSearchContent) ? null : mSearchContent,
                        mPage + "",
                        "10")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<YingxiaoVideoListBean>() {
                    @Override
                    public void accept(YingxiaoVideoListBean yingxiaoVideoListBean) throws Exception {
                        // Loading is hidden on both paths before the result is handled.
                        hideLoading();
                        onSuccessSearchResult(yingxiaoVideoListBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        hideLoading();
                        onError(throwable);
                    }
                }));
    }

    /**
     * Fetches the hot word list for the panel. A failure leads to onError, whose retry calls this
     * again while in panel mode.
     */
    private void getSearchFiled() {
        showLoading();
        mDisposables.add(RetrofitClient.getInstance().getApi()
                .videoHotWord()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<YingxiaoVideoHotBean>() {
                    @Override
                    public void accept(YingxiaoVideoHotBean yingxiaoVideoHotBean) throws Exception {
                        hideLoading();
                        onSuccessSearchFiled(yingxiaoVideoHotBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        hideLoading();
                        onError(throwable);
                    }
                }));
    }

    /**
     * Fills each grid cell with the row's title, duration and a cover image whose URL OSSUtil
     * builds from the row's cover value.
     */
    class SearchResultAdapter extends BaseQuickAdapter<YingxiaoVideoListBean.RowsBean, BaseViewHolder> {
        public SearchResultAdapter(int layoutResId, List<YingxiaoVideoListBean.RowsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, YingxiaoVideoListBean.RowsBean item) {
            helper.setText(R.id.tvVideoTitle, item.title)
                    .setText(R.id.tvVideoTime, item.timelength);
            SimpleDraweeView sdvThumb = helper.getView(R.id.ivVideoThumb);

            // The cast needs the thumbnail's parent in the item layout to be a FrameLayout.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) sdvThumb.getLayoutParams();
            // Each of the two columns gets half of the screen width left after 48dp. On a 1080px
            // screen at density 3, 48dp is 144px, so each thumbnail is (1080 - 144) / 2 = 468px
            // wide.
            layoutParams.width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(48)) / 2;
            sdvThumb.setLayoutParams(layoutParams);

            sdvThumb.setImageURI(OSSUtil.getUrl(item.coverimg));
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelled before super so that no pending response updates the views during teardown.
        mDisposables.dispose();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // In result mode, back returns to the panel and reloads records to pick up searches made
        // since. Only in panel mode does it close the screen.
        if (mIsShowResult) {
            mIsShowResult = false;
            getAllRecord();
            setSearchOrResult(mIsShowResult);
        } else {
            super.onBackPressed();
        }
    }

    void setSearchOrResult(boolean isShowResult) {
        // Exactly one of the panel and the result grid is visible at a time.
        mScrollViewSearch.setVisibility(isShowResult ? View.GONE : View.VISIBLE);
        mRecyclerViewSearch.setVisibility(isShowResult ? View.VISIBLE : View.GONE);
    }

    String getEtcontent() {
        // Trimmed, so text of only spaces counts as empty in the blank checks.
        return mEtSearchContent.getText().toString().trim();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        YingxiaoVideoListBean.RowsBean rowsBean = mResultAdapter.getData().get(position);
        String videourl = rowsBean.videourl;
        String allocation = rowsBean.allocation;

        OSSUtil.getUrl(videourl);
        // Opens the detail screen with the tapped row's title, cover value, video URL, id as text
        // and allocation.
        YingxiaoVideoDetailsActivity.action(YingxiaoVideoSearchActivity.this,
                rowsBean.title,
                rowsBean.coverimg,
                videourl,
                rowsBean.id + "",
                allocation);
    }
}
