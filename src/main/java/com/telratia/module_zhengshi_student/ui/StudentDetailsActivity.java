/*
 * Shows one student's detail screen: a header filled from the presenter's student-info call, a
 * summary of one kebie's hours and balance, and a three-tab pager of fragments. initView reads the
 * studentId and type extras and picks the tab titles from type. It then starts two independent
 * loads: studentInfo through the presenter, with results arriving in onSuccess or onError, and
 * getKebieList directly through RetrofitClient. A kebie list result either loads the first item
 * or, after a tap on the switch, opens KebieListPop, where a pick reloads the item through
 * getKebieItemInfo. setKebieView builds the pager the first time and afterwards only tells the two
 * course-aware fragments to change course.
 */
package com.telratia.module_zhengshi_student.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.tablayout.SlidingTabLayout;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.telratia.module_zhengshi_student.R;
import com.telratia.module_zhengshi_student.R2;
import com.telratia.module_zhengshi_student.RetrofitClient;
import com.telratia.module_zhengshi_student.bean.AllKebieBean;
import com.telratia.module_zhengshi_student.bean.KebieItemInfoBean;
import com.telratia.module_zhengshi_student.bean.StudentDetailsInfoBean;
import com.telratia.module_zhengshi_student.contract.StudentDetailsContract;
import com.telratia.module_zhengshi_student.frag.StudentDetailsGoutongFragment;
import com.telratia.module_zhengshi_student.frag.StudentDetailsInfoFragment;
import com.telratia.module_zhengshi_student.frag.StudentDetailsShangkeFragment;
import com.telratia.module_zhengshi_student.presenter.StudentDetailsPresenter;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.user.UserInfoUtil;
import com.selmelor.mybase.util.CallUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 学生-- 详情
 */
public class StudentDetailsActivity extends MyActivity<StudentDetailsPresenter> implements StudentDetailsContract.View {

    @BindView(R2.id.imageBack)
    ImageView mImgBack;
    @BindView(R2.id.tvTitle)
    TextView mTvTitle;
    @BindView(R2.id.flBaseTitle)
    FrameLayout mFlBaseTitle;
    @BindView(R2.id.tvFirstName)
    TextView mTvFirstName;
    @BindView(R2.id.tvLaiyuan)
    TextView mTvLaiyuan;
    @BindView(R2.id.tvGender)
    TextView mTvGender;
    @BindView(R2.id.imgGender)
    ImageView mImgGender;
    @BindView(R2.id.tvXiaoqu)
    TextView mTvXiaoqu;
    @BindView(R2.id.tabLayout)
    SlidingTabLayout mTabLayout;
    @BindView(R2.id.viewPager)
    ViewPager mViewPager;
    @BindView(R2.id.ivRight)
    ImageView mIvRight;
    @BindView(R2.id.tvName)
    TextView mTvName;
    @BindView(R2.id.tvKebieName)
    TextView mTvKebieName;
    @BindView(R2.id.tvHadHours)
    TextView mTvHadHours;
    @BindView(R2.id.tvLeftHours)
    TextView mTvLeftHours;
    @BindView(R2.id.tvConsume)
    TextView mTvConsume;


    /**
     * Holds the activity itself so the anonymous RxJava Consumer can pass a Context to XPopup,
     * where `this` would be the Consumer.
     */
    private StudentDetailsActivity mConetxt;
    /**
     * Replaced in initView by the "studentId" extra and sent with every request on this screen.
     */
    private String mStudentId = "";
    private StudentDetailsPresenter mPresenter;
    /**
     * Stays null until onSuccess receives data; the phone button and the permission callback read
     * the phone number from it.
     */
    private StudentDetailsInfoBean.DataBean mStudentData;

    /**
     * Rebuilt from scratch by setViewPager in the order info, goutong, shangke, which must line up
     * with mStudentTitles.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * These two references are non-null once setViewPager has run, and setKebieView uses that as
     * its signal to switch course instead of rebuilding the pager.
     */
    private StudentDetailsInfoFragment mStudentDetailsInfoFragment;
    private StudentDetailsShangkeFragment mStudentDetailsShangkeFragment;

