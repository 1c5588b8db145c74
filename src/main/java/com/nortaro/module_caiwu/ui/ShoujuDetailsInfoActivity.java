/*
 * Shows the receipt for one order. The id passed in the Intent is sent to the OnlineOrderInfo API
 * on an IO thread, and the reply is rendered on the main thread. initView hides both the course
 * block and the deposit block, and setView reveals one of them by order type before filling the
 * shared student, payment and remark rows. A failed request shows a retry view that calls getData
 * again, and the subscription kept in mDisposable is disposed in onDestroy. The phone row asks for
 * confirmation and dials the shown number once CALL_PHONE is granted.
 */
package com.nortaro.module_caiwu.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nortaro.module_caiwu.R;
import com.nortaro.module_caiwu.R2;
import com.nortaro.module_caiwu.RetrofitClient;
import com.nortaro.module_caiwu.bean.OnlineOrderInfoBean;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.util.NumberUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class ShoujuDetailsInfoActivity extends MyActivity {

    @BindView(R2.id.imageBack)
    ImageView mImageBack;
    @BindView(R2.id.tvTitle)
    TextView mTvTitle;
    @BindView(R2.id.flBaseTitle)
    FrameLayout mFlBaseTitle;
    @BindView(R2.id.tvStudentName)
    TextView mTvStudentName;
    @BindView(R2.id.tvPhoneNum)
    TextView mTvPhoneNum;
    @BindView(R2.id.tvJiaoyiTime)
    TextView mTvJiaoyiTime;
    @BindView(R2.id.tvOrderMoney)
    TextView mTvOrderMoney;
    @BindView(R2.id.tvKebieName)
    TextView mTvKebieName;
    @BindView(R2.id.tvBuyType)
    TextView mTvBuyType;
    @BindView(R2.id.tvYingshou)
    TextView mTvYingshou;
    @BindView(R2.id.tvZhijian)
    TextView mTvZhijian;
    @BindView(R2.id.tvYouhui)
    TextView mTvYouhui;
    @BindView(R2.id.tvKoukuan)
    TextView mTvKoukuan;
    @BindView(R2.id.tvShishou)
    TextView mTvShishou;
    @BindView(R2.id.tvShoukuanType)
    TextView mTvShoukuanType;
    @BindView(R2.id.tvCashOrNet)
    TextView mTvCashOrNet;
    @BindView(R2.id.tvTeacher)
    TextView mTvTeacher;
    @BindView(R2.id.tvRemark)
    TextView mTvRemark;
    @BindView(R2.id.tvKeshi)
    TextView mTvKeshi;
    @BindView(R2.id.llShoujuKecheng)
    LinearLayout mLlShoujuKecheng;
    @BindView(R2.id.llShoujuDingjin)
    LinearLayout mLlShoujuDingjin;
    @BindView(R2.id.tvDingjin)
    TextView mTvDingjin;
    @BindView(R2.id.tvDingjinYingshou)
    TextView mTvDingjinYingshou;
    @BindView(R2.id.tvDingjinShishou)
    TextView mTvDingjinShishou;

    /**
     * Indexed by payType modulo the array length; for example, payType "5" gives 5 % 4 = 1, the
     * second entry.
     */
    private String[] mPayTypes = {"银联","现金","POS机","余额支付"};
    /**
     * Order id read from the "id" extra that action sets; it is null if the screen is started
     * without that extra.
     */
    private String mId;
    private Disposable mDisposable;

    /**
     * Callers must pass the order id, since it is the only input this screen sends with its
     * request.
     */
    public static void action(Activity activity,String id){
        Intent intent = new Intent(activity,ShoujuDetailsInfoActivity.class);
        intent.putExtra("id",id);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shouju_details_info;
    }

    @Override
    public void initView() {
        mId = getIntent().getStringExtra("id");
        LogUtils.e(mId);
        BarUtils.setStatusBarLightMode(this,true);
        setStatusBarWhite();
        setSecondColor(mFlBaseTitle,mImageBack,mTvTitle);
        mTvTitle.setText("收据清单");
        // Both blocks start hidden so that setView can show just the one that fits the order type.
        mLlShoujuKecheng.setVisibility(View.GONE);
        mLlShoujuDingjin.setVisibility(View.GONE);
        getData();
    }

    private void getData() {
        showLoading();
        // The subscription is kept so onDestroy can dispose it and stop callbacks from reaching a
        // destroyed screen.
        mDisposable = RetrofitClient.getInstance().getApi().OnlineOrderInfo(mId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<OnlineOrderInfoBean>() {
                    @Override
                    public void accept(OnlineOrderInfoBean onlineOrderInfoBean) throws Exception {
                        hideLoading();
                        // A reply without data shows the empty-content view rather than the
                        // network-error view.
                        if (onlineOrderInfoBean.data!=null){
                            setView(onlineOrderInfoBean.data);
                        }else{
                            showNoContentView(getResources().getString(R.string.non),R.mipmap.no_thing);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        hideLoading();
                        // Tapping retry calls getData again, which shows loading and subscribes
                        // anew.
                        showBadNetworkView(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getData();
                            }
                        });
                    }
                });
    }

    private void setView(OnlineOrderInfoBean.DataBean dataBean) {
        // Type "2" shows the deposit block and writes realIncome to both its amount row and its
        // paid row. Any other type, null included, shows the course block.
        if (dataBean.type!=null&&dataBean.type.equals("2")){
            mLlShoujuDingjin.setVisibility(View.VISIBLE);
            mTvDingjin.setText(NumberUtil.toDoubleStringNum(dataBean.realIncome+""));
            mTvDingjinYingshou.setText(NumberUtil.toDoubleStringNum(dataBean.receivable+""));
            mTvDingjinShishou.setText(NumberUtil.toDoubleStringNum(dataBean.realIncome+""));
        }else{
            mLlShoujuKecheng.setVisibility(View.VISIBLE);
            // allKeshi is a format resource filled with classHour and freeHours, each converted to
            // a string.
            mTvKeshi.setText(getResources().getString(R.string.allKeshi,dataBean.classHour+"",dataBean.freeHours+""));
            mTvYingshou.setText(NumberUtil.toDoubleStringNum(dataBean.receivable+""));
            mTvZhijian.setText(NumberUtil.toDoubleStringNum(dataBean.discountAmount+""));
            mTvYouhui.setText(NumberUtil.toDoubleStringNum(dataBean.couponAmount+""));
            mTvKoukuan.setText(NumberUtil.toDoubleStringNum(dataBean.useBalance+""));
            mTvShishou.setText(NumberUtil.toDoubleStringNum(dataBean.realIncome+""));
            mTvBuyType.setText(dataBean.packageName);
            // Type "1" gets the fixed trial label; every other type shows the category name from
            // the reply.
            if ("1".equals(dataBean.type)){
                mTvKebieName.setText("试听课");
            }else{
                mTvKebieName.setText(dataBean.categoryName);
            }
        }
        mTvStudentName.setText(dataBean.studentName);
        mTvPhoneNum.setText(dataBean.phone+"");
        // A null pay time prints the fallback text after the label instead of the word null.
        mTvJiaoyiTime.setText("交费时间："+(dataBean.payTime==null?"无":dataBean.payTime));
        mTvShoukuanType.setText("爱艺收银");
        // An empty or null payType shows the first entry, the same result as payType "0".
        mTvCashOrNet.setText(TextUtils.isEmpty(dataBean.payType)?"银联":mPayTypes[Integer.valueOf(dataBean.payType)%mPayTypes.length]);
        mTvTeacher.setText(dataBean.userName);
        mTvRemark.setText(!TextUtils.isEmpty(dataBean.remark)?dataBean.remark:"无");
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
    protected void onDestroy() {
        // mDisposable is still null if no request was made, hence the check.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onError(Throwable e) {
        toast(getResources().getString(R.string.bad_network));
    }

    @OnClick({R2.id.imageBack, R2.id.llCallPhone})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.imageBack) {
            finish();
            return;
        } else if (id == R.id.llCallPhone) {
            // Without CALL_PHONE the tap only asks for the permission; after granting it the user
            // must tap again to reach the dialog.
            if (!PermissionUtils.isGranted(Manifest.permission.CALL_PHONE)){
                PermissionUtils.permission(Manifest.permission.CALL_PHONE).request();
            }else {
                // The dialog shows the number passed through NumberUtil.toPhoneNum, while the call
                // itself uses the raw text of mTvPhoneNum.
                new XPopup.Builder(this)
                        .asConfirm("", NumberUtil.toPhoneNum(mTvPhoneNum.getText().toString()),
                                "取消", "拨打", new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        PhoneUtils.call(mTvPhoneNum.getText().toString());
                                    }
                                }, null, false)
                        .show();
            }
        }
    }
}
