// Stand-in for ENViews' ENPlayView (not served): a play/pause button that draws a triangle when paused and two
// bars when playing.
package moe.codeest.enviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class ENPlayView extends View {
    public static final int STATE_PLAY = 0;
    public static final int STATE_PAUSE = 1;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mCurrentState = STATE_PAUSE;

    public ENPlayView(Context context) {
        super(context);
        mPaint.setColor(Color.WHITE);
    }

    public ENPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.WHITE);
    }

    /**
     * The state changes at once and the next draw shows the new shape in this stub, unlike
     * ENViews, whose play and pause animate the change.
     */
    public void play() {
        mCurrentState = STATE_PLAY;
        setContentDescription("pause");
        invalidate();
    }

    public void pause() {
        mCurrentState = STATE_PAUSE;
        setContentDescription("play");
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight();
        if (mCurrentState == STATE_PLAY) {
            canvas.drawRect(w * 0.3f, h * 0.25f, w * 0.43f, h * 0.75f, mPaint);
            canvas.drawRect(w * 0.57f, h * 0.25f, w * 0.7f, h * 0.75f, mPaint);
        } else {
            Path p = new Path();
            p.moveTo(w * 0.35f, h * 0.25f);
            p.lineTo(w * 0.75f, h * 0.5f);
            p.lineTo(w * 0.35f, h * 0.75f);
            p.close();
            canvas.drawPath(p, mPaint);
        }
    }
}
