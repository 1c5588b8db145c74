/*
 * Shows the user's past posters in a two-column grid and lets them open one for editing or open
 * its attachment screen. initView creates and attaches the presenter, sets up the adapter and
 * pull-to-refresh, then requests the list. Every retry path (refresh, re-login, bad-network retry)
 * calls getHis again. Results come back through the contract callbacks: onSuccess fills the
 * adapter, showLoading and hideLoading drive the refresh spinner together with the base loading
 * view, and onError shows a retry view.
 */
package com.telratia.moudle_yingxiao.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.telratia.moudle_yingxiao.R;
import com.telratia.moudle_yingxiao.R2;
import com.telratia.moudle_yingxiao.bean.PosterlibListBean;
import com.telratia.moudle_yingxiao.contract.PosterHistoryContract;
import com.telratia.moudle_yingxiao.presenter.PosterHistoryPresenter;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.util.OSSUtil;
import com.selmelor.mybase.util.ReloginUtil;

import java.util.List;

public class PosterHistoryActivity extends MyActivity<PosterHistoryPresenter> implements PosterHistoryContract.View, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R2.id.flBaseTitle)
    FrameLayout mFlTitle;
    @BindView(R2.id.recyclerViewHis)
    RecyclerView mRecyclerViewHis;
    @BindView(R2.id.tvTitle)
    TextView mTvTitle;
    @BindView(R2.id.refreshLayout)
    SwipeRefreshLayout mRefreshLayout;

    /**
     * Created in initView and attached before the first request; it delivers results through the
     * View callbacks below.
     */
    private PosterHistoryPresenter mHistoryPresenter;

    private HisAdapter mHisAdapter;

    public static void action(Activity activity) {
        activity.startActivity(new Intent(activity, PosterHistoryActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_poster_history;
    }

    @Override
    public void initView() {
        setStatusBarWhite();
        setSwipeColor(mRefreshLayout);
        mTvTitle.setVisibility(View.VISIBLE);
        mTvTitle.setText("历史海报");
        mHistoryPresenter = new PosterHistoryPresenter();
        mHistoryPresenter.attachView(this);
        // Starts with no rows; onSuccess replaces the whole list.
        mHisAdapter = new HisAdapter(R.layout.adapter_poster_his, null);
        mHisAdapter.setOnItemClickListener(this);
        // Child clicks come only from views registered in convert, here the llChakan area of each
        // cell.
        mHisAdapter.setOnItemChildClickListener(this);
        mRecyclerViewHis.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));
        mRecyclerViewHis.setAdapter(mHisAdapter);
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getHis();
            }
        });
        getHis();
    }

    private void getHis() {
        mHistoryPresenter.historylist();
    }

    @Override
    public void onSuccess(final PosterlibListBean bean) {
        // The response code and message go to ReloginUtil with a callback that repeats the
        // request; the rest of this method still runs afterwards.
        ReloginUtil.reLoginWithCode(bean.code, bean.msg, new ReloginUtil.OnReLoginListener() {
            @Override
            public void reLogin() {
                getHis();
            }
        });
        // Null rows leave the current list in place, so a refresh that returns no rows keeps
        // showing the earlier posters.
        if (bean.rows != null) {
            mHisAdapter.setNewData(bean.rows);
        }
        // Checks the adapter rather than the response, so the empty view appears only when nothing
        // at all is on screen.
        if (mHisAdapter.getData().size() <= 0) {
            showNoContentView(getResources().getString(R.string.non), R.mipmap.no_thing);
        }
    }

    @Override
    public void showLoading() {
        if (mRefreshLayout != null)
            mRefreshLayout.setRefreshing(true);
        startLoading();
    }

    @Override
    public void hideLoading() {
        if (mRefreshLayout != null)
            mRefreshLayout.setRefreshing(false);
        finishLoading();
    }

    @Override
    public void onError(Throwable e) {
        toast(getResources().getString(R.string.bad_network));
        showBadNetworkView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getHis();
            }
        });
    }

    @OnClick({R2.id.imageBack})
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        enable(view);
        // Opens the editor for the tapped row, passing its numeric id as a string together with
        // the value 2 and an empty string.
        PosterEditActivity.action(this, "" + mHisAdapter.getData().get(position).id, 2, "");
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        enable(view);
        PosterlibListBean.RowsBean rowsBean = mHisAdapter.getData().get(position);
        PosterAttachActivity.init(this, rowsBean.title, rowsBean.id + "");
    }

    class HisAdapter extends BaseQuickAdapter<PosterlibListBean.RowsBean, BaseViewHolder> {

        public HisAdapter(int layoutResId, List<PosterlibListBean.RowsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PosterlibListBean.RowsBean item) {
            helper.setText(R.id.tvName, item.title)
                    .addOnClickListener(R.id.llChakan);
            SimpleDraweeView imageView = helper.getView(R.id.ivThumb);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) imageView.getLayoutParams();
            // Two equal columns share the screen width left after subtracting 62dp, and each image
            // is 1.2 times as tall as it is wide. For a 1080 px screen at density 3, 62dp is 186
            // px, so width is (1080 - 186) / 2 = 447 and height is (int) 536.4 = 536.
            layoutParams.width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(62)) / 2;
            layoutParams.height = (int) (layoutParams.width * 1.2);
            // The stored photo path is turned into a loadable address by OSSUtil before it reaches
            // the image view.
            imageView.setImageURI(OSSUtil.getUrl(item.photourl));
        }
    }
}
