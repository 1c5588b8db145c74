/*
 * Opens a choice popup when a posture detail field is tapped, shows the picked value in that
 * field's text view and records it on the activity bean under the item's id.
 */
package com.nortaro.module_sports.frag

import android.view.View
import android.widget.TextView
import com.nortaro.module_sports.bean.DetailsInfoDataBean
import com.nortaro.module_sports.bean.SelectBean
import com.nortaro.module_sports.weight.SportMultipleChoicePop
import com.lxj.xpopup.XPopup

internal class TitaiSecondInfoClickListener(
    private val adapter: SportTestTitaiSecondFragment.TitaiSecondInfoAdapter,
    private val listData: List<SelectBean>,
    private val tvInput: TextView,
    private val item: DetailsInfoDataBean
) : View.OnClickListener {
    override fun onClick(v: View?) {
        XPopup.Builder(adapter.activity)
            .asCustom(
                SportMultipleChoicePop(
                    adapter.activity,
                    0,
                    listData,
                    object : SportMultipleChoicePop.OnMultipleChoiceListener {
                        override fun onMultipleChoice(position: Int, value: String) {
                            // For a value with a dash, such as "2-Mild", the view shows the second
                            // dash-separated part, "Mild", while the full "2-Mild" is still passed
                            // to setActivityBean.
                            if (value.contains("-")) {
                                val split = value.toString().split("-")
                                tvInput.text = split[1]
                            } else {
                                tvInput.text = value
                            }
                            // Items without an id update only the text view, not the bean.
                            item.id?.let { adapter.setActivityBean(it, value) }
                        }
                    }
                )
            )
            .show()
    }
}
