/*
 * Binds the popup_video_answer_cup layout, a FrameLayout root holding one ImageView exposed as
 * ivCup. inflate delegates to bind, which either finds ivCup under the root and returns the
 * binding or throws a NullPointerException naming the missing id.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;

public final class PopupVideoAnswerCupBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivCup;

    private PopupVideoAnswerCupBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCup) {
        this.rootView = rootView;
        this.ivCup = ivCup;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupVideoAnswerCupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupVideoAnswerCupBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself; attachToParent true adds the root to parent
        // afterwards, so parent must then be non-null.
        View root = inflater.inflate(R.layout.popup_video_answer_cup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupVideoAnswerCupBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // A null ivCup breaks out of this block, leaving id set for the resource name below.
        missingId: {
            id = R.id.ivCup;
            ImageView ivCup = rootView.findViewById(id);
            if (ivCup == null) {
                break missingId;
            }

            return new PopupVideoAnswerCupBinding((FrameLayout) rootView, ivCup);
        }
        // getResourceName converts the id to its package:type/entry form for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
