/*
 * Shows one tab of a paged schedule list. initView reads the tab index from the arguments, builds
 * the adapter and starts getList, whose responses go through onSuccess: page 1 replaces the list,
 * later pages append, and mPage tracks the next page to fetch. Tapping a row or its state label
 * opens the roll-call screen, and the function icon opens FunctionXPop, whose actions read the row
 * at mClickPosition, which the click handlers set just before. Delete, undo and EventBus events
 * change the list: delete removes the row locally, and the others reload from page 1. The tab
 * index is sent with every list request and also picks the row labels and popup items.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.frag;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.main.category.xiaowu.bean.EventYingxiaoUploadBean;
import com.nortaro.aie_teacher.main.category.xiaowu.bean.PaikeBean;
import com.nortaro.aie_teacher.main.category.xiaowu.event.PaikeEvent;
import com.nortaro.aie_teacher.main.category.xiaowu.ui.PaikeAddOnceActivity;
import com.nortaro.aie_teacher.main.category.xiaowu.ui.PaikeChooseEventBean;
import com.nortaro.aie_teacher.main.category.xiaowu.ui.PaikeContentManagerActivity;
import com.nortaro.aie_teacher.main.category.xiaowu.ui.PaikeDianmingActivity;
import com.nortaro.aie_teacher.network.api.RetrofitClient;
import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.selmelor.mybase.MyFragment;
import com.selmelor.mybase.bean.BaseBean;
import com.selmelor.mybase.util.LoadMoreUtil;
import com.selmelor.mybase.util.ReloginUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PaikeFragment extends MyFragment implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout mRefreshLayout;

    /**
     * Next page to request. It is reset to 1 for any full reload and advanced in onSuccess only
     * when more rows remain.
     */
    private int mPage = 1;
    /**
     * Tab index from the "position" argument. It is sent as the first list-request parameter and
     * compared with 0 and 1 to choose labels, clickability and popup items.
     */
    private int mPaikeOrnot;
    private boolean mHadMore = false;
    private PaikeAdapter mPaikeAdapter;
    /**
     * State of the last clicked row, set by both click handlers before FunctionXPop is created;
     * the popup reads it in onCreate to choose which actions to show.
     */
    private String mPaikeState = "0";
    /**
     * Adapter index of the last clicked row; the popup actions, deletePaike and chexiaoPaike look
     * the row up by this index when they run.
     */
    private int mClickPosition = 0;
    /**
     * Date range passed with every list request; only the choose_paike event changes it, and it
     * then stays in effect for refreshes and later pages.
     */
    private String mStartDate = "";
    private String mEndDate = "";
    /**
     * Rows per page, passed both to the request and to LoadMoreUtil.hadMore so the two agree on
     * page size.
     */
    private int mPageSize = 15;
    /**
     * Holds the list requests so onDestroy can dispose them.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * Stores the tab index under "position"; initView reads it back with a default of 0.
     */
    public static Fragment instance(int position) {
        Fragment fragment = new PaikeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_paike;
    }

    @Override
    public void initView() {
        // EventBus throws on a second registration of the same subscriber, so the check keeps a
        // repeated initView from failing.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        mPaikeOrnot = getArguments().getInt("position", 0);
        //下拉刷新颜色
        setSwipeColor(mRefreshLayout);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts with no data; the first getList fills it through setNewData.
        mPaikeAdapter = new PaikeAdapter(R.layout.adapter_paike, null);
        mRecyclerView.setAdapter(mPaikeAdapter);

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh reloads from page 1 so onSuccess replaces the rows rather than
                // appending.
                mPage = 1;
                getList();
            }
        });
        mPaikeAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Uses mPage as the last onSuccess left it, already advanced past the loaded page.
                getList();
            }
        }, mRecyclerView);
        mPaikeAdapter.setOnItemClickListener(this);
        mPaikeAdapter.setOnItemChildClickListener(this);
        getList();
    }

    @Override
    public void showLoading() {
        startLoading();
    }

    @Override
    public void hideLoading() {
        // The view binding sets mRefreshLayout to null on unbind, so a response arriving later can
        // find it null.
        if (mRefreshLayout != null) mRefreshLayout.setRefreshing(false);
        finishLoading();
    }

    private void onSuccess(PaikeBean bean) {
        // Hands ReloginUtil the response code and message with a callback that reloads page 1; the
        // code is then checked below either way.
        ReloginUtil.reLoginWithCode(bean.code, bean.msg, new ReloginUtil.OnReLoginListener() {
            @Override
            public void reLogin() {
                mPage = 1;
                getList();
            }
        });
        if (bean.code == 200) {
            // Decided from the server's total, the current page and the page size, before mPage
            // changes.
            mHadMore = LoadMoreUtil.hadMore(bean.total, mPage, mPageSize);
            // Page 1 replaces the whole list, so a refresh drops stale rows, and any later page
            // appends. With 15 rows per page, page 1 shows rows 1–15; if hadMore reports more,
            // mPage becomes 2 and the next load-more call appends rows 16–30.
            if (mPage == 1)
                mPaikeAdapter.setNewData(bean.rows);
            else
                mPaikeAdapter.addData(bean.rows);
            // mPage advances only when another page exists; otherwise loadMoreEnd marks the end of
            // loading for this list.
            if (mHadMore) {
                mPage++;
                mPaikeAdapter.loadMoreComplete();
            } else
                mPaikeAdapter.loadMoreEnd(true);
        } else mPaikeAdapter.loadMoreFail();
        // Shows the empty view only when the adapter holds no rows after this response.
        showEmpty();
    }

    @Override
    public void onError(Throwable e) {
        toast(getResources().getString(R.string.bad_network));
        // The retry view replaces the list only when nothing is loaded; with rows present, the
        // toast is the only sign and the existing rows stay.
        if (mPaikeAdapter.getData().size() <= 0) {
            showBadNetworkView(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPage = 1;
                    getList();
                }
            });
        }
    }

    /**
     * 排课列表
     */
    private void getList() {
        showLoading();
        // The second parameter is always null here. Page, size and date range come from the
        // fields, so each caller only sets those first.
        mDisposables.add(RetrofitClient.getInstance().getApi().paikeList(mPaikeOrnot + "", null, mPage, mPageSize, mStartDate, mEndDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PaikeBean>() {
                    @Override
                    public void accept(PaikeBean bean) throws Exception {
                        hideLoading();
                        onSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // loadMoreFail lets the footer retry, and because mPage is untouched the
                        // retry fetches the same page.
                        hideLoading();
                        mPaikeAdapter.loadMoreFail();
                        onError(throwable);
                    }
                }));
    }

    /**
     * 点名上课
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Records the row so later popups and requests act on it. State "1" opens the roll-call
        // screen with mode 1, and any other state with mode 2.
        mClickPosition = position;
        PaikeBean.RowsBean bean = mPaikeAdapter.getData().get(position);
        mPaikeState = bean.state;
        if (bean.state.equals("1"))
            PaikeDianmingActivity.action(mActivity, bean.managerId, 1);
        else
            PaikeDianmingActivity.action(mActivity, bean.managerId, 2);
    }

    /**
     * 功能按钮与状态点击
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Same bookkeeping as onItemClick; for the function icon it must happen before the popup
        // is built, because FunctionXPop reads mPaikeState in onCreate.
        mClickPosition = position;
        PaikeBean.RowsBean bean = mPaikeAdapter.getData().get(position);
        mPaikeState = bean.state;
        switch (view.getId()) {
            case R.id.ivFunc:
                // On tab 0 a row in state "1" gets only the in-progress message and no popup.
                if (mPaikeOrnot == 0 && bean.state.equals("1")) {
                    toast("正在上课中...");
                } else {
                    new XPopup.Builder(mContext)
                            .atView(view)
                            .hasShadowBg(false)
                            .asCustom(new FunctionXPop(mContext))
                            .show();
                }
                break;
            // Reachable only where convert attached the tvState listener: every row on tab 0, but
            // on tab 1 only rows not in state "1".
            case R.id.tvState:
                if (bean.state.equals("1"))
                    PaikeDianmingActivity.action(mActivity, bean.managerId, 1);
                else
                    PaikeDianmingActivity.action(mActivity, bean.managerId, 2);
                break;
        }
    }

    /**
     * Binds each row to adapter_paike; convert derives the room label and state text from the row
     * and the tab index.
     */
    class PaikeAdapter extends BaseQuickAdapter<PaikeBean.RowsBean, BaseViewHolder> {

        public PaikeAdapter(int layoutResId, List<PaikeBean.RowsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PaikeBean.RowsBean item) {
            //教室名称
            helper.setText(R.id.tvClassroomName, item.classroomName + "（" + item.className + "）")
                    //老师姓名
                    .setText(R.id.tvTeacherName, item.realName)
                    //学员人数
                    .setText(R.id.tvNum, item.shouldNum + "")
                    //上课时刻
                    .setText(R.id.tvTime, item.courseTimeStart)
                    .addOnClickListener(R.id.ivFunc);

            // Overwrites the room text set above. A row with managerType "1" and no classroom name
            // shows the online-class label with its class name; any other row shows "className -
            // classroomName", e.g. "A - R1".
            if (item.managerType != null && item.managerType.equals("1") && item.classroomName == null)
                helper.setText(R.id.tvClassroomName, "线上课堂（" + item.className + "）");
            else
                helper.setText(R.id.tvClassroomName, item.className + " - " + item.classroomName);

            // State "1" shows the roll-called label on both tabs. Other states show "class held,
            // roll not called" on tab 1, and "roll call and start class" on any other tab.
            if (PaikeFragment.this.mPaikeOrnot == 1) {
                if (item.state.equals("1")) {
                    helper.setText(R.id.tvState, "已点名");
                } else {
                    helper.addOnClickListener(R.id.tvState);
                    helper.setText(R.id.tvState, "上课未点名");
                }
            } else {
                if (item.state.equals("1")) {
                    helper.setText(R.id.tvState, "已点名");
                } else {
                    helper.setText(R.id.tvState, "点名上课");
                }
                helper.addOnClickListener(R.id.tvState);
            }
        }
    }

    //功能弹窗
    class FunctionXPop extends AttachPopupView {
        public FunctionXPop(Context context) {
            super(context);
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.pop_paike;
        }

        @Override
        protected void onCreate() {
            // On tab 1, a row in state "1" shows the undo item and the second content-control item
            // and hides the llWeiShangke group; every other case does the reverse.
            if (PaikeFragment.this.mPaikeOrnot == 1 && PaikeFragment.this.mPaikeState.equals("1")) {
                findViewById(R.id.tvPaikeChexiao).setVisibility(View.VISIBLE);
                findViewById(R.id.tvPaikeManger_2).setVisibility(View.VISIBLE);
                findViewById(R.id.llWeiShangke).setVisibility(View.GONE);
            } else {
                findViewById(R.id.tvPaikeChexiao).setVisibility(View.GONE);
                findViewById(R.id.tvPaikeManger_2).setVisibility(View.GONE);
                findViewById(R.id.llWeiShangke).setVisibility(View.VISIBLE);
            }
            //排课调整
            findViewById(R.id.tvPaikeTiaozheng).setOnClickListener(v -> {
                // Passes the row's managerId and type together with its first student id, or an
                // empty string when stuIds is empty.
                PaikeBean.RowsBean mRowsBean = mPaikeAdapter.getData().get(mClickPosition);
                GsonUtils.toJson(mRowsBean);
                String stuId = "";
                if (mRowsBean.stuIds.size() > 0) {
                    stuId = mRowsBean.stuIds.get(0);
                }
                PaikeAddOnceActivity.action(
                        mActivity,
                        mPaikeAdapter.getData().get(mClickPosition).managerId + "",
                        mRowsBean.type, stuId
                );
                dismiss();
            });
            //内容管控
            findViewById(R.id.tvPaikeManger).setOnClickListener(v -> {
                // Both content-control items open the same screen with the row's managerId and
                // courseId.
                dismiss();
                PaikeContentManagerActivity.action(mActivity, mPaikeAdapter.getData().get(mClickPosition).managerId + "", mPaikeAdapter.getData().get(mClickPosition).courseId + "");
            });
            //内容管控
            findViewById(R.id.tvPaikeManger_2).setOnClickListener(v -> {
                dismiss();
                PaikeContentManagerActivity.action(mActivity, mPaikeAdapter.getData().get(mClickPosition).managerId + "", mPaikeAdapter.getData().get(mClickPosition).courseId + "");
            });
            //删除
            findViewById(R.id.tvPaikeDelete).setOnClickListener(v -> {
                // The popup closes first and a confirm dialog appears; only its confirm button
                // calls deletePaike.
                dismiss();
                new XPopup.Builder(mContext)
                        .asConfirm("", "是否删除该节排课？", "取消", "确认删除", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                deletePaike();
                            }
                        }, null, false)
                        .show();
            });
            //撤销
            findViewById(R.id.tvPaikeChexiao).setOnClickListener(v -> {
                // chexiaoPaike reloads from page 1 when the server accepts.
                dismiss();
                chexiaoPaike();
            });
        }
    }

    /**
     * 删除排课
     */
    final void deletePaike() {
        showLoading();
        // The row object is captured before the request, so the removal in the response targets
        // that object even if mClickPosition changes in the meantime.
        final PaikeBean.RowsBean row = mPaikeAdapter.getData().get(mClickPosition);
        RetrofitClient.getInstance().getApi().paikeDelete(
                row.managerId + ""
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        hideLoading();
                        // The server message is shown whatever the code; only code 200 changes the
                        // list.
                        toast(bean.msg);
                        if (bean.code == 200) {
                            // Removes the row that was deleted, if it is still in the list.
                            mPaikeAdapter.getData().remove(row);
                            // notifyDataSetChanged is needed because the row was removed from the
                            // backing list directly, not through the adapter.
                            mPaikeAdapter.notifyDataSetChanged();
                            showEmpty();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        hideLoading();
                        toast(getResources().getString(R.string.bad_network));
                    }
                });
    }

    /**
     * 没有任何内容的时候
     */
    private void showEmpty() {
        // Nothing happens when rows exist.
        if (mPaikeAdapter.getData().size() <= 0)
            showNoContentView(getResources().getString(R.string.nothing), R.mipmap.no_thing);
    }

    /**
     * 撤销排课
     */
    private void chexiaoPaike() {
        showLoading();
        // Sends the managerId as it is, while deletePaike sends it as a string.
        RetrofitClient.getInstance().getApi().paikeChexiao(mPaikeAdapter.getData().get(mClickPosition).managerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        hideLoading();
                        toast(bean.msg);
                        if (bean.code == 200) {
                            // A successful undo reloads from page 1 so the row's new state shows.
                            mPage = 1;
                            getList();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        hideLoading();
                        // Failure goes through onError, which shows the retry view only if the
                        // list is empty.
                        onError(throwable);
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventYingxiaoUploadBean bean) {
        // Either of these two codes triggers a reload from page 1; other codes are ignored.
        if (bean.getCode() == 999 || bean.getCode() == 998) {
            mPage = 1;
            getList();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PaikeEvent event) {
        // Only a change value of 222 reloads; other values are ignored.
        if (event.change == 222) {
            mPage = 1;
            getList();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PaikeChooseEventBean bean) {
        // Stores the new range before reloading, so this request and all later list requests use
        // it.
        if (bean.sign.equals("choose_paike")) {
            mPage = 1;
            mStartDate = bean.startDate;
            mEndDate = bean.endDate;
            getList();
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Disposing the pending list requests keeps their callbacks from touching the adapter
        // after destruction; clear leaves the container reusable.
        mDisposables.clear();
        super.onDestroy();
    }
}
