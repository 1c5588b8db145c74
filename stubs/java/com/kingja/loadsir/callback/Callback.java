// Stand-in for LoadSir's Callback: one state page (empty, error, loading) given by its layout.
package com.kingja.loadsir.callback;

import android.view.View;

public abstract class Callback {

    /** The layout shown for this state. */
    protected abstract int onCreateView();

    /** Layout id of this state, read by LoadService. */
    public final int getLayoutId() {
        return onCreateView();
    }

    public interface OnReloadListener {
        void onReload(View v);
    }
}
