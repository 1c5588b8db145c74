/*
 * Shows one lesson topic's units as a horizontal card list, with the topic's background image,
 * background music and teaching plan. initView reads the topic id, a local folder path and a
 * local-or-remote flag from the launching intent, then asks the presenter for the topic details.
 * onSuccess fills the cards, the background, the music and the plan view. Tapping a card passes
 * the whole list as JSON to JiaoxueLessonDetailsRollListActivity. Music state lives in the
 * AudioManager singleton, and mClicked, mStopMusic and the lifecycle methods decide when it is
 * paused or its icon refreshed; a touchvg drawing layer can be toggled over the page, and leaving
 * uploads the saved usage record.
 */
package com.nortaro.aie_teacher.main.category.jiaoxue.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.main.category.jiaoxue.bean.JiaoxueDetailsListBean;
import com.nortaro.aie_teacher.main.category.jiaoxue.bean.RecordLessonBean;
import com.nortaro.aie_teacher.main.category.jiaoxue.contract.JiaoxueLessonDetailsListContract;
import com.nortaro.aie_teacher.main.category.jiaoxue.presenter.JiaoxueLessonDetailsListPresenter;
import com.nortaro.aie_teacher.main.weight.KechengFunctionPopup;
import com.selmelor.mybase.manager.AudioManager;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.lxj.xpopup.XPopup;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.util.AnimationUtils;
import com.selmelor.mybase.util.GlideUtil;
import com.selmelor.mybase.util.OSSUtil;
import com.selmelor.mybase.util.ReloginUtil;
import com.selmelor.mybase.util.ViewUtils;
import com.selmelor.mybase.weight_tv.CenterLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rhcad.touchvg.IViewHelper;
import rhcad.touchvg.ViewFactory;

import us.feras.mdv.MarkdownView;

/**
 * description: 课程-单元信息列表页面
 */
public class JiaoxueLessonDetailsListActivity extends MyActivity<JiaoxueLessonDetailsListPresenter> implements JiaoxueLessonDetailsListContract.View {

