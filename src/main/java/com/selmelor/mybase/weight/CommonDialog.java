/*
 * Shows one shared confirmation dialog at a time, from a layout with title, content, cancel and
 * sure views. Each show dismisses any dialog still showing, builds a new one and clears the sure
 * listener, so setOnSureClickListener must be called after show to take effect. Cancel only
 * dismisses. Sure dismisses and then calls whatever listener the field holds at click time.
 */
package com.selmelor.mybase.weight;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.selmelor.mybase.R;

/**
 * 通用的提示框：标题、内容、取消和确定。确定的监听在show之后设置，每次show都会清掉上一次的监听
 */
public class CommonDialog {

    /**
     * Singleton, so the dialog and listener fields are shared by every caller.
     */
    private static final CommonDialog instance = new CommonDialog();

    private Dialog dialog;
    private OnSureClickListener onSureClickListener;

    public static CommonDialog get() {
        return instance;
    }

    public void show(Activity activity, String title, String content, String cancel, String sure) {
        show(activity, title, content, cancel, sure, false);
    }

    /**
     * 标题或内容为空时不显示；按钮文字为空时为"取消"、"确定"；onlySure为true时只有确定按钮
     */
    public void show(Activity activity, String title, String content, String cancel, String sure, boolean onlySure) {
        // Reset first so a listener set for an earlier show does not carry over to this dialog.
        onSureClickListener = null;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_mybase_common, null);
        setText(view.findViewById(R.id.tvCommonTitle), title, null);
        setText(view.findViewById(R.id.tvCommonContent), content, null);
        TextView tvCancel = view.findViewById(R.id.tvCommonCancel);
        setText(tvCancel, cancel, "取消");
        tvCancel.setVisibility(onlySure ? View.GONE : View.VISIBLE);
        TextView tvSure = view.findViewById(R.id.tvCommonSure);
        setText(tvSure, sure, "确定");

        Dialog current = new Dialog(activity);
        current.requestWindowFeature(Window.FEATURE_NO_TITLE);
        current.setContentView(view);
        // Both handlers close over current, not the field, so each dismisses its own dialog even
        // after another show replaces it.
        tvCancel.setOnClickListener(v -> current.dismiss());
        tvSure.setOnClickListener(v -> {
            current.dismiss();
            // Read at click time, so a listener set after show is the one used.
            if (onSureClickListener != null) {
                onSureClickListener.onSureClick();
            }
        });
        dialog = current;
        current.show();
    }

    private static void setText(TextView view, String text, String empty) {
        // A null fallback hides the view; otherwise the fallback text replaces null or empty
        // input, e.g. an empty cancel shows the default label.
        if (TextUtils.isEmpty(text)) {
            if (empty == null) {
                view.setVisibility(View.GONE);
                return;
            }
            text = empty;
        }
        view.setText(text);
    }

    public void setOnSureClickListener(OnSureClickListener listener) {
        onSureClickListener = listener;
    }

    public interface OnSureClickListener {
        void onSureClick();
    }
}
