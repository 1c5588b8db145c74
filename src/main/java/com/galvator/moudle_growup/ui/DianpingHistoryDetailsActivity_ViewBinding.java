/*
 * Binds the views of DianpingHistoryDetailsActivity's layout into its fields and clears them
 * again. The two-argument constructor looks up each id under a source view and assigns the typed
 * result to the matching target field. The one-argument form uses the activity window's decor view
 * as that source. unbind nulls every bound field and the stored target, and a second call throws.
 */
package com.galvator.moudle_growup.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvator.moudle_growup.R;

public class DianpingHistoryDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  private DianpingHistoryDetailsActivity target;

  public DianpingHistoryDetailsActivity_ViewBinding(DianpingHistoryDetailsActivity target) {
    // Searching from the decor view covers the whole activity window, so the content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public DianpingHistoryDetailsActivity_ViewBinding(DianpingHistoryDetailsActivity target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id fails at bind time with the quoted field description
    // in the error, and the view is cast to the given class.
    target.flTopHadNothing = Utils.findRequiredViewAsType(source, R.id.flTopHadNothing, "field 'flTopHadNothing'", FrameLayout.class);
    target.flTopHad = Utils.findRequiredViewAsType(source, R.id.flTopHad, "field 'flTopHad'", FrameLayout.class);
    target.rvAllPic = Utils.findRequiredViewAsType(source, R.id.rvAllPic, "field 'rvAllPic'", RecyclerView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'mTvRight'", TextView.class);
    target.mIvUserPhoto = Utils.findRequiredViewAsType(source, R.id.ivUserPhoto, "field 'mIvUserPhoto'", ImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'mTvUserName'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'mTvTime'", TextView.class);
    // Field and id names do not always match: tvCourseName fills mTvClassName, tvDes fills
    // tvDianpingDes and tvTaacherDianping fills tvTeacherDianping, so layout edits must keep these
    // exact ids.
    target.mTvClassName = Utils.findRequiredViewAsType(source, R.id.tvCourseName, "field 'mTvClassName'", TextView.class);
    target.mRvGrowup = Utils.findRequiredViewAsType(source, R.id.rvGrowup, "field 'mRvGrowup'", RecyclerView.class);
    target.llHadDianpingTextInfo = Utils.findRequiredViewAsType(source, R.id.llHadDianpingTextInfo, "field 'llHadDianpingTextInfo'", LinearLayout.class);
    target.tvDianpingTeacher = Utils.findRequiredViewAsType(source, R.id.tvDianpingTeacher, "field 'tvDianpingTeacher'", TextView.class);
    target.tvDianpingDes = Utils.findRequiredViewAsType(source, R.id.tvDes, "field 'tvDianpingDes'", TextView.class);
    target.llAllDianping = Utils.findRequiredViewAsType(source, R.id.llAllDianping, "field 'llAllDianping'", LinearLayout.class);
    target.mIvChangeVoice = Utils.findRequiredViewAsType(source, R.id.ivChangeVoice, "field 'mIvChangeVoice'", ImageView.class);
    target.mLlHuatong = Utils.findRequiredViewAsType(source, R.id.llHuatong, "field 'mLlHuatong'", LinearLayout.class);
    target.mEtDianping = Utils.findRequiredViewAsType(source, R.id.etDianping, "field 'mEtDianping'", EditText.class);
    target.tvTeacherDianping = Utils.findRequiredViewAsType(source, R.id.tvTaacherDianping, "field 'tvTeacherDianping'", TextView.class);
    // Both voice fields hold FrameLayout views, taken from flVoice and flVoice_dianping.
    target.mLlvoice = Utils.findRequiredViewAsType(source, R.id.flVoice, "field 'mLlvoice'", FrameLayout.class);
    target.mLlvoiceDianping = Utils.findRequiredViewAsType(source, R.id.flVoice_dianping, "field 'mLlvoiceDianping'", FrameLayout.class);
    // Audio controls come in pairs: the plain ids serve one audio block and the _dianping ids a
    // second, each with a play icon, seek bar, current time and total time.
    target.mIvPlay = Utils.findRequiredViewAsType(source, R.id.ivPlay, "field 'mIvPlay'", ImageView.class);
    target.mIvPlayDianping = Utils.findRequiredViewAsType(source, R.id.ivPlay_dianping, "field 'mIvPlayDianping'", ImageView.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'mSeekBar'", SeekBar.class);
    target.mSeekBarDianping = Utils.findRequiredViewAsType(source, R.id.seekBar_dianping, "field 'mSeekBarDianping'", SeekBar.class);
    target.mTvCurrTime = Utils.findRequiredViewAsType(source, R.id.tvCurrTime, "field 'mTvCurrTime'", TextView.class);
    target.mTvCurrTimeDianping = Utils.findRequiredViewAsType(source, R.id.tvCurrTime_dianping, "field 'mTvCurrTimeDianping'", TextView.class);
    target.mTvAllTime = Utils.findRequiredViewAsType(source, R.id.tvAllTime, "field 'mTvAllTime'", TextView.class);
    target.mTvAllTimeDianping = Utils.findRequiredViewAsType(source, R.id.tvAllTime_dianping, "field 'mTvAllTimeDianping'", TextView.class);
    target.llDelete = Utils.findRequiredViewAsType(source, R.id.llDelete, "field 'llDelete'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DianpingHistoryDetailsActivity target = this.target;
    // Clearing target before the fields makes unbind one-shot, because a second call finds null
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, dropping the activity's references
    // to its views.
    target.flTopHadNothing = null;
    target.flTopHad = null;
    target.rvAllPic = null;
    target.mTvTitle = null;
    target.mTvRight = null;
    target.mIvUserPhoto = null;
    target.mTvUserName = null;
    target.mTvTime = null;
    target.mTvClassName = null;
    target.mRvGrowup = null;
    target.llHadDianpingTextInfo = null;
    target.tvDianpingTeacher = null;
    target.tvDianpingDes = null;
    target.llAllDianping = null;
    target.mIvChangeVoice = null;
    target.mLlHuatong = null;
    target.mEtDianping = null;
    target.tvTeacherDianping = null;
    target.mLlvoice = null;
    target.mLlvoiceDianping = null;
    target.mIvPlay = null;
    target.mIvPlayDianping = null;
    target.mSeekBar = null;
    target.mSeekBarDianping = null;
    target.mTvCurrTime = null;
    target.mTvCurrTimeDianping = null;
    target.mTvAllTime = null;
    target.mTvAllTimeDianping = null;
    target.llDelete = null;
  }
}
