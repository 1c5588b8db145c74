/*
 * Attached popup that shows the pop_draw_and_share layout and turns a tap on one of its three rows
 * into two flags for the caller. Each row calls the listener once and then dismisses the popup.
 */
package com.nortaro.aie_teacher.draw;

import android.content.Context;
import android.view.View;

import com.nortaro.aie_teacher.R;
import com.lxj.xpopup.core.AttachPopupView;

public class DrawPopView extends AttachPopupView {

    public interface TipListener {

        /**
         * Gets the flags for the tapped row: llShare sends true and true, llDecoration sends true
         * and false, llSave sends false and false.
         */
        void ok(boolean isShare, boolean isSave);
    }

    TipListener tipListener;

    /**
     * The listener must not be null, because each click handler calls it without a check.
     */
    public DrawPopView(Context context, TipListener listener) {
        super(context);
        this.tipListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_draw_and_share;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        findViewById(R.id.llShare).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                tipListener.ok(true, true);
                dismiss();
            }
        });

        findViewById(R.id.llSave).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                tipListener.ok(false, false);
                dismiss();
            }
        });
        findViewById(R.id.llDecoration).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                tipListener.ok(true, false);
                dismiss();
            }
        });

    }
}
