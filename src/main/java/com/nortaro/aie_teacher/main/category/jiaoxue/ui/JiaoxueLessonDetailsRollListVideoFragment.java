/*
 * Shows one lesson item chosen by a type code from its arguments: "0" plays video, "1" plays audio
 * through the same player, and "6" loads a document into an embedded web view. The static instance
 * factory packs all inputs into a Bundle, and lazyLoad unpacks them into fields, sets which views
 * are visible, then sets up the matching content. getUrl builds each media address and, for local
 * content, switches the shared player factory to the system player. onDestroy restores that
 * previous player setting and releases the player and reader.
 */
package com.nortaro.aie_teacher.main.category.jiaoxue.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.main.category.jiaoxue.bean.JiaoxueDetailsListBean;
import com.nortaro.aie_teacher.view.SimplePlayer;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PathUtils;
import com.google.gson.reflect.TypeToken;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.player.SystemPlayerManager;
import com.selmelor.mybase.MyLazyFragment;
import com.selmelor.mybase.cons.ConsNormal;
import com.selmelor.mybase.util.AgentWebUtil;
import com.selmelor.mybase.util.FragmentBackPressedhandlerKt;
import com.selmelor.mybase.util.OSSUtil;
import com.tencent.smtt.sdk.TbsReaderView;
import com.ycbjie.webviewlib.widget.FileReaderView;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.greenrobot.eventbus.EventBus;

public class JiaoxueLessonDetailsRollListVideoFragment extends MyLazyFragment {

    /**
     * Bundle keys; instance writes each one and lazyLoad reads each one back, so a renamed key
     * must change in both places.
     */
    private static final String TYPE = "type", CONTENT = "content", BIGTHUMB = "bigthumb", TOPICID = "topicid", FILENAME = "filename", READNATIVE = "readnative", MUSICURL = "musicUrl", POINT_CONTENT = "pointContent";
    private String mType,  mContent, mBigthumb, mTopicid, mFilename, mMusicUrl, mPointContent;
    private boolean  mReadnative;
    /**
     * Set once, the first time getUrl switches managers, and cleared in onDestroy after it is
     * restored.
     */
    private Class<? extends IPlayerManager> mPrevPlayManager;

    @BindView(R.id.videoPlayer)
    SimplePlayer mVideoPlayer;
    private FileReaderView mDocumentReaderView;
    private JiaoxueDetailsListBean.TopicColumnContentBean mPptBean;

