/*
 * Shows one lesson content item in one of six layouts chosen by a type code, and lets the teacher
 * draw over it. The static factory packs the arguments into a Bundle. initView reads them back,
 * parses the JSON content into a content bean, prepares the two list adapters and then runs the
 * setVisible call and setup method that match the type. getUrl turns every stored path into either
 * a local path under mFilename or a remote address from OSSUtil, depending on the read-native
 * flag. The page toolbar and each image popup drive one shared drawing helper, mHelper, whose
 * graph view is created or closed as a pen button toggles, and all video players are released when
 * the fragment is destroyed.
 */
package com.nortaro.aie_teacher.main.category.jiaoxue.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.main.category.jiaoxue.adapter.JiaoxueSucaiAdapter;
import com.nortaro.aie_teacher.main.category.jiaoxue.bean.JiaoxueDetailsListBean;
import com.nortaro.aie_teacher.main.category.jiaoxue.bean.SuCaiBean;
import com.nortaro.aie_teacher.main.weight.KechengFunctionPopup;
import com.selmelor.mybase.manager.AudioManager;
import com.nortaro.aie_teacher.network.api.RetrofitClient;
import com.nortaro.aie_teacher.utils.ImageLoaderPop;
import com.nortaro.aie_teacher.weight.dialog.SucaiDialog;
import com.nortaro.aie_teacher.weight.viewpager.YViewPager;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.photoview.PhotoView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.selmelor.mybase.MyFragment;
import com.selmelor.mybase.cons.ConsNormal;
import com.selmelor.mybase.gsy.SmartPickVideo;
import com.selmelor.mybase.util.AnimationUtils;
import com.selmelor.mybase.util.FragmentBackPressedhandlerKt;
import com.selmelor.mybase.util.GlideUtil;
import com.selmelor.mybase.util.OSSUtil;
import com.selmelor.mybase.weight_tv.CenterGridLayoutManager;
import com.selmelor.mybase.weight_tv.TvRecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import rhcad.touchvg.IViewHelper;
import rhcad.touchvg.ViewFactory;

