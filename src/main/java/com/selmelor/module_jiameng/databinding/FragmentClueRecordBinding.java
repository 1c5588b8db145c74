/*
 * Binds the views of the fragment_clue_record layout to typed final fields: two ViewStubs and a
 * RecyclerView under a FrameLayout root. inflate inflates the layout and passes the root to bind,
 * and bind can also take a root inflated elsewhere. It checks the three ids in order and throws a
 * NullPointerException naming the first one missing.
 */
package com.selmelor.module_jiameng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selmelor.module_jiameng.R;

public final class FragmentClueRecordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewStub badNetworkImage;

  @NonNull
  public final ViewStub noContentView;

  @NonNull
  public final RecyclerView rvRecord;

  private FragmentClueRecordBinding(@NonNull FrameLayout rootView,
      @NonNull ViewStub badNetworkImage, @NonNull ViewStub noContentView,
      @NonNull RecyclerView rvRecord) {
    this.rootView = rootView;
    this.badNetworkImage = badNetworkImage;
    this.noContentView = noContentView;
    this.rvRecord = rvRecord;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClueRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClueRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here the inflater only borrows the parent for layout params. The root joins the
    // parent solely through the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_clue_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClueRecordBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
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

      id = R.id.rvRecord;
      RecyclerView rvRecord = rootView.findViewById(id);
      if (rvRecord == null) {
        break missingId;
      }

      return new FragmentClueRecordBinding((FrameLayout) rootView, badNetworkImage, noContentView,
          rvRecord);
    }
    // This line is reached only through a break, so id still holds the id of the missing view.
    // getResourceName turns that id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
