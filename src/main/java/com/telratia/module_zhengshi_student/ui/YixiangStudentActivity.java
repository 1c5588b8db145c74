/*
 * Shows a paged, searchable list of students in a swipe-to-refresh RecyclerView, fetching pages
 * through the presenter and rendering each reply in onSuccess. Pull-to-refresh, search submit,
 * clearing a search, relogin and several EventBus codes set mPage to 1 before calling getList, so
 * the reply replaces the list; load-more keeps mPage, so the reply is appended. mPage,
 * mSearchContent and mHadSearch are shared by every request path. Row taps open a detail screen,
 * and row child views open a two-option popup or place a call; remembered positions let later
 * events and popup choices act on the right row.
 */
package com.telratia.module_zhengshi_student.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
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

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.AttachPopupView;
import com.telratia.module_zhengshi_student.R;
import com.telratia.module_zhengshi_student.R2;
import com.telratia.module_zhengshi_student.bean.ZhengshiStudentListBean;
import com.telratia.module_zhengshi_student.contract.YixiangSudentContract;
import com.telratia.module_zhengshi_student.presenter.YixiangSudentPresenter;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.bean.BaseBean;
import com.selmelor.mybase.bean.EventUpDate;
import com.selmelor.mybase.util.CallUtil;
import com.selmelor.mybase.util.LoadMoreUtil;
import com.selmelor.mybase.util.ReloginUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description 意向学员
 **/
