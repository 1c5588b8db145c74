/*
 * Lets the user pick a student from a paged, searchable list, then saves the student's id and
 * opens RenewActivity with that student's balance. getData builds each request from mSearchContent
 * and pages the same way every time: page 1 replaces the list and later pages append. Searching,
 * pull-to-refresh, the retry view, a re-login callback and two EventBus events all restart at page
 * 1 with the current search text. initView registers with EventBus and onDestroy unregisters.
 * onDestroy also clears every request collected in mDisposables, so no response reaches the
 * activity after it is destroyed.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.nortaro.module_caiwu.R;
import com.nortaro.module_caiwu.R2;
import com.nortaro.module_caiwu.RetrofitClient;
import com.nortaro.module_caiwu.bean.AllStudentBean;
import com.nortaro.module_caiwu.bean.EventCaiwuAddBean;
import com.nortaro.module_caiwu.bean.EventPayBean;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.util.GlideUtil;
import com.selmelor.mybase.util.LoadMoreUtil;
import com.selmelor.mybase.util.NumberUtil;
import com.selmelor.mybase.util.OSSUtil;
import com.selmelor.mybase.util.ReloginUtil;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AllStudentActivity extends MyActivity implements BaseQuickAdapter.OnItemClickListener {
    //TODO 返回键
    @BindView(R2.id.imageBack)
    ImageView mImageBack;
    //TODO 标题
    @BindView(R2.id.tvTitle)
    TextView mTvTitle;
    @BindView(R2.id.etSearch)
    EditText mEtSearch;
    @BindView(R2.id.tvSearchContent)
    TextView mTvSearchContent;
    //TODO 标题设置
    @BindView(R2.id.flBaseTitle)
    FrameLayout mFlBaseTitle;
    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.refreshLayout)
    SwipeRefreshLayout mRefreshLayout;
    //TODO adapter定义
    private AllStudentAdapter mStudentAdapter;
    //TODO 是否已经加载数据，是否可以加载更多
    private int mPage = 1;
    private boolean mHadMore = false;
    private int mPageSize = 15;
    /**
     * Every list request is added here so that onDestroy can dispose of all of them at once.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * The trimmed search text last submitted. getData reads it for every page, so later pages keep
     * the same filter.
     */
    private String mSearchContent = "";
    /**
     * Set true by searchData so that the next back press clears the search instead of leaving the
     * screen.
     */
    private boolean mHadSearch = false;

    public static void action(Activity activity) {
        activity.startActivity(new Intent(activity, AllStudentActivity.class));
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        //TODO 状态栏颜色设置
        BarUtils.setStatusBarLightMode(this, true);
        setSecondColor(mFlBaseTitle, mImageBack, mTvTitle);
        setStatusBarWhite();
        //TODO 搜索框
        mEtSearch.setVisibility(View.VISIBLE);
        mTvSearchContent.setVisibility(View.GONE);
        //TODO 文字
        mTvTitle.setText("选择学员");
        //TODO recyclerView和适配器
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mStudentAdapter = new AllStudentAdapter(R.layout.adapter_all_student, null);
        mRecyclerView.setAdapter(mStudentAdapter);
        mStudentAdapter.setOnItemClickListener(this);
        //TODO 搜索设置
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action submits a search; any other action returns
                // false, so the default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchData();
                    return true;
                }
                return false;
            }
        });
        //TODO 刷新或者加载更多
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPage = 1;
                getData();
            }
        });
        // Requests mPage, which the previous successful response has already advanced.
        mStudentAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getData();
            }
        }, mRecyclerView);
        getData();
    }

    //TODO 刷新adapter数据内容
    private void searchData() {
        // The page is reset before getData so that the search results replace the list instead of
        // being appended to it.
        mHadSearch = true;
        hideKeyboard();
        mPage = 1;
        mSearchContent = mEtSearch.getText().toString().trim();
        getData();
    }

    private void getData() {
        showLoading();
        String studentName = "";
        String studentNo = "";
        // Numeric text is sent as the student number and anything else as the name, with the other
        // field left empty. For example, "1024" becomes studentNo and "Li" becomes studentName.
        if (NumberUtil.isNumeric(mSearchContent)) {
            studentNo = mSearchContent;
        } else {
            studentName = mSearchContent;
        }
        mDisposables.add(RetrofitClient.getInstance().getApi()
                .studentList(studentName, studentNo, mPage, mPageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AllStudentBean>() {
                    @Override
                    public void accept(AllStudentBean allStudentBean) throws Exception {
                        hideLoading();
                        // The response's code and msg are passed to ReloginUtil; if it calls
                        // reLogin, the list reloads from page 1. The rows below are handled either
                        // way.
                        ReloginUtil.reLoginWithCode(allStudentBean.code, allStudentBean.msg, new ReloginUtil.OnReLoginListener() {
                            @Override
                            public void reLogin() {
                                mPage = 1;
                                getData();
                            }
                        });
                        // With mPage 1 and more results left, the rows replace the list and mPage
                        // becomes 2. The next load-more then appends page 2.
                        if (allStudentBean.rows!=null){
                            mHadMore = LoadMoreUtil.hadMore(allStudentBean.total, mPage, mPageSize);
                            if (mPage == 1) {
                                mStudentAdapter.setNewData(allStudentBean.rows);
                            } else {
                                mStudentAdapter.addData(allStudentBean.rows);
                            }
                            if (mHadMore) {
                                mPage++;
                                mStudentAdapter.loadMoreComplete();
                            } else {
                                mStudentAdapter.loadMoreEnd(true);
                            }
                        }
                        if (mStudentAdapter.getData().size() <= 0) {
                            showNoContentView(getResources().getString(R.string.non), R.mipmap.no_thing);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        hideLoading();
                        // loadMoreFail leaves the footer in its failed state so that the same page
                        // can be requested again. onError then shows a toast, and it shows the
                        // retry view if the list is empty.
                        mStudentAdapter.loadMoreFail();
                        onError(throwable);
                    }
                }));
    }

    class AllStudentAdapter extends BaseQuickAdapter<AllStudentBean.RowsBean, BaseViewHolder> {
        public AllStudentAdapter(int layoutResId, List<AllStudentBean.RowsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AllStudentBean.RowsBean bean) {
            //TODO 设置名字
            helper.setText(R.id.tvName, bean.studentName)
                    .setText(R.id.tvPhone, bean.phone);
            //TODO 设置头像
            final ImageView imageView = helper.getView(R.id.ivHeaderPhoto);
            // The photo path goes through OSSUtil.getUrl and is drawn with a corner radius of 10.
            // logo_1 is the fallback image.
            GlideUtil.loadImageCorner(mContext, OSSUtil.getUrl(bean.photo), imageView, 10, R.mipmap.logo_1);
        }
    }

    @Override
    public void showLoading() {
        startLoading();
    }

    @Override
    public void hideLoading() {
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(false);
        }
        finishLoading();
    }

    @Override
    public void onError(Throwable throwable) {
        toast(throwable.getMessage());
        if (mStudentAdapter.getData().size() <= 0) {
            showBadNetworkView(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPage = 1;
                    getData();
                }
            });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_all_student;
    }

    /**
     * tvSearch submits the same search as the keyboard action; flSearch is bound here but matches
     * neither branch.
     */
    @OnClick({R2.id.imageBack, R2.id.tvSearch, R2.id.flSearch})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.imageBack) {
            onBackPressed();
        } else if (id == R.id.tvSearch) {
            searchData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventCaiwuAddBean e) {
        // Reloads from page 1 only when getOverTime returns 8; other values are ignored.
        if (e != null) {
            if (e.getOverTime() == 8) {
                mPage = 1;
                getData();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPay(EventPayBean bean) {
        // Reloads from page 1 only for code 222.
        if (bean != null) {
            if (bean.code == 222) {
                mPage = 1;
                getData();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // While a search is active, back clears the text and reloads the unfiltered list from page
        // 1; the next back press leaves the screen.
        if (mHadSearch) {
            mHadSearch = false;
            mSearchContent = "";
            mEtSearch.setText("");
            mPage = 1;
            getData();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        enable(view);
        // The cast to Double succeeds only if balance holds a Double; otherwise it throws a
        // ClassCastException before RenewActivity opens.
        AllStudentBean.RowsBean bean = mStudentAdapter.getData().get(position);
        //TODO 存储学员id
        SPUtils.getInstance().put("student_id", bean.studentId + "");
        RenewActivity.action(AllStudentActivity.this, (Double) bean.balance);
    }

    //umeng埋点
    @Override
    public void onResume() {
        super.onResume();
        // MobclickAgent.onResume here and MobclickAgent.onPause below form a pair that marks when
        // the screen is visible.
        MobclickAgent.onResume(this);//统计时长
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // EventBus is unregistered before super.onDestroy, so no more reload events arrive.
        // mDisposables.clear disposes of any request still in flight.
        EventBus.getDefault().unregister(this);
        mDisposables.clear();
        super.onDestroy();

    }
}
