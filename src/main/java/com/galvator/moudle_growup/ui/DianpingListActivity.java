/*
 * Lists the records fetched for the id passed to action() and routes each tap by the record's
 * isEvaluate status. initView registers for EventBus, reads the "id" and "name" extras, sets up
 * the refresh layout and adapter, then calls getData. getData fetches the list on the io scheduler
 * and handles the result on the main thread, where onSuccess replaces the adapter data or onError
 * shows a retry view. A tap on a status "0" row stores its position in mClickPosition and opens
 * ChoosePicPop, which may lead on to CameraXpop. Both popups read that stored position later to
 * open DianpingHistoryDetailsActivity with mode 1, 2 or 3.
 */
package com.galvator.moudle_growup.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galvator.moudle_growup.R;
import com.galvator.moudle_growup.RetrofitClient;
import com.galvator.moudle_growup.bean.DianpingBean;
import com.galvator.moudle_growup.bean.EventUploadRecordBean;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.selmelor.mybase.MyActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DianpingListActivity extends MyActivity implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener {
    private SwipeRefreshLayout mRefreshLayout;
    private DianpingAdapter mDianpingAdapter;
    /**
     * Written by onItemClick and read later by both popups, so it must still point at the tapped
     * row when a popup button is pressed.
     */
    private int mClickPosition = 0;
    private String mId;
    /**
     * Status labels indexed by the integer value of isEvaluate in convert, so "0", "1" and "2" map
     * to the first, second and third entry.
     */
    private String[] mItemText = {"待发布", "待点评", "已完成"};

    /**
     * The "name" extra becomes the screen title and the "id" extra is the argument sent to
     * dianpingList.
     */
    public static void action(Activity activity, String str, String id) {
        Intent intent = new Intent(activity, DianpingListActivity.class);
        intent.putExtra("name", str);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    @Override
    public void initView() {
        setStatusBarWhite();
        // The registration lets onEvent receive upload events, and onDestroy removes it again.
        EventBus.getDefault().register(this);
        mId = getIntent().getStringExtra("id");
        mRefreshLayout = findViewById(R.id.refreshLayout);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        TextView tvTtitle = findViewById(R.id.tvTitle);
        findViewById(R.id.imageBack).setOnClickListener(this);
        tvTtitle.setText(getIntent().getStringExtra("name"));
        // Swipe-to-refresh runs the same full fetch, and hideLoading stops the spinner again.
        mRefreshLayout.setOnRefreshListener(() -> getData());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no data and is filled only by onSuccess.
        recyclerView.setAdapter(mDianpingAdapter = new DianpingAdapter(R.layout.adapter_dainping, null));
        mDianpingAdapter.setOnItemClickListener(this);
        mDianpingAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Every load-more request is ended at once, so the adapter never asks for more
                // pages and the whole list comes from the single getData call.
                mDianpingAdapter.loadMoreEnd(true);
            }
        }, recyclerView);
        getData();
    }

    @SuppressLint("CheckResult")
    private void getData() {
        // Both callbacks call hideLoading first, so the loading view and the refresh spinner stop
        // on success and on failure alike.
        startLoading();
        RetrofitClient.getInstance().getApi().dianpingList(mId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<DianpingBean>() {
                    @Override
                    public void accept(DianpingBean dianpingBean) throws Exception {
                        hideLoading();
                        onSuccess(dianpingBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        hideLoading();
                        onError(e);
                    }
                });
    }

    private void onSuccess(DianpingBean mBean) {
        // Null data keeps the previous list. The empty view appears only when the adapter then
        // holds no rows, for example a first load that returns null or an empty list.
        if (mBean.data != null) {
            mDianpingAdapter.setNewData(mBean.data);
        }
        if (mDianpingAdapter.getData().size() <= 0) {
            showNoContentView(getResources().getString(R.string.no_growup), R.mipmap.no_thing);
        }
    }

    @Override
    public void showLoading() {
        startLoading();
    }

    @Override
    public void hideLoading() {
        // The refresh-layout check lets hideLoading run even when mRefreshLayout has not been
        // assigned yet.
        if (mRefreshLayout != null) mRefreshLayout.setRefreshing(false);
        finishLoading();
    }

    @Override
    public void onError(Throwable e) {
        toast(getResources().getString(R.string.bad_network));
        // The retry view reruns getData.
        showBadNetworkView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dianping;
    }

    @Override
    public void onClick(View v) {
        finish();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        enable(view);
        // Stored so the popups opened below can find this row again.
        mClickPosition = position;
        DianpingBean.DataBean dataBean = mDianpingAdapter.getData().get(position);
        // For "0" the user picks a source in a bottom popup. For "1" the detail screen opens with
        // mode 0, and for "2" the done screen opens by id. Any other value does nothing.
        if (dataBean.isEvaluate.equals("0")) {
            new XPopup.Builder(this).asCustom(new ChoosePicPop(this)).show();
        } else if (dataBean.isEvaluate.equals("1")) {
            DianpingHistoryDetailsActivity.action(this, GsonUtils.toJson(dataBean), dataBean.isEvaluate, 0);
        } else if (dataBean.isEvaluate.equals("2")) {//跳转已点评
            DianpingHistoryDetailsDoneActivity.action(this, dataBean.id);
        }
    }

    class DianpingAdapter extends BaseQuickAdapter<DianpingBean.DataBean, BaseViewHolder> {

        public DianpingAdapter(int layoutResId, @Nullable List<DianpingBean.DataBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DianpingBean.DataBean item) {
            // The first two characters of the student name are used as the avatar text: a
            // three-character name shows its first two, and shorter names are shown whole. An
            // empty or null name gives "".
            String strOne = TextUtils.isEmpty(item.studentName) ? "" : item.studentName;
            String s = TextUtils.isEmpty(item.studentName) ? "" : item.studentName;
            helper.setText(R.id.tvNameFirst, strOne.length() >= 2 ? strOne.substring(0, 2) : s)
                    .setText(R.id.tvName, strOne)
                    .setText(R.id.tvUserState, mItemText[Integer.parseInt(item.isEvaluate)]);
            TextView tvUserState = helper.getView(R.id.tvUserState);
            // Only status 2 marks the label as selected, so the layout can style completed rows
            // differently.
            tvUserState.setSelected(Integer.parseInt(item.isEvaluate) == 2);
        }
    }

    class ChoosePicPop extends BottomPopupView {

        public ChoosePicPop(@NonNull Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            findViewById(R.id.tvCancel).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            findViewById(R.id.llPicture).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // If camera permission is missing, the tap only requests it and the popup
                    // stays open, so the user has to tap again after granting. Otherwise the popup
                    // closes and the detail screen opens in mode 1.
                    if (!PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
                        PermissionUtils.permission(Manifest.permission.CAMERA).request();
                    } else {
                        dismiss();
                        DianpingBean.DataBean dataBean = mDianpingAdapter.getData().get(mClickPosition);
                        DianpingHistoryDetailsActivity.action(DianpingListActivity.this, GsonUtils.toJson(dataBean), dataBean.isEvaluate, 1);
                    }
                }
            });
            findViewById(R.id.llCamera).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This follows the same permission rule as above, but once permission is
                    // granted it replaces this popup with CameraXpop.
                    if (!PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
                        PermissionUtils.permission(Manifest.permission.CAMERA).request();
                    } else {
                        dismiss();
                        new XPopup.Builder(DianpingListActivity.this).asCustom(new CameraXpop(DianpingListActivity.this)).show();
                    }
                }
            });
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.pop_choose_pic;
        }
    }

    class CameraXpop extends BottomPopupView {

        public CameraXpop(@NonNull Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            findViewById(R.id.picture_tv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            findViewById(R.id.picture_tv_photo).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The photo option opens the detail screen in mode 2 and the video option
                    // opens it in mode 3. Both use the row stored in mClickPosition.
                    dismiss();
                    DianpingBean.DataBean dataBean = mDianpingAdapter.getData().get(mClickPosition);
                    DianpingHistoryDetailsActivity.action(DianpingListActivity.this, GsonUtils.toJson(dataBean), dataBean.isEvaluate, 2);
                }
            });
            findViewById(R.id.picture_tv_video).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    DianpingBean.DataBean dataBean = mDianpingAdapter.getData().get(mClickPosition);
                    DianpingHistoryDetailsActivity.action(DianpingListActivity.this, GsonUtils.toJson(dataBean), dataBean.isEvaluate, 3);
                }
            });
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.pop_camera_choose;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventUploadRecordBean event) {
        // Only events whose code is "sb" reload the list; other codes are ignored. The event is
        // delivered on the main thread, so getData can touch views.
        if (event.code.equals("sb")) getData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
