/*
 * Screen for adding or editing a student follow-up or return-visit record. action() packs the
 * extras, and initView reads them, sets labels by type "0", "1" or "2" and, in edit mode, asks the
 * presenter for the existing record, which setViewInfo shows. Dates come from a bottom picker
 * dialog, and method and intention choices arrive as EventUpDate events handled by onEvent. Saving
 * checks the fields, serializes a RowsBean to JSON and sends it through the presenter (add) or
 * Retrofit directly (edit). On success it posts EventUpDate(13) and closes. The EventBus
 * registration made in initView is undone in onDestroy.
 */
package com.telratia.module_zhengshi_student.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.telratia.module_zhengshi_student.R;
import com.telratia.module_zhengshi_student.RetrofitClient;
import com.telratia.module_zhengshi_student.bean.StudentGoutongBean;
import com.telratia.module_zhengshi_student.bean.StudentGoutongItemBean;
import com.telratia.module_zhengshi_student.contract.GoutongRecordAddContract;
import com.telratia.module_zhengshi_student.presenter.GoutongRecordAddPresenter;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.bean.BaseBean;
import com.selmelor.mybase.bean.EventUpDate;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the contract's View so the presenter's loading, success and error callbacks land on
 * this screen.
 */
public class GoutongRecordAddActivity extends MyActivity<GoutongRecordAddPresenter> implements GoutongRecordAddContract.View {

    @BindView(R.id.tvTitle)
    TextView mTvTitle;
    @BindView(R.id.tvRight)
    TextView mTvRight;
    @BindView(R.id.flBaseTitle)
    FrameLayout mFlBaseTitle;

    @BindView(R.id.tvGoutongTimeTitle)
    TextView mTvGoutongTimeTitle;
    @BindView(R.id.tvGoutongTime)
    TextView mTvGoutongTime;
    @BindView(R.id.flGoutongTime)
    FrameLayout mFlGoutongTime;


    @BindView(R.id.tvGoutongNextTimeTitle)
    TextView mTvGoutongNextTimeTitle;
    @BindView(R.id.tvGoutongNextTime)
    TextView mTvGoutongNextTime;

    @BindView(R.id.tvGoutongYixiangDu)
    TextView mTvGoutongYixiangDu;

    @BindView(R.id.tvGoutongType)
    TextView mTvGoutongType;
    @BindView(R.id.flGoutongType)
    FrameLayout mFlGoutongType;
    @BindView(R.id.tvGoutongTypeTitle)
    TextView mTvGoutongTypeTitle;

    @BindView(R.id.flGoutongYixiangDu)
    FrameLayout mFlGoutongYixiangDu;
    @BindView(R.id.etGoutongContent)
    EditText mEtGoutongContent;

    /**
     * Selects which text the date picker writes to: false for the record date, true for the next
     * follow-up date.
     */
    private boolean mFirstOrSecond = false;
    private String mStudentId;
    private String mType;
    private String mChangeId;

    /**
     * Base intention score as a numeric string, which onEvent adds to or subtracts from; it must
     * stay parseable as an int.
     */
    private String mYixiangdu = "0";

    /**
     * The extra keys written here must match the ones initView reads; yixiangdu is used only when
     * change is false.
     */
    public static void action(Activity activity, String studentId, String type, String yixiangdu, boolean change, String id) {
        Intent intent = new Intent(activity, GoutongRecordAddActivity.class);
        intent.putExtra("studentId", studentId);
        intent.putExtra("isChange", change);
        intent.putExtra("yixiangdu", yixiangdu);
        intent.putExtra("type", type);
        intent.putExtra("changeId", id);
        activity.startActivity(intent);
    }

