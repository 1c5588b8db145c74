/*
 * Shows a paged list of fonts for the classify id passed in at creation. A tap either applies a
 * font already stored on the device, or fetches that font's download address and downloads it.
 * initView binds the list and calls getData, which loads pages on the RxJava io scheduler and
 * hands results back on the main thread; a tap goes through onItemClick, getUrl, initTask and
 * createDownloadTask. The tapped row, its progress bar and its download icon are kept in fields so
 * the download listener can update that row and post the chosen font when the file arrives. All
 * network subscriptions share mDisposables, which onDestroyView clears.
 */
package com.selmelor.calligraphy.workbook.frag;

import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.selmelor.calligraphy.R;
import com.selmelor.calligraphy.R2;
import com.selmelor.calligraphy.workbook.bean.ZitiListBean;
import com.selmelor.calligraphy.workbook.bean.ZitiUrlBean;
import com.selmelor.calligraphy.workbook.net.RetrofitClient;
import com.selmelor.mybase.util.FontUtil;
import com.selmelor.calligraphy.workbook.weight.CircleProgressBar;
import com.selmelor.mybase.MyFragment;
import com.selmelor.mybase.bean.EventChange;
import com.selmelor.mybase.util.LoadMoreUtil;
import com.selmelor.mybase.util.NumberUtil;
import com.selmelor.mybase.util.OSSUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ZitiFragment extends MyFragment implements BaseQuickAdapter.OnItemClickListener {
    private static final String ZITI_ID = "ziti_id";
    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.refreshLayout)
    SwipeRefreshLayout mRefreshLayout;
    private ZitiListAdapter mListAdapter;
    /**
     * Next page to request; a value of 1 means the response replaces the list rather than being
     * appended to it.
     */
    private int mPage = 1;
    private boolean mHadMore = false;
    /**
     * Page size sent with each list request; LoadMoreUtil.hadMore gets the same value, so changing
     * it also changes how that call judges whether more pages remain.
     */
    private Integer mPageSize = 15;
    private String mZitiId;
    private File mParentFile;
    /**
     * Non-null once a download has been created; onItemClick checks it, with its tag, to refuse a
     * second download.
     */
    private BaseDownloadTask mDownloadTask;
    private ZitiListBean.RowsBean mByClassBean;
    private CircleProgressBar mProgressBar;
    private ImageView mIvDown;
    private String mFontID;

    private final CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * Stores the id in the arguments Bundle so initView can read it back, including after the
     * fragment is recreated from saved state.
     */
    public static ZitiFragment instance(String id) {
        Bundle args = new Bundle();
        args.putString(ZITI_ID, id);
        ZitiFragment fragment = new ZitiFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ai_frag_ziti_ai;
    }

    @Override
    public void initView() {
        mZitiId = getArguments().getString(ZITI_ID);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Starts with no rows; the first getData response fills it.
        mListAdapter = new ZitiListAdapter(R.layout.ai_adapter_ziti_item, null);
        mListAdapter.setOnItemClickListener(this);
        mListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getData();
            }
        }, mRecyclerView);
        mRecyclerView.setAdapter(mListAdapter);
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes the next response go through setNewData, so a refresh
                // replaces the rows instead of appending to them.
                mPage = 1;
                getData();
            }
        });
        getData();
    }

    private void getData() {
        showLoading();
        // Every list request sends "0" as the type query parameter, along with the classify id and
        // the current page.
        mDisposables.add(RetrofitClient.getInstance().getApi().fontList(mZitiId, "0", mPage, mPageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ZitiListBean>() {
                    @Override
                    public void accept(ZitiListBean bean) throws Exception {
                        hideLoading();
                        if (bean.code == 200) {
                            if (bean.rows != null) {
                                // Worked out before mPage is advanced, so it judges the page just
                                // received.
                                mHadMore = LoadMoreUtil.hadMore(bean.total, mPage, mPageSize);
                                if (mPage == 1) {
                                    mListAdapter.setNewData(bean.rows);
                                } else {
                                    mListAdapter.addData(bean.rows);
                                }
                                // mPage only advances when more rows remain, so after page 1 the
                                // next load-more request asks for page 2; loadMoreEnd(true) stops
                                // further load-more calls.
                                if (mHadMore) {
                                    mPage++;
                                    mListAdapter.loadMoreComplete();
                                } else {
                                    mListAdapter.loadMoreEnd(true);
                                }
                            }
                        }
                        // Runs for any response, including a non-200 code or null rows, so a list
                        // that is still empty always ends on the no-content view.
                        if (mListAdapter.getData().size() <= 0) {
                            showNoContentView(getResources().getString(R.string.non), R.mipmap.no_thing);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        hideLoading();
                        showBadNetworkView(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Retry restarts from the first page, so its response replaces
                                // whatever rows are shown.
                                mPage = 1;
                                getData();
                            }
                        });
                    }
                }));
    }

    private void getUrl(String fontId) {
        showLoading();
        mDisposables.add(RetrofitClient.getInstance().getApi().fontInfo(fontId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ZitiUrlBean>() {
                    @Override
                    public void accept(ZitiUrlBean bean) throws Exception {
                        hideLoading();
                        if (bean.data != null) {
                            // An empty url ends the attempt silently: loading is already hidden
                            // and no task is created.
                            if (TextUtils.isEmpty(bean.data.url)) {
                                return;
                            }
                            ZitiUrlBean.DataBean data = bean.data;
                            // The file is named after data.id, the id returned by the server,
                            // while completed() saves mFontID, the id that was tapped.
                            initTask(OSSUtil.getUrl(data.url), data.id);
                        } else {
                            toast("code = " + bean.code);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        hideLoading();
                        toast("获取失败");
                    }
                }));
    }

    @Override
    public void onItemClick(BaseQuickAdapter a, View view, int p) {
        // Every task made by createDownloadTask carries the font id as its tag, so once any
        // download has been created further taps are refused until error() sets mDownloadTask back
        // to null.
        if (mDownloadTask != null && mDownloadTask.getTag() != null) {
            toast("正在下载...");
            return;
        }
        mByClassBean = mListAdapter.getData().get(p);
        // The row's progress bar and icon are held so the download callbacks update the row that
        // was tapped.
        mProgressBar = view.findViewById(R.id.circleProgressBar);
        mIvDown = view.findViewById(R.id.ivDown);

        // A font already present is applied at once: its id is saved under font_save_name,
        // EventChange(2, name) and the Integer 1234 are posted on the default EventBus, and the
        // activity closes.
        if (FontUtil.fontExist(getActivity(), mByClassBean.id)) {
            SPUtils.getInstance().put("font_save_name", mByClassBean.id);
            EventBus.getDefault().post(new EventChange(2, mByClassBean.name));
            EventBus.getDefault().post(1234);
            getActivity().finish();
        } else {
            // Kept so completed() can save this id once the file arrives.
            mFontID = mByClassBean.id;
            getUrl(mByClassBean.id);
        }

    }

    private void initTask(String url, String fontId) {
        // Above API 28 the file goes to the app's own external Downloads directory; on older
        // versions it goes under the external storage root. Both use a SunFont subfolder.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            mParentFile = new File(getActivity().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "/SunFont");
        } else {
            mParentFile = new File(PathUtils.getExternalStoragePath(), "/SunFont");
        }
        // The font id serves as both the tag and the file name, so an id of 12 is saved as 12.ttf.
        mDownloadTask = createDownloadTask(fontId, url, fontId + ".ttf");
        mDownloadTask.start();
    }

    private BaseDownloadTask createDownloadTask(String tag, String url, String fileName) {
        // The loading state shown here is hidden in pending() once the download is queued.
        showLoading();
        String path = mParentFile.getAbsolutePath() + "/" + fileName;
        return FileDownloader.getImpl()
                .create(url)
                .setPath(path)
                .setCallbackProgressTimes(300)
                .setMinIntervalUpdateSpeed(400)
                .setTag(tag)
                .setListener(new FileDownloadSampleListener() {

                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        super.pending(task, soFarBytes, totalBytes);
                        hideLoading();
                        // Swaps the row's download icon for the progress bar until completed()
                        // swaps them back.
                        mIvDown.setVisibility(View.GONE);
                        mProgressBar.setVisibility(View.VISIBLE);
                        toast("开始获取资源");

                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        super.progress(task, soFarBytes, totalBytes);
                        // Float division gives a fraction from 0 to 1. If NumberUtil.double2Double
                        // returns 0.25, the bar gets a sweep of 90 out of 360 and the label reads
                        // 25%.
                        float progress = soFarBytes / (float) totalBytes;
                        LogUtils.e(soFarBytes);
                        mProgressBar.update((int) (NumberUtil.double2Double(progress) * 360),
                                (int) (NumberUtil.double2Double(progress) * 100) + "%");

                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        super.error(task, e);
                        LogUtils.e(e.toString());
                        // allow a new download after a failed one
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
                        toast("下载完成");
                        // Saves the tapped id under the same key the already-downloaded path uses,
                        // then posts EventChange; unlike that path, it does not post 1234.
                        SPUtils.getInstance().put("font_save_name", mFontID);
                        mProgressBar.setVisibility(View.GONE);
                        mIvDown.setVisibility(View.VISIBLE);
                        EventBus.getDefault().post(new EventChange(2, mByClassBean.name));
                        // The fragment may be detached by the time the download ends, in which
                        // case finishing is skipped.
                        if (getActivity() != null) getActivity().finish();
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {
                        super.warn(task);

                    }
                });
    }


    /**
     * Binds one font row: the title, a thumbnail loaded through OSSUtil.getUrl, a capped count
     * label, and a VIP badge that is always hidden.
     */
    class ZitiListAdapter extends BaseQuickAdapter<ZitiListBean.RowsBean, BaseViewHolder> {


        public ZitiListAdapter(int layoutResId, List<ZitiListBean.RowsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ZitiListBean.RowsBean item) {
            // The count is capped for display: null or anything above 999 shows 999+, so "1200"
            // shows 999+ while "35" shows 35.
            String sum;
            if (item.sum == null) {
                sum = "999+";
            } else {
                if (Integer.parseInt(item.sum) <= 999) {
                    sum = String.valueOf(item.sum);
                } else {
                    sum = "999+";
                }
            }
            // A count of exactly "0" hides the label; 999+ never does.
            helper.getView(R.id.tvSum).setVisibility(sum.equals("0") ? View.GONE : View.VISIBLE);
            SimpleDraweeView picture = helper.getView(R.id.ivThumb);
            helper.setText(R.id.tvTitle, item.name)
                    .setText(R.id.tvSum, sum + " 视频");
            picture.setImageURI(OSSUtil.getUrl(item.image));
            helper.getView(R.id.ivVip).setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        // clear() disposes pending requests so their callbacks do not touch views after those
        // views are gone, and it leaves the composite reusable if the view is created again.
        mDisposables.clear();
        super.onDestroyView();
    }

    @Override
    public void showLoading() {
        startLoading();
    }

    @Override
    public void hideLoading() {
        // Also stops the pull-to-refresh spinner, so every response or error ends any refresh in
        // progress; the null check covers calls made while the layout is not bound.
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(false);
        }
        finishLoading();
    }

    @Override
    public void onError(Throwable e) {
        toast(e.getMessage());
    }
}
