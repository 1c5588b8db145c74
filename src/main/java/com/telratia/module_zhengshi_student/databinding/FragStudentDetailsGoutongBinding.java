/*
 * Holds typed references to the views of the frag_student_details_goutong layout, whose root is a
 * LinearLayout. Both inflate overloads lead to bind, which looks up six child views by ID. It
 * stops at the first one it cannot find and throws an exception naming it; otherwise it passes all
 * six to the private constructor. An instance is therefore only built when every field is
 * non-null, and getRoot returns the same view the lookups ran against.
 */
package com.telratia.module_zhengshi_student.databinding;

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

import com.telratia.module_zhengshi_student.R;

public final class FragStudentDetailsGoutongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Two ViewStub placeholders are held, so the views they stand for are only built when a caller
   * inflates the stub.
   */
  @NonNull
  public final ViewStub badNetworkView;

  @NonNull
  public final LinearLayout llAddRecord;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ViewStub noContentView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvRecord;

  private FragStudentDetailsGoutongBinding(@NonNull LinearLayout rootView,
      @NonNull ViewStub badNetworkView, @NonNull LinearLayout llAddRecord,
      @NonNull LinearLayout llTop, @NonNull ViewStub noContentView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvRecord) {
    this.rootView = rootView;
    this.badNetworkView = badNetworkView;
    this.llAddRecord = llAddRecord;
    this.llTop = llTop;
    this.noContentView = noContentView;
    this.recyclerView = recyclerView;
    this.tvRecord = tvRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragStudentDetailsGoutongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the inflater returns the layout's own root, then attaches
   * it by hand. Parent is still passed so the inflater can build the root's layout params from it.
   * When attachToParent is true, parent must be non-null or addView throws.
   */
  @NonNull
  public static FragStudentDetailsGoutongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_student_details_goutong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragStudentDetailsGoutongBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup returned null. For example, a missing llTop leaves id at R.id.llTop, and the message
    // names that resource.
    int id;
    missingId: {
      id = R.id.badNetworkView;
      ViewStub badNetworkView = rootView.findViewById(id);
      if (badNetworkView == null) {
        break missingId;
      }

      id = R.id.llAddRecord;
      LinearLayout llAddRecord = rootView.findViewById(id);
      if (llAddRecord == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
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

      id = R.id.tvRecord;
      TextView tvRecord = rootView.findViewById(id);
      if (tvRecord == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast requires the bound view itself to be
      // a LinearLayout, otherwise it throws a ClassCastException.
      return new FragStudentDetailsGoutongBinding((LinearLayout) rootView, badNetworkView,
          llAddRecord, llTop, noContentView, recyclerView, tvRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
