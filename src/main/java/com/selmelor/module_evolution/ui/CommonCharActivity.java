/*
 * Lists common characters as tappable text and opens a character's detail on tap. initView sets up
 * the list with an empty adapter and calls getData. getData requests the list with ALL_COMMON as
 * its page size and replaces the adapter data with the reply. The request runs off the main thread
 * and its result is applied on it; a failure only hides loading and shows a message.
 */
package com.selmelor.module_evolution.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selmelor.module_evolution.R;
import com.selmelor.module_evolution.R2;
import com.selmelor.module_evolution.bean.CommonHomeBean;
import com.selmelor.module_evolution.net.RetrofitClient;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.util.ReloginUtil;
import com.selmelor.mybase.util.ScreenOrientationUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 常用汉字全部列表（首页只显示前100个），点字看演变
 */
public class CommonCharActivity extends MyActivity {

    // 常用字表3500字
    private static final int ALL_COMMON = 3500;

    @BindView(R2.id.tvTitle)
    TextView tvTitle;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    private CommonAdapter commonAdapter;

    public static void action(Activity activity) {
        activity.startActivity(new Intent(activity, CommonCharActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.ev_activity_list;
    }

    @Override
    public void initView() {
        setStatusBarBlue();
        tvTitle.setText("常用汉字");
        ScreenOrientationUtil.INSTANCE.setOrientation8Line(this, recyclerView);
        // Starts with no data, so rows appear only once getData succeeds.
        commonAdapter = new CommonAdapter(null);
        recyclerView.setAdapter(commonAdapter);
        getData();
    }

    private void getData() {
        showLoading();
        // Uses ALL_COMMON as the page size, so the full list is asked for in one call, with no
        // paging.
        RetrofitClient.getInstance().getApi().commonList(ALL_COMMON)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CommonHomeBean>() {
                    @Override
                    public void accept(CommonHomeBean bean) throws Exception {
                        hideLoading();
                        // Hands reLoginWithCode a callback that repeats this request; the data
                        // check below still runs.
                        ReloginUtil.reLoginWithCode(bean.code, bean.msg, new ReloginUtil.OnReLoginListener() {
                            @Override
                            public void reLogin() {
                                getData();
                            }
                        });
                        // A null list keeps whatever the adapter already shows, while a non-null
                        // list, even an empty one, replaces it.
                        if (bean.data != null) {
                            commonAdapter.setNewData(bean.data);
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

    @OnClick(R2.id.imageBack)
    public void onViewClicked(View view) {
        finish();
    }

    class CommonAdapter extends BaseQuickAdapter<CommonHomeBean.DataBean, BaseViewHolder> {
        public CommonAdapter(@Nullable List<CommonHomeBean.DataBean> data) {
            super(R.layout.item_evolution_text, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, CommonHomeBean.DataBean item) {
            helper.setText(R.id.tv_evolu, item.name);
            // A new listener replaces the old one on every bind, so a recycled view always opens
            // the character it currently shows.
            helper.getView(R.id.tv_evolu).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes only the id, and the detail screen loads everything else itself.
                    CharDetailActivity.action(CommonCharActivity.this, item.characterId);
                }
            });
        }
    }

    @Override
    public void showLoading() {
        // Maps the screen's loading hooks onto MyActivity's loading indicator.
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
}
