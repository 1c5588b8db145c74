/*
 * Binds the dialog_progress layout: an LVCircularSmile view and a message text view under a
 * LinearLayout root. Callers inflate through either inflate method or hand an existing root to
 * bind, which finds lv_smile and then message by id. The instance is built only when both are
 * present. Otherwise bind throws NullPointerException carrying the missing view's resource name.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.huihua.weight.LVCircularSmile;

public final class DialogProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Cast from the view with id lv_smile. Any other view type there makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final LVCircularSmile lvSmile;

  @NonNull
  public final TextView message;

  private DialogProgressBinding(@NonNull LinearLayout rootView, @NonNull LVCircularSmile lvSmile,
      @NonNull TextView message) {
    this.rootView = rootView;
    this.lvSmile = lvSmile;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_progress, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException after the
      // layout has already been inflated.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.lv_smile;
      LVCircularSmile lvSmile = (LVCircularSmile) rootView.findViewById(id);
      if (lvSmile == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = (TextView) rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      return new DialogProgressBinding((LinearLayout) rootView, lvSmile, message);
    }
    // id still holds lv_smile or message, whichever lookup triggered the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
