/*
 * Binds the subject screen's nineteen views to fields of EnglishSubjectActivity. Clicks on seven
 * of them go to its single onViewClicked, which must tell them apart by view id. The constructor
 * finds each view under the given root, which is the decor view in the one-argument form, and
 * keeps each clickable view in a view field of its own. unbind reverses this: it clears the
 * activity's fields, then detaches and drops the seven listeners, and throws IllegalStateException
 * when run again after the target is gone.
 */
package com.nortaro.module_english.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortaro.module_english.R;
import com.nortaro.module_english.weight.NumberProgressBar;
import com.selmelor.mybase.weight.androidtagview.TagContainerLayout;

/**
 * English subject (ButterKnife)
 */

public class EnglishSubjectActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null target is how unbind detects a
   * repeated call.
   */
  private EnglishSubjectActivity target;

  private View viewImageBack;

  /**
   * The voice icon image and the flVoiceIcon frame each get a listener of their own, and both lead
   * to the same onViewClicked.
   */
  private View viewVoiceIcon;

  private View viewFlVoiceIcon;

  private View viewSubjectSkip;

  private View viewSubjectNext;

  private View viewVoiceSpeechImg;

  private View viewFlVoiceSpeech;

  public EnglishSubjectActivity_ViewBinding(EnglishSubjectActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public EnglishSubjectActivity_ViewBinding(final EnglishSubjectActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'mImageBack' and method 'onViewClicked'");
    target.mImageBack = Utils.castView(view, R.id.imageBack, "field 'mImageBack'", ImageView.class);
    viewImageBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    // The cast throws an exception naming mProgressEnglishSubject if the view under this id is not
    // this module's NumberProgressBar.
    target.mProgressEnglishSubject = Utils.findRequiredViewAsType(source, R.id.progressEnglishSubject, "field 'mProgressEnglishSubject'", NumberProgressBar.class);
    view = Utils.findRequiredView(source, R.id.ivVoiceIcon, "field 'mIvVoiceIcon' and method 'onViewClicked'");
    target.mIvVoiceIcon = Utils.castView(view, R.id.ivVoiceIcon, "field 'mIvVoiceIcon'", ImageView.class);
    viewVoiceIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.flVoiceIcon, "field 'mFlVoiceIcon' and method 'onViewClicked'");
    target.mFlVoiceIcon = Utils.castView(view, R.id.flVoiceIcon, "field 'mFlVoiceIcon'", FrameLayout.class);
    viewFlVoiceIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTvSubjectName = Utils.findRequiredViewAsType(source, R.id.tvSubjectName, "field 'mTvSubjectName'", TextView.class);
    target.mIvSubjectImg = Utils.findRequiredViewAsType(source, R.id.ivSubjectImg, "field 'mIvSubjectImg'", ImageView.class);
    target.mRvEnglishResult = Utils.findRequiredViewAsType(source, R.id.rvEnglishResult, "field 'mRvEnglishResult'", RecyclerView.class);
    // Skip and next are separate clickable views, each bound with its own stored reference so
    // unbind can detach both.
    view = Utils.findRequiredView(source, R.id.tvSubjectSkip, "field 'mTvSubjectSkip' and method 'onViewClicked'");
    target.mTvSubjectSkip = Utils.castView(view, R.id.tvSubjectSkip, "field 'mTvSubjectSkip'", TextView.class);
    viewSubjectSkip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubjectNext, "field 'mTvSubjectNext' and method 'onViewClicked'");
    target.mTvSubjectNext = Utils.castView(view, R.id.tvSubjectNext, "field 'mTvSubjectNext'", TextView.class);
    viewSubjectNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mLlEnglishSubjectSentence = Utils.findRequiredViewAsType(source, R.id.llEnglishSubjectSentence, "field 'mLlEnglishSubjectSentence'", LinearLayout.class);
    // Both tag layouts share one class and differ only by id, so the type check cannot catch
    // tagSelectLayout and tagShowLayout being swapped in the layout.
    target.mTagSelectLayout = Utils.findRequiredViewAsType(source, R.id.tagSelectLayout, "field 'mTagSelectLayout'", TagContainerLayout.class);
    target.mTagShowLayout = Utils.findRequiredViewAsType(source, R.id.tagShowLayout, "field 'mTagShowLayout'", TagContainerLayout.class);
    // No cast is needed here, so the plain View returned by findRequiredView is stored as it is.
    target.mViewBottomLine = Utils.findRequiredView(source, R.id.viewBottomLine, "field 'mViewBottomLine'");
    target.mLlVoiceSpeech = Utils.findRequiredViewAsType(source, R.id.llVoiceSpeech, "field 'mLlVoiceSpeech'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivVoiceSpeechImg, "field 'mIvVoiceSpeechImg' and method 'onViewClicked'");
    target.mIvVoiceSpeechImg = Utils.castView(view, R.id.ivVoiceSpeechImg, "field 'mIvVoiceSpeechImg'", ImageView.class);
    viewVoiceSpeechImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These two views get no listener; in this group, only ivVoiceSpeechImg and flVoiceSpeech take
    // clicks.
    target.mIvVoiceSpeechHuatong = Utils.findRequiredViewAsType(source, R.id.ivVoiceSpeechHuatong, "field 'mIvVoiceSpeechHuatong'", ImageView.class);
    target.mTvVoiceSpeechTip = Utils.findRequiredViewAsType(source, R.id.tvVoiceSpeechTip, "field 'mTvVoiceSpeechTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.flVoiceSpeech, "field 'mFlVoiceSpeech' and method 'onViewClicked'");
    target.mFlVoiceSpeech = Utils.castView(view, R.id.flVoiceSpeech, "field 'mFlVoiceSpeech'", FrameLayout.class);
    viewFlVoiceSpeech = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading the target into a local first lets the field be nulled at once while the local still
    // reaches the activity's fields below.
    EnglishSubjectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageBack = null;
    target.mTvTitle = null;
    target.mProgressEnglishSubject = null;
    target.mIvVoiceIcon = null;
    target.mFlVoiceIcon = null;
    target.mTvSubjectName = null;
    target.mIvSubjectImg = null;
    target.mRvEnglishResult = null;
    target.mTvSubjectSkip = null;
    target.mTvSubjectNext = null;
    target.mLlEnglishSubjectSentence = null;
    target.mTagSelectLayout = null;
    target.mTagShowLayout = null;
    target.mViewBottomLine = null;
    target.mLlVoiceSpeech = null;
    target.mIvVoiceSpeechImg = null;
    target.mIvVoiceSpeechHuatong = null;
    target.mTvVoiceSpeechTip = null;
    target.mFlVoiceSpeech = null;

    // Each listener is removed before its view field is dropped, so later clicks on these views no
    // longer reach an activity whose bound fields are now null.
    viewImageBack.setOnClickListener(null);
    viewImageBack = null;
    viewVoiceIcon.setOnClickListener(null);
    viewVoiceIcon = null;
    viewFlVoiceIcon.setOnClickListener(null);
    viewFlVoiceIcon = null;
    viewSubjectSkip.setOnClickListener(null);
    viewSubjectSkip = null;
    viewSubjectNext.setOnClickListener(null);
    viewSubjectNext = null;
    viewVoiceSpeechImg.setOnClickListener(null);
    viewVoiceSpeechImg = null;
    viewFlVoiceSpeech.setOnClickListener(null);
    viewFlVoiceSpeech = null;
  }
}
