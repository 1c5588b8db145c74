/*
 * Provides a form for creating a formal-course package, or editing one when an existing row
 * arrives as JSON. The caller passes a department id and an optional JSON row through action().
 * initView pre-fills the form from that row and links the class-hour field to a total price, which
 * is hours multiplied by a unit price stored in SPUtils. The four date rows share one picker, and
 * three boolean fields tell it which date to set. On save, the fields are validated and sent as
 * JSON to the add or update endpoint. A response with code 200 posts PriceEventBean("zhengshi") on
 * EventBus and closes the screen.
 */
package com.nortaro.module_order_price.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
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

/**
 * 正式课 添加正式课套餐
 */
public class PriceTaocanAddZhengshiActivity extends MyActivity {

    @BindView(R2.id.tvTitle)
    TextView mTvTitle;

    @BindView(R2.id.flBaseTitle)
    FrameLayout mFlBaseTitle;

    @BindView(R2.id.imageBack)
    ImageView mImageBack;

    @BindView(R2.id.etZhengshiName)
    EditText mEtZhengshiName;

    @BindView(R2.id.tvZhengshiVip)
    TextView mTvZhengshiVip;

    @BindView(R2.id.etZhengshiNum)
    EditText mEtZhengshiNum;

    @BindView(R2.id.tvZhengshiTotalPrice)
    TextView mTvZhengshiTotalPrice;

    @BindView(R2.id.etZhengshiTotalSellPrice)
    EditText mEtZhengshiTotalSellPrice;

    @BindView(R2.id.etZhengshiGiveNum)
    EditText mEtZhengshiGiveNum;

    @BindView(R2.id.tvZhengshiStartDateTaocan)
    TextView mTvZhengshiStartDateTaocan;

    @BindView(R2.id.tvZhengshiEndDateTaocan)
    TextView mTvZhengshiEndDateTaocan;

    @BindView(R2.id.tvZhengshiStartDateKeshi)
    TextView mTvZhengshiStartDateKeshi;

    @BindView(R2.id.tvZhengshiEndDateKeshi)
    TextView mTvZhengshiEndDateKeshi;

    @BindView(R2.id.tvZhengshiSave)
    TextView mTvZhengshiSave;

    /**
     * Key under which SPUtils holds the unit price that initView reads into mPriceItem.
     */
    private static String PRICE_ITEM = "price_item";

    /**
     * Department id from the launching intent, sent as authDeptId in both add and update requests.
     */
    private String mId;
    private String mPriceItem; //单价
    /**
     * Raw JSON of the row being edited. Null or empty means add mode; any other value means edit
     * mode and routes saving to uploadZhengshiTaocan.
     */
    private String mListBeanStr;
    /**
     * Parsed only in edit mode. The update request takes formalFeeId from it.
     */
    private PriceTaocanZhengshiBean.RowsBean mListBean;

    /**
     * Each of the four Date fields stays null until a date is picked or parsed from the edited
     * row. At save time a null date makes the matching request field "", and a non-null one sends
     * the text shown in its TextView.
     */
    private Date mStartDateTaocan;
    private Date mEndDateTaocan;

    private Date mStartDateKeshi;
    private Date mEndDateKeshi;

    /**
     * onViewClicked sets these three flags just before chooseDate. mIsTaocan picks the package
     * pair or the class-hour pair, and the matching start flag picks start or end.
     * mStartTimeKeshiChoose is read only when mIsTaocan is false.
     */
    private boolean mStartTimeTaocanChoose;
    private boolean mStartTimeKeshiChoose;
    private boolean mIsTaocan;
    /**
     * Set from the picker position in onViewClicked, so "0" matches "否" and "1" matches "是". In
     * edit mode it is copied from the row.
     */
    private String mIsVip = "0"; //0:不是。1：是


