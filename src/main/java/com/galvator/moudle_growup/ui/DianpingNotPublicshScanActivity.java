/*
 * Shows a full-screen pager over the LocalMedia list passed in the "previewSelectList" extra,
 * starting at the "position" extra, and lets the user delete the current item. initView builds the
 * pager and a page listener that keeps the title and mPosition in step with the visible page.
 * Deleting removes the item from the shared images list, broadcasts the removed index, and closes
 * the screen once the list is empty. SimpleFragmentAdapter builds every page from that same list
 * and reports each page as changed, so notifyDataSetChanged rebuilds the pages after a removal.
 * onPause releases all GSY video players.
 */
package com.galvator.moudle_growup.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.galvator.moudle_growup.R;
import com.luck.picture.lib.broadcast.BroadcastManager;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.photoview.OnViewTapListener;
import com.luck.picture.lib.photoview.PhotoView;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.luck.picture.lib.widget.PreviewViewPager;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.gsy.SmartPickVideo;
import com.selmelor.mybase.util.GlideEngine;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片预览
 */
public class DianpingNotPublicshScanActivity extends MyActivity implements View.OnClickListener {
    private TextView mTvTitle;
    private PreviewViewPager mViewPager;
    private int mPosition;
    // 图片列表
    private List<LocalMedia> images = new ArrayList<>();
    private SimpleFragmentAdapter mAdapter;

