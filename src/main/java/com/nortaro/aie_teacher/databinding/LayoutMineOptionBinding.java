/*
 * Binds the layout_mine_option layout to typed fields: a LinearLayout root plus fifteen child
 * views held as public final references. Callers either inflate the layout through one of the two
 * inflate overloads, which both end in bind, or pass an already inflated view straight to bind.
 * bind looks up each child by id in a fixed order and stops at the first one it cannot find,
 * throwing a NullPointerException that names that id. Only when all fifteen are found does it call
 * the private constructor, so every instance holds non-null views.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;

/**
 * Instances come only from bind, because the constructor is private; each public field then points
 * at a view inside the tree returned by getRoot, and holding the binding keeps those views
 * reachable.
 */
public final class LayoutMineOptionBinding implements ViewBinding {
  /**
   * The view passed to bind, kept so getRoot can return it typed as a LinearLayout rather than as
   * a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCampusLogo;

  @NonNull
  public final ImageView ivMineClear;

  @NonNull
  public final ImageView ivTechSupport;

  @NonNull
  public final LinearLayout llCheckUpdate;

  @NonNull
  public final LinearLayout llMineAbout;

  @NonNull
  public final LinearLayout llMineClear;

  @NonNull
  public final LinearLayout llMineHelp;

  @NonNull
  public final LinearLayout llMineSafe;

  @NonNull
  public final LinearLayout llMineShare;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final LinearLayout llQiye;

  @NonNull
  public final LinearLayout llSwitchCampus;

  @NonNull
  public final TextView tvCampusName;

  @NonNull
  public final TextView tvClear;

  /**
   * Looked up last, so its id appears in the exception only when all fourteen views before it were
   * found.
   */
  @NonNull
  public final TextView tvVersionCode;

  private LayoutMineOptionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCampusLogo,
      @NonNull ImageView ivMineClear, @NonNull ImageView ivTechSupport,
      @NonNull LinearLayout llCheckUpdate, @NonNull LinearLayout llMineAbout,
      @NonNull LinearLayout llMineClear, @NonNull LinearLayout llMineHelp,
      @NonNull LinearLayout llMineSafe, @NonNull LinearLayout llMineShare,
      @NonNull LinearLayout llOther, @NonNull LinearLayout llQiye,
      @NonNull LinearLayout llSwitchCampus, @NonNull TextView tvCampusName,
      @NonNull TextView tvClear, @NonNull TextView tvVersionCode) {
    this.rootView = rootView;
    this.ivCampusLogo = ivCampusLogo;
    this.ivMineClear = ivMineClear;
    this.ivTechSupport = ivTechSupport;
    this.llCheckUpdate = llCheckUpdate;
    this.llMineAbout = llMineAbout;
    this.llMineClear = llMineClear;
    this.llMineHelp = llMineHelp;
    this.llMineSafe = llMineSafe;
    this.llMineShare = llMineShare;
    this.llOther = llOther;
    this.llQiye = llQiye;
    this.llSwitchCampus = llSwitchCampus;
    this.tvCampusName = tvCampusName;
    this.tvClear = tvClear;
    this.tvVersionCode = tvVersionCode;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, whether it came from inflate or from
   * the caller.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent the root gets no layout params from a
   * container and stays detached until the caller adds it.
   */
  @NonNull
  public static LayoutMineOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still passed so the inflater can build layout params for the root, but false stops
    // it from attaching; with true the inflater would return parent instead of the inflated root,
    // so attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_mine_option, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all of its descendants, so these ids may sit at any depth
   * in the tree.
   */
  @NonNull
  public static LayoutMineOptionBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Each lookup sets id before searching, so a break leaves id on the first missing view; if
    // ivCampusLogo is found but ivMineClear is not, the message names ivMineClear even when later
    // views are missing too.
    missingId: {
      id = R.id.ivCampusLogo;
      ImageView ivCampusLogo = rootView.findViewById(id);
      if (ivCampusLogo == null) {
        break missingId;
      }

      id = R.id.ivMineClear;
      ImageView ivMineClear = rootView.findViewById(id);
      if (ivMineClear == null) {
        break missingId;
      }

      id = R.id.ivTechSupport;
      ImageView ivTechSupport = rootView.findViewById(id);
      if (ivTechSupport == null) {
        break missingId;
      }

      id = R.id.llCheckUpdate;
      LinearLayout llCheckUpdate = rootView.findViewById(id);
      if (llCheckUpdate == null) {
        break missingId;
      }

      id = R.id.llMineAbout;
      LinearLayout llMineAbout = rootView.findViewById(id);
      if (llMineAbout == null) {
        break missingId;
      }

      id = R.id.llMineClear;
      LinearLayout llMineClear = rootView.findViewById(id);
      if (llMineClear == null) {
        break missingId;
      }

      id = R.id.llMineHelp;
      LinearLayout llMineHelp = rootView.findViewById(id);
      if (llMineHelp == null) {
        break missingId;
      }

      id = R.id.llMineSafe;
      LinearLayout llMineSafe = rootView.findViewById(id);
      if (llMineSafe == null) {
        break missingId;
      }

      id = R.id.llMineShare;
      LinearLayout llMineShare = rootView.findViewById(id);
      if (llMineShare == null) {
        break missingId;
      }

      id = R.id.llOther;
      LinearLayout llOther = rootView.findViewById(id);
      if (llOther == null) {
        break missingId;
      }

      id = R.id.llQiye;
      LinearLayout llQiye = rootView.findViewById(id);
      if (llQiye == null) {
        break missingId;
      }

      id = R.id.llSwitchCampus;
      LinearLayout llSwitchCampus = rootView.findViewById(id);
      if (llSwitchCampus == null) {
        break missingId;
      }

      id = R.id.tvCampusName;
      TextView tvCampusName = rootView.findViewById(id);
      if (tvCampusName == null) {
        break missingId;
      }

      id = R.id.tvClear;
      TextView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tvVersionCode;
      TextView tvVersionCode = rootView.findViewById(id);
      if (tvVersionCode == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all children were found, so a root of another
      // type throws ClassCastException at this point.
      return new LayoutMineOptionBinding((LinearLayout) rootView, ivCampusLogo, ivMineClear,
          ivTechSupport, llCheckUpdate, llMineAbout, llMineClear, llMineHelp, llMineSafe,
          llMineShare, llOther, llQiye, llSwitchCampus, tvCampusName, tvClear, tvVersionCode);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
