/*
 * Binds the popup_kecheng_all_function layout, whose LinearLayout root holds two RecyclerViews,
 * and exposes them as recyclerViewAllFunction and recyclerViewAllFunctionUsed. Inflation in either
 * overload ends in bind, and bind can also wrap a root inflated by other means. Both lists must be
 * present: bind looks them up in declaration order and throws a NullPointerException naming the
 * first one absent.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;

public final class PopupKechengAllFunctionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerViewAllFunction;

    @NonNull
    public final RecyclerView recyclerViewAllFunctionUsed;

    private PopupKechengAllFunctionBinding(@NonNull LinearLayout rootView,
                                           @NonNull RecyclerView recyclerViewAllFunction,
                                           @NonNull RecyclerView recyclerViewAllFunctionUsed) {
        this.rootView = rootView;
        this.recyclerViewAllFunction = recyclerViewAllFunction;
        this.recyclerViewAllFunctionUsed = recyclerViewAllFunctionUsed;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupKechengAllFunctionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupKechengAllFunctionBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // parent may be null. It is used for layout params during inflation and, only when
        // attachToParent is true, as the container for addView, which then requires it to be
        // non-null.
        View root = inflater.inflate(R.layout.popup_kecheng_all_function, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupKechengAllFunctionBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // There are two lookups in this block, and a break on either skips the return and lands at
        // the error code with id naming that RecyclerView. For example, if only the second is
        // missing, the message names recyclerViewAllFunctionUsed.
        missingId: {
            id = R.id.recyclerViewAllFunction;
            RecyclerView recyclerViewAllFunction = rootView.findViewById(id);
            if (recyclerViewAllFunction == null) {
                break missingId;
            }

            id = R.id.recyclerViewAllFunctionUsed;
            RecyclerView recyclerViewAllFunctionUsed = rootView.findViewById(id);
            if (recyclerViewAllFunctionUsed == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root and throws ClassCastException otherwise.
            return new PopupKechengAllFunctionBinding((LinearLayout) rootView, recyclerViewAllFunction,
                    recyclerViewAllFunctionUsed);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
