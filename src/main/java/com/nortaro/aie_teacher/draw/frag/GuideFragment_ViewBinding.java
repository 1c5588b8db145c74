/*
 * Fills a GuideFragment's video and text view fields from a layout view, and unbind later nulls
 * them so the fragment stops holding on to the views.
 */
package com.nortaro.aie_teacher.draw.frag;

import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nortaro.aie_teacher.R;

public class GuideFragment_ViewBinding implements Unbinder {
  private GuideFragment target;

  public GuideFragment_ViewBinding(GuideFragment target, View source) {
    this.target = target;

    target.video = Utils.findRequiredViewAsType(source, R.id.video_one, "field 'video'", VideoView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
  }

  @Override
  public void unbind() {
    GuideFragment target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.video = null;
    target.tvText = null;
  }
}
