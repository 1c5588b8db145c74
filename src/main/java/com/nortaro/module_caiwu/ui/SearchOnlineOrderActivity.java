/*
 * Searches online orders by name or phone, lists them page by page and opens an order's detail
 * screen when a row is tapped. The tag extra picks the order state. The search button, the
 * keyboard search action, pull-to-refresh and load-more all lead to getData, which sends
 * mSearchContent, mPage and mState to onlineOrderList. A new search or a refresh resets mPage to 1
 * so the response replaces the list; later pages are appended, and mPage advances only when a
 * response reports more rows.
 */
package com.nortaro.module_caiwu.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.nortaro.module_caiwu.R;
import com.nortaro.module_caiwu.R2;
import com.nortaro.module_caiwu.RetrofitClient;
import com.nortaro.module_caiwu.bean.OnLineOrderBean;
import com.nortaro.module_caiwu.util.EditTextUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.util.LoadMoreUtil;
import com.selmelor.mybase.util.NumberUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SearchOnlineOrderActivity extends MyActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R2.id.flSearch)
    FrameLayout mFlSearch;
    @BindView(R2.id.etSearch)
    EditText mEtSearch;
    @BindView(R2.id.ivFinish)
    ImageView mIvFinish;
    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.refreshLayout)
    SwipeRefreshLayout mRefreshLayout;

    /**
     * Holds the rows shown; onItemClick reads the tapped order from its data list by position.
     */
    private SearchOrderAdapter mStudentAdapter;
    /**
     * Next page to request, starting at 1; a response for page 1 replaces the list, and any other
     * page is appended.
     */
    private int mPage = 1;
    /**
     * Order state sent to the server: the state of the tab whose index is the tag extra.
     */
    private String mState;
    /**
     * Set from each response that has rows; true means at least one further page exists.
     */
    private boolean mHadMore = false;
    private int mPageSize = 15;
    private String mSearchContent = "";

    /**
     * tag must be the string "0", "1" or "2", because initView parses it as an array index.
     */
    public static void action(Activity activity, String tag) {
        Intent intent = new Intent(activity, SearchOnlineOrderActivity.class);
        intent.putExtra("tag", tag);
        activity.startActivity(intent);
    }

    @Override
    public void initView() {
        setStatusBarWhite();

        EditTextUtils.requestFocus(mEtSearch);
        mEtSearch.setHint("输入姓名/电话搜索订单");
        // Maps tag to a state by index: "0" gives "1", "1" gives "0" and "2" gives "2". A
        // non-numeric tag throws NumberFormatException, and any other number throws
        // ArrayIndexOutOfBoundsException.
        mState = new String[]{"1", "0", "2"}[Integer.parseInt(getIntent().getStringExtra("tag"))];
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mStudentAdapter = new SearchOrderAdapter(R.layout.adapter_online_order, null);
        mRecyclerView.setAdapter(mStudentAdapter);
        mStudentAdapter.setOnItemClickListener(this);
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPage = 1;
                getData();
            }
        });

        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    getSearchData();
                    return true;
                }
                return false;
            }
        });

        // Load more reuses getData with the current mPage, which was already advanced after the
        // last page that reported more rows.
        mStudentAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getData();
            }
        }, mRecyclerView);

        // The adapter starts empty, so the empty view shows until a search returns rows.
        if (mStudentAdapter.getData().size() <= 0) {
            showNoContentView(getResources().getString(R.string.non), R.mipmap.no_thing);
        }
    }

    /**
     * Hides the keyboard, resets to page 1 and captures the trimmed text, which stays in use for
     * refresh and load more until the next search.
     */
    private void getSearchData() {
        KeyboardUtils.hideSoftInput(mEtSearch);
        mPage = 1;
        mSearchContent = mEtSearch.getText().toString().trim();
        getData();
    }

    @Override
    public void showLoading() {
        startLoading();
    }

    /**
     * Also stops the pull-to-refresh spinner, which stays visible until setRefreshing(false) is
     * called.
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

    private void getData() {
        showLoading();

        // The page number is sent as a string and the page size as an int. The request runs on the
        // io scheduler, and the result is delivered on the main thread, where the adapter is
        // updated.
        RetrofitClient.getInstance().getApi().onlineOrderList(mSearchContent, mPage + "", mPageSize, mState, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<OnLineOrderBean>() {
                    @Override
                    public void accept(OnLineOrderBean resultBean) throws Exception {
                        hideLoading();

                        LogUtils.e(GsonUtils.toJson(resultBean));

                        // With no rows, page 1 clears the list, and every page ends load more so
                        // scrolling requests nothing further.
                        if (resultBean.rows == null || resultBean.rows == null) {
                            //没有数据
                            if (mPage == 1) {
                                mStudentAdapter.setNewData(null);
                            }
                            mStudentAdapter.loadMoreEnd(true);

                        } else {
                            //有数据
                            mHadMore = LoadMoreUtil.hadMore(resultBean.total, mPage, mPageSize);
                            if (mPage == 1) {
                                mStudentAdapter.setNewData(resultBean.rows);
                            } else {
                                mStudentAdapter.addData(resultBean.rows);
                            }

                            // LoadMoreUtil.hadMore is given the total, page and page size; when it
                            // returns true, mPage moves to the next page and the footer stays
                            // ready for another load.
                            if (mHadMore) {
                                mPage++;
                                mStudentAdapter.loadMoreComplete();
                            } else {
                                mStudentAdapter.loadMoreEnd(true);
                            }

                        }


                        // Checked after both branches, so an empty first page or a cleared list
                        // shows the empty view.
                        if (mStudentAdapter.getData().size() <= 0) {
                            showNoContentView(getResources().getString(R.string.non), R.mipmap.no_thing);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        hideLoading();
                        // With nothing on screen, a retry view restarts from page 1; otherwise the
                        // footer shows a load failure, and a retry asks for the same page because
                        // mPage was not advanced.
                        if (mStudentAdapter.getData().size() <= 0) {
                            showBadNetworkView(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mPage = 1;
                                    getData();
                                }
                            });
                        } else {
                            mStudentAdapter.loadMoreFail();
                        }

                    }
                });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_student;
    }

    @OnClick({R2.id.ivFinish, R2.id.tvSearch})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ivFinish) {
            finish();
        } else if (id == R.id.tvSearch) {
            getSearchData();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        OnlineOrderInfoActivity.action(this, mStudentAdapter.getData().get(position).orderId + "");
    }

    class SearchOrderAdapter extends BaseQuickAdapter<OnLineOrderBean.RowsBean, BaseViewHolder> {

        public SearchOrderAdapter(int layoutResId, List<OnLineOrderBean.RowsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, OnLineOrderBean.RowsBean item) {
            // realIncome is passed through NumberUtil as a string before the unit suffix is added.
            helper.setText(R.id.tvOrderName, item.studentName)
                    .setText(R.id.tvOrderNum, getResources().getString(R.string.orderNum) + item.orderNumber)
                    .setText(R.id.tvOrderPrice, NumberUtil.toDoubleStringNum(item.realIncome + "") + "元")
                    .setText(R.id.tvOrderTime, item.createTime)

            ;
        }
    }
}
