/*
 * Holds typed references to the views of the activity_login layout so callers can reach them
 * without their own lookups. Either inflate overload creates the layout and hands the new root to
 * bind. bind finds each required view by ID in a fixed order and throws a NullPointerException
 * naming the first ID it cannot find. Otherwise it builds an instance around a root that must be a
 * NestedScrollView, and the references are never refreshed after that.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a NestedScrollView rather
   * than a plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText etPhoneNum;

  @NonNull
  public final EditText etPhonePsd;

  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final AppCompatImageView imgThumb;

  @NonNull
  public final ImageView ivPsdClosed;

  @NonNull
  public final TextView tvForgetPsd;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvVisitor;

  @NonNull
  public final TextView tvWelcome;

  @NonNull
  public final TextView tvYonghuxieyi;

  private ActivityLoginBinding(@NonNull NestedScrollView rootView, @NonNull EditText etPhoneNum,
      @NonNull EditText etPhonePsd, @NonNull FrameLayout flParent,
      @NonNull AppCompatImageView imgThumb, @NonNull ImageView ivPsdClosed,
      @NonNull TextView tvForgetPsd, @NonNull TextView tvLogin, @NonNull TextView tvVisitor,
      @NonNull TextView tvWelcome, @NonNull TextView tvYonghuxieyi) {
    this.rootView = rootView;
    this.etPhoneNum = etPhoneNum;
    this.etPhonePsd = etPhonePsd;
    this.flParent = flParent;
    this.imgThumb = imgThumb;
    this.ivPsdClosed = ivPsdClosed;
    this.tvForgetPsd = tvForgetPsd;
    this.tvLogin = tvLogin;
    this.tvVisitor = tvVisitor;
    this.tvWelcome = tvWelcome;
    this.tvYonghuxieyi = tvYonghuxieyi;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no LayoutParams from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand below, so bind always receives
    // the layout's own root; a given parent still lets the inflater build matching LayoutParams.
    // If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id on the first missing
    // view; if etPhonePsd is absent, etPhoneNum is found, the second check breaks and the error
    // names etPhonePsd.
    missingId: {
      id = R.id.etPhoneNum;
      EditText etPhoneNum = rootView.findViewById(id);
      if (etPhoneNum == null) {
        break missingId;
      }

      id = R.id.etPhonePsd;
      EditText etPhonePsd = rootView.findViewById(id);
      if (etPhonePsd == null) {
        break missingId;
      }

      id = R.id.fl_parent;
      FrameLayout flParent = rootView.findViewById(id);
      if (flParent == null) {
        break missingId;
      }

      id = R.id.imgThumb;
      AppCompatImageView imgThumb = rootView.findViewById(id);
      if (imgThumb == null) {
        break missingId;
      }

      id = R.id.ivPsdClosed;
      ImageView ivPsdClosed = rootView.findViewById(id);
      if (ivPsdClosed == null) {
        break missingId;
      }

      id = R.id.tvForgetPsd;
      TextView tvForgetPsd = rootView.findViewById(id);
      if (tvForgetPsd == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvVisitor;
      TextView tvVisitor = rootView.findViewById(id);
      if (tvVisitor == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      TextView tvWelcome = rootView.findViewById(id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.tvYonghuxieyi;
      TextView tvYonghuxieyi = rootView.findViewById(id);
      if (tvYonghuxieyi == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a view that is not a NestedScrollView,
      // even when every child view is present.
      return new ActivityLoginBinding((NestedScrollView) rootView, etPhoneNum, etPhonePsd,
          flParent, imgThumb, ivPsdClosed, tvForgetPsd, tvLogin, tvVisitor, tvWelcome,
          tvYonghuxieyi);
    }
    // Reached only after a break; getResourceName turns the numeric ID into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
