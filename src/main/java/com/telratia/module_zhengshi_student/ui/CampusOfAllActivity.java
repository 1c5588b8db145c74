/*
 * Lists every campus and lets the user pick one, then asks the server to move the student passed
 * in the launch intent to that campus. The checked state lives in each CampusBean's isCheck flag
 * inside the adapter's data. Row clicks set it, and both the confirm button and changeCampus read
 * it back. initView must store the student id and build the adapter before getAllCampus runs. A
 * successful change (code 0) posts the string "changeCampus" on the default EventBus and closes
 * the screen.
 */
package com.telratia.module_zhengshi_student.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telratia.module_zhengshi_student.R;
import com.telratia.module_zhengshi_student.R2;
import com.telratia.module_zhengshi_student.RetrofitClient;
import com.telratia.module_zhengshi_student.bean.CampusListBean;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.bean.BaseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CampusOfAllActivity extends MyActivity {
    /**
     * Intent extra key, written by action and read back in initView.
     */
    private static String STUDENT_ID = "studentId";
    @BindView(R2.id.imageBack)
    ImageView mImageBack;
    @BindView(R2.id.tvTitle)
    TextView mTvTitle;
    @BindView(R2.id.ivRight)
    ImageView mIvRight;
    @BindView(R2.id.ivLeft)
    ImageView mIvLeft;
    @BindView(R2.id.tvRight)
    TextView mTvRight;
    @BindView(R2.id.flBaseTitle)
    FrameLayout mFlBaseTitle;
    @BindView(R2.id.rvAllCampus)
    RecyclerView mRvAllCampus;
    private CampusAdapter mCampusAdapter;
    private String mStudentId;

    /**
     * Launch point: the studentId travels in the intent and later becomes mStudentId.
     */
    public static void action(Activity activity, String studentId) {
        Intent _Intent = new Intent(activity, CampusOfAllActivity.class);
        _Intent.putExtra(STUDENT_ID, studentId);
        activity.startActivity(_Intent);
    }

    @Override
    public void initView() {
        mTvRight.setVisibility(View.VISIBLE);
        mTvTitle.setText("转换校区");
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText("完成");

        // Read before any request is made, because changeCampus sends it. The value is null if the
        // screen was started without the extra.
        mStudentId = getIntent().getStringExtra(STUDENT_ID);
        mRvAllCampus.setLayoutManager(new LinearLayoutManager(this));
        // BaseQuickAdapter starts from an empty list when given null, so getData() never returns
        // null here.
        mCampusAdapter = new CampusAdapter(R.layout.adapter_campus, null);
        mRvAllCampus.setAdapter(mCampusAdapter);

        // Called last, once the adapter exists, because the success callback writes into
        // mCampusAdapter.
        getAllCampus();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_all_campus;
    }


    @OnClick({R2.id.imageBack, R2.id.tvRight})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.imageBack) {
            finish();
        } else if (id == R.id.tvRight) {
            // Confirming with nothing checked only shows a toast. Reaching changeCampus therefore
            // guarantees that getCheckInfo() has an element at index 0.
            if (mCampusAdapter.getCheckInfo().size() <= 0) {
                toast("请选择需要转换的校区");
                return;
            }
            changeCampus();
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

    /**
     * The retry action on the bad-network view reloads the campus list. changeCampus handles its
     * own failure with a toast, so a retry never resends a campus change.
     */
    @Override
    public void onError(Throwable e) {
        toast(getResources().getString(R.string.bad_network));
        showBadNetworkView(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getAllCampus();
            }
        });
    }

    /**
     * Inner class that reaches the outer mCampusAdapter field. Its methods therefore rely on
     * initView having assigned that field.
     */
    class CampusAdapter extends BaseQuickAdapter<CampusListBean.CampusBean, BaseViewHolder> {

        public CampusAdapter(int layoutResId, @Nullable List<CampusListBean.CampusBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CampusListBean.CampusBean item) {
            helper.setText(R.id.tvCampusName, item.name);
            ImageView checkBox = helper.getView(R.id.ivCheck);
            // The icon's selected state mirrors isCheck, so redrawing a row is enough to show the
            // current choice.
            checkBox.setSelected(item.isCheck);
            helper.getView(R.id.llXiaoqu).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Marks only the clicked position as checked and clears the rest, so at most
                    // one campus is ever checked. For example, tapping row 2 of 4 gives false,
                    // false, true, false. If getAdapterPosition() returns -1 during a removal,
                    // every flag is cleared.
                    for (int i = 0; i < mCampusAdapter.getData().size(); i++) {
                        getData().get(i).isCheck = (helper.getAdapterPosition() == i ? true : false);
                    }
                    mCampusAdapter.notifyDataSetChanged();
                }
            });
        }

        /**
         * Collects the checked items in list order. Because of the single-choice click rule, the
         * result holds either none or one.
         */
        public List<CampusListBean.CampusBean> getCheckInfo() {
            List<CampusListBean.CampusBean> list = new ArrayList<>();
            for (int i = 0; i < mCampusAdapter.getData().size(); i++) {
                if (mCampusAdapter.getData().get(i).isCheck) {
                    list.add(mCampusAdapter.getData().get(i));
                }
            }
            return list;
        }
    }

    private void getAllCampus() {
        showLoading();
        RetrofitClient.getInstance().getApi().allCampus().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CampusListBean>() {
                    @Override
                    public void accept(CampusListBean bean) throws Exception {
                        hideLoading();
                        // A null data field leaves the current list in place. The size check that
                        // follows still shows the empty view when nothing is listed.
                        if (bean.data != null) {
                            mCampusAdapter.setNewData(bean.data);
                        }
                        if(mCampusAdapter.getData().size()<=0){
                            showNoContentView("该学生当前只有一个校区，无可转校区",R.mipmap.no_thing);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        hideLoading();
                        onError(e);
                    }
                });
    }

    private void changeCampus() {
        showLoading();
        // The first checked campus's id is turned into a String by appending "". It is sent along
        // with the student id from the intent.
        RetrofitClient.getInstance().getApi().changeCampus(mCampusAdapter.getCheckInfo().get(0).id + "", mStudentId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        hideLoading();
                        // The server message is shown for every reply. Only code 0 broadcasts the
                        // change and closes the screen.
                        toast(bean.msg);
                        if (bean.code == 0) {
                            EventBus.getDefault().post("changeCampus");
                            finish();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        hideLoading();
                        // A failed change keeps the screen and the selection as they were, so the
                        // user can press 完成 again.
                        toast(getResources().getString(R.string.bad_network));
                    }
                });
    }
}
