/*
 * Shows the text passed in the launching Intent as a zoomable, pannable preview, one RecyclerView
 * row per line of characters, drawn by FontLineAdapter. The look of the preview (layout
 * orientation, item order, border, background texture and colour) comes from values kept in
 * SPUtils. Popups anchored to the bottom bar write new values there and then call initWordView,
 * which throws away and rebuilds the whole preview, so the stored values are the only state the
 * popups and the preview share. Tapping a character works out its index in the text and opens
 * FontLinmoActivity. The canvas frame can also be turned into a bitmap for a function popup, or
 * saved as a PNG and then shared, put in the gallery or opened in ZhuangbiaoDetailsActivity.
 */
package com.nortaro.aie_teacher.main.category.tisheng.xiezibaiban.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.main.category.tisheng.xiezibaiban.adapter.FontLineAdapter;
import com.nortaro.aie_teacher.main.category.tisheng.xiezibaiban.bean.ColorMore;
import com.nortaro.aie_teacher.main.category.tisheng.xiezibaiban.bean.FontBaseBean;
import com.nortaro.aie_teacher.main.category.tisheng.xiezibaiban.weight.CustomSharePop;
import com.nortaro.aie_teacher.main.category.tisheng.zhuangbiao.ui.acitivity.ZhuangbiaoDetailsActivity;
import com.nortaro.aie_teacher.main.category.tisheng.xiezibaiban.weight.ZoomLayout;
import com.nortaro.aie_teacher.weight.RecyclerViewDivider;
import com.nortaro.module_art_image.weight.FunPopView;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.AttachPopupView;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.util.FileUtils;
import com.selmelor.mybase.util.FontUtil;
import com.selmelor.mybase.util.GlideEngine;
import com.selmelor.mybase.util.GlideUtil;
import com.selmelor.mybase.util.PictureSelectorUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

/**
 * The SPUtils keys are read with a default of 0 here, so an empty store gives the horizontal
 * layout, forward item order, no divider, no texture and a transparent background colour.
 */
public class FontMobanActivity extends MyActivity {

    @BindView(R.id.ivRight)
    ImageView mIvRight;
    @BindView(R.id.tvTitle)
    TextView mTvTitle;
    @BindView(R.id.ll_1)
    LinearLayout mLl_1;
    @BindView(R.id.ll_3)
    LinearLayout mLl_3;
    @BindView(R.id.ll_4)
    LinearLayout mLl_4;
    @BindView(R.id.ll_2)
    LinearLayout mLl_2;
    @BindView(R.id.ll_5)
    LinearLayout mLl_5;
    @BindView(R.id.frame_view)
    FrameLayout mFrameLayout;
    @BindView(R.id.flCanvas)
    FrameLayout mFlCanvas;
    /**
     * Intent extra key written by action and read back in initView.
     */
    private static final String FONT_CONTENT = "font_content";
    /**
     * Set to this in initView and used by the inner popups and listeners, which run only after
     * initView.
     */
    private FontMobanActivity mContext;
    private RecyclerView mRvWord;
    /**
     * Starts as the raw Intent text. The first character tap replaces it with a stripped copy,
     * while mWordCustomList keeps the lines built from the raw text.
     */
    private String mFontContent;
    @BindView(R.id.flThumb)
    ImageView mFlThumb;
    //选择的图片
    private List<LocalMedia> mSelectList;
    /**
     * Both image views point into whichever layout initWordView inflated last and are replaced on
     * every rebuild.
     */
    private ImageView mIvBackTexture;
    private ImageView mIvAllBackColor;
    /**
     * Scratch reference for the line being built. A new list is made for each line, so the lists
     * already added to mWordCustomList are never changed afterwards.
     */
    private List<Character> mSingleList;

    /**
     * The content must be non-null and non-empty, because initWordList calls length() and
     * charAt(length - 1) on it.
     */
    public static void action(Activity mActivity, String content) {
        Intent intent = new Intent(mActivity, FontMobanActivity.class);
        intent.putExtra(FONT_CONTENT, content);
        mActivity.startActivity(intent);
    }

    /**
     * Order matters: the typeface and the line lists must exist before initWordView, because
     * initAdapter hands both of them to the new adapter.
     */
    @Override
    public void initView() {
        mContext = this;
        mIvRight.setVisibility(View.VISIBLE);
        mIvRight.setImageResource(R.mipmap.shengluehao_1);
        mIvRight.setColorFilter(getResources().getColor(R.color.color_333));
        setStatusBarWhite();
        mTvTitle.setText("动态创作");
        mFontContent = getIntent().getStringExtra(FONT_CONTENT);
        setTypeface();
        initWordList();
        initWordView();
    }

