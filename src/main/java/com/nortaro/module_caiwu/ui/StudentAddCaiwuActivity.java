/*
 * Lets a user enter a new student's name, sex, phone and source, with the campus prefilled from
 * shared preferences, and submits the record to the server. Sex is picked on a separate screen and
 * comes back through an EventBus event. Sources are fetched on demand and shown in a bottom
 * options picker whose confirmed row index, mPosition, selects the value that is sent. Saving
 * validates every field first, then posts through Retrofit on an IO thread and handles the reply
 * on the main thread. A successful save broadcasts an event and closes the screen.
 */
package com.nortaro.module_caiwu.ui;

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

import com.nortaro.module_caiwu.R;
import com.nortaro.module_caiwu.R2;
import com.nortaro.module_caiwu.RetrofitClient;
import com.nortaro.module_caiwu.bean.EventCaiwuAddBean;
import com.nortaro.module_caiwu.bean.StudentAddBean;
import com.nortaro.module_caiwu.bean.StudentLaiyuanCaiwuBean;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.user.UserInfoUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 添加
 */

public class StudentAddCaiwuActivity extends MyActivity {
    @BindView(R2.id.imageBack)
    ImageView mImageBack;
    @BindView(R2.id.flBaseTitle)
    FrameLayout mFlBaseTitle;
    @BindView(R2.id.etCaiwuName)
    EditText mEtCaiwuName;
    @BindView(R2.id.tvCaiwuSex)
    TextView mTvCaiwuSex;
    @BindView(R2.id.etCaiwuTelephone)
    EditText mEtCaiwuTelephone;
    @BindView(R2.id.tvCaiwuXiaoqu)
    TextView mTvCaiwuXiaoqu;
    @BindView(R2.id.tvCaiwuZhaoshengFrom)
    TextView mTvCaiwuZhaoshengFrom;
    @BindView(R2.id.tvTitle)
    TextView mTvTitle;
    @BindView(R2.id.tvRight)
    TextView mTvRight;

    // 性别
    private int mSex = 0;
    // 来源
    private List<StudentLaiyuanCaiwuBean.DataBean> mDatas;
    /**
     * Display labels (each entry's code), kept index-aligned with mDatas so one picker index
     * addresses both lists.
     */
    private List<String> mLiayuanBeans = new ArrayList<>();
    // 来源
    private OptionsPickerView pvCustomOptions;
    /**
     * Index of the chosen source in mDatas; stays 0 until the picker confirms a choice.
     */
    private int mPosition = 0;

