/*
 * Builder collects the message, cancelability, theme and turn time, then constructs the dialog.
 * The constructor inflates dialog_progress and passes the turn time to the smile. show(delay) only
 * posts a runnable; dismiss and cancel remove that runnable before closing. A dialog closed before
 * the delay therefore never appears, and the delayed show runs on the main thread whichever thread
 * called show(delay).
 */
package com.nortaro.aie_teacher.huihua.weight;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import com.nortaro.aie_teacher.R;

/**
 * A waiting dialog: the turning smile and a message. show(delay) shows it only when it has not been
 * dismissed or cancelled within the delay, so quick work shows no dialog.
 */
public class ProgressDialog extends AlertDialog {
    /**
     * Bound to the main looper, so the posted show always runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TextView message;
    /**
     * A single runnable instance is kept so removeCallbacks finds the very object that postDelayed
     * queued.
     */
    private final Runnable showing = this::show;

    private ProgressDialog(Context context, int themeResId, int turnSeconds) {
        super(context, themeResId);
        View view = getLayoutInflater().inflate(R.layout.dialog_progress, null);
        message = view.findViewById(R.id.message);
        ((LVCircularSmile) view.findViewById(R.id.lv_smile)).setTurnSeconds(turnSeconds);
        setView(view);
    }

    public void show(long delayMillis) {
        handler.postDelayed(showing, delayMillis);
    }

    @Override
    public void dismiss() {
        handler.removeCallbacks(showing);
        super.dismiss();
    }

    @Override
    public void cancel() {
        handler.removeCallbacks(showing);
        super.cancel();
    }

    public static class Builder {
        private final Context context;
        private final int themeResId;
        private final int turnSeconds;
        /**
         * 0 means no text is set and the layout's own text stays.
         */
        private int message;
        private boolean cancelable = true;

        public Builder(Context context) {
            this(context, 0, 1);
        }

        /**
         * @param themeResId the dialog theme, 0 for the default one
         * @param turnSeconds how long the smile takes to go round once
         */
        public Builder(Context context, int themeResId, int turnSeconds) {
            this.context = context;
            this.themeResId = themeResId;
            this.turnSeconds = turnSeconds;
        }

        public Builder setMessage(@StringRes int message) {
            this.message = message;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public ProgressDialog create() {
            ProgressDialog dialog = new ProgressDialog(context, themeResId, turnSeconds);
            if (message != 0) {
                dialog.message.setText(message);
            }
            dialog.setCancelable(cancelable);
            return dialog;
        }

        /**
         * Shows the dialog at once, with no delay.
         */
        public ProgressDialog show() {
            ProgressDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
