/*
 * Shows one paged list of online orders, filtered by the state string passed in as the "tag"
 * argument and fetched from the API 15 rows at a time. initView registers with EventBus, wires
 * pull-to-refresh and load-more to getData, and makes the first request. getData is the only
 * loader: when mPage is 1 the response replaces the list, and on later pages it is appended. mPage
 * and mHadMore are shared by the refresh, load-more, relogin, retry and event paths, so any path
 * that wants a fresh list sets mPage to 1 before calling getData. Tapping a row opens its detail
 * screen by orderId.
 */
package com.nortaro.module_caiwu.frag;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.nortaro.module_caiwu.R;
import com.nortaro.module_caiwu.R2;
import com.nortaro.module_caiwu.RetrofitClient;
import com.nortaro.module_caiwu.bean.EventCaiwuAddBean;
import com.nortaro.module_caiwu.bean.OnLineOrderBean;
import com.nortaro.module_caiwu.ui.OnlineOrderInfoActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selmelor.mybase.MyFragment;
import com.selmelor.mybase.util.LoadMoreUtil;
import com.selmelor.mybase.util.NumberUtil;
import com.selmelor.mybase.util.ReloginUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AllOnlineOrderFragment extends MyFragment implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R2.id.refreshLayout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;
    private OnlineOrderAdapter mOrderAdapter;
    /**
     * Next page to request, starting at 1. getData advances it only after a successful response
     * that reports more rows, so a failed load-more asks for the same page again.
     */
    private int mPage = 1;
    /**
     * Recomputed on every successful response; it chooses between loadMoreComplete and
     * loadMoreEnd.
     */
    private boolean mHadMore = false;
    /**
     * Sent as the state filter of the request; initView replaces this default with the "tag"
     * argument before the first load.
     */
    private String mState = "1";
    /**
     * Used both as the request size and in LoadMoreUtil.hadMore, so the paging decision matches
     * what was asked for.
     */
    private int mPageSize = 15;

    /**
     * Stores the state filter in the arguments bundle under "tag", which initView reads back.
     * Fragment arguments are kept when the system re-creates the fragment, unlike a constructor
     * parameter.
     */
    public static AllOnlineOrderFragment instance(String tag) {
        Bundle bundle = new Bundle();
        bundle.putString("tag", tag);
        AllOnlineOrderFragment fragment = new AllOnlineOrderFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void showLoading() {
        startLoading();
    }

    /**
     * Ends both kinds of loading indicator, because the same getData serves pull-to-refresh and
     * ordinary loads. The null check covers a call that arrives after unbind has cleared the
     * refresh layout.
     */
    @Override
    public void hideLoading() {
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(false);
        }
        finishLoading();
    }

    @Override
    public void onError(Throwable e) {
        toast(getResources().getString(R.string.bad_network));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_online_order;
    }

    @Override
    public void initView() {
        // Paired with the unregister in onDestroy; onEvent is only delivered between the two
        // calls.
        EventBus.getDefault().register(this);

        // Must run before the first getData; otherwise that request would use the default state
        // "1".
        mState = getArguments().getString("tag");
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes the response replace the rows instead of appending to
                // them.
                mPage = 1;
                getData();
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts without rows; the first response fills it through setNewData.
        mOrderAdapter = new OnlineOrderAdapter(R.layout.adapter_online_order, null);
        mRecyclerView.setAdapter(mOrderAdapter);
        // Load-more does not reset mPage. It requests whatever page the last successful response
        // advanced it to.
        mOrderAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getData();
            }
        }, mRecyclerView);
        mOrderAdapter.setOnItemClickListener(this);
        getData();
    }

    private void getData() {
        showLoading();

        // Arguments in order: an empty string, the page as a string, the page size, the state
        // filter and another empty string.
        RetrofitClient.getInstance().getApi()
                .onlineOrderList("", mPage + "", mPageSize, mState, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<OnLineOrderBean>() {
                    @Override
                    public void accept(OnLineOrderBean bean) throws Exception {
                        // Called first so the spinner stops on every response, including ones
                        // carrying an error code.
                        hideLoading();
                        // If ReloginUtil calls reLogin, the list is reloaded from page 1. This
                        // call does not stop handling of the current response, which continues
                        // below.
                        ReloginUtil.reLoginWithCode(bean.code, bean.msg, new ReloginUtil.OnReLoginListener() {
                            @Override
                            public void reLogin() {
                                mPage = 1;
                                getData();
                            }
                        });
                        if (bean.rows != null) {
                            if (bean.rows != null) {
                                // Worked case: the first response arrives with mPage 1. If hadMore
                                // reports more, mPage becomes 2 and the next load-more request
                                // fetches page 2; otherwise the footer is ended and no further
                                // pages are requested.
                                mHadMore = LoadMoreUtil.hadMore(bean.total, mPage, mPageSize);
                                // Page 1 covers refresh, relogin, retry and event reloads, all of
                                // which replace the list; later pages append.
                                if (mPage == 1) {
                                    mOrderAdapter.setNewData(bean.rows);
                                } else {
                                    mOrderAdapter.addData(bean.rows);
                                }
                                if (mHadMore) {
                                    mPage++;
                                    mOrderAdapter.loadMoreComplete();
                                } else {
                                    // Passing true hides the load-more footer instead of showing
                                    // an end message.
                                    mOrderAdapter.loadMoreEnd(true);
                                }
                            }
                        }
                        // The check uses the adapter's whole list, not this response. An empty
                        // later page leaves earlier rows visible, and a response with null rows
                        // still shows the empty view when nothing is listed.
                        if (mOrderAdapter.getData().size() <= 0) {
                            showNoContentView(getResources().getString(R.string.non), R.mipmap.no_thing);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        hideLoading();
                        // Puts the footer into its failed state so the user can tap it to retry.
                        // mPage is unchanged, so the retry repeats the same page.
                        mOrderAdapter.loadMoreFail();
                        // The retry view appears only when nothing is listed yet. With rows
                        // already shown, a failed load leaves them in place and the footer offers a retry.
                        if (mOrderAdapter.getData().size() <= 0) {
                            showBadNetworkView(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The retry starts over from page 1, so its response replaces
                                    // whatever the adapter holds.
                                    mPage = 1;
                                    getData();
                                }
                            });
                        }
                    }
                });
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so the adapter can be touched
     * directly. Only events whose getOverTime() returns 9 reload the list from page 1; null events
     * and other values are ignored. Each registered instance reacts on its own, so every tab
     * currently registered reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventCaiwuAddBean bean) {
        if (bean != null) {
            if (bean.getOverTime() == 9) {
                mPage = 1;
                getData();
            }
        }
    }

    class OnlineOrderAdapter extends BaseQuickAdapter<OnLineOrderBean.RowsBean, BaseViewHolder> {
        public OnlineOrderAdapter(int layoutResId, @Nullable List<OnLineOrderBean.RowsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, OnLineOrderBean.RowsBean item) {
            helper.setText(R.id.tvOrderName, item.studentName)
                    .setText(R.id.tvOrderNum, getResources().getString(R.string.orderNum) + item.orderNumber)
                    .setText(R.id.tvOrderPrice, NumberUtil.toDoubleStringNum("" + item.realIncome) + "元")
                    .setText(R.id.tvOrderTime, item.createTime);
        }


    }

    @Override
    public void onDestroy() {
        // Without this call EventBus would keep this fragment registered and keep delivering
        // events to it after destruction.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 条目点击事件
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position is used as an index into the adapter's data list, so the tap opens the order
        // shown in that row.
        OnLineOrderBean.RowsBean bean = mOrderAdapter.getData().get(position);
        OnlineOrderInfoActivity.action(mActivity, bean.orderId);
    }
}
