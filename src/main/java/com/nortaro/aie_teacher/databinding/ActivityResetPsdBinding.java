/*
 * Gives typed, non-null references to the views of the activity_reset_psd layout: three EditText
 * fields, three CheckBox views, an ImageView, an AppCompatButton and a LinearLayout. Callers get
 * an instance from either inflate overload, which builds the view tree and hands it to bind, or
 * call bind on a tree they already hold. bind finds every view before the object is built, so a
 * returned binding never has a null field. A missing id stops construction with a
 * NullPointerException that names it. Beyond these final references the object keeps no state.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;

public final class ActivityResetPsdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final AppCompatButton btnSure;

  @NonNull
  public final CheckBox checkboxNew;

  @NonNull
  public final CheckBox checkboxNew2;

  @NonNull
  public final CheckBox checkboxOld;

  @NonNull
  public final EditText etNewPsd;

  @NonNull
  public final EditText etNewPsdSure;

  @NonNull
  public final EditText etOldPsd;

  @NonNull
  public final LinearLayout llShowNewPsd;

  /**
   * Private, so bind is the only way in, and every argument has already passed its null check by
   * the time it is stored.
   */
  private ActivityResetPsdBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnBack,
      @NonNull AppCompatButton btnSure, @NonNull CheckBox checkboxNew,
      @NonNull CheckBox checkboxNew2, @NonNull CheckBox checkboxOld, @NonNull EditText etNewPsd,
      @NonNull EditText etNewPsdSure, @NonNull EditText etOldPsd,
      @NonNull LinearLayout llShowNewPsd) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSure = btnSure;
    this.checkboxNew = checkboxNew;
    this.checkboxNew2 = checkboxNew2;
    this.checkboxOld = checkboxOld;
    this.etNewPsd = etNewPsd;
    this.etNewPsdSure = etNewPsdSure;
    this.etOldPsd = etOldPsd;
    this.llShowNewPsd = llShowNewPsd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPsdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so the returned View is the layout's own root rather
    // than parent, which is what bind must receive; parent, if given, still supplies the layout
    // params. With attachToParent true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_reset_psd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPsdBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Lookups run in a fixed order and the first absent view decides the message: if etNewPsd and
    // etOldPsd are both missing, etNewPsd is reported because it is checked earlier.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSure;
      AppCompatButton btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.checkboxNew;
      CheckBox checkboxNew = rootView.findViewById(id);
      if (checkboxNew == null) {
        break missingId;
      }

      id = R.id.checkboxNew2;
      CheckBox checkboxNew2 = rootView.findViewById(id);
      if (checkboxNew2 == null) {
        break missingId;
      }

      id = R.id.checkboxOld;
      CheckBox checkboxOld = rootView.findViewById(id);
      if (checkboxOld == null) {
        break missingId;
      }

      id = R.id.etNewPsd;
      EditText etNewPsd = rootView.findViewById(id);
      if (etNewPsd == null) {
        break missingId;
      }

      id = R.id.etNewPsdSure;
      EditText etNewPsdSure = rootView.findViewById(id);
      if (etNewPsdSure == null) {
        break missingId;
      }

      id = R.id.etOldPsd;
      EditText etOldPsd = rootView.findViewById(id);
      if (etOldPsd == null) {
        break missingId;
      }

      id = R.id.llShowNewPsd;
      LinearLayout llShowNewPsd = rootView.findViewById(id);
      if (llShowNewPsd == null) {
        break missingId;
      }

      // The cast runs only after all nine lookups succeed, so a root of another class that holds
      // every id fails with ClassCastException rather than the missing-view error.
      return new ActivityResetPsdBinding((FrameLayout) rootView, btnBack, btnSure, checkboxNew,
          checkboxNew2, checkboxOld, etNewPsd, etNewPsdSure, etOldPsd, llShowNewPsd);
    }
    // This is reached only through a break, with id still set to the lookup that failed: a missing
    // checkboxOld leaves id as R.id.checkboxOld, and the message ends in id/checkboxOld.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
