/*
 * Wraps the tree_common_recyclerview layout, whose root is itself the RecyclerView. bind does no
 * id lookup; it only rejects a null view and then stores the same object as both the root and
 * recyclerView, so either field can be used.
 */
package com.selmelor.module_jiameng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selmelor.module_jiameng.R;

public final class TreeCommonRecyclerviewBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView recyclerView;

    private TreeCommonRecyclerviewBinding(@NonNull RecyclerView rootView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

@NonNull
@Override
public RecyclerView getRoot() {
    return rootView;
}

@NonNull
public static TreeCommonRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static TreeCommonRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tree_common_recyclerview, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static TreeCommonRecyclerviewBinding bind(@NonNull View rootView) {
    // A null check takes the place of the missing-id path, since nothing is looked up by id.
    if (rootView == null) {
        throw new NullPointerException("rootView");
    }

    // Both casts need the passed view to be a RecyclerView; any other view type throws
    // ClassCastException here.
    return new TreeCommonRecyclerviewBinding((RecyclerView) rootView, (RecyclerView) rootView);
}
}
