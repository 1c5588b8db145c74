/*
 * Shows the details of one online order, fetched by its id, and lets the user call the student or
 * resume payment. initView() reads the id and calls getInfoData(), which stores the reply in
 * mDataBean and then calls setStudentInfo(), setOrderInfo() and setPayInfo(). If the reply has
 * null data, the empty view shows the server message; a failed request shows an error view with
 * retry. The click handlers read mDataBean, and the continue-pay button is visible only for status
 * "0". That button hands the real income and the order id to IncomeWayActivity.
 */
package com.nortaro.module_caiwu.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nortaro.module_caiwu.R;
import com.nortaro.module_caiwu.R2;
import com.nortaro.module_caiwu.RetrofitClient;
import com.nortaro.module_caiwu.bean.OnlineOrderInfoBean;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.manager.ActivityManager;
import com.selmelor.mybase.util.NumberUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class OnlineOrderInfoActivity extends MyActivity {

    @BindView(R2.id.imageBack)
    ImageView mImageBack;
    @BindView(R2.id.tvTitle)
    TextView mTvTitle;
    @BindView(R2.id.flBaseTitle)
    FrameLayout mFlBaseTitle;
    @BindView(R2.id.tvPayState)
    TextView mTvPayState;
    @BindView(R2.id.tvStudentName)
    TextView mTvStudentName;
    @BindView(R2.id.tvPhoneNum)
    TextView mTvPhoneNum;
    @BindView(R2.id.tvKebieName)
    TextView mTvKebieName;
    @BindView(R2.id.tvOrderMoney)
    TextView mTvOrderMoney;
    @BindView(R2.id.tvRealMoney)
    TextView mTvRealMoney;
    @BindView(R2.id.tvOrderNum)
    TextView mTvOrderNum;
    @BindView(R2.id.tvCreateTime)
    TextView mTvCreateTime;
    @BindView(R2.id.tvRemark)
    TextView mTvRemark;
    @BindView(R2.id.tvGoOnPay)
    TextView mTvGoOnPay;
    @BindView(R2.id.tvType)
    TextView mTvType;

    private String mOrderId;
    /**
     * Holds the last order loaded, and is set only when a reply carries data.
     */
    private OnlineOrderInfoBean.DataBean mDataBean;
    /**
     * Labels indexed by the order type. Only indices 1 and 2 are ever read, because type "0" shows
     * categoryName instead.
     */
    private String[] types = {"新报","试听课","定金"};

    public static void action(Activity activity, String orderId) {
        Intent intent = new Intent(activity, OnlineOrderInfoActivity.class);
        intent.putExtra("orderId", orderId);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_online_order_info;
    }

    @Override
    public void initView() {
        ActivityManager.getManager().push(this);
        BarUtils.setStatusBarLightMode(this, true);
        setStatusBarWhite();
        setSecondColor(mFlBaseTitle, mImageBack, mTvTitle);
        mTvTitle.setText("订单详情");

        mOrderId = getIntent().getStringExtra("orderId");
        getInfoData();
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
        toast(getResources().getString(R.string.bad_network));
        // Retry reruns getInfoData(), which shows the loading state again.
        showBadNetworkView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getInfoData();
            }
        });
    }

    private void getInfoData() {
        showLoading();
        RetrofitClient.getInstance().getApi().OnlineOrderInfo(mOrderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<OnlineOrderInfoBean>() {
                    @Override
                    public void accept(OnlineOrderInfoBean infoBean) throws Exception {
                        hideLoading();
                        if (infoBean.data!=null){
                            mDataBean = infoBean.data;
                            setStudentInfo();
                            setOrderInfo();
                            setPayInfo();
                        }else {
                            showNoContentView(infoBean.msg, R.mipmap.no_thing);
                        }
                    }
                }, new Consumer<Throwable>() {

                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        hideLoading();
                        onError(throwable);
                    }
                });
    }

    private void setPayInfo(){
        mTvOrderNum.setText(mDataBean.orderNumber);
        mTvCreateTime.setText(mDataBean.createTime);
        mTvRemark.setText(mDataBean.remark);
        
    }

    private void setOrderInfo(){
        mTvKebieName.setText(mDataBean.packageName);
        // receivable and realIncome are turned into strings with "" + before NumberUtil formats
        // them for display.
        mTvOrderMoney.setText(NumberUtil.toDoubleStringNum(""+mDataBean.receivable));
        mTvRealMoney.setText(NumberUtil.toDoubleStringNum(""+mDataBean.realIncome));
    }

    private void setStudentInfo() {
        String statusName = "";
        // The button is hidden first, so only status "0" shows it. An unrecognised status keeps it
        // hidden and sets an empty state label.
        mTvGoOnPay.setVisibility(View.GONE);
        mTvStudentName.setText(mDataBean.studentName);
        mTvPhoneNum.setText(mDataBean.phone);

        // 0待支付 1已支付 2已取消
        switch (mDataBean.status){
            case"0":
                mTvGoOnPay.setVisibility(View.VISIBLE);
                statusName = "待付款";
                break;
            case"1":
                statusName = "已付款";
                break;
            case"2":
                statusName = "已取消";
                break;
        }

        // 订单类型 0显示类别名，1、2取自types
        switch (mDataBean.type){
            case"0":
                mTvType.setText(mDataBean.categoryName);
                break;
            case "1":
            case "2":
                // Type "1" gives types[1], which is 试听课, and type "2" gives types[2], which is 定金.
                // Any other type leaves tvType unchanged.
                mTvType.setText(types[Integer.valueOf(mDataBean.type)]);
                break;
        }
        
        mTvPayState.setText(statusName);
        
    }

    @OnClick({R2.id.imageBack, R2.id.llCallPhone, R2.id.tvGoOnPay})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.imageBack) {
            finish();
        } else if (view.getId() == R.id.llCallPhone) {
            // 拨打电话
            if (TextUtils.isEmpty(mDataBean.phone)) {
                toast("无号码");
                return;
            }
            // Without CALL_PHONE the permission is requested and the click ends there, so the user
            // must tap again after granting it to see the dialog.
            if (!PermissionUtils.isGranted(Manifest.permission.CALL_PHONE)) {
                PermissionUtils.permission(Manifest.permission.CALL_PHONE).request();
                return;
            }
            // The dialog shows the number as NumberUtil.toPhoneNum formats it, while the call
            // dials the raw phone string.
            new XPopup.Builder(this)
                    .asConfirm("", NumberUtil.toPhoneNum(mDataBean.phone), "取消", "拨打",
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    PhoneUtils.call(mDataBean.phone);
                                }
                            }, null, false)
                    .show();
        } else if (view.getId() == R.id.tvGoOnPay) {
            // 继续支付
            IncomeWayActivity.action(
                    this,
                    ""+mDataBean.realIncome,
                    ""+mDataBean.orderId);
        }
    }
}
