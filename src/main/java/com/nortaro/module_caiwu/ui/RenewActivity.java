/*
 * Runs a payment screen where the user picks one of three charge kinds: course hours, an audition
 * or a deposit. It prices the pick and posts an order. A course or audition pick arrives as an
 * EventRenewBean in onEvent, and course packages and coupons are fetched here into side popups.
 * The shared preference keys "type" (the chosen kind) and "balance" (the student's stored balance)
 * are read by every total calculator and order handler, and "balance" is rewritten after an order
 * succeeds. initView must run first: it registers with EventBus and seeds "balance" from the
 * intent, and that value is later parsed with Double.parseDouble.
 */
package com.nortaro.module_caiwu.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nortaro.module_caiwu.R;
import com.nortaro.module_caiwu.R2;
import com.nortaro.module_caiwu.RetrofitClient;
import com.nortaro.module_caiwu.bean.EventRenewBean;
import com.nortaro.module_caiwu.bean.GenerateOrderBean;
import com.nortaro.module_caiwu.bean.GenerateOrderDingjinBean;
import com.nortaro.module_caiwu.bean.KebieListBean;
import com.nortaro.module_caiwu.bean.KechengShitingListBean;
import com.nortaro.module_caiwu.bean.KechengTaocanListBean;
import com.nortaro.module_caiwu.bean.KechengYouhuiQuanBean;
import com.nortaro.module_caiwu.weight.KechengTaocanPop;
import com.nortaro.module_caiwu.weight.YouhuiQuanPop;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.manager.ActivityManager;
import com.selmelor.mybase.util.DecimalInputTextWatcher;
import com.selmelor.mybase.util.NumberUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//续费
public class RenewActivity extends MyActivity {
    /**
     * ButterKnife binds these fields to layout views by id; R2 ids are used because annotation
     * values need constants, and ids in a library module's R class are not constants.
     */
    @BindView(R2.id.tvSaleCard)
    TextView mTvSaleCard;
    @BindView(R2.id.imageBack)
    ImageView mImageBack;
    @BindView(R2.id.tvJiesuan)
    TextView mTvJiesuan;
    @BindView(R2.id.llKecheng)
    LinearLayout mLlKecheng;
    @BindView(R2.id.llShiting)
    LinearLayout mLlShiting;
    @BindView(R2.id.llDingjin)
    LinearLayout mLlDingjin;
    @BindView(R2.id.tvTitle)
    TextView mTvTitle;
    @BindView(R2.id.tvAllMoney)
    TextView mTvAllMoney;
    @BindView(R2.id.tvBuyNum)
    TextView mTvBuyNum;
    @BindView(R2.id.llDingjinContent)
    LinearLayout mLlDingjinContent;
    @BindView(R2.id.etZhijianMoney)
    EditText mEtZhijianMoney;
    @BindView(R2.id.ivBuyJian)
    ImageView mIvBuyJian;
    @BindView(R2.id.ivBuyJia)
    ImageView mIvBuyJia;
    @BindView(R2.id.ivGiveJian)
    ImageView mIvGiveJian;
    @BindView(R2.id.ivGiveJia)
    ImageView mIvGiveJia;
    @BindView(R2.id.tvPayType)
    TextView mTvPayType;
    @BindView(R2.id.tvHourPrice)
    TextView mTvHourPrice;
    @BindView(R2.id.tvKechengYuE)
    TextView mTvKechengYuE;
    @BindView(R2.id.etPayYuE)
    EditText etPayYuE;
    @BindView(R2.id.etRemark)
    EditText mEtRemark;
    @BindView(R2.id.tvShitingPrice)
    TextView mTvShitingPrice;
    @BindView(R2.id.tvShitingName)
    TextView mTvShitingName;
    @BindView(R2.id.tvShitingYuE)
    TextView mTvShitingYuE;
    @BindView(R2.id.etPayYuEShiTing)
    EditText etPayYuEShiTing;
    @BindView(R2.id.etPayDingjinMoney)
    EditText mEtDingjinPayMoney;
    @BindView(R2.id.tvGiveNum)
    TextView mTvGiveNum;
    @BindView(R2.id.llShitingPay)
    LinearLayout mLlShitingPay;
    @BindView(R2.id.llLessonList)
    LinearLayout mLlLessonList;
    @BindView(R2.id.tvLessonName)
    TextView mTvLessonName;

