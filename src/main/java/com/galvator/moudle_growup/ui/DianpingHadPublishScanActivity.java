/*
 * Shows a list of published pictures and videos that arrives as JSON in the Intent, opening at a
 * given index. initView parses the list into mImages and picks one of two displays. If no entry
 * has a videoUrl, a Banner cycles through the images and background music is fetched through
 * Retrofit and played by a private MediaPlayer. Otherwise a PreviewViewPager, fed by
 * SimpleFragmentAdapter, shows each entry as a zoomable image or a SmartPickVideo. The mPaused
 * flag links the lifecycle callbacks to the music player's prepared listener, and onDestroy
 * disposes the music request and releases that player.
 */
package com.galvator.moudle_growup.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.galvator.moudle_growup.R;
import com.galvator.moudle_growup.RetrofitClient;
import com.galvator.moudle_growup.bean.BaseGrowupBean;
import com.galvator.moudle_growup.bean.PictureScanBean;
import com.galvator.moudle_growup.manager.AudioGrowupManager;
import com.galvator.moudle_growup.util.BannerConfigUtil;
import com.galvator.moudle_growup.weight.ShareGrowupPop;
import com.luck.picture.lib.photoview.OnViewTapListener;
import com.luck.picture.lib.photoview.PhotoView;
import com.luck.picture.lib.widget.PreviewViewPager;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.gsy.SmartPickVideo;
import com.selmelor.mybase.util.OSSUtil;
import com.selmelor.mybase.util.imgutil.DownloadPictureUtil;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerLongClickListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class DianpingHadPublishScanActivity extends MyActivity
        implements View.OnClickListener {


    /**
     * The activity itself, kept as the Context for the long-press save dialog and the picture
     * download.
     */
    private DianpingHadPublishScanActivity mContext;
    /**
     * Zero-based index of the shown page, taken from the Intent (default 0) and updated on every
     * page selection. The title gets mPosition + 1 and the list size, so index 2 of five entries
     * passes 3 and 5.
     */
    private int mPosition;
    private List<PictureScanBean.PictureBean> mImages;
    private String mId;

    /**
     * Background-music player, used only in banner mode. It stays null until getBgMusic returns a
     * URL and playMusic creates it.
     */
    private MediaPlayer mMediaPlayer;
    /**
     * True from onPause until the next onStart. The prepared listener in playMusic reads it so
     * that music finishing preparation in the background does not start.
     */
    private boolean mPaused;
    /**
     * Handle to the background-music request, kept so onDestroy can cancel it.
     */
    private Disposable mBgmDisposable;
    private PreviewViewPager mViewPager;
    private TextView mTvTitle;
    private ImageView mIvDelete;
    private SimpleFragmentAdapter mAdapter;
    private LinearLayout mLlShare;

    /**
     * Publish status from the SIGN extra (default 1), passed on unchanged to ShareGrowupPop.
     */
    private int mSign;

    private static String PIC_DATA = "data";
    private static String POSITION = "position";
    private static String SIGN = "sign";


    /**
     * data must be a JSON array of PictureScanBean.PictureBean and position a zero-based index
     * into it. The id travels under the literal key "id" rather than a constant.
     */
    public static void action(Activity activity, String data, int position, String id, int PublishStatus) {
        Intent intent = new Intent(activity, DianpingHadPublishScanActivity.class);
        intent.putExtra(PIC_DATA, data);
        intent.putExtra(POSITION, position);
        intent.putExtra(SIGN, PublishStatus);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_details_scan;
    }

    @Override
    public void initView() {
        BarUtils.setStatusBarLightMode(this, false);
        BarUtils.setStatusBarColor(this, Color.BLACK);
        mContext = this;

        mPosition = getIntent().getIntExtra(POSITION, 0);
        mSign = getIntent().getIntExtra(SIGN, 1);
        mId = getIntent().getStringExtra("id");

        String data = getIntent().getStringExtra(PIC_DATA);

        findViewById(R.id.left_back).setOnClickListener(this);
        Banner banner = findViewById(R.id.banner);
        mIvDelete = findViewById(R.id.ib_delete);
        mIvDelete.setVisibility(View.GONE);
        mTvTitle = findViewById(R.id.picture_title);
        mViewPager = findViewById(R.id.preview_pager);
        mLlShare = findViewById(R.id.llShare);
        share();
        boolean isVideo = false;

        LogUtils.e(data);

        // mImages.size() is called straight after parsing, so the JSON has to yield a list.
        mImages = GsonUtils.fromJson(data, new TypeToken<List<PictureScanBean.PictureBean>>() {
        }.getType());
        mTvTitle.setText(getString(com.luck.picture.lib.R.string.picture_preview_image_num, mPosition + 1, mImages.size()));

        // any entry with a video switches to the pager, otherwise the banner is shown
        for (int i = 0; i < mImages.size(); i++) {
            // Only a null videoUrl counts as no video here, so an entry with an empty string still
            // selects the pager. The share button applies the stricter test in share.
            if (mImages.get(i).videoUrl != null) {
                isVideo = true;
                break;
            }
        }
        // The banner path returns early, so the pager is never given an adapter or page listener
        // and mAdapter stays null.
        if (!isVideo) {
            initBanner(banner, mIvDelete);
            return;
        }

        mViewPager.setVisibility(View.VISIBLE);
        banner.setVisibility(View.GONE);
        mTvTitle.setVisibility(View.VISIBLE);
        mIvDelete.setImageResource(R.drawable.picture_icon_delete);
        mAdapter = new SimpleFragmentAdapter();
        mViewPager.setAdapter(mAdapter);
        // Set after setAdapter so the requested index exists in the pager.
        mViewPager.setCurrentItem(mPosition);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mTvTitle.setText(getString(com.luck.picture.lib.R.string.picture_preview_image_num,
                        (position + 1), mImages.size()));
                mPosition = position;
                // An empty or "1" type is an image page. Landing on one pauses any video still
                // playing from another page.
                if (TextUtils.isEmpty(mImages.get(position).type) || "1".equals(mImages.get(position).type)) {
                    GSYVideoManager.onPause();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    public void share() {
        mLlShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares the first entry's image and video flag whatever page is showing, along
                // with the whole list as JSON. It needs a non-empty list, since get(0) is read on
                // every click.
                PictureScanBean.PictureBean pictureBean = mImages.get(0);
                String images = GsonUtils.toJson(mImages);
                // hasVideo is true only when videoUrl holds a URL: null or "" gives false.
                boolean hasVideo = (pictureBean.videoUrl != null && !TextUtils.isEmpty(pictureBean.videoUrl));
                new XPopup.Builder(DianpingHadPublishScanActivity.this)
                        .asCustom(new ShareGrowupPop(DianpingHadPublishScanActivity.this, mId, pictureBean.imgUrl, hasVideo, images, mSign))
                        .show();
            }
        });
    }

    /**
     * banner_image is the mIvDelete view reused as a play/pause toggle. It starts selected, which
     * matches the banner's auto-play being on.
     */
    private void initBanner(Banner banner, ImageView banner_image) {

        banner.setVisibility(View.VISIBLE);
        mTvTitle.setVisibility(View.GONE);
        mViewPager.setVisibility(View.GONE);
        banner_image.setVisibility(View.GONE);
        banner_image.setImageResource(R.drawable.s_play_pause_growup);
        banner_image.setSelected(true);


        // URLs resolved through OSSUtil in list order. The long-click handler reads this same
        // list, so a banner position maps straight to an entry.
        List<String> images = new ArrayList<>();
        images.clear();
        for (int i = 0; i < mImages.size(); i++) {
            images.add(OSSUtil.getUrl(mImages.get(i).imgUrl));
        }
        banner.setImages(images)
                .setImageLoader(new BannerConfigUtil())
                .start();
        // Music is requested only after the banner has started, and only in banner mode.
        getBgMusic();

        banner.setOnBannerLongListener(new OnBannerLongClickListener() {
            @Override
            public void OnBannerLongClick(int position) {
                // The confirm listener downloads the picture at the long-pressed position. No
                // cancel listener is passed.
                new XPopup.Builder(mContext)
                        .asConfirm("", "保存图片到手机?", "不用了", "好的", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                DownloadPictureUtil.downloadPicture(mContext, images.get(position));
                            }
                        }, null, false)
                        .show();
            }
        });

        banner_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the shared AudioGrowupManager, whose startPlayer only acts from the
                // prepared or paused state.
                if (AudioGrowupManager.get().isPlaying()) {
                    AudioGrowupManager.get().pausePlayer();
                } else {
                    AudioGrowupManager.get().startPlayer();
                }
                // Selected mirrors auto-play. Flipping a selected toggle to unselected passes
                // false to isAutoPlay, which stops the banner cycling until the next tap.
                banner_image.setSelected(!banner_image.isSelected());
                banner.isAutoPlay(banner_image.isSelected());
            }
        });
    }


    /**
     * Each call builds a new player and stores it in mMediaPlayer. getBgMusic calls it once for
     * each successful response.
     */
    private void playMusic(String musicUrl) {
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                if (!mPaused)
                    mMediaPlayer.start();
            }
        });
        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {

            }
        });

        try {
            mMediaPlayer.reset();
            mMediaPlayer.setDataSource(musicUrl);
            // prepareAsync returns at once, so playback starts later in onPrepared, and only if
            // the activity has not been paused by then.
            mMediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops a late getBGM response from reaching playMusic after the activity is
        // gone.
        if (mBgmDisposable != null) {
            mBgmDisposable.dispose();
        }
        // Nulling the field makes the null checks in onPause and onStart skip the released player.
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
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
    public void onBackPressed() {
        // super finishes the activity, then closeActivity calls finish again and applies the fade
        // transition.
        super.onBackPressed();
        closeActivity();
    }

    private void closeActivity() {
        finish();
        // Called right after finish so the fade-in and exit animations apply to this close.
        overridePendingTransition(R.anim.picture_anim_fade_in, R.anim.picture_anim_exit);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.left_back) {
            closeActivity();
        }
    }


    /**
     * Runs the request on the io scheduler and delivers the result on the main thread, where
     * playMusic and toast run. A response with null data plays nothing and shows no message. Only
     * a failed request shows the load-failure toast.
     */
    private void getBgMusic() {
        mBgmDisposable = RetrofitClient.getInstance()
                .getApi()
                .getBGM()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseGrowupBean>() {
                    @Override
                    public void accept(BaseGrowupBean bgm) throws Exception {
                        LogUtils.e(GsonUtils.toJson(bgm));
                        if (bgm.data != null) {
                            String audioUrl = OSSUtil.getUrl(bgm.data);
                            playMusic(audioUrl);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        toast("背景音乐加载失败");
                    }
                });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The flag is set before pausing so a preparation that completes afterwards does not start
        // playback.
        mPaused = true;
        if (mMediaPlayer != null)
            mMediaPlayer.pause();
        // Releases every GSY video player, so a pager video plays again from its setup rather than
        // from where it stopped.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Clears the flag and resumes any existing music player when the activity becomes visible
        // again.
        mPaused = false;
        if (mMediaPlayer != null)
            mMediaPlayer.start();
    }


    /**
     * Builds one page per entry in mImages. Each page is inflated fresh in instantiateItem and
     * removed in destroyItem.
     */
    public class SimpleFragmentAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mImages != null ? mImages.size() : 0;
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes the ViewPager rebuild every page whenever the data set
            // changes, instead of reusing views that may be stale.
            return PagerAdapter.POSITION_NONE;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View contentView = getLayoutInflater().inflate(
                    R.layout.picture_image_preview_growup, container, false);
            final PhotoView imageView = contentView.findViewById(R.id.preview_image_grow);
            SubsamplingScaleImageView longImg = contentView.findViewById(R.id.longImg_grow);
            final SmartPickVideo videoView = (SmartPickVideo) contentView.findViewById(R.id.video_view);
            PictureScanBean.PictureBean localMedia = mImages.get(position);

            container.setTag("2");

            // All three views start hidden so exactly one is shown per page: the photo view or the
            // video player. The long-image view is never made visible.
            longImg.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
            videoView.setVisibility(View.GONE);

            // Uses the same type rule as onPageSelected: an empty type or "1" is an image, and
            // anything else is played as a video with imgUrl as its thumbnail.
            if (TextUtils.isEmpty(localMedia.type) || localMedia.type.equals("1")) {
                imageView.setVisibility(View.VISIBLE);
                String imgUrl = OSSUtil.getUrl(localMedia.imgUrl);
                Glide
                        .with(DianpingHadPublishScanActivity.this)
                        .load(OSSUtil.getUrl(localMedia.imgUrl))
                        .fitCenter()
                        .into(imageView);
            } else {
                videoView.setVisibility(View.VISIBLE);
                LogUtils.e(OSSUtil.getUrl(localMedia.videoUrl));
                // The second argument asks the GSY player to cache while playing. The title is
                // left empty.
                videoView.setUp(OSSUtil.getUrl(localMedia.videoUrl), true, "");
                ImageView thumbImageView = new ImageView(DianpingHadPublishScanActivity.this);
                Glide.with(DianpingHadPublishScanActivity.this)
                        .load(OSSUtil.getUrl(localMedia.imgUrl))
                        .into(thumbImageView);
                videoView.setThumbImageView(thumbImageView);
                videoView.setReplay(true);
            }

            // Tapping the photo closes the viewer. Video pages have no close-on-tap because their
            // photo view stays hidden.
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
            // The inflated view is the key object returned to the pager. isViewFromObject compares
            // against it and destroyItem removes it.
            container.addView(contentView, 0);
            return contentView;
        }

        @Override
        public boolean isViewFromObject(View contentView, Object object) {
            return contentView == object;
        }

        public SimpleFragmentAdapter() {
        }
    }
}