/** * 课程详情 */
public class JiaoxueLessonDetailsRollListFragment extends MyFragment implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Bundle keys written by instance() and read back in initView(). A key must be spelled the
     * same in both places, otherwise the value reads back as null, or false for READNATIVE.
     */
    private static final String TYPE = "type";
    private static final String CONTENT = "content";//内容
    private static final String BIGTHUMB = "bigthumb";
    private static final String TOPICID = "topicid";
    private static final String FILENAME = "filename";
    private static final String READNATIVE = "readnative";
    private static final String MUSICURL = "musicUrl";
    @BindView(R.id.imageBack)
    ImageView mImageBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ivBackThumb)
    SimpleDraweeView mIvBackThumb;
    @BindView(R.id.loadingMy)
    LinearLayout mLoadingMy;
    @BindView(R.id.ivMoreUp)
    ImageView ivMoreUp;
    @BindView(R.id.ivMoreDown)
    ImageView ivMoreDown;
    @BindView(R.id.videoPlayer)
    SmartPickVideo mVideoPlayer;
    @BindView(R.id.recyclerViewPics)
    TvRecyclerView mRecyclerViewPics;
    @BindView(R.id.tvDes)
    TextView mTvDes;
    @BindView(R.id.flPictures)
    FrameLayout mFlPictures;
    @BindView(R.id.tvContentOnly)
    TextView mTvContentOnly;
    @BindView(R.id.flContentOnly)
    FrameLayout mFlContentOnly;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.flSucai)
    FrameLayout mFlSucai;
    @BindView(R.id.badNetworkView)
    ViewStub mBadNetworkView;
    @BindView(R.id.noContentView)
    ViewStub mNoContentView;
    @BindView(R.id.flPicturesGroup)
    FrameLayout mFlPicturesGroup;
    @BindView(R.id.viewPagerY)
    YViewPager mViewPagerY;
    @BindView(R.id.flGuideLayer)
    FrameLayout mFlGuideLayer;
    @BindView(R.id.noContentImage)
    ImageView mNoContentImage;
    @BindView(R.id.noContentText)
    TextView mNoContentText;
    @BindView(R.id.noContentView2)
    FrameLayout mFlNoContent;
    @BindView(R.id.bezier_btn)
    ImageView bezier_btn;
    @BindView(R.id.line_btn)
    ImageView line_btn;
    @BindView(R.id.circle_btn)
    ImageView circle_btn;
    @BindView(R.id.rect_btn)
    ImageView rect_btn;
    @BindView(R.id.erase_btn)
    ImageView erase_btn;
    @BindView(R.id.select_btn)
    ImageView select_btn;
    @BindView(R.id.ll_bar)
    LinearLayout ll_bar;
    @BindView(R.id.iv_tag_2)
    ImageView iv_tag_2;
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
    /**
     * Content type code. Only "0" to "5" match a case in initView's switch; any other value runs
     * no section setup beyond initTag.
     */
    private String mType;
    private String mContent;
    /**
     * Parsed from mContent in initView. When parsing yields null, every section setup method stops
     * early through isEmptyContentBean.
     */
    private JiaoxueDetailsListBean.TopicColumnContentBean mContentBean;
    private String mBigthumbUrl;
    /**
     * mFilename is the prefix that getUrl puts in front of every relative path when mReadnative is
     * true. SucaiDialog also receives it.
     */
    private String mTopicid, mFilename;
    private JiaoxueSucaiAdapter mSucaiAdapter;
    private SucaiDialog mSucaiDialog;
    private PicturesAdapter mPicturesAdapter;
    private boolean mReadnative;
    /**
     * Only decides whether the popup's sound button is shown. Play and pause go through the shared
     * AudioManager.
     */
    private String mMusicUrl;
    /**
     * One drawing helper shared by the page toolbar and every CustomImageViewerPopup.
     * createGraphView attaches it to a container, close detaches it, and tool and color calls act
     * on whatever view it is attached to.
     */
    private IViewHelper mHelper = ViewFactory.createHelper();
    /**
     * Toggle state of the page pen toolbar: true while ll_bar is shown and the graph view exists
     * in container.
     */
    private boolean isShowBi = false;

    /**
     * Arguments stored in the Bundle survive the system recreating the fragment, while plain
     * fields set by a caller would be lost.
     */
    public static JiaoxueLessonDetailsRollListFragment instance(String type, String content, String bigthumbUrl, String topicid, String filename, boolean isReadnative, String musicUrl) {
        Bundle args = new Bundle();
        args.putString(TYPE, type);
        args.putString(CONTENT, content);
        args.putString(BIGTHUMB, bigthumbUrl);
        args.putString(TOPICID, topicid);
        args.putString(FILENAME, filename);
        args.putBoolean(READNATIVE, isReadnative);
        args.putString(MUSICURL, musicUrl);
        JiaoxueLessonDetailsRollListFragment fragment = new JiaoxueLessonDetailsRollListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onError(Throwable e) {
        // Any error reported through this base callback shows the bad-network message, whatever
        // its cause.
        toast(getResources().getString(R.string.bad_network));
    }

    /**
     * Plain concatenation in local mode: mFilename "/data/lesson/" with "a.png" gives
     * "/data/lesson/a.png". No separator is inserted, so it must already be at the end of
     * mFilename or the start of uriStr.
     */
    private String getUrl(String uriStr) {
        return mReadnative ? mFilename + uriStr : OSSUtil.getUrl(uriStr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_lesson_details;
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
    public void initView() {
        // With no arguments every field keeps its default, so mType stays null and the empty check
        // below ends setup.
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            mType = bundle.getString(TYPE);
            mContent = bundle.getString(CONTENT);
            mContentBean = GsonUtils.fromJson(mContent, JiaoxueDetailsListBean.TopicColumnContentBean.class);
            mBigthumbUrl = bundle.getString(BIGTHUMB);
            mTopicid = bundle.getString(TOPICID);
            mFilename = bundle.getString(FILENAME);
            mReadnative = bundle.getBoolean(READNATIVE);
            mMusicUrl = bundle.getString(MUSICURL);
        }
        // Returning here happens before any adapter is created, so onItemChildClick and setSucai
        // must not run for an empty type.
        if (TextUtils.isEmpty(mType)) {
            toast("内容为空");
            return;
        }
        // Cloud material items are laid out four per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mSucaiAdapter = new JiaoxueSucaiAdapter(R.layout.adapter_sucai_item, null);
        mSucaiAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mSucaiAdapter.setOnItemChildClickListener(this);
        mRecyclerView.setAdapter(mSucaiAdapter);
        mFlNoContent.setVisibility(View.GONE);
        // The page pen toolbar is wired for every content type, before the type-specific setup
        // below.
        initTag();
        // Created empty. setPictures fills it once the image URLs are resolved.
        mPicturesAdapter = new PicturesAdapter(R.layout.adapter_picture, null);
        mPicturesAdapter.setOnItemChildClickListener(this);
        mRecyclerViewPics.setAdapter(mPicturesAdapter);
        // Each case calls setVisible before its setup method, so only the matching section is
        // shown. For "5", setBackground runs first, which is harmless because setVisible only
        // changes visibility.
        switch (mType) {
            case "0"://视频
                setVisible("0");
                setVideo();
                break;
            case "1"://有声视频
                setVisible("1");
                setSoundVideo();
                break;
            case "2"://图片加文字
                setVisible("2");
                setPictures();
                setBackground();
                break;
            case "3"://文字
                setVisible("3");
                setTextOnly();
                setBackground();
                break;
            case "4"://云素材
                setVisible("4");
                setSucai();
                break;
            case "5"://图文组合
                setBackground();
                setVisible("5");
                setViewPager();
                break;
        }
        // On TV builds a back press finishes the host activity instead of following the default
        // back behaviour.
        if (ConsNormal.isTvApp())
            handlerBackPressed();
    }

    void setBackground() {
        if (mReadnative) {
            if (GlideUtil.isGif(mBigthumbUrl)) {
                GlideUtil.loadGif(mContext, "file://" + getUrl(mBigthumbUrl), mIvBackThumb);
            } else
                mIvBackThumb.setImageURI("file://" + getUrl(mBigthumbUrl));
        } else {
            if (GlideUtil.isGif(mBigthumbUrl)) {
                GlideUtil.loadGif(mContext, getUrl(mBigthumbUrl), mIvBackThumb);
            } else
                mIvBackThumb.setImageURI(getUrl(mBigthumbUrl));
        }
    }

    /**
     * Builds one pager page per image-and-text group from the content bean.
     */
    private void setViewPager() {
        if (isEmptyContentBean())
            return;
        final ImgGroupPagerAdapter pagerAdapter = new ImgGroupPagerAdapter(mContentBean.imageAndTexts);
        mViewPagerY.setAdapter(pagerAdapter);
        mViewPagerY.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Chooses the scroll arrows from the page position. With 3 pages, page 0 shows
                // only the down arrow, page 1 shows both and page 2 shows only the up arrow. With
                // one page both stay hidden, as setVisible left them.
                final int count = pagerAdapter.getCount();
                if (count > 1) {
                    ivMoreUp.setVisibility(View.GONE);
                    ivMoreDown.setVisibility(View.GONE);
                    if (position == 0)
                        ivMoreDown.setVisibility(View.VISIBLE);
                    else if (position > 0 && position < count - 1) {
                        ivMoreUp.setVisibility(View.VISIBLE);
                        ivMoreDown.setVisibility(View.VISIBLE);
                    } else
                        ivMoreUp.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Requests the cloud material list for mTopicid on the io scheduler and handles the result on
     * the main thread. Both the success and the error path end the loading indicator first.
     */
    private void setSucai() {
        showLoading();
        RetrofitClient.getInstance().getApi().getSucai(mTopicid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SuCaiBean>() {
                    @Override
                    public void accept(SuCaiBean suCaiBean) throws Exception {
                        finishLoading();
                        // A code of 200 replaces the adapter data with the returned list. Any
                        // other code shows the server message instead.
                        if (suCaiBean.code == 200)//成功
                            mSucaiAdapter.setNewData(suCaiBean.personalMaterialLibrary);
                        else
                            toast(suCaiBean.msg);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        finishLoading();
                        toast(getResources().getString(R.string.bad_network));
                    }
                });
    }

    /**
     * Both the material adapter and PicturesAdapter register this listener. Only the material item
     * id is handled, so child clicks from other adapters do nothing here.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.llSucaiItem://云素材
                // When permission is missing it is requested, but the dialog below still opens
                // right away without waiting for the user's answer.
                if (!PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)) {
                    PermissionUtils permission = PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
                    permission.request();
                }
                // A new dialog is made for each tap and replaces the previous reference in
                // mSucaiDialog.
                mSucaiDialog = new SucaiDialog();
                SuCaiBean.PersonalMaterialLibraryBean suCaiBean = mSucaiAdapter.getData().get(position);
                mSucaiDialog.show(getActivity(), suCaiBean, mFilename, mReadnative);
                break;
        }
    }

    /**
     * Bound to two views. enable(view) runs for both, but only the back image finishes the
     * activity.
     */
    @OnClick({R.id.imageBack, R.id.erase_btn})
    public void onViewClicked(View view) {
        enable(view);
        switch (view.getId()) {
            case R.id.imageBack:
                getActivity().finish();
                break;
        }
    }

    /**
     * The false argument and the callback come from the base library helper. The callback finishes
     * the activity and returns null to satisfy the Kotlin Unit signature.
     */
    private void handlerBackPressed() {
        FragmentBackPressedhandlerKt.setOnHandleBackPressed(this, false, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                getActivity().finish();
                return null;
            }
        });
    }

    /**
     * 按内容类型显示对应区域
     */
    private void setVisible(String type) {
        // Maps each type to its area: the video player for "0" and "1", picture grid "2", text
        // "3", cloud material "4", pager "5". The background thumbnail shows behind "2", "3" and
        // "5". Both arrows start hidden, and only the pager listener shows them again.
        mVideoPlayer.setVisibility(type.equals("0") || type.equals("1") ? View.VISIBLE : View.GONE);
        mFlPictures.setVisibility(type.equals("2") ? View.VISIBLE : View.GONE);
        mFlContentOnly.setVisibility(type.equals("3") ? View.VISIBLE : View.GONE);
        mFlSucai.setVisibility(type.equals("4") ? View.VISIBLE : View.GONE);
        mIvBackThumb.setVisibility(type.equals("2") || type.equals("3") || type.equals("5") ? View.VISIBLE : View.GONE);
        mFlPicturesGroup.setVisibility(type.equals("5") ? View.VISIBLE : View.GONE);
        ivMoreUp.setVisibility(View.GONE);
        ivMoreDown.setVisibility(View.GONE);
    }

    private void setTextOnly() {
        if (isEmptyContentBean())
            return;
        // The scrolling movement method lets long text scroll inside the TextView. The upload
        // content is rendered as HTML.
        mTvContentOnly.setMovementMethod(ScrollingMovementMethod.getInstance());
        mTvContentOnly.setText(Html.fromHtml(mContentBean.uploadContent));
    }

    private void setPictures() {
        if (isEmptyContentBean())
            return;
        // Gives the image list focus so key navigation starts there.
        mRecyclerViewPics.setFocusable(true);
        mRecyclerViewPics.requestFocus();
        // A missing nested field, such as a null imageAndText or images list, throws inside this
        // block. It then shows the parse-error toast and closes the activity.
        try {
            mTvDes.setMovementMethod(ScrollingMovementMethod.getInstance());
            if (TextUtils.isEmpty(mContentBean.imageAndText.text)) {
                mTvDes.setVisibility(View.GONE);
            } else {
                mTvDes.setVisibility(View.VISIBLE);
                mTvDes.setText(mContentBean.imageAndText.text);
            }
            // Column count follows the image count: 1 image gives a single-column list, 2 to 4
            // give 2 columns, and any other count, including 0, gives 3. PicturesAdapter sizes its
            // cells with the same thresholds.
            switch (mContentBean.imageAndText.images.size()) {
                case 1:
                    mRecyclerViewPics.setLayoutManager(new LinearLayoutManager(getActivity()));
                    break;
                case 2:
                case 3:
                case 4:
                    mRecyclerViewPics.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                    break;
                default:
                    mRecyclerViewPics.setLayoutManager(new GridLayoutManager(getActivity(), 3));
                    break;
            }
            // Each stored path is resolved through getUrl before it reaches the adapter, so
            // adapter items are ready-to-load strings.
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < mContentBean.imageAndText.images.size(); i++) {
                list.add(getUrl(mContentBean.imageAndText.images.get(i)));
            }
            mPicturesAdapter.setNewData(list);
        } catch (Exception e) {
            toast(getResources().getString(R.string.jiexi_error));
            getActivity().finish();
        }

    }

    private void setVideo() {
        if (isEmptyContentBean())
            return;
        try {
            // An empty video address closes the activity at once rather than showing an empty
            // player.
            if (TextUtils.isEmpty(mContentBean.uploadContent)) {
                toast("视频地址为空!");
                getActivity().finish();
                return;
            }
            // The cover image is loaded into a new ImageView that the player uses as its
            // thumbnail.
            ImageView thumb = new ImageView(getActivity());
            GlideUtil.loadImage(getActivity(), getUrl(mContentBean.coverImage), thumb);
            mVideoPlayer.setThumbImageView(thumb);
            // The player is marked as fullscreen with fullscreen locking enabled. It then gets a
            // one-item URL list and the title, and starts playing immediately.
            mVideoPlayer.setIfCurrentIsFullscreen(true);
            mVideoPlayer.setNeedLockFull(true);
            List<String> list = new ArrayList<>();
            list.add(getUrl(mContentBean.uploadContent));
            mVideoPlayer.setUp(list, false, mContentBean.title);
            mVideoPlayer.startPlayLogic();

            // The player's own back button closes the whole activity.
            mVideoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                }
            });
        } catch (Exception e) {
            toast(getResources().getString(R.string.jiexi_error));
            getActivity().finish();
        }
    }

    /**
     * Audio-with-image mode: the animated cover view replaces the normal cover. Unlike setVideo,
     * this path has no try block and no empty-address check.
     */
    private void setSoundVideo() {
        if (isEmptyContentBean())
            return;
        mVideoPlayer.mIvThumbGif.setVisibility(View.VISIBLE);
        mVideoPlayer.mCoverImage.setVisibility(View.GONE);
        if (mContentBean.coverImage.endsWith(".gif") || mContentBean.coverImage.endsWith(".GIF")) {
            AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setUri(mReadnative ? "file://" + getUrl(mContentBean.coverImage) : getUrl(mContentBean.coverImage))//设置uri
                    .setAutoPlayAnimations(true)
                    .build();
            mVideoPlayer.mIvThumbGif.setController(controller);
        } else
            mVideoPlayer.mIvThumbGif.setImageURI(mReadnative ? "file://" + getUrl(mContentBean.coverImage) : getUrl(mContentBean.coverImage));
        mVideoPlayer.setIfCurrentIsFullscreen(true);
        mVideoPlayer.setNeedLockFull(true);
        List<String> list = new ArrayList<>();
        list.add(getUrl(mContentBean.uploadContent));
        mVideoPlayer.setSoundThumb(getUrl(mContentBean.coverImage));
        mVideoPlayer.setUp(list, false, mContentBean.title);
        mVideoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        mVideoPlayer.startPlayLogic();
    }

    /**
     * Shows a toast and returns true when the parsed content bean is null; every section setup
     * method checks this first.
     */
    private boolean isEmptyContentBean() {
        if (mContentBean == null) {
            toast("数据为空");
            return true;
        }
        return false;
    }

    /**
     * Grid of single-lesson images whose items are resolved URL strings. Cell size depends on how
     * many images the list holds.
     */
    class PicturesAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {


        public PicturesAdapter(int layoutResId, List<Object> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(final BaseViewHolder holder, Object item) {
            FrameLayout flPhoto = (FrameLayout) holder.getView(R.id.flPhoto);
            PhotoView ivPhoto = (PhotoView) holder.getView(R.id.ivPhoto);
            // Makes the photo focusable and requests focus for it as each cell binds.
            ivPhoto.setFocusable(true);
            ivPhoto.requestFocus();
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) flPhoto.getLayoutParams();
            // Height is a fraction of the screen height and width is 1.67 times the height. On a
            // 1000 px tall screen, one image gets about 600 by 1002, 2 to 4 images get about 350
            // by 584, and more get about 240 by 400.
            switch (getData().size()) {
                case 1:
                    lp.height = (int) (ScreenUtils.getScreenHeight() * 0.6);
                    lp.width = (int) (lp.height * 1.67);
                    break;
                case 2:
                case 3:
                case 4:
                    lp.height = (int) (ScreenUtils.getScreenHeight() * 0.35);
                    lp.width = (int) (lp.height * 1.67);
                    break;
                default:
                    lp.height = (int) (ScreenUtils.getScreenHeight() * 0.24);
                    lp.width = (int) (lp.height * 1.67);
                    break;
            }
            flPhoto.setLayoutParams(lp);
            GlideUtil.loadImage(mContext, item, (ImageView) holder.getView(R.id.ivPhoto));
            // On TV builds, a click on the whole cell opens the big-image activity with this
            // position and the full list serialized as JSON.
            if (ConsNormal.isTvApp())
                holder.itemView.setOnClickListener(view -> {
                    mActivity.startActivity(new Intent(mActivity, JiaoxueBigImageTVActivity.class)
                            .putExtra("position", holder.getAdapterPosition())
                            .putExtra("data", GsonUtils.toJson(getData())));
                });
            // Tapping the photo opens CustomImageViewerPopup over every image in this adapter,
            // starting at the tapped position, with the indicator and placeholder shown and the
            // save button hidden.
            holder.getView(R.id.ivPhoto).setOnClickListener(v -> {
                CustomImageViewerPopup iPopup = new CustomImageViewerPopup(mContext);
                iPopup.setSrcView((ImageView) holder.getView(R.id.ivPhoto), holder.getAdapterPosition());
                iPopup.setImageUrls(getData());
                iPopup.setXPopupImageLoader(new ImageLoaderPop.ImageLoader());
                iPopup.isShowIndicator(true);
                iPopup.isShowPlaceholder(true);
                iPopup.isShowSaveButton(false);
                new XPopup.Builder(mContext)
                        .asCustom(iPopup)//加载已经创建好的自定义图片弹窗
                        .show();
            });
        }
    }

    /**
     * Image grid inside one pager page. It matches PicturesAdapter except that every cell has the
     * smallest fixed size and no focus is requested.
     */
    class ImgGroupItemAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {


        public ImgGroupItemAdapter(int layoutResId, List<Object> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(final BaseViewHolder holder, Object item) {
            FrameLayout flPhoto = (FrameLayout) holder.getView(R.id.flPhoto);
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) flPhoto.getLayoutParams();
            lp.height = (int) (ScreenUtils.getScreenHeight() * 0.24);
            lp.width = (int) (lp.height * 1.67);
            flPhoto.setLayoutParams(lp);
            GlideUtil.loadImage(mContext, item, (ImageView) holder.getView(R.id.ivPhoto));
            if (ConsNormal.isTvApp())
                holder.itemView.setOnClickListener(view -> {
                    mActivity.startActivity(new Intent(mActivity, JiaoxueBigImageTVActivity.class)
                            .putExtra("position", holder.getAdapterPosition())
                            .putExtra("data", GsonUtils.toJson(getData())));
                });
            holder.getView(R.id.ivPhoto).setOnClickListener(v -> {
                CustomImageViewerPopup iPopup = new CustomImageViewerPopup(mContext);
                iPopup.setSrcView((ImageView) holder.getView(R.id.ivPhoto), holder.getAdapterPosition());
                iPopup.setImageUrls(getData());
                iPopup.setXPopupImageLoader(new ImageLoaderPop.ImageLoader());
                iPopup.isShowIndicator(true);
                iPopup.isShowPlaceholder(true);
                iPopup.isShowSaveButton(false);
                new XPopup.Builder(mContext)
                        .asCustom(iPopup)//加载已经创建好的自定义图片弹窗
                        .show();
            });
        }
    }

    /**
     * Opens the lesson function popup anchored at v. The popup gets this fragment's showLoading
     * and hideLoading as callbacks.
     */
    private void showSettingFun(View v) {
        new XPopup.Builder(getContext())
                .atView(v)
                .asCustom(new KechengFunctionPopup(getContext(), this::showLoading, this::hideLoading))
                .show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every player held by GSYVideoManager, not only this fragment's player. It then
        // empties the "ygzmk" directory if it exists.
        GSYVideoManager.releaseAllVideos();
        if (FileUtils.isFileExists("ygzmk"))
            FileUtils.deleteAllInDir("ygzmk");
    }

    /**
     * Pager for type "5". Each page shows one group's images in a 3-column grid with its text
     * below.
     */
    private class ImgGroupPagerAdapter extends PagerAdapter {
        private List<JiaoxueDetailsListBean.ImageAndTextBean> mImgsrcsGroups;

        public ImgGroupPagerAdapter(List<JiaoxueDetailsListBean.ImageAndTextBean> imgsrcsGroups) {
            mImgsrcsGroups = imgsrcsGroups;
        }

        @Override
        public int getCount() {
            return mImgsrcsGroups.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final JiaoxueDetailsListBean.ImageAndTextBean bean = mImgsrcsGroups.get(position);
            View view = getLayoutInflater().inflate(R.layout.layout_picture_group, null);
            //加载图片列表
            TvRecyclerView recyclerViewItemPics = view.findViewById(R.id.recyclerViewItemPics);
            recyclerViewItemPics.setLayoutManager(new CenterGridLayoutManager(getActivity(), 3));
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < bean.images.size(); i++) {
                list.add(getUrl(bean.images.get(i)));
            }
            recyclerViewItemPics.setAdapter(new ImgGroupItemAdapter(R.layout.adapter_picture, list));
            //加载文字描述
            TextView tvItemDes = view.findViewById(R.id.tvItemDes);
            NestedScrollView scrollView = view.findViewById(R.id.scrollView);
            tvItemDes.setMovementMethod(ScrollingMovementMethod.getInstance());
            tvItemDes.setText(bean.text);
            if (TextUtils.isEmpty(bean.text)) {
                scrollView.setVisibility(View.GONE);
            } else
                scrollView.setVisibility(View.VISIBLE);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The key returned by instantiateItem is the page view itself, so removing it from the
            // container removes the page.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }


    /**
     * Full-screen image viewer with its own pen toolbar and color row. Drawing still goes through
     * the fragment's shared mHelper. mImgisShowBi tracks this popup's pen state separately from
     * the page's isShowBi.
     */
    class CustomImageViewerPopup extends ImageViewerPopupView {
        private ImageView mIv_black2;
        private ImageView mIv_2ab9ef_2;
        private ImageView mIv_green2;
        private ImageView mIv_yellow2;
        private ImageView mIv_red2;
        private ImageView mBezier_btn2;
        private ImageView mSelect_btn2;
        private ImageView mLine_btn2;
        private ImageView mCircle_btn2;
        private ImageView mRect_btn2;
        private ImageView mErase_btn2;
        private boolean mImgisShowBi = false;

        public CustomImageViewerPopup(Context context) {
            super(context);
        }

        @Override
        protected int getMaxWidth() {
            // The allowed width is the screen width plus the navigation and status bar heights, so
            // the viewer may extend over the system bar areas.
            return ScreenUtils.getScreenWidth() + BarUtils.getNavBarHeight() + BarUtils.getStatusBarHeight();
        }

        @Override
        protected void onCreate() {
            // initTag looks up views in this popup's layout, so it can only run after the base
            // onCreate has set that layout up.
            super.onCreate(); //must call
            initTag();
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.custom_image_viewer;
        }

        @Override
        public void dismiss() {
            super.dismiss();
        }

        /**
         * Wires the popup toolbar. The tool bar starts hidden, the sound button is visible only
         * when a music URL was passed, and TV builds hide the whiteboard, sound, settings and pen
         * buttons.
         */
        private void initTag() {
            FrameLayout container2 = findViewById(R.id.container2);
            LinearLayout ll_bar2 = findViewById(R.id.ll_bar2);
            ImageView iv_tag_2 = findViewById(R.id.iv_tag_22);
            ImageView ivSound2 = findViewById(R.id.ivSound2);
            ImageView ivSetting = findViewById(R.id.ivSetting);
            ImageView ivBaiban = findViewById(R.id.ivBaiban);
            //bar
            mBezier_btn2 = findViewById(R.id.bezier_btn2);
            mLine_btn2 = findViewById(R.id.line_btn2);
            mCircle_btn2 = findViewById(R.id.circle_btn2);
            mRect_btn2 = findViewById(R.id.rect_btn2);
            mErase_btn2 = findViewById(R.id.erase_btn2);
            //bar 下方
            mIv_red2 = findViewById(R.id.iv_red2);
            mIv_black2 = findViewById(R.id.iv_black2);
            mIv_green2 = findViewById(R.id.iv_078b02_2);
            mIv_yellow2 = findViewById(R.id.iv_yellow2);
            mIv_2ab9ef_2 = findViewById(R.id.iv_2ab9ef_2);
            mSelect_btn2 = findViewById(R.id.select_btn2);
            ll_bar2.setVisibility(View.GONE);
            // INVISIBLE rather than GONE keeps the button's space in the layout when there is no
            // music.
            ivSound2.setVisibility(TextUtils.isEmpty(mMusicUrl) ? View.INVISIBLE : View.VISIBLE);
            setSoundStatus(ivSound2);
            if (ConsNormal.isTvApp()) {
                ivBaiban.setVisibility(View.GONE);
                ivSound2.setVisibility(View.GONE);
                ivSetting.setVisibility(View.GONE);
                iv_tag_2.setVisibility(View.GONE);
            }
            //画板
            ivBaiban.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    enable(v);
                    //跳转画板
                    ARouter.getInstance().build("/tisheng/drawingboard/DrawingActivity").navigation();
                }
            });
            //点击设置
            ivSetting.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    enable(v);
                    showSettingFun(v);
                }
            });

            //点击音乐
            ivSound2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles the shared player, then refreshes the icon from the new playing
                    // state. The cast below requires the popup's context to be
                    // JiaoxueLessonDetailsRollListActivity.
                    AudioManager mAudioManager = AudioManager.get();
                    if (mAudioManager.isPlaying()) {
                        mAudioManager.pausePlayer();
                    } else {
                        mAudioManager.startPlayer();
                    }
                    setSoundStatus(ivSound2);
                    if (CustomImageViewerPopup.this.getContext() != null) {
                        ((JiaoxueLessonDetailsRollListActivity) CustomImageViewerPopup.this.getContext()).pauseMusic();
                    }
                }
            });


            //点击笔
            iv_tag_2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Pen toggle. When on, it hides the bar and closes the helper. When off, it
                    // shows the bar, attaches a graph view over container2 and starts with the
                    // curve tool highlighted. Tool highlights are cleared in both cases.
                    setViewSelect();
                    if (mImgisShowBi) {
                        ll_bar2.setVisibility(View.GONE);
                        mHelper.close();
                    } else {
                        ll_bar2.setVisibility(View.VISIBLE);
                        mHelper.createGraphView(JiaoxueLessonDetailsRollListFragment.this.getActivity(), container2, null);
                        mHelper.setCommand("splines");
                        mBezier_btn2.setSelected(true);
                    }
                    mImgisShowBi = !mImgisShowBi;
                }
            });
            //bar
            //曲线
            mBezier_btn2.setOnClickListener(new View.OnClickListener() {
                // Each tool button clears every tool highlight, sets its own command string on
                // mHelper and highlights itself, so exactly one tool button is selected
                // afterwards.
                @Override
                public void onClick(View v) {
                    setViewSelect();
                    mHelper.setCommand("splines");
                    mBezier_btn2.setSelected(true);
                }
            });
            //选择
            mSelect_btn2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setViewSelect();
                    mHelper.setCommand("erasewnd");
                    mSelect_btn2.setSelected(true);
                }
            });
            //橡皮
            mErase_btn2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setViewSelect();
                    mHelper.setCommand("erase");
                    mErase_btn2.setSelected(true);
                }
            });
            //矩形
            mRect_btn2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setViewSelect();
                    mHelper.setCommand("square");
                    mRect_btn2.setSelected(true);
                }
            });
            //圆形
            mCircle_btn2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setViewSelect();
                    mHelper.setCommand("circle3p");
                    mCircle_btn2.setSelected(true);
                }
            });
            //直线
            mLine_btn2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setViewSelect();
                    mHelper.setCommand("line");
                    mLine_btn2.setSelected(true);
                }
            });

            //颜色
            mIv_black2.setOnClickListener(new View.OnClickListener() {
                // Each color button shows its color name, clears every color highlight, sets the
                // line color on mHelper and highlights itself. Tool and color highlights are
                // cleared separately, so one of each stays selected.
                @Override
                public void onClick(View v) {
                    toast("黑色");
                    setColorSelect();
                    mHelper.setLineColor(Color.parseColor("#000000"));
                    mIv_black2.setSelected(true);
                }
            });
            //红色
            mIv_red2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toast("红色");
                    setColorSelect();
                    mHelper.setLineColor(Color.parseColor("#ff0000"));
                    mIv_red2.setSelected(true);
                }
            });
            //绿色
            mIv_green2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toast("绿色");
                    setColorSelect();
                    mHelper.setLineColor(Color.parseColor("#078B02"));
                    mIv_green2.setSelected(true);
                }
            });
            //黄色
            mIv_yellow2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toast("黄色");
                    setColorSelect();
                    mHelper.setLineColor(Color.parseColor("#FFDF61"));
                    mIv_yellow2.setSelected(true);
                }
            });
            //蓝色
            mIv_2ab9ef_2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toast("蓝色");
                    setColorSelect();
                    mHelper.setLineColor(Color.parseColor("#2AB9EF"));
                    mIv_2ab9ef_2.setSelected(true);
                }
            });
        }

        /**
         * Clears the six popup tool buttons. Color buttons keep their state.
         */
        private void setViewSelect() {
            mBezier_btn2.setSelected(false);
            mSelect_btn2.setSelected(false);
            mErase_btn2.setSelected(false);
            mRect_btn2.setSelected(false);
            mCircle_btn2.setSelected(false);
            mLine_btn2.setSelected(false);
        }

        /**
         * Clears the five popup color buttons. Tool buttons keep their state.
         */
        private void setColorSelect() {
            mIv_black2.setSelected(false);
            mIv_red2.setSelected(false);
            mIv_yellow2.setSelected(false);
            mIv_2ab9ef_2.setSelected(false);
            mIv_green2.setSelected(false);
        }
    }


    /**
     * Wires the page's own pen toolbar, the same way the popup wires its copy, but drawing over
     * container. The pen button is always visible here and the tool bar starts hidden.
     */
    private void initTag() {
        iv_tag_2.setVisibility(View.VISIBLE);

        ll_bar.setVisibility(View.GONE);
        //点笔
        iv_tag_2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // When isShowBi is true it hides the bar and closes the helper. Otherwise it shows
                // the bar, creates the graph view in container and starts with the curve tool. The
                // flag flips after either branch.
                setViewSelect();
                if (isShowBi) {
                    ll_bar.setVisibility(View.GONE);
                    mHelper.close();
                } else {
                    ll_bar.setVisibility(View.VISIBLE);
                    mHelper.createGraphView(getActivity(), container, null);
                    mHelper.setCommand("splines");
                    bezier_btn.setSelected(true);
                }
                isShowBi = !isShowBi;
            }
        });
        //曲线
        bezier_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tool button clears all tool highlights, sends its command string to mHelper
                // and highlights itself.
                setViewSelect();
                mHelper.setCommand("splines");
                bezier_btn.setSelected(true);
            }
        });
        //选择
        select_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setViewSelect();
                mHelper.setCommand("erasewnd");
                select_btn.setSelected(true);
            }
        });
        //橡皮
        erase_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setViewSelect();
                mHelper.setCommand("erase");
                erase_btn.setSelected(true);
            }
        });
        //矩形
        rect_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setViewSelect();
                mHelper.setCommand("square");
                rect_btn.setSelected(true);
            }
        });
        //圆形
        circle_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setViewSelect();
                mHelper.setCommand("circle3p");
                circle_btn.setSelected(true);
            }
        });
        //直线
        line_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setViewSelect();
                mHelper.setCommand("line");
                line_btn.setSelected(true);
            }
        });

        //黑色
        iv_black.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each color button shows its color name, clears the color highlights, sets the
                // line color on mHelper and highlights itself.
                toast("黑色");
                setColorSelect();
                mHelper.setLineColor(Color.parseColor("#000000"));
                iv_black.setSelected(true);
            }
        });
        //红色
        iv_red.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toast("红色");
                setColorSelect();
                mHelper.setLineColor(Color.parseColor("#ff0000"));
                iv_red.setSelected(true);
            }
        });
        //绿色
        iv_green.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toast("绿色");
                setColorSelect();
                mHelper.setLineColor(Color.parseColor("#078B02"));
                iv_green.setSelected(true);
            }
        });
        //黄色
        iv_yellow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toast("黄色");
                setColorSelect();
                mHelper.setLineColor(Color.parseColor("#FFDF61"));
                iv_yellow.setSelected(true);
            }
        });
        //蓝色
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
     * Clears the six page tool buttons; the color row is left untouched.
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
     * Clears the five page color buttons; the tool buttons are left untouched.
     */
    private void setColorSelect() {
        iv_black.setSelected(false);
        iv_red.setSelected(false);
        iv_yellow.setSelected(false);
        iv_2ab9ef.setSelected(false);
        iv_green.setSelected(false);
    }

    /**
     * Mirrors the shared AudioManager state on the icon: selected and rotating while playing,
     * unselected and stopped otherwise.
     */
    private void setSoundStatus(ImageView v) {
        v.setSelected(AudioManager.get().isPlaying());
        if (AudioManager.get().isPlaying()) {
            AnimationUtils.INSTANCE.startRotateImage(getContext(), v);
        } else {
            AnimationUtils.INSTANCE.stopRotateImage(getContext(), v);
        }
    }


}
