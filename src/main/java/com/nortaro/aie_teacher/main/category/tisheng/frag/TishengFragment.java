/*
 * Shows a list of function groups fetched from the appLimit API, each group as a titled
 * four-column grid of function icons, with an optional banner header on top. Loading starts only
 * when an AppLimitEventBean with limitCode 999 arrives over EventBus. requestLimitItem then
 * filters the response, caches it in SPUtils under a key ending in mTishengSaveSign, and either
 * shows it or re-applies the user's saved visibility choices through setSaveData. The manager
 * popups (a bottom sheet in portrait, a right-hand drawer in landscape) let the user toggle each
 * function's isShow, and they save the whole list under "tisheng_manager" plus the same suffix.
 * onStart also makes sure a font file is present, asking the presenter for its URL and downloading
 * it with FileDownloader.
 */
package com.nortaro.aie_teacher.main.category.tisheng.frag;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.guitar.perfectguitar.SharePreferenceUtils;
import com.nortaro.aie_teacher.guitar.perfectguitar.sound.PerfectGuitarManager;
import com.nortaro.aie_teacher.main.category.jiaoxue.bean.AppTishengListBean;
import com.nortaro.aie_teacher.main.category.jiaoxue.event.AppLimitEventBean;
import com.nortaro.aie_teacher.main.category.tisheng.bean.GuanggaoBean;
import com.nortaro.aie_teacher.main.category.tisheng.contract.TishengContract;
import com.nortaro.aie_teacher.main.category.tisheng.presenter.TishengPresenter;
import com.nortaro.aie_teacher.main.category.xiaowu.ui.AboutUsActivity;
import com.nortaro.aie_teacher.music.ui.managers.SoundManager;
import com.nortaro.aie_teacher.music.ui.managers.TuneManager;
import com.nortaro.aie_teacher.network.api.RetrofitClient;
import com.nortaro.aie_teacher.network.api.RetrofitClient2;
import com.nortaro.module_home.util.ImageLoadConfigUtil2;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.DrawerPopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.selmelor.calligraphy.workbook.bean.ZitiUrlBean;
import com.selmelor.mybase.util.FontUtil;
import com.selmelor.mybase.MyFragment;
import com.selmelor.mybase.bean.TujiCategoryBean;
import com.selmelor.mybase.user.UserInfoUtil;
import com.selmelor.mybase.util.GlideUtil;
import com.selmelor.mybase.util.OSSUtil;
import com.selmelor.mybase.util.ReloginUtil;
import com.selmelor.mybase.util.TishengIntentUtil;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view: onSuccess and onError receive the font URL lookup started in
 * downloadFont, while showLoading and hideLoading forward to the base fragment's loading calls.
 */
public class TishengFragment extends MyFragment<TishengPresenter> implements TishengContract.View {
    /**
     * Prefix of the SPUtils key that holds the last filtered appLimit list as JSON;
     * mTishengSaveSign completes the key, so each campus and xiaoqu id pair keeps its own copy.
     */
    private static final String TISHENG_DATA = "tisheng_data";
    @BindView(R.id.recyclerView)
    RecyclerView mRvTisheng;
    @BindView(R.id.flKefu)
    FrameLayout mFlKefu;
    @BindView(R.id.flBaseTitle)
    FrameLayout mFlBaseTitle;
    @BindView(R.id.tvTitle)
    TextView mTvTitle;
    @BindView(R.id.tvRight)
    TextView mTvRight;
    @BindView(R.id.flAllView)
    FrameLayout mFlAllView;
    /**
     * Main list adapter; requestLimitItem or setSaveData replace its data, and getGuanggao
     * attaches the banner header to it.
     */
    private TishengAdapter mItemAdapter;
    /**
     * Parsed from the "tisheng_bean" argument in initView; its id is sent by every appLimit
     * request and every retry.
     */
    private com.nortaro.aie_teacher.main.category.jiaoxue.bean.AppTishengListBean.DataBean mDataBean;
    private TishengManagerAdapter mManagerAdapter;
    private TishengManagerPop mTishengManagerPop;
    private TishengManagerPop2 mTishengManagerPop2;
    /**
     * Campus id followed by xiaoqu id, appended to every SPUtils key this class writes for the
     * list and the manager choices; for ids "12" and "3" it is "123".
     */
    private String mTishengSaveSign;
    private TishengPresenter mPresenter;
    Activity activity;
    private static final int RESCORE_CODE = 111;
    private Vibrator mVibrator;
    /**
     * True after requestLimitItem finds the fetched list different from its cached copy; while
     * true, the manager popups start from the adapter's data instead of the saved manager list.
     * setSaveData resets it to false.
     */
    private boolean mNeedUpload;
    /**
     * Tracks only the appLimit subscription made in requestLimitItem; onDestroy clears it.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    /**
     * Category list filled by getTujiData and replaced as a whole on each successful response.
     */
    public List<TujiCategoryBean.DataBean> tiJiDatas = new ArrayList<>();


/**
 * Builds the fragment with the JSON of one AppTishengListBean.DataBean stored under
 * "tisheng_bean"; initView parses it back, so callers must pass JSON of that type.
 */
public static TishengFragment instance(String xiaowuBean) {
    TishengFragment fragment = new TishengFragment();
    Bundle bundle = new Bundle();
    bundle.putString("tisheng_bean", xiaowuBean);
    fragment.setArguments(bundle);
    return fragment;
}

