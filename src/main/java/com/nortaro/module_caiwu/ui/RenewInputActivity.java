/*
 * Shows a screen with name and phone fields under a white title bar. Back closes it, the
 * all-students entry opens AllStudentActivity, and the next button only shows a toast asking the
 * user to pick an existing student. initView registers the activity with ActivityManager and
 * styles the title bar, and the layout comes from getLayoutId.
 */
package com.nortaro.module_caiwu.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nortaro.module_caiwu.R2;
import com.blankj.utilcode.util.BarUtils;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.R;
import com.selmelor.mybase.manager.ActivityManager;

@Deprecated
public class RenewInputActivity extends MyActivity {

    @BindView(R2.id.flBaseTitle)
    FrameLayout mFlBaseTitle;
    @BindView(R2.id.imageBack)
    ImageView mImageBack;
    @BindView(R2.id.tvTitle)
    TextView mTvTitle;
    @BindView(R2.id.etName)
    EditText mEtName;
    @BindView(R2.id.etPhone)
    EditText mEtPhone;

    @Override
    public void initView() {
        ActivityManager.getManager().push(this);

        // Light status bar mode, a white title background and dark title text keep the bar
        // readable on white.
        BarUtils.setStatusBarLightMode(this, true);
        mImageBack.setImageResource(R.mipmap.back_black);
        mFlBaseTitle.setBackgroundColor(0xFFFFFFFF);
        mTvTitle.setTextColor(getResources().getColor(R.color.color_333));
        setStatusBarWhite();

        mTvTitle.setText("报名续费");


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
        toast(getResources().getString(com.nortaro.module_caiwu.R.string.bad_network));
    }

    @Override
    public int getLayoutId() {
        return com.nortaro.module_caiwu.R.layout.activity_renew_input;
    }

    /**
     * The annotation needs the R2 constants, while the comparisons below use R ids at run time for
     * the same three views.
     */
    @OnClick({R2.id.imageBack, R2.id.tvAllStudent, R2.id.etNext})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == com.nortaro.module_caiwu.R.id.imageBack) {
            finish();
        } else if (id == com.nortaro.module_caiwu.R.id.tvAllStudent) {
            AllStudentActivity.action(this);
        } else if (id == com.nortaro.module_caiwu.R.id.etNext) {
            toast("请选择已有学员");
        }
    }


    /**
     * Trims both fields and stops with a toast at the first empty one, checking the name before
     * the phone.
     */
    private void registerStudent() {

        String name = mEtName.getText().toString().trim();
        String phone = mEtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            toast("请输入名字");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            toast("请输入电话号码");
            return;
        }
    }


}
