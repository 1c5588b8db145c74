/*
 * Binds the views of the activity_zitie_list2 layout to typed fields so callers reach them without
 * repeated lookups. A caller either inflates the layout through one of the two inflate methods,
 * which both end in bind, or passes an already inflated root straight to bind. bind looks up
 * twelve child views by ID in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names that ID. Only when every lookup succeeds is a binding built, and
 * the root must be a LinearLayout because bind casts it.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.main.category.tisheng.jizi.widget.MyListView;
import com.nortaro.aie_teacher.main.category.tisheng.jizi.widget.TopBar;

public final class ActivityZitieList2Binding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it typed as LinearLayout instead of
   * a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etKey;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout laySearch;

  @NonNull
  public final LinearLayout laySearchKey;

  @NonNull
  public final MyListView lvKey;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final TextView tvCannel;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvNodata;

  @NonNull
  public final RecyclerView xrvList;

  /**
   * Private, so instances come only from bind, which passes a view here only after its lookup
   * succeeded; every field is therefore non-null.
   */
  private ActivityZitieList2Binding(@NonNull LinearLayout rootView, @NonNull EditText etKey,
      @NonNull ImageView ivBack, @NonNull ImageView ivDelete, @NonNull LinearLayout laySearch,
      @NonNull LinearLayout laySearchKey, @NonNull MyListView lvKey, @NonNull TopBar topBar,
      @NonNull TextView tvCannel, @NonNull TextView tvClear, @NonNull TextView tvError,
      @NonNull TextView tvNodata, @NonNull RecyclerView xrvList) {
    this.rootView = rootView;
    this.etKey = etKey;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.laySearch = laySearch;
    this.laySearchKey = laySearchKey;
    this.lvKey = lvKey;
    this.topBar = topBar;
    this.tvCannel = tvCannel;
    this.tvClear = tvClear;
    this.tvError = tvError;
    this.tvNodata = tvNodata;
    this.xrvList = xrvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZitieList2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the layout is inflated without parent layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZitieList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand below, so the call
    // returns the layout's own root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_zitie_list2, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZitieList2Binding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so the code after the labelled block can report
    // which view was missing.
    int id;
    // A failed lookup breaks out of this block to the error path below; success returns from
    // inside it and never reaches that path.
    missingId: {
      id = R.id.et_key;
      EditText etKey = rootView.findViewById(id);
      if (etKey == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.lay_search;
      LinearLayout laySearch = rootView.findViewById(id);
      if (laySearch == null) {
        break missingId;
      }

      id = R.id.lay_search_key;
      LinearLayout laySearchKey = rootView.findViewById(id);
      if (laySearchKey == null) {
        break missingId;
      }

      id = R.id.lv_key;
      MyListView lvKey = rootView.findViewById(id);
      if (lvKey == null) {
        break missingId;
      }

      id = R.id.top_bar;
      TopBar topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_cannel;
      TextView tvCannel = rootView.findViewById(id);
      if (tvCannel == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_nodata;
      TextView tvNodata = rootView.findViewById(id);
      if (tvNodata == null) {
        break missingId;
      }

      id = R.id.xrv_list;
      RecyclerView xrvList = rootView.findViewById(id);
      if (xrvList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the passed view is not a LinearLayout.
      return new ActivityZitieList2Binding((LinearLayout) rootView, etKey, ivBack, ivDelete,
          laySearch, laySearchKey, lvKey, topBar, tvCannel, tvClear, tvError, tvNodata, xrvList);
    }
    // getResourceName turns the numeric ID left in id into its resource name; for example, if
    // tv_error is absent the message ends with the name of R.id.tv_error and no later ID is
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