    /**
     * Can stay null, in which case the adapter is left with its own default typeface.
     */
    private Typeface mTypeface;

    private void setTypeface() {
        mTypeface = FontUtil.getFontTypeface(this);
    }

    /**
     * One list of characters per line of the text, built once in initWordView's caller and reused
     * by every rebuild. The break character stays at the end of its line.
     */
    private List<List<Character>> mWordCustomList = new ArrayList<>();

    /**
     * Splits the text at every '\n' and '\r'. For "ab\ncd" this gives [a,b,\n] and [c,d]. For
     * "ab\r\ncd" it gives [a,b,\r], [\n] and [c,d], because each break character closes a line on
     * its own.
     */
    private void initWordList() {
        int startIndex = 0;
        for (int i = 0; i < mFontContent.length(); i++) {
            if (mFontContent.charAt(i) == '\n' || mFontContent.charAt(i) == '\r') {
                // The end index i + 1 keeps the break character inside the line it ends.
                String line = mFontContent.substring(startIndex, i + 1);
                startIndex = i + 1;//下一段开始点
                char[] charArray = line.toCharArray();
                mSingleList = new ArrayList<>();
                for (char c : charArray) {
                    mSingleList.add(c);
                }
                mWordCustomList.add(mSingleList);
            }
        }
        // Whatever follows the last break. It is empty when the text ends with a break character.
        String rest = mFontContent.substring(startIndex, mFontContent.length());
        char[] restChars = rest.toCharArray();
        // Empty remainders add no list, so "ab\n" yields only [a,b,\n] at this point.
        if (restChars.length > 0) {
            mSingleList = new ArrayList<>();
            for (char c : restChars) {
                mSingleList.add(c);
            }
            mWordCustomList.add(mSingleList);
        }
        // A text ending in '\n' gets one more list holding just '\n', so "ab\n" ends up as
        // [a,b,\n] and [\n]. A trailing '\r' gets no such list.
        if (mFontContent.charAt(mFontContent.length() - 1) == '\n') {
            mSingleList = new ArrayList<>();
            mSingleList.add('\n');
            mWordCustomList.add(mSingleList);
        }
    }

    private void initWordView() {
        // Rebuilds the whole preview from the values in SPUtils. Every settings popup calls this
        // after it writes a value, so what is shown always follows the stored settings.
        // removeAllViews drops the old ZoomLayout and its RecyclerView, so dividers are not added
        // twice to the same list. The previous pre-draw listeners are removed before new ones are added.
        mFrameLayout.removeAllViews();
        // A fresh ZoomLayout is made on every rebuild, so its zoom and pan state starts over after
        // each settings change.
        ZoomLayout zoomLayout = new ZoomLayout(this);
        // 初始化ZoomLayout参数
        zoomLayout.setHasClickableChildren(true);
        zoomLayout.setHorizontalPanEnabled(true);
        zoomLayout.setVerticalPanEnabled(true);
        zoomLayout.setZoomEnabled(true);
        // Both layouts have to contain rv_word, iv_back_texture and iv_back_all_color, because the
        // same three lookups follow in each branch.
        if (SPUtils.getInstance().getInt("font_orentation", 0) == 0) {
            //横版
            View view = View.inflate(this, R.layout.layout_font_horizontal, null);
            mRvWord = view.findViewById(R.id.rv_word);
            mIvBackTexture = view.findViewById(R.id.iv_back_texture);
            mIvAllBackColor = view.findViewById(R.id.iv_back_all_color);
            zoomLayout.addView(view);
        } else {
            //竖版
            View view = View.inflate(this, R.layout.layout_font_vertical, null);
            mRvWord = view.findViewById(R.id.rv_word);
            mIvBackTexture = view.findViewById(R.id.iv_back_texture);
            mIvAllBackColor = view.findViewById(R.id.iv_back_all_color);
            zoomLayout.addView(view);

        }
        // The steps that follow all read the just-assigned mRvWord and image views, so they must
        // run after the inflate above.
        mFrameLayout.addView(zoomLayout);
        initAdapter();
        initFontDivider();
        initBackColor();
        initBackTexture();

    }

