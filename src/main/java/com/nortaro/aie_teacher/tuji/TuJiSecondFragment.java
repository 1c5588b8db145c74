/*
 * Shows one category's materials in a staggered grid that pages through results and can be
 * refreshed by swiping. initView reads the type and pid arguments, attaches a
 * TuJiMaterialPresenter and requests page 1. Swipe-refresh, load-more and the error retry all send
 * the same request with the shared page counter. onSuccessMaterialList either replaces or appends
 * rows, then advances page only while more results remain. Tapping a tile opens an image viewer
 * with every loaded row and the tapped position.
 */
package com.nortaro.aie_teacher.tuji;

import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.tuji.bean.MaterialListBean;
import com.nortaro.aie_teacher.tuji.bean.SecondCategoryBean;
import com.nortaro.aie_teacher.tuji.contract.TujiMaterialContract;
import com.nortaro.aie_teacher.tuji.presenter.TuJiMaterialPresenter;
import com.nortaro.module_art_image.bean.ImageDetails;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.selmelor.mybase.MyFragment;
import com.selmelor.mybase.util.OSSUtil;
import com.selmelor.mybase.util.ReloginUtil;

import java.util.ArrayList;
import java.util.List;

public class TuJiSecondFragment extends MyFragment<TuJiMaterialPresenter> implements TujiMaterialContract.View , SwipeRefreshLayout.OnRefreshListener {
    private  static  String TABPOSITION = "tabposition";
    private static String TYPE = "type";
    /**
     * Page size, sent as a string with each request.
     */
    private String limit = "100";
    /**
     * Number of the next page to request; onSuccessMaterialList increments it and the refresh and
     * retry paths reset it to 1.
     */
    int page = 1;
    int totalPage = 10;
    /**
     * An empty value is sent to the presenter as null rather than as an empty string.
     */
    private String searchContent = "";
    private String pid ;
    private String type ;
    /**
     * Whether the last response showed more pages, which decides between loadMoreComplete and
     * loadMoreEnd.
     */
    private boolean mHadMore = false;
    @BindView(R.id.swipeToLoadLayout)
    SwipeRefreshLayout swipeToLoadLayout;
    @BindView(R.id.swipe_target)
    RecyclerView swipe_target;
    MaterialStaggerAdapter adapter;
    TuJiMaterialPresenter presenter;

    /**
     * Stores both values in the fragment's arguments under the keys that initView reads back.
     */
    public static Fragment instance(String type, String tabPosition) {

    TuJiSecondFragment fragment = new TuJiSecondFragment();
    Bundle bundle = new Bundle();
    bundle.putString(TABPOSITION,tabPosition );
    bundle.putString(TYPE,type );
    fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            // When the keys are missing, pid falls back to an empty string and type falls back to
            // "1".
            pid = getArguments().getString(TABPOSITION,"");
            type = getArguments().getString(TYPE,"1");

        }
        adapter = new MaterialStaggerAdapter();
        presenter = new TuJiMaterialPresenter();
        // Attaching must happen before any request below, because the presenter's results come
        // back through this view.
        presenter.attachView(this);
        swipeToLoadLayout.setOnRefreshListener(this);

        //通过瀑布流的LayoutManager实现瀑布效果
        if (ScreenUtils.isLandscape()){
            swipe_target.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        }else {
            swipe_target.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        }

        swipe_target.setAdapter(adapter);

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

