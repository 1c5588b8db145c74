/*
 * Shows one class's details and its student list. initView registers on EventBus, loads the class
 * info through the presenter and loads the students through a direct Retrofit call.
 * mStudentSelectList runs parallel to the adapter data, index by index: each load fills it with
 * false, row taps toggle it, removal reads it to build the id list, and a successful delete trims
 * both together. Tapping a phone number starts a call for that student, and an EventBanjiManager
 * with code 2 redraws the header. onDestroy unregisters from the bus.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.main.category.xiaowu.bean.BanjiDeleteStudentEventBean;
import com.nortaro.aie_teacher.main.category.xiaowu.bean.BanjiDetailsBean;
import com.nortaro.aie_teacher.main.category.xiaowu.bean.BanjiStudentList;
import com.nortaro.aie_teacher.main.category.xiaowu.bean.EventBanjiManager;
import com.nortaro.aie_teacher.main.category.xiaowu.contract.BanjiDetailsContract;
import com.nortaro.aie_teacher.main.category.xiaowu.presenter.BanjiDetailsPresenter;
import com.nortaro.aie_teacher.network.api.RetrofitClient;
import com.nortaro.aie_teacher.weight.PhoneTextview;
import com.blankj.utilcode.util.PhoneUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.bean.BaseBean;
import com.selmelor.mybase.manager.ActivityManager;
import com.selmelor.mybase.util.CallUtil;
import com.selmelor.mybase.weight.CommonDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BanjiDetailsActivity
        extends MyActivity<BanjiDetailsPresenter>
        implements BanjiDetailsContract.View, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    //班级ID
    private static final String CLASS_ID = "classId";
    @BindView(R.id.tvTitle)
    TextView mTvTitle;
    @BindView(R.id.tvRight)
    TextView mTvRight;
    @BindView(R.id.flBaseTitle)
    FrameLayout mFlBaseTitle;
    @BindView(R.id.tvTypeName)
    TextView mTvTypeName;
    @BindView(R.id.tvClassNumber)
    TextView mTvClassNumber;
    @BindView(R.id.tvTime)
    TextView mTvTime;
    @BindView(R.id.tvClassroomName)
    TextView mTvClassroomName;
    @BindView(R.id.tvClassroomTeacher)
    TextView mTvClassroomTeacher;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Kept as text for the intent and the API calls; getInfo parses it, so a non-numeric id throws
     * NumberFormatException.
     */
    private String mClassId;
    private BanjiDetailsPresenter mPresenter;
    private ClassroomStudentAdapter mStudentAdapter;
    //用于标记是否选中
    private List<Boolean> mStudentSelectList = new ArrayList<>();
    private BanjiStudentList.DataBean mStudentsBean;//点击拨号的学生

    /**
     * 进入当前页面
     */
    public static void action(Activity context, String classId) {
        Intent intent = new Intent(context, BanjiDetailsActivity.class);
        intent.putExtra(CLASS_ID, classId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_banji_details;
    }

    @Override
    public void initView() {
        // Registration here is paired with the unregister in onDestroy; the subscriber must be
        // registered before any EventBanjiManager event is posted.
        EventBus.getDefault().register(this);
        ActivityManager.getManager().push(this);
        setStatusBarWhite();
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText("编辑");
        mTvRight.setTextColor(getResources().getColor(R.color.color_266efe));
        mClassId = getIntent().getStringExtra(CLASS_ID);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts empty; getStudentList fills it.
        mStudentAdapter = new ClassroomStudentAdapter(R.layout.adapter_classroom_student, null);
        mRecyclerView.setAdapter(mStudentAdapter);
        mStudentAdapter.setOnItemClickListener(this);
        mStudentAdapter.setOnItemChildClickListener(this);

        mPresenter = new BanjiDetailsPresenter();
        mPresenter.attachView(this);
        getInfo();
        getStudentList();
    }

    void getInfo() {
        // The info call takes the class id as an int, parsed from the string extra.
        mPresenter.info(Integer.parseInt(mClassId));
    }

    private void getStudentList() {
        // This call bypasses the presenter: the request runs on the io scheduler and the result
        // arrives on the main thread, so updating the adapter is allowed. A failure only shows a
        // toast, with no retry view.
        RetrofitClient.getInstance().getApi().banjiStudentList(mClassId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BanjiStudentList>() {
            @Override
            public void accept(BanjiStudentList baseBean) throws Exception {
                List<BanjiStudentList.DataBean> data = baseBean.data;
                // The flags are rebuilt to match the new data size, so any earlier selection is
                // discarded on reload.
                mStudentSelectList.clear();
                for (int i = 0; i < data.size(); i++) {
                    mStudentSelectList.add(false);
                }
                mStudentAdapter.setNewData(data);
                showEmpty();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                toast(getResources().getString(R.string.bad_network));
            }
        });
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
    public void onSuccess(BanjiDetailsBean bean) {
        // A non-200 code shows the retry view, and that view reloads only the class info.
        if (bean.code == 200) {
            setView(bean.data);
        } else {
            showBad();
        }

    }

    void showEmpty() {
        if (mStudentAdapter.getData().size() <= 0) {
            showNoContentView(getResources().getString(R.string.non), R.mipmap.no_thing);
        }
    }

    @Override
    public void onSuccessDelete(BaseBean bean) {
        if (bean.code == 200) {
            // Selected rows are removed only on code 200; the server message is shown for any
            // code.
            removeStudentIds();
        }
        toast(bean.msg);
        showEmpty();
    }

    @Override
    public void onError(Throwable e) {
        toast(getResources().getString(R.string.bad_network));
        showBad();
    }

    @Override
    public void onErrorDelete(Throwable e) {
        // On a failed delete the selection and the list stay unchanged, so the user can try again.
        toast("删除失败");
    }

    /**
     * Shared by the info response and the edit event. A blank classroom, teacher or end time is
     * shown as the kong string, while the start time is used as it is.
     */
    void setView(BanjiDetailsBean.RowsBean bean) {
        mTvTitle.setText(bean.className);
        mTvTypeName.setText(bean.className);
        String s_kong = getResources().getString(R.string.kong);
        String s_classroomName = TextUtils.isEmpty(bean.classroomName) ? s_kong : bean.classroomName;
        mTvClassroomName.setText(s_classroomName);
        String s_kong_teacher = getResources().getString(R.string.kong);
        String s_teacher = TextUtils.isEmpty(bean.userName) ? s_kong_teacher : bean.userName;
        mTvClassroomTeacher.setText(s_teacher);
        mTvClassNumber.setText(bean.peo);
        String s_kong_time = getResources().getString(R.string.kong);
        String endTime = !TextUtils.isEmpty(bean.endPlanTime) ? bean.endPlanTime : s_kong_time;
        // The two_string resource joins start and end, for example a start time with a blank end
        // becomes the start followed by the kong text.
        String s_time = getResources().getString(R.string.two_string, bean.startPlanTime, endTime);
        mTvTime.setText(s_time);
    }

    void showBad() {
        showBadNetworkView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retrying reloads only the class info; the student list is not requested again.
                getInfo();
            }
        });
    }

    @OnClick({R.id.imageBack, R.id.tvRight, R.id.llRemove})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageBack:
                finish();
                break;
            case R.id.tvRight:
                // Opens BanjiAddActivity in mode 2 for this class; onEvent below redraws the
                // header when an EventBanjiManager with code 2 arrives.
                BanjiAddActivity.action(this, 2,mClassId);
                break;
            case R.id.llRemove:
                removeStudent();
                break;
        }
    }

    //班级移除学生
    void removeStudent() {
        // The confirmation dialog appears only when at least one flag is true, which also
        // guarantees that studentIds has something to trim.
        if (hadSelectStudent()) {
            CommonDialog dialog = CommonDialog.get();
            dialog.show(this, "您确定把选中的学员移出本班吗?", "", "", "");
            dialog.setOnSureClickListener(new CommonDialog.OnSureClickListener() {
                @Override
                public void onSureClick() {
                    // The delete request is sent only after the user confirms in the dialog.
                    mPresenter.delete(mClassId, studentIds());
                }
            });
        } else {
            toast("请选择移除的学生");
        }
    }

    boolean hadSelectStudent() {
        for (int i = 0; i < mStudentSelectList.size(); i++) {
            if (mStudentSelectList.get(i)) {
                return true;
            }
        }
        return false;
    }

    //获取选中的学生ID
    String studentIds() {
        // Joins the ids of the flagged rows. For example, flags [true, false, true] with ids 5, 7,
        // 9 build "5,9," and the trim gives "5,9". With no flags set, deleteCharAt(-1) would
        // throw, so callers check hadSelectStudent first.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < mStudentSelectList.size(); i++) {
            if (mStudentSelectList.get(i)) {
                BanjiStudentList.DataBean dataBean = mStudentAdapter.getData().get(i);
                sb.append(dataBean.studentId);
                sb.append(",");
            }
        }
        sb.deleteCharAt(sb.length() - 1);
        return sb.toString();
    }

    //班级移除学生成功,移除已选中的学生
    void removeStudentIds() {
        // The loop runs from the end, so removing index i does not shift the indexes still to be
        // visited; going forward, removing 0 would move index 2 to 1.
        for (int i = mStudentSelectList.size() - 1; i >= 0; i--) {
            if (mStudentSelectList.get(i)) {
                mStudentAdapter.getData().remove(i);
                mStudentSelectList.remove(i);
                mStudentAdapter.notifyDataSetChanged();
            }
        }
        // Posted on the default bus once the local list has been trimmed.
        EventBus.getDefault().post(new BanjiDeleteStudentEventBean(111));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Toggles this row's flag, and the row view's selected state mirrors the new value.
        boolean selected = !mStudentSelectList.get(position);
        mStudentSelectList.set(position, selected);
        view.setSelected(selected);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped student is remembered so onRequestPermissionsResult can call the same number
        // once permission is granted.
        mStudentsBean = mStudentAdapter.getData().get(position);
        CallUtil.call(this,  mStudentsBean.phone);
    }
    /**
     * 班级信息编辑后刷新显示
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBanjiManager event) {
        if (event == null) {
            return;
        }
        // Only code 2 redraws the header from the event's bean; other codes are ignored.
        if (event.code == 2) {
            setView(event.mBean);
        }
    }
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 123) {
            // Each entry in grantResults is handled on its own, so every denied entry shows a
            // toast and every granted entry places a call to mStudentsBean.
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    toast("请打开权限, 不然会影响到使用");
                } else {
                    PhoneUtils.call(mStudentsBean.phone);
                }
            }
        }
    }

    /**
     * Binds name and phone, and registers the phone view as a child click, so a tap on the number
     * goes to onItemChildClick instead of toggling the row.
     */
    class ClassroomStudentAdapter
            extends
            BaseQuickAdapter<BanjiStudentList.DataBean, BaseViewHolder> {

        public ClassroomStudentAdapter(
                int layoutResId, List<BanjiStudentList.DataBean> data) {
            super(layoutResId, data);
        }
        @Override
        protected void convert(BaseViewHolder helper, BanjiStudentList.DataBean item) {
            helper.setText(R.id.tvStudentName, item.studentName)
                    .setText(R.id.tvStudentPhone, item.phone)
                    .addOnClickListener(R.id.tvStudentPhone);
            PhoneTextview phoneTextview = (PhoneTextview) helper.getView(R.id.tvStudentPhone);
            phoneTextview.formatPhone2();
        }
    }
}
