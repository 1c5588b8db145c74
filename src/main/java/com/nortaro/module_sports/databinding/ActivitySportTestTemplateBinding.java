/*
 * Binds the activity_sport_test_template layout: a LinearLayout root with an ImageView, a
 * RecyclerView and a TextView. inflate builds it and passes the root to bind, which finds the
 * three children by id in order and throws with the first missing one's resource name, so returned
 * fields are never null.
 */
package com.nortaro.module_sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nortaro.module_sports.R;

public final class ActivitySportTestTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final RecyclerView recyclerViewTemplate;

  @NonNull
  public final TextView tvSure;

  /**
   * Private; bind is the only caller.
   */
  private ActivitySportTestTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFinish, @NonNull RecyclerView recyclerViewTemplate,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.ivFinish = ivFinish;
    this.recyclerViewTemplate = recyclerViewTemplate;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportTestTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportTestTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only; attaching happens in the next step if requested.
    View root = inflater.inflate(R.layout.activity_sport_test_template, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportTestTemplateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any failed lookup exits the block with id naming that view.
    missingId: {
      id = R.id.ivFinish;
      ImageView ivFinish = rootView.findViewById(id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.recyclerViewTemplate;
      RecyclerView recyclerViewTemplate = rootView.findViewById(id);
      if (recyclerViewTemplate == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new ActivitySportTestTemplateBinding((LinearLayout) rootView, ivFinish,
          recyclerViewTemplate, tvSure);
    }
    // Converts the id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
