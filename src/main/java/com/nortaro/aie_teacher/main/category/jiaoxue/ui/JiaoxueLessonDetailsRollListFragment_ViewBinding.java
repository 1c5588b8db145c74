/*
 * Attaches the lesson-details fragment's views to the fragment's fields with ButterKnife, taking
 * them from a root view the caller supplies. Clicks on the back image and on the iv_black swatch
 * go to the fragment's onViewClicked. Every lookup is required, so binding throws at once if the
 * layout lacks an id or gives it another view class. Unbind must follow a successful bind exactly
 * once. It clears all the fragment's view fields, then detaches the two listeners through
 * references the binding kept for that purpose.
 */
package com.nortaro.aie_teacher.main.category.jiaoxue.ui;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.weight.viewpager.YViewPager;
import com.facebook.drawee.view.SimpleDraweeView;
import com.selmelor.mybase.gsy.SmartPickVideo;
import com.selmelor.mybase.weight_tv.TvRecyclerView;

public class JiaoxueLessonDetailsRollListFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind and used as its already-cleared flag.
   */
  private JiaoxueLessonDetailsRollListFragment target;

  /**
   * Only these two views carry listeners, so only they need saved references for unbind to detach.
   */
  private View imageBackView;
  private View ivBlackView;

  /**
   * There is no window to fall back on, so source must be the fragment's inflated root; ids
   * outside that hierarchy are not found and make binding throw.
   */
  public JiaoxueLessonDetailsRollListFragment_ViewBinding(final JiaoxueLessonDetailsRollListFragment target,
      View source) {
    this.target = target;

    View view;
    target.mIvBackThumb = Utils.findRequiredViewAsType(source, R.id.ivBackThumb, "field 'mIvBackThumb'", SimpleDraweeView.class);
    target.mTvContentOnly = Utils.findRequiredViewAsType(source, R.id.tvContentOnly, "field 'mTvContentOnly'", TextView.class);
    target.mFlContentOnly = Utils.findRequiredViewAsType(source, R.id.flContentOnly, "field 'mFlContentOnly'", FrameLayout.class);
    // Custom classes such as SmartPickVideo, TvRecyclerView and YViewPager are type-checked as
    // well, so the layout must declare those exact classes or subclasses of them.
    target.mVideoPlayer = Utils.findRequiredViewAsType(source, R.id.videoPlayer, "field 'mVideoPlayer'", SmartPickVideo.class);
    target.mRecyclerViewPics = Utils.findRequiredViewAsType(source, R.id.recyclerViewPics, "field 'mRecyclerViewPics'", TvRecyclerView.class);
    target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tvDes, "field 'mTvDes'", TextView.class);
    target.mFlPictures = Utils.findRequiredViewAsType(source, R.id.flPictures, "field 'mFlPictures'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'mImageBack' and method 'onViewClicked'");
    target.mImageBack = Utils.castView(view, R.id.imageBack, "field 'mImageBack'", ImageView.class);
    imageBackView = view;
    // Debounced, so a rapid second tap before clicks are re-enabled is ignored. The shared handler
    // receives the clicked view, which is how it tells the back image from the swatch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mNoContentImage = Utils.findRequiredViewAsType(source, R.id.noContentImage, "field 'mNoContentImage'", ImageView.class);
    target.mNoContentText = Utils.findRequiredViewAsType(source, R.id.noContentText, "field 'mNoContentText'", TextView.class);
    target.mFlSucai = Utils.findRequiredViewAsType(source, R.id.flSucai, "field 'mFlSucai'", FrameLayout.class);
    target.mViewPagerY = Utils.findRequiredViewAsType(source, R.id.viewPagerY, "field 'mViewPagerY'", YViewPager.class);
    target.mFlPicturesGroup = Utils.findRequiredViewAsType(source, R.id.flPicturesGroup, "field 'mFlPicturesGroup'", FrameLayout.class);
    // These two fields hold the ViewStub objects themselves, not any layout they may later inflate
    // into.
    target.mBadNetworkView = Utils.findRequiredViewAsType(source, R.id.badNetworkView, "field 'mBadNetworkView'", ViewStub.class);
    target.mNoContentView = Utils.findRequiredViewAsType(source, R.id.noContentView, "field 'mNoContentView'", ViewStub.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mLoadingMy = Utils.findRequiredViewAsType(source, R.id.loadingMy, "field 'mLoadingMy'", LinearLayout.class);
    target.mFlNoContent = Utils.findRequiredViewAsType(source, R.id.noContentView2, "field 'mFlNoContent'", FrameLayout.class);
    target.mFlGuideLayer = Utils.findRequiredViewAsType(source, R.id.flGuideLayer, "field 'mFlGuideLayer'", FrameLayout.class);
    target.ivMoreUp = Utils.findRequiredViewAsType(source, R.id.ivMoreUp, "field 'ivMoreUp'", ImageView.class);
    target.ivMoreDown = Utils.findRequiredViewAsType(source, R.id.ivMoreDown, "field 'ivMoreDown'", ImageView.class);
    // The drawing-toolbar ids from here on match the ones bound in the activity's binding; in this
    // class only iv_black gets a listener.
    target.iv_tag_2 = Utils.findRequiredViewAsType(source, R.id.iv_tag_2, "field 'iv_tag_2'", ImageView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    target.ll_bar = Utils.findRequiredViewAsType(source, R.id.ll_bar, "field 'll_bar'", LinearLayout.class);
    target.bezier_btn = Utils.findRequiredViewAsType(source, R.id.bezier_btn, "field 'bezier_btn'", ImageView.class);
    target.erase_btn = Utils.findRequiredViewAsType(source, R.id.erase_btn, "field 'erase_btn'", ImageView.class);
    target.rect_btn = Utils.findRequiredViewAsType(source, R.id.rect_btn, "field 'rect_btn'", ImageView.class);
    target.circle_btn = Utils.findRequiredViewAsType(source, R.id.circle_btn, "field 'circle_btn'", ImageView.class);
    target.line_btn = Utils.findRequiredViewAsType(source, R.id.line_btn, "field 'line_btn'", ImageView.class);
    // Unlike the other swatches, iv_black is found as a plain View and cast, so the same reference
    // can be kept for removing its listener.
    view = Utils.findRequiredView(source, R.id.iv_black, "field 'iv_black' and method 'onViewClicked'");
    target.iv_black = Utils.castView(view, R.id.iv_black, "field 'iv_black'", ImageView.class);
    ivBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.iv_red = Utils.findRequiredViewAsType(source, R.id.iv_red, "field 'iv_red'", ImageView.class);
    // The iv_green field reads the id iv_078b02; keep both names in step when renaming either one.
    target.iv_green = Utils.findRequiredViewAsType(source, R.id.iv_078b02, "field 'iv_green'", ImageView.class);
    target.iv_yellow = Utils.findRequiredViewAsType(source, R.id.iv_yellow, "field 'iv_yellow'", ImageView.class);
    target.iv_2ab9ef = Utils.findRequiredViewAsType(source, R.id.iv_2ab9ef, "field 'iv_2ab9ef'", ImageView.class);
    target.select_btn = Utils.findRequiredViewAsType(source, R.id.select_btn, "field 'select_btn'", ImageView.class);
  }

  @Override
  public void unbind() {
    // A second unbind sees the null target and throws IllegalStateException instead of clearing
    // the fields twice.
    JiaoxueLessonDetailsRollListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, any fragment code that reads these fields gets null, so it must not touch them
    // between unbind and the next bind.
    target.mIvBackThumb = null;
    target.mTvContentOnly = null;
    target.mFlContentOnly = null;
    target.mVideoPlayer = null;
    target.mRecyclerViewPics = null;
    target.mTvDes = null;
    target.mFlPictures = null;
    target.mImageBack = null;
    target.mRecyclerView = null;
    target.mNoContentImage = null;
    target.mNoContentText = null;
    target.mFlSucai = null;
    target.mViewPagerY = null;
    target.mFlPicturesGroup = null;
    target.mBadNetworkView = null;
    target.mNoContentView = null;
    target.mTvTitle = null;
    target.mLoadingMy = null;
    target.mFlNoContent = null;
    target.mFlGuideLayer = null;
    target.ivMoreUp = null;
    target.ivMoreDown = null;
    target.iv_tag_2 = null;
    target.container = null;
    target.ll_bar = null;
    target.bezier_btn = null;
    target.erase_btn = null;
    target.rect_btn = null;
    target.circle_btn = null;
    target.line_btn = null;
    target.iv_black = null;
    target.iv_red = null;
    target.iv_green = null;
    target.iv_yellow = null;
    target.iv_2ab9ef = null;
    target.select_btn = null;

    // Detaching through the saved views breaks the link from each view back to the fragment, since
    // every anonymous listener captures target.
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    ivBlackView.setOnClickListener(null);
    ivBlackView = null;
  }
}
