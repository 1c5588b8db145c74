/*
 * Labels chart values by index modulo list size: with five labels, 6.0 shows the second. Needs a
 * non-empty list.
 */
package com.nortaro.module_sports.ui

import com.github.mikephil.charting.formatter.ValueFormatter

class SportTestPreviewRadarFormatter(private val activities: ArrayList<String>) :
    ValueFormatter() {

    override fun getFormattedValue(value: Float): String {
        return activities[value.toInt() % activities.size]
    }
}
