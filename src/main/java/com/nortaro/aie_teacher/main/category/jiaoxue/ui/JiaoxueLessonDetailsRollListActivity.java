/*
 * Shows a lesson as swipeable pages. The launcher passes a JSON list of column entries and a start
 * index, and each entry becomes one fragment chosen by its type string. A page listener resets the
 * toolbar icons to suit the type of the visible page, and the previous/next buttons step the pager
 * through mPosition. A drawing overlay, driven by a touchvg view helper, is toggled by iv_tag_2,
 * and its tool and color buttons send commands to that helper. Background audio from the shared
 * AudioManager is paused for video and book pages and on pause, and the sound icon is then
 * refreshed from the player's state.
 */
package com.nortaro.aie_teacher.main.category.jiaoxue.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.main.category.jiaoxue.bean.EventVideoBean;
import com.nortaro.aie_teacher.main.category.jiaoxue.bean.JiaoxueDetailsListBean;
import com.nortaro.aie_teacher.main.weight.KechengFunctionPopup;
import com.selmelor.mybase.manager.AudioManager;
import com.nortaro.module_picture_book.ui.BookInfoDetailsFragment;
import com.nortaro.module_picture_book.ui.BookInfoDetailsTVFragment;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.github.easyguide.EasyGuideManager;
import com.github.easyguide.client.ILayerController;
import com.github.easyguide.layer.CommonGuideLayer;
import com.github.easyguide.layer.Location;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.cons.ConsNormal;
import com.selmelor.mybase.util.AnimationUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rhcad.touchvg.IViewHelper;
import rhcad.touchvg.ViewFactory;

public class JiaoxueLessonDetailsRollListActivity extends MyActivity {
    /**
     * Intent extra keys. action writes them and initView reads them under the same names, so
     * renaming only one side makes the reads return their defaults (null, 0 or false).
     */
    private static final String JSONBEAN = "jsonbean";
    private static final String POSITION = "position";
    private static final String BIGTHUMB = "bigthumb";
    private static final String TOPICID = "topicid";
    private static final String FILENAME = "filename";
    private static final String READNATIVE = "readnative";
    private static final String MUSICURL = "musicUrl";
    private String mTopicId;
    @BindView(R.id.ivBackAll)
    ImageView mIvBackAll;
    @BindView(R.id.ivSound)
    ImageView mIvSound;
    @BindView(R.id.ivShangyige)
    ImageView mIvShangyige;
    @BindView(R.id.ivXiayige)
    ImageView mIvXiayige;
    @BindView(R.id.ivSetting)
    ImageView mIvSetting;
    @BindView(R.id.ivBaiban)
    ImageView mIvBaiban;
    @BindView(R.id.flLayout)
    FrameLayout mFlLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Decoded from the JSON extra and left null when that extra is absent, in which case no pages
     * are built. Entry i matches mFragments entry i, because initView adds exactly one fragment
     * per entry, in order.
     */
    private List<JiaoxueDetailsListBean.ColumnListBean> mBeans;
    /**
     * Current page index. It is seeded from the intent and updated by onPageSelected and by the
     * previous/next buttons, whose checks keep it within 0..mBeans.size()-1.
     */
    private int mPosition;
    private String mBigthumb;
    private String mFileAbsName;
    private boolean mReadNative;
    /**
     * Holds the most recently built video-type fragment. onKeyDown only uses it to tell whether
     * any video page exists.
     */
    private JiaoxueLessonDetailsRollListVideoFragment videoFragment;
    private String mMusicUrl;

    /**
     * Static launcher that puts every argument into the intent. jsonBean must be a JSON array of
     * ColumnListBean objects for initView to parse it, and position is the page shown first.
     */
    public static void action(Activity context, int position, String jsonBean, String bigthumb, String topicId, String fileAbsName, boolean readNative, String musicUrl) {
        Intent intent = new Intent(context, JiaoxueLessonDetailsRollListActivity.class);
        intent.putExtra(POSITION, position);
        intent.putExtra(JSONBEAN, jsonBean);
        intent.putExtra(BIGTHUMB, bigthumb);
        intent.putExtra(TOPICID, topicId);
        intent.putExtra(FILENAME, fileAbsName);
        intent.putExtra(READNATIVE, readNative);
        intent.putExtra(MUSICURL, musicUrl);
        context.startActivity(intent);


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_lesson_details_roll;
    }

