/*
 * Runs a screen where the user enters a phone number, requests a code for it, and sets a new
 * password before logging in again. Tapping the time label calls GetPsdPresenter.getMessage. A 200
 * reply in onSuccess starts a 60-second countdown, which blocks repeat requests through the
 * running flag, and saves the phone number. Tapping the confirm button checks the password and
 * code, disables the button and calls sureAndLogin. The presenter answers through sureSuccess or
 * onError, and both re-enable the button. Clicks rely on mPsdPresenter, which is created and
 * attached in initView.
 */
package com.nortaro.aie_teacher.login.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.login.bean.CommonBean;
import com.nortaro.aie_teacher.login.contract.GetPsdContract;
import com.nortaro.aie_teacher.login.presenter.GetPsdPresenter;
import com.nortaro.aie_teacher.main.ui.MainActivity;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.cons.ConsNormal;
import com.selmelor.mybase.manager.ActivityStackManager;
import com.selmelor.mybase.user.LoginBean;
import com.selmelor.mybase.util.ReloginUtil;
import com.selmelor.mybase.weight.CommonDialog;

public class GetPsdActivity extends MyActivity<GetPsdPresenter>
        implements GetPsdContract.View {
    /**
     * Preference key under which onSuccess stores the phone number in the "share2019" store.
     */
    private static final String PHONENUMBER = "phonenumber";
    @BindView(R.id.etShowMessage)
    EditText mEtShowMessage;
    @BindView(R.id.tvMessageTime)
    TextView mTvMessageTime;
    @BindView(R.id.etNewPsd)
    EditText mEtNewPsd;
    @BindView(R.id.btnSureLogin)
    AppCompatButton mBtnSureLogin;
    @BindView(R.id.llShowNewPsd)
    LinearLayout mLlShowNewPsd;
    @BindView(R.id.etPhoneNum)
    EditText mEtPhoneNum;
    @BindView(R.id.ivPsdClosed)
    ImageView mIvPsdClosed;
    /**
     * num and psd tell a MyTextWatcher which field it watches; only psd changes anything.
     */
    private static final int num=1;
    private static final int psd=2;
    private  GetPsdPresenter mPsdPresenter;
    /**
     * True while the new password is shown as plain text; flipped on each tap of ivPsdClosed.
     */
    private boolean closed;
    /**
     * True while the countdown runs. Each tick sets it, and onFinish, sureSuccess and onDestroy
     * clear it. It gates code requests in onViewClicked.
     */
    private boolean running=false;
    public static void action(Activity activity) {
        activity.startActivity(new Intent(activity, GetPsdActivity.class));
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_get_psd;
    }
    /**
     * Last code received in sureSuccess; once it is 200, onError no longer shows the network
     * toast.
     */
    private  int mCode=0;
    @Override
    public void initView() {
        setStatusBarWhite();
        mTvMessageTime.setText(getResources().getString(R.string.login_get_message));
        mPsdPresenter = new GetPsdPresenter();
        mPsdPresenter.attachView(this);
        mEtPhoneNum.addTextChangedListener(new MyTextWatcher(num));
        mEtNewPsd.addTextChangedListener(new MyTextWatcher(psd));
        mEtPhoneNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Sets the confirm button's look from the password length as the user types; the phone-number
     * instance does nothing.
     */
    class MyTextWatcher implements TextWatcher {
        private final int mState;

        public MyTextWatcher(int state) {
            mState = state;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            switch (mState) {
                case num:
                    break;
                case psd:
                    // The button becomes selected, not enabled, from 6 characters up, matching the
                    // < 6 check in getPsd: "abcde" leaves it unselected, "abcdef" selects it.
                    mBtnSureLogin.setSelected(s.length() > 5);
                    break;
                default:
                    break;
            }

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
    /**
     * 60,000 ms in total with a tick every 1,000 ms; the label shows the seconds left until
     * onFinish restores the request text.
     */
    private CountDownTimer mTimer=new CountDownTimer(60000,1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            running=true;
            // running is set on every tick, but the label is written only while isActive is true.
            if(isActive)
                mTvMessageTime.setText(getResources().getString(R.string.login_reget_message,(int)millisUntilFinished/1000));
        }
        @Override
        public void onFinish() {
            running=false;
            if(isActive)
                mTvMessageTime.setText(getResources().getString(R.string.login_get_message));
            LogUtils.e("onFinish");
        }
    };

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks from touching views after the activity is destroyed.
        mTimer.cancel();
        running=false;
        super.onDestroy();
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
        // Re-enables the button that the confirm click disabled before calling sureAndLogin.
        mBtnSureLogin.setEnabled(true);
        if(mCode!=200){
        toast(getResources().getString(R.string.bad_network));
    }}

    @Override
    public void onSuccess(CommonBean bean) {
        // Only a 200 reply starts the countdown and saves the phone number; the reply's message is
        // toasted either way.
        if(bean.code==200){
            mTimer.start();
            SPUtils.getInstance("share2019").put(PHONENUMBER,getPhone());
        }
        toast(bean.msg);
    }

    @Override
    public void sureSuccess(LoginBean bean) {
        // The button comes back after 500 ms; the null check covers views already cleared by
        // unbind when the delay ends.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                   if(mBtnSureLogin!=null)
                mBtnSureLogin.setEnabled(true);
            }
        },500);
        // Clears the code field and stops the countdown, so a new code can be requested at once.
        mEtShowMessage.setText("");
        mTimer.cancel();
        running=false;
        mTvMessageTime.setText(getResources().getString(R.string.login_get_message));
        mCode = bean.code;
        // Passes the code and message to ReloginUtil with a listener that opens MainActivity and
        // then finishes every activity on the stack.
        ReloginUtil.reLoginWithCode(mCode, bean.msg, new ReloginUtil.OnReLoginListener() {
            @Override
            public void reLogin() {
                MainActivity.action(GetPsdActivity.this);
                ActivityStackManager.getManager().finishAllActivity();
            }
        });
        if (bean.code == 200) {
            toast(bean.msg);
            // On success the trimmed new password is saved under ConsNormal.PASSWORD in the
            // default store before reLogin runs.
            SPUtils.getInstance().put(ConsNormal.PASSWORD, mEtNewPsd.getText().toString().trim());
            ReloginUtil.reLogin();
        } else {
            toast(bean.msg);
            // On failure the button is enabled at once, not after the delay, and the message is
            // also shown in a dialog.
            mBtnSureLogin.setEnabled(true);
            CommonDialog.get().show(this, bean.msg, "", "", "", true);
        }
    }


    @OnClick({R.id.tvMessageTime, R.id.btnSureLogin,R.id.ivPsdClosed,R.id.ivFinish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvMessageTime:
                // Ignored while the countdown runs; the second argument is passed as an empty
                // string.
                if(!running) {
                    mPsdPresenter.getMessage(getPhone(), "");

                }
                break;
            case R.id.btnSureLogin:
                // getPsd returns true when the password is unusable, so a dialog is shown and
                // nothing is sent.
                if(getPsd()){
                    CommonDialog.get().show(this,getResources().getString(R.string.login_new_psd),"", "","",true);
                    return;
                }
                   if(TextUtils.isEmpty(getMessage())){
                       toast("请输入验证码");
                       return;
                   }
                // Disabled so repeated taps cannot send a second request before the presenter
                // answers.
                mBtnSureLogin.setEnabled(false);
                mPsdPresenter.sureAndLogin(getPhone(), getMessage(), mEtNewPsd.getText().toString().trim());
                break;
            case R.id.ivPsdClosed:
                closed=!closed;
                if (closed) {
                    // 如果选中，显示密码
                    mEtNewPsd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    // 否则隐藏密码
                    mEtNewPsd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                mIvPsdClosed.setSelected(closed);
                break;
            case R.id.ivFinish:
                finish();
                break;
            default:
                break;

        }
    }

    public String  getPhone(){
        return mEtPhoneNum.getText().toString().trim();
    }

    /**
     * Returns true for an invalid password, meaning the trimmed text is empty or shorter than 6
     * characters: "12345" gives true, "123456" gives false.
     */
    public boolean getPsd(){
        String psd = mEtNewPsd.getText().toString().trim();
       if(TextUtils.isEmpty(psd)){
           return true;
       }
        if(psd.length()<6){
            return true;
        }
        return false;
    }

    public String getMessage(){
        return mEtShowMessage.getText().toString().trim();
    }

    @Override
    public void onBackPressed() {
        if (onBack()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Returning false lets onBackPressed fall through to the default back behaviour.
     */
    private boolean onBack() {
        return false;
    }
}
