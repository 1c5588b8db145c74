/*
 * Screen for sending a data library zip to an email address. action() packs a display name and zip
 * id into the Intent, and initView reads them back, shows the name and creates the presenter. The
 * send click checks the trimmed address before calling the presenter's postEmail with the zip id,
 * address and campus id. The reply comes back through onSuccessPostEmail, which always toasts the
 * server message and closes the screen only on code 200; any request error shows the generic
 * network message instead.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.main.category.xiaowu.bean.DataLibDetailsBean;
import com.nortaro.aie_teacher.main.category.xiaowu.bean.EmailReturnBean;
import com.nortaro.aie_teacher.main.category.xiaowu.contract.DataLibDetailsContract;
import com.nortaro.aie_teacher.main.category.xiaowu.presenter.DataLibDetailsPresenter;
import com.blankj.utilcode.util.RegexUtils;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.user.UserInfoUtil;

/**
 * 发送至邮箱
 */
public class DataLibPostEmailActivity extends MyActivity<DataLibDetailsPresenter> implements DataLibDetailsContract.View {
    /**
     * Intent extra keys shared by action() and initView; both sides must use the same constants or
     * the extras read back as null.
     */
    private static final String NAME = "name";
    private static final String ZIP_ID = "zip_id";

    @BindView(R.id.flBaseTitle)
    FrameLayout mFlBaseTitle;
    @BindView(R.id.etEmail)
    EditText mEtEmail;
    @BindView(R.id.tvTitle)
    TextView mTvTitle;
    @BindView(R.id.tvZipName)
    TextView mTvZipName;

    private DataLibDetailsPresenter mPresenter;
    private String mZipId;

    public static void action(Activity activity, String name, String zipId) {
        Intent intent = new Intent(activity, DataLibPostEmailActivity.class);
        intent.putExtra(NAME, name);
        intent.putExtra(ZIP_ID, zipId);
        activity.startActivity(intent);
    }

    @Override
    public void initView() {
        setStatusBarWhite();
        mTvTitle.setVisibility(View.VISIBLE);
        mTvTitle.setText("发送至邮箱");
        String name = getIntent().getStringExtra(NAME);
        // Kept in a field because the zip id is needed later, at send time, not just for display.
        mZipId = getIntent().getStringExtra(ZIP_ID);
        mTvZipName.setText(name);
        // mPresenter is only assigned here, so the postEmail call in the click handler depends on
        // initView having run first.
        mPresenter = new DataLibDetailsPresenter();
        mPresenter.attachView(this);
    }

    @Override
    public void onSuccess(DataLibDetailsBean dataLibDetailsBean) {

    }

    @Override
    public void onSuccessPostEmail(EmailReturnBean dataLibDetailsBean) {
        toast(dataLibDetailsBean.msg);
        // A non-200 code leaves the screen open so the user can correct the address and retry; the
        // server message has already been toasted above.
        if (dataLibDetailsBean.code == 200) {
            finish();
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
    public void onError(Throwable e) {
        toast(getResources().getString(R.string.bad_network));
    }

    @OnClick({R.id.imageBack, R.id.tvSend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageBack:
                finish();
                break;
            case R.id.tvSend:
                // The address is checked after trimming, so surrounding spaces alone do not reject
                // it, while an empty field fails the check and no request is sent.
                if (!RegexUtils.isEmail(getEmail())) {
                    toast("请输入正确的邮箱");
                    return;
                }
                mPresenter.postEmail(mZipId, getEmail(), UserInfoUtil.getCampusId());
                break;
        }
    }

    private String getEmail() {
        return mEtEmail.getText().toString().trim();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_data_lib_postemail;
    }
}
