package com.nortaro.module_sports.weight

import android.content.Context
import com.github.mikephil.charting.components.MarkerView

/**
 * 折线图的值描述
 */
class MyMarkerView(context: Context, layoutResource: Int) : MarkerView(context, layoutResource)
