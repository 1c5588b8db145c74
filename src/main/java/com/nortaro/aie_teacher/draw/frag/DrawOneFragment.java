/*
 * Lists drawing items for one tab in a paged grid and opens the one tapped. The tabId argument
 * picks the mode. "-1" lists drawing classes in adapter2 and opens DrawEntrance2Activity on tap.
 * Any other id lists that class's models in adapter; a tap downloads the model's SVG, saves it as
 * a new project and opens the editor. In both modes getData asks the presenter for the current
 * page, and the matching success callback adds rows and advances page only while fewer rows are
 * loaded than the server's total.
 */
package com.nortaro.aie_teacher.draw.frag;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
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
import com.nortaro.aie_teacher.draw.ui.DrawEntrance2Activity;
import com.nortaro.aie_teacher.huihua.features.editor.EditActivity;
import com.nortaro.aie_teacher.huihua.util.AppUtils;
import com.nortaro.aie_teacher.huihua.weight.ProgressDialog;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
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
import com.selmelor.mybase.MyFragment;
import com.selmelor.mybase.util.OSSUtil;
import com.selmelor.mybase.util.ScreenOrientationUtil;
import com.selmelor.mybase.weight.CustomLoadMoreView2;

import java.io.File;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class DrawOneFragment extends MyFragment<DrawPresenter> implements DrawContract.View {


    @BindView(R.id.rv_list)
    RecyclerView rvList;
    Context context;
    DrawPresenter presenter;

    /**
     * Read from the arguments in initView. "-1" selects class mode; anything else is passed to
     * modelList as the class id. It is compared with equals, so it must be non-null.
     */
    String tabId;

    /**
     * Next page to request, starting at 1. Only the success callbacks advance it, so after a
     * failed request load-more asks for the same page again. Page 1 replaces the list and later
     * pages append to it.
     */
    int page = 1;
    private int pageNum = 1;
    /**
     * Rows per model request; the class request sends only a page number.
     */
    private int pageSize = 16;

    /**
     * Only one of these adapters is created, chosen by tabId, and the other stays null, which is
     * why onError checks both.
     */
    PaintAllAdapter adapter;
    PaintAllAdapter2 adapter2;

    @SuppressWarnings("NullableProblems")
    @NonNull
    @Inject
    public ProjectDatastore projectDatastore;

    @SuppressWarnings("NullableProblems")
    @Inject
    @Named("project_exports")
    File projectExportDir;

    @SuppressWarnings("NullableProblems")
    @Inject
    @Named("images")
    File imageFileDir;

    @SuppressWarnings("NullableProblems")
    @NonNull
    @Inject
    SharedPreferences sharedPreferences;
    Activity activity;


    File mRootFile;

    /**
     * Holds the latest download; each tap replaces it.
     */
    DownloadTask mTask;


    /**
     * Passes the class id through the arguments Bundle, which Android keeps when it re-creates the
     * fragment.
     */
    public static Fragment instance(String classid) {
        Bundle args = new Bundle();
        args.putString("tabId", classid);
        DrawOneFragment fragment = new DrawOneFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_draw_one;
    }

    @Override
    public void initView() {
        // Fills projectDatastore, imageFileDir and the other injected fields. This must happen
        // before a tap builds file paths or creates a project.
        AppUtils.getAppComponent().inject(this);


        context = getContext();
        activity = getActivity();
        presenter = new DrawPresenter();
        // Registers this fragment as the view that receives the presenter's success and error
        // callbacks.
        presenter.attachView(this);


        // Needs the arguments set by instance(); getArguments() is dereferenced without a null
        // check.
        tabId = getArguments().getString("tabId");
        getData();
        // Applies the orientation utility's layout to rvList. PaintAllAdapter sizes its cells from
        // the same utility's getOrientation4Line value.
        ScreenOrientationUtil.INSTANCE.setOrientation4Line(context, rvList);

        if (!tabId.equals("-1")) {

            adapter = new PaintAllAdapter(null);
            rvList.setAdapter(adapter);
            rvList.setHasFixedSize(true);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // This adapter holds ModelListBean rows, so the cast matches the list type.
                    ModelListBean.RowsBean photoModel = (ModelListBean.RowsBean) adapter.getData().get(position);

                    // The dialog stays up until taskEnd or the project pipeline dismisses it.
                    showDownloading();
                    // Uses the same directory and name as the download below, so the length check
                    // and savePage read the file just downloaded.
                    File file = new File(imageFileDir, photoModel.id + ".svg");
                    // The project is created under the same model id, so the editor opens the
                    // project made here.
                    String projectName = String.valueOf(photoModel.id);

                    // Builds the URL from the model's svg path with OSSUtil. Progress callbacks
                    // come at most once every 16 ms. Passing false to setPassIfAlreadyCompleted
                    // makes the file download again even when a completed copy exists.
                    mTask = new DownloadTask.Builder(OSSUtil.getUrl(photoModel.svg), imageFileDir)
                            .setFilename(photoModel.id + ".svg")
                            .setMinIntervalMillisCallbackProcess(16)
                            .setPassIfAlreadyCompleted(false)
                            .build();
                    mTask.enqueue(new DownloadListener1() {
                        // Only taskEnd acts; start, retry, connect and progress are ignored.
                        @Override
                        public void taskStart(@NonNull DownloadTask task, @NonNull Listener1Assist.Listener1Model model) {
                        }

                        @Override
                        public void retry(@NonNull DownloadTask task, @NonNull ResumeFailedCause cause) {
                        }

                        @Override
                        public void connected(@NonNull DownloadTask task, int blockCount, long currentOffset, long totalLength) {
                        }

                        @Override
                        public void progress(@NonNull DownloadTask task, long currentOffset, long totalLength) {
                        }

                        @Override
                        public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause, @NonNull Listener1Assist.Listener1Model model) {
                            // okdownload can end a download that wrote every byte with ERROR: only a missing or empty file fails
                            if (cause != EndCause.COMPLETED && file.length() == 0) {
                                // Dismisses the dialog before returning so it does not stay on
                                // screen after a failed download.
                                if (loadingDialog != null) loadingDialog.dismiss();
                                LogUtils.e(cause, realCause);
                                ToastUtils.showShort(R.string.error_downloading_page);
                                return;
                            }


                            // Creating the project, saving the page and saving the project run on
                            // the io scheduler. The result comes back on the main thread, where
                            // the dialog is dismissed and the editor opened.
                            projectDatastore.createProject(String.valueOf(photoModel.id))
                                    .map(new Func1<PigmentProject, PigmentProject>() {
                                        @Override
                                        public PigmentProject call(PigmentProject project) {
                                            // Stores the downloaded SVG as the project's page
                                            // before save writes the project. An exception here
                                            // goes to the error action below.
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
                                            if (loadingDialog != null) loadingDialog.dismiss();
                                            // The editor gets the project name and the model's
                                            // audioUrl.
                                            EditActivity.navigate(activity, projectName, photoModel.audioUrl);
                                        }
                                    }, new Action1<Throwable>() {
                                        @Override
                                        public void call(Throwable throwable) {
                                            // Any failure while creating or saving the project
                                            // ends here, with the same toast as a failed download.
                                            if (loadingDialog != null) loadingDialog.dismiss();
                                            LogUtils.e(getResources().getString(R.string.bad_network));
                                            ToastUtils.showShort(R.string.error_downloading_page);
                                        }
                                    });

                        }
                    });
                }
            });


            adapter.setLoadMoreView(new CustomLoadMoreView2()); //加载更多布局
            adapter.setEnableLoadMore(true);
            // Load-more requests whatever page the last success left, for example page 2 after a
            // first page that loaded fewer rows than total.
            adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    getData();
                }
            }, rvList);
        } else {
            adapter2 = new PaintAllAdapter2(null);
            rvList.setAdapter(adapter2);
            rvList.setHasFixedSize(true);
            adapter2.setEnableLoadMore(true);
            adapter2.setLoadMoreView(new CustomLoadMoreView2()); //加载更多布局
            adapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    DrawClassListBean.RowsBean bean = (DrawClassListBean.RowsBean) adapter.getData().get(position);
                    // Integer.parseInt throws NumberFormatException if the class id is not
                    // numeric.
                    DrawEntrance2Activity.action(context, Integer.parseInt(bean.id));
                }
            });
            adapter2.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    getData();
                }
            }, rvList);
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Uses the current page. Model mode sends pageSize and isonline "0"; class mode sends the
     * fixed type 10.
     */
    private void getData() {
        if (!tabId.equals("-1")) {
            presenter.modelList(tabId, page, pageSize, "0");
        } else {
            presenter.drawclassList(10, page);
        }
    }

    private AlertDialog loadingDialog;

    /**
     * Replaces loadingDialog with a new progress dialog, and every dismiss path checks that field
     * for null.
     */
    private void showDownloading() {
        loadingDialog = new ProgressDialog.Builder(mContext, 0, 2)
                .setMessage(R.string.message_downloading).show();
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Switches the load-more footer of whichever adapter exists to its failed state and leaves
     * page unchanged.
     */
    @Override
    public void onError(Throwable throwable) {
        if (adapter != null) adapter.loadMoreFail();
        if (adapter2 != null) adapter2.loadMoreFail();
    }

    @Override
    public void onSuccessModelList(ModelListBean listBean) {

        // An empty page adds nothing, but the total check below still runs. A first page with zero
        // rows and a total of 0 therefore ends paging and shows the empty view.
        if (listBean.rows.size() > 0) {
            if (page == 1) {
                adapter.setNewData(listBean.rows);
            } else {
                adapter.addData(listBean.rows);
            }
        }

        // Compares loaded rows, not pages, with total. With pageSize 16 and total 40: page 1 gives
        // 16 < 40, so page becomes 2; page 2 gives 32, so page becomes 3; page 3 gives 40, and
        // loading ends.
        if (adapter.getData().size() < listBean.total) {
            page = page + 1;
            adapter.loadMoreComplete();
        } else {
            // Passing false keeps the load-more footer visible in its ended state.
            adapter.loadMoreEnd(false);
        }
        // Shows the placeholder when nothing has been loaded after this response.
        if (adapter.getData().size() <= 0) {
            showNoContentView("持续更新中...", R.mipmap.no_thing);
        }
    }

    @Override
    public void onSuccessDrawClassList(DrawClassListBean listBean) {
        // Class rows are added whenever the list is non-null, even if it is empty. The total check
        // then decides paging as in onSuccessModelList.
        if (listBean.rows != null) {
            if (page == 1) {
                adapter2.setNewData(listBean.rows);
            } else {
                adapter2.addData(listBean.rows);
            }
        }

        if (adapter2.getData().size() < listBean.total) {
            page = page + 1;
            adapter2.loadMoreComplete();
        } else {
            adapter2.loadMoreEnd(false);
        }
        if (adapter2.getData().size() <= 0) {
            showNoContentView("持续更新中...", R.mipmap.no_thing);
        }


    }

    @Override
    public void onSuccessListAllType(DrawListAllTypeBean listBean) {

    }


    /**
     * Shows class images in a grid of square cells sized from the screen width on every bind.
     */
    public class PaintAllAdapter2 extends BaseQuickAdapter<DrawClassListBean.RowsBean, BaseViewHolder> {

        public PaintAllAdapter2(List<DrawClassListBean.RowsBean> data) {
            super(R.layout.draw_paint_all_container, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, DrawClassListBean.RowsBean model) {

            // For example, with a 1080 px wide screen and dp2px(14) = 42: 1080 / 2 = 540, and 540
            // - 42 + 0.5 is cast down to 498.
            int width = (int) (ScreenUtils.getScreenWidth() / 2 - SizeUtils.dp2px(14) + 0.5f);
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) holder.getView(R.id.iv_item).getLayoutParams();

            lp.width = width;
            lp.height = width;
            holder.getView(R.id.iv_item).setLayoutParams(lp);
            SimpleDraweeView draweeView = holder.getView(R.id.iv_item);
            // OSSUtil turns the stored classimg path into the URL that Fresco loads.
            draweeView.setImageURI(OSSUtil.getUrl(model.classimg));
        }
    }

    /**
     * Shows model thumbnails in square cells whose column count comes from the orientation
     * utility.
     */
    public class PaintAllAdapter extends BaseQuickAdapter<ModelListBean.RowsBean, BaseViewHolder> {

        public PaintAllAdapter(List<ModelListBean.RowsBean> data) {
            super(R.layout.draw_paint_all_container, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, ModelListBean.RowsBean model) {

            int line = ScreenOrientationUtil.INSTANCE.getOrientation4Line();
            int width = (int) (ScreenUtils.getScreenWidth() / line - SizeUtils.dp2px(14) + 0.5f);

            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) holder.getView(R.id.iv_item).getLayoutParams();

            lp.width = width;
            lp.height = width;
            holder.getView(R.id.iv_item).setLayoutParams(lp);
            SimpleDraweeView draweeView = holder.getView(R.id.iv_item);
            // Loads the smailimg thumbnail, not the svg that a tap downloads.
            draweeView.setImageURI(OSSUtil.getUrl(model.smailimg));
        }
    }


}
