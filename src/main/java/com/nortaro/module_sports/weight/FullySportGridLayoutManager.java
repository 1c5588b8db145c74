/*
 * Grid layout manager that only forwards the context and span count, keeping GridLayoutManager's
 * default behaviour.
 */
package com.nortaro.module_sports.weight;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 体态照片格子的布局管理器
 */
public class FullySportGridLayoutManager extends GridLayoutManager {

    public FullySportGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
