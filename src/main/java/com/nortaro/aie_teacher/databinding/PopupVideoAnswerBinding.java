/*
 * Binds the popup_video_answer layout, a LinearLayout root with a FrameLayout, a SimpleDraweeView,
 * an ImageView, a TvRecyclerView and a TextView, to typed fields. The inflate overloads inflate
 * the layout and delegate to bind, which finds each view by id in a fixed order. Any absent view
 * stops bind with a NullPointerException carrying the resource name of the first one not found, so
 * a partly matching layout never yields a binding.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.selmelor.mybase.weight_tv.TvRecyclerView;

public final class PopupVideoAnswerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flVideoTopicThumb;

    @NonNull
    public final SimpleDraweeView ivVideoTopicThumb;

    @NonNull
    public final ImageView ivVoiceTopic;

    @NonNull
    public final TvRecyclerView recyclerViewVideoAnswer;

    @NonNull
    public final TextView tvVideoTopic;

    private PopupVideoAnswerBinding(@NonNull LinearLayout rootView,
                                    @NonNull FrameLayout flVideoTopicThumb,
                                    @NonNull SimpleDraweeView ivVideoTopicThumb,
                                    @NonNull ImageView ivVoiceTopic,
                                    @NonNull TvRecyclerView recyclerViewVideoAnswer,
                                    @NonNull TextView tvVideoTopic) {
        this.rootView = rootView;
        this.flVideoTopicThumb = flVideoTopicThumb;
        this.ivVideoTopicThumb = ivVideoTopicThumb;
        this.ivVoiceTopic = ivVoiceTopic;
        this.recyclerViewVideoAnswer = recyclerViewVideoAnswer;
        this.tvVideoTopic = tvVideoTopic;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupVideoAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupVideoAnswerBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching means bind always receives the layout's own root. If parent
        // is given it supplies layout params, and addView below attaches only on request, which
        // then needs a non-null parent.
        View root = inflater.inflate(R.layout.popup_video_answer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupVideoAnswerBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // Five lookups each set id before calling findViewById and break out on null. For example,
        // if ivVoiceTopic is missing, flVideoTopicThumb and ivVideoTopicThumb are found, the third
        // lookup breaks, and the message names ivVoiceTopic without checking the last two.
        missingId: {
            id = R.id.flVideoTopicThumb;
            FrameLayout flVideoTopicThumb = rootView.findViewById(id);
            if (flVideoTopicThumb == null) {
                break missingId;
            }

            id = R.id.ivVideoTopicThumb;
            // findViewById is generic, so the result takes the SimpleDraweeView type from the
            // assignment; a view with this id of another type would throw ClassCastException here.
            SimpleDraweeView ivVideoTopicThumb = rootView.findViewById(id);
            if (ivVideoTopicThumb == null) {
                break missingId;
            }

            id = R.id.ivVoiceTopic;
            ImageView ivVoiceTopic = rootView.findViewById(id);
            if (ivVoiceTopic == null) {
                break missingId;
            }

            id = R.id.recyclerViewVideoAnswer;
            TvRecyclerView recyclerViewVideoAnswer = rootView.findViewById(id);
            if (recyclerViewVideoAnswer == null) {
                break missingId;
            }

            id = R.id.tvVideoTopic;
            TextView tvVideoTopic = rootView.findViewById(id);
            if (tvVideoTopic == null) {
                break missingId;
            }

            // The binding is built only when all five lookups succeed, and the root must be a
            // LinearLayout for this cast.
            return new PopupVideoAnswerBinding((LinearLayout) rootView, flVideoTopicThumb,
                    ivVideoTopicThumb, ivVoiceTopic, recyclerViewVideoAnswer, tvVideoTopic);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
