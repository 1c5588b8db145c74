/*
 * Holds typed references to the views of the fragment_sport_test_tineng_second layout, whose root
 * must be a LinearLayout. Both inflate overloads build the view tree from that layout and hand its
 * root to bind. bind looks up all nine child views by id and calls the private constructor only
 * after every lookup succeeds, so no instance ever holds a null field. If a view is absent, bind
 * throws instead of returning a partial binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nortaro.module_sports.R;

public final class FragmentSportTestTinengSecondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewStub badNetworkImage;

  @NonNull
  public final EditText etBuchong;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final LinearLayout llMultiple;

  @NonNull
  public final RecyclerView recyclerViewDetailsInfo;

  @NonNull
  public final RecyclerView recyclerViewMultipleSelect;

  @NonNull
  public final TextView tvMultipleName;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPrevious;

  private FragmentSportTestTinengSecondBinding(@NonNull LinearLayout rootView,
      @NonNull ViewStub badNetworkImage, @NonNull EditText etBuchong, @NonNull ImageView ivFinish,
      @NonNull LinearLayout llMultiple, @NonNull RecyclerView recyclerViewDetailsInfo,
      @NonNull RecyclerView recyclerViewMultipleSelect, @NonNull TextView tvMultipleName,
      @NonNull TextView tvNext, @NonNull TextView tvPrevious) {
    this.rootView = rootView;
    this.badNetworkImage = badNetworkImage;
    this.etBuchong = etBuchong;
    this.ivFinish = ivFinish;
    this.llMultiple = llMultiple;
    this.recyclerViewDetailsInfo = recyclerViewDetailsInfo;
    this.recyclerViewMultipleSelect = recyclerViewMultipleSelect;
    this.tvMultipleName = tvMultipleName;
    this.tvNext = tvNext;
    this.tvPrevious = tvPrevious;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object bind cast to LinearLayout, narrowing the View type that the
    // interface declares.
    return rootView;
  }

  @NonNull
  public static FragmentSportTestTinengSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached, so
    // the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportTestTinengSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself, which is what bind needs,
    // while a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_sport_test_tineng_second, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so that case requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportTestTinengSecondBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Example: if both etBuchong and tvNext are absent, the lookups stop at etBuchong, so only
    // that id appears in the exception.
    missingId: {
      id = R.id.badNetworkImage;
      ViewStub badNetworkImage = rootView.findViewById(id);
      if (badNetworkImage == null) {
        break missingId;
      }

      id = R.id.etBuchong;
      EditText etBuchong = rootView.findViewById(id);
      if (etBuchong == null) {
        break missingId;
      }

      id = R.id.ivFinish;
      ImageView ivFinish = rootView.findViewById(id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.llMultiple;
      LinearLayout llMultiple = rootView.findViewById(id);
      if (llMultiple == null) {
        break missingId;
      }

      id = R.id.recyclerViewDetailsInfo;
      RecyclerView recyclerViewDetailsInfo = rootView.findViewById(id);
      if (recyclerViewDetailsInfo == null) {
        break missingId;
      }

      id = R.id.recyclerViewMultipleSelect;
      RecyclerView recyclerViewMultipleSelect = rootView.findViewById(id);
      if (recyclerViewMultipleSelect == null) {
        break missingId;
      }

      id = R.id.tvMultipleName;
      TextView tvMultipleName = rootView.findViewById(id);
      if (tvMultipleName == null) {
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

      // The cast requires the view given to bind to be a LinearLayout; any other root fails here
      // with a ClassCastException even though every child was found.
      return new FragmentSportTestTinengSecondBinding((LinearLayout) rootView, badNetworkImage,
          etBuchong, ivFinish, llMultiple, recyclerViewDetailsInfo, recyclerViewMultipleSelect,
          tvMultipleName, tvNext, tvPrevious);
    }
    // Reached only through a break, with id still holding the failed lookup's id, which
    // getResourceName turns into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
