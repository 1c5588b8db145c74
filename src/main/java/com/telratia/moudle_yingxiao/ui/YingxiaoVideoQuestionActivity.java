/*
 * Shows a help screen with a styled title bar and a two-option radio group. The group stores the
 * choice as the int preference "video_share_sign": the first button saves 2 and the second saves
 * 1. When the preference is unset, it reads as 2, so the first button starts checked. The back
 * image closes the screen.
 */
package com.telratia.moudle_yingxiao.ui;

import android.app.Activity;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.telratia.moudle_yingxiao.R;
import com.telratia.moudle_yingxiao.R2;
import com.selmelor.mybase.MyActivity;

public class YingxiaoVideoQuestionActivity extends MyActivity {

    @BindView(R2.id.flBaseTitle)
    FrameLayout mFlBaseTitle;
    @BindView(R2.id.radioButton1)
    RadioButton mRadioButton1;
    @BindView(R2.id.radioButton2)
    RadioButton mRadioButton2;
    @BindView(R2.id.radioGroup)
    RadioGroup mRadioGroup;
    @BindView(R2.id.imageBack)
    ImageView mIvBack;
    @BindView(R2.id.tvTitle)
    TextView mTvTitle;

    public static void action(Activity activity) {
        activity.startActivity(new Intent(activity, YingxiaoVideoQuestionActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_yingxiao_video_question;
    }

    @Override
    public void initView() {
        setStatusBarBlue();
        mFlBaseTitle.setBackgroundColor(getResources().getColor(com.selmelor.mybase.R.color.color_266efe));
        mTvTitle.setText("如何使用营销视频");
        mTvTitle.setTextColor(getResources().getColor(R.color.color_fff));
        mIvBack.setColorFilter(getResources().getColor(R.color.color_fff));
        // If the stored value is neither 1 nor 2, neither button is checked.
        int videoShareSign = SPUtils.getInstance().getInt("video_share_sign", 2);
        mRadioButton1.setChecked(videoShareSign == 2);
        mRadioButton2.setChecked(videoShareSign == 1);
        // The listener is attached after the initial checks are set, so restoring the saved state
        // does not write the preference again.
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other checked id leaves the preference unchanged.
                if (checkedId == R.id.radioButton1) {
                    SPUtils.getInstance().put("video_share_sign", 2);
                } else if (checkedId == R.id.radioButton2) {
                    SPUtils.getInstance().put("video_share_sign", 1);
                }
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
    public void onError(Throwable e) {
        toast("网络异常");
    }

    /**
     * The binding class's click listener on the back image calls this method.
     */
    @OnClick(R2.id.imageBack)
    public void onViewClicked() {
        finish();
    }
}
