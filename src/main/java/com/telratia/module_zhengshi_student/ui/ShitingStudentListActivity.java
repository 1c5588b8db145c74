/*
 * Shows a paged, searchable student list whose kind comes from the intent code. Code 1, which is
 * also the default, requests type "1"; any other code requests type "3" and changes the title and
 * row badges. Every load goes through getList, which sends mPage, a page size of 15, the search
 * text and the type to the presenter. onSuccess replaces the rows on page 1, appends them
 * otherwise, and advances mPage only when more remain. Refresh, search, back-after-search,
 * re-login and the EventBus update all reset mPage to 1 before reloading.
 */
package com.telratia.module_zhengshi_student.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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
import com.telratia.module_zhengshi_student.R;
import com.telratia.module_zhengshi_student.R2;
import com.telratia.module_zhengshi_student.bean.ZhengshiStudentListBean;
import com.telratia.module_zhengshi_student.contract.YixiangSudentContract;
import com.telratia.module_zhengshi_student.presenter.YixiangSudentPresenter;
import com.telratia.module_zhengshi_student.weight.ShitingStudentFunPop;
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

public class ShitingStudentListActivity extends MyActivity<YixiangSudentPresenter> implements YixiangSudentContract.View, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R2.id.flBaseTitle)
    FrameLayout mFlBaseTitle;
    @BindView(R2.id.tvTitle)
    TextView mTvTitle;
    @BindView(R2.id.etSearch)
    EditText mEtSearch;
    @BindView(R2.id.llShaixuan)
    LinearLayout mLlShaixuan;
    @BindView(R2.id.tvNum)
    TextView mTvNum;
    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.refreshLayout)
    SwipeRefreshLayout mRefreshLayout;

    private static final String CODE = "code";
    /**
     * Comes from the intent extra; 1 selects the first list kind, and any other value selects the
     * second kind in the title, type and row badges.
     */
    private int mCode;
    private YixiangSudentPresenter mShitingPresenter;
    /**
     * The next page to request; it starts at 1 and moves forward only in onSuccess, after a page
     * that reports more data.
     */
    private int mPage = 1;
    private ShitingAdapter mShitingAdapter;
    /**
     * An empty string means no filter; pull-to-refresh clears this value but leaves the search box
     * text and mHadSearch unchanged.
     */
    private String mSearchContent = "";
    private boolean mHaveMore = false;
    /**
     * Set on every child click; callPhone, the function popup and the permission result read the
     * phone and studentId from this row.
     */
    private ZhengshiStudentListBean.RowsBean mItemBean;
    /**
     * Set only by a tap on the conversion button, and onEvent removes the adapter row at this
     * index.
     */
    private int mClickPosition = 0;
    /**
     * True after a search action; while it is true, the first back press clears the search and
     * reloads instead of leaving.
     */
    private boolean mHadSearch = false;
    private String mType = "1";
    private int mPageSize = 15;
    /**
     * The server total from the last response, decremented locally when onEvent removes a row.
     */
    private int mTotal = 0;



    public static void action(Activity activity, int code) {
        Intent intent = new Intent(activity, ShitingStudentListActivity.class);
        intent.putExtra(CODE, code);
        activity.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_shiting_list;
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        setStatusBarWhite();
        setSwipeColor(mRefreshLayout);
        // A launch without the extra gets 1, so it shows the first list kind.
        mCode = getIntent().getIntExtra(CODE, 1);

        mTvTitle.setVisibility(View.VISIBLE);
        mLlShaixuan.setVisibility(View.GONE);
        mTvNum.setText(getResources().getString(R.string.all_num, 0));

        mShitingPresenter = new YixiangSudentPresenter();
        mShitingPresenter.attachView(this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
            }
        });
        // The adapter starts with no rows; the first page arrives through onSuccess.
        mShitingAdapter = new ShitingAdapter(R.layout.adapter_shiting, null);
        mRecyclerView.setAdapter(mShitingAdapter);
        mShitingAdapter.setOnItemClickListener(this);
        mShitingAdapter.setOnItemChildClickListener(this);
        // Load-more needs no page arithmetic because onSuccess has already advanced mPage to the
        // next page.
        mShitingAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getList();
            }
        }, mRecyclerView);

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Returning to page 1 makes onSuccess replace the rows instead of appending them
                // to the old list.
                mPage = 1;
                mSearchContent = "";
                getList();
            }
        });

        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action is consumed; any other action returns false so
                // the default editor handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mHadSearch = true;
                    KeyboardUtils.hideSoftInput(mEtSearch);
                    mPage = 1;
                    mSearchContent = mEtSearch.getText().toString().trim();
                    getList();
                    return true;
                }
                return false;
            }
        });


        // Both branches load right away; they differ only in the type sent and the title shown
        // until the first response sets the count.
        if (mCode == 1) {
            mType = "1";
            mTvTitle.setText("试听学员");
            getList();
        } else {
            mType = "3";
            mTvTitle.setText("历史学员");
            getList();
        }
    }


    private void getList() {
        // Page and size go as strings; for example, after two pages that reported more data, mPage
        // is 3 and this requests page "3" with size "15".
        mShitingPresenter.yixiangList("" + mPage, "" + mPageSize, mSearchContent, "", "", mType);
    }


    @Override
    public void showLoading() {
        startLoading();
    }

    @Override
    public void hideLoading() {
        // The null check guards against a callback that arrives after the views were unbound.
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(false);
        }
        finishLoading();
    }

    @Override
    public void onError(Throwable e) {
        toast(getResources().getString(R.string.bad_network));
        // With no rows the whole screen becomes a retry view; otherwise only the load-more footer
        // shows the failure and the loaded rows stay.
        if (mShitingAdapter.getData().size() <= 0) {
            showBadNetworkView(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getList();
                }
            });
        } else {
            mShitingAdapter.loadMoreFail();
        }
    }



    @OnClick(R2.id.imageBack)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.imageBack) {
            if (research()) return;
            finish();
        }

    }

    /**
     * Returns true when it used the back action to clear an active search, so callers skip
     * finishing the activity.
     */
    private boolean research() {
        if (mHadSearch) {
            mEtSearch.setText("");
            mSearchContent = "";
            mHadSearch = false;
            mPage = 1;
            getList();
            return true;
        }
        return false;
    }

    @Override
    public void onSuccess(ZhengshiStudentListBean bean) {
        // If the re-login listener fires, it reloads from page 1; either way, processing of this
        // response continues below.
        ReloginUtil.reLoginWithCode(bean.code, bean.msg, new ReloginUtil.OnReLoginListener() {
            @Override
            public void reLogin() {
                mPage = 1;
                getList();
            }
        });

        if (bean.rows != null) {
            // Worked out before mPage changes, so it judges the page just received; the count text
            // and title both take the server total.
            mHaveMore = LoadMoreUtil.hadMore(bean.total, mPage, mPageSize);
            mTotal = bean.total;
            mTvNum.setText(getResources().getString(R.string.all_num, bean.total));
            setTitleNumber(bean.total);
            // Page 1 replaces the data, which also covers a refresh or a new search; later pages
            // are appended.
            if (mPage == 1) {
                mShitingAdapter.setNewData(bean.rows);
            } else {
                mShitingAdapter.addData(bean.rows);
            }

            if (mHaveMore) {
                mPage++;
                mShitingAdapter.loadMoreComplete();
            } else {
                // Passing true to loadMoreEnd hides the end-of-list footer, and further load-more
                // requests stop.
                mShitingAdapter.loadMoreEnd(true);
            }
        }
        // This runs even when rows is null, so an adapter that stays empty still shows the
        // no-content view.
        if (mShitingAdapter.getData().size() <= 0) {
            showNoContentView(getResources().getString(R.string.non), R.mipmap.no_thing);
        } else {
            hideNoContentView();
        }
    }

    /**
     * The two list kinds format the total into different title strings; for example, a total of 12
     * appears in whichever string matches mCode.
     */
    void setTitleNumber(int total) {
        if (mCode == 1) {
            mTvTitle.setText(getResources().getString(R.string.all_shiting_student, total));
        } else {
            mTvTitle.setText(getResources().getString(R.string.all_history_student, total));
        }
    }

    @Override
    public void onSuccessChange(BaseBean bean) {

    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is stored before branching so that callPhone and the popup callback, which runs
        // later, both read this row.
        mItemBean = mShitingAdapter.getData().get(position);
        int id = view.getId();
        if (id == R.id.tvZhuanZhengshi) {//转正式
            // The position is remembered so onEvent can later remove this row from the adapter.
            mClickPosition = position;
            ZhengshiAddActivity.action(this, "" + mItemBean.studentId);
        }else if (id == R.id.llCallPhone) { //致电
            callPhone();
        }else if (id == R.id.tvFunction) { //功能
            new XPopup.Builder(this)
                    .asCustom(new ShitingStudentFunPop(ShitingStudentListActivity.this, new ShitingStudentFunPop.OnFunClickListener() {
                        @Override
                        public void onFunClick(int code) {
                            // Popup code 0 opens KechengKebieActivity with this row's studentId
                            // and type "2"; code 1 only shows a message, and other codes do
                            // nothing.
                            if (code == 0) {
                                KechengKebieActivity.action(ShitingStudentListActivity.this, "" + mItemBean.studentId, "2");
                            } else if (code == 1) {
                                toast("未开通该功能...");
                            }
                        }
                    }))
                    .show();
        }
    }

    /**
     * A tap on the row outside its child buttons opens the student detail with this row's
     * studentId and "0".
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //查看学生详情
        StudentDetailsActivity.action(this, "" + mShitingAdapter.getData().get(position).studentId, "0");
    }


    /**
     * An inner class, so convert can read the activity's mCode and resources when choosing how
     * each row looks.
     */
    class ShitingAdapter extends BaseQuickAdapter<ZhengshiStudentListBean.RowsBean, BaseViewHolder> {

        public ShitingAdapter(int layoutResId, List<ZhengshiStudentListBean.RowsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ZhengshiStudentListBean.RowsBean item) {
            helper.setText(R.id.tvTime, item.createTime)
            .setText(R.id.tvSudentName, getResources().getString(R.string.name, item.studentName))
            .setText(R.id.tvSudentPhone, getResources().getString(R.string.telephone, item.phone))
            .addOnClickListener(R.id.tvZhuanZhengshi)
            .addOnClickListener(R.id.llCallPhone)
            .addOnClickListener(R.id.tvFunction);

            //isCourse 为 "0" 时显示未排课标签
            TextView weipaikeView = helper.getView(R.id.tvWeipaike);
            TextView funcView = helper.getView(R.id.tvFunction);
            View vZhuanView = helper.getView(R.id.tvZhuanZhengshi);
            // Hidden for every row in both list kinds, even though the child click listener is
            // registered above.
            vZhuanView.setVisibility(View.GONE);

            if (mCode == 1) {
                // For example, a row in list kind 1 whose isCourse is "0" shows the badge, and any
                // other value hides it.
                weipaikeView.setVisibility(item.isCourse.equals("0") ? View.VISIBLE : View.GONE);
                funcView.setVisibility(View.VISIBLE);
            }else {
                // In the other list kind, every row shows the badge in gray with fixed text, and
                // the function button is hidden.
                weipaikeView.setVisibility(View.VISIBLE);
                funcView.setVisibility(View.GONE);
                weipaikeView.setTextColor(getResources().getColor(R.color.color_999));
                weipaikeView.setText("结业");
            }
        }
    }

    /**
     * Delivered on the main thread, so the adapter and text views can be changed directly; events
     * with any value other than 10 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventUpDate date) {
        // Removes the row locally and decrements the server total, then reloads page 1 so the
        // next pages keep their offsets.
        if (date.getOverTime() == 10) {
            mShitingAdapter.getData().remove(mClickPosition);
            mShitingAdapter.notifyDataSetChanged();
            mTotal--;
            mTvNum.setText(getResources().getString(R.string.all_num, mTotal));
            setTitleNumber(mTotal);

            // The empty view appears at once, before the page-1 reload below returns its result.
            if (mShitingAdapter.getData().size() == 0) {
                showNoContentView(getResources().getString(R.string.non), R.mipmap.no_thing);
            }
            mPage = 1;
            getList();
        }
    }

    @Override
    public void onBackPressed() {
        // The system back key uses the same rule as the back image: clear an active search first,
        // finish otherwise.
        if (research()) return;
        super.onBackPressed();
    }


    private void callPhone() {
        CallUtil.call(this, mItemBean.phone);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 123 is handled; each entry in the result either shows a message when
        // denied or dials the stored row's phone when granted.
        if (requestCode == 123) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    toast("请打开权限, 不然会影响到使用");
                }else {
                    PhoneUtils.call(mItemBean.phone);
                }
            }
        }
    }



    @Override
    public void onResume() {
        super.onResume();
        // Analytics sessions are paired: resume here, pause in onPause.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // Unregistering matches the register call in initView, so the bus stops delivering events
        // to a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
