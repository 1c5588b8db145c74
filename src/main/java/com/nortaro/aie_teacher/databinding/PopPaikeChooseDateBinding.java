/*
 * Binds the views of the pop_paike_choose_date layout, a LinearLayout root holding two
 * LinearLayouts and four TextViews, to typed final fields. Callers either inflate the layout
 * through one of the inflate overloads, which always end in bind, or pass an already inflated root
 * straight to bind. bind looks up each child by id in a fixed order and builds the binding only
 * when every lookup succeeds. The first missing view stops it with a NullPointerException that
 * names that view's resource id.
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

public final class PopPaikeChooseDateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llStartEnd;

    @NonNull
    public final LinearLayout llStartTime;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvEndTime;

    @NonNull
    public final TextView tvStartTime;

    @NonNull
    public final TextView tvSure;

    private PopPaikeChooseDateBinding(@NonNull LinearLayout rootView,
                                      @NonNull LinearLayout llStartEnd, @NonNull LinearLayout llStartTime,
                                      @NonNull TextView tvCancel, @NonNull TextView tvEndTime,
                                      @NonNull TextView tvStartTime, @NonNull TextView tvSure) {
        this.rootView = rootView;
        this.llStartEnd = llStartEnd;
        this.llStartTime = llStartTime;
        this.tvCancel = tvCancel;
        this.tvEndTime = tvEndTime;
        this.tvStartTime = tvStartTime;
        this.tvSure = tvSure;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopPaikeChooseDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopPaikeChooseDateBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, and a non-null parent only supplies the root's layout
        // params. Attaching is done by hand below, so attachToParent true needs a non-null parent,
        // or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.pop_paike_choose_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopPaikeChooseDateBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // Each lookup sets id, then breaks out of this labeled block on null; reaching the return
        // means all six views were found.
        missingId: {
            id = R.id.llStartEnd;
            LinearLayout llStartEnd = rootView.findViewById(id);
            if (llStartEnd == null) {
                break missingId;
            }

            id = R.id.llStartTime;
            LinearLayout llStartTime = rootView.findViewById(id);
            if (llStartTime == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvEndTime;
            TextView tvEndTime = rootView.findViewById(id);
            if (tvEndTime == null) {
                break missingId;
            }

            id = R.id.tvStartTime;
            TextView tvStartTime = rootView.findViewById(id);
            if (tvStartTime == null) {
                break missingId;
            }

            id = R.id.tvSure;
            TextView tvSure = rootView.findViewById(id);
            if (tvSure == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, after every lookup
            // has passed.
            return new PopPaikeChooseDateBinding((LinearLayout) rootView, llStartEnd, llStartTime,
                    tvCancel, tvEndTime, tvStartTime, tvSure);
        }
        // Builds the message from the failing id. For example, if tvCancel is absent, both
        // LinearLayout lookups pass, id is R.id.tvCancel, and its resource name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
