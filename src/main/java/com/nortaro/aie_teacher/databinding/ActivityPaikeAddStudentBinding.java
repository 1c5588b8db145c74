/*
 * Gives typed, checked access to the views of the activity_paike_add_student layout, whose root is
 * a LinearLayout. Both inflate overloads inflate that layout and hand its root to bind, and bind
 * can also be called on a root inflated some other way. bind finds eight required descendants by
 * id in a fixed order and throws on the first one absent, so a returned object never holds a null
 * view. Every field is final and set once in the private constructor, and the object keeps no
 * state beyond those references.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;

public final class ActivityPaikeAddStudentBinding implements ViewBinding {
  /**
   * Outermost view of the layout, typed as a LinearLayout because bind casts to it, and reached
   * only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ViewStub is a lazy placeholder that is removed from the hierarchy once inflated, so after
   * that this field points at a detached stub and inflating it again throws IllegalStateException.
   */
  @NonNull
  public final ViewStub badNetworkView;

  @NonNull
  public final EditText etSousuo;

  @NonNull
  public final LinearLayout llShaixuan;

  @NonNull
  public final ViewStub noContentView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvStudentNum;

  @NonNull
  public final TextView tvSure;

  /**
   * Private, so an instance can only come from bind after every view has been found.
   */
  private ActivityPaikeAddStudentBinding(@NonNull LinearLayout rootView,
      @NonNull ViewStub badNetworkView, @NonNull EditText etSousuo,
      @NonNull LinearLayout llShaixuan, @NonNull ViewStub noContentView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TextView tvStudentNum, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.badNetworkView = badNetworkView;
    this.etSousuo = etSousuo;
    this.llShaixuan = llShaixuan;
    this.noContentView = noContentView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvStudentNum = tvStudentNum;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaikeAddStudentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-derived layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaikeAddStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build matching layout
    // params; when attaching is wanted, addView below does it.
    View root = inflater.inflate(R.layout.activity_paike_add_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaikeAddStudentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.badNetworkView;
      ViewStub badNetworkView = rootView.findViewById(id);
      if (badNetworkView == null) {
        break missingId;
      }

      id = R.id.etSousuo;
      EditText etSousuo = rootView.findViewById(id);
      if (etSousuo == null) {
        break missingId;
      }

      id = R.id.llShaixuan;
      LinearLayout llShaixuan = rootView.findViewById(id);
      if (llShaixuan == null) {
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

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvStudentNum;
      TextView tvStudentNum = rootView.findViewById(id);
      if (tvStudentNum == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // The cast is checked only at run time, so a root of another type throws ClassCastException
      // here even after all lookups passed.
      return new ActivityPaikeAddStudentBinding((LinearLayout) rootView, badNetworkView, etSousuo,
          llShaixuan, noContentView, recyclerView, refreshLayout, tvStudentNum, tvSure);
    }
    // Example: with tvSure absent, id still holds R.id.tvSure when the break fires, and the
    // message ends with its full name in package:type/entry form, such as
    // com.nortaro.aie_teacher:id/tvSure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
