/*
 * Binds the pop_select layout, a LinearLayout root containing a RecyclerView, rvSelect, and two
 * TextViews, tvCancel and tvSure. Both inflate overloads route to bind, so inflating and binding
 * an existing view enforce the same checks: each of the three ids must resolve under the root, or
 * a NullPointerException naming it is thrown.
 */
package com.selmelor.module_jiameng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selmelor.module_jiameng.R;

public final class PopSelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvSelect;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvSure;

    private PopSelectBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvSelect,
            @NonNull TextView tvCancel, @NonNull TextView tvSure) {
        this.rootView = rootView;
        this.rvSelect = rvSelect;
        this.tvCancel = tvCancel;
        this.tvSure = tvSure;
    }

@NonNull
@Override
public LinearLayout getRoot() {
    return rootView;
}

@NonNull
public static PopSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static PopSelectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation. Attaching is done separately and
    // dereferences parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_select, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static PopSelectBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId:
    {
        // rvSelect is checked before the two text views, so a layout missing several of them
        // reports rvSelect first.
        id = R.id.rvSelect;
        RecyclerView rvSelect = rootView.findViewById(id);
        if (rvSelect == null) {
            break missingId;
        }

        id = R.id.tvCancel;
        TextView tvCancel = rootView.findViewById(id);
        if (tvCancel == null) {
            break missingId;
        }

        id = R.id.tvSure;
        TextView tvSure = rootView.findViewById(id);
        if (tvSure == null) {
            break missingId;
        }

        // The holder is built only after all three views are found.
        return new PopSelectBinding((LinearLayout) rootView, rvSelect, tvCancel, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
