/*
 * Shows one lesson category's trial-lesson price and a paged list of its trial packages, and lets
 * the user set that price, edit a package or delete one. initView registers with EventBus, reads
 * the category id from the arguments and starts two independent requests: getKebieInfo fills the
 * header with the name and price, and getList loads package pages into the adapter. Setting a
 * price re-reads the header. A "shiting" PriceEventBean or the retry view restarts the list at
 * page 1. A delete removes the tapped row locally, with mClickPosition linking the tap to the
 * later server response.
 */
package com.nortaro.module_order_price.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nortaro.module_order_price.R;
import com.nortaro.module_order_price.RetrofitClient;
import com.nortaro.module_order_price.adapter.ShitingMenuAdapter;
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

public class PriceInfoShitingFragment extends MyFragment implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Labels for tvPriceSet: bianji when a trial price already exists, shezhi when none is set.
     */
    private static String bianji = "编辑";
    private static String shezhi = "设置";
    /**
     * SPUtils key under which the last non-empty trial price from the header request is stored.
     */
    private static String PRICE_ITEM_SHI = "price_item_shi";
    @BindView(R.id.llPriceTitle)
    LinearLayout mLlPriceTitle;
    @BindView(R.id.tvPriceLessonName)
    TextView mTvPriceLessonName;
    @BindView(R.id.tvPriceSet)
    TextView mTvPriceSet;
    @BindView(R.id.tvPriceUnit)
    TextView mTvPriceUnit;
    @BindView(R.id.tvAddLessonMenu)
    TextView mTvAddLessonMenu;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private ShitingMenuAdapter mMenuAdapter;
    private String mId;
    /**
     * Next 1-based page to request; it is reset to 1 whenever the whole list must be replaced.
     */
    private int mPage = 1;
    private int mPageSize = 20;//20条数据
    /**
     * Result of the latest page response; the delete handler also reads it to decide whether to
     * reload from page 1.
     */
    private boolean mHadMore = false;
    /**
     * Row index from the last edit or delete tap, read later by the delete response callback.
     */
    private int mClickPosition = 0;
    private static String no_content = "无套餐数据";
    /**
     * Stays empty until getKebieInfo returns a category, and while empty the price dialog will not
     * open.
     */
    private String mKebieName = "";

    /**
     * The id is read back in initView, and getKebieInfo and setPrice pass it through
     * Integer.parseInt, so it has to be a decimal integer string.
     */
    public static Fragment instance(String id) {
        PriceInfoShitingFragment priceInfoShitingFragment = new PriceInfoShitingFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        priceInfoShitingFragment.setArguments(bundle);
        return priceInfoShitingFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_price_info;
    }

    @Override
    public void initView() {
        // The check avoids a second registration if initView runs again; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {//注册广播
            EventBus.getDefault().register(this);
        }

        mTvAddLessonMenu.setText("新增试听课");
        mId = getArguments().getString("id");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter starts with no data, and getList fills it.
        mMenuAdapter = new ShitingMenuAdapter(R.layout.adapter_price_unit, null);
        mRecyclerView.setAdapter(mMenuAdapter);
        mMenuAdapter.setOnItemChildClickListener(this);
        // Load-more calls getList with mPage already advanced by the previous response, so it
        // fetches the following page.
        mMenuAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getList();
            }
        },mRecyclerView);
        getKebieInfo();
        getList();
    }

    private void getKebieInfo() {
        RetrofitClient.getInstance().getApi().priceKebieUnit(Integer.parseInt(mId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PriceKebieInfoBean>() {
                    @Override
                    public void accept(PriceKebieInfoBean priceKebieInfoBean) throws Exception {
                        hideLoading();
                        // When data is null the header keeps whatever it showed before.
                        if( priceKebieInfoBean.data != null){
                            mKebieName = priceKebieInfoBean.data.categoryName;
                            mTvPriceLessonName.setText(mKebieName);
                            // An empty auditionPrice means no price is set, so the unit text is
                            // hidden and the button offers shezhi; otherwise the formatted price
                            // is shown, the button offers bianji and the raw price is saved.
                            if(TextUtils.isEmpty(priceKebieInfoBean.data.auditionPrice)){//未设置
                                mTvPriceUnit.setVisibility(View.GONE);
                                mTvPriceSet.setText(shezhi);
                            }else{//已设置
                                mTvPriceUnit.setVisibility(View.VISIBLE);
                                mTvPriceUnit.setText(getResources().getString(R.string.price_unit, NumberUtil.toDoubleStringNum(priceKebieInfoBean.data.auditionPrice)));
                                mTvPriceSet.setText(bianji);
                                SPUtils.getInstance().put(PRICE_ITEM_SHI,priceKebieInfoBean.data.auditionPrice);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure only a toast appears, and the header keeps its previous
                        // contents.
                        hideLoading();
                        toast(getResources().getString(R.string.bad_network));
                    }
                });
    }

    private void getList(){
        showLoading();
        // Unlike the other calls, this one sends mId as a string rather than parsing it.
        RetrofitClient.getInstance().getApi().priceTaocanShiting(mId, mPage, mPageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PriceTaocanZhengshiBean>() {
                    @Override
                    public void accept(PriceTaocanZhengshiBean priceTaocanBean) throws Exception {
                        hideLoading();
                        if (priceTaocanBean.rows != null) {
                            mHadMore = LoadMoreUtil.hadMore(priceTaocanBean.total, mPage, mPageSize);
                            // For example, on the first load mPage is 1, so the rows replace the
                            // list; if more remain, mPage becomes 2, and the next scroll-triggered
                            // call appends page 2.
                            if (mPage == 1) {
                                mMenuAdapter.setNewData(priceTaocanBean.rows);
                            } else {
                                mMenuAdapter.addData(priceTaocanBean.rows);
                            }
                            // mPage advances only when more rows exist; otherwise loadMoreEnd
                            // stops any further load-more requests.
                            if (mHadMore) {
                                mPage++;
                                mMenuAdapter.loadMoreComplete();
                            }else{
                                mMenuAdapter.loadMoreEnd(true);
                            }
                        }
                        // This check also runs when rows is null, so an empty adapter still shows
                        // the no-content view.
                        if(mMenuAdapter.getData().size() <= 0){//无套餐
                            showNoContentView(no_content, R.mipmap.no_thing);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        hideLoading();
                        // Page failures go to onError, which adds a retry view; the other requests
                        // only toast.
                        onError(throwable);
                    }
                });
    }


    @OnClick(R.id.tvPriceSet)
    public void onViewClicked() {
        // Tapping before the header request has supplied a category name only shows a toast.
        if(TextUtils.isEmpty(mKebieName)){
            toast("没有课程");
            return;
        }
        // The dialog shows the category name and passes the price the user enters to setPrice.
        PriceSetPop priceSetPop = new PriceSetPop(mActivity, mKebieName);
        priceSetPop.setOnSetPriceListener(new PriceSetPop.OnSetPriceListener() {
            @Override
            public void onSetPrice(String price) {
                setPrice(price);
            }
        });
        new XPopup.Builder(mActivity).asCustom(priceSetPop).show();

    }

    /**
     * 编辑 或 删除试听课套餐
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The position is saved now because the delete result arrives asynchronously and must know
        // which row to drop.
        mClickPosition = position;
        PriceTaocanZhengshiBean.RowsBean bean = mMenuAdapter.getData().get(position);
        if (view.getId() == R.id.tvTaocanEdit) {//编辑 到编辑界面
            // The edit screen receives the category id and the tapped row serialized to JSON.
            PriceTaocanAddShitingActivity.action(mActivity, mId, GsonUtils.toJson(bean));
        }else if(view.getId() == R.id.tvTaocanDelete){//删除
            // The dialog receives the row's auditionFeeId as a string and hands that id back to
            // deletePriceTaocan on confirmation.
            PriceDeleteTaoCanPop priceDeleteTaoCanPop = new PriceDeleteTaoCanPop(mActivity,bean.auditionFeeId + "");
            priceDeleteTaoCanPop.setOnDeletePriceTaoCanListener(new PriceDeleteTaoCanPop.OnDeletePriceTaoCanListener() {
                @Override
                public void onDeletePriceTaoCan(String id) {
                    deletePriceTaocan(id);
                }
            });
            new XPopup.Builder(mActivity).asCustom(priceDeleteTaoCanPop).show();
        }
    }

    private void setPrice(String price) {
        showLoading();
        // The category id is parsed to an int, and the entered price is converted by
        // NumberUtil.toStringDoubleNum before it is sent.
        RetrofitClient.getInstance().getApi().setPriceShiTing(Integer.parseInt(mId), NumberUtil.toStringDoubleNum(price))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MyBaseBean>() {
                    @Override
                    public void accept(MyBaseBean myBaseBean) throws Exception {
                        hideLoading();
                        // On code 200 the header is fetched again, so the unit text and the button
                        // label reflect the new price; the server message is shown, or a default
                        // success text if it is empty.
                        if(myBaseBean.code == 200){
                            getKebieInfo();
                            toast(TextUtils.isEmpty(myBaseBean.msg) ? "操作成功" : myBaseBean.msg);
                        }else{
                            toast(myBaseBean.code + ", 操作失败");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        hideLoading();
                        toast(getResources().getString(R.string.bad_network));
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PriceEventBean priceEventBean) {//刷新试听课数据
        // Only the "shiting" sign triggers a refresh; resetting mPage to 1 makes the response
        // replace the list instead of appending.
        if (priceEventBean.sign.equals("shiting")) {
            mPage = 1;
            getList();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This pairs with the registration in initView, so no events reach the fragment after it
        // is destroyed.
        EventBus.getDefault().unregister(this);//注销注册
    }

    /**
     * 移除
     * @param id 条目id
     */
    private void deletePriceTaocan(String id) {
        showLoading();
        RetrofitClient.getInstance().getApi().priceDeleteShitingTaocan(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        hideLoading();
                        // The server message is shown whatever the code; only code 200 changes the
                        // list.
                        toast(baseBean.msg);
                        if(baseBean.code == 200){
                            // The size check prevents an out-of-range removal if the list shrank
                            // after the tap. The row is removed locally, and when more pages
                            // remain the list is reloaded from page 1.
                            if (mMenuAdapter.getData().size() > mClickPosition){
                                mMenuAdapter.getData().remove(mClickPosition);
                                mMenuAdapter.notifyDataSetChanged();
                                if(mMenuAdapter.getData().size() == 0){//没有数据了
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
                    public void accept(Throwable throwable) throws Exception {
                        hideLoading();
                        toast(getResources().getString(R.string.bad_network));
                    }
                });
    }

    @Override
    public void showLoading() {
        // The loading indicator is delegated to the base class's startLoading and finishLoading.
        startLoading();
    }

    @Override
    public void hideLoading() {
        finishLoading();
    }

    @Override
    public void onError(Throwable throwable) {
        toast(getResources().getString(R.string.bad_network));
        // The retry action resets mPage to 1, so a successful reload replaces the list rather than
        // appending.
        showBadNetworkView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPage = 1;
                getList();
            }
        });
    }
}
