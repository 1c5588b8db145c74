/*
 * Binds the tree_common_item layout: a LinearLayout root with three ImageViews, itemCheckBox,
 * ivLeft and ivRight, and a TextView, tvTitle. bind finds the three images and the title by their
 * snake_case ids and exposes them as camelCase fields, while llContent is not looked up at all but
 * taken from the root. Inflating either way ends in bind, and a missing id stops it with an
 * exception naming that id.
 */
package com.selmelor.module_jiameng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selmelor.module_jiameng.R;

public final class TreeCommonItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView itemCheckBox;

    @NonNull
    public final ImageView ivLeft;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final TextView tvTitle;

    private TreeCommonItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemCheckBox,
            @NonNull ImageView ivLeft, @NonNull ImageView ivRight, @NonNull LinearLayout llContent,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.itemCheckBox = itemCheckBox;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.llContent = llContent;
        this.tvTitle = tvTitle;
    }

@NonNull
@Override
public LinearLayout getRoot() {
    return rootView;
}

@NonNull
public static TreeCommonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static TreeCommonItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.tree_common_item, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static TreeCommonItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId:
    {
        // Lookups run in the order item_check_box, iv_left, iv_right, tv_title, and the first
        // absent one is the one reported.
        id = R.id.item_check_box;
        ImageView itemCheckBox = rootView.findViewById(id);
        if (itemCheckBox == null) {
            break missingId;
        }

        id = R.id.iv_left;
        ImageView ivLeft = rootView.findViewById(id);
        if (ivLeft == null) {
            break missingId;
        }

        id = R.id.iv_right;
        ImageView ivRight = rootView.findViewById(id);
        if (ivRight == null) {
            break missingId;
        }

        // The root layout itself is the content container.
        LinearLayout llContent = (LinearLayout) rootView;

        id = R.id.tv_title;
        TextView tvTitle = rootView.findViewById(id);
        if (tvTitle == null) {
            break missingId;
        }

        // The root is passed twice, as the root and as llContent, so both fields refer to the same
        // LinearLayout and both casts need the root to be one.
        return new TreeCommonItemBinding((LinearLayout) rootView, itemCheckBox, ivLeft, ivRight,
                llContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
