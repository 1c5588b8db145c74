/*
 * Shows the roll-call screen for one scheduled lesson. It reads a lesson id and a call flag from
 * the launching Intent, then fetches the lesson details and the student list in two parallel
 * requests whose main-thread callbacks fill the header and the list. The deduct-hours flag, the
 * lesson type and the edit state are kept in fields and decide which controls show and what the
 * adapter is told. Clicks toggle edit mode or the flag, open the add/remove screen, or upload the
 * roll call. The EventBus registration made in initView is released in onDestroy.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.main.category.xiaowu.adapter.PaikeStudentAdapter;
import com.nortaro.aie_teacher.main.category.xiaowu.bean.PaikeInfoBean;
import com.nortaro.aie_teacher.main.category.xiaowu.bean.PaikeStudentBean;
import com.nortaro.aie_teacher.main.category.xiaowu.event.PaikeEvent;
import com.nortaro.aie_teacher.network.api.RetrofitClient;
import com.blankj.utilcode.util.GsonUtils;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.bean.BaseBean;
import com.selmelor.mybase.util.DateUtil;
import com.selmelor.mybase.util.ReloginUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PaikeDianmingActivity extends MyActivity {

    @BindView(R.id.tvTitle)
    TextView mTvTitle;
    @BindView(R.id.flBaseTitle)
    FrameLayout mFlBaseTitle;
    @BindView(R.id.tvDate)
    TextView mTvDate;
    @BindView(R.id.tvTime)
    TextView mTvTime;
    @BindView(R.id.tvRight)
    TextView mTvRight;
    @BindView(R.id.tvPeopleNum)
    TextView mTvPeopleNum;
    @BindView(R.id.tvTeacherName)
    TextView mTvTeacherName;
    @BindView(R.id.tvClassroomName)
    TextView mTvClassroomName;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ivStudentAdd)
    ImageView mIvStudentAdd;
    @BindView(R.id.ivStudentRemove)
    ImageView mIvStudentRemove;
    @BindView(R.id.btnSure)
    Button mBtnSure;
    @BindView(R.id.llDeductHour)
    LinearLayout mLlDeductHour;
    private PaikeStudentAdapter mStudentAdapter;
    private String mManagerId;
    /**
     * Call flag from the Intent. A value of 1 opens the screen read-only with an Edit button; any
     * other value shows the add, remove and confirm controls. The flag is also handed to each
     * student adapter.
     */
    private int mHadCall;
    /**
     * Lesson detail from the last info response with code 200; it stays null until that response
     * arrives.
     */
    private PaikeInfoBean.DataBean mDataBean;
    /**
     * This and mPaikeId keep empty-string defaults, so the add/remove screen still gets non-null
     * values if opened before the details load.
     */
    private String mCategoryName = "";
    private String mPaikeId = "";
    /**
     * True while a read-only screen has been switched into edit mode; only the tvRight click flips
     * it.
     */
    private boolean mEditOrCancelShow = false;
    /**
     * Whether course hours are deducted. It is loaded from the server as isDeductCourseHours == 1,
     * flipped by llDeductHour, and sent as 1 or 0 on upload.
     */
    private boolean mDeductHour = false;
    private boolean mHadRefresh = false;
    /**
     * Lesson type from the info response; "3" keeps the add/remove controls hidden. The "0"
     * default leaves them allowed until the details arrive.
     */
    private String mType = "0";

    /**
     * Starts this screen. managerId must hold a decimal integer, because getInfo and
     * uploadDianming pass it to Integer.parseInt.
     */
    public static void action(Activity activity, String managerId, int hadCall) {
        Intent intent = new Intent(activity, PaikeDianmingActivity.class);
        intent.putExtra("managerId", managerId);
        intent.putExtra("hadCall", hadCall);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_paike_dianming;
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        setStatusBarWhite();
        mTvTitle.setText("上课点名");
        mManagerId = getIntent().getStringExtra("managerId");
        // A missing extra defaults to 2, which gives the editable layout.
        mHadCall = getIntent().getIntExtra("hadCall", 2);
        if (mHadCall == 1) {
            mIvStudentAdd.setVisibility(View.GONE);
            mIvStudentRemove.setVisibility(View.GONE);
            mBtnSure.setVisibility(View.GONE);
            mTvRight.setVisibility(View.VISIBLE);
            mTvRight.setText("编辑");
        } else {
            mIvStudentAdd.setVisibility(View.VISIBLE);
            mIvStudentRemove.setVisibility(View.VISIBLE);
            mBtnSure.setVisibility(View.VISIBLE);
        }
        getData();
    }

    /**
     * Both requests are asynchronous and may finish in either order. setStudentList and onSuccess
     * both apply the deduct flag, so it reaches the adapter whichever response comes last.
     */
    private void getData() {
        getInfo();
        getStudentList();
    }

    /**
     * Posts {managerId} as a JSON body. When the response code is 200, it builds a fresh adapter
     * through setStudentList. The relogin listener reruns both requests, not just this one.
     */
    private void getStudentList() {
        PaikeStudentBean.StudentListSubmitBean bean = new PaikeStudentBean.StudentListSubmitBean();
        bean.managerId = mManagerId;
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), GsonUtils.toJson(bean));
        RetrofitClient.getInstance().getApi().getStudentList(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PaikeStudentBean>() {
                    @Override
                    public void accept(PaikeStudentBean paikeStudentBean) throws Exception {
                        ReloginUtil.reLoginWithCode(paikeStudentBean.code, paikeStudentBean.msg, new ReloginUtil.OnReLoginListener() {
                            @Override
                            public void reLogin() {
                                getData();
                            }
                        });
                        if (paikeStudentBean.code == 200) {
                            setStudentList(paikeStudentBean);
                        }
                        // Runs for every response code. A failed first load with no adapter yet
                        // shows "no students"; a failed reload checks the previous list's size.
                        if (mStudentAdapter == null || mStudentAdapter.getData().size() <= 0) {
                            toast("没有学生");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        toast("获取学生列表失败：");
                    }
                });
    }

    /**
     * Normalizes each student's state: anything other than "1" or "2" becomes "4" (for example "3"
     * becomes "4"). A new adapter is built on every load, so the list always reflects the server's
     * data and not earlier local changes.
     */
    private void setStudentList(PaikeStudentBean paikeStudentBean) {
        for (int i = 0; i < paikeStudentBean.data.size(); i++) {
            String state = paikeStudentBean.data.get(i).state;
            if (!state.equals("1") && !state.equals("2")) {
                paikeStudentBean.data.get(i).state = "4";
            }
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mStudentAdapter = new PaikeStudentAdapter(paikeStudentBean.data, mHadCall);
        mStudentAdapter.setHour(paikeStudentBean.data);
        // The current flag is applied to every adapter built here.
        mStudentAdapter.setReduceHour(mDeductHour);
        mRecyclerView.setAdapter(mStudentAdapter);
        mStudentAdapter.loadMoreEnd(true);
    }

    /**
     * On code 200, stores the detail, fills the header and applies the flag and type. Otherwise it
     * toasts the server message and leaves the fields unchanged.
     */
    private void onSuccess(PaikeInfoBean bean) {
        if (bean.code == 200) {
            mDataBean = bean.data;
            mType = mDataBean.type;
            // Empty or null strings fall back to "", except className, which shows "空".
            mCategoryName = TextUtils.isEmpty(mDataBean.categoryName) ? "" : mDataBean.categoryName;
            mPaikeId = TextUtils.isEmpty(mDataBean.managerId) ? "" : mDataBean.managerId;
            mTvClassroomName.setText(TextUtils.isEmpty(mDataBean.classroomName) ? "" : mDataBean.classroomName);
            mTvTeacherName.setText(TextUtils.isEmpty(mDataBean.realName) ? "" : mDataBean.realName);
            // Shows the start as date plus hour and minute and the end as hour and minute only,
            // joined by " -- ".
            mTvTime.setText(DateUtil.string2TimeYMDHM(mDataBean.courseTimeStart) + " -- " + DateUtil.string2TimeHM(mDataBean.courseTimeEnd));
            mTvDate.setText(TextUtils.isEmpty(mDataBean.className) ? "空" : mDataBean.className);
            mTvPeopleNum.setText(mDataBean.shouldNum + "");
            // Pushed to the adapter only if the student list has already loaded; otherwise
            // setStudentList applies it later.
            mDeductHour = mDataBean.isDeductCourseHours == 1;
            mLlDeductHour.setSelected(mDeductHour);
            if (mStudentAdapter != null) {
                mHadRefresh = true;
                mStudentAdapter.setReduceHour(mDeductHour);
            }

            // Type "3" hides add/remove even on an editable screen, overriding what initView set.
            // The confirm button is not touched here.
            if (mDataBean.type.equals("3") || (mHadCall == 1)) {
                mIvStudentRemove.setVisibility(View.GONE);
                mIvStudentAdd.setVisibility(View.GONE);
            } else {
                mIvStudentRemove.setVisibility(View.VISIBLE);
                mIvStudentAdd.setVisibility(View.VISIBLE);
            }
        } else toast(bean.msg);
    }


    /**
     * Single handler for every bound click; the switch selects the action by view id.
     */
    @OnClick({R.id.imageBack, R.id.ivStudentAdd, R.id.ivStudentRemove, R.id.btnSure, R.id.tvRight, R.id.llDeductHour})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageBack:
                finish();
                break;
            // Add and remove open the same screen with mode 1 or 2 and the current list as JSON.
            // The list here refreshes only when a PaikeEvent with change 111 arrives.
            case R.id.ivStudentAdd:
                if (mStudentAdapter == null) break;
                PaikeAddStudentActivity.action(this, mCategoryName, mPaikeId, 1, GsonUtils.toJson(mStudentAdapter.getData()));
                break;
            case R.id.ivStudentRemove:
                if (mStudentAdapter == null) break;
                String student = GsonUtils.toJson(mStudentAdapter.getData());
                PaikeAddStudentActivity.action(this, mCategoryName, mPaikeId, 2, student);
                break;
            // Does nothing until a student list exists; uploadDianming then checks each student's
            // hours before sending.
            case R.id.btnSure:
                if (mStudentAdapter == null) break;
                enable(view);
                uploadDianming();
                break;
            // tvRight is visible only when the call flag is 1, so this toggles between read-only
            // and edit. In edit mode, add/remove stay hidden for type "3" while confirm is shown.
            case R.id.tvRight:
                if (mEditOrCancelShow) {
                    mTvRight.setText("编辑");
                    mIvStudentAdd.setVisibility(View.GONE);
                    mIvStudentRemove.setVisibility(View.GONE);
                    mBtnSure.setVisibility(View.GONE);
                    mStudentAdapter.setCanEdit(false);
                } else {
                    mTvRight.setText("取消");
                    if (!mType.equals("3")) {
                        mIvStudentAdd.setVisibility(View.VISIBLE);
                        mIvStudentRemove.setVisibility(View.VISIBLE);
                    } else {
                        mIvStudentAdd.setVisibility(View.GONE);
                        mIvStudentRemove.setVisibility(View.GONE);
                    }
                    mBtnSure.setVisibility(View.VISIBLE);
                    mStudentAdapter.setCanEdit(true);
                }
                mEditOrCancelShow = !mEditOrCancelShow;
                break;

            // Flips the flag and the row's selected look; the value sent is whatever the flag
            // holds at upload time.
            case R.id.llDeductHour:
                mDeductHour = !mDeductHour;
                mLlDeductHour.setSelected(mDeductHour);
                if (mStudentAdapter != null)
                    mStudentAdapter.setReduceHour(mDeductHour);
                break;
        }
    }

    /**
     * Delivered on the main thread. Only change 111 is handled, and it reloads the student list
     * but not the lesson details.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddOrRemoveStudent(PaikeEvent event) {
        if (event.change == 111) {
            getStudentList();
        }
    }

    /**
     * Shows the loading view. Both the success and error callbacks hide it before reporting.
     */
    private void getInfo() {
        showLoading();
        // Integer.parseInt throws NumberFormatException for a null or non-numeric id.
        int managerId = Integer.parseInt(mManagerId);
        RetrofitClient.getInstance().getApi().paikeInfo(managerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PaikeInfoBean>() {
                    @Override
                    public void accept(PaikeInfoBean bean) throws Exception {
                        hideLoading();
                        onSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        hideLoading();
                        toast("详情获取失败");
                    }
                });
    }


    /**
     * Refuses to send while any student has customClassHours below zero, naming the first such
     * student. Otherwise it posts the whole list as a JSON body together with the lesson id and
     * the deduct flag as 1 or 0.
     */
    private void uploadDianming() {
        boolean hasNotSetHour = false;
        String studentName = "";
        for (int i = 0; i < mStudentAdapter.getData().size(); i++) {
            PaikeStudentBean.DataBean dataBean = mStudentAdapter.getData().get(i);
            if (dataBean.customClassHours < 0) {
                hasNotSetHour = true;
                studentName = dataBean.studentName;
                break;
            }
        }
        if (hasNotSetHour) {
            toast("请选择 \"" + studentName + "\" 扣课时数");
            return;
        }
        showLoading();
        String studentArray = GsonUtils.toJson(mStudentAdapter.getData());
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), studentArray);
        RetrofitClient.getInstance().getApi().paikeDianmingUpload(Integer.parseInt(mManagerId), mDeductHour ? 1 : 0, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        hideLoading();
                        if (baseBean.code == 200) {
                            // Tells other subscribers the roll call was saved before this screen
                            // closes.
                            EventBus.getDefault().post(new PaikeEvent(222));
                            PaikeDianmingActivity.this.finish();
                            toast(baseBean.msg);
                        } else {
                            toast(TextUtils.isEmpty(baseBean.msg) ? "点名失败" : baseBean.msg);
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
     * Sets one row's state and redraws only that row. pos must be a valid index into the adapter
     * data.
     */
    private void changeStudentStateFail(int pos, String forbiddenClass) {
        mStudentAdapter.getData().get(pos).state = forbiddenClass;
        mStudentAdapter.notifyItemChanged(pos);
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
     * The retry action on the bad-network view reruns only getInfo, not the student list request.
     */
    @Override
    public void onError(Throwable throwable) {
        toast(getResources().getString(R.string.bad_network));
        showBadNetworkView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getInfo();
            }
        });
    }

    /**
     * Unregisters before super.onDestroy so no event reaches the activity after it is torn down.
     */
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


}
