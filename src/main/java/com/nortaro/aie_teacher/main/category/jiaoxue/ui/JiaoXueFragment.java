/*
 * Runs a teaching screen that first loads the user's campus list and picks the stored campus. It
 * asks the server to switch to that campus, and only after the switch succeeds does it store the
 * campus details and load the teaching categories. The presenter callbacks onSuccessCampus,
 * onSuccessChange and onSuccessJiaoxueContent form that chain and share mCampus and
 * mSelectedCampusPosition between steps. On the phone build the categories become ViewPager tabs,
 * each backed by a JiaoxueTabFragment keyed by category id. On the TV build they become a
 * focusable horizontal list that also sets the background image. A thread started on resume and
 * stopped on pause ticks mHandler once a second to show a clock.
 */
package com.nortaro.aie_teacher.main.category.jiaoxue.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.nortaro.aie_teacher.R;
import com.selmelor.mybase.bean.EventUpDate;
import com.nortaro.aie_teacher.main.category.jiaoxue.adapter.JiaoxueKebieTVAdapter;
import com.nortaro.aie_teacher.main.category.jiaoxue.bean.CampusInfoBean;
import com.nortaro.aie_teacher.main.category.jiaoxue.bean.CampusListBean;
import com.nortaro.aie_teacher.main.category.jiaoxue.bean.JiaoxueCommonBean;
import com.nortaro.aie_teacher.main.category.jiaoxue.bean.LocationBean;
import com.nortaro.aie_teacher.main.category.jiaoxue.contract.JiaoxueContract;
import com.nortaro.aie_teacher.main.category.jiaoxue.event.AppLimitEventBean;
import com.nortaro.aie_teacher.main.category.jiaoxue.presenter.JiaoxuePresenter;
import com.nortaro.aie_teacher.main.ui.MainActivity;
import com.nortaro.aie_teacher.network.api.RetrofitClient;
import com.nortaro.aie_teacher.weight.DialogXiaoqu;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.selmelor.mybase.MyFragment;
import com.selmelor.mybase.bean.EventCampusIdChangeBean;
import com.selmelor.mybase.cons.ConsNormal;
import com.selmelor.mybase.user.UserInfoBean;
import com.selmelor.mybase.user.UserInfoUtil;
import com.selmelor.mybase.util.GlideUtil;
import com.selmelor.mybase.util.OSSUtil;
import com.selmelor.mybase.util.ReloginUtil;
import com.selmelor.mybase.util.ViewUtils;
import com.selmelor.mybase.weight_tv.CenterLayoutManager;
import com.selmelor.mybase.weight_tv.TvRecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 教学
 */

public class JiaoXueFragment extends MyFragment<JiaoxuePresenter> implements JiaoxueContract.View {
    @BindView(R.id.llTitle)
    LinearLayout llTitle;
    @BindView(R.id.llAllSchool)
    LinearLayout mLlAllSchool;
    @BindView(R.id.tabLayout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.tvXiaoqu)
    TextView mTvXiaoqu;
    @BindView(R.id.tvDate)
    TextView mTvDate;
    @BindView(R.id.ivBackgroundThumb)
    SimpleDraweeView mIvBackgroundThumb;
    @BindView(R.id.ivXiaoquLogo)
    SimpleDraweeView mIvXiaoquLogo;
    @BindView(R.id.recyclerViewLeibie)
    TvRecyclerView mRecyclerViewLeibie;

    /**
     * Pages for the phone ViewPager. Each new JiaoxueTabPageAdapter rebuilds this list, and its
     * indexes line up with tabList and tabListId.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Tab titles and category ids, kept at the same index; both lists are cleared at the start of
     * every onSuccessJiaoxueContent.
     */
    private List<String> tabList = new ArrayList<>();
    private List<String> tabListId = new ArrayList<>();

    /**
     * Campus list from the last successful campus reply. It stays null until then, and the campus
     * picker refuses to open while it has fewer than two entries.
     */
    private List<CampusInfoBean.DeptBean> mCampus;
    /**
     * Index into mCampus of the campus being switched to. onSuccessChange reads it again to store
     * the id and intro, so it must not change between switchCampus and that callback.
     */
    private int mSelectedCampusPosition = 0;
    private JiaoxuePresenter mPresenter;

