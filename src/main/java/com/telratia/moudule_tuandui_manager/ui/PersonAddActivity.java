/*
 * A form screen for adding a person: it collects name, gender, role, phone, account, password and
 * one or more campuses, checks them, posts them as JSON, then opens AllLessonActivity for the new
 * user id. Gender options come from a local two-item list. Role and campus options come from
 * presenter responses that open popups. One CommonPop type serves both gender and role, so
 * showState records which popup is open and onCommonItemClick uses it to decide which field a pick
 * fills. The chosen campuses live only in the adapter's data list, which is both what the screen
 * shows and what gets sent.
 */
package com.telratia.moudule_tuandui_manager.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.telratia.moudule_tuandui_manager.R;
import com.telratia.moudule_tuandui_manager.R2;
import com.telratia.moudule_tuandui_manager.RetrofitClient;
import com.telratia.moudule_tuandui_manager.bean.PersonAddBean;
import com.telratia.moudule_tuandui_manager.bean.PersonAllJueseBean;
import com.telratia.moudule_tuandui_manager.bean.PersonInfoBean;
import com.telratia.moudule_tuandui_manager.bean.XiaowuListBean;
import com.telratia.moudule_tuandui_manager.contract.PersonChangeContract;
import com.telratia.moudule_tuandui_manager.presenter.PersonChangePresenter;
import com.telratia.moudule_tuandui_manager.util.UserJudgeUtil;
import com.telratia.moudule_tuandui_manager.weight.CommonPop;
import com.telratia.moudule_tuandui_manager.weight.DialogXiaoqu;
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

