/*
 * Builds a centred popup of per-student actions for one list row, and decides in onCreate which
 * options are visible from the row's class-hour entries and its state. Most options dismiss the
 * popup and open another screen with the student's id, and some also pass the name. Withdrawal and
 * resuming are handed back to the caller through the two lambdas. Withdrawal goes through a second
 * confirmation popup, so onLeaveSchoolListener runs only after the user confirms.
 */
package com.telratia.module_zhengshi_student.weight

import android.app.Activity
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.telratia.module_zhengshi_student.R
import com.telratia.module_zhengshi_student.bean.ZhengshiStudentListBean
import com.telratia.module_zhengshi_student.ui.CampusOfAllActivity
import com.telratia.module_zhengshi_student.ui.KechengClassQianActivity
import com.telratia.module_zhengshi_student.ui.KechengKebieActivity
import com.telratia.module_zhengshi_student.ui.StudentAllKebieActivity
import com.telratia.module_zhengshi_student.ui.StudentTingkeActivity

class ChangeStudentInfo(var activity: Activity, var listBean: ZhengshiStudentListBean.RowsBean, var onLeaveSchoolListener: () -> Unit, var onFuKeListener: (studentId: String) -> Unit) :
        CenterPopupView(activity) {
    override fun getImplLayoutId(): Int {
        return R.layout.pop_change_student_info
    }

    override fun getBackground(): Drawable {
        return resources.getDrawable(R.drawable.translation)
    }

    override fun onCreate() {
        val tvFenban = findViewById<TextView>(R.id.tvFenban)
        val tvTiaoban = findViewById<TextView>(R.id.tvTiaoban)
        val tvTingke = findViewById<TextView>(R.id.tvTingke)
        val tvXiuxue = findViewById<TextView>(R.id.tvXiuxue)
        val tvFuke = findViewById<TextView>(R.id.tvFuke)
        val tvTuixue = findViewById<TextView>(R.id.tvTuixue)
        val tvZhuanxiao = findViewById<TextView>(R.id.tvZhuanxiao)
        val tvJieke = findViewById<TextView>(R.id.tvJieke)
        val tvZhuanke = findViewById<TextView>(R.id.tvZhuanke)

        tvTingke.visibility = View.VISIBLE
        tvXiuxue.visibility = View.VISIBLE
        tvTuixue.visibility = View.VISIBLE
        tvZhuanxiao.visibility = View.VISIBLE
        tvJieke.visibility = View.VISIBLE
        tvZhuanke.visibility = View.GONE  //不展示
        tvFuke.visibility = View.GONE

        // Scans every class-hour entry. An entry with a non-empty classId sets yesById, and one
        // whose classId is empty or null sets noById. A mix such as ids "a" and "" sets both
        // flags, so tvFenban and tvTiaoban are shown together.
        var noById = false
        var yesById = false
        for (i in listBean.couresHoursClassInfo.indices) {
            if (!TextUtils.isEmpty(listBean.couresHoursClassInfo[i].classId)) {
                yesById = true
            } else {
                noById = true
            }

        }

        tvFenban.visibility = if (noById) View.VISIBLE else View.GONE
        tvTiaoban.visibility = if (yesById) View.VISIBLE else View.GONE

        // True whenever the list has at least one entry. An empty couresHoursClassInfo leaves both
        // flags false and hides tvFenban, tvTiaoban and tvTingke.
        tvTingke.visibility = if (yesById or noById) View.VISIBLE else View.GONE


        // This check comes after the class-based rules, so it overrides whatever they set,
        // including the defaults chosen above.
        if (listBean.state == "1" || listBean.state == "2") {
            // only the resume option is offered for these states
            tvFenban.visibility = View.GONE
            tvTiaoban.visibility = View.GONE
            tvTingke.visibility = View.GONE
            tvXiuxue.visibility = View.GONE
            tvTuixue.visibility = View.GONE
            tvJieke.visibility = View.GONE
            tvZhuanke.visibility = View.GONE
            tvZhuanxiao.visibility = View.GONE
            tvFuke.visibility = View.VISIBLE
        }

        // Each handler dismisses this popup before acting. The id is prefixed with "" to build a
        // String, so a null id would become the text "null".
        tvFenban.setOnClickListener {
            dismiss()
            KechengKebieActivity.action(activity, "" + listBean.studentId, "3")
        }
        tvTiaoban.setOnClickListener {
            dismiss()
            KechengClassQianActivity.action(activity, "" + listBean.studentId)
        }
        tvTingke.setOnClickListener {
            dismiss()
            // tvTingke, tvJieke and tvZhuanke open the same screen with the same arguments except
            // the last, which is "1", "2" or "3".
            StudentAllKebieActivity.action(activity, "3", listBean.studentName, "" + listBean.studentId, "1")
        }

        tvJieke.setOnClickListener {
            dismiss()
            StudentAllKebieActivity.action(activity, "3", listBean.studentName, "" + listBean.studentId, "2")
        }

        tvXiuxue.setOnClickListener {
            dismiss()
            StudentTingkeActivity.action(activity, listBean.studentName, "", "" + listBean.studentId)
        }

        tvTuixue.setOnClickListener {
            dismiss()
            // Cancelling the confirmation does nothing further. Confirming calls dismiss() on this
            // popup again and then onLeaveSchoolListener.
            XPopup.Builder(context)
                    .asConfirm("", "确定“${listBean.studentName}”学员退学?",
                            OnConfirmListener {
                                dismiss()
                                onLeaveSchoolListener.invoke()
                            })
                    .show()
        }
        tvZhuanxiao.setOnClickListener {
            dismiss()
            CampusOfAllActivity.action(activity, "" + listBean.studentId)
        }
        tvZhuanke.setOnClickListener {
            dismiss()
            StudentAllKebieActivity.action(activity, "3", listBean.studentName, "" + listBean.studentId, "3")
        }
        tvFuke.setOnClickListener {
            dismiss()
            // Unlike the other handlers, this passes studentId unchanged and leaves the follow-up
            // action to the caller.
            onFuKeListener.invoke(listBean.studentId)
        }


    }


}
