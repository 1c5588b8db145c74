/*
 * Gives each grid item a 1 dp gap on its right and bottom, and fills those gaps with one paint
 * color. getItemOffsets reserves the space, and onDraw paints it beneath the items.
 */
package com.selmelor.mybase.weight;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * 网格每一项的右边和下边留1dp，用color画出来作为分隔线
 */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int space = SizeUtils.dp2px(1);
    private final Paint paint = new Paint();

    public GridSpaceItemDecoration(int color) {
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(0, 0, space, space);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The right strip runs down to bottom + space to fill the corner. E.g. right 100,
            // bottom 200, space 3 px paints x 100 to 103 and y from top to 203; the bottom strip
            // then covers y 200 to 203.
            c.drawRect(child.getRight(), child.getTop(), child.getRight() + space, child.getBottom() + space, paint);
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + space, paint);
        }
    }
}
