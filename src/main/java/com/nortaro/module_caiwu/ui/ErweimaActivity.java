/*
 * Shows a QR code for collecting a payment, built from a string passed in the launch intent,
 * together with the amount, and lets the user check the order's payment status with the server.
 * action starts the page with the amount, order id and code text, and initView reads them and
 * draws the code off the main thread. The back press and the refresh button both call
 * refreshOrder, and they differ only by mStateClick: on an unpaid order a back press asks in a
 * popup whether to leave, while a refresh only shows a toast. Once the server reports status "1",
 * paySuccess lets the next back press leave normally, and an EventCaiwuAddBean is posted on
 * EventBus.
 */
package com.nortaro.module_caiwu.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.nortaro.module_caiwu.RetrofitClient;
import com.nortaro.module_caiwu.bean.EventCaiwuAddBean;
import com.nortaro.module_caiwu.bean.OnlineOrderInfoBean;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.king.zxing.util.CodeUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.R;
import com.selmelor.mybase.manager.ActivityManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

/**
 * 二维码收款
 */
public class ErweimaActivity extends MyActivity {
    //返回键是否返回
    private boolean paySuccess = false;
    @BindView(3637)
    SimpleDraweeView mIvErweima;
    @BindView(4135)
    TextView mTvRefreshPayState;
    @BindView(4126)
    TextView mTvOrderPay;
    @BindView(3600)
    ImageView mImageBack;
    @BindView(4158)
    TextView mTvTitle;
    @BindView(3538)
    FrameLayout mFlBaseTitle;

    private String mCash;
    private String mOrderId;
    private String mErWeiMa;
    /**
     * This must be set before each call to refreshOrder, because the response handlers read it to
     * choose between the exit popup and a plain toast.
     */
    private int mStateClick = 1; //1：返回触发，2：点击刷新订单状态触发

    /**
     * Holds the status requests so onDestroy can cancel any still in flight.
     */
    private final CompositeDisposable mOrderDisposables = new CompositeDisposable();

    /**
     * The extra keys here must match the ones initView reads back.
     */
    public static void action(Activity activity, String cash, String orderId, String erWeiMa) {
        Intent intent = new Intent(activity, ErweimaActivity.class);
        intent.putExtra("cash", cash);
        intent.putExtra("orderId", orderId);
        intent.putExtra("erWeiMa", erWeiMa);
        activity.startActivity(intent);
    }