public class YixiangStudentActivity extends MyActivity<YixiangSudentPresenter> implements YixiangSudentContract.View, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.refreshLayout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R2.id.ivRight)
    ImageView mIvRight;
    @BindView(R2.id.tvTitle)
    TextView mTvTitle;
    @BindView(R2.id.flBaseTitle)
    FrameLayout mFlBaseTitle;
    @BindView(R2.id.etSearch)
    EditText mEtSearch;
    @BindView(R2.id.tvAllNum)
    TextView mTvAllNum;

    /**
     * Created and attached in initView; every request below goes through it, so it must exist
     * before the first getList call.
     */
    private YixiangSudentPresenter mPresenter;

    private YixiangStudentAdapter mStudentAdapter;
    /**
     * One-based page number of the next request; onSuccess advances it only after a page arrives
     * and more remain.
     */
    private int mPage = 1;
    /**
     * Recomputed on each reply with rows and used right away to choose between loadMoreComplete
     * and loadMoreEnd.
     */
    private boolean mHaveMore = false;

    /**
     * Kept between requests, so load-more and refresh pages stay within the same search until
     * research() or event code 6 clears it.
     */
    private String mSearchContent = "";
    /**
     * Row whose popup was opened; the popup actions and event codes 9 and 10 read it later, after
     * the tap has returned.
     */
    private int mClickPosition = 0;

    /**
     * Row last touched through a child view; callPhone and the permission result both read its
     * phone.
     */
    private ZhengshiStudentListBean.RowsBean mItemBean;
    /**
     * While true, back clears the search and reloads instead of closing the screen.
     */
    private boolean mHadSearch = false;
    /**
     * Row last opened in the detail screen; event code 17 updates its state when that screen
     * reports back.
     */
    private int mClickPositionItem = 0;

    /**
     * Sent as the page size and also passed to LoadMoreUtil.hadMore, so the request and the
     * more-pages check use the same size.
     */
    private int mPageSize = 15;

    public static void action(Activity activity) {
        activity.startActivity(new Intent(activity, YixiangStudentActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_poster_attach;
    }

    @Override
    public void initView() {
        setStatusBarWhite();
        setSwipeColor(mRefreshLayout);
        // Registration must precede any posted event for onEvent to fire; onDestroy unregisters
        // it.
        EventBus.getDefault().register(this);
        mPresenter = new YixiangSudentPresenter();
        mPresenter.attachView(this);

        mTvTitle.setVisibility(View.VISIBLE);
        mTvTitle.setText("意向学员");

        mIvRight.setVisibility(View.VISIBLE);
        mIvRight.setImageResource(R.mipmap.jiahao);
        mIvRight.setColorFilter(getResources().getColor(R.color.color_266efe));

        // Shows the spinner for the first load started at the end of this method; hideLoading
        // turns it off.
        mRefreshLayout.setRefreshing(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; rows arrive through setNewData when the first page comes back.
        mStudentAdapter = new YixiangStudentAdapter(R.layout.adapter_yixiang_sudent, null);
        mRecyclerView.setAdapter(mStudentAdapter);
        mStudentAdapter.setOnItemChildClickListener(this);
        mStudentAdapter.setOnItemClickListener(this);

        // Does not reset mPage, so it asks for the page onSuccess already advanced to, and the
        // reply is appended.
        mStudentAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getList("", "");
            }
        }, mRecyclerView);
        // Resetting to page 1 makes onSuccess replace the list instead of adding to it.
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPage = 1;
                getList("", "");
            }
        });
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search key is handled; returning false for other actions leaves them to
                // the default editor behavior.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //搜索功能
                    mHadSearch = true;
                    KeyboardUtils.hideSoftInput(mEtSearch);
                    mPage = 1;
                    // Trimmed, so "  abc " searches "abc"; an input that trims to empty still sets
                    // mHadSearch.
                    mSearchContent = mEtSearch.getText().toString().trim();
                    getList("", "");
                    return true;
                }
                return false;
            }
        });
        getList("", "");
    }

    /**
     * Page and size are sent as strings: page 2 with size 15 becomes "2" and "15". The arguments startT
     * and endT are forwarded as the start/end bounds, and the last argument is always "0".
     */
    private void getList(String startT, String endT) {
        mPresenter.yixiangList(mPage + "", mPageSize + "", mSearchContent, startT, endT,"0");
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Stops the spinner for both refresh and the first load; the null check skips it when the
        // field is not bound.
        if (mRefreshLayout != null)
            mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onSuccess(ZhengshiStudentListBean bean) {
        // Passes code and msg to the relogin helper; if it calls back, the list restarts from page
        // 1, while the rest of this reply is still rendered below.
        ReloginUtil.reLoginWithCode(bean.code, bean.msg, new ReloginUtil.OnReLoginListener() {
            @Override
            public void reLogin() {
                mPage = 1;
                getList("", "");
            }
        });
        // A reply without rows leaves the list, counts and page number unchanged; only the
        // empty-view check below runs.
        if (bean.rows != null) {
            setTitleNumber(bean.total);
            mHaveMore = LoadMoreUtil.hadMore(bean.total, mPage, mPageSize);
            mTvAllNum.setText(getResources().getString(R.string.all_num, bean.total));
            // The first page replaces the adapter data and later pages append to it.
            if (mPage == 1) {
                mStudentAdapter.setNewData(bean.rows);
            } else {
                mStudentAdapter.addData(bean.rows);
            }
            if (mHaveMore) {
                // After page 1 with more remaining, mPage becomes 2, so the next load-more request
                // fetches page 2.
                mPage += 1;
                mStudentAdapter.loadMoreComplete();
            } else {
                mStudentAdapter.loadMoreEnd(true);
            }
        }
        // Decided from the whole adapter contents, so an empty later page does not hide rows
        // already shown.
        if (mStudentAdapter.getData().size() <= 0) {
            showNoContentView(getResources().getString(R.string.non), R.mipmap.no_thing);
        } else {
            hideNoContentView();
        }
    }

    /**
     * Takes either the server total or, after a removal, the adapter size.
     */
    void setTitleNumber(int size) {
        mTvTitle.setText(getResources().getString(R.string.all_yixiang_student, size));
    }

    @Override
    public void onError(Throwable e) {
        // The toast always shows, but the retry view replaces the list only when nothing is shown,
        // so a failed load-more keeps the current rows.
        toast(getResources().getString(R.string.bad_network));
        if (mStudentAdapter.getData().size() > 0) {
            return;
        }
        showBadNetworkView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retries with the current mPage, so a failed first load asks for page 1 again.
                getList("", "");
            }
        });
    }

    @Override
    public void onSuccessChange(BaseBean bean) {

    }

    @OnClick({R2.id.imageBack, R2.id.ivRight, R2.id.llShaixuan})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.imageBack) {
            // The back icon clears an active search first, the same as the system back key.
            if (research())
                return;
            finish();
        } else if (id == R.id.ivRight) {
            YixiangStudentAddActivity.action(this);
        } else if (id == R.id.llShaixuan) {
            ShaiXuanActivity.action(this, 2);
        }
    }

    /**
     * When a search is active, clears its text and state, reloads page 1 without a date range and
     * returns true so the caller stays; otherwise returns false.
     */
    private boolean research() {
        if (mHadSearch) {
            mEtSearch.setText("");
            mSearchContent = "";
            mHadSearch = false;
            mPage = 1;
            getList("", "");
            return true;
        }
        return false;
    }

    /**
     * Runs on the main thread and branches on the event's getOverTime code.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventUpDate date) {
        // Code 6 clears the search text but sets mHadSearch, so the next back reloads page 1
        // without the date range before the screen can close.
        if (date.getOverTime() == 6) {
            mEtSearch.setText("");
            mSearchContent = "";
            mHadSearch = true;
            mPage = 1;
            getList(date.startT, date.endT);
        } else if (date.getOverTime() == 8) {
            hideLoading();
            mPage = 1;
            getList(date.startT, date.endT);
        } else if (date.getOverTime() == 17) {
            // Code 17 writes the event's sex value as a string into the state of the row last
            // opened, e.g. 3 becomes "3", and redraws only that row.
            mStudentAdapter.getData().get(mClickPositionItem).state = date.sex + "";
            mStudentAdapter.notifyItemChanged(mClickPositionItem);
        } else if (date.getOverTime() == 9 || date.getOverTime() == 10) {
            // Codes 9 and 10 remove the row whose menu was opened, then reload page 1. The shown
            // counts come from the adapter size until the reload replaces them.
            mStudentAdapter.getData().remove(mClickPosition);
            mStudentAdapter.notifyDataSetChanged();
            setTitleNumber(mStudentAdapter.getData().size());
            mTvAllNum.setText(getResources().getString(R.string.all_num, mStudentAdapter.getData().size()));
            if (mStudentAdapter.getData().size() == 0) {
                showNoContentView(getResources().getString(R.string.non), R.mipmap.no_thing);
            }
            mPage = 1;
            getList("", "");
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Stored so a later code 17 event can update this row.
        mClickPositionItem = position;
        StudentDetailsActivity.action(this, mStudentAdapter.getData().get(position).studentId + "", "2");
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Captured before branching so callPhone and a later permission result use this row's
        // phone.
        mItemBean = mStudentAdapter.getData().get(position);
        int id = view.getId();
        if (id == R.id.ivFunction) {
            mClickPosition = position;
            // The popup is anchored to the tapped icon without a dimmed background.
            new XPopup.Builder(this)
                    .hasShadowBg(false)
                    .atView(view)
                    .asCustom(new CustomPop(this))
                    .show();
        } else if (id == R.id.llCallPhone) {
            callPhone();
        }
    }

    private void callPhone() {
        CallUtil.call(this, mItemBean.phone);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For request code 123 each entry in grantResults is checked on its own: a denied one
        // shows the toast, a granted one calls the stored phone.
        if (requestCode == 123) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    toast("请打开权限, 不然会影响到使用");
                } else {
                    PhoneUtils.call(mItemBean.phone);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The system back key clears an active search before leaving.
        if (research())
            return;
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Matches the register call in initView so the bus stops delivering to this destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Inflates the two-option layout; each option dismisses the popup, then opens its add screen
     * with the studentId of the row at mClickPosition.
     */
    class CustomPop extends AttachPopupView {
        public CustomPop(Context context) {
            super(context);
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.pop_two_option;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            findViewById(R.id.tvZhengshi).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    ZhengshiAddActivity.action(YixiangStudentActivity.this, mStudentAdapter.getData().get(mClickPosition).studentId + "");
                }
            });
            findViewById(R.id.tvShiting).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    ShitingAddHourActivity.action(YixiangStudentActivity.this, mStudentAdapter.getData().get(mClickPosition).studentId + "");
                }
            });

        }
    }

    /**
     * Binds time, name, state and phone into each row through format strings and registers the two
     * child views whose clicks reach onItemChildClick.
     */
    class YixiangStudentAdapter extends BaseQuickAdapter<ZhengshiStudentListBean.RowsBean, BaseViewHolder> {

        public YixiangStudentAdapter(int layoutResId, List<ZhengshiStudentListBean.RowsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ZhengshiStudentListBean.RowsBean item) {
            helper.setText(R.id.tvTime, item.createTime)
                    .setText(R.id.tvSudentName, getResources().getString(R.string.name, item.studentName))
                    .setText(R.id.tvSudentScore, getResources().getString(R.string.yixiangdu, item.state))
                    .setText(R.id.tvSudentPhone, getResources().getString(R.string.telephone, item.phone))
                    .addOnClickListener(R.id.ivFunction)
                    .addOnClickListener(R.id.llCallPhone);
            // The function icon is hidden on every row, and the state line shows only when state
            // is not null.
            helper.getView(R.id.ivFunction).setVisibility(View.GONE);
            helper.getView(R.id.tvSudentScore).setVisibility(item.state == null ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);//上报友盟
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the onResume call so each visit to this screen is reported as started and
        // ended.
        MobclickAgent.onPause(this);//上报友盟
    }
}
