/*
 * Shows one classification's paint models in a paged list and, on a tap, either downloads the
 * item's SVG and opens it in the editor as a new project, or opens a detail screen when the item
 * has no SVG. initView injects dependencies, registers for events, sets up the adapter and calls
 * request for page 1. Each later load-more calls request again with mPage, which moves forward
 * only while more pages remain. A download is written to imageFileDir on a worker thread, then
 * turned into a saved PigmentProject off the main thread before EditActivity is started. Event bus
 * messages update the tapped row's thumbnail and close the download dialog, and onDestroy
 * unregisters and cancels both subscription containers.
 */
package com.nortaro.aie_teacher.huihua.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.data.PigmentProject;
import com.nortaro.aie_teacher.data.ProjectDatastore;
import com.nortaro.aie_teacher.huihua.adapter.PaintItemAdapter;
import com.nortaro.aie_teacher.huihua.bean.DownloadedPage;
import com.nortaro.aie_teacher.huihua.bean.EventChangeBean;
import com.nortaro.aie_teacher.huihua.bean.FinishLoadingEvent;
import com.nortaro.aie_teacher.huihua.bean.PageBean;
import com.nortaro.aie_teacher.huihua.bean.PaintModelListBean;
import com.nortaro.aie_teacher.huihua.features.editor.EditActivity;
import com.nortaro.aie_teacher.huihua.util.AppUtils;
import com.nortaro.aie_teacher.huihua.util.DownloadService;
import com.nortaro.aie_teacher.huihua.weight.ProgressDialog;
import com.nortaro.aie_teacher.network.api.RetrofitClient2;
import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.util.FileUtils;
import com.selmelor.mybase.util.HttpCallBack;
import com.selmelor.mybase.util.OSSUtil;
import com.selmelor.mybase.util.ScreenOrientationUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.subscriptions.CompositeSubscription;

public class PaintItemActivity extends MyActivity implements BaseQuickAdapter.OnItemClickListener  {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private Context context;
    private PaintItemAdapter mItemAdapter;

    @Inject
    public ProjectDatastore projectDatastore;
    @Inject
    SharedPreferences sharedPreferences;

    /**
     * Two containers are needed because two Rx libraries are used: subscriptions holds the
     * project-creation chain built with rx.Observable, disposables holds the list requests built
     * with io.reactivex; onDestroy releases both.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Downloaded SVGs are written here, one file per item id.
     */
    @Inject
    @Named("images")
    File imageFileDir;
    @Inject
    @Named("project_exports")
    File projectExportDir;

    private AlertDialog loadingDialog;

    /**
     * Holds the most recent finished download; each new download replaces it.
     */
    DownloadedPage downloadedPage;

    /**
     * Read from the launching intent and sent unchanged with every list request.
     */
    private String classification;
    /**
     * One-based page number sent as the page query; it only moves forward after a response that
     * still has more pages.
     */
    private int mPage = 1;
    private boolean mHadMore = false;
    /**
     * 每页显示条数
     */
    public String pageSize = "10";

    @Override
    public int getLayoutId() {
        return R.layout.activity_paint_item;
    }

