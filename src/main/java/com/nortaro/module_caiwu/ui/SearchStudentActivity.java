/*
 * Searches students and shows them in a paged, pull-to-refresh list; picking one saves its id and
 * opens the renewal screen with that student's balance. getData reads the search box only on page
 * 1. It sends the text as a phone number when it is numeric and as a name otherwise, then replaces
 * or appends rows depending on the page. Refresh, search, load-more and retry share mPage,
 * mKeyWords and mRequestId. Every subscription goes into mDisposables, which onDestroy disposes so
 * that no callback runs on a destroyed activity.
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

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.nortaro.module_caiwu.R;
import com.nortaro.module_caiwu.R2;
import com.nortaro.module_caiwu.RetrofitClient;
import com.nortaro.module_caiwu.bean.AllStudentBean;
import com.nortaro.module_caiwu.util.EditTextUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.manager.ActivityManager;
import com.selmelor.mybase.util.GlideUtil;
import com.selmelor.mybase.util.LoadMoreUtil;
import com.selmelor.mybase.util.NumberUtil;
import com.selmelor.mybase.util.OSSUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SearchStudentActivity extends MyActivity implements BaseQuickAdapter.OnItemClickListener {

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
        activity.startActivity(new Intent(activity, SearchStudentActivity.class));
    }

    private SearchStudentAdapter mStudentAdapter;
    private int mPage = 1;
    private boolean mHadMore = false;
    private int mPageSize = 15;
    /**
     * Text of the search whose pages are being loaded; refreshed from the box only when page 1 is
     * requested.
     */
    private String mKeyWords = "";
    /**
     * Incremented per getData; callbacks holding an older id leave the list and page alone.
     */
    private int mRequestId = 0;
    /**
     * Holds each request's subscription so onDestroy can cancel any still in flight.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    public void initView() {
        ActivityManager.getManager().push(this);
        //设置状态栏白色字体图标
        setStatusBarWhite();
        EditTextUtils.requestFocus(mEtSearch);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Empty at first, so the no-content view below shows before any search.
        mStudentAdapter = new SearchStudentAdapter(R.layout.adapter_all_student, null);
        mRecyclerView.setAdapter(mStudentAdapter);
        mStudentAdapter.setOnItemClickListener(this);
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
                // Handles only the keyboard's search key; true marks the event consumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    getSearchData();
                    return true;
                }
                return false;
            }
        });

        mStudentAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getData();
            }
        }, mRecyclerView);

        if (mStudentAdapter.getData().size() <=0){
            showNoContentView(getResources().getString(R.string.non),R.mipmap.no_thing);
        }

    }
    /**
     * 获取某个人的 搜索结果
     */
    private void getSearchData() {
        //收起键盘
        KeyboardUtils.hideSoftInput(mEtSearch);

        // The box is not read here; getData reads it because mPage is now 1.
        mPage = 1;
        getData();
    }
    @Override
    public void showLoading() {
        startLoading();
    }

    @Override
    public void hideLoading() {
        if (mRefreshLayout != null) mRefreshLayout.setRefreshing(false);
        finishLoading();
    }

    /**
     * Reached from the request's error callback: always toasts, and puts up a retry view only
     * while the list has no rows; retry restarts at page 1.
     */
    @Override
    public void onError(Throwable throwable) {
        toast(getResources().getString(R.string.bad_network));

        if (mStudentAdapter.getData().size() <=0){
            showBadNetworkView(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPage = 1;
                    getData();
                }
            });
        }
    }

    /**
     * 获取数据
     */
    private void getData() {
        showLoading();
        // Read from the box on page 1, that is a new search or a pull-to-refresh. Load-more keeps
        // the text of the search whose first page is shown.
        if (mPage == 1) {
            mKeyWords = mEtSearch.getText().toString().trim();
        }
        String keyWords = mKeyWords;
        // Taken after mKeyWords is fixed, so the id matches the text actually sent.
        final int requestId = ++mRequestId;
        // Example: "13800001111" is numeric, so it goes as phone with an empty name; "张" goes as
        // name with an empty phone.
        boolean nameIsNumber = NumberUtil.isNumeric(keyWords);
        String name  = "";
        String phone = "";
        if (nameIsNumber){
            phone = keyWords;
        }else {
            name = keyWords;
        }
        mDisposables.add(RetrofitClient.getInstance()
                .getApi()
                .studentList(name, phone, mPage, mPageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AllStudentBean>() {
                    @Override
                    public void accept(AllStudentBean allStudentBean) throws Exception {
                        // hideLoading runs before the stale check, so any reply, even an outdated
                        // one, stops the spinner; only the current one changes the list.
                        hideLoading();
                        if (requestId != mRequestId) return;
                        // When rows is null, the list and mPage stay unchanged and load-more is
                        // marked neither finished nor failed.
                        if (allStudentBean.rows != null) {
                            mHadMore = LoadMoreUtil.hadMore(allStudentBean.total, mPage, mPageSize);
                            if (mPage == 1) {
                                mStudentAdapter.setNewData(allStudentBean.rows);
                            } else {
                                mStudentAdapter.addData(allStudentBean.rows);
                            }
                            if (mHadMore) {
                                // Advancing mPage only on success means a failed page is asked for
                                // again on the next load-more.
                                mPage++;
                                mStudentAdapter.loadMoreComplete();
                            } else {
                                mStudentAdapter.loadMoreEnd(true);
                            }
                        }

                        // Runs whatever the branch, so an empty page 1 shows the no-content view.
                        if (mStudentAdapter.getData().size() <=0){
                            showNoContentView(getResources().getString(R.string.non),R.mipmap.no_thing);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        hideLoading();
                        if (requestId != mRequestId) return;
                        // Only a load-more page marks the adapter failed; a page-1 failure is left
                        // to onError's retry view.
                        if (mPage > 1) {
                            mStudentAdapter.loadMoreFail();
                        }
                        onError(throwable);
                    }
                }));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_student;
    }

    @Override
    protected void onDestroy() {
        // Disposed before the base teardown so no pending reply reaches views that are being
        // destroyed.
        mDisposables.dispose();
        super.onDestroy();
    }

    @OnClick({R2.id.ivFinish, R2.id.tvSearch})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Runtime ids come from R; R2 exists only for the annotation.
        if (id == R.id.ivFinish) {
            finish();
        } else if (id == R.id.tvSearch) {
            getSearchData();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        AllStudentBean.RowsBean bean = mStudentAdapter.getData().get(position);
        // The id is saved under student_id in shared preferences, then the renewal screen opens
        // with the row's balance.
        SPUtils.getInstance().put("student_id",bean.studentId+"");
        RenewActivity.action(SearchStudentActivity.this, (Double)bean.balance);
    }

    class SearchStudentAdapter extends BaseQuickAdapter<AllStudentBean.RowsBean, BaseViewHolder> {

        public SearchStudentAdapter(int layoutResId, @Nullable List<AllStudentBean.RowsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AllStudentBean.RowsBean item) {
            helper.setText(R.id.tvName,item.studentName)
                    .setText(R.id.tvPhone,item.phone);
            ImageView imageView = helper.getView(R.id.ivHeaderPhoto);
            // The photo value becomes a URL through OSSUtil.getUrl before GlideUtil loads it
            // rounded into the avatar.
            GlideUtil.loadImageRound(mContext, OSSUtil.getUrl(item.photo),imageView);
        }
    }
}
