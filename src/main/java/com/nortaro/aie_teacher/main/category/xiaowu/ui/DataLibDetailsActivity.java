/*
 * Shows one library entry: it requests the entry's details through the presenter, renders its
 * title, banner and rich-text body, and lets the user download, unpack and browse its archive.
 * onSuccess fills mDatasInfo and derives mDownZipName, which the download, unzip and "already
 * present" check all resolve under mRootFile. The download listener drives the progress UI and
 * calls unzipFile when it completes. Browsing keeps a stack of directory paths in mFilePathNames
 * with mPositionPath as the current index; onItemClick pushes onto it and onBackPressed pops from
 * it.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.main.category.xiaowu.bean.DataLibDetailsBean;
import com.nortaro.aie_teacher.main.category.xiaowu.bean.EmailReturnBean;
import com.nortaro.aie_teacher.main.category.xiaowu.bean.FileBean;
import com.nortaro.aie_teacher.main.category.xiaowu.contract.DataLibDetailsContract;
import com.nortaro.aie_teacher.main.category.xiaowu.presenter.DataLibDetailsPresenter;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.okdownload.DownloadTask;
import com.selmelor.calligraphy.workbook.weight.CircleProgressBar;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.util.NumberUtil;
import com.selmelor.mybase.util.OSSUtil;
import com.selmelor.mybase.util.ZipMyUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 类描述
 *  资料库详情界面
 */

public class DataLibDetailsActivity extends MyActivity<DataLibDetailsPresenter> implements DataLibDetailsContract.View, BaseQuickAdapter.OnItemClickListener {


    @BindView(R.id.tvTitle)
    TextView mTvTitle;
    @BindView(R.id.flBaseTitle)
    FrameLayout mFlBaseTitle;
    @BindView(R.id.ivEventThumb)
    SimpleDraweeView mIvEventThumb;
    @BindView(R.id.tvEventTitle)
    TextView mTvEventTitle;
    /**
     * Despite its name, this field is the webDes container; the real page renderer is mWebView_2.
     */
    @BindView(R.id.webDes)
    FrameLayout mWebView;
    @BindView(R.id.web_view)
    WebView mWebView_2;
    @BindView(R.id.tvZipName)
    TextView mTvZipName;
    @BindView(R.id.tvZipSize)
    TextView mTvZipSize;
    @BindView(R.id.progressBar)
    CircleProgressBar mProgressBar;
    @BindView(R.id.tvZip)
    TextView mTvZip;
    @BindView(R.id.llZiping)
    LinearLayout mLlZiping;
    @BindView(R.id.llZiliao)
    LinearLayout mLlZiLiao;
    @BindView(R.id.rvAllFile)
    RecyclerView mRvAllFile;
    /**
     * Created and attached in initView rather than supplied by the base class; every detail
     * request goes through it.
     */
    private DataLibDetailsPresenter mPresenter;
    private String mId;
    /**
     * Stays null until onSuccess runs, so the download click checks it before using the file
     * address.
     */
    private DataLibDetailsBean.DataBean mDatasInfo;
    private FileAdapter mFileAdapter;
    /**
     * Holds every downloaded archive and every extracted folder; created if missing in initView.
     */
    private File mRootFile;
    /**
     * A single list that showAllFile clears and refills, then hands to the adapter, so adapter
     * positions match its order.
     */
    private List<FileBean> mFileBeans = new ArrayList<>();
    /**
     * Index into mFilePathNames of the directory now listed; 0 is the extracted top folder.
     */
    private int mPositionPath = 0;
    /**
     * Stack of absolute directory paths, one per level the user has opened.
     */
    private List<String> mFilePathNames = new ArrayList<>();
    private DownloadTask mTask;
    /**
     * Used as the archive name when the server's file value has no "-" in it.
     */
    private String zipName = "物料.zip";
    /**
     * Entry id followed by zipName; this is the file name under mRootFile for both the download
     * and the extracted folder.
     */
    private String mDownZipName = "";

    /**
     * The caller's value is sent as the "libID" extra and is read back in initView as the entry
     * id.
     */
    public static void action(Activity activity, String libName) {
        Intent intent=new Intent(activity,DataLibDetailsActivity.class);
        intent.putExtra("libID",libName);
        activity.startActivity(intent);

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_data_lib_details;
    }

