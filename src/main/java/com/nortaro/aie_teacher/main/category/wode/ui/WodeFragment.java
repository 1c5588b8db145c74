/*
 * Drives the "mine" tab: it shows the teacher's profile, the current campus header and the
 * settings rows, and it handles campus switching and in-app update checks. On start,
 * getFirstCampus loads the campus list and picks the entry that matches the stored campus IDs.
 * switchCampus then reports that choice to the server, saves the returned campus fields through
 * UserInfoUtil, refreshes the header and user info, and posts EventBus events. Tapping the switch
 * row reuses getAllCampus, but its result opens a picker dialog instead. The update flow runs
 * checkVersion, then uploadVersion, then custom version and download dialogs. EventBus
 * registration in initView is paired with unregister in onDestroy.
 */
package com.nortaro.aie_teacher.main.category.wode.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nortaro.aie_teacher.R;
import com.selmelor.mybase.bean.EventUpDate;
import com.nortaro.aie_teacher.main.category.jiaoxue.bean.CampusInfoBean;
import com.nortaro.aie_teacher.main.category.jiaoxue.bean.CampusListBean;
import com.nortaro.aie_teacher.main.category.jiaoxue.event.AppLimitEventBean;
import com.nortaro.aie_teacher.main.category.xiaowu.ui.AboutUsActivity;
import com.nortaro.aie_teacher.main.ui.ImageActivity;
import com.nortaro.aie_teacher.main.ui.MainActivity;
import com.nortaro.aie_teacher.network.api.RetrofitClient;
import com.nortaro.aie_teacher.weight.DialogXiaoqu;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allenliu.versionchecklib.bean.VersionBean;
import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomDownloadingDialogListener;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.lxj.xpopup.XPopup;
import com.selmelor.mybase.MyFragment;
import com.selmelor.mybase.bean.EventCampusIdChangeBean;
import com.selmelor.mybase.cons.ConsNormal;
import com.selmelor.mybase.user.UserInfoBean;
import com.selmelor.mybase.user.UserInfoUtil;
import com.selmelor.mybase.util.CallUtil;
import com.selmelor.mybase.util.GlideUtil;
import com.selmelor.mybase.util.OSSUtil;
import com.selmelor.mybase.util.ReloginUtil;
import com.selmelor.mybase.util.ViewUtils;
import com.selmelor.mybase.weight.SharePopUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WodeFragment extends MyFragment {
    @BindView(R.id.ivTechSupport)
    ImageView ivTechSupport;
    @BindView(R.id.llChuangkeMygj)
    LinearLayout llChuangkeMygj;
    @BindView(R.id.llGuanliMygj)
    LinearLayout llGuanliMygj;
    @BindView(R.id.llKefuMygj)
    LinearLayout llKefuMygj;
    @BindView(R.id.llShengjiMygj)
    LinearLayout llShengjiMygj;
    @BindView(R.id.llMineClear)
    LinearLayout mLlMineClear;
    @BindView(R.id.tvVersionCode)
    TextView mTvVersionCode;
    @BindView(R.id.ivMineClear)
    ImageView mIvMineClear;
    @BindView(R.id.tvClear)
    TextView mTvClear;
    /**
     * Campus list kept from the last successful first-campus load; it stays null until that
     * response arrives.
     */
    private List<CampusInfoBean.DeptBean> mCampus;
    /**
     * Index into mCampus of the campus to activate; each first load resets it to 0, so the first
     * entry is the fallback.
     */
    private int mSelectedCampusPosition = 0;
    /**
     * Mode flags read by the getAllCampus callback; mChangeCampus is checked first, so it wins
     * when both are true.
     */
    private boolean mChangeCampus = false;
    private boolean mFirstCampus = false;


    @BindView(R.id.llMineHelp)
    LinearLayout mLlMineHelp;
    @BindView(R.id.llMineAbout)
    LinearLayout mLlMineAbout;
    @BindView(R.id.llQiye)
    LinearLayout mLlQiye;
    @BindView(R.id.llMineSafe)
    LinearLayout mLlMineSafe;

    @BindView(R.id.ivHeader)
    ImageView mIvHeader;
    @BindView(R.id.tvZhanghao)
    TextView mTvZhanghao;
    @BindView(R.id.tvRoleName)
    TextView mTvRoleName;
    @BindView(R.id.ivCampusLogo)
    ImageView mIvCampusLogo;
    @BindView(R.id.tvCampusName)
    TextView mTvCampusName;
    @BindView(R.id.llSwitchCampus)
    LinearLayout mLlSwitchCampus;
    @BindView(R.id.llMineShare)
    LinearLayout mLlMineShare;

    public WodeFragment() {
    }

    public static WodeFragment instance() {
        return new WodeFragment();
    }


    /**
     * Always returns true, so the About and company rows are shown and the share row is hidden.
     */
    private boolean isShowMyApp() {
        return true;
    }

    @Override
    public void initView() {
        // EventBus throws if the same subscriber registers twice, so this guard keeps a repeated
        // initView from crashing.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        mLlMineAbout.setVisibility(isShowMyApp() ?  View.VISIBLE:View.GONE);
        mLlQiye.setVisibility(isShowMyApp() ?  View.VISIBLE:View.GONE);
        mLlMineShare.setVisibility(isShowMyApp() ?  View.GONE:View.VISIBLE);

        mTvVersionCode.setText(AppUtils.getAppVersionName());
        setViewClick();
    }

    /**
     * Startup entry that makes the next campus response auto-select and activate a campus. It
     * clears mChangeCampus, which otherwise stays true after a switch tap because nothing else
     * resets it.
     */
    public void getFirstCampus() {
        mFirstCampus = true;
        mChangeCampus = false;
        getAllCampus();
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_wode;
    }

    //获取所有的校区信息
    private void getAllCampus() {
        // The spinner appears only for a user-triggered switch; hideLoading still runs on every
        // response and error, which is harmless for the silent first load.
        if (mChangeCampus) {
            showLoading();
        }
        RetrofitClient.getInstance().getApi().campus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // The response code goes to the relogin helper before the 200 check, so
                    // non-success codes are handled there and then dropped here.
                    ReloginUtil.reLoginWithCode(bean.code,bean.msg,null);
                    hideLoading();
                    if (bean.code == 200) {
                        if (mChangeCampus) {
                            setCampus(bean);
                        } else if (mFirstCampus) {
                            mCampus = bean.data;
                            String campusId = UserInfoUtil.getCampusId();
                            mSelectedCampusPosition = 0;

                            // An entry is chosen only when both its deptId and id equal the stored
                            // IDs. For example, stored "12" and "5" select the entry with deptId
                            // 12 and id 5. If several entries match, the last one wins; if none
                            // match, position 0 stays.
                            if (!TextUtils.isEmpty(campusId)) {
                                for (int i = 0; i < mCampus.size(); i++) {
                                    String xiaoquId = UserInfoUtil.getXiaoquId();
                                    if (String.valueOf(mCampus.get(i).deptId).equals(campusId) &&
                                            String.valueOf(mCampus.get(i).id).equals(xiaoquId)) {
                                        mSelectedCampusPosition = i;
                                    }
                                }
                            }
                            switchCampus(mCampus.get(mSelectedCampusPosition));
                        }
                    }
                }, error -> {
                    hideLoading();
                });

    }

    private void setCampus(CampusListBean campusList) {
        // The second maxHeight call replaces the WRAP_CONTENT one, so the picker is capped at 60%
        // of the screen height. On a 2000 px screen that is 1200 px.
        DialogXiaoqu dialog = new DialogXiaoqu(mContext,campusList.data);
        new XPopup.Builder(mContext).maxHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .maxHeight((int) (ScreenUtils.getScreenHeight() * 0.6))
                .hasShadowBg(true)
                .asCustom(dialog)
                .show();

        // Picking a campus clears the "xiaowu_manager" preference, stores both IDs and hands off
        // to MainActivity.changeCampusPosition. This method does not call switchCampus itself.
        dialog.setOnXiaoquItemClickListener((position, bean) -> {
            SPUtils.getInstance().put("xiaowu_manager","");
            UserInfoUtil.saveCampusId(bean.deptId);
            UserInfoUtil.saveXiaoquId(bean.id);
            ((MainActivity)mActivity).changeCampusPosition();

        });
    }


    private void switchCampus(CampusInfoBean.DeptBean data) {
        // The server receives the entry id as an int, plus a device label made of the device name
        // and the Android release separated by a space.
        RetrofitClient.getInstance().getApi().switchCampus(Integer.parseInt(data.id), Build.DEVICE + " " + Build.VERSION.RELEASE)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CampusInfoBean>() {
                    @Override
                    public void accept(CampusInfoBean
                            bean) throws Exception {
                        if (bean.code == 200) {
                            // bean.data is serialized back to JSON and parsed as DataBean so that
                            // its dept object can be read.
                            CampusInfoBean.DeptBean dept = GsonUtils.fromJson(GsonUtils.toJson(bean.data), CampusInfoBean.DataBean.class).dept;
                            UserInfoUtil.saveCampusId(dept.deptId);
                            // The xiaoqu ID and intro come from the requested entry, while the
                            // dept ID, logo, name and address come from the server reply.
                            UserInfoUtil.saveXiaoquId(data.id);
                            UserInfoUtil.saveCampusLogo(dept.logo);
                            UserInfoUtil.saveCampusIntro(data.intro);
                            UserInfoUtil.saveCampusName(dept.deptName);
                            UserInfoUtil.saveCampusAddress(dept.address);

                            // Views are refreshed only after the fields are saved, because
                            // setCampusInfo reads them back from UserInfoUtil; getUserInfo then
                            // fires a second request for the profile.
                            setCampusInfo();
                            getUserInfo();

                            // These broadcasts also reach this fragment. Its AppLimitEventBean
                            // handler sees code 999 and calls setCampusInfo a second time.
                            EventBus.getDefault().post(new EventCampusIdChangeBean(1));
                            EventBus.getDefault().post(new AppLimitEventBean(999));

                        }
                    }
                }, error -> LogUtils.e(error));

    }

    private void getUserInfo() {
        RetrofitClient.getInstance().getApi().userInfo()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new Consumer<UserInfoBean>() {
                    @Override
                    public void accept(UserInfoBean bean) throws Exception {
                        if (bean.code == 200) {
                            // The profile is stored first so that setUserInfo can read it; a
                            // failed request shows only a network toast and leaves the views
                            // unchanged.
                            UserInfoUtil.save(bean.data);

                            setUserInfo();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        toast(getResources().getString(R.string.bad_network));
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
    public void onError(Throwable throwable) {

    }


    @OnClick({R.id.ivMessage, R.id.llCheckUpdate, R.id.llMineShare, R.id.llOther, R.id.llMineSafe, R.id.llMineHelp,
            R.id.llMineAbout, R.id.llQiye, R.id.llMineClear, R.id.llSwitchCampus})
    public void onViewClicked(View view) {
        enable(view);
        switch (view.getId()) {
            case R.id.ivMessage:
                MessageActivity.action(mActivity);
                break;
            case R.id.llCheckUpdate:
                checkVersion();
                break;
            case R.id.llMineShare:
                // The share link comes from the "teachaer_url" preference (key spelled as stored),
                // with a fixed fallback when it is empty.
                String  url = SPUtils.getInstance().getString("teachaer_url");
                if(TextUtils.isEmpty(url)){
                    url = "http://share.example";
                }
                String title = getResources().getString(R.string.app_name);
                new XPopup.Builder(mActivity)
                        .hasShadowBg(true)
                        .asCustom(new SharePopUtil(getActivity(), R.mipmap.logo_1,"1",url,title,"创意写作，高效阅读，出众沟通。为中国培养世界领袖"))
                        .show();
                break;
            case R.id.llOther:
                AboutUsActivity.action(mActivity,999,
                        "http://ow365.cn/owview/p/pv.aspx?PowerPointView=ReadingView&WOPISrc=http%3A%2F%2Foosh%2Fwopi%2Ffiles%2F%40%2Fwopi%3FvId%3DiDS6FvQ2_m_p1JXsUhzSbQ--&bs=eWd6bWsub3NzLWNuLXpoYW5namlha291LmFsaXl1bmNzLmNvbS44MFw0NTBlNGU0YmRlYmI0YWViYWJhYmU2YTU4OWZjZWFkMy0wMi7kvJjnp4DmlZnluIjmiJDplb*orrAucHB0eA--&token=YOUR_TOKEN&cancopy=");
                break;
            case R.id.llMineSafe:
                ZhanghuActivity.action(mActivity);
                break;
            case R.id.llMineHelp:
                HelpActivity.action(mActivity);
                break;
            case R.id.llMineAbout:
                XieyiActivity.action(mActivity);
                break;
            case R.id.llQiye:
                AboutUsActivity.action(mActivity,2,"");
                break;
            case R.id.llMineClear:
                ClearActivity.action(mActivity);
                break;
            case R.id.llSwitchCampus:
                // Setting the flag routes the coming campus response to setCampus, which shows the
                // picker.
                mChangeCampus = true;
                getAllCampus();
                break;
        }
    }

    private void checkVersion() {

        LogUtils.e("执行");
        String versionCode = "3074";
        if (TextUtils.isEmpty(versionCode)) return ;
        String deviceType = ConsNormal.isTvApp() ? "4" : "1";
        //1 为安卓 4电视
        com.allenliu.versionchecklib.net.RetrofitClient.getInstance().getApi().getNewestVersion(deviceType, "1", versionCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new Consumer<VersionBean>() {
                    @Override
                    public void accept(VersionBean bean) throws Exception {

                        if (bean.code == 200) {
                            VersionBean.DataBean dataBean = GsonUtils.fromJson(GsonUtils.toJson(bean.data), VersionBean.DataBean.class);

                            // An update is offered only when isAlertUpdate is "1" and the server
                            // version is numerically greater than the installed version code. For
                            // example, "3075" against an installed 3074 proceeds. A flagged update
                            // with a null downloadUrl shows nothing at all. A non-numeric version
                            // throws inside accept, which RxJava routes to the error consumer, so
                            // the failure toast appears.
                            if (dataBean.isAlertUpdate.equals("1") && Integer.valueOf(dataBean.version) > AppUtils.getAppVersionCode()) {
                                if (dataBean.downloadUrl != null) {
                                    uploadVersion(dataBean);
                                }
                            } else {
                                toast("已是最新版本");
                            }

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        toast("版本更新信息获取失败");
                    }
                });


    }

    private void uploadVersion(VersionBean.DataBean data) {


        LogUtils.e(com.selmelor.mybase.util.OSSUtil.getUrl(data.downloadUrl));
        // The version request only starts the library's flow. Its result string is ignored, and
        // the UIData is built entirely from the already-fetched data.
        DownloadBuilder builder = AllenVersionChecker
                .getInstance()
                .requestVersion()
                .setRequestUrl("https://www.baidu.com")
                .request(new RequestVersionListener() {
                    @Override
                    public UIData onRequestVersionSuccess(DownloadBuilder downloadBuilder, String result) {

                        /**
                         * 这里进行自定义UI的显示
                         */
                        UIData uiData = UIData.create();
                        // Null version and content become empty strings so the dialog never shows
                        // "null".
                        uiData.setTitle(data.version == null ? "" : data.version);
                        uiData.setDownloadUrl(com.selmelor.mybase.util.OSSUtil.getUrl(data.downloadUrl));
                        uiData.setContent(data.updateContent != null ? data.updateContent : "");//这次升级修复了什么
                        return uiData;
                    }

                    @Override
                    public void onRequestVersionFailure(String message) {

                    }
                });
        // For a forced update, the host activity is finished when the library reports that the
        // update must be forced. createCustomDialog also hides the cancel button in that case.
        if (data.isForceUpdate.equals("1")) {

            builder.setForceUpdateListener(new ForceUpdateListener() {
                @Override
                public void onShouldForceUpdate() {
                    if (mActivity != null) mActivity.finish();
                }
            });

        }
        // Downloads show the custom progress dialog instead of a notification and always fetch the
        // file again, even if a copy already exists.
        builder.setShowDownloadingDialog(true);
        builder.setShowNotification(false);

        builder.setForceRedownload(true);

        builder.setCustomVersionDialogListener(createCustomDialog(data.isForceUpdate));
        builder.setCustomDownloadingDialogListener(createCustomDownloadingDialog());

        builder.executeMission(mContext);
    }

    /**
     * 版本更新的弹窗
     */
    private CustomVersionDialogListener createCustomDialog(String isForceUpdate) {
        // A dialog is built from dialog_upload_layout each time the library asks for one; the
        // message text comes from the UIData content.
        return (context, versionBundle) -> {
            BaseDialog baseDialog = new BaseDialog(context, R.style.BaseDialog, R.layout.dialog_upload_layout);

            TextView textView = baseDialog.findViewById(R.id.tv_msg);
            TextView cancel = baseDialog.findViewById(R.id.versionchecklib_version_dialog_cancel);
            textView.setText(versionBundle.getContent());
            if (isForceUpdate.equals("1")) {

                cancel.setVisibility(View.GONE);
            } else {
                cancel.setVisibility(View.VISIBLE);

            }

            // On TV both buttons become focusable and scale on focus for D-pad use. Commit
            // requests focus first and cancel second, so a visible cancel ends up focused. When
            // cancel is GONE under a forced update, its request fails and commit keeps the focus.
            if (ConsNormal.isTvApp()){
                textView.setFocusable(false);
                textView.clearFocus();

                TextView commit = baseDialog.findViewById(R.id.versionchecklib_version_dialog_commit);
                commit.setFocusable(true);
                commit.requestFocus();
                commit.setClickable(true);
                commit.setOnFocusChangeListener((v, hasFcus)->{
                    ViewUtils.INSTANCE.scaleView(v,hasFcus);

                });
                cancel.setFocusable(true);
                cancel.requestFocus();
                cancel.setClickable(true);
                cancel.setOnFocusChangeListener((v, hasFcus)->{
                    ViewUtils.INSTANCE.scaleView(v,hasFcus);

                });
            }
            return baseDialog;
        };
    }

    /**
     * Shared shell for both update dialogs: it sets the given layout as content and ignores
     * touches outside it.
     */
    public class BaseDialog extends Dialog {
        private int res;

        public BaseDialog(Context context, int themeResId, int res) {
            super(context, themeResId);
            setContentView(res);
            this.res = res;
            setCanceledOnTouchOutside(false);
        }
    }

    /**
     * The library obtains the dialog once and then calls updateUI on each progress tick. For
     * example, progress 42 sets the bar to 42 and the label to "42%".
     */
    private CustomDownloadingDialogListener createCustomDownloadingDialog() {
        return new CustomDownloadingDialogListener() {
            @Override
            public Dialog getCustomDownloadingDialog(Context context, int progress, UIData versionBundle) {

                return new BaseDialog(context, R.style.BaseDialog, R.layout.dialog_app_download);
            }

            @Override
            public void updateUI(Dialog dialog, int progress, UIData versionBundle) {
                TextView tvAppName = dialog.findViewById(R.id.tvAppName);
                TextView tv_progress = dialog.findViewById(R.id.tv_progress);
                ProgressBar pb = dialog.findViewById(R.id.pb);
                pb.setProgress(progress);
                tvAppName.setText(getString(R.string.app_name) + "--最新版");
                tv_progress.setText(progress + "%");
            }
        };
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventUpDate event) {

        // Code 16 reloads the avatar, name and role directly without a binding check. Code 19 does
        // the same work through setUserInfo, which first checks that the views are bound.
        if (event.getOverTime() == 16) {
            GlideUtil.loadImageRound(mContext, OSSUtil.getUrl(UserInfoUtil.getPhoto()), mIvHeader,-1,-1,R.mipmap.logo_1);
            mTvZhanghao.setText(UserInfoUtil.getRealName());
            mTvRoleName.setText(UserInfoUtil.getRoleName());

        }
        if (event.getOverTime() == 19) {
            setUserInfo();
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AppLimitEventBean bean) {

        // Code 999 is what switchCampus posts, so any sender of it makes this header re-read the
        // stored campus name and logo.
        if (bean!=null  && bean.limitCode == 999){
            setCampusInfo();
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in initView so that no events are delivered after the
        // fragment is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void setUserInfo() {

        // Network callbacks can finish while the view fields are null; only mTvZhanghao is checked
        // and the other views are assumed to be bound with it.
        if(mTvZhanghao!=null){
            mTvZhanghao.setText(UserInfoUtil.getRealName());
            mTvRoleName.setText(UserInfoUtil.getRoleName());

            GlideUtil.loadImageRound(mContext, OSSUtil.getUrl(UserInfoUtil.getPhoto()), mIvHeader,-1,-1,R.mipmap.logo_1);

        }


    }
    private void setCampusInfo() {

        // The same binding guard as setUserInfo, keyed on the campus name view.
        if(mTvCampusName!=null){

            mTvCampusName.setText(UserInfoUtil.getCampusName());
            GlideUtil.loadImageRound(mContext, OSSUtil.getUrl(UserInfoUtil.getCampusLogo()), mIvCampusLogo);
        }


    }



    private void setViewClick() {
        // These rows are wired here rather than through @OnClick. The upgrade and creator rows
        // open the same ImageActivity and differ only in the "sign" extra.
        llGuanliMygj.setOnClickListener(view -> ARouter.getInstance().build("/moudule_tuandui_manager/ui/XiaowuGuanliActivity").navigation());
        llShengjiMygj.setOnClickListener(view -> getActivity().startActivity(new Intent(getActivity(), ImageActivity.class).putExtra("sign","1")));
        llChuangkeMygj.setOnClickListener(view -> getActivity().startActivity(new Intent(getActivity(), ImageActivity.class).putExtra("sign","2")));
        llKefuMygj.setOnClickListener(view -> callPhone());
    }

    private void callPhone() {

        // Support row dials a fixed number through CallUtil.
        CallUtil.call(mActivity,"13800000000");
    }




}
