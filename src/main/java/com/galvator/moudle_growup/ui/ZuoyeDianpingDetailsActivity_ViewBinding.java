/*
 * Looks up each view of the homework review details screen inside a source view, stores it in the
 * matching field of the activity, and sends clicks on the back image, right title text, play icon,
 * delete row and remark-change text to the activity's single onViewClicked handler. The
 * two-argument constructor does all the work, and the one-argument form passes the activity's
 * window decor view as the source. unbind may run once. After it, the activity's fields are null
 * and the five click targets hold no listeners, and a second call throws.
 */
package com.galvator.moudle_growup.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvator.moudle_growup.R;

public class ZuoyeDianpingDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind can tell whether it has already run; unbind sets it to null.
     */
    private ZuoyeDianpingDetailsActivity target;

    /**
     * Each view that gets a click listener is kept here, so unbind can detach the listener even
     * after the activity's fields have been cleared.
     */
    private View imageBackView;
    private View tvRightView;
    private View ivPlayView;
    private View llDeleteView;
    private View remarkChangeView;

    public ZuoyeDianpingDetailsActivity_ViewBinding(ZuoyeDianpingDetailsActivity target) {
        // The decor view contains the whole content hierarchy, so every id below can be found from
        // it; this form works only after the activity's layout has been set.
        this(target, target.getWindow().getDecorView());
    }

    public ZuoyeDianpingDetailsActivity_ViewBinding(final ZuoyeDianpingDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and the description string names the field
        // and method in the message, so a layout missing any of these ids fails at bind time
        // rather than later.
        view = Utils.findRequiredView(source, R.id.imageBack, "field 'mImageBack' and method 'onViewClicked'");
        target.mImageBack = Utils.castView(view, R.id.imageBack, "field 'mImageBack'", ImageView.class);
        imageBackView = view;
        // DebouncingOnClickListener drops further clicks until the current one has been handled,
        // so a quick double tap does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click handler are found and type-checked in one step; the class argument
        // makes the call throw if the view under that id is of another type.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvRight, "field 'mTvRight' and method 'onViewClicked'");
        target.mTvRight = Utils.castView(view, R.id.tvRight, "field 'mTvRight'", TextView.class);
        tvRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mFlBaseTitle = Utils.findRequiredViewAsType(source, R.id.flBaseTitle, "field 'mFlBaseTitle'", FrameLayout.class);
        target.mTvZuoyeBanji = Utils.findRequiredViewAsType(source, R.id.tvZuoyeBanji, "field 'mTvZuoyeBanji'", TextView.class);
        target.mTvZuoyeKebie = Utils.findRequiredViewAsType(source, R.id.tvZuoyeKebie, "field 'mTvZuoyeKebie'", TextView.class);
        target.mTvZuoyeTeacher = Utils.findRequiredViewAsType(source, R.id.tvZuoyeTeacher, "field 'mTvZuoyeTeacher'", TextView.class);
        target.mTvZuoyeDate = Utils.findRequiredViewAsType(source, R.id.tvZuoyeDate, "field 'mTvZuoyeDate'", TextView.class);
        target.mTvZuoyeNeirong = Utils.findRequiredViewAsType(source, R.id.tvZuoyeNeirong, "field 'mTvZuoyeNeirong'", TextView.class);
        target.mRvZuoyePic = Utils.findRequiredViewAsType(source, R.id.rvZuoyePic, "field 'mRvZuoyePic'", RecyclerView.class);
        // The field is filled from the etZuoyeRemarkText id and typed as TextView.
        target.mTvZuoyeRemarkText = Utils.findRequiredViewAsType(source, R.id.etZuoyeRemarkText, "field 'mTvZuoyeRemarkText'", TextView.class);
        target.mLlZuoyeRemarkText = Utils.findRequiredViewAsType(source, R.id.llZuoyeRemarkText, "field 'mLlZuoyeRemarkText'", LinearLayout.class);
        target.mTvCurrTime = Utils.findRequiredViewAsType(source, R.id.tvCurrTime, "field 'mTvCurrTime'", TextView.class);
        target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'mSeekBar'", SeekBar.class);
        view = Utils.findRequiredView(source, R.id.ivPlay, "field 'mIvPlay' and method 'onViewClicked'");
        target.mIvPlay = Utils.castView(view, R.id.ivPlay, "field 'mIvPlay'", ImageView.class);
        ivPlayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvAllTime = Utils.findRequiredViewAsType(source, R.id.tvAllTime, "field 'mTvAllTime'", TextView.class);
        target.mLlZuoyeRemarkVoice = Utils.findRequiredViewAsType(source, R.id.llZuoyeRemarkVoice, "field 'mLlZuoyeRemarkVoice'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.llDelete, "field 'mLlDelete' and method 'onViewClicked'");
        target.mLlDelete = Utils.castView(view, R.id.llDelete, "field 'mLlDelete'", LinearLayout.class);
        llDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mFlVoice = Utils.findRequiredViewAsType(source, R.id.flVoice, "field 'mFlVoice'", FrameLayout.class);
        target.mFlZuoyeHadDianping = Utils.findRequiredViewAsType(source, R.id.flZuoyeHadDianping, "field 'mFlZuoyeHadDianping'", FrameLayout.class);
        // This view gets only a click listener and is not stored on the activity, so the activity
        // can recognise it only by the id of the view passed to onViewClicked.
        view = Utils.findRequiredView(source, R.id.tvZuoyeRemarkChangeText, "method 'onViewClicked'");
        remarkChangeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ZuoyeDianpingDetailsActivity target = this.target;
        // A second unbind fails here at once, before it reaches views whose references are already
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to views of a window it no longer
        // uses.
        target.mImageBack = null;
        target.mTvTitle = null;
        target.mTvRight = null;
        target.mFlBaseTitle = null;
        target.mTvZuoyeBanji = null;
        target.mTvZuoyeKebie = null;
        target.mTvZuoyeTeacher = null;
        target.mTvZuoyeDate = null;
        target.mTvZuoyeNeirong = null;
        target.mRvZuoyePic = null;
        target.mTvZuoyeRemarkText = null;
        target.mLlZuoyeRemarkText = null;
        target.mTvCurrTime = null;
        target.mSeekBar = null;
        target.mIvPlay = null;
        target.mTvAllTime = null;
        target.mLlZuoyeRemarkVoice = null;
        target.mLlDelete = null;
        target.mFlVoice = null;
        target.mFlZuoyeHadDianping = null;

        // Each listener captures the activity, so detaching them stops the views from referring
        // back to it after unbind.
        imageBackView.setOnClickListener(null);
        imageBackView = null;
        tvRightView.setOnClickListener(null);
        tvRightView = null;
        ivPlayView.setOnClickListener(null);
        ivPlayView = null;
        llDeleteView.setOnClickListener(null);
        llDeleteView = null;
        remarkChangeView.setOnClickListener(null);
        remarkChangeView = null;
    }
}
