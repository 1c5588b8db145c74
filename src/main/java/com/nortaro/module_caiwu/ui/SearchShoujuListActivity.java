/*
 * Sends the typed search text to onlineOrderList and shows the returned orders in a paged,
 * pull-to-refresh list. The text is captured when the user submits from the keyboard or the search
 * button. getData then requests the current page, and the response either replaces the list (page
 * 1) or is appended to it. Refresh, search, load-more and retry all share mPage, mSearchContent
 * and mRequestId. Each request takes a new id, so only the latest response changes the list.
 * Tapping a row opens the details screen for that order's orderId.
 */
package com.nortaro.module_caiwu.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.util.LoadMoreUtil;
import com.selmelor.mybase.util.NumberUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SearchShoujuListActivity extends MyActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R2.id.ivFinish)
    ImageView mIvFinish;
    @BindView(R2.id.etSearch)
    EditText mEtSearch;
    @BindView(R2.id.flSearch)
    FrameLayout mFlSearch;
    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.refreshLayout)
    SwipeRefreshLayout mRefreshLayout;

    public static void action(Activity activity) {
        activity.startActivity(new Intent(activity, SearchShoujuListActivity.class));
    }

    private ReceiptListAdapter mShoujuAdapter;
    /**
     * Next page to request; reset to 1 for a new search, refresh or retry, and advanced only after
     * a page reports more rows.
     */
    private int mPage = 1;
    private boolean mHadMore = false;
    /**
     * Sent with every page but set only in getSearchData, so pull-to-refresh and load-more reuse
     * the last submitted search, not what is in the box now.
     */
    private String mSearchContent = "";
    private int mPageSize = 15;
    /**
     * Indexed by the same parsed type as types, so both arrays must keep the same order and
     * length.
     */
    private int[] colors;
    /**
     * Bumped by each getData call; a callback whose captured id no longer matches belongs to an
     * older request and is ignored.
     */
    private int mRequestId = 0;
    private String[] types= {"正式课","试听课","定金"};

    @Override
    public void initView() {
        //设置状态栏白色字体图标
        setStatusBarWhite();
        EditTextUtils.requestFocus(mEtSearch);
        mEtSearch.setHint("输入姓名/电话搜索");

        colors = new int[]{getResources().getColor(R.color.color_266efe), Color.parseColor("#FF5500"), getResources().getColor(R.color.color_fee70f)};
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data, so the empty view below shows until a search returns rows.
        mShoujuAdapter = new ReceiptListAdapter(R.layout.adapter_receipt_list, null);
        mRecyclerView.setAdapter(mShoujuAdapter);
        mShoujuAdapter.setOnItemClickListener(this);
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPage = 1;
                getData();
            }
        });
        //输入框回车键被点击
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search; returning true consumes it,
                // and other actions fall through to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    getSearchData();
                    return true;
                }
                return false;
            }
        });

        mShoujuAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // mPage was already advanced by the last successful page, so this asks for the
                // next one.
                getData();
            }
        }, mRecyclerView);

        if (mShoujuAdapter.getData().size() <=0){
            showNoContentView(getResources().getString(R.string.non),R.mipmap.no_thing);
        }

    }
    /**
     * 获取某个人的 搜索结果
     */
    private void getSearchData() {
        //收起键盘
        KeyboardUtils.hideSoftInput(mEtSearch);

        // Trimmed so surrounding spaces do not change the query; page 1 makes the result replace
        // the list.
        mSearchContent = mEtSearch.getText().toString().trim();
        mPage = 1;
        getData();
    }
    @Override
    public void showLoading() {
        startLoading();
    }

    @Override
    public void hideLoading() {
        // The refresh layout is nulled by unbind, hence the check; this stops both the
        // pull-to-refresh spinner and the base loading view.
        if (mRefreshLayout != null) mRefreshLayout.setRefreshing(false);
        finishLoading();
    }

    @Override
    public void onError(Throwable throwable) {
        toast(getResources().getString(R.string.bad_network));
    }

    /**
     * 获取数据
     */
    private void getData() {
        // Pre-increment makes this request the newest; both callbacks compare against the captured
        // value.
        final int requestId = ++mRequestId;
        showLoading();
        RetrofitClient.getInstance()
                .getApi()
                .onlineOrderList(mSearchContent, mPage + "", mPageSize, "", "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<OnLineOrderBean>() {
                    @Override
                    public void accept(OnLineOrderBean onLineOrderBean) throws Exception {
                        // The stale check comes before hideLoading, so an older response neither
                        // stops the spinner nor touches the list.
                        if (requestId != mRequestId) return;
                        hideLoading();
                        // If rows is null, the list and the page stay as they were and the
                        // load-more is marked failed.
                        if (onLineOrderBean.rows != null) {
                            mHadMore = LoadMoreUtil.hadMore(onLineOrderBean.total, mPage, mPageSize);
                            if (mPage == 1) {
                                mShoujuAdapter.setNewData(onLineOrderBean.rows);
                            } else {
                                mShoujuAdapter.addData(onLineOrderBean.rows);
                            }
                            if (mHadMore) {
                                // Example: page 1 reports more rows, so mPage becomes 2 and the
                                // next load-more asks for rows 16 to 30.
                                mPage++;
                                mShoujuAdapter.loadMoreComplete();
                            } else {
                                mShoujuAdapter.loadMoreEnd(true);
                            }
                        } else {
                            mShoujuAdapter.loadMoreFail();
                        }

                        // Checked after either branch, so an empty first page shows the no-content
                        // view.
                        if (mShoujuAdapter.getData().size() <=0){
                            showNoContentView(getResources().getString(R.string.non),R.mipmap.no_thing);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (requestId != mRequestId) return;
                        hideLoading();
                        // Only an empty list is swapped for the retry view. With rows already
                        // shown, the list stays and the load-more is marked failed.
                        if (mShoujuAdapter.getData().size() <=0){
                            showBadNetworkView(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Retry starts over from page 1 with the same mSearchContent.
                                    mPage = 1;
                                    getData();
                                }
                            });
                        } else {
                            mShoujuAdapter.loadMoreFail();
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
        // Ids are compared against R, the values views carry at run time; the R2 ids only serve
        // the annotation.
        if (id == R.id.ivFinish) {
            finish();
        } else if (id == R.id.tvSearch) {
            getSearchData();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // orderId is handed to the details screen as a string.
        ShoujuDetailsInfoActivity.action(this, mShoujuAdapter.getData().get(position).orderId+"");
    }

    class ReceiptListAdapter extends BaseQuickAdapter<OnLineOrderBean.RowsBean, BaseViewHolder> {

        public ReceiptListAdapter(int layoutResId, @Nullable List<OnLineOrderBean.RowsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, OnLineOrderBean.RowsBean item) {
            // Avatar letter: the first character of the name, e.g. "张三" gives "张"; a name of one
            // character or none is used whole.
            String firstWord = item.studentName;
            if (item.studentName.length() >1){
                firstWord = item.studentName.substring(0,1);
            }
            // item.type must parse to 0, 1 or 2, since it indexes both types and colors;
            // realIncome is formatted by NumberUtil and suffixed with 元.
            helper.setText(R.id.tvFirstWord,firstWord)
                  .setText(R.id.tvStudentName,item.studentName)
                  .setText(R.id.tvPayType,types[Integer.parseInt(item.type)])
                  .setText(R.id.tvRealMoney,NumberUtil.toDoubleStringNum(item.realIncome+"")+"元")
                  .setText(R.id.tvTime,item.createTime);
            ImageView imageView=helper.getView(R.id.ivPhotoColor);
            imageView.setColorFilter(colors[Integer.parseInt(item.type)]);
        }
    }
}