    @BindView(R.id.flAllView)
    FrameLayout mFlAllView;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ivBigThumb)
    SimpleDraweeView mIvBigThumb;
    @BindView(R.id.ivSound)
    ImageView mIvSound;
    @BindView(R.id.ivDes)
    ImageView mIvDes;
    @BindView(R.id.ivSetting)
    ImageView mIvSetting;
    @BindView(R.id.tvContent)
    TextView mTvContent;
    @BindView(R.id.flWebView)
    FrameLayout mFlWebView;
    @BindView(R.id.flText)
    FrameLayout mFlText;
    @BindView(R.id.tvTitle)
    TextView mTvTitle;
    @BindView(R.id.ivBaiban)
    ImageView mIvBaiban;
    @BindView(R.id.ivBack_2)
    ImageView mIvBackOut;

    /**
     * Set only when the teaching plan has content; onDestroy destroys it if it is non-null.
     */
    private AgentWeb agentWeb;

    /**
     * Extra keys written by action() and read back in initView, so both sides must use these same
     * constants.
     */
    private static final String TOPICID = "topicid";
    private static final String FILENAME = "filename";
    private static final String READNATIVE = "readnative";
    private String mTopicId;
    private JiaoxueLessonDetailsListPresenter mPresenter;
    private JiaoxueDetailsListBean.DataBean mData;
    private JiaoxueLessonInfoAdapter mInfoAdapter;

    private String mFileAbsName;
    /**
     * True: images and music come from mFileAbsName; false: every file name goes through
     * OSSUtil.getUrl.
     */
    private boolean mReadNative;

    /**
     * Stays true until setVideo runs; clickMusic uses it to refuse toggling when the topic has no
     * music.
     */
    private boolean mNoUrl = true;
    /**
     * Set true only when the user pauses through the sound icon; onResume then skips refreshing
     * the icon.
     */
    private boolean mStopMusic = false;//默认播放音乐
    /**
     * True while the teaching-plan panel covers the list; ivBack, showDesContent and onBackPressed
     * all reset the same set of views when closing it.
     */
    private boolean isShowText = false;

    /**
     * Background image file name, kept so a card click can forward it to the roll list screen.
     */
    private String mBigThumbStr = "";

    /**
     * Entry point for other screens; readNative selects the local-folder or remote loading path
     * for the whole page.
     */
    public static void action(Activity mActivity, String topicId, String fileAbsName, boolean readNative) {
        Intent intent = new Intent(mActivity, JiaoxueLessonDetailsListActivity.class);
        intent.putExtra(TOPICID, topicId);
        intent.putExtra(FILENAME, fileAbsName);
        intent.putExtra(READNATIVE, readNative);
        mActivity.startActivity(intent);
    }

    @Override
    public void initView() {
        // Full-screen: hides the status bar and, from Android P on, lets the window extend into
        // the display cutout on the short edges.
        BarUtils.setStatusBarVisibility(this, false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }

        mTopicId = getIntent().getStringExtra(TOPICID);
        mFileAbsName = getIntent().getStringExtra(FILENAME);
        mFileAbsName = mFileAbsName + "/";
        mReadNative = getIntent().getBooleanExtra(READNATIVE, false);
        // The presenter must be attached before getData, which calls straight into it.
        mPresenter = new JiaoxueLessonDetailsListPresenter();
        mPresenter.attachView(this);
        mIvSound.setSelected(false);
        mFlText.setVisibility(View.GONE);
        mFlAllView.setVisibility(View.VISIBLE);

        // getData starts the network request, while initTag only wires the drawing buttons, so the
        // two do not depend on each other's result.
        getData();
        initTag();
    }


    /**
     * Location comes from SPUtils and defaults to "1" for each part, so an unsaved location is
     * sent as "1,1". Both parts exactly "0.0" are sent as "0,0", and "116.3","39.9" as
     * "116.3,39.9". The model string is "manufacturer,model". Integer.parseInt throws
     * NumberFormatException for a non-numeric topic id. onError's retry view calls this method
     * again.
     */
    void getData() {
        String longitude = SPUtils.getInstance().getString("data_longitude", "1");//经度
        String latitude = SPUtils.getInstance().getString("data_latitude", "1");//纬度
        String deviceBrand = DeviceUtils.getManufacturer(); //品牌
        String deviceModel = DeviceUtils.getModel(); //型号
        String deviceTypeId = longitude + "," + latitude;

        if (longitude.equals("0.0") && latitude.equals("0.0")) {
            deviceTypeId = "0,0";
        }
        deviceModel = deviceBrand + "," + deviceModel;
        mPresenter.getDetailsList(Integer.parseInt(mTopicId), deviceTypeId, deviceModel);
    }


    @Override
    public void onSuccess(JiaoxueDetailsListBean data) {
        // Only code 200 counts as success; any other code, with its message, goes to ReloginUtil.
        if (data.code == 200) {
            // Round-trips data.data through Gson so whatever type it arrives as is rebuilt as a
            // DataBean.
            mData = GsonUtils.fromJson(GsonUtils.toJson(data.data), JiaoxueDetailsListBean.DataBean.class);
            // Saved as a string under "topic_user_ecord"; uploadRecord reads the same key when the
            // page is left.
            SPUtils.getInstance().put("topic_user_ecord", mData.topicUseRecord + "");
            // Must run before the size check below, which reads mInfoAdapter; a retried request
            // builds a fresh adapter.
            setRecyclerViewData(mData.columnList);
            setView(mData);

            if (mInfoAdapter.getData().size() <= 0) {
                if (mData != null) {
                    String backgroundimage = mData.backgroundimage;
                }

            }
        } else {
            ReloginUtil.reLoginWithCode(data.code, data.msg, null);
        }
    }


    private void setRecyclerViewData(List<JiaoxueDetailsListBean.ColumnListBean> columnList) {

        // Horizontal, non-reversed list using the shared CenterLayoutManager.
        mRecyclerView.setLayoutManager(new CenterLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mInfoAdapter = new JiaoxueLessonInfoAdapter(R.layout.adapter_lesson_info, columnList);
        mRecyclerView.setAdapter(mInfoAdapter);
        // The list arrives complete, so the load-more footer is ended and hidden at once.
        mInfoAdapter.loadMoreEnd(true);//true隐藏
        //开启动画效果
        mInfoAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        //recyclerView item的点击事件
        mInfoAdapter.setOnItemClickListener((adapter, view, position) -> {
            ViewUtils.INSTANCE.scaleAnimation(view);
            JiaoxueDetailsListBean.ColumnListBean bean = mInfoAdapter.getData().get(position);
            if (bean == null) {
                return;
            }
            // Columns whose type is neither empty nor "4" need content. For example, type "2" with
            // empty content only shows a toast, while type "4" with empty content still opens.
            if (!TextUtils.isEmpty(bean.type) && !bean.type.equals("4")) {
                if (TextUtils.isEmpty(bean.content)) {
                    toast("该栏目没有内容");
                    return;
                }
            }
            enable(view);
            // Types "0" and "1" pause any playing music and refresh the icon before the next
            // screen opens.
            if (bean.type != null && (bean.type.equals("0") || bean.type.equals("1"))) {
                if (AudioManager.get().isPlaying()) {
                    AudioManager.get().pausePlayer();
                    setSoundStatus();
                }
            }
            // With mClicked false, the onPause that follows the launch does not pause music, so
            // music for other types keeps playing into the next screen. onResume sets the flag
            // back to true.
            mClicked = false;
            // Passes the clicked position, the full list as JSON, the background image, the topic
            // id, the folder, the flag and the music name, with "" when the name is null.
            JiaoxueLessonDetailsRollListActivity.action(this, position, GsonUtils.toJson(mInfoAdapter.getData()), mBigThumbStr, mTopicId, mFileAbsName, mReadNative, mData.backgroundmusic == null ? "" : mData.backgroundmusic);

        });
    }


    private void setView(JiaoxueDetailsListBean.DataBean data) {
        //设置背景音乐
        AudioManager.get().init(this, () -> setSoundStatus());
        mBigThumbStr = data.backgroundimage;
        mTvTitle.setText(data.name);
        if (mReadNative) {
            //从本地svg文件夹中加载
            if (GlideUtil.isGif(data.backgroundimage)) {
                GlideUtil.loadGif(this, "file://" + mFileAbsName + data.backgroundimage, mIvBigThumb);
            } else {
                mIvBigThumb.setImageURI("file://" + mFileAbsName + data.backgroundimage);
            }
        } else {
            if (GlideUtil.isGif(data.backgroundimage)) {
                GlideUtil.loadGif(this, OSSUtil.getUrl(data.backgroundimage), mIvBigThumb);
            } else {
                mIvBigThumb.setImageURI(OSSUtil.getUrl(data.backgroundimage));
            }
        }
        // With no music name the icon is hidden and mNoUrl stays true, so clickMusic only shows a
        // toast.
        if (null != data.backgroundmusic && !TextUtils.isEmpty(data.backgroundmusic)) {
            setVideo(data.backgroundmusic);
        } else {
            mIvSound.setVisibility(View.GONE);
            mNoUrl = true;
        }

        //内容 加载教案数据 (url)/ (markdown内容)兼容
        if (TextUtils.isEmpty(data.teachingplan) || data.teachingplan.equals("<!DOCTYPE html><html><head><title></title></head><body>  </body></html>")) {
            loadWebView("无内容");
        } else {
            // The MarkdownView becomes AgentWeb's WebView inside mFlWebView; go(null) loads no
            // URL, and loadMarkdown then renders the plan text.
            MarkdownView markdownView = new MarkdownView(this);
            agentWeb = AgentWeb.with(this)//
                    .setAgentWebParent(mFlWebView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))//设置宽高
                    .closeIndicator()
                    .setWebView(markdownView)
                    .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                    .createAgentWeb()//创建AgentWeb。
                    .ready()
                    .go(null);
            markdownView.loadMarkdown(data.teachingplan);

            markdownView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    //屏蔽长按事件
                    // 返回true，就是让系统不处理这个事件，自然不会弹出复制菜单
                    return true;
                }
            });
        }
    }

    private void setVideo(String url) {
        mIvSound.setVisibility(View.VISIBLE);
        mIvSound.setSelected(true);//默认播放音乐
        mIvSound.setEnabled(true);
        mNoUrl = false;
        String audioUrl = "";
        if (mReadNative) {
            audioUrl = mFileAbsName + url;
        } else {
            audioUrl = OSSUtil.getUrl(url); //音频地址
        }
        AudioManager.get().play(audioUrl);
    }

    /**
     * Every button first goes through enable(view). ivBack closes the plan panel like
     * onBackPressed does and also re-shows mFlAllView; ivBack_2 goes through onBackPressed so the
     * usage record is uploaded.
     */
    @OnClick({R.id.ivBack_2, R.id.ivSetting, R.id.ivBaiban, R.id.ivSucai, R.id.ivDes, R.id.ivSound, R.id.ivBack})
    public void onViewClicked(View view) {
        enable(view);
        switch (view.getId()) {
            case R.id.ivDes:
                showDesContent();
                break;
            case R.id.ivSetting:
                showSettingFun(view);
                break;
            case R.id.ivBaiban:
                // Opens the drawing board screen through its ARouter path.
                ARouter.getInstance().build("/tisheng/drawingboard/DrawingActivity")
                        .navigation();
                break;
            case R.id.ivSucai:
                toast("新增功能正在开发...");
                break;
            case R.id.ivSound:
                clickMusic();
                break;

            case R.id.ivBack:
                isShowText = false;
                mFlText.setVisibility(View.GONE);
                mTvTitle.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.VISIBLE);
                mIvBackOut.setVisibility(View.VISIBLE);
                mFlAllView.setVisibility(View.VISIBLE);
                break;
            case R.id.ivBack_2:
                onBackPressed();
                break;
        }
    }

    private void showSettingFun(View view) {
        // The popup is anchored to the clicked view; its two callbacks show and hide this screen's
        // loading view.
        new XPopup.Builder(this)
            .atView(view)//依附于所点击的View，内部会自动判断在上方或者下方显示
            .asCustom(new KechengFunctionPopup(this,
                () -> {
                    showLoading();
                },
                () -> {
                    hideLoading();
                }))
            .show();
    }


    /**
     * 点击教案按钮事件
     *
     * 双向控制按钮选中与此功能的对应关系
     *
     */
    private void showDesContent() {
        // Toggles the plan panel: showing it hides the title, the list and the outer back button,
        // and a second tap restores them.
        if (mData == null || TextUtils.isEmpty(mData.teachingplan) || mData.teachingplan.equals("<!DOCTYPE html><html><head><title></title></head><body>  </body></html>")) {
            toast("无教案内容");
            return;
        }

        if (isShowText) {
            isShowText = false;
            mFlText.setVisibility(View.GONE);
            mTvTitle.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.VISIBLE);
            mIvBackOut.setVisibility(View.VISIBLE);
        } else {
            //显示教案
            toast("再次点击可以关闭");
            isShowText = true;
            mFlText.setVisibility(View.VISIBLE);
            mTvTitle.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.GONE);
            mIvBackOut.setVisibility(View.GONE);
        }

    }

    private void clickMusic() {
        // mStopMusic records the user's choice so that onResume respects a manual pause.
        if (mNoUrl) {
            toast("无背景音乐");
            return;
        }
        if (AudioManager.get().isPlaying()) {
            //停止播放音乐
            mStopMusic = true;
            AudioManager.get().pausePlayer();
            setSoundStatus();
        } else {
            //播放音乐
            mStopMusic = false;
            AudioManager.get().startPlayer();
            setSoundStatus();
        }
    }

    @Override
    public void onBackPressed() {

        // An open plan panel absorbs the first back press. Otherwise the record upload is
        // requested before the screen closes normally.
        if (isShowText) {
            isShowText = false;
            mFlText.setVisibility(View.GONE);
            mTvTitle.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.VISIBLE);
            mIvBackOut.setVisibility(View.VISIBLE);
            return;
        }
        uploadRecord();
        super.onBackPressed();

    }

    /**
     * True except between a card click and the next onResume.
     */
    private boolean mClicked = true;

    @Override
    protected void onPause() {
        // Forwards lifecycle events to the drawing helper whether or not a graph view exists.
        mHelper.onPause();
        super.onPause();
        //只有播放音乐状态，返回上一页音乐停掉，播放状态没变，再次进入首页音乐继续播放
        if (mClicked && AudioManager.get().isPlaying()) {
            AudioManager.get().pausePlayer();
            setSoundStatus();
        }
    }

    @Override
    protected void onResume() {
        // Only refreshes the icon from the player state; this method never calls startPlayer.
        mHelper.onResume();
        mClicked = true;
        super.onResume();
        if (!mStopMusic) {
            setSoundStatus();
        }
    }

    private void uploadRecord() {

        // An absent or empty record skips the upload.
        String json = SPUtils.getInstance().getString("topic_user_ecord");
        if (!TextUtils.isEmpty(json)) {
            mPresenter.updateTopicUseRecord(json);
        }
    }

    /**
     * Failure and success of the record upload both finish the screen, so the upload outcome never
     * keeps the user here.
     */
    @Override
    public void onErrorRecord(Throwable t) {
        finish();
    }

    @Override
    public void onSuccessRecord(RecordLessonBean bean) {
        finish();
    }


    @Override
    protected void onDestroy() {
        // Releases the drawing helper, refreshes the icon, stops the shared player and destroys
        // the markdown AgentWeb if one was built.
        mHelper.onDestroy();
        setSoundStatus();
        AudioManager.get().stopPlayer();
        if (null != agentWeb) agentWeb.destroy();
        super.onDestroy();
    }

    //设置音频的播放状态以及旋转帧状态
    private void setSoundStatus() {
        // The icon's selected state mirrors isPlaying, and the rotation animation runs only while
        // music plays.
        mIvSound.setSelected(AudioManager.get().isPlaying());
        if (AudioManager.get().isPlaying()) {
            AnimationUtils.INSTANCE.startRotateImage(this, mIvSound);
        } else {
            AnimationUtils.INSTANCE.stopRotateImage(this, mIvSound);
        }

    }

    /**
     * Inner, non-static class, so convert can read mReadNative and mFileAbsName.
     */
    public class JiaoxueLessonInfoAdapter extends BaseQuickAdapter<JiaoxueDetailsListBean.ColumnListBean, BaseViewHolder> {

        public JiaoxueLessonInfoAdapter(int layoutResId, List<JiaoxueDetailsListBean.ColumnListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, JiaoxueDetailsListBean.ColumnListBean item) {
            //每屏显示五项：首项左边距25dp，末项右边距25dp，其余边距5dp
            FrameLayout llItem = helper.getView(R.id.itemLessonInfo);


            // Card width is (screen width minus 140dp) / 5. With 1080px and density 3:
            // (1080-420)/5=132px, and height (int)(132*2.2)=290. The first card gets a 25dp left
            // margin and the last a 25dp right margin; a one-item list takes the first branch.
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) llItem.getLayoutParams();

            if (helper.getAdapterPosition() == 0) {
                lp.leftMargin = ConvertUtils.dp2px(25f);
                lp.rightMargin = ConvertUtils.dp2px(5f);
            } else if (helper.getAdapterPosition() == getData().size() - 1) {
                lp.leftMargin = ConvertUtils.dp2px(5f);
                lp.rightMargin = ConvertUtils.dp2px(25f);
            } else {
                lp.leftMargin = ConvertUtils.dp2px(5f);
                lp.rightMargin = ConvertUtils.dp2px(5f);
            }
            lp.width = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(140f)) / 5;//（屏幕宽度-140dp）/5
            lp.height = (int) (lp.width * 2.2);
            llItem.setLayoutParams(lp);

            helper.setText(R.id.tvDes, item.name);

            // Cover images use the same local-or-remote rule as the background.
            if (mReadNative) {
                String filePathAllFileName = mFileAbsName + item.coverimage;
                ((SimpleDraweeView) helper.getView(R.id.ivThumb)).setImageURI("file://" + filePathAllFileName);
            } else {
                String url = OSSUtil.getUrl(item.coverimage);
                ((SimpleDraweeView) helper.getView(R.id.ivThumb)).setImageURI(url);
            }

        }

    }

    @Override
    public void showLoading() {
        // Maps the contract's loading calls onto MyActivity's loading view.
        startLoading();
    }

    @Override
    public void hideLoading() {
        finishLoading();
    }


    @Override
    public void onError(Throwable t) {
        // Shows a toast plus the bad-network view, whose tap reruns getData.
        toast(getResources().getString(R.string.bad_network));
        showBadNetworkView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
    }


    //=========   白板功能   ===========

    private boolean isShowBi = false;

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

    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.ll_bar)
    LinearLayout ll_bar;
    @BindView(R.id.iv_tag_2)
    ImageView iv_tag_2;
    /**
     * Created with the activity; a graph view is only attached to it when the drawing bar is
     * opened.
     */
    private IViewHelper mHelper = ViewFactory.createHelper();

    /**
     * The tag button toggles the drawing bar, and tool selection is cleared on both open and
     * close. Opening creates the graph view in container with the spline tool selected; closing
     * calls close on the helper.
     */
    private void initTag() {
        iv_tag_2.setVisibility(View.VISIBLE);
        ll_bar.setVisibility(View.GONE);
        iv_tag_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setViewSelect();
                if (isShowBi) {//消失

                    ll_bar.setVisibility(View.GONE);
                    mHelper.close();
                } else {
                    //touchvg的创建view 注意生命周期管理
                    ll_bar.setVisibility(View.VISIBLE);
                    mHelper.createGraphView(JiaoxueLessonDetailsListActivity.this, container, null);
                    mHelper.setCommand("splines"); //设置画笔的形状
                    bezier_btn.setSelected(true);//默认画笔
                }

                // Flipped after the branch, so the first tap opens the bar.
                isShowBi = !isShowBi;
            }
        });

        // Each tool button clears all tool highlights, sends its command string to the helper and
        // highlights itself, keeping exactly one tool selected.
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

        // Each colour button shows a toast, clears all five colour highlights, sets the stroke
        // colour and highlights itself.
        iv_black.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toast("黑色");
                setColorSelect();
                mHelper.setLineColor(Color.parseColor("#000000"));
                iv_black.setSelected(true);

            }
        });

        iv_red.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toast("红色");
                setColorSelect();
                mHelper.setLineColor(Color.parseColor("#D14141"));
                iv_red.setSelected(true);

            }
        });

        iv_green.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toast("绿色");
                setColorSelect();
                mHelper.setLineColor(Color.parseColor("#078B02"));
                iv_green.setSelected(true);

            }
        });

        iv_yellow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toast("黄色");
                setColorSelect();
                mHelper.setLineColor(Color.parseColor("#FFDF61"));
                iv_yellow.setSelected(true);

            }
        });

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
     * Clears all six tool buttons so only the caller's tool ends up highlighted.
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
     * Clears all five colour swatches, the colour counterpart of setViewSelect.
     */
    private void setColorSelect() {
        iv_black.setSelected(false);
        iv_red.setSelected(false);
        iv_yellow.setSelected(false);
        iv_2ab9ef.setSelected(false);
        iv_green.setSelected(false);
    }

    /**
     * 使用Webview加载显示url
     *
     */
    private void loadWebView(String content) {

        // width="700" height="1621" 用正则替换，让内容自适应屏幕大小
        List<String> img = new ArrayList<>();
        // Collects each img tag's src value, with either quote style, and then replaces it
        // throughout the content with OSSUtil.getUrl of it. For example, <img src="a.png"
        // width="700" height="1621"> gets OSSUtil.getUrl("a.png") as its source, width="100%" and
        // height="auto". The only call here passes "无内容", which has no tags.
        final Pattern pattern = Pattern.compile("<(img|IMG)(.*?)(>|></img>|/>)");
        final Matcher matcher = pattern.matcher(content);
        boolean result = matcher.find();

        while (result) {
            String group = matcher.group(2);
            Pattern pattern1 = Pattern.compile("(src|SRC)=(\"|')(.*?)(\"|')");
            Matcher matcher1 = pattern1.matcher(group);
            if (matcher1.find()) {
                img.add(matcher1.group(3));
            }
            result = matcher.find();
        }
        // 替换本地img为服务器地址

        for (int i = 0; i < img.size(); i++) {
            content = content.replace(img.get(i), OSSUtil.getUrl(img.get(i)));
        }
        // Only purely numeric width and height attributes are rewritten.
        content = content.replaceAll("width=\"\\d+\"", "width=\"100%\"").replaceAll("height=\"\\d+\"", "height=\"auto\"");
        // Builds a separate AgentWeb in mFlWebView with a default indicator and error layout. It
        // then loads the rewritten HTML as data with a null base URL, so image sources must
        // already be full URLs. This instance is not stored in agentWeb.
        AgentWeb.with(this)//
                .setAgentWebParent(mFlWebView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))//设置宽高
                .useDefaultIndicator()
                .setMainFrameErrorView(R.layout.bad_network_view, -1)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                .interceptUnkownUrl()
                .createAgentWeb()//创建AgentWeb。
                .ready()
                .go(null)
                .getWebCreator().getWebView().loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_lesson_details_list;
    }
}
