/*
 * Binds the adapter_add_student layout, a LinearLayout row, to typed fields, either by inflating
 * it through inflate or by wrapping an existing root with bind. bind looks up three child views by
 * ID and treats the root itself as the llAddStudent view. The first missing child ends bind with a
 * NullPointerException that names its ID.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;

public final class AdapterAddStudentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkStudent;

  @NonNull
  public final LinearLayout llAddStudent;

  @NonNull
  public final TextView tvKebie;

  @NonNull
  public final TextView tvStudentName;

  /**
   * Private; reached only from bind after every lookup succeeded.
   */
  private AdapterAddStudentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkStudent, @NonNull LinearLayout llAddStudent,
      @NonNull TextView tvKebie, @NonNull TextView tvStudentName) {
    this.rootView = rootView;
    this.checkStudent = checkStudent;
    this.llAddStudent = llAddStudent;
    this.tvKebie = tvKebie;
    this.tvStudentName = tvStudentName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAddStudentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAddStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the row root itself; a true attachToParent then needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.adapter_add_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAddStudentBinding bind(@NonNull View rootView) {
    // Keeps the ID being searched so the error path can name it.
    int id;
    missingId: {
      id = R.id.checkStudent;
      ImageView checkStudent = rootView.findViewById(id);
      if (checkStudent == null) {
        break missingId;
      }

      // No lookup is done here: llAddStudent is the root cast to LinearLayout, so it and getRoot
      // refer to the same view.
      LinearLayout llAddStudent = (LinearLayout) rootView;

      id = R.id.tvKebie;
      TextView tvKebie = rootView.findViewById(id);
      if (tvKebie == null) {
        break missingId;
      }

      id = R.id.tvStudentName;
      TextView tvStudentName = rootView.findViewById(id);
      if (tvStudentName == null) {
        break missingId;
      }

      return new AdapterAddStudentBinding((LinearLayout) rootView, checkStudent, llAddStudent,
          tvKebie, tvStudentName);
    }
    // Reached only by a break; for example, if tvKebie is absent, id holds R.id.tvKebie and
    // tvStudentName is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
