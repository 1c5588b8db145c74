/*
 * Shows a paged list of poster thumbnails for one label id. The label id comes in through the
 * arguments bundle set by init. initView sets up the adapter and reads the label, then loadData
 * wires pull-to-refresh and load-more to getList and fires the first request. The field page is
 * the cursor that refresh, load-more, re-login and network retry all share. getList replaces the
 * data on page 1, appends on later pages, and advances page only while more rows remain.
 * Subscriptions are collected in mDisposables and cleared in onDestroyView. Tapping an item opens
 * PosterEditActivity with the row id and the label id.
 */
package com.telratia.moudle_yingxiao.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.telratia.moudle_yingxiao.R;
import com.telratia.moudle_yingxiao.RetrofitClient;
import com.telratia.moudle_yingxiao.bean.PosterlibListBean;
import com.selmelor.mybase.MyFragment;
import com.selmelor.mybase.util.OSSUtil;
import com.selmelor.mybase.util.ReloginUtil;
import com.selmelor.mybase.util.ScreenOrientationUtil;
import com.selmelor.mybase.weight.CustomLoadMoreView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class PosterLibListFragment extends MyFragment implements BaseQuickAdapter.OnItemClickListener {
    //region view

    @BindView(3913)
    RecyclerView mRecyclerView;
    @BindView(3918)
    SwipeRefreshLayout mRefreshLayout;
    //endregion
    //region 变量
    Context mContext;
    /**
     * Read from the arguments in initView; sent as the last argument of every list request and
     * passed on to the editor on item click.
     */
    private String mLabelId;
    private ListAdpater mListAdpater;
    /**
     * 1-based index of the next page to request. Refresh and network retry reset it to 1, and
     * getList increments it only after a page arrives while more rows remain.
     */
    private int page = 1;
    private static final String LABEL_ID = "label_id";
    /**
     * True while the pages loaded so far cover fewer items than total in the last response. For
     * example, with total 20 it turns false once page 2 of 15 has loaded.
     */
    private boolean haveMore = false;
    /**
     * Rows per request; also used in the haveMore calculation, so both change together.
     */
    private int mPageSize = 15;
    /**
     * Holds every list subscription. clear() in onDestroyView disposes them but leaves the
     * container usable if the view is created again.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * Stores the id in the arguments under LABEL_ID, which the framework keeps when it recreates
     * the fragment; initView reads it back from there.
     */
    public static PosterLibListFragment init(String id) {
        Bundle bundle = new Bundle();
        bundle.putString(LABEL_ID, id);
        PosterLibListFragment fragment = new PosterLibListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    //endregion
    @Override
    public int getLayoutId() {
        return R.layout.frag_posterlib_list;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void toast(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onDestroyView() {
        // Cancels in-flight requests before the view goes away, so accept never touches the
        // adapter or refresh layout of a destroyed view.
        mDisposables.clear();
        super.onDestroyView();
    }

    @Override
    public void initView() {
        mRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.color_266efe));
        mContext = getContext();
        ScreenOrientationUtil.INSTANCE.setOrientation4Line(mContext, mRecyclerView);
        // Starts with no rows; BaseQuickAdapter treats a null list as empty, and the first getList
        // fills it.
        mListAdpater = new ListAdpater(null);
        mListAdpater.setOnItemClickListener(this);
        mListAdpater.setLoadMoreView(new CustomLoadMoreView());
        mRecyclerView.setAdapter(mListAdpater);
        Bundle bundle = getArguments();
        // Requires creation through init: without arguments getArguments returns null and this
        // call throws.
        mLabelId = bundle.getString(LABEL_ID);
        loadData();
    }

    /**
     * Registers both listeners before the first fetch. Load-more does not reset page, so it
     * requests whichever page getList last advanced to.
     */
    protected void loadData() {
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes the response replace the list through setNewData instead of
                // appending to it.
                page = 1;
                getList();
            }
        });
        mListAdpater.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getList();
            }
        }, mRecyclerView);
        getList();
    }

    /**
     * 获取海报库分类列表
     */
    private void getList() {
        // Requests page and mPageSize as strings. Work runs on the io scheduler and the result is
        // handled on the main thread, where the adapter may be touched.
        mDisposables.add(RetrofitClient.getInstance().getApi().posterlabelList("", page + "", mPageSize + "", "", mLabelId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PosterlibListBean>() {
                    @Override
                    public void accept(PosterlibListBean posterlabelangListBean) throws Exception {
                        // If the helper triggers a re-login, the listener repeats the same request
                        // with the unchanged page; the response is still processed below either
                        // way.
                        ReloginUtil.reLoginWithCode(posterlabelangListBean.code, posterlabelangListBean.msg, new ReloginUtil.OnReLoginListener() {
                            @Override
                            public void reLogin() {
                                getList();
                            }
                        });
                        if (posterlabelangListBean.rows != null) {
                            // With page 1, size 15 and total 15, 15 < 15 is false, so loadMoreEnd
                            // runs and no further page is requested.
                            haveMore = page * mPageSize < posterlabelangListBean.total;
                            if (page == 1) {
                                mListAdpater.setNewData(posterlabelangListBean.rows);
                            } else {
                                mListAdpater.addData(posterlabelangListBean.rows);
                            }
                            if (haveMore) {
                                // Advancing only here means a failed or final response leaves page
                                // pointing at the page that should be fetched next.
                                page++;
                                mListAdpater.loadMoreComplete();
                            } else {
                                mListAdpater.loadMoreEnd(false);
                            }
                        } else {
                            // Null rows mark the load-more as failed; page is unchanged, so a
                            // retry asks for the same page again.
                            mListAdpater.loadMoreFail();
                        }
                        // Checked after every response, so a first page with no rows shows the
                        // empty placeholder.
                        if (mListAdpater.getData().size() <= 0) {
                            showNoContentView(getResources().getString(R.string.non), R.mipmap.no_thing);
                        }
                        if (mRefreshLayout != null)
                            mRefreshLayout.setRefreshing(false);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The retry on the bad-network view restarts from page 1 instead of the
                        // page that failed.
                        showBadNetworkView(view -> {
                            page = 1;
                            getList();
                        });
                    }
                }));
    }

    //region adapter item
    class ListAdpater extends BaseQuickAdapter<PosterlibListBean.RowsBean, BaseViewHolder> {

        public ListAdpater(List<PosterlibListBean.RowsBean> data) {
            super(R.layout.adapter_poster_list, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PosterlibListBean.RowsBean item) {

            // Binds one row: title text, plus a thumbnail whose key OSSUtil turns into a full URL,
            // drawn center-cropped.
            helper.setText(R.id.tvName, item.title);
            SimpleDraweeView ivThumb = helper.getView(R.id.ivThumb);
            ivThumb.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
            ivThumb.setImageURI(OSSUtil.getUrl(item.thumb));
        }

    }

    //endregion
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Briefly disables the tapped view so a quick double tap does not open the editor twice.
        enable(view);
        PosterlibListBean.RowsBean bean = mListAdpater.getData().get(position);
        PosterEditActivity.action(getActivity(), "" + bean.id, 1, mLabelId);
    }

    @Override
    public void enable(View view) {
        view.setEnabled(false);
        // A Handler created on the main thread re-enables the view 300 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setEnabled(true);
            }
        }, 300);
    }
}