    @BindView(R2.id.flBaseTitle)
    FrameLayout mFlBaseTitle;
    /**
     * Holds this activity so anonymous callbacks can pass it as the Context for popups and for
     * IncomeWayActivity, where a bare this would be the callback object.
     */
    private RenewActivity mContext;
    /**
     * Key of the intent extra that carries the starting balance; action writes it and getBalance
     * reads it.
     */
    private static final String BALANCE = "BALANCE";
    /**
     * Preference key for the chosen charge kind: 0 course, 1 audition, 2 deposit. The order
     * methods and the settle check read it instead of the type field.
     */
    private static final String TYPE = "type";
    /**
     * Balance left over after a course order, set by setKechengAllMoney and saved by generateOrder
     * on success; for example, a balance of 150 against a 100 course leaves 50.
     */
    private double mUseKechengRemainMoney;
    /**
     * Starting balance from the intent, used only in initView to seed the "balance" preference.
     */
    private double mBalance;
    private KebieListBean.RowsBean mKebieBean;
    private String realIncome = "";
    private String studentId = "";
    /**
     * generateOrder and generateOrderDingjin each declare a local type read from the TYPE
     * preference, which hides this field inside them.
     */
    private String type = "0"; // 收费类型,0：课时，1：试听，2：定金
    private String mClassId;
    private String mCategoryId = "";
    private String mCategoryName;
    /**
     * Number of bought hours sent with a course order; set by a package choice or by the buy
     * stepper.
     */
    private String classHour = ""; // 买课时数目
    /**
     * Coupon id sent with the order; notNeedCoupon sets it to an empty string when no coupon
     * applies.
     */
    private String couponStudentId = "";
    /**
     * Coupon face value without the 元 suffix, or "0" when none; notNeedCoupon derives it from the
     * label text.
     */
    private String mCouponAmount;
    private String mDiscountAmount = "0"; // 直减金额,两位小数
    private String mFeeId = ""; // 所选收费类型Id
    private String mFreeHours = ""; // 赠送课时数
    private String remark = "";
    private KechengShitingListBean.RowsBean mShitingBean;
    /**
     * Raw text typed into either balance field; generateOrder normalizes it with NumberUtil before
     * sending.
     */
    private String useBalance = "0";
    private String mItemKechengPrice = "0";//单价
    /**
     * Empty until a package is picked; clearKechengView resets it to empty, and coupon lookup
     * refuses to run while it is empty.
     */
    private String mPayType = ""; //所选收费类型：0--套餐(固定课时) 1--按课时计价
    private String ownershipId = "";

    /**
     * Starts this screen with the balance as a double extra; getBalance reads it back with 0 as
     * the default.
     */
    public static void action(Activity activity, double balance) {
        Intent intent = new Intent(activity, RenewActivity.class);
        intent.putExtra(BALANCE, balance);
        activity.startActivity(intent);
    }

    @Override
    public void onError(Throwable e) {
        // Reports any error passed to this callback as the generic bad-network message.
        toast(getResources().getString(R.string.bad_network));
    }

    @Override
    public void initView() {
        // Registers this activity with the shared ActivityManager.
        ActivityManager.getManager().push(this);
        mContext = this;
        BarUtils.setStatusBarLightMode(RenewActivity.this, true);
        // The student id from preferences is used for the coupon query; the order methods read it
        // again themselves.
        studentId = SPUtils.getInstance().getString("student_id");
        // Must be paired with the unregister in onDestroy; without this call, onEvent never
        // receives selections.
        EventBus.getDefault().register(this);
        mBalance = getBalance();

        // Later calculations parse this preference directly, so it must hold a numeric string
        // before any total is computed.
        SPUtils.getInstance().put("balance", NumberUtil.toDoubleStringNum("" + mBalance));
        mTvTitle.setText("报名续费");
        setStatusBarWhite();
        setSecondColor(mFlBaseTitle, mImageBack, mTvTitle);

        // Course mode is the default tab, but nothing is priced until an item is chosen, so the
        // prompt view is shown first.
        showEmpty();
        setKechengVisible();
        addDingjinEdit();

        // These watchers limit each amount field to decimal input with two places; the deposit
        // field also gets the listener added in addDingjinEdit.
        mEtZhijianMoney.addTextChangedListener(new DecimalInputTextWatcher(DecimalInputTextWatcher.Type.decimal, 2));
        mEtDingjinPayMoney.addTextChangedListener(new DecimalInputTextWatcher(DecimalInputTextWatcher.Type.decimal, 2));
        etPayYuE.addTextChangedListener(new DecimalInputTextWatcher(DecimalInputTextWatcher.Type.decimal, 2));
        etPayYuEShiTing.addTextChangedListener(new DecimalInputTextWatcher(DecimalInputTextWatcher.Type.decimal, 2));
    }

