/*
 * Collects the fourth step of a posture test, sports advice and a coach message, into the host
 * SportTestActivity's shared reportScoreBean, then posts that bean as JSON to save the report.
 * Either text can be typed or filled from SportTestTemplateActivity, whose result is matched by
 * request code and copied into both the edit box and the bean. On a 200 response the preview
 * screen opens for the report id and the test activity finishes. Every handler casts activity to
 * SportTestActivity, so the fragment only works when hosted there.
 */
package com.nortaro.module_sports.frag

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.text.Editable
import android.view.View
import com.nortaro.module_sports.R
import com.nortaro.module_sports.RetrofitClient
import com.nortaro.module_sports.bean.TemplateDataBean
import com.nortaro.module_sports.databinding.FragmentSportTestTitaiFourBinding
import com.nortaro.module_sports.ui.SportTestActivity
import com.nortaro.module_sports.ui.SportTestPreviewActivity
import com.nortaro.module_sports.ui.SportTestTemplateActivity
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.reflect.TypeToken
import com.selmelor.mybase.basekt.MyFragment
import com.selmelor.mybase.util.ReloginUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * 体态测试第四步
 */
class SportTestTitaiFourFragment : MyFragment<FragmentSportTestTitaiFourBinding>(), View.OnClickListener{
    /**
     * Request codes that tell the advice template pick (2222) apart from the coach message
     * template pick (3333) when results come back.
     */
    private val requestCode2222 = 2222
    private val requestCode3333 = 3333

    override fun initView() {
        binding.apply {
            ivFinish.setOnClickListener(this@SportTestTitaiFourFragment)
            tvPrevious.setOnClickListener(this@SportTestTitaiFourFragment)
            tvNext.setOnClickListener(this@SportTestTitaiFourFragment)
            llTemplateJianyi.setOnClickListener(this@SportTestTitaiFourFragment)
            llTemplateJiyu.setOnClickListener(this@SportTestTitaiFourFragment)
        }
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.ivFinish -> {
                (activity as SportTestActivity).nextOrPreFragment(2)
            }

            R.id.tvPrevious -> {
                (activity as SportTestActivity).nextOrPreFragment(2)
            }

            // Edit box text is copied into the bean right before saving, so typed edits replace
            // anything a template set earlier.
            R.id.tvNext -> {
                (activity as SportTestActivity).reportScoreBean.sportsAdvice = binding.etJianyi.text.toString()
                (activity as SportTestActivity).reportScoreBean.coachMessage = binding.etJiyu.text.toString()
                generateReport()
            }

            // sign 1 marks the advice template request and sign 2 the coach message one, while
            // typeId, levelId and the bean's gradeLevel travel along as extras.
            R.id.llTemplateJianyi -> {
                val intent = Intent(activity, SportTestTemplateActivity::class.java)
                intent.putExtra("sign", 1)
                intent.putExtra("typeId", (activity as SportTestActivity).typeId)
                intent.putExtra("levelId", (activity as SportTestActivity).levelId)
                intent.putExtra("level", (activity as SportTestActivity).reportScoreBean.gradeLevel)
                activity?.startActivityForResult(intent, requestCode2222)
            }

            R.id.llTemplateJiyu ->{
                val intent = Intent(activity, SportTestTemplateActivity::class.java)
                intent.putExtra("sign", 2)
                intent.putExtra("typeId", (activity as SportTestActivity).typeId)
                intent.putExtra("levelId", (activity as SportTestActivity).levelId)
                intent.putExtra("level", (activity as SportTestActivity).reportScoreBean.gradeLevel)
                activity?.startActivityForResult(intent, requestCode3333)
            }
        }
    }

    fun generateReport(){
        showLoading()
        // The whole reportScoreBean, including fields set in earlier steps, is serialized with
        // Gson as the body, and the bean id is passed to saveReport separately.
        val jsonMediaType = MediaType.parse("application/json")
        val requestBody = RequestBody.create(jsonMediaType,GsonUtils.toJson((activity as SportTestActivity).reportScoreBean)
        )
        RetrofitClient.getInstance().getApi().saveReport(
            (activity as SportTestActivity).reportScoreBean.id,
            requestBody
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                hideLoading()
                // Any non-null code is handed to ReloginUtil, and the callback passed in reruns
                // generateReport from the start, loading indicator included.
                it.code?.let { it2 ->
                    ReloginUtil.reLoginWithCode(it2, it.msg, object : ReloginUtil.OnReLoginListener {
                        override fun reLogin() {
                            generateReport()
                        }
                    })
                }
                // Only code 200 counts as saved; any other code, or a null one, shows the server
                // message as a toast.
                if (it.code != null && it.code == 200) {
                    val intent = Intent(activity, SportTestPreviewActivity::class.java)
                    intent.putExtra("id", (activity as SportTestActivity).reportScoreBean.id)
                    // Here sign is sent as the string "0", unlike the integer sign extras sent to
                    // the template screen.
                    intent.putExtra("sign", "0")
                    activity?.startActivity(intent)
                    (activity as SportTestActivity).finish()
                } else {
                    toast(it.msg)
                }
            }, {
                hideLoading()
                onError(it)
            })
    }

    /**
     * templateInfo holds a JSON list of TemplateDataBean, and only the first entry's content is
     * used; results other than RESULT_OK leave the text and bean unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(resultCode == RESULT_OK) {
            if (requestCode == requestCode2222) {
                val list: List<TemplateDataBean> =
                    GsonUtils.fromJson(data?.getStringExtra("templateInfo"),object : TypeToken<List<TemplateDataBean?>?>() {}.type)
                binding.etJianyi.setText(Editable.Factory.getInstance().newEditable(list[0].content))
                (activity as SportTestActivity).reportScoreBean.sportsAdvice = list[0].content
                LogUtils.e(list[0].content)
            } else if (requestCode == requestCode3333) {
                val list: List<TemplateDataBean> =
                    GsonUtils.fromJson(data?.getStringExtra("templateInfo"),object : TypeToken<List<TemplateDataBean?>?>() {}.type)
                binding.etJiyu.setText(Editable.Factory.getInstance().newEditable(list[0].content))
                (activity as SportTestActivity).reportScoreBean.coachMessage = list[0].content
            }
        }

    }

    override fun showLoading() {
        startLoading()
    }

    override fun hideLoading() {
        finishLoading()
    }

    /**
     * Every failure, whatever its cause, shows the same bad network message.
     */
    override fun onError(throwable: Throwable) {
        toast(resources.getString(R.string.bad_network))
    }

}
