/*
 * Binds the pop_clue_classify layout, whose root is a CardView, to its two TextViews, tvAddClue
 * and tvGetClue. Either inflate overload ends in bind, which looks up both ids under the root in
 * order and returns a holder whose fields stay fixed for its lifetime. If tvAddClue is missing,
 * the exception names it without tvGetClue ever being checked, because the labeled block exits at
 * the first null.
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

public final class PopClueClassifyBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView tvAddClue;

    @NonNull
    public final TextView tvGetClue;

    private PopClueClassifyBinding(@NonNull CardView rootView, @NonNull TextView tvAddClue,
            @NonNull TextView tvGetClue) {
        this.rootView = rootView;
        this.tvAddClue = tvAddClue;
        this.tvGetClue = tvGetClue;
    }

@NonNull
@Override
public CardView getRoot() {
    return rootView;
}

@NonNull
public static PopClueClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static PopClueClassifyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_clue_classify, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static PopClueClassifyBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId:
    {
        id = R.id.tvAddClue;
        TextView tvAddClue = rootView.findViewById(id);
        if (tvAddClue == null) {
            break missingId;
        }

        id = R.id.tvGetClue;
        TextView tvGetClue = rootView.findViewById(id);
        if (tvGetClue == null) {
            break missingId;
        }

        // This is reached only when both lookups succeeded, and the root must itself be a CardView
        // or the cast throws ClassCastException.
        return new PopClueClassifyBinding((CardView) rootView, tvAddClue, tvGetClue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
