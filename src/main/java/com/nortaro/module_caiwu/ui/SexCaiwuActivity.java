/*
 * Lets the user pick one of two radio buttons and, on confirm, broadcasts the choice on the
 * default EventBus as an EventCaiwuAddBean before closing. The generated
 * SexCaiwuActivity_ViewBinding fills the view fields. It also sends taps on the back image and the
 * right-hand title text to onViewClicked. Nothing goes back through the Intent; subscribers
 * receive the result only as the posted event.
 */
package com.nortaro.module_caiwu.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nortaro.module_caiwu.R;
import com.nortaro.module_caiwu.R2;
import com.nortaro.module_caiwu.bean.EventCaiwuAddBean;
import com.selmelor.mybase.MyActivity;

import org.greenrobot.eventbus.EventBus;

public class SexCaiwuActivity extends MyActivity {

    @BindView(R2.id.imageBack)
    ImageView mImageBack;
    @BindView(R2.id.tvTitle)
    TextView mTvTitle;
    @BindView(R2.id.tvRight)
    TextView mTvRight;
    @BindView(R2.id.flBaseTitle)
    FrameLayout mFlBaseTitle;
    @BindView(R2.id.rb_nan)
    RadioButton mRbNan;
    @BindView(R2.id.rb_nv)
    RadioButton mRbNv;
    @BindView(R2.id.rg_sex)
    RadioGroup mRgSex;

    /**
     * Starts the screen with no extras, so the choice can only reach the caller through the event
     * bus and not as an activity result.
     */
    public static void action(Activity activity){
        activity.startActivity(new Intent(activity,SexCaiwuActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_caiwu_sex;
    }

    @Override
    public void initView() {
        setStatusBarWhite();
        setSecondColor(mFlBaseTitle, mImageBack, mTvTitle);
        mTvTitle.setVisibility(View.VISIBLE);
        mTvTitle.setText("设置学员性别");
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText("确定");
        mTvRight.setTextColor(Color.parseColor("#ec844b"));
        mRgSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_nan) {
                } else if (checkedId == R.id.rb_nv) {
                }
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @OnClick({R2.id.imageBack, R2.id.tvRight})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.imageBack) {
            finish();
            return;
        } else if (id == R.id.tvRight) {
            // RadioGroup reports -1 when no button is checked, so confirm is refused with a toast
            // until a choice is made.
            if (mRgSex.getCheckedRadioButtonId() == -1) {
                toast("请选择性别");
                return;
            }
            // The code is 0 when rb_nan is checked and 1 for any other checked button, so rb_nv
            // gives 1.
            int mSex = 0;
            if (mRgSex.getCheckedRadioButtonId() == R.id.rb_nan) {
                mSex = 0;
            } else {
                mSex = 1;
            }
            // The event carries the constant 7 together with the code. Posting before finish lets
            // subscribers receive the choice even though this screen closes right after.
            EventBus.getDefault().post(new EventCaiwuAddBean(7,mSex));
            finish();
        }
    }
}
