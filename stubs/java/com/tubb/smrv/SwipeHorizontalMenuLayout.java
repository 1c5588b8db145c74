// Stand-in for SwipeMenuRecyclerView's SwipeHorizontalMenuLayout: swipe left to show the right-hand menu.
package com.tubb.smrv;

import android.content.Context;
import android.util.AttributeSet;

public class SwipeHorizontalMenuLayout extends SwipeMenuLayout {

    public SwipeHorizontalMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeHorizontalMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void smoothCloseEndMenu() {
        smoothCloseMenu();
    }
}
