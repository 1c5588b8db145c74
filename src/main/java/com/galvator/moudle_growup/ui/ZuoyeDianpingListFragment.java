/*
 * Shows the students of one assignment in a swipe-to-refresh list, with the sign argument choosing
 * not-submitted (0) or submitted (1) entries. initView registers with EventBus, wires the adapter
 * and refresh listener, and starts the first load through getSudentList. That method also runs
 * every later reload: pull-to-refresh, the bad-network retry, a successful review removal and an
 * event whose code is "sb". Row buttons send a reminder, open the teacher review screen or remove
 * an existing review, and tapping a submitted row opens the details screen. onDestroy unregisters
 * from EventBus and disposes the pending list request.
 */
package com.galvator.moudle_growup.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galvator.moudle_growup.R;
import com.galvator.moudle_growup.R2;
import com.galvator.moudle_growup.RetrofitClient;
import com.galvator.moudle_growup.bean.BaseGrowupBean;
import com.galvator.moudle_growup.bean.EventUploadRecordBean;
import com.galvator.moudle_growup.bean.ZuoyeSubmitBean;
import com.selmelor.mybase.MyFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ZuoyeDianpingListFragment extends MyFragment implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
    private StudentListAdapter mListAdapter;
    @BindView(R2.id.rvZuoyeList)
    RecyclerView mRvZuoyeList;
    @BindView(R2.id.refreshLayout)
    SwipeRefreshLayout mRefreshLayout;
    /**
     * Both values come from the fragment arguments in initView and are sent as strings with every
     * list request.
     */
    private int mAssignId;
    private int mSign;
    /**
     * Holds only the latest list request, because each call to getSudentList replaces it.
     */
    private Disposable mListDisposable;

    /**
     * Arguments survive re-creation of the fragment, which is why sign and assignId go in a Bundle
     * rather than a constructor.
     */
    public static Fragment instance(int sign, int assignId) {
        Fragment fragment = new ZuoyeDianpingListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("sign", sign);
        bundle.putInt("assignId", assignId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_zuoye_dianping_list;
    }

    @Override
    public void initView() {
        // Paired with the unregister in onDestroy; EventBus throws if the same instance registers
        // twice without unregistering.
        EventBus.getDefault().register(this);

        mSign = getArguments().getInt("sign");
        mAssignId = getArguments().getInt("assignId");
        mRvZuoyeList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts with no data, and setNewData fills it when the first response
        // arrives.
        mListAdapter = new StudentListAdapter(R.layout.adapter_studen_list, null);
        mRvZuoyeList.setAdapter(mListAdapter);
        mListAdapter.setOnItemChildClickListener(this);
        mListAdapter.setOnItemClickListener(this);
        setSwipeColor(mRefreshLayout);
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getSudentList();
            }
        });
        getSudentList();
    }

    private void getSudentList() {
        showLoading();
        // The request runs on an io thread and its results are delivered on the main thread, so
        // both callbacks can touch views directly.
        mListDisposable = RetrofitClient.getInstance().getApi().zuoyeSubmitList(String.valueOf(mAssignId), String.valueOf(mSign))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ZuoyeSubmitBean>() {
                    @Override
                    public void accept(ZuoyeSubmitBean zuoyeSubmitBean) throws Exception {
                        hideLoading();
                        // If the data field is null, the rows already shown stay in place rather
                        // than being cleared.
                        if (zuoyeSubmitBean.data != null) {
                            mListAdapter.setNewData(zuoyeSubmitBean.data);
                        }
                        // Checked after the update, so the empty view appears when the server
                        // returns an empty list, and also when it returns null data while the list
                        // was already empty.
                        if (mListAdapter.getData().size() <= 0) {
                            showNoContentView(getResources().getString(R.string.non), R.mipmap.no_thing);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        hideLoading();
                        toast(getResources().getString(R.string.bad_network));
                        // The full error view with a retry is shown only when nothing is listed
                        // yet; otherwise the existing rows stay and only the toast appears.
                        if (mListAdapter.getData().size() <= 0) {
                            showBadNetworkView(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    getSudentList();
                                }
                            });
                        }
                    }
                });
    }

    @Override
    public void showLoading() {
        // The refresh layout is null before binding and after unbinding, and request callbacks can
        // arrive in either state.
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
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ZuoyeSubmitBean.DataBean dataBean = mListAdapter.getData().get(position);
        // Only rows in the submitted tab open the details screen, which receives the row
        // serialised as JSON.
        if (mSign == 1) {
            ZuoyeDianpingDetailsActivity.action(mActivity, GsonUtils.toJson(dataBean));
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        enable(view);
        ZuoyeSubmitBean.DataBean dataBean = mListAdapter.getData().get(position);
        // Dispatch is by the clicked child's id; these are the two ids the adapter registers for
        // child clicks.
        if (view.getId() == R.id.tvNotSubmitRemind) {
            //未提交催促点评
            zuoyeRemind(dataBean.studentWorkId + "");
        } else if (view.getId() == R.id.tvSubmitRemark) {
            //未点评作业点评
            if (dataBean.isEvaluate.equals("0")) {
                // isEvaluate "0" passes the row as JSON to the teacher review screen. With "1" and
                // a review of non-empty type, the review is removed instead.
                ZuoyeDianpingTeacherActivity.action(mActivity, GsonUtils.toJson(dataBean));
            } else if (dataBean.isEvaluate.equals("1") && dataBean.homeworkEvaluate != null && !TextUtils.isEmpty(dataBean.homeworkEvaluate.type)) {
                //已点评作业点评
                zuoyeRemoveRemark(dataBean.homeworkEvaluate.evaluateId + "", position);
            }
        }
    }

    /**
     * Only a response with code 200 reloads the whole list, which relabels the row's button. Any
     * other code just shows the server's message.
     */
    private void zuoyeRemoveRemark(String evaluateId, int position) {
        startLoading("正在处理...");
        RetrofitClient.getInstance().getApi().zuoyeRemoveRemark(evaluateId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseGrowupBean>() {
                    @Override
                    public void accept(BaseGrowupBean baseGrowupBean) throws Exception {
                        hideLoading();
                        toast(baseGrowupBean.msg);
                        if (baseGrowupBean.code == 200) {
                            getSudentList();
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
     * Sends a reminder for one student's work and shows the server's message. The list is not
     * reloaded.
     */
    private void zuoyeRemind(String studentWorkId) {
        startLoading("正在处理...");
        RetrofitClient.getInstance().getApi().zuoyeRemind(studentWorkId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseGrowupBean>() {
                    @Override
                    public void accept(BaseGrowupBean baseGrowupBean) throws Exception {
                        hideLoading();
                        toast(baseGrowupBean.msg);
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
     * Delivered on the main thread because the reload it starts updates the refresh indicator and
     * loading views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventUploadRecordBean eventBean) {
        // Events with any other code are ignored.
        if (eventBean.code.equals("sb")) {
            getSudentList();
        }
    }

    @Override
    public void onDestroy() {
        // Disposing keeps a pending list callback from touching views after the fragment is
        // destroyed; it covers only the most recent list request.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mListDisposable != null) {
            mListDisposable.dispose();
        }
    }

    /**
     * As an inner class, the adapter reads the fragment's mSign to decide which part of each row
     * to show.
     */
    class StudentListAdapter extends BaseQuickAdapter<ZuoyeSubmitBean.DataBean, BaseViewHolder> {

        public StudentListAdapter(int layoutResId, List<ZuoyeSubmitBean.DataBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ZuoyeSubmitBean.DataBean item) {
            LinearLayout llNotSubmit = helper.getView(R.id.llNotSubmit);
            LinearLayout llSubmit = helper.getView(R.id.llSubmit);
            TextView tvSubmitRemark = helper.getView(R.id.tvSubmitRemark);
            // Both sections are hidden first because row views are reused, so a row must not keep
            // a section that was shown for an earlier item.
            llNotSubmit.setVisibility(View.GONE);
            llSubmit.setVisibility(View.GONE);
            if (mSign == 0) {
                llNotSubmit.setVisibility(View.VISIBLE);
                // addOnClickListener sends taps on this child to onItemChildClick with the row's
                // position.
                helper.setText(R.id.tvNotSubmitName, item.studentName)
                        .addOnClickListener(R.id.tvNotSubmitRemind);
            } else {
                llSubmit.setVisibility(View.VISIBLE);
                helper.setText(R.id.tvSubmitName, item.studentName)
                        .setText(R.id.tvSubmiDate, item.updateTime)
                        .addOnClickListener(R.id.tvSubmitRemark);
                // A review with a non-empty type labels the button "revoke review" and marks it
                // selected. Otherwise it reads "review now" and is deselected.
                if (item.homeworkEvaluate != null && !TextUtils.isEmpty(item.homeworkEvaluate.type)) {
                    tvSubmitRemark.setText("撤销点评");
                    tvSubmitRemark.setSelected(true);
                } else {
                    tvSubmitRemark.setText("立即点评");
                    tvSubmitRemark.setSelected(false);
                }
            }

        }
    }

}
