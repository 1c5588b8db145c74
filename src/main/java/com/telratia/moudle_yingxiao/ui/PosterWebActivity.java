/*
 * Hosts a poster page in an AgentWeb WebView and handles what the page asks of the app. initView
 * builds the page URL from the intent's id and token plus user data. It opens a SonicImpl session
 * for that URL, then loads the page with a JsJavaBridge exposed as "$App". getUrl shows a preview
 * and share panel for an image, and downloads that image to external storage. File-chooser
 * requests from the page open an image picker, and onActivityResult hands the pick back to the
 * waiting WebView callback. The back key first closes the share panel, then asks before leaving.
 */
package com.telratia.moudle_yingxiao.ui;

import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.MiddlewareWebClientBase;
import com.just.agentweb.WebChromeClient;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadLargeFileListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.telratia.moudle_yingxiao.R;
import com.telratia.moudle_yingxiao.sonic.SonicImpl;
import com.telratia.moudle_yingxiao.util.JsJavaBridge;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.user.UserInfoUtil;
import com.selmelor.mybase.util.OSSUtil;
import com.selmelor.mybase.util.TokenUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;

public class PosterWebActivity extends MyActivity {

    /**
     * Created in initView and handed to AgentWeb, which places it inside flWeb.
     */
    WebView webView;

    @BindView(3546)
    FrameLayout flWeb;
    /**
     * Request code for the image picker; onActivityResult ignores results with any other code.
     */
    private static final int RESULT_CODE = 10000;
    @BindView(3668)
    ImageView iv_weixin;
    @BindView(3658)
    ImageView ivCircle;
    @BindView(3665)
    ImageView ivQq;
    @BindView(3669)
    ImageView ivZone;
    @BindView(4115)
    TextView tvCancel;
    @BindView(3747)
    LinearLayout llShow;
    @BindView(3957)
    SimpleDraweeView sdwOne;

    /**
     * Puts the poster id and the token current at launch time into the intent; initView reads both
     * back.
     */
    public static void action(Context context, String poster, String id) {
        Intent intent = new Intent(context, PosterWebActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("token", TokenUtil.getToken());
        context.startActivity(intent);
    }

    public String address;
    private String posterId;
    private String token;
    /**
     * Set by getUrl and read by shareFile, so sharing needs a prior getUrl call.
     */
    private String imgUrl;
    private SonicImpl mSonicImpl;
    private String aspectRatio;
    /**
     * Target file of the latest download, read again when that download completes.
     */
    private String path;
    private AgentWeb mAgentWeb;
    /**
     * Pending callback of the single-URI file-chooser overloads, held until the picker returns.
     */
    private ValueCallback<Uri> mValueCallback;
    /**
     * Pending callback of onShowFileChooser; onActivityResult serves it before mValueCallback.
     */
    private ValueCallback<Uri[]> mFilePathCallback;

    /**
     * All four chooser entry points store their callback and open the same image picker.
     */
    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            mValueCallback = uploadMsg;
            openImageActivity();
        }

        @Override
        public void openFileChooser(ValueCallback valueCallback, String acceptType) {
            mValueCallback = valueCallback;
            openImageActivity();
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> valueCallback) {
            mValueCallback = valueCallback;
            openImageActivity();
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            mFilePathCallback = filePathCallback;
            openImageActivity();
            // Returning true tells the WebView the app will answer through filePathCallback, which
            // onActivityResultAboveL does.
            return true;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the keyboard hidden on open and resizes the window when it appears, so the page
        // content stays visible.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_poster_web;
    }

