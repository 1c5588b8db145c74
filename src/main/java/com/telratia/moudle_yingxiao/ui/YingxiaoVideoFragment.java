/*
 * Shows a paged, pull-to-refresh list of videos for the id passed in the arguments. initView sets
 * up the adapter, the refresh and load-more listeners, and then calls getData. getData requests
 * page mPage in pages of 10 rows on the IO thread and handles the result on the main thread.
 * onSuccess replaces or appends rows, then compares the server total with the loaded count to
 * decide whether to advance mPage or end paging. Tapping a row opens the details activity. Pending
 * requests are held in mDisposables and cancelled in onDestroyView.
 */
package com.telratia.moudle_yingxiao.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.telratia.moudle_yingxiao.R;
import com.telratia.moudle_yingxiao.R2;
import com.telratia.moudle_yingxiao.RetrofitClient;
import com.telratia.moudle_yingxiao.bean.YingxiaoVideoListBean;
import com.selmelor.mybase.MyFragment;
import com.selmelor.mybase.util.OSSUtil;
import com.selmelor.mybase.util.ScreenOrientationUtil;
import com.selmelor.mybase.weight.CustomLoadMoreView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class YingxiaoVideoFragment extends MyFragment implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.refreshLayout)
    SwipeRefreshLayout mRefreshLayout;

    /**
     * Next page to request, counted from 1; reset to 1 by refresh and retry, and advanced only
     * after a page arrives while rows remain.
     */
    private int mPage = 1;

    private VideoAdapter mVideoAdapter;

    private boolean mHadMore = false;

    /**
     * When empty, getData sends null instead of a search keyword.
     */
    private String mSearchContent = "";
    /**
     * Holds request subscriptions so they can be cancelled before their callbacks reach released
     * views.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * Puts the id in the arguments Bundle, which survives re-creation by the system; initView
     * reads it back.
     */
    public static Fragment instance(String id) {
        YingxiaoVideoFragment videoFragment = new YingxiaoVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        videoFragment.setArguments(bundle);
        return videoFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_yingxiao_video;
    }

    private String mValue;

    @Override
    public void initView() {
        // Requires the fragment to be built through instance(); otherwise getArguments() returns
        // null here.
        mValue = getArguments().getString("id");
        setSwipeColor(mRefreshLayout);
        // The adapter later reads getOrientation4Line() to size its thumbnails.
        ScreenOrientationUtil.INSTANCE.setOrientation4Line(mContext, mRecyclerView);
        // Passing null data starts the adapter with an empty list.
        mVideoAdapter = new VideoAdapter(R.layout.adapter_yingxiao_video, null);
        mRecyclerView.setAdapter(mVideoAdapter);
        //自己写的加载动画
        mVideoAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Shows the spinner for the first load, which is started at the end of initView.
        mRefreshLayout.setRefreshing(true);
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Going back to page 1 makes onSuccess replace the rows instead of appending to
                // them.
                mPage = 1;
                getData();
            }
        });
        mVideoAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Uses mPage as onSuccess last advanced it.
                getData();
            }
        }, mRecyclerView);
        mVideoAdapter.setOnItemClickListener(this);
        getData();
    }

    @Override
    public void onDestroyView() {
        // clear() cancels the requests but leaves the container usable if the view is created
        // again.
        mDisposables.clear();
        super.onDestroyView();
    }

    @Override
    public void showLoading() {
        startLoading();
    }

    @Override
    public void hideLoading() {
        // The view may already be unbound when a late callback arrives.
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(false);
        }
        finishLoading();
    }

    @Override
    public void onError(Throwable e) {
        toast("网络异常");
        showBadNetworkView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A retry restarts from page 1.
                mPage = 1;
                getData();
            }
        });
    }

    private void onSuccess(YingxiaoVideoListBean yingxiaoVideoListBean) {
        // With null rows, paging state stays unchanged and only the empty check below runs.
        if (yingxiaoVideoListBean.rows != null) {
            if (mPage == 1) {
                mVideoAdapter.setNewData(yingxiaoVideoListBean.rows);
            } else {
                mVideoAdapter.addData(yingxiaoVideoListBean.rows);
            }
            // Example with total 25: after page 1, 10 rows are loaded and 25 > 10, so mPage
            // becomes 2. After page 2, 20 rows are loaded and mPage becomes 3. After page 3, 25
            // rows are loaded, 25 is not greater than 25, and loadMoreEnd shows the end footer.
            mHadMore = yingxiaoVideoListBean.total > mVideoAdapter.getData().size() ? true : false;
            if (mHadMore) {
                mPage++;
                mVideoAdapter.loadMoreComplete();
            } else {
                mVideoAdapter.loadMoreEnd(false);
            }
        }
        // Shows the empty view when no rows are loaded at all, which includes a first page with
        // null rows.
        if (mVideoAdapter.getData().size() <= 0) {
            showNoContentView(getResources().getString(R.string.non), R.mipmap.no_thing);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        YingxiaoVideoListBean.RowsBean videoBean = mVideoAdapter.getData().get(position);
        String url = videoBean.videourl;
        String allocation = videoBean.allocation;
        OSSUtil.getUrl(url);
        // The numeric id is turned into a String by concatenating it with "".
        YingxiaoVideoDetailsActivity.action(mActivity, videoBean.title, videoBean.coverimg, url, videoBean.id + "", allocation);
    }

    private void getData() {
        // hideLoading runs on both the success path and the error path, so the indicator always
        // stops.
        showLoading();

        mDisposables.add(RetrofitClient
                .getInstance()
                .getApi()
                .videoList(mValue, TextUtils.isEmpty(mSearchContent) ? null : mSearchContent, mPage + "", "10")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<YingxiaoVideoListBean>() {
                    @Override
                    public void accept(YingxiaoVideoListBean homeBean) throws Exception {
                        hideLoading();
                        onSuccess(homeBean);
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
     * Binds each row's title, duration and cover, and sizes the cover to fit the column count.
     */
    class VideoAdapter extends BaseQuickAdapter<YingxiaoVideoListBean.RowsBean, BaseViewHolder> {
        public VideoAdapter(int layoutResId, List<YingxiaoVideoListBean.RowsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, YingxiaoVideoListBean.RowsBean item) {
            baseViewHolder.setText(R.id.tvVideoTitle, item.title)
                    .setText(R.id.tvVideoTime, item.timelength);
            SimpleDraweeView ivVideoThumb = baseViewHolder.getView(R.id.ivVideoThumb);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ivVideoThumb.getLayoutParams();
            int y = ScreenOrientationUtil.INSTANCE.getOrientation4Line();
            // Subtracts a 10dp gap per column plus one more, then splits the rest evenly. With 2
            // columns, a 1080px screen and 3x density: dp2px(30) = 90, and (1080 - 90) / 2 =
            // 495px.
            layoutParams.width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(y * 10 + 10)) / y;
            ivVideoThumb.setLayoutParams(layoutParams);
            ivVideoThumb.setImageURI(OSSUtil.getUrl(item.coverimg));
        }
    }
}