                // The page sent here has already been advanced by the previous successful
                // response.
                presenter.onRequestMaterialList(type,pid,TextUtils.isEmpty(searchContent)?null:searchContent,limit,String.valueOf(page));

            }
        }, swipe_target );





        presenter.onRequestMaterialList(type,pid,TextUtils.isEmpty(searchContent)?null:searchContent,limit,String.valueOf(page));

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tuji_second;
    }

    @Override
    public void onRefresh() {
        page = 1;
        // Clearing the list and resetting to page 1 makes the next response go through setNewData
        // instead of being appended.
        adapter.setNewData(null);
        presenter.onRequestMaterialList(type,pid,TextUtils.isEmpty(searchContent)?null:searchContent,limit,String.valueOf(page));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Only delegates to the superclass; the span count set in initView is left as it is.
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onSuccessMaterialList(MaterialListBean bean) {
        ReloginUtil.reLoginWithCode(bean.code , bean.msg,null);

        if (bean.rows != null) {
            // For example, total 3 with page 1 sets mHadMore, so page becomes 2. With total 2 and
            // page 2, loading ends.
            if (bean.total > page) {
                mHadMore = true;
            } else {
                mHadMore = false;
            }

            if (page == 1) {
                adapter.setNewData(bean.rows);
            } else {
                adapter.addData(bean.rows);
            }

            if (mHadMore) {
                page++;
                adapter.loadMoreComplete();
            } else {

                adapter.loadMoreEnd(false);
            }
        }
        // Runs even when rows is null, so an empty adapter always leads to the no-content view.
        if (adapter.getData().size() <= 0 ) {
            showNoContentView(getResources().getString(R.string.non) ,R.mipmap.no_thing );
        }
    }

    @Override
    public void onSuccessSecondList(SecondCategoryBean bean) {

    }

    @Override
    public void showLoading() {
        startLoading();
    }

    @Override
    public void hideLoading() {
        // Checked because this can be called after the bound views have been cleared.
        if (swipeToLoadLayout!=null){
            swipeToLoadLayout.setRefreshing(false);
        }
        finishLoading();
    }

    @Override
    public void onError(Throwable e) {
        showBadNetworkView(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The retry starts again at page 1, so a successful response replaces the list
                // instead of appending to it.
                page = 1;
                presenter.onRequestMaterialList(type,pid,TextUtils.isEmpty(searchContent)?null:searchContent,limit,String.valueOf(page));
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }



    /**
     * Fills the item_material layout for each row. Each tile's width and height come from the
     * row's own image dimensions.
     */
    public static class MaterialStaggerAdapter extends BaseQuickAdapter<MaterialListBean.RowsBean, BaseViewHolder> {
        public MaterialStaggerAdapter() {
            super(R.layout.item_material);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final MaterialListBean.RowsBean item) {
            SimpleDraweeView sdw_one = helper.getView(R.id.sdw_one);
            LinearLayout.LayoutParams pp = (LinearLayout.LayoutParams) sdw_one.getLayoutParams();

            int size = 0;
            if (ScreenUtils.isLandscape()){
                // Screen width minus 20dp padding on each side, divided by the column count. For
                // example, 1080px at 3x density gives (1080 - 120) / 2 = 480px per tile in
                // portrait.
                size = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(20.0F) * 2) / 4;
            }else {
                size = (ScreenUtils.getScreenWidth() -  SizeUtils.dp2px(20.0F) * 2) / 2;
            }

            // Width over height from the row's string fields. For example, 1000 by 500 gives a
            // ratio of 2, so a 480px tile is 240px high.
            double ratio = Double.parseDouble(item.width)/Double.parseDouble(item.height);

            pp.width = size;
            pp.height = (int)(size/ratio);
            sdw_one.setLayoutParams(pp);

            sdw_one.setImageURI(Uri.parse(OSSUtil.getUrl(item.thumb)));
            helper.setText(R.id.tv_main_title, item.name == null ? "" : item.name);
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<ImageDetails> mCountryList = new ArrayList<ImageDetails>();
                    // The list is built in adapter order, so the clicked tile's adapter position
                    // indexes the same entry in it.
                    for (int i = 0; i < getData().size(); i++) {
                        ImageDetails sortModel = new ImageDetails();
                        MaterialListBean.RowsBean picsBean = getData().get(i);
                        sortModel.setUrl(picsBean.thumb);
                        sortModel.setHdurl(picsBean.image);
                        sortModel.setLoadHD(false);
                        mCountryList.add(sortModel);
                    }
                    ARouter.getInstance().build("/module_art_image/ui/ImageDetailsActivity").withString("data", GsonUtils.toJson(mCountryList)).withInt("position", helper.getAdapterPosition()).navigation();

                }
            });
        }
    }
}
