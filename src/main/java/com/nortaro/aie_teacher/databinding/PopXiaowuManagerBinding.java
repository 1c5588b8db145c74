/*
 * Binds the pop_xiaowu_manager layout, a FrameLayout root with a RecyclerView and a TextView, and
 * exposes the root a second time as flXiaowuManager. inflate delegates to bind, which casts the
 * root and then looks up rvXiaowuManager and tvDone in that order. It throws a
 * NullPointerException naming the first one missing.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;

public final class PopXiaowuManagerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flXiaowuManager;

    @NonNull
    public final RecyclerView rvXiaowuManager;

    @NonNull
    public final TextView tvDone;

    private PopXiaowuManagerBinding(@NonNull FrameLayout rootView,
                                    @NonNull FrameLayout flXiaowuManager,
                                    @NonNull RecyclerView rvXiaowuManager, @NonNull TextView tvDone) {
        this.rootView = rootView;
        this.flXiaowuManager = flXiaowuManager;
        this.rvXiaowuManager = rvXiaowuManager;
        this.tvDone = tvDone;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopXiaowuManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopXiaowuManagerBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; parent only lends layout params unless attachToParent asks for
        // addView.
        View root = inflater.inflate(R.layout.pop_xiaowu_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopXiaowuManagerBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        missingId: {
            // flXiaowuManager is the root cast to FrameLayout rather than a found child. It needs
            // no id, and a wrong root type throws ClassCastException before any lookup.
            FrameLayout flXiaowuManager = (FrameLayout) rootView;

            // From here, each null result breaks out with id set. If rvXiaowuManager is absent,
            // the message names it even when tvDone is also absent.
            id = R.id.rvXiaowuManager;
            RecyclerView rvXiaowuManager = rootView.findViewById(id);
            if (rvXiaowuManager == null) {
                break missingId;
            }

            id = R.id.tvDone;
            TextView tvDone = rootView.findViewById(id);
            if (tvDone == null) {
                break missingId;
            }

            // The root and flXiaowuManager are passed as the same view.
            return new PopXiaowuManagerBinding((FrameLayout) rootView, flXiaowuManager,
                    rvXiaowuManager, tvDone);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
