/*
 * Draws a timeline in a RecyclerView's left margin: getItemOffsets insets every item by size_10,
 * and onDraw paints one filled circle per visible child with a vertical line under it running to
 * the child's bottom. The shared paint supplies both the color and the 3dp stroke width for the
 * lines.
 */
package com.nortaro.aie_teacher.main.category.tisheng.meishutuku.weight;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

public class TimeLineDecoration extends RecyclerView.ItemDecoration {
    /**
     * size_3 is 5dp and size_10 is 20dp; circleRadio is the circle radius, also 5dp.
     */
    private int size_3 = SizeUtils.dp2px(5);
    private int size_10 = SizeUtils.dp2px(20);
    private int circleRadio = SizeUtils.dp2px(5);
    private final Paint mPaintCircle = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TimeLineDecoration() {
        mPaintCircle.setColor(Color.parseColor("#585C6A"));//画笔颜色
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        //每一个条的左边偏移20dp，给canvas画线和圆形留出充足的空间
        outRect.set(size_10, 0, 0, 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View view = parent.getChildAt(i);
            //计算圆心坐标，x坐标比child左边偏移一定距离，y坐标在此条顶部偏下一点
            float cx = view.getLeft() - size_10;
            float cy = view.getTop() + size_3;
            // i counts visible children, so this extra shift applies to whichever child is first
            // on screen, not to adapter position 0; it moves that circle down to top + 10dp.
            if (i == 0) {
                //第一条再下移一个半径
                cy = view.getTop() + circleRadio + size_3;
            }
            c.drawCircle(cx, cy, circleRadio, mPaintCircle);
            float startX = cx;
            float startY = (view.getBottom());
            float stopX = startX;
            float stopY = startY;
            // Only drawLine depends on the stroke width; the circle uses the paint's default fill
            // style.
            mPaintCircle.setStrokeWidth(SizeUtils.dp2px(3));
            // The line starts 5dp below the circle centre and ends at the child's bottom, so the
            // lines of adjacent items form one vertical line.
            c.drawLine(startX, cy + size_3, stopX, stopY, mPaintCircle);
        }
    }


}
