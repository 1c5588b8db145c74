/*
 * Binds ResetPsdActivity's views and click handlers: the constructor finds each view by id under
 * the given root, assigns it to the activity's field, and sends clicks on the back and confirm
 * buttons to onViewClicked. unbind reverses all of this and works only once per binding.
 */
package com.nortaro.aie_teacher.login.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortaro.aie_teacher.R;

public class ResetPsdActivity_ViewBinding implements Unbinder {
  private ResetPsdActivity target;

  private View btnSureView;
  private View btnBackView;

  public ResetPsdActivity_ViewBinding(ResetPsdActivity target) {
    // Without an explicit root, the window's decor view is searched, so the activity's layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ResetPsdActivity_ViewBinding(ResetPsdActivity target, View source) {
    this.target = target;

    // These required lookups throw if the id is missing or the view has a different type, and the
    // error message names the field.
    target.mEtOldPsd = Utils.findRequiredViewAsType(source, R.id.etOldPsd, "field 'mEtOldPsd'", EditText.class);
    target.mCheckboxOld = Utils.findRequiredViewAsType(source, R.id.checkboxOld, "field 'mCheckboxOld'", CheckBox.class);
    target.mEtNewPsd = Utils.findRequiredViewAsType(source, R.id.etNewPsd, "field 'mEtNewPsd'", EditText.class);
    target.mCheckboxNew = Utils.findRequiredViewAsType(source, R.id.checkboxNew, "field 'mCheckboxNew'", CheckBox.class);
    target.mEtNewPsdSure = Utils.findRequiredViewAsType(source, R.id.etNewPsdSure, "field 'mEtNewPsdSure'", EditText.class);
    target.mCheckboxNew2 = Utils.findRequiredViewAsType(source, R.id.checkboxNew2, "field 'mCheckboxNew2'", CheckBox.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnSure, "field 'mBtnSure' and method 'onViewClicked'");
    target.mBtnSure = Utils.castView(view, R.id.btnSure, "field 'mBtnSure'", AppCompatButton.class);
    btnSureView = view;
    // The debouncing listener drops repeat clicks that arrive before the previous click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onViewClicked'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ResetPsdActivity target = this.target;
    // A second unbind fails fast instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtOldPsd = null;
    target.mCheckboxOld = null;
    target.mEtNewPsd = null;
    target.mCheckboxNew = null;
    target.mEtNewPsdSure = null;
    target.mCheckboxNew2 = null;
    target.mBtnSure = null;

    // Listeners are removed as well as fields cleared, so the views no longer hold a reference
    // back to the activity.
    btnSureView.setOnClickListener(null);
    btnSureView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
