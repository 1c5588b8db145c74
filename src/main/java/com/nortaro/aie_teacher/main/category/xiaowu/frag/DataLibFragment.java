/*
 * Shows a paged list of library entries for the one year passed to instance(), and a tap opens
 * DataLibDetailsActivity for that entry. initView attaches a DataLibListPresenter and requests
 * page mPage through getList, and the View callbacks onSuccess and onError update the list. mPage
 * starts at 1, is reset by refresh and relogin, and rises after each page while the rows held are
 * fewer than total. Page 1 replaces the rows and later pages append.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.frag;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.main.category.xiaowu.bean.DataLibListBean;
import com.nortaro.aie_teacher.main.category.xiaowu.contract.DataLibListContract;
import com.nortaro.aie_teacher.main.category.xiaowu.presenter.DataLibListPresenter;
import com.nortaro.aie_teacher.main.category.xiaowu.ui.DataLibDetailsActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.selmelor.mybase.MyFragment;
import com.selmelor.mybase.util.OSSUtil;
import com.selmelor.mybase.util.ReloginUtil;
import com.selmelor.mybase.util.ScreenOrientationUtil;
import com.selmelor.mybase.weight.CustomLoadMoreView;

import java.util.List;

public class DataLibFragment extends MyFragment<DataLibListPresenter> implements DataLibListContract.View, BaseQuickAdapter.OnItemClickListener {

    /**
     * Created and attached in initView, so getList must not run before initView.
     */
    private DataLibListPresenter mPresenter;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout mRefreshLayout;

    private String mYear;
    private LibListAdapter mListAdapter;
    /**
     * Next page to request, counting from 1; mHaveMore is recomputed from total after each page.
     */
    private int mPage = 1;
    private boolean mHaveMore = false;

    /**
     * initView reads the "year" key back, so build the fragment here rather than with the bare
     * constructor.
     */
    public static DataLibFragment instance(String year) {
        DataLibFragment fragment = new DataLibFragment();
        Bundle arg = new Bundle();
        arg.putString("year", year);
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_data_lib;
    }

    @Override
    public void initView() {
        setSwipeColor(mRefreshLayout);

        mPresenter = new DataLibListPresenter();
        mPresenter.attachView(this);

        Bundle arguments = getArguments();
        mYear = arguments.getString("year");

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1 so onSuccess replaces the rows.
                mPage =1;
                getList(mPage);
            }
        });
        // Spinner for the first request; hideLoading clears it.
        mRefreshLayout.setRefreshing(true);

        ScreenOrientationUtil.INSTANCE.setOrientation3Line(mContext,mRecyclerView);
        // Null data starts the adapter empty, and the custom footer is set before load-more is
        // enabled.
        mListAdapter = new LibListAdapter(R.layout.adapter_lib_item,null);
        mListAdapter.setOnItemClickListener(this);
        mListAdapter.setLoadMoreView(new CustomLoadMoreView());
        mRecyclerView.setAdapter(mListAdapter);
        // Load-more requests mPage, already advanced by the previous successful page.
        mListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getList(mPage);
            }
        },mRecyclerView);

        getList(mPage);
    }

    /**
     * Sends the page number as a String, an empty second argument, and the year from the
     * arguments.
     */
    private void getList(int page){
        mPresenter.yearListInfo(page + "","",mYear);
    }

    /**
     * Does nothing; the first spinner comes from setRefreshing(true) in initView, and later pages
     * use the load-more footer.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        finishLoading();
        // The null check covers results arriving after unbind has cleared mRefreshLayout.
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Rows already on screen are kept, and only the footer shows the failure; the full-screen
        // error appears only when the list is empty, and its retry requests the unchanged mPage.
        mListAdapter.loadMoreFail();
        if (mListAdapter.getData().size() > 0)
            return;
        showBadNetworkView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getList(mPage);
            }
        });
    }

    @Override
    public void onSuccess(DataLibListBean bean) {
        // The relogin callback reloads from page 1; the rows below are processed either way.
        ReloginUtil.reLoginWithCode(bean.code, bean.msg, new ReloginUtil.OnReLoginListener() {
            @Override
            public void reLogin() {
                mPage =1;
                getList(mPage);
            }
        });
        if (bean.rows != null){
            if (mPage == 1){
                mListAdapter.setNewData(bean.rows);
            } else {
                mListAdapter.addData(bean.rows);
            }
            // Compares total with the rows held rather than the pages loaded, e.g. with total 25,
            // after 20 rows more remain and mPage goes to 3; after 25 rows loadMoreEnd(false)
            // leaves the end footer shown.
            mHaveMore = bean.total > mListAdapter.getData().size() ? true : false;
            if (mHaveMore){
                mPage++;
                mListAdapter.loadMoreComplete();
            } else {
                mListAdapter.loadMoreEnd(false);
            }
        } else mListAdapter.loadMoreFail();
        // Also runs after null rows, so a failed first page ends on the no-content view.
        if (mListAdapter.getData().size() <= 0) {
            showNoContentView(getResources().getString(R.string.non), R.mipmap.no_thing);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped row's id goes to the details screen as a String.
        enable(view);
        DataLibListBean.RowsBean item = mListAdapter.getData().get(position);
        DataLibDetailsActivity.action(mActivity,"" + item.id);
    }

    class LibListAdapter extends BaseQuickAdapter<DataLibListBean.RowsBean,BaseViewHolder>{

        public LibListAdapter(int layoutResId, List<DataLibListBean.RowsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DataLibListBean.RowsBean item) {
            helper.setText(R.id.tvTitle,item.title)
                    .setText(R.id.tvDes,item.labelName);
            // OSSUtil.getUrl turns covermap into a URL, which the Fresco SimpleDraweeView then
            // loads.
            SimpleDraweeView view = helper.getView(R.id.ivLibThumb);
            view.setImageURI(Uri.parse(OSSUtil.getUrl(item.covermap)));
        }
    }
}
