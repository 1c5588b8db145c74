/*
 * Shows a paged list of trial lessons for an id passed in by the caller and, when a row is tapped,
 * posts that row on EventBus and asks ActivityCaiwuManager to finish all activities. initView
 * reads the id, sets up the title bar, list and refresh handler, then requests page one. getData
 * fetches a page on the io scheduler and handles it on the main thread: page 1 replaces the list
 * and later pages append. mPage, mPageSize and mHadMore carry the paging state between requests.
 * The activity pushes itself onto ActivityCaiwuManager in initView and removes itself in
 * onDestroy.
 */
package com.nortaro.module_caiwu.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.nortaro.module_caiwu.ActivityCaiwuManager;
import com.nortaro.module_caiwu.R;
import com.nortaro.module_caiwu.R2;
import com.nortaro.module_caiwu.RetrofitClient;
import com.nortaro.module_caiwu.bean.EventRenewBean;
import com.nortaro.module_caiwu.bean.KechengShitingListBean;
import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.util.LoadMoreUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AllShitingActivity extends MyActivity implements BaseQuickAdapter.OnItemClickListener {
    //TODO 返回键
    @BindView(R2.id.imageBack)
    ImageView mImageBack;
    //TODO 标题
    @BindView(R2.id.tvTitle)
    TextView mTvTitle;
    @BindView(R2.id.llSearch)
    LinearLayout mLlSearch;
    //TODO 标题设置
    @BindView(R2.id.flBaseTitle)
    FrameLayout mFlBaseTitle;
    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.refreshLayout)
    SwipeRefreshLayout mRefreshLayout;
    /**
     * Read from the "id" extra, or 0 if the caller left it out; getData sends it to shitingList as
     * a string.
     */
    private int mId;
    //TODO 分页加载
    private int mPage = 1;
    private int mPageSize = 15;
    private boolean mHadMore = false;
    //TODO 适配器
    private AllShitingAdapter mShitingAdapter;

    /**
     * The studentId is stored under the extra key "id", which initView reads back into mId.
     */
    public static void action(Activity activity, int studentId) {
        Intent intent = new Intent(activity, AllShitingActivity.class);
        intent.putExtra("id", studentId);
        activity.startActivity(intent);
    }

    @Override
    public void initView() {
        mId = getIntent().getIntExtra("id", 0);
        // Pushed here so that finishAllActivity in onItemClick can close this screen too;
        // onDestroy removes it again.
        ActivityCaiwuManager.getManager().push(this);
        //TODO 状态栏颜色设置
        BarUtils.setStatusBarLightMode(this, true);
        setStatusBarWhite();
        setSecondColor(mFlBaseTitle, mImageBack, mTvTitle);
        //TODO 搜索框
        mLlSearch.setVisibility(View.GONE);
        //TODO 文字
        mTvTitle.setText("选择试听课");
        //TODO recyclerView和适配器
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no data and stays empty until the first response arrives.
        mShitingAdapter = new AllShitingAdapter(R.layout.adapter_caiwu_shiting, null);
        mRecyclerView.setAdapter(mShitingAdapter);
        mShitingAdapter.setOnItemClickListener(this);
        //TODO 刷新或者加载更多
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPage = 1;
                getData();
            }
        });
        // Reaching the end of the list does not fetch another page, because this listener only
        // marks loading as ended. New data comes only from the initial load and pull-to-refresh.
        mShitingAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mShitingAdapter.loadMoreEnd(true);
            }
        }, mRecyclerView);
        getData();
    }

    private void getData() {
        showLoading();
        RetrofitClient.getInstance().getApi()
                .shitingList(mId + "", mPage, mPageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<KechengShitingListBean>() {
                    @Override
                    public void accept(KechengShitingListBean kechengShitingListBean) throws Exception {
                        hideLoading();
                        // When rows is null, neither the list nor the paging state changes; only
                        // the empty check below runs.
                        if (kechengShitingListBean.rows != null) {
                            // LoadMoreUtil decides from the reported total, the current page and
                            // the page size whether another page remains.
                            mHadMore = LoadMoreUtil.hadMore(kechengShitingListBean.total, mPage, mPageSize);
                            if (mPage == 1) {
                                mShitingAdapter.setNewData(kechengShitingListBean.rows);
                            } else {
                                mShitingAdapter.addData(kechengShitingListBean.rows);
                            }
                            // mPage advances only when more pages remain, so it always names the
                            // next page to fetch. Passing true to loadMoreEnd hides the
                            // end-of-list footer.
                            if (mHadMore) {
                                mPage++;
                                mShitingAdapter.loadMoreComplete();
                            } else {
                                mShitingAdapter.loadMoreEnd(true);
                            }
                        }
                        // Runs after every response, including one with null rows, so an empty
                        // result shows the no-content view.
                        if (mShitingAdapter.getData().size() <= 0) {
                            showNoContentView(getResources().getString(R.string.non), R.mipmap.no_thing);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure the error view appears only when the list is empty; rows
                        // already on screen stay and no message is shown. Retry calls getData with
                        // the current mPage.
                        hideLoading();
                        if (mShitingAdapter.getData().size() <= 0) {
                            showBadNetworkView(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    getData();
                                }
                            });
                        }
                    }
                });
    }

    /**
     * Binds each row's name, its class hours formatted through the shitingKeshi string resource,
     * and its price with a "元" suffix.
     */
    class AllShitingAdapter extends BaseQuickAdapter<KechengShitingListBean.RowsBean, BaseViewHolder> {
        public AllShitingAdapter(int layoutResId, List<KechengShitingListBean.RowsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, KechengShitingListBean.RowsBean bean) {
            //TODO 设置名字
            helper.setText(R.id.tvShitingName, bean.auditionName)
                    .setText(R.id.tvShitingHours, getResources().getString(R.string.shitingKeshi, bean.classHour))
                    .setText(R.id.tvShitingPrice, bean.price + "元");
        }
    }

    @Override
    public void showLoading() {
        startLoading();
    }

    @Override
    public void hideLoading() {
        // Stops the pull-to-refresh spinner as well as the general loading indicator, because
        // refreshes and normal loads both finish here.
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
        return R.layout.activity_all_student;
    }

    @OnClick(R2.id.imageBack)
    public void onViewClicked(View view) {
        // Only imageBack is routed to this handler; the id check keeps other views from triggering
        // back.
        if (view.getId() == R.id.imageBack) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCaiwuManager.getManager().remove(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        enable(view);
        KechengShitingListBean.RowsBean bean = mShitingAdapter.getData().get(position);
        // If the row is null, a toast is shown and the screen stays open.
        if (bean != null) {
            EventBus.getDefault().post(new EventRenewBean(bean, 1));
            ActivityCaiwuManager.getManager().finishAllActivity();
        } else {
            toast("数据异常");
        }
    }
}
