/*
 * Radar chart marker that writes the highlighted entry's y value into tvContent, then lets
 * MarkerView refresh. Float text drops a trailing ".0", so 85f shows 85 while 72.5f shows 72.5.
 */
package com.nortaro.module_sports.weight

import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.nortaro.module_sports.R

/**
 * 雷达图的值描述
 */
class RadarMarkerView(context: Context, layoutResource: Int) : MarkerView(context, layoutResource) {
    private val tvContent: TextView = findViewById(R.id.tvContent)

    // 选中点的平均分，整数不带小数位
    override fun refreshContent(e: Entry, highlight: Highlight) {
        tvContent.text = e.y.toString().removeSuffix(".0")
        super.refreshContent(e, highlight)
    }
}