    @Override
    public void initView() {
        // Hides both the status bar and the navigation bar so the pages fill the screen.
        BarUtils.setStatusBarVisibility(this, false);
        BarUtils.setNavBarVisibility(getWindow(), false);

        mTopicId = getIntent().getStringExtra(TOPICID);
        mBigthumb = getIntent().getStringExtra(BIGTHUMB);
        mPosition = getIntent().getIntExtra(POSITION, 0);
        String jsonBeanStr = getIntent().getStringExtra(JSONBEAN);
        mMusicUrl = getIntent().getStringExtra(MUSICURL);
        if (jsonBeanStr != null) {
            // A TypeToken keeps the element type, so Gson builds ColumnListBean objects instead of
            // generic maps.
            Type listType = new TypeToken<List<JiaoxueDetailsListBean.ColumnListBean>>() {
            }.getType();
            mBeans = GsonUtils.fromJson(jsonBeanStr, listType);
        }
        mFileAbsName = getIntent().getStringExtra(FILENAME);
        mFileAbsName = mFileAbsName + "/";
        mReadNative = getIntent().getBooleanExtra(READNATIVE, false);
        // INVISIBLE rather than GONE keeps the icon's space in the toolbar when there is no music
        // URL.
        mIvSound.setVisibility(TextUtils.isEmpty(mMusicUrl) ? View.INVISIBLE : View.VISIBLE);
        if (mBeans != null) {
            for (int i = 0; i < mBeans.size(); i++) {
                JiaoxueDetailsListBean.ColumnListBean bean = mBeans.get(i);
                // Types "0", "1" and "6" get a video fragment. Its point list is serialized back
                // to JSON because the fragment takes it as a string.
                if (bean.type.equals("0") || bean.type.equals("1") || bean.type.equals("6")) {
                    //视频类型的时候
                    if (AudioManager.get().getMedia() != null) {
                        AudioManager.get().pausePlayer();
                    }
                    videoFragment = JiaoxueLessonDetailsRollListVideoFragment.instance(bean.type, bean.content, mBigthumb,
                            mTopicId, mFileAbsName, mReadNative, mMusicUrl, GsonUtils.toJson(bean.pointList));
                    mFragments.add(videoFragment);
                } else if (bean.type.equals("7")) {
                    if (AudioManager.get().getMedia() != null) {
                        AudioManager.get().pausePlayer();
                        setSoundStatus(mIvSound);
                    }
                    if (ConsNormal.isTvApp()){
                        mFragments.add(BookInfoDetailsTVFragment.instance(bean.type, bean.content, mFileAbsName, mReadNative));
                    }else {
                        mFragments.add(BookInfoDetailsFragment.instance(bean.type, bean.content, mFileAbsName, mReadNative));
                    }
                } else {
                    // Every other type, "5" included, uses the generic lesson fragment.
                    mFragments.add(JiaoxueLessonDetailsRollListFragment.instance(bean.type, bean.content, mBigthumb,
                            mTopicId, mFileAbsName, mReadNative, mMusicUrl));
                }
                // Runs on every loop pass. On TV builds it hides the toolbar icons; elsewhere it
                // does nothing.
                setTVViewGone();
            }
        }
        // Syncs the sound icon once, after any pauses made above.
        setSoundStatus(mIvSound);
        // Binds the drawing-overlay listeners before the pager shows its first page.
        initTag();
        RollPagerAdapter pagerAdapter = new RollPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(pagerAdapter);
        // Setting the offscreen limit to the page count keeps every fragment attached. Together
        // with the empty destroyItem, this means no page is rebuilt when the user swipes.
        mViewPager.setOffscreenPageLimit(mFragments.size());
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Fires repeatedly while dragging, with position set to the leftmost visible page.
                // For example, while dragging from page 2 toward page 3, position stays 2 until
                // page 3 settles. Each call first restores the default icons and then hides some
                // by type.
                JiaoxueDetailsListBean.ColumnListBean bean = mBeans.get(position);
                mIvSound.setVisibility(TextUtils.isEmpty(mMusicUrl) ? View.INVISIBLE : View.VISIBLE);
                mIvBackAll.setVisibility(View.VISIBLE);
                mIvSetting.setVisibility(View.GONE);
                mIvBaiban.setVisibility(View.VISIBLE);
                iv_tag_2.setVisibility(View.VISIBLE);
                // Types "0" and "1" hide sound and back, and "6" hides only back. "7" hides sound,
                // whiteboard, the drawing toggle and back. Other types restore sound by music URL
                // and show back.
                if (bean.type.equals("0") || bean.type.equals("1")){
                    //视频类型的时候
                    mIvSound.setVisibility(View.GONE);
                    mIvBackAll.setVisibility(View.GONE);
                }else if (bean.type.equals("6")){
                    mIvBackAll.setVisibility(View.GONE);
                }else if (bean.type.equals("7")){
                    //绘本
                    mIvSound.setVisibility(View.GONE);
                    mIvBaiban.setVisibility(View.GONE);
                    iv_tag_2.setVisibility(View.GONE);
                    mIvBackAll.setVisibility(View.GONE);
                }else {
                    mIvSound.setVisibility(TextUtils.isEmpty(mMusicUrl) ? View.INVISIBLE : View.VISIBLE);
                    mIvBackAll.setVisibility(View.VISIBLE);

                }
                // Runs last, so on TV builds the hidden state wins over the choices above.
                setTVViewGone();
            }

