/*
 * Binds the pop_clue_get layout: a LinearLayout root holding an EditText, etInputResource, and
 * four TextViews, tvCancel, tvResourceLeft, tvResourceMost and tvSure. Callers inflate through
 * either overload or bind a view they have already inflated, and every path ends in bind, which
 * finds the five children once and stores them in public final fields. A missing child stops
 * binding with a NullPointerException naming that id, so a half-built holder is never returned.
 */
package com.selmelor.module_jiameng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selmelor.module_jiameng.R;

public final class PopClueGetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etInputResource;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvResourceLeft;

    @NonNull
    public final TextView tvResourceMost;

    @NonNull
    public final TextView tvSure;

    private PopClueGetBinding(@NonNull LinearLayout rootView, @NonNull EditText etInputResource,
            @NonNull TextView tvCancel, @NonNull TextView tvResourceLeft,
            @NonNull TextView tvResourceMost, @NonNull TextView tvSure) {
        this.rootView = rootView;
        this.etInputResource = etInputResource;
        this.tvCancel = tvCancel;
        this.tvResourceLeft = tvResourceLeft;
        this.tvResourceMost = tvResourceMost;
        this.tvSure = tvSure;
    }

@NonNull
@Override
public LinearLayout getRoot() {
    return rootView;
}

@NonNull
public static PopClueGetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static PopClueGetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_clue_get, parent, false);
    // With attachToParent true, parent is dereferenced, so it must not be null in that case.
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static PopClueGetBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId:
    {
        // The EditText is looked up first, so if both it and tvSure are absent, the error reports
        // etInputResource. The reported id is always the first missing one in this order.
        id = R.id.etInputResource;
        EditText etInputResource = rootView.findViewById(id);
        if (etInputResource == null) {
            break missingId;
        }

        id = R.id.tvCancel;
        TextView tvCancel = rootView.findViewById(id);
        if (tvCancel == null) {
            break missingId;
        }

        id = R.id.tvResourceLeft;
        TextView tvResourceLeft = rootView.findViewById(id);
        if (tvResourceLeft == null) {
            break missingId;
        }

        id = R.id.tvResourceMost;
        TextView tvResourceMost = rootView.findViewById(id);
        if (tvResourceMost == null) {
            break missingId;
        }

        id = R.id.tvSure;
        TextView tvSure = rootView.findViewById(id);
        if (tvSure == null) {
            break missingId;
        }

        // This is reached only after all five lookups returned non-null views, and the cast needs
        // the layout root to be a LinearLayout.
        return new PopClueGetBinding((LinearLayout) rootView, etInputResource, tvCancel,
                tvResourceLeft, tvResourceMost, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
