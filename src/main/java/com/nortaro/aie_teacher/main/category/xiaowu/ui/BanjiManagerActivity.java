/*
 * Shows a paged, pull-to-refresh list of classes loaded through BanjiListPresenter, with keyword
 * search, a two-step right-side filter drawer and per-row actions (graduate, undo graduate,
 * delete) sent straight through RetrofitClient. Every reload goes through getBanjiData, which
 * reads the shared state mPage, mPageSize, mClassId, mCategoryId and mContent. onSuccess replaces
 * the rows when mPage is 1, appends them otherwise, and advances mPage only when another page
 * exists. EventBus is registered in initView and unregistered in onDestroy, and its events reload
 * from page 1. After a search or filter, the first back press clears it and reloads; only a later
 * press leaves the screen.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.main.category.xiaowu.bean.BanjiDeleteStudentEventBean;
import com.nortaro.aie_teacher.main.category.xiaowu.bean.BanjiDetailsBean;
import com.nortaro.aie_teacher.main.category.xiaowu.bean.BanjiListBean;
import com.nortaro.aie_teacher.main.category.xiaowu.bean.BanjiShaixuanBean;
import com.nortaro.aie_teacher.main.category.xiaowu.bean.EventBanjiManager;
import com.nortaro.aie_teacher.main.category.xiaowu.contract.BanjiListContract;
import com.nortaro.aie_teacher.main.category.xiaowu.presenter.BanjiListPresenter;
import com.nortaro.aie_teacher.network.api.RetrofitClient;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.DrawerPopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.bean.BaseBean;
import com.selmelor.mybase.util.LoadMoreUtil;
import com.selmelor.mybase.util.ReloginUtil;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Describe:班级管理
 */
