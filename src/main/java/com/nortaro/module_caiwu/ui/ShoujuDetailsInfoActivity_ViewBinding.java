/*
 * Binds ShoujuDetailsInfoActivity's fields to views found under a root view and sends clicks on
 * the back image and the call-phone row to onViewClicked. The call-phone row has no field in the
 * activity; it is held only in callPhoneView so that unbind can remove its listener. unbind nulls
 * every field it set, detaches both listeners and refuses a second call.
 */
package com.nortaro.module_caiwu.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortaro.module_caiwu.R;

public class ShoujuDetailsInfoActivity_ViewBinding implements Unbinder {
  private ShoujuDetailsInfoActivity target;

  private View imageBackView;

  private View callPhoneView;

  public ShoujuDetailsInfoActivity_ViewBinding(ShoujuDetailsInfoActivity target) {
    // The decor view serves as the root, so the activity's layout must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public ShoujuDetailsInfoActivity_ViewBinding(final ShoujuDetailsInfoActivity target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view makes the lookup fail with this description, so every id
    // here must exist in the layout.
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'mImageBack' and method 'onViewClicked'");
    target.mImageBack = Utils.castView(view, R.id.imageBack, "field 'mImageBack'", ImageView.class);
    imageBackView = view;
    // Clicks go through a debouncing listener that ignores a quick repeat, so one tap leads to one
    // onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mFlBaseTitle = Utils.findRequiredViewAsType(source, R.id.flBaseTitle, "field 'mFlBaseTitle'", FrameLayout.class);
    target.mTvStudentName = Utils.findRequiredViewAsType(source, R.id.tvStudentName, "field 'mTvStudentName'", TextView.class);
    target.mTvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tvPhoneNum, "field 'mTvPhoneNum'", TextView.class);
    target.mTvJiaoyiTime = Utils.findRequiredViewAsType(source, R.id.tvJiaoyiTime, "field 'mTvJiaoyiTime'", TextView.class);
    target.mTvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tvOrderMoney, "field 'mTvOrderMoney'", TextView.class);
    target.mTvKebieName = Utils.findRequiredViewAsType(source, R.id.tvKebieName, "field 'mTvKebieName'", TextView.class);
    target.mTvBuyType = Utils.findRequiredViewAsType(source, R.id.tvBuyType, "field 'mTvBuyType'", TextView.class);
    target.mTvYingshou = Utils.findRequiredViewAsType(source, R.id.tvYingshou, "field 'mTvYingshou'", TextView.class);
    target.mTvZhijian = Utils.findRequiredViewAsType(source, R.id.tvZhijian, "field 'mTvZhijian'", TextView.class);
    target.mTvYouhui = Utils.findRequiredViewAsType(source, R.id.tvYouhui, "field 'mTvYouhui'", TextView.class);
    target.mTvKoukuan = Utils.findRequiredViewAsType(source, R.id.tvKoukuan, "field 'mTvKoukuan'", TextView.class);
    target.mTvShishou = Utils.findRequiredViewAsType(source, R.id.tvShishou, "field 'mTvShishou'", TextView.class);
    target.mTvShoukuanType = Utils.findRequiredViewAsType(source, R.id.tvShoukuanType, "field 'mTvShoukuanType'", TextView.class);
    target.mTvCashOrNet = Utils.findRequiredViewAsType(source, R.id.tvCashOrNet, "field 'mTvCashOrNet'", TextView.class);
    target.mTvTeacher = Utils.findRequiredViewAsType(source, R.id.tvTeacher, "field 'mTvTeacher'", TextView.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'mTvRemark'", TextView.class);
    target.mTvKeshi = Utils.findRequiredViewAsType(source, R.id.tvKeshi, "field 'mTvKeshi'", TextView.class);
    target.mLlShoujuKecheng = Utils.findRequiredViewAsType(source, R.id.llShoujuKecheng, "field 'mLlShoujuKecheng'", LinearLayout.class);
    target.mLlShoujuDingjin = Utils.findRequiredViewAsType(source, R.id.llShoujuDingjin, "field 'mLlShoujuDingjin'", LinearLayout.class);
    target.mTvDingjin = Utils.findRequiredViewAsType(source, R.id.tvDingjin, "field 'mTvDingjin'", TextView.class);
    target.mTvDingjinYingshou = Utils.findRequiredViewAsType(source, R.id.tvDingjinYingshou, "field 'mTvDingjinYingshou'", TextView.class);
    target.mTvDingjinShishou = Utils.findRequiredViewAsType(source, R.id.tvDingjinShishou, "field 'mTvDingjinShishou'", TextView.class);
    // Only a listener is attached here because the activity declares no field for this row; its
    // description therefore names just the method.
    view = Utils.findRequiredView(source, R.id.llCallPhone, "method 'onViewClicked'");
    callPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShoujuDetailsInfoActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is nulled so the activity no longer refers to views of a layout it has let go.
    target.mImageBack = null;
    target.mTvTitle = null;
    target.mFlBaseTitle = null;
    target.mTvStudentName = null;
    target.mTvPhoneNum = null;
    target.mTvJiaoyiTime = null;
    target.mTvOrderMoney = null;
    target.mTvKebieName = null;
    target.mTvBuyType = null;
    target.mTvYingshou = null;
    target.mTvZhijian = null;
    target.mTvYouhui = null;
    target.mTvKoukuan = null;
    target.mTvShishou = null;
    target.mTvShoukuanType = null;
    target.mTvCashOrNet = null;
    target.mTvTeacher = null;
    target.mTvRemark = null;
    target.mTvKeshi = null;
    target.mLlShoujuKecheng = null;
    target.mLlShoujuDingjin = null;
    target.mTvDingjin = null;
    target.mTvDingjinYingshou = null;
    target.mTvDingjinShishou = null;

    // The anonymous listeners capture target, so clearing them keeps the views from holding on to
    // the activity.
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    callPhoneView.setOnClickListener(null);
    callPhoneView = null;
  }
}
