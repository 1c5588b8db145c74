/*
 * Shows a name-entry dialog. Cancel only closes it, while confirm closes it and hands the trimmed
 * text to the listener set on this helper.
 */
package com.selmelor.calligraphy.workbook.weight.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.selmelor.calligraphy.R;

/**
 * 保存字帖：输入字帖名称，确定时把名称交给监听
 */
public class SaveDialog {

    private OnAiCancelClickListener mOnCancelClickListener;

    public static SaveDialog instance() {
        return new SaveDialog();
    }

    public void show(Activity activity) {
        // A new Dialog is built on every show, but all of them share this helper's single listener
        // field.
        final Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.ai_dialog_save);
        final EditText etName = dialog.findViewById(R.id.etName);
        dialog.findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tvSure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (mOnCancelClickListener != null) {
                    // The trimmed text may be empty, so the listener receives an empty string when
                    // nothing was typed. The call is skipped entirely if no listener was set.
                    mOnCancelClickListener.onAiCancelClick(etName.getText().toString().trim());
                }
            }
        });
        dialog.show();
    }

    public void setOnCancelClickListener(OnAiCancelClickListener onCancelClickListener) {
        mOnCancelClickListener = onCancelClickListener;
    }

    public interface OnAiCancelClickListener {
        void onAiCancelClick(String input);
    }
}
