/*
 * Binds fourteen named views of the activity_paike_dianming layout, rooted at a LinearLayout, into
 * final fields. Either inflate overload inflates that layout and delegates to bind, and bind can
 * also wrap a root inflated elsewhere. bind looks up badNetworkView, btnSure, the hour and student
 * controls, noContentView, recyclerView and then the five TextViews, in that order, and throws
 * naming the first id it cannot find. Fields are filled only after every lookup succeeds, so no
 * returned binding carries a null view.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;

public final class ActivityPaikeDianmingBinding implements ViewBinding {
  /**
   * Outermost view, returned by getRoot typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A lazy placeholder that is removed from the hierarchy once inflated, after which this field
   * refers to a detached stub that throws if inflated again.
   */
  @NonNull
  public final ViewStub badNetworkView;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final EditText etExpendHour;

  @NonNull
  public final ImageView ivStudentAdd;

  @NonNull
  public final ImageView ivStudentRemove;

  /**
   * llDeductHour and llExpendHour are distinct containers, and both must exist in the layout for
   * bind to succeed; findViewById finds them whatever their visibility.
   */
  @NonNull
  public final LinearLayout llDeductHour;

  @NonNull
  public final LinearLayout llExpendHour;

  /**
   * Same single-use stub rule as badNetworkView applies here.
   */
  @NonNull
  public final ViewStub noContentView;

  /**
   * bind only finds the RecyclerView and gives it no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvClassroomName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPeopleNum;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so the only route to an instance is bind after all fourteen lookups have passed.
   */
  private ActivityPaikeDianmingBinding(@NonNull LinearLayout rootView,
      @NonNull ViewStub badNetworkView, @NonNull Button btnSure, @NonNull EditText etExpendHour,
      @NonNull ImageView ivStudentAdd, @NonNull ImageView ivStudentRemove,
      @NonNull LinearLayout llDeductHour, @NonNull LinearLayout llExpendHour,
      @NonNull ViewStub noContentView, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvClassroomName, @NonNull TextView tvDate, @NonNull TextView tvPeopleNum,
      @NonNull TextView tvTeacherName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.badNetworkView = badNetworkView;
    this.btnSure = btnSure;
    this.etExpendHour = etExpendHour;
    this.ivStudentAdd = ivStudentAdd;
    this.ivStudentRemove = ivStudentRemove;
    this.llDeductHour = llDeductHour;
    this.llExpendHour = llExpendHour;
    this.noContentView = noContentView;
    this.recyclerView = recyclerView;
    this.tvClassroomName = tvClassroomName;
    this.tvDate = tvDate;
    this.tvPeopleNum = tvPeopleNum;
    this.tvTeacherName = tvTeacherName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaikeDianmingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaikeDianmingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the parent only shapes layout params; the explicit addView
    // below attaches only on request.
    View root = inflater.inflate(R.layout.activity_paike_dianming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaikeDianmingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.badNetworkView;
      ViewStub badNetworkView = rootView.findViewById(id);
      if (badNetworkView == null) {
        break missingId;
      }

      id = R.id.btnSure;
      Button btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.etExpendHour;
      // findViewById casts to this variable's type, so a widget of another class under this id
      // throws ClassCastException here rather than the missing-view error.
      EditText etExpendHour = rootView.findViewById(id);
      if (etExpendHour == null) {
        break missingId;
      }

      id = R.id.ivStudentAdd;
      ImageView ivStudentAdd = rootView.findViewById(id);
      if (ivStudentAdd == null) {
        break missingId;
      }

      id = R.id.ivStudentRemove;
      ImageView ivStudentRemove = rootView.findViewById(id);
      if (ivStudentRemove == null) {
        break missingId;
      }

      id = R.id.llDeductHour;
      LinearLayout llDeductHour = rootView.findViewById(id);
      if (llDeductHour == null) {
        break missingId;
      }

      id = R.id.llExpendHour;
      LinearLayout llExpendHour = rootView.findViewById(id);
      if (llExpendHour == null) {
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

      id = R.id.tvClassroomName;
      TextView tvClassroomName = rootView.findViewById(id);
      if (tvClassroomName == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvPeopleNum;
      TextView tvPeopleNum = rootView.findViewById(id);
      if (tvPeopleNum == null) {
        break missingId;
      }

      id = R.id.tvTeacherName;
      TextView tvTeacherName = rootView.findViewById(id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root has to be a LinearLayout, otherwise this cast throws ClassCastException after all
      // lookups have passed.
      return new ActivityPaikeDianmingBinding((LinearLayout) rootView, badNetworkView, btnSure,
          etExpendHour, ivStudentAdd, ivStudentRemove, llDeductHour, llExpendHour, noContentView,
          recyclerView, tvClassroomName, tvDate, tvPeopleNum, tvTeacherName, tvTime);
    }
    // Example: in a layout lacking tvDate, id still holds R.id.tvDate when the block is left, so
    // the message reads Missing required view with ID: followed by a name like
    // com.nortaro.aie_teacher:id/tvDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
