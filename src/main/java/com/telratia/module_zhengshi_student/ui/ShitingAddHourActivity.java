/*
 * Collects an hour count for the record id passed in the launching intent and submits it through
 * the presenter. action() puts the id under the "id" extra, and initView reads it back and
 * attaches a new presenter. Tapping save checks that the trimmed input is not empty, disables the
 * save button and calls uploadShiting. onError or onSuccessChange then re-enables the button. On
 * code 200 onSuccessChange posts an EventUpDate(9) on the default EventBus, and it always shows
 * the server message and closes the screen.
 */
package com.telratia.module_zhengshi_student.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telratia.module_zhengshi_student.R;
import com.telratia.module_zhengshi_student.R2;
import com.telratia.module_zhengshi_student.bean.ZhengshiStudentListBean;
import com.telratia.module_zhengshi_student.contract.YixiangSudentContract;
import com.telratia.module_zhengshi_student.presenter.YixiangSudentPresenter;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.bean.BaseBean;
import com.selmelor.mybase.bean.EventUpDate;

import org.greenrobot.eventbus.EventBus;

public class ShitingAddHourActivity extends MyActivity<YixiangSudentPresenter> implements YixiangSudentContract.View {

    @BindView(R2.id.flBaseTitle)
    FrameLayout mFlBaseTitle;
    @BindView(R2.id.tvTitle)
    TextView mTvTitle;
    @BindView(R2.id.tvRight)
    TextView mTvRight;
    @BindView(R2.id.etHour)
    EditText mEtHour;

    private String mId;
    private YixiangSudentPresenter mPresenter;



    /**
     * initView reads the id back from the "id" extra; a launch without it leaves mId null, and
     * that null is what uploadShiting later receives.
     */
    public static void action(Activity activity, String id) {
        Intent intent = new Intent(activity, ShitingAddHourActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_hour;
    }

    @Override
    public void initView() {
        setStatusBarBlue();
        mFlBaseTitle.setBackgroundColor(getResources().getColor(com.selmelor.mybase.R.color.color_266efe));
        mTvTitle.setVisibility(View.VISIBLE);
        mTvTitle.setText("添加课时");
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText("保存");

        mId = getIntent().getStringExtra("id");

        mPresenter = new YixiangSudentPresenter();
        // Attaching routes the presenter's loading, error and result callbacks to the overrides
        // below.
        mPresenter.attachView(this);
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
        // Re-enables save, which was disabled before the request, so the user can try again after
        // a network failure.
        mTvRight.setEnabled(true);
        toast(getResources().getString(R.string.bad_network));
    }


    @Override
    public void onSuccessChange(BaseBean bean) {
        mTvRight.setEnabled(true);
        // Only code 200 broadcasts the update event; any other code still shows the server message
        // and closes the screen.
        if (bean.code == 200) {
            EventBus.getDefault().post(new EventUpDate(9));
        }
        toast(bean.msg);
        finish();
    }

    @OnClick({R2.id.imageBack, R2.id.tvRight})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.imageBack) {
            finish();
        }else if (id == R.id.tvRight) {
            if (TextUtils.isEmpty(getHour())) {
                toast("请输入课时");
                return;
            }
            // Stays disabled until onError or onSuccessChange runs, so repeated taps cannot send
            // duplicate requests.
            mTvRight.setEnabled(false);
            mPresenter.uploadShiting(mId, getHour());
        }
    }

    /**
     * Trimming means input made only of spaces counts as empty and is rejected before any request.
     */
    private String getHour() {
        return mEtHour.getText().toString().trim();
    }

    @Override
    public void onSuccess(ZhengshiStudentListBean bean) {

    }
}
