/*
 * Wires the views of a fragment's inflated layout into WodeFragment's fields and sends clicks on
 * eleven of them to its single onViewClicked method. The constructor looks up each id under the
 * given source view and casts it to the field's widget type. For each clickable view it also keeps
 * a private reference so unbind can later detach the listener. Construction must happen after the
 * layout exists, and unbind must be called once, when those views are discarded; it clears every
 * field the constructor set.
 */
package com.nortaro.aie_teacher.main.category.wode.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortaro.aie_teacher.R;

public class WodeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bindings. Unbind sets it to null, and that is how a second unbind
   * call is detected.
   */
  private WodeFragment target;

  /**
   * Kept only so unbind can remove the click listener set on this view; the fields after it do the
   * same for the other clickable ids.
   */
  private View ivHeaderView;
  private View llMineSafeView;
  private View llMineClearView;
  private View llMineHelpView;
  private View llMineAboutView;
  private View llQiyeView;
  private View llMineShareView;
  private View llSwitchCampusView;
  private View ivMessageView;
  private View llCheckUpdateView;
  private View llOtherView;

  /**
   * Takes the root view explicitly rather than searching a window, so every lookup is scoped to
   * source and an id outside that subtree fails.
   */
  public WodeFragment_ViewBinding(final WodeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the description string naming
    // the field and method appears in that error. The view is cast separately here because it
    // serves both as a field and as a click target.
    view = Utils.findRequiredView(source, R.id.ivHeader, "field 'mIvHeader' and method 'onViewClicked'");
    target.mIvHeader = Utils.castView(view, R.id.ivHeader, "field 'mIvHeader'", ImageView.class);
    ivHeaderView = view;
    // A DebouncingOnClickListener ignores a click that follows another too closely, so a double
    // tap does not call onViewClicked twice. Every clickable view forwards to the same method,
    // which must tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views: findRequiredViewAsType combines lookup and cast, and no view reference
    // is kept because there is no listener to remove.
    target.mTvZhanghao = Utils.findRequiredViewAsType(source, R.id.tvZhanghao, "field 'mTvZhanghao'", TextView.class);
    target.mTvRoleName = Utils.findRequiredViewAsType(source, R.id.tvRoleName, "field 'mTvRoleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llMineSafe, "field 'mLlMineSafe' and method 'onViewClicked'");
    target.mLlMineSafe = Utils.castView(view, R.id.llMineSafe, "field 'mLlMineSafe'", LinearLayout.class);
    llMineSafeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvClear = Utils.findRequiredViewAsType(source, R.id.tvClear, "field 'mTvClear'", TextView.class);
    target.mIvMineClear = Utils.findRequiredViewAsType(source, R.id.ivMineClear, "field 'mIvMineClear'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llMineClear, "field 'mLlMineClear' and method 'onViewClicked'");
    target.mLlMineClear = Utils.castView(view, R.id.llMineClear, "field 'mLlMineClear'", LinearLayout.class);
    llMineClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llMineHelp, "field 'mLlMineHelp' and method 'onViewClicked'");
    target.mLlMineHelp = Utils.castView(view, R.id.llMineHelp, "field 'mLlMineHelp'", LinearLayout.class);
    llMineHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llMineAbout, "field 'mLlMineAbout' and method 'onViewClicked'");
    target.mLlMineAbout = Utils.castView(view, R.id.llMineAbout, "field 'mLlMineAbout'", LinearLayout.class);
    llMineAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvVersionCode = Utils.findRequiredViewAsType(source, R.id.tvVersionCode, "field 'mTvVersionCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llQiye, "field 'mLlQiye' and method 'onViewClicked'");
    target.mLlQiye = Utils.castView(view, R.id.llQiye, "field 'mLlQiye'", LinearLayout.class);
    llQiyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llMineShare, "field 'mLlMineShare' and method 'onViewClicked'");
    target.mLlMineShare = Utils.castView(view, R.id.llMineShare, "field 'mLlMineShare'", LinearLayout.class);
    llMineShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvCampusLogo = Utils.findRequiredViewAsType(source, R.id.ivCampusLogo, "field 'mIvCampusLogo'", ImageView.class);
    target.mTvCampusName = Utils.findRequiredViewAsType(source, R.id.tvCampusName, "field 'mTvCampusName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llSwitchCampus, "field 'mLlSwitchCampus' and method 'onViewClicked'");
    target.mLlSwitchCampus = Utils.castView(view, R.id.llSwitchCampus, "field 'mLlSwitchCampus'", LinearLayout.class);
    llSwitchCampusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivTechSupport and the four llXxxMygj layouts are bound without listeners; this class
    // attaches no click behaviour to them.
    target.ivTechSupport = Utils.findRequiredViewAsType(source, R.id.ivTechSupport, "field 'ivTechSupport'", ImageView.class);
    target.llGuanliMygj = Utils.findRequiredViewAsType(source, R.id.llGuanliMygj, "field 'llGuanliMygj'", LinearLayout.class);
    target.llShengjiMygj = Utils.findRequiredViewAsType(source, R.id.llShengjiMygj, "field 'llShengjiMygj'", LinearLayout.class);
    target.llChuangkeMygj = Utils.findRequiredViewAsType(source, R.id.llChuangkeMygj, "field 'llChuangkeMygj'", LinearLayout.class);
    target.llKefuMygj = Utils.findRequiredViewAsType(source, R.id.llKefuMygj, "field 'llKefuMygj'", LinearLayout.class);
    // These three ids are click targets only, with no matching field on the fragment. The
    // description therefore names just the method, and nothing is cast.
    view = Utils.findRequiredView(source, R.id.ivMessage, "method 'onViewClicked'");
    ivMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCheckUpdate, "method 'onViewClicked'");
    llCheckUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llOther, "method 'onViewClicked'");
    llOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WodeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields stops it from holding on to the old view tree after that tree
    // is discarded.
    target.mIvHeader = null;
    target.mTvZhanghao = null;
    target.mTvRoleName = null;
    target.mLlMineSafe = null;
    target.mTvClear = null;
    target.mIvMineClear = null;
    target.mLlMineClear = null;
    target.mLlMineHelp = null;
    target.mLlMineAbout = null;
    target.mTvVersionCode = null;
    target.mLlQiye = null;
    target.mLlMineShare = null;
    target.mIvCampusLogo = null;
    target.mTvCampusName = null;
    target.mLlSwitchCampus = null;
    target.ivTechSupport = null;
    target.llGuanliMygj = null;
    target.llShengjiMygj = null;
    target.llChuangkeMygj = null;
    target.llKefuMygj = null;

    // Removing each listener breaks the link from the view back to the fragment, which runs
    // through the anonymous listener. The kept view reference is then dropped as well.
    ivHeaderView.setOnClickListener(null);
    ivHeaderView = null;
    llMineSafeView.setOnClickListener(null);
    llMineSafeView = null;
    llMineClearView.setOnClickListener(null);
    llMineClearView = null;
    llMineHelpView.setOnClickListener(null);
    llMineHelpView = null;
    llMineAboutView.setOnClickListener(null);
    llMineAboutView = null;
    llQiyeView.setOnClickListener(null);
    llQiyeView = null;
    llMineShareView.setOnClickListener(null);
    llMineShareView = null;
    llSwitchCampusView.setOnClickListener(null);
    llSwitchCampusView = null;
    ivMessageView.setOnClickListener(null);
    ivMessageView = null;
    llCheckUpdateView.setOnClickListener(null);
    llCheckUpdateView = null;
    llOtherView.setOnClickListener(null);
    llOtherView = null;
  }
}
