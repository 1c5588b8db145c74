/*
 * Shows the sub-lessons of one lesson, whose id and name arrive as intent extras, and lets the
 * teacher cache a sub-lesson's zip package on the device. initView sets up the list and the cache
 * folder and calls getList, and the presenter answers through onSuccess or onError. convert marks
 * each row as cached when a folder named id plus version exists under mRootFile. A row's download
 * button starts a FileDownloader task whose listener updates row views kept in activity fields,
 * and completion unzips on an io thread and records the version through LessonDownloadUtils. While
 * mDownloadTask is non-null, download clicks are ignored.
 */
package com.nortaro.aie_teacher.main.category.jiaoxue.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.main.category.jiaoxue.bean.JiaoxueCommonBean;
import com.nortaro.aie_teacher.main.category.jiaoxue.contract.JiaoxueLessonListContract;
import com.nortaro.aie_teacher.main.category.jiaoxue.presenter.JiaoxueLessonListPresenter;
import com.nortaro.aie_teacher.main.greendao.jiaoxue.lesson.LessonDownloadEntity;
import com.nortaro.aie_teacher.main.greendao.jiaoxue.lesson.LessonDownloadUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ZipUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.reflect.TypeToken;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.okdownload.DownloadTask;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.util.OSSUtil;
import com.selmelor.mybase.util.ReloginUtil;
import com.selmelor.mybase.util.ScreenOrientationUtil;
import com.selmelor.mybase.weight.CustomLoadMoreView;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class JiaoxueLessonListActivity extends MyActivity<JiaoxueLessonListPresenter> implements JiaoxueLessonListContract.View, BaseQuickAdapter.OnItemClickListener {
    /**
     * Intent extra key written by action and read back in initView.
     */
    private static final String LESSONID = "lessonid";
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeLayout;
    @BindView(R.id.tvTitle)
    TextView mTvTitle;
    @BindView(R.id.ivRight)
    ImageView mIvRight;
    /**
     * Created and attached in initView; getList delegates to it and results come back through the
     * View callbacks.
     */
    private JiaoxueLessonListPresenter mPresenter;
    private String mLessonId;
    private JiaoxueLessonListAdapter mListAdapter;
    /**
     * These row views belong to the row being downloaded; the adapter assigns them on a download
     * click or on rebinding that row, and they stay null until the first download click.
     */
    private LinearLayout mLlDownload;
    private TextView mTvDownload;
    private ProgressBar mProgressDownloading;
    private TextView mTvDownloading;
    private TextView mTvUpload;
    /**
     * Folder holding downloaded zips and their extracted folders, each named id followed by
     * version; set by initDownloadFile.
     */
    private File mRootFile;
    private boolean mStarted;
    private DownloadTask mTask;
    private final static String LESSONNAME = "lessonname";
    /**
     * Preference key under which the state of the ivRight toggle is kept.
     */
    private final static String LOAD_ONLINE = "load_online";
    @BindView(R.id.tvNeedUpload)
    TextView mTvNeedUpload;
    /**
     * Lesson whose package was last chosen for download; set on a download click and read by
     * convert and by the unzip success toast.
     */
    private JiaoxueCommonBean.DataBean mClassBean;
    private LinearLayout mLlDownloading;//下载的视图
    /**
     * Non-null while a download is running; cleared by the listener's error and completed
     * callbacks, and the download click checks it to allow one download at a time.
     */
    private BaseDownloadTask mDownloadTask;
    private boolean mLoadOnline = false;//是否用在线数据


    /**
     * Opens this screen with the lesson id and name that initView reads back.
     */
    public static void action(Activity activity, String lessonid, String lessonname) {
        Intent intent = new Intent(activity, JiaoxueLessonListActivity.class);
        intent.putExtra(LESSONID, lessonid);
        intent.putExtra(LESSONNAME, lessonname);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_lesson_list;
    }

    /**
     * initDownloadFile runs before getList so mRootFile is set before any row is bound and checked
     * for a cached folder.
     */
    @Override
    public void initView() {

        BarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        BarUtils.setStatusBarLightMode(this, true);

        mLessonId = getIntent().getStringExtra(LESSONID);
        String lessonname = getIntent().getStringExtra(LESSONNAME);
        mPresenter = new JiaoxueLessonListPresenter();
        mPresenter.attachView(this);
        mTvTitle.getPaint().setFakeBoldText(true);
        mTvTitle.setText(lessonname);
        mIvRight.setVisibility(View.GONE);//目前隐藏
        mIvRight.setImageResource(R.drawable.s_on_off);
        // Restores the saved toggle state, defaulting to false when never saved.
        mLoadOnline = SPUtils.getInstance().getBoolean(LOAD_ONLINE, false);
        mIvRight.setSelected(mLoadOnline);
        setSwipeColor(mSwipeLayout);
        // The refresh spinner stays on until hideLoading runs after the presenter answers.
        mSwipeLayout.setRefreshing(true);
        ScreenOrientationUtil.INSTANCE.setOrientation3Line(this, mRecyclerView);
        // The adapter starts with no data; onSuccess fills it.
        mListAdapter = new JiaoxueLessonListAdapter(R.layout.adapter_lesson_item_2, null);
        mListAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mListAdapter.setOnItemClickListener(this);
        mListAdapter.setLoadMoreView(new CustomLoadMoreView());
        mRecyclerView.setAdapter(mListAdapter);
        initDownloadFile();
        getList();
        mSwipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            public void onRefresh() {
                getList();
            }
        });
        // Every load-more request reports the end, so the list is always one page that is reloaded
        // by pull-to-refresh.
        mListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                //没有更多数据了
                mListAdapter.loadMoreEnd(false);
            }
        }, mRecyclerView);//默认没有更多数据
    }

    /**
     * On Android 10 and above the cache folder lives in the app's external Downloads folder, below
     * that in the external cache folder, both with the same sub-path; mkdirs also creates missing
     * parents.
     */
    void initDownloadFile() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            String subDirectory = "/aa/bb/cc/dd/SunDataLesson";
            //获取应用的沙盒目录的下载目录的路径
            mRootFile = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), subDirectory);

        } else {
            //获取应用的下载缓存目录路径
            String subDirectory = "/aa/bb/cc/dd/SunDataLesson";
            File externalCacheDir = getExternalCacheDir();
            mRootFile = new File(externalCacheDir, subDirectory);

        }
        LogUtils.e(mRootFile);
        if (!mRootFile.exists()) mRootFile.mkdirs();
    }

    /**
     * The result returns through onSuccess or onError.
     */
    private void getList() {
        mPresenter.getKetiList(mLessonId);
    }


    /**
     * Opens the details screen, passing the local folder path and true only when that folder
     * exists and a download record is stored for the lesson; otherwise an empty path and false are
     * passed.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        enable(view);
        JiaoxueCommonBean.DataBean classBean = mListAdapter.getData().get(position);
        // Integer.parseInt throws on a non-numeric id.
        List<LessonDownloadEntity> needUploadStatuses = LessonDownloadUtils.getInstance().select(Integer.parseInt(classBean.id));
        boolean t = false;
        String url = "";
        // The folder name is the id string with the version appended, a null version counting as
        // 0: id "12" with version 3 gives "123".
        if (existDownloadFileName(classBean.id + (classBean.versionNumber == null ? 0 : classBean.versionNumber))) {
            if (needUploadStatuses.size() > 0) {
                t = true;
                url = mRootFile.getAbsolutePath() + "/" + classBean.id + (classBean.versionNumber == null ? 0 : classBean.versionNumber);
            }
        }
        JiaoxueLessonDetailsListActivity.action(this, String.valueOf(classBean.id), url, t);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void showLoading() {
        startLoading();
    }

    @Override
    public void hideLoading() {
        // The swipe layout field is null once the view binding has been unbound.
        if (mSwipeLayout != null) mSwipeLayout.setRefreshing(false);
        finishLoading();
    }

    @Override
    public void onError(Throwable e) {
        // The retry view is only shown while isActive is true, and its click hides it and reloads;
        // the toast is shown in either case.
        if (isActive)
            showBadNetworkView(new View.OnClickListener() {
                public void onClick(View v) {
                    hideBadNetworkView();
                    getList();
                }
            });
        toast(getResources().getString(R.string.bad_network));
    }


    @Override
    public void onSuccess(JiaoxueCommonBean ketiBean) {
        // ReloginUtil receives getList as the retry action for the response code.
        ReloginUtil.reLoginWithCode(ketiBean.code, ketiBean.msg, () -> getList());
        if (ketiBean.code == 200) {
            // The data is serialised and parsed back so it ends up as a typed List of DataBean.
            String json= GsonUtils.toJson(ketiBean.data);
            List<JiaoxueCommonBean.DataBean> data =GsonUtils.fromJson(json, new TypeToken<List<JiaoxueCommonBean.DataBean>>() {
            }.getType());
            mListAdapter.setNewData(data);
        }
        // Runs for every response code, so a failed reply with an empty list also shows the
        // no-content view.
        showEmpty();
    }

    private void showEmpty() {
        if (mListAdapter.getData().size() <= 0)
            showNoContentView(getResources().getString(R.string.non3), R.mipmap.no_thing);
    }

    @OnClick({R.id.imageBack, R.id.ivRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageBack:
                finish();
                break;
            case R.id.ivRight:
                // The toast appears only when switching the mode on; the new state is saved at
                // once.
                if (!mLoadOnline) toast("开启缓存模式，会优先使用已缓存的数据");
                mLoadOnline = !mLoadOnline;
                SPUtils.getInstance().put(LOAD_ONLINE, mLoadOnline);
                mIvRight.setSelected(mLoadOnline);
                break;
        }
    }

    /**
     * The task is stored before it starts so the listener's completed callback can cancel and
     * clear it.
     */
    private void isDownloading(String downUrl, String id, int versionCode, final String fileName) {
        mDownloadTask = createDownloadTask(downUrl, id, versionCode, fileName);
        mDownloadTask.start();
    }

    /**
     * Saves to mRootFile/fileName.zip with the lesson id as tag; progress is reported at most 300
     * times, with speed updated every 400 ms. The loading dialog shown here is hidden by pending
     * or error.
     */
    private BaseDownloadTask createDownloadTask(String downUrl, final String id, final int versionNum, final String fileName) {

        showLoading();
        String fileNameCopy = fileName + ".zip";
        String fullFileName = mRootFile.getAbsolutePath() + "/" + fileNameCopy;
        return FileDownloader.getImpl().create(downUrl)
                .setPath(fullFileName)
                .setCallbackProgressTimes(300)
                .setMinIntervalUpdateSpeed(400)
                .setTag(id)
                .setListener(new FileDownloadSampleListener() {
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        super.pending(task, soFarBytes, totalBytes);
                        // pending swaps the row's download button for the progress views.
                        hideLoading();
                        toast("开始缓存");
                        mLlDownload.setVisibility(View.GONE);
                        mLlDownloading.setVisibility(View.VISIBLE);
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        super.progress(task, soFarBytes, totalBytes);
                        // Locale.US keeps the decimal separator a dot so parseDouble can read the
                        // formatted text back.
                        DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
                        mProgressDownloading.setMax(totalBytes);
                        mProgressDownloading.setProgress(soFarBytes);
                        // Example: 512 of 2048 bytes gives 0.25, formatted "0.25", shown as "25%";
                        // a zero total shows "0%".
                        String rounded = df.format(totalBytes > 0 ? (float) soFarBytes / totalBytes : 0f);
                        mTvDownloading.setText(((int) (Double.parseDouble(rounded) * 100)) + "%");
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        super.error(task, e);
                        LogUtils.e(e.toString());
                        hideLoading();
                        // Restores the download button and clears mDownloadTask so another
                        // download can be started.
                        mLlDownloading.setVisibility(View.GONE);
                        mLlDownload.setVisibility(View.VISIBLE);
                        mDownloadTask = null;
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
                        LogUtils.e(task.getTargetFilePath());
                        // These fields belong to the row that shows the lesson being
                        // downloaded.
                        mLlDownload.setSelected(true);
                        mTvDownload.setText("已缓存");
                        mLlDownload.setEnabled(false);
                        mTvUpload.setVisibility(View.GONE);
                        // Extraction runs asynchronously, so the record below is saved and
                        // mDownloadTask cleared before unzipping ends.
                        unzipFile(fileNameCopy);

                        List<LessonDownloadEntity> needUploadStatuses = LessonDownloadUtils.getInstance().select(Integer.valueOf(id));
                        //保存已下载
                        LessonDownloadEntity lessonDownloadEntity = new LessonDownloadEntity();
                        lessonDownloadEntity.setLessonId(Integer.parseInt(id));
                        lessonDownloadEntity.setVersionCode(versionNum);
                        // An existing record for the lesson keeps its id and is updated, so a
                        // lesson has one record rather than one per download.
                        if (needUploadStatuses.size() > 0) {
                            lessonDownloadEntity.setId(needUploadStatuses.get(0).getId());
                            LessonDownloadUtils.getInstance().upload(lessonDownloadEntity);
                        } else
                            LessonDownloadUtils.getInstance().add(lessonDownloadEntity);
                        mDownloadTask.cancel();
                        mDownloadTask = null;
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {
                        super.warn(task);
                    }
                });
    }

    private void unzipFile(String fileNameCopy) {
        // On an io thread, extracts the zip into a folder named without the ".zip" suffix, so
        // "123.zip" goes into "123", and emits the zip file.
        Observable.create(new ObservableOnSubscribe<File>() {
            @Override
            public void subscribe(ObservableEmitter<File> emitter) throws Exception {
                File fileZip = new File(mRootFile, fileNameCopy);
                File fileUnZip = new File(mRootFile, fileNameCopy.substring(0, fileNameCopy.length() - 4));
                fileUnZip.mkdirs();
                try {
                    ZipUtils.unzipFile(fileZip.getAbsolutePath(), fileUnZip.getAbsolutePath());
                    emitter.onNext(fileZip);
                    emitter.onComplete();
                }catch (Exception e){
                    // Removing the extracted folder matters because existDownloadFileName treats
                    // that folder's existence as cached.
                    FileUtils.delete(fileZip);
                    FileUtils.delete(fileUnZip);
                    // 运行在 io 线程，界面更新切回主线程
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            toast("解压的文件出现无法识别文件");
                            mLlDownloading.setVisibility(View.GONE);
                            mLlDownload.setVisibility(View.VISIBLE);
                            mLlDownload.setSelected(false);
                            mLlDownload.setEnabled(true);
                            mTvDownload.setText("缓存课题");
                        }
                    });
                }

            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<File>() {
            @Override
            public void accept(File file) throws Exception {
                // The zip is deleted after extraction; only the folder is kept.
                FileUtils.delete(file);
                toast(mClassBean.name + " -- 缓存完成");
                mLlDownloading.setVisibility(View.GONE);
                mLlDownload.setVisibility(View.VISIBLE);
            }
        });
    }


    /**
     * 检测任务目录下面的下载的文件
     */
    private boolean existDownloadFileName(String fileName) {
        // Scans only the direct children of mRootFile for an exact name match; zip files end in
        // ".zip", so only an extracted folder such as "123" matches "123".
        List<File> files = getFiles();
        for (int i = 0; i < files.size(); i++) {
            File file = files.get(i);
            if (file.getName().equals(fileName)) {
                //找到返回true
                return true;
            }
        }
        return false;
    }


    /**
     * 判断题目是否需要更新
     */
    private boolean uploadKeti(boolean isDownlod, int lessonId, int versionNum) {
        // When a stored record has a lower version than the server's, the old extracted folder is
        // deleted, the notice is shown for 2 seconds and true is returned; otherwise false.
        // Example: lesson 12 stored at version 2 with server version 3 deletes mRootFile/122.
        List<LessonDownloadEntity> needUploadStatuses = LessonDownloadUtils.getInstance().select(lessonId);
        for (int i = 0; i < needUploadStatuses.size(); i++) {
            if (needUploadStatuses.get(i).getLessonId() == lessonId) {
                if (needUploadStatuses.get(i).getVersionCode() < versionNum) {
                    //升级新的  此时判断删除本地课题
                    String path = getFilePath(lessonId + "" + needUploadStatuses.get(i).getVersionCode());
                    FileUtils.delete(path);
                    mTvNeedUpload.setVisibility(View.VISIBLE);
                    // The notice view is rechecked for null because unbind may clear it before the
                    // 2-second delay ends.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (mTvNeedUpload != null)
                                mTvNeedUpload.setVisibility(View.GONE);
                        }
                    }, 2000);
                    return true;
                }
            }
        }
        return false;
    }


    @Override
    public void onResume() {
        super.onResume();
        //   友盟
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * 获取文件下面的目录
     */
    private List<File> getFiles() {
        // Used by existDownloadFileName to list the cache folder's entries.
        return FileUtils.listFilesInDir(mRootFile);
    }

    /**
     * Joins a folder name onto mRootFile, as uploadKeti needs for deletion.
     */
    private String getFilePath(String subDirectory) {
        return mRootFile + "/" + subDirectory;
    }


    /**
     * Binds each lesson row and shares the activity's download state and fields, so its click
     * handler starts downloads for the activity.
     */
    class JiaoxueLessonListAdapter extends BaseQuickAdapter<JiaoxueCommonBean.DataBean, BaseViewHolder> {
        public JiaoxueLessonListAdapter(int layoutResId, List<JiaoxueCommonBean.DataBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, JiaoxueCommonBean.DataBean item) {

            // Visibility and button state are reset on every bind because recycled holders keep
            // the previous lesson's state.
            LinearLayout mLlDownloading = helper.getView(R.id.llDownloading);
            mLlDownloading.setVisibility(View.GONE);
            LinearLayout mLlDownload = helper.getView(R.id.llDownload);
            mLlDownload.setVisibility(View.VISIBLE);
            TextView tvDownload = helper.getView(R.id.tvDownload);
            TextView tvUpload = helper.getView(R.id.tvUpload);
            // Checks the cached folder before uploadKeti, which may delete the folder of an older
            // version.
            boolean t = existDownloadFileName(item.id + "" + (item.versionNumber == null ? 0 : item.versionNumber));//判断是否存在
            // The update tag shows when the server version is newer than the stored one; binding
            // the row may therefore delete the outdated folder.
            tvUpload.setVisibility(
                    uploadKeti(t, Integer.parseInt(item.id), item.versionNumber == null ? 0 : item.versionNumber) ?
                            View.VISIBLE : View.GONE);
            if (t) {
                mLlDownload.setEnabled(false);
                mLlDownload.setSelected(true);
                tvDownload.setText("已缓存");
            } else {
                mLlDownload.setSelected(false);
                tvDownload.setText("缓存课题");
                mLlDownload.setEnabled(true);
            }
            // The lesson being downloaded moves the download views to the row that now shows it,
            // and that row is not recycled for another lesson.
            if (mDownloadTask != null && item.id.equals(mClassBean.id)) {
                helper.setIsRecyclable(false);
                JiaoxueLessonListActivity.this.mLlDownload = mLlDownload;
                mTvDownload = tvDownload;
                JiaoxueLessonListActivity.this.mLlDownloading = mLlDownloading;
                mTvUpload = tvUpload;
                mProgressDownloading = helper.getView(R.id.progressDownloading);
                mTvDownloading = helper.getView(R.id.tvDownloading);
                mLlDownload.setVisibility(View.GONE);
                mLlDownloading.setVisibility(View.VISIBLE);
            }
            helper.setText(R.id.tvTitle, item.name);
            // Lessons without a package get no download button.
            if (TextUtils.isEmpty(item.filePackage))
                mLlDownload.setVisibility(View.GONE);

            SimpleDraweeView ivThumb = helper.getView(R.id.ivThumb);
            ivThumb.setImageURI(OSSUtil.getUrl(item.coverimage));

            // Ignored while a download is running; the clicked lesson is read by the holder's
            // current adapter position.
            helper.getView(R.id.llDownload).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    enable(v);
                    if (mDownloadTask == null) {
                        mClassBean = mListAdapter.getData().get(helper.getAdapterPosition());
                        // Only packages ending in ".zip" or ".ZIP" can be cached, since completion
                        // unzips them.
                        if (!mClassBean.filePackage.endsWith(".zip") && !mClassBean.filePackage.endsWith(".ZIP")) {
                            toast("该课题不支持缓存,请联系工作人员");
                            return;
                        }
                        // The clicked row's views are stored on the activity so the download
                        // listener can update that row, which is therefore not recycled for
                        // another lesson.
                        helper.setIsRecyclable(false);
                        JiaoxueLessonListActivity.this.mLlDownload = helper.getView(R.id.llDownload);
                        mTvDownload = helper.getView(R.id.tvDownload);
                        JiaoxueLessonListActivity.this.mLlDownloading = helper.getView(R.id.llDownloading);
                        mTvUpload = helper.getView(R.id.tvUpload);
                        mProgressDownloading = helper.getView(R.id.progressDownloading);
                        mTvDownloading = helper.getView(R.id.tvDownloading);
                        String suffix = mClassBean.filePackage;
                        // Same naming as the cache check, for example "123", which becomes
                        // "123.zip" and extracts to folder "123".
                        String fileName = mClassBean.id + "" + (mClassBean.versionNumber == null ? 0 : mClassBean.versionNumber);
                        String downUrl = OSSUtil.getUrl(mClassBean.filePackage);
                        isDownloading(downUrl, mClassBean.id + "",
                                mClassBean.versionNumber == null ? 0 : mClassBean.versionNumber, fileName);
                    }
                }
            });
        }
    }

}
