// Stand-in for XPopup's HorizontalAttachPopupView: its layout shown beside the builder's atView, right of it unless popupPosition is Left or there is no room.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;

public class HorizontalAttachPopupView extends AttachPopupView {

    public HorizontalAttachPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void positionContent() {
        View at = info().atView;
        if (at == null) {
            super.positionContent();
            return;
        }
        int[] rect = anchorRect(at);
        int w = popupContentView.getWidth();
        int h = popupContentView.getHeight();
        boolean left = info().popupPosition == PopupPosition.Left
                || (info().popupPosition == null && rect[2] + w + info().offsetX > getWidth());
        float x = left ? rect[0] - w - info().offsetX : rect[2] + info().offsetX;
        place(x, rect[1] + (rect[3] - rect[1] - h) / 2f + info().offsetY);
    }
}