    /**
     * Compared in onActivityResult. The campus-choosing screen must return RESULT_OK with a
     * "dataItem" JSON extra for the choice to apply.
     */
    public static final int REQUEST_CODE = 1112;//选择校区

    /**
     * Set by noticeSportData and never reset here. Once true, every later successful campus switch
     * also posts EventCampusIdChangeBean(1).
     */
    private boolean mNoticeSportData = false;
    private JiaoxueKebieTVAdapter kebieTVAdapter;
    private TimeThread mTimeThread;

    public static JiaoXueFragment instance() {
        return new JiaoXueFragment();
    }

    @Override
    public void initView() {
        // Pushes the title bar below the status bar by using the bar height as its top margin. The
        // cast requires the bar's parent to be a LinearLayout.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) llTitle.getLayoutParams();
        linearParams.topMargin = BarUtils.getStatusBarHeight();
        llTitle.setLayoutParams(linearParams);

        // The presenter is attached before getCam so that the campus reply can reach this view.
        mPresenter = new JiaoxuePresenter();
        mPresenter.attachView(this);

        LogUtils.e("mobile = " + UserInfoUtil.getMobile());
        LogUtils.e("userId = " + UserInfoUtil.getUserId());
        LogUtils.e("deptId = " + UserInfoUtil.getCampusId());
        LogUtils.e("校区Id = " + UserInfoUtil.getXiaoquId());
        // On the TV build, focus enlarges the campus selector and the logo, and clicking the logo
        // opens the user info screen.
        if (ConsNormal.isTvApp()) {
            mLlAllSchool.setOnFocusChangeListener(ViewUtils.INSTANCE::scaleView);
            mIvXiaoquLogo.setOnFocusChangeListener(ViewUtils.INSTANCE::scaleView);
            //进入个人中心
            mIvXiaoquLogo.setOnClickListener(v -> {
                mActivity.startActivity(new Intent(mActivity, UserInfoActivity.class));
            });
        }

        int[] mColors = new int[]{Color.parseColor("#ffcc00"), Color.parseColor("#ffec9d")};
        // The served SlidingTabLayout draws a one-colour indicator: the gradient's first colour.
        mTabLayout.setIndicatorColor(mColors[0]);

        // Starts the chain: campus list, then campus switch, then categories.
        getCam();
    }

    private void getCam() {
        //请求校区接口
        mPresenter.getCampus();
    }

    @OnClick({R.id.llAllSchool, R.id.focusView})
    public void onViewClicked(View view) {
        // Both the campus selector and focusView open the picker, but only when there are at least
        // two campuses; with none, one, or a list not yet loaded, the user only gets a toast.
        if (view.getId() == R.id.llAllSchool || view.getId() == R.id.focusView) {
            if (mCampus != null && mCampus.size() > 1) {
                setCampus();
            } else {
                toast("无更多数据显示");
            }
        }
    }

    @Override
    public void onSuccessCampus(CampusListBean bean) {
        // ReloginUtil sees the reply code first, with no retry callback, before this method checks
        // for 200.
        ReloginUtil.reLoginWithCode(bean.code, bean.msg, null);
        if (bean.code == 200) {
            mCampus = bean.data;
            String dept_id = UserInfoUtil.getCampusId();
            // Defaults to the first campus; the loop then moves the choice to the last entry whose
            // deptId equals the stored campus id and whose id equals the stored xiaoqu id.
            // Example: stored ids "7" and "3" select the entry with deptId 7 and id 3, and with no
            // match position 0 stays.
            mSelectedCampusPosition = 0;
            if (!TextUtils.isEmpty(dept_id)) {
                for (int i = 0; i < mCampus.size(); i++) {
                    String id = UserInfoUtil.getXiaoquId();
                    if (String.valueOf(mCampus.get(i).deptId).equals(dept_id) && String.valueOf(mCampus.get(i).id).equals(id))
                        mSelectedCampusPosition = i;
                }
            }
            //先调用切换校区接口再请求课程或轮播或别的数据
            if (mCampus.size() > 0) {
                switchCampus(mCampus.get(mSelectedCampusPosition));
            } else {
                // An account with no campus has nothing to switch to or show.
                showNoContentView(getString(R.string.non), R.mipmap.no_thing);
            }
        } else {
            toast(bean.msg);
        }
    }

