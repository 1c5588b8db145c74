// Stand-in for TouchVG's drawing view and helper (not served; the original draws through a native engine).
// A plain Android View: the finger draws freehand lines (splines), straight lines, rectangles (square) and
// circles whose diameter is the drag (circle3p); erase removes the shapes touched, erasewnd the shapes the
// dragged rectangle meets.
package rhcad.touchvg;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

class ViewHelper implements IViewHelper {
    /**
     * Any command name outside these six is refused in this stub, unlike TouchVG, which accepts
     * more commands, such as selection.
     */
    private static final List<String> COMMANDS = Arrays.asList("splines", "line", "square", "circle3p", "erase", "erasewnd");

    private GraphView mView;
    private String mCommand = "splines";
    private int mColor = Color.BLACK;

    /**
     * savedState is ignored, so shapes drawn before are not restored in this stub, unlike TouchVG,
     * which restores the drawing from the saved bundle.
     */
    @Override
    public View createGraphView(Context context, ViewGroup layout, Bundle savedState) {
        close();
        mView = new GraphView(context);
        layout.addView(mView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return mView;
    }

    @Override
    public boolean setCommand(String name) {
        if (!COMMANDS.contains(name)) return false;
        mCommand = name;
        return true;
    }

    @Override
    public void setLineColor(int argb) {
        mColor = argb;
    }

    @Override
    public void close() {
        if (mView != null && mView.getParent() instanceof ViewGroup) ((ViewGroup) mView.getParent()).removeView(mView);
        mView = null;
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onDestroy() {
        close();
    }

    private static class Shape {
        final Path path = new Path();
        final int color;

        Shape(int color) { this.color = color; }

        RectF bounds() {
            RectF r = new RectF();
            path.computeBounds(r, true);
            return r;
        }
    }

    private class GraphView extends View {
        private final List<Shape> mShapes = new ArrayList<>();
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final float mSlop;
        private Shape mCurrent;
        private float mDownX, mDownY;

        GraphView(Context context) {
            super(context);
            mSlop = context.getResources().getDisplayMetrics().density * 8;
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(context.getResources().getDisplayMetrics().density * 3);
            mPaint.setStrokeCap(Paint.Cap.ROUND);
            setContentDescription("0 shapes");
        }

        @Override
        public boolean onTouchEvent(MotionEvent e) {
            float x = e.getX(), y = e.getY();
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mDownX = x;
                    mDownY = y;
                    mCurrent = "erase".equals(mCommand) ? null : new Shape(mColor);
                    if (mCurrent != null) mCurrent.path.moveTo(x, y);
                    eraseAt(x, y);
                    break;
                case MotionEvent.ACTION_MOVE:
                    drag(x, y);
                    eraseAt(x, y);
                    break;
                case MotionEvent.ACTION_UP:
                    drag(x, y);
                    if ("erasewnd".equals(mCommand)) {
                        RectF wnd = new RectF(Math.min(mDownX, x), Math.min(mDownY, y), Math.max(mDownX, x), Math.max(mDownY, y));
                        for (Iterator<Shape> it = mShapes.iterator(); it.hasNext(); ) {
                            if (RectF.intersects(it.next().bounds(), wnd)) it.remove();
                        }
                    } else if (mCurrent != null) {
                        mShapes.add(mCurrent);
                    }
                    mCurrent = null;
                    break;
                case MotionEvent.ACTION_CANCEL:
                    mCurrent = null;
                    break;
            }
            setContentDescription(mShapes.size() + " shapes");
            invalidate();
            return true;
        }

        private void drag(float x, float y) {
            if (mCurrent == null) return;
            Path p = mCurrent.path;
            switch (mCommand) {
                case "splines":
                    p.lineTo(x, y);
                    return;
                case "line":
                    p.reset();
                    p.moveTo(mDownX, mDownY);
                    p.lineTo(x, y);
                    return;
                case "circle3p":
                    p.reset();
                    // One drag sets the circle in this stub, unlike TouchVG, whose circle3p builds
                    // the circle through three points.
                    p.addCircle((mDownX + x) / 2, (mDownY + y) / 2, (float) Math.hypot(x - mDownX, y - mDownY) / 2, Path.Direction.CW);
                    return;
                default: // square, and the window of erasewnd
                    p.reset();
                    p.addRect(Math.min(mDownX, x), Math.min(mDownY, y), Math.max(mDownX, x), Math.max(mDownY, y), Path.Direction.CW);
            }
        }

        private void eraseAt(float x, float y) {
            if (!"erase".equals(mCommand)) return;
            for (Iterator<Shape> it = mShapes.iterator(); it.hasNext(); ) {
                RectF r = it.next().bounds();
                r.inset(-mSlop, -mSlop);
                if (r.contains(x, y)) it.remove();
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            for (Shape s : mShapes) {
                mPaint.setColor(s.color);
                canvas.drawPath(s.path, mPaint);
            }
            if (mCurrent != null) {
                mPaint.setColor("erasewnd".equals(mCommand) ? Color.GRAY : mCurrent.color);
                canvas.drawPath(mCurrent.path, mPaint);
            }
        }
    }
}
