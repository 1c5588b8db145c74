/*
 * Shows a paged, searchable list of students' make-up lessons for the one state passed in through
 * instance(). initView registers with EventBus, wires the swipe-refresh and load-more listeners,
 * and fires the first getData. getData fetches page mPage from bukeStudentList on the io scheduler
 * and hands the result to onSuccess or onError on the main thread. Every trigger shares mPage:
 * refresh, retry, search and relogin reset it to 1, and onSuccess raises it after a page when more
 * remain. Page 1 replaces the adapter data while later pages append, and onDestroy unregisters
 * from EventBus.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.frag;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.main.category.xiaowu.bean.BukeListBean;
import com.nortaro.aie_teacher.main.category.xiaowu.bean.BukeSearchEvent;
import com.nortaro.aie_teacher.main.category.xiaowu.bean.EventBukeUpload;
import com.nortaro.aie_teacher.main.category.xiaowu.ui.BukeClassActivity;
import com.nortaro.aie_teacher.network.api.RetrofitClient;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selmelor.mybase.MyFragment;
import com.selmelor.mybase.util.LoadMoreUtil;
import com.selmelor.mybase.util.ReloginUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements both adapter click interfaces itself, but only child clicks on tvHadBuke lead
 * anywhere.
 */
public class BukeFragment extends MyFragment implements BaseQuickAdapter.OnItemClickListener
        , BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.recyclerViewAll)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout mRefreshLayout;
    /**
     * Name filter sent with every request; null until a search sets it, then kept for later
     * refreshes and pages.
     */
    private String mSearchName;
    private BukeAdapter mBukeAdapter;

    /**
     * Labels and backgrounds for the tvHadBuke button are both indexed by
     * Integer.parseInt(mState), so mState must be "0", "1" or "2".
     */
    private String[] mBukeState = {"\u8865\u8bfe", "\u5df2\u6392\u8bfe", "\u5df2\u8865\u8bfe"};
    /**
     * Per-row attendance labels, indexed by managerState modulo their length.
     */
    private String[] mShangkeState = {"\u6b63\u5e38", "\u8bf7\u5047", "\u65f7\u8bfe"};
    private int[] mShangkeColors = {R.color.color_999, R.color.color_266efe, R.color.color_fe6c6c};
    private int[] mBukeBack = {R.drawable.r_30_266efe, R.drawable.r_30_efcfb6, R.drawable.r_30_acacac};
    // Index into mBukeState / mBukeBack: 0 needs make-up, 1 scheduled, 2 made up
    private String mState = "0";

    /**
     * Next page to request, counting from 1; onSuccess advances it only after a page when more
     * rows remain.
     */
    private int mPage = 1;
    private boolean mHadMore = false;
    /**
     * Rows per request, sent to the server and also passed to LoadMoreUtil.hadMore.
     */
    private int mPageSize = 15;

    /**
     * initView reads the "state" key back from the arguments, so create the fragment here rather
     * than with the bare constructor.
     */
    public static Fragment instance(String state) {
        Fragment fragment = new BukeFragment();
        Bundle args = new Bundle();
        args.putString("state", state);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_buke;
    }

    @Override
    public void initView() {
        // The isRegistered check stops a repeated initView from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        Bundle arguments = getArguments();
        mState = arguments.getString("state");
        setSwipeColor(mRefreshLayout);
        // Shows the spinner for the first request, fired at the end of this method; hideLoading
        // clears it.
        mRefreshLayout.setRefreshing(true);
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts at page 1 so onSuccess replaces the list instead of
                // appending to it.
                mPage = 1;
                getData();
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Null data starts the adapter empty; rows arrive later through setNewData or addData in
        // onSuccess.
        mBukeAdapter = new BukeAdapter(R.layout.adapter_buke, null);
        mRecyclerView.setAdapter(mBukeAdapter);
        mBukeAdapter.setOnItemChildClickListener(this);
        mBukeAdapter.setOnItemClickListener(this);
        // Load-more requests mPage as it stands, which onSuccess already advanced after the
        // previous page.
        mBukeAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getData();
            }
        }, mRecyclerView);

        getData();
    }

    class BukeAdapter extends BaseQuickAdapter<BukeListBean.RowsBean, BaseViewHolder> {
        public BukeAdapter(int layoutResId, List<BukeListBean.RowsBean> data) {
            super(layoutResId, data);
        }

        /**
         * The button background and label depend only on the fragment's mState, not on the row, so
         * all rows in one fragment share them.
         */
        @Override
        protected void convert(BaseViewHolder helper, BukeListBean.RowsBean item) {
            helper.getView(R.id.tvHadBuke)
                    .setBackgroundResource(mBukeBack[Integer.parseInt(mState)]);

            TextView tvState = helper.getView(R.id.tvState);
            // The attendance label is shown only in the state "0" list.
            if (mState.equals("0")) {
                tvState.setVisibility(View.VISIBLE);
            } else {
                tvState.setVisibility(View.GONE);
            }

            // Empty or null managerState shows the first label; otherwise its integer is taken
            // modulo 3, e.g. "4" gives 4 % 3 = 1, the second label. addOnClickListener routes taps
            // on tvHadBuke to onItemChildClick.
            helper.setText(R.id.tvDate, item.courseTime)
                    .setText(R.id.tvTime, item.className + "  " + item.courseTime)
                    .setText(R.id.tvState, TextUtils.isEmpty(item.managerState)
                            ? mShangkeState[0]
                            : mShangkeState[Integer.parseInt(item.managerState) % mShangkeState.length])

                    .setText(R.id.tvHadBuke, mBukeState[Integer.parseInt(mState)])
                    .setText(R.id.tvName, item.studentName)
                    .addOnClickListener(R.id.tvHadBuke);
        }
    }

    /**
     * Each call sends the current mPage, mPageSize, mState and mSearchName; on success and on
     * error, the loading indicators are cleared first, on the main thread.
     */
    private void getData() {
        showLoading();
        RetrofitClient.getInstance()
                .getApi()
                .bukeStudentList(mPage, mPageSize, mState, mSearchName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BukeListBean>() {
                    @Override
                    public void accept(BukeListBean bean) throws Exception {
                        hideLoading();
                        BukeFragment.this.onSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        hideLoading();
                        // loadMoreFail lets the footer retry the same page, since mPage was not
                        // advanced.
                        mBukeAdapter.loadMoreFail();
                        onError(e);
                    }
                });
    }

    private void onSuccess(BukeListBean bean) {
        // ReloginUtil receives the code, the message and a callback that reloads from page 1; the
        // rows below are processed either way.
        ReloginUtil.reLoginWithCode(bean.code, bean.msg, new ReloginUtil.OnReLoginListener() {
            @Override
            public void reLogin() {
                mPage = 1;
                getData();
            }
        });
        // A null rows field counts as a failed page; otherwise page 1 replaces the data and later
        // pages append.
        if (bean.rows != null) {
            List<BukeListBean.RowsBean> rows = bean.rows;
            // hadMore decides from total, the page just loaded and the page size whether to
            // advance mPage and keep load-more on.
            mHadMore = LoadMoreUtil.hadMore(bean.total, mPage, mPageSize);
            if (rows != null) {
                if (mPage == 1) {
                    mBukeAdapter.setNewData(rows);
                } else {
                    mBukeAdapter.addData(rows);
                }
                if (mHadMore) {
                    ++mPage;
                    mBukeAdapter.loadMoreComplete();
                } else {
                    // Passing true hides the end-of-list footer once the last page is in.
                    mBukeAdapter.loadMoreEnd(true);
                }
            }
        } else mBukeAdapter.loadMoreFail();
        // isAdded guards getResources, which throws on a detached fragment, e.g. when the response
        // lands after the user has left.
        if (mBukeAdapter.getData().size() <= 0 && isAdded()) {
            showNoContentView(getResources().getString(R.string.non), R.mipmap.no_thing);
        }
    }

    @Override
    public void showLoading() {
        startLoading();
    }

    @Override
    public void hideLoading() {
        // The null check covers responses that arrive after the binding's unbind has cleared
        // mRefreshLayout.
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(false);
        }
        finishLoading();
    }

    @Override
    public void onError(Throwable e) {
        // Toasts only while attached, for the same getResources reason; the bad-network view with
        // its page-1 retry appears only when no rows are shown, so loaded rows stay visible.
        if (isAdded()) {
            toast(getResources().getString(R.string.bad_network));
        }
        if (mBukeAdapter.getData().size() <= 0) {
            showBadNetworkView(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPage = 1;
                    getData();
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy so EventBus keeps no reference to the destroyed
        // fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Row taps are ignored; the tvHadBuke child is the element that acts.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        enable(view);
        BukeListBean.RowsBean itemData = mBukeAdapter.getData().get(position);
        if (mState.equals("0")) {
            String courseTime = "";
            if (!TextUtils.isEmpty(itemData.courseTime)) {
               // Keeps the first 16 characters and appends ":00", so a non-empty courseTime must
               // be at least 16 characters long; an empty one is passed on as "".
               courseTime = itemData.courseTime.substring(0, 16) + ":00";
            }

            LogUtils.e(courseTime);
            BukeClassActivity.action(mActivity
                    , "" + itemData.classId
                    , "" + itemData.managerId
                    , "" + itemData.topicId
                    , "" + itemData.studentId
                    , "" + itemData.id
                    , "" + itemData.categoryId
                    , courseTime);
        } else {
            toast("\u8be5\u8bfe\u7a0b\u5df2\u6392\u8bfe");
        }
    }


    /**
     * Runs on the main thread; only code 123 triggers a request, and mPage is left as it is, so a
     * value above 1 appends rows instead of replacing them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBukeUpload eventBus) {
        if (eventBus.getCode() == 123) {
            getData();
        }
    }

    /**
     * Search events replace the name filter and restart from page 1 so the results replace the old
     * list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchEvent(BukeSearchEvent eventBus) {
        mSearchName = eventBus.name;
        mPage = 1;
        getData();
    }

    /**
     * Has the same effect as onSearchEvent, for callers that hold the fragment directly.
     */
    public void searchData(boolean isOpen, String searchName) {
        mSearchName = searchName;
        mPage = 1;
        getData();
    }
}