    public static void action(Activity activity) {
        activity.startActivity(new Intent(activity, StudentAddCaiwuActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_student_add;
    }


    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy, so onEvent receives sex results for as
        // long as the screen lives.
        EventBus.getDefault().register(this);

        setStatusBarWhite();
        setSecondColor(mFlBaseTitle, mImageBack, mTvTitle);
        mTvTitle.setVisibility(View.VISIBLE);
        mTvTitle.setText("添加学员");
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText("保存");

        // The campus name and, in saveStudent, campusID both come from the same "share2019"
        // preferences file; an empty campus name blocks saving.
        String campus = SPUtils.getInstance("share2019").getString("campus");
        mTvCaiwuXiaoqu.setText(campus);
    }

    /**
     * 来源
     */
    public void laiyuanList() {
        // Each tap on the source row refetches the list, so the picker shows the server's current
        // entries.
        showLoading();
        RetrofitClient.getInstance().getApi().laiyuanList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<StudentLaiyuanCaiwuBean>() {
                    @Override
                    public void accept(StudentLaiyuanCaiwuBean bean) throws Exception {
                        hideLoading();
                        onSuccessLaiyuan(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onError(throwable);
                    }
                });
    }

    /* 网络请求 */
    @Override
    public void showLoading() {
        startLoading();
    }

    @Override
    public void hideLoading() {
        finishLoading();
    }

    @Override
    public void onError(Throwable t) {
        hideLoading();
        toast(getResources().getString(R.string.bad_network));
    }

    /**
     * 添加学员的回调
     */
    public void onSuccess(StudentAddBean studentAddBean) {
        // The server message is toasted whether or not the save worked; only code 200 notifies
        // listeners and closes the screen.
        toast(studentAddBean.msg);
        if (studentAddBean.code == 200) {
            // onEvent below acts only on events tagged 7, so this post with 8 does not change the
            // sex field here.
            EventBus.getDefault().post(new EventCaiwuAddBean(8));

            finish();
        }
    }

    /**
     * 来源的回调
     */
    public void onSuccessLaiyuan(StudentLaiyuanCaiwuBean studentLaiyuanBean) {
        // A null data list leaves the picker unopened and any earlier choice in place.
        if (studentLaiyuanBean.data != null) {
            mDatas = studentLaiyuanBean.data;

            // Cleared before refilling so repeated fetches keep indexes aligned with mDatas; for
            // example, two fetches of 3 entries leave 3 labels, not 6.
            mLiayuanBeans.clear();
            for (int i = 0; i < mDatas.size(); i++) {
                mLiayuanBeans.add(mDatas.get(i).code);
            }
            initCustomOptionPicker();
            pvCustomOptions.setPicker(mLiayuanBeans);//添加数据源
            pvCustomOptions.show();
        }
    }


    @OnClick({R2.id.imageBack, R2.id.tvRight, R2.id.llCaiwuSex, R2.id.llCaiwuXiaoqu, R2.id.llCaiwuZhaoshengFrom})
    public void onViewClicked(View view) {
        enable(view);
        int id = view.getId();
        if (id == R.id.imageBack) {
            finish();
        } else if (id == R.id.tvRight) {
            saveStudent();
        } else if (id == R.id.llCaiwuSex) {
            SexCaiwuActivity.action(this);
        } else if (id == R.id.llCaiwuXiaoqu) {
        } else if (id == R.id.llCaiwuZhaoshengFrom) {
            laiyuanList();
        }
    }

    /**
     * 保存学员
     */
    private void saveStudent() {
        // Checks run in screen order and stop at the first failure with a single toast. The source
        // check also guarantees mDatas is loaded, because that label is only set by a picker
        // selection.
        if (TextUtils.isEmpty(getName())) {
            toast("请输入名字");
            return;
        }
        if (TextUtils.isEmpty(getSex())) {
            toast("请选择性别");
            return;
        }
        // The phone must be non-empty and match the library's simple mobile-number pattern.
        if (TextUtils.isEmpty(getPhone()) || !RegexUtils.isMobileSimple(getPhone())) {
            toast("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(getXiaoqu())) {
            toast("请选择校区");
            return;
        }
        if (TextUtils.isEmpty(getLaiyuan())) {
            toast("请选择来源");
            return;
        }

        showLoading();
        // Sends the name, the sex code as text (mSex 1 becomes "1"), the phone, the stored campus
        // ID, and the chosen entry's value rather than its displayed code.
        RetrofitClient.getInstance().getApi().saveYixiang(getName(), "" + mSex, getPhone(),
                SPUtils.getInstance("share2019").getString("campusID"), mDatas.get(mPosition).value)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<StudentAddBean>() {
                    @Override
                    public void accept(StudentAddBean studentAddBean) throws Exception {
                        hideLoading();
                        onSuccess(studentAddBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        hideLoading();
                        onError(throwable);
                    }
                });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventCaiwuAddBean bean) {
        // Only events tagged 7 carry a sex choice; the code is stored and its label from
        // UserInfoUtil fills the field that validation checks.
        if (bean.getOverTime() == 7) {
            mSex = bean.sex;
            mTvCaiwuSex.setText(UserInfoUtil.getGender(mSex + ""));
        }
    }

    /**
     * 来源选择
     */
    private void initCustomOptionPicker() {//条件选择器初始化，自定义布局
        // options1 is the selected row; the second and third levels stay unused because only one
        // list is given to the picker.
        pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Storing this index is what ties the displayed label to the value saveStudent
                // sends.
                mPosition = options1;
                String tx = mLiayuanBeans.get(options1);

                mTvCaiwuZhaoshengFrom.setText(tx);
            }
        })
                .setLayoutRes(R.layout.pickerview_caiwu_add_options, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);

                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData fires the select listener with the current row before
                                // the dialog closes; cancel only dismisses and keeps the previous
                                // choice.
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

        // With isDialog(true) the picker lives in a dialog; its container is stretched to the full
        // screen width and anchored to the bottom.
        Dialog mDialog = pvCustomOptions.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ScreenUtils.getScreenWidth(),
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            pvCustomOptions.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            // Animation and gravity are only applied when the dialog has a window.
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
    }


    private String getName() {
        return mEtCaiwuName.getText().toString().trim();
    }

    private String getSex() {
        return mTvCaiwuSex.getText().toString().trim();
    }

    private String getPhone() {
        return mEtCaiwuTelephone.getText().toString().trim();
    }

    private String getXiaoqu() {
        return mTvCaiwuXiaoqu.getText().toString().trim();
    }

    private String getLaiyuan() {
        return mTvCaiwuZhaoshengFrom.getText().toString().trim();
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

}
