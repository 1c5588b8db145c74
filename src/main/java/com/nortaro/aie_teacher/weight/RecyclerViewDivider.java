/*
 * Paints frame lines around the visible items of a RecyclerView when side lines are enabled. An
 * outer paint draws frame edges and an inner paint draws lines between items. Stroke widths and
 * color are read from SPUtils on every onDraw, with defaults 10 and 3 and color -1 (opaque white
 * as an ARGB int), so stored changes show on the next redraw. The constructor's orientation picks
 * the vertical or horizontal layout, and for horizontal lists a stored "font_fangxiang" value
 * picks between two line sets. Items get no extra offsets, and the lines are painted beneath them,
 * along their edges.
 */
package com.nortaro.aie_teacher.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;

public class RecyclerViewDivider  extends RecyclerView.ItemDecoration {
    private Context mContext;
    private int mColor;//分割线颜色
    private int mOrientation;//水平还是垂直
    private boolean mIsSideLine = false; // 是否绘制四周
    /**
     * Reloaded from "font_fangxiang" at every onDraw, with default 1; only horizontal lists read
     * it.
     */
    private int mFangxiang;

    public RecyclerViewDivider(Context context, boolean isSideLine, int orientation, int color) {
        mContext = context;
        mIsSideLine = isSideLine;
        mOrientation = orientation;
        mColor = color;
        initPaint();

    }

    private void initPaint() {
    }


    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        mFangxiang = SPUtils.getInstance().getInt("font_fangxiang", 1);

        // Both paints are rebuilt on each draw so they follow the stored values; they share one
        // color key and differ only in width.
        Paint  paintOut = new Paint();
        paintOut.setStrokeWidth(SPUtils.getInstance().getInt("font_size_out_1", 10));//宽
        paintOut.setStyle(Paint.Style.STROKE);
        paintOut.setColor(SPUtils.getInstance().getInt("font_color_value_2", -1));//边框颜色

        Paint paintIn = new Paint();
        paintIn.setStrokeWidth(SPUtils.getInstance().getInt("font_size_in_1", 3));//宽
        paintIn.setStyle(Paint.Style.STROKE);

        paintIn.setColor(SPUtils.getInstance().getInt("font_color_value_2", -1));//边框颜色

        // "First" and "last" below are decided by adapter position, so the ends stay on the true
        // first and last items as the list scrolls.
        final int childCount = parent.getChildCount();
        // With an empty adapter this is -1 and there are no children, so nothing is drawn.
        final int lastPosition = state.getItemCount() - 1;
        if (mIsSideLine == true) {
            if (mOrientation == LinearLayoutManager.VERTICAL) {//画上下左右
                for (int i = 0; i < childCount; i++) {
                    View view = parent.getChildAt(i);
                    int position = parent.getChildAdapterPosition(view);
                    float left = view.getX();
                    float top = view.getY();
                    // right and bottom hold the child's width and height, not coordinates. Side
                    // lines run from top to top + bottom, e.g. y 100 to 180 for a child at 100
                    // that is 80 tall, and the right line sits at the parent's right edge.
                    float right = view.getWidth();
                    float bottom = view.getHeight();

                    // With a single child this branch wins, so its bottom edge is drawn here with
                    // the outer paint.
                    if (position == 0) {

                        c.drawLine(left, top, parent.getWidth() , top,paintOut);

                        c.drawLine(left, top, left , top + bottom,paintOut);

                        c.drawLine(parent.getWidth() , top, parent.getWidth(), top + bottom,paintOut);

                        c.drawLine(left, top + bottom, parent.getWidth(), top + bottom,position == lastPosition ? paintOut : paintIn);

                    } else if (position == lastPosition) {

                        c.drawLine(left, top, left , top + bottom,paintOut);

                        c.drawLine(parent.getWidth() , top, parent.getWidth(), top + bottom,paintOut);

                        c.drawLine(left, top + bottom, parent.getWidth(), top + bottom,paintOut);

                    } else {
                        // Items after the first draw no top edge; their top border is the bottom
                        // line of the item above.
                        c.drawLine(left, top, left , top + bottom,paintOut);

                        c.drawLine(parent.getWidth() , top, parent.getWidth(), top + bottom,paintOut);

                        c.drawLine(left, top + bottom, parent.getWidth(), top + bottom,paintIn);
                    }

                }
            } else if (mOrientation == LinearLayoutManager.HORIZONTAL) {//画上下左右
                for (int i = 0; i < childCount; i++) {
                    View view = parent.getChildAt(i);
                    int position = parent.getChildAdapterPosition(view);

                    float left = view.getX();
                    float top = view.getY();
                    // right and bottom are again width and height. The top and bottom lines use
                    // parent.getHeight(), so the frame spans the list's full height rather than
                    // the child's.
                    float right = view.getWidth();
                    float bottom = view.getHeight();


                    if (mFangxiang == 1) {


                        // lastPosition is tested before 0, so a single item takes this branch. In
                        // this set only the last item draws a left edge, and only the first item
                        // draws its right edge with the outer paint.
                        if (position == lastPosition) {

                            c.drawLine(left, top, left, parent.getHeight(),paintOut);

                            c.drawLine(left, top, left + right, top,paintOut);

                            c.drawLine(left, parent.getHeight(), left + right, parent.getHeight(),paintOut);


                            c.drawLine(left + right, top, left + right, parent.getHeight(),paintIn);

                        } else if (position == 0) {

                            c.drawLine(left, top, left + right, top,paintOut);

                            c.drawLine(left, parent.getHeight(), left + right, parent.getHeight(),paintOut);

                            c.drawLine(left + right, top, left + right, parent.getHeight(),paintOut);

                        } else {


                            c.drawLine(left, top, left + right, top,paintOut);

                            c.drawLine(left, parent.getHeight(), left + right, parent.getHeight(),paintOut);

                            c.drawLine(left + right, top, left + right, parent.getHeight(),paintIn);

                        }
                    } else {


                        // Other stored values use this set, in which the first item draws its top,
                        // left and bottom with the outer paint.
                        if (position == 0) {

                            c.drawLine(left, top, left + right, top,paintOut);

                            c.drawLine(left, top, left, parent.getHeight(),paintOut);

                            c.drawLine(left, parent.getHeight(), left + right, parent.getHeight(),paintOut);

                        }


                        // Not chained to the test above, so the first item reaches this one too.
                        // If it is also last, it gets a closed outer box; if not, the else branch
                        // draws its left edge again with the inner paint, over the outer line.
                        if (position == lastPosition) {

                            c.drawLine(left, top, left + right, top,paintOut);

                            c.drawLine(left, parent.getHeight(), left + right, parent.getHeight(),paintOut);

                            c.drawLine(left + right, top, left + right, parent.getHeight(),paintOut);

                        } else {
                            c.drawLine(left, top, left, parent.getHeight(),paintIn);

                            c.drawLine(left + right, top, left + right, parent.getHeight(),paintIn);

                            c.drawLine(left, top, left + right, top,paintOut);

                            c.drawLine(left, parent.getHeight(), left + right, parent.getHeight(),paintOut);
                        }

                    }


                }
            }

        }


        super.onDraw(c, parent, state);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // The default leaves every offset at zero, so items keep their size and no room is made
        // for the lines.
        super.getItemOffsets(outRect, view, parent, state);
    }

}