            @Override
            public void onPageSelected(int position) {
                // Recorded so the previous/next buttons step from the page actually shown,
                // including after a swipe.
                mPosition = position;
                // On non-TV builds a type "5" page shows the back button and opens the scroll
                // guide overlay every time it is selected.
                if (mBeans.get(position).type.equals("5")) {
                    if (ConsNormal.isTvApp()) {
                        return;
                    }
                    mIvBackAll.setVisibility(View.VISIBLE);
                    // show the scroll guide over the page
                    new EasyGuideManager(JiaoxueLessonDetailsRollListActivity.this)
                            .addLayer(getGuideLayer()).show();
                }
            }


            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Moves to the requested start page. Pages exist for every index because initView built
        // them all above.
        mViewPager.setCurrentItem(mPosition);

    }

    /**
     * Hides the toolbar icons on TV builds only. It is also called from initView and from
     * onPageScrolled.
     */
    private void setTVViewGone() {
            if (ConsNormal.isTvApp()){
                        mIvBackAll.setVisibility(View.GONE);
                        mIvSound.setVisibility(View.GONE);
                        mIvBaiban.setVisibility(View.GONE);
                        iv_tag_2.setVisibility(View.GONE);
                        mIvBackAll.setVisibility(View.GONE);
            }
    }

    @OnClick({R.id.ivBackAll, R.id.ivSetting, R.id.ivXiayige, R.id.ivSound, R.id.ivShangyige, R.id.ivBaiban})
    public void onViewClicked(View view) {
        enable(view);
        switch (view.getId()) {
            case R.id.ivBackAll:
                finish();
                break;
            // Toggles the shared player, then re-reads its state for the icon instead of assuming
            // the toggle succeeded.
            case R.id.ivSound: {
                AudioManager audioManager = AudioManager.get();
                if (audioManager.isPlaying()) {
                    audioManager.pausePlayer();
                } else {
                    audioManager.startPlayer();
                }
                setSoundStatus(mIvSound);
            }
            break;
            case R.id.ivSetting:
                showSettingFun(view);
                break;
            case R.id.ivShangyige:
                // On the first page it shows a toast and stays put. Otherwise it steps back, and
                // onPageSelected then stores the same index again.
                if (mPosition == 0) {
                    toast("没有更多了");
                    break;
                }
                mPosition--;
                mViewPager.setCurrentItem(mPosition);
                break;
            case R.id.ivXiayige:
                // Guards a null or empty list before the last-index check. With 3 entries and
                // mPosition at 2, 2 == size-1, so a toast is shown and the index stays put.
                if (mBeans == null || mBeans.size() <= 0) {
                    toast("没有更多了");
                    break;
                }

                if (mPosition == mBeans.size() - 1) {
                    toast("没有更多了");
                    break;
                }
                mPosition++;
                mViewPager.setCurrentItem(mPosition);
                break;
            case R.id.ivBaiban:
                startDrawing();
                break;
        }
    }

    private void startDrawing() {
        // Opens a separate drawing-board screen through ARouter by route path. This is independent
        // of the in-page overlay.
        ARouter.getInstance().build("/tisheng/drawingboard/DrawingActivity").navigation();
    }

    private void showSettingFun(View view) {
        // Opens a popup anchored at the settings button, with a shadow backdrop. This activity's
        // loading show/hide methods are passed in as callbacks.
        new XPopup.Builder(this)
                .atView(view)
                .hasShadowBg(true)
                .asCustom(new KechengFunctionPopup(JiaoxueLessonDetailsRollListActivity.this, this::showLoading, this::hideLoading))
                .show();
    }

    /**
     * Public hook that only refreshes the icon from the player's state. It does not pause anything
     * itself.
     */
    public void pauseMusic() {
        setSoundStatus(mIvSound);
    }

    private void setSoundStatus(ImageView ivSound) {
        // The selected state and the rotation both follow isPlaying, so the icon reflects the
        // player rather than how many times it was tapped.
        ivSound.setSelected(AudioManager.get().isPlaying());
        if (AudioManager.get().isPlaying()) {
            AnimationUtils.INSTANCE.startRotateImage(this, ivSound);
        } else {
            AnimationUtils.INSTANCE.stopRotateImage(this, ivSound);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses only when the shared player holds media, then updates the icon.
        if (AudioManager.get().getMedia() != null) {
            AudioManager.get().pausePlayer();
            setSoundStatus(mIvSound);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases all GSY video players so playback stops when the activity is destroyed.
        GSYVideoManager.releaseAllVideos();
        // Clears the contents of the ygzmk directory if it exists.
        if (FileUtils.isFileExists("ygzmk")) {
            FileUtils.deleteAllInDir("ygzmk");
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private CommonGuideLayer getGuideLayer() {
        // Highlights mFlLayout and covers it with the inflated guide_layer_scroll view. A tap
        // anywhere dismisses the layer, and the highlight draw callback adds no drawing of its
        // own.
        CommonGuideLayer guideLayer = new CommonGuideLayer(this)
                .addHighlightTarget(mFlLayout)
                .withExtraView(LayoutInflater.from(this).inflate(R.layout.guide_layer_scroll, null), 0, 0, Location.COVER);

        guideLayer.setOnLayerClickListener(new CommonGuideLayer.OnLayerClickListener() {
            @Override
            public void onClick(int i, ILayerController iLayerController) {
                iLayerController.dismiss();
            }
        });
        guideLayer.setOnHighLightDrawListener(new CommonGuideLayer.OnHighLightDrawListener() {
            @Override
            public void onDraw(int i, Rect rect, Canvas canvas, Paint paint) {

            }
        });

        return guideLayer;
    }

    /**
     * Serves the prebuilt instances in mFragments instead of creating fragments in getItem, so its
     * count always matches initView's list.
     */
    class RollPagerAdapter extends FragmentPagerAdapter {

        public RollPagerAdapter(FragmentManager supportFragmentManager) {
            super(supportFragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        // pages are kept alive, so nothing is destroyed here
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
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
        toast(getResources().getString(R.string.bad_network));
    }

    /**
     * Created when the activity is constructed. createGraphView attaches a drawing view to
     * container when the overlay opens, and close removes it when the overlay closes.
     */
    private IViewHelper mHelper = ViewFactory.createHelper();
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.ll_bar)
    LinearLayout ll_bar;
    @BindView(R.id.bezier_btn)
    ImageView bezier_btn;
    @BindView(R.id.select_btn)
    ImageView select_btn;
    @BindView(R.id.erase_btn)
    ImageView erase_btn;
    @BindView(R.id.rect_btn)
    ImageView rect_btn;
    @BindView(R.id.circle_btn)
    ImageView circle_btn;
    @BindView(R.id.line_btn)
    ImageView line_btn;
    @BindView(R.id.iv_black)
    ImageView iv_black;
    @BindView(R.id.iv_red)
    ImageView iv_red;
    @BindView(R.id.iv_078b02)
    ImageView iv_green;
    @BindView(R.id.iv_yellow)
    ImageView iv_yellow;
    @BindView(R.id.iv_2ab9ef)
    ImageView iv_2ab9ef;

    /**
     * Tracks whether the drawing overlay is open. It is flipped after every iv_tag_2 click, so
     * clicks alternate between opening and closing.
     */
    private boolean isShowBi = false;

    private void initTag() {
        // Starts with the toggle visible and the tool bar hidden, matching isShowBi == false.
        iv_tag_2.setVisibility(View.VISIBLE);
        ll_bar.setVisibility(View.GONE);
        //显示ic或者隐藏
        iv_tag_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears all tool highlights first. On open it defaults to the "splines" command
                // and highlights the bezier button, so one tool is always marked while the overlay
                // is shown.
                setViewSelect();
                if (isShowBi) {
                    ll_bar.setVisibility(View.GONE);
                    mHelper.close();
                } else {
                    ll_bar.setVisibility(View.VISIBLE);
                    mHelper.createGraphView(JiaoxueLessonDetailsRollListActivity.this, container, null);
                    mHelper.setCommand("splines");
                    bezier_btn.setSelected(true);
                }
                isShowBi = !isShowBi;
            }
        });

        // Each tool button follows the same steps: clear all six tool highlights, send its command
        // string to the helper, and mark itself. This leaves exactly one tool selected.
        bezier_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setViewSelect();
                mHelper.setCommand("splines");
                bezier_btn.setSelected(true);
            }
        });
        select_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setViewSelect();
                mHelper.setCommand("erasewnd");
                select_btn.setSelected(true);
            }
        });
        erase_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setViewSelect();
                mHelper.setCommand("erase");
                erase_btn.setSelected(true);
            }
        });
        rect_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setViewSelect();
                mHelper.setCommand("square");
                rect_btn.setSelected(true);
            }
        });
        circle_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setViewSelect();
                mHelper.setCommand("circle3p");
                circle_btn.setSelected(true);
            }
        });
        line_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setViewSelect();
                mHelper.setCommand("line");
                line_btn.setSelected(true);
            }
        });
        //黑
        iv_black.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each color swatch follows the same steps: show a toast with its label, clear all
                // five swatch highlights, set the helper's line color, and mark itself. The color
                // choice is kept apart from the tool choice.
                toast("黑色");
                setColorSelect();
                mHelper.setLineColor(Color.parseColor("#000000"));
                iv_black.setSelected(true);
            }
        });
        //红
        iv_red.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toast("红色");
                setColorSelect();
                mHelper.setLineColor(Color.parseColor("#ff0000"));
                iv_red.setSelected(true);
            }
        });
        //绿
        iv_green.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toast("绿色");
                setColorSelect();
                mHelper.setLineColor(Color.parseColor("#078B02"));
                iv_green.setSelected(true);
            }
        });
        //黄
        iv_yellow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toast("黄色");
                setColorSelect();
                mHelper.setLineColor(Color.parseColor("#FFDF61"));
                iv_yellow.setSelected(true);
            }
        });
        //蓝
        iv_2ab9ef.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toast("蓝色");
                setColorSelect();
                mHelper.setLineColor(Color.parseColor("#2AB9EF"));
                iv_2ab9ef.setSelected(true);
            }
        });
    }

    /**
     * Resets only the six tool buttons. Color swatches are handled by setColorSelect.
     */
    private void setViewSelect() {
        bezier_btn.setSelected(false);
        select_btn.setSelected(false);
        erase_btn.setSelected(false);
        rect_btn.setSelected(false);
        circle_btn.setSelected(false);
        line_btn.setSelected(false);
    }

    /**
     * Resets only the five color swatches, leaving the current tool highlighted.
     */
    private void setColorSelect() {
        iv_black.setSelected(false);
        iv_red.setSelected(false);
        iv_yellow.setSelected(false);
        iv_2ab9ef.setSelected(false);
        iv_green.setSelected(false);
    }


    /**
     * The drawing-overlay toggle. initTag, the page listener and setTVViewGone all change its
     * visibility.
     */
    @BindView(R.id.iv_tag_2)
    ImageView iv_tag_2;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Enter or D-pad center posts an EventVideoBean built with 4 to EventBus and consumes the
        // key, but only if a video page was built. Otherwise the key goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
            if (videoFragment != null && mFragments.contains(videoFragment)) {
                EventBus.getDefault().post(new EventVideoBean(4));
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


}
