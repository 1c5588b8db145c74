/*
 * Shows a paged grid of rows for the single id stored in the fragment's arguments. request()
 * fetches page mPage of mPageSize rows with "1" and that id. The first page replaces the adapter
 * data, later pages are appended, and LoadMoreUtil.hadMore decides whether the page counter
 * advances and more loading stays enabled. The adapter's load-more callback calls request() again,
 * so paging continues as the user scrolls. Tapping a cell opens PaintItemActivity with the row's
 * id as the "classification" extra. The subscription is disposed in onDestroyView.
 */
package com.nortaro.aie_teacher.huihua.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.huihua.bean.PaintAllBean;
import com.nortaro.aie_teacher.network.api.RetrofitClient2;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.selmelor.mybase.MyFragment;
import com.selmelor.mybase.util.LoadMoreUtil;
import com.selmelor.mybase.util.OSSUtil;
import com.selmelor.mybase.util.ScreenOrientationUtil;
import com.selmelor.mybase.weight.CustomLoadMoreView2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class PaintFragment extends MyFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Created in initView with no data; the first successful response fills it through setNewData.
     */
    PaintAllAdapter allAdapter;

    /**
     * Next page to fetch; it only advances after a non-empty page arrives and hadMore reports
     * more.
     */
    private int mPage = 1;
    private boolean mHadMore = false;
    private int mPageSize = 15;
    private String mId;
    private Disposable mDisposable;

    /**
     * Stores the id in the fragment's arguments, which the framework restores when it recreates
     * the fragment.
     */
    public static Fragment instance(String pBookId) {

        Bundle args = new Bundle();
        args.putString("id", pBookId);
        PaintFragment fragment = new PaintFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        mId = getArguments().getString("id");
        allAdapter = new PaintAllAdapter(null);
        // The same util's getOrientation4Line also sets the cell width in convert, so layout and
        // cell sizing use one setting.
        ScreenOrientationUtil.INSTANCE.setOrientation4Line(mContext, recyclerView);
        recyclerView.setAdapter(allAdapter);
        allAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data; the host activity is cast to
                // PaintActivity for the intent.
                PaintAllBean.RowsBean dataBean = allAdapter.getData().get(position);
                Intent intent = new Intent((PaintActivity) mActivity, PaintItemActivity.class);
                intent.putExtra("classification", dataBean.id);
                startActivity(intent);
            }
        });
        allAdapter.setLoadMoreView(new CustomLoadMoreView2());
        // Passing recyclerView lets the adapter trigger request() near the end of the list;
        // request() then uses the current mPage.
        allAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                request();
            }
        }, recyclerView);
        // Initial load, with mPage at 1.
        request();

    }

    private void request() {
        // Shown for every request, load-more included; each response path hides it again.
        showLoading();
        mDisposable = RetrofitClient2.getInstance().getApi().list(mPage, mPageSize, "1", mId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PaintAllBean>() {
                    @Override
                    public void accept(PaintAllBean mListBeans) throws Exception {
                        hideLoading();
                        if (mListBeans.rows != null && mListBeans.rows.size() > 0) {
                            // Example: mPage 1 with more remaining sets the new data, bumps mPage
                            // to 2 and calls loadMoreComplete, so the next scroll fetches page 2,
                            // which is appended.
                            mHadMore = LoadMoreUtil.hadMore(mListBeans.total, mPage, mPageSize);
                            List<PaintAllBean.RowsBean> rows = mListBeans.rows;
                            if (mPage == 1) {
                                allAdapter.setNewData(rows);
                            } else {
                                allAdapter.addData(rows);
                            }
                            if (mHadMore) {
                                mPage++;
                                allAdapter.loadMoreComplete();
                            } else {
                                // No more pages: further load-more requests stop.
                                allAdapter.loadMoreEnd(false);
                            }
                        } else {
                            // An empty or null page also ends load-more, even after earlier pages
                            // were loaded.
                            allAdapter.loadMoreEnd(false);
                        }
                        // The empty view depends on the adapter's total contents, so an empty
                        // later page leaves the loaded items in place.
                        if (allAdapter.getData().size() <= 0) {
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
                                // Retry restarts from page 1, so the response replaces the adapter
                                // data instead of appending.
                                mPage = 1;
                                request();
                            }
                        });
                    }
                });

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
    public void onError(Throwable t) {
        toast(getResources().getString(R.string.bad_network));
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_paint;
    }

    @Override
    public void onDestroyView() {
        // The subscription is tied to the view's lifetime because the fragment can outlive its
        // view, and a late response would otherwise touch the destroyed recycler.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        super.onDestroyView();
    }

    class PaintAllAdapter extends BaseQuickAdapter<PaintAllBean.RowsBean, BaseViewHolder> {

        public PaintAllAdapter(List<PaintAllBean.RowsBean> data) {
            super(R.layout.draw_paint_all_container, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PaintAllBean.RowsBean item) {
            // Cell width is the screen width divided by the column count from
            // ScreenOrientationUtil, minus 14dp, rounded by adding 0.5 before the cast. For
            // example, 1080px across 4 columns gives 270, minus 42px at density 3, gives 228.
            float v = ScreenUtils.getScreenWidth() / ScreenOrientationUtil.INSTANCE.getOrientation4Line();
            int imgSideWidth = (int) (v - SizeUtils.dp2px(14f) + 0.5f);
            View ivCover = helper.getView(R.id.iv_item);
            ViewGroup.LayoutParams layoutParams  = ivCover.getLayoutParams();
            layoutParams.width = imgSideWidth;
            // Equal height and width make every cover square.
            layoutParams.height = imgSideWidth;
            ivCover.setLayoutParams(layoutParams);
            ((SimpleDraweeView) helper.getView(R.id.iv_item)).setImageURI(OSSUtil.getUrl(item.classimg));
        }
    }

}