    /**
     * Despite its name, this attaches listeners to three fields: deposit, remark and direct
     * discount. Each listener keeps a field or the total in step with typing.
     */
    private void addDingjinEdit() {
        mEtDingjinPayMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The settle button is enabled only while a deposit amount is typed, so an empty
                // deposit cannot be submitted.
                String dingjin = mEtDingjinPayMoney.getText().toString().trim();
                if (TextUtils.isEmpty(dingjin)) {
                    setJiesuanSelectFalse();
                } else {
                    setJiesuanSelectTrue();
                }
                // setDingjinAllMoney changes the total only for non-empty text, so clearing the
                // field leaves the last total shown.
                setDingjinAllMoney();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mEtRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The remark is cached on every keystroke, and both order methods send it.
                remark = mEtRemark.getText().toString().trim();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mEtZhijianMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The cached value is the raw text, which may be empty; the total is recomputed
                // right away so the label tracks the discount.
                mDiscountAmount = mEtZhijianMoney.getText().toString().trim();
                setKechengAllMoney();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_renew;
    }

    /**
     * Shows the course panel and greys out and disables all four steppers; only a per-hour package
     * picked in getAllType turns them back on.
     */
    private void setKechengVisible() {
        mLlDingjinContent.setVisibility(View.GONE);
        mLlShitingPay.setVisibility(View.GONE);
        mLlLessonList.setVisibility(View.VISIBLE);
        mLlDingjin.setSelected(false);
        mLlShiting.setSelected(false);
        mLlKecheng.setSelected(true);
        mIvBuyJian.setImageResource(R.mipmap.jianhao_gray);
        mIvBuyJia.setImageResource(R.mipmap.jiahao_gray);
        mIvGiveJian.setImageResource(R.mipmap.jianhao_gray);
        mIvGiveJia.setImageResource(R.mipmap.jiahao_gray);
        mIvBuyJian.setEnabled(false);
        mIvBuyJia.setEnabled(false);
        mIvGiveJian.setEnabled(false);
        mIvGiveJia.setEnabled(false);
    }

    /**
     * The selected state of the three tab layouts drives their look; exactly one is selected here
     * and in the two sibling methods.
     */
    private void setDingjinVisible() {
        mLlDingjinContent.setVisibility(View.VISIBLE);
        mLlLessonList.setVisibility(View.GONE);
        mLlShitingPay.setVisibility(View.GONE);
        mLlDingjin.setSelected(true);
        mLlShiting.setSelected(false);
        mLlKecheng.setSelected(false);
    }

    private void setShitingVisible() {
        mLlDingjinContent.setVisibility(View.GONE);
        mLlShitingPay.setVisibility(View.VISIBLE);
        mLlLessonList.setVisibility(View.GONE);
        mLlDingjin.setSelected(false);
        mLlShiting.setSelected(true);
        mLlKecheng.setSelected(false);
    }

