// Stand-in for XPopup's CenterListPopupView: a list of rows in the middle of the screen; a tap reports the row and closes.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class CenterListPopupView extends CenterPopupView {
    private final CharSequence title;
    private final String[] data;
    private final OnSelectListener selectListener;

    public CenterListPopupView(@NonNull Context context, CharSequence title, String[] data, OnSelectListener selectListener) {
        super(context);
        this.title = title;
        this.data = data;
        this.selectListener = selectListener;
    }

    @Override
    protected void onCreate() {
        Context context = getContext();
        LinearLayout card = Views.card(context);
        if (!TextUtils.isEmpty(title)) card.addView(Views.text(context, title, 18, Color.BLACK));
        for (int i = 0; i < data.length; i++) {
            final int position = i;
            TextView row = Views.text(context, data[i], 16, Color.DKGRAY);
            row.setOnClickListener(v -> {
                if (selectListener != null) selectListener.onSelect(position, data[position]);
                // Closes on every tap, while XPopup closes here only when its autoDismiss option
                // is set, an option this stub's PopupInfo has no field for.
                dismiss();
            });
            card.addView(row);
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(card);
        popupContentView.addView(scroll);
    }
}
