/*
 * Shows a paged two-column grid of drawing templates for one category and opens a chosen template
 * in the editor. initView reads the category id from the intent and asks DrawPresenter for page 1
 * of modelList. onSuccessModelList and onError then drive the adapter's load-more state while the
 * shared page counter moves forward or back. Tapping a cell downloads that item's SVG into the
 * injected image directory, creates a project under the same generated name, saves the file as its
 * page on an IO thread, then opens EditActivity with the project id and the item's audio URL.
 * Injection in initView must come before any click.
 */
package com.nortaro.aie_teacher.draw.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.data.PigmentProject;
import com.nortaro.aie_teacher.data.ProjectDatastore;
import com.nortaro.aie_teacher.draw.bean.DrawClassListBean;
import com.nortaro.aie_teacher.draw.bean.DrawListAllTypeBean;
import com.nortaro.aie_teacher.draw.bean.ModelListBean;
import com.nortaro.aie_teacher.draw.contract.DrawContract;
import com.nortaro.aie_teacher.draw.presenter.DrawPresenter;
import com.nortaro.aie_teacher.huihua.features.editor.EditActivity;
import com.nortaro.aie_teacher.huihua.util.AppUtils;
import com.nortaro.aie_teacher.huihua.weight.ProgressDialog;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.DownloadListener1;
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.util.OSSUtil;
import com.selmelor.mybase.weight.CustomLoadMoreView2;

