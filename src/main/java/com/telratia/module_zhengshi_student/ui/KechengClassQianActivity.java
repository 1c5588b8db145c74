/*
 * First step of a class transfer: it lists the classes returned for a student id, lets one be
 * selected, and on confirm opens KechengClassActivity in transfer mode for that class. initView
 * reads the student id extra and calls KechengClassQianPresenter.changeClasses.
 * onSuccessChangeClass fills the adapter with row 0 selected, and onItemClick moves the selection.
 * The right title button then passes the selected row's categoryId and classesId on.
 */
package com.telratia.module_zhengshi_student.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.telratia.module_zhengshi_student.R;
import com.telratia.module_zhengshi_student.bean.KechengClassBean;
import com.telratia.module_zhengshi_student.contract.KechengClassQianContract;
import com.telratia.module_zhengshi_student.presenter.KechengClassPresenter;
import com.telratia.module_zhengshi_student.presenter.KechengClassQianPresenter;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.manager.ActivityManager;

import java.util.List;

/**
 * 调班学员所在班级选择列表
 */
public class KechengClassQianActivity extends MyActivity<KechengClassPresenter> implements KechengClassQianContract.View, BaseQuickAdapter.OnItemClickListener {
    /**
     * This key differs from KechengClassActivity's "student_id", so the two screens do not share
     * the extra.
     */
    private static final String STUDENT_ID = "studentId";
    @BindView(R.id.flBaseTitle)
    FrameLayout mFlBaseTitle;
    @BindView(R.id.tvTitle)
    TextView mTvTitle;
    @BindView(R.id.tvRight)
    TextView mTvRight;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Selected row index. Its starting value of 0 matches the row marked selected when data
     * arrives.
     */
    private int mClickPosition = 0;
    private KechengClassQianPresenter mQianPresenter;
    private String mStudentId;
    private ClassAdapter mClassAdapter;

    public static void action(Activity context, String studentId) {
        Intent intent = new Intent(context, KechengClassQianActivity.class);
        intent.putExtra(STUDENT_ID, studentId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_kecheng_kebie;
    }

    @Override
    public void initView() {
        setStatusBarWhite();
        // Pushed to ActivityManager so that a successful transfer, which calls finishAllActivity
        // in KechengClassActivity, closes this screen too.
        ActivityManager.getManager().push(this);
        mStudentId = getIntent().getStringExtra(STUDENT_ID);
        mTvTitle.setVisibility(View.VISIBLE);
        mTvTitle.setText("学员所在班级");
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText("确定");
        mQianPresenter = new KechengClassQianPresenter();
        mQianPresenter.attachView(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mClassAdapter = new ClassAdapter(R.layout.adapter_kecheng_class, null);
        mRecyclerView.setAdapter(mClassAdapter);
        mClassAdapter.setOnItemClickListener(this);
        getQianList();
    }

    private void getQianList() {
        mQianPresenter.changeClasses(mStudentId);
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
        toast(getResources().getString(R.string.bad_network));
    }

    @Override
    public void onSuccessChangeClass(KechengClassBean bean) {
        // A non-200 response keeps the current rows and shows the server message. An empty result
        // shows the empty-state view.
        if (bean.code == 200) {
            List<KechengClassBean.DataBean> data = GsonUtils.fromJson(GsonUtils.toJson(bean.data), new TypeToken<List<KechengClassBean.DataBean>>() {
            }.getType());
            mClassAdapter.setNewData(data);
            for (int i = 0; i < mClassAdapter.getData().size(); i++) {
                KechengClassBean.DataBean dataBean = mClassAdapter.getData().get(i);
                dataBean.isSelect = i == 0;
                mClassAdapter.getData().set(i, dataBean);
            }
        } else {
            toast(bean.msg);
        }
        if (mClassAdapter.getData().size() <= 0) {
            showNoContentView(getResources().getString(R.string.non), R.mipmap.no_thing);
        }
    }

    @OnClick({R.id.imageBack, R.id.tvRight})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.imageBack) {
            finish();
        } else if (id == R.id.tvRight) {
            // Stops get(mClickPosition) from running on an empty list.
            if (mClassAdapter.getData().size() <= 0) {
                toast("无选择数据");
                return;
            }
            KechengClassBean.DataBean dataBean = mClassAdapter.getData().get(mClickPosition);
            //调班
            KechengClassActivity.action(this, "2", dataBean.categoryId + "", mStudentId, dataBean.classesId + "", 0);
        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        mClickPosition = position;
        // Flags are changed in place without set(). get returns the same row objects, so the
        // redraw still sees the new values.
        for (int i = 0; i < mClassAdapter.getData().size(); i++) {
            KechengClassBean.DataBean dataBean = mClassAdapter.getData().get(i);
            dataBean.isSelect = i == position;
        }
        mClassAdapter.notifyDataSetChanged();
    }

    /**
     * Uses the same row layout as KechengClassActivity's adapter, but shows the class name without
     * the current-class marker.
     */
    class ClassAdapter extends BaseQuickAdapter<KechengClassBean.DataBean, BaseViewHolder> {

        public ClassAdapter(int layoutResId, List<KechengClassBean.DataBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, KechengClassBean.DataBean item) {
            helper.setText(R.id.tvClassName, item.className)
                    .setText(R.id.tvAllNum, item.categoryName)
                    .setText(R.id.tvName, item.userName);
            View view = helper.getView(R.id.ivSelect);
            view.setVisibility(item.isSelect ? View.VISIBLE : View.GONE);
        }
    }

}
