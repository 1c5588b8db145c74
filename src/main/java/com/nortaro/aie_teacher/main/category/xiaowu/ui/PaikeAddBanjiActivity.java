/*
 * Lists classes fetched from banjiListSelect in a RecyclerView that loads more rows as it scrolls.
 * getList runs the request on an IO thread and delivers the result or the error on the main
 * thread. onSuccess puts the rows into BanjiListAdapter, replacing them while mPage is 1 and
 * appending them afterwards, and moves mPage forward only while LoadMoreUtil reports more rows.
 * The adapter's load-more callback calls getList again, and showEmpty shows a placeholder whenever
 * the adapter ends up with no rows.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.ui;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.main.category.xiaowu.bean.BanjiDetailsBean;
import com.nortaro.aie_teacher.main.category.xiaowu.bean.BanjiListBean;
import com.nortaro.aie_teacher.network.api.RetrofitClient;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.util.LoadMoreUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class PaikeAddBanjiActivity extends MyActivity {

    @BindView(R.id.tvTitle)
    TextView mTvTitle;
    @BindView(R.id.recyclerViewAll)
    RecyclerView mRecyclerViewAll;

    private BanjiListAdapter mListAdapter;
    /**
     * Starts at 1 and only grows; together with mPageSize it is passed to LoadMoreUtil to decide
     * whether more rows remain.
     */
    private int mPage = 1;
    private int mPageSize = 15;
    private boolean mHadMore;

    @Override
    public void initView() {
        mTvTitle.setText("选择班级");
        mRecyclerViewAll.setLayoutManager(new LinearLayoutManager(this));
        mListAdapter = new BanjiListAdapter(R.layout.adapter_banji_list, null);
        mRecyclerViewAll.setAdapter(mListAdapter);
        // Registering with the RecyclerView lets the adapter fire this callback when the list
        // reaches its end, which starts the next fetch.
        mListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getList();
            }
        }, mRecyclerViewAll);
        getList();
    }

    private void getList() {
        showLoading();
        RetrofitClient.getInstance().getApi().banjiListSelect()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BanjiListBean>() {
                    @Override
                    public void accept(BanjiListBean dataLibDetailsBean) throws Exception {
                        hideLoading();
                        onSuccess(dataLibDetailsBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        hideLoading();
                        // Marks the pending load-more as failed, so the footer offers a retry
                        // instead of staying in the loading state.
                        mListAdapter.loadMoreFail();
                        onError(throwable);
                    }
                });
    }

    private void onSuccess(BanjiListBean banjiListBean) {
        if (banjiListBean.code == 200) {
            // A 200 reply with null rows leaves the data and load-more state untouched, but the
            // empty view is still refreshed.
            if (banjiListBean.rows != null) {
                mHadMore = LoadMoreUtil.hadMore(banjiListBean.total, mPage, mPageSize);
                // For example, the first response (mPage 1) replaces any rows; if hadMore is true,
                // mPage becomes 2 and the next response is appended.
                if (mPage == 1) {
                    mListAdapter.setNewData(banjiListBean.rows);
                } else {
                    mListAdapter.addData(banjiListBean.rows);
                }
                if (mHadMore) {
                    mPage += 1;
                    mListAdapter.loadMoreComplete();
                } else {
                    // Passing true hides the end-of-list footer rather than showing it.
                    mListAdapter.loadMoreEnd(true);
                }
            }
            showEmpty();
        } else {
            mListAdapter.loadMoreFail();
        }
    }

    private void showEmpty() {
        // The placeholder is hidden first so it goes away once rows arrive, then shown again only
        // for an empty adapter.
        hideNoContentView();
        if (mListAdapter.getData().size() <= 0) {
            showNoContentView(getResources().getString(R.string.non), R.mipmap.no_thing);
        }
    }

    @Override
    public void showLoading() {
        startLoading();
    }

    @Override
    public void hideLoading() {
        finishLoading();
    }

    @Override
    public void onError(Throwable e) {
        toast("网络错误");
    }

    @Override
    public int getLayoutId() {
        return R.layout.recyclerview_with_title;
    }

    @OnClick(R.id.imageBack)
    public void onViewClicked() {
        finish();
    }

    class BanjiListAdapter extends BaseQuickAdapter<BanjiDetailsBean.RowsBean, BaseViewHolder> {

        public BanjiListAdapter(int layoutResId, List<BanjiDetailsBean.RowsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BanjiDetailsBean.RowsBean item) {
            String kong = getResources().getString(R.string.kong);
            // A missing teacher name falls back to the kong string, so the format below never
            // receives null.
            String teacherName = item.userName == null ? kong : item.userName;
            // peo is parsed as an int for the student count, so a non-numeric or null value throws
            // here.
            helper.setText(R.id.tvClassName, item.className)
                    .setText(R.id.tvStudentNum, getResources().getString(R.string.number_2, Integer.parseInt(item.peo), item.peoNum))
                    .setText(R.id.tvTeacherName, getResources().getString(R.string.teacher_name_2, teacherName));

        }
    }
}