    @Override
    public void initView() {
        // Must run before anything reads projectDatastore or imageFileDir, since those fields are
        // null until injected.
        AppUtils.getAppComponent().inject(this);
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.setStatusBarColor(this,0xFFFFFFFF);
        // The guard keeps a second initView from registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        context = this;
        classification = getIntent().getStringExtra("classification");
        ScreenOrientationUtil.INSTANCE.setOrientation4Line(context,recyclerView);
        recyclerView.setHasFixedSize(true);
        // The adapter starts with no data and is filled by the first response.
        mItemAdapter = new PaintItemAdapter(null);
        mItemAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(mItemAdapter);
        recyclerView.setNestedScrollingEnabled(false);
        request();

        // Load-more reuses request; the page to fetch was already advanced by the previous
        // successful response.
        mItemAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                request();
            }
        },recyclerView);
    }

    /**
     * Fetches page mPage of the current classification with pageSize rows, on the io scheduler,
     * and handles the result on the main thread.
     */
    public void request() {
        startLoading();
        disposables.add(RetrofitClient2.getInstance().getApi().modellist(classification,pageSize,mPage+"")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PaintModelListBean>() {
                    @Override
                    public void accept(PaintModelListBean bean) throws Exception {
                        finishLoading();
                        if (bean.rows != null) {
                            // The page number is compared with bean.total: with total 3, pages 1
                            // and 2 each advance mPage, and page 3 gives 3 < 3, which is false, so
                            // loading ends.
                            mHadMore = mPage < bean.total;
                            // Page 1 replaces the list so a retry from the error view starts
                            // clean; later pages append.
                            if (mPage==1){
                                mItemAdapter.setNewData(bean.rows);
                            }else {
                                mItemAdapter.addData(bean.rows);
                            }
                            if (mHadMore) {
                                mPage++;
                                mItemAdapter.loadMoreComplete();
                            } else {
                                mItemAdapter.loadMoreEnd(true);
                            }
                            // Reached when even the first page returned no rows, so the
                            // empty-state view is shown instead of a blank list.
                            if (mItemAdapter.getData().size() <= 0) {
                                showNoContentView(getResources().getString(R.string.non), R.mipmap.no_thing);
                            }

                        } else {
                            // A null rows list is handled as a server-side failure: the server
                            // message is shown and the load-more footer is set to failed so the
                            // user can retry.
                            toast(bean.msg);
                            mItemAdapter.loadMoreFail();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        //这里网络连接异常
                        finishLoading();
                        showBadNetworkView(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A network error restarts from page 1 rather than retrying the
                                // page that failed.
                                mPage = 1;
                                request();
                            }
                        });
                    }
                }));
    }

    /**
     * The base class loading hooks are left empty; this screen uses startLoading and finishLoading
     * around each request instead.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * The dialog is kept in a field so download failures and handleFinishLoading can dismiss it
     * later.
     */
    private void showDownloading() {
        loadingDialog = new ProgressDialog.Builder(this, 0, 2).setMessage(R.string.message_downloading).show();
    }

    private ProjectDatastore getProjectDatastore() {
        return projectDatastore;
    }
    /**
     * Remembers the tapped row so onMessageEvent knows which item's thumbnail to replace.
     */
    private int mClickPosition;
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        PaintModelListBean.RowsBean itemBean = mItemAdapter.getData().get(position);
        this.mClickPosition = position;
        // Items with an SVG go through download and project creation; items without one only open
        // a preview by previewimg and id.
        if (!TextUtils.isEmpty(itemBean.svg)) {
            showDownloading();
            String url = itemBean.svg;
            String id = itemBean.id;
            startDownload(new PageBean(id, url));
        }else {
            PaintingDetailsActivity.startAction(this,itemBean.previewimg,itemBean.id);

        }
    }

    private String mUrl="";
    private void startDownload(PageBean page) {

        // The stored SVG path goes through OSSUtil.getUrl before being requested.
        String url = OSSUtil.getUrl(page.getUrl());
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://admin.school-app.example/admin-run/api/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create()) //设置Json转换器
                .build();
        DownloadService retrofitInterface = retrofit.create(DownloadService.class);

        // enqueue runs the request asynchronously and reports back through the callback below.
        retrofitInterface.downloadFile(url).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Retrofit gives a null body for unsuccessful responses, so the dialog is closed
                // and nothing is written.
                if (response.body() == null) {
                    loadingDialog.dismiss();
                    // Retrofit may answer off the main thread, where a toast cannot be made
                    runOnUiThread(() -> Toast.makeText(PaintItemActivity.this, R.string.error_downloading_page, Toast.LENGTH_SHORT).show());
                    return;
                }
                Log.e("vivi",response.message()+"  length  "+response.body().contentLength()+"  type "+response.body().contentType());
                // The file name is the item id plus .svg, so downloading the same item again
                // writes to the same file.
                File file = new File(imageFileDir, page.getId()+".svg");
                // The body stream is copied to disk on a separate thread so the callback thread is
                // not held by file writing.
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        FileUtils.writeFile2Disk(response.body(), file, new HttpCallBack() {
                            @Override
                            public void onLoading(long total, long current) {
                                // Progress callbacks before the last one are ignored; the project
                                // is built only once the byte count written equals the total.
                                if (current==total) {
                                    // The chain is started from the UI thread, and subscribeOn
                                    // moves the project creation itself onto the io scheduler.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            downloadedPage = new DownloadedPage(page.getId(), file);
                                            subscriptions.add(Observable.just(downloadedPage)
                                                    .flatMap(new Func1<DownloadedPage, Observable<PigmentProject>>() {
                                                        @Override
                                                        public Observable<PigmentProject> call(DownloadedPage downloadedPage) {
                                                            String page = downloadedPage.getPage();
                                                            File file = downloadedPage.getFile();
                                                            // The new project receives the downloaded SVG and is
                                                            // saved before it is emitted, so the editor opens an
                                                            // already stored project.
                                                            return getProjectDatastore()
                                                                    .createProject(page) // 创建工程的地方
                                                                    .map(new Func1<PigmentProject, PigmentProject>() {
                                                                        @Override
                                                                        public PigmentProject call(PigmentProject pigmentProject) {
                                                                            pigmentProject.savePage(file);
                                                                            pigmentProject.save();
                                                                            return pigmentProject;
                                                                        }
                                                                    });
                                                        }
                                                    })
                                                    .subscribeOn(rx.schedulers.Schedulers.io())
                                                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                                                    .subscribe(new Action1<PigmentProject>() {
                                                        @Override
                                                        public void call(PigmentProject pigmentProject) {
                                                            // The progress dialog is not dismissed on success;
                                                            // handleFinishLoading closes it when a
                                                            // FinishLoadingEvent arrives.
                                                            EditActivity.navigate(PaintItemActivity.this, pigmentProject.getProjectId(),"");
                                                        }
                                                    }, new Action1<Throwable>() {
                                                        @Override
                                                        public void call(Throwable throwable) {
                                                            // Any failure while creating or saving the project
                                                            // closes the dialog and shows the same download
                                                            // error.
                                                            loadingDialog.dismiss();
                                                            Toast.makeText(PaintItemActivity.this, R.string.error_downloading_page, Toast.LENGTH_SHORT).show();
                                                        }
                                                    }));
                                        }
                                    });

                                }
                            }
                        });
                    }
                }.start();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A transport failure (no connection, timeout) ends the download the same way as
                // an empty body.
                t.printStackTrace();
                loadingDialog.dismiss();
                runOnUiThread(() -> Toast.makeText(PaintItemActivity.this, R.string.error_downloading_page, Toast.LENGTH_SHORT).show());
            }
        });
    }

    /**
     * Replaces the thumbnail URL of the row at mClickPosition with the one carried by the event
     * and redraws the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventChangeBean bean) {
        PaintModelListBean.RowsBean rowsBean = mItemAdapter.getData().get(mClickPosition);
        rowsBean.smailimg = bean.getUrl();
        mItemAdapter.notifyDataSetChanged();
    }

    /**
     * 收到 FinishLoadingEvent 时关闭下载中的对话框
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleFinishLoading(FinishLoadingEvent event) {
        // The dialog exists only after an item with an SVG has been tapped, so an earlier event
        // finds it null.
        if (loadingDialog!=null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the registration in initView; cancelling both containers
        // stops pending callbacks from touching a destroyed activity.
        EventBus.getDefault().unregister(this);
        subscriptions.unsubscribe();
        disposables.dispose();
    }
}
