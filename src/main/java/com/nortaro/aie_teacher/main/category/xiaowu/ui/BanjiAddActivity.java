/*
 * Lets a user create a class record or edit an existing one, depending on the code passed to
 * action: 1 creates, and any other value edits the class whose id is also passed. In edit mode the
 * screen asks the presenter for the details, and the onSuccessInfo callback fills the form and the
 * id fields. Category, subject, classroom and teacher picks come back from BanjiChooseActivity as
 * EventBanjiChoose events handled in onEvent. On submit the form is checked, turned into a
 * RowsBean and sent as JSON through RetrofitClient; on success every activity held by
 * ActivityManager is finished.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.ui;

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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.main.category.xiaowu.bean.BanjiDetailsBean;
import com.nortaro.aie_teacher.main.category.xiaowu.bean.EventBanjiChoose;
import com.nortaro.aie_teacher.main.category.xiaowu.bean.EventBanjiManager;
import com.nortaro.aie_teacher.main.category.xiaowu.contract.BanjiAddContract;
import com.nortaro.aie_teacher.main.category.xiaowu.presenter.BanjiAddPresenter;
import com.nortaro.aie_teacher.network.api.RetrofitClient;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.GsonUtils;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.bean.BaseBean;
import com.selmelor.mybase.manager.ActivityManager;
import com.selmelor.mybase.user.UserInfoUtil;
import com.selmelor.mybase.util.DateUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BanjiAddActivity extends MyActivity<BanjiAddPresenter> implements BanjiAddContract.View {
    /**
     * Intent extra keys; action writes them and initView reads them back, so both sides must use
     * the same keys.
     */
    private final static String CODE = "code";
    private final static String BANJI_ID = "classId";  // 班级id
    /**
     * 1 means create and any other value means edit; it is read from the intent with 1 as the
     * default when the extra is missing.
     */
    private int mCode;
    private String mClassId;

    @BindView(R.id.tvTitle)
    TextView mTvTitle;
    @BindView(R.id.tvRight)
    TextView mTvRight;
    @BindView(R.id.flBaseTitle)
    FrameLayout mFlBaseTitle;
    @BindView(R.id.tvLeibie)
    TextView mTvLeibie;
    @BindView(R.id.tvKebie)
    TextView mTvKebie;
    @BindView(R.id.etClassName)
    EditText mEtClassName;
    @BindView(R.id.etYuzhaoNumber)
    EditText mEtYuzhaoNumber;
    @BindView(R.id.tvClassroom)
    TextView mTvClassroom;
    @BindView(R.id.tvClassroomTeacher)
    TextView mTvClassroomTeacher;
    @BindView(R.id.tvStartTime)
    TextView mTvStartTime;
    @BindView(R.id.tvEndTime)
    TextView mTvEndTime;
    @BindView(R.id.flKebie)
    FrameLayout mFlKebie;
    @BindView(R.id.ivKebie)
    ImageView mIvKebie;
    @BindView(R.id.flLeibie)
    FrameLayout mFlLeibie;
    @BindView(R.id.ivLeibie)
    ImageView mIvLeibie;

    private BanjiAddPresenter mPresenter;
    /**
     * Ids chosen or loaded so far, kept as strings where empty means not chosen; the subject
     * picker, the teacher picker and the submit step test some of them for emptiness rather than
     * the shown text.
     */
    private String mLeibieId = ""; // 类别id
    private String mKebieId = "";  // 科别id
    private String mClassroomId = "";  // 教室id
    private String mClassroomName;  // 教室名称


    private String mTeacherId = "";    // 老师id



    /**
     * Starts the screen: pass code 1 to create, or another code with a classId that
     * Integer.parseInt can read to edit that class.
     */
    public static void action(Activity activity, int code,String classId) {
        Intent intent = new Intent(activity, BanjiAddActivity.class);
        intent.putExtra(CODE, code);
        intent.putExtra(BANJI_ID, classId);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_banji_add;
    }

    @Override
    public void initView() {

        // Registered here so onEvent receives picker results, and onDestroy unregisters it.
        // Pushing onto ActivityManager lets a successful submit close this screen together with
        // the other screens it holds.
        EventBus.getDefault().register(this);
        ActivityManager.getManager().push(this);
        setStatusBarWhite();
        mCode = getIntent().getIntExtra(CODE,1);
        mClassId = getIntent().getStringExtra(BANJI_ID);

        mPresenter = new BanjiAddPresenter();
        mPresenter.attachView(this);
        
        // Create mode lets the user pick category and subject. Edit mode hides the arrows and
        // disables both rows, so those two values stay as loaded, and it fetches the current
        // details.
        if (mCode == 1) {  // 新增
            mTvTitle.setText("新建班级");
            mIvKebie.setVisibility(View.VISIBLE);
            mIvLeibie.setVisibility(View.VISIBLE);
            mFlKebie.setEnabled(true);
            mFlLeibie.setEnabled(true);
        } else {  // 编辑
            mTvTitle.setText("编辑班级");
            mIvKebie.setVisibility(View.GONE);
            mIvLeibie.setVisibility(View.GONE);
            mFlKebie.setEnabled(false);
            mFlLeibie.setEnabled(false);
            mPresenter.banjiClassInfo(Integer.parseInt(mClassId));
        }

        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText("确定");
        mTvRight.setTextColor(getResources().getColor(R.color.color_266efe));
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

    /**
     * Details loaded in edit mode and null in create mode; banjiUpload falls back to it for ids
     * the user did not change and reads its classId for the edit call.
     */
    private BanjiDetailsBean.RowsBean mRowsBean;
    @Override
    public void onSuccessInfo(BanjiDetailsBean bean) {
        // Only a 200 code with data fills the form. The ids are turned into strings so the
        // emptiness checks elsewhere work on them, and a null classroom or teacher id becomes the
        // empty string, meaning not chosen.
        if (bean.code == 200) {
            if (bean.data != null) {
                mRowsBean = bean.data;
                setLeibie(mRowsBean.classesName);
                mLeibieId = mRowsBean.classesId + "";
                setKebie(mRowsBean.categoryName);
                mKebieId = mRowsBean.categoryId + "";
                mClassroomId = mRowsBean.classroomId == null ? "" : mRowsBean.classroomId + "";
                mClassroomName = mRowsBean.classroomName + "";
                mTeacherId = mRowsBean.userId == null ? "" : mRowsBean.userId + "";
                setClassName(mRowsBean.className);
                setClassNumbre(mRowsBean.peoNum);
                setClassroomName(mRowsBean.classroomName);
                setClassroomTeacherName(mRowsBean.userName);
                setStartTime(mRowsBean.startPlanTime);
                setEndTime(mRowsBean.endPlanTime != null ? mRowsBean.endPlanTime : "");
            }
        } else {
            toast("获取班级详情失败");
        }
    }

    @Override
    public void onSuccessAddOrUpload(BanjiDetailsBean bean) {
        // On code 200 with data, posts an EventBanjiManager carrying the returned row, tagged 1
        // for create and 2 for edit, then finishes; the server message is toasted in every case.
        if (bean.code == 200) {
            if (bean.data != null) {
                EventBanjiManager manger = new EventBanjiManager();
                manger.mBean = bean.data;
                if (mCode == 1) {
                    manger.code = 1;
                } else {
                    manger.code = 2;
                }
                EventBus.getDefault().post(manger);
                finish();
            }
        }
        toast(bean.msg);
    }

    @OnClick({R.id.imageBack, R.id.tvRight, R.id.flClassName, R.id.flYuzhaoNumber, R.id.flKebie, R.id.flClassroom, R.id.flClassroomTeacher, R.id.flStartTime, R.id.flStartEnd,R.id.flLeibie})
    public void onViewClicked(View view) {
        enable(view);
        // Each picker row opens BanjiChooseActivity with a request code (1 category, 2 subject, 3
        // classroom, 4 teacher) that matches the cases onEvent handles; the name and count rows
        // have no action here.
        switch (view.getId()) {
            case R.id.flLeibie:   // 类别
                BanjiChooseActivity.action(this, "类别", 1, "", "");
                break;
            case R.id.flKebie:     // 科别
                // Subjects are listed for a category, so the category id must be known first; the
                // teacher row likewise needs a subject id.
                if (TextUtils.isEmpty(mLeibieId)) {
                    toast("请先选择类别");
                    return;
                }
                BanjiChooseActivity.action(this, "科别", 2, mLeibieId, "");
                break;
            case R.id.flClassName:    // 班级名称
            break;
            case R.id.flYuzhaoNumber:   // 预招人数
            break;
            case R.id.flClassroom:    // 教室
                BanjiChooseActivity.action(this, "教室", 3, "", "");
            break;
            case R.id.flClassroomTeacher:  // 班主任
                if (TextUtils.isEmpty(mKebieId)) {
                    toast("请先选择科别");
                    return;
                }
                BanjiChooseActivity.action(this, "老师", 4, "", mKebieId);
            break;
            case R.id.flStartTime:   // 开班时间
                // mStartTime tells the picker callback which of the two date fields to fill.
                mStartTime = true;
                chooseDate();
            break;
            case R.id.flStartEnd:   // 结业时间
                mStartTime = false;
                chooseDate();
            break;
            case R.id.imageBack:
                finish();
            break;
            case R.id.tvRight:  // 提交
                addOrUploadBanji();
            break;
        }
    }

    // 判断输入合法性
    void addOrUploadBanji() {
        // Checks run in order and stop at the first failure with a toast: category by its shown
        // text, subject by its id, then name, count and start date by their text.
        if(TextUtils.isEmpty(getLeibie())){  // 类别
            toast("请选择类别");
            return;
        }
        if (TextUtils.isEmpty(mKebieId)) {  // 科别
            toast("请选择科别");
            return;
        }
        if (TextUtils.isEmpty(getClassName())) {  // 班级名称
            toast("请填写班级名称");
            return;
        }
        if (TextUtils.isEmpty(getClassNumbre())) {  // 预招人数
            toast("请填写预招人数");
            return;
        }

        if (TextUtils.isEmpty(getStartTime())) {   // 开班时间
            toast("请选择开班时间");
            return;
        }



        // The end date is optional. The order is checked when both shown dates can be read as
        // yyyy-MM-dd, whether they were picked in this session or loaded from the server.
        Date shownStart = parseShownDate(getStartTime());
        Date shownEnd = parseShownDate(getEndTime());
        // parseShownDate returns null for text it cannot read, including an empty end field, so
        // the order check is skipped then. A start later than the end stops the submit, while
        // equal dates pass because after is strict.
        if (shownStart != null && shownEnd != null) {
            if (shownStart.after(shownEnd)) {
                toast("结业时间选择错误");
                return;
            }
        }

        banjiUpload();
    }



    // 上传班级信息
    private void banjiUpload() {
        // Builds the request row: each field takes the value chosen in this session and falls back
        // to the loaded row, or in create mode to the current user's campus or user id.
        BanjiDetailsBean.RowsBean bean = new BanjiDetailsBean.RowsBean();
        bean.deptId = mRowsBean == null ? UserInfoUtil.getCampusId() : mRowsBean.deptId;
        bean.status = mRowsBean == null ? "" : mRowsBean.status;
        bean.categoryId = TextUtils.isEmpty(mKebieId) && mRowsBean != null ? mRowsBean.categoryId : mKebieId;  // 科别
        bean.className = getClassName();
        bean.classesId = TextUtils.isEmpty(mLeibieId) ? mRowsBean.classesId : mLeibieId;  // 类别
        bean.userId = TextUtils.isEmpty(mTeacherId) ? (mRowsBean == null?UserInfoUtil.getUserId():mRowsBean.userId) : mTeacherId;  // 老师
        bean.userName = mTvClassroomTeacher.getText().toString().trim();  // 老师名字
        // With nothing chosen and nothing loaded, classroomId stays null, so a classroom is not
        // required.
        bean.classroomId = TextUtils.isEmpty(mClassroomId) ? (mRowsBean == null?null:mRowsBean.classroomId) : mClassroomId;

        // The count is sent twice, as an int parsed from the field and as the field's text.
        bean.peoNum = Integer.parseInt(getClassNumbre());  // 预招人数
        bean.peo = getClassNumbre();
        bean.startPlanTime = getStartTime();
        bean.endPlanTime = getEndTime();

        // The row is serialised with Gson and sent as an application/json body.
        MediaType JSON = MediaType.parse("application/json");
        RequestBody body = RequestBody.create(JSON, GsonUtils.toJson(bean));

        startLoading();
        Observable<BaseBean> call = null;
        // Create posts to banjiClassAdd; edit sends to banjiEdit with the loaded classId, so
        // editing depends on onSuccessInfo having stored mRowsBean.
        if (mCode == 1) {
            call = RetrofitClient.getInstance().getApi().banjiClassAdd(body);   // 添加班级
        } else {
            call = RetrofitClient.getInstance().getApi().banjiEdit(mRowsBean.classId,body);
        }
        // The request runs on the io scheduler and its result is handled on the main thread, where
        // toasts and finishing activities must happen; both outcomes end the loading started
        // above. On code 200 an EventBanjiManager with no row or code is posted and every activity
        // held by ActivityManager is finished, this one included. Other codes leave the form open
        // with the server message shown.
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        finishLoading();
                        toast(bean.msg);
                        if (bean.code == 200) {
                            EventBanjiManager event = new EventBanjiManager();
                            EventBus.getDefault().post(event);
                            ActivityManager.getManager().finishAllActivity();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        finishLoading();
                        toast(getResources().getString(R.string.bad_network));
                    }
                });
    }

    // 开班时间 true,结业时间false
    private boolean mStartTime;
    /**
     * Dates picked in this session, used only for the picker's immediate warning. Loaded dates
     * never set them, so that warning needs both dates picked here.
     */
    private Date mStartDate;
    private Date mEndDate;

    /**
     * Reads the shown yyyy-MM-dd text and returns null when it cannot be parsed, empty text
     * included.
     */
    private Date parseShownDate(String text) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    // 获取类别
    String getLeibie() {
        return mTvLeibie.getText().toString().trim();
    }

    // 选择时间
    private void chooseDate() {
        // The callback formats the picked date as yyyy-MM-dd and writes it to the field chosen by
        // mStartTime. An end earlier than a start picked here only triggers a warning;
        // addOrUploadBanji enforces the order on submit. setType shows only year, month and day.
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String time = sdf.format(date);
                if (mStartTime) {
                    mStartDate = date;
                    mTvStartTime.setText(time);
                } else {
                    mEndDate = date;
                    mTvEndTime.setText(time);
                    if (mStartDate != null) {
                        if (mStartDate.after(mEndDate)) {
                            toast("结业时间选择错误");
                        }
                    }
                }
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)
                .build();


        // In dialog mode the picker's container is stretched to full width and anchored at the
        // bottom with a slide animation, so it opens like a bottom sheet.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                dialogWindow.setGravity(Gravity.BOTTOM);
            }
        }
        pvTime.show();
    }

    /**
     * Receives picker results on the main thread; event.code matches the request code sent in
     * onViewClicked.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBanjiChoose event) {
        switch (event.code) {
            case 1:    // 类别
                mTvLeibie.setText(event.bean.name);
                // A different category invalidates the chosen subject, so its text and id are
                // cleared and the subject must be picked again; picking the same category again
                // keeps it.
                if (!mLeibieId.equals(event.bean.courseId)) {
                    mTvKebie.setText("");
                    mKebieId = "";
                }
                mLeibieId = event.bean.courseId;

                break;
            case 2:    // 科别
                mTvKebie.setText(event.bean.name);
                mKebieId = event.bean.courseId;

                break;
            case 3:    // 教室
                mTvClassroom.setText(event.bean.name);
                // Classroom and teacher results use bean.id, while category and subject use
                // bean.courseId.
                mClassroomId = event.bean.id;
                break;
            case 4:  // 老师
                mTvClassroomTeacher.setText(event.bean.name);
                mTeacherId = event.bean.id;
            break;
        }
    }
    //--------------------- 获取设置信息 ---------------------
    void setLeibie(String leibieId) {
        mTvLeibie.setText(leibieId);
    }

    void setKebie(String kebieId) {
        mTvKebie.setText(kebieId);
    }

    void setClassName(String className) {
        mEtClassName.setText(className);
    }

    String getClassName() {
        return mEtClassName.getText().toString().trim();
    }

    void setClassNumbre(int classNumbre) {
        // Shows the count as text; getClassNumbre reads it back trimmed for validation and
        // parsing.
        mEtYuzhaoNumber.setText(classNumbre + "");
    }

    String getClassNumbre() {
        return mEtYuzhaoNumber.getText().toString().trim();
    }

    void setClassroomName(String classroomName) {
        mTvClassroom.setText(classroomName);
    }

    void setClassroomTeacherName(String classroomTeacherName) {
        mTvClassroomTeacher.setText(classroomTeacherName);
    }

    void setStartTime(String startTime) {
        // Loaded times pass through DateUtil.string2String before display, and parseShownDate
        // later reads the shown text as yyyy-MM-dd.
        mTvStartTime.setText(DateUtil.string2String(startTime));
    }

    String getStartTime() {
        return mTvStartTime.getText().toString().trim();
    }

    private void setEndTime(String endTime) {
        mTvEndTime.setText(DateUtil.string2String(endTime));
    }

    String getEndTime() {
        return mTvEndTime.getText().toString().trim();
    }

    @Override
    protected void onDestroy() {
        // Unregistering here stops picker events from reaching a destroyed screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