    @Override
    public int getLayoutId() {
        return R.layout.frag_xiaowu;
    }



    @Override
    public void initView() {
        // The check keeps a repeated initView from registering twice, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Bundle bundle = getArguments();
        if (bundle != null) {
            String beanJson = bundle.getString("tisheng_bean");
            // With no arguments mDataBean stays null, yet onEvent and the retries read
            // mDataBean.id, so the fragment is expected to come from instance.
            mDataBean = GsonUtils.fromJson(beanJson, new TypeToken<com.nortaro.aie_teacher.main.category.jiaoxue.bean.AppTishengListBean.DataBean>() {
            }.getType());
        }
        mFlKefu.setVisibility(View.GONE);
        mTvRight.setVisibility(View.GONE);
        mTvTitle.setText("提升");
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText("管理");
        // Moves the title bar down by the status bar height so it is not drawn under the status
        // bar; the cast requires the title bar's parent to be a LinearLayout.
        LinearLayout.LayoutParams llPrama = (LinearLayout.LayoutParams) mFlBaseTitle.getLayoutParams();
        llPrama.topMargin = BarUtils.getStatusBarHeight();
        mFlBaseTitle.setLayoutParams(llPrama);

        activity = getActivity();
        // downloadFont in onStart calls mPresenter, so this must have run before then.
        mPresenter = new TishengPresenter();
        mPresenter.attachView(this);
        mVibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);

        mRvTisheng.setNestedScrollingEnabled(false);
        mRvTisheng.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts with no data; the list fills only once the 999 event triggers requestLimitItem.
        mItemAdapter = new TishengAdapter(R.layout.adapter_picture_xiaowu, null);
        mRvTisheng.setAdapter(mItemAdapter);

        // Computed here and again in onEvent before each load, so it follows the current
        // UserInfoUtil values.
        mTishengSaveSign = UserInfoUtil.getCampusId() + UserInfoUtil.getXiaoquId();

