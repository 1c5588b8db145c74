// Stand-in for HappyBubble's BubbleDialog: a dialog showing its content inside a BubbleLayout.
package com.xujiaji.happybubble;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class BubbleDialog extends Dialog {

    public enum Position {
        LEFT, TOP, RIGHT, BOTTOM
    }

    private View contentView;
    private BubbleLayout bubbleLayout;
    private int offsetY;
    private Position position = Position.BOTTOM;

    public BubbleDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public BubbleDialog addContentView(View view) {
        contentView = view;
        return this;
    }

    public BubbleDialog setBubbleLayout(BubbleLayout bubbleLayout) {
        this.bubbleLayout = bubbleLayout;
        return this;
    }

    public BubbleDialog setOffsetY(int offsetY) {
        this.offsetY = offsetY;
        return this;
    }

    /** the status bar is left out of the window's own offsets, so there is nothing to count */
    public BubbleDialog calBar(boolean cal) {
        return this;
    }

    public BubbleDialog setPosition(Position position) {
        this.position = position;
        return this;
    }

    public BubbleDialog setTransParentBackground() {
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (bubbleLayout == null) bubbleLayout = new BubbleLayout(getContext());
        if (contentView != null && contentView.getParent() == null) bubbleLayout.addView(contentView);
        setContentView(bubbleLayout);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // Position only picks the window edge and offsetY shifts the window in this stub,
            // whereas HappyBubble's BubbleDialog places the bubble beside the view given to
            // setClickedView.
            params.gravity = position == Position.BOTTOM ? Gravity.BOTTOM : position == Position.TOP ? Gravity.TOP
                    : position == Position.LEFT ? Gravity.START : Gravity.END;
            params.y = offsetY;
            window.setAttributes(params);
        }
    }
}