    @BindView(R.id.flFilePpt)
    FrameLayout mFlFilePpt;
    @BindView(R.id.ivBackPpt)
    ImageView mIvBackPpt;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_jiaoxue_details_roll_video;
    }

    /**
     * Inputs travel in the arguments Bundle rather than a constructor, so the fragment can rebuild
     * them when it is recreated; content and pointContent are JSON strings parsed later.
     */
    public static JiaoxueLessonDetailsRollListVideoFragment instance(String type, String content, String bigthumb, String topicid, String filename, boolean readnative, String musicUrl, String pointContent) {
        Bundle args = new Bundle();
        args.putString(TYPE, type);
        args.putString(CONTENT, content);
        args.putString(BIGTHUMB, bigthumb);
        args.putString(TOPICID, topicid);
        args.putString(FILENAME, filename);
        args.putBoolean(READNATIVE, readnative);
        args.putString(MUSICURL, musicUrl);
        args.putString(POINT_CONTENT, pointContent);
        JiaoxueLessonDetailsRollListVideoFragment fragment = new JiaoxueLessonDetailsRollListVideoFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void lazyLoad() {
        // With no arguments every field stays null, so the empty-type check below ends the load.
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            mType = bundle.getString(TYPE);
            mContent = bundle.getString(CONTENT);
            mBigthumb = bundle.getString(BIGTHUMB);
            mTopicid = bundle.getString(TOPICID);
            mFilename = bundle.getString(FILENAME);
            mReadnative = bundle.getBoolean(READNATIVE);
            mMusicUrl = bundle.getString(MUSICURL);
            mPointContent = bundle.getString(POINT_CONTENT);
        }
        if (TextUtils.isEmpty(mType)) {
            toast("内容为空");
            return;
        }
        // A non-empty type that matches no case sets up nothing and leaves view visibility as the
        // layout defines it.
        switch (mType) {
            // 0 视频 1 音频
            case "0":
                setVisible(mType);
                setVideo();
                break;
            case "1":
                setVisible(mType);
                setSoundVideo();
                break;
            // 文档（ppt）
            case "6":
                setVisible(mType);
                JiaoxueDetailsListBean.TopicColumnContentBean bean = GsonUtils.fromJson(mContent, JiaoxueDetailsListBean.TopicColumnContentBean.class);
                // An empty document address closes the host activity, and the early return also
                // skips the TV back-press hook below.
                if (TextUtils.isEmpty(bean.uploadContent)) {
                    toast("地址为空!");
                    getActivity().finish();
                    return;
                }
                LogUtils.e(bean.uploadContent);
                LogUtils.e("http://ow365.cn/?i=YOUR_OW365_ID&n=5&furl=" + OSSUtil.getUrl(bean.uploadContent));
                // The document is not downloaded here; its OSS address is appended to a viewer URL
                // and loaded inside mFlFilePpt.
                AgentWebUtil.getInstance().initAgent(mActitity,
                        mFlFilePpt,
                        "http://ow365.cn/?i=YOUR_OW365_ID&n=5&furl=" + OSSUtil.getUrl(bean.uploadContent)
                        , true);
                break;
        }
        // Only TV builds take over the back key, so back closes the activity instead of being
        // handled elsewhere.
        if (ConsNormal.isTvApp()) handlerBackPressed();
    }

    private void readPptWithWps(String filePath) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(filePath)), "text/plain");
        startActivity(intent);
    }

    private boolean canReadPpt(String filePath) {
        TbsReaderView view = new TbsReaderView(mActitity, new TbsReaderView.ReaderCallback() {
            @Override
            public void onCallBackAction(Integer arg0, Object arg1, Object arg2) {

            }
        });
        return view.preOpen(getFileType(filePath), false);
    }

    /**
     * Returns the text after the last dot, or "" when the path is empty, has no dot, or ends in a
     * dot: "a.pptx" gives "pptx", while "a." gives "".
     */
    private String getFileType(String filePath) {
        String str = "";

        if (TextUtils.isEmpty(filePath)) {
            return str;
        }
        int dot = filePath.lastIndexOf('.');
        if ((dot > -1) && (dot < (filePath.length() - 1))) {
            str = filePath.substring(dot + 1);
        }
        return str;
    }

    private void setVisible(String type) {
        // Everything is hidden first, then only the views for this type are shown again: the
        // player for "0" and "1", the document frame and its back icon for "6".
        mVideoPlayer.setVisibility(View.GONE);
        mFlFilePpt.setVisibility(View.GONE);
        mIvBackPpt.setVisibility(View.GONE);
        mVideoPlayer.setVisibility(type.equals("0") || type.equals("1") ? View.VISIBLE : View.GONE);
        mFlFilePpt.setVisibility(type.equals("6") ? View.VISIBLE : View.GONE);
        mIvBackPpt.setVisibility(type.equals("6") ? View.VISIBLE : View.GONE);
    }

    private void setVideo() {
        // Any exception from parsing or player setup shows its message and closes the activity, so
        // a bad payload never leaves a half-built player.
        try {
            JiaoxueDetailsListBean.TopicColumnContentBean bean = GsonUtils.fromJson(mContent, JiaoxueDetailsListBean.TopicColumnContentBean.class);
            if (TextUtils.isEmpty(bean.uploadContent)) {
                toast("视频地址为空!");
                getActivity().finish();
                return;
            }

            mVideoPlayer.setFocusable(true);
            mVideoPlayer.requestFocus();
            // getUrl is applied to both the cover and the video, so both follow the same
            // local-or-OSS rule.
            mVideoPlayer.loadCoverImage(getUrl(bean.coverImage), 0);
            mVideoPlayer.showSpeed(true);
            mVideoPlayer.setIfCurrentIsFullscreen(true);

            mVideoPlayer.setNeedLockFull(true);

            // The address and title must be set before startPlayLogic starts playback; the audio
            // path passes true where this one passes false.
            mVideoPlayer.setUp(getUrl(bean.uploadContent), false, bean.title);

            mVideoPlayer.startPlayLogic();

            mVideoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                }
            });

            // The point JSON is a list, so a TypeToken carries the generic element type for Gson.
            List<JiaoxueDetailsListBean.PaintListBean> list = GsonUtils.fromJson(mPointContent, new TypeToken<List<JiaoxueDetailsListBean.PaintListBean>>(){}.getType());
            mVideoPlayer.setPaintData(list);
        } catch (Exception e) {
            toast(e.getMessage());
            getActivity().finish();
        }
    }

    private void setSoundVideo() {
        // No try block here, unlike setVideo, so parse or setup failures are not turned into a
        // toast.
        JiaoxueDetailsListBean.TopicColumnContentBean bean = GsonUtils.fromJson(mContent, JiaoxueDetailsListBean.TopicColumnContentBean.class);
        LogUtils.e(getUrl(bean.uploadContent));
        mVideoPlayer.setIfCurrentIsFullscreen(true);
        mVideoPlayer.setNeedLockFull(true);
        mVideoPlayer.setSoundThumb(getUrl(bean.coverImage));
        mVideoPlayer.setUp(getUrl(bean.uploadContent), true, bean.title);
        mVideoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        mVideoPlayer.startPlayLogic();
    }

    private String getUrl(String url) {
        String netString;
        // For local content mFilename is a plain prefix: "/x/" plus "a.mp4" gives "/x/a.mp4";
        // otherwise OSSUtil turns the stored key into an address.
        if (mReadnative) {
            // PlayerFactory is static, so this switch stays in force until onDestroy restores the
            // previous manager. A manager already switched by another local page is not kept.
            IPlayerManager current = PlayerFactory.getPlayManager();
            // Records only the first manager seen, and only when it is not already the system
            // player, so repeated calls never overwrite the one to restore.
            if (mPrevPlayManager == null && !(current instanceof SystemPlayerManager)) mPrevPlayManager = current.getClass();
            PlayerFactory.setPlayManager(SystemPlayerManager.class);
            netString = mFilename + url;
        } else {
            netString = OSSUtil.getUrl(url);
        }
        return netString;
    }

    /**
     * 文档
     */
    private void downloadTask(String path, String filename) {
        File file = new File(PathUtils.getExternalStoragePath(), "/SunData");
        // The folder must exist before the downloader writes filePath into it.
        if (!file.exists()) file.mkdirs();
        final String filePath = file.getAbsolutePath() + "/" + filename;
        FileDownloader.getImpl().create(path)
                .setPath(filePath)
                .setListener(new FileDownloadSampleListener() {
                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        super.error(task, e);
                        toast(e.getMessage());
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        super.completed(task);
                        File file = new File(filePath);
                        // The completed file is opened in the document reader.
                        mDocumentReaderView.show(filePath);
                    }
                }).start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        if (mDocumentReaderView != null) mDocumentReaderView.stop();
        if (mVideoPlayer != null) mVideoPlayer.release();
        // Putting the manager back keeps this fragment's switch from affecting players opened
        // later; nulling it prevents a second restore.
        if (mPrevPlayManager != null) {
            PlayerFactory.setPlayManager(mPrevPlayManager);
            mPrevPlayManager = null;
        }
    }

    @OnClick({R.id.ivBackPpt})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ivBackPpt:
                getActivity().finish();
                break;
        }
    }

    private void handlerBackPressed() {
        FragmentBackPressedhandlerKt.setOnHandleBackPressed(this,false, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                getActivity().finish();
                return null;
            }
        });
    }

    @Override
    protected void stopLoad() {
        // Playback is only paused here, while release waits for onDestroy.
        mVideoPlayer.onVideoPause();
        mVideoPlayer.hidePopup();
        if(mDocumentReaderView != null){
            mDocumentReaderView.stop();
        }
        mFlFilePpt.removeView(mDocumentReaderView);
    }
}
