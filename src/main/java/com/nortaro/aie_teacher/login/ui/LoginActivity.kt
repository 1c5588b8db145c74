/*
 * initView sends the user to the main page as soon as a token is stored, before the presenter is
 * attached. Otherwise it wires the buttons, and both the login button and the visitor button go
 * through login, which keeps the credentials and calls LoginPresenter. The presenter answers
 * through the LoginContract.View callbacks: showLoading and hideLoading map to the base activity's
 * loading calls, onError shows a single network message, and onSuccess stores the token,
 * credentials and user before opening the main page.
 */
package com.nortaro.aie_teacher.login.ui

import android.content.Intent
import android.os.Build
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import com.blankj.utilcode.util.SPUtils
import com.nortaro.aie_teacher.R
import com.nortaro.aie_teacher.databinding.ActivityLoginBinding
import com.nortaro.aie_teacher.login.contract.LoginContract
import com.nortaro.aie_teacher.login.presenter.LoginPresenter
import com.nortaro.aie_teacher.main.ui.MainActivity
import com.selmelor.mybase.basekt.MyActivity
import com.selmelor.mybase.cons.ConsNormal
import com.selmelor.mybase.user.LoginBean
import com.selmelor.mybase.user.UserInfoBean
import com.selmelor.mybase.user.UserInfoUtil
import com.selmelor.mybase.util.TokenUtil

/**
 * 登录：手机号+密码登录，保存token和用户后进入主页。token在退出或重新登录(ReloginUtil.reLogin)时清除，
 * 所以还有token就直接进入主页。
 */
class LoginActivity : MyActivity<ActivityLoginBinding>(), LoginContract.View {
    /**
     * SPUtils key checked in initView: while its stored string is empty, LoginXieyiActivity opens
     * at start.
     */
    private val XIEYI_YONGHU: String = "xieyi_yonghu"

    //游客账号
    private val VISITOR_PHONE: String = "10000000000"
    private val VISITOR_PSD: String = "123456"

    private val mPresenter = LoginPresenter()
    private var mPsdShown = false
    /**
     * Credentials of the login in progress, kept so onSuccess saves exactly what was sent even if
     * the fields were edited while waiting. A visitor login stores the visitor credentials.
     */
    private var mPhone = ""
    private var mPsd = ""

    override fun initView() {
        // Checked before attachView, so with a stored token the presenter is never attached.
        // finish keeps back from returning to this screen.
        if (TokenUtil.getToken().isNotEmpty()) {
            MainActivity.action(this)
            finish()
            return
        }
        setStatusBarWhite()
        mPresenter.attachView(this)
        // Prefills the phone number saved by the last successful login.
        binding.etPhoneNum.setText(SPUtils.getInstance().getString(ConsNormal.USERNAME))
        binding.etPhonePsd.transformationMethod = PasswordTransformationMethod.getInstance()

        // 未同意用户协议和隐私政策时先看协议，不同意则退出应用
        if (SPUtils.getInstance().getString(XIEYI_YONGHU).isEmpty()) {
            startActivity(Intent(this, LoginXieyiActivity::class.java))
        }
        binding.tvYonghuxieyi.setOnClickListener {
            startActivity(Intent(this, LoginXieyiActivity::class.java))
        }
        binding.ivPsdClosed.setOnClickListener {
            // 显示或隐藏密码
            mPsdShown = !mPsdShown
            // HideReturnsTransformationMethod shows the typed characters; the icon's selected
            // state follows the same flag.
            binding.etPhonePsd.transformationMethod = if (mPsdShown)
                HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
            binding.ivPsdClosed.isSelected = mPsdShown
        }
        binding.tvForgetPsd.setOnClickListener { GetPsdActivity.action(this) }
        binding.tvLogin.setOnClickListener {
            // Input is trimmed, so a field of only spaces counts as empty and surrounding spaces
            // are neither sent nor saved.
            val phone = binding.etPhoneNum.text.toString().trim()
            val psd = binding.etPhonePsd.text.toString().trim()
            if (phone.isEmpty()) {
                toast("请输入手机号")
                return@setOnClickListener
            }
            if (psd.isEmpty()) {
                toast("请输入密码")
                return@setOnClickListener
            }
            login(phone, psd)
        }
        // Skips the empty-field checks and logs in with the fixed visitor credentials.
        binding.tvVisitor.setOnClickListener { login(VISITOR_PHONE, VISITOR_PSD) }
    }

    private fun login(phone: String, psd: String) {
        enable(binding.tvLogin)
        mPhone = phone
        mPsd = psd
        // The third argument joins the device name and the Android release with a space; for
        // example, device x on release 13 gives "x 13".
        mPresenter.login(phone, psd, Build.DEVICE + " " + Build.VERSION.RELEASE)
    }

    override fun onSuccess(bean: LoginBean) {
        // Any code other than 200 shows the server's msg, stays on this screen and saves nothing.
        if (bean.code != 200) {
            toast(bean.msg)
            return
        }
        // The token inside data wins; the top-level token is used only when data or its token is
        // null.
        TokenUtil.saveToken(bean.data?.token ?: bean.token)
        // 重新登录(ReloginUtil.reLoginWithThis)用保存的账号密码
        SPUtils.getInstance().put(ConsNormal.USERNAME, mPhone)
        SPUtils.getInstance().put(ConsNormal.PASSWORD, mPsd)
        // User fields are saved only when the response has a user, and userId is stored as text.
        bean.user?.let {
            val user = UserInfoBean.DataBean()
            user.userId = it.userId.toString()
            user.realName = it.realname
            user.photo = it.photo
            user.mobile = it.mobile
            user.roleName = it.roleName
            UserInfoUtil.save(user)
        }
        MainActivity.action(this)
        finish()
    }

    override fun showLoading() {
        startLoading()
    }

    override fun hideLoading() {
        finishLoading()
    }

    /**
     * Every failure, whatever the throwable, shows the same network message and stays on this
     * screen.
     */
    override fun onError(throwable: Throwable) {
        toast(getString(R.string.bad_network))
    }
}