    /**
     * Passing a null or empty listBean opens the screen in add mode; a row's JSON opens it in edit
     * mode.
     */
    public static void action(Activity activity, String id, String listBean) {
        Intent intent = new Intent(activity, PriceTaocanAddZhengshiActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("listBean", listBean);
        activity.startActivity(intent);
    }

    @Override
    public void initView() {
        mTvTitle.setText("新增正式课套餐");

        // Read before the edit-mode pre-fill because the initial total price below is computed
        // from it. An empty value leaves the total blank.
        mPriceItem = SPUtils.getInstance().getString(PRICE_ITEM);

        setStatusBarWhite();
        mId = getIntent().getStringExtra("id");

        mListBeanStr = getIntent().getStringExtra("listBean");
        // Edit mode: every field is filled from the parsed row, and the title changes to the edit
        // title.
        if (!TextUtils.isEmpty(mListBeanStr)) {
            mListBean = GsonUtils.fromJson(mListBeanStr, new TypeToken<PriceTaocanZhengshiBean.RowsBean>() {
            }.getType());
            mEtZhengshiName.setText(mListBean.formalName);

            // The row's VIP flag is kept so that an untouched selector resends the same value.
            mIsVip = mListBean.isVip;
            mTvZhengshiVip.setText(mListBean.isVip.equals("0") ? "否" : "是");

            // The class-hour watcher is added only further down, so this setText does not trigger
            // it; the total is therefore computed explicitly on the next lines.
            mEtZhengshiNum.setText(mListBean.classHour + "");
            if (!TextUtils.isEmpty(mPriceItem)) {
                String totalPrice = String.valueOf(Integer.valueOf(getNum()) * Double.valueOf(mPriceItem));
                mTvZhengshiTotalPrice.setText(NumberUtil.toDoubleStringNum(totalPrice));
            }
            mEtZhengshiTotalSellPrice.setText(NumberUtil.toDoubleStringNum(mListBean.price + ""));
            mEtZhengshiGiveNum.setText(mListBean.presentedHour + "");

            mTvZhengshiStartDateTaocan.setText(mListBean.startTime);
            mTvZhengshiEndDateTaocan.setText(mListBean.overTime);
            mTvZhengshiStartDateKeshi.setText(mListBean.attendStartTime);
            mTvZhengshiEndDateKeshi.setText(mListBean.attendEndTime);

            // The texts above are what get sent; these Date values only decide at save time
            // whether each date text is sent or replaced by "".
            mStartDateTaocan = DateUtil.str2Date(mListBean.startTime);
            mEndDateTaocan = DateUtil.str2Date(mListBean.overTime);
            mStartDateKeshi = DateUtil.str2Date(mListBean.attendStartTime);
            mEndDateKeshi = DateUtil.str2Date(mListBean.attendEndTime);
            mTvTitle.setText("编辑正式课套餐");
        }

        // Recomputes the total on every edit of the class-hour field. An emptied field leaves the
        // previous total unchanged. With no stored unit price, each keystroke shows a toast
        // instead.
        mEtZhengshiNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(getNum())) {
                    if (TextUtils.isEmpty(mPriceItem)) {
                        toast("请先设置单价");
                        return;
                    }
                    String totalPrice = String.valueOf(Integer.valueOf(getNum()) * Double.valueOf(mPriceItem));
                    mTvZhengshiTotalPrice.setText(NumberUtil.toDoubleStringNum(totalPrice));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mEtZhengshiName.requestFocus();// 让输入框自动获取焦点

        // The watcher is attached to the computed total as well as to the sell-price input.
        mTvZhengshiTotalPrice.addTextChangedListener(new DecimalInputTextWatcher(DecimalInputTextWatcher.Type.decimal, 2));
        mEtZhengshiTotalSellPrice.addTextChangedListener(new DecimalInputTextWatcher(DecimalInputTextWatcher.Type.decimal, 2));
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
    public void onError(Throwable error) {
        toast(error.getMessage());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_price_taocan_add_zhengshi;
    }

    /**
     * Each date row sets the selection flags and then opens the shared picker. Save validates the
     * form and picks the add or update call from mListBeanStr.
     */
    @OnClick({R2.id.imageBack, R2.id.tvZhengshiVip, R2.id.llZhengshiStartDateTaocan, R2.id.llZhengshiEndDateTaocan, R2.id.llZhengshiStartDateKeshi, R2.id.llZhengshiEndDateKeshi, R2.id.tvZhengshiSave})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.imageBack) {
            finish();
        } else if (view.getId() == R.id.tvZhengshiVip) {
            // The picker position doubles as the stored value, so the options' order must stay "否"
            // then "是".
            new XPopup.Builder(this).asCenterList("", new String[]{"否", "是"},
                    new OnSelectListener() {
                        @Override
                        public void onSelect(int position, String text) {
                            mIsVip = position + "";
                            mTvZhengshiVip.setText(text);
                        }
                    }).show();
        } else if (view.getId() == R.id.llZhengshiStartDateTaocan) {
            mIsTaocan = true;
            mStartTimeTaocanChoose = true;
            chooseDate();
        } else if (view.getId() == R.id.llZhengshiEndDateTaocan) {
            mIsTaocan = true;
            mStartTimeTaocanChoose = false;
            chooseDate();
        } else if (view.getId() == R.id.llZhengshiStartDateKeshi) {
            mIsTaocan = false;
            mStartTimeKeshiChoose = true;
            chooseDate();
        } else if (view.getId() == R.id.llZhengshiEndDateKeshi) {
            mIsTaocan = false;
            mStartTimeKeshiChoose = false;
            chooseDate();
        } else if (view.getId() == R.id.tvZhengshiSave) {
            // In edit mode mListBean was parsed from the same non-empty string, so
            // uploadZhengshiTaocan can read its formalFeeId.
            if (ifFillAllSelection()) {
                if (TextUtils.isEmpty(mListBeanStr)) {
                    saveZhengshiTaocan();
                } else {
                    uploadZhengshiTaocan();
                }
            }
        }
    }