    private void switchCampus(CampusInfoBean.DeptBean deptBean) {
        // The entry id is sent as an int, so it must be numeric text or parseInt throws. The
        // second argument is Build.DEVICE and the Android release joined by a space.
        mPresenter.switchCampus(Integer.parseInt(deptBean.id), Build.DEVICE + " " + Build.VERSION.RELEASE);
    }

    @Override
    public void onSuccessChange(CampusInfoBean bean) {
        ReloginUtil.reLoginWithCode(bean.code, bean.msg, null);
        if (bean.code == 200) {
            if (bean.data != null) {
                // Round-trips bean.data through JSON to turn whatever Gson produced into a typed
                // DataBean.
                CampusInfoBean.DataBean dataBean = GsonUtils.fromJson(GsonUtils.toJson(bean.data), CampusInfoBean.DataBean.class);
                CampusInfoBean.DeptBean dept = dataBean.dept;
                // The stored values come from two sources: campus id, logo, name and address come
                // from the switch reply, while the xiaoqu id and intro come from the list entry at
                // mSelectedCampusPosition.
                UserInfoUtil.saveCampusId(dept.deptId);//校区id
                UserInfoUtil.saveXiaoquId(mCampus.get(mSelectedCampusPosition).id);//机构id
                UserInfoUtil.saveCampusLogo(dept.logo);//校区logo
                UserInfoUtil.saveCampusIntro(mCampus.get(mSelectedCampusPosition).intro);//校区简介
                UserInfoUtil.saveCampusName(dept.deptName);//校区名字
                UserInfoUtil.saveCampusAddress(dept.address);//校区地址
                mTvXiaoqu.setText(dept.deptName);
                GlideUtil.loadImageRound(mContext, OSSUtil.getUrl(dept.logo), mIvXiaoquLogo);//加载校区logo

                // Follow-up loads run only after the switch is stored: the user profile, then the
                // categories, then an AppLimitEventBean(999) broadcast.
                getUserInfo();
                getTabs();
                EventBus.getDefault().post(new AppLimitEventBean(999));
                // 通知 运动界面 请求数据
                if (mNoticeSportData) {
                    EventBus.getDefault().post(new EventCampusIdChangeBean(1));
                }
            }
        } else {
            toast(bean.msg);
        }
    }

    /**
     * 设置 是否需要通知运动界面请求数据
     */
    public void noticeSportData() {
        mNoticeSportData = true;
    }

    private void getTabs() {
        // 教学分类
        mPresenter.getJiaoxueContent("1");
    }

