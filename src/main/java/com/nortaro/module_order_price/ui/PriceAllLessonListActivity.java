/*
 * Shows the paged list of priced courses and opens a course's package detail screen when a row is
 * tapped. getData requests page mPage of size mPageSize. It replaces the list on page 1 and
 * appends on later pages, and advances mPage only when more rows remain. So swipe-to-refresh and
 * relogin reset mPage to 1 before refetching, while load-more reuses the current value. On an
 * error it stops the spinners, marks the load-more footer as failed and shows the message as a
 * toast.
 */
package com.nortaro.module_order_price.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.nortaro.module_order_price.R;
import com.nortaro.module_order_price.RetrofitClient;
import com.nortaro.module_order_price.adapter.LessonListAdapter;
import com.nortaro.module_order_price.bean.PriceLessonListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.util.LoadMoreUtil;
import com.selmelor.mybase.util.ReloginUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class PriceAllLessonListActivity extends MyActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.imageBack)
    ImageView mImageBack;
    @BindView(R.id.tvTitle)
    TextView mTvTitle;
    @BindView(R.id.flBaseTitle)
    FrameLayout mFlBaseTitle;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout mRefreshLayout;

    private LessonListAdapter mLessonListAdapter;

    private int mPage = 1;
    private boolean mHadmore = false;
    private int mPageSize = 15;

    @Override
    public void initView() {
        setStatusBarWhite();
        mTvTitle.setText("课程定价");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        mLessonListAdapter = new LessonListAdapter(R.layout.adapter_price_lesson_list, null);
        mRecyclerView.setAdapter(mLessonListAdapter);

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes the response replace the adapter data instead of appending
                // to it.
                mPage = 1;
                getData();
            }
        });
        mLessonListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getData();
            }
        }, mRecyclerView);
        mLessonListAdapter.setOnItemClickListener(this);
        // The first load runs after the adapter and listeners are set, so its response can drive
        // the load-more footer.
        getData();
    }

    private String[] states = new String[]{"查看", "设置"};

    private void getData() {

        RetrofitClient.getInstance().getApi().priceCourseList(
                "", mPage + "", mPageSize + ""
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<PriceLessonListBean>() {
            @Override
            public void accept(PriceLessonListBean priceLessonListBean) throws Exception {
                // Stops both the pull-to-refresh spinner and the base loading indicator before the
                // response is handled.
                hideLoading();
                //判断是否重新登陆
                ReloginUtil.reLoginWithCode(priceLessonListBean.code, priceLessonListBean.msg, new ReloginUtil.OnReLoginListener() {
                    @Override
                    public void reLogin() {
                        // After relogin, the list reloads from the first page.
                        mPage = 1;
                        getData();
                    }
                });
                // A null rows leaves the adapter untouched, so only the empty-state check below
                // runs.
                if (priceLessonListBean.rows != null) {
                    // Computed before mPage advances, so it uses the page just loaded.
                    mHadmore = LoadMoreUtil.hadMore(priceLessonListBean.total, mPage, mPageSize);

                    if (mPage == 1) {
                        mLessonListAdapter.setNewData(priceLessonListBean.rows);
                    } else {
                        mLessonListAdapter.addData(priceLessonListBean.rows);
                    }
                    if (mHadmore) {
                        mLessonListAdapter.loadMoreComplete();
                        // mPage advances only here, so a failed or final request leaves it
                        // unchanged and a retry asks for the same page.
                        mPage++;
                    } else {
                        // Passing true ends load-more and hides the footer view.
                        mLessonListAdapter.loadMoreEnd(true);
                        //隐藏加载更多
                    }
                }

                // Runs even when rows is null, so an empty first response shows the placeholder.
                if (mLessonListAdapter.getData().size() <= 0) {
                    showNoContentView("无定价课程", R.mipmap.no_thing);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                hideLoading();
                // Marks the footer as failed so the user can retry the same page.
                mLessonListAdapter.loadMoreFail();
                onError(throwable);
            }
        });
    }

    @Override
    public void showLoading() {
        startLoading();
    }

    @Override
    public void hideLoading() {
        // The refresh layout field is null once the view bindings are cleared, hence the check.
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(false);
        }
        finishLoading();
    }

    @Override
    public void onError(Throwable e) {
        toast(e.getMessage());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_price_lesson_list;
    }


    @OnClick(R.id.imageBack)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Passes categoryName as the title, then price, id and classId, to the package detail
        // screen. String.valueOf turns a null price into the text null.
        PriceLessonListBean.RowsBean rowsBean = mLessonListAdapter.getData().get(position);
        //跳转课程套餐详情
        PriceInfoActivity.action(this, rowsBean.categoryName, String.valueOf(rowsBean.price),
                "" + (rowsBean.id), "" + rowsBean.classId);
    }
}
