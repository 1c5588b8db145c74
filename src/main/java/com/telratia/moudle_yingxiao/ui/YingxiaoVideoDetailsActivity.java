/*
 * Plays a video whose title, thumbnail, URL, id and HTML text arrive as intent extras, and reports
 * play, share and download counts to a statistics endpoint. From the action buttons the user can
 * copy the accompanying text, download the video into a "videofile" folder with a progress popup,
 * or open a share popup with a link. The download listener dismisses mPopupView and registers the
 * file in the media store. When mDownloadSign is 2 it also requests storage permissions, and
 * onRequestPermissionsResult then passes the file to the share SDK. An ffmpeg path overlays two
 * images on the downloaded video and reports its start and end through mHandler so that loading UI
 * runs on the main thread.
 */
package com.telratia.moudle_yingxiao.ui;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.sdk.open.aweme.TikTokOpenApiFactory;
import com.bytedance.sdk.open.aweme.api.TiktokOpenApi;
import com.bytedance.sdk.open.aweme.base.TikTokMediaContent;
import com.bytedance.sdk.open.aweme.base.TikTokVideoObject;
import com.bytedance.sdk.open.aweme.share.Share;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.okdownload.DownloadTask;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.telratia.moudle_yingxiao.R;
import com.telratia.moudle_yingxiao.RetrofitClient;
import com.telratia.moudle_yingxiao.bean.BaseYingxiaoBean;
import com.telratia.moudle_yingxiao.ff.FFmpegCmd;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.selmelor.mybase.HttpApi;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.gsy.SmartPickVideo;
import com.selmelor.mybase.user.UserInfoUtil;
import com.selmelor.mybase.util.GlideUtil;
import com.selmelor.mybase.util.NumberUtil;
import com.selmelor.mybase.util.OSSUtil;
import com.selmelor.mybase.util.UriUtil;
import com.selmelor.mybase.weight.SharePopUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;

public class YingxiaoVideoDetailsActivity extends MyActivity {

    /**
     * Created in initView; the fullscreen button and onBackPressed use it to rotate the screen
     * rather than open a separate fullscreen view.
     */
    private OrientationUtils mOrientationUtils;

    private String mTitle;
    private String mUrlThumb;
    private String mUrlVideo;
    private String mVideoId;
    private String mContent;
    /**
     * Holds the download popup shown by isDownloading. The download listener and MSG_FINISH
     * dismiss it, and it stays null until a download is started.
     */
    private BasePopupView mPopupView;
    private ProgressBar mProgressBar;
    /**
     * Assigned when DownloadXPopup is created; ing() updates its text and does nothing while it is
     * null.
     */
    private TextView mTvDownloadTip;
    private DownloadTask mTask;
    private String watermark = "watermark.png";
    /**
     * Set by initDownloadFile to <external storage>/videofile/<videoId>.mp4. For id "42" that is
     * .../videofile/42.mp4, the same file the download button writes to, because it passes
     * mVideoId+videoFormat as the file name.
     */
    private String mVideoSrcPath;
    private String mPhotoMarkVideo;
    private File mWaterMarkFile;

    @BindView(R.id.videoGsy)
    SmartPickVideo mVideoGsy;

    /**
     * completed() and the ffmpeg onEnd check this to decide whether to go on to the permission
     * request and share; the download button sets it back to 1.
     */
    private int mDownloadSign = 1;//等于1下载 等于2分享

    /**
     * Extra keys shared by action and initView; both sides must use the same constants or initView
     * reads null.
     */
    private static final String TITLE = "title";
    private static final String URL_THUMB = "url_thumb";
    private static final String URL_VIDEO = "url_video";
    private static final String VIDEOID = "videoId";
    private static final String CONTENT = "content";
    private YingxiaoVideoDetailsActivity mActivity;
    private String videoFormat =".mp4";
    private File mRootFile;

    /**
     * Values are stored as given and read back only in initView.
     */
    public static void action(Activity activity, String title, String urlThumb, String urlVideo, String videoId, String content) {
        Intent intent = new Intent(activity, YingxiaoVideoDetailsActivity.class);
        intent.putExtra(TITLE, title);
        intent.putExtra(URL_THUMB, urlThumb);
        intent.putExtra(URL_VIDEO, urlVideo);
        intent.putExtra(VIDEOID, videoId);
        intent.putExtra(CONTENT, content);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_yingxiao_video_details;
    }

