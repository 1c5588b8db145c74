/*
 * Binds the adapter_detains_info layout, a FrameLayout root holding an EditText, a FrameLayout, an
 * ImageView, two LinearLayouts, a RecyclerView and four TextViews. inflate builds the hierarchy
 * and passes its root to bind, which looks up all ten children by id in declaration order. The
 * first missing one ends the search and raises a NullPointerException carrying its resource name,
 * so a returned binding has every field set. The three-argument inflate with a parent and
 * attachToParent false gives the root layout params from that container without adding it.
 */
package com.nortaro.module_sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nortaro.module_sports.R;

public final class AdapterDetainsInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etInput;

  /**
   * flInput is a FrameLayout child, distinct from the FrameLayout root returned by getRoot.
   */
  @NonNull
  public final FrameLayout flInput;

  @NonNull
  public final ImageView ivSportCamera;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final LinearLayout llInputText;

  @NonNull
  public final RecyclerView rvSportChoosePicture;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvTextUnit;

  @NonNull
  public final TextView tvTip;

  /**
   * Only bind constructs this, after all ten lookups succeed.
   */
  private AdapterDetainsInfoBinding(@NonNull FrameLayout rootView, @NonNull EditText etInput,
      @NonNull FrameLayout flInput, @NonNull ImageView ivSportCamera, @NonNull LinearLayout llInput,
      @NonNull LinearLayout llInputText, @NonNull RecyclerView rvSportChoosePicture,
      @NonNull TextView tvInput, @NonNull TextView tvItemName, @NonNull TextView tvTextUnit,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.flInput = flInput;
    this.ivSportCamera = ivSportCamera;
    this.llInput = llInput;
    this.llInputText = llInputText;
    this.rvSportChoosePicture = rvSportChoosePicture;
    this.tvInput = tvInput;
    this.tvItemName = tvItemName;
    this.tvTextUnit = tvTextUnit;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDetainsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDetainsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the next step rather than by the inflater.
    View root = inflater.inflate(R.layout.adapter_detains_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDetainsInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup that returns null breaks out with id left at that view, so only the first
    // missing view is reported.
    missingId: {
      id = R.id.etInput;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.flInput;
      FrameLayout flInput = rootView.findViewById(id);
      if (flInput == null) {
        break missingId;
      }

      id = R.id.ivSportCamera;
      ImageView ivSportCamera = rootView.findViewById(id);
      if (ivSportCamera == null) {
        break missingId;
      }

      id = R.id.llInput;
      LinearLayout llInput = rootView.findViewById(id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.llInputText;
      LinearLayout llInputText = rootView.findViewById(id);
      if (llInputText == null) {
        break missingId;
      }

      id = R.id.rvSportChoosePicture;
      RecyclerView rvSportChoosePicture = rootView.findViewById(id);
      if (rvSportChoosePicture == null) {
        break missingId;
      }

      id = R.id.tvInput;
      TextView tvInput = rootView.findViewById(id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvTextUnit;
      TextView tvTextUnit = rootView.findViewById(id);
      if (tvTextUnit == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The root passed in must be a FrameLayout, or this cast throws ClassCastException.
      return new AdapterDetainsInfoBinding((FrameLayout) rootView, etInput, flInput, ivSportCamera,
          llInput, llInputText, rvSportChoosePicture, tvInput, tvItemName, tvTextUnit, tvTip);
    }
    // getResourceName gives the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
