/*
 * Binds the popup_kecheng_used_function layout, a FrameLayout root with one RecyclerView exposed
 * as recyclerViewUsedFun. inflate always hands the inflated root to bind. bind returns the binding
 * when that RecyclerView is found and otherwise throws a NullPointerException naming its id.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;

public final class PopupKechengUsedFunctionBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView recyclerViewUsedFun;

    private PopupKechengUsedFunctionBinding(@NonNull FrameLayout rootView,
                                            @NonNull RecyclerView recyclerViewUsedFun) {
        this.rootView = rootView;
        this.recyclerViewUsedFun = recyclerViewUsedFun;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupKechengUsedFunctionBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the full overload with a null parent and attachToParent false, so the root is
        // returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupKechengUsedFunctionBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by hand after inflation; a true value with a null parent
        // throws at addView.
        View root = inflater.inflate(R.layout.popup_kecheng_used_function, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupKechengUsedFunctionBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        missingId: {
            // This is the only lookup; a null result breaks out with id set for the message.
            id = R.id.recyclerViewUsedFun;
            RecyclerView recyclerViewUsedFun = rootView.findViewById(id);
            if (recyclerViewUsedFun == null) {
                break missingId;
            }

            // The root is cast to FrameLayout; another root type throws ClassCastException.
            return new PopupKechengUsedFunctionBinding((FrameLayout) rootView, recyclerViewUsedFun);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
