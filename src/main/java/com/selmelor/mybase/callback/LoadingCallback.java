package com.selmelor.mybase.callback;

import com.kingja.loadsir.callback.Callback;
import com.selmelor.mybase.R;

public class LoadingCallback extends Callback {
    @Override
    protected int onCreateView() {
        // LoadSir inflates this layout while the page is loading.
        return R.layout.layout_callback_loading;
    }
}
