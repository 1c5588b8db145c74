/*
 * Binds the frag_student_details_kebiao layout, whose LinearLayout root holds two ViewStub
 * placeholders and one RecyclerView. The inflate overloads inflate the layout and hand its root to
 * bind, which fetches the three views. A successful bind yields an object whose fields are all
 * non-null; a failed one throws before any object exists.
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

public final class FragStudentDetailsKebiaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewStub badNetworkView;

  @NonNull
  public final ViewStub noContentView;

  @NonNull
  public final RecyclerView rvKebiao;

  private FragStudentDetailsKebiaoBinding(@NonNull LinearLayout rootView,
      @NonNull ViewStub badNetworkView, @NonNull ViewStub noContentView,
      @NonNull RecyclerView rvKebiao) {
    this.rootView = rootView;
    this.badNetworkView = badNetworkView;
    this.noContentView = noContentView;
    this.rvKebiao = rvKebiao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragStudentDetailsKebiaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragStudentDetailsKebiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the inflated layout's top view.
    // Attachment, if asked for, is done by the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.frag_student_details_kebiao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragStudentDetailsKebiaoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and the first null breaks out, so only the earliest missing ID is
    // reported even when several are absent.
    missingId: {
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

      id = R.id.rvKebiao;
      RecyclerView rvKebiao = rootView.findViewById(id);
      if (rvKebiao == null) {
        break missingId;
      }

      return new FragStudentDetailsKebiaoBinding((LinearLayout) rootView, badNetworkView,
          noContentView, rvKebiao);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
