/*
 * Typed access to the custom_alert_dialog layout, whose root is a WeightedLinearLayout. It
 * contains title, icon, message, scroll, custom-content and three-button areas. inflate builds the
 * view tree and hands its root to bind, which resolves seventeen child views by id in a fixed
 * order and then builds the binding. The parentPanel field is the root itself, so the binding
 * exposes eighteen views but searches for only seventeen. Binding stops at the first absent id
 * with a NullPointerException that names it.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.guitar.perfectguitar.ui.WeightedLinearLayout;

public final class CustomAlertDialogBinding implements ViewBinding {
  /**
   * Same object as parentPanel; both come from casting the view given to bind.
   */
  @NonNull
  private final WeightedLinearLayout rootView;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final Button button3;

  @NonNull
  public final LinearLayout buttonPanel;

  @NonNull
  public final LinearLayout contentPanel;

  @NonNull
  public final FrameLayout custom;

  @NonNull
  public final FrameLayout customPanel;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView message;

  /**
   * Not found by id. bind assigns the root here, so this field can never be absent and equals
   * getRoot().
   */
  @NonNull
  public final WeightedLinearLayout parentPanel;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView titleDivider;

  @NonNull
  public final ImageView titleDivider2;

  @NonNull
  public final LinearLayout titleTemplate;

  @NonNull
  public final LinearLayout topPanel;

  /**
   * view1 and view2 are typed as plain View, so the layout may use any view class for these ids.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private CustomAlertDialogBinding(@NonNull WeightedLinearLayout rootView,
      @NonNull TextView alertTitle, @NonNull Button button1, @NonNull Button button2,
      @NonNull Button button3, @NonNull LinearLayout buttonPanel,
      @NonNull LinearLayout contentPanel, @NonNull FrameLayout custom,
      @NonNull FrameLayout customPanel, @NonNull ImageView icon, @NonNull TextView message,
      @NonNull WeightedLinearLayout parentPanel, @NonNull ScrollView scrollView,
      @NonNull ImageView titleDivider, @NonNull ImageView titleDivider2,
      @NonNull LinearLayout titleTemplate, @NonNull LinearLayout topPanel, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.alertTitle = alertTitle;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.buttonPanel = buttonPanel;
    this.contentPanel = contentPanel;
    this.custom = custom;
    this.customPanel = customPanel;
    this.icon = icon;
    this.message = message;
    this.parentPanel = parentPanel;
    this.scrollView = scrollView;
    this.titleDivider = titleDivider;
    this.titleDivider2 = titleDivider2;
    this.titleTemplate = titleTemplate;
    this.topPanel = topPanel;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public WeightedLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When given, parent only shapes the root's layout params. The tree is added to parent below
   * only if attachToParent is true, and parent must then not be null.
   */
  @NonNull
  public static CustomAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAlertDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, except that parentPanel is taken from the root between message
    // and scrollView. For example, a layout missing both icon and topPanel reports only icon, the
    // earlier of the two.
    missingId: {
      id = R.id.alertTitle;
      TextView alertTitle = rootView.findViewById(id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.button1;
      Button button1 = rootView.findViewById(id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      Button button2 = rootView.findViewById(id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button3;
      Button button3 = rootView.findViewById(id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.buttonPanel;
      LinearLayout buttonPanel = rootView.findViewById(id);
      if (buttonPanel == null) {
        break missingId;
      }

      id = R.id.contentPanel;
      LinearLayout contentPanel = rootView.findViewById(id);
      if (contentPanel == null) {
        break missingId;
      }

      id = R.id.custom;
      FrameLayout custom = rootView.findViewById(id);
      if (custom == null) {
        break missingId;
      }

      id = R.id.customPanel;
      FrameLayout customPanel = rootView.findViewById(id);
      if (customPanel == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      // No id is set here because nothing is searched; the root is used as is. A root that is not
      // a WeightedLinearLayout throws ClassCastException at this point, before scrollView is
      // looked up.
      WeightedLinearLayout parentPanel = (WeightedLinearLayout) rootView;

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleDivider;
      ImageView titleDivider = rootView.findViewById(id);
      if (titleDivider == null) {
        break missingId;
      }

      id = R.id.titleDivider2;
      ImageView titleDivider2 = rootView.findViewById(id);
      if (titleDivider2 == null) {
        break missingId;
      }

      // This id is snake_case while its neighbours are camelCase. The lookup depends on that exact
      // resource name.
      id = R.id.title_template;
      LinearLayout titleTemplate = rootView.findViewById(id);
      if (titleTemplate == null) {
        break missingId;
      }

      id = R.id.topPanel;
      LinearLayout topPanel = rootView.findViewById(id);
      if (topPanel == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // The first argument and parentPanel are the same reference, so getRoot() and parentPanel
      // return one view.
      return new CustomAlertDialogBinding((WeightedLinearLayout) rootView, alertTitle, button1,
          button2, button3, buttonPanel, contentPanel, custom, customPanel, icon, message,
          parentPanel, scrollView, titleDivider, titleDivider2, titleTemplate, topPanel, view1,
          view2);
    }
    // Only reached through a break, with id naming the failed lookup. parentPanel can never be the
    // reported id, since it is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
