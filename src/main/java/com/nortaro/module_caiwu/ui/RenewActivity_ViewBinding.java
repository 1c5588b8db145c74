/*
 * Looks up the views of a RenewActivity layout by id, stores them in the activity's fields and
 * sends clicks on eight of them to the activity's single onViewClicked handler; unbind undoes all
 * of this. The constructor must run after the activity's layout is in place, because every lookup
 * is required and throws when an id is absent or the view has the wrong type. The eight clickable
 * views are also kept in this object's own fields, so unbind can detach their listeners even
 * though one of them, ivDelete, has no activity field. unbind works once; a second call throws.
 */
package com.nortaro.module_caiwu.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortaro.module_caiwu.R;

public class RenewActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, which also marks the binding as
   * cleared.
   */
  private RenewActivity target;

  /**
   * Clickable views are kept here only so unbind can remove their click listeners; each is set
   * once in the constructor and nulled in unbind.
   */
  private View imageBackView;

  private View tvJiesuanView;

  private View llKechengView;

  private View tvPayTypeView;

  private View tvSaleCardView;

  private View ivDeleteView;

  private View llShitingView;

  private View llDingjinView;

  /**
   * Binds against the window's decor view, so lookups search the whole activity window; call this
   * only after the content view is set, or the required lookups fail.
   */
  public RenewActivity_ViewBinding(RenewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id; the quoted descriptions passed to Utils appear only
   * in the exception raised when a view is missing or cannot be cast.
   */
  public RenewActivity_ViewBinding(final RenewActivity target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is looked up once untyped and then cast for
    // the field, so the same instance also gets the listener.
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'mImageBack' and method 'onViewClicked'");
    target.mImageBack = Utils.castView(view, R.id.imageBack, "field 'mImageBack'", ImageView.class);
    imageBackView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so rapid taps reach onViewClicked once; each of the eight listeners passes on the
    // clicked view so the activity can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which looks up and casts in one step
    // and throws if the id is missing.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvJiesuan, "field 'mTvJiesuan' and method 'onViewClicked'");
    target.mTvJiesuan = Utils.castView(view, R.id.tvJiesuan, "field 'mTvJiesuan'", TextView.class);
    tvJiesuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mFlBaseTitle = Utils.findRequiredViewAsType(source, R.id.flBaseTitle, "field 'mFlBaseTitle'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.llKecheng, "field 'mLlKecheng' and method 'onViewClicked'");
    target.mLlKecheng = Utils.castView(view, R.id.llKecheng, "field 'mLlKecheng'", LinearLayout.class);
    llKechengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvLessonName = Utils.findRequiredViewAsType(source, R.id.tvLessonName, "field 'mTvLessonName'", TextView.class);
    target.mLlLessonList = Utils.findRequiredViewAsType(source, R.id.llLessonList, "field 'mLlLessonList'", LinearLayout.class);
    target.mTvBuyNum = Utils.findRequiredViewAsType(source, R.id.tvBuyNum, "field 'mTvBuyNum'", TextView.class);
    target.mTvGiveNum = Utils.findRequiredViewAsType(source, R.id.tvGiveNum, "field 'mTvGiveNum'", TextView.class);
    target.mTvKechengYuE = Utils.findRequiredViewAsType(source, R.id.tvKechengYuE, "field 'mTvKechengYuE'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvPayType, "field 'mTvPayType' and method 'onViewClicked'");
    target.mTvPayType = Utils.castView(view, R.id.tvPayType, "field 'mTvPayType'", TextView.class);
    tvPayTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvHourPrice = Utils.findRequiredViewAsType(source, R.id.tvHourPrice, "field 'mTvHourPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSaleCard, "field 'mTvSaleCard' and method 'onViewClicked'");
    target.mTvSaleCard = Utils.castView(view, R.id.tvSaleCard, "field 'mTvSaleCard'", TextView.class);
    tvSaleCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etPayYuE = Utils.findRequiredViewAsType(source, R.id.etPayYuE, "field 'etPayYuE'", EditText.class);
    target.mIvBuyJian = Utils.findRequiredViewAsType(source, R.id.ivBuyJian, "field 'mIvBuyJian'", ImageView.class);
    target.mIvBuyJia = Utils.findRequiredViewAsType(source, R.id.ivBuyJia, "field 'mIvBuyJia'", ImageView.class);
    target.mIvGiveJian = Utils.findRequiredViewAsType(source, R.id.ivGiveJian, "field 'mIvGiveJian'", ImageView.class);
    target.mIvGiveJia = Utils.findRequiredViewAsType(source, R.id.ivGiveJia, "field 'mIvGiveJia'", ImageView.class);
    target.mTvAllMoney = Utils.findRequiredViewAsType(source, R.id.tvAllMoney, "field 'mTvAllMoney'", TextView.class);
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.etRemark, "field 'mEtRemark'", EditText.class);
    target.mEtZhijianMoney = Utils.findRequiredViewAsType(source, R.id.etZhijianMoney, "field 'mEtZhijianMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.llShiting, "field 'mLlShiting' and method 'onViewClicked'");
    target.mLlShiting = Utils.castView(view, R.id.llShiting, "field 'mLlShiting'", LinearLayout.class);
    llShitingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlShitingPay = Utils.findRequiredViewAsType(source, R.id.llShitingPay, "field 'mLlShitingPay'", LinearLayout.class);
    target.mTvShitingPrice = Utils.findRequiredViewAsType(source, R.id.tvShitingPrice, "field 'mTvShitingPrice'", TextView.class);
    target.mTvShitingYuE = Utils.findRequiredViewAsType(source, R.id.tvShitingYuE, "field 'mTvShitingYuE'", TextView.class);
    target.mTvShitingName = Utils.findRequiredViewAsType(source, R.id.tvShitingName, "field 'mTvShitingName'", TextView.class);
    target.etPayYuEShiTing = Utils.findRequiredViewAsType(source, R.id.etPayYuEShiTing, "field 'etPayYuEShiTing'", EditText.class);
    view = Utils.findRequiredView(source, R.id.llDingjin, "field 'mLlDingjin' and method 'onViewClicked'");
    target.mLlDingjin = Utils.castView(view, R.id.llDingjin, "field 'mLlDingjin'", LinearLayout.class);
    llDingjinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtDingjinPayMoney = Utils.findRequiredViewAsType(source, R.id.etDingjinPayMoney, "field 'mEtDingjinPayMoney'", EditText.class);
    target.mLlDingjinContent = Utils.findRequiredViewAsType(source, R.id.llDingjinContent, "field 'mLlDingjinContent'", LinearLayout.class);
    // ivDelete is looked up only to attach the click handler; the activity has no field for it, so
    // only this binding holds the reference.
    view = Utils.findRequiredView(source, R.id.ivDelete, "method 'onViewClicked'");
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears the target first, so a repeated call fails the null check and throws
   * IllegalStateException instead of touching released views.
   */
  @Override
  public void unbind() {
    RenewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every activity field set in the constructor, so the activity no longer holds its views
    // after unbinding.
    target.mImageBack = null;
    target.mTvTitle = null;
    target.mTvJiesuan = null;
    target.mFlBaseTitle = null;
    target.mLlKecheng = null;
    target.mTvLessonName = null;
    target.mLlLessonList = null;
    target.mTvBuyNum = null;
    target.mTvGiveNum = null;
    target.mTvKechengYuE = null;
    target.mTvPayType = null;
    target.mTvHourPrice = null;
    target.mTvSaleCard = null;
    target.etPayYuE = null;
    target.mIvBuyJian = null;
    target.mIvBuyJia = null;
    target.mIvGiveJian = null;
    target.mIvGiveJia = null;
    target.mTvAllMoney = null;
    target.mEtRemark = null;
    target.mEtZhijianMoney = null;
    target.mLlShiting = null;
    target.mLlShitingPay = null;
    target.mTvShitingPrice = null;
    target.mTvShitingYuE = null;
    target.mTvShitingName = null;
    target.etPayYuEShiTing = null;
    target.mLlDingjin = null;
    target.mEtDingjinPayMoney = null;
    target.mLlDingjinContent = null;

    // Removes each listener before dropping the reference; the listeners capture the activity, so
    // a listener left attached would keep it reachable through its view.
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    tvJiesuanView.setOnClickListener(null);
    tvJiesuanView = null;
    llKechengView.setOnClickListener(null);
    llKechengView = null;
    tvPayTypeView.setOnClickListener(null);
    tvPayTypeView = null;
    tvSaleCardView.setOnClickListener(null);
    tvSaleCardView = null;
    llShitingView.setOnClickListener(null);
    llShitingView = null;
    llDingjinView.setOnClickListener(null);
    llDingjinView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
  }
}
