/*
 * Binds the pop_call_telephone layout to typed references: a LinearLayout root holding two
 * TextViews, tvCancel and tvSure, and a PhoneTextview, tvTip. Both inflate overloads end in bind,
 * which finds each child by id once, so callers read the public final fields instead of calling
 * findViewById again. The one-argument inflate passes a null parent and false, so the view is not
 * attached and gets no layout params from a parent. bind throws if any of the three ids is absent
 * under the root.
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
import com.nortaro.aie_teacher.weight.PhoneTextview;

public final class PopCallTelephoneBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvSure;

    @NonNull
    public final PhoneTextview tvTip;

    private PopCallTelephoneBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
            @NonNull TextView tvSure, @NonNull PhoneTextview tvTip) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvSure = tvSure;
        this.tvTip = tvTip;
    }

@NonNull
@Override
public LinearLayout getRoot() {
    return rootView;
}

@NonNull
public static PopCallTelephoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static PopCallTelephoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the inflater uses parent only to build layout params.
    // Attaching happens on the next line, and attachToParent true with a null parent fails there
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.pop_call_telephone, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static PopCallTelephoneBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId:
    {
        id = R.id.tvCancel;
        TextView tvCancel = rootView.findViewById(id);
        if (tvCancel == null) {
            break missingId;
        }

        id = R.id.tvSure;
        TextView tvSure = rootView.findViewById(id);
        if (tvSure == null) {
            break missingId;
        }

        id = R.id.tvTip;
        PhoneTextview tvTip = rootView.findViewById(id);
        if (tvTip == null) {
            break missingId;
        }

        // The cast needs the layout's root to be a LinearLayout; any other root type throws
        // ClassCastException here.
        return new PopCallTelephoneBinding((LinearLayout) rootView, tvCancel, tvSure, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
