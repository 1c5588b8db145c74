/*
 * Wraps the pop_poster layout, whose root is a LinearLayout, in an object holding six typed child
 * views. Either inflate overload produces the tree and delegates to bind. bind looks up the
 * children by ID, in the order they are declared, before constructing the instance, so any
 * instance holds only non-null references. If a child is missing, a NullPointerException naming
 * that ID is thrown and no object is returned.
 */
package com.nortaro.module_sports.databinding;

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

import com.nortaro.module_sports.R;

public final class PopPosterBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its type matches the LinearLayout cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flPopPoster;

  @NonNull
  public final ImageView ivSportErweima;

  @NonNull
  public final ImageView ivSportShareLogo;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSharePoster;

  @NonNull
  public final TextView tvTestReportName;

  private PopPosterBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flPopPoster,
      @NonNull ImageView ivSportErweima, @NonNull ImageView ivSportShareLogo,
      @NonNull TextView tvSave, @NonNull TextView tvSharePoster,
      @NonNull TextView tvTestReportName) {
    this.rootView = rootView;
    this.flPopPoster = flPopPoster;
    this.ivSportErweima = ivSportErweima;
    this.ivSportShareLogo = ivSportShareLogo;
    this.tvSave = tvSave;
    this.tvSharePoster = tvSharePoster;
    this.tvTestReportName = tvTestReportName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPosterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. A supplied parent only shapes the root's layout parameters,
    // and the actual attach happens below so the result can still go through bind.
    View root = inflater.inflate(R.layout.pop_poster, parent, false);
    // Requesting attachment with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPosterBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, id is set to the ID being looked up. A break therefore leaves id on the
    // first absent view. For example, with flPopPoster and both ImageViews found but tvSave
    // absent, id is R.id.tvSave, and tvSharePoster and tvTestReportName are never looked up.
    missingId: {
      id = R.id.flPopPoster;
      FrameLayout flPopPoster = rootView.findViewById(id);
      if (flPopPoster == null) {
        break missingId;
      }

      id = R.id.ivSportErweima;
      ImageView ivSportErweima = rootView.findViewById(id);
      if (ivSportErweima == null) {
        break missingId;
      }

      id = R.id.ivSportShareLogo;
      ImageView ivSportShareLogo = rootView.findViewById(id);
      if (ivSportShareLogo == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvSharePoster;
      TextView tvSharePoster = rootView.findViewById(id);
      if (tvSharePoster == null) {
        break missingId;
      }

      id = R.id.tvTestReportName;
      TextView tvTestReportName = rootView.findViewById(id);
      if (tvTestReportName == null) {
        break missingId;
      }

      // All six views were found. The cast requires the root itself to be a LinearLayout.
      return new PopPosterBinding((LinearLayout) rootView, flPopPoster, ivSportErweima,
          ivSportShareLogo, tvSave, tvSharePoster, tvTestReportName);
    }
    // Maps the failing ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
