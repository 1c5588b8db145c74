/*
 * Shows a kebie's unit price and a paged list of taocan rows for the id passed in the fragment
 * arguments, and lets the user set that price and edit or delete rows. initView registers with
 * EventBus, reads the arguments, sets up the adapter with a load-more callback, then starts
 * getKebieInfo and the first getList. Paging state (mPage, mPageSize, mHadMore) is shared by
 * getList, the retry view, the EventBus handler and the delete callback, and each of them resets
 * mPage to 1 to reload from scratch. Price edits go through PriceSetPop to setPrice, which
 * re-fetches the kebie info on success. Deletes go through PriceDeleteTaoCanPop to
 * deletePriceTaocan, which uses the row position saved in onItemChildClick.
 */
package com.nortaro.module_order_price.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nortaro.module_order_price.R;
import com.nortaro.module_order_price.R2;
import com.nortaro.module_order_price.RetrofitClient;
import com.nortaro.module_order_price.adapter.ZhengshiMenuAdapter;
import com.nortaro.module_order_price.bean.PriceEventBean;
import com.nortaro.module_order_price.bean.PriceKebieInfoBean;
import com.nortaro.module_order_price.bean.PriceTaocanZhengshiBean;
import com.nortaro.module_order_price.weight.PriceDeleteTaoCanPop;
import com.nortaro.module_order_price.weight.PriceSetPop;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.selmelor.mybase.MyBaseBean;
import com.selmelor.mybase.MyFragment;
import com.selmelor.mybase.bean.BaseBean;
import com.selmelor.mybase.util.LoadMoreUtil;
import com.selmelor.mybase.util.NumberUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 正式报价课包信息
 */
