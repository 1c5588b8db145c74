/*
 * Runs a coloring screen: it loads a line drawing by object name into a ColourImageView and lets
 * the user fill areas, then saves and uploads the result. The fill color comes from ten swatches,
 * tinted from one of two looping carousels of color sets, either luminance sets or theme sets;
 * isClickChange, the two carousel positions and mCurrClickColorItem together decide which color is
 * active. Undo, redo and clear buttons follow the stack sizes the view reports. Saving writes the
 * bitmap to a file, posts it as multipart to the server, broadcasts the new preview through
 * EventBus and opens FinalizationActivity. initView must load every palette list before
 * initPaintColorView runs, because that call already selects swatch 0.
 */
package com.nortaro.aie_teacher.huihua.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.huihua.adapter.AdapterPaintChooser;
import com.nortaro.aie_teacher.huihua.bean.EventChangeBean;
import com.nortaro.aie_teacher.huihua.bean.PaintRecoverBean;
import com.nortaro.aie_teacher.huihua.bean.PaintingRelatedCons;
import com.nortaro.aie_teacher.huihua.photoview.PhotoViewAttacher;
import com.nortaro.aie_teacher.huihua.util.BitmapHelp;
import com.nortaro.aie_teacher.huihua.util.UIUtils;
import com.nortaro.aie_teacher.huihua.weight.ColourImageView;
import com.nortaro.aie_teacher.huihua.weight.WordBackItemDecoration;
import com.nortaro.aie_teacher.network.api.RetrofitClient2;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lxj.xpopup.XPopup;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.bean.BaseBean;
import com.selmelor.mybase.bean.WordColorBean;
import com.selmelor.mybase.user.UserInfoUtil;
import com.selmelor.mybase.util.ColorUtil;
import com.selmelor.mybase.util.FileUtils;
import com.selmelor.mybase.util.OSSUtil;
import com.tmall.ultraviewpager.UltraViewPager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the chooser's item-click callback for the optional color popup, and a dialog dismiss
 * callback that hides the logo overlay and deletes the saved image files.
 */
public class PaintingDetailsActivity extends MyActivity implements AdapterPaintChooser.OnColorItemClickListener, DialogInterface.OnDismissListener {

