/*
 * Gives typed access to the two radio buttons and the radio group of the activity_sex layout. An
 * inflate overload builds the tree and passes its root to bind. bind must find all three children,
 * and the root must be a LinearLayout, before the private constructor creates the instance, so
 * every public field is non-null.
 */
package com.telratia.module_zhengshi_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telratia.module_zhengshi_student.R;

public final class ActivitySexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbNan;

  @NonNull
  public final RadioButton rbNv;

  @NonNull
  public final RadioGroup rgSex;

  private ActivitySexBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rbNan,
      @NonNull RadioButton rbNv, @NonNull RadioGroup rgSex) {
    this.rootView = rootView;
    this.rbNan = rbNan;
    this.rbNv = rbNv;
    this.rgSex = rgSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySexBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is inflated standalone with no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, so bind is the single
    // path that checks the views whether or not the root was attached.
    View root = inflater.inflate(R.layout.activity_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySexBinding bind(@NonNull View rootView) {
    // Any required view that is not found breaks out to the error below.
    int id;
    // Lookups run in the order rb_nan, rb_nv, rg_sex. If rb_nan is missing, the other two are
    // never searched, and id still equals R.id.rb_nan when the error is built.
    missingId: {
      id = R.id.rb_nan;
      RadioButton rbNan = rootView.findViewById(id);
      if (rbNan == null) {
        break missingId;
      }

      id = R.id.rb_nv;
      RadioButton rbNv = rootView.findViewById(id);
      if (rbNv == null) {
        break missingId;
      }

      id = R.id.rg_sex;
      RadioGroup rgSex = rootView.findViewById(id);
      if (rgSex == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's top view is of
      // another type.
      return new ActivitySexBinding((LinearLayout) rootView, rbNan, rbNv, rgSex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resolved resource name of the first missing ID, not its integer
    // value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