    @Override
    public void initView() {

        // Black status bar with light mode off, so the status icons stay visible on it.
        BarUtils.setStatusBarColor(this, Color.parseColor("#000000"));
        BarUtils.setStatusBarLightMode(this, false);
        posterId = getIntent().getStringExtra("id");
        token = getIntent().getStringExtra("token");
        // Token, poster id, campus id and user id are appended as query values without URL
        // encoding.
        address = "https://h5.example/haibaoku/index.html?token=" + token + "&id=" + posterId + "&campus=" + UserInfoUtil.getCampusId() + "&userId=" + UserInfoUtil.getUserId();
        webView = new WebView(this);
        webView.setBackgroundColor(Color.parseColor("#2e2d2d"));

        // The session must exist before the builder runs, because getMiddlewareWebClient reads
        // mSonicImpl inside it.
        mSonicImpl = new SonicImpl(address, this);
        mSonicImpl.onCreateSession();

        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(flWeb, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(-1, 2)
                .setWebChromeClient(mWebChromeClient)
                .setWebView(webView)
                .addJavascriptInterface("$App", new JsJavaBridge(this))
                .useMiddlewareWebClient(getMiddlewareWebClient())
                .createAgentWeb()
                .ready()
                .go(address);

        // Binding after go attaches the session to the loaded AgentWeb instance.
        mSonicImpl.bindAgentWeb(mAgentWeb);
    }

    private MiddlewareWebClientBase getMiddlewareWebClient() {
        return mSonicImpl.createSonicClientMiddleWare();
    }

    /**
     * Expects "imageKey,ratio". With "a/b.jpg,0.75", imgUrl becomes OSSUtil.getUrl("a/b.jpg") and
     * 0.75 becomes the preview's aspect ratio. A string without a comma or with a non-numeric
     * ratio throws. The work runs on the UI thread, so other threads may call this.
     */
    public void getUrl(String url) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                imgUrl = OSSUtil.getUrl(url.split(",")[0]);
                aspectRatio = url.split(",")[1];
                sdwOne.setAspectRatio(Float.parseFloat(aspectRatio));
                sdwOne.setImageURI(Uri.parse(imgUrl));
                // Showing the panel is what makes the back key and tvCancel close it rather than
                // leave the page.
                llShow.setVisibility(View.VISIBLE);
                File file = new File(PathUtils.getExternalStoragePath(), "/SunFont");
                // The file name is the calling thread's CPU time in milliseconds,
                // SystemClock.currentThreadTimeMillis, plus ".jpg", inside the SunFont folder.
                path = file.getAbsolutePath() + "/" + SystemClock.currentThreadTimeMillis() + ".jpg";
                LogUtils.e(path);
                // The download starts as soon as the preview shows, so every preview also saves
                // the image.
                FileDownloader.getImpl().create(imgUrl)
                        .setPath(path)
                        .setListener(new FileDownloadLargeFileListener() {
                            @Override
                            protected void pending(BaseDownloadTask task, long soFarBytes, long totalBytes) {
                            }

                            @Override
                            protected void progress(BaseDownloadTask task, long soFarBytes, long totalBytes) {

                            }

                            @Override
                            protected void paused(BaseDownloadTask task, long soFarBytes, long totalBytes) {

                            }

                            @Override
                            protected void completed(BaseDownloadTask task) {

                                File file = new File(path);
                                // The media-scan broadcast makes the saved file show up in gallery
                                // apps.
                                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                Uri downloadedFileUri = Uri.fromFile(file);
                                intent.setData(downloadedFileUri);
                                sendBroadcast(intent);
                                ToastUtils.showShort("已保存");
                            }


                            @Override
                            protected void error(BaseDownloadTask task, Throwable e) {
                                LogUtils.e(e);
                                ToastUtils.showShort("保存失败");
                            }

                            @Override
                            protected void warn(BaseDownloadTask task) {

                            }
                        }).start();
            }
        });

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onBackPressed() {
        // An open share panel is closed first; the exit confirmation appears only when it is
        // hidden.
        if (llShow.getVisibility() == View.VISIBLE) {
            llShow.setVisibility(View.GONE);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("确定退出当前页面?");
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            builder.show();
        }
    }

    /**
     * The same confirmation dialog as the back key's second branch; only "确定" finishes the
     * activity.
     */
    public void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确定退出当前页面?");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.show();
    }

    /**
     * 统一分享图片的封装
     * shareMediaEnum
     */
    private void shareFile(SHARE_MEDIA shareMediaEnum) {
        // Shares the remote image at imgUrl; SCALE compression shrinks it by size before sending.
        UMImage image = new UMImage(this, imgUrl);
        //压缩格式设置
        image.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩
        new ShareAction(this).setPlatform(shareMediaEnum).withMedia(image).share();
    }


    @OnClick({3668, 3658, 3665, 3669, 4115})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Each share icon maps to one SHARE_MEDIA target; tvCancel only hides the panel.
        if (id == R.id.iv_circle) {
            shareFile(SHARE_MEDIA.WEIXIN_CIRCLE);
        } else if (id == R.id.iv_qq) {
            shareFile(SHARE_MEDIA.QQ);
        } else if (id == R.id.iv_zone) {
            shareFile(SHARE_MEDIA.QZONE);
        } else if (id == R.id.iv_weixin) {
            shareFile(SHARE_MEDIA.WEIXIN);
        } else if (id == R.id.tvCancel) {
            llShow.setVisibility(View.GONE);
        }
    }


    private void openImageActivity() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), RESULT_CODE);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode != RESULT_CODE) {
            return;
        }

        // Nothing to deliver when no chooser request is waiting.
        if (mValueCallback == null && mFilePathCallback == null) {
            return;
        }

        // Stays null on cancel, so the pending request is still answered, with an empty result.
        Uri result = null;
        if (intent != null && resultCode == RESULT_OK) {
            result = intent.getData();
        }
        // The newer callback wins; only one of the two is normally set per request.
        if (mFilePathCallback != null) {
            onActivityResultAboveL(requestCode, resultCode, intent);
        } else if (mValueCallback != null) {
            mValueCallback.onReceiveValue(result);
            // Cleared after delivery so a later result cannot reach an old request.
            mValueCallback = null;
        }
    }

    // 把选择结果交给 onShowFileChooser 的回调
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        if (requestCode != RESULT_CODE || mFilePathCallback == null) {
            return;
        }

        // Stays null on cancel or when no data comes back, and that null is what the WebView
        // receives.
        Uri[] results = null;
        if (resultCode == RESULT_OK && intent != null) {
            String dataString = intent.getDataString();
            ClipData clipData = intent.getClipData();
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    Uri uri = item.getUri();
                    results[i] = uri;
                }
            }
            if (dataString != null) {
                // When both are present, the single data URI replaces the clip list; otherwise the
                // clip list holds the multi-select result.
                results = new Uri[]{Uri.parse(dataString)};
            }
        }
        mFilePathCallback.onReceiveValue(results);
        // Cleared so the next chooser request starts clean.
        mFilePathCallback = null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The session exists only once initView has run, so the null check covers an activity that
        // ends before then.
        if (mSonicImpl != null) {
            mSonicImpl.destrory();
        }
    }
}
