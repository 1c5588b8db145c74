/*
 * Binds the activity_caiwu_sex layout: a LinearLayout root holding the RadioGroup rgSex and the
 * radio buttons rbNan and rbNv, each resolved once by id and kept in a final field. inflate builds
 * the hierarchy and hands its root to bind. bind can also be called on a view inflated elsewhere,
 * and it throws as soon as any of the three ids is absent.
 */
package com.nortaro.module_caiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.module_caiwu.R;

public final class ActivityCaiwuSexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbNan;

  @NonNull
  public final RadioButton rbNv;

  @NonNull
  public final RadioGroup rgSex;

  private ActivityCaiwuSexBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rbNan,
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
  public static ActivityCaiwuSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaiwuSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the parent shape the root's layout params while
    // the call still returns the layout root, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_caiwu_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaiwuSexBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Lookups run in a fixed order, and the first null breaks out of this block before the
    // constructor is reached. For example, if rb_nv is absent, id still holds R.id.rb_nv and
    // rg_sex is never searched.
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

      return new ActivityCaiwuSexBinding((LinearLayout) rootView, rbNan, rbNv, rgSex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