public class PriceInfoZhengshiFragment extends MyFragment implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * SPUtils key under which getKebieInfo stores the last non-empty price it receives.
     */
    private static String PRICE_ITEM = "price_item";
    private static String no_content = "无套餐数据";
    /**
     * Labels for tvPriceSet: bianji when a price already exists, shezhi when the price is empty.
     */
    private static String bianji = "编辑";
    private static String shezhi = "设置";

    @BindView(R2.id.tvPriceLessonName)
    TextView mTvPriceLessonName;
    @BindView(R2.id.tvPriceSet)
    TextView mTvPriceSet;
    @BindView(R2.id.tvPriceUnit)
    TextView mTvPriceUnit;
    @BindView(R2.id.tvAddLessonMenu)
    TextView mTvAddLessonMenu;
    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Set from the arguments in initView; it must parse as an int, because getKebieInfo and
     * setPrice call Integer.parseInt on it.
     */
    private String mId;
    /**
     * Filled only by a successful getKebieInfo; onViewClicked refuses to open the price popup
     * while it is empty.
     */
    private String mKebieName;
    private String mCourseClass;

    private ZhengshiMenuAdapter mMenuAdapter;

    /**
     * mPage is the next page to request. It starts at 1 and advances only after a page that
     * reports more rows.
     */
    private int mPage = 1;
    /**
     * Result of the last LoadMoreUtil.hadMore check; deletePriceTaocan reads it to decide whether
     * to reload.
     */
    private boolean mHadMore = false;
    /**
     * Index of the last row whose child view was tapped; the delete callback reads it after the
     * server answers.
     */
    private int mClickPosition = 0;
    private int mPageSize = 15;

    /**
     * The two arguments are read back under the same keys, "id" and "courseClass", in initView.
     */
    public static Fragment instance(String id, String courseClass) {
        Fragment mFragment = new PriceInfoZhengshiFragment();
        Bundle mBundle = new Bundle();
        mBundle.putString("id", id);
        mBundle.putString("courseClass", courseClass);
        mFragment.setArguments(mBundle);
        return mFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_price_info;
    }

    @Override
    public void initView() {
        // The check keeps a second initView call from registering twice; onDestroy does the
        // matching unregister.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mId = getArguments().getString("id");
        mCourseClass = getArguments().getString("courseClass");
        // The unit text stays hidden until getKebieInfo reports a non-empty price.
        mTvPriceUnit.setVisibility(View.GONE);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter starts with no data; the first getList fills it through setNewData because
        // mPage is 1.
        mMenuAdapter = new ZhengshiMenuAdapter(R.layout.adapter_price_unit, null);
        mRecyclerView.setAdapter(mMenuAdapter);
        mMenuAdapter.setOnItemChildClickListener(this);
        mMenuAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Requests whatever mPage currently holds, which after a successful load is
                // already the next page.
                getList();
            }
        }, mRecyclerView);

        //获取课别单价
        getKebieInfo();

        //获取套餐列表
        getList();
    }

    //获取课别正式单价
    private void getKebieInfo() {
        // Integer.parseInt throws NumberFormatException if mId is not numeric.
        RetrofitClient.getInstance().getApi().priceKebieUnit(Integer.parseInt(mId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PriceKebieInfoBean>() {
                    @Override
                    public void accept(PriceKebieInfoBean mPriceKebieInfoBean) throws Exception {
                        hideLoading();
                        // When data is null, the name, the labels and the cached price are all
                        // left as they were.
                        if (mPriceKebieInfoBean.data != null) {
                            mKebieName = mPriceKebieInfoBean.data.categoryName;
                            mTvPriceLessonName.setText(mKebieName);
                            // An empty price shows the shezhi label and hides the unit. Otherwise
                            // the formatted price fills R.string.price_unit, the label becomes
                            // bianji, and the raw price is cached under PRICE_ITEM.
                            if (TextUtils.isEmpty(mPriceKebieInfoBean.data.price)) {
                                mTvPriceUnit.setVisibility(View.GONE);
                                mTvPriceSet.setText(shezhi);
                            } else {
                                mTvPriceUnit.setVisibility(View.VISIBLE);
                                mTvPriceUnit.setText(getResources().getString(R.string.price_unit, NumberUtil.toDoubleStringNum(mPriceKebieInfoBean.data.price)));
                                mTvPriceSet.setText(bianji);
                                SPUtils.getInstance().put(PRICE_ITEM, mPriceKebieInfoBean.data.price);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable mThrowable) throws Exception {
                        hideLoading();
                        toast(getResources().getString(R.string.bad_network));
                    }
                });
    }

    //获取正式报价套餐列表
    private void getList() {
        // The loading indicator is ended in both the success and the error callbacks.
        showLoading();

        RetrofitClient.getInstance().getApi().priceTaocanZhengshi(mId, mPage, mPageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PriceTaocanZhengshiBean>() {
                    @Override
                    public void accept(PriceTaocanZhengshiBean mPriceTaocanZhengshiBean) throws Exception {
                        hideLoading();
                        if (mPriceTaocanZhengshiBean.rows != null) {
                            mHadMore = LoadMoreUtil.hadMore(mPriceTaocanZhengshiBean.total,
                                    mPage, mPageSize);
                            // Page 1 replaces the rows, so a refresh drops stale entries; later
                            // pages append. For example, a reload after a delete sets mPage to 1,
                            // and the result overwrites the list.
                            if (mPage == 1)
                                mMenuAdapter.setNewData(mPriceTaocanZhengshiBean.rows);
                            else
                                mMenuAdapter.addData(mPriceTaocanZhengshiBean.rows);

                            // mPage moves forward only when more rows remain, so a failed or final
                            // page is not skipped on the next load-more.
                            if (mHadMore) {
                                mPage++;
                                mMenuAdapter.loadMoreComplete();
                            } else {
                                mMenuAdapter.loadMoreEnd(true);
                            }
                        }
                        // Checked even when rows is null, so an empty adapter always ends with the
                        // no-content view.
                        if (mMenuAdapter.getData().size() <= 0) {
                            showNoContentView(no_content, R.mipmap.no_thing);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable mThrowable) throws Exception {
                        hideLoading();
                        // onError also installs a retry view that restarts from page 1.
                        onError(mThrowable);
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
    public void onError(Throwable mThrowable) {
        toast(getResources().getString(R.string.bad_network));
        showBadNetworkView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restarting at page 1 makes getList replace, rather than append to, whatever the
                // adapter holds.
                mPage = 1;
                getList();
            }
        });
    }

    @OnClick(R2.id.tvPriceSet)
    public void onViewClicked() {
        // mKebieName is empty until getKebieInfo succeeds, so early taps only show a toast.
        if (TextUtils.isEmpty(mKebieName)) {
            toast("没有课程");
        } else {
            PriceSetPop statePop = new PriceSetPop(mActivity, mKebieName);
            statePop.setOnSetPriceListener(new PriceSetPop.OnSetPriceListener() {
                @Override
                public void onSetPrice(String price) {
                    setPrice(price);
                }
            });
            // The popup reports the entered price through the listener, which forwards it to
            // setPrice.
            new XPopup.Builder(mActivity).asCustom(statePop).show();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter mBaseQuickAdapter, View view, int position) {
        // The position is kept so a later successful delete can remove this row; the list is
        // reloaded only when more pages remain.
        mClickPosition = position;
        // The edit branch passes this row as JSON to the edit activity, together with mId. The
        // delete branch passes formalFeeId as a string to the popup, which returns it to
        // deletePriceTaocan.
        PriceTaocanZhengshiBean.RowsBean mTaocanBean = mMenuAdapter.getData().get(position);
        if (view.getId() == R.id.tvTaocanEdit)
            PriceTaocanAddZhengshiActivity.action(mActivity, mId, GsonUtils.toJson(mTaocanBean));
        else if (view.getId() == R.id.tvTaocanDelete) {
            PriceDeleteTaoCanPop statePop = new PriceDeleteTaoCanPop(mActivity, mTaocanBean.formalFeeId + "");
            statePop.setOnDeletePriceTaoCanListener(new PriceDeleteTaoCanPop.OnDeletePriceTaoCanListener() {
                @Override
                public void onDeletePriceTaoCan(String mTaocanId) {
                    deletePriceTaocan(mTaocanId);
                }
            });
            new XPopup.Builder(mActivity).asCustom(statePop).show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PriceEventBean messageEvent) {
        // Only events whose sign is "zhengshi" trigger a reload, and the reload always starts
        // again at page 1.
        if (messageEvent != null && messageEvent.sign.equals("zhengshi")) {
            mPage = 1;
            getList();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    // 设置课别价格
    private void setPrice(String price) {
        showLoading();
        // The price is converted with NumberUtil.toStringDoubleNum before it is sent. On code 200,
        // getKebieInfo runs again so the label and unit text reflect the new price. Other codes
        // show the code in a toast.
        RetrofitClient.getInstance().getApi().setPriceZhengShi(Integer.parseInt(mId), NumberUtil.toStringDoubleNum(price))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MyBaseBean>() {
                    @Override
                    public void accept(MyBaseBean mBaseBean) throws Exception {
                        hideLoading();
                        if (mBaseBean.code == 200) {
                            getKebieInfo();
                            toast(TextUtils.isEmpty(mBaseBean.msg) ? "操作成功" : mBaseBean.msg);
                        } else {
                            toast(mBaseBean.code + ", 操作失败");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable mThrowable) throws Exception {
                        hideLoading();
                        toast(getResources().getString(R.string.bad_network));
                    }
                });
    }

    //删除正式报价课包
    private void deletePriceTaocan(String mId) {
        showLoading();
        RetrofitClient.getInstance().getApi().priceDeleteZhengshiTaocan(mId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean mBaseBean) throws Exception {
                        hideLoading();
                        // The server message is shown whatever the code is.
                        toast(mBaseBean.msg);
                        if (mBaseBean.code == 200) {
                            // The list may have shrunk after the tap, for example by a refresh, so
                            // removal is skipped when the saved position is out of range. When more
                            // pages remain the list is reloaded from page 1.
                            if (mMenuAdapter.getData().size() > mClickPosition) {
                                // The row is removed straight from the adapter's list, so
                                // notifyDataSetChanged is needed to redraw it.
                                mMenuAdapter.getData().remove(mClickPosition);
                                mMenuAdapter.notifyDataSetChanged();
                                // Deleting the last visible row switches to the no-content view
                                // right away.
                                if (mMenuAdapter.getData().size() == 0) {
                                    showNoContentView(no_content, R.mipmap.no_thing);
                                }
                            }
                            if (mHadMore) {
                                mPage = 1;
                                getList();
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable mThrowable) throws Exception {
                        hideLoading();
                        toast(getResources().getString(R.string.bad_network));
                    }
                });
    }
}
