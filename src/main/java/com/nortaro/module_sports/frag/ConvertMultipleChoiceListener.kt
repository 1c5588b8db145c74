/*
 * Applies a popup choice: the input field shows it, and when the item has an id the adapter
 * records the full, unsplit value under that id.
 */
package com.nortaro.module_sports.frag

import com.nortaro.module_sports.weight.SportMultipleChoicePop

internal class ConvertMultipleChoiceListener(private val outer: ConvertClickListener) : SportMultipleChoicePop.OnMultipleChoiceListener {
    override fun onMultipleChoice(position: Int, value: String) {
        // Values in the form "x-y" only show the part after the dash
        if (value.contains("-")){
            // For "a-b-c" the split gives three parts and only "b" is shown.
            val list = value.toString().split("-") as ArrayList<String>
            outer.tvInput?.text = list[1]
        } else {
            outer.tvInput?.text = value
        }

        outer.item.id?.let { id ->
            outer.adapter.setActivityChooseBean(id, value)
        }
    }
}