    @Override
    public void initView() {
        // Registering with ActivityManager lets the success popup close this page along with the
        // others through finishAllActivity.
        ActivityManager.getManager().push(this);

        // Unqualified R in this class is com.selmelor.mybase.R. Resources from this module must be
        // written as com.nortaro.module_caiwu.R.
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.color_fee70f));
        mImageBack.setImageResource(R.mipmap.back_black);
        mTvTitle.setTextColor(getResources().getColor(R.color.color_333));
        mTvTitle.setText("二维码收款");
        mFlBaseTitle.setBackgroundColor(getResources().getColor(com.nortaro.module_caiwu.R.color.color_fee70f));

        // Each extra is null if the page was started without it. The refresh button checks
        // mOrderId for null before sending a request.
        mCash = getIntent().getStringExtra("cash");
        mOrderId = getIntent().getStringExtra("orderId");
        mErWeiMa = getIntent().getStringExtra("erWeiMa");
        LogUtils.e(mErWeiMa);


        // The amount is shown as passed, prefixed with the yen sign, so "25.00" displays as
        // "￥25.00".
        mTvOrderPay.setText("￥" + mCash);

        regiestErweima(); //注册二维码

    }

    @Override
    public void showLoading() {
        startLoading();
    }

    @Override
    public void hideLoading() {
        finishLoading();
    }

    /**
     * Request failures in refreshOrder go to its own error consumer, which does not call this
     * method.
     */
    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public int getLayoutId() {
        return com.nortaro.module_caiwu.R.layout.activity_erweima;
    }

    @OnClick({3600, 4135})
    public void onViewClicked(View view) {
        int id = view.getId();
        // The back icon sets mode 1 and then goes through onBackPressed, so it follows the same
        // status check as the system back key.
        if (id == com.nortaro.module_caiwu.R.id.imageBack) {
            mStateClick = 1;
            onBackPressed();
        } else if (id == com.nortaro.module_caiwu.R.id.tvRefreshPayState) { //刷新订单状态
            mStateClick = 2;
            if (mOrderId == null) {
                toast("订单生成失败，无法支付!");
                return;
            }
            refreshOrder();
        }
    }

    /**
     * 注册二维码
     */
    private void regiestErweima() {
        //生成二维码
        Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                // The code is rendered as a 600-pixel bitmap on an IO thread, and the result is
                // posted to the main thread because only that thread may touch mIvErweima.
                Bitmap bitmap = CodeUtils.createQRCode(mErWeiMa, 600);
                emitter.onNext(bitmap);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bitmap>() {
                    @Override
                    public void accept(Bitmap bitmap) throws Exception {
                        mIvErweima.setImageBitmap(bitmap);
                    }
                });
    }

    /**
     * 刷新订单状态
     */
    private void refreshOrder() {
        // Both the success and the error consumer hide the loading indicator, so each request
        // shows it exactly once.
        showLoading();
        mOrderDisposables.add(RetrofitClient.getInstance().getApi().OnlineOrderInfo(mOrderId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<OnlineOrderInfoBean>() {
                    @Override
                    public void accept(OnlineOrderInfoBean onlineOrderInfoBean) throws Exception {
                        // The order counts as paid only when data and status are non-null and
                        // status equals "1". Null data, a null status or any other value takes the
                        // unpaid branch.
                        hideLoading();

                        //判断是否付款成功
                        if (onlineOrderInfoBean.data != null && onlineOrderInfoBean.data.status != null && onlineOrderInfoBean.data.status.equals("1")) {
                            paySuccess = true;  //成功状态发生变化
                            EventBus.getDefault().post(new EventCaiwuAddBean(9));
                            //提示成功话语
                            toast("订单支付成功");
                        } else {
                            // Mode 1 came from a back press, so the user is asked whether to leave
                            // anyway. Mode 2 came from the refresh button, so a toast is enough.
                            if (mStateClick == 1) {
                                showPayState("还未支付成功，确定退出？");
                            } else {
                                toast("未支付");
                            }
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        hideLoading();
                        toast(getResources().getString(com.nortaro.module_caiwu.R.string.bad_network));

                        // After a network failure only a back press gets the exit popup, so the
                        // user can still leave without a server answer.
                        if (mStateClick == 1) {
                            showPayState("还未支付成功，确定退出？");
                        }

                    }
                }));
    }

    @Override
    protected void onDestroy() {
        // Disposing before super cancels pending status calls, so their consumers never touch this
        // page after it is destroyed.
        mOrderDisposables.dispose();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // While paySuccess is false, a back press never closes the page directly: it asks the
        // server, and leaving happens only through the popup's confirm button. After a paid status
        // has been seen, the call falls through to super.
        mStateClick = 1;
        //请求刷新订单状态
        if (!paySuccess) {
            refreshOrder();
            return;
        }
        super.onBackPressed();
    }

    private void showPayState(String toastString) {
        // Each call builds a new popup, so repeated back presses can stack dialogs.
        new XPopup.Builder(this).asCustom(new ToastCenterPop(this, toastString)).show();
    }

    /**
     * A centred confirmation dialog whose message comes from the constructor and whose confirm
     * label and action depend on paySuccess at the moment it is created or clicked.
     */
    private class ToastCenterPop extends CenterPopupView {
        private String mToastString;

        public ToastCenterPop(@NonNull Context context, String toastString) {
            super(context);
            mToastString = toastString;
        }

        @Override
        protected void onCreate() {
            TextView tvContent = findViewById(com.nortaro.module_caiwu.R.id.tvContent);
            TextView tvCancel = findViewById(com.nortaro.module_caiwu.R.id.tvCancel);
            TextView tvSure = findViewById(com.nortaro.module_caiwu.R.id.tvSure);

            tvCancel.setText("取消");
            tvContent.setText(mToastString);
            if (paySuccess) {
                tvSure.setText("知道了");
            } else {
                tvSure.setText("确定");
            }

            // Cancel only closes the dialog, leaving the QR code on screen for scanning.
            tvCancel.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    //关闭弹框（仍然扫码支付）
                    dismiss();
                }
            });

            tvSure.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A paid order closes every activity tracked by ActivityManager, while an
                    // unpaid one finishes only this page.
                    if (paySuccess) {
                        dismiss();
                        ActivityManager.getManager().finishAllActivity();
                    } else {
                        //关闭当前页面
                        finish();
                    }

                }
            });

        }

        @Override
        protected int getImplLayoutId() {
            return com.nortaro.module_caiwu.R.layout.pop_toast_pay;
        }
    }

}
