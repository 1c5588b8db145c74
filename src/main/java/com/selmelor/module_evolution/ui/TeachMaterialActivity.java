/*
 * Shows a list of textbooks fetched once in initView and, when one is tapped, posts its gradeId on
 * the default EventBus and closes. getData loads on an io thread, fills the adapter on the main
 * thread, and runs again if the relogin helper calls back.
 */
package com.selmelor.module_evolution.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selmelor.module_evolution.R;
import com.selmelor.module_evolution.R2;
import com.selmelor.module_evolution.bean.SelectBookBean;
import com.selmelor.module_evolution.event.GradIDEvent;
import com.selmelor.module_evolution.net.RetrofitClient;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.util.ReloginUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 切换部教版教材：选中一册，首页改列这一年级的字
 */
public class TeachMaterialActivity extends MyActivity {

    @BindView(R2.id.tvTitle)
    TextView tvTitle;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    private MaterialAdapter materialAdapter;

    public static void action(Activity activity) {
        activity.startActivity(new Intent(activity, TeachMaterialActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.ev_activity_list;
    }

    @Override
    public void initView() {
        setStatusBarBlue();
        // The shared ev_activity_list layout gets its title set here.
        tvTitle.setText("选择教材");
        // Laid out top to bottom without reversing.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Starts empty; getData supplies the rows.
        materialAdapter = new MaterialAdapter(null);
        recyclerView.setAdapter(materialAdapter);
        getData();
    }

    private void getData() {
        showLoading();
        // Fetches with fixed arguments, and getData is the only caller, so only the rows from this
        // one call are ever shown.
        RetrofitClient.getInstance().getApi().selectBookList(50, 1, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SelectBookBean>() {
                    @Override
                    public void accept(SelectBookBean bean) throws Exception {
                        hideLoading();
                        // If the relogin helper calls back, the whole fetch runs again; the reply
                        // below is still applied.
                        ReloginUtil.reLoginWithCode(bean.code, bean.msg, new ReloginUtil.OnReLoginListener() {
                            @Override
                            public void reLogin() {
                                getData();
                            }
                        });
                        // Null rows leave the list as it was, which is empty on the first load.
                        if (bean.rows != null) {
                            materialAdapter.setNewData(bean.rows);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        hideLoading();
                        // Loading is hidden on failure as well, and then a network message is
                        // shown.
                        toast(getResources().getString(R.string.bad_network));
                    }
                });
    }

    @OnClick(R2.id.imageBack)
    public void onViewClicked(View view) {
        // Only the back arrow is bound to this method, so any click here closes the screen.
        finish();
    }

    class MaterialAdapter extends BaseQuickAdapter<SelectBookBean.RowsBean, BaseViewHolder> {
        public MaterialAdapter(@Nullable List<SelectBookBean.RowsBean> data) {
            super(R.layout.ev_item_material, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, SelectBookBean.RowsBean item) {
            // Each row shows the book name, and the text view itself takes the tap.
            helper.setText(R.id.tv_material, item.name);
            helper.getView(R.id.tv_material).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The event is posted before finish, so subscribers on the default bus receive
                    // the gradeId while this screen is closing.
                    EventBus.getDefault().post(new GradIDEvent(item.gradeId));
                    finish();
                }
            });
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
}
