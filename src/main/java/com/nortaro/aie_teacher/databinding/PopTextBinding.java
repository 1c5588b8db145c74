/*
 * Binds the pop_text layout, whose root is a FrameLayout, and exposes that same root a second time
 * as flWebView. bind does no child lookup, so it cannot fail on a missing view; it only rejects a
 * null root and casts.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;

public final class PopTextBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flWebView;

    private PopTextBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flWebView) {
        this.rootView = rootView;
        this.flWebView = flWebView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopTextBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pop_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopTextBinding bind(@NonNull View rootView) {
        // Without this check, a null root would pass the casts below unnoticed, because casting
        // null succeeds in Java.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // flWebView and the root are the same object, so both fields and getRoot refer to one
        // view.
        FrameLayout flWebView = (FrameLayout) rootView;

        return new PopTextBinding((FrameLayout) rootView, flWebView);
    }
}