    /**
     * Shows the prompt that asks the user to choose an item with the buttons above.
     */
    private void showEmpty() {
        showNoContentView("请在上方按钮选择项目", R.mipmap.shouzhi);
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
     * The ids are compared with if/else rather than switch because R ids in a library module are
     * not compile-time constants.
     */
    @OnClick({R2.id.imageBack, R2.id.llKecheng, R2.id.llShiting, R2.id.llDingjin, R2.id.tvJiesuan, R2.id.tvPayType, R2.id.tvSaleCard, R2.id.ivDelete})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.imageBack){
            finish();
        }  else if (view.getId() == R.id.llKecheng) {
            // Each tab switch disables settle until the new tab gets a valid selection.
            setJiesuanSelectFalse();
            setKechengVisible();
            // Switching back to course from another kind also resets the view to the empty prompt;
            // staying on course keeps the current content.
            if (SPUtils.getInstance().getInt(TYPE) != 0){
                setKechengVisible();
                showEmpty();
            }
            SPUtils.getInstance().put(TYPE, 0);
            // Opens AllKebieActivity with mode 0, the same number just stored under TYPE.
            AllKebieActivity.action(RenewActivity.this, 0);
        } else if (view.getId() == R.id.llShiting) {
            setJiesuanSelectFalse();
            setShitingVisible();
            clearKechengView();
            SPUtils.getInstance().put(TYPE, 1);
            AllKebieActivity.action(RenewActivity.this, 1);
        } else if (view.getId() == R.id.llDingjin) {
            setJiesuanSelectFalse();
            hideNoContentView();
            setDingjinVisible();
            clearKechengView();
            SPUtils.getInstance().put(TYPE, 2);
        } else if (view.getId() == R.id.tvJiesuan) {
            // Course and audition orders need a fee id from onEvent or a package choice; deposits
            // are the only kind exempt from this check.
            if (SPUtils.getInstance().getInt(TYPE) != 2){
                if (TextUtils.isEmpty(mFeeId)){
                    toast("请先选择收费类型");
                    return;
                }
            }
            // Any trailing 元 on the total label is stripped so the order receives a bare number,
            // for example "120.00元" becomes "120.00".
            String strDecimal = mTvAllMoney.getText().toString().trim();
            if (strDecimal.endsWith("元")) {
                strDecimal = strDecimal.substring(0, strDecimal.length() - 1);
            }

            // The endpoint is chosen by whether the deposit panel is visible, not by the stored
            // TYPE.
            if (mLlDingjinContent.getVisibility() == View.VISIBLE) {
                // 生成定金订单
                generateOrderDingjin(strDecimal);
            } else {
                // 生成订单
                generateOrder(strDecimal);
            }
        } else if (view.getId() == R.id.tvPayType) {
            // Any chosen coupon is cleared first because coupons are looked up against the package
            // price, and the package is about to change. mKebieBean must already be set by a
            // course selection.
            showLoading();
            notNeedCoupon("","");
            getAllType(mKebieBean.courseId);
        } else if (view.getId() == R.id.tvSaleCard) {
            // The coupon query price is the fixed price for package type "0", otherwise unit price
            // times bought hours; for example, 50 with 3 hours gives 150.0.
            if (TextUtils.isEmpty(mPayType)){
                toast("请先选择收费类型");
                return;
            }
            showLoading();
            getAllYouhuiquan(mPayType.equals("0")? mItemKechengPrice : String.valueOf(NumberUtil.toStringDoubleNum(mItemKechengPrice) * Integer.valueOf(mTvBuyNum.getText().toString().trim())));
        } else if (view.getId() == R.id.ivDelete){
            // The delete button only brings back the empty prompt; the cached selection fields
            // keep their values.
            showEmpty();
        }
    }

    /**
     * Runs on the main thread so it can touch views. Code 0 carries a course selection and code 1
     * an audition; each resets coupon, discount and gift values to "0" before filling the view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventRenewBean event) {
        if (event.code == 0) {
            if (event.mDataBean != null) {
                hideNoContentView();
                // Old package, stepper and coupon labels are cleared before the new course is
                // applied, so no total mixes two courses.
                clearKechengView();
                mKebieBean = event.mDataBean;
                // The course id is stored as a string because the order body carries categoryId as
                // text.
                mCategoryId = mKebieBean.courseId + "";
                mCategoryName = mKebieBean.categoryName;
                mClassId = mKebieBean.authDeptId;
                mCouponAmount = "0";
                mDiscountAmount = "0";
                mFeeId = mKebieBean.deptId;
                mFreeHours = "0";
                setKechengView();
            }
        } else if (event.code == 1) {
            // For an audition, settle is enabled at once because its price is fixed and needs no
            // package.
            setJiesuanSelectTrue();
            if (event.mDataShitingBean != null) {
                hideNoContentView();
                mShitingBean = event.mDataShitingBean;
                mCategoryId = mShitingBean.categoryId;
                mCategoryName = mShitingBean.categoryName;
                mClassId = mShitingBean.classId;
                mCouponAmount = "0";
                mDiscountAmount = "0";
                mFeeId = mShitingBean.deptId;
                mFreeHours = "0";

                // This assignment runs after the deptId one above, so an audition order carries
                // auditionFeeId as its fee id.
                mFeeId = event.mDataShitingBean.auditionFeeId + "";
                setShitingView();
            }
        }
    }

    private void setJiesuanSelectFalse() {
        // Selected only changes the button's look; setEnabled(false) is what blocks clicks.
        mTvJiesuan.setSelected(false);
        mTvJiesuan.setEnabled(false);
    }

    private void setJiesuanSelectTrue() {
        mTvJiesuan.setSelected(true);
        mTvJiesuan.setEnabled(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the subscriber that initView registered.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Fetches the coupons usable at the given price on an IO thread and handles the result on the
     * main thread. The picker is shown only when at least one coupon exists; otherwise a "no
     * coupon" toast appears.
     */
    private void getAllYouhuiquan(String price) {
        RetrofitClient.getInstance().getApi().usableCoupon(studentId,price)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<KechengYouhuiQuanBean>() {
                    @Override
                    public void accept(KechengYouhuiQuanBean bean) throws Exception {
                        hideLoading();
                        if (bean.data != null && bean.data.size() > 0) {
                            List<KechengYouhuiQuanBean.DataBean> mList = new ArrayList<>(bean.data);
                            // A blank entry labelled "do not use a coupon" is inserted at index 0,
                            // so position 0 in the click handler means "clear the coupon".
                            KechengYouhuiQuanBean.DataBean dataBean = new KechengYouhuiQuanBean.DataBean();
                            dataBean.couponName = "不使用优惠券";
                            mList.add(0, dataBean);

                            YouhuiQuanPop mPopList = new YouhuiQuanPop(mContext, mList);
                            new XPopup
                                    .Builder(mContext)
                                    .popupPosition(PopupPosition.Right)      //右边
                                    .asCustom(mPopList)
                                    .show();
                            mPopList.setOnYouhuiQuanItemClickListener(new YouhuiQuanPop.OnYouhuiQuanItemClickListener() {
                                @Override
                                public void onYouhuiQuanClick(KechengYouhuiQuanBean.DataBean data,int position) {
                                    if (position == 0){
                                        notNeedCoupon("","");
                                    }else {
                                        // The face value gets a 元 suffix because notNeedCoupon and
                                        // setKechengAllMoney only count a coupon whose label ends
                                        // in 元.
                                        notNeedCoupon(data.couponStudentId + "",NumberUtil.toDoubleStringNum(data.faceValue) + "元");
                                    }
                                }
                            });
                        } else {
                            toast("无优惠券");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        hideLoading();
                        toast(getResources().getString(R.string.bad_network));
                    }
                });
    }

    /**
     * Despite its name, this both applies and clears a coupon. A price such as "20元" gives an
     * amount of "20", and an empty price gives "0". The label is set before recomputing because
     * setKechengAllMoney reads the coupon from it.
     */
    private void notNeedCoupon(String couponStudentId,String price){
        this.couponStudentId = couponStudentId;
        mCouponAmount = price.endsWith("元") ? price.substring(0, price.length() - 1) : "0";
        mTvSaleCard.setText(price);
        setKechengAllMoney();
    }
    /**
     * Loads the fee packages for a course into a side popup. Picking one enables settle, replaces
     * the unit price and fee id, and sets the steppers by package type before recomputing the
     * total.
     */
    private void getAllType(int courseId) {
        LogUtils.e(courseId);
        RetrofitClient.getInstance().getApi().feeIdList(courseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<KechengTaocanListBean>() {
                    @Override
                    public void accept(KechengTaocanListBean bean) throws Exception {
                        hideLoading();
                        if (bean.data != null && bean.data.size() > 0) {
                            KechengTaocanPop mPopList = new KechengTaocanPop(mContext, bean.data);
                            new XPopup
                                    .Builder(mContext)
                                    .popupPosition(PopupPosition.Right)      //右边
                                    .asCustom(mPopList)
                                    .show();
                            mPopList.setOnTaocanItemClickListener(new KechengTaocanPop.OnTaocanItemClickListener() {
                                @Override
                                public void onTaocanClick(KechengTaocanListBean.DataBean data) {
                                    setJiesuanSelectTrue();
                                    mPayType = data.type;
                                    // The package price is normalized with NumberUtil so later
                                    // parsing and display use the same format.
                                    mItemKechengPrice = NumberUtil.toDoubleStringNum(data.price);
                                    mTvPayType.setText(data.formalName);
                                    // The fee id now points at the chosen package rather than the
                                    // deptId from onEvent.
                                    mFeeId = data.formalFeeId + "";
                                    // Type "0" is a fixed package: its hours and gift hours come
                                    // from the package and the steppers stay disabled.
                                    if (data.type.equals("0")) {
                                        mTvHourPrice.setText(mItemKechengPrice + "元");
                                        classHour = data.classHour + "";
                                        mFreeHours = data.presentedHour + "";
                                        mIvBuyJian.setImageResource(R.mipmap.jianhao_gray);
                                        mIvBuyJia.setImageResource(R.mipmap.jiahao_gray);
                                        mTvBuyNum.setText(data.classHour+"");
                                        mTvGiveNum.setText(data.presentedHour+"");
                                        mIvGiveJian.setImageResource(R.mipmap.jianhao_gray);
                                        mIvGiveJia.setImageResource(R.mipmap.jiahao_gray);
                                        mIvBuyJian.setEnabled(false);
                                        mIvBuyJia.setEnabled(false);
                                        mIvGiveJian.setEnabled(false);
                                        mIvGiveJia.setEnabled(false);
                                    } else if (data.type.equals("1")) {
                                        mTvHourPrice.setText(mItemKechengPrice + "元/课时");
                                        mIvBuyJian.setImageResource(R.drawable.jianhao_y);
                                        mIvBuyJia.setImageResource(R.drawable.jiahao_y);
                                        mTvBuyNum.setText("1");
                                        mTvGiveNum.setText("0");
                                        classHour = "1";
                                        mFreeHours = "0";
                                        mIvGiveJian.setImageResource(R.drawable.jianhao_y);
                                        mIvGiveJia.setImageResource(R.drawable.jiahao_y);
                                        mIvBuyJian.setEnabled(true);
                                        mIvBuyJia.setEnabled(true);
                                        mIvGiveJian.setEnabled(true);
                                        mIvGiveJia.setEnabled(true);
                                    }
                                    setKechengAllMoney();
                                }
                            });
                        } else {
                            toast("无收费类型");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        hideLoading();
                        // Any failure, including a network error, shows the "no selectable type"
                        // message here.
                        toast("没有可选择类型");
                    }
                });
    }

    /**
     * Fills the audition panel from mShitingBean and the stored balance, then attaches the
     * audition balance watcher and computes the total.
     */
    private void setShitingView() {
        mTvShitingPrice.setText(NumberUtil.toDoubleStringNum(mShitingBean.price + "") + "元");
        mTvShitingName.setText(mShitingBean.auditionName);
        mTvShitingYuE.setText("余额:" + SPUtils.getInstance().getString("balance") + "元");
        etPayYuEShiTing.addTextChangedListener(textWatcherShiTing);
        setShitingAllMoney();
    }

    /**
     * A missing course price is treated as "0". The stepper listeners set here update classHour or
     * mFreeHours along with their labels, then recompute the total.
     */
    private void setKechengView() {
        mItemKechengPrice = !TextUtils.isEmpty(mKebieBean.price)? NumberUtil.toDoubleStringNum(mKebieBean.price) : "0";
        mTvHourPrice.setText(mItemKechengPrice + "元/课时");
        mTvLessonName.setText(mKebieBean.categoryName == null? "" : mKebieBean.categoryName);
        mTvKechengYuE.setText("余额:" + SPUtils.getInstance().getString("balance") + "元");
        etPayYuE.addTextChangedListener(textWatcher);
        mIvBuyJian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Bought hours can only go down while they exceed the gift hours; with 4 bought
                // and 1 gift the count drops to 3, but with 3 and 3 nothing changes.
                int giftNum = Integer.parseInt(mTvGiveNum.getText().toString());
                int num = Integer.parseInt(mTvBuyNum.getText().toString());
                if (num > giftNum) {
                    if (num > 0) {
                        num--;
                        mTvBuyNum.setText(String.valueOf(num));
                        classHour = num + "";
                        setKechengAllMoney();
                    }
                }
            }
        });
        mIvBuyJia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bought count has no upper bound here.
                int num = Integer.parseInt(mTvBuyNum.getText().toString());
                num++;
                mTvBuyNum.setText(String.valueOf(num));
                classHour = num + "";
                setKechengAllMoney();
            }
        });
        mIvGiveJian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The gift count stops at 0.
                int num = Integer.parseInt(mTvGiveNum.getText().toString());
                if (num > 0) {
                    num--;
                    mTvGiveNum.setText(String.valueOf(num));
                    mFreeHours = num + "";
                    setKechengAllMoney();
                }
            }
        });
        mIvGiveJia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Integer.parseInt(mTvBuyNum.getText().toString());
                // The gift count has no upper bound here.
                int num = Integer.parseInt(mTvGiveNum.getText().toString());
                num++;
                mTvGiveNum.setText(String.valueOf(num));
                mFreeHours = num + "";
                setKechengAllMoney();
            }
        });
    }

    /**
     * 生成订单
     */
    private void generateOrder(String allMoney) {
        // Builds the order body from the cached selection fields and posts it as JSON. On success
        // it moves the local balance and opens IncomeWayActivity with the total and the returned
        // order id.
        showLoading();
        String studentId = SPUtils.getInstance().getString("student_id");
        // The kind comes from the TYPE preference, so it is whatever tab was last chosen.
        String type = SPUtils.getInstance().getInt(TYPE) + "";

        GenerateOrderDingjinBean.DataBean dataBean = new GenerateOrderDingjinBean.DataBean();
        dataBean.categoryId = mCategoryId;
        dataBean.categoryName = mCategoryName;
        dataBean.classId = mClassId;
        // Amount fields go through NumberUtil so the server receives them in one numeric format.
        dataBean.couponAmount = NumberUtil.toDoubleStringNum(mCouponAmount);
        dataBean.feeId = mFeeId;
        dataBean.freeHours = mFreeHours;
        // Both the real income and the receivable amount are set to the displayed total.
        dataBean.realIncome = NumberUtil.toStringDoubleNum(allMoney);
        dataBean.receivable = NumberUtil.toStringDoubleNum(allMoney);
        dataBean.studentId = studentId;
        dataBean.type = type;
        dataBean.classHour = classHour;
        dataBean.couponStudentId = couponStudentId;
        dataBean.discountAmount = NumberUtil.toDoubleStringNum(mDiscountAmount);
        dataBean.remark = remark;
        dataBean.useBalance = NumberUtil.toDoubleStringNum(useBalance);

        String strJson = GsonUtils.toJson(dataBean);
        LogUtils.e(strJson);
        // The body is sent as raw JSON rather than form fields.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), strJson);
        RetrofitClient.getInstance().getApi().generateOrder(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<GenerateOrderBean>() {
                    @Override
                    public void accept(GenerateOrderBean result) throws Exception {
                        hideLoading();
                        // This updates the locally stored balance after a successful order. The
                        // starting value comes from the stored
                        // "balance". For example, an audition at 30 with a balance of 100 stores
                        // 70.0. A price above the balance stores "0". A course order stores the
                        // leftover computed by setKechengAllMoney.
                        if (result.code == 200){
                            double balance = NumberUtil.toStringDoubleNum(SPUtils.getInstance().getString("balance"));
                            if (SPUtils.getInstance().getInt(TYPE) == 1) {
                                if (mShitingBean.price > balance) {
                                    SPUtils.getInstance().put("balance", "0");
                                } else {
                                    resetBalance(balance - mShitingBean.price);
                                }
                            } else if (SPUtils.getInstance().getInt(TYPE) == 0) {
                                resetBalance(mUseKechengRemainMoney);
                            }
                        }
                        // A non-empty data field is turned into a typed DataBean by converting it
                        // to JSON and back; otherwise the server message is shown.
                        if (!result.data.equals("")) {
                            GenerateOrderBean.DataBean data = GsonUtils.fromJson(GsonUtils.toJson(result.data), GenerateOrderBean.DataBean.class);
                            IncomeWayActivity.action(
                                    mContext,
                                    allMoney,
                                    data.orderId + "");
                        } else {
                            toast(result.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        hideLoading();
                        toast(getResources().getString(R.string.bad_network));
                    }
                });
    }

    /**
     * 定金生成订单
     */
    private void generateOrderDingjin(String allMoney) {
        // Posts a deposit order with the entered total, the student id and the remark. The total
        // is passed as both of the first two arguments.
        showLoading();
        String studentId = SPUtils.getInstance().getString("student_id");
        int type = SPUtils.getInstance().getInt(TYPE);
        RetrofitClient.getInstance().getApi().generateOrderDingjin(
                allMoney,
                allMoney,
                studentId,
                remark)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<GenerateOrderDingjinBean>() {
                    @Override
                    public void accept(GenerateOrderDingjinBean bean) throws Exception {
                        hideLoading();
                        // The stored balance is read before the code is checked, but it is written
                        // back only on code 200.
                        double balance = NumberUtil.toStringDoubleNum(SPUtils.getInstance().getString("balance"));
                        if (bean.code == 200) {
                            String orderId = bean.data.orderId;
                            // A deposit adds the server's realIncome to the stored balance. For
                            // example, 100 + 50 stores 150.0.
                            resetBalance(balance + bean.data.realIncome);
                            IncomeWayActivity.action(
                                    mContext,
                                    allMoney,
                                    orderId);
                        } else {
                            toast(bean.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        hideLoading();
                        toast(getResources().getString(R.string.bad_network));
                    }
                });
    }

    /**
     * The balance is narrowed to float before being turned into text, so a result of 150.0 is
     * stored as "150.0".
     */
    private void resetBalance(double balance) {
        SPUtils.getInstance().put("balance", (float) balance + "");
    }

    private double getBalance() {
        // Returns 0 when the screen was started without the extra.
        return getIntent().getDoubleExtra(BALANCE, 0);
    }

    /**
     * Resets the course widgets and mPayType, so coupon lookup and total logic behave as if no
     * package was chosen.
     */
    private void clearKechengView() {
        mTvHourPrice.setText("");
        mTvPayType.setText("");
        mTvBuyNum.setText("0");
        mTvGiveNum.setText("0");
        mEtZhijianMoney.setText("");
        mTvSaleCard.setText("");
        mTvAllMoney.setText("0");
        mPayType = "";
    }

    //课程类
    private void setKechengAllMoney() {
        // The base price is the package price for type "0"; otherwise it is unit price times
        // bought hours, for example 50 times 3 gives 150.0. With no package chosen and the count
        // at "0", the base is 0.
        String kechengTotal = mPayType.equals("0")? mItemKechengPrice : String.valueOf(NumberUtil.toStringDoubleNum(mItemKechengPrice) * Integer.valueOf(mTvBuyNum.getText().toString().trim()));
        double kechengPriceAll = NumberUtil.toStringDoubleNum(kechengTotal);
        double allMoneyWithoutBalance = 0;

        // A direct discount must be strictly below the base, so 150 minus 30 leaves 120. A
        // discount equal to or above the base shows a conflict toast, sets the total to 0 and
        // returns without updating the leftover balance.
        if (!TextUtils.isEmpty(mEtZhijianMoney.getText().toString().trim())) {
            double zhijianmoney = NumberUtil.toStringDoubleNum(mEtZhijianMoney.getText().toString().trim());
            if (kechengPriceAll > zhijianmoney) {
                kechengPriceAll -= zhijianmoney;
            } else {
                toast("注意优惠使用冲突");
                mTvAllMoney.setText(NumberUtil.toDoubleStringNum(0.0 + ""));
                return;
            }
        }
        // A coupon counts only when its label ends in 元, and it follows the same strict rule; 120
        // minus a 20 coupon leaves 100.
        if (!TextUtils.isEmpty(mTvSaleCard.getText().toString().trim())) {
            String couponStr = mTvSaleCard.getText().toString().trim();
            if (couponStr.endsWith("元")) {
                couponStr = couponStr.substring(0, couponStr.length() - 1);
                if (kechengPriceAll > NumberUtil.toStringDoubleNum(couponStr)) {
                    kechengPriceAll -= NumberUtil.toStringDoubleNum(couponStr);
                } else {
                    toast("注意优惠使用冲突");
                    mTvAllMoney.setText(NumberUtil.toDoubleStringNum(0.0 + ""));
                    return;
                }
            }
        }
        // The whole stored balance is offset here. A price of 100 with a balance of 40 leaves 60
        // to pay and 0 left over, while a price of 100 with a balance of 150 leaves nothing to pay
        // and 50 left over.
        double balance = Double.parseDouble(SPUtils.getInstance().getString("balance"));
        if (kechengPriceAll >= balance) {
            mUseKechengRemainMoney = 0;
            allMoneyWithoutBalance = kechengPriceAll - balance;
        } else {
            mUseKechengRemainMoney = balance - kechengPriceAll;
            toast("注意优惠使用冲突");
            allMoneyWithoutBalance = 0;
        }

        mTvAllMoney.setText(NumberUtil.toDoubleStringNum(allMoneyWithoutBalance + ""));
    }

    private String howMuch(String money) {
        // Appends the 元 currency suffix to the given text.
        return money + "元";
    }

    /**
     * Returns 0 for text that is not a number, such as a lone ".", so partial input never throws.
     */
    private double parseAmount(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The deposit total is the typed amount itself; no balance or discount applies to it.
     */
    private void setDingjinAllMoney() {
        //定金
        if (!TextUtils.isEmpty(mEtDingjinPayMoney.getText().toString().trim())) {
            mTvAllMoney.setText(NumberUtil.toDoubleStringNum(mEtDingjinPayMoney.getText().toString().trim()));
        }
    }

    //试听类
    private void setShitingAllMoney() {
        // The amount to pay is the audition price minus the balance, but only when the price
        // exceeds the balance; otherwise it is 0. For example, 80 against 30 gives 50, and 30
        // against 100 gives 0.
        double shitingPrice = NumberUtil.toStringDoubleNum(mShitingBean.price + "");
        double balance = 0.0;

        String balanceString = SPUtils.getInstance().getString("balance");
        if (shitingPrice > NumberUtil.toStringDoubleNum(balanceString)) {
            balance = NumberUtil.toStringDoubleNum(balanceString);
            balance = shitingPrice - balance;
        }

        // Records the audition fee id in ownershipId.
        ownershipId = mShitingBean.auditionFeeId + "";

        mTvAllMoney.setText(NumberUtil.toDoubleStringNum(balance + ""));
    }

    /**
     * Caches the typed balance amount for course orders and rejects amounts above the stored
     * balance. For example, with a balance of 100, typing 120 clears the field and shows a toast.
     */
    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            useBalance = etPayYuE.getText().toString().trim();
            // "0" is the fallback when no balance has been stored.
            String balanceStr = SPUtils.getInstance().getString("balance", "0");
            if (!useBalance.isEmpty() && parseAmount(useBalance) > Double.parseDouble(balanceStr)){
                // Clearing the field runs this listener again with empty text, which passes the
                // check and recomputes the total.
                etPayYuE.setText("");
                toast("不能大于余额");
            }
            setKechengAllMoney();
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };
    
    /**
     * Does the same job as textWatcher for the audition balance field, then recomputes the
     * audition total.
     */
    private final TextWatcher textWatcherShiTing = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            useBalance = etPayYuEShiTing.getText().toString().trim();
            String balanceStr = SPUtils.getInstance().getString("balance", "0");
            if (!useBalance.isEmpty() && parseAmount(useBalance) > Double.parseDouble(balanceStr)){
                etPayYuEShiTing.setText("");
                toast("不能大于余额");
            }
            setShitingAllMoney();
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };
}