    @BindView(R.id.image_fill_area)
    ColourImageView mImageFillArea;
    @BindView(R.id.image_clear)
    ImageView mImageClear;
    @BindView(R.id.viewpager_selector)
    UltraViewPager mViewpagerSelector;
    @BindView(R.id.image_done)
    ImageView mImageDone;
    @BindView(R.id.image_finish)
    ImageView mImageFinish;
    /**
     * The ten swatch buttons are tinted by showItemColorForChanged, so every color set must hold
     * at least ten entries.
     */
    @BindView(R.id.iv_color_0)
    ImageView mIvColor0;
    @BindView(R.id.iv_color_1)
    ImageView mIvColor1;
    @BindView(R.id.iv_color_2)
    ImageView mIvColor2;
    @BindView(R.id.iv_color_3)
    ImageView mIvColor3;
    @BindView(R.id.iv_color_4)
    ImageView mIvColor4;
    @BindView(R.id.iv_color_5)
    ImageView mIvColor5;
    @BindView(R.id.iv_color_6)
    ImageView mIvColor6;
    @BindView(R.id.iv_color_7)
    ImageView mIvColor7;
    @BindView(R.id.iv_color_8)
    ImageView mIvColor8;
    @BindView(R.id.iv_color_9)
    ImageView mIvColor9;
    /**
     * These selection markers sit over the swatches; setCurrSelectColor hides all ten and then
     * shows exactly one.
     */
    @BindView(R.id.iv_color_select_0)
    ImageView mIvColorSelect0;
    @BindView(R.id.iv_color_select_1)
    ImageView mIvColorSelect1;
    @BindView(R.id.iv_color_select_2)
    ImageView mIvColorSelect2;
    @BindView(R.id.iv_color_select_3)
    ImageView mIvColorSelect3;
    @BindView(R.id.iv_color_select_4)
    ImageView mIvColorSelect4;
    @BindView(R.id.iv_color_select_5)
    ImageView mIvColorSelect5;
    @BindView(R.id.iv_color_select_6)
    ImageView mIvColorSelect6;
    @BindView(R.id.iv_color_select_7)
    ImageView mIvColorSelect7;
    @BindView(R.id.iv_color_select_8)
    ImageView mIvColorSelect8;
    @BindView(R.id.iv_color_select_9)
    ImageView mIvColorSelect9;
    @BindView(R.id.textview_tone)
    TextView mTextviewTone;
    @BindView(R.id.ll_change_to_color_theme)
    ImageView ll_change_to_color_theme;
    @BindView(R.id.viewpager_selector_theme)
    UltraViewPager mViewpagerSelectorTheme;
    @BindView(R.id.textview_tone_2)
    TextView mTextviewTone2;
    @BindView(R.id.iv_redo)
    ImageView redo;
    @BindView(R.id.iv_undo)
    ImageView undo;
    @BindView(R.id.iv_paint_style)
    ImageView iv_paint_style;
    @BindView(R.id.rl_paint_logo)
    RelativeLayout mRlPaintLogo;
    @BindView(R.id.rl_paint_image)
    RelativeLayout mRlPaintImage;
    @BindView(R.id.rl_paint_content)
    RelativeLayout mRlPaintContent;
    /**
     * The adapter and listener are created once by refreshPageAdapter; later calls only notify the
     * existing adapter.
     */
    private MyPageAdapter mPageAdapter;
    private MyPageChangeListener mPageChangeListener;
    //明暗度的名字
    private List<String> mLuminanceTitles;
    //主题的名字
    private List<String> mThemeTitles;
    //明暗度的颜色
    private List<Integer> mLuminanceColor;
    //主题的颜色
    private List<Integer> mThemeColors;
    //明暗度的所有颜色
    private List<List<Integer>> mLuminanceAllColors;
    //主题的所有颜色
    private List<List<Integer>> mThemeAllColors;
    //当前主题位置
    private int mCurrThemePos = 0;
    //当前明暗度位置
    private int mCurrLuminancePos = 0;
    /**
     * True while the luminance sets are active. setCurrSelectColor reads it to pick its color
     * list, and the theme button reads it to choose which way to switch; it is always the inverse
     * of showLuminanceOrTheme.
     */
    private boolean isClickChange = true;
    //当前点击到哪个颜色上了
    private int mCurrClickColorItem = 0;
    /**
     * True while the theme carousel is on screen; it makes repeated calls to changeToTheme or
     * changeToLuminance do nothing.
     */
    private boolean showLuminanceOrTheme = false;
    private MyThemePageAdapter mThemePageAdapter;
    private MyThemePageChangeListener mThemePageChangeListener;
    /**
     * Flat list of colors, used only by the popup chooser and onColorItemClick.
     */
    private ArrayList<WordColorBean> mColorBeans;
    /**
     * Built by showChooseColor and null before that, which is why onColorItemClick checks it.
     */
    private PopupWindow mPaintPop;
    /**
     * Object name from the launching intent; OSSUtil.getUrl turns it into a loadable URL, and an
     * empty value leaves the canvas without a picture.
     */
    private String mImageUrl;
    /**
     * Recreated on every image load, paired with the bitmap the view builds from its new drawable.
     */
    private PhotoViewAttacher mAttacher;
    /**
     * Names of the two image files for the current save; onDismiss deletes files by these names.
     */
    private String mFileName;
    private String mFileNameNoLogo;
    private File mCurrentPaintFile;

    private AlertDialog mPaintDoneDialog;

    private ProgressDialog mProgressDialog;

    private AlertDialog mShareDialog;

    private String mUserId;
    private File mCurrentPaintFileNoLogo;
    private String mImageID;
    /**
     * Decides whether onDismiss also deletes the file named mFileName.
     */
    private boolean existDelete=true;
    /**
     * Flips between 0 and 1 on each tap of the paint-style button, and the button icon changes to
     * match.
     */
    public int paintType = 0;
    @Override
    public int getLayoutId() {
        return R.layout.activity_painting_details;
    }

