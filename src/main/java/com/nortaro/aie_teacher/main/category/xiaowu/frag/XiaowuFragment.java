/*
 * Shows the current campus's functions as groups, each drawn as a four-column grid of tiles. On
 * setup it parses a DataBean from the arguments and calls appLimit. It keeps only the groups and
 * children that are opened or allowed, and caches that list in SPUtils under a key that ends in
 * the campus id. A layout the user has edited, stored under "xiaowu_manager" plus the campus id,
 * takes precedence over the server list. setSaveData rebuilds the shown list from that layout,
 * dropping hidden tiles and empty groups, and the 管理 popups write to it on every toggle. A tap on
 * a tile routes by its identification string, and the host activity must implement
 * BackHandledInterface so onStart and onBackPressed can work with it.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.frag;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.main.category.jiaoxue.bean.AppTishengListBean;
import com.nortaro.aie_teacher.main.category.jiaoxue.event.AppLimitEventBean;
import com.nortaro.aie_teacher.main.category.wode.ui.MessageActivity;
import com.nortaro.aie_teacher.main.category.xiaowu.ui.AboutUsActivity;
import com.nortaro.aie_teacher.main.category.xiaowu.ui.BanjiManagerActivity;
import com.nortaro.aie_teacher.main.category.xiaowu.ui.BukeManagerActivity;
import com.nortaro.aie_teacher.main.category.xiaowu.ui.DataLibActivity;
import com.nortaro.aie_teacher.main.category.xiaowu.ui.PaikeManagerActivity;
import com.nortaro.aie_teacher.network.api.RetrofitClient;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.DrawerPopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.telratia.module_zhengshi_student.ui.ZhengshiStudentListActivity;
import com.selmelor.mybase.MyFragment;
import com.selmelor.mybase.user.UserInfoUtil;
import com.selmelor.mybase.util.CallUtil;
import com.selmelor.mybase.util.GlideUtil;
import com.selmelor.mybase.util.OSSUtil;
import com.selmelor.mybase.util.ReloginUtil;
import com.selmelor.mybase.util.WXMiniProgramUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressWarnings("rawtypes")
public class XiaowuFragment extends MyFragment {
    /**
     * Prefix of the SPUtils key that caches the server-filtered list; the campus id is appended,
     * so each campus keeps its own cache and comparisons never mix campuses.
     */
    private static final String XIAOWU_DATA = "xiaowu_data";
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tvTitle)
    TextView mTvTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;
    /**
     * initView sets this bar's top margin to the status bar height and casts its layout params to
     * LinearLayout.LayoutParams, so its parent in the layout must be a LinearLayout.
     */
    @BindView(R.id.flBaseTitle)
    FrameLayout mFlBaseTitle;
    @BindView(R.id.flAllView)
    FrameLayout mFlAllView;

    /**
     * Parsed in initView from the "xiaowu_bean" argument; only its id is used, as the id sent to
     * appLimit by getOrderInfo and onEvent, so it must be non-null before either runs.
     */
    private AppTishengListBean.DataBean mDataBean;
    /**
     * Main list adapter; its data is replaced wholesale by setNewData, both from the request
     * callback and from setSaveData.
     */
    private XiaowuAdapter mXiaowuAdapter;
    /**
     * Portrait bottom popup, built anew on each tap of 管理; onBackPressed checks it only in
     * portrait.
     */
    private XiaowuManagerPop mXiaowuManagerPop;
    /**
     * Landscape right-hand drawer, built anew on each tap of 管理; onBackPressed checks it only in
     * landscape.
     */
    private XiaowuManagerPop2 mXiaowuManagerPop2;
    /**
     * Adapter of the management popup most recently created; set in either popup's onCreate and
     * read by the tile toggle and tvDone handlers to serialize the edited layout, so it is null
     * until a popup has been created.
     */
    private XiaowuManagerAdapter mManagerAdapter;

    //服务器数据与缓存不一致时为true, 管理弹窗改用当前列表数据
    private boolean mNeedUpload;

    /**
     * Copy of the request id kept by getOrderInfo so the retry click on the bad-network view can
     * reissue the same request.
     */
    private int mIdLimit;
    //这个字符穿就是小舞界面的功能判断
    private static final String aysy = "cwgl:aysy";
    /**
     * Each value must match a DataBean.identification exactly; a tile whose identification matches
     * none of the cases goes through the click switch without any action.
     */
    private static final String aysk = "cwgl:aysk";
    private static final String bmxf = "cwgl:bmxf";
    private static final String kcdj = "cwgl:kcdj";
    private static final String sjqd = "cwgl:sjqd";
    private static final String zxdd = "cwgl:zxdd";

    /**
     * Identifications handled mostly by in-app activities or router paths in the tile click
     * switch.
     */
    private static final String jiaoyan = "znjw:jiaoyan";
    private static final String bjgl = "znjw:bjgl";
    private static final String bkgl = "znjw:bkgl";
    private static final String czda = "znjw:czda";
    private static final String pkgl = "znjw:pkgl";
    private static final String tdgl = "znjw:tdgl";
    private static final String xxtz = "znjw:xxtz";
    private static final String zsxy = "znjw:zsxy";
    private static final String zygl = "znjw:zygl";

    /**
     * bbjy here, together with kjt, sqkd and szzp below, also picks a bundled icon in
     * XiaowuItemAdapter instead of the funcIcon URL.
     */
    private static final String ayhd = "yxxt:ayhd";
    private static final String bbjy = "yxxt:bbjy";
    private static final String jmgl = "yxxt:jmgl";
    private static final String jtfa = "yxxt:jtfa";
    private static final String lsxy = "yxxt:lsxy";
    private static final String stxy = "yxxt:stxy";
    private static final String ygyx = "yxxt:ygyx";
    private static final String yxhb = "yxxt:yxhb";
    private static final String yxsp = "yxxt:yxsp";
    private static final String yxxy = "yxxt:yxxy";
    private static final String wgw = "yxxt:wgw";

    /**
     * kjt and szzp only show a toast when tapped, while sqkd opens a router path.
     */
    private static final String kjt = "zzfwx:kjt";
    private static final String sqkd = "zzfwx:sqkd";
    private static final String szzp = "zzfwx:szzp";
    private static final String zzfux = "增值服务项";

    /**
     * Set in onAttach from the host activity; onStart uses it to report this fragment as the
     * selected one.
     */
    private BackHandledInterface mBackHandledInterface;

    @Override
    public int getLayoutId() {
        return R.layout.frag_xiaowu;
    }

    /**
     * Creation path that carries the group bean as JSON under "xiaowu_bean"; without these
     * arguments mDataBean stays null and getOrderInfo would fail on mDataBean.id.
     */
    public static XiaowuFragment instance(String beanJson) {
        XiaowuFragment frag = new XiaowuFragment();
        Bundle b = new Bundle();
        b.putString("xiaowu_bean", beanJson);
        frag.setArguments(b);
        return frag;
    }

    @Override
    public void initView() {
        // EventBus throws when a subscriber registers twice; unregistering happens only in
        // onDestroy, so a second initView on the same instance needs this check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        if (getArguments() != null) {
            String beanJson = getArguments().getString("xiaowu_bean");
            // The TypeToken fixes the generic target type for Gson; a missing key leaves beanJson
            // null.
            mDataBean = GsonUtils.fromJson(beanJson, new TypeToken<AppTishengListBean.DataBean>() {
            }.getType());
        }
        mTvTitle.setText("校务");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("管理");

        // Pushes the title bar below the status bar, so the title is not drawn underneath it when
        // the layout reaches the top of the screen.
        LinearLayout.LayoutParams barParams = (LinearLayout.LayoutParams) mFlBaseTitle.getLayoutParams();
        barParams.topMargin = BarUtils.getStatusBarHeight();
        mFlBaseTitle.setLayoutParams(barParams);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts empty and is filled only when the appLimit callback or setSaveData
        // calls setNewData.
        mXiaowuAdapter = new XiaowuAdapter(R.layout.adapter_picture_xiaowu, null);
        mRecyclerView.setAdapter(mXiaowuAdapter);

        getOrderInfo();
    }

    /**
     * Also passed as the relogin callback, so a relogin repeats the whole request with the same
     * id.
     */
    private void getOrderInfo() {
        mIdLimit = mDataBean.id;
        requestLimitItem(mDataBean.id);
    }

    @Override
    public void showLoading() {
        startLoading();
    }

    @Override
    public void hideLoading() {
        finishLoading();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AppLimitEventBean bean) {
        // Only limitCode 999 reloads the list; any other code or a null event is ignored. The
        // handler runs on the main thread, so it can start the request and touch views directly.
        if (bean != null && bean.limitCode == 999) {
            requestLimitItem(mDataBean.id);
        }
    }

    //其实就是初始化小舞的界面,并且分类数据
    private void requestLimitItem(int id) {
        showLoading();
        RetrofitClient.getInstance().getApi()
                .appLimit("2", id, UserInfoUtil.getCampusId())
                .subscribeOn(Schedulers.io())
                //设置观察对象, 所有的回调方法都在UI中执行
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AppTishengListBean>() {
                               @Override
                               public void accept(AppTishengListBean bean) throws Exception {
                                   // Hides the loading view first, so it is gone even when the
                                   // saved-layout branch below returns early.
                                   hideLoading();
                                   //根据返回码处理重新登录
                                   ReloginUtil.reLoginWithCode(bean.code, bean.msg, new ReloginUtil.OnReLoginListener() {
                                       @Override
                                       public void reLogin() {
                                           getOrderInfo();
                                       }
                                   });

                                   //获取用户在管理中保存的功能
                                   String json = SPUtils.getInstance().getString("xiaowu_manager" + UserInfoUtil.getCampusId());
                                   // A saved manager layout for this campus overrides the server
                                   // result entirely. The response list is then not filtered or
                                   // cached. The empty-content and network-view handling is done
                                   // here before returning.
                                   if (!TextUtils.isEmpty(json)) {
                                       setSaveData(json);
                                       if (mXiaowuAdapter.getData().size() <= 0) {
                                           showNoContentView(getResources().getString(R.string.non), R.mipmap.no_thing);
                                       } else {
                                           hideBadNetworkView();//隐藏网络异常图和文字
                                       }
                                       return;
                                   }

                                   //筛选有权限的功能
                                   if (bean.data != null && bean.data.size() > 0) {

                                       List<AppTishengListBean.DataBean> beanList = bean.data;
                                       List<AppTishengListBean.DataBean> list = new ArrayList<>();

                                       for (int i = 0; i < beanList.size(); i++) {
                                           List<AppTishengListBean.DataBean> childList = new ArrayList<>();

                                           AppTishengListBean.DataBean dataBean = beanList.get(i);
                                           // Every group and kept child starts visible; the
                                           // manager popups later flip a child's isShow, and
                                           // setSaveData honours it.
                                           dataBean.isShow = true;
                                           //isHave为1表示已开通
                                           if (dataBean.isHave.equals("1")) {

                                               for (int j = 0; j < dataBean.children.size(); j++) {
                                                   AppTishengListBean.DataBean childBean = dataBean.children.get(j);
                                                   childBean.isShow = true;
                                                   if (childBean.isHave.equals("1")) {
                                                       childList.add(childBean);
                                                   } else {
                                                       //未开通时, teaButtonStatus为1也显示
                                                       if (!TextUtils.isEmpty(childBean.teaButtonStatus)) {
                                                           if (childBean.teaButtonStatus.equals("1")) {
                                                               childList.add(childBean);
                                                           }
                                                       }
                                                   }
                                               }

                                               // Overwrites the response bean's children with the
                                               // filtered list, so the cached JSON holds only the
                                               // kept children.
                                               dataBean.children = childList;
                                               if (dataBean.children.size() > 0) {
                                                   list.add(dataBean);
                                               }
                                           }
                                       }
                                       // SPUtils returns an empty string for a missing key, and
                                       // that never equals the JSON of a list (even an empty one
                                       // gives "[]"), so the first run for a campus always writes
                                       // the cache and shows the new list.
                                       String string = SPUtils.getInstance().getString(XIAOWU_DATA + UserInfoUtil.getCampusId());
                                       if (!string.equals(GsonUtils.toJson(list))) {
                                           //数据与缓存不一致时更新缓存
                                           mNeedUpload = !string.equals(GsonUtils.toJson(list));
                                           SPUtils.getInstance().put(XIAOWU_DATA + UserInfoUtil.getCampusId(), GsonUtils.toJson(list));
                                           // Replaces the adapter's data and refreshes the view in
                                           // one call.
                                           mXiaowuAdapter.setNewData(list);
                                       } else {
                                           //说明string = list
                                           String s = SPUtils.getInstance().getString("xiaowu_manager" + UserInfoUtil.getCampusId());
                                           if (!TextUtils.isEmpty(s)) {
                                               List<AppTishengListBean.DataBean> savedList = GsonUtils.fromJson(s, new TypeToken<List<AppTishengListBean.DataBean>>() {
                                               }.getType());
                                               mXiaowuAdapter.setNewData(savedList);
                                           } else {
                                               mXiaowuAdapter.setNewData(list);
                                           }

                                       }

                                   }

                                   // Runs on both paths above; when data was null or every group
                                   // was filtered out, the adapter is empty and the no-content
                                   // view appears. Otherwise the bad-network view is hidden so a
                                   // screen left by an earlier failure is cleared after a
                                   // successful retry.
                                   if (mXiaowuAdapter.getData().size() <= 0) {
                                       showNoContentView(getResources().getString(R.string.non), R.mipmap.no_thing);
                                   } else {
                                       hideBadNetworkView();//隐藏网络异常图和文字
                                   }
                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // On any request error the loading view is hidden and a retry view
                                // is shown; its click repeats the request with the id stored in
                                // mIdLimit.
                                hideLoading();
                                showBadNetworkView(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        requestLimitItem(mIdLimit);
                                    }
                                });
                            }
                        });
    }

    @OnClick({R.id.flKefu, R.id.tvRight, R.id.ivBack})
    public void onViewClicked(View view) {
        // tvRight opens the management UI: in landscape a drawer that slides in from the right,
        // otherwise a bottom popup. Both show the same layout and use the same save logic. flKefu
        // starts a phone call.
        switch (view.getId()) {
            case R.id.tvRight:
                mNeedUpload = false;

                if (ScreenUtils.isLandscape()) {
                    mXiaowuManagerPop2 = new XiaowuManagerPop2(getContext());
                    new XPopup.Builder(getContext())
                            .hasShadowBg(true)
                            .popupPosition(PopupPosition.Right)
                            .asCustom(mXiaowuManagerPop2)
                            .show();
                } else {
                    mXiaowuManagerPop = new XiaowuManagerPop(getContext());
                    new XPopup.Builder(getContext())
                            .hasShadowBg(true)
                            .asCustom(mXiaowuManagerPop)
                            .show();
                }

                break;
            case R.id.flKefu:
                callPhone();
                break;
        }
    }

    /**
     * Dials one fixed number through CallUtil, using the host activity.
     */
    private void callPhone() {
        String phone = "13800000000";
        CallUtil.call(mActivity, phone);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For request code 123 each entry of grantResults is handled on its own: a denied entry
        // shows a toast and a granted one places the call. With grantResults [GRANTED, DENIED]
        // this dials once and also shows the toast once.
        if (requestCode == 123) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    toast("请打开权限, 不然会影响到使用");
                } else {
                    PhoneUtils.call("13800000000");
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Mirrors the guarded register in initView, so the subscriber stops receiving events
        // before the fragment is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * One row per group: the group name over a nested four-column grid of its children. Each bind
     * creates a fresh layout manager and child adapter for the grid, and the row is GONE when the
     * group's isShow is false.
     */
    class XiaowuAdapter extends BaseQuickAdapter<AppTishengListBean.DataBean, BaseViewHolder> {

        public XiaowuAdapter(int layoutResId, @Nullable List<AppTishengListBean.DataBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AppTishengListBean.DataBean item) {
            helper.setText(R.id.tvTitleInner, item.name);
            RecyclerView recyclerView = helper.getView(R.id.recyclerViewInner);
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));

            List<AppTishengListBean.DataBean> children = item.children;
            XiaowuItemAdapter xiaowuItemAdapter = new XiaowuItemAdapter(R.layout.adapter_picture_xiaowu_2, children);
            xiaowuItemAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
            recyclerView.setAdapter(xiaowuItemAdapter);

            helper.getView(R.id.llXiaowuItem).setVisibility(item.isShow ? View.VISIBLE : View.GONE);

            xiaowuItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    enable(view);
                    // item is the group bound to this row, and position indexes item.children, the
                    // same list handed to the grid adapter, so the two line up.
                    AppTishengListBean.DataBean bean = item.children.get(position);
                    // Tiles kept only because teaButtonStatus is "1" have isHave "0"; tapping one
                    // opens a confirm dialog asking the user to contact staff, and no navigation
                    // happens.
                    if (item.children.get(position).isHave.equals("0")) {
                        new XPopup.Builder(mContext)
                                .asConfirm(
                                        "", "请联系工作人员，开通权限",
                                        "", "确定",
                                        null, null, true)
                                .show();
                    } else {
                        //根据功能标识跳转
                        switch (bean.identification) {
                            // aysk and aysy open the same cashier screen.
                            case aysk:
                            case aysy:
                                ARouter.getInstance().build("/module_caiwu/ui/CashierActivity").navigation();
                                break;
                            case bmxf:
                                ARouter.getInstance().build("/module_caiwu/ui/AllStudentActivity").navigation();
                                break;
                            case kcdj:
                                ARouter.getInstance().build("/module_order_price/ui/PriceAllLessonListActivity").navigation();
                                break;
                            case sjqd:
                                ARouter.getInstance().build("/module_caiwu/ui/ReceiptListActivity").navigation();
                                break;
                            case zxdd:
                                ARouter.getInstance().build("/module_caiwu/ui/AllOnlineOrderActivity").navigation();
                                break;

                            case jiaoyan:
                                //教研
                                ARouter.getInstance().build("/module_create_lesson/ui/CreateEntranceActivity").navigation();

                                break;
                            case bjgl:
                                //班级管理
                                BanjiManagerActivity.action(mActivity);
                                break;
                            case bkgl:
                                //补课管理
                                BukeManagerActivity.action(mActivity);
                                break;
                            case czda:
                                //成长档案
                                ARouter.getInstance().build("/moudle_growup/ui/GrowupActivity").navigation();
                                break;
                            case pkgl:
                                //排课管理
                                PaikeManagerActivity.action(mActivity);
                                break;
                            case tdgl:
                                //团队管理
                                ARouter.getInstance().build("/moudule_tuandui_manager/ui/XiaowuGuanliActivity").navigation();
                                break;
                            case xxtz:
                                //消息通知
                                MessageActivity.action(mActivity);
                                break;
                            case zsxy:
                                //正式学员
                                if (mActivity != null) {
                                    mActivity.startActivity(new Intent(mActivity, ZhengshiStudentListActivity.class));
                                }
                                break;
                            case zygl:
                                //作业管理
                                ARouter.getInstance().build("/moudle_growup/ui/ZuoyeManagerActivity").navigation();
                                break;

                            case ayhd:

                                // The three mini-program tiles (ayhd, bbjy, ygyx) hand a program
                                // id string to WXMiniProgramUtil instead of opening an in-app
                                // screen.
                                WXMiniProgramUtil.INSTANCE.toMiniProgram(mContext, "YOUR_MINI_PROGRAM_ID_1");
                                break;
                            case bbjy:
                                WXMiniProgramUtil.INSTANCE.toMiniProgram(mContext, "YOUR_MINI_PROGRAM_ID_2");
                                break;
                            case jmgl:
                                ARouter.getInstance().build("/module_jiameng/frag/JiamengActivity").navigation();
                                break;
                            case jtfa:
                                DataLibActivity.action(mActivity);
                                break;
                            case lsxy:
                                // lsxy and stxy share this route; only the "code" extra differs, 2
                                // here and 1 for stxy.
                                ARouter.getInstance().build("/module_zhengshi_student/ui/ShitingStudentListActivity").withInt("code", 2).navigation();
                                break;
                            case stxy:
                                ARouter.getInstance().build("/module_zhengshi_student/ui/ShitingStudentListActivity").withInt("code", 1).navigation();
                                break;
                            case ygyx:
                                WXMiniProgramUtil.INSTANCE.toMiniProgram(mContext, "YOUR_MINI_PROGRAM_ID_3");
                                break;
                            case yxhb:
                                ARouter.getInstance().build("/moudle_yingxiao/ui/PosterLibActivity").navigation();
                                break;
                            case yxsp:
                                ARouter.getInstance().build("/moudle_yingxiao/ui/YingxiaoVideoActivity").navigation();
                                break;
                            case yxxy:
                                ARouter.getInstance().build("/module_zhengshi_student/ui/YixiangStudentActivity").navigation();
                                break;
                            case wgw:
                                // Opens AboutUsActivity with mode 3 and an empty second argument.
                                AboutUsActivity.action(mActivity, 3, "");
                                break;
                            case kjt:
                                toast("申请考点");
                                break;
                            case sqkd:
                                //申请考点
                                ARouter.getInstance().build("/module_kaoji/ui/KaojiApplyActivity").navigation();
                                break;
                            case szzp:
                                toast("师资招聘");
                                break;
                        }

                    }
                }
            });

        }
    }


    /**
     * Draws one function tile: name, a colour that marks whether the tile is opened, and an icon.
     * The width is forced to a quarter of the screen width to fill the four grid spans.
     */
    class XiaowuItemAdapter extends BaseQuickAdapter<AppTishengListBean.DataBean, BaseViewHolder> {
        public XiaowuItemAdapter(int layoutResId, @Nullable List<AppTishengListBean.DataBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AppTishengListBean.DataBean item) {
            LinearLayout llXiaowu2 = helper.getView(R.id.llXiaowu2);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) llXiaowu2.getLayoutParams();
            // Example: on a 1080-pixel-wide screen each tile is 270 pixels wide; the height wraps
            // its content.
            lp.width = ScreenUtils.getScreenWidth() / 4;
            lp.height = RecyclerView.LayoutParams.WRAP_CONTENT;
            llXiaowu2.setLayoutParams(lp);

            helper.setText(R.id.tvSourceTitle, item.name);

            TextView tv = helper.getView(R.id.tvSourceTitle);
            // Hidden tiles are set to GONE, but setSaveData already removes them from the main
            // list, so here this mainly matters when the list came straight from the server.
            llXiaowu2.setVisibility(item.isShow ? View.VISIBLE : View.GONE);
            // Tiles that are not opened get the lighter grey colour; isHave must be non-null or
            // equals throws.
            if (item.isHave.equals("0")) {
                tv.setTextColor(getResources().getColor(R.color.color_ccc));
            } else {
                tv.setTextColor(getResources().getColor(R.color.color_666));
            }
            // These four identifications use icons bundled with the app; every other tile loads
            // its funcIcon through OSSUtil.getUrl.
            if (item.identification.equals(bbjy)) {
                GlideUtil.loadImage(mContext, R.mipmap.xw_bubaojieyue, helper.getView(R.id.ivSource));
            } else if (item.identification.equals(kjt)) {
                GlideUtil.loadImage(mContext, R.mipmap.xw_aie_kaojitong, helper.getView(R.id.ivSource));
            } else if (item.identification.equals(sqkd)) {
                GlideUtil.loadImage(mContext, R.mipmap.xw_shenqingkaodian, helper.getView(R.id.ivSource));
            } else if (item.identification.equals(szzp)) {
                GlideUtil.loadImage(mContext, R.mipmap.xw_shizizhaopin, helper.getView(R.id.ivSource));
            } else {
                GlideUtil.loadImage(mContext, OSSUtil.getUrl(item.funcIcon), helper.getView(R.id.ivSource));
            }
        }
    }

    /**
     * Management version of a group row: the same grid, but each tile is a toggle. A tap flips its
     * isShow, saves the whole edited layout right away and rebuilds the main list, so a change
     * shows without pressing done.
     */
    class XiaowuManagerAdapter extends BaseQuickAdapter<AppTishengListBean.DataBean, BaseViewHolder> {
        public XiaowuManagerAdapter(int layoutResId, @Nullable List<AppTishengListBean.DataBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AppTishengListBean.DataBean item) {
            helper.getView(R.id.llXiaowuItem).setVisibility(item.isShow ? View.VISIBLE : View.GONE);
            helper.setText(R.id.tvTitleInner, item.name);
            RecyclerView recyclerView = helper.getView(R.id.recyclerViewInner);
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
            List<AppTishengListBean.DataBean> list = item.children;
            XiaowuManagerFunAdapter xiaowuManagerFunAdapter = new XiaowuManagerFunAdapter(R.layout.adapter_xiaowu_fun, list);
            xiaowuManagerFunAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
            recyclerView.setAdapter(xiaowuManagerFunAdapter);

            xiaowuManagerFunAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The flipped bean is the same object held in mManagerAdapter's group
                    // children, so serializing mManagerAdapter.getData() below includes the
                    // change.
                    xiaowuManagerFunAdapter.getData().get(position).isShow = !xiaowuManagerFunAdapter.getData().get(position).isShow;
                    xiaowuManagerFunAdapter.setData(position, xiaowuManagerFunAdapter.getData().get(position));
                    xiaowuManagerFunAdapter.notifyItemChanged(position);
                    String data = GsonUtils.toJson(mManagerAdapter.getData());
                    SPUtils.getInstance().put("xiaowu_manager" + UserInfoUtil.getCampusId(), data);
                    // Reads the saved layout back and passes it to setSaveData, which parses new
                    // objects. Its filtering then trims those copies only, so hidden tiles stay in
                    // the manager list and can be switched back on.
                    String json = SPUtils.getInstance().getString("xiaowu_manager" + UserInfoUtil.getCampusId());
                    setSaveData(json);
                }
            });
        }
    }

    /**
     * Shows a toggle tile's name, with the selected state of its text view following isShow.
     */
    class XiaowuManagerFunAdapter extends BaseQuickAdapter<AppTishengListBean.DataBean, BaseViewHolder> {
        public XiaowuManagerFunAdapter(int layoutResId, @Nullable List<AppTishengListBean.DataBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AppTishengListBean.DataBean item) {
            TextView tvItem = helper.getView(R.id.tvItem);
            helper.setText(R.id.tvItem, item.name);
            helper.getView(R.id.tvItem).setSelected(item.isShow);
        }
    }

    /**
     * Portrait management sheet. onCreate picks its list: the saved layout when one exists and
     * mNeedUpload is false, otherwise the main adapter's current data.
     */
    class XiaowuManagerPop extends BottomPopupView {

        public XiaowuManagerPop(@NonNull Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();

            List<AppTishengListBean.DataBean> list = new ArrayList<>();
            String json = SPUtils.getInstance().getString("xiaowu_manager" + UserInfoUtil.getCampusId());
            if (!TextUtils.isEmpty(json) && !mNeedUpload) {
                list = GsonUtils.fromJson(json, new TypeToken<List<AppTishengListBean.DataBean>>() {
                }.getType());
            } else {
                // Here the manager edits the same bean objects the main list shows, until the
                // first save, when setSaveData gives the main list freshly parsed copies.
                list = mXiaowuAdapter.getData();
            }

            RecyclerView recyclerView = findViewById(R.id.rvXiaowuManager);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            mManagerAdapter = new XiaowuManagerAdapter(R.layout.adapter_picture_xiaowu, list);
            recyclerView.setAdapter(mManagerAdapter);

            // Saves and rebuilds just as each toggle does, then closes the sheet.
            findViewById(R.id.tvDone).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String data = GsonUtils.toJson(mManagerAdapter.getData());
                    SPUtils.getInstance().put("xiaowu_manager" + UserInfoUtil.getCampusId(), data);
                    String json = SPUtils.getInstance().getString("xiaowu_manager" + UserInfoUtil.getCampusId());
                    setSaveData(json);
                    dismiss();
                }
            });

        }

        //弹窗最大高度
        @Override
        protected int getMaxHeight() {
            // The sheet may grow to the app screen height less the status bar, so it never covers
            // the status bar.
            return (ScreenUtils.getAppScreenHeight() - BarUtils.getStatusBarHeight());
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.pop_xiaowu_manager;
        }
    }

    /**
     * Landscape management drawer from the right, the same as XiaowuManagerPop apart from a fixed
     * 450dp width at full height. At a density of 2.0 that is 900 pixels wide.
     */
    class XiaowuManagerPop2 extends DrawerPopupView {
        public XiaowuManagerPop2(@NonNull Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();

            // The cast needs flXiaowuManager's parent in pop_xiaowu_manager to be a FrameLayout.
            FrameLayout flXiaowuManager = findViewById(R.id.flXiaowuManager);
            FrameLayout.LayoutParams flLayoutParams = (FrameLayout.LayoutParams) flXiaowuManager.getLayoutParams();
            flLayoutParams.width = SizeUtils.dp2px(450);
            flLayoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
            flXiaowuManager.setLayoutParams(flLayoutParams);

            List<AppTishengListBean.DataBean> list = new ArrayList<>();
            String json = SPUtils.getInstance().getString("xiaowu_manager" + UserInfoUtil.getCampusId());
            if (!TextUtils.isEmpty(json) && !mNeedUpload) {
                list = GsonUtils.fromJson(json, new TypeToken<List<AppTishengListBean.DataBean>>() {
                }.getType());
            } else {
                list = mXiaowuAdapter.getData();
            }

            RecyclerView recyclerView = findViewById(R.id.rvXiaowuManager);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            mManagerAdapter = new XiaowuManagerAdapter(R.layout.adapter_picture_xiaowu, list);
            recyclerView.setAdapter(mManagerAdapter);

            findViewById(R.id.tvDone).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String data = GsonUtils.toJson(mManagerAdapter.getData());
                    SPUtils.getInstance().put("xiaowu_manager" + UserInfoUtil.getCampusId(), data);
                    String json = SPUtils.getInstance().getString("xiaowu_manager" + UserInfoUtil.getCampusId());
                    setSaveData(json);
                    dismiss();
                }
            });
        }

        @Override
        protected int getMaxHeight() {
            return (ScreenUtils.getAppScreenHeight() - BarUtils.getStatusBarHeight());
        }


        @Override
        protected int getImplLayoutId() {
            return R.layout.pop_xiaowu_manager;
        }
    }


    /**
     * Rebuilds the main list from a saved layout. It parses the JSON into new objects, keeps in
     * each group only the children whose isShow is true, and drops groups left with none. Example:
     * a group saved with A shown and B hidden shows just A, and a group whose tiles are all hidden
     * is left out. The group's own isShow is not checked here, and the JSON must parse to a
     * non-null list whose groups have non-null children.
     */
    private void setSaveData(String json) {
        List<AppTishengListBean.DataBean> list = new ArrayList<>();
        List<AppTishengListBean.DataBean> data = GsonUtils.fromJson(json, new TypeToken<List<AppTishengListBean.DataBean>>() {
        }.getType());
        for (int i = 0; i < data.size(); i++) {
            List<AppTishengListBean.DataBean> child = new ArrayList<>();
            AppTishengListBean.DataBean dataBean = data.get(i);
            for (int j = 0; j < dataBean.children.size(); j++) {
                AppTishengListBean.DataBean childDataBean = dataBean.children.get(j);
                if (childDataBean.isShow) {
                    child.add(childDataBean);
                }
            }
            dataBean.children = child;
            if (dataBean.children.size() > 0) {
                list.add(dataBean);
            }
        }
        mXiaowuAdapter.setNewData(list);
    }


    //接口定义，由Fragment触发Activity回调
    public interface BackHandledInterface {
        void setSelectedFragment(XiaowuFragment selectedFragment);
    }

    /**
     * 主要用于当前可见fragment的判断
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!(getActivity() instanceof BackHandledInterface)) {
            throw new ClassCastException("Hosting Activity must implement BackHandledInterface");
        } else {
            mBackHandledInterface = (BackHandledInterface) getActivity();
        }
    }

    /**
     * 当前Fragment被选中
     */
    @Override
    public void onStart() {
        // Runs on every start, so the host is told again whenever this fragment returns to the
        // front.
        mBackHandledInterface.setSelectedFragment(this);
        super.onStart();
    }

    //定义一个返回值是否被处理的方法
    public boolean onBackPressed() {
        if (ScreenUtils.isLandscape()) {
            if (mXiaowuManagerPop2 != null) {
                if (mXiaowuManagerPop2.isShow()) {
                    return true;
                }
            }
        } else {
            if (mXiaowuManagerPop != null) {
                if (mXiaowuManagerPop.isShow()) {
                    return true;
                }
            }
        }

        return false;
    }
}
