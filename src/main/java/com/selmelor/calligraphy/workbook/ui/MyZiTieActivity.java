/*
 * Lists the user's saved copybooks in pages of 15 and lets them be opened or, in edit mode,
 * selected and deleted with one request. initView registers for EventBus, sets up a grid adapter
 * and loads page 1; getMyZitie replaces or appends rows and advances mPage when
 * LoadMoreUtil.hadMore reports more. The isBianji flag is shared state: the adapter's convert
 * reads it to show selection marks, and onItemClick reads it to choose between toggling a
 * selection and opening ZitieActivity. A "wode_zitie" string event reloads from page 1, and
 * onDestroy unregisters and disposes the list requests.
 */
package com.selmelor.calligraphy.workbook.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.selmelor.calligraphy.R;
import com.selmelor.calligraphy.workbook.bean.ArticleListBean;
import com.selmelor.calligraphy.workbook.bean.BaseAiBean;
import com.selmelor.calligraphy.workbook.net.RetrofitClient;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.util.LoadMoreUtil;
import com.selmelor.mybase.util.MyToastUtils;
import com.selmelor.mybase.util.OSSUtil;
import com.selmelor.mybase.util.ScreenOrientationUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyZiTieActivity extends MyActivity implements BaseQuickAdapter.OnItemClickListener {


    @BindView(R.id.tvTitle)
    TextView mTvTitle;
    @BindView(R.id.tvRight)
    TextView mTvRight;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.llBianji)
    LinearLayout mLlBianji;
    private MyZitieAdapter mZitieAdapter;
    private int mPage = 1;
    private boolean mHadMore = false;
    /**
     * Page size sent with each list request and passed to LoadMoreUtil.hadMore.
     */
    private int mPageSize = 15;
    /**
     * Edit mode flag; convert reads it on every bind, so each change is followed by
     * notifyDataSetChanged to redraw the selection icons.
     */
    private boolean isBianji;
    /**
     * Holds the list-loading subscriptions so that onDestroy can cancel responses still pending
     * when the screen closes.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public static void action(Activity activity) {
        activity.startActivity(new Intent(activity, MyZiTieActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.ai_activity_my_zitie;
    }

    @Override
    public void initView() {
        setStatusBarWhite();
        // Paired with the unregister in onDestroy; while registered, onEvent receives reload
        // requests.
        EventBus.getDefault().register(this);
        mTvTitle.setVisibility(View.VISIBLE);
        mTvTitle.setText("我的字帖");
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText("编辑");
        mLlBianji.setVisibility(View.GONE);
        // Starts with no rows; getMyZitie supplies them.
        mZitieAdapter = new MyZitieAdapter(null);
        mZitieAdapter.setOnItemClickListener(this);
        ScreenOrientationUtil.INSTANCE.setOrientation4Line(this, mRecyclerView);
        mRecyclerView.setAdapter(mZitieAdapter);
        mZitieAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getMyZitie();
            }
        }, mRecyclerView);
        getMyZitie();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    private void getMyZitie() {
        // The loading indicator is shown before each request, and both callbacks end it with
        // finishLoading.
        showLoading();
        mDisposables.add(RetrofitClient.getInstance().getApi().myCopybook(mPage + "", mPageSize + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ArticleListBean>() {
                    @Override
                    public void accept(ArticleListBean bean) throws Exception {
                        finishLoading();
                        if (bean.rows != null) {
                            // Decided from the server total, the current page and the page size
                            // rather than from the adapter's row count, and before this page's
                            // rows are added.
                            mHadMore = LoadMoreUtil.hadMore(bean.total, mPage, mPageSize);
                            if (mPage == 1) {
                                mZitieAdapter.setNewData(bean.rows);
                            } else {
                                mZitieAdapter.addData(bean.rows);
                            }
                            if (mHadMore) {
                                mPage++;
                                mZitieAdapter.loadMoreComplete();
                            } else {
                                mZitieAdapter.loadMoreEnd(true);
                            }
                        }
                        // Also reached when rows is null, so a failed-shape response on an empty
                        // list shows the empty message too.
                        if (mZitieAdapter.getData().size() <= 0) {
                            showNoContentView("您还没有添加字帖～", R.mipmap.no_thing);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        finishLoading();
                        showBadNetworkView(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mPage = 1;
                                getMyZitie();
                            }
                        });
                    }
                }));
    }

    /**
     * Sends the comma-joined ids of the selected rows. On code 200 it removes exactly those rows
     * locally and leaves edit mode; otherwise the list is kept. The server message is toasted
     * either way.
     */
    private void deleteZitie() {
        showLoading();
        RetrofitClient.getInstance().getApi().deleteMyCopybook(mZitieAdapter.getIds())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseAiBean>() {
                    @Override
                    public void accept(BaseAiBean bean) throws Exception {
                        finishLoading();
                        if (bean.code == 200) {
                            isBianji = false;
                            mZitieAdapter.getData().removeAll(mZitieAdapter.getAllSelect()); //所有选中的已经删除
                            mZitieAdapter.notifyDataSetChanged();
                        }
                        toast(bean.msg);
                        if (mZitieAdapter.getData().size() <= 0) {
                            showNoContentView(getResources().getString(R.string.non), R.mipmap.no_thing);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        finishLoading();
                        toast("删除失败");
                        // On failure it leaves edit mode and redraws, so the selection icons
                        // disappear.
                        mLlBianji.setVisibility(View.GONE);
                        isBianji = false;
                        mZitieAdapter.notifyDataSetChanged();
                    }
                });
    }

    @OnClick({R.id.imageBack, R.id.tvRight, R.id.tvCancel, R.id.tvDelete})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.imageBack) {
            finish();
        } else if (view.getId() == R.id.tvRight) {
            // Edit mode is entered only when there is at least one row to select.
            if (mZitieAdapter.getData().size() <= 0) {
                toast("没有可编辑选项");
                return;
            }
            mLlBianji.setVisibility(View.VISIBLE);
            isBianji = true;
            mZitieAdapter.notifyDataSetChanged();
        } else if (view.getId() == R.id.tvCancel) {
            mLlBianji.setVisibility(View.GONE);
            isBianji = false;
            mZitieAdapter.notifyDataSetChanged();
        } else if (view.getId() == R.id.tvDelete) {
            // Guarantees getIds has at least one id, so its trailing-comma removal has a character
            // to drop.
            if (mZitieAdapter.getAllSelect().size() <= 0) {
                MyToastUtils.toast("请选择");
                return;
            }
            // The edit bar is hidden before the request; both the success path and the error path
            // also turn isBianji off.
            mLlBianji.setVisibility(View.GONE);
            deleteZitie();
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ArticleListBean.RowsBean rowsBean = mZitieAdapter.getData().get(position);
        if (isBianji) {
            // Toggles the flag on the row object; notifyItemChanged rebinds only that cell, and
            // convert redraws its selected state.
            rowsBean.isSelect = !rowsBean.isSelect;
            mZitieAdapter.getData().set(position, rowsBean);
            mZitieAdapter.notifyItemChanged(position);
        } else {
            // Outside edit mode, opens the copybook's content in ZitieActivity with an empty id.
            ZitieActivity.action(this, rowsBean.content, "", rowsBean.name);
        }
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
    public void onError(Throwable e) {

    }

    /**
     * Delivered on the main thread because getMyZitie touches views; strings other than
     * "wode_zitie" are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        if (event.equals("wode_zitie")) {
            mPage = 1;
            getMyZitie();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Cancels the list requests added to mDisposables.
        mDisposables.dispose();
    }

    class MyZitieAdapter extends BaseQuickAdapter<ArticleListBean.RowsBean, BaseViewHolder> {
        public MyZitieAdapter(List<ArticleListBean.RowsBean> data) {
            super(R.layout.ai_adapter_zitie, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ArticleListBean.RowsBean item) {
            // The selection icon is visible only in edit mode, and its selected state mirrors the
            // row's isSelect.
            helper.getView(R.id.ivSelect).setVisibility(isBianji ? View.VISIBLE : View.GONE);
            helper.getView(R.id.ivSelect).setSelected(item.isSelect);
            SimpleDraweeView imageView = helper.getView(R.id.ivThumb);
            //屏幕宽度的计算
            FrameLayout.LayoutParams linearParams = (FrameLayout.LayoutParams) imageView.getLayoutParams();
            int orientation4Line = ScreenOrientationUtil.INSTANCE.getOrientation4Line();
            // Splits the screen width into equal columns after reserving 24 dp per column.
            // Example: 4 columns, a 1080 px screen at density 3: dp2px(96) = 288 px, and (1080 -
            // 288) / 4 = 198 px per thumbnail.
            linearParams.width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(orientation4Line * 3 * 8)) / orientation4Line;
            imageView.setLayoutParams(linearParams);//此处放入的数值单位为px
            // The image URI is set only when the row has a non-empty image key.
            if (!TextUtils.isEmpty(item.img)) {
                imageView.setImageURI(OSSUtil.getUrl(item.img));
            }
            helper.setText(R.id.tvTitle, item.name);
        }

        /**
         * Collects selected rows in adapter order; used for the delete guard and for removing rows
         * after a successful delete.
         */
        public List<ArticleListBean.RowsBean> getAllSelect() {
            List<ArticleListBean.RowsBean> selectList = new ArrayList<>();
            for (ArticleListBean.RowsBean data : getData()) {
                if (data.isSelect) {
                    selectList.add(data);
                }
            }
            return selectList;
        }

        /**
         * Joins the selected ids and removes the final comma. Example: selected ids 12 and 15
         * build "12,15," and return "12,15". Must be called with at least one selection.
         */
        public String getIds() {
            List<ArticleListBean.RowsBean> selectList = new ArrayList<>();
            for (ArticleListBean.RowsBean data : getData()) {
                if (data.isSelect) {
                    selectList.add(data);
                }
            }
            StringBuilder ids = new StringBuilder();
            for (ArticleListBean.RowsBean selectItem : selectList) {
                ids.append(selectItem.id).append(",");
            }
            ids.deleteCharAt(ids.length() - 1);
            return ids.toString();
        }
    }
}