    /**
     * Picked in initView from mType; the tab layout pairs these titles with mFragments by index.
     */
    private String[] mStudentTitles;
    private String mType; // 是否从意向学生跳转
    /**
     * Set by a tap on the category switch and cleared when the picker popup is dismissed. While
     * set, a category list result opens the picker instead of loading the first item.
     */
    private boolean mClicked = false;

    /**
     * Collects the kebie list and kebie item subscriptions, which are started directly rather than
     * through the presenter, so onDestroy can dispose any still pending.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    protected void onDestroy() {
        // Disposed before super.onDestroy so no result callback reaches the views of a destroyed
        // activity.
        mDisposables.clear();
        super.onDestroy();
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
    public void onSuccess(StudentDetailsInfoBean infoBean) {
        // A non-200 response shows the server message and closes the screen.
        if (infoBean.code != 200) {
            toast(infoBean.msg);
            finish();
        }
        if (infoBean.data != null) {
            mStudentData = infoBean.data;

            mTvName.setText(mStudentData.studentName);

            mTvTitle.setText(mStudentData.studentName);
            // The header badge shows the first character of the name, e.g. "张三" gives "张", and
            // falls back to "学生" when the name is empty.
            String name ="学生" ;
            if(!TextUtils.isEmpty(mStudentData.studentName)&&mStudentData.studentName.length()>=1){
                name = mStudentData.studentName.substring(0, 1);
            }
            mTvFirstName.setText(name);
            mTvXiaoqu.setText(mStudentData.campusName);
            mTvLaiyuan.setText(mStudentData.sourceName);
            // An empty sex value is sent as "0"; the boolean from UserInfoUtil.isGender becomes
            // the gender icon's selected state.
            String sex = "";
            if (TextUtils.isEmpty(mStudentData.sex)) {
                sex = "0";
            } else {
                sex = mStudentData.sex;
            }
            mImgGender.setSelected(UserInfoUtil.isGender(sex));

        }
    }

    @Override
    public void onError(Throwable throwable) {
        toast(getResources().getString(R.string.bad_network));
    }

    /**
     * Launch helper. type must not be null, because initView and getKebieList call mType.equals:
     * "0" or "2" picks the yixiang titles, and "1" changes the kebie query type.
     */
    public static void action(Activity activity, String str, String type) {
        Intent intent = new Intent(activity, StudentDetailsActivity.class);
        intent.putExtra("studentId", str);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_student_details;
    }

    @Override
    public void initView() {

        mConetxt = this;
        // Styles the shared title bar for this screen: colored background, white title and back
        // arrow, and a visible phone icon on the right.
        setStatusBarBlue();
        mFlBaseTitle.setBackgroundColor(getResources().getColor(R.color.color_266efe));
        mTvTitle.setVisibility(View.VISIBLE);
        mIvRight.setVisibility(View.VISIBLE);
        mIvRight.setImageResource(R.mipmap.dianhua_3);
        mTvTitle.setTextColor(Color.WHITE);
        mImgBack.setColorFilter(Color.WHITE);

        // Attached before studentInfo runs, so the presenter's callbacks have a view to report to.
        mPresenter = new StudentDetailsPresenter();
        mPresenter.attachView(this);

        mStudentId = getIntent().getStringExtra("studentId");
        mType = getIntent().getStringExtra("type");

        // Zhengshi titles are the default; the branch below replaces them for the yixiang types.
        mStudentTitles = getResources().getStringArray(R.array.student_zhengshi);
        if (mType.equals("0") || mType.equals("2")) {
            // 意向学生进入
            mStudentTitles = getResources().getStringArray(R.array.student_yixiang);
        } else {
            // 正式学生进入
            mStudentTitles = getResources().getStringArray(R.array.student_zhengshi);
        }

        // The two loads run side by side, and either one may finish first.
        studentInfo();

        getKebieList();
    }

    // 学生信息
    private void studentInfo() {
        mPresenter.studentInfo(mStudentId);
    }

