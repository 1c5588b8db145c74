/*
 * Shows a list of campuses that the caller passes in as a JSON string. action puts the string into
 * the intent under ALLXIAOQU, and initView reads it back, parses it as a PersonInfoBean and hands
 * only its data list to XiaoquAllAdapter. The screen makes no network requests, and the back
 * button finishes it.
 */
package com.telratia.moudule_tuandui_manager.ui;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.telratia.moudule_tuandui_manager.R;
import com.telratia.moudule_tuandui_manager.R2;
import com.telratia.moudule_tuandui_manager.adapter.XiaoquAllAdapter;
import com.telratia.moudule_tuandui_manager.bean.PersonInfoBean;
import com.selmelor.mybase.MyActivity;

public class XiaoquAllActivity extends MyActivity {
    @BindView(R2.id.tvTitle)
    TextView mTvTitle;
    /**
     * Extra key used both by action to store the JSON and by initView to read it back.
     */
    private static final String ALLXIAOQU = "allxiaoqu";
    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;

    public static void action(Activity activity, String allxiaoqu) {
        Intent intent = new Intent(activity, XiaoquAllActivity.class);
        intent.putExtra(ALLXIAOQU, allxiaoqu);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_xiaoqu_all;
    }

    @Override
    public void initView() {
        String allXiaoqu = getIntent().getStringExtra(ALLXIAOQU);
        mTvTitle.setText("校区");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The extra must be a JSON PersonInfoBean; the whole list is built once from its data
        // field.
        XiaoquAllAdapter xiaoquAllAdapter = new XiaoquAllAdapter(R.layout.adapter_xiaoqu, GsonUtils.fromJson(allXiaoqu, PersonInfoBean.class).data);
        mRecyclerView.setAdapter(xiaoquAllAdapter);
    }

    @Override
    public void showLoading() {
        startLoading();
    }

    @Override
    public void hideLoading() {
        finishLoading();
    }

    /**
     * Left empty because this screen loads nothing that could fail.
     */
    @Override
    public void onError(Throwable e) {

    }

    @OnClick(R2.id.imageBack)
    public void onViewClicked() {
        finish();
    }
}
