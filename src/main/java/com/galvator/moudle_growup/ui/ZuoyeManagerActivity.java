/*
 * Shows a paged list of homework assignments fetched from the server, with pull-to-refresh,
 * load-more, opening an item's details and withdrawing an assignment. mPage and mPageSize drive
 * every fetch in initData. Refresh, relogin and an event with code "3" reset mPage to 1, so the
 * result replaces the list, while load-more keeps the current page, so the result is appended.
 * After each page the counter advances only while the server total says more rows remain.
 * Withdrawing checks the submission count first and, on a 200 response, drops the row locally
 * rather than reloading.
 */
package com.galvator.moudle_growup.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galvator.moudle_growup.R;
import com.galvator.moudle_growup.R2;
import com.galvator.moudle_growup.RetrofitClient;
import com.galvator.moudle_growup.bean.EventUploadRecordBean;
import com.galvator.moudle_growup.bean.ZuoyeListBean;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.bean.BaseBean;
import com.selmelor.mybase.util.DateUtil;
import com.selmelor.mybase.util.LoadMoreUtil;
import com.selmelor.mybase.util.ReloginUtil;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ZuoyeManagerActivity extends MyActivity {
    @BindView(R2.id.rvZuoyeManager)
    RecyclerView mRvZuoyeManager;
    @BindView(R2.id.refreshLayout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R2.id.flBaseTitle)
    FrameLayout mFlBaseTitle;
    @BindView(R2.id.tvTitle)
    TextView mTvTitle;
    private ZuoyeListAdapter mListAdapter;
    /**
     * One-based page number of the next fetch; page 1 means the response replaces the adapter data
     * instead of being appended.
     */
    private int mPage = 1;
    /**
     * Rows requested per page, sent with mPage on every list request.
     */
    private int mPageSize = 100;
    private boolean mHaveMore = false;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    public int getLayoutId() {
        return R.layout.activity_manager;
    }

    @Override
    public void initView() {
        // Pairs with unregister in onDestroy; onEvent receives upload-record events only while
        // registered.
        EventBus.getDefault().register(this);
        setStatusBarWhite();
        mTvTitle.setText("作业管理");
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes initData replace the whole list rather than append to
                // it.
                mPage = 1;
                initData();
            }
        });
        // Starts with no data; the first initData call fills it through setNewData.
        mListAdapter = new ZuoyeListAdapter(R.layout.adapter_zuoye_item, null);
        mRvZuoyeManager.setLayoutManager(new LinearLayoutManager(this));
        mRvZuoyeManager.setAdapter(mListAdapter);
        mListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Uses the current mPage, which the previous successful load already advanced past
                // the last loaded page.
                initData();
            }
        }, mRvZuoyeManager);

        mListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                enable(view);
                ZuoyeListBean.RowsBean bean = mListAdapter.getData().get(position);
                // assignId is held as a string and parsed to int for the detail screen; a
                // non-numeric value throws NumberFormatException here.
                ZuoyeDetailsActivity.action(ZuoyeManagerActivity.this, bean.title, Integer.parseInt(bean.assignId));
            }
        });

        mListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the first character of submitNum is read as a number, so a value starting
                // with "0" allows withdrawal and any leading digit above 0 shows the toast
                // instead.
                if (Integer.valueOf(mListAdapter.getData().get(position).submitNum.substring(0,1)) > 0){
                    toast("已经有学生提交作业,无法撤回");
                }else {
                    revocationZuoye(position);
                }

            }
        });
        initData();
    }

    private void initData() {
        // Each callback below calls hideLoading, which ends both this spinner and the swipe
        // indicator.
        startLoading();
        // Added to mDisposables so onDestroy can cancel a request still in flight.
        mDisposables.add(RetrofitClient.getInstance().getApi().getListZuoye(mPage, mPageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ZuoyeListBean>() {
                    @Override
                    public void accept(ZuoyeListBean bean) throws Exception {
                        hideLoading();
                        // The rows below are still processed after this call; the relogin callback
                        // restarts from page 1.
                        ReloginUtil.reLoginWithCode(bean.code, bean.msg, new ReloginUtil.OnReLoginListener() {
                            @Override
                            public void reLogin() {
                                mPage = 1;
                                initData();
                            }
                        });
                        if (bean.rows != null) {
                            // The more flag comes from the server total, the current page and the
                            // page size, and decides below whether the page counter advances.
                            mHaveMore = LoadMoreUtil.hadMore(bean.total, mPage, mPageSize);
                            if (mPage==1){
                                mListAdapter.setNewData(bean.rows);
                            }else {
                                mListAdapter.addData(bean.rows);
                            }

                            // mPage advances only after a page that leaves more rows, so a retry
                            // or an ended list never skips a page; loadMoreEnd(true) ends further
                            // load-more requests.
                            if (mHaveMore) {
                                mPage++;
                                mListAdapter.loadMoreComplete();
                            } else {
                                mListAdapter.loadMoreEnd(true);
                            }
                        }

                        // Checked even when rows is null, so an empty first page, or a null
                        // response while the list is empty, shows the empty view.
                        if (mListAdapter.getData().size()<=0){
                            showNoContentView(getResources().getString(R.string.non), R.mipmap.no_thing);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        hideLoading();
                        onError(throwable);
                        // Retrying from the bad-network view fetches the same page again, because
                        // mPage is unchanged on failure.
                        showBadNetworkView(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                initData();
                            }
                        });
                    }
                }));
    }

    @Override
    public void showLoading() {
        startLoading();
    }

    @Override
    public void hideLoading() {
        // Stops the pull-to-refresh indicator as well as the loading dialog, so one call ends
        // either kind of load.
        if (null != mRefreshLayout) mRefreshLayout.setRefreshing(false);
        finishLoading();
    }

    @Override
    public void onError(Throwable throwable) {
        toast(getResources().getString(R.string.bad_network));
    }

    @OnClick({R2.id.imageBack, R2.id.tvBuzhi})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.imageBack) {
            finish();
        } else if (i == R.id.tvBuzhi) {
            ZuoyeBuzhiActivity.action(this);
        }
    }

    class ZuoyeListAdapter extends BaseQuickAdapter<ZuoyeListBean.RowsBean, BaseViewHolder> {

        public ZuoyeListAdapter(int layoutResId, List<ZuoyeListBean.RowsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ZuoyeListBean.RowsBean item) {

            String dateTime = DateUtil.string2TimeYMDHM(item.createTime);
            // The title goes through a format string resource; registering tvChehui as a child
            // click routes its taps to onItemChildClick.
            helper.setText(R.id.tvName, getResources().getString(R.string.zuoye_lianxi,item.title))
                    .setText(R.id.tvLessonName, item.className)
                    .setText(R.id.tvNum, item.submitNum)
                    .setText(R.id.tvDate, dateTime)
                    .addOnClickListener(R.id.tvChehui);
            TextView tvChehui = (TextView) helper.getView(R.id.tvChehui);
            // Marks the withdraw button selected by the same first-character test the click
            // handler uses to refuse withdrawal.
            tvChehui.setSelected(Integer.valueOf(item.submitNum.substring(0,1)) > 0);

        }
    }

    @Override
    protected void onDestroy() {
        // Disposes pending list fetches so their callbacks do not touch the activity's views after
        // destroy.
        mDisposables.clear();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventUploadRecordBean mEvent) {
        // Only code "3" reloads from page 1; other codes are ignored.
        if (mEvent.code.equals("3")) {
            mPage = 1;
            initData();
        }
    }

    /**
     * Deletes the assignment at position on the server; the same position is used again in the
     * success callback to remove the row.
     */
    private void revocationZuoye(final int position){
        startLoading("正在撤销...");
        RetrofitClient.getInstance().getApi().zuoyeDelete(Integer.parseInt(mListAdapter.getData().get(position).assignId)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseBean>() {
            @Override
            public void accept(BaseBean baseBean) throws Exception {
                hideLoading();
                toast(baseBean.msg);
                if (baseBean.code==200){
                    // Removal is local with no refetch, so mPage and the load-more state stay as
                    // they were.
                    mListAdapter.getData().remove(position);
                    mListAdapter.notifyDataSetChanged();
                    if (mListAdapter.getData().size()<=0){
                        showNoContentView(getResources().getString(R.string.non), R.mipmap.no_thing);
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                hideLoading();
                toast(getResources().getString(R.string.bad_network));
            }
        });
    }
    @Override
    public void onResume() {
        super.onResume();
        // Analytics session tracking, paired with the call in onPause.
        MobclickAgent.onResume(this);
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
