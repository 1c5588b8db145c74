/*
 * Holds typed references to the two TextViews of the pop_paike_student_shaixuan layout under a
 * LinearLayout root. Both inflate overloads funnel into bind, which finds tvShiting and then
 * tvZhengshi, and throws a NullPointerException naming the first one not found.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;

public final class PopPaikeStudentShaixuanBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvShiting;

    @NonNull
    public final TextView tvZhengshi;

    private PopPaikeStudentShaixuanBinding(@NonNull LinearLayout rootView,
                                           @NonNull TextView tvShiting, @NonNull TextView tvZhengshi) {
        this.rootView = rootView;
        this.tvShiting = tvShiting;
        this.tvZhengshi = tvZhengshi;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopPaikeStudentShaixuanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopPaikeStudentShaixuanBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false leaves attaching to the check below, while parent still supplies layout
        // params; with attachToParent true, a null parent fails at addView.
        View root = inflater.inflate(R.layout.pop_paike_student_shaixuan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopPaikeStudentShaixuanBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // Control reaches the return only when both lookups pass; a break carries id to the error
        // code after the block. If both views are missing, only tvShiting is reported, because it
        // is looked up first.
        missingId: {
            id = R.id.tvShiting;
            TextView tvShiting = rootView.findViewById(id);
            if (tvShiting == null) {
                break missingId;
            }

            id = R.id.tvZhengshi;
            TextView tvZhengshi = rootView.findViewById(id);
            if (tvZhengshi == null) {
                break missingId;
            }

            // Casting the root to LinearLayout requires the layout's top element to be one;
            // otherwise a ClassCastException is thrown.
            return new PopPaikeStudentShaixuanBinding((LinearLayout) rootView, tvShiting, tvZhengshi);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
