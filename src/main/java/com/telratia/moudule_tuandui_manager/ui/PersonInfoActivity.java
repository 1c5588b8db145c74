/*
 * Shows one person's details and a list of that person's roles, with each role row able to toggle
 * its status or be deleted. The person arrives as a JSON extra, which initView parses and uses to
 * fill the text views and the RoleAdapter. A status toggle flips the row's status in stopUser and
 * sends the whole item through PersonInfoPresenter. The outcome comes back in onSuccessStop or
 * onError, which keep the switch in step with the item or undo the flip. mSwitchPosition and
 * mSwitchStop carry the tapped row from the click to those callbacks. A delete calls the API
 * directly, removes the row on success, and, like a successful toggle, posts EventUpData(2) to
 * EventBus.
 */
package com.telratia.moudule_tuandui_manager.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.telratia.moudule_tuandui_manager.R;
import com.telratia.moudule_tuandui_manager.RetrofitClient;
import com.telratia.moudule_tuandui_manager.bean.EventUpData;
import com.telratia.moudule_tuandui_manager.bean.PersonInfoBean;
import com.telratia.moudule_tuandui_manager.bean.XiaowuListBean;
import com.telratia.moudule_tuandui_manager.contract.PersonInfoContract;
import com.telratia.moudule_tuandui_manager.presenter.PersonInfoPresenter;
import com.telratia.moudule_tuandui_manager.weight.DeleteDialog;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.bean.BaseBean;
import com.selmelor.mybase.manager.ActivityManager;
import com.selmelor.mybase.user.UserInfoUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class PersonInfoActivity extends MyActivity<PersonInfoPresenter> implements PersonInfoContract.View {

    /**
     * Intent extra key holding the person as a JSON string.
     */
    private static final String USER_BEAN = "user_bean";
    @BindView(4057)
    TextView mTvTitle;
    @BindView(3867)
    RecyclerView mRvAllRole;
    @BindView(3493)
    FrameLayout mLlBaseTitle;
    @BindView(4046)
    TextView mTvName;
    @BindView(4061)
    TextView mTvXingbie;
    @BindView(4047)
    TextView mTvPhoneNum;
    @BindView(4059)
    TextView mTvXiaoqu;

    private RoleAdapter mRoleAdapter;
    private XiaowuListBean.UsersBean mUserBean;
    //修改状态
    private Switch mSwitchStop;
    /**
     * Index into mUserBean.sysUserDeptRoles of the row last toggled; stopUser, onSuccessStop and
     * onError all read it together with mSwitchStop.
     */
    private int mSwitchPosition;
    /**
     * Created and attached in initView; onSuccessStop and onError are the PersonInfoContract.View
     * callbacks this screen implements.
     */
    private PersonInfoPresenter mPresenter;
    /**
     * The raw JSON is kept so the edit screen receives the same string without re-serializing
     * mUserBean.
     */
    private String mUserBeanStr;

    public static void action(Activity activity, String userBean) {
        Intent intent = new Intent(activity, PersonInfoActivity.class);
        intent.putExtra(USER_BEAN, userBean);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_person_details;
    }

    @Override
    public void initView() {
        ActivityManager.getManager().push(this);
        setStatusBarGray();
        mLlBaseTitle.setBackgroundColor(getResources().getColor(R.color.color_fcfcfc));
        mUserBeanStr = getIntent().getStringExtra(USER_BEAN);
        mUserBean = GsonUtils.fromJson(mUserBeanStr, new TypeToken<XiaowuListBean.UsersBean>() {
        }.getType());
        mPresenter = new PersonInfoPresenter();
        mPresenter.attachView(this);
        mRvAllRole.setLayoutManager(new LinearLayoutManager(this));
        // Rows come from mUserBean.sysUserDeptRoles, and the toggle code indexes that list by
        // adapter position.
        mRoleAdapter = new RoleAdapter(R.layout.adapter_user_role, mUserBean.sysUserDeptRoles);
        mRvAllRole.setAdapter(mRoleAdapter);
        mTvTitle.setText(getResources().getString(R.string.details));
        setView();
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
        // Undoes the flip made in stopUser: a status of "0" changed to "1" goes back to "0", and
        // the switch becomes checked again.
        XiaowuListBean.UsersBean xiaoquBean = mUserBean.sysUserDeptRoles.get(mSwitchPosition);
        xiaoquBean.status = (xiaoquBean.status.equals("0")) ? "1" : "0";
        mSwitchStop.setChecked(xiaoquBean.status.equals("0"));
        toast("操作失败");
    }

    private void setView() {
        mTvName.setText(mUserBean.realName);
        mTvXingbie.setText(getSex(mUserBean.sex));
        mTvPhoneNum.setText(mUserBean.mobile);
        mTvXiaoqu.setText(mUserBean.campusName);
    }

    /**
     * Only "1" maps to the first label; any other value, including null, gets the second, and
     * "1".equals avoids a null dereference.
     */
    public static String getSex(String s) {
        if ("1".equals(s)) {
            return "女";
        }
        return "男";
    }

    public class RoleAdapter extends BaseQuickAdapter<XiaowuListBean.UsersBean, BaseViewHolder> {

        public RoleAdapter(int layoutResId, List<XiaowuListBean.UsersBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final XiaowuListBean.UsersBean item) {
            helper.setText(R.id.tvRole, item.roleName);
            mSwitchStop = helper.getView(R.id.swiStop);
            ImageView mIvDelete = helper.getView(R.id.ivDeleteRole);
            // Hides the switch and the delete icon on the row whose userId matches the logged-in
            // user; both branches set visibility because row views are reused.
            if (item.userId.equals(UserInfoUtil.getUserId())) {
                mSwitchStop.setVisibility(View.GONE);
                mIvDelete.setVisibility(View.GONE);
            } else {
                mSwitchStop.setVisibility(View.VISIBLE);
                mIvDelete.setVisibility(View.VISIBLE);
            }
            // Checked means status "0" (active), as the status rule in stopUser describes.
            mSwitchStop.setChecked(item.status.equals("0"));
            mSwitchStop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Records the tapped row and its switch, so the async result updates the right
                    // item and view.
                    mSwitchPosition = helper.getAdapterPosition();
                    mSwitchStop = (Switch) view;
                    stopUser();
                }
            });
            mIvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Deletion runs only after the user confirms in DeleteDialog, and the row
                    // position is read at that moment.
                    XPopup.Builder builder = new XPopup.Builder(mContext);
                    builder.hasShadowBg(true).asCustom(new DeleteDialog(mContext, "角色", new DeleteDialog.OnDeleteClickListener() {
                        @Override
                        public void onDeleteClick() {
                            deleteRole(helper.getAdapterPosition(), item);
                        }
                    })).show();
                }
            });
        }

    }

    // imageBack, ivBianji, flShouke, flXiaoqu
    @OnClick({3558, 3592, 3494, 3498})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.imageBack) {
            finish();
        } else if (id == R.id.ivBianji) {
            if (mUserBean != null) {
                PersonChangeActivity.action(this, mUserBeanStr);
            }
        } else if (id == R.id.flShouke) {
            if (mUserBean != null) {
                // Passes the userId and the deptId of the first role, so this needs at least one
                // role in the list.
                AllLessonActivity.action(this, String.valueOf(mUserBean.userId),
                        String.valueOf(mUserBean.sysUserDeptRoles.get(0).deptId));
            }
        } else if (id == R.id.flXiaoqu) {
            // Wraps userCampusVos in a PersonInfoBean's data field and passes it on as JSON.
            PersonInfoBean xiaoqu = new PersonInfoBean();
            xiaoqu.data = mUserBean.userCampusVos;
            XiaoquAllActivity.action(this, GsonUtils.toJson(xiaoqu));
        }
    }

    /**
     * 停用用户
     */
    private void stopUser() {
        //停用操作直接操作列表item中的status
        XiaowuListBean.UsersBean xiaoquBean = mUserBean.sysUserDeptRoles.get(mSwitchPosition);
        //status 0为正常，1停用
        xiaoquBean.status = (xiaoquBean.status.equals("0")) ? "1" : "0";
        //停用
        String json = GsonUtils.toJson(xiaoquBean);
        // The item already carries the flipped status, so for example a role with "0" is sent with
        // "1".
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        // The reply arrives in onSuccessStop, or in onError when the request fails.
        mPresenter.stopPerson(body);
    }

    /**
     * The status was already flipped in stopUser, so on 200 the switch follows it: "1" unchecked,
     * otherwise checked. Any other code flips the status back and shows the server msg.
     */
    @Override
    public void onSuccessStop(BaseBean bean) {
        //停用操作直接操作列表item中的status
        XiaowuListBean.UsersBean xiaoquBean = mUserBean.sysUserDeptRoles.get(mSwitchPosition);
        if (bean.code == 200) {
            //修改成功后将所对应的switch的状态进行修改
            if (xiaoquBean.status.equals("1")) {
                //停用
                mSwitchStop.setChecked(false);
            } else {
                //正常使用
                mSwitchStop.setChecked(true);
            }
            // After a confirmed status change, other screens are told to refresh their person
            // lists.
            refreshUserList();
        } else {
            //status 0为正常，1停用
            xiaoquBean.status = (xiaoquBean.status.equals("0")) ? "1" : "0";
            mSwitchStop.setChecked(xiaoquBean.status.equals("0"));
            toast(bean.msg);
        }
    }

    /**
     * 通知刷新人员列表
     */
    private void refreshUserList() {
        // Posts EventUpData(2) on the default EventBus.
        EventBus.getDefault().post(new EventUpData(2));
    }

    /**
     * On code 200, removes the row at the position captured when the user confirmed, redraws the
     * whole list and posts the refresh event. Another code only shows msg, and a request failure
     * shows a fixed toast.
     */
    private void deleteRole(int position, XiaowuListBean.UsersBean dataBean) {
        showLoading();
        RetrofitClient.getInstance().getApi().deleteRole(dataBean.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        hideLoading();
                        if (baseBean.code != 200) {
                            toast(baseBean.msg);
                            return;
                        }
                        // Removing from the adapter's data and then notifying keeps the list and
                        // the view consistent.
                        mRoleAdapter.getData().remove(position);
                        mRoleAdapter.notifyDataSetChanged();
                        refreshUserList();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        hideLoading();
                        toast("删除失败");
                    }
                });
    }

    /**
     * Above SDK M, requests CALL_PHONE with code 123 if it was denied, otherwise dials the shown
     * number; on M and below it does nothing.
     */
    private void callPermission() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_DENIED) {
                // 没有权限，申请权限
                requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 123);
            } else {
                PhoneUtils.call(mTvPhoneNum.getText().toString().trim());
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 123 matches the code used in callPermission; each result entry either dials the shown
        // number or shows a toast.
        if (requestCode == 123) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    toast("请打开权限, 不然会影响到使用");
                } else {
                    PhoneUtils.call(mTvPhoneNum.getText().toString().trim());
                }
            }
        }
    }

}
