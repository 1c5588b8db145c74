/*
 * Holds the six child views of the activity_paike_add_one_vs_one_list layout and its LinearLayout
 * root: a search EditText, two ImageViews, a ViewStub, a RecyclerView and a TextView. inflate
 * produces the tree and hands its root to bind. bind resolves each id in order and builds the
 * binding only when all six are present; otherwise it throws with the first missing id.
 */
package com.nortaro.aie_teacher.databinding;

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

import com.nortaro.aie_teacher.R;

public final class ActivityPaikeAddOneVsOneListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchText;

  @NonNull
  public final ImageView ivClearText;

  @NonNull
  public final ImageView ivFinish;

  /**
   * Holds the ViewStub itself. Once the stub is inflated it replaces itself in its parent, and
   * this field still points at the detached stub, not at the inflated content.
   */
  @NonNull
  public final ViewStub noContentView;

  @NonNull
  public final RecyclerView recyclerViewSearchList;

  @NonNull
  public final TextView tvCancelSearch;

  private ActivityPaikeAddOneVsOneListBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchText, @NonNull ImageView ivClearText, @NonNull ImageView ivFinish,
      @NonNull ViewStub noContentView, @NonNull RecyclerView recyclerViewSearchList,
      @NonNull TextView tvCancelSearch) {
    this.rootView = rootView;
    this.etSearchText = etSearchText;
    this.ivClearText = ivClearText;
    this.ivFinish = ivFinish;
    this.noContentView = noContentView;
    this.recyclerViewSearchList = recyclerViewSearchList;
    this.tvCancelSearch = tvCancelSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaikeAddOneVsOneListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaikeAddOneVsOneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root. With attachToParent true, parent must be
    // non-null for addView below.
    View root = inflater.inflate(R.layout.activity_paike_add_one_vs_one_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaikeAddOneVsOneListBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.etSearchText;
      EditText etSearchText = rootView.findViewById(id);
      if (etSearchText == null) {
        break missingId;
      }

      id = R.id.ivClearText;
      ImageView ivClearText = rootView.findViewById(id);
      if (ivClearText == null) {
        break missingId;
      }

      id = R.id.ivFinish;
      ImageView ivFinish = rootView.findViewById(id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.noContentView;
      // Binding must happen before the stub is inflated, because an inflated ViewStub has left the
      // tree and is no longer found here as a ViewStub.
      ViewStub noContentView = rootView.findViewById(id);
      if (noContentView == null) {
        break missingId;
      }

      id = R.id.recyclerViewSearchList;
      RecyclerView recyclerViewSearchList = rootView.findViewById(id);
      if (recyclerViewSearchList == null) {
        break missingId;
      }

      id = R.id.tvCancelSearch;
      TextView tvCancelSearch = rootView.findViewById(id);
      if (tvCancelSearch == null) {
        break missingId;
      }

      // Reached only when all six views were found. The root must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new ActivityPaikeAddOneVsOneListBinding((LinearLayout) rootView, etSearchText,
          ivClearText, ivFinish, noContentView, recyclerViewSearchList, tvCancelSearch);
    }
    // Example: if etSearchText and tvCancelSearch are both missing, the break happens at the first
    // check with id equal to R.id.etSearchText, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
