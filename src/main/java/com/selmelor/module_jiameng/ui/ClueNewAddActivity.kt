/*
 * Collects a new clue's name, one contact's name and mobile number, and a responsible person, then
 * either submits it directly or forwards it to the details screen. The responsible person starts
 * as the logged-in user and is replaced when a person is picked in the list screen, via
 * onActivityResult. setClueAddBean copies the form and the current responsible person into the
 * shared clueAddBean, and both the submit and supplementary-info paths call it first. Submission
 * posts the bean as JSON on the io scheduler and handles the reply on the main thread.
 */
package com.selmelor.module_jiameng.ui

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.RegexUtils
import com.selmelor.module_jiameng.R
import com.selmelor.module_jiameng.RetrofitClient
import com.selmelor.module_jiameng.bean.ClueAddBean
import com.selmelor.module_jiameng.bean.LinkmanBean
import com.selmelor.module_jiameng.databinding.ActivityClueNewAddBinding
import com.selmelor.mybase.basekt.MyActivity
import com.selmelor.mybase.bean.BaseBean
import com.selmelor.mybase.user.UserInfoUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * 添加新线索第一步页面
 */
class ClueNewAddActivity : MyActivity<ActivityClueNewAddBinding>(), View.OnClickListener {

    /**
     * Shared by the submit and supplementary-info paths; it only reflects the form after
     * setClueAddBean runs.
     */
    var clueAddBean = ClueAddBean()
    private var userId = ""
    private var userName = ""
    private lateinit var clueSign:String
    /**
     * Tags the responsible-person request so onActivityResult can match the result to it.
     */
    private val REQUEST_CODE = 0x2CB

    override fun initView() {
        setStatusBarWhite()
        // Forwarded unchanged to the details screen; if the extra is absent, toString turns null
        // into the text "null".
        clueSign = intent.getStringExtra("clueSign").toString()

        val imageBack = findViewById<ImageView>(R.id.imageBack)
        val tvRight = findViewById<TextView>(R.id.tvRight)
        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        tvRight.visibility = View.VISIBLE
        tvRight.text = "提交"
        tvTitle.text = "添加线索"
        imageBack.setOnClickListener(this)
        tvRight.setOnClickListener(this)

        binding.llResponsible.setOnClickListener(this)
        binding.llBuchongInfo.setOnClickListener(this)

        userId = UserInfoUtil.getUserId()
        userName = UserInfoUtil.getRealName()
        binding.tvResponsibleName.text = userName
        // These early values are overwritten by setClueAddBean before any use.
        clueAddBean.userId = userId
        clueAddBean.userName = userName
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            //返回
            R.id.imageBack -> finish()

            //提交
            R.id.tvRight -> {
                submitNewClue()
            }

            //线索负责人
            R.id.llResponsible -> {
                startActivityForResult(Intent(this, ResponsiblePersonListActivity::class.java), REQUEST_CODE)
            }


            //补充信息
            R.id.llBuchongInfo -> {
                // Fills the bean before serialising, so the details screen receives what was typed
                // here; finish then replaces this screen with that one.
                setClueAddBean()
                val intent = Intent(this, ClueNewAddDetailsActivity::class.java)
                intent.putExtra("clueInfo", GsonUtils.toJson(clueAddBean))
                intent.putExtra("clueSign", clueSign)
                startActivity(intent)
                finish()
            }
        }
    }

    private fun submitNewClue() {
        // Each of the three fields must be non-blank after trimming, checked before the phone
        // format, and any failure toasts and returns before a request is built.
        if (TextUtils.isEmpty(binding.etClueName.text.toString().trim()) ||
            TextUtils.isEmpty(binding.etContactName.text.toString().trim()) ||
            TextUtils.isEmpty(binding.etContactTelephone.text.toString().trim())
        ) {
            toast(getString(R.string.tip_must_fill))
            return
        }

        if (!RegexUtils.isMobileSimple(binding.etContactTelephone.text.toString().trim())) {
            toast(getString(R.string.phone_format))
            return
        }

        setClueAddBean()
        val body =
            RequestBody.create(MediaType.parse("application/json"), GsonUtils.toJson(clueAddBean))
        // The reply's message is always toasted; only code 200 closes the screen, so other codes
        // leave the form open for another try.
        RetrofitClient.getInstance().api.addClue(body).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Consumer<BaseBean> {

                @Throws(Exception::class)
                override fun accept(bean: BaseBean) {
                    toast(bean.msg)
                    if (bean.code == 200) {
                        finish()
                    }
                }
            }, object : Consumer<Throwable> {
                @Throws(Exception::class)
                override fun accept(t: Throwable) {
                    // Any stream error shows a fixed message, and the form stays as it is.
                    toast("新增失败")

                }
            })
    }

    private fun setClueAddBean() {
        clueAddBean.apply {
            clueName = binding.etClueName.text.toString().trim()
            this.userId = this@ClueNewAddActivity.userId
            this.userName = this@ClueNewAddActivity.userName
            // Builds a fresh single-entry list each call, so repeated calls replace the contact
            // rather than add to it.
            val linkmans = ArrayList<LinkmanBean>()
            val linkman = LinkmanBean()
            linkman.linkmanName = binding.etContactName.text.toString().trim()
            linkman.linkmanMobile = binding.etContactTelephone.text.toString().trim()
            linkmans.add(linkman)
            clueAddBean.linkmans = linkmans
        }
    }


    override fun showLoading() {
        startLoading()
    }

    override fun hideLoading() {
        finishLoading()
    }

    override fun onError(e: Throwable?) {
        toast(getString(R.string.bad_network))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick, another request code or missing data keeps the previous person; a
        // missing extra becomes the text "null" through the string template.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE && data != null) {
            userName = "${data.getStringExtra("fuze_name")}"
            userId = "${data.getStringExtra("fuze_id")}"
            // Only the fields and label change here; the bean gets the new person at the next
            // setClueAddBean.
            binding.tvResponsibleName.text = userName
        }
    }
}
