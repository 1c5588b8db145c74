/*
 * Chooses a start and an end date and posts them as EventUpDate(6, start, end), then closes. Each
 * date box opens the same picker with a flag for which end it sets. The two fields hold the dates
 * chosen so far, and the event goes out only once both are filled.
 */
package com.telratia.module_zhengshi_student.ui

import android.app.Activity
import android.content.Intent
import android.widget.TextView

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.telratia.module_zhengshi_student.R
import com.telratia.module_zhengshi_student.databinding.ActivityShaixuanBinding
import com.selmelor.mybase.basekt.MyActivity
import com.selmelor.mybase.bean.EventUpDate

import java.text.SimpleDateFormat

import org.greenrobot.eventbus.EventBus

/**
 * 按添加时间筛选：选好开始和结束日期后通过 EventUpDate(6, 开始, 结束) 让列表重新加载，然后关闭
 */
class ShaiXuanActivity : MyActivity<ActivityShaixuanBinding>() {
    companion object {
        /**
         * @param code 打开筛选的列表（意向学员为2）
         */
        @JvmStatic
        fun action(activity: Activity, code: Int) {
            activity.startActivity(Intent(activity, ShaiXuanActivity::class.java))
        }
    }

    /**
     * Empty means that end has not been chosen yet.
     */
    private var mStartT = ""
    private var mEndT = ""

    override fun initView() {
        setStatusBarWhite()
        binding.flStartT.setOnClickListener { chooseDate(binding.tvStartT, true) }
        binding.flEndT.setOnClickListener { chooseDate(binding.tvEndT, false) }
    }

    private fun chooseDate(textView: TextView, start: Boolean) {
        // The picker shows only year, month and day (the first three flags of setType), as a
        // dialog.
        TimePickerBuilder(this) { date, _ ->
            val day = SimpleDateFormat("yyyy-MM-dd").format(date)
            // 开始日期不能晚于结束日期
            if (if (start) mEndT.isNotEmpty() && day > mEndT else mStartT.isNotEmpty() && day < mStartT) {
                // Plain string comparison works because zero-padded yyyy-MM-dd text sorts like the
                // dates: "2024-03-05" > "2024-02-28". Equal start and end dates are allowed. A
                // rejected date leaves both the box and the fields unchanged.
                toast("开始时间不能大于结束时间")
            } else {
                textView.text = day
                if (start) mStartT = day else mEndT = day
                // Choosing the start first posts nothing. Posting waits for the second date,
                // whichever end that is.
                if (mStartT.isNotEmpty() && mEndT.isNotEmpty()) {
                    EventBus.getDefault().post(EventUpDate(6, mStartT, mEndT))
                    finish()
                }
            }
        }.setType(booleanArrayOf(true, true, true, false, false, false)).isDialog(true).build().show()
    }

    override fun showLoading() { startLoading() }
    override fun hideLoading() { finishLoading() }
    override fun onError(throwable: Throwable) { toast(resources.getString(R.string.bad_network)) }
}
