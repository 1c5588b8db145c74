/*
 * Shows a centered XPopup dialog built from the pop_upload layout and passes the confirm tap to a
 * callback given at construction. Both buttons dismiss the dialog, and only the confirm button
 * then calls onUploadClick.
 */
package com.galvator.moudle_growup.weight;

import android.content.Context;
import android.view.View;

import com.galvator.moudle_growup.R;
import com.lxj.xpopup.core.CenterPopupView;

public class UploadPopup extends CenterPopupView {
    /**
     * Set only in the constructor and called with no null check, so it must be non-null by the
     * time the confirm button is tapped.
     */
    private onUploadClickListener mOnUploadClickListener;

    public UploadPopup(Context context, onUploadClickListener onUploadClickListener) {
        super(context);
        mOnUploadClickListener = onUploadClickListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_upload;
    }

    @Override
    protected void onCreate() {
        findViewById(R.id.tvCancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        findViewById(R.id.tvSure).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed first, so the callback runs after it has started
                // closing.
                dismiss();
                mOnUploadClickListener.onUploadClick();
            }
        });
    }

    public interface onUploadClickListener {
        void onUploadClick();
    }
}
