/*
 * LoadSir callback whose view is inflated from the empty_no_data layout resource returned by
 * onCreateView.
 */
package com.selmelor.mybase.callback;

import com.kingja.loadsir.callback.Callback;
import com.selmelor.mybase.R;

public class EmptyCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.empty_no_data;
    }
}