    /**
     * Gives the fresh RecyclerView a layout manager chosen by the stored orientation and
     * direction, and an adapter over the shared line lists.
     */
    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = getLinearLayoutManager(SPUtils.getInstance().getInt("font_orentation", 0));
        mRvWord.setLayoutManager(linearLayoutManager);
        FontLineAdapter adapter = new FontLineAdapter(mWordCustomList);
        //点击事件
        adapter.setItemWordClickListener((character, position, pos) -> {
            int index = 0;
            if (position > 0) {
                for (int i = 0; i < position; i++) {
                    index = index + mWordCustomList.get(i).size();
                    for (int j = 0; j < mWordCustomList.get(i).size(); j++) {
                        if (FontIsChar.isChar(mWordCustomList.get(i).get(j).toString())) {
                            // Keeps index from going below zero.
                            if (index > 0) {
                                index = index - 1;
                            }
                        }
                    }
                }
            }
            index = index + pos;
            //去除空格
            mFontContent = mFontContent.replace(" ", "").replace("\n","");
            //去除标点符号
            mFontContent=mFontContent.replaceAll("\\p{P}","");
            // The next screen gets the stripped text, the tapped character and the index computed
            // above.
            FontLinmoActivity.action(mContext, mFontContent, character.toString(), index);

        });
        mRvWord.setAdapter(adapter);
        if (mTypeface != null) {
            // Applied after the adapter is attached. Whether rows that are already bound pick it
            // up depends on FontLineAdapter.
            adapter.setTypeface(mTypeface);
        }

    }

    //分割线
    private void initFontDivider() {
        // Border values 0 and 3 mean no divider. Values 1 and 2 also overwrite the two font_size
        // keys (out 10 / in 3, and out 20 / in 6). Values 0 and 3 leave whatever sizes were stored
        // before.
        int biankuang = SPUtils.getInstance().getInt("font_biankuang", 0);
        int orentation = SPUtils.getInstance().getInt("font_orentation", 0);
        boolean hasDivider = true;
        if (biankuang == 0 || biankuang == 3) {
            hasDivider = false;
        }
        if (biankuang == 2) {
            SPUtils.getInstance().put("font_size_out_1", 20);
            SPUtils.getInstance().put("font_size_in_1", 6);
        } else if (biankuang == 1) {
            SPUtils.getInstance().put("font_size_out_1", 10);
            SPUtils.getInstance().put("font_size_in_1", 3);
        }
        // The decoration is added once to each newly inflated RecyclerView, because initWordView
        // creates a new one before this runs.
        mRvWord.addItemDecoration(new RecyclerViewDivider(this, hasDivider, orentation, 0));
    }

    /**
     * Kept so that the next rebuild can unregister the old pre-draw listener before it adds a new
     * one.
     */
    private ViewTreeObserver.OnPreDrawListener mTexturePreDraw;
    private ViewTreeObserver.OnPreDrawListener mColorPreDraw;

    //调整所有item背景图片大小
    private void initBackTexture() {
        //调整背景图片大小
        if (mTexturePreDraw != null) mRvWord.getViewTreeObserver().removeOnPreDrawListener(mTexturePreDraw);
        // Before each draw, sizes the texture image to the measured size of the list. Returning
        // true lets the draw go ahead.
        mTexturePreDraw = () -> {
            ViewGroup.LayoutParams para1 = mIvBackTexture.getLayoutParams();
            // Only a new size is set: setting the params again asks for another layout, so every frame would
            // lay the screen out anew.
            if (para1.width == mRvWord.getMeasuredWidth() && para1.height == mRvWord.getMeasuredHeight()) return true;
            para1.width = mRvWord.getMeasuredWidth();
            para1.height = mRvWord.getMeasuredHeight();
            mIvBackTexture.setLayoutParams(para1);
            return true;
        };
        mRvWord.getViewTreeObserver().addOnPreDrawListener(mTexturePreDraw);
        // This key holds a drawable resource id, written by the texture popup, not a list
        // position.
        int diwen = SPUtils.getInstance().getInt("font_di_wen_select", 0);
        if (diwen == 0) {
            // setImageResource(0) leaves the view with no drawable, so 0 means no texture.
            mIvBackTexture.setImageResource(0);
        } else {
            mIvBackTexture.setImageResource(diwen);
        }

    }

    /**
     * Sizes the colour block 16dp wider and 20dp taller than the list, so it shows around it as a
     * margin. On a density of 2 that is 32px and 40px extra.
     */
    private void initBackColor() {
        //调整背景图片大小
        if (mColorPreDraw != null) mRvWord.getViewTreeObserver().removeOnPreDrawListener(mColorPreDraw);
        mColorPreDraw = () -> {
            ViewGroup.LayoutParams para1 = mIvAllBackColor.getLayoutParams();
            // as above: only a new size is set
            if (para1.width == mRvWord.getMeasuredWidth() + SizeUtils.dp2px(16)
                    && para1.height == mRvWord.getMeasuredHeight() + SizeUtils.dp2px(20)) return true;
            para1.width = mRvWord.getMeasuredWidth() + SizeUtils.dp2px(16);
            para1.height = mRvWord.getMeasuredHeight() + SizeUtils.dp2px(20);
            mIvAllBackColor.setLayoutParams(para1);
            return true;
        };
        mRvWord.getViewTreeObserver().addOnPreDrawListener(mColorPreDraw);
        // Written by the colour popup as an ARGB int. The default 0 is fully transparent.
        int color3 = SPUtils.getInstance().getInt("font_color_value_3", 0);
        if (color3 == 0) {
            color3 = 0;
        }
        mIvAllBackColor.setBackgroundColor(color3);
    }

    /**
     * Orientation 0 gives a horizontal list: direction 0 lays items out in order, and any other
     * direction uses reverseLayout, which starts them from the far end. Any other orientation
     * gives a vertical list that ignores the direction setting.
     */
    private LinearLayoutManager getLinearLayoutManager(int orentation) {
        int fangxiang = SPUtils.getInstance().getInt("font_fangxiang", 0);
        if (orentation == 0) {
            //横版
            if (fangxiang == 0) {
                return new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false) {
                    @Override
                    public boolean canScrollHorizontally() {
                        return true;
                    }
                };
            } else {
                return new LinearLayoutManager(this, RecyclerView.HORIZONTAL, true) {
                    @Override
                    public boolean canScrollHorizontally() {
                        return true;
                    }
                };
            }

        } else {
            //竖版
            return new LinearLayoutManager(this, RecyclerView.VERTICAL, false) {
                // Returning false stops the list from scrolling vertically by touch.
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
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

    /**
     * Every error shows the same network toast, whatever the Throwable is.
     */
    @Override
    public void onError(Throwable e) {
        toast("网络错误");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_moban;
    }


    /**
     * ll_1 starts the background-image pick, ll_3 opens the border and texture popup, ll_4 the
     * colour popup and ll_5 the layout popup. ll_2 is bound, but its case has no statements.
     */
    @OnClick({R.id.imageBack, R.id.ivRight, R.id.ll_1, R.id.ll_2, R.id.ll_3, R.id.ll_4, R.id.ll_5})
    public void onViewClicked(View view) {
        enable(view);
        switch (view.getId()) {
            case R.id.imageBack:
                finish();
                break;
            case R.id.ivRight:
                showFunList(view);
                break;
            case R.id.ll_1:
                setBackPic();
                break;
            case R.id.ll_2:
                break;
            case R.id.ll_3:
                setWenget();
                break;
            case R.id.ll_4:
                setColor();
                break;
            case R.id.ll_5:
                setBanshi();
                break;
        }
    }

    /**
     * Takes a bitmap of mFlCanvas at the moment of the click and hands it to FunPopView, which is
     * anchored to the tapped view.
     */
    private void showFunList(View view) {
        new XPopup.Builder(this)
                .atView(view)
                .asCustom(new FunPopView(mContext, null, FileUtils.ViewToBitmap(mFlCanvas)))
                .show();
    }

    //分享
    private void showShareList(int position) {
        // The share index chosen in the popup is passed on together with the action position.
        new XPopup.Builder(this)
                .asCustom(new CustomSharePop(this, new CustomSharePop.OnShareItemClickListener() {
                    @Override
                    public void onShareItemClick(int shareIndex) {
                        savePicture(position, shareIndex);
                    }
                }))
                .show();
    }

    /**
     * Saves the canvas on an io thread and handles the path on the main thread. Action 0 shares to
     * the platform picked by shareIndex (0 to 3). Action 1 inserts the file into the MediaStore
     * image collection. Action 2 opens ZhuangbiaoDetailsActivity. Other actions do nothing with
     * the file.
     */
    private void savePicture(int position, int shareIndex) {
        ToastUtils.showShort("正在跳转...");
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // The file name is the current time in milliseconds plus ".png", stored under the
                // "shu_pic" folder name given to FileUtils.savePicture.
                emitter.onNext(FileUtils.savePicture(mContext, System.currentTimeMillis() + ".png", "shu_pic", mFlCanvas));
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String filePath) throws Exception {
                        File file = new File(filePath);
                        //分享
                        if (position == 0) {
                            SHARE_MEDIA platform = null;
                            if (shareIndex == 0) {
                                platform = SHARE_MEDIA.WEIXIN;
                            } else if (shareIndex == 1) {
                                platform = SHARE_MEDIA.WEIXIN_CIRCLE;
                            } else if (shareIndex == 2) {
                                platform = SHARE_MEDIA.QQ;
                            } else if (shareIndex == 3) {
                                platform = SHARE_MEDIA.QZONE;
                            } else {
                                // A share index outside 0 to 3 throws inside accept. The
                                // subscription gives no error consumer for this.
                                throw new IllegalStateException("Unexpected value: " + shareIndex);
                            }
                            sharePlatform(platform, file);
                        } else if (position == 1) {
                            //保存
                            toast("保存成功");
                            try {
                                // insertImage copies the saved file into the gallery under the
                                // file's own name with no description.
                                MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), file.getName(), null);
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            }
                        } else if (position == 2) {
                            //装裱
                            Intent intent = new Intent(mContext, ZhuangbiaoDetailsActivity.class);
                            // The mounting screen gets a close flag and the absolute path of the
                            // saved PNG.
                            intent.putExtra("close", true);
                            intent.putExtra("filePath", file.getAbsolutePath());
                            startActivity(intent);

                        }
                    }
                });

    }

    /**
     * Shares the image file alone: the text is empty and no result callback is set.
     */
    private void sharePlatform(SHARE_MEDIA platform, File file) {
        UMImage imagelocal = new UMImage(this, file);
        new ShareAction(this)
                .withMedia(imagelocal)
                .withText("")
                .setPlatform(platform)
                .setCallback(null).share();
    }

    /**
     * Held so the item listeners inside the popup can dismiss it.
     */
    private WengeXPop mWengeXPop;

    //文格
    private void setWenget() {
        // A new popup is made on each tap and attached to mLl_5 without a shadow, in the same way
        // as setColor and setBanshi.
        mWengeXPop = new WengeXPop(this);
        new XPopup.Builder(this)
                .hasShadowBg(false)
                .atView(mLl_5)
                .asCustom(mWengeXPop)
                .show();
    }

    //边框
    class BiankuangAdpater extends BaseQuickAdapter<FontBaseBean, BaseViewHolder> {

        /**
         * Uses the same row layout as DiwenAdapter.
         */
        public BiankuangAdpater(List<FontBaseBean> models) {
            super(R.layout.adapter_wenge, models);
        }

        @Override
        protected void convert(BaseViewHolder helper, FontBaseBean item) {
            // getInt without a default returns -1 in SPUtils, so no border row is marked until one
            // has been picked, even though the canvas treats the unset value as 0.
            int biankuang = SPUtils.getInstance().getInt("font_biankuang");
            ImageView ivBg = helper.getView(R.id.iv_bg);
            TextView textView = helper.getView(R.id.text);
            LinearLayout.LayoutParams para1 = (LinearLayout.LayoutParams) ivBg.getLayoutParams();
            para1.width = SizeUtils.dp2px(32);///第一个是宽度，int类型的
            para1.height = SizeUtils.dp2px(32);//第二个是高度，int类型的
            ivBg.setLayoutParams(para1);
            ivBg.setImageResource(item.smallImg);
            // The row is marked by comparing its adapter position with the stored value, which is
            // the position written on click.
            ivBg.setSelected(helper.getAdapterPosition() == biankuang);
            textView.setText(item.name);
            helper.getView(R.id.text).setSelected(helper.getAdapterPosition() == biankuang);
        }
    }

    //文格弹窗
    class WengeXPop extends AttachPopupView {
        public WengeXPop(Context context) {
            super(context);
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.pop_moban_wenge;
        }

        /**
         * Fills two horizontal lists: borders from MobanSettingUtil.getBiankuangList and textures
         * from getDiwenList. A click on either dismisses the popup, stores the choice and rebuilds
         * the preview.
         */
        @Override
        protected void onCreate() {
            RecyclerView rvbiankuang = findViewById(R.id.rvBiankuang);
            RecyclerView tvDiwen = findViewById(R.id.tvDiwen);
            rvbiankuang.setLayoutManager(new LinearLayoutManager(FontMobanActivity.this.mContext, RecyclerView.HORIZONTAL, false));
            tvDiwen.setLayoutManager(new LinearLayoutManager(FontMobanActivity.this.mContext, RecyclerView.HORIZONTAL, false));
            BiankuangAdpater biankuangAdpater = new BiankuangAdpater(MobanSettingUtil.getBiankuangList());
            rvbiankuang.setAdapter(biankuangAdpater);
            //点击事件
            biankuangAdpater.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    mWengeXPop.dismiss();
                    // The stored position is read by initFontDivider to choose the divider and
                    // sizes.
                    SPUtils.getInstance().put("font_biankuang", position);
                    initWordView();
                }
            });
            //底纹
            DiwenAdapter diwenAdapter = new DiwenAdapter(MobanSettingUtil.getDiwenList());
            tvDiwen.setAdapter(diwenAdapter);
            //点击事件
            diwenAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    mWengeXPop.dismiss();
                    FontBaseBean diwen = diwenAdapter.getData().get(position);
                    //底纹
                    SPUtils.getInstance().put("font_di_wen", position);
                    SPUtils.getInstance().put("font_di_wen_select", diwen.background);
                    initWordView();
                }
            });
        }
    }

    /**
     * Shows the texture choices and marks the one whose position matches the stored font_di_wen.
     */
    private class DiwenAdapter extends BaseQuickAdapter<FontBaseBean, BaseViewHolder> {

        public DiwenAdapter(List<FontBaseBean> models) {
            super(R.layout.adapter_wenge, models);
        }

        @Override
        protected void convert(BaseViewHolder helper, FontBaseBean item) {
            ImageView ivBackground = helper.getView(R.id.iv_bg);
            TextView textView = helper.getView(R.id.text);

            LinearLayout.LayoutParams para1 = (LinearLayout.LayoutParams) ivBackground.getLayoutParams();
            para1.width = SizeUtils.dp2px(32);///第一个是宽度，int类型的
            para1.height = SizeUtils.dp2px(32);//第二个是高度，int类型的
            ivBackground.setLayoutParams(para1);

            // Unset reads as -1, so no texture row is marked until one has been picked.
            int diwen = SPUtils.getInstance().getInt("font_di_wen");
            ivBackground.setImageResource(item.smallImg);
            ivBackground.setSelected(diwen == helper.getAdapterPosition());
            textView.setSelected(diwen == helper.getAdapterPosition());
            helper.setText(R.id.text, item.name);
            // Only the first row keeps the layout's text size; every other row is set to 9sp.
            if (helper.getAdapterPosition() != 0) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
            }
        }
    }

    /**
     * The rows come from MobanSettingUtil.getListPic, while a click reads
     * MobanSettingUtil.getListColor at the same position, so the two lists have to line up by
     * index.
     */
    class ColorXPop extends AttachPopupView {
        public ColorXPop(Context context) {
            super(context);
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.pop_moban_color;
        }

        @Override
        protected void onCreate() {
            RecyclerView mRvColor = findViewById(R.id.rvColor);
            mRvColor.setLayoutManager(new LinearLayoutManager(FontMobanActivity.this.mContext, RecyclerView.HORIZONTAL, false));
            mRvColor.setAdapter(new ColorMobanAdpater(MobanSettingUtil.getListPic()));
        }
    }

    //颜色AdPter
    class ColorMobanAdpater extends BaseQuickAdapter<FontBaseBean, BaseViewHolder> {

        public ColorMobanAdpater(List<FontBaseBean> models) {
            super(R.layout.adapter_moban_color, models);
        }

        /**
         * Marks the row whose position matches the stored font_change_color, and sets the click
         * handler on ll_bg for each bind.
         */
        @Override
        protected void convert(BaseViewHolder helper, FontBaseBean item) {
            int changeColor = SPUtils.getInstance().getInt("font_change_color", 0);
            helper.getView(R.id.ll_bg).setSelected(helper.getAdapterPosition() == changeColor);
            TextView textView = helper.getView(R.id.text);
            ImageView ivBg = helper.getView(R.id.iv_bg);
            ivBg.setSelected(helper.getAdapterPosition() == changeColor);
            LinearLayout.LayoutParams para1 = (LinearLayout.LayoutParams) ivBg.getLayoutParams();
            para1.width = SizeUtils.dp2px(60);///第一个是宽度，int类型的
            para1.height = SizeUtils.dp2px(65);//第二个是高度，int类型的
            ivBg.setLayoutParams(para1);
            ivBg.setImageResource(item.smallImg);
            textView.setText(item.name);
            helper.getView(R.id.text).setSelected(helper.getAdapterPosition() == changeColor);

            helper.getView(R.id.ll_bg).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    List<ColorMore> listColor = MobanSettingUtil.getListColor(mContext);
                    // The position is read when the click happens, so it follows the row that is
                    // bound at that moment.
                    int position = helper.getAdapterPosition();
                    ColorMore colorMore = listColor.get(position);

                    SPUtils.getInstance().put("font_change_color", position);
                    // The three colours are stored in reverse order, so font_color_value_3 holds
                    // color1, and that value is what initBackColor paints behind the list.
                    SPUtils.getInstance().put("font_color_value_1", colorMore.color3);
                    SPUtils.getInstance().put("font_color_value_2", colorMore.color2);
                    SPUtils.getInstance().put("font_color_value_3", colorMore.color1);
                    // A colour pick also forces border 2 (divider, out 20 / in 6) and direction 1
                    // (reversed horizontal order).
                    SPUtils.getInstance().put("font_biankuang", 2);
                    SPUtils.getInstance().put("font_fangxiang", 1);
                    // Rebuilds first and dismisses afterwards; the popup is not part of the
                    // rebuilt preview.
                    initWordView();
                    mColorXPop.dismiss();
                }
            });

        }
    }


    //设置变色
    private ColorXPop mColorXPop;

    /**
     * Opens the colour popup anchored to mLl_5 without a shadow.
     */
    void setColor() {
        mColorXPop = new ColorXPop(this);
        new XPopup.Builder(this)
                .hasShadowBg(false)
                .atView(mLl_5)
                .asCustom(mColorXPop)
                .show();
    }

    /**
     * Held so the popup's listeners can dismiss it.
     */
    private BanshiXPop mBanshiXPop;

    /**
     * Opens the layout popup anchored to mLl_5 without a shadow.
     */
    void setBanshi() {
        mBanshiXPop = new BanshiXPop(this);
        new XPopup.Builder(this)
                .hasShadowBg(false)
                .atView(mLl_5)
                .asCustom(mBanshiXPop)
                .show();
    }

    class BanshiXPop extends AttachPopupView {
        public BanshiXPop(Context context) {
            super(context);
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.pop_moban_banshi;
        }

        /**
         * Sets up the orientation list, the direction list and the alpha seek bar. Each of them
         * stores its value and rebuilds the preview.
         */
        @Override
        protected void onCreate() {
            SeekBar mSeekBar = findViewById(R.id.seek_bar);
            RecyclerView orientationRecyclerView = findViewById(R.id.rv_orientation);
            RecyclerView frangxiangRecyclerView = findViewById(R.id.rv_fangxiang);
            orientationRecyclerView.setLayoutManager(new LinearLayoutManager(FontMobanActivity.this.mContext, LinearLayoutManager.HORIZONTAL, false));
            frangxiangRecyclerView.setLayoutManager(new LinearLayoutManager(FontMobanActivity.this.mContext, LinearLayoutManager.HORIZONTAL, false));
            OrientationAdpater orientationAdpater = new OrientationAdpater(MobanSettingUtil.getOrientationList());
            orientationRecyclerView.setAdapter(orientationAdpater);
            orientationAdpater.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    mBanshiXPop.dismiss();
                    SPUtils.getInstance().put("font_orentation", position);
                    initWordView();
                }
            });
            FangxiangAdpater fangxiangAdpater = new FangxiangAdpater(MobanSettingUtil.getFangxiangList());
            frangxiangRecyclerView.setAdapter(fangxiangAdpater);
            fangxiangAdpater.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    mBanshiXPop.dismiss();
                    SPUtils.getInstance().put("font_fangxiang", position);
                    initWordView();
                }
            });
            // The listener is added before setProgress below, so that call also stores the value
            // and rebuilds the preview whenever it changes the bar's progress.
            mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    SPUtils.getInstance().put("font_alpha", progress);
                    // The whole preview is rebuilt for each progress step while the bar is
                    // dragged.
                    initWordView();
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
            // A stored 0, whether never set or dragged down to 0, is turned into 100 the next time
            // the popup opens.
            int alpha = SPUtils.getInstance().getInt("font_alpha", 0);
            if (alpha == 0) {
                SPUtils.getInstance().put("font_alpha", 100);
                mSeekBar.setProgress(100);
            } else {
                mSeekBar.setProgress(alpha);
            }
        }
    }

    class OrientationAdpater extends BaseQuickAdapter<FontBaseBean, BaseViewHolder> {

        public OrientationAdpater(List<FontBaseBean> models) {
            super(R.layout.adapter_moban_banshi, models);

        }

        @Override
        protected void convert(BaseViewHolder helper, FontBaseBean item) {
            // Default 0 here matches the default used by initWordView, so the horizontal row is
            // marked on first use.
            int orentation = SPUtils.getInstance().getInt("font_orentation", 0);
            helper.getView(R.id.ll_bg).setSelected(helper.getAdapterPosition() == orentation);
            TextView textView = helper.getView(R.id.text);
            ImageView ivBg = helper.getView(R.id.iv_bg);
            ivBg.setSelected(helper.getAdapterPosition() == orentation);
            LinearLayout.LayoutParams para1 = (LinearLayout.LayoutParams) ivBg.getLayoutParams();
            para1.width = SizeUtils.dp2px(20);///第一个是宽度，int类型的
            para1.height = SizeUtils.dp2px(20);//第二个是高度，int类型的
            ivBg.setLayoutParams(para1);
            ivBg.setImageResource(item.smallImg);
            textView.setText(item.name);
            helper.getView(R.id.text).setSelected(helper.getAdapterPosition() == orentation);
        }
    }

    class FangxiangAdpater extends BaseQuickAdapter<FontBaseBean, BaseViewHolder> {

        public FangxiangAdpater(List<FontBaseBean> models) {
            super(R.layout.adapter_moban_banshi, models);
        }

        @Override
        protected void convert(BaseViewHolder helper, FontBaseBean item) {
            // Unlike getLinearLayoutManager, which defaults to 0, this read returns -1 when unset,
            // so no direction row is marked at first.
            int fangxiang = SPUtils.getInstance().getInt("font_fangxiang");

            helper.getView(R.id.ll_bg).setSelected(helper.getAdapterPosition() == fangxiang);
            ImageView ivBg = helper.getView(R.id.iv_bg);
            ivBg.setSelected(helper.getAdapterPosition() == fangxiang);
            LinearLayout.LayoutParams para1 = (LinearLayout.LayoutParams) ivBg.getLayoutParams();
            para1.width = SizeUtils.dp2px(20);///第一个是宽度，int类型的
            para1.height = SizeUtils.dp2px(20);//第二个是高度，int类型的
            ivBg.setLayoutParams(para1);
            ivBg.setImageResource(item.smallImg);

            TextView textView = helper.getView(R.id.text);
            textView.setText(item.name);
            helper.getView(R.id.text).setSelected(helper.getAdapterPosition() == fangxiang);
        }
    }

    //设置背景
    private void setBackPic() {
        // Stays 0, which equals PERMISSION_GRANTED, below Android M, so older devices go straight
        // to the picker.
        int result = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            result = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        // Only the storage permission is checked, but both storage and camera are requested. The
        // code 123 is the one matched in onRequestPermissionsResult.
        if (result == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 123);
        } else {
            choosePic();

        }
    }

    private void choosePic() {
        // Picks exactly one image, which can come from the camera and is cropped and compressed at
        // quality 90. The earlier pick is passed in as the preselection. The request code must
        // match onActivityResult.
        PictureSelector.create(FontMobanActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .isCamera(true)
                .selectionMedia(mSelectList)
                .previewEggs(false)
                .enableCrop(true)
                .isCompress(true)
                .compressQuality(90)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @androidx.annotation.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for CHOOSE_REQUEST is handled; a cancelled pick leaves the
        // previous selection and thumbnail as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Kept so the next picker opens with this image preselected.
                    mSelectList = selectList;
                    // Loads the picked image's path from PictureSelectorUtil into the thumbnail
                    // view. The canvas preview itself is not rebuilt.
                    GlideUtil.loadImage(this, PictureSelectorUtil.getPath(selectList), mFlThumb);
                    break;
            }

        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 123:
                // Each denied entry shows the storage toast, and the picker opens once if any
                // entry was granted.
                boolean granted = false;
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        toast("请打开存储权限,以免影响使用");
                    } else {
                        granted = true;
                    }
                }
                // For results [granted, denied] the toast shows once and the picker still opens.
                // If both are denied the toast shows twice and the picker does not open.
                if (granted) {
                    choosePic();
                }
                break;
        }


    }

}