    //新建正式课套餐
    private void saveZhengshiTaocan() {
        showLoading();

        PriceTaocanZhengshiBean.RowsBean r = new PriceTaocanZhengshiBean.RowsBean();
        r.authDeptId = mId;
        r.isVip = mIsVip;

        r.formalName = getName();
        r.classHour = getNum();
        // The sell-price text is converted through NumberUtil.toStringDoubleNum, and the result is
        // turned back into a string for the row.
        r.price = NumberUtil.toStringDoubleNum(getSellPrice()) + "";

        // A null Date sends "" even though a date text may be shown, and a non-null one sends the
        // displayed yyyy-MM-dd text.
        r.startTime = mStartDateTaocan == null ? "" : getTaocanStart();
        r.overTime = mEndDateTaocan == null ? "" : getTaocanEnd();
        r.presentedHour = getGiveNum();

        r.attendStartTime = mStartDateKeshi == null ? "" : getKeshiStart();
        r.attendEndTime = mEndDateKeshi == null ? "" : getKeshiEnd();

        String content = GsonUtils.toJson(r);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), content);
        // The request runs on the IO scheduler, and results come back on the main thread because
        // the callbacks touch views and finish the activity.
        RetrofitClient.getInstance().getApi().priceTaocanAddZhengshi(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PriceTaocanZhengshiBean>() {
                    @Override
                    public void accept(PriceTaocanZhengshiBean bean) throws Exception {
                        // The server message is toasted on every response. Only code 200 notifies
                        // listeners through EventBus and closes the screen.
                        hideLoading();
                        toast(bean.msg);
                        if (bean.code == 200) {
                            EventBus.getDefault().post(new PriceEventBean("zhengshi"));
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

    //编辑正式课套餐
    private void uploadZhengshiTaocan() {
        showLoading();

        PriceTaocanZhengshiBean.RowsBean r = new PriceTaocanZhengshiBean.RowsBean();
        r.authDeptId = mId;
        r.isVip = mIsVip;

        r.formalName = getName();
        r.classHour = getNum();
        r.price = NumberUtil.toStringDoubleNum(getSellPrice()) + "";

        r.startTime = mStartDateTaocan == null ? "" : getTaocanStart();
        r.overTime = mEndDateTaocan == null ? "" : getTaocanEnd();
        r.presentedHour = getGiveNum();

        r.attendStartTime = mStartDateKeshi == null ? "" : getKeshiStart();
        r.attendEndTime = mEndDateKeshi == null ? "" : getKeshiEnd();

        r.formalFeeId = mListBean.formalFeeId;

        String content = GsonUtils.toJson(r);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), content);
        RetrofitClient.getInstance().getApi().priceTaocanUpdateZhengshi(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        hideLoading();
                        // The server message is shown whatever the code. A non-200 code leaves the
                        // screen open.
                        toast(bean.msg);
                        if (bean.code == 200) {
                            EventBus.getDefault().post(new PriceEventBean("zhengshi"));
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

    /**
     * Builds a new date picker on each call. The listener reads the selection flags when a date is
     * chosen, not when the picker opens. setType enables only year, month and day.
     */
    private void chooseDate() {
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The yyyy-MM-dd text is both shown and later sent, because save reads the
                // TextViews rather than formatting the Date again.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String dateStr = simpleDateFormat.format(date);

                if (mIsTaocan) {
                    if (mStartTimeTaocanChoose) {
                        mStartDateTaocan = date;
                        mTvZhengshiStartDateTaocan.setText(dateStr);

                        // The order check runs only once both dates of the pair are set. It only
                        // shows a toast: the chosen date is still stored, and ifFillAllSelection
                        // does not check date order.
                        if (mEndDateTaocan != null) {
                            if (mStartDateTaocan.after(mEndDateTaocan)) {
                                toast("开始时间不能大于结束时间");
                            }
                        }
                    } else {
                        mEndDateTaocan = date;
                        mTvZhengshiEndDateTaocan.setText(dateStr);

                        if (mStartDateTaocan != null) {
                            if (mStartDateTaocan.after(mEndDateTaocan)) {
                                toast("开始时间不能大于结束时间");
                            }
                        }
                    }
                } else {
                    if (mStartTimeKeshiChoose) {
                        mStartDateKeshi = date;
                        mTvZhengshiStartDateKeshi.setText(dateStr);

                        if (mEndDateKeshi != null) {
                            if (mStartDateKeshi.after(mEndDateKeshi)) {
                                toast("开始时间不能大于结束时间");
                            }
                        }
                    } else {
                        mEndDateKeshi = date;
                        mTvZhengshiEndDateKeshi.setText(dateStr);

                        if (mStartDateKeshi != null) {
                            if (mStartDateKeshi.after(mEndDateKeshi)) {
                                toast("开始时间不能大于结束时间");
                            }
                        }
                    }
                }
            }
        }).setType(new boolean[]{true, true, true, false, false, false}).isDialog(true).build();

        // When the picker has a dialog, it is stretched to full width, pinned to the bottom and
        // given a slide animation.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {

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

    /**
     * Checks the fields in order and stops at the first empty one with its toast. Dates are not
     * required. The total is a computed TextView, so without a stored unit price it stays empty
     * and saving is refused, unless edit mode already filled it.
     */
    private boolean ifFillAllSelection() {
        if (TextUtils.isEmpty(getName())) {
            toast("请输入名称");
            return false;
        }
        if (TextUtils.isEmpty(mTvZhengshiVip.getText().toString().trim())) {
            toast("请选择是否为VIP");
            return false;
        }
        if (TextUtils.isEmpty(getNum())) {
            toast("请输入课时数");
            return false;
        }
        if (TextUtils.isEmpty(getTotlePrice())) {
            toast("请输入总价");
            return false;
        }
        if (TextUtils.isEmpty(getSellPrice())) {
            toast("请输入售价");
            return false;
        }
        if (TextUtils.isEmpty(getGiveNum())) {
            toast("请输入赠送课时");
            return false;
        }
        return true;
    }

    /**
     * Every getter returns trimmed text, so input made only of whitespace counts as empty in
     * ifFillAllSelection.
     */
    private String getName() {
        return mEtZhengshiName.getText().toString().trim();
    }

    private String getNum() {
        return mEtZhengshiNum.getText().toString().trim();
    }

    private String getGiveNum() {
        return mEtZhengshiGiveNum.getText().toString().trim();
    }

    /**
     * Used only by the validation; the total is never put into the request row.
     */
    private String getTotlePrice() {
        return mTvZhengshiTotalPrice.getText().toString().trim();
    }

    private String getSellPrice() {
        return mEtZhengshiTotalSellPrice.getText().toString().trim();
    }

    private String getTaocanStart() {
        return mTvZhengshiStartDateTaocan.getText().toString().trim();
    }

    private String getTaocanEnd() {
        return mTvZhengshiEndDateTaocan.getText().toString().trim();
    }

    private String getKeshiStart() {
        return mTvZhengshiStartDateKeshi.getText().toString().trim();
    }

    private String getKeshiEnd() {
        return mTvZhengshiEndDateKeshi.getText().toString().trim();
    }
}
