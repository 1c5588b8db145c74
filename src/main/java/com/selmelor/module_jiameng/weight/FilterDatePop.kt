/*
 * A popup with a partial shadow for choosing a start and an end date as a filter. Each date label
 * opens a picker whose callback stores the Date and shows it formatted by DateUtil. Confirming
 * needs both dates, sends them as formatted strings to the listener and dismisses; reset clears
 * both dates and labels.
 */
package com.selmelor.module_jiameng.weight

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.impl.PartShadowPopupView
import com.selmelor.module_jiameng.R
import com.selmelor.mybase.util.DateUtil
import com.selmelor.mybase.util.MyToastUtils
import com.selmelor.mybase.util.PickUtil.TimeChooseUtil
import java.util.Date

class FilterDatePop(
    context: Context,
    val listener: OnFilterListener
) : PartShadowPopupView(context) {
    /**
     * Both stay null until a date is picked and go back to null on reset.
     */
    var dateStart: Date? = null
    var dateEnd: Date? = null
    override fun getImplLayoutId(): Int {
        return R.layout.pop_filter_date
    }

    override fun onCreate() {
        val tvStartDate = findViewById<TextView>(R.id.tvStartDate)
        val tvEndDate = findViewById<TextView>(R.id.tvEndDate)
        val tvReset = findViewById<TextView>(R.id.tvReset)
        val tvSure = findViewById<TextView>(R.id.tvSure)
        tvStartDate.setOnClickListener {
            TimeChooseUtil.chooseTime(context, object : TimeChooseUtil.OnChooseTimeListener{
                override fun onChooseTime(date: Date) {
                    dateStart = date
                    tvStartDate.text = DateUtil.date2String(date)
                }
            })
        }
        tvEndDate.setOnClickListener {
            // Opening the end picker already sets dateEnd to now, so it counts as chosen for the
            // confirm check even before the picker returns a date.
            dateEnd = Date(System.currentTimeMillis())
            TimeChooseUtil.chooseTime(context, object : TimeChooseUtil.OnChooseTimeListener{
                override fun onChooseTime(date: Date) {
                    dateEnd = date
                    tvEndDate.text = DateUtil.date2String(date)
                }
            })
        }
        tvReset.setOnClickListener {
            dateStart = null
            dateEnd = null
            tvStartDate.text = ""
            tvEndDate.text = ""
        }
        tvSure.setOnClickListener {
            // If either date is missing, a toast asks for a date and the popup stays open.
            if (dateStart != null
                && dateEnd != null) {
                listener.onFilter(DateUtil.date2String(dateStart), DateUtil.date2String(dateEnd))
                dismiss()
            } else {
                MyToastUtils.toast("请选择日期")
            }
        }
    }

    /**
     * Declared as a fun interface so callers can pass a lambda.
     */
    fun interface OnFilterListener {
        fun onFilter(dateStart: String, dateEnd: String)
    }
}
