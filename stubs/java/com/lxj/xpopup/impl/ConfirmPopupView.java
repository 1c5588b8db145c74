// Stand-in for XPopup's ConfirmPopupView: title, message, and cancel/confirm buttons that call the listeners and close.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends CenterPopupView {
    private final CharSequence title, content, cancelText, confirmText;
    private final OnConfirmListener confirmListener;
    private final OnCancelListener cancelListener;
    private final boolean isHideCancel;

    public ConfirmPopupView(@NonNull Context context, CharSequence title, CharSequence content, CharSequence cancelText, CharSequence confirmText,
                            OnConfirmListener confirmListener, OnCancelListener cancelListener, boolean isHideCancel) {
        super(context);
        this.title = title;
        this.content = content;
        this.cancelText = TextUtils.isEmpty(cancelText) ? "取消" : cancelText;
        this.confirmText = TextUtils.isEmpty(confirmText) ? "确定" : confirmText;
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        this.isHideCancel = isHideCancel;
    }

    @Override
    protected void onCreate() {
        Context context = getContext();
        LinearLayout card = Views.card(context);
        if (!TextUtils.isEmpty(title)) card.addView(Views.text(context, title, 18, Color.BLACK));
        if (!TextUtils.isEmpty(content)) card.addView(Views.text(context, content, 15, Color.DKGRAY));
        LinearLayout buttons = new LinearLayout(context);
        LinearLayout.LayoutParams half = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        TextView cancel = Views.text(context, cancelText, 16, Color.GRAY);
        cancel.setOnClickListener(v -> {
            if (cancelListener != null) cancelListener.onCancel();
            dismiss();
        });
        if (isHideCancel) cancel.setVisibility(View.GONE);
        buttons.addView(cancel, half);
        TextView confirm = Views.text(context, confirmText, 16, 0xFF1E88E5);
        confirm.setOnClickListener(v -> {
            if (confirmListener != null) confirmListener.onConfirm();
            // Confirm and cancel both close every time here, while XPopup closes after either only
            // when its autoDismiss option is set, which this stub's PopupInfo lacks.
            dismiss();
        });
        buttons.addView(confirm, new LinearLayout.LayoutParams(half));
        card.addView(buttons);
        popupContentView.addView(card);
    }
}