    /**
     * Order matters here: bind the views, load the palette lists and read the intent extras, then
     * build the palette UI, wire the undo listener and finally load the picture.
     */
    @Override
    public void initView() {
        ButterKnife.bind(this);
        // The luminance and theme lists are index-aligned: titles, carousel colors and color sets
        // share positions, and the adapters take the modulus by one list while indexing another.
        mLuminanceTitles = PaintingRelatedCons.getLuminanceTitle();
        mLuminanceColor = PaintingRelatedCons.getLuminanceColor(this);
        mLuminanceAllColors = PaintingRelatedCons.getLuminanceAllColors(this);
        mThemeTitles = PaintingRelatedCons.getThemeTitles();
        mThemeColors = PaintingRelatedCons.getThemeColors(this);
        mThemeAllColors = PaintingRelatedCons.getThemeAllColors(this);
        mColorBeans = ColorUtil.getColors(this);
        // Keys match those written by startAction.
        mImageUrl = getIntent().getStringExtra("paint_image_name");
        mImageID = getIntent().getStringExtra("paint_image_id");
        mUserId = UserInfoUtil.getUserId();
        // This reads mLuminanceAllColors at mCurrLuminancePos, so it must run after the lists
        // above are loaded.
        initPaintColorView();
        // mutate() gives this view its own drawable state, so the alpha change does not reach
        // other users of the same drawable; 180 of 255 is about 70% opacity.
        mRlPaintLogo.getBackground().mutate().setAlpha(180);
        // Luminance is the starting mode, so the theme carousel and its title start hidden.
        mViewpagerSelectorTheme.setVisibility(View.GONE);
        mTextviewTone2.setVisibility(View.GONE);
        mImageFillArea.setModel(ColourImageView.Model.FILLCOLOR);
        //监听撤销是否可用改变
        undo.setEnabled(false);
        redo.setEnabled(false);
        mImageClear.setEnabled(false);
        mImageDone.setEnabled(true);
        mImageFillArea.setOnRedoUndoListener(new ColourImageView.OnRedoUndoListener() {
            @Override
            public void onRedoUndo(int undoSize, int redoSize) {
                // A non-empty undo stack enables undo and clear. The save button stays enabled in
                // both branches, and only its icon changes.
                if (undoSize != 0) {
                    undo.setEnabled(true);
                    undo.setImageResource(R.mipmap.undo_enable);
                    mImageClear.setEnabled(true);
                    mImageClear.setImageResource(R.mipmap.revert_enable);
                    mImageDone.setEnabled(true);
                    mImageDone.setImageResource(R.mipmap.save_enbale);
                } else {
                    undo.setEnabled(false);
                    undo.setImageResource(R.mipmap.undo_unable);
                    mImageClear.setEnabled(false);
                    mImageClear.setImageResource(R.mipmap.revert_unable);
                    mImageDone.setEnabled(true);
                    mImageDone.setImageResource(R.mipmap.save_unable);
                }
                if (redoSize != 0) {
                    redo.setEnabled(true);
                    redo.setImageResource(R.mipmap.redo_enable);
                } else {
                    redo.setEnabled(false);
                    redo.setImageResource(R.mipmap.redo_unable);
                }
            }
        });
        // Despite its name, on first start this simply loads the drawing.
        clearColor();
    }


