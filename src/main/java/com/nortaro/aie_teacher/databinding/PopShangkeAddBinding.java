/*
 * Exposes a Button, an ImageView and three TextViews of the pop_shangke_add layout, rooted in a
 * LinearLayout, as final fields. The inflate overloads inflate the layout and pass its root to
 * bind, and bind can also be called directly on a root inflated elsewhere. Lookups run in the
 * order of the constructor's parameters. The first absent view stops bind with a
 * NullPointerException.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;

public final class PopShangkeAddBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnShangkeSave;

    @NonNull
    public final ImageView ivShangkeClose;

    @NonNull
    public final TextView tvShangkeDuration;

    @NonNull
    public final TextView tvShangkeTime;

    @NonNull
    public final TextView tvXiakeTime;

    private PopShangkeAddBinding(@NonNull LinearLayout rootView, @NonNull Button btnShangkeSave,
                                 @NonNull ImageView ivShangkeClose, @NonNull TextView tvShangkeDuration,
                                 @NonNull TextView tvShangkeTime, @NonNull TextView tvXiakeTime) {
        this.rootView = rootView;
        this.btnShangkeSave = btnShangkeSave;
        this.ivShangkeClose = ivShangkeClose;
        this.tvShangkeDuration = tvShangkeDuration;
        this.tvShangkeTime = tvShangkeTime;
        this.tvXiakeTime = tvXiakeTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopShangkeAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopShangkeAddBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and then calling addView gives the same tree as
        // attaching directly. It also means bind still receives the layout's own root rather than
        // the parent.
        View root = inflater.inflate(R.layout.pop_shangke_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopShangkeAddBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // Each lookup assigns id first and breaks out on null, so at the error below id names the
        // first missing view. For example, if tvShangkeTime and tvXiakeTime are both absent, three
        // lookups succeed and the message names tvShangkeTime.
        missingId: {
            id = R.id.btnShangkeSave;
            Button btnShangkeSave = rootView.findViewById(id);
            if (btnShangkeSave == null) {
                break missingId;
            }

            id = R.id.ivShangkeClose;
            ImageView ivShangkeClose = rootView.findViewById(id);
            if (ivShangkeClose == null) {
                break missingId;
            }

            id = R.id.tvShangkeDuration;
            TextView tvShangkeDuration = rootView.findViewById(id);
            if (tvShangkeDuration == null) {
                break missingId;
            }

            id = R.id.tvShangkeTime;
            TextView tvShangkeTime = rootView.findViewById(id);
            if (tvShangkeTime == null) {
                break missingId;
            }

            id = R.id.tvXiakeTime;
            TextView tvXiakeTime = rootView.findViewById(id);
            if (tvXiakeTime == null) {
                break missingId;
            }

            // Reached only after all five children are found; the root is cast to LinearLayout.
            return new PopShangkeAddBinding((LinearLayout) rootView, btnShangkeSave, ivShangkeClose,
                    tvShangkeDuration, tvShangkeTime, tvXiakeTime);
        }
        // getResourceName turns the integer id into a readable package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
