/*
 * A picker screen for a contact type or an intention level, chosen by the int "type" extra, which
 * shows the matching radio group. On confirm it posts an EventUpDate on the default EventBus
 * carrying a numeric code and two strings taken from the checked button, then closes. Code 14 is
 * for contact types and code 15 is for intention levels. The back button closes the screen without
 * posting anything.
 */
package com.telratia.module_zhengshi_student.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telratia.module_zhengshi_student.R;
import com.telratia.module_zhengshi_student.R2;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.bean.EventUpDate;

import org.greenrobot.eventbus.EventBus;

public class GoutongConditionActivity extends MyActivity {

    /**
     * Any value other than 0 or 1 hides both groups, and confirming then posts nothing and just
     * closes.
     */
    private int mType; //0表示沟通类型   1表示意向度类型
    @BindView(R2.id.rbPhone)
    RadioButton mRbPhone;
    @BindView(R2.id.rbWeixin)
    RadioButton mRbWeixin;
    @BindView(R2.id.rbQQ)
    RadioButton mRbQQ;
    @BindView(R2.id.rbInterview)
    RadioButton mRbInterview;
    @BindView(R2.id.rgGoutongType)
    RadioGroup mRgGoutongType;
    @BindView(R2.id.rgGoutongYixiangDu)
    RadioGroup mRgGoutongYixiangDu;
    @BindView(R2.id.rbYixiangA)
    RadioButton mRbYixiangA;
    @BindView(R2.id.rbYixiangB)
    RadioButton mRbYixiangB;
    @BindView(R2.id.rbYixiangC)
    RadioButton mRbYixiangC;
    @BindView(R2.id.tvTitle)
    TextView mTvTitle;
    @BindView(R2.id.imageBack)
    ImageView mIvBack;
    @BindView(R2.id.tvRight)
    TextView mTvRight;
    @BindView(R2.id.flBaseTitle)
    FrameLayout mFlBaseTitle;

    /**
     * Starts the picker in the given mode. The mode is stored under the "type" key that initView
     * reads back.
     */
    public static void action(Activity activity, int type) {
        Intent _Intent = new Intent(activity, GoutongConditionActivity.class);
        _Intent.putExtra("type", type);
        activity.startActivity(_Intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goutong_condition;
    }

    @Override
    public void initView() {
        setStatusBarWhite();
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText("确定");
        mTvRight.setTextColor(getResources().getColor(R.color.color_266efe));

        // Defaults to 0 when the extra is absent, so a bare launch shows the contact-type choices.
        mType = getIntent().getIntExtra("type", 0);

        // Both groups are hidden first, so that at most one is visible after the mode check.
        mRgGoutongType.setVisibility(View.GONE);
        mRgGoutongYixiangDu.setVisibility(View.GONE);

        if (mType == 0) {
            mTvTitle.setText("沟通类型");
            mRgGoutongType.setVisibility(View.VISIBLE);
        } else if (mType == 1) {
            mTvTitle.setText("意向度");
            mRgGoutongYixiangDu.setVisibility(View.VISIBLE);
        }

        // Both groups get a default choice whatever the mode, so confirming always finds a checked
        // id. The defaults are phone and level A.
        mRgGoutongType.check(R.id.rbPhone);
        mRgGoutongYixiangDu.check(R.id.rbYixiangA);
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

    @OnClick({R2.id.imageBack, R2.id.tvRight})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.imageBack) {
            finish();
        } else if (id == R.id.tvRight) {
            if (mType == 0) {
                goutongType();
            } else if (mType == 1) {
                goutongYixiang();
            }
            // Runs after the event is posted, so the result leaves together with the screen.
            finish();
        }
    }

    private void goutongYixiang() {
        // Here name carries a numeric score rather than the label text. A gives name "1" with type
        // "0", B gives "0" with "1", and C gives "-1" with "2". A's label text would remain only
        // if no button were checked.
        String type = "0";
        String name = mRbYixiangA.getText().toString().trim();
        if (mRgGoutongYixiangDu.getCheckedRadioButtonId() == R.id.rbYixiangA) {
            name = "1";
            type = "0";
        } else if (mRgGoutongYixiangDu.getCheckedRadioButtonId() == R.id.rbYixiangB) {
            name = "0";
            type = "1";
        } else if (mRgGoutongYixiangDu.getCheckedRadioButtonId() == R.id.rbYixiangC) {
            name = "-1";
            type = "2";
        }

        EventBus.getDefault().post(new EventUpDate(15, type, name));
    }

    private void goutongType() {
        // The codes do not follow the field order. Phone is "0", interview "1", WeChat "2" and QQ
        // "3", and name is the trimmed label of the checked button.
        String type = "0";
        String name = mRbPhone.getText().toString().trim();
        if (mRgGoutongType.getCheckedRadioButtonId() == R.id.rbPhone) {
            type = "0";
            name = mRbPhone.getText().toString().trim();
        } else if (mRgGoutongType.getCheckedRadioButtonId() == R.id.rbInterview) {
            type = "1";
            name = mRbInterview.getText().toString().trim();
        } else if (mRgGoutongType.getCheckedRadioButtonId() == R.id.rbWeixin) {
            type = "2";
            name = mRbWeixin.getText().toString().trim();
        } else if (mRgGoutongType.getCheckedRadioButtonId() == R.id.rbQQ) {
            type = "3";
            name = mRbQQ.getText().toString().trim();
        }

        EventBus.getDefault().post(new EventUpDate(14, type, name));
    }
}
