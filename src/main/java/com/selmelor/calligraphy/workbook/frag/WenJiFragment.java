/*
 * Shows a grid of article entries for one classify id and opens a lesson list when one is tapped.
 * initView reads the arguments stored by instance(), wires the adapter and load-more listener, and
 * makes the first request. getClassifyData replaces or appends rows depending on mPage, and
 * advances the page while loaded rows are fewer than the reported total. Requests live in a
 * CompositeDisposable that is cleared when the view is destroyed.
 */
package com.selmelor.calligraphy.workbook.frag;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.selmelor.calligraphy.R;
import com.selmelor.calligraphy.R2;
import com.selmelor.calligraphy.workbook.bean.ArticleListBean;
import com.selmelor.calligraphy.workbook.net.RetrofitClient;
import com.selmelor.calligraphy.workbook.ui.LessonListActivity;
import com.selmelor.mybase.MyFragment;
import com.selmelor.mybase.util.OSSUtil;
import com.selmelor.mybase.util.ScreenOrientationUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class WenJiFragment extends MyFragment implements BaseQuickAdapter.OnItemClickListener {

    private static final String CLASSIFY_ID = "classify_id";
    private static final String SIGN = "sign";

    private WenjiAdapter mWenjiAdapter;
    private String mClassifyID;
    /**
     * Next page to request; 1 means the response replaces the adapter's data instead of appending
     * to it.
     */
    private int mPage = 1;
    private boolean mHadMore = false;
    /**
     * Sign forwarded to the lesson list; it stays "1" only when the fragment has no arguments.
     */
    private String mSign="1";

    /**
     * Holds in-flight requests so onDestroyView can drop their callbacks before the views are
     * gone.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;


    /**
     * Builds the fragment with its classify id and sign; use this instead of the constructor so
     * initView can read them.
     */
    public static Fragment instance(String classifyId, String sign) {
        WenJiFragment artFragment = new WenJiFragment();
        Bundle bundle = new Bundle();
        bundle.putString(CLASSIFY_ID, classifyId);
        bundle.putString(SIGN, sign);
        artFragment.setArguments(bundle);
        return artFragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.ai_fragment_wenli;
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            mClassifyID = getArguments().getString(CLASSIFY_ID);
            mSign = getArguments().getString(SIGN);
        }

        showLoading();

        mWenjiAdapter = new WenjiAdapter(null);

        // Sets the list layout for the current orientation; convert reads the same per-row count
        // to size thumbnails.
        ScreenOrientationUtil.INSTANCE.setOrientation4Line(mActivity,mRecyclerView);
        mWenjiAdapter.setOnItemClickListener(this);

        mRecyclerView.setAdapter(mWenjiAdapter);

        // Load-more requests mPage, which the success callback has already advanced past the last
        // page received.
        mWenjiAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                    getClassifyData();
            }
        },mRecyclerView);

        getClassifyData();
        
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onDestroyView() {
        mDisposables.clear();
        super.onDestroyView();
    }

    private void getClassifyData() {
        showLoading();
        mDisposables.add(RetrofitClient.getInstance().getApi().articleList("", mClassifyID, mPage+"", "999")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ArticleListBean>() {
            @Override
            public void accept(ArticleListBean articleListBean) throws Exception {
                hideLoading();

                // A null rows list leaves both the adapter data and the page number untouched.
                if (articleListBean.rows != null) {

                    if (mPage == 1)
                        mWenjiAdapter.setNewData(articleListBean.rows);
                    else
                        mWenjiAdapter.addData(articleListBean.rows);

                    // Example: with 10 rows loaded and total 25, more remain, so mPage becomes 2
                    // and load-more is re-armed; at 25 of 25, loading ends.
                    mHadMore = mWenjiAdapter.getData().size() < articleListBean.total;

                    if (mHadMore) {
                        mPage++;
                        mWenjiAdapter.loadMoreComplete();
                    } else
                        mWenjiAdapter.loadMoreEnd(false);
                }

                // Runs whether or not rows were present, so an empty first page, or null rows on
                // an empty adapter, shows the no-content view.
                if (mWenjiAdapter.getData().size() <= 0) {
                    showNoContentView(getResources().getString(R.string.non), R.mipmap.no_thing);
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                hideLoading();
                showBadNetworkView(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Retry restarts from page 1 so the response replaces whatever the adapter
                        // held.
                        mPage = 1;
                        getClassifyData();
                    }
                });
            }
        }));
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
    public void onError(Throwable throwable) {

    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Position indexes the adapter's data list, so the tapped row supplies the id and name
        // passed along with mSign.
        ArticleListBean.RowsBean bean = mWenjiAdapter.getData().get(position);
        LessonListActivity.action(mActivity,bean.id,bean.name,mSign);
    }

    /**
     * Binds each row to the zitie item layout with thumbnail, title, abstract and chapter count.
     */
    class WenjiAdapter extends BaseQuickAdapter<ArticleListBean.RowsBean, BaseViewHolder> {

        public WenjiAdapter(List<ArticleListBean.RowsBean> data) {
            super(R.layout.ai_adapter_zitie, data);
        }


        @Override
        protected void convert(BaseViewHolder helper, ArticleListBean.RowsBean bean) {
            helper.getView(R.id.tvDes).setVisibility(View.VISIBLE);
            helper.getView(R.id.tvAllLes).setVisibility(View.VISIBLE);

            SimpleDraweeView ivThumb = helper.getView(R.id.ivThumb);

            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ivThumb.getLayoutParams();
            int size = ScreenOrientationUtil.INSTANCE.getOrientation4Line();
            // Each thumbnail gets an equal share of the screen width after subtracting 24dp per
            // column. For example, size 3 on a 1080px screen where 72dp is 216px gives (1080 -
            // 216) / 3 = 288px.
            layoutParams.width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(size * 3 * 8)) / size;
            ivThumb.setLayoutParams(layoutParams);

            ivThumb.setImageURI(OSSUtil.getUrl(bean.firstsmallimg));

            helper.setText(R.id.tvAllLes,bean.chapter+"节小课")
                    .setText(R.id.tvTitle,bean.name).setText(R.id.tvDes,bean.abstracts);
        }
    }


}
