/*
 * Binds the activity_all_campus layout: a LinearLayout root with the badNetworkView and
 * noContentView ViewStubs and the rvAllCampus RecyclerView. The inflate overloads inflate without
 * attaching and pass the root to bind, which resolves the three views in that order and throws on
 * the first one missing.
 */
package com.telratia.module_zhengshi_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telratia.module_zhengshi_student.R;

public final class ActivityAllCampusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ViewStub stays an empty placeholder in the hierarchy until something inflates it, so callers
   * decide when its content appears.
   */
  @NonNull
  public final ViewStub badNetworkView;

  @NonNull
  public final ViewStub noContentView;

  @NonNull
  public final RecyclerView rvAllCampus;

  private ActivityAllCampusBinding(@NonNull LinearLayout rootView,
      @NonNull ViewStub badNetworkView, @NonNull ViewStub noContentView,
      @NonNull RecyclerView rvAllCampus) {
    this.rootView = rootView;
    this.badNetworkView = badNetworkView;
    this.noContentView = noContentView;
    this.rvAllCampus = rvAllCampus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllCampusBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-derived layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllCampusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_all_campus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllCampusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup, so a failure leaves it naming the missing view. If only
      // rvAllCampus is absent, the first two lookups pass and the message names rvAllCampus.
      id = R.id.badNetworkView;
      ViewStub badNetworkView = rootView.findViewById(id);
      if (badNetworkView == null) {
        break missingId;
      }

      id = R.id.noContentView;
      ViewStub noContentView = rootView.findViewById(id);
      if (noContentView == null) {
        break missingId;
      }

      id = R.id.rvAllCampus;
      RecyclerView rvAllCampus = rootView.findViewById(id);
      if (rvAllCampus == null) {
        break missingId;
      }

      return new ActivityAllCampusBinding((LinearLayout) rootView, badNetworkView, noContentView,
          rvAllCampus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