    /**
     * Created and attached in initView, so any click that saves must come after initView has run.
     */
    private GoutongRecordAddPresenter mAddPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_goutong_record_add;
    }

    @Override
    public void initView() {
        setStatusBarWhite();
        EventBus.getDefault().register(this);
        mTvTitle.setVisibility(View.VISIBLE);
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText("保存");
        mTvRight.setTextColor(getResources().getColor(R.color.color_266efe));

        mStudentId = getIntent().getStringExtra("studentId");
        mType = getIntent().getStringExtra("type");
        mIsChange = getIntent().getBooleanExtra("isChange", false);
        mChangeId = getIntent().getStringExtra("changeId");

        // In edit mode the date, type and intention rows are made non-clickable, so those values
        // keep what the loaded record supplies.
        mFlGoutongTime.setClickable(!mIsChange);
        mFlGoutongType.setClickable(!mIsChange);
        mFlGoutongYixiangDu.setClickable(!mIsChange);

        mEtGoutongContent.setMovementMethod(ScrollingMovementMethod.getInstance());

        // Only types "0", "1" and "2" set labels; any other value leaves the layout's defaults and
        // hides nothing.
        if (mType.equals("0")) { //添加沟通记录
            mFlGoutongYixiangDu.setVisibility(View.GONE);
            mTvGoutongTimeTitle.setText("沟通时间");
            mTvGoutongTypeTitle.setText("沟通类型");
            mTvGoutongNextTimeTitle.setText("下次跟进日期");
            mEtGoutongContent.setHint("沟通内容（300字以内）");
            mTvTitle.setText("添加跟进记录");
        }else if (mType.equals("1")) { //添加回访记录
            mFlGoutongYixiangDu.setVisibility(View.GONE);
            mTvGoutongTimeTitle.setText("回访时间");
            mTvGoutongTypeTitle.setText("回访类型");
            mTvGoutongNextTimeTitle.setText("下次回访日期");
            mEtGoutongContent.setHint("回访内容（300字以内）");
            mTvTitle.setText("添加回访记录");
        }else if (mType.equals("2")) { //添加带意向度的跟进记录
            mFlGoutongYixiangDu.setVisibility(View.VISIBLE);
            mTvGoutongTimeTitle.setText("沟通时间");
            mTvGoutongTypeTitle.setText("沟通类型");
            mTvGoutongNextTimeTitle.setText("下次跟进日期");
            mEtGoutongContent.setHint("沟通内容（300字以内）");
            mTvTitle.setText("添加跟进记录");
        }

        // Edit mode replaces whatever title the type branch set.
        if (mIsChange) {
            mTvTitle.setText("编辑当前记录");
        }

        mAddPresenter = new GoutongRecordAddPresenter();
        mAddPresenter.attachView(this);
        // Edit mode never reads the yixiangdu extra, so the base score used by onEvent stays "0".
        if (mIsChange) {
            mAddPresenter.getGoutongRecord(mChangeId);
        } else {
            mYixiangdu = getIntent().getStringExtra("yixiangdu");
            // A missing or empty extra falls back to "0" so that Integer.parseInt in onEvent does
            // not fail.
            if (TextUtils.isEmpty(mYixiangdu)) {
                mYixiangdu = "0";
            }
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
    public void onSuccessAdd(BaseBean baseBean) {
        // The server message is shown in every case, but only code 200 refreshes listeners with
        // event 13 and closes the screen.
        toast(baseBean.msg);
        if (baseBean.code == 200) {
            EventBus.getDefault().post(new EventUpDate(13));
            finish();
        }
    }

    @Override
    public void onSuccessInfo(StudentGoutongItemBean baseBean) {
        // Any non-200 reply to the record lookup is treated as no permission ("没有权限") and the
        // screen closes.
        if (baseBean.code == 200) {
            setViewInfo(baseBean);
        }else {
            toast("没有权限");
            finish();
        }
    }

    /**
     * Fills the form from a loaded record. Dates arrive as "yy-MM-dd" and are shown as
     * "yyyy年MM月dd日", the format getFormatTime expects when reading them back. Method and intention
     * are stored as raw codes for the later save, and the original type is kept in mUploadType.
     */
    public void setViewInfo(StudentGoutongItemBean baseBean) {
        if (baseBean.data != null) {
            StudentGoutongBean.RowsBean bean = baseBean.data;

            SimpleDateFormat smdf = new SimpleDateFormat("yy-MM-dd");
            Date convertDate = null;
            try {
                convertDate = smdf.parse(bean.createTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            SimpleDateFormat outsmdf = new SimpleDateFormat("yyyy年MM月dd日");
            mTvGoutongTime.setText(outsmdf.format(convertDate));

            // The next date is optional in the record, and its text is set only when present and
            // parseable.
            if (!TextUtils.isEmpty(bean.methodSecond)) {
                try {
                    convertDate = smdf.parse(bean.methodSecond);
                    mTvGoutongNextTime.setText(outsmdf.format(convertDate));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            mEtGoutongContent.setText(bean.content);
            String gouType = "";
            // Method codes map to labels: "0" is phone (电话), "1" is interview (面谈), "2" is WeChat
            // (微信), and any other value, null included, shows QQ.
            if ("0".equals(bean.method)) {
                gouType = "电话";
            } else if ("1".equals(bean.method)) {
                gouType = "面谈";
            } else if ("2".equals(bean.method)) {
                gouType = "微信";
            } else {
                gouType = "QQ";
            }

            // A null method becomes "", so changeRecordInfo's type check rejects the save until a
            // method is chosen.
            mGoutongType = (bean.method == null ? "" : bean.method);
            mTvGoutongType.setText(gouType);
            mGoutongYixiangType = bean.intentionDegree;

            // The record's original type is kept so that an edit sends it back unchanged instead
            // of the screen's mType.
            mUploadType = bean.type;

            // The remaining score is shown only on the type-"2" layout, the only one where the
            // intention row is visible.
            if (mType.equals("2")) {
                mTvGoutongYixiangDu.setText(bean.remainingFraction + "分");
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        toast(e.getLocalizedMessage());
        hideKeyboard();
        finish();
    }

    @OnClick({R.id.imageBack, R.id.tvRight, R.id.flGoutongTime, R.id.flGoutongType, R.id.flGoutongYixiangDu, R.id.flGoutongNextTime})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.imageBack) {
            finish();
        } else if (id == R.id.tvRight) {
            sureAddOrChange();
        } else if (id == R.id.flGoutongTime) {
            // The flag must be set before the picker opens because its listeners read it on every
            // change.
            mFirstOrSecond = false;
            initCustomTimePicker();
        } else if (id == R.id.flGoutongType) {
            // Argument 0 opens the method choice and argument 1 the intention choice; onEvent
            // applies the method update (event 14) and the intention update (event 15).
            GoutongConditionActivity.action(GoutongRecordAddActivity.this, 0);
        } else if (id == R.id.flGoutongYixiangDu) {
            GoutongConditionActivity.action(GoutongRecordAddActivity.this, 1);
        } else if (id == R.id.flGoutongNextTime) {
            mFirstOrSecond = true;
            initCustomTimePicker();
        }
    }

    /**
     * Checks date order only when both dates are set; equal dates pass because only a strictly
     * later first date is rejected. Then it sends add requests by type or runs the edit path.
     */
    private void sureAddOrChange() {

        if (!TextUtils.isEmpty(getFirstT()) && !TextUtils.isEmpty(getSecondT())) {
            if (toLong(getFirstT()) > toLong(getSecondT())) {
                toast("请输入正确的下次跟进日期!");
                return;
            }
        }

        // Types "0" and "2" share uploadGoutongRecord, which tells them apart by the intention
        // check and the type it sends.
        if (!mIsChange) { //添加
            if (mType.equals("0")) { //普通沟通记录
                uploadGoutongRecord();
            } else if (mType.equals("1")) { //回访记录
                uploadHuifangRecord();
            } else if (mType.equals("2")) { //带意向度的跟进记录
                uploadGoutongRecord();
            }
        } else { //修改
            // These edit checks run before changeRecordInfo, which repeats them with return-visit
            // wording, so an edit that fails here shows the follow-up messages.
            if (TextUtils.isEmpty(getSecondT())) {
                toast("请选择下次跟进日期");
                return;
            }
            if (TextUtils.isEmpty(getContent())) {
                toast("请输入内容");
                return;
            }
            changeRecordInfo();
        }
    }

    //修改当前记录
    private void changeRecordInfo() {
        // Builds the edited record and sends it with mChangeId straight through RetrofitClient,
        // off the presenter. The reply is handled like onSuccessAdd, but a network error only
        // shows a toast and leaves the screen open.
        if (TextUtils.isEmpty(getFirstT())) {
            toast("请输入回访时间");
            return;
        }
        if (TextUtils.isEmpty(mGoutongType)) {
            toast("请选择回访类型");
            return;
        }
        if (TextUtils.isEmpty(getSecondT())) {
            toast("请选择下次回访日期");
            return;
        }
        if (TextUtils.isEmpty(getContent())) {
            toast("请输入回访内容");
            return;
        }

        StudentGoutongBean.RowsBean rowsBean = new StudentGoutongBean.RowsBean();
        // mStudentId must be a decimal integer string, or parseInt throws before anything is sent.
        rowsBean.studentId = Integer.parseInt(mStudentId);
        rowsBean.content = getContent();
        rowsBean.method = mGoutongType;
        // Unlike the add paths, the edit puts the record date in communicationTime and the next
        // date in methodSecond as well as in timeSecondName.
        rowsBean.communicationTime = getFirstT();

        rowsBean.methodSecond = getSecondT();
        rowsBean.timeSecond = mType;
        rowsBean.timeSecondName = getSecondT();

        rowsBean.intentionDegree = mGoutongYixiangType;
        rowsBean.type = mUploadType;

        RequestBody type = RequestBody.create(MediaType.parse("application/json"), GsonUtils.toJson(rowsBean));
        // The request runs on the io scheduler and the result is delivered on the main thread, so
        // the toast and finish calls touch the UI safely.
        RetrofitClient.getInstance().getApi().goutongItemRecordInfo(mChangeId, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        toast(baseBean.msg);
                        if (baseBean.code == 200) {
                            EventBus.getDefault().post(new EventUpDate(13));
                            finish();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        toast(throwable.getLocalizedMessage());
                    }
                });

    }

    /**
     * Return-visit add: all four fields are required, the visit date goes in methodSecond, the
     * next date in timeSecondName, and type is mType ("1").
     */
    private void uploadHuifangRecord() {
        if (TextUtils.isEmpty(getFirstT())) {
            toast("请输入回访时间");
            return;
        }
        if (TextUtils.isEmpty(mGoutongType)) {
            toast("请选择回访类型");
            return;
        }
        if (TextUtils.isEmpty(getSecondT())) {
            toast("请选择下次回访日期");
            return;
        }
        if (TextUtils.isEmpty(getContent())) {
            toast("请输入回访内容");
            return;
        }

        StudentGoutongBean.RowsBean rowsBean = new StudentGoutongBean.RowsBean();
        rowsBean.studentId = Integer.parseInt(mStudentId);
        rowsBean.content = getContent();
        rowsBean.method = mGoutongType;
        rowsBean.methodSecond = getFirstT();
        rowsBean.timeSecond = mType;
        rowsBean.timeSecondName = getSecondT();
        rowsBean.intentionDegree = mGoutongYixiangType;
        rowsBean.type = mType;

        RequestBody type = RequestBody.create(MediaType.parse("application/json"), GsonUtils.toJson(rowsBean));
        mAddPresenter.addGoutongRecord(type);
    }

    //上传沟通记录
    private void uploadGoutongRecord() {
        // Follow-up add for types "0" and "2". Intention is required only for "2", and type "2" is
        // sent with type "0" while timeSecond still carries "2"; for example mType "2" gives type
        // "0" and timeSecond "2".
        if (TextUtils.isEmpty(getFirstT())) {
            toast("请输入沟通时间");
            return;
        }
        if (TextUtils.isEmpty(mGoutongType)) {
            toast("请选择沟通类型");
            return;
        }
        if (TextUtils.isEmpty(mGoutongYixiangType) && mType.equals("2")) {
            toast("请选择意向度");
            return;
        }
        if (TextUtils.isEmpty(getSecondT())) {
            toast("请选择下次跟进日期");
            return;
        }
        if (TextUtils.isEmpty(getContent())) {
            toast("请输入沟通内容");
            return;
        }

        String addType = mType.equals("2") ? "0" : mType;
        StudentGoutongBean.RowsBean rowsBean = new StudentGoutongBean.RowsBean();
        rowsBean.studentId = Integer.parseInt(mStudentId);
        rowsBean.content = getContent();
        rowsBean.method = mGoutongType;
        rowsBean.methodSecond = getFirstT();
        rowsBean.timeSecond = mType;
        rowsBean.timeSecondName = getSecondT();
        rowsBean.intentionDegree = mGoutongYixiangType;
        rowsBean.type = addType;

        RequestBody type = RequestBody.create(MediaType.parse("application/json"), GsonUtils.toJson(rowsBean));
        mAddPresenter.addGoutongRecord(type);
    }

    /**
     * Raw method code from onEvent or the loaded record; empty or null blocks every save path.
     */
    private String mGoutongType;
    /**
     * Intention id from onEvent or the loaded record; required only for type "2" adds.
     */
    private String mGoutongYixiangType;
    /**
     * Set only by setViewInfo, so it is null on add and used only by the edit request.
     */
    private String mUploadType;

    /**
     * Runs on the main thread because it writes views. endT holds a signed delta for event 15:
     * with base "60", "-20" gives 40分, "-80" or "-60" gives 0分 because the result is clamped at
     * zero, and "15" gives 75分.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventUpDate upDate) {
        if (upDate.getOverTime() == 14) { //更新沟通方式
            mGoutongType = upDate.startT;
            String method = upDate.endT;
            mTvGoutongType.setText(method);
        } else if (upDate.getOverTime() == 15) { //更新意向度
            mGoutongYixiangType = upDate.startT;
            String score = upDate.endT;
            String scoreText = "";
            if (score.startsWith("-")) {
                score = score.substring(1, score.length());
                if (Integer.parseInt(mYixiangdu) > Integer.parseInt(score)) {
                    scoreText = Integer.parseInt(mYixiangdu) - Integer.parseInt(score) + "分";
                }else {
                    scoreText = 0 + "分";
                }
            }else {
                scoreText = Integer.parseInt(mYixiangdu) + Integer.parseInt(score) + "分";
            }

            mTvGoutongYixiangDu.setText(scoreText);

            // Sends the new score as event 17 with the 分 suffix stripped; this screen's own
            // handler ignores 17 because it matches neither branch.
            EventBus.getDefault().post(new EventUpDate(17, Integer.parseInt(scoreText.replace("分", ""))));
        }
    }

    private String getContent() {
        // Trimmed, so content made of spaces counts as empty in the validation checks.
        return mEtGoutongContent.getText().toString().trim();
    }

    private String getFirstT() {
        // Returns "" when no date is set, otherwise the date in "yyyy-MM-dd" form for requests and
        // comparison.
        String time = mTvGoutongTime.getText().toString().trim();
        return getFormatTime(time);
    }

    private String getSecondT() {
        String time = mTvGoutongNextTime.getText().toString().trim();
        return getFormatTime(time);
    }

    /**
     * Turns the display form "yyyy年MM月dd日" into "yyyy-MM-dd". Empty input returns "" so callers
     * can test with TextUtils.isEmpty.
     */
    private String getFormatTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy年MM月dd日");
        Date date = null;
        try {
            date = fmt.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        fmt = new SimpleDateFormat("yyyy-MM-dd");
        return fmt.format(date);
    }

    /**
     * Returns local-midnight milliseconds for a "yyyy-MM-dd" string; sureAddOrChange uses it to
     * compare the two dates.
     */
    private long toLong(String time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = format.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    //弹出时间选择器
    private void initCustomTimePicker() {
        // Calendar months are zero-based, so each month argument below is one less than the month
        // it selects; the picker opens on the current date.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2015,1,1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2030,2,28);

        // Both the confirm listener and the scroll-change listener write the chosen date, so the
        // target text updates while the wheels move and not only on confirm.
        TimePickerView pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (mFirstOrSecond) {
                    SimpleDateFormat fmt = new SimpleDateFormat("yyyy年MM月dd日");
                    mTvGoutongNextTime.setText(fmt.format(date));
                } else {
                    SimpleDateFormat fmt = new SimpleDateFormat("yyyy年MM月dd日");
                    mTvGoutongTime.setText(fmt.format(date));
                }
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        if (mFirstOrSecond) {
                            SimpleDateFormat fmt = new SimpleDateFormat("yyyy年MM月dd日");
                            mTvGoutongNextTime.setText(fmt.format(date));
                        } else {
                            SimpleDateFormat fmt = new SimpleDateFormat("yyyy年MM月dd日");
                            mTvGoutongTime.setText(fmt.format(date));
                        }
                    }
                }).setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLineSpacingMultiplier(1.2f)
                .isCenterLabel(false)
                .isDialog(true)
                .build();

        // The dialog exists only after show(), so the width, bottom gravity and slide animation
        // are applied afterwards.
        pvCustomTime.show();
        Dialog mDialog = pvCustomTime.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ScreenUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            pvCustomTime.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                dialogWindow.setGravity(Gravity.BOTTOM);
            }
        }

    }

    @Override
    protected void onDestroy() {
        // Undoes the registration made in initView, so no further events reach this finished
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Set only from the isChange extra in initView; true selects the load-and-edit path.
     */
    private boolean mIsChange;
}
