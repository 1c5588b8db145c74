/*
 * Screen where a student's date range and reason are entered and sent to the server as one of two
 * requests, setTingke or setXiuxue. The launching intent supplies a title, a course ID and a
 * student ID, and a non-empty course ID picks setTingke. Two bottom date pickers share one
 * callback, and mSign tells that callback which end it is setting. The callback keeps the start
 * strictly before the end. canSubmit gates both the submit tap and the selected state of the
 * confirm view.
 */
package com.telratia.module_zhengshi_student.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.GsonUtils;
import com.telratia.module_zhengshi_student.R;
import com.telratia.module_zhengshi_student.R2;
import com.telratia.module_zhengshi_student.RetrofitClient;
import com.telratia.module_zhengshi_student.bean.StudentChangeBean;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.bean.BaseBean;
import com.selmelor.mybase.manager.ActivityManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class StudentTingkeActivity extends MyActivity implements TextWatcher{

    @BindView(R2.id.imageBack)
    ImageView mImageBack;
    @BindView(R2.id.tvTitle)
    TextView mTvTitle;
    @BindView(R2.id.flBaseTitle)
    FrameLayout mFlBaseTitle;
    @BindView(R2.id.etTingkeContent)
    EditText mEtTingkeContent;
    @BindView(R2.id.tvTingkeSure)
    TextView mTvTingkeSure;
    //开始日期
    @BindView(R2.id.tvTingkeStartDate)
    TextView mTvTingkeStartDate;

    //结束日期
    @BindView(R2.id.tvTingkeEndDate)
    TextView mTvTingkeEndDate;

    @BindView(R2.id.rlTingkeStartDate)
    RelativeLayout mRlTingkeStartDate;
    @BindView(R2.id.rlTingkeEndDate)
    RelativeLayout mRlTingkeEndDate;

    private String mStudentId;
    private String mCourseId;
    /**
     * Which date field the shared picker callback writes: 1 for start, any other value for end.
     * onViewClicked sets it just before chooseDate opens the picker.
     */
    private int mSign = 1;

    /**
     * Chosen start date, null until picked; mEndDate below holds the end date the same way.
     */
    private Date mStartDate;
    private Date mEndDate;

    /**
     * The second argument is stored under the courseId extra and the third under studentId, which
     * initView reads back. A missing or empty course ID later routes submission to submitXiuxue.
     */
    public static void action(Context context, String name, String leaveCount, String content) {
        Intent intent = new Intent(context, StudentTingkeActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("courseId", leaveCount);
        intent.putExtra("studentId", content);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_student_tingke;
    }

    @Override
    public void initView() {
        setStatusBarWhite();
        // Registers this screen with ActivityManager, so finishAllActivity after a successful
        // submitTingke closes it along with the other activities it holds.
        ActivityManager.getManager().push(this);
        String name = getIntent().getStringExtra("name");
        mCourseId = getIntent().getStringExtra("courseId");
        mStudentId = getIntent().getStringExtra("studentId");
        mTvTitle.setText(name);
        // The activity itself watches the reason text, so the confirm view can turn selected once
        // both dates and a reason exist.
        mEtTingkeContent.addTextChangedListener(this);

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
     * Generic network failure message; the two submit methods report their own errors in their own
     * Consumers instead.
     */
    @Override
    public void onError(Throwable throwable) {
        toast(getResources().getString(R.string.bad_network));
    }

    @OnClick({R2.id.imageBack, R2.id.rlTingkeStartDate, R2.id.rlTingkeEndDate, R2.id.tvTingkeSure})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.imageBack) {
            finish();
        } else if (id == R.id.rlTingkeStartDate) {
            mSign = 1;
            chooseDate();
        } else if (id == R.id.rlTingkeEndDate) {
            mSign = 2;
            chooseDate();
        } else if (id == R.id.tvTingkeSure) {
            // canSubmit toasts the first missing item and stops the submit here.
            if (!canSubmit()) return;
            // A non-empty course ID sends the course-bound request; otherwise the request without
            // a course is sent.
            if (!TextUtils.isEmpty(mCourseId)) {
                submitTingke();
                return;
            }
            submitXiuxue();
        }
    }

    private void submitXiuxue() {
        showLoading();
        StudentChangeBean changeBean = new StudentChangeBean();
        // Dates are sent as the yyyy-MM-dd text shown on screen, not taken from mStartDate or mEndDate.
        changeBean.expireTime = mTvTingkeEndDate.getText().toString();
        changeBean.startTime = mTvTingkeStartDate.getText().toString();
        // mStudentId must be a decimal integer string; a null or non-numeric extra makes parseInt
        // throw before any request goes out.
        changeBean.studentId = Integer.parseInt(mStudentId);
        // The same trimmed reason text fills both cause and remark.
        changeBean.cause = mEtTingkeContent.getText().toString().trim();
        changeBean.remark = mEtTingkeContent.getText().toString().trim();
        changeBean.isDestroy = "";
        // Type 1 marks this request; submitTingke sends type 2 together with a course ID.
        changeBean.type = "1";
        // The bean is serialised to JSON with Gson and sent as the body; the call runs on an IO
        // thread and its result is handled on the main thread.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), GsonUtils.toJson(changeBean));
        RetrofitClient.getInstance().getApi()
                .setXiuxue(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        hideLoading();
                        // The server message is shown whatever the code; an empty msg falls back
                        // to a fixed success text.
                        toast(TextUtils.isEmpty(baseBean.msg) ? "操作成功" : baseBean.msg);
                        // Only code 200 notifies the student list through EventBus and closes this
                        // screen; any other code leaves the form open for another try.
                        if (baseBean.code == 200) {
                            EventBus.getDefault().post(ZhengshiStudentListActivity.XIUXUE);
                            finish();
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
     * 停课提交
     */
    private void submitTingke() {
        showLoading();
        StudentChangeBean changeBean = new StudentChangeBean();
        changeBean.expireTime = mTvTingkeEndDate.getText().toString();
        changeBean.startTime = mTvTingkeStartDate.getText().toString();
        changeBean.studentId = Integer.parseInt(mStudentId);
        changeBean.cause = mEtTingkeContent.getText().toString().trim();
        changeBean.remark = mEtTingkeContent.getText().toString().trim();
        changeBean.isDestroy = "";
        // mCourseId is non-empty here, as onViewClicked checks, but it must also parse as an
        // integer or parseInt throws.
        changeBean.coures = Integer.parseInt(mCourseId);
        changeBean.type = "2";
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), GsonUtils.toJson(changeBean));
        RetrofitClient.getInstance().getApi()
                .setTingke(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        hideLoading();
                        toast(TextUtils.isEmpty(baseBean.msg) ? "操作成功" : baseBean.msg);
                        if (baseBean.code == 200) {
                            EventBus.getDefault().post(ZhengshiStudentListActivity.TINGKE);
                            // Unlike submitXiuxue, success closes every activity ActivityManager
                            // holds, including this one pushed in initView.
                            ActivityManager.getManager().finishAllActivity();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        hideLoading();
                        // Failure shows the throwable's localized message after a fixed prefix,
                        // instead of the generic network text.
                        toast("停课失败：" + throwable.getLocalizedMessage());
                    }
                });
    }

    /**
     * Builds and shows a new picker on each call. A picked date lands in a field only when the
     * order check in the callback passes.
     */
    private void chooseDate() {
        TimePickerView timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The text is shown, and later sent, as year-month-day, while the full Date is
                // kept for the order checks.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String format = sdf.format(date);
                if (mSign == 1) {
                    if (mEndDate != null) {//已经选择了结束时间 必须确保结束时间大于开始时间
                        // before and after are strict, so picking the same day as the other end is
                        // rejected with a toast and the earlier value stays.
                        if (date.before(mEndDate)) {
                            mStartDate = date;
                            mTvTingkeStartDate.setText(format);
                            // Selection is only turned on here; canSubmit also toasts if the
                            // reason is still empty.
                            if (canSubmit()) mTvTingkeSure.setSelected(true);
                        } else {
                            toast("开始时间不能大于结束时间");
                        }
                    } else {//没有选择结束时间
                        // With no end date yet, any start is accepted; the order check happens
                        // when the end is picked.
                        mStartDate = date;
                        mTvTingkeStartDate.setText(format);
                    }
                } else {
                    if (mStartDate != null) {//已经选择了开始时间 必须确保结束时间大于开始时间
                        if (date.after(mStartDate)) {
                            mEndDate = date;
                            mTvTingkeEndDate.setText(format);
                            if (canSubmit()) mTvTingkeSure.setSelected(true);
                        } else {
                            toast("结束时间不能小于开始时间");
                        }
                    } else {//没有选择开始时间
                        mEndDate = date;
                        mTvTingkeEndDate.setText(format);
                    }
                }

            }
        }).setType(new boolean[]{true, true, true, false, false, false}).isDialog(true).build();
        // The dialog exists because isDialog(true) was set; its container is stretched to full
        // width and pinned to the bottom.
        Dialog pickerDialog = timePicker.getDialog();
        if (pickerDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            ViewGroup dialogContainerLayout = timePicker.getDialogContainerLayout();
            dialogContainerLayout.setLayoutParams(params);
            Window dialogWindow = pickerDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);
            }
        }
        timePicker.show();

    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every keystroke, so while a date is missing canSubmit toasts its prompt on each
        // character typed.
        if (canSubmit())
            mTvTingkeSure.setSelected(true);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * 能否提交
     */
    private boolean canSubmit() {

        // Checks run in order: start date, end date, then reason. Only the first failure is
        // toasted.
        if (mStartDate == null) {
            toast("请选择开始时间");
            return false;
        }
        if (mEndDate == null) {
            toast("请选择结束时间");
            return false;
        }
        if (TextUtils.isEmpty(mEtTingkeContent.getText().toString().trim())) {
            toast("请编辑原因");
            return false;
        }
        return true;
    }
}
