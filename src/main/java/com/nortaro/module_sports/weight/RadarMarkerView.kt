package com.nortaro.module_sports.weight

import android.content.Context
import com.github.mikephil.charting.components.MarkerView

/**
 * 雷达图的值描述
 */
class RadarMarkerView(context: Context, layoutResource: Int) : MarkerView(context, layoutResource)
