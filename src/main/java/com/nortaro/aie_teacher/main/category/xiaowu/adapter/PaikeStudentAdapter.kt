/*
 * A list adapter for marking a class roll: each row shows a student's name, audition count, a
 * state label and an hours count with plus and minus buttons. State codes "1" and "2" show the
 * leave and absence labels and, unless reduceHour is on, force the hours to 0; "4" and any other
 * code show the normal label. hourList, filled by setHour, keeps each row's starting hours by
 * position so that these hours can be restored later. Edits are written straight into the bound
 * DataBean objects, so the data list itself holds the result. When hadCall is 1 and canEdit is
 * false, the hour buttons and the status picker are disabled.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.nortaro.aie_teacher.R
import com.nortaro.aie_teacher.main.category.xiaowu.bean.PaikeStudentBean
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.HorizontalAttachPopupView
import com.lxj.xpopup.enums.PopupPosition
import com.selmelor.mybase.util.MyToastUtils
import com.selmelor.mybase.util.TextUtil

class PaikeStudentAdapter(
    dataBeans: List<PaikeStudentBean.DataBean>, private val hadCall: Int
) :
    BaseQuickAdapter<PaikeStudentBean.DataBean, BaseViewHolder>(
        R.layout.adapter_paike_student, dataBeans
    ) {

    /**
     * Each position gets its own view type, so a holder is only reused at the position it was made
     * for. This keeps the click listeners, which capture item and helper, tied to one row.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Starting hours as strings, indexed by adapter position. setHour appends, so a second call
     * leaves the first call's values at indices 0..n-1.
     */
    private val hourList: ArrayList<String> = arrayListOf()

    /**
     * textColors and textContents share indices: 0 normal, 1 leave, 2 absence. These are the same
     * indices the status popup reports.
     */
    private val textColors = arrayListOf(R.color.color_1bb749, R.color.color_ff8c1a, R.color.color_fe6c6c)
    private val textContents = arrayListOf("正常", "请假", "旷课")

    /**
     * While false, leave and absence rows are bound with 0 hours and the add button disabled.
     */
    private var reduceHour: Boolean = false

    /**
     * Rebinds every row because the leave and absence branches read this flag. Turning it on gives
     * leave and absence rows back the hours they started with, which binding with it off zeroed.
     */
    fun setReduceHour(reduceHour: Boolean) {
        // Restores only on an off-to-on switch. For example, a leave row that started at 2 was
        // zeroed by binding, and hourList[i] = "2" gives it 2 again.
        if (reduceHour && !this.reduceHour) {
            data.forEachIndexed { i, it -> if (it.state == "1" || it.state == "2") it.customClassHours = hourList[i].toInt() }
        }
        this.reduceHour = reduceHour
        notifyDataSetChanged()
    }

    private var canEdit = false
    fun setCanEdit(canEdit:Boolean){
        this.canEdit = canEdit
        notifyDataSetChanged()
    }

    /**
     * Must run before the first bind, because binding with reduceHour off writes 0 into leave and
     * absence rows, and a later call would record that 0.
     */
    fun setHour(dataBeans: List<PaikeStudentBean.DataBean>) {
        for (index in dataBeans.withIndex()) {
            hourList.add(index.value.customClassHours.toString())
        }
    }

    override fun convert(helper: BaseViewHolder?, item: PaikeStudentBean.DataBean?) {
        // Both parameters are assumed non-null. The audition count is shown as the row's time
        // text.
        val startTime = item!!.auditionCount
        helper!!.setText(R.id.tvStudentName, item.studentName)
            .setText(R.id.tvStudentTime, startTime)

        val tvExpendHour = helper.getView<TextView>(R.id.tvExpendHour)
        val ivStatus = helper.getView<ImageView>(R.id.ivStatus)
        val tvStatusText = helper.getView<TextView>(R.id.tvStatusText)
        val llChangeStatus = helper.getView<LinearLayout>(R.id.llChangeStatus)
        val ivHourMinus = helper.getView<ImageView>(R.id.ivHourMinus)
        val ivHourAdd = helper.getView<ImageView>(R.id.ivHourAdd)

        // Locked mode attaches no hour listeners. The status row stays disabled, so its listener
        // set below never fires.
        if(hadCall == 1 && !canEdit){
            ivHourAdd.isEnabled = false
            ivHourMinus.isEnabled = false
            tvExpendHour.text = item.customClassHours.toString()
            llChangeStatus.isEnabled = false

        }else{
            //展示默认课时
            llChangeStatus.isEnabled = true
            tvExpendHour.text = item.customClassHours.toString()
            // Minus starts disabled when the shown hours are 0.
            ivHourMinus.isEnabled = isEnabledMinus(tvExpendHour)
            ivHourAdd.isEnabled = true
            ivHourAdd.setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View?) {
                    // Reads the shown number, adds 1 and writes it to the item, so "3" becomes 4.
                    // Minus is rechecked because going from 0 to 1 enables it again.
                    if (TextUtil.isNumeric(tvExpendHour.text.toString().trim())) {
                        tvExpendHour.text = (getExpendHour(tvExpendHour) + 1).toString()
                        item.customClassHours = getExpendHour(tvExpendHour)
                    }
                    ivHourMinus.isEnabled = isEnabledMinus(tvExpendHour)
                }
            })
            ivHourMinus.setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View?) {
                    if (TextUtil.isNumeric(tvExpendHour.text.toString().trim())) {
                        // At 0 the decrement is refused with a toast. From 1 it drops to 0,
                        // disables minus and stores 0 in the item.
                        if (getExpendHour(tvExpendHour) <= 0) {
                            MyToastUtils.toast("不能小于 1")
                        } else {
                            tvExpendHour.text = (getExpendHour(tvExpendHour) - 1).toString()
                            if (getExpendHour(tvExpendHour) <= 0) {
                                ivHourMinus.isEnabled = isEnabledMinus(tvExpendHour)
                            }
                            item.customClassHours = getExpendHour(tvExpendHour)
                        }
                    }
                }
            })
        }

        // Runs after the block above and overrides its hour text and button states. A leave row
        // with reduceHour off ends up showing 0 with add disabled.
        when (item.state) {
            "1" -> {
                tvStatusText.text = textContents[1]
                tvStatusText.setTextColor(mContext.resources.getColor(textColors[1]))
                if (reduceHour) {
                    tvExpendHour.text = item.customClassHours.toString()
                    ivHourAdd.isEnabled = true
                    ivHourMinus.isEnabled = isEnabledMinus(tvExpendHour)
                } else {
                    tvExpendHour.text = "0"
                    item.customClassHours=0
                    ivHourAdd.isEnabled = false
                    ivHourMinus.isEnabled = isEnabledMinus(tvExpendHour)
                }
            }
            "2" -> {
                tvStatusText.text = textContents[2]
                tvStatusText.setTextColor(mContext.resources.getColor(textColors[2]))
                if (reduceHour) {
                    tvExpendHour.text = item.customClassHours.toString()
                    ivHourAdd.isEnabled = true
                    ivHourMinus.isEnabled = isEnabledMinus(tvExpendHour)
                } else {
                    tvExpendHour.text = "0"
                    item.customClassHours=0
                    ivHourAdd.isEnabled = false
                    ivHourMinus.isEnabled = isEnabledMinus(tvExpendHour)
                }
            }
            "4" -> {
                tvStatusText.text = textContents[0]
                tvStatusText.setTextColor(mContext.resources.getColor(textColors[0]))
                tvExpendHour.text = item.customClassHours.toString()
                ivHourAdd.isEnabled = true
                ivHourMinus.isEnabled = isEnabledMinus(tvExpendHour)
            }
            else -> {
                tvStatusText.text = textContents[0]
                tvStatusText.setTextColor(mContext.resources.getColor(textColors[0]))
                tvExpendHour.text = item.customClassHours.toString()
                ivHourAdd.isEnabled = true
                ivHourMinus.isEnabled = isEnabledMinus(tvExpendHour)
            }
        }

        // Applied again because the state branch above may have enabled the buttons.
        if (hadCall == 1 && !canEdit) {
            ivHourAdd.isEnabled = false
            ivHourMinus.isEnabled = false
        }

        // Attached in every mode; in locked mode the row is disabled, so clicks do not arrive.
        // isSelected marks the row while the popup is open and is cleared by either callback.
        llChangeStatus.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                llChangeStatus.isSelected = true
                // The popup is anchored to the status icon, opens to its left 60dp lower, and
                // draws no dimmed background.
                XPopup.Builder(mContext)
                    .hasShadowBg(false)
                    .popupPosition(PopupPosition.Left)
                    .offsetY(SizeUtils.dp2px(60f))
                    .atView(ivStatus)
                    .asCustom(DianmingStatusPop(mContext, object :
                        OnStatusChangeClickListener {
                        override fun statusChangeClick(position: Int) {
                            when (position) {
                                0 -> {
                                    item.state = "4"
                                    tvStatusText.text = textContents[0]
                                    tvStatusText.setTextColor(mContext.resources.getColor(textColors[0]))
                                    // Switching back to normal restores the starting hours saved
                                    // for this position. A row that started at 2, was set to leave
                                    // (0), then set back to normal shows 2 again.
                                    item.customClassHours = (hourList[helper.adapterPosition] ?: "0").toInt()
                                    tvExpendHour.text = item.customClassHours.toString()
                                    ivHourAdd.isEnabled = true
                                    ivHourMinus.isEnabled = isEnabledMinus(tvExpendHour)
                                }
                                1 -> {
                                    item.state = "1"
                                    tvStatusText.text = textContents[1]
                                    tvStatusText.setTextColor(mContext.resources.getColor(textColors[1]))
                                    // With reduceHour on, a row set to leave keeps its current
                                    // hours instead of being zeroed; absence follows the same
                                    // rule.
                                    if (reduceHour) {
                                        tvExpendHour.text = item.customClassHours.toString()
                                        ivHourAdd.isEnabled = true
                                        ivHourMinus.isEnabled = isEnabledMinus(tvExpendHour)
                                    } else {
                                        tvExpendHour.text = "0"
                                        item.customClassHours=0
                                        ivHourAdd.isEnabled = false
                                        ivHourMinus.isEnabled = isEnabledMinus(tvExpendHour)
                                    }
                                }
                                2 -> {
                                    item.state = "2"
                                    tvStatusText.text = textContents[2]
                                    tvStatusText.setTextColor(mContext.resources.getColor(textColors[2]))
                                    if (reduceHour) {
                                        tvExpendHour.text = item.customClassHours.toString()
                                        ivHourAdd.isEnabled = true
                                        ivHourMinus.isEnabled = isEnabledMinus(tvExpendHour)
                                    } else {
                                        tvExpendHour.text = "0"
                                        item.customClassHours=0
                                        ivHourAdd.isEnabled = false
                                        ivHourMinus.isEnabled = isEnabledMinus(tvExpendHour)
                                    }
                                }
                            }
                            llChangeStatus.isSelected = false
                        }

                    }, object : OnStatusChangeDismissClickListener {
                        override fun statusChangeDismissClick() {
                            llChangeStatus.isSelected = false
                        }

                    }))
                    .show()
            }
        })
    }

    /**
     * True only when the text is a number above 0. Non-numeric text gives false without parsing.
     */
    private fun isEnabledMinus(tvExpendHour: TextView): Boolean {
       return  TextUtil.isNumeric(tvExpendHour.text.toString().trim()) && getExpendHour(
            tvExpendHour
        ) > 0
    }

    /**
     * toInt throws on non-integer text, so each caller checks TextUtil.isNumeric first.
     */
    private fun getExpendHour(tvExpendHour: TextView) = tvExpendHour.text.toString().trim().toInt()

    /**
     * Receives the chosen index 0, 1 or 2, which matches textContents.
     */
    interface OnStatusChangeClickListener {
        fun statusChangeClick(position: Int)
    }

    interface OnStatusChangeDismissClickListener {
        fun statusChangeDismissClick()
    }

    /**
     * Horizontal attach popup with three entries. Each click dismisses the popup first and then
     * reports its index, so the caller's status change runs while the popup is closing.
     */
    class DianmingStatusPop(
        context: Context,
        val listener: OnStatusChangeClickListener,
        val dismissListener: OnStatusChangeDismissClickListener
    ) : HorizontalAttachPopupView(
        context
    ) {
        override fun onCreate() {
            super.onCreate()

            findViewById<TextView>(R.id.tvStatusNormal).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    dismiss()
                    listener.statusChangeClick(0)
                }
            })

            findViewById<TextView>(R.id.tvStatusLeave).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    dismiss()
                    listener.statusChangeClick(1)
                }
            })

            findViewById<TextView>(R.id.tvStatusTruant).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    dismiss()
                    listener.statusChangeClick(2)
                }
            })

        }

        /**
         * Runs on any close, including one without a choice, so the row's selected highlight is
         * always cleared.
         */
        override fun onDismiss() {
            super.onDismiss()
            dismissListener.statusChangeDismissClick()
        }

        /**
         * onCreate looks up tvStatusNormal, tvStatusLeave and tvStatusTruant in this layout.
         */
        override fun getImplLayoutId(): Int = R.layout.pop_dianming_status

    }
}
