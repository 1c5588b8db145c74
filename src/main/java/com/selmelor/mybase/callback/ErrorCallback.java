/*
 * LoadSir callback whose state view is built from the layout_error layout resource.
 */
package com.selmelor.mybase.callback;

import com.kingja.loadsir.callback.Callback;
import com.selmelor.mybase.R;

public class ErrorCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.layout_error;
    }

}
