/*
 * Binds the pop_filter_date layout: a LinearLayout root with four TextViews, tvStartDate,
 * tvEndDate, tvReset and tvSure. inflate always hands off to bind, which fetches the children by
 * id in the order end date, reset, start date, sure, and builds the holder only when all four
 * exist. Callers then use the public fields directly; the holder keeps no state beyond these
 * references and the root.
 */
package com.selmelor.module_jiameng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selmelor.module_jiameng.R;

public final class PopFilterDateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvEndDate;

    @NonNull
    public final TextView tvReset;

    @NonNull
    public final TextView tvStartDate;

    @NonNull
    public final TextView tvSure;

    private PopFilterDateBinding(@NonNull LinearLayout rootView, @NonNull TextView tvEndDate,
            @NonNull TextView tvReset, @NonNull TextView tvStartDate, @NonNull TextView tvSure) {
        this.rootView = rootView;
        this.tvEndDate = tvEndDate;
        this.tvReset = tvReset;
        this.tvStartDate = tvStartDate;
        this.tvSure = tvSure;
    }

@NonNull
@Override
public LinearLayout getRoot() {
    return rootView;
}

@NonNull
public static PopFilterDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static PopFilterDateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching, and a non-null parent only shapes the root's
    // layout params. attachToParent true requires parent to be non-null for the addView call.
    View root = inflater.inflate(R.layout.pop_filter_date, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static PopFilterDateBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId:
    {
        // If tvEndDate and tvStartDate were both missing, the error would name tvEndDate, because
        // it is checked first and the block exits on the first null.
        id = R.id.tvEndDate;
        TextView tvEndDate = rootView.findViewById(id);
        if (tvEndDate == null) {
            break missingId;
        }

        id = R.id.tvReset;
        TextView tvReset = rootView.findViewById(id);
        if (tvReset == null) {
            break missingId;
        }

        id = R.id.tvStartDate;
        TextView tvStartDate = rootView.findViewById(id);
        if (tvStartDate == null) {
            break missingId;
        }

        id = R.id.tvSure;
        TextView tvSure = rootView.findViewById(id);
        if (tvSure == null) {
            break missingId;
        }

        return new PopFilterDateBinding((LinearLayout) rootView, tvEndDate, tvReset, tvStartDate,
                tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
