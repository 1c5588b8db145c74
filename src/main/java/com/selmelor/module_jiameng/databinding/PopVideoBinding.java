/*
 * Binds the pop_video layout, a FrameLayout root holding one SmartPickVideo view, videoGsy.
 * Inflation through either overload hands the new root to bind, which finds videoGsy by id and
 * returns a holder exposing it as a public final field, or throws with the missing view's resource
 * name.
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
import com.selmelor.mybase.gsy.SmartPickVideo;

public final class PopVideoBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final SmartPickVideo videoGsy;

    private PopVideoBinding(@NonNull FrameLayout rootView, @NonNull SmartPickVideo videoGsy) {
        this.rootView = rootView;
        this.videoGsy = videoGsy;
    }

@NonNull
@Override
public FrameLayout getRoot() {
    return rootView;
}

@NonNull
public static PopVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static PopVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_video, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static PopVideoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId:
    {
        id = R.id.videoGsy;
        // findViewById is generic, so this assignment casts its result. A view with this id but a
        // different class throws ClassCastException here instead of reaching the missing-view
        // path.
        SmartPickVideo videoGsy = rootView.findViewById(id);
        if (videoGsy == null) {
            break missingId;
        }

        // The root is cast to FrameLayout, so the layout's top element must be one.
        return new PopVideoBinding((FrameLayout) rootView, videoGsy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
