/*
 * Binds the activity_banji_details layout to ten typed child references under a LinearLayout root:
 * two ViewStub placeholders, two LinearLayout sections, a RecyclerView and five TextViews. Callers
 * get an instance through inflate, which creates the tree from the layout resource, or through
 * bind on a tree that already exists; inflate always ends in bind. bind resolves the children one
 * by one. It either returns a fully populated holder with final fields or throws naming the first
 * id it could not find, so a caller never sees a partly filled binding.
 */
package com.nortaro.aie_teacher.databinding;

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

import com.nortaro.aie_teacher.R;

public final class ActivityBanjiDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewStub badNetworkView;

  @NonNull
  public final LinearLayout llRemove;

  @NonNull
  public final LinearLayout llTeacher;

  @NonNull
  public final ViewStub noContentView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvClassNumber;

  @NonNull
  public final TextView tvClassroomName;

  @NonNull
  public final TextView tvClassroomTeacher;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTypeName;

  /**
   * Private so that only bind creates instances, which guarantees every argument was checked for
   * null before construction.
   */
  private ActivityBanjiDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ViewStub badNetworkView, @NonNull LinearLayout llRemove,
      @NonNull LinearLayout llTeacher, @NonNull ViewStub noContentView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvClassNumber,
      @NonNull TextView tvClassroomName, @NonNull TextView tvClassroomTeacher,
      @NonNull TextView tvTime, @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.badNetworkView = badNetworkView;
    this.llRemove = llRemove;
    this.llTeacher = llTeacher;
    this.noContentView = noContentView;
    this.recyclerView = recyclerView;
    this.tvClassNumber = tvClassNumber;
    this.tvClassroomName = tvClassroomName;
    this.tvClassroomTeacher = tvClassroomTeacher;
    this.tvTime = tvTime;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBanjiDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not turn the root's own layout_ attributes from the XML
    // into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBanjiDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the inflated root itself; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_banji_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBanjiDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order from badNetworkView to tvTypeName. For example, if
    // tvClassroomName is absent, id still holds R.id.tvClassroomName when the break lands after
    // this block, and the remaining three lookups never run.
    missingId: {
      id = R.id.badNetworkView;
      ViewStub badNetworkView = rootView.findViewById(id);
      if (badNetworkView == null) {
        break missingId;
      }

      id = R.id.llRemove;
      LinearLayout llRemove = rootView.findViewById(id);
      if (llRemove == null) {
        break missingId;
      }

      id = R.id.llTeacher;
      LinearLayout llTeacher = rootView.findViewById(id);
      if (llTeacher == null) {
        break missingId;
      }

      id = R.id.noContentView;
      ViewStub noContentView = rootView.findViewById(id);
      if (noContentView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvClassNumber;
      TextView tvClassNumber = rootView.findViewById(id);
      if (tvClassNumber == null) {
        break missingId;
      }

      id = R.id.tvClassroomName;
      TextView tvClassroomName = rootView.findViewById(id);
      if (tvClassroomName == null) {
        break missingId;
      }

      id = R.id.tvClassroomTeacher;
      TextView tvClassroomTeacher = rootView.findViewById(id);
      if (tvClassroomTeacher == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTypeName;
      TextView tvTypeName = rootView.findViewById(id);
      if (tvTypeName == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a LinearLayout; otherwise
      // ClassCastException is thrown instead of the missing-id error.
      return new ActivityBanjiDetailsBinding((LinearLayout) rootView, badNetworkView, llRemove,
          llTeacher, noContentView, recyclerView, tvClassNumber, tvClassroomName, tvClassroomTeacher,
          tvTime, tvTypeName);
    }
    // Converts the numeric id to its package:type/entry name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
