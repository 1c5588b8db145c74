/*
 * Screen for entering a new prospective student's name, sex, phone, campus and source, which are
 * then sent as JSON through YixiangAddPresenter. Sex comes back from SexActivity as an EventUpDate
 * on the EventBus. The source list is fetched by the presenter on demand and shown in a bottom
 * options picker, whose chosen index is kept in mPosition. saveStudent checks the displayed fields
 * in order, disables the save button and sends the request; onSuccess or onError re-enables it,
 * and a 200 code also posts an EventUpDate(8) and closes the screen. The EventBus registration
 * made in initView is undone in onDestroy.
 */
package com.telratia.module_zhengshi_student.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.telratia.module_zhengshi_student.R;
import com.telratia.module_zhengshi_student.R2;
import com.telratia.module_zhengshi_student.bean.DataLibBean;
import com.telratia.module_zhengshi_student.bean.YixiangAddBean;
import com.telratia.module_zhengshi_student.bean.ZhengshiStudentListBean;
import com.telratia.module_zhengshi_student.contract.YixiangAddContract;
import com.telratia.module_zhengshi_student.presenter.YixiangAddPresenter;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.bean.EventUpDate;
import com.selmelor.mybase.user.UserInfoUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class YixiangStudentAddActivity extends MyActivity<YixiangAddPresenter> implements YixiangAddContract.View {

    @BindView(R2.id.tvTitle)
    TextView mTvTitle;
    @BindView(R2.id.tvRight)
    TextView mTvRight;
    @BindView(R2.id.flBaseTitle)
    FrameLayout mFlBaseTitle;
    @BindView(R2.id.etName)
    EditText mEtName;
    @BindView(R2.id.tvSex)
    TextView mTvSex;
    @BindView(R2.id.etTelephone)
    EditText mEtTelephone;
    @BindView(R2.id.tvXiaoqu)
    TextView mTvXiaoqu;
    @BindView(R2.id.tvZhaoshengFrom)
    TextView mTvZhaoshengFrom;
    /**
     * Created and attached in initView, so it is null before that point and every presenter call
     * depends on initView having run.
     */
    private YixiangAddPresenter mAddPresenter;
    /**
     * Raw sex code saved as a string in the request; it stays 0 until an event from SexActivity
     * replaces it.
     */
    private int mSex = 0;


    /**
     * Started from an Activity context, so no new-task flag is needed.
     */
    public static void action(Activity context) {
        Intent intent = new Intent(context, YixiangStudentAddActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_yixiang_student_add;
    }

    @Override
    public void initView() {
        // Must be registered before SexActivity is opened, or its result event would not reach
        // onEvent; onDestroy balances it.
        EventBus.getDefault().register(this);

        setStatusBarWhite();
        mTvTitle.setVisibility(View.VISIBLE);
        mTvTitle.setText("添加意向学员");
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText("保存");
        // The campus label is filled from stored user info, so the campus check in saveStudent
        // passes only when that stored name is non-empty.
        mTvXiaoqu.setText(UserInfoUtil.getCampusName());
        mAddPresenter = new YixiangAddPresenter();
        mAddPresenter.attachView(this);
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
     * Save is re-enabled whatever the code is, and the server message is toasted in every case;
     * only code 200 broadcasts the refresh event and finishes.
     */
    @Override
    public void onSuccess(YixiangAddBean bean) {
        mTvRight.setEnabled(true);
        if (bean.code == 200) {
            EventBus.getDefault().post(new EventUpDate(8));
            finish();
        }
        toast(bean.msg);
    }

    /**
     * Source dictionary entries from the last non-empty load; the entry at mPosition supplies the
     * dictValue sent on save.
     */
    private List<DataLibBean.DataBean> mDatas;

    /**
     * Labels shown in the picker, kept in the same order as mDatas so one picker index points to
     * the same entry in both lists.
     */
    private List<String> mLiayuanBeans = new ArrayList<>();

    /**
     * The label list is cleared before it is refilled, so repeated taps never duplicate entries,
     * and a fresh picker is built for each load. For example, three entries give three labels, and
     * confirming the second one sets mPosition to 1.
     */
    @Override
    public void onSuccessLaiyuan(final DataLibBean bean) {
        if (bean.data != null && bean.data.size() > 0) {
            mDatas = bean.data;
            mLiayuanBeans.clear();
            for (int i = 0; i < mDatas.size(); i++) {
                // String.valueOf turns a null label into the text "null" instead of throwing.
                mLiayuanBeans.add(String.valueOf(mDatas.get(i).dictLabel));
            }
            initCustomOptionPicker();
            pvCustomOptions.setPicker(mLiayuanBeans);
            pvCustomOptions.show();
        } else {
            // An empty or missing list leaves any earlier mDatas and selection untouched.
            toast("无来源相关信息，请添加后创建");
        }
    }

    @Override
    public void onError(Throwable e) {
        // Re-enabled so the user can retry after a failed request.
        mTvRight.setEnabled(true);
        toast(getResources().getString(R.string.bad_network));
    }

    @OnClick({R2.id.imageBack, R2.id.tvRight, R2.id.llSex, R2.id.llXiaoqu, R2.id.llZhaoshengFrom})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.imageBack) {
            finish();
        } else if (id == R.id.tvRight) {
            saveStudent();
        } else if (id == R.id.llSex) {
            // The chosen sex returns asynchronously through onEvent, not as an activity result.
            SexActivity.action(this);
        } else if (id == R.id.llXiaoqu) {
        } else if (id == R.id.llZhaoshengFrom) {
            // Each tap sends a new request; the picker only appears once onSuccessLaiyuan runs.
            mAddPresenter.laiyuanList();
        }
    }

    /**
     * @description : 保存学生信息
     */
    private void saveStudent() {
        // Checks run in a fixed order and stop at the first failure with a single toast; for sex
        // and source, the text "请选择" counts as not chosen, the same as empty.
        if (TextUtils.isEmpty(getName())) {
            toast("请输入名字");
            return;
        }
        if (TextUtils.isEmpty(getSex()) || getSex().equals("请选择")) {
            toast("请选择性别");
            return;
        }
        if (TextUtils.isEmpty(getPhone()) || !RegexUtils.isMobileSimple(getPhone())) {
            toast("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(getXiaoqu())) {
            toast("请选择校区");
            return;
        }
        if (TextUtils.isEmpty(getLaiyuan()) || getLaiyuan().equals("请选择")) {
            toast("请选择来源");
            return;
        }
        // Disabled to block a double submit until onSuccess or onError turns it back on.
        mTvRight.setEnabled(false);
        ZhengshiStudentListBean.RowsBean rowsBean = new ZhengshiStudentListBean.RowsBean();
        rowsBean.deptId = UserInfoUtil.getCampusId();
        rowsBean.phone = getPhone();
        // The int code is concatenated into a string, so 1 becomes "1".
        rowsBean.sex = mSex + "";
        // Sends the dictValue of the entry at the last confirmed picker index, not the label shown
        // on screen.
        rowsBean.source = mDatas.get(mPosition).dictValue;
        rowsBean.studentName = getName();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), GsonUtils.toJson(rowsBean));
        mAddPresenter.saveYixiang(body);
    }

    /**
     * Runs on the main thread so the TextView can be updated; events whose getOverTime() is not 7
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventUpDate date) {
        if (date.getOverTime() == 7) {
            mSex = date.sex;
            // The label shown comes from UserInfoUtil.getGender, while mSex keeps the raw code for
            // saving.
            mTvSex.setText(UserInfoUtil.getGender(mSex + ""));
        }
    }

    /**
     * Rebuilt on every successful source load and null before the first one.
     */
    private OptionsPickerView pvCustomOptions;
    private int mPosition = 0;

    /**
     * The finish button calls returnData, which fires onOptionsSelect with the current wheel index
     * and then dismisses. Cancel only dismisses, leaving mPosition and the shown text unchanged.
     */
    private void initCustomOptionPicker() {//条件选择器初始化，自定义布局
        pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Only options1 matters because setPicker is given a single-level list.
                mPosition = options1;
                //返回的分别是三个级别的选中位置
                String tx = mLiayuanBeans.get(options1);
                mTvZhaoshengFrom.setText(tx);
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = v.findViewById(R.id.tv_finish);
                        final TextView tvCancel = v.findViewById(R.id.tv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomOptions.returnData();
                                pvCustomOptions.dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomOptions.dismiss();
                            }
                        });
                    }
                })
                .isDialog(true)
                .build();

        // Full screen width and bottom gravity make the dialog sit at the bottom of the screen;
        // each step is skipped when the dialog or its window is null.
        Dialog mDialog = pvCustomOptions.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ScreenUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            pvCustomOptions.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
    }

    //获取输入框内容
    private String getName() {
        return mEtName.getText().toString().trim();
    }

    /**
     * Like the other getters, this trims the text, so input made only of spaces counts as empty in
     * saveStudent.
     */
    private String getSex() {
        return mTvSex.getText().toString().trim();
    }

    private String getPhone() {
        return mEtTelephone.getText().toString().trim();
    }

    private String getXiaoqu() {
        return mTvXiaoqu.getText().toString().trim();
    }

    private String getLaiyuan() {
        return mTvZhaoshengFrom.getText().toString().trim();
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super so no later sex event is delivered to a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
