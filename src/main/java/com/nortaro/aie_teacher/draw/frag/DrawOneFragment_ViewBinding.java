/*
 * Binds the fragment's rvList to the rv_list view on construction and clears it on unbind.
 * findRequiredViewAsType fails if the view is missing or has another type. A second unbind throws
 * IllegalStateException, because the first one nulls target.
 */
package com.nortaro.aie_teacher.draw.frag;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nortaro.aie_teacher.R;

public class DrawOneFragment_ViewBinding implements Unbinder {
    private DrawOneFragment target;

    public DrawOneFragment_ViewBinding(DrawOneFragment target, View source) {
        this.target = target;

        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        DrawOneFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvList = null;
    }
}