    @Override
    public void initView() {
        // Non-light mode keeps the status bar icons readable against the black bar set next.
        BarUtils.setStatusBarLightMode(this, false);
        BarUtils.setStatusBarColor(this, Color.BLACK);
        mActivity = this;
        mTitle = getIntent().getStringExtra(TITLE);
        mUrlThumb = getIntent().getStringExtra(URL_THUMB);
        mUrlVideo = getIntent().getStringExtra(URL_VIDEO);
        mVideoId = getIntent().getStringExtra(VIDEOID);
        mContent = getIntent().getStringExtra(CONTENT);

        mVideoGsy.setReplay(true);
        //增加封面
        ImageView imageView = new ImageView(this);
        GlideUtil.loadImage(this, OSSUtil.getUrl(mUrlThumb), imageView);
        mVideoGsy.setThumbImageView(imageView);
        //设置旋转
        mOrientationUtils = new OrientationUtils(this, mVideoGsy);
        //设置全屏按键功能,这是使用的是选择屏幕，而不是全屏
        mVideoGsy.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOrientationUtils.resolveByClick();
            }
        });
        mVideoGsy.setSwitchScreen();
        mVideoGsy.setUp(OSSUtil.getUrl(mUrlVideo), true, mTitle);
        mVideoGsy.startPlayLogic();
        //设置返回按键功能
        mVideoGsy.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // The outcome of this request is not awaited; initialisation continues immediately.
        PermissionUtils.permission(Manifest.permission.WRITE_SETTINGS).request();
        // Must run after mVideoId is read, because both saved paths embed it.
        initDownloadFile();
        // Code "0" reports a play, following the codes documented on statisticalVideo.
        statisticalVideo("0");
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

    @OnClick({R.id.llPeiwen, R.id.llDownload, R.id.llShare})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.llPeiwen) {
            // The text popup is capped at 60% of the screen height, e.g. 1200 px on a 2000 px
            // screen.
            new XPopup.Builder(this).maxHeight((int) (ScreenUtils.getScreenHeight() * .6))
                    .asCustom(new PeiwenXPopup(this))
                    .show();
        } else if (id == R.id.llDownload) {
            // Resets to plain download so that completion does not go on to the share request.
            mDownloadSign = 1;
            statisticalVideo("2");//下载量
            // Downloads to "<videoId>.mp4", matching mVideoSrcPath, so the media-store entry and
            // the share both refer to the downloaded file.
            isDownloading(mVideoId, OSSUtil.getUrl(mUrlVideo),mVideoId+videoFormat);
            LogUtils.e(OSSUtil.getUrl(mUrlVideo));
        } else if (id == R.id.llShare) {
            statisticalVideo("1");//分享量
            // Reads the int under "video_share_sign" (default 2) and turns it into a string, e.g.
            // 5 becomes "5". It goes in the third argument of shareVideo, while the real video id
            // goes last.
            String  videoId = "" + SPUtils.getInstance().getInt("video_share_sign", 2);
            String shareUrl = HttpApi.shareVideo(UserInfoUtil.getUserId(), UserInfoUtil.getCampusId(), videoId, mVideoId);
            new XPopup.Builder(this).asCustom(new SharePopUtil(this,R.mipmap.logo_1, "2", shareUrl, mTitle, "即可出发，学艺到家")).show();
        }
    }

    void initDownloadFile() {
        // The folder is created on each screen start if it is absent; every saved file in this
        // activity lives under it.
        mRootFile = new File(PathUtils.getExternalStoragePath(), "videofile");//获取内部文件下面文件
        if (!mRootFile.exists()) {
            mRootFile.mkdirs();//创建文件
        }
        mVideoSrcPath = mRootFile.getPath() + File.separator + mVideoId+videoFormat;//保存路径
        // Any leftover watermark.png in the folder is removed each time the screen starts.
        mWaterMarkFile = new File(mRootFile, watermark);
        if (mWaterMarkFile.exists()) {
            FileUtils.delete(mWaterMarkFile);
        }
    }

    /**
     * A non-cancellable centre popup whose creation starts the download; its progress bar is
     * handed to the task listener.
     */
    class DownloadXPopup extends CenterPopupView {

        private final String mId;
        private final String mUrl;
        private final String mFileName;

        public DownloadXPopup(Context context, String id, String url, String fileName) {
            super(context);
            mId = id;
            mUrl = url;
            mFileName = fileName;
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.pop_download;
        }

        @Override
        protected void onCreate() {
            // Stored on the activity rather than locally so that ing() can change the tip text
            // later.
            mTvDownloadTip = findViewById(R.id.tvDownloadTip);
            ProgressBar progressbar = findViewById(R.id.progressbar);
            mTvDownloadTip.setText("视频下载中");
            // The task starts in onCreate, so the download begins when the popup is first shown,
            // not when it is constructed.
            createDownloadTask(mId, mUrl, mFileName, progressbar).start();
        }
    }

    /**
     * 显示下载进度弹窗并开始下载
     */
    private void isDownloading(String id, String url, String fileName) {
        // Tapping outside cannot close the popup; only the download listener or MSG_FINISH dismiss
        // it through mPopupView.
        mPopupView = new XPopup.Builder(YingxiaoVideoDetailsActivity.this)
                .dismissOnTouchOutside(false)
                .asCustom(new DownloadXPopup(YingxiaoVideoDetailsActivity.this, id, url, fileName))
                .show();
    }

    class PeiwenXPopup extends BottomPopupView {

        public PeiwenXPopup(Context context) {
            super(context);
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.pop_peiwen;
        }

        @Override
        protected void onCreate() {
            EditText etContent = findViewById(R.id.etContent);
            // The HTML is rendered as styled text. Copying uses toString(), so only the plain
            // characters reach the clipboard.
            etContent.setText(Html.fromHtml(mContent));
            TextView tvCopy = findViewById(R.id.tvCopy);
            tvCopy.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The copied text is trimmed, so leading and trailing whitespace is dropped.
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context
                            .CLIPBOARD_SERVICE);
                    // 将文本内容放到系统剪贴板里。
                    cm.setPrimaryClip(ClipData.newPlainText("lecture_label",
                            etContent.getText().toString().trim()));
                    // Marks the button as copied until the user deletes or replaces text.
                    tvCopy.setSelected(true);
                    tvCopy.setText("复制文本成功");
                    toast("已复制");
                }
            });

            // Added after setText, so filling the field initially does not trigger the watcher.
            etContent.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // before > 0 means characters were removed or replaced. The clipboard is then
                    // overwritten with empty text and the button returns to its uncopied state.
                    // Pure insertions (before == 0) keep the copied state.
                    if (before > 0) {
                        ClipboardManager cm = (ClipboardManager) getSystemService(Context
                                .CLIPBOARD_SERVICE);
                        // 清空系统剪贴板。
                        cm.setPrimaryClip(ClipData.newPlainText("lecture_label", ""));
                        tvCopy.setSelected(false);
                        tvCopy.setText("复制文本内容");
                    }

                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }
    }

    /**
     * Message codes for mHandler, posted from the ffmpeg callbacks.
     */
    private static final int MSG_BEGIN = 101;
    private static final int MSG_FINISH = 102;

    /**
     * Created with the thread that constructs the activity, the main thread, so handleMessage runs
     * UI work there whichever thread posts.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_BEGIN:
                    showLoading();
                    break;
                case MSG_FINISH:
                    hideLoading();
                    // Only when a download popup exists does finishing show the toast, delete the
                    // original download at mVideoSrcPath and close the popup.
                    if (mPopupView != null) {
                        toast("视频下载完成");
                        FileUtils.delete(mVideoSrcPath);
                        mPopupView.dismiss();
                    }
                    break;
            }
        }
    };

    private BaseDownloadTask createDownloadTask(String tag, String url, String fileName, ProgressBar progressBar) {
        // The loading indicator stays up until the pending callback hides it.
        showLoading();
        // Built from mRootFile, so initDownloadFile must have run first, as it does in initView.
        String path = mRootFile.getAbsolutePath() + "/" + fileName;
        LogUtils.e(path);
        // Limits the listener to at most 300 progress callbacks and speed updates to every 400 ms;
        // the tag is the video id.
        return FileDownloader.getImpl().create(url).setPath(path).setCallbackProgressTimes(300).setMinIntervalUpdateSpeed(400).setTag(tag).setListener(new FileDownloadSampleListener() {
            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                super.pending(task, soFarBytes, totalBytes);
                hideLoading();
            }

            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                super.progress(task, soFarBytes, totalBytes);

                // Float division, so a totalBytes of 0 does not throw. For 512000 of 1024000 bytes
                // the ratio is 0.5, which becomes 50 after scaling if NumberUtil.double2Double
                // leaves 0.5 unchanged.
                int value = (int) (NumberUtil.double2Double((float) soFarBytes / totalBytes) * 100);
                if (progressBar != null) {
                    progressBar.setProgress(value);
                }
            }

            // Errors are logged, the popup is closed and the user is told.
            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                super.error(task, e);
                LogUtils.e(e.toString());
                hideLoading();
                if (mPopupView != null) {
                    mPopupView.dismiss();
                }
                toast("视频下载失败");
            }

            @Override
            protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                super.connected(task, etag, isContinue, soFarBytes, totalBytes);
                LogUtils.e("connected");
            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                super.paused(task, soFarBytes, totalBytes);
            }

            @Override
            protected void completed(BaseDownloadTask task) {
                super.completed(task);
                hideLoading();
                if (mPopupView != null) {
                    mPopupView.dismiss();
                }
                //通知相册更新
                File videoFile = new File(mVideoSrcPath);
                ContentResolver contentResolver = getContentResolver();
                // Describes the file at mVideoSrcPath, which is this task's path when the download
                // button started it, stamped with the completion time.
                ContentValues contentValues = getVideoContentValues(mActivity, videoFile, System.currentTimeMillis());
                contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues);
                if (mDownloadSign == 2) {//调取分享通道
                    ActivityCompat.requestPermissions(mActivity, mPermissionList, 100);
                }
                toast("下载完成");
            }

            @Override
            protected void warn(BaseDownloadTask task) {
                super.warn(task);
            }
        });
    }

    //构建写入系统媒体库的视频信息
    public ContentValues getVideoContentValues(Context context, File paramFile, long timestamp) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.TITLE, paramFile.getName());
        values.put(MediaStore.Video.Media.DISPLAY_NAME, paramFile.getName());
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        values.put(MediaStore.Video.Media.DATE_TAKEN, timestamp);
        values.put(MediaStore.Video.Media.DATE_MODIFIED, timestamp);
        values.put(MediaStore.Video.Media.DATE_ADDED, timestamp);
        // File.length() gives 0 for a missing file, so the entry would record size 0 if the path
        // does not exist.
        values.put(MediaStore.Video.Media.SIZE, paramFile.length());
        // DATA ties the media-store row to this absolute path on disk.
        values.put(MediaStore.Video.Media.DATA, paramFile.getAbsolutePath());
        return values;
    }

    /**
     * 上报视频统计（0 播放，1 分享，2 下载）
     */
    private void statisticalVideo(String substring) {
        // The result and any failure are only logged; the UI does not depend on this call.
        RetrofitClient.getInstance().getApi().videoStatistics(mVideoId, substring)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseYingxiaoBean>() {
                    @Override
                    public void accept(BaseYingxiaoBean baseYingxiaoBean) throws Exception {
                        String text = baseYingxiaoBean.msg;
                        LogUtils.e(baseYingxiaoBean.msg);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e(throwable.getMessage());
                    }
                });
    }

    /**
     * Requested with code 100. The result order matches this array, write first and read second,
     * which the index checks below rely on.
     */
    String mPermissionList[] = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 100) {
            // Each index is guarded by a length check, so a shorter result array counts as denied.
            boolean isWriteExternalStoragePermission = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            boolean isReadExternalStoragePermission = grantResults.length > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED;
            if (grantResults.length > 0        // 如果根据forResult中的onRequestPermissionsResult回调函数中的grantResults参数所得到的结果数组大于0
                    && isWriteExternalStoragePermission // 而且第一个结果(对应着第一次获取的权限)是PERMISSION_GANTED(允许)的话 （有些系统是可以同时允许多个权限的）
                    && isReadExternalStoragePermission // 则视为获取权限成功。
            ) {
                shareDouyin();

            } else {// 用户拒绝之后，提示用户手动打开权限
                Toast.makeText(this, "请设置必要权限", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void shareDouyin() {

        TiktokOpenApi openApi = TikTokOpenApiFactory.create(this, 1);
        Share.Request request = new Share.Request();
        ArrayList<String> paths = new ArrayList<>();
        File videoFile = new File(mVideoSrcPath);
        // Shares the downloaded original at mVideoSrcPath as a single local path.
        String video_Path = UriUtil.convertUriToPath(this, Uri.fromFile(videoFile));
        paths.add(video_Path);
        TikTokVideoObject videoObject = new TikTokVideoObject();
        videoObject.mVideoPaths = paths;
        TikTokMediaContent mediaContent = new TikTokMediaContent();
        mediaContent.mMediaObject = videoObject;
        request.mMediaContent = mediaContent;
        request.mState = "ss";
        openApi.share(request);

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses and resumes playback with the activity lifecycle.
        if (mVideoGsy != null) {
            mVideoGsy.onVideoPause();
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        if (mVideoGsy != null) {
            mVideoGsy.onVideoResume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every player held by the shared manager, not only this screen's.
        GSYVideoManager.releaseAllVideos();
        if (mOrientationUtils != null)
            mOrientationUtils.releaseListener();
    }

    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (mOrientationUtils.getScreenType() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            mVideoGsy.getFullscreenButton().performClick();
            return;
        }
        // Clears player callbacks before finishing so that player events no longer reach this
        // activity.
        mVideoGsy.setVideoAllCallBack(null);
        super.onBackPressed();
    }

    private Handler mTipHandler = new Handler();

    // 采用CMD命令的方式添加水印，多个文件混合操作
    private void addMark() {
        // Output goes next to the source with "1" appended, e.g. id 42 gives 42.mp4 in and 421.mp4
        // out.
        mPhotoMarkVideo = mRootFile.getPath() + File.separator + mVideoId + "1.mp4";//保存路径;
        String campusName = UserInfoUtil.getCampusName();
        String mobile = UserInfoUtil.getMobile();
        String logoPath = mRootFile.getPath() + File.separator + "logo.png";//保存路径;

        //删除临时文件 为了保险每次都删除保存
        File logoFile = new File(logoPath);
        if (logoFile.exists()) {
            FileUtils.delete(logoFile);
        }
        // Arguments are in input order: video, watermark image, logo. They match indices 0, 1 and
        // 2 in the filter graph.
        String[] strings = addWaterMark(mVideoSrcPath, mWaterMarkFile.getPath(), logoPath, mPhotoMarkVideo);
        executeFFmpegCmd(strings);
    }

    // 生成给视频叠加两张水印图片的ffmpeg命令
    public static String[] addWaterMark(String videoPath, String waterMarkPath, String logoPath, String outputPath) {
        // Input 1 is scaled to 150x75 and overlaid at (30,30), then input 2 is scaled to 550x50
        // and overlaid at (30,120) on that result. -y overwrites the output. Because the string is
        // split on single spaces, none of the paths may contain a space.
        String cmd = "ffmpeg -i %s -i %s -i %s -filter_complex [1:v]scale=150:75[img1];[2:v]scale=550:50[img2];[0:v][img1]overlay=30:30[bkg];[bkg][img2]overlay=30:120 -y %s";
        return String.format(cmd, videoPath, waterMarkPath, logoPath, outputPath).split(" ");
    }

    private void executeFFmpegCmd(final String[] strings) {
        // addWaterMark always returns an array, so this guard only matters for other callers.
        if (strings == null) {
            return;
        }
        FFmpegCmd.execute(strings, new FFmpegCmd.OnHandleListener() {
            @Override
            public void onBegin() {
                // Both callbacks go through mHandler so that the loading UI changes on the main
                // thread.
                mHandler.obtainMessage(MSG_BEGIN).sendToTarget();
            }

            @Override
            public void onEnd(int resultCode) {
                File videoFile = new File(mPhotoMarkVideo);
                // The media-scan broadcast is sent only when the output file exists.
                if (videoFile.exists()) {
                    //通知新文件更新
                    Uri uri = Uri.fromFile(videoFile);
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    intent.setData(uri);
                    sendBroadcast(intent);
                }
                mHandler.obtainMessage(MSG_FINISH).sendToTarget();
                // Mirrors completed(): in share mode the flow continues to the permission request
                // and then to shareDouyin.
                if (mDownloadSign == 2) {
                    ActivityCompat.requestPermissions(mActivity, mPermissionList, 100);
                }
            }
        });
    }

    /**
     * Cycles the tip through "..", "..." and "." every 300 ms by reposting itself: ing(1) shows
     * ".." and schedules ing(2), ing(2) shows "..." and schedules ing(3), and any other sign shows
     * "." and schedules ing(1). The loop stops once mTvDownloadTip is null.
     */
    void ing(int sign) {
        mTipHandler.postDelayed(new Runnable() {
            @Override
            public void run() {

                if (mTvDownloadTip != null) {
                    if (sign == 1) {
                        mTvDownloadTip.setText("正在处理..");
                        ing(2);
                    } else if (sign == 2) {
                        mTvDownloadTip.setText("正在处理...");
                        ing(3);
                    } else {
                        mTvDownloadTip.setText("正在处理.");
                        ing(1);
                    }
                }
            }
        }, 300);
    }

}
