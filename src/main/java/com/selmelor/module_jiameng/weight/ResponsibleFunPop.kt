/*
 * An attached popup that shows three text rows labelled from the first three entries of allFun.
 * Tapping a row dismisses the popup and then reports that row's index (0, 1 or 2) to funClick. The
 * views are looked up in onCreate, after super.onCreate has inflated the layout that
 * getImplLayoutId names.
 */
package com.selmelor.module_jiameng.weight

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.AttachPopupView
import com.selmelor.module_jiameng.R

class ResponsibleFunPop(
    context: Context,
    var allFun: Array<String>,
    var funClick: OnResponsibleFunClickListener
) : AttachPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        val tvThreadMy = findViewById<TextView>(R.id.tvThreadMy)
        val tvThreadMyUnder = findViewById<TextView>(R.id.tvThreadMyUnder)
        val tvThreadAll = findViewById<TextView>(R.id.tvThreadAll)
        // allFun must hold at least three entries, or these index reads throw
        // ArrayIndexOutOfBoundsException.
        tvThreadMy.text = allFun[0]
        tvThreadMyUnder.text = allFun[1]
        tvThreadAll.text = allFun[2]
        tvThreadMy.setOnClickListener {
            dismiss()
            funClick.onFunClick(0)
        }
        tvThreadMyUnder.setOnClickListener {
            dismiss()
            funClick.onFunClick(1)
        }
        tvThreadAll.setOnClickListener {
            dismiss()
            funClick.onFunClick(2)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_clue_function
    }


    fun interface OnResponsibleFunClickListener {
        fun onFunClick(position: Int)
    }
}