import java.io.File;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class DrawEntrance2Activity extends MyActivity<DrawPresenter> implements DrawContract.View {
    Context context;

    /**
     * Category id from the intent extra "id", 0 when absent, sent to the server as a string.
     */
    int id = 0;
    /**
     * Current modelList page, 1-based; it is raised before each load-more request and lowered
     * again by onError.
     */
    int page = 1;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.imageBack)
    ImageView imageBack;
    PaintAllAdapter adapter;
    private AlertDialog loadingDialog;
    /**
     * Holds only the most recently enqueued download.
     */
    DownloadTask mTask;
    DrawPresenter presenter;
    File mRootFile;
    @Inject
    @Named("images")
    File imageFileDir;
    @Inject
    public ProjectDatastore projectDatastore;
    @Inject
    @Named("project_exports")
    File projectExportDir;
    @Inject
    SharedPreferences sharedPreferences;
    /**
     * Name of the last project created; the map step sets it before the main-thread subscriber
     * reads it for navigation.
     */
    String projectId;

    /**
     * Starts this screen for the given category id, which initView reads back with 0 as its
     * default.
     */
    public static void action(Context context, int id) {
        context.startActivity(new Intent(context, DrawEntrance2Activity.class).putExtra("id", id));
    }

    @Override
    public int getLayoutId() {
        return R.layout.draw_emntrance;
    }

    @Override
    public void initView() {
        // Injection fills imageFileDir, projectDatastore, projectExportDir and sharedPreferences;
        // the click handler below relies on the first two.
        AppUtils.getAppComponent().inject(this);
        setStatusBarBlue();
        mRootFile = new File(PathUtils.getExternalStoragePath(), "shareinfo");
        if (!mRootFile.exists()) {
            mRootFile.mkdirs();
        }
        id = getIntent().getIntExtra("id", 0);
        imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        presenter = new DrawPresenter();
        presenter.attachView(this);
        rvList.setLayoutManager(new GridLayoutManager(context, 2));
        adapter = new PaintAllAdapter(null);
        rvList.setAdapter(adapter);
        rvList.setHasFixedSize(true);
        adapter.setLoadMoreView(new CustomLoadMoreView2());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                ModelListBean.RowsBean listBean = (ModelListBean.RowsBean) baseAdapter.getData().get(position);
                showDownloading();
                // The name joins the item id and the current millisecond time, so id 42 at time
                // 1234 gives "421234". The same string is used for the file and the project, so
                // repeated taps on one item make separate files and projects.
                String imageName = "" + listBean.id + System.currentTimeMillis();
                // Points at the place the download will write to (same directory and file name),
                // so taskEnd can check its length.
                File file = new File(imageFileDir, imageName + ".svg");
                // The task reports progress at most every 16 ms, which the empty progress handler
                // ignores. setPassIfAlreadyCompleted(false) makes it download again even if an
                // earlier completed task for the same URL and file is on record.
                mTask = new DownloadTask.Builder(OSSUtil.getUrl(listBean.svg), imageFileDir)
                        .setFilename(imageName + ".svg")
                        .setMinIntervalMillisCallbackProcess(16)
                        .setPassIfAlreadyCompleted(false).build();
                mTask.enqueue(new DownloadListener1() {
                    @Override
                    public void taskStart(DownloadTask task, Listener1Assist.Listener1Model model) {

                    }

                    @Override
                    public void retry(DownloadTask task, ResumeFailedCause cause) {

                    }

                    @Override
                    public void connected(DownloadTask task, int blockCount, long currentOffset, long totalLength) {

                    }

                    @Override
                    public void progress(DownloadTask task, long currentOffset, long totalLength) {

                    }

                    @Override
                    public void taskEnd(DownloadTask task, EndCause cause, Exception realCause, Listener1Assist.Listener1Model model) {
                        // okdownload can end a download that wrote every byte with ERROR: only a missing or empty file fails
                        if (cause != EndCause.COMPLETED && file.length() == 0) {
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                            toast(getString(R.string.error_downloading_page));
                            return;
                        }
                        // subscribeOn(Schedulers.io()) starts the subscription, and with it this
                        // map step, on an IO thread. observeOn then returns the project to the
                        // main thread for the dialog and navigation.
                        projectDatastore.createProject(imageName)
                                .map(new Func1<PigmentProject, PigmentProject>() {
                                    @Override
                                    public PigmentProject call(PigmentProject project) {
                                        projectId = imageName;
                                        // savePage receives the downloaded SVG before save runs,
                                        // so the stored project includes the page.
                                        project.savePage(file);
                                        project.save();
                                        return project;
                                    }
                                })
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Action1<PigmentProject>() {
                                    @Override
                                    public void call(PigmentProject project) {
                                        if (loadingDialog != null) {
                                            loadingDialog.dismiss();
                                        }
                                        // projectId now equals imageName, set in the map step; the
                                        // item's audioUrl is handed to the editor along with it.
                                        EditActivity.navigate(DrawEntrance2Activity.this, projectId, listBean.audioUrl);
                                    }
                                }, new Action1<Throwable>() {
                                    @Override
                                    public void call(Throwable throwable) {
                                        // An error while creating or saving the project shows the
                                        // same message as a failed download.
                                        if (loadingDialog != null) {
                                            loadingDialog.dismiss();
                                        }
                                        toast(getString(R.string.error_downloading_page));
                                    }
                                });
                    }
                });
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page rises before the request; onError lowers it again, so the next load-more
                // asks for the same page.
                page++;
                // Same page size (10) and isShareInfo flag ("1") as the first request in initView.
                presenter.modelList(id + "", page, 10, "1");
            }
        }, rvList);
        // First request: page is still 1 here, so onSuccessModelList replaces the adapter's data
        // instead of appending.
        presenter.modelList(id + "", page, 10, "1");
    }

    private void showDownloading() {
        // Each call builds a new dialog and stores it in loadingDialog; the download and project
        // callbacks dismiss whichever dialog was stored last.
        loadingDialog = new ProgressDialog.Builder(this, 0, 2)
                .setMessage(R.string.message_downloading)
                .show();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccessDrawClassList(DrawClassListBean bean) {

    }

    @Override
    public void onSuccessListAllType(DrawListAllTypeBean bean) {

    }

    @Override
    public void onSuccessModelList(ModelListBean bean) {
        // Page 1 replaces the list and later pages append. A page with no rows calls
        // loadMoreEnd(true) to end load-more, and a null rows list leaves the adapter untouched.
        if (bean.rows != null) {
            if (bean.rows.size() > 0) {
                if (page == 1) {
                    adapter.setNewData(bean.rows);
                } else {
                    adapter.addData(bean.rows);
                }
                adapter.loadMoreComplete();
            } else {
                adapter.loadMoreEnd(true);
            }

        }
    }

    @Override
    public void onError(Throwable e) {
        // Undoes the increment from onLoadMoreRequested so a retry asks for the same page. If
        // loading page 3 fails, page goes back to 2 and the next load-more asks for 3 again; on
        // page 1 it stays at 1.
        if (page > 1) {
            page--;
        }
        adapter.loadMoreFail();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public class PaintAllAdapter extends BaseQuickAdapter<ModelListBean.RowsBean, BaseViewHolder> {
        public PaintAllAdapter(List<ModelListBean.RowsBean> data) {
            super(R.layout.draw_paint_all_container, data);
        }


        @Override
        protected void convert(BaseViewHolder helper, ModelListBean.RowsBean item) {
            // Each cell is square: half the screen width minus 14 dp, rounded by adding 0.5 before
            // truncation. On a 1080 px screen at 3x density that is 540 - 42 = 498 px.
            int size = (int) (ScreenUtils.getScreenWidth() / 2 - SizeUtils.dp2px(14) + 0.5f);
            ViewGroup.LayoutParams lp = helper.getView(R.id.iv_item).getLayoutParams();
            lp.width = size;
            lp.height = size;
            helper.getView(R.id.iv_item).setLayoutParams(lp);
            SimpleDraweeView image = (SimpleDraweeView) helper.getView(R.id.iv_item);
            // Loads the thumbnail from the URL OSSUtil builds from the item's smailimg field.
            image.setImageURI(OSSUtil.getUrl(item.smailimg));
        }
    }

}
