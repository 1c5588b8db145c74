/*
 * Shows one material library item in a full-screen dialog, choosing the view by the item's type
 * string. Type "1" is an image, "2" a video, "3" audio through the same player with a placeholder
 * thumbnail, and "4" and "5" a downloaded file. show builds the dialog, initView finds the views,
 * and setData sets visibility and starts the matching loader. Files go through downloadFile to
 * showContent, which renders type "5" in the PDF view and hands other types to an outside app
 * before closing. Links pass through getUrl; mType, mPdfFile and the views carry state between
 * these steps.
 */
package com.nortaro.aie_teacher.weight.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.main.category.jiaoxue.bean.SuCaiBean;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.github.barteksc.pdfviewer.PDFView;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.SpeedCalculator;
import com.liulishuo.okdownload.core.breakpoint.BlockInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed;
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend;
import com.lxj.xpopup.photoview.PhotoView;
import com.selmelor.mybase.gsy.SmartPickVideo;
import com.selmelor.mybase.util.GlideUtil;
import com.selmelor.mybase.util.OSSUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Description 素材库dialog
 */

public class SucaiDialog {
    private View mContentView;
    private PhotoView mIvSucai;
    private Context mContext;
    private SmartPickVideo mVideoPlayer;
    /**
     * Kept for showContent, which runs after the download and must know whether to show a PDF.
     */
    private String mType;
    private AlertDialog mDialog;
    private ImageView mIvBack;
    private PDFView mPdfView;
    private LinearLayout mProgressBar;
    /**
     * Set in downloadFile; it is both the download target and the file that the viewers open.
     */
    private File mPdfFile;
    /**
     * When true, getUrl joins mFileAbsName and the item url instead of calling OSSUtil.
     */
    private boolean mReadNative;
    private String mFileAbsName;

