/*
 * Lets the user edit an existing person's name, gender and phone number, then save the changes to
 * the server. The person arrives as a JSON extra, which initView parses into mUsersBean before
 * setViewInfo fills the form from it. Gender is picked from a two-entry popup, whose selection
 * lands in onCommonItemClick and is kept in xingbieID. Tapping tvRight runs setNext, which
 * validates the form and then calls editPerson to send the request. A 200 response posts an
 * EventBus event and closes every screen registered in ActivityManager, which is why initView
 * pushes this activity there.
 */
package com.telratia.moudule_tuandui_manager.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.telratia.moudule_tuandui_manager.R;
import com.telratia.moudule_tuandui_manager.RetrofitClient;
import com.telratia.moudule_tuandui_manager.bean.PersonAddBean;
import com.telratia.moudule_tuandui_manager.bean.PersonAllJueseBean;
import com.telratia.moudule_tuandui_manager.bean.XiaowuListBean;
import com.telratia.moudule_tuandui_manager.presenter.PersonChangePresenter;
import com.telratia.moudule_tuandui_manager.weight.CommonPop;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.manager.ActivityManager;
import com.selmelor.mybase.user.UserInfoUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class PersonChangeActivity extends MyActivity<PersonChangePresenter> implements CommonPop.OnCommonItemClickListener {

    /**
     * Intent extra key that action writes and initView reads back as a JSON string.
     */
    private static final String PERSON_INFO = "person_info";
    @BindView(4057)
    TextView mTvTitle;
    @BindView(3465)
    EditText mEtName;
    @BindView(4061)
    TextView mTvXingbie;
    @BindView(3466)
    EditText mEtPhone;
    @BindView(4048)
    TextView mTvRight;
    //性别
    private String xingbieID = "";
    /**
     * The person being edited; editPerson takes its userId for the request and copies its
     * sysUserDeptRoles into the request body.
     */
    private XiaowuListBean.UsersBean mUsersBean;
    /**
     * Built anew on every gender tap, with the freshly rebuilt mXingbieList.
     */
    private CommonPop mCommonPop;
    //性别选项
    private List<PersonAllJueseBean.DataBean> mXingbieList = new ArrayList<>();

    /**
     * userBean must be the JSON form of XiaowuListBean.UsersBean, because initView parses it back
     * into that type.
     */
    public static void action(Activity activity, String userBean) {
        Intent intent = new Intent(activity, PersonChangeActivity.class);
        intent.putExtra(PERSON_INFO, userBean);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_person_change;
    }

    @Override
    public void initView() {
        setStatusBarGray();
        // Registered so that finishAllActivity after a successful save also closes this screen.
        ActivityManager.getManager().push(this);
        mTvRight.setVisibility(View.VISIBLE);
        mUsersBean = GsonUtils.fromJson(getIntent().getStringExtra(PERSON_INFO), new TypeToken<XiaowuListBean.UsersBean>() {
        }.getType());
        mTvTitle.setText("修改个人信息");
        // Must run after mUsersBean is parsed, since every field it fills is read from that
        // object.
        setViewInfo();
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
        toast(e.getLocalizedMessage());
    }

    private void setViewInfo() {
        mEtName.setText(mUsersBean.realName);
        // Puts the cursor after the trimmed name; for "Ann " the text length is 4, but the cursor
        // goes to index 3.
        mEtName.setSelection(mEtName.getText().toString().trim().length());
        mTvXingbie.setText(UserInfoUtil.getGender(mUsersBean.sex));
        // Seeds the gender with the stored value, so saving without opening the popup keeps it; an
        // empty stored sex makes setNext ask for a gender.
        xingbieID = mUsersBean.sex;
        mEtPhone.setText(mUsersBean.mobile);

    }

    // imageBack, tvRight, tvXingbie
    @OnClick({3558, 4048, 4061})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.imageBack) {
            finish();
        } else if (id == R.id.tvXingbie) {
            // Clearing first keeps repeated taps from stacking entries; without it, a second tap
            // would show four options instead of two.
            mXingbieList.clear();
            initXingbie();
            mCommonPop = new CommonPop(PersonChangeActivity.this, mXingbieList, "1", "0");
            new XPopup.Builder(this).asCustom(mCommonPop).show();
            // Selections from the popup reach onCommonItemClick on this activity.
            mCommonPop.setOnCommonItemClickListener(this);
        } else if (id == R.id.tvRight) {
            setNext();
        }
    }

    private void setNext() {
        // Checks run in the order name, gender, phone; the first empty one shows its toast and
        // nothing is sent.
        if (TextUtils.isEmpty(getName())) {
            toast("请输入姓名");
        } else if (TextUtils.isEmpty(getSexId())) {
            toast("请选择性别");
        } else if (TextUtils.isEmpty(getPhoneNum())) {
            toast("请输入手机号");
        } else {
            editPerson();
        }
    }

    /**
     * Builds a new UsersBean holding only mobile, realName, sex and the original roles, sends it
     * as a JSON body with the original userId, and handles the reply on the main thread.
     */
    private void editPerson() {
        showLoading();
        XiaowuListBean.UsersBean personAddBean = new XiaowuListBean.UsersBean();
        personAddBean.mobile = getPhoneNum();
        personAddBean.realName = getName();
        personAddBean.sex = getSexId();
        personAddBean.sysUserDeptRoles = mUsersBean.sysUserDeptRoles;
        LogUtils.e(GsonUtils.toJson(personAddBean));
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), GsonUtils.toJson(personAddBean));
        RetrofitClient.getInstance().getApi().editPerson(body, mUsersBean.userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PersonAddBean>() {
                    @Override
                    public void accept(PersonAddBean personAddBean) throws Exception {
                        hideLoading();
                        // Only code 200 posts the event and closes the registered screens; the
                        // server's msg is toasted for every reply.
                        if (personAddBean.code == 200) {
                            EventBus.getDefault().post(new PersonAddBean(111));
                            // Closes every activity pushed onto ActivityManager, including this
                            // one and PersonInfoActivity, which also registers itself.
                            ActivityManager.getManager().finishAllActivity();
                        }
                        toast(personAddBean.msg);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        hideLoading();
                        // Request failures show a fixed string resource, not the throwable's
                        // message.
                        toast(getResources().getString(R.string.bad_network));
                    }
                });
    }


    /**
     * Trimmed, so a name of only spaces counts as empty in setNext.
     */
    public String getName() {
        return mEtName.getText().toString().trim();
    }

    public String getSexId() {
        return xingbieID;
    }

    /**
     * Trimmed like getName, so a phone of only spaces is rejected too.
     */
    public String getPhoneNum() {
        return mEtPhone.getText().toString().trim();
    }

    /**
     * Stores the chosen entry's roleId as a string in xingbieID and shows its roleName;
     * initXingbie puts the gender sign into roleId.
     */
    @Override
    public void onCommonItemClick(PersonAllJueseBean.DataBean dataBean) {
        //选中的性别id
        xingbieID = String.valueOf(dataBean.roleId);
        mTvXingbie.setText(dataBean.roleName);
    }

    /**
     * Adds two options, each pairing the sign and the name at the same index of
     * UserInfoUtil.genderSign and genderSignName (indexes 0 and 1).
     */
    public void initXingbie() {
        mXingbieList.add(new PersonAllJueseBean.DataBean(UserInfoUtil.genderSign[0], UserInfoUtil.genderSignName[0]));
        mXingbieList.add(new PersonAllJueseBean.DataBean(UserInfoUtil.genderSign[1], UserInfoUtil.genderSignName[1]));
    }
}
