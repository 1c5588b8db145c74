/*
 * Lists a student's lesson records for one category. initView reads the ids, creates and attaches
 * a ShangkeRecordPresenter, and asks it for records. The presenter answers through onSuccess or
 * onError, which fill the adapter or show the empty or retry view. Loading more and changeCourse
 * both send the same request with the fixed third argument "1", and each success replaces the
 * whole list.
 */
package com.telratia.module_zhengshi_student.frag;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.telratia.module_zhengshi_student.R;
import com.telratia.module_zhengshi_student.R2;
import com.telratia.module_zhengshi_student.bean.ShangkeRecordBean;
import com.telratia.module_zhengshi_student.contract.ShangkeRecordContract;
import com.telratia.module_zhengshi_student.presenter.ShangkeRecordPresenter;
import com.selmelor.mybase.MyFragment;

import java.util.List;

public class StudentDetailsShangkeFragment extends MyFragment<ShangkeRecordPresenter> implements ShangkeRecordContract.View {

    @BindView(R2.id.llTop)
    LinearLayout mLlTop;
    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerViewAll;
    private ShangkeRecordAdapter mRecordAdapter;
    private ShangkeRecordPresenter mRecordPresenter;
    private String mStudentId;
    private String mCategoryId;

    /**
     * The courseId parameter is stored under "categoryId". initView reads these exact keys, so the
     * two places must change together.
     */
    public static StudentDetailsShangkeFragment instance(String studentId, String courseId) {
        Bundle bundle = new Bundle();
        bundle.putString("student_id", studentId);
        bundle.putString("categoryId", courseId);
        StudentDetailsShangkeFragment fragment = new StudentDetailsShangkeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_student_details_goutong;
    }

    @Override
    public void initView() {
        mStudentId = getArguments().getString("student_id");
        mCategoryId = getArguments().getString("categoryId");
        // The top bar of the shared layout is hidden, and only the list is used.
        mLlTop.setVisibility(View.GONE);

        mRecordPresenter = new ShangkeRecordPresenter();
        // The presenter needs this view attached before the first request, because results come
        // back through onSuccess and onError.
        mRecordPresenter.attachView(this);

        mRecyclerViewAll.setVisibility(View.VISIBLE);
        mRecyclerViewAll.setLayoutManager(new LinearLayoutManager(mContext));
        mRecordAdapter = new ShangkeRecordAdapter(R.layout.adapter_shangke_record, null);
        mRecyclerViewAll.setAdapter(mRecordAdapter);
        // A load-more request repeats the same query, and its result replaces the list rather than
        // appending to it.
        mRecordAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getRecordList();
            }
        }, mRecyclerViewAll);

        getRecordList();
    }

    private void getRecordList() {
        mRecordPresenter.shangkeRecordList(mStudentId, mCategoryId, "1");
    }

    /**
     * Reloads the list for the new category while keeping the same student.
     */
    public void changeCourse(String id) {
        this.mCategoryId = id;
        getRecordList();
    }

    class ShangkeRecordAdapter extends BaseQuickAdapter<ShangkeRecordBean.DataBean, BaseViewHolder> {
        public ShangkeRecordAdapter(int layoutResId, List<ShangkeRecordBean.DataBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ShangkeRecordBean.DataBean item) {
            // The time line joins date and time with three spaces, and the teacher name gets a
            // fixed suffix.
            helper.setText(R.id.tvKebieName, item.categoryName)
                  .setText(R.id.tvClassroomName, item.className)
                  .setText(R.id.tvTime, item.courseDate + "   " + item.courseTime)
                  .setText(R.id.tvTeacherName, item.realName + "老师");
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
        // The retry view is shown only when nothing is listed, so a list that is already visible
        // stays on screen after a failed reload.
        toast(e.getMessage());
        if (mRecordAdapter.getData().size() <= 0) {
            showBadNetworkView(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getRecordList();
                }
            });
        }
    }

    @Override
    public void onSuccess(ShangkeRecordBean data) {
        // The list is replaced only on code 200. With any other code the old items remain, and the
        // empty view appears only if that list is empty.
        if (data.code == 200) {
            List<ShangkeRecordBean.DataBean> dataBeans = GsonUtils.fromJson(GsonUtils.toJson(data.data), new TypeToken<List<ShangkeRecordBean.DataBean>>() {
            }.getType());
            mRecordAdapter.setNewData(dataBeans);
            mRecordAdapter.loadMoreEnd(true);
        }
        if (mRecordAdapter.getData().size() <= 0) {
            showNoContentView(getResources().getString(R.string.non), R.mipmap.no_thing);
        }
    }

}
