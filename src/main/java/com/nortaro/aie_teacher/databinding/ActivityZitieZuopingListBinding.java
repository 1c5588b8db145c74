/*
 * Binds the views of the activity_zitie_zuoping_list layout to typed fields. Both inflate
 * overloads inflate the layout and hand its root to bind, while bind can also be called on a root
 * inflated elsewhere. bind checks twelve child IDs one after another, from et_key through
 * tv_nodata, including a SwipeRefreshLayout and a RecyclerView; the first absent view ends the
 * search with a NullPointerException naming its ID. When all are present it casts the root to
 * LinearLayout and returns a binding whose fields all point into that one view tree.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.main.category.tisheng.jizi.widget.MyListView;
import com.nortaro.aie_teacher.main.category.tisheng.jizi.widget.TopBar;

public final class ActivityZitieZuopingListBinding implements ViewBinding {
  /**
   * Private; callers get the root through getRoot, typed as LinearLayout.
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
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final TextView tvCannel;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvNodata;

  /**
   * Only bind calls this private constructor, and it does so after all twelve lookups succeeded,
   * so no field is null.
   */
  private ActivityZitieZuopingListBinding(@NonNull LinearLayout rootView, @NonNull EditText etKey,
      @NonNull ImageView ivBack, @NonNull ImageView ivDelete, @NonNull LinearLayout laySearch,
      @NonNull LinearLayout laySearchKey, @NonNull MyListView lvKey, @NonNull RecyclerView rvList,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull TopBar topBar,
      @NonNull TextView tvCannel, @NonNull TextView tvClear, @NonNull TextView tvNodata) {
    this.rootView = rootView;
    this.etKey = etKey;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.laySearch = laySearch;
    this.laySearchKey = laySearchKey;
    this.lvKey = lvKey;
    this.rvList = rvList;
    this.swipeLayout = swipeLayout;
    this.topBar = topBar;
    this.tvCannel = tvCannel;
    this.tvClear = tvClear;
    this.tvNodata = tvNodata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZitieZuopingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the resulting view has no parent layout params and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZitieZuopingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the inflated root; attaching is done
    // separately below when asked.
    View root = inflater.inflate(R.layout.activity_zitie_zuoping_list, parent, false);
    // A true attachToParent with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZitieZuopingListBinding bind(@NonNull View rootView) {
    // Tracks the ID of the lookup in progress so the error path knows which view was missing.
    int id;
    // Any missing view breaks out of this labelled block; only the successful path returns from
    // within it.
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

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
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

      id = R.id.tv_nodata;
      TextView tvNodata = rootView.findViewById(id);
      if (tvNodata == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new ActivityZitieZuopingListBinding((LinearLayout) rootView, etKey, ivBack, ivDelete,
          laySearch, laySearchKey, lvKey, rvList, swipeLayout, topBar, tvCannel, tvClear, tvNodata);
    }
    // Converts the numeric ID left in id to its resource name for the message; for example, a
    // missing rv_list stops the search after lv_key was found, and swipeLayout and the later views
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