    @OnClick({R2.id.imageBack, R2.id.ivRight, R2.id.llChangeKebie})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Ids are compared with R.id; R2 ids are only for the ButterKnife annotations.
        if (id == R.id.imageBack) {
            finish();
        } else if (id == R.id.ivRight) {
            // 打电话
            if (mStudentData != null) {
                // Does nothing until student info has loaded.
                CallUtil.call(this, mStudentData.phone);
            }
        } else if (id == R.id.llChangeKebie) {
            // Marks this list request as user-started so its result opens the picker.
            mClicked = true;
            getKebieList();
        }
    }

    private void getKebieList() {
        // Maps the screen type to the query type: "1" gives "3" and any other value, e.g. "0",
        // gives "2".
        String type = "2";
        if (mType.equals("1")) {
            // 正式学生进入
            type = "3";
        }

        // The request runs on the IO scheduler and its result is delivered on the main thread,
        // where views may be touched.
        mDisposables.add(RetrofitClient.getInstance().getApi().getAllkebieWithStudentInfo(mStudentId, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AllKebieBean>() {
                    @Override
                    public void accept(AllKebieBean bean) throws Exception {
                        // The branch needs code 200 and at least one item; anything else falls to
                        // the empty case.
                        if (bean.code == 200 && bean.data != null && bean.data.size() > 0) {
                            if (mClicked) {
                                List<AllKebieBean.DataBean> dataBeans = bean.data;
                                XPopup.Builder builder = new XPopup.Builder(mConetxt);
                                KebieListPop kebieListPop = new KebieListPop(mConetxt, dataBeans);
                                builder.asCustom(kebieListPop).show();
                            } else {
                                // An automatic load takes the first item, e.g. a list [A, B] shows
                                // A.
                                AllKebieBean.DataBean dataBean = bean.data.get(0);
                                getKebieItemInfo(dataBean.id);
                            }

                        } else {
                            toast("科别列表为空");
                            // The pager is still built, with a blank categoryId, so the tabs
                            // appear even without any kebie.
                            setViewPager(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        hideLoading();
                        toast(getResources().getString(R.string.bad_network));
                    }
                }));
    }

    private void getKebieItemInfo(String categoryId) {
        // The loading indicator is hidden again in both the result and the error callback.
        showLoading();
        mDisposables.add(RetrofitClient.getInstance().getApi().studentDetailsKebieItemInfo(mStudentId, categoryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<KebieItemInfoBean>() {
                    @Override
                    public void accept(KebieItemInfoBean infoBean) throws Exception {
                        hideLoading();
                        // A non-200 response hides the loading indicator and leaves the current
                        // kebie view unchanged.
                        if (infoBean.code == 200) {
                            // A round trip through Gson JSON converts whatever object data holds
                            // into a KebieItemInfoBean.DataBean.
                            KebieItemInfoBean.DataBean itemData = GsonUtils.fromJson(GsonUtils.toJson(infoBean.data), KebieItemInfoBean.DataBean.class);
                            setKebieView(itemData);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        hideLoading();
                        toast(getResources().getString(R.string.bad_network));
                    }
                }));
    }

    private void setKebieView(KebieItemInfoBean.DataBean dataBean) {
        // Empty fields show placeholders: "空" for the name and "0" for either hour count.
        mTvKebieName.setText(TextUtils.isEmpty(dataBean.categoryName) ? "空" : dataBean.categoryName);
        mTvHadHours.setText(TextUtils.isEmpty(dataBean.usedHours) ? "0" : dataBean.usedHours);
        mTvLeftHours.setText(TextUtils.isEmpty(dataBean.hours) ? "0" : dataBean.hours);
        // String concatenation turns surplusMoney into text whatever its type.
        mTvConsume.setText(dataBean.surplusMoney + "");

        // When the fragments already exist they only switch course; otherwise the
        // pager is built from this category.
        if (mStudentDetailsInfoFragment != null && mStudentDetailsShangkeFragment != null) {
            // 点击切换
            mStudentDetailsInfoFragment.changeCourse(dataBean.categoryId + "");
            mStudentDetailsShangkeFragment.changeCourse(dataBean.categoryId + "");
        } else {
            setViewPager(dataBean);
        }
    }

    // 设置viewpager
    private void setViewPager(KebieItemInfoBean.DataBean dataBean) {
        // Cleared so a rebuild does not add three more fragments after the old ones.
        mFragments.clear();

        // A null dataBean, from the empty-list path, gives both course fragments an empty
        // categoryId.
        mStudentDetailsInfoFragment = StudentDetailsInfoFragment.instance(mStudentId, dataBean == null ? "" : dataBean.categoryId + "");
        mFragments.add(mStudentDetailsInfoFragment);
        // The goutong fragment gets mType instead of a category, so a kebie switch never updates
        // it.
        mFragments.add(StudentDetailsGoutongFragment.instance(mStudentId, mType));
        mStudentDetailsShangkeFragment = StudentDetailsShangkeFragment.instance(mStudentId, dataBean == null ? "" : dataBean.categoryId + "");
        mFragments.add(mStudentDetailsShangkeFragment);

        // The tab layout builds the pager adapter from these fragments and titles, so the titles
        // array must have as many entries as there are fragments, three here.
        mTabLayout.setViewPager(mViewPager, mStudentTitles, this, mFragments);
        // The screen opens on index 1, the goutong fragment.
        mTabLayout.setCurrentTab(1);
        // Keeps all three pages alive, so changeCourse reaches fragments that are not on screen.
        mViewPager.setOffscreenPageLimit(mFragments.size());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 拨打电话权限请求
        if (requestCode == 123) {

            for (int i = 0; i < grantResults.length; i++) {
                // Each entry is handled on its own: a denied entry shows the warning, and each
                // granted entry places a call to mStudentData.phone.
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    toast("请打开权限, 不然会影响到使用");

                } else {
                    // 获取到需要的权限之后可以执行的操作
                    PhoneUtils.call(mStudentData.phone);
                }
            }
        }
    }


    // 选择科别列表
    class KebieListPop extends BottomPopupView {
        /**
         * The kebie list from the last getKebieList result; the item index from a click is looked
         * up here.
         */
        private List<AllKebieBean.DataBean> mDataList;

        public KebieListPop(Context context, List<AllKebieBean.DataBean> dataList) {
            super(context);
            mDataList = dataList;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            RecyclerView rvKebieList = findViewById(R.id.rvKebieList);
            rvKebieList.setLayoutManager(new LinearLayoutManager(getContext()));

            KebieItemAdapter kebieAdapter = new KebieItemAdapter(R.layout.adapter_kebie_item, mDataList);
            rvKebieList.setAdapter(kebieAdapter);

            kebieAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    // Dismissing triggers onDismiss, which clears mClicked; getKebieItemInfo does
                    // not read that flag, so the order of these steps does not affect the load.
                    KebieListPop.this.dismiss();
                    AllKebieBean.DataBean dataBean = mDataList.get(position);
                    getKebieItemInfo(dataBean.id);
                }
            });
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.pop_kebie_list;
        }

        @Override
        protected void onDismiss() {
            super.onDismiss();
            // Cleared so a later list result not started by a tap goes back to loading the first
            // item.
            mClicked = false;
        }


        @Override
        public Drawable getBackground() {
            // Supplies a background with rounded top corners for the bottom sheet.
            return getResources().getDrawable(R.drawable.r_20_fff_top);
        }
    }


    class KebieItemAdapter extends BaseQuickAdapter<AllKebieBean.DataBean, BaseViewHolder> {

        public KebieItemAdapter(int layoutResId, List<AllKebieBean.DataBean> data) {
            super(layoutResId, data);

        }

        @Override
        protected void convert(BaseViewHolder helper, AllKebieBean.DataBean item) {

            // An empty name shows the "空" placeholder.
            helper.setText(R.id.tvItemKebieName, TextUtils.isEmpty(item.name) ? "空" : item.name);
        }
    }
}
