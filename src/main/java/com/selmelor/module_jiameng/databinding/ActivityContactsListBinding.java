/*
 * Binds the activity_contacts_list layout and exposes its RecyclerView and its two ViewStub
 * placeholders alongside the LinearLayout root. Both inflate overloads end in bind. bind requires
 * all three views to exist and throws with the resource name of the first one it cannot find.
 */
package com.selmelor.module_jiameng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selmelor.module_jiameng.R;

public final class ActivityContactsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a ViewStub, not as the view it inflates into; once inflated, a stub removes itself
   * from the hierarchy, so this field then points at a view that is no longer displayed.
   */
  @NonNull
  public final ViewStub badNetworkImage;

  @NonNull
  public final ViewStub noContentView;

  @NonNull
  public final RecyclerView rvContactsOfAll;

  private ActivityContactsListBinding(@NonNull LinearLayout rootView,
      @NonNull ViewStub badNetworkImage, @NonNull ViewStub noContentView,
      @NonNull RecyclerView rvContactsOfAll) {
    this.rootView = rootView;
    this.badNetworkImage = badNetworkImage;
    this.noContentView = noContentView;
    this.rvContactsOfAll = rvContactsOfAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root; attaching happens separately, so the same
    // bind path serves both the attached and the detached case.
    View root = inflater.inflate(R.layout.activity_contacts_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactsListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // A lookup that returns null breaks past the return to the error path, leaving id set to the
    // id of the view that failed.
    missingId: {
      id = R.id.badNetworkImage;
      ViewStub badNetworkImage = rootView.findViewById(id);
      if (badNetworkImage == null) {
        break missingId;
      }

      id = R.id.noContentView;
      ViewStub noContentView = rootView.findViewById(id);
      if (noContentView == null) {
        break missingId;
      }

      id = R.id.rvContactsOfAll;
      RecyclerView rvContactsOfAll = rootView.findViewById(id);
      if (rvContactsOfAll == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new ActivityContactsListBinding((LinearLayout) rootView, badNetworkImage,
          noContentView, rvContactsOfAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
