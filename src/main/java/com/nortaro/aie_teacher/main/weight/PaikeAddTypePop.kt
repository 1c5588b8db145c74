/*
 * Attached popup offering two scheduling modes. One option dismisses it and reports type "3" to
 * the listener. The other dismisses it and opens PaikeAddNumberPop with type "0".
 */
package com.nortaro.aie_teacher.main.weight

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.TextView

import com.nortaro.aie_teacher.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.AttachPopupView

class PaikeAddTypePop(context: Context, val listener: OnOneVsOneClickListener) : AttachPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvPaikeOneVsOne).setOnClickListener {
            dismiss()
            listener.oneVsOneClick("3")
        }
        findViewById<TextView>(R.id.tvPaikeOneVsMore).setOnClickListener {
            dismiss()
            // The follow-up popup reuses this context and receives an empty studentId, so its
            // activity launches need an Activity context.
            XPopup.Builder(context).asCustom(PaikeAddNumberPop(context, "0","")).show()
        }
    }

    override fun getImplLayoutId() = R.layout.pop_paike_add_type

    override fun getBackground(): Drawable = resources.getDrawable(R.drawable.translation)

    interface OnOneVsOneClickListener {
        fun oneVsOneClick(type: String)
    }
}
