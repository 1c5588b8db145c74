// Stand-in for XPopup's DrawerPopupView: its layout shown full height at the left (default) or right edge.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;

public class DrawerPopupView extends BasePopupView {

    public DrawerPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected LayoutParams contentLayoutParams() {
        int side = info().popupPosition == PopupPosition.Right ? Gravity.END : Gravity.START;
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, side);
    }

    @Override
    protected void positionContent() {
    }
}
