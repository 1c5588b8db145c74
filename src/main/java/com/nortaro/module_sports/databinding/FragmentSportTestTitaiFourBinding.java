/*
 * Holds typed references to the eight child views of the fragment_sport_test_titai_four layout,
 * whose root must be a LinearLayout. Both inflate overloads build the layout, attach it only when
 * asked, and pass its root to bind. bind checks each id in order and builds the binding only after
 * all are found, so every field is non-null. A missing view raises a NullPointerException naming
 * the first id that could not be found.
 */
package com.nortaro.module_sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.module_sports.R;

public final class FragmentSportTestTitaiFourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the stub, which leaves the hierarchy once inflated; after that, this field no longer
   * points at what is on screen.
   */
  @NonNull
  public final ViewStub badNetworkImage;

  @NonNull
  public final EditText etJianyi;

  @NonNull
  public final EditText etJiyu;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final LinearLayout llTemplateJianyi;

  @NonNull
  public final LinearLayout llTemplateJiyu;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPrevious;

  private FragmentSportTestTitaiFourBinding(@NonNull LinearLayout rootView,
      @NonNull ViewStub badNetworkImage, @NonNull EditText etJianyi, @NonNull EditText etJiyu,
      @NonNull ImageView ivFinish, @NonNull LinearLayout llTemplateJianyi,
      @NonNull LinearLayout llTemplateJiyu, @NonNull TextView tvNext, @NonNull TextView tvPrevious) {
    this.rootView = rootView;
    this.badNetworkImage = badNetworkImage;
    this.etJianyi = etJianyi;
    this.etJiyu = etJiyu;
    this.ivFinish = ivFinish;
    this.llTemplateJianyi = llTemplateJianyi;
    this.llTemplateJiyu = llTemplateJiyu;
    this.tvNext = tvNext;
    this.tvPrevious = tvPrevious;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root that bind cast and stored.
    return rootView;
  }

  @NonNull
  public static FragmentSportTestTitaiFourBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's own layout params are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportTestTitaiFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root, which bind requires;
    // attachment is done next.
    View root = inflater.inflate(R.layout.fragment_sport_test_titai_four, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportTestTitaiFourBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Example: with only llTemplateJiyu absent, the first five lookups succeed, the sixth breaks
    // out, and tvNext and tvPrevious are never searched.
    missingId: {
      id = R.id.badNetworkImage;
      ViewStub badNetworkImage = rootView.findViewById(id);
      if (badNetworkImage == null) {
        break missingId;
      }

      id = R.id.etJianyi;
      EditText etJianyi = rootView.findViewById(id);
      if (etJianyi == null) {
        break missingId;
      }

      id = R.id.etJiyu;
      EditText etJiyu = rootView.findViewById(id);
      if (etJiyu == null) {
        break missingId;
      }

      id = R.id.ivFinish;
      ImageView ivFinish = rootView.findViewById(id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.llTemplateJianyi;
      LinearLayout llTemplateJianyi = rootView.findViewById(id);
      if (llTemplateJianyi == null) {
        break missingId;
      }

      id = R.id.llTemplateJiyu;
      LinearLayout llTemplateJiyu = rootView.findViewById(id);
      if (llTemplateJiyu == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvPrevious;
      TextView tvPrevious = rootView.findViewById(id);
      if (tvPrevious == null) {
        break missingId;
      }

      // All eight lookups succeeded; the cast still throws ClassCastException if rootView is not a
      // LinearLayout.
      return new FragmentSportTestTitaiFourBinding((LinearLayout) rootView, badNetworkImage,
          etJianyi, etJiyu, ivFinish, llTemplateJianyi, llTemplateJiyu, tvNext, tvPrevious);
    }
    // id still holds the failed lookup, and getResourceName converts it into the full resource
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
