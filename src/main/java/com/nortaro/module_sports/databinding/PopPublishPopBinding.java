/*
 * Binds the pop_publish_pop layout, whose root is a LinearLayout, to two EditText, one ImageView
 * and one TextView reference. inflate creates the tree and passes its root to bind. bind resolves
 * each child by ID and builds the instance only when all four are present. Because the fields are
 * final and checked in bind, callers can use them without null checks.
 */
package com.nortaro.module_sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.module_sports.R;

public final class PopPublishPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText evBabyName;

  @NonNull
  public final EditText evTelephone;

  @NonNull
  public final ImageView ivClosePop;

  @NonNull
  public final TextView tvSure;

  private PopPublishPopBinding(@NonNull LinearLayout rootView, @NonNull EditText evBabyName,
      @NonNull EditText evTelephone, @NonNull ImageView ivClosePop, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.evBabyName = evBabyName;
    this.evTelephone = evTelephone;
    this.ivClosePop = ivClosePop;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPublishPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is detached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPublishPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false. Adding to parent is handled
    // separately below and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_publish_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPublishPopBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the view that was not found. If evBabyName and evTelephone resolve but
    // ivClosePop does not, id stays R.id.ivClosePop, and tvSure is skipped.
    missingId: {
      id = R.id.evBabyName;
      EditText evBabyName = rootView.findViewById(id);
      if (evBabyName == null) {
        break missingId;
      }

      id = R.id.evTelephone;
      EditText evTelephone = rootView.findViewById(id);
      if (evTelephone == null) {
        break missingId;
      }

      id = R.id.ivClosePop;
      ImageView ivClosePop = rootView.findViewById(id);
      if (ivClosePop == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. A root that is not a LinearLayout makes the
      // cast throw ClassCastException.
      return new PopPublishPopBinding((LinearLayout) rootView, evBabyName, evTelephone,
          ivClosePop, tvSure);
    }
    // The resource name of the unresolved ID makes the error message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
