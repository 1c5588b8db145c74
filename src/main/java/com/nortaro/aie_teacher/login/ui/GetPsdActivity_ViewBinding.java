/*
 * Binds GetPsdActivity's annotated fields and click handler to the views in its layout. The
 * constructor finds each view by id under the source view and casts it to the field's type. It
 * routes clicks on the four tappable views to onViewClicked through DebouncingOnClickListener.
 * unbind clears those fields and listeners and may run only once.
 */
package com.nortaro.aie_teacher.login.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortaro.aie_teacher.R;

public class GetPsdActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a second unbind fail.
   */
  private GetPsdActivity target;

  /**
   * These references are kept only so that unbind can remove the click listeners.
   */
  private View tvMessageTimeView;
  private View btnSureLoginView;
  private View ivPsdClosedView;
  private View ivFinishView;

  public GetPsdActivity_ViewBinding(GetPsdActivity target) {
    // Without an explicit source view, lookups start at the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public GetPsdActivity_ViewBinding(final GetPsdActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field or method in the error raised when the id is missing
    // or has the wrong type.
    target.mEtShowMessage = Utils.findRequiredViewAsType(source, R.id.etShowMessage, "field 'mEtShowMessage'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvMessageTime, "field 'mTvMessageTime' and method 'onViewClicked'");
    target.mTvMessageTime = Utils.castView(view, R.id.tvMessageTime, "field 'mTvMessageTime'", TextView.class);
    tvMessageTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtNewPsd = Utils.findRequiredViewAsType(source, R.id.etNewPsd, "field 'mEtNewPsd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnSureLogin, "field 'mBtnSureLogin' and method 'onViewClicked'");
    target.mBtnSureLogin = Utils.castView(view, R.id.btnSureLogin, "field 'mBtnSureLogin'", AppCompatButton.class);
    btnSureLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlShowNewPsd = Utils.findRequiredViewAsType(source, R.id.llShowNewPsd, "field 'mLlShowNewPsd'", LinearLayout.class);
    target.mEtPhoneNum = Utils.findRequiredViewAsType(source, R.id.etPhoneNum, "field 'mEtPhoneNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivPsdClosed, "field 'mIvPsdClosed' and method 'onViewClicked'");
    target.mIvPsdClosed = Utils.castView(view, R.id.ivPsdClosed, "field 'mIvPsdClosed'", ImageView.class);
    ivPsdClosedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivFinish has no field in the activity, so the view is kept only here for its listener.
    view = Utils.findRequiredView(source, R.id.ivFinish, "method 'onViewClicked'");
    ivFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GetPsdActivity target = this.target;
    // A second call throws rather than clearing fields on a target that is already detached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtShowMessage = null;
    target.mTvMessageTime = null;
    target.mEtNewPsd = null;
    target.mBtnSureLogin = null;
    target.mLlShowNewPsd = null;
    target.mEtPhoneNum = null;
    target.mIvPsdClosed = null;

    // Removing the listeners stops the views from calling into an activity whose fields are now
    // null.
    tvMessageTimeView.setOnClickListener(null);
    tvMessageTimeView = null;
    btnSureLoginView.setOnClickListener(null);
    btnSureLoginView = null;
    ivPsdClosedView.setOnClickListener(null);
    ivPsdClosedView = null;
    ivFinishView.setOnClickListener(null);
    ivFinishView = null;
  }
}
