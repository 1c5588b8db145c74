/*
 * Binds the popup_create_new layout: a LinearLayout root with an EditText and three TextViews.
 * inflate creates the views from the layout and passes the root to bind, which fetches each
 * required child by id. bind builds a binding only after all four lookups succeed; otherwise it
 * throws a NullPointerException naming the first id that had no view.
 */
package com.nortaro.module_create_lesson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.module_create_lesson.R;

public final class PopupCreateNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EditText, so the view found for this id must be an EditText or a subclass.
   */
  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCreateNewTitle;

  @NonNull
  public final TextView tvSure;

  private PopupCreateNewBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull TextView tvCancel, @NonNull TextView tvCreateNewTitle, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.etName = etName;
    this.tvCancel = tvCancel;
    this.tvCreateNewTitle = tvCreateNewTitle;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCreateNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCreateNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below instead of by the inflater, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.popup_create_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCreateNewBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the error.
    int id;
    // Lookups stop at the first null, so only one missing id is reported per call even if several
    // are absent.
    missingId: {
      id = R.id.etName;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCreateNewTitle;
      TextView tvCreateNewTitle = rootView.findViewById(id);
      if (tvCreateNewTitle == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless bind received a LinearLayout root.
      return new PopupCreateNewBinding((LinearLayout) rootView, etName, tvCancel, tvCreateNewTitle,
          tvSure);
    }
    // getResourceName turns the numeric id into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
