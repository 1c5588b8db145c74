// Stand-in for XPopup's PartShadowPopupView: its layout dropped down full width from the bottom of the builder's atView.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {

    public PartShadowPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected LayoutParams contentLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP);
    }

    @Override
    protected void positionContent() {
        View at = info().atView;
        // Without an atView the content just stays at the top here; XPopup's PartShadowPopupView
        // throws instead.
        if (at == null) return;
        int[] a = new int[2];
        int[] me = new int[2];
        at.getLocationInWindow(a);
        getLocationInWindow(me);
        popupContentView.setTranslationY(a[1] - me[1] + at.getHeight() + info().offsetY);
    }
}