        // The getInstance calls only set up the sound singletons ahead of use;
        // PerfectGuitarManager is initialised only when the stored keyboard sound value equals
        // 257.
        TuneManager.getInstance(mContext);
        SoundManager.getInstance(mContext);
        int sound = SharePreferenceUtils.getLastKeyBordsOUNDS1(mContext);
        if (sound == 257) {
            PerfectGuitarManager.getInstance(mContext).init();
        }

    }

    /**
     * Fetches banner entries, and on code 200 with at least one entry, inflates a header holding a
     * Banner and adds it to mItemAdapter. Every call adds another header, which is why onEvent
     * removes all headers before calling this.
     */
    private void getGuanggao() {
        RetrofitClient retrofitClient = RetrofitClient.getInstance();
        retrofitClient.getApi().getBanner().subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<GuanggaoBean>() {
            @Override
            public void accept(GuanggaoBean guanggaoBean) throws Exception {
                if (guanggaoBean.code == 200) {
                    if (!guanggaoBean.data.equals("")) {
                        List<String> images = new ArrayList<>();
                        List<String> titles = new ArrayList<>();
                        // Round-trips data through JSON to turn the loosely typed response field
                        // into a typed list of DataBean.
                        List<GuanggaoBean.DataBean> dataBeans = GsonUtils.fromJson(GsonUtils.toJson(guanggaoBean.data), new TypeToken<List<GuanggaoBean.DataBean>>() {
                        }.getType());

                        // An empty list adds no header at all.
                        if (dataBeans.size() <= 0) return;

                        for (int i = 0; i < dataBeans.size(); i++) {
                            GuanggaoBean.DataBean currentBean = dataBeans.get(i);
                            // images and titles fill in the same order, so banner position i maps
                            // back to dataBeans.get(i) in the click handler; an empty title
                            // becomes "" to keep both lists the same length.
                            images.add(OSSUtil.getUrl(currentBean.imgUrl));
                            titles.add(TextUtils.isEmpty(currentBean.title) ? "" : currentBean.title);
                        }
                        View headerView = getLayoutInflater().inflate(R.layout.frag_xiaowu_header, null);
                        mItemAdapter.addHeaderView(headerView);
                        Banner banner = headerView.findViewById(R.id.bannerTishengHeader);
                        banner.setBannerTitles(titles);
                        banner.setImages(images).setImageLoader(new ImageLoadConfigUtil2()).start();
                        banner.setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(int position) {
                                GuanggaoBean.DataBean currentBean = dataBeans.get(position);
                                // hrefType "0" opens AboutUsActivity with 999 and the entry's
                                // hrefUrl; any other type only shows a toast.
                                if (currentBean.hrefType.equals("0")) {
                                    AboutUsActivity.action(mActivity, 999, currentBean.hrefUrl);
                                } else {
                                    toast("非外部链接");
                                }
                            }
                        });
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Failures are only logged, and the list gets no header.
                LogUtils.e(throwable.getMessage());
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

    /**
     * Loads the first-level category list with argument "1"; the error consumer does nothing, so
     * on failure tiJiDatas and the stored JSON keep their previous contents.
     */
    public void getTujiData() {
        RetrofitClient2.getInstance().getApi().getFirstCategorylist("1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<TujiCategoryBean>() {
            @Override
            public void accept(TujiCategoryBean tujiCategoryBean) throws Exception {
                if (tujiCategoryBean.getCode() != 200)
                    return;
                // Replaces the contents of tiJiDatas and stores the whole list under
                // "shufazidian_data".
                tiJiDatas.clear();
                tiJiDatas.addAll(tujiCategoryBean.getData());
                SPUtils.getInstance().put("shufazidian_data", GsonUtils.toJson(tiJiDatas));
            }

        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        });
    }

    /**
     * Only limitCode 999 has an effect: it recomputes the storage suffix, stores mDataBean.id as
     * the function id, reloads the list and rebuilds the banner. It is delivered on the main
     * thread, so the adapter calls here are safe to make from this handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AppLimitEventBean eventBean) {//消息事件
        if (eventBean == null) {
            return;
        }
        if (eventBean.limitCode == 999) {
            mTishengSaveSign = UserInfoUtil.getCampusId() + UserInfoUtil.getXiaoquId();
            UserInfoUtil.setTishengFunctionId(mDataBean.id.toString());
            requestLimitItem(mDataBean.id);
            if (mItemAdapter != null) {
                // Drops the previous banner before getGuanggao adds a fresh one; without this,
                // each event would stack another header.
                mItemAdapter.removeAllHeaderView();
            }
            getGuanggao();
        }

    }

    /**
     * Shows loading, refreshes the category data, then requests the appLimit list for this id and
     * the current campus. On success the response is filtered, compared with the cache and shown;
     * on failure a bad-network view offers a retry with the same mDataBean id.
     */
    private void requestLimitItem(int id) {
        // 这个接口获取授权
        showLoading();
        getTujiData();
        RetrofitClient retrofitClient = RetrofitClient.getInstance();
        mDisposables.add(retrofitClient.getApi().appLimit("2", id, UserInfoUtil.getCampusId()).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<AppTishengListBean>() {
            @Override
            public void accept(AppTishengListBean appLimitBean) throws Exception {
                hideLoading();
                // Passes the code and message to ReloginUtil, whose listener reruns this request
                // so that a re-login reloads the list. The data handling below runs whatever the
                // code is.
                ReloginUtil.reLoginWithCode(appLimitBean.code, appLimitBean.msg, new ReloginUtil.OnReLoginListener() {
                    @Override
                    public void reLogin() {
                        requestLimitItem(mDataBean.id);
                    }
                });
                if (appLimitBean.data != null) {
                    List<com.nortaro.aie_teacher.main.category.jiaoxue.bean.AppTishengListBean.DataBean> data = appLimitBean.data;
                    List<AppTishengListBean.DataBean> saveSource = new ArrayList<>();
                    //第一级筛选工作
                    for (int position = 0; position < data.size(); position++) {
                        AppTishengListBean.DataBean currentBean = data.get(position);
                        // Every group and child gets isShow true, so the fetched list itself never
                        // hides anything; hiding comes only from the saved manager list.
                        currentBean.isShow = true;

                        List<AppTishengListBean.DataBean> resultChildren = new ArrayList<>();
                        if (currentBean.isHave.equals("1")) {

                            for (int i = 0; i < currentBean.children.size(); i++) {
                                AppTishengListBean.DataBean currentInnerBean = currentBean.children.get(i);
                                currentInnerBean.isShow = true;
                                if (currentInnerBean.isHave.equals("1")) {
                                    resultChildren.add(currentInnerBean);

                                } else {
                                    // Such children are kept but drawn grey by TishengItemAdapter,
                                    // and tapping one opens the contact-staff dialog instead of
                                    // the function.
                                    if (!TextUtils.isEmpty(currentInnerBean.teaButtonStatus) && currentInnerBean.teaButtonStatus.equals("1")) {
                                        resultChildren.add(currentInnerBean);
                                    }

                                }
                            }
                            currentBean.children = resultChildren;
                            if (currentBean.children.size() > 0) {
                                saveSource.add(currentBean);
                            }
                        }
                    }


                    // SPUtils returns an empty string for a missing key, so the first load always
                    // takes the changed branch and stores the list.
                    String tishengAllData = SPUtils.getInstance().getString(TISHENG_DATA + mTishengSaveSign);
                    if (!tishengAllData.equals(GsonUtils.toJson(saveSource))) {
                        // Set because the fetched list differs from the cache, so the manager
                        // popups start from this fresh list until the user saves again.
                        mNeedUpload = !tishengAllData.equals(GsonUtils.toJson(saveSource));
                        SPUtils.getInstance().put(TISHENG_DATA + mTishengSaveSign, GsonUtils.toJson(saveSource));
                        mItemAdapter.setNewData(saveSource);

                    } else {
                        // Unchanged data: saved manager choices, if there are any, are applied
                        // through setSaveData, which hides the children marked isShow false;
                        // otherwise the filtered list is shown as it is.
                        String tishengManager = SPUtils.getInstance().getString("tisheng_manager" + mTishengSaveSign);
                        if (!TextUtils.isEmpty(tishengManager)) {
                            List<AppTishengListBean.DataBean> tishengList = GsonUtils.fromJson(tishengManager, new TypeToken<List<AppTishengListBean.DataBean>>() {
                            }.getType());
                            setSaveData(tishengManager);
                        } else {
                            mItemAdapter.setNewData(saveSource);
                        }
                    }


                }
                // Runs after every success, including a null data field, so an empty adapter shows
                // the no-content view instead of a blank list.
                if (mItemAdapter.getData().size() <= 0)
                    showNoContentView(getResources().getString(R.string.non), R.mipmap.no_thing);
                else
                    hideBadNetworkView();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                hideLoading();
                toast(getResources().getString(R.string.bad_network));
                showBadNetworkView(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        requestLimitItem(mDataBean.id);
                    }
                });

            }
        }));
    }


    /**
     * Renders one group per row, with its name as the title and its children in an inner
     * four-column grid; a group whose isShow is false collapses its row.
     */
    class TishengAdapter extends BaseQuickAdapter<AppTishengListBean.DataBean, BaseViewHolder> {
        public TishengAdapter(int layoutResId, List<AppTishengListBean.DataBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, AppTishengListBean.DataBean item) {
            holder.setText(R.id.tvTitleInner, item.name);
            RecyclerView recyclerViewInner = holder.getView(R.id.recyclerViewInner);
            recyclerViewInner.setLayoutManager(new GridLayoutManager(mContext, 4));
            // A new inner adapter is built on every bind over the group's own children list, so a
            // position in the click handler indexes item.children directly.
            TishengItemAdapter itemAdapter = new TishengItemAdapter(R.layout.adapter_picture_xiaowu_2, item.children);
            itemAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
            recyclerViewInner.setAdapter(itemAdapter);
            holder.getView(R.id.llXiaowuItem).setVisibility(item.isShow ? View.VISIBLE : View.GONE);

            itemAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    AppTishengListBean.DataBean currentInnerBean = item.children.get(position);
                    // An isHave "0" child, which only gets here through teaButtonStatus "1", opens
                    // a confirm dialog asking the user to contact staff; any other child is opened
                    // by its identification through TishengIntentUtil.
                    if (currentInnerBean.isHave.equals("0")) {
                        new XPopup.Builder(mContext).asConfirm("", "请联系工作人员，开通权限",
                                        "", "确定", null, null, true)
                                .show();
                    } else {
                        TishengIntentUtil.INSTANCE.intentToFunActivity(mActivity, currentInnerBean.identification);
                    }
                }
            });
        }
    }

    /**
     * Renders one function cell: its name, its icon loaded from the OSSUtil URL, and grey text
     * when isHave is "0".
     */
    class TishengItemAdapter extends BaseQuickAdapter<AppTishengListBean.DataBean, BaseViewHolder> {
        public TishengItemAdapter(int layoutResId, List<AppTishengListBean.DataBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, AppTishengListBean.DataBean item) {
            LinearLayout ll = holder.getView(R.id.llXiaowu2);
            ImageView ivSign = holder.getView(R.id.ivSign);
            RecyclerView.LayoutParams rParams = (RecyclerView.LayoutParams) ll.getLayoutParams();
            // Each cell takes a quarter of the screen width to match the four-column grid; on a
            // 1080 px wide screen that is 270 px.
            rParams.width = ScreenUtils.getScreenWidth() / 4;
            rParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
            ll.setLayoutParams(rParams);
            // A cell whose isShow is false is set to GONE in the main list.
            ll.setVisibility(item.isShow ? View.VISIBLE : View.GONE);

            TextView tvTitle = holder.getView(R.id.tvSourceTitle);
            if (!TextUtils.isEmpty(item.isHave) && item.isHave.equals("0")) {
                tvTitle.setTextColor(getResources().getColor(R.color.color_ccc));
            } else {
                tvTitle.setTextColor(getResources().getColor(R.color.color_666));
            }
            holder.setText(R.id.tvSourceTitle, item.name);
            String url1 = OSSUtil.getUrl(item.funcIcon);
            GlideUtil.loadImage(mContext, OSSUtil.getUrl(item.funcIcon), holder.getView(R.id.ivSource));
        }
    }

    /**
     * Opens the manager popup: a right-hand drawer in landscape, a bottom sheet otherwise. A new
     * instance is built on each tap and kept in the field that onBackPressed checks.
     */
    @OnClick({R.id.tvRight})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tvRight) {
            if (ScreenUtils.isLandscape()) {
                mTishengManagerPop2 = new TishengManagerPop2(getContext());
                new XPopup.Builder(getContext())
                        .hasShadowBg(true)
                        .popupPosition(PopupPosition.Right)
                        .asCustom(mTishengManagerPop2)
                        .show();
            } else {
                mTishengManagerPop = new TishengManagerPop(getContext());
                new XPopup.Builder(getContext())
                        .hasShadowBg(true)
                        .asCustom(mTishengManagerPop)
                        .show();
            }
        }
    }


    /**
     * Portrait manager sheet that lists the groups through TishengManagerAdapter so each function
     * can be toggled.
     */
    class TishengManagerPop extends BottomPopupView {

        public TishengManagerPop(Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            List<AppTishengListBean.DataBean> adapterSource = new ArrayList<>();
            String tishengManager = SPUtils.getInstance().getString("tisheng_manager" + mTishengSaveSign);
            // Uses the saved manager list, which still holds hidden children, unless none exists
            // or mNeedUpload reports a changed fetch; in those cases it starts from the main
            // adapter's data.
            if (!TextUtils.isEmpty(tishengManager) && !mNeedUpload) {
                adapterSource = GsonUtils.fromJson(tishengManager, new TypeToken<List<AppTishengListBean.DataBean>>() {
                }.getType());
            } else {
                adapterSource = mItemAdapter.getData();
            }
            RecyclerView rvXiaowuManager = findViewById(R.id.rvXiaowuManager);
            rvXiaowuManager.setLayoutManager(new LinearLayoutManager(mContext));
            // Stored in a field because TishengManagerAdapter's click handler serialises
            // mManagerAdapter's data on every toggle.
            mManagerAdapter = new TishengManagerAdapter(R.layout.adapter_picture_xiaowu, adapterSource);
            rvXiaowuManager.setAdapter(mManagerAdapter);
            findViewById(R.id.tvDone).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Saves the list with its isShow flags, re-filters the main list from that
                    // string, then closes.
                    SPUtils.getInstance().put("tisheng_manager" + mTishengSaveSign, GsonUtils.toJson(mManagerAdapter.getData()));
                    setSaveData(SPUtils.getInstance().getString("tisheng_manager" + mTishengSaveSign));
                    dismiss();
                }
            });
        }

        @Override
        protected int getMaxWidth() {
            // Width allowance is the screen width plus the navigation and status bar heights, e.g.
            // 1080 + 126 + 72 = 1278 px.
            return ScreenUtils.getScreenWidth() + BarUtils.getNavBarHeight() + BarUtils.getStatusBarHeight();
        }

        @Override
        protected int getMaxHeight() {
            // Height is the app screen height minus the status bar, e.g. 2200 - 72 = 2128 px.
            return ScreenUtils.getAppScreenHeight() - BarUtils.getStatusBarHeight();
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.pop_xiaowu_manager;
        }
    }

    /**
     * Landscape counterpart of TishengManagerPop, shown as a drawer; it uses the same layout, the
     * same choice of source and the same save logic, but fixes the content width.
     */
    class TishengManagerPop2 extends DrawerPopupView {

        public TishengManagerPop2(Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();

            FrameLayout flXiaowuManager = findViewById(R.id.flXiaowuManager);
            FrameLayout.LayoutParams rParams = (FrameLayout.LayoutParams) flXiaowuManager.getLayoutParams();
            // 450 dp converted to pixels (900 px at density 2.0), with full height.
            rParams.width = SizeUtils.dp2px(450);
            rParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            flXiaowuManager.setLayoutParams(rParams);

            List<AppTishengListBean.DataBean> adapterSource = new ArrayList<>();
            String tishengManager = SPUtils.getInstance().getString("tisheng_manager" + mTishengSaveSign);
            if (!TextUtils.isEmpty(tishengManager) && !mNeedUpload) {
                adapterSource = GsonUtils.fromJson(tishengManager, new TypeToken<List<AppTishengListBean.DataBean>>() {
                }.getType());
            } else {
                adapterSource = mItemAdapter.getData();
            }
            RecyclerView rvXiaowuManager = findViewById(R.id.rvXiaowuManager);
            rvXiaowuManager.setLayoutManager(new LinearLayoutManager(mContext));
            mManagerAdapter = new TishengManagerAdapter(R.layout.adapter_picture_xiaowu, adapterSource);
            rvXiaowuManager.setAdapter(mManagerAdapter);
            findViewById(R.id.tvDone).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    SPUtils.getInstance().put("tisheng_manager" + mTishengSaveSign, GsonUtils.toJson(mManagerAdapter.getData()));
                    setSaveData(SPUtils.getInstance().getString("tisheng_manager" + mTishengSaveSign));
                    dismiss();
                }
            });
        }

        @Override
        protected int getMaxWidth() {
            return ScreenUtils.getScreenWidth() + BarUtils.getNavBarHeight() + BarUtils.getStatusBarHeight();
        }

        @Override
        protected int getMaxHeight() {
            return ScreenUtils.getAppScreenHeight() - BarUtils.getStatusBarHeight();
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.pop_xiaowu_manager;
        }
    }

    /**
     * Manager rows: each group's title with its children as selectable items in a four-column
     * grid.
     */
    class TishengManagerAdapter extends BaseQuickAdapter<AppTishengListBean.DataBean, BaseViewHolder> {
        public TishengManagerAdapter(int layoutResId, List<AppTishengListBean.DataBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, AppTishengListBean.DataBean item) {
            holder.getView(R.id.llXiaowuItem).setVisibility(item.isShow ? View.VISIBLE : View.GONE);
            holder.setText(R.id.tvTitleInner, item.name);
            RecyclerView recyclerViewInner = holder.getView(R.id.recyclerViewInner);
            recyclerViewInner.setLayoutManager(new GridLayoutManager(mContext, 4));
            TishengManagerFunAdapter itemAdapter = new TishengManagerFunAdapter(R.layout.adapter_xiaowu_fun, item.children);
            itemAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
            recyclerViewInner.setAdapter(itemAdapter);

            itemAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Flips the tapped child's isShow in the manager list, refreshes the cell,
                    // then saves the whole manager list and applies it to the main list at once,
                    // so the change persists without Done.
                    itemAdapter.getData().get(position).isShow = !itemAdapter.getData().get(position).isShow;
                    itemAdapter.setData(position, itemAdapter.getData().get(position));
                    itemAdapter.notifyItemChanged(position);
                    SPUtils.getInstance().put("tisheng_manager" + mTishengSaveSign, GsonUtils.toJson(mManagerAdapter.getData()));
                    // setSaveData parses its own copies from the string, so its filtering does not
                    // remove children from the manager list being edited.
                    setSaveData(SPUtils.getInstance().getString("tisheng_manager" + mTishengSaveSign));

                }
            });

        }
    }

    /**
     * Binds only the name and the selected state; selected mirrors isShow, so the layout's
     * selected styling marks the visible functions.
     */
    class TishengManagerFunAdapter extends BaseQuickAdapter<AppTishengListBean.DataBean, BaseViewHolder> {
        public TishengManagerFunAdapter(int layoutResId, List<AppTishengListBean.DataBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, AppTishengListBean.DataBean item) {
            TextView tvItem = holder.getView(R.id.tvItem);
            holder.setText(R.id.tvItem, item.name);
            holder.getView(R.id.tvItem).setSelected(item.isShow);

        }
    }


    /**
     * Parses the saved manager JSON, keeps only the children whose isShow is true, drops groups
     * left empty, and shows the result in the main list. Example: a group with A shown and B
     * hidden shows only A; a group with every child hidden disappears.
     */
    private void setSaveData(String tishengData) {
        List<AppTishengListBean.DataBean> savedSource = new ArrayList<>();
        // Fresh objects are parsed from the string, so the stored manager JSON keeps the hidden
        // children that are needed to toggle them back on.
        List<AppTishengListBean.DataBean> data = GsonUtils.fromJson(tishengData, new TypeToken<List<AppTishengListBean.DataBean>>() {
        }.getType());

        //第一级筛选工作
        for (int position = 0; position < data.size(); position++) {
            List<AppTishengListBean.DataBean> resultChildren = new ArrayList<>();
            AppTishengListBean.DataBean currentBean = data.get(position);
            for (int i = 0; i < currentBean.children.size(); i++) {
                AppTishengListBean.DataBean currentInnerBean = currentBean.children.get(i);
                if (currentInnerBean.isShow) {
                    resultChildren.add(currentInnerBean);
                }
            }
            currentBean.children = resultChildren;
            if (currentBean.children.size() > 0) {
                savedSource.add(currentBean);
            }
        }


        mItemAdapter.setNewData(savedSource);
        // Clearing mNeedUpload makes the manager popups read the saved list again.
        mNeedUpload = false;

    }

    /**
     * Returns true while the manager popup for the current orientation is showing, and false
     * otherwise; the orientation decides which of the two fields is checked.
     */
    public boolean onBackPressed() {
        if (ScreenUtils.isLandscape()) {
            if (mTishengManagerPop2 != null && mTishengManagerPop2.isShow()) {
                return true;
            }
        } else {
            if (mTishengManagerPop != null && mTishengManagerPop.isShow()) {
                return true;
            }
        }
        return false;

    }

    // 请求录音权限
    private void setPremission() {
        // Runtime permission checks exist only from API 23; below that the permission is granted
        // at install, so nothing is asked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int audioPermission = getActivity().checkSelfPermission(Manifest.permission.RECORD_AUDIO);
            if (audioPermission == PackageManager.PERMISSION_DENIED) {
                // Asks only when the permission is currently denied; RESCORE_CODE (111) tags the
                // request.
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.RECORD_AUDIO}, RESCORE_CODE);
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For code 111, each denied entry shows a toast and asks again, so the prompt repeats
        // until the permission is granted; an empty result array does nothing.
        if (requestCode == RESCORE_CODE) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    toast("请打开权限, 不然会影响到使用");
                    setPremission();
                }
            }
        }
    }


    /**
     * Font folder, set by downloadFont and read again by createDownloadTask to build the save
     * path.
     */
    private File mParentFile;
    private BaseDownloadTask mDownloadTask;
    private static final String msgt = "mszq:msgt";


    @Override
    public void onStart() {
        super.onStart();
        // Stores this font as the chosen font only when no name is stored yet and FontUtil reports
        // the ttf exists; downloadFont runs on every start either way.
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("font_save_name"))
                && FontUtil.ttfExist(mContext, "3431648653824e34affef811e723ecb2.ttf")) {
            SPUtils.getInstance().put("font_save_name", "3431648653824e34affef811e723ecb2");
        }
        downloadFont();
    }

    private void downloadFont() {
        // Above API 28 the file goes in the app-specific external Downloads folder, and on earlier
        // versions in the external storage root, with SunFont appended in both cases.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            mParentFile = new File(getActivity().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "/SunFont");
        } else {
            mParentFile = new File(PathUtils.getExternalStoragePath(), "/SunFont");
        }
        File file = new File(mParentFile + "/" + "3431648653824e34affef811e723ecb2.ttf");
        // An existing file skips the request; otherwise the presenter fetches the URL and answers
        // through onSuccess or onError.
        if (file.exists()) return;
        mPresenter.downloadUrl("3431648653824e34affef811e723ecb2");
    }


    @Override
    public void onSuccess(ZitiUrlBean bean) {
        ZitiUrlBean.DataBean data = bean.data;
        String url = OSSUtil.getUrl(data.url);
        mDownloadTask = createDownloadTask(data.id, url, data.id + ".ttf");
        mDownloadTask.start();
    }

    @Override
    public void onError(Throwable e) {

    }

    /**
     * font_name becomes the task tag and, once the download completes, the stored font_save_name.
     * Progress is reported at most 300 times, and the speed is updated no more often than every
     * 400 ms.
     */
    private BaseDownloadTask createDownloadTask(final String font_name, String targetFileUrl, String fileName) {
        // Loading is shown as soon as the task is created. It is hidden in pending, completed,
        // error and warn.
        showLoading();
        String path = mParentFile.getAbsolutePath() + "/" + fileName;
        return FileDownloader.getImpl().create(targetFileUrl)
                .setPath(path)
                .setCallbackProgressTimes(300)
                .setMinIntervalUpdateSpeed(400)
                .setTag(font_name)
                .setListener(new FileDownloadSampleListener() {

                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        super.pending(task, soFarBytes, totalBytes);
                        hideLoading();
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        super.progress(task, soFarBytes, totalBytes);
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        super.error(task, e);
                        hideLoading();
                        LogUtils.e(e.toString());
                    }

                    @Override
                    protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                        super.connected(task, etag, isContinue, soFarBytes, totalBytes);
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        super.paused(task, soFarBytes, totalBytes);
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        super.completed(task);
                        hideLoading();
                        // Only a completed download records the font name; error and warn leave
                        // the stored name as it was.
                        SPUtils.getInstance().put("font_save_name", font_name);
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {
                        // warn also hides loading, so the indicator does not stay on when the task
                        // does not proceed.
                        super.warn(task);
                        hideLoading();
                    }
                });
    }


    @Override
    public void onDestroy() {
        // Clearing disposes the tracked appLimit subscription, and unregistering stops further
        // onEvent calls after the fragment is destroyed.
        super.onDestroy();
        mDisposables.clear();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
