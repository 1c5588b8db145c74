/*
 * Lets the user choose how an order's payment is collected, either the Yinlian option, which is
 * shown as a QR code, or cash, and sends that choice to the server. action() passes the amount and
 * order id as extras, and initView() reads them, draws the amount and preselects Yinlian. The two
 * RoundCheckBoxes are kept opposite by listeners that setChooseWay() installs. The confirm view
 * runs payState(), whose reply either opens ErweimaActivity with the returned code URL or goes
 * through payCash(). The subscription is held in mPayDisposable so that onDestroy() can cancel it.
 */
package com.nortaro.module_caiwu.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nortaro.module_caiwu.R;
import com.nortaro.module_caiwu.R2;
import com.nortaro.module_caiwu.RetrofitClient;
import com.nortaro.module_caiwu.bean.EventCaiwuAddBean;
import com.nortaro.module_caiwu.bean.EventPayBean;
import com.nortaro.module_caiwu.bean.PayOrderBean;
import com.nortaro.module_caiwu.weight.RoundCheckBox;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.manager.ActivityManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class IncomeWayActivity extends MyActivity {

    @BindView(R2.id.imageBack)
    ImageView mImageBack;
    @BindView(R2.id.tvTitle)
    TextView mTvTitle;
    @BindView(R2.id.flBaseTitle)
    FrameLayout mFlBaseTitle;
    @BindView(R2.id.tvPayMoney)
    TextView mTvPayMoney;
    @BindView(R2.id.cbYinlian)
    RoundCheckBox mCbYinlian;
    @BindView(R2.id.flYinlian)
    FrameLayout mFlYinlian;
    @BindView(R2.id.cbXianjin)
    RoundCheckBox mCbXianjin;
    @BindView(R2.id.flXianjin)
    FrameLayout mFlXianjin;

    /**
     * Both values are kept exactly as the Intent extras gave them; mOrderId must be a decimal
     * integer string because payState() parses it with Integer.parseInt.
     */
    private String mCash;
    private String mOrderId;
    private Activity mContext;
    /**
     * The pending payOrder request, disposed in onDestroy() so its callbacks no longer run after
     * the activity is destroyed.
     */
    private Disposable mPayDisposable;

    /**
     * The extra keys "cash" and "orderId" must match the keys initView() reads, and both values
     * travel as strings.
     */
    public static void action(Activity activity,String cash,String orderId) {
        Intent intent = new Intent(activity, IncomeWayActivity.class);
        intent.putExtra("cash",cash);
        intent.putExtra("orderId",orderId);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_income_way;
    }

    @Override
    public void initView() {
        setStatusBarWhite();
        ActivityManager.getManager().push(this);
        setSecondColor(mFlBaseTitle,mImageBack,mTvTitle);
        mTvTitle.setText("选择收款方式");
        mContext = this;
        mCash = getIntent().getStringExtra("cash");
        mOrderId = getIntent().getStringExtra("orderId");
        LogUtils.e(mOrderId);

        // Both spans end at length - 1 with an exclusive end, so only the amount is bold and 70 px
        // while the trailing 元 keeps the default style. For mCash "150.00" the text "150.00元" has
        // length 7, and the spans cover indices 0 to 5.
        SpannableString spannableString = new SpannableString(mCash + "元");
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        spannableString.setSpan(styleSpan, 0, spannableString.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan sizeSpanRect = new AbsoluteSizeSpan(70);
        spannableString.setSpan(sizeSpanRect, 0, spannableString.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mTvPayMoney.setText(spannableString);

        // Yinlian starts selected, so confirming without touching either row sends status "0".
        setChooseWay(true,false);

    }

    /**
     * Sets both boxes first and then installs listeners that keep them opposite: checking one
     * unchecks the other, and unchecking one checks the other. Each call replaces the previous
     * listeners, so on later calls the earlier listeners are still attached while the boxes are
     * set, and they produce the same opposite state.
     */
    private void setChooseWay(boolean one,boolean two){
        mCbYinlian.setChecked(one);
        mCbXianjin.setChecked(two);

        mCbYinlian.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mCbXianjin.setChecked(!isChecked);
            }
        });

        mCbXianjin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mCbYinlian.setChecked(!isChecked);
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
    public void onError(Throwable e) {
        toast(getResources().getString(R.string.bad_network));
    }

    @Override
    protected void onDestroy() {
        if (mPayDisposable != null) {
            mPayDisposable.dispose();
        }
        super.onDestroy();
    }

    @OnClick({R2.id.imageBack, R2.id.tvSurePay, R2.id.flYinlian, R2.id.flXianjin})
    public void onClick(View v) {
        // The checks use R.id even though the annotation lists R2.id; both name the same views,
        // and R2 only supplies constant values for the annotation.
        if (v.getId() == R.id.imageBack) {
            finish();
        } else if (v.getId() == R.id.tvSurePay) {
            //确定支付
            payState();
        }else if (v.getId() == R.id.flYinlian) {
            setChooseWay(true,false);
        }else if (v.getId() == R.id.flXianjin) {
            setChooseWay(false,true);
        }
        
    }
    
    // 提交支付
    private void payState() {
        showLoading();
        // The status sent to payOrder is "1" when cash is checked and "0" otherwise, which means
        // Yinlian.
        String status = mCbXianjin.isChecked() ? "1" : "0";
        mPayDisposable = RetrofitClient.getInstance().getApi().payOrder(Integer.parseInt(mOrderId), status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PayOrderBean>() {
                    @Override
                    public void accept(PayOrderBean payOrderBean) throws Exception {
                        hideLoading();
                        toast(payOrderBean.msg);
                        if (payOrderBean.code == 200) {
                            //实收金额支付（现金）//银联支付作二维码展示
                            if (!payOrderBean.data.equals("")){
                                // data is turned back into JSON and parsed as DataBean to read
                                // codeUrl; when data is an empty string this step is skipped and
                                // payCash() runs instead.
                                PayOrderBean.DataBean dataBean = GsonUtils.fromJson(GsonUtils.toJson(payOrderBean.data), PayOrderBean.DataBean.class);
                                if (mCbYinlian.isChecked()){
                                    ErweimaActivity.action(IncomeWayActivity.this,mCash,mOrderId,dataBean.codeUrl);
                                }else {
                                    payCash();
                                }
                            }else {
                                payCash();
                            }
                            //更新支付状态
                            EventBus.getDefault().post(new EventPayBean(222));

                        } else {
                            toast(payOrderBean.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any request or parsing failure ends loading and shows the bad_network
                        // text; nothing is retried.
                        hideLoading();
                        toast(getResources().getString(R.string.bad_network));
                    }
                });
    }
    // 现金支付成功
    private void payCash(){
        // Does nothing when Yinlian is checked. For cash it posts EventCaiwuAddBean(9) and asks
        // ActivityManager to finish its activities.
        if (mCbXianjin.isChecked()){
            EventBus.getDefault().post(new EventCaiwuAddBean(9));
            //关闭当前页及前几个页面
            ActivityManager.getManager().finishAllActivity();
        }
    }
}
