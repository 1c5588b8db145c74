/*
 * Screen for changing a password: it reads the old password and a new one typed twice, checks them
 * locally, then passes them to the presenter, which reports back through onSuccess or onError.
 * initView must run first, because it creates the presenter, attaches this view and hooks one
 * shared watcher to all three fields. The confirm button is disabled while a request is pending
 * and re-enabled by either callback, so repeated taps do not send a second update while one is
 * still pending.
 */
package com.nortaro.aie_teacher.login.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.login.bean.CommonBean;
import com.nortaro.aie_teacher.login.contract.ResetPsdContract;
import com.nortaro.aie_teacher.login.presenter.ResetPsdPresenter;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.user.UserInfoUtil;
import com.selmelor.mybase.weight.CommonDialog;

public class ResetPsdActivity extends MyActivity<ResetPsdPresenter> implements ResetPsdContract.View {
    @BindView(R.id.etOldPsd)
    EditText mEtOldPsd;
    @BindView(R.id.checkboxOld)
    CheckBox mCheckboxOld;
    @BindView(R.id.etNewPsd)
    EditText mEtNewPsd;
    @BindView(R.id.checkboxNew)
    CheckBox mCheckboxNew;
    @BindView(R.id.etNewPsdSure)
    EditText mEtNewPsdSure;
    @BindView(R.id.checkboxNew2)
    CheckBox mCheckboxNew2;
    @BindView(R.id.btnSure)
    AppCompatButton mBtnSure;
    private ResetPsdPresenter mPsdPresenter;
    private static final int oldPsd = 1;
    private static final int newPsd = 2;
    private static final int newPsdSure = 2;

    /**
     * Starts this screen from the given activity without passing any extras.
     */
    public static void action(Activity activity) {
        activity.startActivity(new Intent(activity, ResetPsdActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reset_psd;
    }

    @Override
    public void initView() {
        setStatusBarWhite();
        // The presenter is built here rather than received, and attachView links it back so its
        // loading and result callbacks reach this activity.
        mPsdPresenter = new ResetPsdPresenter();
        mPsdPresenter.attachView(this);
        // One watcher serves all three fields, because its check reads every field again on each
        // change.
        mEtOldPsd.addTextChangedListener(mWatcher);
        mEtNewPsd.addTextChangedListener(mWatcher);
        mEtNewPsdSure.addTextChangedListener(mWatcher);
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
    public void onSuccess(CommonBean bean) {
        mBtnSure.setEnabled(true);
        // A code of 200 shows the server message and closes the screen; any other code keeps the
        // screen open and shows the message in a dialog, so the user can correct the input.
        if (bean.code == 200) {
            toast(bean.msg);
            finish();
        } else {
            CommonDialog.get().show(this, bean.msg, "", "", "", true);
        }

    }

    @Override
    public void onError(Throwable e) {
        // Re-enabling the button here, as in onSuccess, lets the user retry after a failure; the
        // exception's message is added to the toast.
        mBtnSure.setEnabled(true);
        toast("修改失败：" + e.getLocalizedMessage());
    }

    @OnClick({R.id.btnBack, R.id.btnSure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                finish();
                break;
            case R.id.btnSure:
                changePsd();
                break;
        }
    }

    /**
     * Checks run in order (old, new, confirmation, then match) and stop at the first failure with
     * a toast, so each tap reports only one problem.
     */
    private void changePsd() {
        if (TextUtils.isEmpty(getOldPsd())) {
            toast("请输入原密码");
            return;
        }
        if (TextUtils.isEmpty(getNesPsd())) {
            toast("请输入新密码");
            return;
        }
        if (TextUtils.isEmpty(getNesPsdSure())) {
            toast("请确认新密码");
            return;
        }
        // The comparison uses trimmed text, so "abc " and "abc" count as equal.
        if (!getNesPsdSure().equals(getNesPsd())) {
            toast("两次新密码不一致");
            return;
        }
        // The button is disabled before the call so repeated taps cannot send a second update;
        // onSuccess and onError undo this.
        mBtnSure.setEnabled(false);
        // Arguments go in this order: new password, old password, user id.
        mPsdPresenter.userUpdate(getNesPsd(), getOldPsd(), UserInfoUtil.getUserUserId());
    }


    /**
     * Because the text is trimmed, a field holding only spaces reads as empty and fails the checks
     * in changePsd.
     */
    private String getOldPsd() {
        return mEtOldPsd.getText().toString().trim();
    }

    private String getNesPsd() {
        return mEtNewPsd.getText().toString().trim();
    }

    private String getNesPsdSure() {
        return mEtNewPsdSure.getText().toString().trim();
    }

    private TextWatcher mWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // The selected state only marks that all three fields hold non-blank text; it does not
            // block clicks, so changePsd still checks each field.
            if (!TextUtils.isEmpty(getOldPsd()) && !TextUtils.isEmpty(getNesPsd()) && !TextUtils.isEmpty(getNesPsdSure())) {
                mBtnSure.setSelected(true);
            } else {
                mBtnSure.setSelected(false);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

}
