/*
 * Shows the books of one class id as a paged load-more list and opens a book when its card is
 * tapped. initView reads the arguments set by instance, wires up the adapter, the LoadSir overlay
 * and a BookPresenter, then requests the first page; replies come back through onSuccessListBook
 * or onError. pageNum is shared by these steps and advances only after a page that reports more
 * rows to come.
 */
package com.nortaro.module_read.fragment;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.nortaro.module_read.DividerItemDecoration;
import com.nortaro.module_read.R;
import com.nortaro.module_read.R2;
import com.nortaro.module_read.bean.ListBookBean;
import com.nortaro.module_read.bean.ListNewPageBean;
import com.nortaro.module_read.bean.ListUnitBean;
import com.nortaro.module_read.mvp.contract.BookContract;
import com.nortaro.module_read.mvp.presenter.BookPresenter;
import com.nortaro.module_read.ui.ReadBookActivity;
import com.nortaro.module_read.widget.SimpleLoadMoreView;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.selmelor.mybase.MyFragment;
import com.selmelor.mybase.callback.EmptyCallback;
import com.selmelor.mybase.callback.ErrorCallback;
import com.selmelor.mybase.callback.LoadingCallback;
import com.selmelor.mybase.util.GlideUtil;
import com.selmelor.mybase.util.LoadMoreUtil;
import com.selmelor.mybase.util.OSSUtil;
import com.selmelor.mybase.util.ScreenOrientationUtil;
import com.selmelor.mybase.weight.CustomLoadMoreView2;

import java.util.List;

public class BookListFragment extends MyFragment<BookPresenter> implements BookContract.View, BaseQuickAdapter.OnItemChildClickListener {


    @BindView(R2.id.rv_list)
    RecyclerView rvList;

    private int pageSize = 15;
    /**
     * One-based number of the page that the next getData call requests.
     */
    private int pageNum = 1;
    private Boolean mHadMore = false;

    BookPresenter presenter;
    private BookAdapter adapter;
    private LoadService loadService;

    private  String classId;
    private String fenlei;
    private Context mContext;
    /**
     * Nothing in this class assigns name, so every request sends null for it.
     */
    private String name = null;


    /**
     * Both strings travel in the arguments bundle and are read back in initView; pos is kept under
     * the key fenlei and is forwarded when a book opens.
     */
    public static Fragment instance(String classId, String pos) {
        Bundle bundle = new Bundle();
        bundle.putString("classId", classId);
        bundle.putString("fenlei", pos);
        BookListFragment fragment = new BookListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_book_list;
    }

    @Override
    public void initView() {
        mContext = getContext();
        // getArguments is null unless the fragment was made by instance, so creating it any other
        // way fails here.
        classId = getArguments().getString("classId");
        fenlei = getArguments().getString("fenlei");
        adapter = new BookAdapter(null);

        ScreenOrientationUtil.INSTANCE.setOrientation3Line(mContext,rvList);
        rvList.setAdapter(adapter);
        rvList.addItemDecoration(new DividerItemDecoration(mContext, 1, ConvertUtils.dp2px(13F), Color.parseColor("#3466a5")));
        adapter.setOnItemChildClickListener(this);
        // The presenter must be attached before the getData call at the end of this method, since
        // getData calls it directly.
        presenter = new BookPresenter();
        presenter.attachView(this);
        rvList.setHasFixedSize(true);
        adapter.setLoadMoreView(new CustomLoadMoreView2());
        // The overlay starts in its loading state over the list; tapping it repeats getData with
        // the current pageNum, which retries the page that failed.
        loadService = new LoadSir.Builder()
                .addCallback(new LoadingCallback())
                .addCallback(new EmptyCallback())
                .addCallback(new ErrorCallback())
                .setDefaultCallback(LoadingCallback.class)
                .build().register(rvList, v -> {
                    //点击界面重新加载回调
                    getData();
                });

        // This is set after CustomLoadMoreView2, so it is the footer view the adapter uses.
        adapter.setLoadMoreView(new SimpleLoadMoreView());
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getData();
            }
        }, rvList);

        getData();

    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }

    public void getData() {

        presenter.listBook(pageNum,pageSize,classId,name);

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {
        // A failed first page swaps the list for the error screen. A later page only marks the
        // footer as failed, leaving the rows and pageNum as they are so the next load-more retries
        // that page.
        if (pageNum == 1) {
            loadService.showCallback(ErrorCallback.class);
        } else {
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onSuccessListBook(ListBookBean bean) {
        // Any other code shows the error screen, even while later pages are being appended.
        if(bean.code==200){
            loadService.showSuccess();
            mHadMore = LoadMoreUtil.hadMore(bean.total, pageNum, pageSize);
            // Page 1 replaces the rows, which also covers a retry from the error screen; later
            // pages are appended.
            if (pageNum == 1) {
                adapter.setNewData(bean.rows);
            } else {
                adapter.addData(bean.rows);
            }
            // pageNum grows only while more rows remain, so after the last page it stays put and
            // loadMoreEnd(false) leaves the end footer visible.
            if (mHadMore){
                //只有有数据时才累计增加，超出之后，就会自动加载完成
                pageNum++;
                adapter.loadMoreComplete();
            }else {
                adapter.loadMoreEnd(false);
            }

        }else {
            loadService.showCallback(ErrorCallback.class);
        }

    }

    @Override
    public void onSuccessListUnit(ListUnitBean bean) {

    }
    @Override
    public void onSuccessListNewPage(ListNewPageBean bean) {

    }

    /**
     * Binds each row's name and image; card_one is the only child view registered for clicks, and
     * taps on it go to onItemChildClick.
     */
    class BookAdapter extends BaseQuickAdapter<ListBookBean.RowsBean, BaseViewHolder> {

        public BookAdapter(List<ListBookBean.RowsBean> data) {
            super(R.layout.item_read_book, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ListBookBean.RowsBean item) {
            helper.setText(R.id.tv_title, item.name)
                    .addOnClickListener(R.id.card_one);
            ImageView imageView = helper.getView(R.id.srv_one);
            Uri uri = Uri.parse(OSSUtil.getUrl(item.image));
            GlideUtil.loadImage(mContext,uri, imageView);

        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ListBookBean.RowsBean rowsBean = (ListBookBean.RowsBean) adapter.getData().get(position);
        LogUtils.e(rowsBean.id);
        // The book id is sent as text, together with the fenlei argument and the row's name and
        // image.
        ReadBookActivity.action(mContext,String.valueOf(rowsBean.id),fenlei,rowsBean.name,rowsBean.image);
    }

}
