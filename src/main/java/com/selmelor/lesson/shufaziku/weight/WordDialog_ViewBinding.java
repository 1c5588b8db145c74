/*
 * Connects the seven buttons of WordDialog's layout to its onViewClicked method, and detaches them
 * again. The constructor looks up each button by id in the source view and gives it a debouncing
 * listener that forwards the clicked view. It keeps each button in a field so that unbind can
 * clear its listener. unbind may run once per instance.
 */
package com.selmelor.lesson.shufaziku.weight;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmelor.lesson.R;

public class WordDialog_ViewBinding implements Unbinder {
  private WordDialog target;

  /**
   * Each view field holds one bound button; unbind clears its listener and then drops the
   * reference.
   */
  private View view1016;

  private View view1129;

  private View view1132;

  private View view1138;

  private View view1140;

  private View view1141;

  private View view1148;

  /**
   * Uses the dialog itself as the root to search, since WordDialog is a View.
   */
  public WordDialog_ViewBinding(WordDialog target) {
    this(target, target);
  }

  public WordDialog_ViewBinding(final WordDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is missing, and the quoted text
    // names the method in that message.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    view1016 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivShare, "method 'onViewClicked'");
    view1141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivShangyige, "method 'onViewClicked'");
    view1129 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivChange, "method 'onViewClicked'");
    view1132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDelete, "method 'onViewClicked'");
    view1138 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSave, "method 'onViewClicked'");
    view1140 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivXiayige, "method 'onViewClicked'");
    view1148 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target doubles as the bound flag: a second call finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view1016.setOnClickListener(null);
    view1016 = null;
    view1141.setOnClickListener(null);
    view1141 = null;
    view1129.setOnClickListener(null);
    view1129 = null;
    view1132.setOnClickListener(null);
    view1132 = null;
    view1138.setOnClickListener(null);
    view1138 = null;
    view1140.setOnClickListener(null);
    view1140 = null;
    view1148.setOnClickListener(null);
    view1148 = null;
  }
}