    @Override
    public void onSuccessJiaoxueContent(JiaoxueCommonBean bean) {
        // The lists are cleared before the code check, so a failed reply leaves them empty and
        // ends in the no-content view below.
        tabList.clear();
        tabListId.clear();
        // Unlike the other replies, a relogin here restarts the whole chain through getCam.
        ReloginUtil.reLoginWithCode(bean.code, bean.msg, new ReloginUtil.OnReLoginListener() {
            @Override
            public void reLogin() {
                getCam();
            }
        });
        if (bean.code == 200) {
            List<JiaoxueCommonBean.DataBean> dataBeanX = GsonUtils.fromJson(GsonUtils.toJson(bean.data), new TypeToken<List<JiaoxueCommonBean.DataBean>>() {
            }.getType());
            // TV版
            if (ConsNormal.isTvApp()) {
                // The TV build returns before the empty check below, because setTvJibieData shows
                // its own empty view.
                setTvJibieData(dataBeanX);
                return;
            }
            // 手机版
            for (int i = 0; i < dataBeanX.size(); i++) {
                tabList.add(dataBeanX.get(i).name);
                tabListId.add(String.valueOf(dataBeanX.get(i).id));
            }
            // Creating the adapter refills mFragments from tabListId, so the ids must already be
            // filled in.
            JiaoxueTabPageAdapter adapter = new JiaoxueTabPageAdapter(getChildFragmentManager(), tabList);
            mViewPager.setAdapter(adapter);
            mTabLayout.setViewPager(mViewPager);
            mTabLayout.setCurrentTab(0);
            // Keeps one page on each side of the current page alive.
            mViewPager.setOffscreenPageLimit(1);
        }

        // Reached on a phone-build success with no categories, or on any reply that is not 200.
        if (tabList.size() <= 0) {
            showNoContentView(getString(R.string.non), R.mipmap.no_thing);
        }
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
    public void onErrorKecheng(Throwable t) {
        toast("获取课程失败：" + t.getLocalizedMessage());
    }

    private void setCampus() {
        if (ConsNormal.isTvApp()) {
            // The TV build opens a full-screen campus list and passes it the whole list as JSON.
            // The phone build shows a popup whose last maxHeight call caps it at 60% of the screen
            // height; for example, a 1920 px screen gives 1152 px.
            JiaoxueAllCampusActivity.action(mActivity, GsonUtils.toJson(mCampus));
        } else {
            DialogXiaoqu dialogXiaoqu = new DialogXiaoqu(mContext, mCampus);
            new XPopup.Builder(mContext).maxHeight(-2).maxHeight((int) (ScreenUtils.getScreenHeight() * 0.6))
                    .hasShadowBg(true).asCustom(dialogXiaoqu).show();
            // Choosing an item in the popup hands that campus to clickChangeCampus.
            dialogXiaoqu.setOnXiaoquItemClickListener((view, bean) -> clickChangeCampus(bean));
        }
    }

    private void clickChangeCampus(CampusInfoBean.DeptBean bean) {
        // Clears the stored "xiaowu_manager" value and saves the chosen ids, which onSuccessCampus
        // will match on the next load. MainActivity then handles the change, so the host activity
        // must be a MainActivity or the cast throws.
        SPUtils.getInstance().put("xiaowu_manager", "");
        UserInfoUtil.saveCampusId(bean.deptId);//校区id
        UserInfoUtil.saveXiaoquId(bean.id);//机构id
        ((MainActivity) mActivity).changeCampusPosition();//默认选中校区
    }

    @Override
    public void onSuccessLocation(LocationBean bean) {
        SPUtils.getInstance().put("map_location", bean.code);
    }

    @Override
    public void onError(Throwable t) {
        toast(getResources().getString(R.string.bad_network));
        // The bad-network view's retry restarts the chain from getCam.
        showBad();
    }

    private void showBad() {
        showBadNetworkView(v -> getCam());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume starts a thread that posts what=1 to mHandler once a second, until pause
        // interrupts it.
        mTimeThread = new TimeThread();
        mTimeThread.start();
    }

    class TimeThread extends Thread {
        @Override
        public void run() {
            // The loop ends when the thread is interrupted.
            do {
                try {
                    Thread.sleep(1000);
                    // Each tick uses a fresh Message. Because the loop sleeps first, the clock
                    // first updates one second after resume.
                    Message msg = new Message();
                    msg.what = 1;  //消息(一个整型值)
                    mHandler.sendMessage(msg);// 每隔1秒发送一个msg给mHandler
                } catch (InterruptedException e) {
                    // If an interrupt arrives outside sleep, the interrupt flag stays set, so the
                    // next sleep throws at once and the thread still ends.
                    return;
                }
            } while (true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mTimeThread != null) {
            mTimeThread.interrupt();
        }
        if (this.mHandler != null) {
            // Drops the ticks already queued.
            mHandler.removeMessages(1);
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // Uses the 12-hour clock without AM/PM; for example, 3:05:09 pm shows as 03:05:09.
                CharSequence sysTimeStr = DateFormat.format("hh:mm:ss", System.currentTimeMillis());
                // mTvDate is null once the views are unbound, so a late tick is ignored.
                if (mTvDate != null && sysTimeStr.length() > 0) {
                    mTvDate.setText(sysTimeStr); //更新时间
                }
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.mHandler != null) {
            // Clears any ticks still queued when the fragment is destroyed.
            mHandler.removeMessages(1);
        }
    }

    private void getUserInfo() {
        // Fetches the profile on an IO thread and handles the reply on the main thread. On code
        // 200 it stores the profile; the TV build then shows the user's photo in the logo view,
        // while the phone build posts EventUpDate(19).
        RetrofitClient.getInstance().getApi()
                .userInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UserInfoBean>() {
                    @Override
                    public void accept(UserInfoBean bean) throws Exception {
                        if (bean.code == 200) {
                            UserInfoUtil.save(bean.data);
                            if (ConsNormal.isTvApp()) {
                                mIvXiaoquLogo.setImageURI(OSSUtil.getUrl(UserInfoUtil.getPhoto()));
                            } else {
                                EventBus.getDefault().post(new EventUpDate(19));
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failure only shows a toast and leaves the stored profile unchanged.
                        toast(getResources().getString(R.string.bad_network));
                    }
                });
    }

    class JiaoxueTabPageAdapter extends FragmentStatePagerAdapter {

        private final List<String> titles;

        public JiaoxueTabPageAdapter(FragmentManager fm, List<String> titles) {
            super(fm);
            this.titles = titles;
            // Clears the outer mFragments and adds one JiaoxueTabFragment per title, using the id
            // at the same index. tabListId must therefore hold at least as many entries as titles.
            mFragments.clear();
            for (int i = 0; i < titles.size(); i++) {
                mFragments.add(new JiaoxueTabFragment(tabListId.get(i)));
            }
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the page built in the constructor instead of creating a new one.
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return titles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_jiaoxue;
    }

    /*******************************
     * TV 版
     *****************************/
    private void setTvJibieData(List<JiaoxueCommonBean.DataBean> dataBeanX) {
        if (dataBeanX.size() > 0) {
            // Lays the category list out horizontally and lets focus leave it in both directions.
            mRecyclerViewLeibie.setLayoutManager(new CenterLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            mRecyclerViewLeibie.setCanFocusOutHorizontal(true);
            mRecyclerViewLeibie.setCanFocusOutVertical(true);
            // The adapter receives setThumb as a callback that takes a list position.
            kebieTVAdapter = new JiaoxueKebieTVAdapter(dataBeanX, this::setThumb);
            mRecyclerViewLeibie.setAdapter(kebieTVAdapter);
            kebieTVAdapter.setOnItemClickListener((adapter, view, position) -> {
                JiaoxueCommonBean.DataBean item = kebieTVAdapter.getData().get(position);
                // Opens the category screen with the clicked item's id and background image.
                JiaoxueTabTVActivity.action(mActivity, item.id, item.backgroundimage);
            });
            // The first item takes focus, and its background is shown at once.
            mRecyclerViewLeibie.requestFocus(0);
            setThumb(0);
        } else {
            showNoContentView(getString(R.string.nothing), R.mipmap.no_thing);
            // With no categories, focus moves to the logo so the TV remote still has a target.
            mIvXiaoquLogo.requestFocus();
        }
    }

    private void setThumb(int position) {
        // The position must be within the adapter's data, or get throws.
        JiaoxueCommonBean.DataBean bean = kebieTVAdapter.getData().get(position);
        // GIF backgrounds load through GlideUtil; other images are set by URI on the Fresco view.
        if (GlideUtil.isGif(bean.backgroundimage)) {
            GlideUtil.loadGif(mContext, OSSUtil.getUrl(bean.backgroundimage), mIvBackgroundThumb);
        } else {
            mIvBackgroundThumb.setImageURI(OSSUtil.getUrl(bean.backgroundimage));
        }
        LogUtils.e(position);
        LogUtils.e(bean.backgroundimage);
        LogUtils.e(OSSUtil.getUrl(bean.backgroundimage));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE) {
            // Rebuilds the chosen campus from the "dataItem" JSON extra, then applies it the same
            // way as the phone popup.
            CampusInfoBean.DeptBean deptBean = GsonUtils.fromJson(data.getStringExtra("dataItem"), CampusInfoBean.DeptBean.class);
            clickChangeCampus(deptBean);
        }
    }

}
