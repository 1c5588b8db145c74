/*
 * Picks a gender with a radio group and posts it as EventUpDate(7, value) before closing. Nothing
 * is loaded from the network; the loading and error hooks only pass through to the base class.
 */
package com.telratia.module_zhengshi_student.ui

import android.app.Activity
import android.content.Intent

import com.telratia.module_zhengshi_student.R
import com.telratia.module_zhengshi_student.databinding.ActivitySexBinding
import com.selmelor.mybase.basekt.MyActivity
import com.selmelor.mybase.bean.EventUpDate
import com.selmelor.mybase.user.UserInfoUtil

import org.greenrobot.eventbus.EventBus

/**
 * 选择性别：选中后通过 EventUpDate(7, sex) 交给添加意向学员页面，然后关闭
 */
class SexActivity : MyActivity<ActivitySexBinding>() {
    companion object {
        @JvmStatic
        fun action(activity: Activity) {
            activity.startActivity(Intent(activity, SexActivity::class.java))
        }
    }

    override fun initView() {
        setStatusBarWhite()
        // Any checked id other than rb_nv takes the setGenderNan branch. Only a receiver already
        // registered when post runs gets the choice, because the screen finishes right after.
        binding.rgSex.setOnCheckedChangeListener { _, checkedId ->
            val sex = if (checkedId == R.id.rb_nv) UserInfoUtil.setGenderNv() else UserInfoUtil.setGenderNan()
            EventBus.getDefault().post(EventUpDate(7, sex.toInt()))
            finish()
        }
    }

    override fun showLoading() { startLoading() }
    override fun hideLoading() { finishLoading() }
    override fun onError(throwable: Throwable) { toast(resources.getString(R.string.bad_network)) }
}