    @Override
    public void initView() {
        // Black status bar with light mode turned off, so the status bar icons stay readable on
        // the dark background.
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.color_000));
        BarUtils.setStatusBarLightMode(this, false);
        mPosition = getIntent().getIntExtra("position", 0);
        findViewById(R.id.left_back).setOnClickListener(this);
        findViewById(R.id.ib_delete).setOnClickListener(this);
        mTvTitle = findViewById(R.id.picture_title);
        images = getIntent().getParcelableArrayListExtra("previewSelectList");
        // The page index is zero-based, so the title receives position + 1 and the list size. For
        // example, opening at position 0 of 3 items passes (1, 3).
        mTvTitle.setText(getString(com.luck.picture.lib.R.string.picture_preview_image_num, (mPosition + 1), images.size()));
        mViewPager = findViewById(R.id.preview_pager);
        mAdapter = new SimpleFragmentAdapter();
        mViewPager.setAdapter(mAdapter);
        // The current item is set after the adapter so the pager has pages to select.
        mViewPager.setCurrentItem(mPosition);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mTvTitle.setText(getString(com.luck.picture.lib.R.string.picture_preview_image_num, (position + 1), images.size()));
                // mPosition is kept current so later title updates use the visible page.
                mPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void showLoading() {
        startLoading();
    }

    @Override
    public void hideLoading() {
        finishLoading();
    }

    @Override
    public void onError(Throwable e) {
        toast("网络异常");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_details_scan;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // closeActivity finishes again and applies the fade transition.
        closeActivity();
    }

    private void closeActivity() {
        finish();
        // The transition must be set right after finish() for it to replace the default exit
        // animation.
        overridePendingTransition(R.anim.picture_anim_fade_in, R.anim.picture_anim_exit);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == com.galvator.moudle_growup.R.id.left_back) {
            closeActivity();
        } else if (view.getId() == R.id.ib_delete) {
            if (images == null || images.size() <= 0) {
                return;
            }
            // The index comes from the pager itself, not from mPosition, so the removed item is
            // always the visible one.
            int index = mViewPager.getCurrentItem();
            images.remove(index);
            // 刷新图片列表中的参数
            Bundle bundle = new Bundle();
            bundle.putInt("position", index);
            // The removed index is sent under the key "position" so a receiver of this action can
            // drop the same item from its own list.
            BroadcastManager.getInstance(this).action("com.luck.picture.lib.action.delete_preview_position")
                    .extras(bundle)
                    .broadcast();
            // Removing the last item leaves nothing to show, so the preview closes.
            if (images.size() == 0) {
                // 如果没有任何图片了，关闭预览
                onBackPressed();
                return;
            } else {
                mTvTitle.setText(getString(com.luck.picture.lib.R.string.picture_preview_image_num, (mPosition + 1), images.size()));
            }
            mPosition = index;
            // Together with getItemPosition returning POSITION_NONE, this forces every page to be
            // rebuilt. For example, after index 1 is removed, page 1 shows the item that used to
            // be at index 2.
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing here stops any playing video as soon as the screen is paused or left.
        GSYVideoManager.releaseAllVideos();
    }

    /**
     * ViewPager 的适配器
     */
    public class SimpleFragmentAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // A null list counts as zero pages.
            return images != null ? images.size() : 0;
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            View contentView = getLayoutInflater().inflate(R.layout.picture_image_preview_growup, container, false);
            PhotoView imageView = contentView.findViewById(R.id.preview_image_grow);
            SubsamplingScaleImageView longImg = contentView.findViewById(R.id.longImg_grow);
            SmartPickVideo video = contentView.findViewById(R.id.video_view);
            LocalMedia media = images.get(position);
            if (media != null) {
                String pathMedia = null;
                final String mimeType = media.getMimeType();
                LogUtils.e(mimeType);
                // The path is chosen in this order: the cut path when the item was cut but not
                // compressed, otherwise the compressed path when compressed, otherwise the Android
                // Q path or the original path.
                if (media.isCut() && !media.isCompressed()) {
                    // 裁剪过
                    pathMedia = media.getCutPath();
                } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                    // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                    pathMedia = media.getCompressPath();
                } else {
                    // 最原始图片
                    if (SdkVersionUtils.checkedAndroid_Q()) {
                        pathMedia = media.getAndroidQToPath();
                    } else {
                        pathMedia = media.getPath();
                    }
                }
                final boolean isGif = PictureMimeType.isGif(mimeType);
                final boolean isHasImage = PictureMimeType.isHasImage(mimeType);
                final boolean isHasVideo = PictureMimeType.isHasVideo(mimeType);
                final boolean isHasAudio = PictureMimeType.isHasAudio(mimeType);
                boolean isLongImg = MediaUtils.isLongImg(media);
                // Long images that are not GIFs use the subsampling view, and everything else uses
                // the PhotoView. The video player is shown only for video or audio.
                imageView.setVisibility(isLongImg && !isGif ? View.GONE : View.VISIBLE);
                longImg.setVisibility(isLongImg && !isGif ? View.VISIBLE : View.GONE);
                video.setVisibility(isHasVideo || isHasAudio ? View.VISIBLE : View.GONE);
                // Uncompressed GIFs load as animations and other images load as static pictures.
                // In both cases the video player on the page is paused.
                if (isGif && !media.isCompressed()) {
                    video.onVideoPause();
                    GlideEngine.createGlideEngine().loadAsGifImage(contentView.getContext(), pathMedia, imageView);
                } else {
                    if (isHasImage) {
                        video.onVideoPause();
                        GlideEngine.createGlideEngine().loadImage(contentView.getContext(), pathMedia, imageView);
                    } else if (isHasVideo || isHasAudio) {
                        // An empty chosen path falls back to the original path.
                        video.setUp(TextUtils.isEmpty(pathMedia) ? media.getPath() : pathMedia, true, "");
                        // The pager also builds neighbouring pages, so only the page currently
                        // shown starts playing.
                        if (position == mViewPager.getCurrentItem()) {
                            video.startPlayLogic();
                        }
                        video.setReplay(true);
                    }
                }
                // Tapping an image closes the preview with the fade transition.
                imageView.setOnViewTapListener(new OnViewTapListener() {
                    @Override
                    public void onViewTap(View view, float x, float y) {
                        closeActivity();
                    }
                });

                longImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        closeActivity();
                    }
                });
            }
            // The page view itself is returned as the page key, which isViewFromObject compares by
            // identity.
            container.addView(contentView, 0);
            return contentView;
        }


        @Override
        public int getItemPosition(Object object) {
            return PagerAdapter.POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

    }
}
