/*
 * Shows a centered confirmation popup whose message comes from the delete_user string resource,
 * with the given content filled in as its format argument. Cancel only dismisses. Delete dismisses
 * and then calls OnDeleteClickListener.
 */
package com.telratia.moudule_tuandui_manager.weight;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.telratia.moudule_tuandui_manager.R;

public class DeleteDialog extends CenterPopupView {
    private String mContent;
    private OnDeleteClickListener mOnDeleteClickListener;

    public DeleteDialog(Context context, String content, OnDeleteClickListener deleteClickListener) {
        super(context);
        this.mContent = content;
        this.mOnDeleteClickListener = deleteClickListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.tvContent)).setText(getResources().getString(R.string.delete_user, mContent));
        findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tvDelete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The listener passed to the constructor is not null-checked anywhere, so it must
                // be non-null or this tap throws.
                mOnDeleteClickListener.onDeleteClick();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_delete;
    }

    public interface OnDeleteClickListener {
        void onDeleteClick();
    }
}
