/*
 * Binds the pop_clue_function layout, a CardView root with three TextViews: tvThreadAll,
 * tvThreadMy and tvThreadMyUnder. Both inflate overloads inflate without attaching and then hand
 * the root to bind, which checks the three ids in that order and either builds the holder or
 * throws. Views are found by id anywhere below the root, so nesting them deeper in the layout does
 * not affect binding, but renaming or removing an id does.
 */
package com.selmelor.module_jiameng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.selmelor.module_jiameng.R;

public final class PopClueFunctionBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView tvThreadAll;

    @NonNull
    public final TextView tvThreadMy;

    @NonNull
    public final TextView tvThreadMyUnder;

    private PopClueFunctionBinding(@NonNull CardView rootView, @NonNull TextView tvThreadAll,
            @NonNull TextView tvThreadMy, @NonNull TextView tvThreadMyUnder) {
        this.rootView = rootView;
        this.tvThreadAll = tvThreadAll;
        this.tvThreadMy = tvThreadMy;
        this.tvThreadMyUnder = tvThreadMyUnder;
    }

@NonNull
@Override
public CardView getRoot() {
    return rootView;
}

@NonNull
public static PopClueFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static PopClueFunctionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here. A caller passing attachToParent true must
    // also pass a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.pop_clue_function, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static PopClueFunctionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId:
    {
        id = R.id.tvThreadAll;
        TextView tvThreadAll = rootView.findViewById(id);
        if (tvThreadAll == null) {
            break missingId;
        }

        id = R.id.tvThreadMy;
        TextView tvThreadMy = rootView.findViewById(id);
        if (tvThreadMy == null) {
            break missingId;
        }

        id = R.id.tvThreadMyUnder;
        TextView tvThreadMyUnder = rootView.findViewById(id);
        if (tvThreadMyUnder == null) {
            break missingId;
        }

        return new PopClueFunctionBinding((CardView) rootView, tvThreadAll, tvThreadMy,
                tvThreadMyUnder);
    }
    // id still holds the value set before the failed lookup, so getResourceName returns the
    // package:type/entry name of the missing view. For example, if only tvThreadMyUnder is absent,
    // that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
