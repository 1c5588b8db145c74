/*
 * Opens a choice popup for a detail item when it is clicked, preselecting the entry whose name
 * equals the trimmed text of the item's input field; ConvertMultipleChoiceListener applies the
 * choice.
 */
package com.nortaro.module_sports.frag

import android.view.View
import android.widget.TextView
import com.nortaro.module_sports.bean.DetailsInfoDataBean
import com.nortaro.module_sports.bean.SelectBean
import com.nortaro.module_sports.weight.SportMultipleChoicePop
import com.lxj.xpopup.XPopup

internal class ConvertClickListener(
    val adapter: SportTestTinengSecondFragment.InfoAdapter,
    private val listData: ArrayList<SelectBean>,
    val tvInput: TextView?,
    val item: DetailsInfoDataBean
) : View.OnClickListener {
    override fun onClick(v: View) {
        val list = ArrayList<SelectBean>()
        // Stays 0 when the field is empty or matches no name, so the first entry is preselected;
        // with duplicate names the last match wins.
        var selectedIndex = 0
        listData.forEachIndexed { index, element ->
            if (tvInput?.text?.trim().toString().isNotEmpty() && tvInput?.text?.trim().toString() == element.name) {
                selectedIndex = index
            }
            list.add(SelectBean(element.name, element.id,false))
        }

        XPopup.Builder(adapter.activity).asCustom(SportMultipleChoicePop(adapter.activity, selectedIndex, listData, ConvertMultipleChoiceListener(this))).show()
    }
}
