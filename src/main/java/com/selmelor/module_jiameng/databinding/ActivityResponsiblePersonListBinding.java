package com.selmelor.module_jiameng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selmelor.module_jiameng.R;

/**
 * A view binding class for the resource {@code activity_responsible_person_list.xml}. <br/><br/>
 * This class provides access to a file's Views by an {@code id} in the layout file. In addition, its
 * {@link #inflate(LayoutInflater)} method can be used to create a new instance of the {@link ViewBinding} class and
 * inflate the resource into it.
 */
public final class ActivityResponsiblePersonListBinding implements ViewBinding {
  /**
   * Root is the layout's top-level LinearLayout; bind casts the view it is given to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the stub itself. Once a ViewStub is inflated it removes itself from the hierarchy, so
   * this reference then points to a detached view.
   */
  @NonNull
  public final ViewStub badNetworkImage;

  @NonNull
  public final ViewStub noContentView;

  @NonNull
  public final RecyclerView rvAllName;

  @NonNull
  public final TextView tvChooseName;

  @NonNull
  public final TextView tvChooseSure;

  private ActivityResponsiblePersonListBinding(@NonNull LinearLayout rootView,
      @NonNull ViewStub badNetworkImage, @NonNull ViewStub noContentView,
      @NonNull RecyclerView rvAllName, @NonNull TextView tvChooseName,
      @NonNull TextView tvChooseSure) {
    this.rootView = rootView;
    this.badNetworkImage = badNetworkImage;
    this.noContentView = noContentView;
    this.rvAllName = rvAllName;
    this.tvChooseName = tvChooseName;
    this.tvChooseSure = tvChooseSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResponsiblePersonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResponsiblePersonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the returned view is the root rather than parent. The root's layout
    // params are still built from parent when one is given.
    View root = inflater.inflate(R.layout.activity_responsible_person_list, parent, false);
    // A true flag with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResponsiblePersonListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, keeping its id for the error message.
    int id;
    missingId: {
      // The stubs must still be in the tree when bind runs. After a stub has been inflated its id
      // is no longer found, and binding fails here.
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

      id = R.id.rvAllName;
      RecyclerView rvAllName = rootView.findViewById(id);
      if (rvAllName == null) {
        break missingId;
      }

      id = R.id.tvChooseName;
      TextView tvChooseName = rootView.findViewById(id);
      if (tvChooseName == null) {
        break missingId;
      }

      id = R.id.tvChooseSure;
      TextView tvChooseSure = rootView.findViewById(id);
      if (tvChooseSure == null) {
        break missingId;
      }

      // ClassCastException if rootView is not a LinearLayout.
      return new ActivityResponsiblePersonListBinding((LinearLayout) rootView, badNetworkImage,
          noContentView, rvAllName, tvChooseName, tvChooseSure);
    }
    // Reached only through a break; id is the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
