// Stand-in for XPopup's AttachPopupView: its layout shown just below the builder's atView (above it when there is no room).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

public class AttachPopupView extends BasePopupView {

    public AttachPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected LayoutParams contentLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
    }

    @Override
    protected void positionContent() {
        View at = info().atView;
        if (at == null) {
            super.positionContent();
            return;
        }
        int[] rect = anchorRect(at);
        int h = popupContentView.getHeight();
        float y = rect[3] + info().offsetY;
        if (y + h > getHeight() && rect[1] - h - info().offsetY >= 0) y = rect[1] - h - info().offsetY;
        place(rect[0] + info().offsetX, y);
    }

    /** left, top, right, bottom of the view, in this layer's coordinates. */
    int[] anchorRect(View at) {
        int[] a = new int[2];
        int[] me = new int[2];
        at.getLocationInWindow(a);
        getLocationInWindow(me);
        int left = a[0] - me[0];
        int top = a[1] - me[1];
        return new int[]{left, top, left + at.getWidth(), top + at.getHeight()};
    }

    /** Moves the content to x, y, kept inside the layer. */
    void place(float x, float y) {
        x = Math.max(0, Math.min(x, getWidth() - popupContentView.getWidth()));
        y = Math.max(0, Math.min(y, getHeight() - popupContentView.getHeight()));
        popupContentView.setTranslationX(x);
        popupContentView.setTranslationY(y);
    }
}
