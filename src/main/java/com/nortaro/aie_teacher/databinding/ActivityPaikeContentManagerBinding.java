/*
 * Gives typed, checked access to thirteen child views of the activity_paike_content_manager layout
 * under its LinearLayout root. The inflate overloads inflate the layout and pass its root to bind,
 * and bind alone can wrap a root obtained elsewhere. bind looks up each view by id, from
 * badNetworkView through tvZhuti, and throws on the first absent one, so no field of a returned
 * object is null. The object holds only final references, so a field always gives the view found
 * at bind time.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;

public final class ActivityPaikeContentManagerBinding implements ViewBinding {
  /**
   * Root view of the layout, which getRoot returns typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A lazy placeholder that leaves the hierarchy once inflated, after which this field refers to a
   * detached stub that cannot be inflated again.
   */
  @NonNull
  public final ViewStub badNetworkView;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final EditText etXingshi;

  @NonNull
  public final EditText etZhuti;

  /**
   * Typed as EditText, so this view accepts user input like etXingshi and etZhuti.
   */
  @NonNull
  public final EditText evJibie;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivMore2;

  @NonNull
  public final ImageView ivMore3;

  @NonNull
  public final LinearLayout llJibie;

  /**
   * Like badNetworkView, this stub can be inflated only once and is no longer in the hierarchy
   * afterwards.
   */
  @NonNull
  public final ViewStub noContentView;

  @NonNull
  public final TextView tvJibie;

  /**
   * Unlike tvJibie and tvZhuti, tvMudi is typed as an EditText, so it holds editable text.
   */
  @NonNull
  public final EditText tvMudi;

  @NonNull
  public final TextView tvZhuti;

  /**
   * Private, so instances come only from bind, which has already rejected missing views.
   */
  private ActivityPaikeContentManagerBinding(@NonNull LinearLayout rootView,
      @NonNull ViewStub badNetworkView, @NonNull Button btnDone, @NonNull EditText etXingshi,
      @NonNull EditText etZhuti, @NonNull EditText evJibie, @NonNull ImageView ivMore,
      @NonNull ImageView ivMore2, @NonNull ImageView ivMore3, @NonNull LinearLayout llJibie,
      @NonNull ViewStub noContentView, @NonNull TextView tvJibie, @NonNull EditText tvMudi,
      @NonNull TextView tvZhuti) {
    this.rootView = rootView;
    this.badNetworkView = badNetworkView;
    this.btnDone = btnDone;
    this.etXingshi = etXingshi;
    this.etZhuti = etZhuti;
    this.evJibie = evJibie;
    this.ivMore = ivMore;
    this.ivMore2 = ivMore2;
    this.ivMore3 = ivMore3;
    this.llJibie = llJibie;
    this.noContentView = noContentView;
    this.tvJibie = tvJibie;
    this.tvMudi = tvMudi;
    this.tvZhuti = tvZhuti;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaikeContentManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaikeContentManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without being attached, so the parent only supplies layout params;
    // addView below attaches it when attachToParent is set.
    View root = inflater.inflate(R.layout.activity_paike_content_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaikeContentManagerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.badNetworkView;
      ViewStub badNetworkView = rootView.findViewById(id);
      if (badNetworkView == null) {
        break missingId;
      }

      id = R.id.btnDone;
      // findViewById infers its return type from this variable, so if btnDone has a different
      // widget class in the layout it throws ClassCastException here instead of reaching the
      // missing-view error.
      Button btnDone = rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.etXingshi;
      EditText etXingshi = rootView.findViewById(id);
      if (etXingshi == null) {
        break missingId;
      }

      id = R.id.etZhuti;
      EditText etZhuti = rootView.findViewById(id);
      if (etZhuti == null) {
        break missingId;
      }

      id = R.id.evJibie;
      EditText evJibie = rootView.findViewById(id);
      if (evJibie == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      // ivMore, ivMore2 and ivMore3 are separate ids and each must be present; the check order
      // decides which one the error names when several are missing.
      id = R.id.ivMore2;
      ImageView ivMore2 = rootView.findViewById(id);
      if (ivMore2 == null) {
        break missingId;
      }

      id = R.id.ivMore3;
      ImageView ivMore3 = rootView.findViewById(id);
      if (ivMore3 == null) {
        break missingId;
      }

      id = R.id.llJibie;
      LinearLayout llJibie = rootView.findViewById(id);
      if (llJibie == null) {
        break missingId;
      }

      id = R.id.noContentView;
      ViewStub noContentView = rootView.findViewById(id);
      if (noContentView == null) {
        break missingId;
      }

      id = R.id.tvJibie;
      TextView tvJibie = rootView.findViewById(id);
      if (tvJibie == null) {
        break missingId;
      }

      id = R.id.tvMudi;
      EditText tvMudi = rootView.findViewById(id);
      if (tvMudi == null) {
        break missingId;
      }

      id = R.id.tvZhuti;
      TextView tvZhuti = rootView.findViewById(id);
      if (tvZhuti == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException after all
      // lookups have succeeded.
      return new ActivityPaikeContentManagerBinding((LinearLayout) rootView, badNetworkView, btnDone,
          etXingshi, etZhuti, evJibie, ivMore, ivMore2, ivMore3, llJibie, noContentView, tvJibie,
          tvMudi, tvZhuti);
    }
    // Example: if both ivMore2 and tvMudi are absent, the break fires at ivMore2 first, so only
    // that name, for instance com.nortaro.aie_teacher:id/ivMore2, appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
