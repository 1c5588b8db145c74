/*
 * Wraps the pop_file layout, whose only bound view is its FrameLayout root. bind does no id
 * lookup: it checks the view for null and stores the same FrameLayout as both the root and flFile.
 */
package com.selmelor.module_jiameng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selmelor.module_jiameng.R;

public final class PopFileBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flFile;

    private PopFileBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flFile) {
        this.rootView = rootView;
        this.flFile = flFile;
    }

@NonNull
@Override
public FrameLayout getRoot() {
    return rootView;
}

@NonNull
public static PopFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static PopFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_file, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static PopFileBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is the only failure bind checks for, and it is
    // reported by the parameter name instead of a resource name.
    if (rootView == null) {
        throw new NullPointerException("rootView");
    }

    return new PopFileBinding((FrameLayout) rootView, (FrameLayout) rootView);
}
}
