/*
 * Gives every item the same 4 dp margin on all sides, so neighbours end 8 dp apart and the outer
 * items sit 4 dp from the list edge.
 */
package com.nortaro.aie_teacher.huihua.weight;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Leaves a small gap around each colour of the palette.
 */
public class WordBackItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Converted on each call, following the screen density.
        int gap = SizeUtils.dp2px(4);
        outRect.set(gap, gap, gap, gap);
    }
}
