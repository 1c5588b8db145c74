/*
 * Shows a month's receipts as a paged list, together with the total collected for that month.
 * initView loads page 1 and the total for the current month. Later loads come from load-more,
 * pull-to-refresh or a month picked in a dialog. getData and getAllMoney both send mYearAndMonth
 * as the month key, but only getData moves mPage forward, and it uses mLoadSeq to decide which
 * reply may touch the list. Both replies run on the main thread and go through needRelogin.
 * Tapping a row opens its details by orderId, and the search controls open a separate search
 * screen.
 */
package com.nortaro.module_caiwu.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.nortaro.module_caiwu.R;
import com.nortaro.module_caiwu.R2;
import com.nortaro.module_caiwu.RetrofitClient;
import com.nortaro.module_caiwu.bean.AllMoneyBean;
import com.nortaro.module_caiwu.bean.OnLineOrderBean;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.util.LoadMoreUtil;
import com.selmelor.mybase.util.NumberUtil;
import com.selmelor.mybase.util.ReloginUtil;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * The activity is its own item-click listener; initView registers it on the adapter.
 */
public class ReceiptListActivity extends MyActivity implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R2.id.imageBack)//返回
            ImageView mImageBack;
    @BindView(R2.id.tvTitle)
    TextView mTvTitle;
    @BindView(R2.id.ivRight)
    ImageView mIvRight;
    @BindView(R2.id.flBaseTitle)
    FrameLayout mFlBaseTitle;
    @BindView(R2.id.etSearch)
    EditText mEtSearch;
    @BindView(R2.id.tvSearchContent)
    TextView mTvSearchContent;
    @BindView(R2.id.tvSearch)
    TextView mTvSearch;
    @BindView(R2.id.tvGetMoney)
    TextView mTvGetMoney;
    @BindView(R2.id.tvDate)
    TextView mTvDate;
    @BindView(R2.id.refreshLayout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;

    private ReceiptListAdapter mListAdapter;
    /**
     * The 1-based page number for the next request. It is reset to 1 before each fresh load and
     * moves forward only after a reply reports more rows.
     */
    private int mPage = 1;
    /**
     * Set by the last applied reply; it decides between loadMoreComplete and loadMoreEnd.
     */
    private boolean mHadMore = false;
    /**
     * The month key sent to both requests, in yyyy-MM form. It stays empty until initView sets it
     * to the current month.
     */
    private String mYearAndMonth = "";
    private Date mDate;
    private String mSearchContent = "";
    /**
     * The number of rows per page, sent with each request. LoadMoreUtil.hadMore also receives it,
     * so its page check uses the same size as the request.
     */
    private int mPageSize = 15;
    // Only the reply to the latest getData call is applied.
    private int mLoadSeq = 0;

    // 颜色值需要 Context 才能解析，在 initView 中赋值
    private int[] colors;
    /**
     * types, firstWord and colors are parallel arrays indexed by the parsed item type, so a type
     * must parse to 0, 1 or 2.
     */
    private String[] types = new String[]{"正式课", "试听课", "定金"};
    private String[] firstWord = new String[]{"正", "试", "定"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_receipt_list;
    }


    @Override
    public void initView() {
        setStatusBarWhite();
        BarUtils.setStatusBarLightMode(this, true);
        setSecondColor(mFlBaseTitle, mImageBack, mTvTitle);

        colors = new int[]{ContextCompat.getColor(this, R.color.color_266efe), Color.parseColor("#FF5500"),
                ContextCompat.getColor(this, R.color.color_fee70f)};

        // The text field is hidden and a tappable label is shown instead; tapping it opens the
        // search screen.
        mEtSearch.setVisibility(View.GONE);
        mTvSearch.setVisibility(View.VISIBLE);

        mTvTitle.setText("收据清单");
        mIvRight.setVisibility(View.VISIBLE);
        mIvRight.setImageResource(R.mipmap.rili_black);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mListAdapter = new ReceiptListAdapter(R.layout.adapter_receipt_list, null);
        mRecyclerView.setAdapter(mListAdapter);
        mListAdapter.setOnItemClickListener(this);

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh reloads the total and restarts at page 1. mPage must be reset before
                // getData runs, because getData reads it.
                getAllMoney();
                mPage = 1;
                getData();
            }
        });


        mListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more reuses the current mPage, which the previous applied reply has already
                // moved forward.
                getData();
            }
        }, mRecyclerView);


        // The month key must be set before the first getData and getAllMoney calls, since both
        // send it.
        mYearAndMonth = getYearAndMonth(new Date());
        mTvDate.setText(getYearAndMonth2(new Date()));

        getData();
        getAllMoney();
    }


    /**
     * 金额统计
     */
    private void getAllMoney() {
        // Fetches the total for mYearAndMonth. On success it shows the sum formatted by
        // NumberUtil; on failure it hides the label. The null checks on mTvGetMoney cover a reply
        // that arrives after unbind has cleared the views.
        RetrofitClient.getInstance().getApi().paymentMonth(mYearAndMonth)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AllMoneyBean>() {
                    @Override
                    public void accept(AllMoneyBean allMoneyBean) throws Exception {
                        needRelogin(allMoneyBean.code, allMoneyBean.msg);
                        if (allMoneyBean.data != null && mTvGetMoney != null) {

                            mTvGetMoney.setVisibility(View.VISIBLE);
                            // A null or empty sum is passed to the formatter as an empty string.
                            mTvGetMoney.setText("实收：￥" + NumberUtil.toDoubleStringNum(TextUtils.isEmpty(allMoneyBean.data.sum) ? "" : allMoneyBean.data.sum));

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mTvGetMoney != null) {
                            mTvGetMoney.setVisibility(View.GONE);
                        }
                    }
                });
    }


    private void getData() {
        showLoading();
        // Every call increments mLoadSeq and keeps its own copy in seq. When a refresh, a month
        // pick and a load-more overlap, older replies return early and leave the list and loading
        // state alone.
        final int seq = ++mLoadSeq;
        RetrofitClient.getInstance().getApi().onlineOrderList(mSearchContent, mPage + "", mPageSize, "1", mYearAndMonth)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<OnLineOrderBean>() {
                    @Override
                    public void accept(OnLineOrderBean bean) throws Exception {
                        if (seq != mLoadSeq) {
                            return;
                        }
                        hideLoading();
                        needRelogin(bean.code, bean.msg);

                        if (bean.rows != null) {

                            if (bean.rows != null) {
                                // 已拥有判断是否还有更多
                                mHadMore = LoadMoreUtil.hadMore(bean.total, mPage, mPageSize);

                                // 记录更新适配器
                                if (mPage == 1) {
                                    // A page-1 reply replaces every row, so a refresh drops the
                                    // rows loaded from earlier pages.
                                    mListAdapter.setNewData(bean.rows);
                                } else {
                                    mListAdapter.addData(bean.rows);
                                }

                                // 判断是否显示加载更多 设置加载更多调用必要接口
                                if (mHadMore) {
                                    // Example: page 1 comes back and more rows remain, so mPage
                                    // becomes 2 and the next load-more asks for page 2. When none
                                    // remain, mPage stays the same and loadMoreEnd marks the list
                                    // as finished.
                                    mPage++;
                                    mListAdapter.loadMoreComplete();
                                } else {
                                    mListAdapter.loadMoreEnd(true);
                                }
                            }
                        }

                        // This check runs after every applied reply, including one with null rows,
                        // so an empty month shows the no-content view.
                        if (mListAdapter.getData().size() <= 0) {
                            showNoContentView(getResources().getString(R.string.non), R.mipmap.no_thing);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (seq != mLoadSeq) {
                            return;
                        }

                        hideLoading();
                        // A failed later page marks load-more as failed. mPage was not moved
                        // forward, so a retry asks for the same page again.
                        if (mPage > 1) {
                            mListAdapter.loadMoreFail();
                        }
                        if (mListAdapter.getData().size() <= 0) {
                            // The retry view appears only when no rows are shown, and its retry
                            // starts again from page 1.
                            showBadNetworkView(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mPage = 1;
                                    getData();
                                }
                            });
                        }
                    }

                });
    }


    private void needRelogin(Integer code, String msg) {
        // Hands the reply's code and message to ReloginUtil. The callback registered here reloads
        // the total and page 1 of the list.
        ReloginUtil.reLoginWithCode(code, msg, new ReloginUtil.OnReLoginListener() {
            @Override
            public void reLogin() {
                getAllMoney();
                mPage = 1;
                getData();
            }
        });
    }

    @Override
    public void showLoading() {

        startLoading();
    }

    @Override
    public void hideLoading() {
        // Stops the swipe spinner as well as the page loader, so both end together. The null check
        // covers calls that arrive after unbind.
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(false);
        }

        finishLoading();
    }

    @Override
    public void onError(Throwable e) {
        toast(getResources().getString(R.string.bad_network));
    }

    @OnClick({R2.id.imageBack, R2.id.ivRight, R2.id.flSearch, R2.id.tvSearch})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id. The two search views lead to the same search
        // screen.
        int id = view.getId();
        if (id == R.id.imageBack) {
            finish();
        } else if (id == R.id.ivRight) {

            chooseDate();
        } else if (id == R.id.flSearch) {
            SearchShoujuListActivity.action(this);

        } else if (id == R.id.tvSearch) {

            SearchShoujuListActivity.action(this);
        }
    }


    private void chooseDate() {
        // Builds a bottom dialog picker that shows only the year and month columns. A pick updates
        // both month strings, clears the visible rows, restarts at page 1 and reloads the total.
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                mYearAndMonth = getYearAndMonth(date);
                mTvDate.setText(getYearAndMonth2(date));
                // Clearing first stops the previous month's rows from staying on screen while the
                // new page loads.
                mListAdapter.getData().clear();
                mListAdapter.notifyDataSetChanged();
                mPage = 1;
                getData();
                getAllMoney();
            }
        }).setType(new boolean[]{true, true, false, false, false, false}).isDialog(true).build();
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {

            // Stretches the picker's container to full width, with no side margins, at the bottom
            // of its dialog.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
        pvTime.show();
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's own data list, and orderId is passed on as a string.
        ShoujuDetailsInfoActivity.action(this, mListAdapter.getData().get(position).orderId + "");
    }


    /*
      收据列表adapter
     */
    class ReceiptListAdapter extends BaseQuickAdapter<OnLineOrderBean.RowsBean, BaseViewHolder> {

        public ReceiptListAdapter(int layoutResId, List<OnLineOrderBean.RowsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, OnLineOrderBean.RowsBean item) {
            // Each row parses item.type to pick its first-character label, its type label and its
            // tint colour. Text that is not a number throws NumberFormatException, and a value
            // outside 0 to 2 throws ArrayIndexOutOfBoundsException.
            helper.setText(R.id.tvFirstWord, firstWord[Integer.parseInt(item.type)])
                    .setText(R.id.tvStudentName, item.studentName)
                    .setText(R.id.tvPayType, types[Integer.parseInt(item.type)])
                    .setText(R.id.tvRealMoney, NumberUtil.toDoubleStringNum(item.realIncome + "") + "元")
                    .setText(R.id.tvTime, item.createTime);
            ImageView ivColor = (ImageView) helper.getView(R.id.ivPhotoColor);
            ivColor.setColorFilter(colors[Integer.parseInt(item.type)]);
        }
    }


    /**
     * 获得年月
     */
    private String getYearAndMonth(Date date) {

        // The request key is a four-digit year, a dash and a two-digit month.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");

        return sdf.format(date);
    }

    /**
     * 获得年月
     */
    private String getYearAndMonth2(Date date) {

        // The same fields in display form, with 年 after the year and 月 after the month.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月");

        return sdf.format(date);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);// 统计时长
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the call in onResume, so the analytics session is closed on every pause.
        MobclickAgent.onPause(this);
    }
}