    @Override
    public void initView() {
        setStatusBarWhite();

        mTvTitle.setVisibility(View.VISIBLE);
        mTvTitle.setText("专题详情");
        mId = getIntent().getStringExtra("libID");


        mPresenter = new DataLibDetailsPresenter();
        mPresenter.attachView(this);

        mRvAllFile.setVisibility(View.GONE);
        mRvAllFile.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; showAllFile supplies rows once a folder exists.
        mFileAdapter = new FileAdapter(R.layout.adapter_file, null);
        mFileAdapter.setOnItemClickListener(this);
        mRvAllFile.setAdapter(mFileAdapter);
        mFilePathNames.clear();
        // From Android 10 (above P) the app's own external Downloads directory is used; older
        // versions use the root of external storage.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P){
            mRootFile = new File(this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "//SunData");
        }else {
            mRootFile = new File(PathUtils.getExternalStoragePath(), "/SunData");
        }

        if (!mRootFile.exists()) mRootFile.mkdirs();


        // The WebView must be configured before getDetails, because the response calls
        // loadWebView.
        setWeb();

        getDetails(mId);

    }

    private void setWeb() {
        WebSettings webSettings = mWebView_2.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        // JavaScript and DOM storage are on so the server-provided HTML body can run its scripts.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setDomStorageEnabled(true);


    }

    /**
     * The result comes back through onSuccess or onError.
     */
    private void getDetails(String mID) {
        mPresenter.yearListDetail(mID);

    }

    //过度方法
    @Override
    public void showLoading() {
        startLoading();
    }

    //过度方法
    @Override
    public void hideLoading() {
        finishLoading();
    }

    //成功返回数据
    @Override
    public void onSuccess(DataLibDetailsBean datas) {
        // A response without data leaves the screen blank and mDatasInfo null.
        if (datas.data != null) {
            mDatasInfo = datas.data;
            mTvEventTitle.setText(mDatasInfo.title);

            loadWebView(mDatasInfo.content);
            // Everything after the first "-" becomes the display name, so a file value
            // "x-maps.rar" gives zipName "maps.rar".
            if (mDatasInfo.file.contains("-")) {
                int index = mDatasInfo.file.indexOf("-");
                zipName = mDatasInfo.file.substring(index + 1);
            }
            loadImage(mDatasInfo.banner);

            // With id "7" and zipName "maps.rar" this gives "7maps.rar".
            mDownZipName = mDatasInfo.id + zipName;
            mTvZipName.setText(zipName);
            mTvZipSize.setText(mDatasInfo.filesize + "MB");
            // Only a .zip or .rar suffix is stripped, which matches the folder name unzipFile
            // creates for those names; "7maps.rar" is looked up as "7maps".
            if (mDownZipName.endsWith(".zip") || mDownZipName.endsWith(".rar")) {
                isExist("" + mDownZipName.substring(0, mDownZipName.length() - 4));
            } else {
                isExist(mDownZipName);
            }

        }

    }

    private void loadWebView(String content) {
        List<String> imgUrls = new ArrayList<>();
        // Captures each img tag's attributes in group 2 so that its src value can be pulled out.
        Pattern pImageTag = Pattern.compile("<(img|IMG| img)(.*?)(>|></img>|/>)");
        Matcher mImageTag = pImageTag.matcher(content);
        boolean find = mImageTag.find();
        if (find) {
            while (find) {
                String div = mImageTag.group(2);

                // Group 3 is the URL between matching quotes of a src attribute.
                Pattern pImageTagContent = Pattern.compile("(src|SRC)=(\"|')(.*?)(\"|')");
                Matcher mImageTagContent = pImageTagContent.matcher(div);
                // The outer matcher is advanced before the inner check, so a tag without src still
                // moves the loop on and it ends.
                find = mImageTag.find();
                if (mImageTagContent.find()) {
                    String groupOne = mImageTagContent.group(3);
                    imgUrls.add(groupOne);
                }
            }

        }

        for (int i = 0; i < imgUrls.size(); i++) {
            // Each relative image path is replaced everywhere in the body with the full URL that
            // OSSUtil builds.
            content = content.replace(imgUrls.get(i), OSSUtil.getUrl(imgUrls.get(i)));
        }

        // Fixed pixel widths become 100% and heights become auto, so images scale to the screen
        // width.
        String fullWidthContent = content.replaceAll("width=\"\\d+\"", "width=\"100%\"");
        String scaledContent = fullWidthContent.replaceAll("height=\"\\d+\"", "height=\"auto\"");



        //使用WebView加载显示url
        mWebView_2.loadDataWithBaseURL("http://webhost.net", scaledContent, "text/html", "utf-8", null);
        //调用WebView的setWebViewClient方法，设置Web视图
        mWebView_2.setWebViewClient(new WebViewClient() {

            // The spinner is shown for every page load inside the WebView, including links that
            // are followed.
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                showLoading();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                finishLoading();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links open inside this WebView rather than in an external browser.
                view.loadUrl(url);
                return true;
            }
        });

    }

    private void loadImage(String url) {
        // The banner value is turned into a full URL the same way the body images are.
        url = OSSUtil.getUrl(url);

        mIvEventThumb.setImageURI(url);

    }


    @Override
    public void onError(Throwable throwable) {
        // Tapping the retry view repeats the same request with the stored id.
        showBadNetworkView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDetails(mId);
            }
        });
    }

    @OnClick({R.id.imageBack, R.id.tvSendEmail, R.id.tvZip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageBack:
                finish();
                break;
            case R.id.tvSendEmail://发送到邮箱
                // The trimmed archive display name and the entry id are passed to the email
                // screen.
                DataLibPostEmailActivity.action(this, mTvZipName.getText().toString().trim(), mId);
                break;
            case R.id.tvZip:
                // The name must resolve inside mRootFile before anything is written there.
                if (mDatasInfo != null && !TextUtils.isEmpty(mDatasInfo.file) && isInRootDir(mDownZipName)) {
                    initAction("" + mDownZipName);
                } else {
                    toast("解析地址错误，请重试！");
                }
                break;
            default:
        }
    }

    private void initAction(String filePath) {
        // The task is started as soon as it is built; no reference to it is kept here.
        createDownloadTask(filePath).start();
    }

    private boolean isInRootDir(String name) {
        try {
            // Canonical paths resolve ".." and links, so a name such as "../x" resolves outside
            // the root and is rejected.
            String root = mRootFile.getCanonicalPath();
            String target = new File(mRootFile, name).getCanonicalPath();
            // The appended separator also rejects the root itself and sibling folders whose names
            // only begin with the root's name.
            return target.startsWith(root + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    private BaseDownloadTask createDownloadTask(String name) {
        // The spinner stays up until the task reaches pending or error.
        showLoading();
        String url = OSSUtil.getUrl(mDatasInfo.file);
        String path = mRootFile.getAbsolutePath() + "/" + name;
        // The task's tag is its file name, and the same name later sets the folder for extraction.
        return FileDownloader.getImpl().create(url)
                .setPath(path)
                .setCallbackProgressTimes(300)
                .setMinIntervalUpdateSpeed(400)
                .setTag(name)
                .setListener(new FileDownloadSampleListener() {

                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        super.pending(task, soFarBytes, totalBytes);
                        // Once queued, the spinner gives way to the circular progress panel in
                        // place of the download button.
                        hideLoading();
                        mTvZip.setVisibility(View.GONE);
                        mLlZiping.setVisibility(View.VISIBLE);
                        toast("开始解压");
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        super.progress(task, soFarBytes, totalBytes);
                        //更新进度条
                        LogUtils.e(totalBytes);
                        // The float division keeps the fraction; 150 of 600 bytes gives 0.25, a
                        // 90-degree sweep and "25%".
                        double ratio = NumberUtil.double2Double((float) soFarBytes / totalBytes);
                        int sweepAngle = (int)(ratio * 360);
                        int percent=(int)(ratio * 100);
                        mProgressBar.update(sweepAngle, percent + "%");

                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        // Failure restores the download button so the user can try again.
                        super.error(task, e);
                        LogUtils.e(e.toString());
                        hideLoading();
                        mLlZiping.setVisibility(View.GONE);
                        mTvZip.setVisibility(View.VISIBLE);
                        toast("下载失败，请重试！");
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
                        //隐藏下载按钮
                        mLlZiLiao.setVisibility(View.GONE);
                        // The download panel is hidden first; unzipFile brings it back only if
                        // extraction fails.
                        unzipFile(name);
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {
                        super.warn(task);
                    }
                });
    }

    //解压下载的文件
    private void unzipFile(String name) {
        // Loading stays visible until one of the two subscribers below finishes it.
        startLoading();
        File fileZip = new File(mRootFile, name);
        Observable.create(new ObservableOnSubscribe<File>() {
            @Override
            public void subscribe(ObservableEmitter<File> e) throws Exception {
                String folderName = name;
                // The folder name is cut at the last ".", so "42notes.zip" extracts into
                // "42notes".
                if (name.contains(".")) {
                    int index = name.lastIndexOf(".");
                    folderName = name.substring(0, index);
                }
                // The folder is created even if it already exists; files are extracted into it.
                File file = new File(mRootFile, folderName);
                file.mkdirs();
                try {
                    // Extraction runs on the io scheduler; results are delivered on the main
                    // thread.
                    ZipMyUtils.unzip(fileZip.getAbsolutePath(), file.getAbsolutePath());
                    e.onNext(file);
                    e.onComplete();
                } catch (Exception throwable) {
                    // A failed extraction removes the half-filled folder, so isExist will not
                    // treat it as downloaded later.
                    FileUtils.delete(file);
                    LogUtils.e(throwable.toString());
                    e.onError(throwable);
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File s) throws Exception {
                        // The archive is deleted after a successful extraction; only the folder
                        // remains.
                        if (fileZip.exists()) {
                            FileUtils.delete(fileZip);
                        }
                        List<File> files = FileUtils.listFilesInDir(s);
                        toast("解压完成");
                        // This becomes the first entry of the path stack, read in onItemClick at
                        // mPositionPath 0.
                        mFilePathNames.add(s.getAbsolutePath());
                        showAllFile(files);
                        finishLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        toast("解压的文件出现无法识别文件");
                        mLlZiLiao.setVisibility(View.VISIBLE);
                        mLlZiping.setVisibility(View.GONE);
                        mTvZip.setVisibility(View.VISIBLE);
                        finishLoading();
                    }
                });
    }

    //判断是否已经下载文件了
    private void isExist(String name) {

        // mRootFile is created in initView, so normally only the inner check decides.
        if (mRootFile.exists()) {
            File file = new File(mRootFile, "" + name);

            if (file.exists()) {
                mLlZiLiao.setVisibility(View.GONE);
                // An existing folder skips the download and starts the path stack at that folder.
                mFilePathNames.add(file.getAbsolutePath());
                List<File> files = FileUtils.listFilesInDir(file);
                showAllFile(files);
            }

        } else {
            mLlZiLiao.setVisibility(View.VISIBLE);
        }
    }

    //解压后-显示所有压缩的文件-以供点击查看
    private void showAllFile(List<File> files) {
        // The previous level's rows are dropped, so each call shows only one directory.
        mFileBeans.clear();
        mRvAllFile.setVisibility(View.VISIBLE);
        for (File file : files) {
            FileBean fileBean = new FileBean();
            fileBean.name = file.getName();
            fileBean.type = getFileType(file);
            // ifFile is true for directories; onItemClick opens into them instead of launching a
            // viewer.
            fileBean.ifFile = FileUtils.isDir(file);
            mFileBeans.add(fileBean);
        }
        mFileAdapter.setNewData(mFileBeans);

    }

    /**
     * Rows show the file name and an icon chosen from the type number set by getFileType.
     */
    class FileAdapter extends BaseQuickAdapter<FileBean, BaseViewHolder> {

        public FileAdapter(int layoutResId, List<FileBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, FileBean item) {

            helper.setText(R.id.tvFileName, item.name);
            ImageView view = helper.getView(R.id.ivType);
            view.setImageResource(getType(item));


        }

        /**
         * Types 1 to 6 map to their icons; 0 and anything else get the unknown icon.
         */
        private int getType(FileBean item) {
            int resIDs = 0;
            switch (item.type) {
                case 1:
                    resIDs = R.mipmap.mp4;
                    break;
                case 2:
                    resIDs = R.mipmap.mp3;
                    break;
                case 3:
                    resIDs = R.mipmap.txt;
                    break;
                case 4:
                    resIDs = R.mipmap.pdf;
                    break;
                case 5:
                    resIDs = R.mipmap.tupian;
                    break;
                case 6:
                    resIDs = R.mipmap.file;
                    break;
                default:
                    resIDs = R.mipmap.file_unknow;
                    break;
            }
            return resIDs;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Rows are read from the adapter's list, which is mFileBeans in the order showAllFile
        // added them.
        FileBean fileBean = mFileAdapter.getData().get(position);
        // The tapped name is resolved against the directory currently shown.
        File file = new File(mFilePathNames.get(mPositionPath), fileBean.name);
        if (fileBean.ifFile) {
            // Descending bumps the index and pushes the new path, keeping the index on the last
            // stack entry.
            mPositionPath++;
            mFilePathNames.add(file.getAbsolutePath());
            showAllFile(FileUtils.listFilesInDir(file));

        } else {
            Intent openFileIntent = new Intent(Intent.ACTION_VIEW);
            Uri uri = Uri.fromFile(file);
            switch (fileBean.type) {
                case 1:
                    openFileIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    openFileIntent.putExtra("oneshot", 0);
                    openFileIntent.putExtra("configchange", 0);
                    openFileIntent.setDataAndType(uri, "video/*");
                    break;
                case 2:
                    openFileIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    openFileIntent.putExtra("oneshot", 0);
                    openFileIntent.putExtra("configchange", 0);
                    openFileIntent.setDataAndType(uri, "audio/*");
                    break;
                case 3:
                    openFileIntent.setDataAndType(uri, "text/plain");
                    break;
                // Type 0 is an unrecognised extension and is offered as plain text, the same as
                // type 3.
                case 0:
                    openFileIntent.setDataAndType(uri, "text/plain");
                    break;
                case 4:
                    // PDFs and images are opened in a new task; video and audio clear the top of
                    // the stack instead.
                    openFileIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    openFileIntent.setDataAndType(uri, "application/pdf");
                    break;
                case 5:
                    openFileIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    openFileIntent.setDataAndType(uri, "image/*");
                    break;
            }

            // A type with no case here leaves the intent without data or type before launch.
            startActivity(openFileIntent);
        }

    }

    /**
     * Matching is case-sensitive and by suffix only; ".doc" shares the text type 3.
     */
    private int getFileType(File item) {
        int resIDs = 0;
        String name = item.getName();
        // Extensions are tested before the directory check, so a directory named "a.mp4" still
        // gets type 1.
        if (name.endsWith(".mp4")) {
            resIDs = 1;
        } else if (name.endsWith(".mp3")) {
            resIDs = 2;
        } else if (name.endsWith(".txt") || name.endsWith(".doc")) {
            resIDs = 3;
        } else if (name.endsWith(".pdf")) {
            resIDs = 4;
        } else if (name.endsWith(".png") || name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".gif")) {
            resIDs = 5;
        } else if (item.isDirectory() || name.equals("..")) {
            resIDs = 6;
        }
        return resIDs;
    }

    @Override
    public void onBackPressed() {

        // Above the top folder, Back pops one level and lists the parent again; at the top it
        // closes the screen.
        if (mPositionPath != 0) {
            --mPositionPath;
            // The current path is removed before the index is read, so the parent at mPositionPath
            // is listed.
            mFilePathNames.remove(mFilePathNames.size() - 1);
            File file = new File(mFilePathNames.get(mPositionPath));
            showAllFile(FileUtils.listFilesInDir(file));

        } else {
            super.onBackPressed();
        }

    }

    /**
     * The email result is handled on the email screen; nothing happens here.
     */
    @Override
    public void onSuccessPostEmail(EmailReturnBean datas) {

    }


}