public class PersonAddActivity extends MyActivity<PersonChangePresenter> implements PersonChangeContract.View, CommonPop.OnCommonDismissListener,
        CommonPop.OnCommonItemClickListener, BaseQuickAdapter.OnItemChildClickListener, DialogXiaoqu.OnItemClickListener {

    /**
     * Starts the screen with no extras; every field begins empty.
     */
    public static void action(Activity activity) {
        Intent intent = new Intent(activity, PersonAddActivity.class);
        activity.startActivity(intent);

    }

    @BindView(R2.id.tvTitle)
    TextView mTvTitle;
    @BindView(R2.id.etName)
    EditText mEtName;
    @BindView(R2.id.tvXingbie)
    TextView mTvXingbie;
    @BindView(R2.id.tvJuese)
    TextView mTvJuese;
    @BindView(R2.id.rvXiaoqu)
    RecyclerView mRvXiaoqu;
    @BindView(R2.id.etZhanghao)
    EditText mEtZhanghao;
    @BindView(R2.id.etPsd)
    EditText mEtPsd;
    @BindView(R2.id.etPhone)
    EditText mEtPhone;


    /**
     * Its data list holds the chosen campuses. The add and delete callbacks edit it, and addPerson
     * sends it as userCampusVos.
     */
    private XiaoquAdapter mXiaoquAdapter;
    //标识选择什么类型
    private String showState = "0";

    /**
     * Replaced each time a gender or role popup opens. showState is set to "1" or "2" just before
     * it is built, so the later item click is routed to the matching field.
     */
    private CommonPop mCommonPop;

    /**
     * Stays empty until a gender is picked; setNext also rejects "0".
     */
    private String xingbieID = "";
    /**
     * Passed to Integer.parseInt in addPerson, so once set it must hold a numeric role id.
     */
    private String jueseID = "";
    /**
     * Created and attached in initView; results of getCampus and allJuese come back through
     * onSuccess and onSuccessJuese.
     */
    private PersonChangePresenter mPresenter;

    /**
     * Uses the role bean type so the same CommonPop can list genders; initXingbie fills it with
     * two entries.
     */
    private List<PersonAllJueseBean.DataBean> mXingbieList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_person_add;
    }

    @Override
    public void initView() {
        setStatusBarWhite();
        ActivityManager.getManager().push(this);
        // Fills the gender list before any gender click can open its popup.
        initXingbie();

        mPresenter = new PersonChangePresenter();
        mPresenter.attachView(this);
        mXiaoquAdapter = new XiaoquAdapter(R.layout.adapter_xiaoqu_2, null);

        mXiaoquAdapter.setOnItemChildClickListener(this);

        mRvXiaoqu.setLayoutManager(new LinearLayoutManager(this));
        mRvXiaoqu.setAdapter(mXiaoquAdapter);
        mTvTitle.setText("添加个人信息");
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
        toast(e.getMessage());
    }

    @Override
    public void onSuccessJuese(PersonAllJueseBean response) {
        // Only code 200 opens the role popup; any other code shows the server message.
        if (response.code == 200) {
            showState = "2";
            mCommonPop = new CommonPop(this, response.data, showState, "0");
            new XPopup.Builder(this)
                    .asCustom(this.mCommonPop)
                    .show();
            mCommonPop.setOnCommonDismissListener(this);
            mCommonPop.setOnCommonItemClickListener(this);
        } else {
            toast(response.msg);
        }
    }

    @Override
    public void onSuccess(PersonInfoBean response) {

        if (response.code == 200) {

            // Removes each already chosen campus from the fetched list, matching the chosen id
            // turned into a string against each fetched id. The dialog therefore offers only
            // campuses not yet added.
            List<PersonInfoBean.CampusBean> campusList = response.data;
            List<PersonInfoBean.CampusBean> allChooseBean = mXiaoquAdapter.getData();
            //移除已选中的
            for (PersonInfoBean.CampusBean bean : allChooseBean) {
                String schoolId = bean.id + "";
                for (int i = 0; i < campusList.size(); i++) {
                    if (campusList.get(i).id.equals(schoolId)) {
                        campusList.remove(i);
                    }
                }
            }


            // If every fetched campus is already chosen, a toast replaces the dialog.
            if (campusList.size() > 0) {
                DialogXiaoqu dialogXiaoqu = new DialogXiaoqu(this, campusList);

                dialogXiaoqu.setOnXiaoquItemClickListener(this);
                new XPopup.Builder(this)
                        .asCustom(dialogXiaoqu)
                        .show();
            } else {
                toast("已添加全部校区");
            }
        } else {
            toast(response.msg);
        }
    }

    /**
     * Dispatches by view id. Gender options are local, so that popup opens at once. Role and
     * campus clicks only ask the presenter, and their popups open when the response arrives.
     */
    @OnClick({R2.id.imageBack, R2.id.flAddXiaoqu, R2.id.tvXingbie, R2.id.tvJuese, R2.id.btnNext})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.imageBack) {
            finish();
        } else if (id == R.id.flAddXiaoqu) {
            mPresenter.getCampus();
        } else if (id == R.id.tvXingbie) {

            showState = "1";
            mCommonPop = new CommonPop(this, mXingbieList, showState, "0");
            new XPopup.Builder(this)
                    .asCustom(this.mCommonPop)
                    .show();
            mCommonPop.setOnCommonDismissListener(this);
            mCommonPop.setOnCommonItemClickListener(this);

        } else if (id == R.id.tvJuese) {
            mPresenter.allJuese();
        } else if (id == R.id.btnNext) {

            setNext();
        }
    }

    /**
     * Runs the checks in order and stops at the first failure with its own toast. For example,
     * with campuses added, the password "123456" fails the all-digits check, while "abc12" passes
     * that check and then fails the length check.
     */
    private void setNext() {


        //验证是否有效
        if (TextUtils.isEmpty(getName())) {
            toast("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(getSexId()) || getSexId().equals("0")) {
            toast("请选择性别");
            return;
        }
        if (TextUtils.isEmpty(getJueseId())) {
            toast("请选择角色");
            return;
        }
        // Empty input or a number that RegexUtils.isMobileSimple rejects stops the submit.
        if (TextUtils.isEmpty(getPhoneNum()) || !RegexUtils.isMobileSimple(getPhoneNum())) {
            toast("请输入正确手机号");
            return;
        }

        if (TextUtils.isEmpty(getZhanghao())) {
            toast("请输入账号");
            return;
        }
        if (TextUtils.isEmpty(getPsd()) || isNumeric(getPsd())) {
            toast("(字母+数字,且不小于6位)");
            return;
        }

        if (getAllXiaoquSize() <= 0) {
            toast("请添加校区");
            return;
        }

        if (getPsd().length() < 6) {
            toast("请输入6位以上包含数字和字母");
            return;
        }

        if (isNumeric(getPsd())) {
            toast("请输入6位以上包含数字和字母");
            return;
        }

        addPerson();

    }

    /**
     * Builds two UsersBean objects: the request body, and a second one used only to carry the
     * department and role ids inside sysUserDeptRoles.
     */
    private void addPerson() {
        showLoading();
        XiaowuListBean.UsersBean user = new XiaowuListBean.UsersBean();

        XiaowuListBean.UsersBean deptRoleBean = new XiaowuListBean.UsersBean();


        user.mobile = getPhoneNum();
        user.password = getPsd();
        user.realName = getName();
        user.sex = getSexId();
        user.userName = getZhanghao();
        user.userCampusVos = mXiaoquAdapter.getData();

        // The department id is fixed at 1; only the role id comes from the user's pick.
        deptRoleBean.deptId = 1;
        deptRoleBean.roleId = Integer.parseInt(getJueseId());

        List<XiaowuListBean.UsersBean> deptRoleIds = new ArrayList<>();
        deptRoleIds.add(deptRoleBean);

        user.sysUserDeptRoles = deptRoleIds;

        // The whole user object goes to the server as a JSON body via Gson.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), GsonUtils.toJson(user));

        // The request runs on the io scheduler and both callbacks run on the main thread, so
        // toasts and the activity start touch the UI safely.
        RetrofitClient.getInstance().getApi().addPerson(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PersonAddBean>() {
                    @Override
                    public void accept(PersonAddBean response) throws Exception {
                        // Loading closes before the code check, so it also closes when the code
                        // isn't 200; in that case the server message is shown.
                        hideLoading();
                        if (response.code == 200) {

                            // Serializes response.data and parses it back into DataBean to get a
                            // typed userId.
                            PersonAddBean.DataBean personAddBean = GsonUtils.fromJson(GsonUtils.toJson(response.data), PersonAddBean.DataBean.class);

                            // Broadcasts a PersonAddBean built with 111 on the default EventBus so
                            // subscribers elsewhere learn a person was added.
                            EventBus.getDefault().post(new PersonAddBean(111));

                            // Opens AllLessonActivity with the new user id and the current campus
                            // id; this screen is not finished here.
                            AllLessonActivity.action(PersonAddActivity.this, personAddBean.userId + "", UserInfoUtil.getCampusId());
                        } else {
                            toast(response.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The failure path also hides loading before showing the exception
                        // message.
                        hideLoading();
                        toast(throwable.getMessage());
                    }
                });

    }

    /**
     * Scans from the last character and returns false at the first non-digit. For example, "12a4"
     * returns false at 'a'. An empty string skips the loop and returns true.
     */
    public static boolean isNumeric(String str) {
        int i = str.length();
        while (--i >= 0) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }


    @Override
    public void onCommonDismiss() {

    }

    /**
     * Routes the pick by showState. For "1" the roleId is stored as the gender id. For "2"
     * UserJudgeUtil must approve the role first, and a refusal returns early, keeping the previous
     * role. Any other state ignores the pick.
     */
    @Override
    public void onCommonItemClick(PersonAllJueseBean.DataBean dataBean) {
        switch (showState) {
            case "1":
                xingbieID = dataBean.roleId + "";
                mTvXingbie.setText(dataBean.roleName);
                break;
            case "2":
                if (!UserJudgeUtil.canChangeXiaowuUser(this, "", String.valueOf(dataBean.roleId))) {
                    return;
                }
                jueseID = dataBean.roleId;
                mTvJuese.setText(dataBean.roleName);
                break;
        }
    }

    /**
     * Each text getter trims, so input made only of spaces counts as empty in setNext.
     */
    public String getName() {
        return mEtName.getText().toString().trim();
    }

    public String getSexId() {
        return xingbieID;
    }

    public String getJueseId() {
        return jueseID;
    }

    public boolean getPhoneNumRight() {
        return RegexUtils.isMobileSimple(getPhoneNum());
    }

    public String getPhoneNum() {
        return mEtPhone.getText().toString().trim();
    }

    public String getZhanghao() {
        return mEtZhanghao.getText().toString().trim();
    }

    public String getPsd() {
        return mEtPsd.getText().toString().trim();
    }

    /**
     * Joins chosen campus ids with commas and drops the trailing comma. For example, ids 3 and 7
     * give "3,7," and then "3,7". With no campuses, deleteCharAt(-1) throws, so at least one
     * campus is required.
     */
    public String getAllXiaoqu() {
        StringBuilder stringBuilder = new StringBuilder();
        List<PersonInfoBean.CampusBean> allChooseBean = mXiaoquAdapter.getData();
        for (PersonInfoBean.CampusBean bean : allChooseBean) {
            stringBuilder.append(bean.id);
            stringBuilder.append(",");
        }
        stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        return stringBuilder.toString();
    }

    public int getAllXiaoquSize() {
        return mXiaoquAdapter.getData().size();
    }



    /**
     * Appends on every call; initView calls it once, so the list holds index 0 and 1 of
     * UserInfoUtil's gender arrays.
     */
    public void initXingbie() {
        mXingbieList.add(new PersonAllJueseBean.DataBean(UserInfoUtil.genderSign[0], UserInfoUtil.genderSignName[0]));
        mXingbieList.add(new PersonAllJueseBean.DataBean(UserInfoUtil.genderSign[1], UserInfoUtil.genderSignName[1]));
    }

    /**
     * The only child click registered in convert is ivDelete, so this removes that campus row. The
     * full refresh moves the header label onto the new first row.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        mXiaoquAdapter.getData().remove(position);
        mXiaoquAdapter.notifyDataSetChanged();
    }


    /**
     * Appends the campus picked in DialogXiaoqu; onSuccess has already filtered out duplicates.
     */
    @Override
    public void onXiaoquItemClick(PersonInfoBean.CampusBean bean) {
        mXiaoquAdapter.addData(bean);
        mXiaoquAdapter.notifyDataSetChanged();
    }


    public class XiaoquAdapter extends BaseQuickAdapter<PersonInfoBean.CampusBean, BaseViewHolder> {

        public XiaoquAdapter(int layoutResId, List<PersonInfoBean.CampusBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PersonInfoBean.CampusBean bean) {
            TextView textView = helper.getView(R.id.tvXiaoqu);
            // The tvXiaoqu label shows only on the row at adapter position 0, so the list reads as
            // one labelled group.
            textView.setVisibility((helper.getAdapterPosition() == 0) ? View.VISIBLE : View.GONE);
            helper.setText(R.id.tvXiaoquItem, bean.deptName)
                    .addOnClickListener(R.id.ivDelete);
        }
    }
}
