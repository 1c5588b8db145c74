/*
 * Shows one picture book's cover, title and category, and lists its units; tapping a unit opens
 * ReadPageActivity2 for that unit. action packs the book id, category, name and cover path into
 * the Intent, and initView reads them back, fills the header and asks BookPresenter for the units.
 * The presenter's result arrives in onSuccessListUnit or onError. These switch the LoadSir wrapper
 * around llContainer between the content, empty and error views. The error view's reload calls
 * getData to request the units again.
 */
package com.nortaro.module_read.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nortaro.module_read.MySensorHelper;
import com.nortaro.module_read.R;
import com.nortaro.module_read.R2;
import com.nortaro.module_read.bean.ListBookBean;
import com.nortaro.module_read.bean.ListNewPageBean;
import com.nortaro.module_read.bean.ListUnitBean;
import com.nortaro.module_read.mvp.contract.BookContract;
import com.nortaro.module_read.mvp.presenter.BookPresenter;
import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.callback.EmptyCallback;
import com.selmelor.mybase.callback.ErrorCallback;
import com.selmelor.mybase.callback.LoadingCallback;
import com.selmelor.mybase.util.OSSUtil;
import com.selmelor.mybase.util.XClickUtil;

import java.util.List;

/**
 * 绘本单元及书名
 */

public class ReadBookActivity extends MyActivity<BookPresenter> implements BookContract.View, BaseQuickAdapter.OnItemClickListener {
    @BindView(R2.id.imageBack)
    ImageView imageBack;
    @BindView(R2.id.tvTitle)
    TextView tvTitle;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_unit_num)
    TextView tvUnitNum;
    @BindView(R2.id.sdw_one)
    SimpleDraweeView sdwOne;
    @BindView(R2.id.rv_list)
    RecyclerView rvList;
    @BindView(R2.id.flBaseTitle)
    FrameLayout flBaseTitle;
    @BindView(R2.id.ll_container)
    LinearLayout llContainer;
    /**
     * Intent extras read in initView; the keys match the ones written by action.
     */
    String bookId;
    String fenlei;
    String name;
    String src;
    private LoadService loadService;
    UnitNameAdapter unitNameAdapter;
    Context mContext;
    BookPresenter presenter;
    MySensorHelper helper;

    @Override
    public int getLayoutId() {
        return R.layout.activity_read_book;
    }

    @Override
    public void initView() {
        BarUtils.setStatusBarLightMode(this, true);
        mContext = this;
        helper = new MySensorHelper(this);
        bookId = getIntent().getStringExtra("bookId");
        fenlei = getIntent().getStringExtra("fenlei");
        name = getIntent().getStringExtra("name");
        // src is passed through OSSUtil.getUrl before it is parsed as the cover image URI.
        src = getIntent().getStringExtra("src");
        tvTitle.setText(fenlei);
        tvName.setText(name);
        sdwOne.setImageURI(Uri.parse(OSSUtil.getUrl(src)));
        // Starts with no data; rows arrive through setNewData in onSuccessListUnit.
        unitNameAdapter = new UnitNameAdapter(null);
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        rvList.setAdapter(unitNameAdapter);
        unitNameAdapter.setOnItemClickListener(this);
        presenter = new BookPresenter();
        // The view is attached before listUnit is called so the presenter can deliver its result
        // back to this activity.
        presenter.attachView(this);
        presenter.listUnit(bookId);
        // 数据未加载出来前的界面显示
        loadService = new LoadSir.Builder()
                .addCallback(new LoadingCallback())
                .addCallback(new EmptyCallback())
                .addCallback(new ErrorCallback())
                .setDefaultCallback(LoadingCallback.class)
                .build()
                .register(llContainer, new Callback.OnReloadListener() {
                    // A retry from the error view repeats the same unit request through getData.
                    @Override
                    public void onReload(View v) {
                        // 重新加载
                        getData();
                    }
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // isFastDoubleClick filters out repeated taps on the same row, so ReadPageActivity2 is not
        // started twice.
        if (!XClickUtil.isFastDoubleClick(view)) {
            ListUnitBean.DataBean dataBean = unitNameAdapter.getData().get(position);
            // The numeric unit id is passed on as a string, together with the unit name.
            ReadPageActivity2.action(mContext, String.valueOf(dataBean.id), dataBean.name);
        }
    }


    /**
     * 跳转
     *
     * @param context
     * @param bookId
     * @param fenlei
     * @param name
     * @param src
     */
    public static void action(Context context, String bookId, String fenlei, String name, String src) {
        // The extra keys here must match the ones initView reads. All four extras are strings, so
        // one that is never put comes back as null.
        Intent intent = new Intent(context, ReadBookActivity.class);
        intent.putExtra("bookId", bookId);
        intent.putExtra("name", name);
        intent.putExtra("fenlei", fenlei);
        intent.putExtra("src", src);
        context.startActivity(intent);
    }

    /**
     * Repeats the unit request for the same bookId; the LoadSir reload listener calls it.
     */
    public void getData() {
        presenter.listUnit(bookId);
    }

    /**
     * The loading view comes from loadService's default LoadingCallback, so these methods stay
     * empty.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    /**
     * Any failure replaces the container's content with the error view, whose reload calls
     * getData.
     */
    @Override
    public void onError(Throwable t) {
        loadService.showCallback(ErrorCallback.class);
    }

    @Override
    public void onSuccessListUnit(ListUnitBean listBean) {
        // For a list of, say, 3 units, this sets the count text to "共3单元", fills the adapter and
        // reveals the content. An empty list shows the empty view instead.
        if (listBean.data.size() > 0) {
            tvUnitNum.setText("共" + listBean.data.size() + "单元");
            unitNameAdapter.setNewData(listBean.data);
            loadService.showSuccess();
        } else {
            loadService.showCallback(EmptyCallback.class);
        }
    }

    /**
     * Required by BookContract.View. This screen only requests units, so these two methods are
     * left empty.
     */
    @Override
    public void onSuccessListBook(ListBookBean backString) {

    }

    @Override
    public void onSuccessListNewPage(ListNewPageBean pageBean) {

    }

    @OnClick(R2.id.imageBack)
    public void onViewClicked() {
        finish();
    }

    /**
     * Renders each unit name. The row whose position equals index gets the highlight colour and a
     * visible header view; every other row gets the plain colour with the header hidden.
     */
    class UnitNameAdapter extends BaseQuickAdapter<ListUnitBean.DataBean, BaseViewHolder> {
        public UnitNameAdapter(@Nullable List<ListUnitBean.DataBean> data) {
            super(R.layout.item_read_unit_name, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ListUnitBean.DataBean item) {
            helper.setText(R.id.tv_one, item.name);
            // Both branches set the colour and the visibility, because a recycled holder keeps
            // whatever the previous row set.
            if (helper.getAdapterPosition() == index) {
                helper.setTextColor(R.id.tv_one, Color.parseColor("#fcc45c"));
                helper.setVisible(R.id.view_header, true);
            } else {
                helper.setTextColor(R.id.tv_one, Color.parseColor("#568cbb"));
                helper.setVisible(R.id.view_header, false);
            }
        }
    }

    /**
     * Position of the highlighted unit row, read by UnitNameAdapter.convert. At 0, the first unit
     * is highlighted.
     */
    int index = 0;

    @Override
    protected void onDestroy() {
        // Disables the helper created in initView.
        helper.disable();
        super.onDestroy();
    }
}