public class BanjiManagerActivity extends MyActivity<BanjiListPresenter> implements BanjiListContract.View, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.flBaseTitle)
    FrameLayout mFlBaseTitle;
    @BindView(R.id.etSearch)
    EditText mEtSearch;
    @BindView(R.id.ivRight)
    ImageView mIvRight;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.tvTitle)
    TextView mTvTitle;
    private Context mContext;
    /**
     * Page to request next, starting at 1. It is reset to 1 before every full reload and raised by
     * onSuccess only when another page exists, so a load-more request asks for the following page.
     */
    private int mPage = 1;
    /**
     * Result of LoadMoreUtil.hadMore for the last successful response. It chooses between
     * loadMoreComplete and loadMoreEnd.
     */
    private boolean mHadMore = false;
    private BanjiListAdapter mBanjiListAdapter;
    /**
     * First-level filter, taken from the courseId of the row tapped in BanjiShaixuanPop. It is
     * empty when no filter is set, and it is also sent to banjiShaixuan to fetch the second-level
     * options.
     */
    private String mClassId = "";
    /**
     * Second-level filter, set from the row tapped in BanjiShaixuankebiePop. It is empty when
     * unset.
     */
    private String mCategoryId = "";
    /**
     * The class and category filters sent with the last list request.
     */
    private String mAppliedClassId = "";
    /**
     * Drawer onDismiss handlers copy this back into mCategoryId, so a choice left without a
     * request does not leak into a later refresh or load-more.
     */
    private String mAppliedCategoryId = "";
    /**
     * Both drawers are kept so that one tap in the second drawer can dismiss both.
     */
    private BasePopupView mFirstPop;
    private BasePopupView mSecondPop;
    /**
     * Trimmed search text. It is set only by the IME search action and cleared by hadSearch.
     */
    private String mContent = "";
    private int mCurrPosition = 0;
    private BanjiListPresenter mPresenter;
    @BindView(R.id.llSearch2)
    LinearLayout mLlSearch2;
    /**
     * Status labels for list rows. convert indexes them with the parsed status modulo 3, so status
     * "0" gets the first label and "4" wraps to the second.
     */
    private static final String[] banjiState = new String[]{"未结业", "已结业", "已自动结业"};
    /**
     * Row whose operate button was tapped last. BanjiCaozuoPop, deleteBanji and caozuoBanji all
     * read it, so it must be set before the popup is shown.
     */
    private BanjiDetailsBean.RowsBean mBanjiItemBean;
    /**
     * Set by a search action or by opening the filter. It makes the next back press reset the list
     * instead of finishing.
     */
    private boolean mHadSearched = false;
    /**
     * Rows per request, also passed to LoadMoreUtil.hadMore together with the response total.
     */
    private int mPageSize = 15;
    /**
     * True from the moment the first drawer is constructed until it is dismissed. getShaixuanList
     * uses it to decide whether a response opens the first drawer or the second.
     */
    private boolean mClickLeibie = false;

    /**
     * Starts this screen with no extras.
     */
    public static void action(Activity activity) {
        activity.startActivity(new Intent(activity, BanjiManagerActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_banji_manager;
    }

    /**
     * Sets up the title, search box, refresh layout and list. The presenter has to be created and
     * attached before the first getBanjiData, because banjiList calls mPresenter directly.
     */
    @Override
    public void initView() {
        mContext = this;
        EventBus.getDefault().register(this);
        setStatusBarWhite();
        setSwipeColor(mRefreshLayout);
        mEtSearch.setHint("输入班级名称");
        mTvTitle.setText("班级管理");
        mIvRight.setVisibility(View.VISIBLE);
        mIvRight.setImageResource(R.mipmap.jiahao);
        mIvRight.setColorFilter(getResources().getColor(R.color.color_266efe));
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled: it resets to page 1 and takes a snapshot of
                // the trimmed text. Other actions return false so the default handling goes on.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mHadSearched = true;
                    KeyboardUtils.hideSoftInput(mEtSearch);
                    mPage = 1;
                    mContent = mEtSearch.getText().toString().trim();
                    getBanjiData();
                    return true;
                }
                return false;
            }
        });
        // Shows the spinner at once for the initial load started at the end of this method.
        mRefreshLayout.setRefreshing(true);
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPage = 1;
                getBanjiData();
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mBanjiListAdapter = new BanjiListAdapter(R.layout.adapter_banji_list, null);
        mRecyclerView.setAdapter(mBanjiListAdapter);
        mBanjiListAdapter.setOnItemClickListener(this);
        mBanjiListAdapter.setOnItemChildClickListener(this);
        // Load-more calls getBanjiData with the mPage value that onSuccess has already advanced.
        mBanjiListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getBanjiData();
            }
        }, mRecyclerView);
        mPresenter = new BanjiListPresenter();
        mPresenter.attachView(this);
        getBanjiData();
    }

    /**
     * Binds class rows. flCaozuoBanji is registered as a child click target, so a tap on it
     * reaches onItemChildClick rather than onItemClick.
     */
    class BanjiListAdapter extends BaseQuickAdapter<BanjiDetailsBean.RowsBean, BaseViewHolder> {

        public BanjiListAdapter(int layoutResId, @Nullable List<BanjiDetailsBean.RowsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BanjiDetailsBean.RowsBean item) {
            // A null userName is replaced by the kong string before it is formatted into
            // teacher_name_2.
            String kong = BanjiManagerActivity.this.getResources().getString(R.string.kong);
            String userName = item.userName != null ? item.userName : kong;
            // An empty status leaves the state label blank. Otherwise the label comes from
            // banjiState by index.
            helper.setText(R.id.tvClassName, item.className)
                    .setText(R.id.tvBanjiState, TextUtils.isEmpty(item.status) ? "" : banjiState[Integer.parseInt(item.status) % banjiState.length])
                    .setText(R.id.tvStudentNum, item.peo)
                    .setText(R.id.tvTeacherName, BanjiManagerActivity.this.getResources().getString(R.string.teacher_name_2, userName))
                    .addOnClickListener(R.id.flCaozuoBanji);
        }
    }

    /**
     * The single entry point for every list reload, whether from refresh, load-more, search,
     * filter, events or retry.
     */
    private void getBanjiData() {
        banjiList();
    }

    /**
     * Sends the current page, size, filters and keyword to the presenter, then records the filters
     * as applied. The drawers restore these recorded values when they close.
     */
    void banjiList() {
        mPresenter.banjiList(mPage, mPageSize, mClassId, mCategoryId, mContent);
        mAppliedClassId = mClassId;
        mAppliedCategoryId = mCategoryId;
    }

    /**
     * Pairs the base loading indicator with the swipe spinner. The null check covers a refresh
     * layout that is not bound.
     */
    @Override
    public void showLoading() {
        startLoading();
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void hideLoading() {
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(false);
        }
        finishLoading();
    }

    /**
     * The response code is handed to ReloginUtil first, whose reLogin callback reloads page 1.
     * Rows change only on code 200. A 200 response with null rows leaves the rows and load-more
     * state alone but still runs showEmpty. Any other code marks load-more as failed. For example,
     * if hadMore reports more rows after page 1, mPage becomes 2 and the next load-more fetches
     * page 2.
     */
    @Override
    public void onSuccess(BanjiListBean bean) {
        ReloginUtil.reLoginWithCode(bean.code, bean.msg, new ReloginUtil.OnReLoginListener() {
            @Override
            public void reLogin() {
                mPage = 1;
                getBanjiData();
            }
        });
        if (bean.code == 200) {
            if (bean.rows != null) {
                mHadMore = LoadMoreUtil.hadMore(bean.total, mPage, mPageSize);
                if (mPage == 1) {
                    mBanjiListAdapter.setNewData(bean.rows);
                } else {
                    mBanjiListAdapter.addData(bean.rows);
                }
                if (mHadMore) {
                    mPage++;
                    mBanjiListAdapter.loadMoreComplete();
                } else {
                    mBanjiListAdapter.loadMoreEnd(true);
                }
            }
            showEmpty();
        } else mBanjiListAdapter.loadMoreFail();
    }

    /**
     * Clears any earlier placeholder first, so the empty view shows only while the adapter holds
     * no rows.
     */
    private void showEmpty() {
        hideNoContentView();
        if (mBanjiListAdapter.getData().size() <= 0) {
            showNoContentView(getResources().getString(R.string.non), R.mipmap.no_thing);
        }
    }

    /**
     * The retry view calls getBanjiData with the current mPage, so a failed load-more retries the
     * same page.
     */
    @Override
    public void onError(Throwable e) {
        toast(e.getMessage());
        mBanjiListAdapter.loadMoreFail();
        showBadNetworkView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getBanjiData();
            }
        });
    }

    /**
     * The filter button clears mClassId, so getShaixuanList asks for the first-level list with
     * hasClassId "0". It also sets mHadSearched, so the next back press resets the filters.
     */
    @OnClick({R.id.imageBack, R.id.ivRight, R.id.llShaixuan})
    public void onViewClicked(View view) {
        enable(view);
        switch (view.getId()) {
            case R.id.imageBack:
                onBackPressed();
                break;
            case R.id.ivRight:
                BanjiAddActivity.action(this, 1, "");
                break;
            case R.id.llShaixuan:
                mClassId = "";
                mHadSearched = true;
                getShaixuanList();
                break;
        }
    }

    /**
     * First-level filter drawer. Its constructor sets mClickLeibie, so the next getShaixuanList
     * response opens the second drawer instead of this one.
     */
    class BanjiShaixuanPop extends DrawerPopupView {
        private final List<BanjiShaixuanBean.DataBean> mCategory;

        public BanjiShaixuanPop(@NonNull Context context, List<BanjiShaixuanBean.DataBean> category) {
            super(context);
            mClickLeibie = true;
            mCategory = category;
        }

        @Override
        protected void onCreate() {
            RecyclerView recyclerView = findViewById(R.id.recyclerViewOut);
            BanjiShaixuanAdapter shaixuanAdapter = new BanjiShaixuanAdapter(R.layout.adapter_banji_shaixuan, mCategory);
            recyclerView.setLayoutManager(new LinearLayoutManager(BanjiManagerActivity.this));
            recyclerView.setAdapter(shaixuanAdapter);
            shaixuanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Turns the tapped courseId into a string as mClassId, clears the category and
                    // fetches the second-level options for that class.
                    enable(view);
                    mClassId = shaixuanAdapter.getData().get(position).courseId + "";
                    mCategoryId = "";
                    getShaixuanList();
                }
            });
        }

        /**
         * Puts both filters back to the values last sent and clears mClickLeibie. When a
         * second-level tap has already requested the list, the applied values are the new ones, so
         * the filter stays.
         */
        @Override
        protected void onDismiss() {
            super.onDismiss();
            mClassId = mAppliedClassId;
            mCategoryId = mAppliedCategoryId;
            mClickLeibie = false;
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.pop_banji_shaixuan;
        }
    }

    /**
     * Second-level filter drawer, shown on top of the first one while it is still open.
     */
    class BanjiShaixuankebiePop extends DrawerPopupView {
        private final List<BanjiShaixuanBean.DataBean> mDataBeans;

        public BanjiShaixuankebiePop(@NonNull Context context, List<BanjiShaixuanBean.DataBean> dataBeans) {
            super(context);
            mDataBeans = dataBeans;
        }

        @Override
        protected void onCreate() {
            RecyclerView recyclerView = findViewById(R.id.recyclerViewOut);
            BanjiShaixuanKebieAdapter shaixuanKebieAdapter = new BanjiShaixuanKebieAdapter(R.layout.adapter_banji_shaixuan, mDataBeans);
            recyclerView.setLayoutManager(new LinearLayoutManager(BanjiManagerActivity.this));
            recyclerView.setAdapter(shaixuanKebieAdapter);
            shaixuanKebieAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    enable(view);
                    mCategoryId = shaixuanKebieAdapter.getData().get(position).courseId;
                    mPage = 1;
                    // The request reads mClassId and mCategoryId when it is issued, so it must run
                    // before the dismisses below, whose onDismiss handlers restore both filters to
                    // the values of the last request.
                    getBanjiData();
                    mFirstPop.dismiss();
                    mSecondPop.dismiss();
                }
            });
        }

        /**
         * Restores only the category, because the first drawer stays open and still owns mClassId.
         */
        @Override
        protected void onDismiss() {
            super.onDismiss();
            // Closing this drawer returns the category filter to the one last requested.
            mCategoryId = mAppliedCategoryId;
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.pop_banji_shaixuan;
        }
    }

    /**
     * Shows categoryName for each first-level option.
     */
    static class BanjiShaixuanAdapter extends BaseQuickAdapter<BanjiShaixuanBean.DataBean, BaseViewHolder> {

        public BanjiShaixuanAdapter(int layoutResId, @Nullable List<BanjiShaixuanBean.DataBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BanjiShaixuanBean.DataBean item) {
            helper.setText(R.id.tvDes, item.categoryName);
        }
    }

    /**
     * Shows categoryName for each second-level option.
     */
    static class BanjiShaixuanKebieAdapter extends BaseQuickAdapter<BanjiShaixuanBean.DataBean, BaseViewHolder> {

        public BanjiShaixuanKebieAdapter(int layoutResId, @Nullable List<BanjiShaixuanBean.DataBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BanjiShaixuanBean.DataBean item) {
            helper.setText(R.id.tvDes, item.categoryName);
        }
    }

    /**
     * hasClassId is "1" only when mClassId is non-empty. For example, the first call sends "0"
     * with an empty id, and after tapping course 7 it sends "1" and "7". A null data list does
     * nothing.
     */
    private void getShaixuanList() {
        String hasClassId = !TextUtils.isEmpty(mClassId) ? "1" : "0";
        RetrofitClient.getInstance().getApi().banjiShaixuan(hasClassId, mClassId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BanjiShaixuanBean>() {
            @Override
            public void accept(BanjiShaixuanBean banjiShaixuanBean) throws Exception {
                if (banjiShaixuanBean.data != null) {
                    // With no first drawer open, an empty list only shows a toast. Otherwise it
                    // opens the first drawer.
                    if (!mClickLeibie) {
                        if (banjiShaixuanBean.data.size() <= 0) {
                            toast("筛选科目为空");
                            return;
                        }
                        mFirstPop = new XPopup.Builder(BanjiManagerActivity.this)
                                .popupPosition(PopupPosition.Right)
                                .hasShadowBg(false)
                                .asCustom(new BanjiShaixuanPop(BanjiManagerActivity.this, banjiShaixuanBean.data)).show();
                    } else {
                        // With the first drawer open, an empty second level loads the list at
                        // once, filtered by class alone. Because banjiList records that class as
                        // applied, closing the drawer keeps it.
                        if (banjiShaixuanBean.data.size() <= 0) {
                            mPage = 1;
                            getBanjiData();
                            return;
                        }
                        mSecondPop = new XPopup.Builder(BanjiManagerActivity.this)
                                .popupPosition(PopupPosition.Right)
                                .hasShadowBg(false)
                                .asCustom(new BanjiShaixuankebiePop(BanjiManagerActivity.this, banjiShaixuanBean.data)).show();
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                toast("获取筛选信息失败：" + throwable.getMessage());
            }
        });
    }

    /**
     * Opens the detail screen with the row's classId turned into a string.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        enable(view);
        mCurrPosition = position;
        BanjiDetailsBean.RowsBean banjiBean = mBanjiListAdapter.getData().get(position);
        BanjiDetailsActivity.action(BanjiManagerActivity.this, banjiBean.classId + "");
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is stored before the popup is built, because the popup's onCreate reads it.
        mBanjiItemBean = mBanjiListAdapter.getData().get(position);
        new XPopup.Builder(this)
                .asCustom(new BanjiCaozuoPop(this)).show();
    }

    /**
     * Operate popup for one class. Status "0" shows only the graduate option and any other status
     * shows only the undo option. Delete asks for confirmation first, and each option dismisses
     * the popup before acting.
     */
    private class BanjiCaozuoPop extends CenterPopupView {
        public BanjiCaozuoPop(@NonNull Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            TextView tvJieye = findViewById(R.id.tvJieye);
            TextView tvChexiaoJieye = findViewById(R.id.tvChexiaoJieye);
            TextView tvDeleteBanji = findViewById(R.id.tvDeleteBanji);
            tvJieye.setVisibility(View.GONE);
            tvChexiaoJieye.setVisibility(View.GONE);
            if (mBanjiItemBean.status.equals("0")) {
                tvJieye.setVisibility(View.VISIBLE);
            } else {
                tvChexiaoJieye.setVisibility(View.VISIBLE);
            }

            tvJieye.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    caozuoBanji("1");//结业
                }
            });
            tvChexiaoJieye.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    caozuoBanji("0");//撤销结业
                }
            });
            tvDeleteBanji.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    new XPopup.Builder(BanjiManagerActivity.this.mContext).asConfirm("", "确定删除该班级?", "取消", "确定", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            deleteBanji();
                        }
                    }, null, false).show();
                }
            });
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.pop_banji_caozuo;
        }
    }

    @Override
    public void onBackPressed() {
        // A pending search or filter turns this press into a reset, so only the next press leaves.
        if (hadSearch()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Clears keyword, filters and the search flag, then reloads page 1. Returns true to tell
     * onBackPressed the press was used up.
     */
    boolean hadSearch() {
        if (mHadSearched) {
            mHadSearched = false;
            mEtSearch.setText("");
            mContent = "";
            mClassId = "";
            mCategoryId = "";
            mPage = 1;
            getBanjiData();
            return true;
        }
        return false;
    }


    /**
     * Any non-null EventBanjiManager reloads from page 1 on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBanjiManager banjiManager) {
        if (banjiManager != null) {
            mPage = 1;
            getBanjiData();
        }
    }

    /**
     * Reloads only for events carrying code 111. Others are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteEvent(BanjiDeleteStudentEventBean bean) {
        if (bean != null && bean.code == 111) {
            mPage = 1;
            getBanjiData();
        }
    }

    /**
     * Deletes the class in mBanjiItemBean and shows the server message. The list reloads from page
     * 1 only when the code is 200.
     */
    private void deleteBanji() {
        startLoading();
        RetrofitClient.getInstance().getApi().banjiDeleteClass(mBanjiItemBean.classId + "").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseBean>() {
            @Override
            public void accept(BaseBean baseBean) throws Exception {
                finishLoading();
                toast(baseBean.msg);
                if (baseBean.code == 200) {
                    mPage = 1;
                    getBanjiData();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                finishLoading();
                toast(throwable.getMessage());
            }
        });
    }

    /**
     * Builds a new RowsBean holding only the copied fields plus the new status, and sends it as a
     * JSON body to banjiEdit for the selected classId. Fields not copied keep their default values
     * in the body.
     */
    private void caozuoBanji(String s) {
        BanjiDetailsBean.RowsBean rowsBean = new BanjiDetailsBean.RowsBean();
        rowsBean.deptId = mBanjiItemBean.deptId;
        rowsBean.categoryId = mBanjiItemBean.categoryId;
        rowsBean.className = mBanjiItemBean.className;
        rowsBean.classesId = mBanjiItemBean.classesId;
        rowsBean.peoNum = mBanjiItemBean.peoNum;
        rowsBean.startPlanTime = mBanjiItemBean.startPlanTime;
        rowsBean.status = s;

        // The Gson output is sent with the application/json media type.
        MediaType JSON = MediaType.parse("application/json");
        RequestBody body = RequestBody.create(JSON, GsonUtils.toJson(rowsBean));

        startLoading();
        RetrofitClient.getInstance().getApi().banjiEdit(mBanjiItemBean.classId, body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseBean>() {
            @Override
            public void accept(BaseBean baseBean) throws Exception {
                finishLoading();
                toast(baseBean.msg);
                if (baseBean.code == 200) {
                    mPage = 1;
                    getBanjiData();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                finishLoading();
                toast(throwable.getMessage());
                LogUtils.e(throwable.getMessage());
            }
        });
    }

    /**
     * Reports this screen's resume to MobclickAgent analytics.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    /**
     * Reports this screen's pause to MobclickAgent analytics.
     */
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Unregisters from EventBus before super.onDestroy, matching the registration in initView, so
     * the events above stop reaching a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(BanjiManagerActivity.this);
        super.onDestroy();
    }
}
