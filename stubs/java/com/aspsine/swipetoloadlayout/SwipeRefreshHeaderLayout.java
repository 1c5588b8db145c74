// Stand-in for SwipeToLoadLayout's SwipeRefreshHeaderLayout: the refresh header, told each stage of the pull.
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class SwipeRefreshHeaderLayout extends FrameLayout {

    public SwipeRefreshHeaderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** the pull started */
    public abstract void onPrepare();

    /** y: how far the content is pulled down */
    public abstract void onMove(int y, boolean isComplete, boolean automatic);

    /** released far enough to refresh */
    public abstract void onRelease();

    /** refreshing */
    public abstract void onRefresh();

    public abstract void onComplete();

    /** back at rest */
    public abstract void onReset();
}
