/*
 * Connects the activity's view fields to the views found by id under a root view, and clears them
 * again. The one-argument constructor uses the window's decor view as that root. The two-argument
 * constructor looks up each id and casts the view to the field's type, failing if the view is
 * missing or has another type. unbind clears target first, so a second call throws, and then nulls
 * every bound field.
 */
package com.galvator.moudle_growup.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvator.moudle_growup.R;
import com.selmelor.mybase.gsy.AudioSampleVideo;

public class DianpingHistoryDetailsDoneActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are bound; it becomes null after unbind, which marks the binding as
   * cleared.
   */
  private DianpingHistoryDetailsDoneActivity target;

  @UiThread
  public DianpingHistoryDetailsDoneActivity_ViewBinding(
      DianpingHistoryDetailsDoneActivity target) {
    // Using the decor view as the root means every lookup searches the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DianpingHistoryDetailsDoneActivity_ViewBinding(DianpingHistoryDetailsDoneActivity target,
      View source) {
    this.target = target;

    // The quoted field description goes into the error raised when the id is absent or its view
    // has a different class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivFinish = Utils.findRequiredViewAsType(source, R.id.ivFinish, "field 'ivFinish'", ImageView.class);
    target.ivUserPhoto = Utils.findRequiredViewAsType(source, R.id.ivUserPhoto, "field 'ivUserPhoto'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.rvDetails = Utils.findRequiredViewAsType(source, R.id.rvDetails, "field 'rvDetails'", RecyclerView.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tvCourseName, "field 'tvCourseName'", TextView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.ivShare, "field 'ivShare'", ImageView.class);
    target.llHadDianpingTextInfo = Utils.findRequiredViewAsType(source, R.id.llHadDianpingTextInfo, "field 'llHadDianpingTextInfo'", LinearLayout.class);
    target.llRemark = Utils.findRequiredViewAsType(source, R.id.llRemark, "field 'llRemark'", LinearLayout.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
    target.tvDianpingTeacher = Utils.findRequiredViewAsType(source, R.id.tvDianpingTeacher, "field 'tvDianpingTeacher'", TextView.class);
    target.recyclerViewReply = Utils.findRequiredViewAsType(source, R.id.recyclerViewReply, "field 'recyclerViewReply'", RecyclerView.class);
    target.tvReplyMore = Utils.findRequiredViewAsType(source, R.id.tvReplyMore, "field 'tvReplyMore'", TextView.class);
    target.ivPlay_dianping = Utils.findRequiredViewAsType(source, R.id.ivPlay_dianping, "field 'ivPlay_dianping'", ImageView.class);
    target.tvTaacherDianping = Utils.findRequiredViewAsType(source, R.id.tvTaacherDianping, "field 'tvTaacherDianping'", TextView.class);
    target.tvCurrTime_dianping = Utils.findRequiredViewAsType(source, R.id.tvCurrTime_dianping, "field 'tvCurrTime_dianping'", TextView.class);
    target.seekBar_dianping = Utils.findRequiredViewAsType(source, R.id.seekBar_dianping, "field 'seekBar_dianping'", SeekBar.class);
    target.tvAllTime_dianping = Utils.findRequiredViewAsType(source, R.id.tvAllTime_dianping, "field 'tvAllTime_dianping'", TextView.class);
    target.flVoice_dianping = Utils.findRequiredViewAsType(source, R.id.flVoice_dianping, "field 'flVoice_dianping'", FrameLayout.class);
    target.smartPickVideo = Utils.findRequiredViewAsType(source, R.id.smartPickVideo, "field 'smartPickVideo'", AudioSampleVideo.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DianpingHistoryDetailsDoneActivity target = this.target;
    // Checking before clearing makes a repeated unbind fail with an exception instead of silently
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity must not use any bound view field, because each one is null.
    target.tvTitle = null;
    target.ivFinish = null;
    target.ivUserPhoto = null;
    target.tvUserName = null;
    target.tvTime = null;
    target.rvDetails = null;
    target.tvCourseName = null;
    target.ivShare = null;
    target.llHadDianpingTextInfo = null;
    target.llRemark = null;
    target.tvRemark = null;
    target.tvDianpingTeacher = null;
    target.recyclerViewReply = null;
    target.tvReplyMore = null;
    target.ivPlay_dianping = null;
    target.tvTaacherDianping = null;
    target.tvCurrTime_dianping = null;
    target.seekBar_dianping = null;
    target.tvAllTime_dianping = null;
    target.flVoice_dianping = null;
    target.smartPickVideo = null;
  }
}