    /**
     * Loads the picture for mImageUrl into the canvas. When each load is ready it sets the
     * drawable and builds a new PhotoViewAttacher on it. Two identical requests are issued, and
     * each one replaces the drawable and the attacher when it completes.
     */
    private void clearColor() {
        if (!TextUtils.isEmpty(mImageUrl)) {
            Glide.with(this).load(OSSUtil.getUrl(mImageUrl))
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            mImageFillArea.setImageDrawable(resource);
                            mAttacher = new PhotoViewAttacher(mImageFillArea, mImageFillArea.createBitMap());
                        }
                    });

            Glide.with(this).load(OSSUtil.getUrl(mImageUrl))
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            mImageFillArea.setImageDrawable(resource);
                            mAttacher = new PhotoViewAttacher(mImageFillArea, mImageFillArea.createBitMap());
                        }
                    });
        }
    }

    /**
     * One handler for every toolbar and swatch button, dispatched on the view id.
     */
    @OnClick({R.id.image_clear, R.id.image_done, R.id.image_finish, R.id.ll_change_to_color_theme, R.id.iv_color_0, R.id.iv_color_1, R.id.iv_color_2, R.id.iv_color_3, R.id.iv_color_4, R.id.iv_color_5, R.id.iv_color_6, R.id.iv_color_7, R.id.iv_color_8, R.id.iv_color_9, R.id.iv_undo, R.id.iv_redo, R.id.iv_paint_style})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_paint_style:
                if (paintType == 0) {
                    iv_paint_style.setImageResource(R.mipmap.paint);
                    paintType = 1;
                } else {
                    iv_paint_style.setImageResource(R.mipmap.brush_enable);
                    paintType = 0;
                }
                // Plays the pulse animation on the button after its icon changes.
                scale(iv_paint_style);
                break;
            case R.id.iv_redo:
                mImageFillArea.redo();
                break;
            case R.id.iv_undo:
                mImageFillArea.undo();
                break;
            case R.id.image_clear:
                showRecoverPic();
                break;
            case R.id.image_done:
                finishFillColor();
                break;
            case R.id.image_finish:
                leaveThisActivity();
                break;
            // Flips between the theme and luminance palettes, based on which is active now.
            case R.id.ll_change_to_color_theme:
                if (isClickChange) {
                    toast("主题颜色");
                    changeToTheme();
                } else {
                    toast("明暗度颜色");
                    changeToLuminance();
                }
                break;
            case R.id.iv_color_0:
                // Each swatch index is passed together with its own marker, so the marker shown
                // matches the color applied.
                setCurrSelectColor(mIvColorSelect0, 0);
                break;
            case R.id.iv_color_1:
                setCurrSelectColor(mIvColorSelect1, 1);
                break;
            case R.id.iv_color_2:
                setCurrSelectColor(mIvColorSelect2, 2);
                break;
            case R.id.iv_color_3:
                setCurrSelectColor(mIvColorSelect3, 3);
                break;
            case R.id.iv_color_4:
                setCurrSelectColor(mIvColorSelect4, 4);
                break;
            case R.id.iv_color_5:
                setCurrSelectColor(mIvColorSelect5, 5);
                break;
            case R.id.iv_color_6:
                setCurrSelectColor(mIvColorSelect6, 6);
                break;
            case R.id.iv_color_7:
                setCurrSelectColor(mIvColorSelect7, 7);
                break;
            case R.id.iv_color_8:
                setCurrSelectColor(mIvColorSelect8, 8);
                break;
            case R.id.iv_color_9:
                setCurrSelectColor(mIvColorSelect9, 9);
                break;
        }
    }

    //changeToTheme
    private void changeToTheme() {
        // Switches from luminance to theme mode. The theme carousel is reset to a page that maps
        // to set 0, and the swatches are retinted from theme set 0. INVISIBLE is used instead of
        // GONE so the hidden views keep their layout space.
        if (!showLuminanceOrTheme) {
            isClickChange = false;
            initThemeViewpager();
            mViewpagerSelector.setVisibility(View.INVISIBLE);
            mTextviewTone.setVisibility(View.INVISIBLE);
            mTextviewTone2.setVisibility(View.VISIBLE);
            mViewpagerSelectorTheme.setVisibility(View.VISIBLE);
            showLuminanceOrTheme = true;
            //此时，显示所有主题的所有颜色
            showItemColorForChanged(mThemeAllColors, 0);
            ll_change_to_color_theme.setImageResource(R.mipmap.paint_ligh);
            scale(ll_change_to_color_theme);
        }
    }

    //changeToLuminance
    private void changeToLuminance() {
        // Mirror of changeToTheme: it reinitializes the luminance carousel, shows it and retints
        // the swatches from luminance set 0.
        if (showLuminanceOrTheme) {
            isClickChange = true;
            mViewpagerSelectorTheme.setVisibility(View.INVISIBLE);
            mTextviewTone2.setVisibility(View.INVISIBLE);
            mTextviewTone.setVisibility(View.VISIBLE);
            mViewpagerSelector.setVisibility(View.VISIBLE);
            initLuminanceViewpager();
            showLuminanceOrTheme = false;
            //此时，显示所有明暗度的颜色
            showItemColorForChanged(mLuminanceAllColors, 0);
            ll_change_to_color_theme.setImageResource(R.mipmap.paint_theme);
            scale(ll_change_to_color_theme);
        }
    }

    /**
     * Loads the balloonscale animation, attaches it to the given view and starts it; used as tap
     * feedback on the toggle buttons.
     */
    public void scale(ImageView iv_show_animal){
        Animation animation = AnimationUtils.loadAnimation(this,R.anim.balloonscale);
        //将组件与动画关联
        iv_show_animal.setAnimation(animation);
        //启动动画
        animation.start();
    }

    //设置当前选中颜色
    private void setCurrSelectColor(ImageView imageView, int colorItem) {
        // Stores the slot before reading the color, because the lookup below uses
        // mCurrClickColorItem. Example: in luminance mode with mCurrLuminancePos 2, tapping swatch
        // 5 sets the fill to mLuminanceAllColors.get(2).get(5).
        this.mCurrClickColorItem = colorItem;
        //制空
        initImageviewColor();
        //显示被点到的颜色的那个黑框框
        imageView.setVisibility(View.VISIBLE);
        //此时将当前选中的这套颜色里的这个色号作为填充色
        int color;
        if (isClickChange) {
            color = mLuminanceAllColors.get(mCurrLuminancePos).get(mCurrClickColorItem);
        } else {
            color = mThemeAllColors.get(mCurrThemePos).get(mCurrClickColorItem);
        }
        mImageFillArea.setColor(color);
    }

    //初始化被选中颜色的字眼
    private void initImageviewColor() {
        mIvColorSelect0.setVisibility(View.INVISIBLE);
        mIvColorSelect1.setVisibility(View.INVISIBLE);
        mIvColorSelect2.setVisibility(View.INVISIBLE);
        mIvColorSelect3.setVisibility(View.INVISIBLE);
        mIvColorSelect4.setVisibility(View.INVISIBLE);
        mIvColorSelect5.setVisibility(View.INVISIBLE);
        mIvColorSelect6.setVisibility(View.INVISIBLE);
        mIvColorSelect7.setVisibility(View.INVISIBLE);
        mIvColorSelect8.setVisibility(View.INVISIBLE);
        mIvColorSelect9.setVisibility(View.INVISIBLE);
    }

    /**
     * 弹出AlertDialog，重画确定 是
     */
    private void showRecoverPic() {
        // Shows a confirm dialog whose confirm button runs recoverPicture; no cancel callback is
        // given.
        new XPopup.Builder(this).asConfirm("", "确定要重画？", "否", "是", () -> {
            recoverPicture();
        }, null, false).show();
    }

    //重画
    private void recoverPicture() {
        // Asks the server for the saved drawing of mImageID. The request runs on the io scheduler
        // and its result is delivered on the main thread. On success it loads the stored preview
        // into the canvas and rebuilds the attacher. If the response has no model, the canvas is
        // left unchanged. Either outcome ends the loading state first.
        startLoading();
        RetrofitClient2.getInstance().getApi().paintInfo(mImageID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PaintRecoverBean>() {
                    @Override
                    public void accept(PaintRecoverBean baseBean) throws Exception {
                        finishLoading();
                        if (baseBean.homeColouredDrawingModel != null) {
                            Glide.with(PaintingDetailsActivity.this).load(OSSUtil.getUrl(baseBean.homeColouredDrawingModel.previewimg))
                                    .into(new SimpleTarget<Drawable>() {
                                        @Override
                                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                            mImageFillArea.setImageDrawable(resource);
                                            mAttacher = new PhotoViewAttacher(mImageFillArea, mImageFillArea.createBitMap());
                                        }
                                    });
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        finishLoading();
                        toast("恢复失败");
                    }
                });
    }

    //上传到服务器
    private void finishFillColor() {
        // The two names come from separate currentTimeMillis calls, and the second one appends "0"
        // before the extension. For example, if both calls return 1000, the names are "1000.png"
        // and "10000.png". Only the second file is written here.
        mFileName = System.currentTimeMillis() + ".png";
        mFileNameNoLogo = System.currentTimeMillis() + "0.png";
        FileUtils.saveBitmapPicture(this, mFileNameNoLogo, "AIE爱艺", mImageFillArea.getmBitmap(),0);
        // Above Android 9 (API 29 and up) the path points into the app-specific Pictures
        // directory, otherwise into the shared external storage root, in the same folder name
        // passed to saveBitmapPicture.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P){
            mCurrentPaintFileNoLogo = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + "AIE爱艺",  mFileNameNoLogo);
        }else {
            mCurrentPaintFileNoLogo = new File(Environment.getExternalStorageDirectory() + File.separator + "AIE爱艺",  mFileNameNoLogo);
        }
        // The upload reads mCurrentPaintFileNoLogo, so it must come after the file is saved and
        // the path is set.
        uploadToServers();
        // Decodes the saved file again and passes the bitmap to BitmapHelp.
        new BitmapHelp(ImageUtils.getBitmap(mCurrentPaintFileNoLogo));
    }

    @Override
    public void onError(Throwable e) {

    }

    /**
     * Hides the logo overlay, then deletes the files named by the last save; the mFileName file is
     * removed only while existDelete is true.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        mRlPaintLogo.setVisibility(View.GONE);
        if (existDelete){
            FileUtils.RemoveExistFile(this, mFileName, "AIE爱艺");
        }
        FileUtils.RemoveExistFile(this, mFileNameNoLogo, "AIE爱艺");
    }

    private void uploadToServers() {
        startLoading();
        RequestBody requestFile =
                RequestBody.create(
                        MediaType.parse("image/*"),
                        mCurrentPaintFileNoLogo);
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", mCurrentPaintFileNoLogo.getName(), requestFile);
        RetrofitClient2.getInstance().getApi().paintSave(mImageID, "1", body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        finishLoading();
                        // Subscribers to EventChangeBean receive the new preview URL before this
                        // screen closes.
                        EventBus.getDefault().post(new EventChangeBean(baseBean.dataMap.previewimg));
                        Intent intent = new Intent(UIUtils.getContext(), FinalizationActivity.class);
                        // Both fields are re-read from the launch intent, so mImageID sent onward
                        // is the id this screen started with.
                        mImageUrl = getIntent().getStringExtra("paint_image_name");
                        mImageID = getIntent().getStringExtra("paint_image_id");
                        intent.putExtra("mImageUrl", baseBean.dataMap.previewimg);
                        intent.putExtra("mImageID", mImageID);
                        intent.putExtra("mUserId", mUserId);
                        startActivity(intent);
                        // finish() removes this screen, so back from FinalizationActivity does not
                        // return to the editor.
                        finish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        finishLoading();
                        toast("网络异常");
                    }
                });
    }

    /**
     * Left empty; this screen calls startLoading and finishLoading around its requests instead.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Builds, without showing, a popup with an 8-column grid of mColorBeans, and registers this
     * activity for item clicks. The height is three quarters of the screen width, with integer
     * division first: a 1080 px screen gives 1080 / 4 = 270, times 3 = 810 px. A background
     * drawable is set along with outside-touchable, so taps outside close the popup.
     */
    private void showChooseColor() {
        View view = View.inflate(this, R.layout.dialog_paint_color, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView_paint_color);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 8, GridLayoutManager.VERTICAL, false));
        AdapterPaintChooser paintChooser = new AdapterPaintChooser();
        paintChooser.setData(mColorBeans);
        recyclerView.setAdapter(paintChooser);
        paintChooser.setListener(this);
        recyclerView.addItemDecoration(new WordBackItemDecoration());
        int paintWidth = ScreenUtils.getScreenWidth() / 4 * 3;
        mPaintPop = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, paintWidth);
        mPaintPop.setFocusable(true);
        mPaintPop.setOutsideTouchable(true);
        mPaintPop.setBackgroundDrawable(new ColorDrawable());
    }

    /**
     * Sets the fill color straight from the chooser list, bypassing the swatches, so no selection
     * marker changes.
     */
    @Override
    public void onColorItemClick(View view, int position) {
        mImageFillArea.setColor(mColorBeans.get(position).color);
        if (mPaintPop != null) {
            mPaintPop.dismiss();
        }
    }

    /**
     * Entry point for other screens; it writes the two extras that initView reads.
     */
    public static void startAction(Context context, String imageName, String id){
        Intent intent = new Intent(context, PaintingDetailsActivity.class);
        intent.putExtra("paint_image_name", imageName);
        intent.putExtra("paint_image_id", id);
        context.startActivity(intent);
    }

    /**
     * Back goes through the same leave confirmation as the close button.
     */
    @Override
    public void onBackPressed() {
        leaveThisActivity();
    }

    /**
     * The activity finishes only if the user confirms.
     */
    private void leaveThisActivity() {
        new XPopup.Builder(this).asConfirm("", "确定要离开该界面?", () -> {
            finish();
        }).show();
    }

    /**
     * Sets up the luminance carousel and selects swatch 0 as the starting fill color.
     */
    private void initPaintColorView() {
        initLuminanceViewpager();
        setCurrSelectColor(mIvColorSelect0, 0);
    }

    //init Luminance viewpager
    private void initLuminanceViewpager() {
        mTextviewTone.setText(mLuminanceTitles.get(0));
        //设置ScrollMode
        mViewpagerSelector.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
        //设置一个屏幕显示个数
        mViewpagerSelector.setMultiScreen(0.2f);
        //设置高宽比，这设置指定高度
        mViewpagerSelector.setItemRatio(1);
        mViewpagerSelector.setMaxHeight(SizeUtils.dp2px(200));
        //自适应高度
        mViewpagerSelector.setAutoMeasureHeight(true);
        refreshPageAdapter();
        int vPosition = Integer.MAX_VALUE / 2;
        vPosition = vPosition - vPosition % mLuminanceColor.size();
//设置到中点
        mViewpagerSelector.setCurrentItem(vPosition);
    }




    /**
     * Only the first call creates and attaches the adapter and listener; later calls just notify
     * the adapter that its data changed.
     */
    private void refreshPageAdapter() {
        if (mPageAdapter != null) {
            mPageAdapter.notifyDataSetChanged();
        } else {
            mPageAdapter = new MyPageAdapter();
            mViewpagerSelector.setAdapter(mPageAdapter);
        }
        if (mPageChangeListener == null) {
            mPageChangeListener = new MyPageChangeListener();
            mViewpagerSelector.setOnPageChangeListener(mPageChangeListener);
        }
    }

    /**
     * Maps each virtual page to a real index with the modulus by the title count, then colors the
     * page from mLuminanceColor, so both lists must be the same length.
     */
    class MyPageAdapter extends PagerAdapter {
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            int vPos = position % mLuminanceTitles.size();
            LayoutInflater from = LayoutInflater.from(container.getContext());
            // Inflated without a parent and then added to the container by hand; destroyItem
            // removes the same view.
            RelativeLayout itemView = (RelativeLayout) from.inflate(R.layout.pageradapter_color, null);
            itemView.setBackgroundColor(mLuminanceColor.get(vPos));
            container.addView(itemView);
            return itemView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((RelativeLayout) object);
        }

        @Override
        public int getCount() {
            // A huge count lets the user swipe in either direction almost without limit; the real
            // data repeats through the modulus.
            return Integer.MAX_VALUE;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }

    class MyPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        /**
         * Converts the virtual page back to a set index, records it for setCurrSelectColor, and
         * retints the swatches. Example with 8 colors: page 1073741818 gives 1073741818 % 8 = 2.
         */
        @Override
        public void onPageSelected(int position) {
            int vPos = position % mLuminanceColor.size();
            //记录位置
            mCurrLuminancePos = vPos;
            mTextviewTone.setText(mLuminanceTitles.get(vPos));
            //颜色应该改成当前页面对应的亮度的颜色
            showItemColorForChanged(mLuminanceAllColors, vPos);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    /**
     * Same setup as the luminance carousel, applied to the theme lists. The adapter and listener
     * are created on the first call and reused afterwards, and the start page maps to theme index
     * 0.
     */
    private void initThemeViewpager() {

        mTextviewTone2.setText(mThemeTitles.get(0));
        //设置ScrollMode
        mViewpagerSelectorTheme.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
        //设置一个屏幕显示个数
        mViewpagerSelectorTheme.setMultiScreen(0.2f);
        //设置高宽比，这设置指定高度
        mViewpagerSelectorTheme.setItemRatio(1);
        mViewpagerSelectorTheme.setMaxHeight(SizeUtils.dp2px(200));
        //自适应高度
        mViewpagerSelectorTheme.setAutoMeasureHeight(true);

        if (mThemePageAdapter != null) {
            mThemePageAdapter.notifyDataSetChanged();
        } else {
            mThemePageAdapter = new MyThemePageAdapter();
            mViewpagerSelectorTheme.setAdapter(mThemePageAdapter);
        }
        if (mThemePageChangeListener == null) {
            mThemePageChangeListener = new MyThemePageChangeListener();
            mViewpagerSelectorTheme.setOnPageChangeListener(mThemePageChangeListener);
        }

        int vPosition = Integer.MAX_VALUE / 2;
        vPosition = vPosition - vPosition % mThemeColors.size();
//设置到中点
        mViewpagerSelectorTheme.setCurrentItem(vPosition);

    }

    /**
     * Theme counterpart of MyPageAdapter; it takes the modulus by mThemeTitles and indexes
     * mThemeColors, so the two lists must match in length.
     */
    private class MyThemePageAdapter extends PagerAdapter {
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            int vPos = position % mThemeTitles.size();
            LayoutInflater from = LayoutInflater.from(container.getContext());
            RelativeLayout itemView = (RelativeLayout) from.inflate(R.layout.pageradapter_color, null);
            itemView.setBackgroundColor(mThemeColors.get(vPos));
            container.addView(itemView);
            return itemView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((RelativeLayout) object);
        }

        @Override
        public int getCount() {
            return Integer.MAX_VALUE;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }

    /**
     * Records the selected theme set in mCurrThemePos, updates the title and retints the swatches
     * from that set.
     */
    private class MyThemePageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            int vPos = position % mThemeColors.size();
            //记录位置
            mCurrThemePos = vPos;
            mTextviewTone2.setText(mThemeTitles.get(vPos));
            //颜色应该改成当前页面对应的主题的颜色
            showItemColorForChanged(mThemeAllColors, vPos);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    /**
     * Lets the canvas release its bitmaps once the screen is destroyed; the null check covers a
     * view that was never bound.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mImageFillArea != null) {
            mImageFillArea.onRecycleBitmaps();
        }
    }

    //根据当前所有颜色集合和当前选则的某套颜色（一个主题或一个明暗度），显示这套颜色
    private void showItemColorForChanged(List<List<Integer>> list, int position) {
        List<Integer> integers = list.get(position);
        //将当前位置的这个颜色显示给10个imageview
        mIvColor0.setColorFilter(integers.get(0));
        mIvColor1.setColorFilter(integers.get(1));
        mIvColor2.setColorFilter(integers.get(2));
        mIvColor3.setColorFilter(integers.get(3));
        mIvColor4.setColorFilter(integers.get(4));
        mIvColor5.setColorFilter(integers.get(5));
        mIvColor6.setColorFilter(integers.get(6));
        mIvColor7.setColorFilter(integers.get(7));
        mIvColor8.setColorFilter(integers.get(8));
        mIvColor9.setColorFilter(integers.get(9));
        //切换不同套颜色时，设置当前点击的颜色
        mImageFillArea.setColor(integers.get(mCurrClickColorItem));
    }
}