    /**
     * Order matters here. initView must run before setData, which uses the found views. The
     * content view and full-screen size are applied after builder.show(), once the dialog window
     * exists. A cancel (the back key or an outside tap) releases the player as dismiss does.
     */
    public void show(Context context, SuCaiBean.PersonalMaterialLibraryBean mData, String fileAbsName,boolean readNative) {

        mContext = context;
        mFileAbsName = fileAbsName;
        mReadNative = readNative;
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.dialog3);
        mContentView = View.inflate(context, R.layout.dialog_sucai, null);
        initView();
        setData(mData);
        builder.setOnCancelListener(dialog -> mVideoPlayer.release());
        mDialog = builder.show();
        mDialog.setContentView(mContentView);
        // The window size is set twice: first to MATCH_PARENT, then to the screen size in pixels
        // from ScreenUtils, which is the size the window ends with.
        mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        WindowManager.LayoutParams params = mDialog.getWindow().getAttributes();
        params.width = ScreenUtils.getScreenWidth();
        params.height = ScreenUtils.getScreenHeight();
        mDialog.getWindow().setAttributes(params);
    }

    private void initView() {
        mProgressBar = mContentView.findViewById(R.id.loadingMy);
        mVideoPlayer = mContentView.findViewById(R.id.videoSucai);
        mIvSucai = mContentView.findViewById(R.id.ivSucai);
        mPdfView = mContentView.findViewById(R.id.pdfView);
        mIvBack = mContentView.findViewById(R.id.ivBackDialog);

        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Tapping the image also closes the dialog.
        mIvSucai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void setData(SuCaiBean.PersonalMaterialLibraryBean mData) {

        mType = mData.type;

        // 设置view可见性
        setVisible(mData.type);

        // Any other type loads nothing. setVisible has already hidden the image, player, PDF view
        // and back button for it.
        switch (mData.type) {
            case "1":
                setImg(mData);
                break;
            case "2":
                setVideo(mData);
                break;
            case "3":
                setSound(mData);
                break;
            case "4":
                setWebview(mData);
                break;
            case "5":
                setPdfView(mData);
                break;
        }
    }

    private void setVideo(SuCaiBean.PersonalMaterialLibraryBean mData) {
        mVideoPlayer.setIfCurrentIsFullscreen(true);
        mVideoPlayer.setNeedLockFull(true);
        List<String> list = new ArrayList<>();
        // Video links always go through OSSUtil.getUrl, whatever mReadNative is.
        String url = OSSUtil.getUrl(mData.url);
        list.add(url);
        mVideoPlayer.setUp(list, false, mData.name);
        mVideoPlayer.startPlayLogic();
        // The player's own back button pauses playback and then closes the dialog, which also
        // releases the player.
        mVideoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mVideoPlayer.onVideoPause();
                dismiss();
            }
        });
    }

    private void setSound(SuCaiBean.PersonalMaterialLibraryBean mData) {
        //外部的背景图
        ImageView thumbImageView = new ImageView(mContext);
        thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        GlideUtil.loadImage(mContext, R.mipmap.icon_xueyijia_loading, thumbImageView);

        mVideoPlayer.setThumbImageView(thumbImageView);
        mVideoPlayer.setIfCurrentIsFullscreen(true);
        mVideoPlayer.setNeedLockFull(true);
        List<String> list = new ArrayList<>();

        // Unlike setVideo, this goes through getUrl, so native reading applies to audio.
        list.add(getUrl(mData.url));
        mVideoPlayer.setUp(list, false, mData.name);
        mVideoPlayer.startPlayLogic();
        mVideoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mVideoPlayer.onVideoPause();
                dismiss();
            }
        });
    }

    private void setWebview(SuCaiBean.PersonalMaterialLibraryBean mData) {

        // The loading view stays up until taskEnd or showContent hides it. Type "4" ends in
        // showContent, which opens the file in another app.
        mProgressBar.setVisibility(View.VISIBLE);

        downloadFile(getUrl(mData.url));
    }

    private void setPdfView(SuCaiBean.PersonalMaterialLibraryBean mData) {

        mProgressBar.setVisibility(View.VISIBLE);

        //显示PDF文件
        downloadFile(getUrl(mData.url));
    }

    private void setImg(SuCaiBean.PersonalMaterialLibraryBean mData) {
        GlideUtil.loadImage(mContext, getUrl(mData.url), mIvSucai);
    }

    private void setVisible(String type) {
        mIvSucai.setVisibility(type.equals("1") ? View.VISIBLE : View.GONE);
        // Types "2" and "3" share the player. The back button is shown only for "1" and "5"; the
        // player sets up its own back button in setVideo and setSound.
        mVideoPlayer.setVisibility((type.equals("2") || type.equals("3")) ? View.VISIBLE : View.GONE);
        mPdfView.setVisibility(type.equals("5") ? View.VISIBLE : View.GONE);
        mIvBack.setVisibility((type.equals("1") || type.equals("5")) ? View.VISIBLE : View.GONE);
    }

    /*
       *弹窗是否正在显示
       */
    public boolean isShowing() {
        // Returns false until show has been called, since mDialog is set there.
        if (mDialog != null) {
            return mDialog.isShowing();
        }
        return false;
    }

    /**
     * Dialog.dismiss does not fire the cancel listener, so the player is released here too. Before
     * show, this does nothing.
     */
    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
            if (mVideoPlayer != null) {
                mVideoPlayer.release();
            }
        }
    }

    /**
     * Forwards pause (and, below, resume) to the player; both do nothing until initView has found
     * it.
     */
    public void onVideoPause(){
        if(mVideoPlayer != null){
            mVideoPlayer.onVideoPause();
        }
    }

    public void onVideoResume(){
        if(mVideoPlayer != null){
            mVideoPlayer.onVideoResume();
        }
    }

    private void downloadFile(String url) {
        // The name is the last 16 characters of the link without its query (a signed link's query
        // changes with each signing), or the whole path when it is shorter. For a 40-character
        // path this is substring(24).
        String path = url.split("\\?")[0];
        String filename = path.substring(path.length() > 16 ? path.length() - 16 : 0);
        File parentFile = new File(Environment.getExternalStorageDirectory(), "ygzmk");
        mPdfFile = new File(parentFile.getAbsolutePath(),filename);
        // Files are cached in the "ygzmk" folder under external storage, keyed only by this name.
        // An existing file is opened without downloading again, once the dialog is shown.
        if(FileUtils.isFileExists(mPdfFile)){
            mContentView.post(() -> showContent());
            return;
        }
        // setMinIntervalMillisCallbackProcess(16) limits progress callbacks to one per 16 ms.
        // setPassIfAlreadyCompleted(false) makes okdownload run the transfer rather than end at
        // once for a file it already records as complete.
        DownloadTask build = new DownloadTask.Builder(url, parentFile)
                .setFilename(filename)
                .setMinIntervalMillisCallbackProcess(16)
                .setPassIfAlreadyCompleted(false)
                .build();
        //开始下载
        build.enqueue(new DownloadListener4WithSpeed() {
            @Override
            public void taskStart(DownloadTask task) {

            }

            @Override
            public void connectStart(DownloadTask task, int blockIndex, Map<String, List<String>> requestHeaderFields) {

            }

            @Override
            public void connectEnd(DownloadTask task, int blockIndex, int responseCode, Map<String, List<String>> responseHeaderFields) {

            }

            @Override
            public void infoReady(DownloadTask task, BreakpointInfo info, boolean fromBreakpoint, Listener4SpeedAssistExtend.Listener4SpeedModel model) {

            }

            @Override
            public void progressBlock(DownloadTask task, int blockIndex, long currentBlockOffset, SpeedCalculator blockSpeed) {

            }

            @Override
            public void progress(DownloadTask task, long currentOffset, SpeedCalculator taskSpeed) {

            }

            @Override
            public void blockEnd(DownloadTask task, int blockIndex, BlockInfo info, SpeedCalculator blockSpeed) {

            }

            // This is called for every EndCause. Only a completed download is shown; otherwise what
            // it left is removed (unless another task is writing the file) and the dialog closes.
            @Override
            public void taskEnd(DownloadTask task, EndCause cause, Exception realCause, SpeedCalculator taskSpeed) {
                mProgressBar.setVisibility(View.GONE);
                if (cause != EndCause.COMPLETED) {
                    if (cause != EndCause.SAME_TASK_BUSY && cause != EndCause.FILE_BUSY) FileUtils.delete(mPdfFile);
                    Toast.makeText(mContext, "下载失败，请重试！", Toast.LENGTH_SHORT).show();
                    dismiss();
                    return;
                }
                showContent();
            }
        });
    }

    private void showContent() {
        // Hidden here as well for the cached-file path, where taskEnd never runs.
        mProgressBar.setVisibility(View.GONE);
        if(mType.equals("5")){
            showPdf();
        }else{
            // Only type "4" reaches this branch. Its file goes to an outside app, and the dialog
            // then closes because nothing is left to show in it.
            showWord();
            dismiss();
        }
    }

    private void showWord() {
        try {
            File file = new File(mPdfFile.getAbsolutePath());
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.addCategory("android.intent.category.DEFAULT");
            // FLAG_ACTIVITY_NEW_TASK lets the view intent start from a Context that is not an
            // Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            String type = "";
            // The MIME type is picked by a substring of the file name, tested in order, and the
            // first match wins. For example, "report.xls" passes the two Word checks and gets
            // application/vnd.ms-excel. A name with none of the listed parts falls back to
            // text/plain.
            Uri uri = Uri.fromFile(file);

            if (mPdfFile.getName().contains(".doc")) {
                type = "application/msword";
                intent.setDataAndType(uri, type);
            }else if (mPdfFile.getName().contains(".docx")) {
                type = "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
                intent.setDataAndType(uri, type);
            }else if (mPdfFile.getName().contains(".xls")) {
                type = "application/vnd.ms-excel";
                intent.setDataAndType(uri, type);
            }else if (mPdfFile.getName().contains(".xlsx")) {
                type = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
                intent.setDataAndType(uri, type);
            } else if (mPdfFile.getName().contains(".exe")) {
                type = "application/octet-stream";
                intent.setDataAndType(uri, type);
            } else if (mPdfFile.getName().contains(".html") || mPdfFile.getName().contains(".htm")) {
                type = "text/html";
                intent.setDataAndType(uri, type);
            } else {
                type = "text/plain";
                intent.setDataAndType(uri, type);
            }

            mContext.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(mContext,"没有找到打开该文件的应用程序",Toast.LENGTH_SHORT).show();
        }
    }

    private void showPdf() {
        // Opens the cached file at the first page, with vertical swiping, double-tap zoom and no
        // gap between pages. No password is passed and annotations are not rendered.
        mPdfView.fromFile(mPdfFile)
                .enableSwipe(true)
                .swipeHorizontal(false)
                .enableDoubletap(true)
                .defaultPage(0)
                .enableAnnotationRendering(false)
                .password(null)
                .scrollHandle(null)
                .enableAntialiasing(true)
                .spacing(0)
                .load();
    }

    private String getUrl(String mUrl){

        // The native path is joined by plain concatenation, so mFileAbsName must end with a
        // separator: "/data/x/" plus "a.pdf" gives "/data/x/a.pdf".
        return mReadNative ? mFileAbsName + mUrl : OSSUtil.getUrl(mUrl);

    }
}
