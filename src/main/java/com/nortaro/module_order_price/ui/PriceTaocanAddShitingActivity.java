/*
 * Lets the user create a new package record or edit an existing one: name, price, class-hour
 * count, and an optional start and end date. The static action launcher passes an id and an
 * optional JSON row; initView decodes that row to choose edit mode and prefill the form. The
 * shared mListBean, mStartDate, mEndDate and mStartTime fields carry state between initView, the
 * date picker callback and setPrice. Saving validates the inputs, sends a JSON body to either the
 * add or the update endpoint, and on code 200 posts a PriceEventBean("shiting") and closes the
 * screen.
 */
package com.nortaro.module_order_price.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nortaro.module_order_price.R;
import com.nortaro.module_order_price.R2;
import com.nortaro.module_order_price.RetrofitClient;
import com.nortaro.module_order_price.bean.PriceEventBean;
import com.nortaro.module_order_price.bean.PriceTaocanZhengshiBean;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.bean.BaseBean;
import com.selmelor.mybase.util.DateUtil;
import com.selmelor.mybase.util.DecimalInputTextWatcher;
import com.selmelor.mybase.util.NumberUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class PriceTaocanAddShitingActivity extends MyActivity {

    @BindView(R2.id.flBaseTitle)
    FrameLayout mFlBaseTitle;
    @BindView(R2.id.etShitingName)
    EditText mEtShitingName;
    @BindView(R2.id.etShitingPrice)
    EditText mEtShitingPrice;
    @BindView(R2.id.etShitingNum)
    EditText mEtShitingNum;
    @BindView(R2.id.tvShitingStartDate)
    TextView mTvShitingStartDate;
    @BindView(R2.id.tvShitingEndDate)
    TextView mTvShitingEndDate;
    @BindView(R2.id.imageBack)
    ImageView mImageBack;
    @BindView(R2.id.tvTitle)
    TextView mTvTitle;


    /**
     * Preference key for a stored price; in create mode a non-empty value here prefills the price
     * field and locks it.
     */
    private static String PRICE_ITEM_SHI = "price_item_shi";
    /**
     * Each date is null until one is parsed from the edited row or picked; a null date makes
     * getStartTime/getEndTime send an empty string instead of the label text.
     */
    private Date mStartDate;
    private Date mEndDate;
    /**
     * True when the start-date row opened the picker, false for the end-date row; the picker
     * callback reads it to decide which date and label to update.
     */
    private boolean mStartTime;
    private String mId;

    /**
     * Raw JSON of the row being edited; empty or null means create mode, and setPrice checks it
     * again to pick the endpoint.
     */
    private String mListBeanStr;
    /**
     * The listBean extra should be the JSON of a PriceTaocanZhengshiBean.RowsBean for editing, or
     * null/empty to create a new entry.
     */
    public static void action(Activity activity, String id,String listBean) {
        Intent intent = new Intent(activity, PriceTaocanAddShitingActivity.class);
        intent.putExtra("id",id);
        intent.putExtra("listBean",listBean);
        activity.startActivity(intent);

    }

    @Override
    public void initView() {
        setStatusBarWhite();
        mId = getIntent().getStringExtra("id");
        mListBeanStr = getIntent().getStringExtra("listBean");
        mTvTitle.setText("新增试听课套餐");

        // Edit mode: the decoded row fills the form and replaces the create-mode title set just
        // above.
        if(!TextUtils.isEmpty(mListBeanStr)){
            mListBean = GsonUtils.fromJson(mListBeanStr,new TypeToken<PriceTaocanZhengshiBean.RowsBean>(){}.getType());

            mEtShitingName.setText(mListBean.auditionName);
            mEtShitingNum.setText(mListBean.classHour + "");
            mTvShitingStartDate.setText(mListBean.startTime);
            mTvShitingEndDate.setText(mListBean.overTime);
            // The dates are parsed as well as shown so that getStartTime/getEndTime send the
            // existing dates even if the user never opens the picker.
            mStartDate = DateUtil.str2Date(mListBean.startTime);
            mEndDate = DateUtil.str2Date(mListBean.overTime);

            mTvTitle.setText("编辑试听课套餐");
            // An existing price is shown but made non-focusable so it cannot be typed over; a null
            // price leaves the field empty and editable.
            if(mListBean.price != null){
                mEtShitingPrice.setFocusable(false);
                mEtShitingPrice.setText(NumberUtil.toDoubleStringNum(mListBean.price + ""));
            }
        }else{
            // Create mode: a non-empty stored price is prefilled and locked the same way as in
            // edit mode.
            String price = SPUtils.getInstance().getString(PRICE_ITEM_SHI);
            if(!price.isEmpty()){
                mEtShitingPrice.setFocusable(false);
                mEtShitingPrice.setText(NumberUtil.toDoubleStringNum(price));
            }

        }

        mEtShitingName.requestFocus();

        // The watcher is attached after any prefill, so the setText calls above are not passed
        // through it.
        mEtShitingPrice.addTextChangedListener(new DecimalInputTextWatcher(DecimalInputTextWatcher.Type.decimal,2));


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
    public void onError(Throwable throwable) {
        toast(throwable.getMessage());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_price_taocan_add_shiting;
    }


    /**
     * All four views route here; the start/end rows set mStartTime before opening the shared
     * picker so one callback can serve both.
     */
    @OnClick({R2.id.imageBack, R2.id.tvShitingSave, R2.id.llShitingStartDate, R2.id.llShitingEndDate})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.imageBack) {
            finish();
        } else if (id == R.id.llShitingStartDate) {
            mStartTime = true;
            chooseDate();
        } else if (id == R.id.llShitingEndDate) {
            mStartTime = false;
            chooseDate();
        } else if (id == R.id.tvShitingSave) {
            setPrice();
        }
    }

    /**
     * Decoded in initView and read in setPrice for auditionFeeId; it stays null in create mode,
     * where only the add branch runs.
     */
    private PriceTaocanZhengshiBean.RowsBean mListBean;
    /**
     * Checks name, price and class hours in that order and stops at the first empty one with a
     * toast; the dates are optional. A fresh RowsBean is sent rather than the edited one, so only
     * the fields set below reach the server.
     */
    private void setPrice() {

        if (TextUtils.isEmpty(getName())) {
            toast("请输入名称");
            return;
        }
        if (TextUtils.isEmpty(mEtShitingPrice.getText().toString().trim())) {
            toast("请输入价格");
            return;
        }
        if (TextUtils.isEmpty(mEtShitingNum.getText().toString().trim())) {
            toast("请输入课时数");
            return;
        }
        // Each outcome path below calls hideLoading, so the loader shown here is closed on
        // success, on a non-200 code and on error.
        showLoading();
        PriceTaocanZhengshiBean.RowsBean rowsBean = new PriceTaocanZhengshiBean.RowsBean();

        rowsBean.authDeptId = mId;
        rowsBean.auditionName = getName();
        rowsBean.classHour = getClassHour();
        rowsBean.price = getPrice();
        rowsBean.startTime = getStartTime();
        rowsBean.overTime = getEndTime();


        // Create goes to priceTaocanAddShiting; edit adds auditionFeeId to the body and also
        // passes it to priceTaocanUpdateShiting.
        if(TextUtils.isEmpty(mListBeanStr)){
            String json = GsonUtils.toJson(rowsBean);
            //执行请求
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
            RetrofitClient.getInstance().getApi().priceTaocanAddShiting(requestBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<PriceTaocanZhengshiBean>() {
                        @Override
                        public void accept(PriceTaocanZhengshiBean priceTaocanAddShitingBean) throws Exception {
                            hideLoading();
                            toast(priceTaocanAddShitingBean.msg);
                            // The server message is shown for every response, but only code 200
                            // notifies listeners and closes; any other code leaves the form open
                            // for another try.
                            if (priceTaocanAddShitingBean.code.intValue() == 200) {
                                EventBus.getDefault().post(new PriceEventBean("shiting"));
                                finish();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            hideLoading();
                            toast(throwable.getMessage());
                        }
                    });
        }else{
            rowsBean.auditionFeeId = mListBean.auditionFeeId;
            String json = GsonUtils.toJson(rowsBean);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
            RetrofitClient.getInstance().getApi().priceTaocanUpdateShiting(mListBean.auditionFeeId,requestBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<BaseBean>() {
                        @Override
                        public void accept(BaseBean baseBean) throws Exception {
                            hideLoading();
                            toast(baseBean.msg);
                            if (baseBean.code == 200) {
                                EventBus.getDefault().post(new PriceEventBean("shiting"));
                                finish();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            hideLoading();
                            toast(throwable.getMessage());
                        }
                    });
        }
    }

    private String getPrice() {
        return mEtShitingPrice.getText().toString().trim();
    }

    private String getClassHour() {
        return mEtShitingNum.getText().toString().trim();
    }

    private String getName() {
        return mEtShitingName.getText().toString().trim();
    }

    /**
     * Returns the label text only when a Date is held, so an unset label is sent as an empty
     * string.
     */
    private String getStartTime() {
        if (mStartDate == null) return "";
        return mTvShitingStartDate.getText().toString().trim();
    }

    private String getEndTime() {
        if (mEndDate == null) return "";
        return mTvShitingEndDate.getText().toString().trim();
    }

    /**
     * Builds a new picker each time it is opened and shows it as a dialog anchored to the bottom
     * of the screen.
     */
    private void chooseDate() {
        // The six setType flags below keep only year, month and day, so the time of the picked
        // Date is not used; the label gets it as yyyy-MM-dd.
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String format = simpleDateFormat.format(date);
                if (mStartTime) {
                    mStartDate = date;
                    mTvShitingStartDate.setText(format);
                    // Start after end only triggers a warning toast; the picked date stays stored
                    // and shown. The check is skipped until both dates exist.
                    if (mEndDate == null) return;
                    if (mStartDate.after(mEndDate)){
                        toast("开始时间不能大于结束时间");
                    }
                } else {
                    mEndDate = date;
                    mTvShitingEndDate.setText(format);

                    if (mStartDate == null) return;
                    if (mStartDate.after(mEndDate)){
                        toast("开始时间不能大于结束时间");
                    }
                }
            }
        }).setType(new boolean[]{true, true, true, false, false, false}).isDialog(true).build();

        // The dialog and its window are null-checked before restyling; show() runs either way.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {

            // Full width with no side margins, wrapped height and bottom gravity, so the picker
            // fills the bottom edge.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }

        }
        pvTime.show();
    }

}
