/*
 * Binds the videoPlayer view from a layout into the fragment's mVideoPlayer field, and clears it
 * again on unbind.
 */
package com.selmelor.calligraphy.workbook.frag;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmelor.calligraphy.R;
import com.selmelor.mybase.gsy.SmartPickVideo;

public class WordVideoFragment_ViewBinding implements Unbinder {
  private WordVideoFragment target;

  public WordVideoFragment_ViewBinding(WordVideoFragment target, View source) {
    this.target = target;

    target.mVideoPlayer = Utils.findRequiredViewAsType(source, R.id.videoPlayer, "field 'mVideoPlayer'", SmartPickVideo.class);
  }

  @Override
  public void unbind() {
    WordVideoFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoPlayer = null;
  }
}
