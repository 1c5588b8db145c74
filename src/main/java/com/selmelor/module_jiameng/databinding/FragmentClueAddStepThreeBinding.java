/*
 * Holds the three views of fragment_clue_add_step_three under a LinearLayout root. inflate creates
 * that layout and calls bind, which finds llResponsiblePerson, tvResponsibleName and tvSkip in
 * that order and throws, naming the id, at the first one that is absent.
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

/**
 * View references for fragment_clue_add_step_three: the responsible person row and the skip
 * button.
 */
public final class FragmentClueAddStepThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llResponsiblePerson;

  @NonNull
  public final TextView tvResponsibleName;

  @NonNull
  public final TextView tvSkip;

  /**
   * Private; only bind constructs it, once all three views exist.
   */
  private FragmentClueAddStepThreeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llResponsiblePerson, @NonNull TextView tvResponsibleName,
      @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.llResponsiblePerson = llResponsiblePerson;
    this.tvResponsibleName = tvResponsibleName;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClueAddStepThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClueAddStepThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching and then adds the root itself; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_clue_add_step_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClueAddStepThreeBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    missingId: {
      id = R.id.llResponsiblePerson;
      LinearLayout llResponsiblePerson = rootView.findViewById(id);
      if (llResponsiblePerson == null) {
        break missingId;
      }

      // For example, if tvResponsibleName is absent, id is R.id.tvResponsibleName at the break and
      // tvSkip is not searched.
      id = R.id.tvResponsibleName;
      TextView tvResponsibleName = rootView.findViewById(id);
      if (tvResponsibleName == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      // Casting requires the layout's root to be a LinearLayout.
      return new FragmentClueAddStepThreeBinding((LinearLayout) rootView, llResponsiblePerson,
          tvResponsibleName, tvSkip);
    }
    // The resource name, not the raw integer, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
